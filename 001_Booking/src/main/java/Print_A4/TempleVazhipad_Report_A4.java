/*
 * Prints a paged A4 summary of vazhipad entries for the current company and financial year through
 * the Java print API. Autoprint stores the SQL text in Global_2, then starts a PrinterJob that
 * calls print once per page. On its first call, print sizes the pages from the detail query's row
 * count. For every page it runs the summary query, then header, Navigation and footer draw onto
 * the same Graphics. Navigation reloads the detail rows each time and draws only that page's
 * slice, with page totals and overall totals below it.
 */
package Print_A4;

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

public class TempleVazhipad_Report_A4 implements Printable {

    /**
     * sdf1 and sdf2 are not read in this class; header builds its own dd-MM-yyyy formatter for the
     * print date.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * df formats money with two decimals and df2 formats counts with one, both with no grouping
     * separators, so 1234.5 prints as 1234.50 and 1234.5 respectively.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DecimalFormat df2 = new DecimalFormat("########0.0");
    DbConn con;
    private PrintService[] printService;
    int pageIndex;
    /**
     * Holds the first detail-row index of every page after page 0. It is filled once, on the first
     * print call, and later calls reuse it.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is read. It equals the detail query's row count and drives the
     * page split.
     */
    String textLines[];
    int rowCount = 1;
    int row = 0;
    /**
     * nos and ratetotal hold the overall count and rate sum from the print_Sales query. Each print
     * call sets them again, and Navigation prints them as the last line.
     */
    String Sdate, VazhiName, VazhiCode, VazhiRate, Vazhi, SaleQty, nos, ratetotal, PurRtnQty, DamageQty, BookingRate, BookingQty, profit;
    float total = 0;

    /**
     * Copies the Global_2 connection settings into BrasaTra_2's static fields before con is
     * created. It then lists the available print services.
     */
    public TempleVazhipad_Report_A4() {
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

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Runs before the page-range check, so the summary query also runs on the final call
            // that returns NO_SUCH_PAGE.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                nos = rs_sales.getString("Nos");
                ratetotal = rs_sales.getString("Rate");
            }
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 21;
                // Integer division gives one break per full 21 rows beyond the first page. For 50
                // rows, (50-1)/21 = 2, giving breaks at 21 and 42 and three pages. For 0 or 21
                // rows it gives no breaks, so one page is printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // if page no is greater than page breaks, then print nothing
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters because header translates the Graphics origin to the imageable
            // area, and Navigation's coordinates are relative to that origin.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            if (pageBreaks == null) {
                return NO_SUCH_PAGE;
            }
        }
        // Once page breaks are known, any exception is shown in a dialog and the page is still
        // reported as existing, so a failed page does not stop the job.
        return PAGE_EXISTS;
    }

    /**
     * Draws the detail rows between start and end, then the grid lines and two total lines. The
     * page's own sums come first, then the overall nos and ratetotal from print_Sales.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // For page 1 of 50 rows this gives start 21 and end 42. The last page runs to
            // textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Runs the same query that initTextLines counted. The slice indexes into arr are only
            // in range while both runs return the same number of rows; an out-of-range index ends
            // up in the catch dialog.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            // The scrollable statement lets the code jump to the last row to read the row count,
            // then rewind before copying every column into arr.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            int yAxisChar = 160;
            float GTotal = 0, Total = 0, GRate = 0, GRTotal = 0;
            g.setFont(new Font("Serif", Font.PLAIN, 10));
            int rowCount1 = 1;
            // Each row is drawn 25 pixels below the previous one, starting at y 160. Numbering
            // restarts at 1 on every page.
            for (int line = start; line < end; line++) {
                g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 10));
                g.drawString(String.valueOf(rowCount1), 19, yAxisChar);
                g.drawString(arr[line][0], 55, yAxisChar);
                g.drawString(" ", 55, yAxisChar);
                String line1 = arr[line][1].toString().toUpperCase();
                BrasaTra_2.drawString(g, line1, 97, yAxisChar, 150);
                g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 10));
                // Right-aligns values by subtracting their width, measured with the 8-point Serif
                // metrics, from a fixed right edge. Rate ends at 382, count at 423 and amount at
                // 542.
                int Rate = metrics.stringWidth(arr[line][2]);
                g.drawString(arr[line][2], 382 - Rate, yAxisChar);
                int Nos = metrics.stringWidth(df2.format(Float.parseFloat(arr[line][3])));
                g.drawString(df2.format(Float.parseFloat(arr[line][3])), 423 - Nos, yAxisChar);
                int RateTotal = metrics.stringWidth(arr[line][4]);
                g.drawString(arr[line][4], 542 - RateTotal, yAxisChar);
                yAxisChar += 25;
                // GRTotal sums the count column and GTotal sums the amount column, over this
                // page's rows only.
                GRate = Float.valueOf((arr[line][3]));
                GRTotal += GRate;
                Total = Float.valueOf((arr[line][4]));
                GTotal += Total;
                rowCount1++;
            }
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawLine(17, 140, 550, 140);
            // The box's height is yAxisChar - 90 from top 110, so its bottom sits at yAxisChar +
            // 20. That leaves room for the first total line drawn at yAxisChar + 14.
            g.drawRoundRect(17, 110, 534, yAxisChar - 90, 10, 10);
            g.drawLine(50, 110, 50, yAxisChar);
            g.drawLine(95, 110, 95, yAxisChar);
            g.drawLine(325, 110, 325, yAxisChar);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawLine(390, 110, 390, yAxisChar + 20);
            g.drawLine(450, 110, 450, yAxisChar + 20);
            g.drawLine(17, yAxisChar, 550, yAxisChar);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("ആകെ ", 100, (yAxisChar + 14));
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            int intRateTotal = metrics.stringWidth(df2.format(GRTotal));
            g.drawString(df2.format(GRTotal), 440 - intRateTotal, (yAxisChar + 14));
            int intGrandTotal = metrics.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 540 - intGrandTotal, (yAxisChar + 14));
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("ആകെ ", 100, (yAxisChar + 30));
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            // Float.parseFloat throws if the summary query returned no row and nos is still null.
            // The catch below then shows the message.
            int Nos = metrics.stringWidth(df2.format(Float.parseFloat(nos)));
            g.drawString(df2.format(Float.parseFloat(nos)), 440 - Nos, (yAxisChar + 30));
            int Rate1 = metrics.stringWidth(df.format(Float.parseFloat(ratetotal)));
            g.drawString(df.format(Float.parseFloat(ratetotal)), 540 - Rate1, (yAxisChar + 30));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Splits text into chunks of 28 characters using a \G lookbehind and draws each chunk 7 pixels
     * lower. For example, 60 characters become chunks of 28, 28 and 4, drawn at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's top-left corner, so every later coordinate
            // on this page is relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 2, 5, null);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String Date1 = sdf.format(new Date());
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 9));
            g.drawString("തീയതി: " + Date1, 450, 101);
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 16));
            g.drawString("അവലോകനം", 245, 92);
            g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
            g.drawString("Sl.", 18, 130);
            g.drawString("കോഡ്", 52, 130);
            g.drawString("വഴിപാട്", 190, 130);
            g.drawString("നിരക്ക്", 340, 130);
            g.drawString("എണ്ണം", 400, 130);
            g.drawString("ആകെ തുക", 465, 130);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query only while textLines is null and keeps just its row count. If the
     * query fails, textLines stays null, and print's use of textLines.length lands in its catch,
     * which returns NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con = new DbConn();
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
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
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // This translation adds to the one made in header. In print, nothing is drawn after
            // footer on the same Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Builds the query strings from Global_2.COM_ID and FIN_ID. The detail query gives one row per
     * vazhipad id, with its head, rate, entry count and summed rate, while the summary query gives
     * the overall count and rate sum. After that it shows the print dialog.
     */
    public void Autoprint() {
        Global_2.print_Salesdetails = "select  max(isnull(h.vzpd_headId,0)) as Vzpd_Id, max(isnull(h.Vzpd_head,0)) as Vzpd_Head,max(isnull(v.Vzpd_Rate,0))as Vzpd_Rate ,count(isnull(v.Vzpd_Id,0)) as Nos,sum(cast(isnull(v.Vzpd_Rate,0)  as float)) as Total_Rate from   vazhipad_creation v inner join vazhipad_head h on h.vzpd_headId=v.vzpd_id  where  v.CompanyId='" + Global_2.COM_ID + "'  and v.FinYearId='" + Global_2.FIN_ID + "'   group by v.vzpd_id  order By v.vzpd_id Asc ";
        Global_2.print_Sales = "select count(isnull(Vzpd_Id,0)) as Nos,sum(Vzpd_Rate ) as Rate from vazhipad_creation  where  CompanyId='" + Global_2.COM_ID + "'  and FinYearId='" + Global_2.FIN_ID + "'  ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "' ";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        // Printing starts only if the user confirms the dialog. A PrinterException from the job is
        // shown in a message dialog.
        if (ok) {
            try {
                job.print();

            } catch (PrinterException ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Sets the same Global_2 values as Autoprint, plus BILL_NO and Prn_FormTypeId, then prints
     * through Autoprint. Autoprint assigns the four query strings again.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "select  max(isnull(h.vzpd_headId,0)) as Vzpd_Id, max(isnull(h.Vzpd_head,0)) as Vzpd_Head,max(isnull(v.Vzpd_Rate,0))as Vzpd_Rate ,count(isnull(v.Vzpd_Id,0)) as Nos,sum(cast(isnull(v.Vzpd_Rate,0)  as float)) as Total_Rate from   vazhipad_creation v inner join vazhipad_head h on h.vzpd_headId=v.vzpd_id  where  v.CompanyId='" + Global_2.COM_ID + "'  and v.FinYearId='" + Global_2.FIN_ID + "'   group by v.vzpd_id  order By v.vzpd_id Asc ";
        Global_2.print_Sales = "select count(isnull(Vzpd_Id,0)) as Nos,sum(Vzpd_Rate ) as Rate from vazhipad_creation  where  CompanyId='" + Global_2.COM_ID + "'  and FinYearId='" + Global_2.FIN_ID + "'  ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "' and FinYearId='" + Global_2.FIN_ID + "' ";
        TempleVazhipad_Report_A4 Frm8 = new TempleVazhipad_Report_A4();
        Frm8.Autoprint();
    }
}
