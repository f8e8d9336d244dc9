/*
 * Prints a one-page purchase-return bill for the bill number, company and financial year held in
 * Global_2. Autoprint stores the SQL texts in Global_2, shows the print dialog and hands this
 * Printable to a PrinterJob. The job calls print, which loads the bill's customer and total fields
 * and the company header into instance fields, then calls header, salesBill_navigation and footer
 * in that order on the same Graphics. header draws the whole page from those fields plus a second
 * query for the line items. Failures in each step are shown in a message dialog and printing
 * carries on.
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

public class PurchaseReturn_HalfA4 implements Printable {

    /**
     * Holds every print service that PrinterJob.lookupPrintServices reports when the object is
     * built.
     */
    private PrintService printService[];
    /**
     * Two decimals with at least two integer digits, so 5 prints as 05.00 and 1234.5 as 1234.50;
     * df2 below keeps one decimal, so 3 prints as 03.0.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    DecimalFormat df2 = new DecimalFormat("#####00.0");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the bill query and read by header, so print must run before header
     * draws.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, State;
    //Company Details
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    //Customer Details
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    //Bank Details	
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * query prepares its statements on the connection behind this object's stmt.
     */
    DbConn con;
    /**
     * Built once when the object is created, so it holds whatever Global_2.COM_ID was at that
     * moment.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The database settings are copied into BrasaTra_2's static fields before DbConn is created,
     * and being static they stay set for every later user of that class.
     */
    public PurchaseReturn_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Binds each argument as a string to the matching placeholder, 1-based and in order, so
     * query(sql, "1", 5, 2) binds "1", "5" and "2"; a null argument becomes the text "null".
     */
    private ResultSet query(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Adds another translation by the imageable origin to the shared Graphics and builds font
     * metrics, but draws nothing; the translation stays on g for anything drawn after it.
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
        // Only page 0 exists; returning 1 (NO_SUCH_PAGE) for any later index ends the job after
        // one page.
        if (pageIndex > 0) {
            return (1);
        }
        try {
            // The three placeholders take bill number, company and financial year in that order;
            // only the first row is read, and the totals come from that row.
            ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("InventoryDate");
                CustomerName = rs_sales.getString("CustomerName");
                custAddress1 = rs_sales.getString("Address1");
                custAddress2 = rs_sales.getString("Address2");
                // Pincode and Email are taken from the customer row here but are overwritten by
                // the company row below, so header sees the company values.
                Pincode = rs_sales.getString("pincode");
                State = rs_sales.getString("State");
                Email = rs_sales.getString("Email");
                NetAmount = rs_sales.getString("Net_Value");
                AddDiscount = rs_sales.getString("DiscRs");
                Roundoff = rs_sales.getString("RoundOff");
                GrandTotal = rs_sales.getString("G_total");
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
            // On failure the fields keep their earlier values, which may be null, and drawing
            // still goes ahead.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header translates the Graphics to the imageable area first, so this order fixes where
        // every later call draws.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);

        // 0 is PAGE_EXISTS, telling the job to print what was drawn.
        return 0;
    }

    /**
     * Draws the full page: logo and titles, bill number, date and customer, the item table with a
     * totals row, the amount in words, the net, discount, round-off and grand-total block, and the
     * closing lines.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;

            // From here all coordinates are relative to the printable area's top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int ComName_width = fm1.stringWidth(ComName);

            //Image
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(-10, 60, -10);
            img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
            // The logo is drawn at its loaded size with its top-left at 10,10.
            g.drawImage(img, 10, 10, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("hm§Â aS¡Â ", 600, 180, g);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            // Labels use the ML-TTKarthika font and values a Sans Serif font, so each label and
            // value pair switches font.
            g.drawString("\\¼À: ", 21, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
            g.drawString(Global_2.BILL_NO, 60, 105);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("XnbXn  :", 460, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            // A null Sdate makes drawString throw; the catch then shows the message and nothing
            // below is drawn.
            g.drawString(Sdate, 510, 105);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("hnXcW¡mc³ : ", 18, 122);
            g.setFont(new Font("sans serif", Font.BOLD, 10));
            g.drawString(CustomerName, 100, 122);
            
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            // Column headings sit at y 145, between the rules at 130 and 160.
            g.drawString("SlNo", 18, 145);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("DÂ¸\\w", 170, 145);
            g.drawString("\\nc¡v", 394, 145);
            g.drawString("Afhv ", 453, 145);
            g.drawString("XpI", 517, 145);

            //headline 
            g.drawLine(17, 130, 564, 130);
            g.drawLine(17, 160, 564, 160);

            //header
            g.drawLine(17, 130, 17, 287);
            // Vertical rules at x 17, 50, 384, 444, 504 and 564 from y 130 to 287 give five
            // columns: row number, item name, rate, quantity and amount, matching the right edges
            // 439, 501 and 561 used below.
            g.drawLine(50, 130, 50, 287);

            g.drawLine(384, 130, 384, 287);
            g.drawLine(444, 130, 444, 287);
            g.drawLine(504, 130, 504, 287);

            g.drawLine(564, 130, 564, 287);

            //Sub Total Line
            g.drawLine(17, 267, 564, 267);
            // The band between y 267 and 287 holds the totals row.
            g.drawLine(17, 287, 564, 287);

            // Same three parameters as the bill query; each row returned is one item line.
            ResultSet rs = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);

            // Rows start at y 175 and step 15, so rows land at 175, 190, 205, 220, 235, 250 and
            // 265; an eighth row would reach 280, inside the totals band.
            int yAxisChar = 175;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;

            float gtotal = 0;
            float Rate, Qty, NetAmt, total_Rate = 0, total_Qty = 0, total_NetAmt = 0;
            //Table List
            while (rs.next()) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString(String.valueOf(rowCount), 24, yAxisChar);

                String line1 = rs.getString("Thu_Name");
                BrasaTra_2.drawString(g, line1, 54, yAxisChar, 370);
                g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
                // Right-aligns by subtracting the text width from 439, e.g. a width of 30 draws at
                // x 409; the width comes from fm, the 10-point plain Serif metrics, not the bold
                // Sans Serif font just set.
                int intRate = fm.stringWidth(df.format(Float.parseFloat(rs.getString("PurchaseReturn_Rate"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("PurchaseReturn_Rate"))), 439 - intRate, yAxisChar);
                // Values are parsed again for the running column sums; a null or non-numeric value
                // throws and stops the table at that row.
                Rate = Float.parseFloat(rs.getString("PurchaseReturn_Rate"));
                total_Rate = total_Rate + Rate;
                Rate = 0;

                int intQty = fm.stringWidth(df2.format(Float.parseFloat(rs.getString("Qty"))));
                g.drawString(df2.format(Float.parseFloat(rs.getString("Qty"))), 501 - intQty, yAxisChar);
                Qty = Float.parseFloat(rs.getString("Qty"));
                total_Qty = total_Qty + Qty;
                Qty = 0;

                // The amount column prints the database text as is, while its total below is
                // formatted with df.
                int intAmt = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 561 - intAmt, yAxisChar);
                NetAmt = Float.parseFloat(rs.getString("Total"));
                total_NetAmt = total_NetAmt + NetAmt;
                NetAmt = 0;

                rowCount++;
                yAxisChar = yAxisChar + 15;
            }

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The totals row is drawn at y 280, inside the 267 to 287 band.
            g.drawString("BsI XpI", 100, 280);
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Column sums are float totals of every row, e.g. rates 10 and 20 give 30.00,
            // right-aligned one pixel left of the item rows.
            int intRate = fm.stringWidth(df.format(total_Rate));
            g.drawString(df.format(total_Rate), 438 - intRate, 280);
            int intNetQty = fm.stringWidth(df2.format(total_Qty));
            g.drawString(df2.format(total_Qty), 500 - intNetQty, 280);
            int intNetAmount = fm.stringWidth(df.format(total_NetAmt));
            g.drawString(df.format(total_NetAmt), 559 - intNetAmount, 280);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
            // GrandTotal is split at the point: "1250.50" gives 1250 rupees and 50 paise; a value
            // with no point makes index 1 throw, so nothing from here on is drawn.
            String amt = GrandTotal;
            String str2 = "";
            String str1;
            numberToWord w = new numberToWord();
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // Zero paise drops the "and … Paise" part, so "300.00" reads as the words for 300 then
            // " Rupees  Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            BrasaTra_2.drawString(g, line3, 18, 317, 200);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            // Summary block: labels at x 417, colons at 480, values right-aligned to 557, on rows
            // 304 for net, 318 for discount, 332 for round-off and 346 for grand total.
            g.drawString("BsI  ", 417, 304);
            g.drawString("BsI XpI ", 417, 346);

            g.drawString(": ", 480, 304);
            g.drawString(": ", 480, 346);
            // The discount row shows only when the text is not empty, "0.00" or "0"; "0.0" still
            // prints, and a null value throws.
            if ((!AddDiscount.isEmpty()) && (!AddDiscount.equalsIgnoreCase("0.00")) && (!AddDiscount.equalsIgnoreCase("0"))) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("Ingnhv ", 417, 318);
                g.drawString(": ", 480, 318);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 557 - intdisc, 318);
            }
            // Same test as the discount row, applied to the round-off text.
            if ((!Roundoff.isEmpty()) && (!Roundoff.equalsIgnoreCase("0.00")) && (!Roundoff.equalsIgnoreCase("0"))) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("du\u00adv Hm^v", 417, 332);
                g.drawString(": ", 480, 332);
                int intrountoff = fm.stringWidth(Roundoff);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString(Roundoff, 557 - intrountoff, 332);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intNetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 557 - intNetAmt, 304);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            int intGtotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 557 - intGtotal, 346);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
             g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The thank-you text and website are passed to drawCenteredString at y 741 and 760.
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 741, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            BrasaTra_2.drawCenteredString(Website, 590, 760, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Called last by print; its body draws nothing, so the whole page comes from header.
     */
    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * The query texts must sit in Global_2 before job.print, because print and header read them
     * from there; both item queries take bill, company and year in that order, and the header
     * query takes only the company id.
     */
    public void Autoprint() {
        Global_2.print_Sales = "select s.PurchaseReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,PurchaseReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam"
                + " as Thu_Name,s.PurchaseReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from PurchaseReturn s inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? "
                + "and s.FinYearId = ? order by s.BillNo asc";
        Global_2.print_Salesdetails = "select s.PurchaseReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,PurchaseReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam"
                + " as Thu_Name,s.PurchaseReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from PurchaseReturn s inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? "
                + "and s.FinYearId = ? order by s.BillNo asc";
        // Echoes the item query to standard output.
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from"
                + " Company where CompanyId=?";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the dialog is cancelled, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {

                // Blocks while the job calls print back for page 0 and then page 1, which ends it.
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Runs a print of bill "1" on its own; company and financial year keep whatever Global_2
     * already holds.
     */
    public static void main(String args[]) {

        Global_2.BILL_NO = "1";
        // Turns off bold text in the Metal look and feel for the dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.print_Sales = "select s.PurchaseReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,PurchaseReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam"
                + " as Thu_Name,s.PurchaseReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from PurchaseReturn s inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? "
                + "and s.FinYearId = ? order by s.BillNo asc";
        Global_2.print_Salesdetails = "select s.PurchaseReturnId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,PurchaseReturnNo,s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam"
                + " as Thu_Name,s.PurchaseReturn_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from PurchaseReturn s inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id WHERE s.BillNo=?  and s.Companyid = ? "
                + "and s.FinYearId = ? order by s.BillNo asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from"
                + " Company where CompanyId=?";
        // This settings query is built and echoed, then cleared below, so BrasaTra_2.sql is empty
        // when printing starts.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);

        BrasaTra_2.sql = "";

        // Creating the object copies the database settings and opens the connection, and Autoprint
        // sets the queries again before printing.
        PurchaseReturn_HalfA4 Frm8 = new PurchaseReturn_HalfA4();
        Frm8.Autoprint();

    }
}
