/*
 * Prints a one-line-per-booking-head summary report through the Java printing API, drawing a
 * header, a ruled table of rows and a grand-total line on each page. Autoprint stores SQL text in
 * Global_2 static fields and opens the print dialog; the print system then calls print once or
 * more per page index. On its first call, print sizes the report through initTextLines and fixes
 * page breaks every 27 rows. For each page, header translates the Graphics to the printable area
 * before Navigation re-runs the detail query and draws that page's slice of rows, so header must
 * run first.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_BookingVahi_Thula_Report_A4  implements Printable
{  
    /**
     * Formatters shared by the drawing code: df gives two decimals for the grand amount, df2 gives
     * one decimal for per-row counts and amounts.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DecimalFormat df2 = new DecimalFormat("########0.0");
    DbConn con ;
             private PrintService[] printService;
/**
 * Paging state set on the first print call and reused afterwards: pageBreaks holds the first row
 * index of every page after page 0, and textLines is sized to the detail row count, with only its
 * length read here.
 */
int pageIndex; int[] pageBreaks; String[] textLines; int rowCount=1; int row=0;
 String Sdate, VazhiName, VazhiCode, VazhiRate, Vazhi, SaleQty, nos, ratetotal, PurRtnQty, DamageQty,BookingRate,BookingQty,profit;float total=0;
              /**
               * Copies the connection settings from Global_2 into BrasaTra_2 before the DbConn is
               * built, and looks up the available print services once.
               */
              public Temple_BookingVahi_Thula_Report_A4()
           {
               BrasaTra_2.DatabaseName =Global_2.DatabaseName;
               BrasaTra_2.localhost = Global_2.localhost; 
               BrasaTra_2.DUName = Global_2.UName;
               BrasaTra_2.DPwd = Global_2.UPwd;
               con = new DbConn();
               printService = PrinterJob.lookupPrintServices();
           }
            class Report_ActionListener implements ActionListener
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
            }
        }         
             /**
              * The print system can ask for the same page more than once, so paging is worked out
              * only while pageBreaks is still null. A page exists for each index from 0 through
              * pageBreaks.length; any higher index returns NO_SUCH_PAGE, which ends the job.
              */
             @Override   
     public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
     {          
         pageIndex = pIndex;        
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);    
            try 
            {
                System.out.println("print_Sales "+Global_2.print_Sales);  
                // Reads the summed Nos from the query Autoprint stored and keeps it in the nos
                // field.
                ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
                if(rs_sales.next())
                {
                    nos=rs_sales.getString("Nos");
                }
                if (pageBreaks == null) 
                {
                    initTextLines(g); // calling this method to get some required info 		
                    System.out.println("rowCount1-"+textLines.length);
                    int linesPerPage = 27;
                    // With 60 rows, (60 - 1) / 27 gives 2 breaks at 27 and 54, so three pages show
                    // rows 0-26, 27-53 and 54-59. With no rows, -1 / 27 truncates to 0, giving one
                    // page that has only the header, an empty grid and zero totals.
                    int numBreaks = (textLines.length - 1) / linesPerPage;
                    pageBreaks = new int[numBreaks];
                    for (int b = 0; b < numBreaks; b++) 
                    {
                        pageBreaks[b] = (b + 1) * linesPerPage;
                    }
                }
                
                if (pageIndex > pageBreaks.length) 
                {
                    return Printable.NO_SUCH_PAGE;
                }
                // Order matters: header translates the Graphics origin, and Navigation then draws
                // in the translated coordinates.
                header(g, pf);
                Navigation(g, pf);
                footer(g, pf);
            } 
            catch (Exception ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
                // Any failure while querying or drawing is shown in a dialog and reported as
                // NO_SUCH_PAGE, which stops the job at this page.
                return Printable.NO_SUCH_PAGE;
            }
        return Printable.PAGE_EXISTS;
    }
      /**
       * Draws the rows of the current page and then the table grid and totals. It runs the detail
       * query again on every page and copies every row and column into arr as strings. The query
       * must return at least four columns: booking type, head name, count and amount.
       */
      public void Navigation(Graphics g, PageFormat pf)
     {
         try
         {    
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();           
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // The page's rows run from the previous break, or 0 on page 0, up to the next break,
            // or to the last row on the final page.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)  ? textLines.length : pageBreaks[pageIndex];
            // A scrollable result set lets last() report the row count so the array can be sized
            // before the rows are read.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) 
            {
              for (int j = 0; j < columnSize; j++) 
              {
                 arr[i][j] = rslt.getString(j + 1);
              }
            }  
            stmt.close();
            // Rows start at y = 160 and move down 20 points each, so 27 rows leave yAxisChar at
            // 700.
            int yAxisChar=160;
            float GTotal=0,Total=0,GRate=0,GRTotal=0;
            g.setFont(new Font("Serif", Font.PLAIN, 10));
            int rowCount1=1;
            for (int line = start; line < end; line++) 
            {
                g.setFont(new Font("AnjaliNewLipi",0,10));
                // The serial number restarts at 1 on every page because rowCount1 is local to this
                // call.
                g.drawString( String.valueOf(rowCount1),17, yAxisChar);
                g.drawString(arr[line][0],60, yAxisChar);
                g.drawString(" ",60,yAxisChar);
                String line2 = arr[line][1].toString().toUpperCase();
                BrasaTra_2.drawString(g, line2, 132, yAxisChar ,150); 
                // Counts and amounts are right-aligned by subtracting their width from the
                // column's right edge (435 and 542). The width is measured with the 8-point Serif
                // metrics.
                int Nos = metrics.stringWidth(df2.format(Float.parseFloat(arr[line][2])));
                g.drawString(df2.format(Float.parseFloat(arr[line][2])),435-Nos, yAxisChar);              
                int rate = metrics.stringWidth(df2.format(Float.parseFloat(arr[line][3])));
                g.drawString(df2.format(Float.parseFloat(arr[line][3])),542-rate, yAxisChar);  
                yAxisChar+=20;                
                // These running sums cover only this page's rows; the loop below replaces them.
                GRate = Float.valueOf(arr[line][2]);
                GRTotal = GRTotal + GRate;
                Total = Float.valueOf(arr[line][3]);
                GTotal = GTotal + Total;
                rowCount1++;
            }            
            // The total row sums every row of the report, not only this page's.
            GRTotal = GTotal = 0;
            for (String[] row : arr) {
                GRTotal = GRTotal + Float.valueOf(row[2]);
                GTotal = GTotal + Float.valueOf(row[3]);
            }
          
            g.setFont(new Font("AnjaliNewLipi",1,10));
            
            // The grid is drawn after the rows because its height depends on where the last row
            // ended. The rounded box runs from y = 110 down to yAxisChar + 25; the 380 and 470
            // dividers reach that bottom edge to enclose the total cells, while the first two stop
            // at yAxisChar.
            g.drawLine(15,140,555,140);
            g.drawRoundRect(15, 110, 540,yAxisChar-85,10,10);
            g.drawLine(35,110,35,yAxisChar);
            g.drawLine(130,110,130,yAxisChar);
            g.drawLine(380,110,380,yAxisChar+25);
            g.drawLine(470,110,470,yAxisChar+25);
            g.drawLine(15,yAxisChar,555,yAxisChar);     
            
            g.setFont(new Font("AnjaliNewLipi",1, 11));                  
            g.drawString("ആകെ :", 39, yAxisChar+16);                    
            g.setFont(new Font("AnjaliNewLipi",1,10));
            // The total count uses one decimal and the grand amount uses two, each right-aligned
            // to its column edge.
            int intRateTotal = metrics.stringWidth(df2.format(GRTotal));
            g.drawString(df2.format(GRTotal), 430-intRateTotal, yAxisChar+16); 
            int intGrandTotal = metrics.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 538-intGrandTotal, yAxisChar+16);
                                                         
            
         }
         catch(Exception ex)
         {
            JOptionPane.showMessageDialog(null, ex.getMessage());
         }
     }
     /**
      * Splits text into 28-character chunks with the \G lookbehind and draws each one 7 points
      * lower, starting 3 points above y. A 60-character string gives chunks of 28, 28 and 4
      * characters at y-3, y+4 and y+11.
      */
     private void drawString(Graphics g, String text, int x, int y) 
     {
        y -= 10;       
        for (String line : text.split("(?<=\\G.{28})")) 
        {
            y += 7;
            g.drawString(line, x, y);
        }
     }
      /**
       * Moves the origin to the printable area, then draws the logo, today's date, the title and
       * the column headings. The headings sit at y = 130, between the box top at 110 and the rule
       * at 140 that Navigation draws.
       */
      public void header(Graphics g, PageFormat pf)
     {  
         try
         {             
            Font font = new Font("AnjaliNewLipi",0, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;           
            g2d.translate(pf.getImageableX(), pf.getImageableY());
             // The logo is loaded from the classpath on every page; a missing resource ends up in
             // the catch block and its message is shown in a dialog.
             ImageIcon imgicon = new ImageIcon(getClass().getResource("/Temple/ACS_Logo575x50.png"));
             Image img = imgicon.getImage();
             img.getScaledInstance(50, 100, 50);
             img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
             g.drawImage(img,2,5,null);
          
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy"); 
            String Date1 = sdf.format(new java.util.Date());
            g.setFont(new Font("Anjalinewlipi",Font.BOLD,10));
            g.drawString("തീയതി: " +Date1, 446, 101);                       
            g.setFont(new Font("Anjalinewlipi",Font.BOLD,17));            
            g.drawString("അവലോകനം", 220, 92);                                                                         
            g.setFont(new Font("Anjalinewlipi",Font.BOLD,10));            
            g.drawString("Sl.", 15, 130);
            g.drawString("ബുക്കിങ് രീതി", 50, 130);            
            g.drawString("നാൾ വഴി", 220, 130);            
            g.drawString("എണ്ണം", 403, 130);            
            g.drawString("ആകെ തുക", 485, 130);           

         }
         catch (Exception ex)
         {
            JOptionPane.showMessageDialog(null,ex.getMessage());
         }
     }
     /**
      * Sizes textLines to the number of detail rows, and only while it is still null. It opens a
      * new DbConn and replaces con, which print and Navigation then use.
      */
     private void initTextLines(Graphics g) 
     {
        try
        {
            if (textLines == null)
            {
                
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                con = new DbConn();
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();               
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
            }                
            
        }        
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }             
    }
     /**
      * Moves the Graphics origin by the printable offset once more, after the page content has
      * already been drawn.
      */
     public void footer(Graphics g, PageFormat pf) 
     {
          try
          {  
             Font font = new Font("Serif", Font.PLAIN, 10);
             FontMetrics metrics = g.getFontMetrics(font);
             Graphics2D g2d = (Graphics2D) g;
             g2d.translate(pf.getImageableX(), pf.getImageableY());
          }
          catch (Exception ex)
           {
             JOptionPane.showMessageDialog(null,ex.getMessage());
           }      
     } 
           /**
            * Fills the query strings with the current company, financial year and from-date by
            * string concatenation. The detail query groups bookings by head and booking type and
            * keeps only those whose start-to-end date range contains FromDate. Its count is the
            * summed Weight when that sum is positive, otherwise the summed Nos. Its amount is max
            * Weight times max Rate, or max Nos times max HeadAmt. Printing starts only if the user
            * confirms the dialog.
            */
           public void Autoprint() 
           {        
                        Global_2.print_Salesdetails = "SELECT max(case isNull(BookingType,'0') when 99 then '' when 0 then N'വഴിപാട്'  when 1 then N'തുലാഭാരം' end ) as N'ബുക്കിങ് രീതി', case max(isnull(b.bookingType,'0')) when 99 then '' when 0 then max(isnull(v.Vzpd_Head,0))  when 1  then max(isnull(t.Thu_Name,0)) end as  N'നാൾ വഴി',     CASE WHEN sum(cast(b.Weight as float)) >0 THEN  sum(cast(b.Weight as float))ELSE  sum(cast(b.Nos as float)) END as N'എണ്ണം', CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) END as N'ആകെതുക' FROM Booking b left join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   where  b.CompanyId='"+Global_2.COM_ID+"' and '"+Global_2.FromDate+"' between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)   group by b.BookingHeadId, b.bookingtype order by b.BookingType  ";                 
                        Global_2.print_Sales =" select sum(cast(isnull(Nos,0) as float)) as Nos from Booking  where   CompanyId='"+Global_2.COM_ID+"'  and FinYearId='"+Global_2.FIN_ID+"'  ";
                        Global_2.print_head= "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global_2.COM_ID+"'";                     
                        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"' and FinYearId='"+Global_2.FIN_ID+"' ";
                        PrinterJob job = PrinterJob.getPrinterJob();
                        job.setPrintable(this);
                        boolean ok = job.printDialog();
                        if (ok) 
                        {
                            try 
                            {
                                // job.print drives the repeated print callbacks until one returns
                                // NO_SUCH_PAGE.
                                job.print();
                            } 
                            catch (PrinterException ex) 
                            {
                                /* The job did not successfully complete */
                                JOptionPane.showMessageDialog(null, ex.getMessage());
                            }
                        }
           }  
     /**
      * Stand-alone entry point: it sets the print globals, with the detail query fixed to company
      * '1', then builds the report and opens the print dialog.
      */
     public static void main(String[] args) 
    {      
        // Turns off bold fonts in the Swing Metal look and feel, which affects the dialogs shown
        // here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Global_2.BILL_NO= "1";  Global_2.Prn_FormTypeId="1";
        
        Global_2.print_Salesdetails = "SELECT max(case isNull(BookingType,'0') when 99 then '' when 0 then N'വഴിപാട്'  when 1 then N'തുലാഭാരം' end ) as N'ബുക്കിങ് രീതി', case max(isnull(b.bookingType,'0')) when 99 then '' when 0 then max(isnull(v.Vzpd_Head,0))  when 1  then max(isnull(t.Thu_Name,0)) end as  N'നാൾ വഴി',     CASE WHEN sum(cast(b.Weight as float)) >0 THEN  sum(cast(b.Weight as float))ELSE  sum(cast(b.Nos as float)) END as N'എണ്ണം', CASE WHEN max(cast(b.Weight as float)) >0 THEN max(cast(isnull(b.Weight,0)as float))*max(cast(isnull(b.Rate,0)as float))  ELSE  max(cast(isnull(b.Nos,0)as float))*max(cast(isnull(b.HeadAmt,0)as float)) END as N'ആകെതുക' FROM Booking b left join  Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId   where  b.CompanyId='1' and '"+Global_2.FromDate+"' between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)   group by b.BookingHeadId, b.bookingtype order by b.BookingType  ";                 
        Global_2.print_Sales =" select sum(cast(isnull(Nos,0) as float)) as Nos from Booking  where   CompanyId='"+Global_2.COM_ID+"'  and FinYearId='"+Global_2.FIN_ID+"'  ";
        Global_2.print_head= "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global_2.COM_ID+"'";                     
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"' and FinYearId='"+Global_2.FIN_ID+"' ";
        Temple_BookingVahi_Thula_Report_A4 Frm8= new Temple_BookingVahi_Thula_Report_A4();
        Frm8.Autoprint(); 
    }    
}
