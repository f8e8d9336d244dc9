/*
 * Prints a one-page sales-return bill on a narrow receipt using Java2D printing. Autoprint stores
 * SQL text in static Global_2 fields built from the current bill number, financial year and
 * company. It then gives this object to a PrinterJob, either straight to a chosen print service or
 * after a print dialog. The job calls print, which reads the bill date and customer name from the
 * first result row into fields, then header, which draws the title block, one table row per item,
 * the grand total and the grid. All queries use the one DbConn opened in the constructor, and
 * errors in these steps are shown in a message dialog.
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
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_SalesReturn_3Inches_Mal implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * Always prints at least two integer digits and two decimals, so 5.5 becomes "05.50" and
     * 123.456 becomes "123.46".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the yyyy-MM-dd text the query produces with CONVERT style 23, and sdf2 formats
     * it back out as dd/MM/yyyy for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate, Address, Spincode, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, State, StateCode;

     
    /**
     * These start empty; only CustomerName is filled later, from the sales query in print.
     */
    String CustomerName = "",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",
            custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    /**
     * Reset to 1 at the start of each header call and raised once per detail row.
     */
    int rowCount = 1;

    /**
     * Copies the connection settings from Global_2 into the BrasaTra_2 statics before the DbConn
     * is created.
     */
    public Temple_SalesReturn_3Inches_Mal() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // The service list is read once here, and Autoprint later picks an entry from it by index.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the imageable area and builds a font and its metrics, but draws nothing.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Any page index above 0 gets NO_SUCH_PAGE, so the job has exactly one page. Java printing
        // may call print more than once for page 0, and each call runs the queries again.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {
            System.out.println("print_Sales "+Global_2.print_Sales);
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first row is read, since every row of the same bill carries the same date
            // and customer. With no rows, Sdate and CustomerName keep their earlier values.
            if (rs_sales.next()) {

                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                // Turns the database date text into the bill's dd/MM/yyyy form by parsing with
                // sdf1 and formatting with sdf2.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("InventoryDate")));
                CustomerName = rs_sales.getString("CustomerName");
                System.out.println(ds2);
                Sdate = ds2;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Runs even when the query above failed, so the page is still drawn with whatever Sdate
        // and CustomerName already hold.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // With the page format set up in Autoprint, the imageable X and Y are 0, so this shift
            // leaves the origin where it is.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("B\\µ Nt{µmZbw k`  ", 32, 17);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
            g.drawString("{io kp{_Òwykzman t£{Xw", 7, 29);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("IÃqÀ", 90, 43);

            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Ph: 0000 5550100", 70, 58);
            g.drawString("Reg.No.: ER/6/79", 70, 68);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            // Widths are measured with fm, the 10-point Serif metrics, not with the font currently
            // set on g. Labels are placed by subtracting these widths from a fixed x.
            int labelWidth = fm.stringWidth("Date : ");

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
            g.drawString("വില്പന മടങ്ങുക", 82 - labelWidth, 90);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("ബിൽ നബർ : " + Global_2.BILL_NO, 9, 105);

            labelWidth = fm.stringWidth("Date : ");
            g.drawString("തീയതി:", 142 - labelWidth, 105);
            labelWidth = fm.stringWidth(Sdate);
            // Right-aligns the date so that it ends at x = 194.
            g.drawString(Sdate, 194 - labelWidth, 105);

            labelWidth = fm.stringWidth("Address : ");
            g.drawString("വിതരണക്കാർ:", 49 - labelWidth, 125);
            labelWidth = fm.stringWidth(CustomerName);
            g.drawString(CustomerName, 110 - labelWidth, 125);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            g.drawString("Slno", 9, 140);
            g.drawString("ഉൽപ്പന്നം ".trim(), 35, 140);
            g.drawString("എണ്ണം".trim(), 90, 140);
            g.drawString("നിരക്ക്".trim(), 124, 140);
            g.drawString("തുക".trim(), 169, 140);
          
            // The horizontal lines at y = 130 and y = 150 frame the column-heading row.
            g.drawLine(9, 130, 197, 130);
            
            g.drawLine(9, 150, 197, 150);

            System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9));
            // The baseline of the first item row. Each row adds 40 in all (two steps of 20), so
            // rows sit at 165, 205, 245, and so on.
            int yAxisChar = 165;
            int yAxisLine = 290;

            int xAxisLine = 290;
           float GTotal = 0.0f;
            float Total = 0.0f; 
            float MRP = 0.0f;
           float MRP_Total = 0.0f;
           rowCount = 1;
            while (rs.next()) {
                int intSlno = fm.stringWidth(rs.getString("slno"));
                g.drawString(rs.getString("slno"), 9, yAxisChar);
                int intThu_Name = fm.stringWidth(rs.getString("Thu_Name"));
                g.drawString(rs.getString("Thu_Name"), 30, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 97, yAxisChar);
                int intSalesReturn_Rate = fm.stringWidth(rs.getString("SalesReturn_Rate"));
                // Rate and total are right-aligned by subtracting their width. A rate 20 units
                // wide starts at 134 and ends at the 154 column edge.
                g.drawString(rs.getString("SalesReturn_Rate"), 154-intSalesReturn_Rate, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 196-intTotal, yAxisChar);
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;
                // The row totals are summed as floats. A value that cannot be parsed throws
                // NumberFormatException, and the catch then skips the total line and the grid
                // below.
                Total += Float.parseFloat(rs.getString("Total").toString());
                
                
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;
                rowCount++;
            }

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            // The grand-total row sits 9 below the last advanced y. With two items yAxisChar is
            // 245, so the text sits at 254 and the box closes at 260.
            g.drawString("ആകെ തുക", 114, yAxisChar+9);
             int intTotal = fm.stringWidth(df.format(Total));
                g.drawString(df.format(Total), 195-intTotal, yAxisChar+9);

            // The outer vertical lines reach yAxisChar + 15 to enclose the total row. The inner
            // column dividers stop at yAxisChar, so the total row has no dividers.
            g.drawLine(9, 130, 9, yAxisChar + 15);
            g.drawLine(29, 130, 29, yAxisChar);
            g.drawLine(90, 130, 90, yAxisChar);
            g.drawLine(121, 130, 121, yAxisChar);
            g.drawLine(155, 130, 155, yAxisChar);
            g.drawLine(197, 130, 197, yAxisChar + 15);

            g.drawLine(9, yAxisChar, 197, yAxisChar);
            g.drawLine(9, yAxisChar + 15, 197, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            
            // rowCount ends at one more than the number of rows and is then multiplied by 10, so
            // three rows give 40.
            rowCount = rowCount * 10;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {

        // The detail query and the sales query have the same text. Both must be set before
        // job.print, because print and header read them from Global_2 rather than building them.
        Global_2.print_Salesdetails ="select s.slno as slno ,t.Thu_Name as Thu_Name " +
",s.SalesReturn_Rate as SalesReturn_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate" +
",ISNULL(c.CustomerName,'') as CustomerName from SalesReturn s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id " +
"inner join Customer c on s.CustId=c.CustomerId WHERE Billno='" +Global_2.BILL_NO+"' and s.FinYearId = '"+Global_2.FIN_ID+"' and s.Companyid = '"+Global_2.COM_ID+"'";

        Global_2.print_Sales = "select s.slno as slno ,t.Thu_Name as Thu_Name " +
",s.SalesReturn_Rate as SalesReturn_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate" +
",ISNULL(c.CustomerName,'') as CustomerName from SalesReturn s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id " +
"inner join Customer c on s.CustId=c.CustomerId WHERE Billno='" +Global_2.BILL_NO+"' and s.FinYearId = '"+Global_2.FIN_ID+"' and s.Companyid = '"+Global_2.COM_ID+"'";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The imageable area covers the whole paper except the last 2 units of height, so drawing
        // starts at the paper's top-left corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);  // 2 is the border factor 
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);

        // When DirectPrint is 1, the job goes without a dialog to the service at PrintServiceId.
        // An index outside the list is caught as ArrayIndexOutOfBoundsException and shown in a
        // dialog.
        if (Global_2.DirectPrint == 1) {
            try {

                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled, nothing prints and no message is shown.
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

    public static void main(String arg[]) {
        
        // Turns off bold text in the Metal look and feel before any dialog is shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets bill number 1. FIN_ID and COM_ID keep whatever values Global_2 already holds when
        // the query strings are built.
        Global_2.BILL_NO="1";
        Global_2.print_Salesdetails ="select s.slno as slno ,t.Thu_Name as Thu_Name " +
",s.SalesReturn_Rate as SalesReturn_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate" +
",ISNULL(c.CustomerName,'') as CustomerName from SalesReturn s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id " +
"inner join Customer c on s.CustId=c.CustomerId WHERE Billno='" +Global_2.BILL_NO+"' and s.FinYearId = '"+Global_2.FIN_ID+"' and s.Companyid = '"+Global_2.COM_ID+"'";

        Global_2.print_Sales = "select s.slno as slno ,t.Thu_Name as Thu_Name " +
",s.SalesReturn_Rate as SalesReturn_Rate,s.Qty as Qty,s.Total  as  Total,CONVERT(VARCHAR(50),CONVERT(date,s.InventoryDate,105),23) as InventoryDate" +
",ISNULL(c.CustomerName,'') as CustomerName from SalesReturn s inner join Thulabharam_Type t on s.Thu_Id=t.Thu_Id " +
"inner join Customer c on s.CustId=c.CustomerId WHERE Billno='" +Global_2.BILL_NO+"' and s.FinYearId = '"+Global_2.FIN_ID+"' and s.Companyid = '"+Global_2.COM_ID+"'";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

       
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='"+Global_2.COM_ID+"'";


        Temple_SalesReturn_3Inches_Mal Frm8 = new Temple_SalesReturn_3Inches_Mal();

        // Autoprint builds the sales and detail queries again with the same text, so the strings
        // set above are replaced before printing.
        Frm8.Autoprint();

    }

}
