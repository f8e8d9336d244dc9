/*
 * Prints a one-page booking receipt with Malayalam-script labels, read from the database through
 * SQL strings kept in shared Global_2 fields. Autoprint must run first: it builds the header,
 * booking and detail queries from Global_2.BILL_NO, FIN_ID and COM_ID, sets up the page, and hands
 * this object to a PrinterJob. The print system then calls print, which runs the company header
 * and booking queries, stores the first row of each in instance fields, and calls header to draw
 * the page. header also runs the detail query to add up the amount it prints. The constructor
 * copies the connection settings into BrasaTra_2 before opening the DbConn that every query uses.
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

public class Temple_BookingThulabharam_3Inches_Mal1 implements  Printable
{
    /**
     * Printers found at construction. When direct printing is on, Autoprint picks one with
     * Global_2.PrintServiceId, and an index outside the array is caught and shown as a message.
     */
    private PrintService[] printService;
    
    private String text;
    /**
     * Forces at least two integer digits and exactly two decimals: 150.5 prints as 150.50 and 5
     * prints as 05.00.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    
    /**
     * sdf1 parses the yyyy-MM-dd text the booking query returns, and sdf2 turns it into
     * day/month/year for display.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Sdate, sdate1 and sdate2 hold the display-format booking, start and end dates that print
     * fills and header draws.
     */
    String Sdate,Spincode,STime,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,ml_ComName,ml_Add1,ml_Add2, Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,sdate1,sdate2 ,StateCode,FSSAINo;
    
    /**
     * Booking fields start as empty strings, and print overwrites them from the first row of the
     * booking query.
     */
    String CustomerName = "", custAddress1 = "", Name = "", Booking = "", Address = "", Mobile = "", Star_Name = "" , Thu_Name = "" , BookType = "" , Nos = "" , Rate ="";
    String custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String B_StartDate = "", B_EndDate = "";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Opened once in the constructor. Its single stmt runs the header, booking and detail queries
     * one after another.
     */
    DbConn con;
    int rowCount = 1;
     
    /**
     * Copies the database name, host, user and password from Global_2 into BrasaTra_2 statics,
     * then opens the connection and lists the printers.
     */
    public Temple_BookingThulabharam_3Inches_Mal1() 
    {
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }
    
    /**
     * Moves the origin to the page's printable area and builds Serif 8 metrics, and shows any
     * exception in a dialog.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
         try {
        Graphics2D g2d = (Graphics2D) g;   
        
        g2d.translate(pf.getImageableX(), pf.getImageableY());
                Font font = new Font("Serif", Font.PLAIN, 8);
           FontMetrics fm = g.getFontMetrics(font);  
        }catch(Exception ex){
             JOptionPane.showMessageDialog(null,ex.getMessage());
         }  
    }    
    /**
     * Printable callback that supports only page 0, so any higher index returns NO_SUCH_PAGE and
     * the job ends after one page. The queries run again on every call for page 0, so each pass
     * draws from freshly read data.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException 
    {
        if (pageIndex > 0) 
        {
                return (Printable.NO_SUCH_PAGE);
        } 
        else 
        {
            try
            {
                System.out.println("Global.print_head= "+Global_2.print_head);
                // Only the first company row is used, with columns read by name. If a named column
                // is absent from the query text, getString throws and control jumps to the dialog
                // below.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if (rs_Header.next()) 
                {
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
                System.out.println("print_Sales "+Global_2.print_Sales);
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                // Only the first booking row fills the fields. If no row matches, the fields keep
                // their earlier values.
                if (rs_sales.next()) 
                {
                        new SimpleDateFormat("dd-MM-yyyy");
                        // Each date arrives as yyyy-MM-dd and is reformatted, so a value in the
                        // form 2-digit-day-first becomes dd/MM/yyyy. A null or malformed date
                        // throws, which skips every assignment after it in this block.
                        String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("B_Date")));
                        String ds3 = sdf2.format(sdf1.parse(rs_sales.getString("B_StartDate")));
                        String ds4 = sdf2.format(sdf1.parse(rs_sales.getString("B_EndDate")));
                        
                         Name = rs_sales.getString("Name");
                         Address = rs_sales.getString("Address");
                         Mobile = rs_sales.getString("Mobile");
                         Star_Name = rs_sales.getString("Star_Name");
                         Thu_Name = rs_sales.getString("Thu_Name");
                         // B_StartDate and B_EndDate keep the raw query text, while header draws
                         // the reformatted sdate1 and sdate2.
                         B_StartDate = rs_sales.getString("B_StartDate");
                         B_EndDate = rs_sales.getString("B_EndDate");
                         Nos = rs_sales.getString("Nos");
                         Rate = rs_sales.getString("Rate");
                         BookType = rs_sales.getString("BookType");                   
                         System.out.println(ds2);
                         Sdate = ds2;
                         sdate1=ds3;
                         sdate2=ds4;
                }
            }catch(Exception ex){
                // Any SQL or date-parsing error is only shown. Drawing still goes ahead with
                // whatever values the fields already hold.
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
                

            // header draws the whole receipt. footer is called after it and draws nothing.
            header(g, pf);
            
            footer(g,pf);

            // The page is reported as existing even after a failed query, so a page is always
            // printed for index 0.
            return (Printable.PAGE_EXISTS);

        }

    }
    
    
    
    
    
    /**
     * Draws the receipt in points from the printable origin. Labels sit at x 9, values at x 125
     * after a colon, and rows run roughly 13 points apart, from y 140 to y 273.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try
        {
                
                // fm measures with Serif 10, not with the fonts actually set for drawing. Every
                // width used below for alignment is therefore a Serif 10 width.
                Font font = new Font("Serif", Font.PLAIN, 10);
		FontMetrics fm = g.getFontMetrics(font);   
                
		Graphics2D g2d = (Graphics2D) g;   
                
		 // Autoprint's paper starts its printable area at 0,0, so with that format this shift is
		 // zero.
		 g2d.translate(pf.getImageableX(), pf.getImageableY());
                
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,10));
                // Malayalam company name and two address lines from the header query, at y 60, 80
                // and 100, followed by the office phone at y 120.
                BrasaTra_2.drawCenteredString(ml_ComName,200,60, g);
                
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,8));
                BrasaTra_2.drawCenteredString(ml_Add1,200,80, g);
                BrasaTra_2.drawCenteredString(ml_Add2,200,100, g);
                
                g.setFont(new Font("SANS SERIF",Font.BOLD,7));
                BrasaTra_2.drawCenteredString(PhOff,200,120, g);
                
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,12));
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,13));
                // The Serif 10 width of "Date : " is subtracted from 75 to give the left edge of
                // the title at y 90.
                int Thulabharam = fm.stringWidth("Date : ");

                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,14));
                g.drawString("തുലാഭാരം ബുക്കിംഗ്",75-Thulabharam,90);
                
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,9));
                
                // The escaped label is followed by Global_2.BILL_NO, at x 9 on the same line as
                // the date.
                g.drawString("\u0d2c\u0d3f\u0d7d \u0d28\u0d2c\u0d7c : "+Global_2.BILL_NO,9,115);
                
                int date = fm.stringWidth("Date : ");
		
                g.drawString("തീയതി:",142-date,115);
                
                // Right-aligns the date so it ends at x 194. For example, a measured width of 40
                // starts the text at 154.
                date = fm.stringWidth(Sdate);
                
                
                g.drawString(Sdate,194-date,115);
                
                
                int date1 = fm.stringWidth("Date : ");
                // Start and end dates go on rows at y 205 and y 218, after the booking-type row.
                g.drawString("തുടങ്ങുന്ന തീയതീ",9,205);
                date1 = fm.stringWidth(sdate1);
                g.drawString(": "+sdate1,125,205);
               
                int date2 = fm.stringWidth("Date : ");
                g.drawString("അവസാനിക്കുന്ന തീയതീ",9,218);
                date2 = fm.stringWidth(sdate2);
                g.drawString(": "+sdate2,125,218);
                
                g.setFont( new Font("AnjaliNewLipi",Font.BOLD,9));
                g.drawString("പേര്",9,140);
                g.drawString(": "+Name,125,140);
                
                // Address and mobile values are drawn at y 152 and y 169 with no label text on
                // their rows.
                g.drawString(": "+Address,125,152);
                 
                 g.drawString(": " +Mobile,125,169);
                 
                 g.drawString("നക്ഷത്രം",9,179); 
                 g.drawString(": " +Star_Name,125,179);
                 
                 g.drawString("നാള്  വഴി",9,192); 
                 g.drawString(": " +BookType,125,192);
                 
                 g.drawString("തുലാഭാരം",9,230); 
                 g.drawString(": " +Thu_Name,125,230);
                 
                 g.drawString("എണ്ണം",9,243); 
                 g.drawString(": " +Nos,125,243);
                 
                  g.drawString("നിരക്ക്",9,260); 
                 g.drawString(": " +Rate,125,260);
                 
                 System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
                 // Runs the same text as the booking query, so every matching booking row adds to
                 // the total below.
                 ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
                 int yAxisChar = 168;
                 int yAxisLine = 210;
                 int xAxisLine = 210;
                 
                 float GTotal = 0.00f;
                 float Total = 0.00f;
                 float MRP =0.00f;
                 float MRP_Total =0.00f;
                 // Reset on every call, because print can run header more than once for the same
                 // page.
                 rowCount = 1;
                 
                 // sum the amounts of all booking rows
                 while(rs.next())
                 {
                     yAxisChar = yAxisChar+20;
                     yAxisLine = yAxisLine + 15;
                     xAxisLine = xAxisLine + 15;
                      // Each row's TotalAmount, computed in SQL, is parsed as a float. For
                      // example, rows of 150 and 200 give a Total of 350.00. A null amount throws
                      // and ends drawing at this point.
                      Total = Total+Float.parseFloat(rs.getString("TotalAmount").toString());
                 }
                     
                 g.setFont(new java.awt.Font("AnjaliNewLipi", Font.BOLD, 9));
                    g.drawString("ആകെ തുക  ",9,273);
                 // Right-aligns the total so it ends at x 155, using the Serif 10 width of its
                 // formatted text.
                 int intTotal = fm.stringWidth(df.format(Total));
                 g.drawString(df.format(Total),155-intTotal,273);
                 
                 rowCount = rowCount * 10;
		return;
	}
	catch(Exception e)
	{
		 JOptionPane.showMessageDialog(null,e.getMessage());
	}
          }   
    /**
     * Called by print after header. It draws nothing.
     */
    public void footer(Graphics g, PageFormat pf)
    {
    }
    /**
     * Builds the query strings, prepares a portrait page, and prints either straight to the
     * configured printer or through the print dialog.
     */
    public void Autoprint()
    {
         // CONVERT(date, x, 105) reads day-month-year text and style 23 writes it back as
         // yyyy-mm-dd, which sdf1 parses. A positive Weight gives TotalAmount = Weight × Rate,
         // otherwise Nos × Rate: Weight 0, Nos 3 and Rate 50 give 150. Nos reports the weight when
         // that is positive. BookType codes 0 to 4, with null treated as 0, map to labels, and any
         // other code yields null.
         Global_2.print_Salesdetails="select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,"
                 + "CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,b.Rate,b.Thu_Amt,s.Star_Name,t.Thu_Name,\n" +
                                   "case\n" +
                                   "when CAST(b.Weight as float)>0 \n" +
                                   "Then CAST(b.Weight as float) * CAST(b.Rate as float) \n" +
                                   "\n" +
                                   "Else CAST(b.Nos as float) * CAST(b.Rate as float)end  as  TotalAmount,\n" +
                                   "case\n" +
                                   "when CAST(b.Weight as float)>0 \n" +
                                   "Then CAST(b.Weight as float) \n" +
                                   "Else CAST(b.Nos as float) end  as Nos, \n" +
                                   "case isnull(b.BookType,0)\n" +
                                   "when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
                                   "when 1 then N'ദിവസേന'\n" +
                                   "when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d4d\u0d1a\u0d2f\u0d3f\u0d7d'\n" +
                                   "when 3 then\tN'പ്രതിമാസം'\n" +
                                   "when 4 then\tN'ആണ്ടുതോറും'\n" +
                                   "end as BookType\n" +
                                   "from Booking b inner join  Thulabharam_Type t  on b.BookingHeadId=t.Thu_Id inner join Stars s on b.StarId=s.Id where BookingType='1' and b.BookingNo='"+Global_2.BILL_NO+"' and  b.FinYearId = '"+Global_2.FIN_ID+"' and b.Companyid = '"+Global_2.COM_ID+"' ";
         
       // Same text as the detail query. print reads only its first row, for the single-value
       // fields.
       Global_2.print_Sales="select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,"+
                          "CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,b.Rate,b.Thu_Amt,s.Star_Name,t.Thu_Name,\n" +
                                  "case\n" +
                                  "when CAST(b.Weight as float)>0 \n" +
                                  "Then CAST(b.Weight as float) * CAST(b.Rate as float) \n" +
                                  "\n" +
                                  "Else CAST(b.Nos as float) * CAST(b.Rate as float)end  as  TotalAmount,\n" +
                                  "case\n" +
                                  "when CAST(b.Weight as float)>0 \n" +
                                  "Then CAST(b.Weight as float) \n" +
                                  "Else CAST(b.Nos as float) end  as Nos, \n" +
                                  "case isnull(b.BookType,0)\n" +
                                  "when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
                                  "when 1 then N'ദിവസേന'\n" +
                                  "when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d4d\u0d1a\u0d2f\u0d3f\u0d7d'\n" +
                                  "when 3 then\tN'പ്രതിമാസം'\n" +
                                  "when 4 then\tN'ആണ്ടുതോറും'\n" +
                                  "end as BookType\n" +
                                  "from Booking b inner join  Thulabharam_Type t  on b.BookingHeadId=t.Thu_Id inner join Stars s on b.StarId=s.Id where BookingType='1' and b.BookingNo='"+Global_2.BILL_NO+"' and  b.FinYearId = '"+Global_2.FIN_ID+"' and b.Companyid = '"+Global_2.COM_ID+"' ";
       
       // Left join keeps a company row even when it has no matching state. The ml_ columns are
       // required because print reads them by name.
       Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"' ";
       Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // Makes the whole paper printable except the bottom 2 points, starting at the top-left
        // corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);
        
        // Registers this object as the page painter, so the job later calls print with this
        // format.
        job.setPrintable(this,pageFormat);        
                
    // A value of 1 skips the dialog and uses the stored printer index. Any other value asks the
    // user first.
    if(Global_2.DirectPrint==1)
    {

        try{  
             job.setPrintService(printService[Global_2.PrintServiceId]);
             job.print();
        } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }else{
        
        boolean ok = job.printDialog();
           // Cancelling the dialog prints nothing and raises no message.
           if( ok )
           {
              try {
                   job.print();
              }catch (PrinterException ex) 
              {
                  JOptionPane.showMessageDialog(null,ex.getMessage());
              }
           }
    }
    }
    /**
     * Stand-alone entry that prints booking number "2" for whatever FIN_ID and COM_ID Global_2
     * already holds.
     */
    public static void main(String arg[])
    {
         // Makes the Metal look-and-feel use plain rather than bold fonts in the error dialogs.
         UIManager.put("swing.boldMetal", Boolean.FALSE);
         Global_2.BILL_NO="2";
         
         Global_2.print_Salesdetails="select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,"
                 + "CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,b.Rate,b.Thu_Amt,s.Star_Name,t.Thu_Name,\n" +
                                   "case\n" +
                                   "when CAST(b.Weight as float)>0 \n" +
                                   "Then CAST(b.Weight as float) * CAST(b.Rate as float) \n" +
                                   "\n" +
                                   "Else CAST(b.Nos as float) * CAST(b.Rate as float)end  as  TotalAmount,\n" +
                                   "case\n" +
                                   "when CAST(b.Weight as float)>0 \n" +
                                   "Then CAST(b.Weight as float) \n" +
                                   "Else CAST(b.Nos as float) end  as Nos, \n" +
                                   "case isnull(b.BookType,0)\n" +
                                   "when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
                                   "when 1 then N'ദിവസേന'\n" +
                                   "when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d4d\u0d1a\u0d2f\u0d3f\u0d7d'\n" +
                                   "when 3 then\tN'പ്രതിമാസം'\n" +
                                   "when 4 then\tN'ആണ്ടുതോറും'\n" +
                                   "end as BookType\n" +
                                   "from Booking b inner join  Thulabharam_Type t  on b.BookingHeadId=t.Thu_Id inner join Stars s on b.StarId=s.Id where BookingType='1' and b.BookingNo='"+Global_2.BILL_NO+"' and  b.FinYearId = '"+Global_2.FIN_ID+"' and b.Companyid = '"+Global_2.COM_ID+"' ";
         
       Global_2.print_Sales="select b.Name,b.Address,b.Mobile,b.BookingNo,CONVERT(VARCHAR(100),CONVERT(date,b.B_StartDate,105),23) as B_StartDate,"+
                          "CONVERT(VARCHAR(100),CONVERT(date,b.B_EndDate,105),23) as B_EndDate,CONVERT(VARCHAR(100),CONVERT(date,b.B_Date,105),23) as B_Date,b.Rate,b.Thu_Amt,s.Star_Name,t.Thu_Name,\n" +
                                  "case\n" +
                                  "when CAST(b.Weight as float)>0 \n" +
                                  "Then CAST(b.Weight as float) * CAST(b.Rate as float) \n" +
                                  "\n" +
                                  "Else CAST(b.Nos as float) * CAST(b.Rate as float)end  as  TotalAmount,\n" +
                                  "case\n" +
                                  "when CAST(b.Weight as float)>0 \n" +
                                  "Then CAST(b.Weight as float) \n" +
                                  "Else CAST(b.Nos as float) end  as Nos, \n" +
                                  "case isnull(b.BookType,0)\n" +
                                  "when 0 then N'തിരഞ്ഞെടുക്കുക' \n" +
                                  "when 1 then N'ദിവസേന'\n" +
                                  "when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d4d\u0d1a\u0d2f\u0d3f\u0d7d'\n" +
                                  "when 3 then\tN'പ്രതിമാസം'\n" +
                                  "when 4 then\tN'ആണ്ടുതോറും'\n" +
                                  "end as BookType\n" +
                                  "from Booking b inner join  Thulabharam_Type t  on b.BookingHeadId=t.Thu_Id inner join Stars s on b.StarId=s.Id where BookingType='1' and b.BookingNo='"+Global_2.BILL_NO+"' and  b.FinYearId = '"+Global_2.FIN_ID+"' and b.Companyid = '"+Global_2.COM_ID+"' ";
       
       // This header query has no ml_ columns, but Autoprint replaces it before printing.
       Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
       Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
        Temple_BookingThulabharam_3Inches_Mal1 Frm8 = new Temple_BookingThulabharam_3Inches_Mal1();
        // Autoprint rebuilds all four query strings set above, so only BILL_NO from this method
        // affects the printout.
        Frm8.Autoprint();
    }
}
