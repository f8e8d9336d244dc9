/*
 * Prints a one-page booking table on a narrow page, about 200 points wide, from SQL text kept in
 * static Global_2 fields. Autoprint builds those query strings, quoting each embedded value with
 * sqlLiteral, then sets up a page format and hands this object to a PrinterJob. The job goes
 * either straight to a stored print service or through the print dialog. The printing system then
 * calls print, which runs one query and calls header to draw the logo, title, date, one row per
 * booking and a grand total; footer draws nothing. The database connection and the list of print
 * services are both fixed when the object is constructed.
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

public class Temple_Booking_Thula_Name_3inch implements Printable {

    /**
     * Captured once in the constructor; Global_2.PrintServiceId indexes into this array, so a
     * printer that appears later is not in it.
     */
    private PrintService[] printService;
    /**
     * At least two integer digits and exactly two decimals, so 7.5 prints as 07.50 and 125 as
     * 125.00.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate, PrathishtaName, STime;

    DbConn con;
    /**
     * Serial number of the next row; header resets it to 1 each time, because the printing system
     * may call print more than once for the same page.
     */
    int rowCount = 1;

    /**
     * The static connection settings are copied from Global_2 before the DbConn is created; every
     * query in this class then runs on con.stmt.
     */
    public Temple_Booking_Thula_Name_3inch() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Only moves g to the imageable origin and fetches metrics for an 8-point Serif font; nothing
     * is drawn.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        Graphics2D g2d;
        try {
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page index 0 exists, so every booking row must fit on that single page.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        ResultSet rs_sales;
        try {
            System.out.println("Global.print_Sales" + Global_2.print_Sales);

            // Any failure here is shown in a dialog, and drawing still goes on below.
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            java.awt.Font font = new java.awt.Font("AnjaliNewLipi", Font.PLAIN, 10);

            // These metrics come from the 10-point plain font and are used to right-align the
            // count and the grand total.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // With the format built in Autoprint the imageable origin is (0,0), so this translate
            // shifts nothing.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Print/ACS_LogoPng.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            // drawImage scales the logo itself into a 50 by 50 box at (2,5).
            g.drawImage(img, 2, 05, 50, 50, null);
            g.setFont(new java.awt.Font("AnjaliNewLipi", Font.BOLD, 13));
            g.drawString("തുലാഭാരം ", 70, 89);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String Date1 = sdf.format(new Date());

            g.setFont(new java.awt.Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("തീയതി :" + Date1, 105, 110);

            g.setFont(new java.awt.Font("AnjaliNewLipi", Font.BOLD, 9));
            // The lines at y 120 and 140 enclose the column header row.
            g.drawLine(4, 120, 197, 120);
            g.drawLine(4, 140, 197, 140);
            g.drawString("Sl", 7, 133);
            g.drawString("നാൾ വഴി", 27, 133);
            g.drawString("എണ്ണം", 160, 133);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new java.awt.Font("AnjaliNewLipi", Font.PLAIN, 8));
            // Each booking takes two text baselines, y and y+12, and then y moves down 27; the
            // first row starts at 152.
            int yAxisChar = 152;

            float GTotal = 0;
            float Total = 0;

            rowCount = 1;
            while (rs.next()) {
                g.drawString(String.valueOf(rowCount), 7, yAxisChar); // serial number

                int GTotal1 = fm.stringWidth(rs.getString("പേര് / മൊബൈൽ"));
                g.drawString(rs.getString("പേര് / മൊബൈൽ"), 24, yAxisChar); // name / mobile
                String line1 = rs.getString("നാൾ വഴി");
                // The column value goes one line below the name, starting at x 24, through
                // BrasaTra_2.drawString with 150 as its last argument.
                BrasaTra_2.drawString(g, line1, 24, yAxisChar + 12, 150);

                GTotal1 = fm.stringWidth(rs.getString("എണ്ണം"));
                // A count that is w points wide starts at 190 minus w, so every count ends at x
                // 190.
                g.drawString(rs.getString("എണ്ണം"), 190 - GTotal1, yAxisChar + 12); // right-aligned count

                yAxisChar += 27;

                // A count that is not numeric throws here; the loop, borders and total are then
                // skipped and the message is shown in a dialog.
                Total = Float.valueOf(rs.getString("എണ്ണം"));
                GTotal = GTotal + Total;

                rowCount = rowCount + 1;
            }

            // With three rows, yAxisChar ends at 152 + 3×27 = 233; rows close at 233, the total
            // row closes at 248, and the total text sits on 245.
            g.drawLine(4, 120, 4, yAxisChar + 15); // left border
            g.drawLine(20, 120, 20, yAxisChar);// sl.no column
            g.drawLine(197, 120, 197, yAxisChar + 15); // right border
            g.drawLine(5, yAxisChar, 197, yAxisChar);// end of rows
            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);  // end of total row
            g.setFont(new java.awt.Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("ആകെ ", 83, yAxisChar + 12);

            g.drawString(":", 140, yAxisChar + 12);

            // The grand total ends at x 193, for example 7.5 + 2 = 9.5 printed as 09.50.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 193 - intGrandTotal, yAxisChar + 12);

        
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {
        // The count column is the weight when it is above zero, otherwise Nos. FromDate is
        // compared as text with start and end dates converted from style 105 (dd-mm-yyyy) to style
        // 23 (yyyy-mm-dd), so FromDate must be in yyyy-MM-dd form for the range test to order
        // correctly.
        Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'പേര് / മൊബൈൽ', (case Isnull(b.BookType,'')  when 0 then N'ബുക്കിങ് രീതി'  when 1 then N'ദിവസേന' when 2 then N'ആഴ്ചയില് ' when 3 then N'പ്രതിമാസം'   when 4 then N'ആണ്ടുതോറുo' end )+' - '+isnull(s.Star_Name,'')  as N'ബുക്കിങ് രീതി', isnull(t.Thu_Name,0)  as  N'നാൾ വഴി',CASE\n"
                + "  WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)"
                + "  ELSE  cast(b.Nos as float) END as N'എണ്ണം'"
                + "  FROM Booking b  inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId "
                + " where  b.CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'  and b.FinYearId='" + sqlLiteral(Global_2.FIN_ID) + "' and BookingType='1'"
                + "  and '" + sqlLiteral(Global_2.FromDate) + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23) "
                + "and convert(varchar(10),convert(date,b.b_EndDate,105),23) ";
        // Same text as print_Salesdetails; print runs this one and header runs the other.
        Global_2.print_Sales = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'പേര് / മൊബൈൽ', (case Isnull(b.BookType,'')  when 0 then N'ബുക്കിങ് രീതി'  when 1 then N'ദിവസേന' when 2 then N'ആഴ്ചയില് ' when 3 then N'പ്രതിമാസം'   when 4 then N'ആണ്ടുതോറുo' end )+' - '+isnull(s.Star_Name,'')  as N'ബുക്കിങ് രീതി', isnull(t.Thu_Name,0)  as  N'നാൾ വഴി',CASE\n"
                + "  WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)"
                + "  ELSE  cast(b.Nos as float) END as N'എണ്ണം'"
                + "  FROM Booking b  inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId "
                + " where  b.CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'  and b.FinYearId='" + sqlLiteral(Global_2.FIN_ID) + "' and BookingType='1'"
                + "  and '" + sqlLiteral(Global_2.FromDate) + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23) "
                + "and convert(varchar(10),convert(date,b.b_EndDate,105),23) ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId"
                + " where CompanyId='" + sqlLiteral(Global_2.COM_ID) + "' ";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        PrinterJob job = PrinterJob.getPrinterJob();

        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // Uses the full paper width and all but the bottom 2 points; the default Letter paper of
        // 612 by 792 points gives a 612 by 790 area.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2.0);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // With direct printing there is no dialog, and PrintServiceId has to be a valid index into
        // the list of services found when this object was built; an index outside it is reported
        // like a printer error.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // A cancelled dialog returns false and nothing is printed.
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
     * Doubles each single quote so the value stays inside a quoted SQL literal, for example O'Neil
     * becomes O''Neil; a null value becomes the text null.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[]) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // These strings fix company and financial year to 1, but Autoprint builds all four query
        // strings again from Global_2.COM_ID and FIN_ID before printing.
        Global_2.print_Salesdetails = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'പേര് / മൊബൈൽ', (case Isnull(b.BookType,'')  when 0 then N'ബുക്കിങ് രീതി'  when 1 then N'ദിവസേന' when 2 then N'ആഴ്ചയില് ' when 3 then N'പ്രതിമാസം'   when 4 then N'ആണ്ടുതോറുo' end )+' - '+isnull(s.Star_Name,'')  as N'ബുക്കിങ് രീതി', isnull(t.Thu_Name,0)  as  N'നാൾ വഴി',CASE\n"
                + "  WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)"
                + "  ELSE  cast(b.Nos as float) END as N'എണ്ണം'"
                + "  FROM Booking b  inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId "
                + " where  b.CompanyId='1'  and b.FinYearId='1' and BookingType='1'"
                + "  and '" + sqlLiteral(Global_2.FromDate) + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23) "
                + "and convert(varchar(10),convert(date,b.b_EndDate,105),23) ";
        Global_2.print_Sales = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'പേര് / മൊബൈൽ', (case Isnull(b.BookType,'')  when 0 then N'ബുക്കിങ് രീതി'  when 1 then N'ദിവസേന' when 2 then N'ആഴ്ചയില് ' when 3 then N'പ്രതിമാസം'   when 4 then N'ആണ്ടുതോറുo' end )+' - '+isnull(s.Star_Name,'')  as N'ബുക്കിങ് രീതി', isnull(t.Thu_Name,0)  as  N'നാൾ വഴി',CASE\n"
                + "  WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)"
                + "  ELSE  cast(b.Nos as float) END as N'എണ്ണം'"
                + "  FROM Booking b  inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId "
                + " where  b.CompanyId='1'  and b.FinYearId='1' and BookingType='1'"
                + "  and '" + sqlLiteral(Global_2.FromDate) + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23) "
                + "and convert(varchar(10),convert(date,b.b_EndDate,105),23) ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId"
                + " where CompanyId='" + sqlLiteral(Global_2.COM_ID) + "' ";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        Temple_Booking_Thula_Name_3inch Frm8 = new Temple_Booking_Thula_Name_3inch();

        // Builds the connection and printer list, then prints with either the stored printer or
        // the dialog, depending on Global_2.DirectPrint.
        Frm8.Autoprint();
    }

}
