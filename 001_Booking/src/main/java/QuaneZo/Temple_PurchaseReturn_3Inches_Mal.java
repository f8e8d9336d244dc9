/*
 * Prints a purchase-return slip for the bill, financial year and company held in Global_2, as a
 * single page. The constructor copies connection settings and looks up printers; Autoprint sets up
 * the page and sends the job, either straight to a stored printer or through a dialog. The print
 * system then calls print, which reads the return date and supplier name from the first matching
 * row, and header, which draws the title, that data, one line per returned item, a grand total and
 * the table grid. Sdate and CustomerName are filled by print before header reads them.
 */
package QuaneZo;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_PurchaseReturn_3Inches_Mal implements Printable {

    /**
     * One row per returned item, joined to its item name and customer name; the three placeholders
     * are bill number, financial year and company, in the order queryBill binds them. CONVERT
     * style 105 reads dd-mm-yyyy and style 23 writes yyyy-mm-dd, which is the pattern sdf1 parses.
     */
    private static final String SALES_DETAILS_QUERY = "select p.slno as slno ,t.Thu_Name as Thu_Name ,p.PurchaseReturn_Rate as PurchaseReturn_Rate,p.Qty as Qty,p.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,p.InventoryDate,105),23) as InventoryDate,c.CustomerName from PurchaseReturn p inner join Thulabharam_Type t on p.Thu_Id=t.Thu_Id inner join Customer c on p.CustId=c.CustomerId  WHERE Billno=? and p.FinYearId = ? and p.Companyid = ?";

    /**
     * Same columns and filter as the detail query; print uses only its first row, for the date and
     * customer name.
     */
    private static final String SALES_QUERY = "select p.slno as slno ,t.Thu_Name as Thu_Name ,p.PurchaseReturn_Rate as PurchaseReturn_Rate,p.Qty as Qty,p.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,p.InventoryDate,105),23) as InventoryDate,c.CustomerName from PurchaseReturn p inner join Thulabharam_Type t on p.Thu_Id=t.Thu_Id inner join Customer c on p.CustId=c.CustomerId WHERE Billno=? and p.FinYearId = ? and p.Companyid = ?";

    private PrintService[] printService;

    private String text;

    /**
     * At least two integer digits and always two decimals, so 5.5 prints as 05.50 and 42.5 as
     * 42.50.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");

    /**
     * Matches the yyyy-mm-dd text from the queries; sdf2 turns the parsed date into day/month/year
     * for display.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    String Sdate, Address, Spincode, STime,
            NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,
            FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, ComName,
            Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN,
            DLNo, CSTNo, State, StateCode;

    
    String CustomerName = "", custAddress1 = "", custAddress2 = "",custPinCode = "", custMobile = "", custtelOffice = "",custGSTIN = "",
            custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    
    String BankName="",Branch="",AcNo="",IFSC="";

    DbConn con;

    int rowCount = 1;

    /**
     * The Global_2 connection settings are copied into BrasaTra_2 before the DbConn is created,
     * and the printer list is read once here for Autoprint.
     */
    public Temple_PurchaseReturn_3Inches_Mal() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Binds all three keys as strings in bill, financial year, company order, matching the WHERE
     * clause of both queries.
     */
    private ResultSet queryBill(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fc = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * The print system may call this more than once for a page, so the queries run and the header
     * is redrawn on every call.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // 1 is the value of NO_SUCH_PAGE, so only page index 0 is ever printed.
        if (pageIndex > 0) {
            return 1;
        }

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            ResultSet rs_sales = queryBill(SALES_QUERY);
            // If no row matches, Sdate and CustomerName keep whatever they held before this call.
            if (rs_sales.next()) {

                SimpleDateFormat inputFormat = new SimpleDateFormat(
                        "dd-MM-yyyy");
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("InventoryDate")));
                CustomerName = rs_sales.getString("CustomerName");
               
              
                System.out.println(ds2);
                Sdate = ds2;

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        footer(g, pf);

        return PAGE_EXISTS;
    }

    /**
     * Coordinates are in points relative to the imageable area; the table spans x 9 to 197.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fc = g.getFontMetrics(font);
            int strLen;
            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("B\\µ Nt{µmZbw k`  ", 32, 17);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
            g.drawString("{io kp{_ÒWykzman t£{Xw", 7, 29);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("IÃqÀ", 90, 43);
            
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Ph: 0123 4567890", 70, 58);
            g.drawString("Reg.No.: ER/6/79", 70, 68);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            // Widths here come from fc, the 10-point Serif metrics, not from the font currently
            // set, and are used only as offsets to place labels.
            int w = fc.stringWidth("Date : ");
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
            g.drawString("വാങ്ങൽ മടക്കൽ", 82 - w, 90);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("ബിൽ നബർ : " + Global_2.BILL_NO, 9, 108);
            
            w = fc.stringWidth("Date : ");
            g.drawString("തീയതി:", 142 - w, 108);
            // Subtracting the width makes the date end at x 194, so it stays right-aligned
            // whatever its length.
            w = fc.stringWidth(Sdate);
            g.drawString(Sdate, 194 - w, 108);
            
            w = fc.stringWidth("Address : ");
            g.drawString("വിതരണക്കാരൻ:", 49 - w, 125);
            w = fc.stringWidth(CustomerName);
            g.drawString(CustomerName, 110 - w, 125);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            g.drawString("Slno", 9, 140);
            g.drawString("ഉൽപ്പന്നം ".trim(), 35, 140);
            g.drawString("എണ്ണം".trim(), 90, 140);
            g.drawString("നിരക്ക്".trim(), 124, 140);
            g.drawString("തുക".trim(), 169, 140);
            
            g.drawLine(9, 130, 197, 130);
            g.drawLine(9, 150, 197, 150);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = queryBill(SALES_DETAILS_QUERY);

            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9));

            // Baseline of the first item row, just below the header rule at y 150.
            int yAxisChar = 165;
            int yAxisLine = 290;
            int xAxisLine = 290;

            float GTotal = 0.0f;
            float Total = 0.0f;
            float MRP = 0.0f;
            float MRP_Total = 0.0f;
            // Reset on every call so that repeated print calls do not carry over the previous
            // count.
            rowCount = 1;

            while (rs.next()) {

                // Only the rate and total columns use strLen to right-align at x 154 and 196; the
                // other columns start at fixed x positions.
                strLen = fc.stringWidth(rs.getString("slno"));
                g.drawString(rs.getString("slno"), 9, yAxisChar);

                strLen = fc.stringWidth(rs.getString("Thu_Name"));
                g.drawString(rs.getString("Thu_Name"), 30, yAxisChar);

                strLen = fc.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 97, yAxisChar);

                strLen = fc.stringWidth(rs.getString("PurchaseReturn_Rate"));
                g.drawString(rs.getString("PurchaseReturn_Rate"), 154 - strLen, yAxisChar);
                
                strLen = fc.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 196 - strLen, yAxisChar);

                // Together with the step below, each row moves the baseline 40 points, so rows sit
                // at 165, 205, 245 and so on.
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;

                // The total is parsed from its text form; a value that is not a number throws,
                // which jumps to the catch and stops the rest of the drawing.
                Total += Float.parseFloat(rs.getString("Total").toString());
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;
                this.rowCount++;

            }
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            // The total row's baseline is 9 points below the next row position; with one item that
            // is 205 + 9 = 214.
            g.drawString("ആകെ തുക", 114, yAxisChar + 9);
            strLen = fc.stringWidth(df.format(Total));
            g.drawString(df.format(Total), 195 - strLen, yAxisChar + 9);

            // The outer verticals run 15 points further than the inner ones so that they enclose
            // the total row between the two closing rules.
            g.drawLine(9, 130, 9, yAxisChar + 15);
            g.drawLine(29, 130, 29, yAxisChar);
            g.drawLine(90, 130, 90, yAxisChar);
            g.drawLine(121, 130, 121, yAxisChar);
            g.drawLine(155, 130, 155, yAxisChar);
            g.drawLine(197, 130, 197, yAxisChar + 15);
            g.drawLine(9, yAxisChar, 197, yAxisChar);
            g.drawLine(9, yAxisChar + 15, 197, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            rowCount = rowCount * 10;

        } catch (Exception ex) {

            // Any query, parse or drawing error ends the header part-way and is shown in a dialog
            // instead of being thrown to the print system.
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * The three Global_2 query strings are stored first, then a portrait page is prepared and this
     * object is set as the job's printable.
     */
    public void Autoprint() {

        Global_2.print_Salesdetails = SALES_DETAILS_QUERY;

        Global_2.print_Sales = SALES_QUERY;
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // Makes the whole sheet printable except 2 points at the bottom, so the header's
        // coordinates start at the paper's top-left corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);
        // DirectPrint 1 prints to the stored service without asking; any other value shows the
        // printer dialog.
        if (Global_2.DirectPrint == 1) {
            try {
                // PrintServiceId indexes the list looked up in the constructor. An index out of
                // range is reported like a printer error.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        } else {

            // If the dialog is cancelled, nothing is printed and no message is shown.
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
     * Standalone run for bill 1, using the company and year already held in Global_2.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";

        Global_2.print_Salesdetails = SALES_DETAILS_QUERY;

        Global_2.print_Sales = SALES_QUERY;
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

     
       Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        Temple_PurchaseReturn_3Inches_Mal Frm8 = new Temple_PurchaseReturn_3Inches_Mal();

        Frm8.Autoprint();
    }

}
