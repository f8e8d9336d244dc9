/*
 * Prints a one-page donation receipt through Java's Printable interface. Autoprint stores the
 * donation queries in Global_2, sets a page whose printable area covers the paper, and then either
 * prints straight to a chosen service or shows the print dialog. When the printer asks for page 0,
 * print reads the donation date into Sdate and header draws the title block, the bill number and
 * date, and a ruled table with one row per matching donation record. Both queries bind Global_2's
 * BILL_NO, FIN_ID and COM_ID through queryByBill, so those must be set before printing starts.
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

public class Temple_Donation_3Inches_Mal1 implements Printable
{
    /**
     * Filled once by the constructor from the services installed at that moment; Autoprint picks
     * one by Global_2.PrintServiceId.
     */
    private PrintService[] printService;
    private String text; 
    
     DecimalFormat df = new DecimalFormat("#########00.00");
     /**
      * sdf1 reads the yyyy-MM-dd text that CONVERT style 23 produces in the queries, and sdf2
      * rewrites it as dd/MM/yyyy for the receipt.
      */
     SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
     SimpleDateFormat sdf2=new SimpleDateFormat("dd/MM/yyyy");

     /**
      * Set only by print. header measures it with stringWidth, so if no row matched it stays null;
      * that call then throws, header's catch shows the message, and the rest of the header is not
      * drawn.
      */
     String Sdate;
     String Address;
     String Spincode;
     String STime;
     String NetAmount;
     String Roundoff;
     String GrandTotal;
     String AddDiscount;
     String TotalTax;
     String FormPartyID;
     String VehicleNo;
     String DriverID;
     String DriverName;
     String DriverDLNo;
     
     String ComName;
     String Add1;
     String Add2;
     String Add3;
     String Pincode;
     String Email;
     String PhOff;
     String PhRes;
     String Website;
     String GSTIN;
     String DLNo;
     String CSTNo;
     String State;
     String StateCode;
     
     
	 String CustomerName="";
	 String custAddress1="";
	 String custAddress2="";
	 String custPinCode="";
	 String custMobile="";
	 String custtelOffice="";
	 String custGSTIN="";
	 String custDLNo="";
	 String custCSTNo="";
	 String custState="";
	 String custStateCode="";	
	 String BankName="";
	 String Branch="";
	 String AcNo="";
	 String IFSC="";
     DbConn con;
     
     public Temple_Donation_3Inches_Mal1(){
         // The connection settings are copied into BrasaTra_2 before DbConn is created, so the
         // new connection picks up the values held in Global_2.
         BrasaTra_2.DatabaseName=Global_2.DatabaseName;
         BrasaTra_2.localhost=Global_2.localhost;
         BrasaTra_2.DUName=Global_2.UName;
         BrasaTra_2.DPwd=Global_2.UPwd;
         con = new DbConn();
         // This is a snapshot, so printers added later are not seen until a new instance is made.
         this.printService = PrinterJob.lookupPrintServices();   
     }
     
     /**
      * Moves the origin to the printable area and builds a font and its metrics, but draws
      * nothing; any error is shown in a dialog.
      */
     public void salesBill_navigation(Graphics g,PageFormat pf){
       try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font=new Font(Font.SERIF, Font.PLAIN, 8); 
            FontMetrics metrics=g.getFontMetrics(font);        

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
      }    
    /**
     * header resets this to 1, adds one per row and then multiplies by ten, so two rows give 3 and
     * then 30.
     */
    int rowCount=1;
    
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        
        // Only page 0 exists, so returning NO_SUCH_PAGE for any higher index ends the job after
        // one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
         try {
            System.out.println("print_Sales "+Global_2.print_Sales);
            ResultSet rs_sales = queryByBill(Global_2.print_Sales );
            
            if (rs_sales.next()) {
                
                SimpleDateFormat ddmmyy=new SimpleDateFormat("dd-MM-yyyy");
                // Parses the yyyy-MM-dd string and reformats it, so the result uses slashes and
                // has the day first.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("DonDate")));
                System.out.println(ds2);
                Sdate=ds2;
        
            }
            // Closing the statement also closes the result set it produced.
            rs_sales.getStatement().close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
          // These run even if the query failed, and Sdate then keeps whatever an earlier call left
          // in it.
          header(g,pf);
          footer(g,pf);
          
        return PAGE_EXISTS;
    }
    
    /**
     * Every position below is in points from the printable area's origin. Widths come from the
     * 10-point serif metrics built at the top, not from the font in use when a string is drawn. A
     * value is right-aligned to an edge by drawing it at that edge minus its width.
     */
    public void header(Graphics g,PageFormat pf){
        
        try {
       
            Font font=new Font(Font.SERIF, Font.PLAIN, 10); 
            FontMetrics metrics=g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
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
            int Donation=metrics.stringWidth("Date : ");
            g.drawString("സംഭാവന",100-Donation,90);
            
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("ബിൽ നബർ : "+Global_2.BILL_NO,9,110);
            int date=metrics.stringWidth("Date : ");
            g.drawString("തീയതി:",142-date,110);
            date=metrics.stringWidth(Sdate);
            g.drawString(Sdate,194-date,110);
          
              
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("കോഡ്",8,135);
            g.drawString("പേര്",75,135);
            g.drawString("തുക",170,135);
            g.drawLine(9, 120, 197, 120);
            g.drawLine(9, 140, 197, 140);
            
            System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
            
            ResultSet rs = queryByBill(Global_2.print_Salesdetails );
            g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9));
            // Each row puts the code and name on a baseline 5 above yAxisChar, puts the address 7
            // below it, and then moves down 20. With two rows the baselines are 160 and 180, and
            // yAxisChar ends at 205.
            int yAxisChar = 165,yAxisLine = 290,xAxisLine=290;
            float GTotal=0,Total=0,MRP=0,MRP_Total=0;
            rowCount = 1;
            while(rs.next()){
               metrics.stringWidth(rs.getString("DonationCode"));
               g.drawString(rs.getString("DonationCode"),9,yAxisChar-5);
               metrics.stringWidth(rs.getString("CustName"));
               g.drawString(rs.getString("CustName"),37,yAxisChar-5);
               metrics.stringWidth(rs.getString("Address"));
               g.drawString(rs.getString("Address"),37,yAxisChar+7);
               int intTotal = metrics.stringWidth(rs.getString("Amount"));
               // Right-aligns the amount against the table's right edge at x = 197.
               g.drawString(rs.getString("Amount"),197-intTotal,yAxisChar-5);
         
               yAxisChar += 20;
              
               yAxisLine += 15;
               xAxisLine +=15;
               rowCount += 1;
            }
            rs.getStatement().close();
            
            
            
            // Vertical rules run from the header rule at 120 down to the last row. The two outer
            // rules go 15 further to close a blank band, so with two rows the inner rules stop at
            // 205 and the outer rules at 220.
            g.drawLine( 9, 120, 9,yAxisChar+15 );
            g.drawLine( 37, 120, 37, yAxisChar );
            
            g.drawLine( 150, 120, 150, yAxisChar );
            g.drawLine( 197, 120, 197, yAxisChar+15 );
            g.drawLine( 9, yAxisChar, 197, yAxisChar );
            g.drawLine( 9, yAxisChar+15, 197, yAxisChar+15);     
            
      
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            rowCount = rowCount*10;

    
    } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
    }
                  
  }  
    public void footer(Graphics g,PageFormat pf){
   
  }
    
    /**
     * Binds the bill number, financial year and company id as strings, in that order. Every SQL
     * passed here must therefore have exactly three placeholders in that order. The caller closes
     * the statement through getStatement().
     */
    private ResultSet queryByBill(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.FIN_ID));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }
    
    /**
     * Replaces the query strings in Global_2 each time it runs, so print and header always use
     * these versions.
     */
    public void Autoprint() {
        
        Global_2.print_Salesdetails = "select DonationCode,CONVERT(VARCHAR(50),CONVERT(date,DonDate,105),23)as DonDate ,CustName,Address ,Amount "
        + "from Donation WHERE DonationCode=? and FinYearId = ? " +
        "and Companyid = ? ";
        
        Global_2.print_Sales = "select DonationCode,CONVERT(VARCHAR(50),CONVERT(date,DonDate,105),23)as DonDate,CustName,Address "
        + ",Amount from Donation " +
        "WHERE DonationCode=? and FinYearId = ? " +
        "and Companyid = ?";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes" +
        ",Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
        + "from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        
        Paper pPaper = pageFormat.getPaper();
        // The printable area starts at the paper's corner, so header's translate moves nothing.
        // Only the bottom 2 points are left out.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);
        
        job.setPrintable(this, pageFormat);        
        // A DirectPrint value of 1 skips the dialog. A PrintServiceId outside the service array is
        // caught and shown like a printer error.
        if(Global_2.DirectPrint==1) {
            
            try
            {
                 job.setPrintService(printService[Global_2.PrintServiceId]);
                 job.print();
             } 
             catch (PrinterException | ArrayIndexOutOfBoundsException ex) 
             {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
            }
            
        }
        else {
            // If the dialog is cancelled, nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                     job.print();
                } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }
    
    public static void main(String[] args) {
        // Stops the Metal look and feel from using bold fonts in the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Runs a receipt for bill 1 with whatever financial year and company ids Global_2 already
        // holds.
        Global_2.BILL_NO="1";
         Global_2.print_Salesdetails = "select DonationCode,CONVERT(VARCHAR(50),CONVERT(date,DonDate,105),23)as DonDate "
        + ",CustName,Address ,Amount from Donation WHERE DonationCode=? and FinYearId = ? and Companyid = ? ";
        
        Global_2.print_Sales = "select DonationCode,CONVERT(VARCHAR(50),CONVERT(date,DonDate,105),23)as DonDate,CustName,Address ,Amount from Donation WHERE DonationCode=? and FinYearId = ? and Companyid = ?";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
        + "from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        

        
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        Temple_Donation_3Inches_Mal1 Frm8 = new Temple_Donation_3Inches_Mal1();
         Frm8.Autoprint();
    }

}
