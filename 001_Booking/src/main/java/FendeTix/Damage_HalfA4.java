/*
 * Prints a one-page bill for the bill number held in Global_2.BILL_NO using the Java print API.
 * Autoprint, or main, stores the item query and the company query in Global_2 static strings and
 * then opens a print dialog. The printer job calls print, which copies the bill's summary values
 * and the company details into instance fields. It then calls header, which draws the whole page:
 * logo, labels, item grid, one line per item row with running sums, the amount in words, and the
 * totals block. Because header reads the fields that print fills, those queries must run before
 * any drawing.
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

public class Damage_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * At least two integer digits and exactly two decimals, e.g. 5 becomes "05.00" and 123.456
     * becomes "123.46". The amount-in-words code splits this output on '.', so it relies on the
     * default locale using a dot as the decimal separator.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");//2 Decimal
    /**
     * One decimal place with at least two integer digits, e.g. a quantity of 3 prints as "03.0".
     */
    DecimalFormat df2 = new DecimalFormat("#####00.0");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the first row of Global_2.print_Sales and read by header; they stay
     * null until print has run once.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String State, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custTinNo = "", custDLNo = "", custCSTNo = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Created in the constructor; every query in this class runs on its single shared statement.
     */
    DbConn con;
    /**
     * Field initializers run when the object is built, so these strings keep the COM_ID value
     * current at that moment, even if it changes later.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * Copies the database name, host, user and password from Global_2 into BrasaTra_2's static
     * fields before the DbConn is created.
     */
    public Damage_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Adds the imageable-area offset to the Graphics again, on top of the offset header already
     * applied, and only fetches font metrics. Nothing is drawn afterwards, so there is no visible
     * effect.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            /* User (0,0) is typically outside the imageable area, so we must
             * translate by the X and Y values in the PageFormat to avoid clipping
             */
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * A single page: any index above 0 returns NO_SUCH_PAGE. The print system may call this more
     * than once for page 0, and both queries are run again on each call.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return (Printable.NO_SUCH_PAGE);
        } else {
            try {
                // Only the first row is read, and any later rows are ignored here. The same query
                // is read row by row for the item lines in header.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    Sdate = rs_sales.getString("InventoryDate");

                    CustomerName = rs_sales.getString("CustomerName");
                    custAddress1 = rs_sales.getString("Address1");
                    custAddress2 = rs_sales.getString("Address2");
                    // Pincode and Email are overwritten below by the company query, so the printed
                    // values are the company's, not the customer's.
                    Pincode = rs_sales.getString("pincode");
                    State = rs_sales.getString("State");
                    Email = rs_sales.getString("Email");


                    NetAmount = rs_sales.getString("Net_Value");
                    AddDiscount = rs_sales.getString("DiscRs");
                    Roundoff = rs_sales.getString("RoundOff");
                    GrandTotal = rs_sales.getString("G_total");

                }
                // This reuses con.stmt. Under JDBC, running a new query on a Statement closes its
                // previous ResultSet, which is why rs_sales was fully copied out first.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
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
                // After a failed query the page is still drawn, using field values left from an
                // earlier call, or null ones.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
            // header must run first because it applies the imageable-area translation that all its
            // absolute coordinates assume.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
            return (Printable.PAGE_EXISTS);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Every right-aligned width below is measured with this one Serif 10 metrics object,
            // whatever font is current when the text is drawn.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", 0, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }
            g.setFont(new Font("Sans Serif", 1, 20));
            Font f = new Font("Serif", Font.BOLD, 17);
            g.getFontMetrics(f);
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(-10, 60, -10);
            img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
            // ImageIcon loads the image fully before returning, so drawing it at natural size with
            // a null observer shows it at once.
            g.drawImage(img, 10, 10, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 20));
            BrasaTra_2.drawCenteredString("lm\\n", 600, 180, g);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("\\\u00bc\u00c0: ", 21, 105);
            g.setFont(new Font("SANS SERIF", 1, 12));
            // The same bill number is used in the WHERE clause of both queries that Autoprint
            // builds.
            g.drawString(Global_2.BILL_NO, 60, 105);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("XnbXn  :", 450, 105);
            g.setFont(new Font("SANS SERIF", 1, 10));
            g.drawString(Sdate, 510, 105);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("hnXcW¡mc³ : ", 18, 122);
            g.setFont(new Font("sans serif", 1, 10));
            g.drawString(CustomerName, 100, 122);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));

            g.drawString("SlNo", 18, 145);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));

            g.drawString("DÂ¸\\w", 170, 145);
            g.drawString("\\nc\u00a1v", 394, 145);
            g.drawString("Afhv ", 453, 145);
            g.drawString("XpI", 517, 145);
            // item table grid
            g.drawLine(17, 130, 564, 130);
            // Columns are split at x = 17, 50, 384, 444, 504 and 564. The heading band runs from y
            // 130 to 160, and the totals band from 267 to 287.
            g.drawLine(17, 160, 564, 160);
            g.drawLine(17, 130, 17, 287);
            g.drawLine(50, 130, 50, 287);
            g.drawLine(384, 130, 384, 287);
            g.drawLine(444, 130, 444, 287);
            g.drawLine(504, 130, 504, 287);
            g.drawLine(564, 130, 564, 287);
            g.drawLine(17, 267, 564, 267);
            g.drawLine(17, 287, 564, 287);

            // Running this query on con.stmt closes any result set still open on that statement
            // from print.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // Item baselines start at 175 and step by 15, so the seventh row sits at 265, just
            // above the totals band. There is no page break, so an eighth row would land at 280 on
            // the totals line.
            int yAxisChar = 175;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            float total = 0, Rate = 0, Qty = 0, NetAmt = 0, gtotal = 0, total_Rate = 0, total_Qty = 0, total_NetAmt = 0;
            while (rs.next()) {

                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("" + rowCount, 24, yAxisChar);

                String line1 = rs.getString("Thu_Name");
                BrasaTra_2.drawString(g, line1, 54, yAxisChar, 370);
                g.setFont(new Font("sans serif", 1, 10));
                // Right-aligns the rate so that it ends at x 439, just inside the 444 column line.
                // For example, a 30-point-wide string starts at 409.
                int intRate = fm.stringWidth(df.format(Float.parseFloat(rs.getString("damage_Rate"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("damage_Rate"))), 439 - intRate, yAxisChar);
                // The rate is parsed again from the column for the running sum. Resetting Rate to
                // 0 afterwards has no effect on the sum.
                Rate = Float.parseFloat(rs.getString("damage_Rate"));
                total_Rate += Rate;
                Rate = 0;

                int intQty = fm.stringWidth(df2.format(Float.parseFloat(rs.getString("Qty"))));
                g.drawString(df2.format(Float.parseFloat(rs.getString("Qty"))), 501 - intQty, yAxisChar);
                Qty = Float.parseFloat(rs.getString("Qty"));
                total_Qty += Qty;
                Qty = 0;

                // The row total is drawn exactly as stored, unformatted, while the column sum
                // further down goes through df.
                int intAmt = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 561 - intAmt, yAxisChar);
                // A null or non-numeric damage_Rate, Qty or Total throws here. The catch then
                // shows the message and skips the rest of the page, including the totals.
                NetAmt = Float.parseFloat(rs.getString("Total"));
                total_NetAmt += NetAmt;
                NetAmt = 0;

                rowCount++;
                yAxisChar += 15;

            }
            g.setFont(new Font("ML-TTKarthika", 1, 12));
            g.drawString("BsI XpI", 100, 280);

            g.setFont(new Font("Sans Serif", 1, 10));

            // The sums use the same right edges as the rows, minus one point: 438, 500 and 559.
            int intRate = fm.stringWidth(df.format(total_Rate));
            g.drawString(df.format(total_Rate), 438 - intRate, 280);
            int intNetQty = fm.stringWidth(df2.format(total_Qty));
            g.drawString(df2.format(total_Qty), 500 - intNetQty, 280);
            int intNetAmount = fm.stringWidth(df.format(total_NetAmt));
            g.drawString(df.format(total_NetAmt), 559 - intNetAmount, 280);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
            // Worked example: GrandTotal "1234.5" becomes "1234.50", so rupees is 1234 and paise
            // is 50. For "100" paise is 0, and no paise phrase is added. A rupee part above
            // Integer.MAX_VALUE makes parseInt throw.
            String amt = df.format(Double.parseDouble(GrandTotal));
            String rupeesWords = "";
            String paiseWords = "";
            numberToWord converter = new numberToWord();
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            rupeesWords = converter.convert(rupees);
            rupeesWords = rupeesWords + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);

            if (paise != 0) {
                paiseWords = paiseWords + " and";
                paiseWords = paiseWords + " " + converter.convert(paise);
                paiseWords = paiseWords + " Paise";
            }
            g.setFont(new Font("Sans Serif", 2, 10));
            String line3 = rupeesWords + paiseWords + " Only";
            BrasaTra_2.drawString(g, line3, 18, 317, 200);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intCompName = fm.stringWidth("For " + ComName);
            // "For " plus the company name is right-aligned to end at x 392.
            g.drawString("For " + ComName, 392 - intCompName, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            fm.stringWidth("For " + ComName);
            BrasaTra_2.drawCenteredString("Authorised Signatory", 640, 678, g);
            BrasaTra_2.drawCenteredString("(with Status & Seal)", 640, 695, g);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));

            g.drawString("BsI ", 417, 304);
            g.drawString("BsI XpI ", 417, 346);

            g.drawString(": ", 480, 304);
            g.drawString(": ", 480, 346);

            // The discount line appears only when the value is not empty, "0.00" or "0", so a
            // value such as "0.0" is still printed. A null AddDiscount throws, and the catch skips
            // everything below.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
                g.drawString("Ingnhv", 417, 318);
                g.drawString(": ", 480, 318);

                g.setFont(new Font("Sans Serif", 1, 9));
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 557 - intdisc, 318);
            }

            // The same three zero-like checks as for the discount decide whether the round-off
            // line is drawn at y 332. Its width is measured before the font changes.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {

                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
                g.drawString("du\u00adv Hm^v", 417, 332);
                g.drawString(": ", 480, 332);
                int intrountoff = fm.stringWidth(Roundoff);
                g.setFont(new Font("Sans Serif", 0, 10));
                g.drawString(Roundoff, 557 - intrountoff, 332);

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intNetAmt = fm.stringWidth(NetAmount);
            // Net value goes on the first totals line (y 304) and the grand total on the last (y
            // 346). The optional discount and round-off lines fall between them.
            g.drawString(NetAmount, 557 - intNetAmt, 304);


            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            int intGtotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 557 - intGtotal, 346);
            g.setFont(new Font("Sans Serif", 1, 10));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The closing text comes from Global_2.ThankYou and is drawn in the current
            // ML-TTKarthika font.
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 741, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            BrasaTra_2.drawCenteredString(Website, 590, 760, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Rebuilds the queries from BILL_NO, COM_ID and FIN_ID at call time, so those must be set
     * before calling.
     */
    public void Autoprint() {
        Global_2.print_Sales = "select s.damageId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,damageNo,"
                + "s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.damage_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from damage s "
                + "inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id "
                + "WHERE s.BillNo='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";

        // Identical text to print_Sales: print reads its first row for the summary fields, and
        // header reads every row as an item line.
        Global_2.print_Salesdetails = "select s.damageId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,damageNo,"
                + "s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.damage_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from damage s "
                + "inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id "
                + "WHERE s.BillNo='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                // Print failures are reported in a dialog and not rethrown to the caller.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * A standalone run that prints bill "1". COM_ID and FIN_ID keep whatever values Global_2
     * already holds.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "1";
        // Makes the Metal look and feel use plain rather than bold fonts in the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Autoprint rebuilds all three query strings before printing, so these assignments are
        // replaced before any are executed.
        Global_2.print_Sales = "select s.damageId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,damageNo,"
                + "s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.damage_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from damage s "
                + "inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id "
                + "WHERE s.BillNo='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";

        Global_2.print_Salesdetails = "select s.damageId,s.BillNo,s.CustId,C.CustomerName,c.Address1,c.Address2,c.pincode,c.State,c.Email,damageNo,"
                + "s.InventoryDate,s.slno,s.Thu_Id,t.Mltt_Thulabharam as Thu_Name,s.damage_Rate,s.Qty,s.Total,s.Net_Value,s.RoundOff,s.DiscRs,s.G_total from damage s "
                + "inner join customer c on c.CustomerId=s.custId "
                + "inner join Thulabharam_Type t on t.Thu_Id=s.Thu_Id "
                + "WHERE s.BillNo='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";

        // This settings query is only printed to the console and then cleared; it is never
        // executed here.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,"
                + "s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID "
                + "FROM Settings s left join Formtype f on s.FormType=f.FormID "
                + "where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);
        BrasaTra_2.sql = "";
        Damage_HalfA4 Frm8 = new Damage_HalfA4();
        Frm8.Autoprint();

    }
}
