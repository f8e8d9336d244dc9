/*
 * Prints an A4 booking report with a row for each booking, using the Java Printable API. Autoprint
 * opens the print dialog, and the printer system then calls print once or more per page. The first
 * call sizes the row array from the detail query and splits it into 27-row pages. Each page then
 * draws header, Navigation and footer in that order. All SQL comes from static Global_2 strings,
 * so they must be set before printing starts.
 */
package Booking;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_BookingVazhipad_WithName_Report_A4 implements Printable {


     SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
     SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
 
     /**
      * df2 keeps one decimal place, so 3 is formatted as "3.0"; it is used for every quantity in
      * the table.
      */
     DecimalFormat df = new DecimalFormat("########0.00");
     DecimalFormat df2 = new DecimalFormat("########0.0");
     DbConn con;
     private PrintService[] printService;
   
    int pageIndex;
    /**
     * Start row of each page after the first; pageBreaks.length + 1 pages exist. It stays null
     * until the first print call.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; the elements stay null.
     */
    String[] textLines;
    int rowCount=1;
    int row=0;
     String Sdate, VazhiName, VazhiCode;
     String VazhiRate, Vazhi, SaleQty, nos, ratetotal, PurRtnQty, DamageQty, BookingRate, BookingQty,profit;
    float total = 0;  
    public Temple_BookingVazhipad_WithName_Report_A4() {
        // The Global_2 connection settings are copied into BrasaTra_2 before DbConn is
        // constructed.
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;
        
        con = new DbConn();
      
        printService = PrinterJob.lookupPrintServices();

    }
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
          
        }
    }
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
      
       pageIndex = pIndex;
       Font font = new Font("Serif", Font.PLAIN, 10);
       FontMetrics metrics = g.getFontMetrics(font);
     
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The summed quantity in nos is queried again on every call, and the last value is
            // used in the grand-total line.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                 nos = rs_sales.getString("Nos");
            }
            if (pageBreaks == null) {
          
            initTextLines(g);
             System.out.println("rowCount1-"+textLines.length);
              int linesPerPage = 27;
                int numBreaks = (textLines.length-1)/linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++) {
                    pageBreaks[b] = (b+1)*linesPerPage; 
                }
            }
            if(pageIndex>pageBreaks.length){
                    return NO_SUCH_PAGE;
            }
               header(g, pf);
               Navigation(g, pf);
               footer(g, pf);
          
        } catch (Exception ex) {
            // Any SQL or drawing error shows a dialog and ends the job as if no more pages
            // existed.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Draws this page's rows, from start up to end, with the table frame and two totals. It
     * re-runs the detail query on a new connection each time and copies every row into a String
     * matrix. It then indexes that matrix by the same row numbers that initTextLines counted.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            // The last page runs to the total row count; other pages stop at the next break. For
            // example, page 2 of 60 rows covers rows 54 to 59.
            int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

                    DbConn con = new DbConn();
                    // A scroll-insensitive cursor is needed so last() and beforeFirst() can count
                    // the rows before the copy.
                    Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
                    ResultSetMetaData rsmd = rslt.getMetaData();
                    final int columnSize = rsmd.getColumnCount();
                    String[][] arr = new String[rowSize][columnSize];
                    for (int i = 0; (rslt.next() && i < rowSize); i++) {
                        for (int j = 0; j < columnSize; j++) {
                            arr[i][j] = rslt.getString(j + 1);

                        }
                    }
                    rslt.close();
                    stmt.close();
                    con.connection.close();

            // Page coordinates in points: C1 to C4 are the column divider x positions, and C6 is
            // the right edge used to align the totals.
            int yAxisChar = 160, mLeft = 12, mRight = 567, C1 = 35, C2 = 197, C3 = 325, C4 = 518, C6 = 560;
            float GTotal=0,Total=0, GRate=0,GRTotal=0;
            g.setFont(new Font("Serif", Font.PLAIN, 10));
      
            int rowCount1 = 1;
               // Rows start at y=160 and move down 20 per row. rowCount1 restarts at 1 on each
               // page, so the serial numbers are per page.
               for (int line=start; line<end; line++) {
                   g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 10));
                    g.drawString(String.valueOf(rowCount1), 14, yAxisChar);
                              String line1 = arr[line][0].toString().toUpperCase();
                     BrasaTra_2.drawString(g,line1, 37, yAxisChar, 150);

                              String line2 = arr[line][1].toString().toUpperCase();
                     BrasaTra_2.drawString(g,  line2, 200, yAxisChar, 150);

                              String line3 = arr[line][2].toString().toUpperCase();
                     BrasaTra_2.drawString(g,  line3, 327, yAxisChar, 150);

                int Nos = metrics.stringWidth(df2.format(Float.parseFloat(arr[line][3])));
                // Right-aligns the quantity so it ends at x=545, using a width measured with the
                // 10pt Serif metrics from this method.
                g.drawString(df2.format(Float.parseFloat(arr[line][3])), 545-Nos, yAxisChar);

                yAxisChar = yAxisChar + 20;
               
                Total = Float.valueOf(arr[line][3]);
                // GTotal sums only the rows on this page. A value in column 3 that is not numeric
                // throws, and the rest of the page is not drawn.
                GTotal = GTotal + Total;
             
                rowCount1++;
            }
         
               
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                g.drawLine(mLeft, 140, mRight, 140);
                // The frame starts at y=110 with height yAxisChar-85, so its bottom edge is at
                // yAxisChar+25. That encloses the page-total line drawn at yAxisChar+16.
                g.drawRoundRect(mLeft, 110, mRight - mLeft, yAxisChar - 85, 10, 10); 
                g.drawLine(C1, 110, C1, yAxisChar);
                g.drawLine(C2, 110, C2, yAxisChar);
                g.drawLine(C3, 110, C3, yAxisChar);
                g.drawLine(C4, 110, C4, yAxisChar);
                g.drawLine(mLeft, yAxisChar, mRight, yAxisChar);

               
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 11));
                g.drawString("\u0d06\u0d15\u0d46 :", C1 + 5, yAxisChar + 16);
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                int intGrandTotal = metrics.stringWidth(df2.format(GTotal));
                g.drawString(df2.format(GTotal), C6 - 18 - intGrandTotal, yAxisChar + 16);
                
                    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
                    g.drawString("\u0d06\u0d15\u0d46 ", C1 + 5, yAxisChar + 40);
                    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
                    // The second total uses nos from print, which is the database sum over all
                    // matching bookings, not just this page. If that query returned no row, nos is
                    // null and parseFloat throws into the catch.
                    int Nos = metrics.stringWidth(df2.format(Float.parseFloat(nos)));
                    g.drawString(df2.format(Float.parseFloat(nos)), C6 - 20 - Nos, yAxisChar + 40);
               
          

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
         
        }
    }

    /**
     * Breaks text into 28-character pieces with a \G lookbehind and draws each 7 points lower,
     * starting 3 points above y. For example, 60 characters give pieces of 28, 28 and 4 at y-3,
     * y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area's top-left, so all later coordinates on this
            // page are relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
      
            // The logo is loaded from the classpath. If the resource is missing, the exception is
            // caught and a dialog is shown.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Temple/ACS_Logo575x50.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, Image.SCALE_FAST);
            img.getScaledInstance(50, 50, Image.SCALE_REPLICATE);
            g.drawImage(img, 2, 5, null);
            
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String Date1 = sdf.format(new Date());
        g.setFont(new java.awt.Font("Anjalinewlipi", 1, 10));

       
        g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f: " + Date1, 446, 101);
        

          g.setFont(new java.awt.Font("Anjalinewlipi", 1, 17));
            
         g.drawString("\u0d05\u0d35\u0d32\u0d4b\u0d15\u0d28\u0d02 - \u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d", 210, 92);
        
             g.setFont(new java.awt.Font("Anjalinewlipi", 1, 10));
             
             // The x positions of the column headings match the dividers Navigation draws at C1 to
             // C4.
             g.drawString("Sl.", 15, 130);
             g.drawString("\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d", 60, 130);
             g.drawString("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f", 220, 130);
             g.drawString("\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f", 375, 130);
             g.drawString("\u0d0e\u0d23\u0d4d\u0d23\u0d02", 525, 130);
                   
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }    
    /**
     * Counts the detail rows once, while textLines is null, and allocates an array of that size.
     * The con field is replaced with a new connection here.
     */
    private void initTextLines(Graphics g) { 
     try {
    if (textLines == null) {
         
                 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                    con = new DbConn();
                    Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
                    
           int numLines =rowSize ;
            textLines = new String[numLines];
            System.out.println("textLines-"+textLines);
         
        }
       
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
         
        }
     }

    /**
     * Builds font metrics and translates the origin again; it draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
         
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = printJob.printDialog();
        if (ok) {
            try {
                printJob.print();
            } catch (PrinterException ex) {
              JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
      // Each selected column maps by position onto arr[line][0..3] in Navigation: name and mobile,
      // a booking-type label joined to the star name, the head, and the quantity. The CASE turns
      // BookType codes 0 to 4 into labels.
      Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d', (case Isnull(b.BookType,'')  when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f'  when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02'   when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',isnull( v.Vzpd_Head,0)    as  N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(b.Nos,'')as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'   FROM Booking b inner join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId   inner join Stars s on s.Id=b.StarId  where  b.CompanyId='1'  and b.FinYearId='1'  and BookingType='0'     ";
        // Produces the single Nos column that print reads into nos.
        Global_2.print_Sales = " select sum(cast(isnull(Nos,0) as float)) as Nos from Booking  where   CompanyId='" + Global_2.COM_ID + "'  and FinYearId='" + Global_2.FIN_ID + "' and BookingType='0'  ";
 
        
       Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "' ";
           
        
      
        // The constructor connects and looks up printers, so the Global_2 values above must be set
        // first.
        Temple_BookingVazhipad_WithName_Report_A4 Frm=new Temple_BookingVazhipad_WithName_Report_A4();
        
       
                    Frm.Autoprint();
             
          
    }
  
}
