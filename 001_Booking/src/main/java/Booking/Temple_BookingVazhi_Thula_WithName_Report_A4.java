/*
 * Prints a paginated booking report on A4 through the Java print API, listing each booking's name
 * and mobile, booking description, head name and quantity, with a grand total. Autoprint stores
 * the SQL strings in Global_2 fields and opens the print dialog. The PrinterJob then calls print
 * once per page. On the first call, initTextLines counts the detail rows and print splits them
 * into pages of 27. For each page, header, Navigation and footer draw in that order, sharing the
 * pageIndex, pageBreaks and textLines fields.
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

public class Temple_BookingVazhi_Thula_WithName_Report_A4 implements Printable
{
	/**
	 * Neither date format is used by the methods shown; header builds its own dd-MM-yyyy formatter
	 * for the print date.
	 */
	SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");
	DecimalFormat df =new DecimalFormat("########0.00");
	DecimalFormat df2 =new DecimalFormat("########0.0");
	DbConn con;
	private PrintService[] printService;
	int pageIndex;
	/**
	 * Holds the first row index of every page after the first, so page p starts at
	 * pageBreaks[p-1]. It stays null until the first print call and is then reused for every later
	 * page.
	 */
	int[] pageBreaks;
	/**
	 * Holds no text: only its length is read, as the total detail row count used for paging.
	 */
	String[] textLines;
	int rowCount = 1;
	int row = 0;
	String Sdate;
	String VazhiName;
	String VazhiCode;
	String VazhiRate;
	String Vazhi;
	String SaleQty;
	String nos;
	String ratetotal;
	String PurRtnQty;
	String DamageQty;
	String BookingRate;
	String BookingQty;
	String profit;
	float total = 0;

	/**
	 * Copies the connection settings from Global_2 into BrasaTra_2 first, so they are set when the
	 * DbConn is created. It also caches the print services the platform reports.
	 */
	public Temple_BookingVazhi_Thula_WithName_Report_A4() {
		BrasaTra_2.DatabaseName =Global_2.DatabaseName;
		BrasaTra_2.localhost = Global_2.localhost;
		BrasaTra_2.DUName = Global_2.UName;
		BrasaTra_2.DPwd = Global_2.UPwd;
		con=new DbConn();
		printService = PrinterJob.lookupPrintServices();
	}

		class Report_ActionListener implements ActionListener {
		public void actionPerformed (ActionEvent ae) {

		}
	}
	/**
	 * Runs once per page requested by the PrinterJob. Returning NO_SUCH_PAGE tells the job there
	 * are no more pages. A caught exception shows its message in a dialog and also returns
	 * NO_SUCH_PAGE, which ends the job.
	 */
	public int print(Graphics g, PageFormat pf, int pIndex)
			throws PrinterException {
		pageIndex = pIndex;
		Font font = new Font("Serif",Font.PLAIN, 10);
		FontMetrics metrics = g.getFontMetrics(font);
		try {
			System.out.println("print_Sales " + Global_2.print_Sales);
			// Runs the summed count query on every page call and keeps the first row's Nos value
			// in the field nos.
			ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
			if (rs_sales.next()) {
				nos = rs_sales.getString("Nos");

			}
			if (pageBreaks == null) {
				initTextLines(g);
				System.out.println("rowCount1-" + textLines.length);
				// 27 rows per page
				int linesPerPage = 27;
				// With 60 rows, (60-1)/27 = 2 breaks at rows 27 and 54, giving pages 0 to 2. With
				// 0 rows, Java's truncating division gives (-1)/27 = 0 breaks, so one page prints
				// with headings and an empty frame.
				int numBreaks = (textLines.length - 1) / linesPerPage;
				pageBreaks = new int[numBreaks];
				for (int b = 0; b < numBreaks; b++) {
					pageBreaks[b] = (b + 1) * linesPerPage;
				}
			}
			// A pageIndex one past the last break is still the final page, so only larger indexes
			// end the job. With breaks {27, 54}, indexes 0 to 2 print and index 3 stops.
			if (pageIndex > pageBreaks.length) {
				return NO_SUCH_PAGE;
			}
			// header translates the origin to the imageable area, so the later drawing in
			// Navigation uses coordinates relative to the printable corner.
			header(g, pf);
			Navigation(g, pf);
			footer(g, pf);
		} catch (Exception ex) {
			 JOptionPane.showMessageDialog(null, ex.getMessage());
			 return NO_SUCH_PAGE;
		   }
		return PAGE_EXISTS;
		}

	/**
	 * Draws this page's slice of the detail rows, then the table grid and the grand total. It
	 * re-runs the detail query on every page and copies all rows into a string array, then draws
	 * only the rows from start up to but not including end.
	 */
	public void Navigation(Graphics g, PageFormat pf){
		try {
			Font font = new Font("Serif", Font.PLAIN, 8);
			FontMetrics metrics = g.getFontMetrics(font);
			metrics.getHeight();
			System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
			// For the last page, end falls back to the full row count, because pageBreaks holds no
			// entry past the final break.
			int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
			int end = (pageIndex == pageBreaks.length) ? textLines.length
					: pageBreaks[pageIndex];
			// The result set must be scrollable so that last() and getRow() can give the row count
			// before the array is sized.
			Statement stmt = con.connection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
			int rowSize = 0;
			rslt.last(); // moves cursor to the last row
			rowSize = rslt.getRow(); // get row id
			rslt.beforeFirst();
			ResultSetMetaData rsmd = rslt.getMetaData();
			int columnSize = rsmd.getColumnCount();
			String[][] arr = new String[rowSize][columnSize];
			int i = 0;
			while (rslt.next() && i < rowSize) {
				for (int j = 0; j < columnSize; j++) {
					arr[i][j] = rslt.getString(j + 1);
				}
				i++;
			}
			stmt.close();
			int xAxisWord=37;
			int xAxisChar=14,yAxisChar=160;
			float GTotal=0,Total=0;
			float GRate=0;
			float GRTotal=0;
			g.setFont(new Font("Serif", Font.PLAIN, 10));
			int line,rowCount1 = 1;

			// Each row sits 25 units below the previous one, starting at y 160. A full page of 27
			// rows ends at 160 + 27*25 = 835. The serial number restarts at 1 on every page.
			for(line=start;line<end;line++){
					g.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 10));
					g.drawString(String.valueOf(rowCount1), xAxisChar,yAxisChar);

					String line1 = arr[line][0].toString().toUpperCase();
					BrasaTra_2.drawString(g,line1 , xAxisWord, yAxisChar, 150);

					String line2 = arr[line][1].toString();
					BrasaTra_2.drawString(g,line2 , 182, yAxisChar, 150);

					String line3 = arr[line][2].toString();
					BrasaTra_2.drawString(g,line3 , 342, yAxisChar, 150);

					// The quantity column is right-aligned: its width, taken from the Serif 8
					// metrics, is subtracted from x 550. A null or non-numeric value throws, and
					// the catch below shows the message.
					int Nos = metrics.stringWidth(df2.format(Float.parseFloat(arr[line][3])));
					g.drawString(df2.format(Float.parseFloat(arr[line][3])), 550-Nos, yAxisChar);

					yAxisChar=yAxisChar+25;
					Total=Float.valueOf(arr[line][3]);
					GTotal=GTotal+Total;

					rowCount1++;
			}
			// The total row sums every row of the report, not only this page's.
			for (GTotal = 0, line = 0; line < arr.length; line++) {
				GTotal = GTotal + Float.valueOf(arr[line][3]);
			}
			g.setFont(new Font("AnjaliNewLipi", Font.BOLD , 10));

			g.drawLine(12,140 , 567,140 );
			// The frame starts at y 110 with height yAxisChar-85, so its bottom edge is at
			// yAxisChar+25. This leaves one band below the last row line for the total label and
			// value drawn at yAxisChar+16.
			g.drawRoundRect(12, 110, 555, yAxisChar - 85,10,10);

			// The vertical lines at x 35, 180, 340 and 515 separate the serial, name, booking,
			// head and quantity columns. Their x values match the text positions used above and
			// the headings in header.
			g.drawLine(35, 110, 35, yAxisChar);
			g.drawLine(180, 110, 180, yAxisChar);
			g.drawLine(340, 110, 340, yAxisChar);
			g.drawLine(515, 110, 515, yAxisChar);
			g.drawLine(12, yAxisChar, 567, yAxisChar);


			g.setFont(new Font("AnjaliNewLipi", Font.BOLD , 11));
			g.drawString("\u0d06\u0d15\u0d46 :", 37, yAxisChar+16);
			g.setFont(new Font("AnjaliNewLipi", Font.BOLD , 10));
			int  intGrandTotal = metrics.stringWidth(df2.format(GTotal));
			g.drawString(df2.format(GTotal), 546-intGrandTotal, yAxisChar+16);

		} catch (Exception ex) {
		    JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	// Wraps the text every 28 characters, 7 pixels per line
	private void drawString(Graphics g, String text, int x, int y) {
		// Lines are drawn at y-3, y+4, y+11 and so on. A 60-character string splits into chunks of
		// 28, 28 and 4 characters, using three lines.
		y=y-10;		
	// The lookbehind on \G splits the string just after each 28-character run, so the last chunk
	// holds the remainder.
	for (String line : text.split("(?<=\\G.{28})")){y=y+7;
		    g.drawString(line, x, y);
	}
	}
	
	/**
	 * Draws the page top: the logo image, today's date, a title and the column headings. It also
	 * shifts the graphics origin to the page's imageable area, and the other drawing methods rely
	 * on that shift.
	 */
	public void header(Graphics g, PageFormat pf) {
		try {
			Font font = new Font("AnjaliNewLipi", Font.PLAIN, 10);
			FontMetrics metrics = g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;
			 // The translation is applied before any drawing, so every coordinate below and in
			 // Navigation is measured from the imageable corner.
			 g2d.translate(pf.getImageableX(), pf.getImageableY());

			ImageIcon imgicon = new ImageIcon(getClass().getResource("/Temple/ACS_Logo575x50.png"));
			Image img = imgicon.getImage();
			img.getScaledInstance(50, 100, 50);
			img.getScaledInstance(50, 50, 16);
			g.drawImage(img, 2, 5,null);

			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy"); 
			String Date1 = sdf.format(new Date());			
			g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
			g.drawString("\u0d24\u0d40\u0d2f\u0d24\u0d3f: "+Date1, 460 ,101);
			
			g.setFont(new Font("Anjalinewlipi", Font.BOLD, 17));
			g.drawString("\u0d05\u0d35\u0d32\u0d4b\u0d15\u0d28\u0d02", 220 ,92);

			g.setFont(new Font("Anjalinewlipi", Font.BOLD, 10));
			// The heading x positions sit inside the columns bounded by the vertical lines drawn
			// in Navigation.
			g.drawString("Sl.", 15 ,130);
			g.drawString("\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d", 60 ,130);
			g.drawString("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f", 220 ,130);
			g.drawString("\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f",  380 ,130);
			g.drawString("\u0d0e\u0d23\u0d4d\u0d23\u0d02", 520 ,130);

			} catch (Exception ex) {
		    JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	/**
	 * Counts the detail rows once and sizes textLines to match. Later calls do nothing because
	 * textLines is no longer null. It replaces con with a new DbConn before querying.
	 */
	private void initTextLines(Graphics g) {
		try {
			if (textLines == null) {
				System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
				con =new DbConn();
				Statement stmt = con.connection.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
				int rowSize = 0;
				rslt.last(); // moves cursor to the last row
				rowSize = rslt.getRow(); // get row id
				rslt.beforeFirst();

				// Each database row maps to one report line, so the row count becomes the line
				// count.
				int numLines = rowSize ;
				textLines = new String[numLines];
				System.out.println("textLines-" + textLines);

			}
		 } catch (Exception ex) {
		    JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	 /**
	  * Translates the origin a second time after all page drawing is done, so nothing drawn on
	  * this page by the methods shown is affected.
	  */
	 public void footer(Graphics g, PageFormat pf) {
	 	try {
			Font font = new Font("Serif", Font.PLAIN,10);
			FontMetrics metrics = g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());
		} catch (Exception ex) {
		    JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	/**
	 * Builds the query strings from Global_2's company, financial year and FromDate values, then
	 * prints only if the user confirms the print dialog.
	 */
	public void Autoprint() {
           // The detail query keeps bookings whose start-to-end date range contains FromDate: both
           // dates are parsed with style 105 and rendered as style 23 text for the comparison. The
           // head name comes from Vazhipad_Head or Thulabharam_Type depending on bookingType. The
           // quantity is Weight when it is positive and Nos otherwise.
           Global_2.print_Salesdetails="SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId  where  b.CompanyId='"+Global_2.COM_ID+"'  and b.FinYearId='"+Global_2.FIN_ID+"'  and '"+Global_2.FromDate+"' between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)  order by b.bookingtype ";
        Global_2.print_Sales=" select sum(cast(isnull(Nos,0) as float)) as Nos from Booking  where   CompanyId='"+Global_2.COM_ID+"'  and FinYearId='"+Global_2.FIN_ID+"'  ";
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global_2.COM_ID+"'";
		Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"' and FinYearId='"+Global_2.FIN_ID+"' ";
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		boolean ok = job.printDialog();
		if (ok) {
			try {
				job.print();
			} catch (PrinterException ex) {
				 JOptionPane.showMessageDialog(null, ex.getMessage());
			}
		}
	}

	/**
	 * Runs the report on its own with fixed settings. Its detail query hard-codes company and
	 * financial year '1' instead of reading COM_ID and FIN_ID.
	 */
	public static void main(String args[]) {
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		Global_2.BILL_NO="1";
		Global_2.Prn_FormTypeId="1";
 		Global_2.print_Salesdetails="SELECT isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId  where  b.CompanyId='1'  and b.FinYearId='1'  and '"+Global_2.FromDate+"' between convert(varchar(10),convert(date,b.B_StartDate,105),23) and convert(varchar(10),convert(date,b.b_EndDate,105),23)  order by b.bookingtype ";
        Global_2.print_Sales=" select sum(cast(isnull(Nos,0) as float)) as Nos from Booking  where   CompanyId='"+Global_2.COM_ID+"'  and FinYearId='"+Global_2.FIN_ID+"'  ";
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global_2.COM_ID+"'";
		Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"' and FinYearId='"+Global_2.FIN_ID+"' ";
		Temple_BookingVazhi_Thula_WithName_Report_A4 Frm8=new Temple_BookingVazhi_Thula_WithName_Report_A4();
		Frm8.Autoprint();
	}
	
}
