/*
 * Prints a receipt for one bill on a single page through the Java 2D printing API. Autoprint
 * stores three parameterized queries in shared Global_2 fields, opens the print dialog and starts
 * the job. The print system then calls print, which reads the bill summary and company details
 * into instance fields and calls header, where the whole page is drawn: company heading, bill
 * number and date, an item table with a running total, the total in figures and in words, and the
 * closing lines. The instance fields carry data from print to header, and Global_2.BILL_NO and
 * Global_2.COM_ID must be set before printing because they select the bill and the company.
 */
package FendeTix;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The single Printable for the job; the fields below hold values that print loads and header
 * draws.
 */
public class Vazhipadu_HalfA4 implements Printable {

    private PrintService[] printService;


    //---------- Invoice Header and Company Details Variables -----------//

    DecimalFormat df = new DecimalFormat("#######00.00");
    private String text;
    /**
     * Dates come from the database as yyyy-MM-dd and are shown as dd-MM-yyyy; parse reads from the
     * start of the text, so a trailing time part is ignored.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID,
            VehicleNo, DriverID, DriverName,
            DriverDLNo, State, Prathishta, ComName, Add1, Add2,ml_ComName, ml_Add1, ml_Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN,
            DLNo, CSTNo, FSSAINo;
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    float Vzpd_Rate;

    String headerSql = ("select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'");

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The Global_2 connection settings are copied into BrasaTra_2's static fields before the
     * DbConn is created.
     */
    public Vazhipadu_HalfA4() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The SQL must have exactly two placeholders: the bill number first, then the company id bound
     * as a string. Both come from the Global_2 fields at the time of the call.
     */
    private ResultSet queryForBill(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, Global_2.BILL_NO);
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    /**
     * The SQL must have exactly one placeholder, bound to the company id.
     */
    private ResultSet queryForCompany(String sql) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        ps.setString(1, String.valueOf(Global_2.COM_ID));
        return ps.executeQuery();
    }

    /**
     * Moves the origin to the imageable area; it draws nothing, and the font metrics it builds are
     * not used.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //-------- use matrics to count the length of the text for right allign---------- //
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }

        try {
            ResultSet rs_sales = queryForBill(Global_2.print_Sales);
            // Only the first matching row is read. If there is none, the fields keep their earlier
            // values: Sdate stays null and the customer fields stay as initialised or as set by an
            // earlier call.
            if (rs_sales.next()) {
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("Vzhpd_Cr_Date")));
                CustomerName = rs_sales.getString("Name");
                custAddress1 = rs_sales.getString("Address");
                GrandTotal = rs_sales.getString("GTotal");
                Prathishta = rs_sales.getString("PrathishtaName");
            }

            ResultSet rs_Header = queryForCompany(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");

                // These are the ml_ columns from Global_2.print_head as Autoprint sets it. A query
                // without them throws here, and the catch below shows the message.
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
        } catch (Exception ex) {
            // Any failure is only reported in a dialog. Drawing still continues with whatever the
            // fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);


        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws the whole page, not only the heading, in fixed positions in points after moving the
     * origin to the imageable area. The item table comes from a second query that uses the same
     * bill and company parameters.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null FSSAINo, from a null column or when no company row was found, is skipped here.
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }


            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font f1header = new Font("Serif", Font.BOLD, 17);
            FontMetrics fmf1 = g.getFontMetrics(f1header);
                int compnamelength = fmf1.stringWidth(ComName);

           
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 16));

            
            // The Malayalam company name and two address lines go on centred lines at y 60, 85 and
            // 110, and the office phone goes at y 135.
            BrasaTra_2.drawCenteredString(ml_ComName, 600, 60, g);
               g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
               
               BrasaTra_2.drawCenteredString(ml_Add1, 600, 85, g);
            BrasaTra_2.drawCenteredString(ml_Add2, 600, 110, g);

            
            g.setFont(new Font("SANS SERIF", Font.BOLD, 11));
            BrasaTra_2.drawCenteredString(PhOff, 600, 135, g);


            // The literal strings drawn in ML-TTKarthika are drawn as they are in that font, not
            // as Unicode text.
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 22));
          BrasaTra_2.drawCenteredString("hgn]mSv", 600, 180, g);


            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
            g.drawString("\\¼À : ", 18, 105);
            g.setFont(new Font("Serif", Font.BOLD, 16));
            // The bill number is read from Global_2 directly, not from the query result.
            g.drawString(Global_2.BILL_NO, 75, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString("Mob  ", 450, 90);
            g.drawString(": " + PhRes, 478, 90);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
            g.drawString("XnbXn   ", 450, 105);
            g.setFont(new Font("SANS SERIF", Font.BOLD, 10));
            g.drawString(Sdate, 503, 105);



            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 11));
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("{I.", 18, 145);
            g.drawString("\\", 20, 155);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));

            g.drawString("t]cv", 70, 145);
            g.drawString("\\£{Xw   ", 163, 145);
            g.drawString("hgn]mSv", 334, 145);
            g.drawString("XpI", 522, 145);

            // Table frame: rules at y 130 and 160 enclose the column headings, and rules at 267
            // and 287 enclose the total row. The inner verticals at x 41, 150 and 230 stop at 267,
            // so the total row is split only by the rules at 504 and 564.
            g.drawLine(17, 130, 564, 130);
            g.drawLine(17, 160, 564, 160);
            g.drawLine(17, 130, 17, 287);
            g.drawLine(41, 130, 41, 267);
            g.drawLine(150, 130, 150, 267);//star
            g.drawLine(230, 130, 230, 267);//vazhipadu
            g.drawLine(504, 130, 504, 287);
            g.drawLine(564, 130, 564, 287);
            g.drawLine(17, 267, 564, 267);
            g.drawLine(17, 287, 564, 287);


            ResultSet rs = queryForBill(Global_2.print_Salesdetails);
            // Rows start at y 175 and move down 17 points each. Rows land at 175, 192, 209, 226,
            // 243 and 260, all above the rule at 267; a seventh would land at 277.
            int ystringposition = 175;
            // ylinepostion and xlineposition are not read anywhere else in the method.
            int ylinepostion = ystringposition + 100;
            int xlineposition = 275;
            int cnt = 1;
            float gtotal = 0, total_Rate = 0, total_Qty = 0, GTotal_Amt = 0;
            while (rs.next()) {
                g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
                // The serial number counts rows as they are read, starting at 1, and does not use
                // the table's SlNo column.
                g.drawString(String.valueOf(cnt), 24, ystringposition);
                String line1 = rs.getString("Name1");
                // Each text column's last argument equals its gap between rules: 44 to 150 is 106,
                // 154 to 231 is 77, and 234 to 505 is 271.
                BrasaTra_2.drawString(g, line1, 44, ystringposition, 106);

                g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
                String line2 = rs.getString("Star_Name");
                BrasaTra_2.drawString(g, line2, 154, ystringposition, 77);

                String line3 = rs.getString("Vzpd_Head");
                BrasaTra_2.drawString(g, line3, 234, ystringposition, 271);
                g.setFont(new Font("SANS SERIF", Font.BOLD, 12));
                // The rate is right-aligned so it ends at x 555. Its width is measured with the
                // Serif 10 metrics from the top of the method. A null rate throws here, and the
                // catch ends all drawing for the rest of the page.
                int intAmt = fm.stringWidth(df.format(Float.parseFloat(rs.getString("Vzpd_Rate").toString())));
                g.drawString(df.format(Float.parseFloat(rs.getString("Vzpd_Rate").toString())), 555 - intAmt, ystringposition);
                
                Vzpd_Rate =  Float.parseFloat(rs.getString("Vzpd_Rate"));
                // The total is the sum of the row rates; the GTotal column is not used. For
                // example, rates of 100 and 50.5 give 150.5, printed as "150.50".
                GTotal_Amt += Vzpd_Rate;
                Vzpd_Rate = 0;
                
                cnt++;
                ystringposition = ystringposition + 17;
            }
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 13));
            g.drawString("BsI XpI", 394, 280);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            int intNetAmount = fm.stringWidth(df.format(GTotal_Amt));
            // The total is right-aligned so it ends at x 553, in the total row between the rules
            // at 267 and 287.
            g.drawString(df.format(GTotal_Amt), 553 - intNetAmount, 280);

            //-------- Amount in Words --------//
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Amount in words : ", 18, 300);
           
            // Works from the formatted text so the rupee and paise parts match what is printed.
            // For "150.50", rupees is 150 and paise is 50.
            String amt = df.format(GTotal_Amt);

            String str2 = "";
            numberToWord w=new numberToWord();

            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // When paise is zero, as in "150.00", the paise clause is left out and the text reads
            // "<words> Rupees  Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));



            String line3 = str1 + str2 + " Only";
            // The amount in words is drawn through BrasaTra_2.drawString with 250 as its last
            // argument, below the "Amount in words" label.
            BrasaTra_2.drawString(g, line3, 18, 317, 250);

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
            g.drawString("tZhkzw amt\\PÀ", 394, 310);
            g.drawString("sk{I«dn", 500, 310);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(" - ", 490, 310);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 12));
             // The closing text and the website are centred near the bottom of the page, at y 741
             // and 760.
             BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 741, g);
             g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            BrasaTra_2.drawCenteredString(Website,590 , 760, g);
            GTotal_Amt = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Called after header for each page render; it draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {


    }

    /**
     * Sets the queries and then prints. The queries must be stored before job.print, because print
     * and header read these Global_2 fields during the job.
     */
    public void Autoprint() {
        // These queries are installed into shared globals before printing, and both use the same
        // join and placeholders. The inner join to Prathishta drops any item that has no matching
        // Prathishta; a line with no star (allowed from line 2 on) prints with a blank star.
        Global_2.print_Sales = "SELECT VC.Vzhpd_Cr_Code,VC.Name,isnull(VC.Address,'') as Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,VC.SlNo,VC.Name1,isnull(s.Mltt_Star_Name,'') as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id  inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId left join Stars s on s.Id=Vc.Star_Id WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?  order by VC.Vzhpd_Cr_Code asc";

        Global_2.print_Salesdetails = "SELECT VC.Vzhpd_Cr_Code,VC.Name,isnull(VC.Address,'') as Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,VC.SlNo,VC.Name1,isnull(s.Mltt_Star_Name,'') as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id  inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId left join Stars s on s.Id=Vc.Star_Id WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?  order by VC.Vzhpd_Cr_Code asc";

System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);


        // This header query has one placeholder, which suits queryForCompany. It also supplies the
        // ml_ columns that print reads.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2 from Company where CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        // If the user cancels the dialog, nothing is printed. If they confirm, the job calls print
        // for each page index until it gets NO_SUCH_PAGE.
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
     * Runs a print of bill "1" using whatever Global_2.COM_ID already holds. Autoprint stores its
     * own three queries before printing, replacing the ones set here.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "1";
        // Turns off bold fonts in the Metal look and feel, which affects the print dialog and the
        // message dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.print_Sales = "SELECT VC.Vzhpd_Cr_Code,VC.Name,VC.Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,VC.SlNo,VC.Name1,s.Mltt_Star_Name as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id  inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id  WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?  order by VC.Vzhpd_Cr_Code asc";

        Global_2.print_Salesdetails = "SELECT VC.Vzhpd_Cr_Code,VC.Name,VC.Address,VC.Vzhpd_Cr_Date,p.Mltt_Prathishta as PrathishtaName,VC.SlNo,VC.Name1,s.Mltt_Star_Name as Star_Name,VC.Vzpd_Id,VH.Mltt_Vazhipad AS Vzpd_Head,Vc.Vzpd_Rate,VC.GTotal FROM Vazhipad_Creation VC INNER JOIN Vazhipad_Head VH ON VH.Vzpd_HeadId=VC.Vzpd_Id  inner join Prathishta p on p.PrathishtaId=VC.PrathishtaId inner join Stars s on s.Id=Vc.Star_Id  WHERE VC.Vzhpd_Cr_Code=?  and VC.Companyid = ?  order by VC.Vzhpd_Cr_Code asc";

        System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ml_ComName,ml_Add1,ml_Add2 from Company where CompanyId=?";

        BrasaTra_2.sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" +Global_2.COM_ID + "'";
        System.out.println(BrasaTra_2.sql);
        BrasaTra_2.sql = "";


        Vazhipadu_HalfA4 Frm8 = new Vazhipadu_HalfA4();

        Frm8.Autoprint();
    }
}
