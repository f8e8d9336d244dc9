/*
 * Prints a one-page booking receipt with Malayalam labels for a single booking number. Autoprint
 * stores the company, booking and bank SQL in Global_2 fields, sets up a portrait page and gives
 * this object to a PrinterJob. The job sends it either straight to a chosen print service or
 * through the print dialog. When the job calls print, the company row and the booking row are read
 * into instance fields, and header draws them at fixed coordinates and adds up the per-row totals
 * from the details query. Every query goes through the one DbConn statement, so each result set is
 * read in full before the next query runs.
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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The instance fields are shared state: print fills them from the database and header reads them,
 * so header shows only what the latest print call loaded.
 */
public class Temple_BookingVazhipad_3Inches_Mal implements Printable {

       /**
        * Filled once in the constructor. Direct printing indexes it with Global_2.PrintServiceId,
        * so that id must fall within the array's length.
        */
       private PrintService[] printService;
       private String text;
       
   
    /**
     * Keeps at least two integer digits and exactly two decimals, so 7.5 prints as "07.50" and 125
     * as "125.00".
     */
    DecimalFormat df=new DecimalFormat("#########00.00"); 
    /**
     * Parses the yyyy-mm-dd text that the SQL CONVERT style 23 produces; sdf2 then formats the
     * parsed date for display.
     */
    SimpleDateFormat    sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat    sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Sdate, sdate1 and sdate2 hold the display forms of the booking, start and end dates. They
     * have no default, so they stay null until a booking row has been read.
     */
    String Sdate;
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
    String ml_ComName;
    String ml_Add1;
    String ml_Add2;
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
    String sdate1;
    String sdate2;
    String FSSAINo;
    
    

    /**
     * The customer and booking fields start as empty strings, so if no booking row comes back, the
     * labels print with a bare ": " after them.
     */
    String CustomerName="";
    String custAddress1 = "";
    String Name="";
    String Address="";
    String Mobile="";

  
    String custAddress2 = "";
    String custPinCode = "";
    String Star_Name="";
    String BookType="";
    String B_StartDate="";
    String B_EndDate="";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custState = "";
    String custStateCode = "";
    String Vzpd_Head="";
    String Nos="";
    String Vzpd_Amt="";
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    /**
     * One connection object whose stmt runs all three queries, one after another.
     */
    DbConn con;
    int rowCount=1;
    //Constructor
    public Temple_BookingVazhipad_3Inches_Mal() {
       // The connection settings are copied from Global_2 into BrasaTra_2 before the DbConn is
       // created, so they are already set when the connection object is built.
       BrasaTra_2.DatabaseName=Global_2.DatabaseName;
       BrasaTra_2.localhost=Global_2.localhost;
       BrasaTra_2.DUName=Global_2.UName;
       BrasaTra_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        // Lists the print services known to the Java print system; the index into this array comes
        // from Global_2.PrintServiceId.
        printService = PrinterJob.lookupPrintServices();
    }

       public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
                
        // Only page 0 exists, so the receipt is always a single page.
        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);
        }
        // The printing system may call print more than once for the same page, so the queries run
        // again on each call and the fields are refilled each time.
        try {
            
                
                System.out.println("Global.print_head= "+Global_2.print_head);
                // Only the first company row is used. The query must return the ml_ columns,
                // because getString throws if a named column is absent.
                ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
                 if (rs_Header.next()) {

                        ComName=rs_Header.getString("ComName");
                        Add1=rs_Header.getString("Add1");
                        Add2=rs_Header.getString("Add2");
                        Add3=rs_Header.getString("Add3");
                        ml_ComName=rs_Header.getString("ml_ComName");
                        ml_Add1=rs_Header.getString("ml_Add1");
                        ml_Add2=rs_Header.getString("ml_Add2");
                        Add3=rs_Header.getString("Add3");
                        Pincode=rs_Header.getString("Pincode");
                        Email=rs_Header.getString("Email");
                        PhOff=rs_Header.getString("PhOff");
                        Website=rs_Header.getString("Website");
                        GSTIN=rs_Header.getString("GSTIN");
                        DLNo=rs_Header.getString("DLNo");
                        CSTNo=rs_Header.getString("CSTNo");
                        FSSAINo=rs_Header.getString("FSSAINo");
                        PhRes=rs_Header.getString("PhRes");
                   
                      }
                System.out.println("print_Sales "+Global_2.print_Sales);
                ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
                  // Only the first booking row fills the fields; header reads every row of the
                  // details query separately for the total.
                  if (rs_sales.next()) {

                      
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        // Each date comes back as yyyy-mm-dd text and is reformatted to
                        // dd/MM/yyyy. A null or malformed value makes parse throw, which jumps to
                        // the catch and skips the remaining assignments.
                        String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("B_Date")));
                        String ds3 = sdf2.format(sdf1.parse(rs_sales.getString("B_StartDate")));
                        String ds4= sdf2.format(sdf1.parse(rs_sales.getString("B_EndDate")));
                        Name=rs_sales.getString("Name");
                       Address=rs_sales.getString("Address");
                        Mobile=rs_sales.getString("Mobile");
                        Star_Name=rs_sales.getString("Star_Name");
                        BookType=rs_sales.getString("BookType");
                        B_StartDate=rs_sales.getString("B_StartDate");
                        B_EndDate=rs_sales.getString("B_EndDate");
                         Vzpd_Head=rs_sales.getString("Vzpd_Head");
                        Nos=rs_sales.getString("Nos");
                        Vzpd_Amt=rs_sales.getString("Vzpd_Amt");
                       
                  System.out.println(ds2);
                      
                        Sdate=ds2;
                          sdate1=ds3;
                          sdate2=ds4;
                      
           
                      }

        } catch (Exception ex) {
            // A failure is shown in a dialog and not rethrown, so printing goes on with whatever
            // the fields already hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

         //Header                
            header(g, pf);
          
            // header and footer run outside the try, so the page is drawn even when a query
            // failed.
            footer(g, pf);
       
        // PAGE_EXISTS tells the job to print the page that was just drawn.
        return (PAGE_EXISTS);
    }

    /**
     * Draws the whole receipt body. The heading lines use Malayalam fonts centred on x=200, and
     * each label sits at x=9 with its value at x=125.
     */
    public void header(Graphics g, PageFormat pf) {
     
        try {
          
         Font font = new Font("Serif", Font.PLAIN, 10);
         // These metrics come from a 10-point Serif font, not from the fonts actually drawn. Every
         // width below is measured with them, so right-aligned text lands only roughly on its
         // target.
         FontMetrics fm = g.getFontMetrics(font);
         
        Graphics2D g2d = (Graphics2D) g;
        // Shifts the origin to the imageable corner. Autoprint sets that corner to 0,0, so here
        // the shift is by zero.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        //Company name
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            BrasaTra_2.drawCenteredString(ml_ComName, 200, 60, g);
        //Company Address
                 g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
                 
                 BrasaTra_2.drawCenteredString(ml_Add1, 200, 80, g);
                 BrasaTra_2.drawCenteredString(ml_Add2, 200, 100, g);
                         g.setFont(new Font("SANS SERIF", Font.BOLD, 7));
                         BrasaTra_2.drawCenteredString(PhOff, 200, 120, g);
      //title
         g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
         g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
                  // The title's x is 75 minus the width of "Date : ", which moves the title left
                  // by that many points.
                  int Sales = fm.stringWidth("Date : ");
         g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
         g.drawString("വഴിപ്പാട്  ബുക്കിംഗ്", 75-Sales, 90);
        //Bill No  
          g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
          g.drawString("ബിൽ നബർ : "+Global_2.BILL_NO, 5, 120);
          int date = fm.stringWidth("Date : "); 
          g.drawString("തീയതി:", 142-date, 120);
          // Right-aligns the date so that it ends at x=194: a value 40 points wide starts at
          // x=154.
          date = fm.stringWidth(Sdate);
          g.drawString(Sdate, 194-date, 120);
         
        

          
                
                
                int date1 = fm.stringWidth("Date : "); 
                // The escaped label here and the one below label the start and end dates, each
                // followed by its value at x=125.
                g.drawString("\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d40", 9, 205);
                date1 = fm.stringWidth(sdate1);
                g.drawString(": "+sdate1, 125, 205);
               
                int date2 = fm.stringWidth("Date : "); 
                g.drawString("\u0d05\u0d35\u0d38\u0d3e\u0d28\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d40", 9, 218);
                date2 = fm.stringWidth(sdate2);
                g.drawString(": "+sdate2, 125, 218);
                
                
             
                
               
                
             g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));          
             g.drawString("പേര്", 9, 140);
            g.drawString(": "+Name, 125, 140);
            g.drawString(": "+Address, 125, 152);
            g.drawString(": "+Mobile, 125, 169);
           g.drawString("നക്ഷത്രം", 9, 179);
           g.drawString(": "+Star_Name, 125, 179);
            g.drawString("\u0d28\u0d3e\u0d33\u0d4d  \u0d35\u0d34\u0d3f", 9, 192);
           g.drawString(": "+BookType, 125, 192);
          
         
           
           g.drawString("വഴിപ്പാട്", 9, 230);
           g.drawString(": "+Vzpd_Head, 125, 230);
            g.drawString("എണ്ണം", 9, 243);
           g.drawString(": "+Nos, 125, 243);
            g.drawString("നിരക്ക്", 9, 260);
           g.drawString(": "+Vzpd_Amt, 125, 260);
           
              
      
           
           
            System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
            // This second query returns the booking rows again; it is issued after the header and
            // booking result sets are no longer needed, because running it on the same statement
            // closes the earlier result set.
            ResultSet rs=con.stmt.executeQuery(Global_2.print_Salesdetails );
            int yAxisChar = 168;
            int yAxisLine = 290;
            int xAxisLine = 290;
            float GTotal = (float) 0.0;
            float Total = (float) 0.0;
            float MRP = (float) 0.0;
            float MRP_Total = (float) 0.0;
            
            rowCount = 1;

           
            //loop start: sum the booking totals
            while (rs.next()) {
                // These counters move down for each row.
                yAxisChar += 20;
                yAxisLine += 15;
                 xAxisLine += 15;

               // TotalAmount is Nos times Vzpd_Amt, cast to float in SQL. For example, rows of 2 ×
               // 50 and 1 × 25 give Total 125.0, printed as "125.00". A null TotalAmount throws
               // here and ends the drawing in the catch.
               Total=Total+Float.parseFloat(rs.getString("TotalAmount").toString());
            

        
            }
               g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
               g.drawString("ആകെ തുക", 9, 273);
                int intTotal = fm.stringWidth(df.format(Total));
               // Right-aligns the formatted total so that it ends at x=159.
               g.drawString(df.format(Total), 159-intTotal, 273);
                        rowCount=1*10;

      
        } catch (Exception ex) {
            // Any drawing or query error is shown in a dialog. Everything drawn before it stays on
            // the page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: O'Neil becomes
     * O''Neil. A null argument becomes the text "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void Autoprint() {

        // The details and sales queries are the same text. Both select bookings with BookingType
        // '0' for the current BILL_NO. They convert the stored style-105 dates (dd-mm-yyyy) to
        // style 23 (yyyy-mm-dd) for sdf1, and map BookType 0 to 4 to Malayalam labels, with a null
        // treated as 0.
        Global_2.print_Salesdetails= "select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,v.Vzpd_Head,v.Vzpd_Amt,s.Star_Name,b.Nos,CAST(b.Nos as float) * CAST(v.Vzpd_Amt as float) as TotalAmount,\n" +
"case isnull(b.BookType,0)\n" +
"when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
"when 1 then N'ദിവസേന'\n" +
"when 2 then N'ആഴ്ച്ചയിൽ'\n" +
"when 3 then\tN'പ്രതിമാസം'\n" +
"when 4 then\tN'ആണ്ടുതോറും'\n" +
"end as BookType\n" +
"\n" +
"from Booking b inner join  Vazhipad_Head v on b.BookingHeadId=v.Vzpd_HeadId inner join \n" +
"Stars s on b.StarId=s.Id where BookingType='0' and  b.BookingNo='"+sqlText(Global_2.BILL_NO)+"'";
        // print reads only the first row of this query.
        Global_2.print_Sales= "select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,v.Vzpd_Head,v.Vzpd_Amt,s.Star_Name,b.Nos,CAST(b.Nos as float) * CAST(v.Vzpd_Amt as float) as TotalAmount,\n" +
"case isnull(b.BookType,0)\n" +
"when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
"when 1 then N'ദിവസേന'\n" +
"when 2 then N'ആഴ്ച്ചയിൽ'\n" +
"when 3 then\tN'പ്രതിമാസം'\n" +
"when 4 then\tN'ആണ്ടുതോറും'\n" +
"end as BookType\n" +
"\n" +
"from Booking b inner join  Vazhipad_Head v on b.BookingHeadId=v.Vzpd_HeadId inner join \n" +
"Stars s on b.StarId=s.Id where BookingType='0' and  b.BookingNo='"+sqlText(Global_2.BILL_NO)+"'";
        // The company query joins the state table with a left join, so a company without a state
        // still returns its row.
        Global_2.print_head= "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+sqlText(Global_2.COM_ID)+"' ";
        // The bank query is stored in Global_2 with the others.
        Global_2.print_Bank= "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+sqlText(Global_2.COM_ID)+"'";
        
       //Printer Setup
        PrinterJob job = PrinterJob.getPrinterJob();
        // A fresh PageFormat starts with the default paper, and the imageable area below is
        // widened to the whole sheet.
        PageFormat pageFormat = new PageFormat();
       pageFormat.setOrientation( PageFormat.PORTRAIT );
  Paper pPaper = pageFormat.getPaper();
  // The imageable area starts at 0,0, covers the full width and is 2 points short of the full
  // height, in 1/72-inch units.
  pPaper.setImageableArea(0,0,pPaper.getWidth(),pPaper.getHeight() - 2.0);
  pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // With DirectPrint equal to 1, printing goes to the stored service without a dialog. Any
        // other value shows the dialog, and printing happens only if the user confirms.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[(Global_2.PrintServiceId)]);
                job.print();
                
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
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
     * Runs a test print of booking number "1" for the company id already held in Global_2.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel for any Swing dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    Global_2.BILL_NO="1";
      
       Global_2.print_Salesdetails= "select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,v.Vzpd_Head,v.Vzpd_Amt,s.Star_Name,b.Nos,CAST(b.Nos as float) * CAST(v.Vzpd_Amt as float) as TotalAmount,\n" +
"case isnull(b.BookType,0)\n" +
"when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
"when 1 then N'ദിവസേന'\n" +
"when 2 then N'ആഴ്ച്ചയിൽ'\n" +
"when 3 then\tN'പ്രതിമാസം'\n" +
"when 4 then\tN'ആണ്ടുതോറും'\n" +
"end as BookType\n" +
"\n" +
"from Booking b inner join  Vazhipad_Head v on b.BookingHeadId=v.Vzpd_HeadId inner join \n" +
"Stars s on b.StarId=s.Id where BookingType='0' and  b.BookingNo='"+sqlText(Global_2.BILL_NO)+"'";
      
         Global_2.print_Sales= "select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,v.Vzpd_Head,v.Vzpd_Amt,s.Star_Name,b.Nos,CAST(b.Nos as float) * CAST(v.Vzpd_Amt as float) as TotalAmount,\n" +
"case isnull(b.BookType,0)\n" +
"when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
"when 1 then N'ദിവസേന'\n" +
"when 2 then N'ആഴ്ച്ചയിൽ'\n" +
"when 3 then\tN'പ്രതിമാസം'\n" +
"when 4 then\tN'ആണ്ടുതോറും'\n" +
"end as BookType\n" +
"\n" +
"from Booking b inner join  Vazhipad_Head v on b.BookingHeadId=v.Vzpd_HeadId inner join \n" +
"Stars s on b.StarId=s.Id where BookingType='0' and  b.BookingNo='"+sqlText(Global_2.BILL_NO)+"'";
       
     Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+sqlText(Global_2.COM_ID)+"'";
        Global_2.print_Bank= "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+sqlText(Global_2.COM_ID)+"'";
        // Autoprint rebuilds all four queries from Global_2.BILL_NO and COM_ID before it prints.
        Temple_BookingVazhipad_3Inches_Mal Frm8 = new Temple_BookingVazhipad_3Inches_Mal();
        Frm8.Autoprint();
   
       
    }
}
