/*
 * Prints a ledger statement on A4 paper through Java's printing API. Autoprint builds the company
 * and bank queries in Global_2, sets up a portrait page and sends this Printable to a chosen or
 * dialog-picked printer. For each page the printing system calls print, which reloads the company
 * header row and, on the first call only, sizes the page breaks from the row count of the
 * Global_2.print_Salesdetails query. It then calls header to draw the title block and column
 * headings, and Navigation to draw that page's rows, column rules and totals. The methods share
 * state through fields: pageIndex, pageBreaks and textLines from print drive Navigation, and the
 * company strings read in print are drawn by header.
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
import java.awt.print.Paper;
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

/**
 * Callback object for the PrinterJob. pageBreaks and textLines are filled only while null, so one
 * instance keeps the row count and page layout of its first print run.
 */
public class GST_A4_Ledger implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
/**
 * Formats amounts with two decimals and no grouping, e.g. 1234.5 becomes 1234.50.
 */
DecimalFormat df = new DecimalFormat("########0.00");
/**
 * Connection wrapper whose stmt runs the header and privilege queries. initTextLines replaces it,
 * and Navigation closes and replaces it on every page.
 */
DbConn con;
private PrintService[] printService;
private String text;
    int pageIndex;
    /**
     * Row index at which each page after the first begins. Its length is also the index of the
     * last page.
     */
    int[] pageBreaks;
    int[] pageBreaks1;
    /**
     * Only its length is used: the number of ledger rows counted once by initTextLines.
     */
    String[] textLines;
    String[] textLines1;
int rowCount=0;
    /**
     * Company details from the header query; StateCode is stored with a "Code : " prefix.
     */
    String gtot="",ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo;
    String State,StateCode;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="",custEmail="";
    String BankName="",Branch="",AcNo="",IFSC="";
    String AddDiscount,TaxableValue,Sdate,NetAmount,SalesId,BillNo,FormType,FormName,BillTypeId,BillType,CustomerId;
    String SalesDate,SlNo,ItemId,ItemCode,ItemName,Brand,Category,IGST,CGST,SGST,GWt,GR,GA,DWt,DR,DA,MkgPerGram;
    String MkgC,CertC,NetTotal,DiscPer,Disc,IGSTA,CGSTA,SGSTA,GTotal,CompanyId,FinyearId;
    
    /**
     * total_total and total_total1 are the positive debit and credit sums of the current page,
     * while total and total1 hold the current row's values.
     */
    float total_total=0.00f,total_total1=0.00f,total1=0.00f,total=0.00f;
    /**
     * Positive debit sum of all rows up to the current page's last row; Grand_Total1 is the same
     * for credits.
     */
    float Grand_Total=0.00f;
    float Grand_Total1=0.00f;
    int sno=1;
    /**
     * All ledger rows as strings, with query column j+1 stored at index j.
     */
    String [][]arr;
    int [] slno;
    public GST_A4_Ledger()
                {
                // The connection settings are copied into BrasaTra_2 before DbConn is created,
                // and privilege then needs con to be ready.
                BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                BrasaTra_2.localhost=Global_2.localhost;
                BrasaTra_2.DUName=Global_2.UName;
                BrasaTra_2.DPwd=Global_2.UPwd;
                con=new DbConn();
                privilege();
                sno=1;
                // Printers found once at construction; in direct print mode Autoprint picks one by
                // Global_2.PrintServiceId.
                printService=PrinterJob.lookupPrintServices();  
                   
                
    }
 
    @Override
    public int print(Graphics g,PageFormat pf,int pIndex) throws PrinterException {
        // Stored so that Navigation can work out which rows belong to this page.
        pageIndex=pIndex; 
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight(); 
        try{
                   //header.......
                    System.out.println("print_head "+Global_2.print_head);
                    // The header row is read again on every call. If the query returns no row, the
                    // company fields keep their earlier values or stay null.
                    ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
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
                DLNo=rs_Header.getString("DLNo");
                CSTNo=rs_Header.getString("CSTNo");  
                State=rs_Header.getString("SName");
                StateCode="Code : "+rs_Header.getString("SCode");
            }
            System.out.println("ada");
            System.out.println("header");
                    // Page breaks are computed only on the first call and depend on nothing but
                    // the row count.
                    if(pageBreaks==null)
                    {
                       initTextLines(g);
                        System.out.println("rowCount1-"+textLines.length); 
                        // Each page holds 31 rows. With 70 rows, (70-1)/31 = 2 breaks at 31 and
                        // 62, giving pages 0 to 2. With 31 rows, 30/31 = 0 breaks and one page.
                        // With no rows, -1/31 truncates to 0, so one page is still printed.
                        int linesPerPage = 31;
                        int numBreaks = (textLines.length-1)/linesPerPage;
                        pageBreaks = new int[numBreaks];
                        for (int b=0; b<numBreaks; b++) {
                            pageBreaks[b] = (b+1)*linesPerPage; 
                        }
                             }
                             // Valid pages run from 0 to pageBreaks.length, and a higher index
                             // tells the printing system the document has ended.
                             if (pageIndex > pageBreaks.length) {
                                    return NO_SUCH_PAGE;
                                 }
                           // header translates the origin of g and Navigation draws on the same g,
                           // so header must run first for the rows to line up with the headings.
                           header(g,pf);
                           Navigation(g,pf);
                      
                    System.out.println("Navigation"); 
                            
        }  catch(Exception ex){
        // Any failure is shown in a dialog and ends the job by reporting no such page.
        JOptionPane.showMessageDialog(null,ex.getMessage());
        return NO_SUCH_PAGE;
        } 
        return PAGE_EXISTS;
    }
/**
 * Copies the Thankyou text into Global_2.ThankYou. With several rows the last one wins, with none
 * the global keeps its value, and errors only show a dialog.
 */
private void privilege()
    {
        ResultSet rs;
        try{
            BrasaTra_2.sql="select Thankyou from privilege";
           rs=con.stmt.executeQuery(BrasaTra_2.sql);
           System.out.println("privilege "+BrasaTra_2.sql);
           while(rs.next())
           {
                Global_2.ThankYou=rs.getString("Thankyou");
           }
        }catch (Exception e){JOptionPane.showMessageDialog(null,e.getMessage());}
    }
    /**
     * Wraps text every 28 characters using a \G lookbehind split. A 60-character string gives
     * lines of 28, 28 and 4 characters, the first at y-3 and each next one 7 units lower.
     */
    private void drawString(Graphics g,String text, int x, int y) {
     y-=10;
         for (String line : text.split("(?<=\\G.{"+28+"})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }
  /**
   * Draws the title block and column headings. As side effects it sets Global_2.GST to 1 and
   * Global_2.FormName to STATEMENT.
   */
  public void header(Graphics g,PageFormat pf)
    { 
        try{
        
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D)g;
        // Moves the origin to the imageable corner. The translation stays on g for everything
        // drawn later on this page.
        g2d.translate(pf.getImageableX(),pf.getImageableY());
        Global_2.GST=1;

        //header
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                Global_2.Logopath="D:\\Logo\\orane.png";
                ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
                Image img=imgicon.getImage();
                g.drawImage(img, 400, 60, null);
                
        
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
        BrasaTra_2.drawCenteredString(ComName, 590, 30, g);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
        BrasaTra_2.drawCenteredString("Tel  :"+PhOff, 590, 70, g);
        BrasaTra_2.drawCenteredString("From Date :"+Global_2.FromDate+"  To Date :"+Global_2.ToDate, 590, 95, g);
        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        Global_2.FormName = "STATEMENT";
        BrasaTra_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 120, g);
        // This rule at y 70 tops the table, and Navigation starts its vertical column lines from
        // the same y. The headings sit between it and the rule at y 95.
        g.drawLine(17, 70, 571,70);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        // The serial heading is split over two lines to fit the narrow column between x 17 and 35.
        g.drawString("S.", 19, 80);
        g.drawString("N", 19, 90);
        g.drawString("Date", 47, 85);
        g.drawString("Customer Name", 100,85);
        g.drawString("A/C Head", 255, 85);
        g.drawString("Debit", 372, 85);
        g.drawString("Credit", 427, 85);
        g.drawString("Voucher", 490, 85);
        g.drawLine(17, 95, 571,95);
         g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
        }        catch(Exception ex){
        JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
   /**
    * Counts the query's rows and sizes textLines to that count. The query runs only while
    * textLines is null.
    */
   private void initTextLines(Graphics g) {
       try {
           if (textLines == null) {
               System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
               con=new DbConn();
               Statement stmt = con.connection.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
               ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
               int rowSize =0;
               // getRow after last() gives the row count, and it is 0 for an empty result.
               // beforeFirst then rewinds the cursor.
               rslt.last();
               rowSize = rslt.getRow();
               rslt.beforeFirst();
                int numLines = rowSize;
            	textLines = new String[numLines];
               System.out.println("textLines-"+textLines);
           }
       } catch(Exception ex){
       JOptionPane.showMessageDialog(null,ex.getMessage());
        } 
    }
   /**
    * Draws this page's rows, the column rules, a page total row and, on the last page, the grand
    * totals and balance. Every row of the query is reloaded on each call, so the query must return
    * the same rows in the same order as when initTextLines counted them.
    */
   public void Navigation(Graphics g,PageFormat pf)
    { 
        try{
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
                   //Sales details.......
                        System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                        // With breaks [31, 62], page 0 covers rows 0-30, page 1 covers rows 31-61,
                        // and page 2 covers rows 62 up to the row count.
                        int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex-1];
                        int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];

                        // The previous connection is closed and a new one opened for each page.
                        con.connection.close();
                        con=new DbConn();
                        Statement stmt = con.connection.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                        ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                        int rowSize =0;
                        rslt.last();
                        rowSize = rslt.getRow();
                        rslt.beforeFirst();

                        ResultSetMetaData rsmd= (ResultSetMetaData) rslt.getMetaData();
                        int columnSize = rsmd.getColumnCount();
                        arr=null;
                        slno=null;
                        
                        // end comes from the count taken on the first page, so this query must
                        // return at least that many rows for arr[line] to exist.
                        arr=new String[rowSize][columnSize];
                     int i=0;
                     // The i<rowSize check keeps the copy within the bounds of arr.
                     while(rslt.next() && i<rowSize){
                                for(int j=0;j<columnSize;j++){
                                arr[i][j]=rslt.getString(j+1);
                                }
                            
                     i++; 
                     }
                    int intpend;
                    int intadv;
        // The first row's baseline is y 110, and each following row moves down 20.
        int yAxisChar=110;
                    g.setFont(new Font("Serif", Font.PLAIN, 10));
                    for(int line = start; line<end; line++) {
                            g.setFont(new Font("Serif", Font.PLAIN, 9));
                            // The serial number is the row's position in the whole result plus
                            // one, so numbering continues across pages.
                            g.drawString(String.valueOf(line+1), 19, yAxisChar);
                            arr[line][1].toString();
                            g.drawString(arr[line][1].toString(), 39, yAxisChar);
                            g.drawString(arr[line][2].toString().toUpperCase(), 90, yAxisChar);
                            // matches needs the whole flag to equal 1, so values like 10 or " 1"
                            // take the else branch. A null flag throws, and the catch below
                            // reports it.
                            if(arr[line][7].matches("1")){
                                System.out.println("erwerwew");
                            // For flagged rows the A/C head and voucher are drawn in the
                            // ML-TTKarthika font, with the voucher at size 11. Serif 9 is restored
                            // afterwards.
                            g.setFont(new Font("ML-TTKarthika", Font.PLAIN, 9));
                            g.drawString(arr[line][3].toString(), 205, yAxisChar);
                            g.setFont(new Font("ML-TTKarthika", Font.PLAIN, 11));
                            g.drawString(arr[line][6].toString(), 475, yAxisChar);
                            g.setFont(new Font("Serif", Font.PLAIN, 9));}
                            else{
                                System.out.println("erwerwew");
                                g.drawString(arr[line][3].toString(), 205, yAxisChar);
                                g.setFont(new Font("Serif", Font.PLAIN, 9));
                             g.drawString(arr[line][6].toString(), 475, yAxisChar);
                            }
                            // Debit is right-aligned to x 410 by subtracting its width, measured
                            // with fm, the 8-point Serif metrics.
                            intpend=fm.stringWidth(arr[line][4].toString());
                            g.drawString(arr[line][4].toString(), 410-intpend, yAxisChar);
                           // Only positive debits add to the page total. Zero or negative values
                           // add nothing, and a non-numeric value throws NumberFormatException,
                           // which the catch below reports.
                           if(Float.parseFloat(arr[line][4].toString())>0.00f){
                                total=Float.parseFloat(arr[line][4].toString());
                                }
                            else{
                                total=0.00f;
                                 }
                            total_total+=total;
                            intadv=fm.stringWidth(arr[line][5].toString());
                            g.drawString(arr[line][5].toString(), 466-intadv, yAxisChar);
                           // Credits follow the same rule as debits and are right-aligned to x
                           // 466.
                           if(Float.parseFloat(arr[line][5].toString())>0.00f){
                                total1=Float.parseFloat(arr[line][5].toString());
                                }
                            else{
                                total1=0.00f;
                                 }
                            total_total1+=total1;
                            yAxisChar=yAxisChar+20; 
                            sno++;  
                            System.out.println("aaaaa- "+rowCount);
                            } 
                            // After the last row the baseline has already moved 20 down, and 10
                            // more makes room for the total row. With one row at 110, y becomes
                            // 140, the rules sit at 120 and 140, and TOTAL is drawn at 133.
                            yAxisChar=yAxisChar+10; 
                            // The vertical rules start at the header rule y 70 and separate the
                            // serial, date, name, A/C head, debit, credit and voucher columns.
                            g.drawLine(17, 70, 17, yAxisChar);
                            g.drawLine(35, 70, 35, yAxisChar);
                            g.drawLine(85, 70, 85, yAxisChar);
                            g.drawLine(200, 70, 200, yAxisChar);
                            g.drawLine(355, 70, 355, yAxisChar);
                            g.drawLine(415, 70, 415, yAxisChar);
                            g.drawLine(470, 70, 470, yAxisChar);
                            g.drawLine(571, 70, 571, yAxisChar);
                            g.drawLine(17, yAxisChar-20, 571,yAxisChar-20);
                            g.drawLine(17, yAxisChar, 571,yAxisChar);
                            // Grand_Total and Grand_Total1 are recomputed on every call from all
                            // rows up to the end of this page, so repeated renders give the same
                            // figures.
                            Grand_Total=0.00f;
                            Grand_Total1=0.00f;
                            // On page 1 with breaks [31, 62], k runs from 0 to 61, so the grand
                            // totals cover pages 0 and 1 together.
                            for(int k=0;k<end;k++){
                                float d=Float.parseFloat(arr[k][4].toString());
                                float c=Float.parseFloat(arr[k][5].toString());
                                if(d>0.00f){Grand_Total+=d;}
                                if(c>0.00f){Grand_Total1+=c;}
                            }
                            int inttotal_total=fm.stringWidth(df.format(total_total));
                            int inttotal_total1=fm.stringWidth(df.format(total_total1));
                            g.drawString("TOTAL", 35, yAxisChar-7);
                            if (pageIndex == pageBreaks.length){
                            g.drawString(df.format(total_total), 410-inttotal_total, yAxisChar-7);
                            g.drawString(df.format(total_total1), 466-inttotal_total1, yAxisChar-7);
                            }
                            else{
                                g.drawString(df.format(total_total), 410-inttotal_total, yAxisChar-7);
                            g.drawString(df.format(total_total1), 466-inttotal_total1, yAxisChar-7);
                            }
                            
                            // The summary line is drawn only on the last page, 15 units below the
                            // table. Current Balance is total debit minus total credit: 500.00 and
                            // 120.00 give 380.00, and a larger credit shows as a negative number.
                            if (pageIndex == pageBreaks.length){
                             yAxisChar=yAxisChar+15;
                            
                            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                            int intgrand_total=fm.stringWidth(df.format((Grand_Total)));
                            g.drawString("Total Debit ", 17, yAxisChar);
                            g.drawString(" : ", 80, yAxisChar);
                            g.drawString(df.format((Grand_Total)), 130-intgrand_total, yAxisChar);
                            int intGrand_total1=fm.stringWidth(df.format((Grand_Total1)));
                            g.drawString("Total Credit  ", 190, yAxisChar);
                            g.drawString(" : ", 260, yAxisChar);
                            g.drawString(df.format((Grand_Total1)), 330-intGrand_total1, yAxisChar);
                            int intGrand=fm.stringWidth(df.format(((Grand_Total-Grand_Total1))));
                            g.drawString("Current Balance  ", 380, yAxisChar);
                            g.drawString(" : ", 480, yAxisChar);
                            g.drawString(df.format(((Grand_Total-Grand_Total1))), 540-intGrand, yAxisChar);
                            
                            }
                 
                //sumtotal
                total_total=0.00f;
                total_total1=0.00f;
                total=0.00f;
                total1=0.00f;
        }        catch(Exception ex){
        JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    /**
     * Only shifts the origin by the imageable corner and draws nothing.
     */
    public void footer(Graphics g,PageFormat pf)
    {
        try{
        Font font = new Font("Sans Serif", Font.BOLD, 13);
        FontMetrics metrics = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D)g;
        g2d.translate(pf.getImageableX(),pf.getImageableY());

        
        }        catch(Exception ex){
        JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    /**
     * Builds the header and bank queries for Global_2.COM_ID, then prints on a portrait page whose
     * imageable area starts at the paper's corner and spans its full width and all but 2 units of
     * its height.
     */
    public void Autoprint()
    {
       
        
            // print reads this query back from Global_2.print_head. COM_ID is placed inside quotes
            // in the SQL text.
            Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
            Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
                PrinterJob job = PrinterJob.getPrinterJob();
                PageFormat pageFormat = new PageFormat();
                pageFormat.setOrientation(PageFormat.PORTRAIT);
                Paper pPaper = pageFormat.getPaper();
                pPaper.setImageableArea(0, 0,        pPaper.getWidth(), pPaper.getHeight() - 2);
                pageFormat.setPaper(pPaper);
                // The job calls back this object's print once or more for each page until it
                // returns NO_SUCH_PAGE.
                job.setPrintable(this ,pageFormat);
            // In direct print mode Global_2.PrintServiceId indexes the services found in the
            // constructor; an index outside that array is reported like a printer error.
            if (Global_2.DirectPrint == 1) {
            //select a specific Printer
            try {
            // An index outside the array found in the constructor is reported in the same way as a
            // printer error.
            job.setPrintService(printService[Global_2.PrintServiceId]);
            job.print();
            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
            }
            }
            else{
                // Without direct print the user picks a printer, and cancelling the dialog prints
                // nothing.
                boolean ok = job.printDialog();
                if (ok) {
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
                
     
    }
/**
 * Standalone entry point. It turns off bold Metal fonts, sets a bill number and form type in
 * Global_2, leaves all other Global_2 values as they are, and runs Autoprint.
 */
public static void main(String[] args) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
       Global_2.BILL_NO="6";
       Global_2.Prn_FormTypeId="1";
       
        GST_A4_Ledger Frm8=new GST_A4_Ledger();
        Frm8.Autoprint();
      
  }
}
