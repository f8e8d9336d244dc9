/*
 * Prints a one-page receipt for a single offering booking, taking its data from the database
 * through the static query strings and identifiers held in Global_2. Autoprint stores the three
 * SQL statements in Global_2, registers this object with a PrinterJob and shows the print dialog.
 * The job then calls print, which reads the booking and company rows into instance fields and
 * calls header, salesBill_navigation and footer in that order. header does all the drawing: fixed
 * titles, logos and a ruled grid, then one block per detail row, followed by the summed rates in
 * figures and in words. Global_2.BILL_NO, COM_ID and the query strings must be set before
 * printing, because every query binds them.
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

public class Vazhipadu_HalfA4_Quarter implements Printable {

    private PrintService[] printService;
    /**
     * The pattern always gives two decimals and at least two integer digits, so 5 becomes "05.00"
     * and 1234.5 becomes "1234.50"; header splits this text at the point to get rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    /**
     * sdf1 parses the stored date as year-month-day and sdf2 writes it back out as day-month-year
     * for the receipt.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * These fields are filled by print and read by header. If a query finds no row, they keep
     * whatever an earlier call stored.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, State, Prathishta;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    /**
     * Holds the rate of the detail row being drawn; it is set back to zero after each row is added
     * to the total.
     */
    float Vzpd_Rate;

    /**
     * The company id is joined into the text when the object is created, so a later change to
     * Global_2.COM_ID does not reach this string or BankDetails.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo "
            + "from company where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The connection settings are copied into BrasaTra_2 first, so they are already in place when
     * DbConn is constructed on the next line.
     */
    public Vazhipadu_HalfA4_Quarter() {

        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Binds every argument as a string to the placeholders in order, from position 1 up. For
     * example, query(sql, "7", id) sets the first ? to "7" and the second to id. The open
     * ResultSet is handed back to the caller.
     */
    private ResultSet query(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Moves the origin by the imageable offset and measures a font, but draws nothing.
     */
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

        // Only page 0 exists, so any higher index returns NO_SUCH_PAGE and the job stops after one
        // sheet. The printing system may call print more than once for page 0, and each call runs
        // the queries again.
        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);
        } else {
            try {
                // The bill number goes to the first placeholder and the company id to the second,
                // matching the order in the WHERE clause. Only the first matching row is read for
                // the date, name and total.
                ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID);
                if (rs_sales.next()) {

                    // DateFormat.parse reads from the start of the text and ignores anything after
                    // a complete date, so a stored time part does not stop the conversion.
                    Sdate = sdf2.format(sdf1.parse(rs_sales.getString("Vzhpd_Cr_Date")));
                    CustomerName = rs_sales.getString("Name");
                    custAddress1 = rs_sales.getString("Address");
                    GrandTotal = rs_sales.getString("GTotal");
                    Prathishta = rs_sales.getString("PrathishtaName");

                }

                ResultSet rs_Header = query(Global_2.print_head, Global_2.COM_ID);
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
                // Any database or date error is shown in a dialog, and drawing still goes ahead
                // with the current field values.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // header must run first because it moves the origin and draws all content; footer is
            // currently empty.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
            return (PAGE_EXISTS);

        }
    }

    /*
     * Draws the receipt header, the offering rows and the total in words.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            // Lie_1 anchors the grid: 30 + 50 gives the top rule at 80, 30 + 270 gives the
            // row-area bottom at 300, and 30 + 290 gives the total-row bottom at 320.
            int Lie_1 = 30;

            Graphics2D g2d = (Graphics2D) g;

            // Moves the origin to the corner of the printable area, so all the fixed coordinates
            // below are measured from there.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // FSSAINo may be null when the company row has no value stored.
            if (FSSAINo != null && !(FSSAINo.isEmpty())) {
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // A null company name makes stringWidth throw, and the catch below then skips the rest
            // of the header.
            int w1 = fm1.stringWidth(ComName);

            /* <<<<<<< LOGO >>>>>>>> */
            ImageIcon imgicon = new ImageIcon(this.getClass().getResource("/FendeTix/ACS_subsmall.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(-10, 60, -10);
            img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);

            // The image is drawn at its own size with its top-left corner at (47, 10).
            g.drawImage(img, 47, 10, null);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            // These strings are written in the ML-TTKarthika font encoding, so they only print
            // correctly with that font installed.
            g.drawString("B\\µ Nt{µmZbw k`", 135, 21);
            g.drawString("{io kq{_ÒWykzman t£{Xw", 110, 32);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("IeqÀ", 179, 43);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 8));
            g.drawString("Ph : 0000 0000000    Reg No. :ER/6/79", 123, 54);

            /* <<<<<<< LOGO >>>>>>>> */
            ImageIcon imgicon1 = new ImageIcon(this.getClass().getResource("/FendeTix/ACS_sreesmall.png"));
            Image img1 = imgicon1.getImage();
            img.getScaledInstance(-10, 60, -10);
            img1.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
            // The second image sits at x 285, to the right of the title text.
            g.drawImage(img1, 285, 10, null);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            BrasaTra_2.drawCenteredString("hgn]mSv", 382, 135, g);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            // The bill number and the date share baseline 73, on the left and right sides.
            g.drawString(Global_2.BILL_NO, 60, 73);

            g.setFont(new Font("SANS SERIF", Font.BOLD, 8));
            // Graphics.drawString throws on null, so if no sales row was found, Sdate stays null
            // and drawing stops here.
            g.drawString(Sdate, 290, 73);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
            g.drawString("\\", 49, 90);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
            g.drawString("t]cv / \\£{Xw   ", 73, 90);
            g.drawString("hgn]mSv", 210, 90);
            g.drawString("XpI", 308, 90);

            // The rules at 80 and 98 frame the column headings drawn on baseline 90.
            g.drawLine(48, 80, 336, 80);
            g.drawLine(48, 98, 336, 98);

            // The outer verticals at 48 and 336 run down to 320 to box in the total row. The inner
            // ones at 57, 189 and 304 stop at 300, marking off the serial, name, offering and rate
            // columns.
            g.drawLine(48, Lie_1 + 50, 48, Lie_1 + 270 + 20);
            g.drawLine(57, Lie_1 + 50, 57, Lie_1 + 270);
            g.drawLine(189, Lie_1 + 50, 189, Lie_1 + 270);
            g.drawLine(304, Lie_1 + 50, 304, Lie_1 + 270);
            g.drawLine(336, Lie_1 + 50, 336, Lie_1 + 270 + 20);

            g.drawLine(48, Lie_1 + 270, 336, Lie_1 + 270);
            g.drawLine(48, Lie_1 + 270 + 20, 336, Lie_1 + 270 + 20);
            // Uses the same binding as the sales query, and draws every matching row.
            ResultSet rs = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID);

            // The first row sits on baseline 113 and each row is 33 points lower: 113, 146, 179,
            // 212, 245, 278. That places six rows above the rule at 300.
            int yAxisChar = Lie_1 + 83;
            int yAxisLine = (Lie_1 + 270) - 25;
            int xAxisLine = Lie_1 + 270 - 5 - 20;
            int rowCount = 1;
            float gtotal = 0.00f;

            float total_Rate = 0.00f;
            float total_Qty = 0.00f;
            float GTotal_Amt = 0.00f;

            // one row per offering: serial, name, star, offering and rate
            while (rs.next()) {

                g.setFont(new Font("SANS SERIF", Font.BOLD, 11));
                g.drawString(String.valueOf(rowCount), 50, yAxisChar);

                String line1 = rs.getString("Name1").toUpperCase();
                BrasaTra_2.drawString(g, line1.toUpperCase(), 61, yAxisChar, 135);
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
                String line2 = rs.getString("Star_Name");
                // The star name goes 20 points below the person's name, inside the same row block.
                BrasaTra_2.drawString(g, line2, 61, yAxisChar + 20, 80);
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                String line3 = rs.getString("Vzpd_Head");
                BrasaTra_2.drawString(g, line3, 191, yAxisChar, 125);

                g.setFont(new Font("SANS SERIF", Font.BOLD, 8));

                // Right-aligns the rate by subtracting its measured width from 334. A width of 20
                // puts the text at x 314.
                int intAmt = fm.stringWidth(rs.getString("Vzpd_Rate"));
                g.drawString(rs.getString("Vzpd_Rate"), 334 - intAmt, yAxisChar);
                // A rate that is not numeric throws NumberFormatException, which the catch turns
                // into a dialog, and the rest of the header is not drawn.
                Vzpd_Rate = Float.parseFloat(rs.getString("Vzpd_Rate"));
                GTotal_Amt = GTotal_Amt + Vzpd_Rate;

                Vzpd_Rate = 0.00f;

                rowCount++;
                yAxisChar = yAxisChar + 33;
            }

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The total label and amount sit on baseline 312, inside the band between 300 and 320.
            g.drawString("BsI XpI", 190, Lie_1 + 282);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(df.format(GTotal_Amt));
            g.drawString(df.format(GTotal_Amt), 334 - intNetAmount, Lie_1 + 282);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("tZhkzw  amt\\PÀ ", 248, Lie_1 + 305);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // The formatted total is split at the point. For example, 150.5 becomes "150.50",
            // giving rupees 150 and paise 50, and the line reads the words for 150, " Rupees ", "
            // and", the words for 50, " Paise Only". For a total of 100.00 the paise part is left
            // out.
            String amt = df.format(GTotal_Amt);
            String str2 = "";
            numberToWord w = new numberToWord();
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise).trim();
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            BrasaTra_2.drawString(g, line3, 50, Lie_1 + 305, 150);
            GTotal_Amt = 0.0f;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Called last by print; draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * The query strings are stored in Global_2 before the job starts because print reads them from
     * there. In these versions isnull turns a missing address into an empty string.
     */
    public void Autoprint() {
        // Get all print details
        Global_2.print_Sales = "SELECT VC.Vzhpd_Cr_Code,VC.Name,isnull(VC.Address,'') as Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,"
                + "VC.SlNo,VC.Name1,s.Mltt_Star as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,"
                + "Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id "
                + " inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id"
                + " WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?"
                + "  order by VC.Vzhpd_Cr_Code asc";

        Global_2.print_Salesdetails = "SELECT VC.Vzhpd_Cr_Code,VC.Name,isnull(VC.Address,'') as Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,"
                + "VC.SlNo,VC.Name1,s.Mltt_Star as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,"
                + "Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id "
                + " inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id"
                + " WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?"
                + "  order by VC.Vzhpd_Cr_Code asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo "
                + "from Company where CompanyId=?";
        // job.print calls back into print on this object. Cancelling the dialog skips printing.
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
     * Starts a run for bill "7" without the rest of the application. COM_ID keeps whatever value
     * Global_2 already holds.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "7";
        // Turns off bold fonts in the Metal look and feel, so the print dialog uses plain text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.print_Sales = "SELECT VC.Vzhpd_Cr_Code,VC.Name,VC.Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,"
                + "VC.SlNo,VC.Name1,s.Mltt_Star as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,"
                + "Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id "
                + " inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id "
                + " WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?"
                + "  order by VC.Vzhpd_Cr_Code asc";
        Global_2.print_Salesdetails = "SELECT VC.Vzhpd_Cr_Code,VC.Name,VC.Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,"
                + "VC.SlNo,VC.Name1,s.Mltt_Star as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,"
                + "Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id "
                + " inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id "
                + " WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?"
                + "  order by VC.Vzhpd_Cr_Code asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo "
                + "from Company where CompanyId=?";
        // The settings query is built with the company id, printed to the console, and then
        // emptied before the printer object is created.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s "
                + "left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);

        BrasaTra_2.sql = "";
        Vazhipadu_HalfA4_Quarter Frm8 = new Vazhipadu_HalfA4_Quarter();
        Frm8.Autoprint();
    }

}
