/*
 * Prints a donation receipt on one page using the Java printing API, with the data read from the
 * database through prepared queries keyed on the bill number, company and financial year held in
 * Global_2. Autoprint shows the system print dialog, and the printer job then calls print, which
 * loads the first donation row and the company row into fields. print then calls header, which
 * does all the drawing: images, fixed labels, a ruled table of donation rows, the total, and the
 * amount in words. Most failures are caught and shown in a message dialog instead of being thrown.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Donation_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * The pattern has no grouping separator and always gives at least two integer digits and
     * exactly two decimals, so 5.5 formats as "05.50" and 1234 as "1234.00"; header relies on this
     * when it splits the total at the decimal point.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the first donation row and the company row, and read later by header,
     * so header must run after print has loaded them.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
     String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
         String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    public Donation_HalfA4() {
        // The credentials are copied into BrasaTra_2's static fields before the DbConn is built,
        // so the connection opens with this application's settings. Reordering these lines would
        // change which database is used.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost =Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Keeps the print services known to the platform at construction time in printService.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Binds the bill number, company id and financial year as strings, in that order, and returns
     * an open result set that the caller reads. Every row with that DonationCode is returned, and
     * print and header each run this query separately.
     */
    private ResultSet donationQuery() throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement("select DonationId,DonationCode,AccountHead,Amount,CustName,Address,CareOff,Phone,DonDate from Donation WHERE DonationCode=?  and Companyid = ? and FinYearId = ? order by DonationCode asc");
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        ps.setString(3, String.valueOf(Global_2.FIN_ID));
        return ps.executeQuery();
    }

    /**
     * Looks up the company row for Global_2.COM_ID; print reads only its first row.
     */
    private ResultSet companyQuery() throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement("select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?");
        ps.setString(1, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    /**
     * Shifts the drawing origin by the imageable X and Y of the page format.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            /* User (0,0) is typically outside the imageable area, so we must
             * translate by the X and Y values in the PageFormat to avoid clipping
             */
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_sales = donationQuery();
            // Only the first matching row supplies the date, name and address; header draws every
            // row on its own.
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("DonDate");
                CustomerName = rs_sales.getString("CustName");
                custAddress1 = rs_sales.getString("Address");

            }
            ResultSet rs_Header = companyQuery();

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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header does the drawing and needs the fields loaded above, so this order must stay.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the whole receipt on the translated graphics. Any exception stops the rest of the
     * drawing at that point and is shown in a message dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            /*
             * User (0,0) is typically outside the
             * imageable area, so we must translate
             * by the X and Y values in the Page
             * Format to avoid clipping.
             */
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            /* Now print the Text */
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // Width of the company name in bold Serif 17, or 0 when no company row was loaded.
            int ccwidth = ComName == null ? 0 : fm1.stringWidth(ComName);

            // Both images are loaded from the classpath and drawn at their natural size, with top
            // edges at y=10 and left edges at x=80 and x=480.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/God_Images/Subryamanniyan.png"));
            Image img = imgicon.getImage();
            g.drawImage(img, 80, 10, null);

            ImageIcon imgicon1 = new ImageIcon(getClass().getResource("/God_Images/SreeNaryanGuru.png"));
            Image img1 = imgicon1.getImage();
            g.drawImage(img1, 480, 10, null);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("B\\\u00b5 Nt{\u00b5mZbw k`", 600, 35, g);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 25));
            BrasaTra_2.drawCenteredString("{io kp{_\u00d2Wykzman t\u00a3{Xw", 600, 70, g);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("Ieq\u00c0", 185, 55);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString("Ph : 0400-0000000     Reg No: ER/6/79", 240, 55);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("kw`mh\\ ", 600, 180, g);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("\\\u00bc\u00c0 : ", 21, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
            g.drawString(Global_2.BILL_NO, 60, 105);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("XnbXn :", 445, 105);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The date is drawn as stored in the DonDate column, with no reformatting.
            g.drawString(Sdate, 505, 105);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 15));
            g.drawString("\\mat[bw & hnemkw", 120, 145);
            g.drawString("XpI", 457, 145);

            // Table frame: a heading band from y=130 to 160, item rows below it, and a total band
            // from 267 to 287. Vertical rules at x=17, 390 and 564 split the name column from the
            // amount column.
            g.drawLine(17, 130, 564, 130);
            g.drawLine(17, 160, 564, 160);
            g.drawLine(17, 130, 17, 287);
            g.drawLine(390, 130, 390, 287);
            g.drawLine(564, 130, 564, 287);
            g.drawLine(17, 267, 564, 267);
            g.drawLine(17, 287, 564, 287);

            String line1;
            int yAxisChar = 175, yAxisLine = 275, xAxisLine = 275, rowCount = 1, intAmt;
            float total, gtotal = 0;

            ResultSet rs = donationQuery();

            // Each row draws the name at yAxisChar, its address 20 points lower, and the amount
            // right-aligned. The row position then moves down 15 points, so rows can overlap the
            // previous row's address line.
            while (rs.next()) {
                g.setFont(new Font("sans serif", Font.BOLD, 10));
                line1 = rs.getString("CustName");
                BrasaTra_2.drawString(g, line1, 21, yAxisChar, 370);
                line1 = rs.getString("Address");
                BrasaTra_2.drawString(g, line1, 21, yAxisChar + 20, 390);

                // Right alignment: the formatted amount's width, measured with the 10-point Serif
                // metrics, is subtracted from x=558, so a 30-point-wide "250.50" starts at x=528.
                intAmt = fm.stringWidth(df.format(Float.parseFloat(rs.getString("Amount"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("Amount"))), 558 - intAmt, yAxisChar);

                // The amount column is parsed with Float.parseFloat, so a null or non-numeric
                // value throws and ends the drawing through the catch below.
                total = Float.parseFloat(rs.getString("Amount"));
                gtotal += total;

                total = 0;
                rowCount++;
                yAxisChar += 15;
            }

            Roundoff = "0.00";
            // For rows of 100 and 250.5, gtotal is 350.5 and NetAmount becomes "350.50"; with no
            // rows it becomes "00.00".
            NetAmount = df.format(gtotal);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("BsI XpI", 100, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            int intNetAmount = fm.stringWidth(NetAmount);
            // Right-aligned against x=552 on the total line, using the same width subtraction as
            // the row amounts.
            g.drawString(NetAmount, 552 - intNetAmount, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
            String amt = NetAmount;

            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            // The integer part before the decimal point gives the rupees, so "350.50" yields 350
            // and "05.50" yields 5.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The two digits after the point give the paise, so "350.50" yields 50. When paise is
            // 0, the words end at " Rupees " followed by " Only".
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            line1 = str1 + str2 + " Only";
            // The amount in words is wrapped by BrasaTra_2.drawString within a 350-point width,
            // starting at x=18.
            BrasaTra_2.drawString(g, line1, 18, 317, 350);

            // Rounded box 190 wide and 70 high at (374, 290), with 10-point corner arcs, framing
            // the two labels drawn inside it.
            g.drawRoundRect(374, 290, 190, 70, 10, 10);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("tZhkzw amt\\P\u00C0", 394, 310);
            g.drawString("sk{I\u00abdn", 500, 310);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(" - ", 490, 310);

            g.setFont(new Font("sans serif", Font.BOLD, 9));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The thank-you text and the website are drawn near the bottom of the page, at y=722
            // and y=741.
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 580, 722, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            BrasaTra_2.drawCenteredString(Website, 590, 741, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Stores the donation and company queries in Global_2, then prints only if the user confirms
     * the print dialog. A printing failure is shown in a message dialog; cancelling prints
     * nothing.
     */
    public void Autoprint() {

        Global_2.print_Sales ="select DonationId,DonationCode,AccountHead,Amount,CustName,Address,CareOff,Phone,DonDate from Donation WHERE DonationCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by DonationCode asc";
        Global_2.print_Salesdetails = "select DonationId,DonationCode,AccountHead,Amount,CustName,Address,CareOff,Phone,DonDate from Donation WHERE DonationCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by DonationCode asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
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
     * Runs a print of bill "1" for the company and financial year currently held in Global_2.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "1";

        // Turns off bold fonts in Swing's Metal look and feel for the dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.print_Sales ="select DonationId,DonationCode,AccountHead,Amount,CustName,Address,CareOff,Phone,DonDate from Donation WHERE DonationCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by DonationCode asc";
        Global_2.print_Salesdetails = "select DonationId,DonationCode,AccountHead,Amount,CustName,Address,CareOff,Phone,DonDate from Donation WHERE DonationCode='" + Global_2.BILL_NO + "'  and Companyid = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "' order by DonationCode asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);

        // BrasaTra_2.sql is printed to the console and then reset to an empty string before the
        // receipt is built.
        BrasaTra_2.sql = "";
        Donation_HalfA4 Frm8 = new Donation_HalfA4();
        Frm8.Autoprint();
    }

}
