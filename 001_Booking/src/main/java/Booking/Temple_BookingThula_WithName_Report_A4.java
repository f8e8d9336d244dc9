/*
 * Prints an A4 report of booking rows through java.awt.print, one row per booking with name and
 * mobile, booking type, type name and a count, followed by a grand total. Autoprint hands this
 * object to a PrinterJob, which calls print once for each page index. On the first call, print
 * sizes the report from the row count of Global_2.print_Salesdetails and fixes the page breaks;
 * each call then draws the header and that page's rows through Navigation. The SQL text is read
 * from Global_2 fields, so they must be set before printing, as main does.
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

public class Temple_BookingThula_WithName_Report_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Formats counts and totals with one decimal, e.g. 12 prints as "12.0" and 3.456 as "3.5".
     */
    DecimalFormat df2 = new DecimalFormat("########0.0");
    DbConn con;
    private PrintService[] printService;

    int pageIndex;
    /**
     * Index of the first row of each page after the first; null until print runs for the first
     * time, then kept for all later calls.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is read, as the report's row count.
     */
    String[] textLines;

    int rowCount = 1;
    int row = 0;

    String Sdate, VazhiName, VazhiCode, VazhiRate, Vazhi, SaleQty, nos, ratetotal, PurRtnQty, DamageQty, BookingRate, BookingQty, profit;
    float total = 0;

    /**
     * Copies the connection settings from Global_2 into BrasaTra_2 before the DbConn is created.
     */
    public Temple_BookingThula_WithName_Report_A4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    class Report_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {

        }
    }

    /**
     * The PrinterJob may call this several times for the same page, so the page breaks are worked
     * out once and reused; pageIndex is stored in a field because Navigation reads it.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        ResultSet rs_sales;

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row of the summary query is read, and its Nos value goes into the
            // field nos.
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                nos = rs_sales.getString("Nos");
            }

            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 27;

                // With 27 rows per page, 60 rows give (60-1)/27 = 2 breaks at [27, 54], which
                // makes pages 0, 1 and 2. 27 rows give 0 breaks and one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With two breaks, page indexes 0 to 2 print and index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            /* User (0,0) is typically outside the
             imageable area, so we must translate
             by the X, Y values in the PageFormat
             to avoid clipping.
             */
            header(g, pf);

            // Navigation and footer draw in the coordinates that header has already moved to the
            // imageable area.
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // PAGE_EXISTS is returned only when no exception was thrown here; a failure ends the
        // print job.
        return PAGE_EXISTS;
    }

    /**
     * Draws the rows from start up to end for the current page, inside a bordered table, then a
     * total line under the table. Any exception, such as a count that is not a number, shows a
     * dialog and stops drawing the rest of the page.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            int i, j;
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // With breaks [27, 54] and 60 rows, page 1 covers rows 27 to 53 and page 2 covers rows
            // 54 to 59.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            // The query runs again on every page. The row indexes depend on it returning the same
            // rows as when initTextLines counted them.
            DbConn navCon = new DbConn();
            Statement stmt = navCon.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            // Moving the scrollable cursor to the last row gives the row count, which sizes the
            // array. beforeFirst rewinds it for the copy loop.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];

            // Every column is copied as a string. Column 0 is the name, 1 the booking type, 2 the
            // type name and 3 the numeric count.
            for (i = 0; (rslt.next()) && (i < rowSize); i++) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.close();
            stmt.close();
            navCon.connection.close();

            // Rows start at y = 160, below the heading text at 130 and the rule at 140.
            int yAxisChar = 160, Nos;
            float GTotal = 0, Total = 0, GRate = 0, GRTotal = 0;

            g.setFont(new Font("Serif", Font.PLAIN, 10));
            // The serial number restarts at 1 on each page.
            int rowCount1 = 1;

            for (i = start; i < end; i++) {
                g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 10));
                g.drawString(String.valueOf(rowCount1), 14, yAxisChar);

                String Name = arr[i][0].toString().toUpperCase();
                BrasaTra_2.drawString(g, Name, 37, yAxisChar, 150);

                String Amt = arr[i][1].toString().toUpperCase();
                BrasaTra_2.drawString(g, Amt, 200, yAxisChar, 150);
                
                String InwordRate = arr[i][2].toString().toUpperCase();
                BrasaTra_2.drawString(g, InwordRate, 327, yAxisChar, 150);
                
                // Right-aligns the count so it ends at x = 545. The width comes from the 8-point
                // metrics taken above.
                Nos = fm.stringWidth(df2.format(Float.parseFloat(arr[i][3])));
                g.drawString(df2.format(Float.parseFloat(arr[i][3])), 545 - Nos, yAxisChar);

                // Each row is 20 points lower, so a full page of 27 rows leaves yAxisChar at 160 +
                // 27*20 = 700.
                yAxisChar = yAxisChar + 20;
                Total = Float.valueOf((arr[i][3]));
                GTotal = GTotal + Total;
                rowCount1++;
            }
            // The total row sums every row of the report, not only this page's.
            for (GTotal = 0, i = 0; i < arr.length; i++) {
                GTotal = GTotal + Float.valueOf(arr[i][3]);
            }

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawLine(12, 140, 567, 140);
            // The frame starts at y = 110 and its height is yAxisChar - 85, so it ends at
            // yAxisChar + 25. That encloses the total text drawn at yAxisChar + 16.
            g.drawRoundRect(12, 110, 555, (yAxisChar - 85), 10, 10);
            // The vertical rules at x = 35, 197, 325 and 505 split the table into the serial,
            // name, booking type, type name and count columns.
            g.drawLine(35, 110, 35, yAxisChar);
            g.drawLine(197, 110, 197, yAxisChar);
            g.drawLine(325, 110, 325, yAxisChar);
            g.drawLine(505, 110, 505, yAxisChar);
            g.drawLine(12, yAxisChar, 567, yAxisChar);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 11));
            g.drawString("ആകെ :", 37, yAxisChar + 16);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            // The grand total covers every row of the report, and it ends at x = 540 instead of
            // 545.
            int intGrandTotal = fm.stringWidth(df2.format(GTotal));
            g.drawString(df2.format(GTotal), 540 - intGrandTotal, yAxisChar + 16);

            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Splits the text into pieces of 28 characters and draws each 7 points below the one before,
     * starting 3 points above y. A 60-character text gives lines at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) { //to wrap the text after every 28 char
            y += 7; //wrap string
            g.drawString(line, x, y);

        }
    }

    /**
     * Moves the origin to the page's imageable area, then draws the logo, today's date, the title
     * and the column headings.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            ImageIcon imgicon = new ImageIcon(this.getClass().getResource("/Temple/ACS_Logo575x50.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 2, 5, null);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // The date printed is the date at print time, formatted as dd-MM-yyyy.
            String Date1 = sdf.format(new Date());
            
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
            g.drawString("തീയതി: "+Date1, 446, 101);
           
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 17));
            g.drawString("അവലോകനം - തുലാഭാരം", 210, 92);
            
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
            // Each heading x sits inside the column bounded by the vertical rules that Navigation
            // draws.
            g.drawString("Sl.", 15, 130);
            g.drawString("പേര് / മൊബൈൽ", 60, 130);
            g.drawString("ബുക്കിങ് രീതി", 220, 130);
            g.drawString("നാൾ വഴി", 375, 130);
            g.drawString("എണ്ണം", 520, 130);            

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs only while textLines is null, so the row count is taken once per report. If the query
     * fails, a dialog is shown and textLines stays null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A fresh connection is opened here and stored in con, replacing the one made in
                // the constructor. Navigation opens and closes its own connection on every page.
                con = new DbConn();
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                int numLines = rowSize;
                // The array length equals the number of rows the query returns, and print uses it
                // to compute the page breaks.
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only moves the origin by the imageable offset again. It draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog and prints only if the user confirms it. A PrinterException
     * from the job is shown in a dialog.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Fills the Global_2 settings with sample queries and prints the report. Swing's bold Metal
     * font is turned off for the dialogs.
     */
    public static void main(String args[]) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // Returns four columns in the order Navigation reads them: name and mobile, a label for
        // BookType joined with the star name, the type name, and the weight when it is above zero
        // or else Nos.
        Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'പേര് / മൊബൈൽ',"
                + " (case Isnull(b.BookType,'')  when 0 then N'ബുക്കിങ് രീതി'  when 1 then N'ദിവസേന'"
                + " when 2 then N'ആഴ്ചയില് ' when 3 then N'പ്രതിമാസം'   when 4 then N'ആണ്ടുതോറുo'"
                + " end )+' - '+isnull(s.Star_Name,'')  as N'ബുക്കിങ് രീതി', isnull(t.Thu_Name,0)  as  N'നാൾ വഴി',"
                + "CASE\n"
                + "  WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)"
                + "  ELSE  cast(b.Nos as float) END as N'എണ്ണം'  "
                + "FROM Booking b  inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId "
                + "inner join Stars s on s.Id=b.StarId  "
                + "where  b.CompanyId='1'  and b.FinYearId='1' and BookingType='1'  ";
        // Sums Nos for the company and financial year held in Global_2. print reads this as nos.
        Global_2.print_Sales = " select sum(cast(isnull(Nos,0) as float)) as Nos from Booking "
                + " where   CompanyId='"+ Global_2.COM_ID + "'  and FinYearId='"  + Global_2.FIN_ID + "'  ";
        Global_2.print_head = "select ComName,"
                + "Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,"
                + "S.SName,S.SCode"
                + " from company C "
                + "left join State S ON S.StateId=C.StateId where C.CompanyId='"+ Global_2.COM_ID +"'";        
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+ Global_2.COM_ID+"' and FinYearId='"+ Global_2.FIN_ID+"' ";
              
        // The constructor opens the database connection, so the Global_2 values above must be set
        // before this line.
        Temple_BookingThula_WithName_Report_A4 report = new Temple_BookingThula_WithName_Report_A4();
        report.Autoprint();
    }
}
