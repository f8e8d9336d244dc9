/*
 * Prints a one-page receipt for a single bill through the Java Printable API. Autoprint builds SQL
 * strings into shared Global_2 fields from COM_ID, FIN_ID and BILL_NO, so those must be set before
 * it runs. It then sets up a portrait page and either prints straight to a stored print service or
 * shows the print dialog. The print system calls print, which reads the bill date and first row's
 * PrathishtaName plus the company header into instance fields, then calls header. header draws the
 * title block and column headings, one two-line entry per detail row, and the grand total.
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_Vazhipadu_3inch_Mal implements Printable {

    /**
     * Filled once in the constructor, so printers added after this object is built are not in the
     * array Autoprint indexes into.
     */
    private PrintService[] printService;
    /**
     * At least two integer digits and exactly two decimals: 5.5 formats as "05.50", 150 as
     * "150.00".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the yyyy-MM-dd text from the sales query and sdf2 reformats it as dd/MM/yyyy for
     * display.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    String Sdate, PrathishtaName;
    String STime;
    /**
     * One connection per instance; print and header both run their queries through its stmt.
     */
    DbConn con;
    int rowCount = 1;

    /**
     * The BrasaTra_2 connection settings are copied from Global_2 before DbConn is created, which
     * suggests DbConn reads them when it is built, so this order must stay.
     */
    public Temple_Vazhipadu_3inch_Mal() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Shifts the origin to the page's imageable corner, the same step header performs before it
     * draws.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page index 0 exists, so the print system stops after one page however many rows the
        // bill has.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first sales row is read, for the date and PrathishtaName. If no row
            // matches, Sdate and PrathishtaName keep whatever an earlier call left, or stay null.
            if (rs_sales.next()) {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                // hh gives a 12-hour clock; the value is stored in STime.
                STime = sdf.format(new Date());

                System.out.println();
                String ds1 = sdf2.format(sdf1.parse(rs_sales.getString("VazhipadDate")));
                Sdate = ds1;
                PrathishtaName = rs_sales.getString("PrathishtaName");
            }
            System.out.println("Global.print_head= " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Add3 is read twice from the same column, so the second read yields the same value.
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                ml_ComName = rs_Header.getString("ml_ComName");
                ml_Add1 = rs_Header.getString("ml_Add1");
                ml_Add2 = rs_Header.getString("ml_Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                FSSAINo = rs_Header.getString("FSSAINo");
                PhRes = rs_Header.getString("PhRes");
            }
        } catch (Exception ex) {
            // A failed query or date parse is only shown in a dialog. Drawing below still runs
            // with the fields as they stand.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;

    }
    /**
     * Company header fields, set by print and read by header; the ml_ ones feed the centred title
     * lines.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo, ml_ComName, ml_Add1, ml_Add2;

    /**
     * Draws the whole receipt body. fm is measured with the 10pt plain font, and those widths
     * drive the right alignment of rates and the grand total.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            // Each header line is centred on x = 200 at a y step of 20 (60, 80, 100, 120).
            BrasaTra_2.drawCenteredString(ml_ComName, 200, 60, g);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            BrasaTra_2.drawCenteredString(ml_Add1, 200, 80, g);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            BrasaTra_2.drawCenteredString(ml_Add2, 200, 100, g);

            g.setFont(new Font("SANS SERIF", Font.BOLD, 7));
            BrasaTra_2.drawCenteredString("Mobile No: " + PhOff, 200, 120, g);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            // These escaped-Unicode strings are fixed labels: the title, bill number,
            // PrathishtaName, date, and the column captions drawn at y = 133.
            g.drawString("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d ", 70, 87);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("\u0d2c\u0d3f\u0d7d \u0d28\u0d2e\u0d4d\u0d2a\u0d7c :" + Global_2.BILL_NO, 6, 100);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20 :" + PrathishtaName, 105, 100);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f  :" + Sdate, 105, 113);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            // Top
            g.drawLine(4, 120, 197, 120);
            // Bottom
            g.drawLine(4, 140, 197, 140);

            g.drawString("Sl", 7, 133);

            g.drawString("\u0d2a\u0d47\u0d30\u0d4d\u200c", 27, 133);

            g.drawString("\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d30\u0d02", 75, 133);
            g.drawString("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d", 120, 133);
            g.drawString("\u0d24\u0d41\u0d15", 170, 133);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 8));
            // The first data baseline is 152, just under the heading box that ends at 140.
            int yAxisChar = 152;
            float GTotal = 0;
            float Total = 0;
            // Reset on every call, because the print system may call print more than once for the
            // same page.
            rowCount = 1;
            // Each row takes two text lines, 12 apart, and the cursor then advances 25. With two
            // rows the rows start at 152 and 177, and yAxisChar ends at 202.
            while (rs.next()) {
                int wid;

                wid = fm.stringWidth(rs.getString("slno"));
                g.drawString(rs.getString("slno"), 7, yAxisChar);

                wid = fm.stringWidth(rs.getString("Name"));
                g.drawString(rs.getString("Name"), 24, yAxisChar);

                wid = fm.stringWidth(rs.getString("Star"));
                // Star comes through isnull(...,''), so a missing star yields an empty string
                // rather than null.
                g.drawString(rs.getString("Star"), 24, yAxisChar + 12);
                wid = fm.stringWidth(rs.getString("Vzpd_head"));
                g.drawString(rs.getString("Vzpd_head"), 70, yAxisChar + 12);
                // rate is right-aligned against x = 200
                wid = fm.stringWidth(rs.getString("Vzpd_Rate"));
                g.drawString(rs.getString("Vzpd_Rate"), 200 - wid, yAxisChar + 12);

                yAxisChar += 25;
                // The rate text is parsed with Float.valueOf. A non-numeric rate throws into the
                // outer catch, which ends drawing for the remaining rows and the total.
                Total = Float.valueOf(rs.getString("Vzpd_Rate")).floatValue();
                GTotal = GTotal + Total;
                rowCount++;
            }

            // End
            g.drawLine(4, 120, 4, yAxisChar + 15);
            g.drawLine(20, 120, 20, yAxisChar);
            g.drawLine(197, 120, 197, yAxisChar + 15);
            // mid line horizontal down
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);
            // Footer

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            // The total row's baseline is yAxisChar + 12; with two rows that is 214, inside the
            // box closed at 217.
            g.drawString("\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15", 83, yAxisChar + 12);
            g.drawString(":", 140, yAxisChar + 12);
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            // The total is right-aligned at x 193, while rates align at 200.
            g.drawString(df.format(GTotal), 193 - intGrandTotal, yAxisChar + 12);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // rowCount starts at 1 and is incremented once per row, so two rows give 3, which
            // becomes 30 here.
            rowCount *= 10;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Rebuilds all four query strings from the current COM_ID, FIN_ID and BILL_NO before printing,
     * so each call prints the bill those fields name at that moment.
     */
    public void Autoprint() {
        // Detail and sales queries are the same text. print uses only the first row and header
        // walks all rows, ordered by slno.
        Global_2.print_Salesdetails = "select c.slno, c.Vzhpd_Cr_Date as VazhipadDate,v.Vzpd_head,c.Vzpd_Rate,c.Name1 as Name,isnull(star.Star_Name,'')  as Star,isnull(p.PrathishtaName,0)as PrathishtaName  from Vazhipad_Head v  Inner join Vazhipad_creation c on v.Vzpd_HeadId=c.Vzpd_id left join prathishta p on c.prathishtaId=p.prathishtaId left join Stars Star on Star.Id= c.Star_Id  WHERE c.Companyid = '" + Global_2.COM_ID + "' and c.FinYearId = '" + Global_2.FIN_ID + "' and Vzhpd_Cr_Code='" + Global_2.BILL_NO + "' order by c.slno";
        Global_2.print_Sales = "select c.slno, c.Vzhpd_Cr_Date as VazhipadDate,v.Vzpd_head,c.Vzpd_Rate,c.Name1 as Name,isnull(star.Star_Name,'') as Star,isnull(p.PrathishtaName,0)as PrathishtaName  from Vazhipad_Head v  Inner join Vazhipad_creation c on v.Vzpd_HeadId=c.Vzpd_id left join prathishta p on c.prathishtaId=p.prathishtaId left join Stars Star on Star.Id= c.Star_Id  WHERE c.Companyid = '" + Global_2.COM_ID + "' and c.FinYearId = '" + Global_2.FIN_ID + "' and Vzhpd_Cr_Code='" + Global_2.BILL_NO + "' order by c.slno";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();  //Get Default Page  
        // The imageable area spans the full default paper width and all but 2 units of its height,
        // starting at 0,0, so the translate in header is a zero shift for this format.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);//define border size
        pageFormat.setPaper(pPaper);  //set Paper     
        job.setPrintable(this, pageFormat);
        // Direct print goes to the configured print service; otherwise the print dialog is shown
        if (Global_2.DirectPrint == 1) {
            try {
                // PrintServiceId indexes the array captured in the constructor. An out-of-range
                // index is caught and reported in a dialog instead of printing.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // The job prints only if the user confirms the dialog; cancelling prints nothing.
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
     * Turning off swing.boldMetal makes the Metal look and feel use plain rather than bold fonts
     * in any dialogs shown.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        // Fixes the bill number and form type, then Autoprint runs with COM_ID and FIN_ID as
        // Global_2 currently holds them.
        Global_2.BILL_NO = "7";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "select c.slno,convert(varchar(10),convert(date, c.Vzhpd_Cr_Date,105),23) as VazhipadDate,v.Vzpd_head,"
                + "c.Vzpd_Rate,c.Name1 as Name,c.Star_Id,isnull(p.PrathishtaName,0)as PrathishtaName  from Vazhipad_Head v "
                + "Inner join Vazhipad_creation c on v.Vzpd_HeadId=c.Vzpd_id left join prathishta p on c.prathishtaId=p.prathishtaId "
                + " WHERE c.Companyid = '" + Global_2.COM_ID + "' and c.FinYearId = '" + Global_2.FIN_ID + "' and Vzhpd_Cr_Code='" + Global_2.BILL_NO + "' order by c.slno";
        Global_2.print_Sales = "select c.slno,convert(varchar(10),convert(date, c.Vzhpd_Cr_Date,105),23) as VazhipadDate,v.Vzpd_head,"
                + "c.Vzpd_Rate,c.Name1 as Name,c.Star_Id,isnull(p.PrathishtaName,0)as PrathishtaName  from Vazhipad_Head v "
                + "Inner join Vazhipad_creation c on v.Vzpd_HeadId=c.Vzpd_id left join prathishta p on c.prathishtaId=p.prathishtaId"
                + " WHERE c.Companyid = '" + Global_2.COM_ID + "' and c.FinYearId = '" + Global_2.FIN_ID + "' and Vzhpd_Cr_Code='" + Global_2.BILL_NO + "' order by c.slno";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        Temple_Vazhipadu_3inch_Mal Frm8 = new Temple_Vazhipadu_3inch_Mal();

        Frm8.Autoprint();
    }
}
