/*
 * Prints a cash-flow report on A4 pages through the Java print API, with row data, totals, company
 * header and bank details all read from SQL queries stored in Global_2. main, or another caller,
 * puts the query strings into Global_2, then Autoprint opens the print dialog and hands this
 * object to the PrinterJob. The job calls print once per page index: print reloads the header
 * values, builds the page breaks once, and then draws through header, Navigation and footer in
 * that order. The fields pageIndex, pageBreaks, textLines and Credit carry state between print and
 * Navigation, so Navigation only works after print has set them for the current page.
 */
package Print_A4;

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
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_CashFlow_A4 implements  Printable  {
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd/MM/yyyy");
       
    /**
     * Always gives two decimals and no grouping separators, so 1234.5 prints as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    /**
     * Shared connection whose single stmt runs every header query in print and privilege.
     */
    DbConn con;
    /** The printer for printing */
    
    private PrintService[] printService;
    /** The text to be printed. */
    private String text;
    /** The current page index. */
    int pageIndex;
    /** An array of page break line positions. */
    int[] pageBreaks;
    /** An array of strings, one element per line of text. */
    String[] textLines;
    
    int rowCount=0;
    String Sdate1;  
    String Sdate;  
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
        String Mobile;
        String Website;
        String GSTIN;
           String FSSAINo;

        String DLNo;
        String CSTNo;
        String State;
        String StateCode;
        
        String Name="";
      String Acno="";
        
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
        
        String AC_Head="";
        String Cr="";
    String GTotal="";
    /**
     * Holds the Cr column of the first print_Sales row as text; Navigation parses it for the grand
     * total line, so an empty or non-numeric value makes parseFloat throw there.
     */
    String Credit="";
    String AcHead="";
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    float Dr_total=0;
    float Dr=0; 
    float Cr_total=0; 
    
    float Balance=0;
    float total=0; 
    float sgst_total=0; 
    float sgst=0; 
    float Igst=0; 
    float Igst_total=0; 
    float cgst_total=0; 
    float cgst=0; 
    float GST=0; 
    float gross_total=0; 
    float gross=0; 
    float MRP_total=0; 
    float MRP=0; 
    float MRP_GTotal=0; 
    float SaleRate_total=0; 
    float SaleRate=0; 
    float TaxableValue_total=0; 
    float TaxableValue=0; 
    float GSTPer_total=0; 
    float GSTPer=0; 
    float GST_Total=0; 
    
    /**
     * Copies the Global_2 connection settings, opens the connection, loads the thank-you text and
     * lists the available print services.
     */
    public Temple_CashFlow_A4()
    {
        // The connection settings must be copied into BrasaTra_2 before the DbConn is
        // constructed, since the DbConn is built right after.
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;

        con=new DbConn();
        privilege();
        
        printService = PrinterJob.lookupPrintServices();
    }
    

    /**
     * Called by the PrinterJob for each page index until it returns NO_SUCH_PAGE; any exception is
     * rethrown as a PrinterException carrying only its message.
     */
    @Override
  
public int print(Graphics g, PageFormat pf, int pIndex) 
    throws PrinterException 
{
        this.pageIndex=pIndex;
     Font font=new Font("Serif", Font.PLAIN, 10);
                FontMetrics metrics=g.getFontMetrics(font);
                int lineHeight=metrics.getHeight();
                
                 try
         {  
             System.out.println("print_Sales "+Global_2.print_Sales);
              // Each result set is read straight away because the next executeQuery on the same
              // Statement closes the previous one.
              ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);

               if(rs_sales.next())
              { 
                  Credit=rs_sales.getString("Cr");
              } 
              System.out.println("ffff");

              System.out.println("print_head "+Global_2.print_head);
                ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);

               // Only the first row of the header query is used; the state code is stored with a
               // "Code : " prefix for display.
               if(rs_Header.next())
              { 
                        ComName=rs_Header.getString("ComName");                 
                        Add1=rs_Header.getString("Add1");
                        Add2=rs_Header.getString("Add2");
                        Add3=rs_Header.getString("Add3");
                       Pincode=rs_Header.getString("Pincode");
                       Email=rs_Header.getString("Email");
                       PhOff=rs_Header.getString("PhOff");
                       Mobile=rs_Header.getString("Mobile");
                       Website=rs_Header.getString("Website");
                       GSTIN=rs_Header.getString("GSTIN");
                       FSSAINo=rs_Header.getString("FSSAINo");
                       DLNo = rs_Header.getString("DLNo");
                       CSTNo = rs_Header.getString("CSTNo");
                       State = rs_Header.getString("SName");
                       StateCode ="Code : "+ rs_Header.getString("SCode");

              }
              System.out.println("mmmmm");
              
               System.out.println("print_Bank "+Global_2.print_Bank);
              ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);

               if(rs_Bank.next())
              { 
                        Name=rs_Bank.getString("Name");                 
                        Branch=rs_Bank.getString("Branch");
                        Acno=rs_Bank.getString("Acno");

              }
          // The customer query runs only when a party id has been set; its row is fetched but no
          // fields are read from it.
          if(FormPartyID!=null && FormPartyID!="0")
            {
                 String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='"+FormPartyID+"'";

                        System.out.println(CustomerSql);
                        ResultSet rs_Customer=con.stmt.executeQuery(CustomerSql);

                        if(rs_Customer.next())
                        {
                        }
            }
            // Pagination is worked out once, on the first call, from the detail row count. With 45
            // rows, numBreaks is 44/20 = 2 and pageBreaks is {20, 40}, so pages 0, 1 and 2 exist.
            // With no rows, (0-1)/20 truncates to 0 in Java, giving one page with an empty table.
            if (pageBreaks == null) 
        {
             initTextLines(g);
      int yAxisChar=170;
       float GTotal=0;
       
            System.out.println("rowCount1-"+textLines.length);
            int linesPerPage =20;
            int numBreaks = (textLines.length-1)/linesPerPage;
            pageBreaks = new int[numBreaks];
            for (int b=0; b<numBreaks; b++) 
            {
                pageBreaks[b] = (b+1)*linesPerPage; 
            }
        }
         // The page count is pageBreaks.length + 1, so index 3 with breaks {20, 40} ends the job.
         // The header queries above still run on this final call.
         if (pageIndex > pageBreaks.length)
        {
            return NO_SUCH_PAGE;
        }
         header(g,pf);
        Navigation(g,pf);
        footer(g,pf);
         } catch (Exception ex) { throw new PrinterException(ex.getMessage()); }
         return PAGE_EXISTS;
    }
    /**
     * Reads the thank-you text into Global_2.ThankYou; with several rows the last one wins, and a
     * failure only shows a dialog, so construction carries on.
     */
    private void privilege()
    {
        String Query;
        try
        {
            Query="select Thankyou from privilege";
            BrasaTra_2.sql=Query;
            ResultSet rs=con.stmt.executeQuery(BrasaTra_2.sql);
            System.out.println("privilege "+BrasaTra_2.sql);
            while (rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
            }
        }
        catch (Exception e)
        {
           
           JOptionPane.showMessageDialog(null,e.getMessage()); 
            
            
        }
    }
    private void drawString(Graphics g, String text, int x, int y) 
{
    y=y-10;
    for (String line : text.split("(?<=\\G.{28})")) 
{ 
    y = y+7;
           g.drawString(line, x, y); 
}
}
    
    
   /**
    * Moves the origin to the printable area, then draws the logo, the two date lines, the column
    * headings at y=150 and the centred closing lines. Navigation draws after this, so its
    * coordinates are also relative to the printable area.
    */
   public void header(Graphics g,PageFormat pf)
   {
       try{
         
            int yAxisChar=180;
            
            Font font=new Font("Serif", Font.PLAIN, 10);
            
                FontMetrics fm=g.getFontMetrics(font);
             
            Graphics2D g2d=(Graphics2D)g;
                 g2d.translate(pf.getImageableX(),pf.getImageableY());
                
                ImageIcon imgicon  = new ImageIcon(getClass().getResource("/FendeTix/ACS_A4.png"));
                Image img = imgicon.getImage();
                img.getScaledInstance(-10, 60, -10);
                img.getScaledInstance(-10, -10, Image.SCALE_AREA_AVERAGING);
                g.drawImage(img, 2,10,null);
                
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
                
              
               // The width used to place each date line is measured with Serif 10 metrics on a
               // "Date : " prefix. Each line then ends close to x=415 whatever the date length.
               int intToDate=fm.stringWidth("Date : "+Global_2.FromDate);
              g.drawString("\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d28\u0d4d\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d40 "+Global_2.FromDate,415-intToDate,110);
              int intFromDate=fm.stringWidth("Date : "+Global_2.ToDate);
              g.drawString("\u0d05\u0d35\u0d38\u0d3e\u0d28\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d40 "+Global_2.ToDate,415-intFromDate,125);
                
                
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
              g.drawString("Slno",10,150);
              g.drawString("\u0d28\u0d2c\u0d7c",38,150);
              g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f",82,150);
              g.drawString("\u0d2a\u0d47\u0d30\u0d4d",183,150);
              g.drawString("\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d39\u0d46\u0d21\u0d4d",325,150);
              g.drawString("Cr",475,150);
              g.drawString("Dr",526,150);

                // Errors here go to a dialog instead of up to print, so the rest of the page is
                // still drawn.
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));  
                BrasaTra_2.drawCenteredString(Global_2.ThankYou,590,1600,g);
                BrasaTra_2.drawCenteredString(Website,590,1620,g);
       } catch (Exception ex) { JOptionPane.showMessageDialog(null,ex.getMessage());  }
   }
    /**
     * Runs the detail query only to count its rows, and does this once, because later calls find
     * textLines already set.
     */
    private void initTextLines(Graphics g) {
         try {
             if (textLines==null) 
        {
          System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
             con=new DbConn();
                        // A scroll-insensitive result set is needed so that last() can jump to the
                        // end to read the row count and beforeFirst() can rewind it.
                        Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                        ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);

                        int rowSize=0;

                        rslt.last();
                        rowSize=rslt.getRow();
                       rslt.beforeFirst();

            int numLines=rowSize;
          textLines=new String[numLines];
          System.out.println("textLines-"+textLines);
       
            
        }
         } catch (Exception ex) { JOptionPane.showMessageDialog(null,ex.getMessage());  }
      }
    
        
        
    
   /**
    * Draws the detail rows for the current page, the page's Cr and Dr totals, the overall Credit
    * line and the table grid. The full detail query is run again on every page, and the rows from
    * start up to end are taken from it.
    */
   public void Navigation(Graphics g,PageFormat pf)
   {
       try
       {
          
            Font font=new Font("Serif", Font.PLAIN, 8);
             FontMetrics fm=g.getFontMetrics(font);
            
               Font font1=new Font("Serif", Font.BOLD, 9);
             FontMetrics fm1=g.getFontMetrics(font1);
                int lineHeight=fm.getHeight();
                lineHeight=lineHeight+3;
            
                
                 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
           // With breaks {20, 40}, page 0 draws rows 0 to 19, page 1 draws rows 20 to 39, and page
           // 2, the last one, draws from 40 to the end of textLines.
           int start=pageIndex==0 ? 0 : pageBreaks[pageIndex-1];
            int end=pageIndex==pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
           
                 if(con==null) con=new DbConn();
                        Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                        ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);

                        int rowSize=0;

                        rslt.last();
                        rowSize=rslt.getRow();
                       rslt.beforeFirst();

                        ResultSetMetaData rsmd =rslt.getMetaData();
                         int columnSize=rsmd.getColumnCount();
                         // The whole result is copied into a string grid indexed by the absolute
                         // row number, so the start and end values from pageBreaks can index it
                         // directly.
                         String arr[][]=new String[rowSize][columnSize];
                        
                    
                        // Both conditions bound the copy, so the grid is never overrun even if
                        // next() yields more rows than were counted.
                        for (int i=0; rslt.next() && i<rowSize; i++){
                            for (int j=0; j<columnSize; j++){
                                arr[i][j]=rslt.getString(j+1);
                                
                            }}
                        stmt.close();
    
         int yAxisChar=180;
       float GTotal=0;
       float Cr=0;
       float Dr=0;
        
         // The serial number restarts at 1 on each page, and each row is drawn 28 units below the
         // last, starting at y=180.
         int rowCount=1;
     for(int line=start; line<end; line++) 
                            { 
                              g.setFont(new Font("Serif", Font.PLAIN, 9));
                              g.drawString(String.valueOf(rowCount),9,yAxisChar); 
                              // Column order follows the select list of print_Salesdetails: VNo,
                              // V_Date, CustomerName, GroupName, Cr, Dr.
                              String line1 = arr[line][0].toString();
                              BrasaTra_2.drawString(g,line1,45,yAxisChar,190);
                              String line2 = arr[line][1].toString();
                              BrasaTra_2.drawString(g,line2,75,yAxisChar,100);
                               int intCr=fm.stringWidth(arr[line][2].trim());
                              g.drawString(arr[line][2].trim() ,125,yAxisChar);
                              int intAcHead=fm.stringWidth(arr[line][3].trim());
                              g.drawString(arr[line][3].trim() ,285,yAxisChar);
                             
                               // Cr and Dr are right-aligned by subtracting the text width from
                               // the column edge, 500 for Cr and 556 for Dr.
                               intCr=fm.stringWidth(arr[line][4].trim());
                              g.drawString(arr[line][4].trim() ,500-intCr,yAxisChar);
                               int intDr=fm.stringWidth(arr[line][5].trim());
                              g.drawString(arr[line][5].trim() ,556-intDr,yAxisChar);
                              
                            yAxisChar += 28;
                          // The isnull defaults in the query keep null amounts parseable as 0.
                          // These totals cover only the rows of the current page.
                          Cr=Cr+Float.parseFloat(arr[line][4].trim());
                          Dr=Dr+Float.parseFloat(arr[line][5].trim());
                          rowCount++;
                            }
                            
                            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                            // After a full page of 20 rows, yAxisChar is 180 + 20*28 = 740, so the
                            // totals line sits at 740 and the Credit line at 760.
                            g.drawString("\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : ",357,yAxisChar);
                            g.setFont(new Font("Serif", Font.BOLD, 10));
                             int intCr=fm.stringWidth(String.valueOf(Cr));
                            g.drawString(df.format(Cr),493-intCr,yAxisChar);
                             int intDr=fm.stringWidth(String.valueOf(Dr));
                            g.drawString(df.format(Dr),553-intDr,yAxisChar);
                            
                            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                      
                            g.drawString("\u0d06\u0d15\u0d46  : ",357,yAxisChar+20);
                            // Credit is the sum from print_Sales over the whole view, not just
                            // this page.
                            int GTotal1=fm.stringWidth(df.format(Float.parseFloat(Credit)));
                            g.drawString(df.format(Float.parseFloat(Credit)),493-GTotal1,yAxisChar+20);
                      
                                 // The lines at 140 and 160 frame the heading row. The inner
                                 // column lines stop at yAxisChar-12, just above the totals, while
                                 // the lines at 9, 455, 505 and 560 run down to yAxisChar+3 to box
                                 // in the totals.
                                 g.drawLine(9,140,560,140);
                                 g.drawLine(9,160,560,160);
                                 g.drawLine(9,140,9, yAxisChar+3);
                                 g.drawLine(32,140,32, yAxisChar-12);
                                 g.drawLine(72,140,72, yAxisChar-12);
                                 g.drawLine(120,140,120, yAxisChar-12);
                                 g.drawLine(280,140,280, yAxisChar-12);
                                 g.drawLine(455,140,455, yAxisChar+3);
                                  g.drawLine(505,140,505, yAxisChar+3);
                                 g.drawLine(560,140,560, yAxisChar+3);

                                 g.drawLine(9,yAxisChar-12, 560,yAxisChar-12);
                                 
                                 g.drawLine(9,yAxisChar+3, 560, yAxisChar+3);
           
    }
    catch (Exception ex) { JOptionPane.showMessageDialog(null,ex.getMessage());  } 
  }
   
    /**
     * Measures a font and moves the origin by the printable-area offset again; nothing is drawn
     * after it in print.
     */
    public void footer(Graphics g,PageFormat pf)
   {
       
     try
       {
           Font   font=new Font("Serif", Font.PLAIN, 10);
           FontMetrics fm=g.getFontMetrics(font);
           Graphics2D g2d=(Graphics2D)g;
           g2d.translate(pf.getImageableX(),pf.getImageableY());
      
       } catch (Exception ex) { JOptionPane.showMessageDialog(null,ex.getMessage());  }
   }
    /**
     * Sets the detail, total and header queries before printing, while print_Bank keeps whatever
     * value the caller stored. Printing starts only if the user confirms the dialog, and a print
     * failure is shown in a dialog.
     */
    public void Autoprint()
    {   Global_2.print_Salesdetails="select isnull(VNo,0) as VNo ,isnull(V_Date,0) as V_Date ,isnull(CustomerName,0) as CustomerName ,isnull(GroupName,0) as GroupName ,isnull(Cr,0) as Cr,isnull(Dr,0) as Dr from VW_CashFlowNew ";
        
       
       Global_2.print_Sales="select sum(Cr) as Cr from VW_CashFlowNew";
      
      // The company id is concatenated into the SQL text, so the query reads Global_2.COM_ID as it
      // stands at the time of this call.
      Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
      

    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(this);
    boolean ok = job.printDialog();
    if (ok) 
    {
        try 
        {
             job.print();
        } 
         catch (PrinterException ex) 
            {  
                   JOptionPane.showMessageDialog(null,ex.getMessage());  
            }
    } 
        
      }
    
    
    public static void main(String[] args) 
    {
        // Turns off bold Metal fonts so that the dialogs shown during printing use plain text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO="1";
        
         Global_2.Prn_FormTypeId="1";
         
         Global_2.print_Salesdetails="select isnull(VNo,0) as VNo ,isnull(V_Date,0) as V_Date ,isnull(CustomerName,0) as CustomerName ,isnull(GroupName,0) as GroupName ,isnull(Cr,0) as Cr,isnull(Dr,0) as Dr from VW_CashFlowNew   ";
        System.out.println("ttt1");
        
            Global_2.print_Sales="select sum(Cr) as Cr from VW_CashFlowNew";
              
      Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
   
     
       // print_Bank must be set here, before Autoprint, because Autoprint does not assign it and
       // print runs it on every page.
       Global_2.print_Bank="select Name,Branch,Acno,ifsc from Bank where   CompanyId='"+Global_2.COM_ID+"'";
     Temple_CashFlow_A4 Frm8=new Temple_CashFlow_A4();
    
     Frm8.Autoprint();
    }
    
}
