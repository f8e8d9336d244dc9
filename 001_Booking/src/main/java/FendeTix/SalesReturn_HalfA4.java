/*
 * Prints a one-page sales return bill on the chosen printer. Autoprint puts the query texts into
 * Global_2 and opens the print dialog. The print job then calls print, which reads the bill
 * summary and the company details into instance fields. header draws the whole page from those
 * fields, including the item table it queries itself, the totals and the amount in words. Every
 * query is bound to Global_2.BILL_NO, COM_ID and FIN_ID, so those must be set before printing
 * starts.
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

/**
 * A Printable whose instance fields carry the values that print reads from the database over to
 * header, which draws them.
 */
public class SalesReturn_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * Keeps at least two integer digits and exactly two decimals, so 5.5 prints as "05.50" and
     * 150.5 as "150.50".
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    /**
     * Same shape with one decimal, so a quantity of 3 prints as "03.0".
     */
    DecimalFormat df2 = new DecimalFormat("#####00.0");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * These fields stay null until print assigns them. The customer and bank fields below start as
     * empty strings instead.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String State, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    DbConn con;

    /**
     * Built once, when the object is created, from the company id held at that moment. Later
     * changes to Global_2.COM_ID do not reach these strings.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * Copies the connection settings from Global_2 into BrasaTra_2, then opens a DbConn and looks
     * up the available print services.
     */
    public SalesReturn_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Binds three parameters in a fixed order: bill number, company id, financial year. The SQL
     * passed in must have exactly three placeholders in that order. The statement and result set
     * are handed back open.
     */
    private ResultSet salesQuery(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        ps.setString(3, String.valueOf(Global_2.FIN_ID));
        return ps.executeQuery();
    }

    /**
     * Binds only the company id, so the SQL must have a single placeholder.
     */
    private ResultSet headQuery(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    /**
     * Moves the drawing origin to the imageable area and builds 10-point Serif metrics. The move
     * affects only drawing done afterwards on the same Graphics.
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

    /**
     * Answers NO_SUCH_PAGE for any index above 0, so a job asking for page 1 stops after one page.
     * A query failure only shows a dialog, and drawing still goes ahead with whatever the fields
     * already hold.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_sales = salesQuery(Global_2.print_Sales);
            // The query returns one row per returned item, and each row carries the bill-level
            // columns. Reading the first row is therefore enough to get the date, customer and
            // totals.
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("InventoryDate");
                CustomerName = rs_sales.getString("CustomerName");
                custAddress1 = rs_sales.getString("Address1");
                custAddress2 = rs_sales.getString("Address2");
                // Pincode and Email read here are replaced by the company values when a header row
                // is found.
                Pincode = rs_sales.getString("pincode");
                State = rs_sales.getString("State");
                Email = rs_sales.getString("Email");
                NetAmount = rs_sales.getString("Net_Value");
                AddDiscount = rs_sales.getString("DiscRs");
                Roundoff = rs_sales.getString("RoundOff");
                GrandTotal = rs_sales.getString("G_total");
            }

            // Runs Global_2.print_head, not the headerSql field, and binds the current company id.
            ResultSet rs_Header = headQuery(Global_2.print_head);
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

        // header draws all of the page's content, including the items. The two calls after it add
        // nothing visible.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Translates to the imageable origin, so every coordinate below is measured from the printable
     * corner of the page.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Skipped when the company row had no FSSAINo or no company row
            // was found.
            if (FSSAINo != null && !FSSAINo.isEmpty())
                {}

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            fm1.stringWidth(ComName);
            // The logo is loaded from the classpath and drawn at its natural size with its
            // top-left corner at (10,10).
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
            Image img = imgicon.getImage();
            Image newimg = img.getScaledInstance(-10, 60, -10);
            Image newimg1 = img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 10, 10, null);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("hn\u00a1\u00c2 aS\u00a7\u00c2", 600, 180, g);

            //Invoice_No.
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            // The bill number is drawn at x 60 on the same baseline as its label. The date on the
            // right is drawn exactly as the database returns it.
            g.drawString("\\\u00bc\u00c0 : ", 21, 105);

            g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
            g.drawString(Global_2.BILL_NO, 60, 105);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("XnbXn  :", 460, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString(Sdate, 510, 105);

            //Customer Details
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("hnXcW\u00a1mc\u00b3 : ", 18, 122);
            g.setFont(new Font("sans serif", Font.BOLD, 10));
            g.drawString(CustomerName, 100, 122);
           
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            // The column headings sit between the lines at y 130 and 160. The vertical lines at x
            // 17, 50, 384, 444, 504 and 564 form the serial, item, rate, quantity and amount
            // columns. The band from y 267 to 287 holds the totals.
            g.drawString("SlNo", 18, 145);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("DÂ¸\\w", 170, 145);
            g.drawString("\\nc¡v", 394, 145);
            g.drawString("Afhv ", 453, 145);
            g.drawString("XpI", 517, 145);
            g.drawLine(17, 130, 564, 130);
            g.drawLine(17, 160, 564, 160);
            g.drawLine(17, 130, 17, 287);
            g.drawLine(50, 130, 50, 287);
            g.drawLine(384, 130, 384, 287);
            g.drawLine(444, 130, 444, 287);
            g.drawLine(504, 130, 504, 287);
            g.drawLine(564, 130, 564, 287);
            g.drawLine(17, 267, 564, 267);
            g.drawLine(17, 287, 564, 287);

            //Product Details
            ResultSet rs = salesQuery(Global_2.print_Salesdetails);
            // Rows start at baseline 175 and move down 15 each time. The seventh row lands at 265,
            // just above the totals line at 267.
            int yAxisChar = 175, yAxisLine = 275, xAxisLine = 275;
            int row = 1;

            float gtotal = 0;
            float total_Rate = 0;
            float total_Qty = 0;
            float total_NetAmt = 0;

            // Each value is right-aligned by subtracting its width from a fixed right edge: 439
            // for rate, 501 for quantity, 561 for amount. The widths come from fm, the 10-point
            // Serif metrics.
            while (rs.next()) {

                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString(String.valueOf(row), 24, yAxisChar);
                String line1 = rs.getString("Thu_Name");
                BrasaTra_2.drawString(g, line1, 54, yAxisChar, 370);

                float net = 0.00f;
                g.setFont(new Font("sans serif", Font.BOLD, 10));

                // A null or non-numeric column throws here. The catch below then skips everything
                // left on the page and shows a dialog.
                int intRate = fm.stringWidth(df.format(Float.parseFloat(rs.getString("SalesReturn_Rate"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("SalesReturn_Rate"))), 439 - intRate, yAxisChar);
                net = Float.parseFloat(rs.getString("SalesReturn_Rate"));
                total_Rate = total_Rate + net;
                net = 0.00f;

                int intQty = fm.stringWidth(df2.format(Float.parseFloat(rs.getString("Qty"))));
                g.drawString(df2.format(Float.parseFloat(rs.getString("Qty"))), 501 - intQty, yAxisChar);
                net = Float.parseFloat(rs.getString("Qty"));
                total_Qty = total_Qty + net;
                net = 0.00f;

                
                // The amount is drawn as the database text, unformatted, while its float value is
                // added to the running total.
                int intAmt = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 561 - intAmt, yAxisChar);
                net = Float.parseFloat(rs.getString("Total"));
                total_NetAmt = total_NetAmt + net;
                net = 0.00f;

                row = row + 1;
                yAxisChar = yAxisChar + 15;
            }

            //Net Total
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("BsI XpI", 100, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // The totals use the same formats and sit one pixel left of the row edges (438, 500,
            // 559), on baseline 280.
            int intRate = fm.stringWidth(df.format(total_Rate));
            g.drawString(df.format(total_Rate), 438 - intRate, 280);

            int intNetQty = fm.stringWidth(df2.format(total_Qty));
            g.drawString(df2.format(total_Qty), 500 - intNetQty, 280);

            int intNetAmount = fm.stringWidth(df.format(total_NetAmt));
            g.drawString(df.format(total_NetAmt), 559 - intNetAmount, 280);

            //Amount in Words
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
            // Two decimals before the split, so "150.5" reads 50 paise.
            String amt = df.format(Double.parseDouble(GrandTotal));
            String Arupees = "", addFormat = "";

            numberToWord w = new numberToWord();
            int rupees1 = Integer.parseInt(amt.split("\\.")[0]);
            Arupees = w.convert(rupees1);
            Arupees = Arupees + " Rupees ";

            // For "200.00" the paise part is 0, so the line reads the rupee words followed by "
            // Rupees  Only", with no "and" clause.
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                addFormat = addFormat + " and";
                addFormat = addFormat + " " + w.convert(paise);
                addFormat = addFormat + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = Arupees + addFormat + " Only";
            BrasaTra_2.drawString(g, line3, 18, 317, 200);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            // The labels sit at x 417 with colons at x 480. Net amount is on baseline 304,
            // discount on 318, round-off on 332 and grand total on 346.
            g.drawString("BsI ", 417, 304);
            g.drawString("BsI XpI", 417, 346);
            g.drawString(": ", 480, 304);
            g.drawString(": ", 480, 346);
            
            // The discount row appears only when the value is neither empty nor "0.00" or "0". A
            // text such as "0.0" would still print, and a null value throws.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {           
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("Ingnhv", 417, 318);
                g.drawString(": ", 480, 318);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                int intdisc = fm.stringWidth( AddDiscount);
                g.drawString( AddDiscount, 557 - intdisc, 318);
            }

            // Same rule for round-off. Its width is measured before the font changes, but fm is
            // fixed anyway, so the order does not move the text.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("du\u00adv Hm^v", 417, 332);
                g.drawString(": ", 480, 332);
                int intrountoff = fm.stringWidth(Roundoff);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(Roundoff, 557 - intrountoff, 332);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Both amounts are right-aligned to x 557, matching the optional discount and
            // round-off rows.
            int intNetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 557 - intNetAmt, 304);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            int intGtotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 557 - intGtotal, 346);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The thank-you text and the company website are centred near the bottom of the page,
            // at baselines 741 and 760.
            BrasaTra_2.drawCenteredString( Global_2.ThankYou, 590, 741, g);
            
            g.setFont(new Font("sans serif", Font.BOLD, 9));

            BrasaTra_2.drawCenteredString( Website, 590, 760, g);
                                              
        } catch (Exception ex) {
            // Any failure in header stops the rest of the drawing, but print still reports the
            // page as existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Sets the three query texts in Global_2 that print reads, then shows the print dialog. The
     * job calls print only if the user confirms, and a cancel leaves the method without printing.
     */
    public void Autoprint() {

        // Both queries are the same SQL. print reads only its first row, while header walks all
        // the rows.
        Global_2.print_Sales = "select s.SalesReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,SalesReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.SalesReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from SalesReturn s inner join customer c on c.CustomerId=s.custId inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? and s.FinYearId = ? order by s.BillNo asc";
        Global_2.print_Salesdetails = "select s.SalesReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,SalesReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.SalesReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from SalesReturn s inner join customer c on c.CustomerId=s.custId inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? and s.FinYearId = ? order by s.BillNo asc";

        // Writes the item query text to standard output.
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";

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
     * Runs a print of bill "1" with the company and financial year ids that Global_2 already
     * holds. It turns off bold Metal fonts and sets the same query texts as Autoprint.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "1";
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.print_Sales = "select s.SalesReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,SalesReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.SalesReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from SalesReturn s inner join customer c on c.CustomerId=s.custId inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? and s.FinYearId = ? order by s.BillNo asc";
        Global_2.print_Salesdetails = "select s.SalesReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,SalesReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.SalesReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from SalesReturn s inner join customer c on c.CustomerId=s.custId inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? and s.FinYearId = ? order by s.BillNo asc";

        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";

        // The settings query is built with the company id, printed to standard output, and then
        // cleared before the bill is printed.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);
        BrasaTra_2.sql = "";

        // The constructor opens the database connection, so it must run after the Global_2
        // connection settings exist, and before Autoprint.
        SalesReturn_HalfA4 Frm8 = new SalesReturn_HalfA4();
        Frm8.Autoprint();
    }
}
