/*
 * Prints one sales bill on a single page using Java2D printing. Autoprint stores three SQL strings
 * in Global_2, built from the current bill number, company and financial year, and then shows the
 * print dialog. The printing system calls print, which reads the bill summary and the company
 * header into instance fields and then calls header to draw the logo, bill number, date, customer,
 * a table of item rows with totals, the amount in words and the bill totals. header reads the
 * fields that print fills, so the query strings must be set before print runs.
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

public class Sales_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * At least two integer digits and exactly two decimals, so 7.5 formats as "07.50"; used for
     * rates, amount totals and the amount in words.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    /**
     * One decimal with at least two integer digits, so a quantity of 3 formats as "03.0".
     */
    DecimalFormat df2 = new DecimalFormat("#####00.0");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Bill-level values, filled by print from the first row of the sales query and then drawn by
     * header.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, State;
    /**
     * Pincode and Email are first set from the customer columns of the sales row, then overwritten
     * by the company header query, so after print they hold the company's values.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    DbConn con;

    /**
     * The company id is read once, when the instance is created; later changes to Global_2.COM_ID
     * do not change this string.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,"
            + "DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The Global_2 connection settings are copied into BrasaTra_2 before the DbConn is created, so
     * the static values are in place when its constructor runs.
     */
    public Sales_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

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
     * Only page index 0 exists; any higher index returns NO_SUCH_PAGE, so the bill is always one
     * page. The queries run again on every call for page 0.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex)
            throws PrinterException {

        if (pageIndex > 0)
            return (Printable.NO_SUCH_PAGE);
        else {
            try {
                // Only the first row is read, because every item row of the bill repeats the same
                // bill-level and customer columns.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

                if (rs_sales.next()) {
                    Sdate = rs_sales.getString("InventoryDate");
                    CustomerName = rs_sales.getString("CustomerName");
                    custAddress1 = rs_sales.getString("Address1");
                    custAddress2 = rs_sales.getString("Address2");
                    Pincode = rs_sales.getString("pincode");
                    State = rs_sales.getString("State");
                    Email = rs_sales.getString("Email");
                    NetAmount = rs_sales.getString("Net_Value");
                    AddDiscount = rs_sales.getString("DiscRs");
                    Roundoff = rs_sales.getString("RoundOff");
                    GrandTotal = rs_sales.getString("G_total");
                }

                // Running this query on the same Statement closes rs_sales under JDBC rules, which
                // is fine because its single row has already been read.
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
                // A failed query is reported in a dialog, but drawing still goes ahead with
                // whatever the fields held before.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // header must run after the queries above, because it draws the fields they fill.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
        }
        // PAGE_EXISTS is returned even when a query or the drawing failed, so the job still emits
        // a page.
        return (Printable.PAGE_EXISTS);
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area, so every coordinate below is measured from
            // its top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            fm1.stringWidth(ComName);

            // The logo is loaded from the classpath next to this class and drawn at its natural
            // size.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
            Image img = imgicon.getImage();

            // the scaled copies are discarded; the original image is drawn
            img.getScaledInstance(-10, 60, -10);
            img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 10, 10, null);


            //sales bill no and date
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
            BrasaTra_2.drawCenteredString("hn\u00c2\u00b8\\ ", 600, 180, g);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.drawString("\\\u00bc\u00c0 : ", 21, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
            // The bill number comes from Global_2.BILL_NO, the same value the queries filter on.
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

            //Table Header
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString("SlNo", 18, 145);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("D\u00c2\u00b8\\w", 170, 145);
            g.drawString("\\nc\u00a1v", 394, 145);
            g.drawString("Afhv ", 453, 145);
            g.drawString("XpI", 517, 145);

            // The table frame runs from y 130 to 287, and the vertical lines at x 17, 50, 384,
            // 444, 504 and 564 bound the serial number, item, rate, quantity and amount columns.
            g.drawLine(17, 130, 564, 130);  //Bill details header Horizantal Line
            g.drawLine(17, 160, 564, 160);  // Product, Qty, Price etc;header

            g.drawLine(17, 130, 17, 287);   //MainTable Start Line
            g.drawLine(50, 130, 50, 287);   //line after SlNo

            g.drawLine(384, 130, 384, 287);   //line after ItemName
            g.drawLine(444, 130, 444, 287);   //line after Rate
            g.drawLine(504, 130, 504, 287);   //line after Qty
            g.drawLine(564, 130, 564, 287);   //MainTable End Line

            g.drawLine(17, 267, 564, 267);  // above Total Horizantal Line
            g.drawLine(17, 287, 564, 287);  // below Total Horizantal Line

            //fetching datas from sales details
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // Item baselines start at 175 and step 15 per row, so the seventh row sits at 265,
            // just above the line at 267, and an eighth would land at 280, the baseline of the
            // totals row.
            int yAxisChar = 175, yAxisLine = 275, xAxisLine = 275, rowCount = 1;
            float gtotal = 0;
            float total_Rate = 0, total_Qty = 0, total_NetAmt = 0;

            while (rs.next()) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString(String.valueOf(rowCount), 24, yAxisChar);
                String line1 = rs.getString("Thu_Name");
                BrasaTra_2.drawString(g, line1, 54, yAxisChar, 370);
                g.setFont(new Font("SANS SERIF", Font.BOLD, 10));

                // Right-aligns the rate: the text starts at 439 minus its width, measured with the
                // Serif 10 metrics in fm. For example, a width of 25 starts it at 414, so it ends
                // at 439.
                int intRate = fm.stringWidth(df.format(Float.parseFloat(rs.getString("Sales_Rate"))));
                g.drawString(df.format(Float.parseFloat(rs.getString("Sales_Rate"))), 439 - intRate, yAxisChar);
                // The rate column is parsed as a float, and a non-numeric value throws, which the
                // catch below turns into a dialog and ends the drawing.
                float Rate = Float.parseFloat(rs.getString("Sales_Rate"));
                total_Rate += Rate; //total value for rate
                Rate = 0;

                int intQty = fm.stringWidth(df2.format(Float.parseFloat(rs.getString("Qty"))));
                g.drawString(df2.format(Float.parseFloat(rs.getString("Qty"))), 501 - intQty, yAxisChar);
                float Qty = Float.parseFloat(rs.getString("Qty"));
                total_Qty += Qty; //total value for Qty
                Qty = 0;

                // The amount is drawn as the raw database string, not through df as the rate and
                // quantity are.
                int intAmt = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 561 - intAmt, yAxisChar);
                float NetAmt = Float.parseFloat(rs.getString("Total"));
                total_NetAmt += NetAmt; //Total value of Amt
                NetAmt = 0;
                rowCount++;
                yAxisChar += 15;
            }

            //Total for table
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("BsI XpI", 100, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // Column totals go on the row between the lines at 267 and 287, right-aligned in the
            // same way as the item rows.
            int intRate = fm.stringWidth(df.format(total_Rate));
            g.drawString(df.format(total_Rate), 438 - intRate, 280);

            int intNetQty = fm.stringWidth(df2.format(total_Qty));
            g.drawString(df2.format(total_Qty), 500 - intNetQty, 280);

            int intNetAmount = fm.stringWidth(df.format(total_NetAmt));
            g.drawString(df.format(total_NetAmt), 559 - intNetAmount, 280);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);

            // The grand total is reformatted to two decimals and split at the point. For example,
            // "1234.5" becomes "1234.50", giving 1234 rupees and 50 paise.
            String amt = df.format(Double.parseDouble(GrandTotal));
            String str1 = "";
            String str2 = "";

            numberToWord w = new numberToWord();
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 += " Rupees ";

            // df always gives exactly two decimals, so "1234.05" yields 5 paise.
            int paise = Integer.parseInt(amt.split("\\.")[1]);

            // With zero paise, the words end at "Rupees Only" with no paise phrase.
            if (paise != 0) {
                str2 += " and";
                str2 += " " + w.convert(paise);
                str2 += " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            BrasaTra_2.drawString(g, line3, 18, 317, 200);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            //Bill totals
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("BsI ", 417, 304);
            g.drawString("BsI XpI ", 417, 346);
            g.drawString(": ", 480, 304);
            g.drawString(": ", 480, 346);

            // The discount line is drawn only when the value is non-empty and not "0.00" or "0";
            // isnull in the query turns a null discount into 0, which this test hides.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("Ingnhv ", 417, 318);
                g.drawString(": ", 480, 318);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 557 - intdisc, 318);
            }

            // The round-off line follows the same rule as the discount and sits between the net
            // and grand total lines.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                g.drawString("du\u00adv Hm^v ", 417, 332);
                g.drawString(": ", 480, 332);
                int intrountoff = fm.stringWidth(Roundoff);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(Roundoff, 557 - intrountoff, 332);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The net amount and grand total are drawn as raw database strings, right-aligned to x
            // 557.
            int intNetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 557 - intNetAmt, 304);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            int intGtotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 557 - intGtotal, 346);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            // The thank-you text and the website are centred near the foot of the page.
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 741, g);

            g.setFont(new Font("sans serif", Font.BOLD, 9));
            BrasaTra_2.drawCenteredString(Website, 590, 760, g);

        } catch (Exception ex) {
            // Any exception ends the rest of the drawing; whatever was already drawn stays on the
            // page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Builds the three queries for the current bill, company and financial year, then prints only
     * if the user confirms the print dialog.
     */
    public void Autoprint() {
        // The left join keeps a sale that has no customer, and isnull then gives an empty name.
        // The inner join drops item rows that have no matching Thulabharam_Type.
        Global_2.print_Sales = "select isnull(s.SalesId,0) as SalesId,isnull(s.BillNo,0) as BillNo,isnull(s.CustId,0)as CustId,isnull(C.CustomerName,'')as  CustomerName,isnull(c.Address1,'')as Address1,"
                + "isnull(c.Address2,'')as Address2,isnull(c.pincode,0)as pincode,isnull(c.State,0)as State, isnull(c.Email,0)as Email ,isnull(SalesNo,0)as SalesNo,isnull(s.InventoryDate,0)as InventoryDate,"
                + "isnull(s.slno,0)as slno, isnull(s.Thu_Id,0)as Thu_Id ,isnull(t.Mltt_Thulabharam,0) as Thu_Name,isnull(s.Sales_Rate,0)as Sales_Rate,isnull(s.Qty,0)as Qty, isnull(s.Total,0)as Total,"
                + "isnull(s.Net_Value,0)as Net_Value,isnull(s.RoundOff,0)as RoundOff,isnull(s.DiscRs,0)as DiscRs , isnull(s.G_total,0)as G_total from sales s left join customer c "
                + "on c.CustomerId=s.custId inner join Thulabharam_Type t on  t.Thu_Id=s.Thu_Id  WHERE s.BillNo='" + Global_2.BILL_NO + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";

        // This is the same query as print_Sales: print reads only its first row, while header
        // draws every row. All rows share one BillNo, so ordering by BillNo leaves the row order
        // among items to the database.
        Global_2.print_Salesdetails = "select isnull(s.SalesId,0) as SalesId,isnull(s.BillNo,0) as BillNo,isnull(s.CustId,0)as CustId,isnull(C.CustomerName,'')as  CustomerName,isnull(c.Address1,'')as Address1,"
                + "isnull(c.Address2,'')as Address2,isnull(c.pincode,0)as pincode,isnull(c.State,0)as State, isnull(c.Email,0)as Email ,isnull(SalesNo,0)as SalesNo,isnull(s.InventoryDate,0)as InventoryDate,"
                + "isnull(s.slno,0)as slno, isnull(s.Thu_Id,0)as Thu_Id ,isnull(t.Mltt_Thulabharam,0) as Thu_Name,isnull(s.Sales_Rate,0)as Sales_Rate,isnull(s.Qty,0)as Qty, isnull(s.Total,0)as Total,"
                + "isnull(s.Net_Value,0)as Net_Value,isnull(s.RoundOff,0)as RoundOff,isnull(s.DiscRs,0)as DiscRs , isnull(s.G_total,0)as G_total from sales s left join customer c "
                + "on c.CustomerId=s.custId inner join Thulabharam_Type t on  t.Thu_Id=s.Thu_Id  WHERE s.BillNo='" + Global_2.BILL_NO + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the dialog is cancelled, nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // print() calls back into print on this object for page 0.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Runs a print of bill "1" for the company and financial year currently in Global_2.
     */
    public static void main(String args[]) {
        Global_2.BILL_NO = "1";

        // Turns off bold fonts in Swing's Metal look for the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        // Autoprint rebuilds these same strings before printing, so these assignments are
        // overwritten with identical values.
        Global_2.print_Sales = "select isnull(s.SalesId,0) as SalesId,isnull(s.BillNo,0) as BillNo,isnull(s.CustId,0)as CustId,isnull(C.CustomerName,'')as  CustomerName,isnull(c.Address1,'')as Address1,"
                + "isnull(c.Address2,'')as Address2,isnull(c.pincode,0)as pincode,isnull(c.State,0)as State, isnull(c.Email,0)as Email ,isnull(SalesNo,0)as SalesNo,isnull(s.InventoryDate,0)as InventoryDate,"
                + "isnull(s.slno,0)as slno, isnull(s.Thu_Id,0)as Thu_Id ,isnull(t.Mltt_Thulabharam,0) as Thu_Name,isnull(s.Sales_Rate,0)as Sales_Rate,isnull(s.Qty,0)as Qty, isnull(s.Total,0)as Total,"
                + "isnull(s.Net_Value,0)as Net_Value,isnull(s.RoundOff,0)as RoundOff,isnull(s.DiscRs,0)as DiscRs , isnull(s.G_total,0)as G_total from sales s left join customer c "
                + "on c.CustomerId=s.custId inner join Thulabharam_Type t on  t.Thu_Id=s.Thu_Id  WHERE s.BillNo='" + Global_2.BILL_NO + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";

        Global_2.print_Salesdetails = "select isnull(s.SalesId,0) as SalesId,isnull(s.BillNo,0) as BillNo,isnull(s.CustId,0)as CustId,isnull(C.CustomerName,'')as  CustomerName,isnull(c.Address1,'')as Address1,"
                + "isnull(c.Address2,'')as Address2,isnull(c.pincode,0)as pincode,isnull(c.State,0)as State, isnull(c.Email,0)as Email ,isnull(SalesNo,0)as SalesNo,isnull(s.InventoryDate,0)as InventoryDate,"
                + "isnull(s.slno,0)as slno, isnull(s.Thu_Id,0)as Thu_Id ,isnull(t.Mltt_Thulabharam,0) as Thu_Name,isnull(s.Sales_Rate,0)as Sales_Rate,isnull(s.Qty,0)as Qty, isnull(s.Total,0)as Total,"
                + "isnull(s.Net_Value,0)as Net_Value,isnull(s.RoundOff,0)as RoundOff,isnull(s.DiscRs,0)as DiscRs , isnull(s.G_total,0)as G_total from sales s left join customer c "
                + "on c.CustomerId=s.custId inner join Thulabharam_Type t on  t.Thu_Id=s.Thu_Id  WHERE s.BillNo='" + Global_2.BILL_NO + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.BillNo asc";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
        // The settings query is built, logged and then cleared, so BrasaTra_2.sql is empty when
        // the bill prints.
        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s "
                + "left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);
        BrasaTra_2.sql = "";

        Sales_HalfA4 Frm8 = new Sales_HalfA4();
        Frm8.Autoprint();
    }
}
