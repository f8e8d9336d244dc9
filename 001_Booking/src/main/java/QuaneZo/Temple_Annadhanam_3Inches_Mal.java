/*
 * Prints a one-page receipt for one Annadhanam bill, whose code is Global_2.BILL_NO. Autoprint
 * stores the bill query in Global_2.print_Salesdetails and print_Sales, sets a page whose
 * imageable area starts at the paper's corner, and either sends the job straight to the configured
 * service or asks through the print dialog. The printing system then calls print, which reads the
 * bill's date and calls header, which draws the heading, runs the query again for the rows and
 * rules the table around them. Both queries bind the bill number, financial year and company
 * through queryByBill.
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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;

/**
 * The three-inch Malayalam receipt of one Annadhanam entry, laid out as the donation receipt
 * Temple_Donation_3Inches_Mal1: the temple heading, the bill number and date, then code, name,
 * address and amount of each row with the bill's code.
 */
public class Temple_Annadhanam_3Inches_Mal implements Printable
{
    /**
     * Looked up once when the object is built; Global_2.PrintServiceId indexes it for direct
     * printing.
     */
    private PrintService[] printService;
     SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
     SimpleDateFormat sdf2=new SimpleDateFormat("dd/MM/yyyy");

     String Sdate;
     DbConn con;

     public Temple_Annadhanam_3Inches_Mal(){
         // The Global_2 connection settings are copied into BrasaTra_2 before the DbConn is
         // created.
         BrasaTra_2.DatabaseName=Global_2.DatabaseName;
         BrasaTra_2.localhost=Global_2.localhost;
         BrasaTra_2.DUName=Global_2.UName;
         BrasaTra_2.DPwd=Global_2.UPwd;
         con = new DbConn();
         this.printService = PrinterJob.lookupPrintServices();
     }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // The receipt is always a single page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
         try {
            // print_Sales holds the same query as the rows, so the date comes from the bill's
            // first row.
            ResultSet rs_sales = queryByBill(Global_2.print_Sales );
            if (rs_sales.next()) {
                // AnnadhanamDate comes back as yyyy-MM-dd (style 23) and prints as dd/MM/yyyy.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("AnnadhanamDate")));
            }
            // Closes the prepared statement that queryByBill opened for this result.
            rs_sales.getStatement().close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
          header(g,pf);

        return PAGE_EXISTS;
    }

    public void header(Graphics g,PageFormat pf){

        try {

            Font font=new Font(Font.SERIF, Font.PLAIN, 10);
            FontMetrics metrics=g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable corner, so every coordinate below is measured from
            // it; Autoprint puts that corner at 0,0.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("B\\µ Nt{µmZbw k`  ",32,17);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
            g.drawString("{io kp{_ÒWykzman t£{Xw",7,29);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("IÃqÀ",90,43);

            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Ph: 0400 1234567",70,58);
            g.drawString("Reg.No.: ER/6/79",70,68);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 15));
            // The title is shifted left of x 100 by the width of "Date : " in the 10-point serif
            // metrics.
            int Annadhanam=metrics.stringWidth("Date : ");
            g.drawString("അന്നദാനം",100-Annadhanam,90);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("ബിൽ നബർ : "+Global_2.BILL_NO,9,110);
            int date=metrics.stringWidth("Date : ");
            g.drawString("തീയതി:",142-date,110);
            // Right-aligns the date so that it ends at x 194.
            date=metrics.stringWidth(Sdate);
            g.drawString(Sdate,194-date,110);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("കോഡ്",8,135);
            g.drawString("പേര്",75,135);
            g.drawString("തുക",170,135);
            // These two lines bound the column heading row between y 120 and 140.
            g.drawLine(9, 120, 197, 120);
            g.drawLine(9, 140, 197, 140);

            ResultSet rs = queryByBill(Global_2.print_Salesdetails );
            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9));
            // Each row takes 20 units: code, name and amount on one line, the address below.
            int yAxisChar = 165;
            // With no rows nothing is drawn here, and the frame below closes at y 165 and 180.
            while(rs.next()){
               g.drawString(rs.getString("AnnadhanamCode"),9,yAxisChar-5);
               g.drawString(rs.getString("Name"),37,yAxisChar-5);
               g.drawString(rs.getString("Address"),37,yAxisChar+7);
               // Right-aligns the amount at x 197, measured with the serif metrics: an amount 24
               // units wide starts at x 173.
               int intTotal = metrics.stringWidth(rs.getString("Amount"));
               g.drawString(rs.getString("Amount"),197-intTotal,yAxisChar-5);
               yAxisChar += 20;
            }
            rs.getStatement().close();

            // Outer verticals at x 9 and 197 reach the bottom line at yAxisChar+15, while the
            // separators at 37 and 150 stop at yAxisChar. After two rows yAxisChar is 205, so the
            // body closes at 205 and the strip below it at 220.
            g.drawLine( 9, 120, 9,yAxisChar+15 );
            g.drawLine( 37, 120, 37, yAxisChar );
            g.drawLine( 150, 120, 150, yAxisChar );
            g.drawLine( 197, 120, 197, yAxisChar+15 );
            g.drawLine( 9, yAxisChar, 197, yAxisChar );
            g.drawLine( 9, yAxisChar+15, 197, yAxisChar+15);

    } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
    }

  }

    /** Binds bill number, financial year id and company id, in that order. */
    private ResultSet queryByBill(String sql) throws SQLException {
        // The query must hold exactly three placeholders in this order: Annadhanam code, financial
        // year, company.
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    public void Autoprint() {

        // AnnadhanamDate is dd-MM-yyyy text (style 105); it is read back as yyyy-MM-dd (style 23).
        Global_2.print_Salesdetails = "select AnnadhanamCode,CONVERT(VARCHAR(50),CONVERT(date,AnnadhanamDate,105),23)as AnnadhanamDate ,Name,Address ,Amount "
        + "from Annadhanam WHERE AnnadhanamCode=? and FinYearId = ? " +
        "and Companyid = ? ";

        // print reads the date from print_Sales and header reads the rows from print_Salesdetails;
        // both get this one query.
        Global_2.print_Sales = Global_2.print_Salesdetails;

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // The imageable area starts at 0,0 and covers the full width and all but 2 units of the
        // height.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);
        // DirectPrint 1 sends the job to the chosen service with no dialog.
        if(Global_2.DirectPrint==1) {

            try
            {
                 // A PrintServiceId outside the looked-up services raises
                 // ArrayIndexOutOfBoundsException, which is shown as a message and nothing prints.
                 job.setPrintService(printService[Global_2.PrintServiceId]);
                 job.print();
             }
             catch (PrinterException | ArrayIndexOutOfBoundsException ex)
             {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
        else {
            // Cancelling the dialog returns false, and nothing prints.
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

}
