/*
 * Prints a one-page booking summary on a narrow receipt printer. Autoprint stores SQL text in
 * shared Global_2 fields, sets up a portrait page over the whole paper, and sends the job either
 * straight to a chosen print service or through the print dialog. The print system then calls
 * print, which runs the Global_2.print_Sales query and calls header and footer. header draws a
 * logo, a title, today's date and one numbered row per result of Global_2.print_Salesdetails,
 * followed by a grand-total row. The query strings must be set in Global_2 before print runs, and
 * most errors are shown in message dialogs instead of being thrown.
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

public class Temple_Booking_Vazhi_3inch_Mal implements Printable {
    /**
     * Printers found once at construction. Autoprint indexes this with Global_2.PrintServiceId
     * when printing directly, and a bad index is caught and shown in a dialog.
     */
    private PrintService[] printService;

    /**
     * Pads the grand total to at least two integer digits and exactly two decimals: 7 becomes
     * "07.00" and 125.5 becomes "125.50".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    String Sdate, PrathishtaName, STime;

    DbConn con;


    /**
     * Serial number for the next detail row. header resets it to 1 before drawing, so every print
     * pass numbers its rows from 1.
     */
    int rowCount = 1;


    /**
     * Copies the database name, host and credentials from Global_2 into BrasaTra_2 before creating
     * DbConn, then looks up the print services once for later Autoprint calls.
     */
    public Temple_Booking_Vazhi_3inch_Mal() {

        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;


        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();

    }


    /**
     * Moves the origin to the imageable area and gets metrics for an 8-point Serif font. It draws
     * nothing, and any exception is shown in a dialog.
     */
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


    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws java.awt.print.PrinterException {
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        } else {
            try {
                System.out.println("Global.print_Sales" + Global_2.print_Sales);
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                }


            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
            // The print system may call print more than once for page 0, and each call draws again
            // and reruns header's detail query.
            header(g, pf);
            footer(g, pf);
        }

        return Printable.PAGE_EXISTS;
    }


    /**
     * Coordinates are in points from the imageable area's corner after translate. The logo sits at
     * the top left, the title at y 89, the date at y 110 and the table from y 120 down.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The logo must be on the classpath under /Print. If it is missing, ImageIcon gets a
            // null URL and throws, and after the dialog nothing else in the header is drawn.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Print/ACS_LogoPng.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 2, 5, 50, 50, null);


            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 13));
            g.drawString("വഴിപാട് ", 70, 89);


            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // Prints today's date at print time, which may differ from Global_2.FromDate used to
            // select the bookings.
            String Date1 = sdf.format(new Date());
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("തീയതി :" + Date1, 105, 110);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));

            // The rules at y 120 and y 140 frame the heading row, whose text sits on baseline 133.
            g.drawLine(4, 120, 197, 120);

            g.drawLine(4, 140, 197, 140);
            g.drawString("Sl", 7, 133);
            g.drawString("നാൾ വഴി", 27, 133);
            g.drawString("എണ്ണം", 170, 133);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 8));
            // Baseline of the current row. Starting at 152 puts the first row 12 points under the
            // heading rule, and each row adds 20, so after three rows the value is 212.
            int yAxisChar = 152;
            float GTotal = 0.0F;
            float Total = 0.0F;
            rowCount = 1;
            while (rs.next()) {
                g.drawString(String.valueOf(rowCount), 7, yAxisChar);
                String line1 = rs.getString("നാൾ വഴി");
                BrasaTra_2.drawString(g, line1, 24, yAxisChar, 150);
                // right-align the count column
                int GTotal1 = fm.stringWidth(rs.getString("എണ്ണം"));
                // Right-aligns the count so that it ends at x 190. For example, text 20 points
                // wide starts at x 170.
                g.drawString(rs.getString("എണ്ണം"), 190 - GTotal1, yAxisChar);
                yAxisChar += 20;
                // A null or non-numeric count makes parsing throw, so the remaining rows, borders
                // and total are skipped. Counts 2, 3 and 5 add up to a GTotal of 10, which prints
                // as "10.00".
                Total = Float.valueOf(rs.getString("എണ്ണം"));
                GTotal += Total;
                rowCount++;
            }
            // The outer borders reach yAxisChar + 15 so they also enclose the total row, while the
            // serial-number divider at x 20 stops at yAxisChar.
            g.drawLine(4, 120, 4, yAxisChar + 15);
            g.drawLine(20, 120, 20, yAxisChar);
            g.drawLine(197, 120, 197, yAxisChar + 15);
            // These two rules bound the total row between yAxisChar and yAxisChar + 15, and its
            // text sits on baseline yAxisChar + 12.
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("ആകെ ", 83, yAxisChar + 12);
            g.drawString(":", 140, yAxisChar + 12);
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            // Right-aligns the formatted grand total so that it ends at x 193.
            g.drawString(df.format(GTotal), 193 - intGrandTotal, yAxisChar + 12);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            rowCount *= 10;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }


    /**
     * Draws nothing. print calls it after header.
     */
    public void footer(Graphics g, PageFormat pf) {

    }


    public void Autoprint() {

        // Selects bookings of type 0 for the current company and financial year whose start-to-end
        // range contains Global_2.FromDate, grouped per booking head with summed counts and
        // amounts. The dates are converted to yyyy-mm-dd text (style 23), so FromDate must use the
        // same form for the string comparison to work.
        Global_2.print_Salesdetails = "SELECT   max(isnull(v.Vzpd_Head,0)) as  N'നാൾ വഴി',sum(isnull(cast(b.Nos as float),''))as N'എണ്ണം',sum(isnull(cast(TotalAmount as float),''))as N'ആകെതുക'  FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId   where  b.CompanyId='" + Global_2.COM_ID + "'  and b.FinYearId='" + Global_2.FIN_ID + "'   and BookingType='0' and '" + Global_2.FromDate + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23)  and convert(varchar(10),convert(date,b.b_EndDate,105),23)  group by b.BookingHeadId  ";
        Global_2.print_Sales = "SELECT   max(isnull(v.Vzpd_Head,0)) as  N'നാൾ വഴി',sum(isnull(cast(b.Nos as float),''))as N'എണ്ണം',sum(isnull(cast(TotalAmount as float),''))as N'ആകെതുക'  FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId   where  b.CompanyId='" + Global_2.COM_ID + "'  and b.FinYearId='" + Global_2.FIN_ID + "'   and BookingType='0' and '" + Global_2.FromDate + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23)  and convert(varchar(10),convert(date,b.b_EndDate,105),23)  group by b.BookingHeadId  ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";


        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The imageable area starts at the paper's top-left corner and covers its full width and
        // all but the last 2 points of its height. The default Paper size is used because no size
        // is set.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);

        // When DirectPrint is 1, the dialog is skipped and the stored service index is used. Any
        // other value shows the dialog and prints only if the user confirms.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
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
     * Test entry point. It sets globals with company and financial year fixed at 1 in the queries,
     * leaves FromDate as Global_2 holds it, and runs Autoprint.
     */
    public static void main(String[] args) {

        // Turns off bold Metal fonts for the print dialog that Autoprint may show.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId="1";
        Global_2.print_Salesdetails = "SELECT   max(isnull(v.Vzpd_Head,0)) as  N'നാൾ വഴി',sum(isnull(cast(b.Nos as float),''))as N'എണ്ണം',sum(isnull(cast(TotalAmount as float),''))as N'ആകെതുക'  FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId   where  b.CompanyId='1'  and b.FinYearId='1'   and BookingType='0' and '" + Global_2.FromDate + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23)  and convert(varchar(10),convert(date,b.b_EndDate,105),23)  group by b.BookingHeadId  ";
        Global_2.print_Sales = "SELECT   max(isnull(v.Vzpd_Head,0)) as  N'നാൾ വഴി',sum(isnull(cast(b.Nos as float),''))as N'എണ്ണം',sum(isnull(cast(TotalAmount as float),''))as N'ആകെതുക'  FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId   where  b.CompanyId='1'  and b.FinYearId='1'   and BookingType='0' and '" + Global_2.FromDate + "' between convert(varchar(10),convert(date,b.B_StartDate,105),23)  and convert(varchar(10),convert(date,b.b_EndDate,105),23)  group by b.BookingHeadId  ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        Temple_Booking_Vazhi_3inch_Mal Frm8 = new Temple_Booking_Vazhi_3inch_Mal();
        Frm8.Autoprint();

    }


}
