/*
 * Prints a temple offering booking summary on paper as a Printable. Each page gets a heading band,
 * a table of per-head booking counts and amounts, and two total rows. The SQL to run comes from
 * shared static strings in Global_2, which must be set before printing, as main does. On the first
 * print call, the detail query's row count fixes how many pages exist at 27 rows per page, and
 * each later call re-runs the queries and draws only the rows of the requested page. Autoprint
 * shows the print dialog and hands this object to a PrinterJob, which then calls print once or
 * more per page.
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
import java.net.URL;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Temple_BookingVazhipad__Report_A4 implements Printable
{
       SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
       SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
       /**
        * Amounts get two decimals and counts one, so 12.5 prints as 12.50 with df and as 12.5 with
        * df2.
        */
       DecimalFormat df =new DecimalFormat("########0.00");
       DecimalFormat df2 =new DecimalFormat("########0.0");
       DbConn con;
       private PrintService[] printService;
       int pageIndex;
       /**
        * Row indexes where each page after the first begins. The array is null until the first
        * print call fills it, and afterward its length plus one is the page count.
        */
       int[] pageBreaks; 
       /**
        * Only its length is read, as the number of detail rows; its entries stay null.
        */
       String[] textLines;
       int rowCount=1;
       int row=0;
       /**
        * nos and ratetotal hold the overall count and amount read in print, for the second total
        * row drawn by Navigation.
        */
       String Sdate,VazhiName,VazhiCode,VazhiRate,Vazhi,SaleQty,nos;
       String ratetotal,PurRtnQty,DamageQty,BookingRate,BookingQty,profit;
       float total=0;
       
      /**
       * The database settings are copied into BrasaTra_2 first, so they are in place when the
       * DbConn used for the totals query is constructed.
       */
      public Temple_BookingVazhipad__Report_A4()
      {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;   
        BrasaTra_2.DUName = Global_2.UName; 
        BrasaTra_2.DPwd = Global_2.UPwd;
        
        con=new DbConn();
       
       printService=PrinterJob.lookupPrintServices();
      }   
      class Report_ActionListener implements ActionListener
      {
          public void actionPerformed(ActionEvent ae)
          {
             
          }
      }    
       
    @Override
    public int print(Graphics g, PageFormat pf,int pIndex) throws PrinterException 
    {
        // Kept in a field because Navigation reads it to pick this page's rows.
        pageIndex=pIndex;
          Font f= new Font("Serif",Font.PLAIN,10);
           g.getFontMetrics(f) ;
            try {
            
         
           System.out.println("print_Sales "+Global_2.print_Sales);
           // Overall totals over all matching bookings; only the first row's Nos and Rate are
           // kept, and if no row returns, the earlier values remain.
           ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
           if (rs_sales.next()){
            nos=rs_sales.getString("Nos");
            ratetotal=rs_sales.getString("Rate");
          
           }
             // Pagination is worked out once, on the first call, and reused for every later page
             // index.
             if (pageBreaks == null) {

                                        initTextLines(g);
                                        System.out.println("rowCount1-"+textLines.length);
                                        int linesPerPage =27;
			 	                        // Worked example: 60 rows give (60-1)/27 = 2 breaks, at 27
			 	                        // and 54, so pages 0, 1 and 2 hold rows 0-26, 27-53 and
			 	                        // 54-59. 27 rows give no break and one page, and 0 rows
			 	                        // also give one page, since -1/27 truncates to 0.
			 	                        int numBreaks = (textLines.length-1) / linesPerPage;
                                        pageBreaks = new int[numBreaks];
                                        for (int b=0; b< numBreaks; b++) {
                                            pageBreaks[b] = (b+1)*linesPerPage; 
                                        }
            }    
              // With 2 breaks, index 3 returns NO_SUCH_PAGE, which ends the job.
              if (pageIndex > pageBreaks.length) {
                                        return Printable.NO_SUCH_PAGE;
              }
              
                // Header runs first because it shifts the origin to the imageable area, and the
                // table drawn next relies on that shift.
                header(g,pf);
            Navigation(g,pf);
            footer(g,pf);
              
              
        } catch (Exception ex) {
            // Any failure is shown in a dialog and reported as no such page, so the job stops at
            // this page.
            JOptionPane.showMessageDialog(null,ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
        
    }
 
   /**
    * Draws one page of the table: it re-runs the detail query, copies every row into a string
    * grid, then draws rows start to end-1 with borders and two total rows below.
    */
   public void Navigation(Graphics g,PageFormat pf)
	{
              try
              {

                Font f= new Font("Serif",Font.PLAIN,8);
              FontMetrics fm=g.getFontMetrics(f) ;
              fm.getHeight();
              System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
              // For the last page, end is the full row count; with 60 rows the last page has start
              // 54 and end 60.
              int start = pageIndex==0 ? 0 : pageBreaks[pageIndex-1];
                     int end = (pageIndex==pageBreaks.length
                                        ? textLines.length : pageBreaks[pageIndex]);
              
              DbConn con = new DbConn();
              // A scrollable result set is needed so that last() can count the rows before they
              // are read.
              Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
              
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
                   
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
           
            
            // Columns keep the query's order: column 1 is the head name, 2 the count and 3 the
            // amount, while column 0 is stored but not drawn.
            String arr[][] = new String[rowSize][columnSize];
            
            for(int i=0;rslt.next() && i<rowSize;i++)
            {
                for(int j=0;j<columnSize;j++)
                {
                    arr[i][j]=rslt.getString(j+1);
                }
            }
            rslt.close();
            stmt.close();
            con.connection.close();
            
            // Rows start at y 160 and step by 20, so a full page of 27 rows leaves y at 700.
            int y=160;
            float GTotal=0,Total=0,GRate=0,GRTotal=0;
            g.setFont(new Font("Serif",Font.PLAIN,10));
          // Serial numbers restart at 1 on every page.
          int rowCount1=1;
            for (int line=start; line<end; line++)
            {
               
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,10));
            g.drawString(String.valueOf(rowCount1),21,y);
                g.drawString(arr[line][1],53,y);
                g.drawString(" ",53,y);
             // Numbers are right aligned by subtracting their measured width from a fixed right
             // edge: 388 for the count and 534 for the amount.
             int Nos=fm.stringWidth(df2.format(Float.parseFloat(arr[line][2])));
                g.drawString(df2.format(Float.parseFloat(arr[line][2])), 388-Nos,y);
             int rate=fm.stringWidth(df.format(Float.parseFloat(arr[line][3])));
                g.drawString(df.format(Float.parseFloat(arr[line][3])), 534-rate,y);
                y+=20;
                
                 // These sums cover only this page's rows and feed the first total row.
                 GRate=Float.valueOf(arr[line][2]);
                GRTotal+=GRate;
                Total=Float.valueOf(arr[line][3]);
                GTotal+=Total;
               rowCount1++;
                }
                g.setFont(new Font("AnjaliNewLipi",Font.BOLD,10));
            g.drawLine(19, 140,548,140);
            // The box runs from 110 down to y+25, since the height y-85 equals (y+25)-110, so it
            // encloses the first total row; the column lines at 345 and 430 reach the same depth.
            g.drawRoundRect(19,110,530,y-85,10,10);
           
            g.setFont(new Font("serif",Font.BOLD,10));
             g.drawLine(50,110,50,y);
            
            g.setFont(new Font("serif",Font.BOLD,10));
              g.drawLine(345,110,345,y+25);
              
            g.drawLine(430,110,430,y+25);
            g.setFont(new Font("serif",Font.BOLD,10));
               g.drawLine(19, y,548,y);
               
              g.setFont(new Font("AnjaliNewLipi",Font.BOLD,12));
               // First total row: count and amount summed over this page only.
               g.drawString("ആകെ :",150,y+16);
               g.setFont(new Font("AnjaliNewLipi",Font.BOLD,11));
               int intRateTotal=fm.stringWidth(df2.format(GRTotal));
              g.drawString(df2.format(GRTotal),395-intRateTotal,y+16);
              int intGrandTotal=fm.stringWidth(df.format(GTotal));
              g.drawString(df.format(GTotal),530-intGrandTotal,y+16);
              
              g.setFont(new Font("AnjaliNewLipi",Font.BOLD,12));
              // Second total row: nos and ratetotal from print, covering every booking the summary
              // query matched, not just this page.
              g.drawString("ആകെ ",150,y+40);
              g.setFont(new Font("AnjaliNewLipi",Font.BOLD,12));
              int Nos=fm.stringWidth(df2.format(Float.parseFloat(nos)));
              g.drawString(df2.format(Float.parseFloat(nos)),392-Nos,y+40);
              
              int Rate1=fm.stringWidth(df.format(Float.parseFloat(ratetotal)));
                g.drawString(df.format(Float.parseFloat(ratetotal)), 523-Rate1,y+40);
   

              }
        catch(Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());  
        }
    } 
   
   
             // Draws the text in chunks of 28 characters, one below the other
             private void drawString(Graphics g, String text, int x, int y) {
            // With 60 characters the split gives pieces of 28, 28 and 4; y drops by 10 and then
            // rises 7 per piece, so the pieces land at y-3, y+4 and y+11.
            y=y-10;
            for (String line : text.split("(?<=\\G.{"+28+"})"))
         {
         y += 7;
         g.drawString(line, x, y);

        }
    }
            
              
    /**
     * Draws the page heading: logo, today's date, title and the column captions at y 130, just
     * above the line Navigation draws at 140.
     */
    public void header(Graphics g,PageFormat pf)
    {
         try
        {
            Font f = new Font("AnjaliNewLipi", Font.PLAIN, 10);
            g.getFontMetrics(f);
            Graphics2D g2d = (Graphics2D)g;
	    // Moves the origin to the printable area's corner, so everything drawn afterward in this
	    // call, the table included, is placed relative to it.
	    g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            URL url = getClass().getResource("/Temple/ACS_Logo575x50.png");
            ImageIcon imgicon=new ImageIcon(url);
            Image img=imgicon.getImage();
            img.getScaledInstance(50, 100, 50); 
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img,2,5,null);
            
            SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
            String Date=sdf.format(new java.util.Date());
            g.setFont(new Font("Anjalinewlipi",Font.BOLD, 10));
            g.drawString("തീയതി: "+Date,446,101);

        g.setFont(new Font("Anjalinewlipi",Font.BOLD, 17));
        g.drawString("അവലോകനം - വഴിപാട്",210,92);
			
	g.setFont(new Font("Anjalinewlipi",Font.BOLD, 10));
	
	g.drawString("Sl.No",19,130);
        g.drawString("നാൾ വഴി",200,130);
        g.drawString("എണ്ണം",370,130);
        g.drawString("ആകെ തുക",455,130);

        }
              
         catch(Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());  
        }
    }  
    /**
     * Counts the detail query's rows and sizes textLines to that count, only while textLines is
     * still null. It also replaces the con field with a new connection, which print uses for the
     * totals query on later calls.
     */
    private void initTextLines(Graphics g) {
      
        try
        {
        
        if (textLines == null)
        {
 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
              con = new DbConn();
              Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
              
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
            int numLines =rowSize;
            textLines = new String[numLines];
            System.out.println("textLines-"+textLines);
           
         }
        
    }
    
         catch(Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());  
        }
    
    }
    
   
    /**
     * Applies the same origin shift as header without drawing anything; because it runs after the
     * table, the shift moves nothing drawn in the same print call.
     */
    public void footer(Graphics g,PageFormat pf)
    {
         try
        {
        Font f= new Font("Serif",Font.PLAIN,10);
        g.getFontMetrics(f) ;
        Graphics2D g2d = (Graphics2D)g;
	g2d.translate(pf.getImageableX(), pf.getImageableY());
      }
    
         catch(Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());  
        }
    }
         
     /**
      * If the dialog is cancelled, printDialog returns false and nothing prints; otherwise
      * job.print keeps calling print until it returns NO_SUCH_PAGE.
      */
     public void Autoprint()
     {
              PrinterJob job;
	      job = PrinterJob.getPrinterJob();

	
	      job.setPrintable(this);
              boolean ok = job.printDialog();
	      if (ok) {
           try {
                 job.print();
           } catch (PrinterException ex) {
            /* The job did not successfully complete */
           JOptionPane.showMessageDialog(null,ex.getMessage());  
          }
        }
    }        
	 /**
	  * Standalone entry point: it fills the shared query strings and then prints the report.
	  */
	 public static void main(String args[])
	 {
       
                  
            // Turns off bold text in the Swing Metal look for the dialogs shown here.
            UIManager.put("swing.boldMetal", Boolean.FALSE); 
                 

            Global_2.BILL_NO="1";
           Global_2.Prn_FormTypeId="1";
        
           // Groups type 0 bookings by head into four columns; Navigation reads them by position,
           // so their order must stay booking type, head name, count, amount.
           Global_2.print_Salesdetails="SELECT max(case isNull(BookingType,'0') when 99 then '' when 0 then N'വഴിപാട്'  when 1 then N'തുലാഭാരം' end ) as N'ബുക്കിങ് രീതി'"+
                                       ", max(isnull(v.Vzpd_Head,0)) as  N'നാൾ വഴി'"+
                                       ",sum(isnull(cast(b.Nos as float),''))as N'എണ്ണം'"+
                                       ",sum(isnull(cast(TotalAmount as float),''))as N'ആകെതുക' "+
                                       " FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId  "+
                                       " where  b.CompanyId='"+1+"'  and b.FinYearId='"+1+"'   and BookingType='0' group by b.BookingHeadId  ";
                                        
        // Returns one row of overall Nos and Rate, which print reads by those column names.
        Global_2.print_Sales="select sum(isnull(cast(b.Nos as float),0)) as Nos,sum(isnull(cast(b.TotalAmount as float),0)) as Rate from booking b "+
                "  where b.bookingtype='0'  and b.CompanyId='"+Global_2.COM_ID+"'  and b.FinYearId='"+Global_2.FIN_ID+"'  ";
                 
           Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global_2.COM_ID+"'"; 
         Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"' and FinYearId='"+Global_2.FIN_ID+"' ";
         Temple_BookingVazhipad__Report_A4 Frm8=new Temple_BookingVazhipad__Report_A4();
         Frm8.Autoprint();
      
      
    } 

}
