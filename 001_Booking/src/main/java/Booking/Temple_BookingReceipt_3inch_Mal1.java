/*
 * Prints a one-page Malayalam booking receipt for the bill number in Global_2.BILL_NO. Autoprint
 * stores the receipt SQL in Global_2 and sets up a page format. It then either prints straight to
 * a stored printer or asks the user through the print dialog. The printing system then calls
 * print, which reads the first receipt row into the date and care-of fields, and header, which
 * reads those fields, queries the booking lines and draws the logo, heading, booking table and
 * grand total. Both queries go through runReceiptQuery, which binds company, financial year and
 * bill number from Global_2, so those globals must be set before the job runs.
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
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as the Printable handed to the PrinterJob; fields filled in print carry receipt data over
 * to header.
 */
public class Temple_BookingReceipt_3inch_Mal1 implements Printable {

    private PrintService[] printService;
    /**
     * Formats the grand total with two decimals and at least two integer digits, so 5.5 prints as
     * 05.50 and 125 as 125.00.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * Parses RcptDate, which both queries return in yyyy-MM-dd form through SQL Server style 23.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Display format for the receipt date drawn in the header.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Sdate, careoff and careno are set by print from the first receipt row and drawn by header;
     * if the query fails or finds no row they keep earlier values. While careoff or careno is
     * null, drawString throws, and header's catch leaves the rest of the page undrawn.
     */
    String Sdate;
    String  careoff;
    String STime;
    String careno;
    
    /**
     * Opened in the constructor and used by runReceiptQuery through its statement's connection.
     */
    DbConn con;

    public Temple_BookingReceipt_3inch_Mal1() {
       
        // The BrasaTra_2 connection settings are static and are copied from Global_2 before DbConn
        // is built, so the connection uses the current global database, host and login.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Print services are captured once here; Autoprint indexes this array for direct printing,
        // so printers added later are not seen by this object.
        printService = PrinterJob.lookupPrintServices();

    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = null;
            FontMetrics fm;
            font = new Font("Serif", Font.PLAIN, 8);
            fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Serial number for table rows; header resets it to 1 before each pass.
     */
    int rowCount = 1;

    /**
     * Expects SQL with exactly three placeholders, filled in order with company id, financial year
     * id and bill number, each bound as a string.
     */
    private ResultSet runReceiptQuery(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.COM_ID));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ps.setString(3, String.valueOf(Global_2.BILL_NO));
        return ps.executeQuery();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists; returning 1 (NO_SUCH_PAGE) ends the job after one page.
        if (pageIndex > 0) {
            return 1;
        }

        try {

            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // The printing system may call print more than once for the same page, so the receipt
            // query is run again on each call.
            ResultSet rs_sales = runReceiptQuery(Global_2.print_Sales);

            if (rs_sales.next()) {
                
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                 STime = sdf.format(new Date());
                 System.out.println();
              // Converts the yyyy-MM-dd value returned by the query into dd/MM/yyyy.
              String ds1 = sdf2.format(sdf1.parse(rs_sales.getString("RcptDate")));
                    Sdate = ds1;
                careoff = rs_sales.getString("careof");
                careno = rs_sales.getString("co_mobileNo");

            }

        } catch (Exception ex) {
            // A failure only shows a message; the header is still drawn below with whatever the
            // fields held.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        footer(g, pf);

        // 0 is PAGE_EXISTS, telling the job this page was rendered.
        return 0;
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = null;
            FontMetrics fm;
            font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            // These metrics, taken for a 10-point plain font, supply every width used below for
            // right alignment.
            fm = g.getFontMetrics(font);
            
          
            
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable corner so the coordinates below are relative to
            // the printable area; with the page format set in Autoprint that corner is at 0,0.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The logo is loaded from the classpath; if the resource is missing, getResource
            // returns null and the ImageIcon constructor throws, which the catch turns into a
            // message.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Print/ACS_LogoPng.png"));
            Image img = imgicon.getImage();

            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);

            // Drawn scaled into a 50 by 50 box at the top left.
            g.drawImage(img, 2, 5, 50, 50, null);
            

             g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));  
            g.drawString("ബുക്കിങ് രസീത് ", 60, 87);
             g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));  
            g.drawString("ബിൽ നമ്പർ :" + Global_2.BILL_NO, 6, 105);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));  
            g.drawString("നമസ്തേ :", 6, 120);
            
            // Care-of name and mobile sit indented under the greeting, taken from the fields print
            // filled.
            g.drawString(careoff, 20, 130); 
           
 
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));   
            g.drawString(careno, 20, 142);
             g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));   
            g.drawString("തീയതി  :" + Sdate, 105, 105);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9)); 
            // Lines at y 150 and 170 frame the column headings, whose text sits at baseline 163.
            g.drawLine(4, 150, 197, 150);//top
            g.drawLine(4, 170, 197, 170);//below column headings
            g.drawString("Sl", 7, 163);  
            g.drawString("ബുക്കിങ് രീതി", 27, 163);  
            g.drawString("നാൾ വഴി", 110, 163);  
            g.drawString("തുക", 170, 163);  
            
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // Same parameters as in print; each row is one booking under this receipt.
            ResultSet rs = runReceiptQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
            int yAxisChar = 180;
            float GTotal = 0;
            float Total =0;
            rowCount = 1;
           
            
            while (rs.next()) {
                  g.drawString(String.valueOf(rowCount), 7, yAxisChar); 
                 // A BookingType other than 0, 1 or 99 gives a null label, which makes stringWidth
                 // throw and stops the table at that row.
                 int itm_qty = fm.stringWidth(rs.getString("BookingType"));
                g.drawString(rs.getString("BookingType"), 24, yAxisChar);
               // The column is read by its Malayalam alias, which must match the name given in
               // print_Salesdetails.
               int all_name = fm.stringWidth(rs.getString("നാൾ വഴി"));
                g.drawString(rs.getString("നാൾ വഴി"), 24, yAxisChar+12);
                
                int GTotal1 = fm.stringWidth(rs.getString("RcptAmt"));
                // The amount is right-aligned so its right edge ends at x 195.
                g.drawString(rs.getString("RcptAmt"), 195-GTotal1, yAxisChar+12);
                
                yAxisChar += 25;
                // RcptAmt comes back as text; the query's isnull turns a missing amount into 0,
                // while non-numeric text throws and stops the drawing.
                Total = Float.valueOf(rs.getString("RcptAmt"));
                GTotal = GTotal + Total;
                rowCount++;
            }
            
            // Vertical borders reach 20 points below the last row so they also enclose the total
            // row.
            g.drawLine(4, 150, 4, yAxisChar+20);//left line
            g.drawLine(20, 150, 20, yAxisChar);//serial number column
            g.drawLine(197, 150, 197, yAxisChar+20);//right line
            
            // Worked case: two rows leave yAxisChar at 230, so the total band runs from 230 to 250
            // with its text at 242.
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar + 20, 197, yAxisChar+20);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("ആകെ തുക", 83, yAxisChar+12);
            g.drawString(":", 140, yAxisChar+12);
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            // The grand total is right-aligned to x 193.
            g.drawString(df.format(GTotal), 193-intGrandTotal, yAxisChar+12);
            
             g.setFont(new Font("Sans Serif", Font.BOLD, 9));
             
                rowCount = rowCount * 10;
              
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }


    public void footer(Graphics g, PageFormat pf) {
      
    }

    /**
     * Stores the receipt queries in Global_2 for print and header to run, then sends this object
     * to a printer. It must be called after Global_2 holds the company, year and bill number,
     * since print reads them when the job runs.
     */
    public void Autoprint() {
        
        // Both queries left-join the offering and thulabharam tables, so a booking appears whichever
        // of the two its head belongs to.
        Global_2.print_Salesdetails = "select isnull(br.RcptNo,0)as RcptNo,"
                + "convert(varchar(10),convert(date,br.RcptDate,105),23)as RcptDate, "
                + "isnull(b.Careof,0)as Careof, isnull(b.co_mobileNo,0)as co_mobileNo "
                + ",isnull(br.RcptAmt,0)as RcptAmt,case isNull(b.BookingType,'0') "
                + " when 99 then ''  "
                + "when 0 then N'വഴിപാട്' "
                + " when 1 then N'തുലാഭാരം' end  as BookingType,"
                + "case isnull(b.bookingType,'0') when 99 then ''  "
                + "when 0 then  v.Vzpd_Head "
                + " when 1 then t.Thu_Name end as N'നാൾ വഴി'  from booking_rcpt br "  
                + "inner join booking b on  br.bookingid=b.bookingid "
                + "left  join Vazhipad_Head v on b.bookingheadid=v.Vzpd_HeadId "
                + "left join Thulabharam_Type t on   t.Thu_Id=b.BookingHeadId  "
                + "WHERE br.Companyid = ? and br.FinYearId = ? and br.RcptNo = ?"
                + "  order by br.RcptNo  ";

        // print_Sales differs from print_Salesdetails only in spacing, so print reads the same
        // rows and uses only the first.
        Global_2.print_Sales = "select isnull(br.RcptNo,0)as RcptNo,"
                + "convert(varchar(10),convert(date,br.RcptDate,105),23)as RcptDate,"
                + "isnull(b.Careof,0)as  Careof, isnull(b.co_mobileNo,0)as co_mobileNo "
                + ",isnull(br.RcptAmt,0)as RcptAmt,case isNull(b.BookingType,'0') "
                + "when 99 then ''   "
                + "when 0 then N'വഴിപാട്'  "
                + "when 1 then N'തുലാഭാരം' end  as BookingType,case isnull(b.bookingType,'0') "
                + "when 99 then '' "
                + "when 0 then   v.Vzpd_Head "
                + " when 1 then t.Thu_Name end as N'നാൾ വഴി'  from booking_rcpt br "  
                + "inner join booking b on br.bookingid=b.bookingid "
                + "left   join Vazhipad_Head v on b.bookingheadid=v.Vzpd_HeadId "
                + "left join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   "
                
                + "WHERE br.Companyid = ? and br.FinYearId = ?  and br.RcptNo = ?"
                + " order by br.RcptNo ";
        
        // The company and default-bank queries write COM_ID into the SQL text, so they reflect the
        // company id current at this call.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,"
                + "Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "' ";
        
       
         
       

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";

        //PrintServices
        PrinterJob job = PrinterJob.getPrinterJob();
        // A default PageFormat is used, and its imageable area is widened to the whole paper width
        // with 2 points trimmed from the height.
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        // Registers this object as the job's Printable; the job calls print for each page index
        // until it returns 1.
        job.setPrintable(this, pageFormat);

        // DirectPrint 1 skips the dialog and uses the stored printer; any other value asks the
        // user.
        if (Global_2.DirectPrint == 1) {
            try {
                // PrintServiceId indexes the service list captured when the object was created; an
                // index outside that list is reported in the same way as a printer error.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            boolean ok = job.printDialog();
            // Cancelling the dialog returns false, and nothing is printed.
            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {

                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }

        
    }

    public static void main(String args[]) {
        
        // Turns off bold text in the Metal look and feel for the dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Prints a receipt for bill 1, with the company and year ids left at whatever Global_2
        // already holds.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Temple_BookingReceipt_3inch_Mal1 receipt = new Temple_BookingReceipt_3inch_Mal1();
        receipt.Autoprint();
        
    }
}
