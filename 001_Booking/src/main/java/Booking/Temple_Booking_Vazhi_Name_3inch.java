/*
 * Prints a one-page list of bookings with Java2D through the Printable callback. Autoprint writes
 * the SQL text into shared Global_2 fields, sets up a portrait page and prints either straight to
 * an indexed print service or after a print dialog. The printing system then calls print, which
 * runs the queries held in those fields and has header draw the logo, date, column titles, one
 * numbered row per booking and a grand total of the count column. The constructor copies database
 * settings from Global_2 into BrasaTra_2 and opens one connection whose statement serves every
 * query. The queries must therefore be assigned before job.print, since print reads them only when
 * the job calls it.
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
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can call print; each instance owns its own connection and
 * print service list.
 */
public class Temple_Booking_Vazhi_Name_3inch implements Printable {

    /**
     * Filled once in the constructor; when direct printing is on, Global_2.PrintServiceId indexes
     * this array.
     */
    private PrintService[] printService;
    
    /**
     * The pattern gives at least two integer digits and exactly two decimals, so a total of 5
     * prints as 05.00 and 12.5 as 12.50.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    String Sdate;

    String PrathishtaName;
    String STime;

    /**
     * Opened in the constructor; print and header both run their queries through its stmt.
     */
    DbConn con;
    
    /**
     * Serial number of the next table row. header resets it to 1 on every call, so repeated calls
     * for page 0 restart numbering at 1.
     */
    int rowCount = 1;

    /**
     * The services are looked up once here, so a printer added later is not in the array until a
     * new instance is built.
     */
    public Temple_Booking_Vazhi_Name_3inch() {

        // The connection settings are copied into BrasaTra_2 before DbConn is created, so they
        // are already set when the connection object is built.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;

        con = new DbConn();

        // PrintServiceId refers to positions in the order this lookup returns.
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Only page index 0 exists, so rows beyond the paper height are not carried to a second page.
     * The printing system may call this more than once for the same page, so each call must draw
     * the same result.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);
        } else {

            try {
                System.out.println("Global.print_Sales" + Global_2.print_Sales);

                // A failing query is reported in a dialog, and drawing still goes on to header.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

                if (rs_sales.next()) {
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            header(g, pf);

            footer(g, pf);
        }

        return (PAGE_EXISTS);

    }

    
    /**
     * Draws the whole page: logo, title, today's date, the column-title band, then one 27-point
     * row per booking and a closing total band. Any exception shows a dialog and leaves the page
     * as drawn up to that point.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
                  Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
                  FontMetrics fm = g.getFontMetrics(font);                  
                  
                  Graphics2D g2d = (Graphics2D) g;
                  // Autoprint sets the imageable area to start at 0,0, so this shift is zero
                  // there; with any other page format, every later coordinate moves with it.
                  g2d.translate(pf.getImageableX(), pf.getImageableY());

                  ImageIcon imgicon = new ImageIcon(getClass().getResource("/Print/ACS_LogoPng.png"));
                  Image img = imgicon.getImage();
                  // the scaled copies are not used; the logo is drawn at 50 x 50
                  img.getScaledInstance(50, 100, 50);
                  img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
                  g.drawImage(img,2,5,50,50,null);
                  
                  g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 13));                          
                  g.drawString("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d ", 70, 89); 
                  
                  SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                   String Date1=sdf.format(new Date());
                    
                    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
                    g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f :"+Date1, 105, 110);
                  
                    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
                    
                // The lines at y 120 and 140 bound the column-title band, and the titles sit on
                // baseline 133 between them.
                g.drawLine(4, 120, 197, 120); 
                
                g.drawLine(4, 140, 197, 140);
                
                //column titles
                g.drawString("Sl", 7, 133);
                g.drawString("\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f", 27, 133);
                g.drawString("\u0d0e\u0d23\u0d4d\u0d23\u0d02", 160, 133);
               
               // Baseline of the first data row. Each booking draws name and mobile on yAxisChar,
               // then its head and count 12 points lower.
               int yAxisChar = 152;
               float GTotal = 0;
               float Total = 0;
               rowCount  = 1;
               
               System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
                // Rows are drawn in the order the query returns them; the query has no ORDER BY.
                ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
                
                g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 8));

                while (rs.next()) {    
                    
                    g.drawString(String.valueOf(rowCount), 7, yAxisChar);
                    
                    fm.stringWidth(rs.getString("\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d"));
                    g.drawString(rs.getString("\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d"), 24, yAxisChar);
                                      
                    String line1 = rs.getString("\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f");
                    BrasaTra_2.drawString(g,line1,24,yAxisChar+12,150);
                    
                    // Right-aligns the count so it ends at x 190: a string 10 points wide starts
                    // at 180. The width comes from the 10-point plain metrics taken at the top of
                    // the method, not from the 8-point font in use.
                    int TaxableValue3 = fm.stringWidth(rs.getString("\u0d0e\u0d23\u0d4d\u0d23\u0d02"));
                    g.drawString( rs.getString("\u0d0e\u0d23\u0d4d\u0d23\u0d02"),190-TaxableValue3,yAxisChar+12);
                    
                    yAxisChar = yAxisChar+27;                                      
                    
                  //grand total
                 Total = Float.valueOf(rs.getString("\u0d0e\u0d23\u0d4d\u0d23\u0d02"));
                 GTotal += Total;
                    
                    rowCount = rowCount+1;

                }

                // After n rows yAxisChar is 152 + 27n, for example 206 for two rows. The total
                // band then runs from 206 to yGrid at 221, with its text on baseline 218.
                int yGrid = yAxisChar+15;                                                         
                 
                 //Grid Lines
                 g.drawLine(4, 120, 4, yGrid);                                    
                 // The serial-number divider at x 20 stops at the top of the total band, while the
                 // outer edges run down to yGrid.
                 g.drawLine(20, 120, 20, yAxisChar);
                 g.drawLine(197, 120, 197, yGrid);
                 
                 g.drawLine(5, yAxisChar, 197, yAxisChar);
                 g.drawLine(5, yAxisChar+15, 197, yAxisChar+15);
                 
                    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                    g.drawString("\u0d06\u0d15\u0d46 ", 83, yAxisChar+12);                                              
                     g.drawString(":", 140, yAxisChar+12);  
                    // The total is formatted with df and right-aligned to end at x 193, again
                    // measured with the 10-point plain metrics.
                    int intGrandTotal = fm.stringWidth(df.format(GTotal));
                    g.drawString(df.format(GTotal), 193-intGrandTotal, yAxisChar+12);                          
                    
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    
    public void footer(Graphics g, PageFormat pf) {
    
    }
    
    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal; a'b becomes a''b.
     * String.valueOf turns null into the text null.
     */
    private static String escapeSqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
    
    
    /**
     * Builds the queries from the current Global_2 company, year and date values, sets up the page
     * and starts the job. Print errors, and a bad service index, are shown in dialogs rather than
     * thrown.
     */
    public void Autoprint() {

        // header reads its rows from this query. FromDate is compared as text against each
        // booking's start and end dates, which are parsed with SQL Server style 105 (dd-mm-yyyy)
        // and rewritten in style 23 (yyyy-mm-dd). FromDate must therefore be yyyy-mm-dd text for
        // the string comparison in between to order correctly.
        Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d', (case Isnull(b.BookType,'') "
                    + " when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' "
                    + " when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d '"
                    + " when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02'  "
                    + " when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41"
                    + "o' end )+' - '+isnull(s.Star_Name,'') " 
                    + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',isnull( v.Vzpd_Head,0) " 
                    + "   as  N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(b.Nos,'')as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  "
                    + " FROM Booking b inner join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId  "
                    + " inner join Stars s on s.Id=b.StarId "
                    + " where  b.CompanyId='" + escapeSqlText(Global_2.COM_ID) + "'  and b.FinYearId='" + escapeSqlText(Global_2.FIN_ID) + "' "
                    + " and BookingType='0' "
                    + "  and '" + escapeSqlText(Global_2.FromDate) + "'"
                + " between convert(varchar(10),convert(date,b.B_StartDate,105),23) and"
               + " convert(varchar(10),convert(date,b.b_EndDate,105),23) ";
                   

        // Same text as print_Salesdetails; print runs it before the header is drawn.
        Global_2.print_Sales = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d', (case Isnull(b.BookType,'') "
                    + " when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' "
                    + " when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d '"
                    + " when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02'  "
                    + " when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41"
                    + "o' end )+' - '+isnull(s.Star_Name,'') " 
                    + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',isnull( v.Vzpd_Head,0) " 
                    + "   as  N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(b.Nos,'')as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  "
                    + " FROM Booking b inner join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId  "
                    + " inner join Stars s on s.Id=b.StarId "
                    + " where  b.CompanyId='" + escapeSqlText(Global_2.COM_ID) + "'  and b.FinYearId='" + escapeSqlText(Global_2.FIN_ID) + "' "
                    + " and BookingType='0' "
                    + "  and '" + escapeSqlText(Global_2.FromDate) + "'"
                + " between convert(varchar(10),convert(date,b.B_StartDate,105),23) and"
               + " convert(varchar(10),convert(date,b.b_EndDate,105),23) "
                ;


        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + escapeSqlText(Global_2.COM_ID) + "' ";


        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // The imageable area covers the paper from its top-left corner, less the last 2 points of
        // height, so drawing coordinates are measured from the paper edge.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);
        
        // Registers this instance; the job calls print only inside job.print below.
        job.setPrintable(this, pageFormat);
        // A DirectPrint of 1 skips the dialog and uses the service chosen by index; any other
        // value shows the dialog.
        if (Global_2.DirectPrint == 1) {

            try {
                // PrintServiceId must be a valid index into the services looked up in the
                // constructor. An out-of-range index is reported like a printer error.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();

            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        } else {

            // Cancelling the dialog returns false, and nothing is printed.
            boolean ok = job.printDialog();

            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }        
     
    }
    
    
    /**
     * Runs a sample print with bill and form ids of 1 and queries fixed to company and financial
     * year 1. Autoprint then replaces print_Salesdetails, print_Sales and print_head with versions
     * built from Global_2's own company and year values.
     */
    public static void main(String arg[]) {
        
        // Turns off bold text in the Metal look and feel, so any message dialog uses plain fonts.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
         
            Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d', (case Isnull(b.BookType,'') "
                    + " when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' "
                    + " when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d '"
                    + " when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02'  "
                    + " when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41"
                    + "o' end )+' - '+isnull(s.Star_Name,'') " 
                    + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',isnull( v.Vzpd_Head,0) " 
                    + "   as  N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(b.Nos,'')as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  "
                    + " FROM Booking b inner join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId  "
                    + " inner join Stars s on s.Id=b.StarId "
                    + " where  b.CompanyId='" + "1" + "'  and b.FinYearId='" + "1" + "' "
                    + " and BookingType='0' "
                    + " and '" + escapeSqlText(Global_2.FromDate) + "'"
                    + " between convert(varchar(10),convert(date,b.B_StartDate,105),23) and"
                    + " convert(varchar(10),convert(date,b.b_EndDate,105),23)  "
                    ;
            

            Global_2.print_Sales = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d', (case Isnull(b.BookType,'') "
                    + " when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' "
                    + " when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d '"
                    + " when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02'  "
                    + " when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41"
                    + "o' end )+' - '+isnull(s.Star_Name,'') " 
                    + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',isnull( v.Vzpd_Head,0) " 
                    + "   as  N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(b.Nos,'')as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  "
                    + " FROM Booking b inner join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId  "
                    + " inner join Stars s on s.Id=b.StarId "
                    + " where  b.CompanyId='" + "1" + "'  and b.FinYearId='" + "1" + "' "
                    + " and BookingType='0' "
                    + "  and '" + escapeSqlText(Global_2.FromDate) + "'"
                + " between convert(varchar(10),convert(date,b.B_StartDate,105),23) and"
               + " convert(varchar(10),convert(date,b.b_EndDate,105),23) "
                ;

            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                    + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S "
                    + "ON S.StateId=C.StateId where CompanyId='" + escapeSqlText(Global_2.COM_ID) + "' ";
           
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' " 
                    + " and CompanyId='" + escapeSqlText(Global_2.COM_ID) + "'";                        
            
        // Construction opens the connection and looks up print services before Autoprint uses
        // them.
        Temple_Booking_Vazhi_Name_3inch Frm8 = new Temple_Booking_Vazhi_Name_3inch();
        Frm8.Autoprint();        

    }
       
}
