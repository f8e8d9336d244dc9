/*
 * Prints a one-page booking summary slip. Autoprint builds SQL text into shared static fields of
 * Global_2, sets up a PrinterJob with this object as the Printable, and prints either straight to
 * a chosen service or after the print dialog. The print system then calls print, which runs one
 * query and calls header. header draws the logo, title, today's date, one table row per result of
 * the details query, and a grand total. Because the queries and the date parameter live in
 * Global_2, they must be set before the print system calls print.
 */
package Booking;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_Booking_Thula_3inch_Mal1 implements Printable {

    /**
     * Filled once in the constructor. In direct-print mode, Autoprint picks the target service
     * from this array by the index in Global_2.PrintServiceId.
     */
    private PrintService[] printService;
    /**
     * Always gives at least two integer digits and exactly two decimals, so 5.5 prints as "05.50"
     * and 123.456 as "123.46".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    String Sdate;
    String PrathishtaName;
    String STime;

    DbConn con;
    /**
     * The serial number drawn in the first column. header resets it to 1, so each redraw of the
     * page numbers its rows from 1 again.
     */
    int rowCount = 1;

    public Temple_Booking_Thula_3inch_Mal1() {

       // The connection settings are copied into BrasaTra_2 before the DbConn is created, so the
       // new connection uses the current values from Global_2.
       BrasaTra_2.DatabaseName = Global_2.DatabaseName;
       BrasaTra_2.localhost = Global_2.localhost;
       BrasaTra_2.DUName = Global_2.UName;
       BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The order of this array at construction time decides which printer a given
        // Global_2.PrintServiceId selects.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the imageable area and gets metrics for an 8-point Serif font. It draws
     * nothing, and any exception is shown in a dialog.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Returning NO_SUCH_PAGE for every index above 0 keeps the job to one page. The print
        // system may call this more than once for page 0, and each call runs the queries and draws
        // again.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }

		try 
        {
           
            
            System.out.println("Global.print_Sales"+Global_2.print_Sales);
            // Binds Global_2.FromDate as the only ? parameter. String.valueOf turns a null date
            // into the text "null". A failure is only shown in a dialog, and the page is still
            // drawn below.
            PreparedStatement ps_sales = con.stmt.getConnection().prepareStatement(Global_2.print_Sales);
            ps_sales.setString(1, String.valueOf(Global_2.FromDate));
            ResultSet rs_sales = ps_sales.executeQuery();
            if (rs_sales.next()) {

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

       
        // These calls sit outside the try, so the header and table are drawn even when the query
        // above fails.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Any exception inside this try stops the rest of the drawing at that point and is shown in a
     * dialog. That includes a missing logo resource or a failed query.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // From here on, coordinates are relative to the top-left of the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Print/ACS_LogoPng.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
             img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
             
            // The logo is drawn scaled into a 50 by 50 box at (2, 5).
            g.drawImage(img, 2, 5, 50, 50, null);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 13));
            g.drawString("തുലാഭാരം ", 70, 89);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String Date1 = sdf.format(new Date());
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("തീയതി :" + Date1, 105, 110);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            // These two rules bound the column-heading band from y=120 to y=140. The headings sit
            // on baseline 133.
            g.drawLine(4, 120, 197, 120);
            g.drawLine(4, 140, 197, 140);
            g.drawString("Sl", 7, 133);
            g.drawString("നാൾ വഴി", 27, 133);
            g.drawString("എണ്ണം", 160, 133);

                System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails );
                PreparedStatement ps = con.stmt.getConnection().prepareStatement(Global_2.print_Salesdetails);
                // Uses the same date parameter as print, so the table and the query in print
                // select the same bookings.
                ps.setString(1, String.valueOf(Global_2.FromDate));
                ResultSet rs = ps.executeQuery();

                g.setFont(new Font("AnjaliNewLipi", 0, 8));
                // The first row's baseline is 152 and each row moves it down 20. With three rows,
                // the baselines are 152, 172 and 192, and the loop ends with yAxisChar at 212.
                int yAxisChar = 152;
                float GTotal = 0;  
                float Total=0;          

                rowCount = 1;
                while (rs.next()) {

                    g.drawString(String.valueOf(rowCount), 7, yAxisChar);
                    // fm was measured with the 10-point plain font from the top of this method,
                    // while the rows are drawn in the 8-point font. Widths used for alignment
                    // therefore come from the larger font.
                    int fwidths = fm.stringWidth(rs.getString("നാൾ വഴി"));
                    g.drawString(rs.getString("നാൾ വഴി"), 24, yAxisChar);
                    int GTotal1 = fm.stringWidth(rs.getString("എണ്ണം"));
                    // Right-aligns the count so that its measured width ends at x=190.
                    g.drawString(rs.getString("എണ്ണം"), 190 - GTotal1, yAxisChar);
                    yAxisChar = yAxisChar + 20;
                    // The running total parses the count column text. A null or non-numeric value
                    // throws, which stops the table at that row and skips the total.
                    Total =Float.valueOf(rs.getString("എണ്ണം"));
                    GTotal += Total;
                    rowCount++;

                }

                // The outer verticals run 15 past the last row to enclose the total line, while
                // the divider at x=20 stops at yAxisChar. With three rows, the verticals end at
                // 227 and 212.
                g.drawLine(4, 120, 4, yAxisChar + 15);
                g.drawLine(20, 120, 20, yAxisChar);

                g.drawLine(197, 120, 197, yAxisChar + 15);
                g.drawLine(5, yAxisChar, 197, yAxisChar);
                g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);

                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                g.drawString("ആകെ ", 83, yAxisChar + 12);
                g.drawString(":", 140, yAxisChar + 12);
                // The total is formatted by df and right-aligned to end at x=193. Its width again
                // comes from the plain 10-point metrics, while it is drawn in bold.
                int intGrandTotal = fm.stringWidth(df.format(GTotal));
                g.drawString(df.format(GTotal), 193 - intGrandTotal, yAxisChar + 12);
                g.setFont(new Font("Sans Serif", 0, 9));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {

       
       
    }

    /**
     * Must run before printing, because print and header read their SQL from Global_2. COM_ID and
     * FIN_ID are fixed into the text here, and only the date is left as a ? parameter.
     */
    public void Autoprint() {
        
        // One row per booking head. The count is the weight when the largest weight is above 0,
        // otherwise the Nos value. The amount is weight times rate, or Nos times HeadAmt. The date
        // parameter is compared as yyyy-mm-dd text (style 23) against start and end dates parsed
        // from dd-mm-yyyy (style 105). FromDate therefore needs the yyyy-MM-dd form for the text
        // comparison to hold.
        Global_2.print_Salesdetails = "SELECT  max(isnull(t.Thu_Name,0)) as  N'നാൾ വഴി',  "
                + "CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(b.Weight as float)) ELSE   max(cast(b.Nos as float)) END as N'എണ്ണം',"
            + "CASE WHEN max(cast(b.Weight as float)) >0  THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  "
            + "ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) "
            + "END as N'ആകെതുക'   "
            + "FROM Booking b  "
             + "inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   "
            + "where  b.CompanyId='" + Global_2.COM_ID + "'   and b.FinYearId='" + Global_2.FIN_ID + "' and BookingType='1'   and " 
            + "? between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)  "
            + "group by b.BookingHeadId  ";
	

       
        Global_2.print_Sales = "SELECT  max(isnull(t.Thu_Name,0)) as  N'നാൾ വഴി',  "
                + "CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(b.Weight as float)) ELSE   max(cast(b.Nos as float)) END as N'എണ്ണം',"
            + "CASE WHEN max(cast(b.Weight as float)) >0  THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  "
            + "ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) "
            + "END as N'ആകെതുക'   "
            + "FROM Booking b  "
             + "inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   "
            + "where  b.CompanyId='" + Global_2.COM_ID + "'   and b.FinYearId='" + Global_2.FIN_ID + "' and BookingType='1'   and " 
            + "? between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23) "
            + "group by b.BookingHeadId  ";
	
     

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        PrinterJob job = PrinterJob.getPrinterJob();

        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // Sets the imageable area to start at the paper corner and span the full width and the
        // height less 2 points, which replaces the default margins.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);

        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);

        // Direct mode skips the dialog. An index outside printService is caught together with
        // printer errors and shown in a dialog, and nothing is printed.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // printDialog returns false when the user cancels, and in that case no job is sent.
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
     * A stand-alone entry point. It fills Global_2 and prints. Autoprint then replaces the
     * print_Salesdetails and print_Sales text set here with versions built from Global_2.COM_ID
     * and FIN_ID.
     */
    public static void main(String[] args) {
        new Temple_Booking_Vazhi_Thula();
        // Turns off bold fonts in the Metal look and feel, which affects the error and print
        // dialogs shown by this class.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "SELECT  max(isnull(t.Thu_Name,0)) as  N'നാൾ വഴി',  "
                + "CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(b.Weight as float)) ELSE   max(cast(b.Nos as float)) END as N'എണ്ണം',"
            + "CASE WHEN max(cast(b.Weight as float)) >0  THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  "
            + "ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) "
            + "END as N'ആകെതുക'   "
            + "FROM Booking b  "
             + "inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   "
            + "where  b.CompanyId='1'   and b.FinYearId='1' and BookingType='1'   and " 
            + "? between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)  "
            + "group by b.BookingHeadId  ";
	

       
        Global_2.print_Sales = "SELECT  max(isnull(t.Thu_Name,0)) as  N'നാൾ വഴി',  "
                + "CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(b.Weight as float)) ELSE   max(cast(b.Nos as float)) END as N'എണ്ണം',"
            + "CASE WHEN max(cast(b.Weight as float)) >0  THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  "
            + "ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) "
            + "END as N'ആകെതുക'   "
            + "FROM Booking b  "
             + "inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   "
            + "where  b.CompanyId='1'   and b.FinYearId='1' and BookingType='1'   and " 
            + "? between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23) "
            + "group by b.BookingHeadId  ";
	
     

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        Temple_Booking_Thula_3inch_Mal1 Frm8 = new Temple_Booking_Thula_3inch_Mal1();
        Frm8.Autoprint();
    }
}
