/*
 * Prints a one-page, 3-inch-wide damage bill for the bill, financial year and company ids held in
 * Global_2. Autoprint puts the SQL text into Global_2, sets up a portrait PageFormat with no
 * margins, and either prints straight to a chosen service or shows the print dialog. The printing
 * system then calls print. print reads the bill's date and customer from the first query row, and
 * header draws the title block, one line per detail row, the summed total and the grid. Shared
 * state passes between these calls through instance fields such as Sdate, CustomerName and
 * rowCount.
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

public class Temple_Damage_3Inches_Mal implements Printable
{
 private PrintService [] printService;
 private String text;
 /**
  * The pattern keeps at least two integer digits and exactly two decimals, so a total of 5.5
  * prints as 05.50.
  */
 DecimalFormat df = new DecimalFormat("#########00.00");
 /**
  * sdf1 parses the yyyy-MM-dd text that the queries produce with CONVERT style 23, and sdf2 writes
  * it out again as dd/MM/yyyy for the bill.
  */
 SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
 SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
/**
 * print sets only Sdate from this group. It stays null until a print call finds a bill row.
 */
String Sdate,Address,Spincode,STime,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,
       FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,
       Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,StateCode;


/**
 * These start empty so the header can measure and draw them without a null check. print overwrites
 * CustomerName from the query.
 */
String CustomerName = "",
custAddress1 = "",
custAddress2 = "",
custPinCode = "",
custMobile = "",
custtelOffice = "",
custGSTIN = "",
custDLNo = "",
custCSTNo = "",
custState = "",
custStateCode = "",
BankName = "",
Branch = "",
AcNo = "",
IFSC = "";


 DbConn con ;
/**
 * The loop in header counts one per detail row starting from 1, and the total is then multiplied
 * by 10. With 3 rows it ends as 4 and becomes 40.
 */
int rowCount=1;

/**
 * The connection settings are copied into BrasaTra_2 before DbConn is built, so they are already
 * set when that constructor runs. The printer list is read once here, and Autoprint later picks
 * from it by index.
 */
public Temple_Damage_3Inches_Mal()
{
    BrasaTra_2.DatabaseName = Global_2.DatabaseName;
    BrasaTra_2.localhost =    Global_2.localhost;           
    BrasaTra_2.DUName =       Global_2.UName;
    BrasaTra_2.DPwd =         Global_2.UPwd;
    con= new DbConn();
            printService = PrinterJob.lookupPrintServices();
}

/**
 * The SQL must have exactly three ? placeholders in this order: bill number, financial year id,
 * company id. Both bill queries end with Billno=?, FinYearId=? and Companyid=? to match.
 */
private ResultSet executeBillQuery(String sql) throws SQLException
{
    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
    ps.setObject(1, Global_2.BILL_NO);
    ps.setObject(2, Global_2.FIN_ID);
    ps.setObject(3, Global_2.COM_ID);
    return ps.executeQuery();
}

/**
 * Moves the origin to the page's imageable corner and builds 8-point Serif metrics. It draws
 * nothing.
 */
public void salesBill_navigation(Graphics g,PageFormat pf)
{
    Font font;
  try
  { Graphics2D g2d = (Graphics2D) g;

    // Set the print start edges/positions
    g2d.translate(pf.getImageableX(), pf.getImageableY());

    font = new Font("Serif", Font.PLAIN, 8);
    g.getFontMetrics(font);
  }
  catch(Exception ex)
  {   JOptionPane.showMessageDialog(null, ex.getMessage());  }

}

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{

		// Only page 0 exists, so any higher index tells the printer job to stop.
		if (pageIndex > 0) { /* We have only one page, and 'page' is zero-based */
            return NO_SUCH_PAGE;
        }

		try
        {
           System.out.println("print_Sales "+Global_2.print_Sales);
             // Each call to print runs the query again and takes its date and customer from the
             // first row only. All detail rows carry the same bill's InventoryDate and
             // CustomerName.
             ResultSet rs_sales = executeBillQuery(Global_2.print_Sales);
                    if(rs_sales.next())
                    {    SimpleDateFormat sdf3 = new SimpleDateFormat("dd-MM-yyyy");    
                          // If the date text does not match yyyy-MM-dd, parse throws and the catch
                          // below shows the message. The header is still drawn after that.
                          String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("InventoryDate"))); 
                               CustomerName = rs_sales.getString("CustomerName");
                                System.out.println(ds2);
                              Sdate=ds2; 
                    }

                      
        }
        catch (Exception ex)
        {JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // The header and footer run even if the query above failed, so the page is always reported
        // as existing.
        header( g, pf);
          footer( g, pf);
		return PAGE_EXISTS;
	}


public void header(Graphics g,PageFormat pf)
{
     FontMetrics fm;
    Font font;

  try
  { font = new Font("Serif", Font.PLAIN, 10);
// All text widths in header come from these 10-point Serif metrics, whatever font is set for
// drawing.
fm = g.getFontMetrics(font);

    Graphics2D g2d = (Graphics2D) g;

    // Set the print start edges/positions
    g2d.translate(pf.getImageableX(), pf.getImageableY());


    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
    g.drawString("B\\\u00b5 Nt{\u00b5mZbw k`  ", 32,17);

    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 14));
    g.drawString("{io kp{_\u00d2Wykzman t\u00a3{Xw", 7,29);
    
    g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
    g.drawString("I\u00c3q\u00c0", 90,43);

    g.setFont(new Font("Serif", Font.BOLD, 9));
    g.drawString("Ph: 0000 1234567", 70,58);
    g.drawString("Reg.No.: ER/6/79", 70,68);
    
      g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12)); 
      // The heading's x position is 101 minus the width of "Date : " in the metrics above.
      int SalesReturn = fm.stringWidth("Date : ");
    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14)); 
    g.drawString("ഹാനി", 101-SalesReturn ,90);

     int date;
     
    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9)); 
    g.drawString("ബിൽ നബർ : "+Global_2.BILL_NO, 9 ,107); 
    
    date = fm.stringWidth("Date : ");
    g.drawString("തീയതി:" , 142-date ,107);
     // Right-aligns the date so it ends at x 194: x = 194 - width. If Sdate is still null here,
     // stringWidth throws, and the catch at the end shows the message in place of the rest of the
     // bill.
     date = fm.stringWidth(Sdate);
    g.drawString(Sdate ,194-date ,107);
    
    int Customer = fm.stringWidth("Address : ");
    g.drawString("വിതരണക്കാരൻ:", 49-Customer ,125);
    Customer = fm.stringWidth(CustomerName);
    g.drawString(CustomerName, 110-Customer ,125);

    g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
    g.drawString("Slno",9,140);
    g.drawString("ഉൽപ്പന്നം ".trim(),39,140);
    g.drawString("എണ്ണം".trim(),90,140);
    g.drawString("നിരക്ക്".trim(),124,140);
    g.drawString("തുക".trim(),169,140);



    // These two horizontal lines frame the column heading row between y 130 and 150.
    g.drawLine(9, 130, 197, 130);
    g.drawLine(9, 150, 197, 150);

    
    // Detailed items
     System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);

      ResultSet rs = executeBillQuery(Global_2.print_Salesdetails);
      
    g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 9)); 
 
     // The first detail row's baseline is 165.
     int yAxisChar = 165, yAxisLine = 290, xAxisLine = 290;
    float GTotal = 0,Total = 0,MRP = 0,MRP_Total = 0;

     rowCount = 1;
       
        
        while(rs.next())
        {
            // Slno, item name and quantity are drawn left-aligned at x 9, 30 and 97. Rate and
            // total are right-aligned to x 154 and 196.
            int intslno = fm.stringWidth(rs.getString("slno"));
            g.drawString(rs.getString("slno"),9,yAxisChar);

            int intItemName = fm.stringWidth(rs.getString("Thu_Name"));
            g.drawString(rs.getString("Thu_Name") ,30,yAxisChar);

            int intQty = fm.stringWidth(rs.getString("Qty"));
            g.drawString(rs.getString("Qty"),97,yAxisChar);


            int intDamage_Rate = fm.stringWidth(rs.getString("Damage_Rate"));
            g.drawString(rs.getString("Damage_Rate"),154-intDamage_Rate,yAxisChar);


            int intTotal = fm.stringWidth(rs.getString("Total"));
            // Right alignment example: a total string 20 points wide starts at 196 - 20 = 176.
            g.drawString(rs.getString("Total"),196-intTotal,yAxisChar);
       
            
                // yAxisChar grows by 20 here and by 20 again below, so rows are 40 points apart:
                // 165, 205, 245 and so on.
                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine +15;
                xAxisLine = xAxisLine +15;
                // Float.parseFloat throws on a non-numeric or null Total, which ends the drawing
                // through the catch.
                Total+=Float.parseFloat(rs.getString("Total").toString());

                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine +15;
                xAxisLine = xAxisLine +15;
                rowCount=rowCount+1;
        }

        g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 8));
        // The total row sits just below the last detail row. With no rows, yAxisChar stays at 165,
        // and 00.00 is drawn at y 174.
        g.drawString("ആകെ തുക",114,yAxisChar+9);
         int intTotal = fm.stringWidth(df.format(Total));
            g.drawString(df.format(Total) ,195-intTotal,yAxisChar+9);
       
       
        // The outer verticals reach down to yAxisChar + 15 to close the total row. The inner
        // column dividers at x 29, 90, 121 and 155 stop at yAxisChar.
        g.drawLine(9, 130, 9, yAxisChar + 15);
        g.drawLine(29, 130, 29, yAxisChar);
        g.drawLine(90, 130, 90, yAxisChar);
        g.drawLine(121, 130, 121, yAxisChar);
        g.drawLine(155, 130, 155, yAxisChar);
        g.drawLine(197, 130, 197, yAxisChar + 15);
       
        g.drawLine(9, yAxisChar ,197, yAxisChar);
        g.drawLine(9, yAxisChar + 15, 197, yAxisChar + 15);



        g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
       rowCount=rowCount*10;

    }
  catch(Exception ex)
  {   JOptionPane.showMessageDialog(null, ex.getMessage());  }
}

public void footer(Graphics g,PageFormat pf)
{
}

public void Autoprint()
{
 // Both bill queries get the same SELECT. print reads only the date and customer from it, and
 // header reads the line items.
 Global_2.print_Salesdetails="select d.slno as slno ,t.Thu_Name as Thu_Name ,d.Damage_Rate as Damage_Rate,d.Qty as Qty,d.Total  "
                       + "as  Total,CONVERT(VARCHAR(50),CONVERT(date,d.InventoryDate,105),23) as InventoryDate,c.CustomerName "
                   + "from Damage d inner join Thulabharam_Type t on d.Thu_Id=t.Thu_Id "
                   + "inner join Customer c on d.CustId=c.CustomerId "
                   + "WHERE Billno=? "
                   + "and d.FinYearId = ? and d.Companyid = ? ";
       Global_2.print_Sales="select d.slno as slno ,t.Thu_Name as Thu_Name ,d.Damage_Rate as Damage_Rate,d.Qty as Qty,d.Total  "
                       + "as  Total,CONVERT(VARCHAR(50),CONVERT(date,d.InventoryDate,105),23) as InventoryDate,c.CustomerName "
                   + "from Damage d inner join Thulabharam_Type t on d.Thu_Id=t.Thu_Id "
                   + "inner join Customer c on d.CustId=c.CustomerId "
                   + "WHERE Billno=? "
                   + "and d.FinYearId = ? and d.Companyid = ? ";

       // The company id is joined into this text directly rather than bound as a parameter.
       Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo"
                       + ",CSTNo,FSSAINo,S.SName,S.SCode "
                       + "from company C left join State S ON S.StateId=C.StateId "
                       + "where CompanyId='"+Global_2.COM_ID+"'";


     PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();

        // The imageable area covers the whole paper width from the corner, with 2 points trimmed
        // from the height.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);

        // Registers this object as the Printable, so job.print() calls back into print with this
        // format.
        job.setPrintable(this,pageFormat);

        if (Global_2.DirectPrint == 1)
        {
           try
           {
                // An out-of-range PrintServiceId is caught as ArrayIndexOutOfBoundsException and
                // shown as a message, and nothing is printed.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
           }
          catch (PrinterException | ArrayIndexOutOfBoundsException ex)
          { JOptionPane.showMessageDialog(null, ex.getMessage());
          }
        }
        else
        {
         // printDialog returns false when the user cancels, and then no print job starts.
         boolean ok = job.printDialog();
             if (ok)
             {
                 try
                 {
                     job.print();
                 }
                 catch (PrinterException ex)
                 {  JOptionPane.showMessageDialog(null, ex.getMessage());
                 }
             }
        }

}


public static void main(String[] args)
{
     // Turns off bold fonts in the Metal look and feel, which affects the Swing dialogs shown on
     // errors.
     UIManager.put("swing.boldMetal", Boolean.FALSE);

  // Only the bill number is set here. FIN_ID, COM_ID and the connection settings keep whatever
  // values Global_2 already holds.
  Global_2.BILL_NO="1";
   Global_2.print_Salesdetails="select d.slno as slno ,t.Thu_Name as Thu_Name ,d.Damage_Rate as Damage_Rate,d.Qty as Qty,d.Total  "
                       + "as  Total,CONVERT(VARCHAR(50),CONVERT(date,d.InventoryDate,105),23) as InventoryDate,c.CustomerName "
                   + "from Damage d inner join Thulabharam_Type t on d.Thu_Id=t.Thu_Id "
                   + "inner join Customer c on d.CustId=c.CustomerId "
                   + "WHERE Billno=? "
                   + "and d.FinYearId = ? and d.Companyid = ? ";
       Global_2.print_Sales="select d.slno as slno ,t.Thu_Name as Thu_Name ,d.Damage_Rate as Damage_Rate,d.Qty as Qty,d.Total  "
                       + "as  Total,CONVERT(VARCHAR(50),CONVERT(date,d.InventoryDate,105),23) as InventoryDate,c.CustomerName "
                   + "from Damage d inner join Thulabharam_Type t on d.Thu_Id=t.Thu_Id "
                   + "inner join Customer c on d.CustId=c.CustomerId "
                   + "WHERE Billno=? "
                   + "and d.FinYearId = ? and d.Companyid = ? ";

       Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo"
                       + ",CSTNo,FSSAINo,S.SName,S.SCode "
                       + "from company C left join State S ON S.StateId=C.StateId "
                       + "where CompanyId='"+Global_2.COM_ID+"'";
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";

   
Temple_Damage_3Inches_Mal Frm8 = new Temple_Damage_3Inches_Mal();

// Autoprint sets the bill and header queries again with the same text, then starts printing.
Frm8.Autoprint();
}



}
