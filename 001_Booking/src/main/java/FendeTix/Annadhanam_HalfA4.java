/*
 * Prints a one-page receipt for an annadhanam record from the `annadhanam` table. `Autoprint`
 * stores the SQL for the chosen bill in `Global_2`'s static query fields, hands this object to a
 * `PrinterJob` and starts printing once the user confirms the dialog. The printing framework then
 * calls `print`, which reads the date and the company header into instance fields. It then calls
 * `header`, which draws everything: images, headings, the table frame, the detail rows, the total
 * and the amount in words. The `Global_2` fields `BILL_NO`, `COM_ID` and `FIN_ID` must be set
 * before `Autoprint` runs, because every query is built from them.
 */
package FendeTix;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * As a `Printable`, `PrinterJob` calls `print` once per page index, possibly more than once for
 * the same index, so all drawing and querying happens inside that call.
 */
public class Annadhanam_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * Gives at least two integer digits and exactly two fraction digits, so 5.5 becomes "05.50"
     * and 0 becomes "00.00". The amount-in-words code relies on the two fraction digits.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * These start as empty strings but become whatever the query returns, including null, once
     * `print` finds a row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "",
            custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Copies the connection settings from `Global_2` into `BrasaTra_2`'s static fields before
     * building `DbConn`, so the values are already in place while the connection object is
     * constructed.
     */
    public Annadhanam_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        this.con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }
    DbConn con;

    /**
     * The field initializer runs when the object is created, so this string keeps the `COM_ID`
     * value from that moment; later changes to `Global_2.COM_ID` do not reach it.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Returning `NO_SUCH_PAGE` for any index above 0 limits the job to exactly one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {
            // Runs whatever `Global_2.print_Sales` holds, which `Autoprint` or `main` must assign
            // first. Only the first row is read.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                this.Sdate = rs_sales.getString("AnnadhanamDate");
                this.CustomerName = rs_sales.getString("Name");
                this.custAddress1 = rs_sales.getString("Address");

            }
            // head details
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // If the company query returns no row, the header fields keep their earlier values,
            // null on the first print.
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                FSSAINo = rs_Header.getString("FSSAINo");

            }

        } catch (Exception ex) {
            // A failed query is only reported; drawing still goes ahead with whatever the fields
            // currently hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // `header` does all the visible drawing; the two calls after it add no marks to the page.
        header(g, pf);

        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;

    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner, so the coordinates below are
            // measured from the imageable area rather than from the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));


            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int width1 = fm1.stringWidth(ComName == null ? "" : ComName);

            // `ImageIcon` waits until the image has finished loading, so `drawImage` can paint it
            // at once with a null observer, at its natural size with its top-left corner at (80,
            // 10).
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/God_Images/Subryamanniyan.png"));//Load an image
            Image img = imgicon.getImage();
            g.drawImage(img, 80, 10, null);

            ImageIcon imgicon1 = new ImageIcon(getClass().getResource("/God_Images/SreeNaryanGuru.png"));//Load an image
            Image img1 = imgicon1.getImage();
            g.drawImage(img1, 480, 10, null);


            // Java falls back to the default Dialog font if `ML-TTKarthika` is not installed, and
            // the literals below then print as plain Latin characters.
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("B\\\u00b5 Nt{\u00b5mZbw k`", 600, 35, g);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 25));
            BrasaTra_2.drawCenteredString("{io kp{_\u00d2Wykzman t\u00a3{Xw", 600, 70, g);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("Ieq\u00c0", 185, 55);

            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString("Ph : 0400-5550100     Reg No: ER/6/79", 240, 55);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 20));
            BrasaTra_2.drawCenteredString("A\u00b6Zm\\w  ", 600, 180, g);


            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("\\\u00bc\u00c0 : ", 21, 105);
            g.setFont(new Font("Serif", Font.BOLD, 16));
            g.drawString(Global_2.BILL_NO, 75, 105);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
            g.drawString("XnbXn :", 445, 105);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // `Graphics.drawString` throws `NullPointerException` on a null string. A missing date
            // therefore ends `header` here, the catch shows the message, and nothing below is
            // drawn.
            g.drawString(Sdate, 505, 105);


            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 15));
            g.drawString("\\mat[bw & hnemkw", 120, 145);
            g.drawString("XpI", 457, 145);

            // These lines frame the table: rows at y 130 and 160 enclose the column headings, rows
            // at 267 and 287 enclose the total, and the verticals at x 17, 390 and 564 run from
            // 130 down to 287.
            g.drawLine(17, 130, 564, 130);
            g.drawLine(17, 160, 564, 160);

            g.drawLine(17, 130, 17, 287);
            g.drawLine(390, 130, 390, 287);
            g.drawLine(564, 130, 564, 287);
            g.drawLine(17, 267, 564, 267);
            g.drawLine(17, 287, 564, 287);


            // Reads the detail rows through `print_Salesdetails`, which `Autoprint` sets to the
            // same query as `print_Sales`. Each row draws its name at `yAxisChar`, its address 20
            // points lower and its amount right-aligned.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 175, yAxisLine = 275, xAxisLine = 275;
            int rowCount = 1;
            float gtotal = 0;
            while (rs.next()) {
                g.setFont(new Font("sans serif", Font.BOLD, 10));
                String line1 = rs.getString("Name");
                BrasaTra_2.drawString(g, line1, 21, yAxisChar, 370);
                String line2 = rs.getString("Address");
                BrasaTra_2.drawString(g, line2, 21, yAxisChar + 20, 390);
                // The width comes from `fm`, the plain Serif 10 metrics taken at the start of the
                // method. Subtracting it from 558 puts the text's right end at about x 558.
                int intAmt = fm.stringWidth(df.format(Float.parseFloat(rs.getString("Amount"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("Amount"))), 558 - intAmt, yAxisChar);

                // `Float.parseFloat` throws on a null or non-numeric amount; the catch then
                // reports it and the rest of the page is skipped.
                float total = Float.parseFloat(rs.getString("Amount"));
                gtotal = gtotal + total;
                total = 0f;
                rowCount++;
                yAxisChar += 15;

            }
            this.Roundoff = "0.00";
            // Example: amounts 250.5 and 100 give `gtotal` 350.5, so `NetAmount` becomes "350.50".
            // With no rows it is "00.00".
            this.NetAmount = df.format(gtotal);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("BsI XpI", 100, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));

            int intNetAmount = fm.stringWidth(NetAmount);
            // Right-aligns the total so that it ends at about x 552 on the total row.
            g.drawString(NetAmount, 552 - (intNetAmount), 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
            String amt = NetAmount;
            String str1, str2;
            str2 = "";
            numberToWord w = new numberToWord();
            // Splitting "350.50" on the dot gives "350" and "50", so `rupees` is 350 and `paise`
            // is 50. The format always supplies a fraction part, so index 1 exists.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // Zero paise leaves `str2` empty. So "350.00" reads as `convert(350)` + " Rupees " + "
            // Only", while "350.50" adds " and", the words for 50 and " Paise" before " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            BrasaTra_2.drawString(g, line3, 18, 317, 350);

            // Rounded box at the lower right that holds the two labels drawn just after it.
            g.drawRoundRect(374, 290, 190, 70, 10, 10);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("tZhkzw amt\\P\u00c0", 394, 310);
            g.drawString("sk{I\u00abdn", 500, 310);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(" - ", 490, 310);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The thank-you text and the website go near the foot of the page, at y 722 and 741.
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 722, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            BrasaTra_2.drawCenteredString(Website, 590, 741, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Builds the three queries for the current `BILL_NO`, `COM_ID` and `FIN_ID`, then prints
     * through the system dialog.
     */
    public void Autoprint() {

        Global_2.print_Sales = "select AnnadhanamCode,Name,Address,Amount,CareOff,Phone,AnnadhanamDate from annadhanam WHERE AnnadhanamCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by AnnadhanamCode asc";
        Global_2.print_Salesdetails = "select AnnadhanamCode,Name,Address,Amount,CareOff,Phone,AnnadhanamDate from annadhanam WHERE AnnadhanamCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by AnnadhanamCode asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // `printDialog` returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // `job.print` calls back into `print`; a `PrinterException` from the job is shown
                // to the user, not thrown.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {

        Global_2.BILL_NO = "1";
        // Makes the Metal look and feel use plain instead of bold fonts, which changes the look of
        // the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.print_Sales = "select AnnadhanamCode,Name,Address,Amount,CareOff,Phone,AnnadhanamDate from annadhanam WHERE AnnadhanamCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by AnnadhanamCode asc";
        Global_2.print_Salesdetails = "select AnnadhanamCode,Name,Address,Amount,CareOff,Phone,AnnadhanamDate from annadhanam WHERE AnnadhanamCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by AnnadhanamCode asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
        // This settings query is only written to standard output and then cleared before the
        // printer object is built.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);

        BrasaTra_2.sql = "";
        Annadhanam_HalfA4 Frm8 = new Annadhanam_HalfA4();

        // `Autoprint` rebuilds the same three queries from `BILL_NO` "1", so the assignments made
        // above in `main` are replaced with identical values.
        Frm8.Autoprint();
    }
}
