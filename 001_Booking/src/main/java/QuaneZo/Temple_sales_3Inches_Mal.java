/*
 * Prints a one-page sales bill for the bill number, financial year and company id held in
 * Global_2's static fields. The constructor copies the connection settings into BrasaTra_2, opens
 * a DbConn and looks up the print services. Autoprint sets up a portrait PrinterJob with this
 * object as its Printable and prints either to a chosen service or through the dialog. The print
 * callback reads the bill's inventory date into Sdate, then calls header to draw the title lines,
 * bill number, date, column headings, one row per sale line, and the summed total inside grid
 * lines. Sdate is shared state, so header depends on print having set it first.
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

public class Temple_sales_3Inches_Mal implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * Gives at least two integer digits and exactly two decimals, so 5.5 becomes "05.50" and
     * 1234.567 becomes "1234.57".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * The queries return InventoryDate as yyyy-MM-dd text (SQL Server style 23). sdf1 parses that
     * text and sdf2 re-renders it as day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate, Spincode, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    /**
     * Reset to 1 at the start of each header call and raised once per drawn row, so after drawing
     * it equals one more than the number of sale lines.
     */
    int rowCount = 1;
    private static final String SALES_DETAILS_QUERY = "select s.slno as slno ,t.Thu_Name as Thu_Name ,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id  WHERE Billno=? and s.FinYearId = ? and s.Companyid = ? ";
    private static final String SALES_QUERY = "select s.slno  as slno ,t.Thu_Name  as  Thu_Name,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total as Total, CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id WHERE Billno=? and s.FinYearId = ? and s.Companyid = ? ";

    /**
     * Binds bill number, financial year id and company id, each turned into a string, to the three
     * placeholders both query constants share, then returns the open ResultSet for the caller to
     * read.
     */
    private ResultSet queryBill(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    /**
     * The connection settings are copied into BrasaTra_2 before DbConn is created, so the new
     * connection picks them up. Print services are looked up once here, and Autoprint indexes into
     * this array.
     */
    public Temple_sales_3Inches_Mal() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the graphics origin to the imageable area; draws nothing.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", 0, 8);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The printing system may call this more than once for the same page, and each call queries
     * the database again and redraws the whole bill.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // The bill is always a single page, so any index after 0 ends the job.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);

            // Only the first row is read, because every line of a bill is assumed to carry the
            // same InventoryDate. If the bill has no rows, Sdate keeps its earlier value, which is
            // null on first use.
            ResultSet rs_sales = queryBill(SALES_QUERY);
            if (rs_sales.next()) {
                SimpleDateFormat s1 = new SimpleDateFormat("dd-MM-yyyy");
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("InventoryDate")));
                System.out.println(ds2);
                Sdate = ds2;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // The date must be in Sdate before this call, because header right-aligns it on the
        // bill-number line.
        header(g, pf);
        footer(g, pf);

        return PAGE_EXISTS;

    }

    /**
     * Draws everything that appears on the bill, working downward from the title block. Every
     * width used for right alignment comes from fm, which measures the 10-point plain Serif font
     * and not the font currently set on g. Any exception, including a null Sdate or a non-numeric
     * Total, shows its message in a dialog, and nothing after the failing step is drawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int intSales;
            Graphics2D g2d = (Graphics2D) g;
            // The origin moves to the imageable area, so every coordinate below is relative to the
            // printable region's top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("B\\\u00b5 Nt{\u00b5mZbw k`  ", 32, 17);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
            g.drawString("{io kp{_\u00d2Wykzman t\u00a3{Xw", 07, 29);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("I\u00c3q\u00c0", 90, 43);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Ph: 0000 0000000", 70, 58);
            g.drawString("Reg.No.: ER/6/79", 70, 68);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            intSales = fm.stringWidth("Date : ");

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
            g.drawString("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28", 94 - intSales, 90);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("\u0d2c\u0d3f\u0d7d \u0d28\u0d2c\u0d7c : " + Global_2.BILL_NO, 5, 120);

            intSales = fm.stringWidth("Date : ");
            g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f:", 142 - intSales, 120);
            // Right-aligns the date so it ends at x 194. For example, a width of 40 makes it start
            // at 154.
            intSales = fm.stringWidth(Sdate);
            g.drawString(Sdate, 194 - intSales, 120);
//--------------------Column-------------------------------------//
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("Slno", 7, 140);
            g.drawString("\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02 ".trim(), 38, 140);
            g.drawString("\u0d0e\u0d23\u0d4d\u0d23\u0d02".trim(), 90, 140);
            g.drawString("\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d".trim(), 124, 140);
            g.drawString("\u0d24\u0d41\u0d15".trim(), 169, 140);
            // These two rules sit 10 points above and below the heading baseline at 140, so they
            // enclose the heading row between y 130 and 150.
            g.drawLine(9, 140 - 10, 197, 140 - 10);
            g.drawLine(9, 140 + 10, 197, 140 + 10);

//----------------------------Item Grid------------------------------//

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = queryBill(SALES_DETAILS_QUERY);

            // YA is the baseline of the current item row. It starts at 168 and moves down 20 per
            // row, so after n rows it is 168 + 20n.
            int YA = 168;
            int E1 = YA + 122, E2 = E1;
            float GTotal = 0;
            float Total = 0;
            float MRP = 0, MRP_Total = 0;
            rowCount = 1;
            while (rs.next()) {
                g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9));
                int SN = fm.stringWidth(rs.getString("slno"));
                g.drawString(rs.getString("slno"), 9, YA);
                int HSNCode = fm.stringWidth(rs.getString("Thu_Name"));
                g.drawString(rs.getString("Thu_Name"), 30, YA);
                int Qty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 97, YA);
                intSales = fm.stringWidth(rs.getString("Sales_Rate"));
                // Rate and line total are right-aligned against x 154 and 196, so their decimal
                // points line up across rows.
                g.drawString(rs.getString("Sales_Rate"), 154 - intSales, YA);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 196 - intTotal, YA);
                YA = YA + 20;
                E1 = E1 + 15;
                E2 = E2 + 15;
                rowCount = rowCount + 1;
                // The running total is built from the Total column text. A null or non-numeric
                // value throws, and the catch then skips the total line and the grid.
                Total = Total + Float.parseFloat(rs.getString("Total").toString());
            }

            // The total row's baseline is 9 below the last YA. With two items, YA is 208, so the
            // total is drawn at 217 and its box closes at 223.
            g.drawString("\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15  ", 106, YA + 9);
            int intTotal = fm.stringWidth(df.format(Total));
            g.drawString(df.format(Total), 195 - intTotal, YA + 9);

            // The outer verticals run from the heading top at 130 down to YA + 15, so they also
            // enclose the total row. The inner column dividers stop at YA.
            g.drawLine(9, 140 - 10, 9, YA + 15);
            g.drawLine(9 + 18, 140 - 10, 9 + 18, YA);
            g.drawLine(90, 140 - 10, 90, YA);

            g.drawLine(90 + 31, 140 - 10, 90 + 31, YA);
            g.drawLine(155, 140 - 10, 155, YA);
            g.drawLine(197, 140 - 10, 197, YA + 15);
            // The horizontal line at YA closes the item rows, and the one at YA + 15 closes the
            // total row.
            g.drawLine(9, YA, 197, YA);
            g.drawLine(9, YA + 15, 197, YA + 15);

        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Builds the bill queries and prints either directly to the configured
     * print service or through the print dialog.
     */
    public void Autoprint() {

        // These three strings are stored in Global_2 for shared use. In this class, print and
        // header only echo print_Sales and print_Salesdetails to the console; the rows themselves
        // come from the parameterised constants.
        Global_2.print_Salesdetails = "select s.slno as slno ,t.Thu_Name as Thu_Name ,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id  WHERE Billno='" + Global_2.BILL_NO + "' and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_Sales = "select s.slno  as slno ,t.Thu_Name  as  Thu_Name,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total as Total, CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id WHERE Billno='" + Global_2.BILL_NO + "' and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        // A fresh PageFormat starts with the default paper. The imageable area is then set to
        // start at the paper's origin and span its full width and all but 2 points of its height.
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        // Passing this object makes the job call print back with this page format when printing
        // starts.
        job.setPrintable(this, pageFormat);
        // When DirectPrint is 1, PrintServiceId must be a valid index into the services found in
        // the constructor. An out-of-range index is reported like a printer error.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // printDialog returns false when the user cancels, and in that case nothing is
            // printed.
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
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Turns off bold text in the Metal look and feel, which affects the print dialog and the
        // message dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Only the bill number is set here. FIN_ID, COM_ID and the connection settings keep
        // whatever values Global_2 already holds, and they must be valid before the constructor
        // runs.
        Global_2.BILL_NO = "1";

        Global_2.print_Salesdetails = "select s.slno as slno ,t.Thu_Name as Thu_Name ,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id  WHERE Billno='" + Global_2.BILL_NO + "' and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_Sales = "select s.slno  as slno ,t.Thu_Name  as  Thu_Name,s.Sales_Rate as Sales_Rate,s.Qty as Qty,s.Total as Total, CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate from Sales s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id WHERE Billno='" + Global_2.BILL_NO + "' and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // print_Bank is set only here and is not read anywhere in this class.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // Constructing the object opens the connection and looks up printers before Autoprint
        // starts the job.
        Temple_sales_3Inches_Mal Frm8 = new Temple_sales_3Inches_Mal();
        Frm8.Autoprint();

    }
}
