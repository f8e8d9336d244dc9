/*
 * Prints a one-page booking receipt for a single booking through the Java printing API. Autoprint
 * (or main, which then calls it) stores parameterised SQL text in Global_2's static fields and
 * opens the print dialog. The printer job then calls print. print reads the booking row and the
 * company row into this object's fields, and header draws the images, titles, bill number, date,
 * customer block and booking lines from those fields. The SQL strings in Global_2, plus
 * Global_2.BILL_NO and Global_2.COM_ID, must be set before the job calls print, because print and
 * header read them at print time.
 */
package FendeTix;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can call print back. Values fetched in print are kept in
 * instance fields for header to draw, so one instance holds the data of the last booking it
 * printed.
 */
public class Booking_HalfA4 implements Printable
{
    /**
     * Filled in the constructor with every print service the runtime can find at that moment.
     */
    private PrintService[] printService;

    /**
     * Always gives exactly two decimals and at least two integer digits, for example 5 becomes
     * "05.00" and 123.456 becomes "123.46".
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    /**
     * Gives one decimal and at least two integer digits, so a count of 3 prints as "03.0".
     */
    DecimalFormat df2 = new DecimalFormat("#####00.0");
    private String text;
    
    /**
     * Parses the yyyy-MM-dd text that the booking query returns for its date columns; sdf2
     * rewrites the same date as day-month-year for the receipt.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate ;

    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String GrandValue;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    String State;

    // Booking details
    String Prathishta;
    String BookingHead;
    String ThulabharamAmt;
    String Star;
    String BookingType;
    String VazhipaduAmt;
    String BookingHeadId;
    String HeadAmt;
    String Nos;
    String B_StartDate;
    String B_EndDate;
    String PostalType;
    String PostalAmt;
    String TotalAmount;
    String BookType;
    
    String BookingType_id;
    String Rate;
    String Thu_Amt;
    String Weight;
    
    /**
     * Computed line amount shared by both booking branches in header: head amount times count in
     * one, weight times rate in the other. It is reset to 0 only at the end of the first branch.
     */
    float Total;
    
    //Customer details
  
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    /**
     * Starts as an empty string rather than null, so header's toUpperCase call works even when
     * print finds no booking row.
     */
    String CustomerName = "";
    
   
    //Header Details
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
    String FSSAINo;
    
    
    
    // Database connection
    
    DbConn con;
    /**
     * Reset to 0 for each detail row header reads, but the receipt never draws it.
     */
    float Vzpd_Rate;
    
    // Head details (company details)

    String headerSql
            = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID+ "'";
    
    // Bank details
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    
    /**
     * Built from Global_2.COM_ID when the instance is created, so a later change to COM_ID does
     * not reach this string.
     */
    String BankDetails
            = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID+ "'";

    /**
     * The connection settings are copied into BrasaTra_2 before DbConn is constructed, so they
     * are already in place when it is created.
     */
    public Booking_HalfA4() 
    {

        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();       
    }

    /**
     * Prepares sql on the connection behind con's statement and binds each vararg as a string to
     * placeholders 1, 2 and so on, in order. The count of params must match the count of "?"
     * marks, or the bind or the execute throws an SQLException. The returned ResultSet is
     * positioned before its first row.
     */
    private ResultSet query(String sql, String... params) throws SQLException
    {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++)
            {
                ps.setString(i + 1, params[i]);
            }
        return ps.executeQuery();
    }

    /**
     * Shifts g's origin by the imageable offset and builds font metrics, but puts no marks on the
     * page. Because print calls it after header on the same Graphics, the shift is added to the
     * one header already made.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) 
    {
        try 
            {
                // Move the origin to the imageable area
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());

                // x + = move right,
                // y + = move down

                Font font = new Font("Serif", Font.PLAIN, 10);

                g.getFontMetrics(font);

            } 
        catch (Exception ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
    }

    /**
     * A PrinterJob may call this more than once for page 0, so both queries run again on every
     * call. Any pageIndex above 0 is refused, which makes the receipt exactly one page.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException 
    {
        // Unit = 1/72 inch
        if (pageIndex > 0) 
           {
               return (NO_SUCH_PAGE);
           }
        // Any failure while reading, such as a bad date string or a database error, shows its
        // message in a dialog. Drawing still goes ahead with whatever the fields held before, and
        // the page is still reported as existing.
        try
            {
                // Sales Details

               ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, String.valueOf(Global_2.COM_ID));

               // Only the first matching row is read. If none matches, every field keeps its
               // earlier value: null for most of them, an empty string for the customer fields.
               if (rs_sales.next()) 
                   {  
                       // Billing Address
                        Sdate= sdf2.format(sdf1.parse(rs_sales.getString("B_Date")));
                       CustomerName= rs_sales.getString("Name");
                       custAddress1 = rs_sales.getString("Address");
                       custMobile = rs_sales.getString("Mobile");
                       BookingType = rs_sales.getString("Mobile");
                       Star=rs_sales.getString("Star_Name");
                       // The query returns two columns labelled BookingHeadId. JDBC getString by
                       // label returns the first one, which is the CASE result holding the head's
                       // name text, not the raw numeric id.
                       BookingHeadId=rs_sales.getString("BookingHeadId");
                       // Holds the raw booking type code, which header compares as the text "0" or
                       // "1" to pick a layout.
                       BookingType_id=rs_sales.getString("BookingType_id");
                       BookingType=rs_sales.getString("BookingType");
                       HeadAmt=rs_sales.getString("HeadAmt");
                       BookType=rs_sales.getString("BookType");
                       Nos=rs_sales.getString("Nos");
                       // The start and end dates go through the same yyyy-MM-dd to dd-MM-yyyy
                       // conversion as B_Date. An unparsable value throws, jumping to the catch
                       // below, and the remaining fields are left unset.
                       B_StartDate=sdf2.format(sdf1.parse(rs_sales.getString("B_StartDate")));
                       B_EndDate=sdf2.format(sdf1.parse(rs_sales.getString("B_EndDate")));
                       PostalType=rs_sales.getString("PostalType");
                       PostalAmt=rs_sales.getString("PostalAmt");
                       TotalAmount=rs_sales.getString("TotalAmount");
                       Rate=rs_sales.getString("Rate");
                       Weight=rs_sales.getString("Weight");
                       Thu_Amt=rs_sales.getString("Thu_Amt");
                       
                   }
                      
                
               // Header Details
               
                ResultSet rs_Header = query(Global_2.print_head, String.valueOf(Global_2.COM_ID));
                // Company details come from Global_2.print_head, bound with COM_ID only, so that
                // query must have exactly one placeholder.
                if (rs_Header.next()) 
                        { 
                            ComName= rs_Header.getString("ComName");
                            Add1=rs_Header.getString("Add1");
                            Add2=rs_Header.getString("Add2");
                            Add3=rs_Header.getString("Add3");
                            Pincode=rs_Header.getString("Pincode");
                            Email=rs_Header.getString("Email");
                            PhOff=rs_Header.getString("PhOff");
                            Website=rs_Header.getString("Website");
                            GSTIN=rs_Header.getString("GSTIN");
                            DLNo=rs_Header.getString("DLNo");
                            CSTNo=rs_Header.getString("CSTNo");
                            FSSAINo=rs_Header.getString("FSSAINo");
                        } 
            }
        catch (Exception ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        // header runs first and makes the first translate, so its coordinates are measured from
        // the imageable area's top-left corner.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        
        return (PAGE_EXISTS);
    }

    /**
     * Draws the whole receipt from the fields print filled in, then walks the detail query's rows.
     * Any exception shows a dialog and skips everything after the failing step, so a missing image
     * or an unparsable amount leaves the rest of the page blank.
     */
    public void header(Graphics g, PageFormat pf) 
    {
         try
                {       
                    Font font = new Font("Serif", Font.PLAIN, 10);
                    // fm measures plain Serif 10 and fm2 measures bold Serif 10. The right-aligned
                    // numbers below take their widths from these metrics, whatever font is set on
                    // g when the text is drawn.
                    FontMetrics fm = g.getFontMetrics(font);
                    
                    Font font2 = new Font("Serif", Font.BOLD, 10);
                    FontMetrics fm2 = g.getFontMetrics(font2);
                    // Move the origin to the imageable area
                    Graphics2D g2d = (Graphics2D) g;
                    // Coordinates after this are in points of 1/72 inch from the printable area's
                    // corner; x grows to the right and y grows downward.
                    g2d.translate(pf.getImageableX(), pf.getImageableY());
                    
                    // x + = move right,
                    // y + = move down
                  
                     // For Normal Font
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); // For Details
                
                    // A null FSSAINo is treated the same as an empty one.
                    if (FSSAINo != null && !FSSAINo.isEmpty())
                        {
                        }
                    // Header
                     g.setFont(new Font("Sans Serif", Font.BOLD, 20)); // For Titel
                          Font font1 = new Font("Serif", Font.BOLD, 17);
                          FontMetrics fm11 = g.getFontMetrics(font1);
                   
                   // getResource returns null when the image is not on the classpath, and building
                   // an ImageIcon from a null URL throws, which ends header through the catch.
                   // ImageIcon waits for the image to load, so drawImage with a null observer gets
                   // the full picture.
                   ImageIcon imgicon =new ImageIcon(getClass().getResource("/God_Images/Subryamanniyan.png"));
                         Image img = imgicon.getImage();

                       g.drawImage(img, 80, 10, null);
                      
                       ImageIcon imgicon1 =new ImageIcon(getClass().getResource("/God_Images/SreeNaryanGuru.png"));
                         Image img1 = imgicon1.getImage();
                        
                       g.drawImage(img1, 480, 10, null);
                      
                      
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 18));
                     // These titles are drawn in a font whose glyphs are mapped to the byte values
                     // in the strings, so the strings must be kept exactly as they are.
                     BrasaTra_2.drawCenteredString("B\\\u00b5 Nt{\u00b5mZbw k`", 600, 35, g);
                         
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 25));
                     BrasaTra_2.drawCenteredString("{io kp{_\u00d2Wykzman t\u00a3{Xw", 600, 70, g);
                 
                   
                       
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
                    g.drawString("Ieq\u00c0", 185, 55);
                    g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
                    // The phone and registration text is fixed in code and is not read from the
                    // company row.
                    g.drawString("Ph : 0000-0000000     Reg No: ER/6/79", 240, 55);
                       
                      
                       
                     
                    g.setFont(new Font("Sans Serif", Font.BOLD, 11));
                    
                        // Sub Head
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 20)); 
                     BrasaTra_2.drawCenteredString("_p\u00a1nMv", 600, 180, g);
                      
                   
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 15)); 
                     // BookingType holds the text chosen by the query's CASE on the booking type,
                     // drawn under the sub-heading.
                     BrasaTra_2.drawCenteredString(BookingType, 600, 220, g);
                  
                    
                  //  Saleshead
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
                    g.drawString("\\\u00bc\u00c0 : ", 21, 105);
                    g.setFont(new Font("Serif", Font.BOLD, 16));
                    // The bill number comes straight from Global_2.BILL_NO, the same value bound
                    // into the queries, not from the result row.
                    g.drawString(Global_2.BILL_NO, 75, 105);
                      // Date
                      g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
                     g.drawString("XnbXn :", 450, 105);
                     g.setFont(new Font("sans serif", Font.BOLD, 10));
                     // Sdate is null if print never found a booking row.
                     g.drawString(Sdate, 510, 105);
                
                     // Customer Details
                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                    g.drawString("\\mat[bw & hnemkw", 17, 150);
                    g.drawString(":", 140, 150);
                    g.setFont(new Font("sans serif", Font.BOLD, 10));
                    
                    // Address Details
                 
                       String line2 = CustomerName.toUpperCase();
                       // The last three arguments are passed to BrasaTra_2.drawString as 50, a y
                       // value that grows by 20 per line (170, 190, 210), and 165.
                       BrasaTra_2.drawString(g,line2,50,170,165);
               
                       g.setFont(new Font("Sans serif", Font.BOLD, 9));  
                      String line3 = custAddress1.toUpperCase();
                         BrasaTra_2.drawString(g,line3,50,190,165);
               
                       String line4 = custMobile;
                         BrasaTra_2.drawString(g,line4,50,210,165);
               
                    // Booking Details
                      // 0-Vazhipad
                    
                        if(BookingType_id.matches("0"))
                       {
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          g.drawString("XpSt\u00a7\u00ad XnbXn", 290, 150);  
                          g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          // Right-aligns each value against x=561 by subtracting its measured
                          // width. For example, text measuring 40 points starts at 521 and ends at
                          // 561.
                          int intStartDate = fm.stringWidth(B_StartDate);
                          g.drawString(B_StartDate, 561 - intStartDate, 150);
                            
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          g.drawString("Ahkm\\nt\u00a1\u00ad XnbXn", 290, 165);
                          g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          int intEndDate = fm.stringWidth(B_EndDate);
                          g.drawString(B_EndDate, 561 - intEndDate, 165);
                            
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          g.drawString("\\\u00a3{Xw", 290, 180);
                          // intStar is measured but Star is drawn left-aligned at x=510.
                          int intStar = fm.stringWidth(Star);
                          g.drawString(Star, 510, 180);  
                             
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          String line1 = BookingHeadId;
                            // BookingHeadId here is the head name text from the query, wrapped by
                            // BrasaTra_2.drawString with a last argument of 110.
                            BrasaTra_2.drawString(g, line1, 290, 195, 110);
                           
                          g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          // HeadAmt comes from isnull(b.HeadAmt,''), so a missing amount arrives
                          // as an empty string. Float.parseFloat then throws, and the catch ends
                          // the drawing.
                          int intHeadAmt = fm.stringWidth(df.format(Float.parseFloat(HeadAmt)));
                          g.drawString(df.format(Float.parseFloat(HeadAmt)), 560 - intHeadAmt, 195);
                         
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          g.drawString(BookType, 290, 210);
                            
                          g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          // The count is drawn with df2, so a Nos of "3" prints as "03.0".
                          int intNos = fm.stringWidth(df2.format(Float.parseFloat(Nos)));
                          g.drawString(df2.format(Float.parseFloat(Nos)), 560 - intNos, 210);
                          
                          
                          // Example: a HeadAmt of "50" and a Nos of "3" give 150.0. String.valueOf
                          // prints it as "150.0", right-aligned to 557 using fm2 widths. This
                          // drawn product is separate from TotalAmount, which comes stored from
                          // the database and is drawn below.
                          Total = Float.valueOf(HeadAmt) * Float.valueOf(Nos);
                          System.out.println("Total="+Total);
                          int intTotal=fm2.stringWidth(String.valueOf(Total));
                          g.drawString(String.valueOf(Total), 557-intTotal, 225);

                            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                          g.drawString(PostalType, 290, 240);  
                            
                          g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          int intPostalAmt = fm.stringWidth(PostalAmt);
                          // PostalAmt and TotalAmount are drawn as the raw strings from the query,
                          // without df formatting.
                          g.drawString(PostalAmt, 558 - intPostalAmt, 240);
                        
                           g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
                           g.drawString("BsI XpI", 290, 255);  
                             g.setFont(new Font("sans serif", Font.BOLD, 10));  
                          int intTotalAmount = fm.stringWidth(TotalAmount);
                          g.drawString(TotalAmount, 550 - intTotalAmount, 255);
                       // Colon
                        
                          g.drawString(":", 493, 150);
                          g.drawString(":", 493, 165);
                          g.drawString(":", 493, 180);
                          g.drawString(":", 493, 195);
                          g.drawString(":", 493, 210);
                          g.drawString(":", 493, 225);
                          g.drawString(":", 493, 240);
                          g.drawString(":", 493, 255);
                          
                          
                        
                        
                        // Clears the line amount after drawing so it does not carry over to a
                        // later print call in this branch.
                        Total=0;
                        }
                   
                   // 1-Thulabharam
                        else if(BookingType_id.matches("1"))
                        {
                              g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                              g.drawString("\\\u00a3{Xw", 290, 150); 
                              
                              g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                              g.drawString(":", 493, 150);
                              g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                              int intStar = fm.stringWidth(Star);
                              g.drawString(Star, 510, 150);
                              
                           // A Rate that is empty, "0.00" or "0" selects the fixed-amount layout,
                           // which shows the head name and HeadAmt. Any other Rate selects the
                           // rate times weight layout. A Rate written another way, such as "0.0",
                           // counts as non-zero.
                           if (Rate.isEmpty() || Rate.equalsIgnoreCase("0.00") || Rate.equalsIgnoreCase("0")) 
                              {
                                   g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
                                    g.drawString(BookingHeadId, 290, 165);
                                    int intHeadAmt = fm.stringWidth(HeadAmt);
                                    // In this layout HeadAmt is drawn as the raw string, not
                                    // through df.
                                    g.drawString(HeadAmt, 561 - intHeadAmt, 165);
                                    // Total
                                 
                                     g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                                     g.drawString("BsI XpI", 290, 190);  
                                     int intTotalAmount = fm.stringWidth(TotalAmount);
                                     g.drawString(TotalAmount, 552 - intTotalAmount, 233);
                                     
                                     // Colon
                                    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                                     g.drawString(":", 493, 165);
                                     g.drawString(":", 493, 190);
                                    
                              }
                           
                              else
                              {
                                  
                                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
                                g.drawString("\\nc\u00a1v ", 290, 165);
                                g.drawString("`mcw", 290, 180);
                                g.drawString("Xpem`mcw XpI", 290, 195);  
                                
                                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
                                g.drawString("BsI XpI", 290, 233);  
                                 
                                g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
                                // Rate and Weight must parse as floats; a non-numeric value throws
                                // and the catch stops the drawing.
                                int intRate = fm.stringWidth(df.format(Float.parseFloat(Rate)));
                                g.drawString(df.format(Float.parseFloat(Rate)), 561 - intRate, 165);

                                int intWeight = fm.stringWidth(df2.format(Float.parseFloat(Weight)));
                                g.drawString(df2.format(Float.parseFloat(Weight)), 561 - intWeight, 180);
                              
                                
                                
                                 g.setFont(new Font("sans serif", Font.BOLD, 10));  
                                // Example: a Weight of "10" and a Rate of "25" give Total 250.0,
                                // drawn as "250.0" and right-aligned to 561 with fm2 widths.
                                Total = Float.valueOf(Weight) * Float.valueOf(Rate);
                                int intThu_Amt = fm2.stringWidth(String.valueOf(Total));
                                g.setFont(new Font("sans serif", Font.BOLD, 10));
                                g.drawString(String.valueOf(Total), 561-intThu_Amt, 195);
                                
                                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 10));
                                // In this layout the head name is drawn below the computed amount,
                                // at y=210.
                                g.drawString(BookingHeadId, 290, 210);
                               
                                   // Total
                                 
                                 g.setFont(new Font("sans serif", Font.BOLD, 11));  
                                int intTotalAmount = fm.stringWidth(TotalAmount);
                                // The stored TotalAmount is right-aligned to 549, drawn on the
                                // same baseline as its label at y=233.
                                g.drawString(TotalAmount, 549 - intTotalAmount, 233);
                               
                                
                                // Colon
                                g.setFont(new Font("sans serif", Font.BOLD, 12));  
                                g.drawString(":", 493, 165);
                                g.drawString(":", 493, 180);
                                g.drawString(":", 493, 195);
                                g.drawString(":", 493, 233);
                              }
                        }
                         // Runs Global_2.print_Salesdetails with the same two bound values as
                         // print, bill number first and then company id.
                         ResultSet rs = query(Global_2.print_Salesdetails, Global_2.BILL_NO, String.valueOf(Global_2.COM_ID));
                            
                    int yAxisChar = 175;
                    int yAxisLine = 275;
                    int xAxisLine = 275;
                
                    int sln = 1;
                    float gtotal = 0.0f;
                    float total_Rate = 0.0f;
                    float total_Qty = 0.0f;
                    float GTotal_Amt = 0.0f;

                    // Walks every returned row, advancing sln by 1 and yAxisChar by 15 for each.
                    // For example, two rows leave sln at 3 and yAxisChar at 205.
                    while (rs.next()) 
                        {
                           // Details
                           Vzpd_Rate = 0;
                           sln++;
                            yAxisChar = yAxisChar + 15;    
                       
                
                        }
                       g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                       g.drawString("tZhkzw amt\\P\u00c0", 394, 310);
                        g.drawString("sk{I\u00abdn", 500, 310);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                        g.drawString(" - ", 490, 310);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 9));  
                          
                        g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
                        // The closing lines sit near the foot of the page at y=741 and y=760.
                        // Global_2.ThankYou must be set elsewhere, and Website comes from the
                        // company row.
                        BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 741, g);
                    
                       g.setFont(new Font("Sans Serif", Font.BOLD, 9)); 
                        BrasaTra_2.drawCenteredString(Website, 590, 760, g);

                        } 
                catch (Exception ex) 
                        {
                            JOptionPane.showMessageDialog(null, ex.getMessage());
                        }      
    }

     public void footer(Graphics g, PageFormat pf) 
        {
            
           
        }

    /**
     * The three queries are reassigned here on every call, with "?" placeholders, so print binds
     * Global_2.BILL_NO and COM_ID at print time. This replaces any text set before, including the
     * versions main builds.
     */
    public void Autoprint() 
    
    {
    
        // Filters on booking number and company id, in that placeholder order, which matches
        // query's bind order in print. Left joins add the head name, thulabharam name and star
        // name. CASE expressions turn the booking type, book type (0 to 4) and postal type codes
        // into display text, isnull supplies defaults for missing columns, and the date columns
        // are converted with style 23 to yyyy-mm-dd text for sdf1.
        Global_2.print_Sales = "select isnull(b.BookingId,0)as BookingId,isnull(b.BookingNo,0)as BookingNo,convert(varchar(10),  convert(date,isnull(b.B_Date,0),105),23) as B_Date,isnull(b.Name,0)as Name, isnull(b.Address,'')as Address,  isnull(b.Mobile,'')as Mobile ,case isnull(b.bookingType,'') when 99 then 'select' when 0 then isnull(v.Mltt_Vazhipad,0)   when 1 then isnull(t.Mltt_Thulabharam,0) end as  BookingHeadId,isnull(s.Mltt_Star,0)as Star_Name,isnull(b.B_MalaDate,0)as B_MalaDate,  case  isnull(b.BookingType,0) when '0' then N'hgn]mSv' else N'Xpem`mcw' end as BookingType,isnull(b.BookingHeadId,0)as BookingHeadId,   isnull(b.BookingType,0) as BookingType_id,case isnull( b.BookType,0) when '0' then N'Xncs\u00aaSp\u00a1pI' when '1' then N'Znhtk\\' when   '2' then N'{]Xnamkw ' when '3' then N'{]Xnamkw'  when'4' then N'B\u00adptXmdpw'end as BookType,isnull(Nos,0)as Nos,convert(varchar(10),  convert(date,isnull(b.B_StartDate,0),105),23)as  B_StartDate,convert(varchar(10),convert(date,isnull(b.B_EndDate,0),105),23)   as B_EndDate,isnull(b.Rate,0)as Rate,isnull(b.Weight,0)as Weight,isnull(b.Thu_Amt,0)as Thu_Amt, case  isnull(b.PostalType,0)  when '1' then N'sImdnb\u00c0' else N'If\u00a3\u00b3' end as PostalType,isnull(b.PostalAmt,0)as PostalAmt,isnull(b.HeadAmt,'')as    HeadAmt,isnull(b.TotalAmount,0)as TotalAmount,isnull(b.PaymentType,0)as PaymentType,isnull(b.CareOf,0)as CareOf,  isnull(b.Co_MobileNo,0)as  Co_MobileNo  from Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left  join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId  left join Stars s on s.Id=b.StarId  WHERE b.BookingNo=?"
                                + "  and b.Companyid = ?"
                                 +"  order by b.BookingNo asc";

        // Same text as print_Sales, so the row loop in header walks the same booking rows that
        // print read.
        Global_2.print_Salesdetails = "select isnull(b.BookingId,0)as BookingId,isnull(b.BookingNo,0)as BookingNo,convert(varchar(10), convert(date,isnull(b.B_Date,0),105),23) as B_Date,isnull(b.Name,0)as Name, isnull(b.Address,'')as Address, isnull(b.Mobile,'')as Mobile ,case isnull(b.bookingType,'') when 99 then 'select' when 0 then isnull(v.Mltt_Vazhipad,0)   when 1 then isnull(t.Mltt_Thulabharam,0) end as  BookingHeadId,isnull(s.Mltt_Star,0)as Star_Name,isnull(b.B_MalaDate,0)as B_MalaDate, case  isnull(b.BookingType,0) when '0' then N'hgn]mSv' else N'Xpem`mcw' end as BookingType,isnull(b.BookingHeadId,0)as BookingHeadId,  isnull(b.BookingType,0) as BookingType_id,case isnull( b.BookType,0) when '0' then N'Xncs\u00aaSp\u00a1pI' when '1' then N'Znhtk\\' when   '2' then N'{]Xnamkw ' when '3' then N'{]Xnamkw'  when'4' then N'B\u00adptXmdpw'end as BookType,isnull(Nos,0)as Nos,convert(varchar(10), convert(date,isnull(b.B_StartDate,0),105),23)as  B_StartDate,convert(varchar(10),convert(date,isnull(b.B_EndDate,0),105),23)   as B_EndDate,isnull(b.Rate,0)as Rate,isnull(b.Weight,0)as Weight,isnull(b.Thu_Amt,0)as Thu_Amt, case  isnull(b.PostalType,0)  when '1' then N'sImdnb\u00c0' else N'If\u00a3\u00b3' end as PostalType,isnull(b.PostalAmt,0)as PostalAmt,isnull(b.HeadAmt,'')as    HeadAmt,isnull(b.TotalAmount,0)as TotalAmount,isnull(b.PaymentType,0)as PaymentType,isnull(b.CareOf,0)as CareOf, isnull(b.Co_MobileNo,0)as  Co_MobileNo  from Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left  join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId  left join Stars s on s.Id=b.StarId  WHERE b.BookingNo=?"
                                + "  and b.Companyid = ?"
                                 +"  order by b.BookingNo asc";

        System.out.println("Global.print_Salesdetails "  +Global_2.print_Salesdetails);
                               
                               // Uses one placeholder for CompanyId, matching the single value
                               // print binds.
                               Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";

                             PrinterJob job = PrinterJob.getPrinterJob();
                             job.setPrintable(this);
                            // printDialog returns false when the user cancels, and then nothing is
                            // printed.
                            boolean ok = job.printDialog();
                            if (ok) 
                                {
                                    try 
                                        {
                                            // The job calls print on this instance, first with
                                            // page 0 and then with page 1, which ends the job.
                                            job.print();
                                        } 
                                    catch (PrinterException ex) 
                                        {
                                           JOptionPane.showMessageDialog(null, ex.getMessage());
                                        }
                                   
                                }
       }
    public static void main(String[] args) 
    {
         
      
        // Sets the booking number the queries select when run from main; the company comes from
        // Global_2.COM_ID as already set.
        Global_2.BILL_NO =  "11";
       
     
     
           // Turns off the bold default fonts of Swing's Metal look and feel for the dialogs shown
           // later.
           UIManager.put("swing.boldMetal", Boolean.FALSE);
        // These concatenated queries are replaced when Autoprint reassigns print_Sales,
        // print_Salesdetails and print_head. What print runs is the placeholder form set there.
        Global_2.print_Sales = "select isnull(b.BookingId,0)as BookingId,isnull(b.BookingNo,0)as BookingNo,convert(varchar(10), convert(date,isnull(b.B_Date,0),105),23) as B_Date,isnull(b.Name,0)as Name, isnull(b.Address,'')as Address, isnull(b.Mobile,'')as Mobile ,case isnull(b.bookingType,'') when 99 then 'select' when 0 then isnull(v.Mltt_Vazhipad,0)   when 1 then isnull(t.Mltt_Thulabharam,0) end as  BookingHeadId,isnull(s.Mltt_Star,0)as Star_Name,isnull(b.B_MalaDate,0)as B_MalaDate, case  isnull(b.BookingType,0) when '0' then N'hgn]mSv' else N'Xpem`mcw' end as BookingType,isnull(b.BookingHeadId,0)as BookingHeadId,  isnull(b.BookingType,0) as BookingType_id,case isnull( b.BookType,0) when '0' then N'Xncs\u00aaSp\u00a1pI' when '1' then N'Znhtk\\' when   '2' then N'{]Xnamkw ' when '3' then N'{]Xnamkw'  when'4' then N'B\u00adptXmdpw'end as BookType,isnull(Nos,0)as Nos,convert(varchar(10), convert(date,isnull(b.B_StartDate,0),105),23)as  B_StartDate,convert(varchar(10),convert(date,isnull(b.B_EndDate,0),105),23)   as B_EndDate,isnull(b.Rate,0)as Rate,isnull(b.Weight,0)as Weight,isnull(b.Thu_Amt,0)as Thu_Amt, case  isnull(b.PostalType,0)  when '1' then N'sImdnb\u00c0' else N'If\u00a3\u00b3' end as PostalType,isnull(b.PostalAmt,0)as PostalAmt,isnull(b.HeadAmt,'')as    HeadAmt,isnull(b.TotalAmount,0)as TotalAmount,isnull(b.PaymentType,0)as PaymentType,isnull(b.CareOf,0)as CareOf, isnull(b.Co_MobileNo,0)as  Co_MobileNo  from Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left  join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId  left join Stars s on s.Id=b.StarId  WHERE b.BookingNo='" 
                                + Global_2.BILL_NO + "'  and b.Companyid = '"+ Global_2.COM_ID + "'"
                                 +"  order by b.BookingNo asc";

        Global_2.print_Salesdetails = "select isnull(b.BookingId,0)as BookingId,isnull(b.BookingNo,0)as BookingNo,convert(varchar(10), convert(date,isnull(b.B_Date,0),105),23) as B_Date,isnull(b.Name,0)as Name, isnull(b.Address,'')as Address, isnull(b.Mobile,'')as Mobile ,case isnull(b.bookingType,'') when 99 then 'select' when 0 then isnull(v.Mltt_Vazhipad,0)   when 1 then isnull(t.Mltt_Thulabharam,0) end as  BookingHeadId,isnull(s.Mltt_Star,0)as Star_Name,isnull(b.B_MalaDate,0)as B_MalaDate, case  isnull(b.BookingType,0) when '0' then N'hgn]mSv' else N'Xpem`mcw' end as BookingType,isnull(b.BookingHeadId,0)as BookingHeadId,  isnull(b.BookingType,0) as BookingType_id,case isnull( b.BookType,0) when '0' then N'Xncs\u00aaSp\u00a1pI' when '1' then N'Znhtk\\' when   '2' then N'{]Xnamkw ' when '3' then N'{]Xnamkw'  when'4' then N'B\u00adptXmdpw'end as BookType,isnull(Nos,0)as Nos,convert(varchar(10), convert(date,isnull(b.B_StartDate,0),105),23)as  B_StartDate,convert(varchar(10),convert(date,isnull(b.B_EndDate,0),105),23)   as B_EndDate,isnull(b.Rate,0)as Rate,isnull(b.Weight,0)as Weight,isnull(b.Thu_Amt,0)as Thu_Amt, case  isnull(b.PostalType,0)  when '1' then N'sImdnb\u00c0' else N'If\u00a3\u00b3' end as PostalType,isnull(b.PostalAmt,0)as PostalAmt,isnull(b.HeadAmt,'')as    HeadAmt,isnull(b.TotalAmount,0)as TotalAmount,isnull(b.PaymentType,0)as PaymentType,isnull(b.CareOf,0)as CareOf, isnull(b.Co_MobileNo,0)as  Co_MobileNo  from Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left  join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId  left join Stars s on s.Id=b.StarId  WHERE b.BookingNo='" 
                                + Global_2.BILL_NO + "'  and b.Companyid = '"+ Global_2.COM_ID + "'"
                                 +"  order by b.BookingNo asc";

        System.out.println("Global.print_Salesdetails "  +Global_2.print_Salesdetails);
                               
                               Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID+"'";
     
        // Builds the settings query for form type 3 of this company, logs it, then resets it
        // before the constructor runs.
        BrasaTra_2.sql =  "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'"; 
        System.out.println(BrasaTra_2.sql);
        BrasaTra_2.sql = "";
        // The constructor copies Global_2's connection settings into BrasaTra_2 and opens the
        // connection. Autoprint then sets the queries and starts the print dialog.
        Booking_HalfA4 Frm8 = new Booking_HalfA4();
        Frm8.Autoprint();
       
     
    }
 
}
