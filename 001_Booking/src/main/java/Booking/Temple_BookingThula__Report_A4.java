/*
 * Prints a paged report of booking totals through java.awt.print. Autoprint hands this Printable
 * to a PrinterJob, which calls print once per page index. On the first call print counts the
 * detail rows to set 27-row page breaks; then header draws the logo, date and column headings, and
 * Navigation re-runs the detail query and draws that page's rows plus a grand total row. Both SQL
 * queries and the database login come from static fields of Global_2, which the caller (main here)
 * must set before constructing the report. print and Navigation share the page state in pageIndex,
 * pageBreaks and textLines.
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

public class Temple_BookingThula__Report_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * df prints amounts with two decimals and df2 counts with one, both with at least one integer
     * digit and no grouping; 2.5 becomes "2.50" and "2.5".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DecimalFormat df2 = new DecimalFormat("########0.0");
    /**
     * Replaced by initTextLines on the first page; its stmt runs the summary query in print, and
     * its connection gives Navigation a scrollable statement.
     */
    DbConn con;
    private PrintService []printService;
    int pageIndex;
    /**
     * Row indexes at which each page after the first starts; built once on the first print call
     * and reused for every later page index.
     */
    int[] pageBreaks;
    /**
     * Only its length, the detail row count, is used to size the pagination; its elements are left
     * null.
     */
    String[] textLines;
    int rowCount = 1;
    int row = 0;
    String Sdate, VazhiName, VazhiCode, VazhiRate, Vazhi, SaleQty, nos, ratetotal, PurRtnQty, DamageQty, BookingRate, BookingQty, profit;
    float total = 0;

    public Temple_BookingThula__Report_A4() {

        // The database settings are copied from Global_2 into BrasaTra_2 ahead of creating DbConn,
        // so Global_2 must already hold them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
        }
    }

    /**
     * Called by the PrinterJob with increasing page indexes until it returns NO_SUCH_PAGE (1);
     * returning 0 is PAGE_EXISTS.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics boldArialMetrics = g.getFontMetrics(font);

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);

            // Only the first row of the summary query is read, and its Nos and Rate are kept in
            // fields.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                nos = rs_sales.getString("Nos");
                ratetotal = rs_sales.getString("Rate");
            }

            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 27;
                // With 60 detail rows numBreaks is 59/27 = 2 and pageBreaks is {27, 54}, giving
                // pages 0 to 2; 27 rows give 26/27 = 0 breaks and one page, and zero rows also
                // give 0 because integer division truncates toward zero.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // pageIndex equals pageBreaks.length on the last page, so any larger index ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return 1;
            }
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any database or drawing failure shows the message and ends printing by reporting no
            // page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return 0;
    }

    public void Navigation(Graphics g, PageFormat pf) {

        try {
            
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics boldArialMetrics = g.getFontMetrics(font);
            int fontheight = boldArialMetrics.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Page rows run from start inclusive to end exclusive; with pageBreaks {27, 54} and 60
            // rows, page 1 covers 27 to 53 and page 2 covers 54 to 59.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            // A scroll-insensitive cursor lets last() count the rows and beforeFirst() rewind
            // before every value is copied as a string into arr, so arr lines up with the
            // pagination from initTextLines while the query returns the same rows.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0, j = 0;
            while (rslt.next() && i < rowSize) {

                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();
            int yAxisChar = 160;
            float GTotal = 0, Total = 0, GRate = 0, GRTotal = 0;
            g.setFont(new Font("Serif", Font.PLAIN, 10));
            int rowCount1 = 1;
            // Column 0 of each row is not drawn; column 1 is the name, column 2 the count and
            // column 3 the amount, matching the select order of print_Salesdetails.
            for (int line = start; line < end; line++) {
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                g.drawString(String.valueOf(rowCount1), 21, yAxisChar);//sno                
                g.drawString(arr[line][1], 53, yAxisChar);//description                
                g.drawString(" ", 53, yAxisChar);//description
                // Counts and amounts are right-aligned by subtracting their measured width from a
                // right edge (388 and 534); the width comes from the 8-point Serif metrics.
                int Nos = boldArialMetrics.stringWidth(df2.format(Float.parseFloat(arr[line][2])));
                g.drawString(df2.format(Float.parseFloat(arr[line][2])), 388 - Nos, yAxisChar);                
                int rate = boldArialMetrics.stringWidth(df.format(Float.parseFloat(arr[line][3])));
                g.drawString(df.format(Float.parseFloat(arr[line][3])), 534 - rate, yAxisChar);
                // Rows are 20 units apart from y 160, so a full page of 27 rows ends at 160 + 27 *
                // 20 = 700.
                yAxisChar = yAxisChar + 20;
                GRate = Float.valueOf(arr[line][2]);
                GRTotal = GRTotal + GRate;                
                Total = Float.valueOf(arr[line][3]);
                GTotal = GTotal + Total;
                rowCount1++;
            }
            // The total row sums every row of the report, not only this page's.
            GRTotal = GTotal = 0;
            // The same grand total therefore appears under the rows on every page.
            for (String[] row : arr) {
                GRTotal = GRTotal + Float.valueOf(row[2]);
                GTotal = GTotal + Float.valueOf(row[3]);
            }
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawLine(19, 140, 548, 140);//Horizontal Line
            // The rounded box spans y 110 to yAxisChar + 25, leaving room for the total below the
            // last row line; with 3 rows yAxisChar is 220, the box ends at 245 and the totals
            // print at 236.
            g.drawRoundRect(19, 110, 530, yAxisChar - 85, 10, 10);//Round rectangle            
            g.setFont(new Font("serif", Font.BOLD, 10));
            g.drawLine(50, 110, 50, yAxisChar);//vertical line after Sl.No
            g.setFont(new Font("serif", Font.BOLD, 10));
            g.drawLine(345, 110, 345, yAxisChar + 25);//vertical line
            g.drawLine(430, 110, 430, yAxisChar + 25);//vertical line after Nos
            g.setFont(new Font("serif", Font.BOLD, 10));
            g.drawLine(19, yAxisChar, 548, yAxisChar);//Horizontal line
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            g.drawString("ആകെ :", 150, yAxisChar + 16);            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 11));
            int intRateTotal = boldArialMetrics.stringWidth(df2.format(GRTotal));
            g.drawString(df2.format(GRTotal), 395 - intRateTotal, yAxisChar + 16);
            int intGrandTotal = boldArialMetrics.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 530 - intGrandTotal, yAxisChar + 16);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void drawString(Graphics g, String text, int x, int y) {

        // The first chunk lands at y - 3 and each following one 7 units lower; a 60-character text
        // gives chunks of 28, 28 and 4 at y - 3, y + 4 and y + 11.
        y = y - 10;
        // split the text into chunks of 28 characters, one per line
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }

    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            FontMetrics boldArialMetrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on the Graphics for the rest of the page, so Navigation also
            // draws relative to the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            ImageIcon imgicon = new ImageIcon(this.getClass().getResource("/Temple/ACS_Logo575x50.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 2, 5, null);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String Date1 = sdf.format(new Date());
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
            g.drawString("തീയതി: " + Date1, 446, 101);
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 17));
            g.drawString("അവലോകനം - തുലാഭാരം", 200, 92);                        
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));                        
            // Column headings sit at y 130, between the box top at 110 and the rule at 140 drawn
            // by Navigation.
            g.drawString("Sl.No", 19, 130);//sno
            g.drawString("നാൾ വഴി", 200, 130);//description           
            g.drawString("എണ്ണം", 370, 130);//qty
            g.drawString("ആകെ തുക", 455, 130);//total amount

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    
    private void initTextLines(Graphics g) {
        try {

                // Runs only once per report object, since textLines is kept after the first call.
                if (textLines == null) {
                    System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                    // Replaces the connection made in the constructor; later queries in print and
                    // Navigation use this one.
                    con = new DbConn();
                    Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
                    int numLines = rowSize;

                    // If the query fails textLines stays null, and textLines.length in print then
                    // throws, ending the job through its catch.
                    textLines = new String[numLines];
                     System.out.println("textLines-" + textLines);
                }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics boldArialMetrics = g.getFontMetrics(font);
            // Translate so that origin now match top of printing area
            Graphics2D g2d = (Graphics2D) g;
            // Graphics2D translations accumulate, so this adds a second offset to the one header
            // applied; footer runs last in print, so no drawing follows it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Shows the printer dialog and prints only if the user confirms; cancelling does nothing, and
     * print errors appear in a dialog.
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

    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        // Column order matters, since Navigation reads the second to fourth columns as name, count
        // and amount. For each head the count is the weight when positive, else the number; the
        // amount is weight times rate, else number times head amount, so weight 2.5 at rate 100
        // gives 250.
        Global_2.print_Salesdetails = "SELECT max(case isNull(BookingType,'0') when 99 then '' when 0 then N'വഴിപാട്'  when 1 then N'തുലാഭാരം' end ) as N'ബുക്കിങ് രീതി', max(isnull(t.Thu_Name,0)) as  N'നാൾ വഴി', "
                + " CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(b.Weight as float)) ELSE "
                + "  max(cast(b.Nos as float)) END as N'എണ്ണം',"
                + "CASE WHEN max(cast(b.Weight as float)) >0  THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  ELSE "
                + " max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) END as N'ആകെതുക'  "
                + " FROM Booking b "
                + " inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId  "
                + " where  b.CompanyId='" + 1 + "'   and b.FinYearId='" + 1 + "' and BookingType='1' "
                + " group by b.BookingHeadId  ";

        // Company and year come from Global_2 here, while the detail query fixes both to 1.
        Global_2.print_Sales = "select count(isnull(star_Id,0)) as Nos,sum(Vzpd_Rate ) as Rate from vazhipad_creation  where  star_id>0 and CompanyId='" + Global_2.COM_ID + "'  and FinYearId='" + Global_2.FIN_ID + "'  ";
        
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where C.CompanyId='" + Global_2.COM_ID + "'";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "' ";

        // Built only after the globals are set, because the constructor copies the login settings
        // from Global_2.
        Temple_BookingThula__Report_A4 Frm8 = new Temple_BookingThula__Report_A4();
        Frm8.Autoprint();
    }

}
