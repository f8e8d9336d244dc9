/*
 * Prints one collection record, chosen by Global_2.BILL_NO, as an A4 page set: a header with the
 * collection date and bill number, a table of staff rows from the collection details query, and a
 * denomination table whose totals are summed. Autoprint puts the details, denomination and company
 * SQL into Global_2 and hands this object to a PrinterJob, which calls print once for each page
 * index. The print method re-runs the summary, company and bank queries, builds the page breaks on
 * its first call, then calls header, Navigation and footer in that order on the same Graphics.
 * Each of those three steps moves the coordinate origin the next one draws in, and the shared
 * connection in con is replaced several times along the way.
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
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as the Printable for the job; layout state such as pageBreaks and textLines is kept in
 * fields so later page calls reuse what the first call computed.
 */
public class Temple_Hundikacollection_A4print implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Always shows two decimals, has at least one integer digit and uses no grouping, so 1234.5
     * prints as "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared by print and privilege; initTextLines, Navigation and footer each replace it with a
     * new DbConn.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument because header, Navigation and footer take no page number and
     * read it from here.
     */
    int pageIndex;
    /**
     * Stays null until the first print call fills it, so page splitting is worked out once for
     * each object.
     */
    int[] pageBreaks;  // array of page break line positions. 
    /**
     * Only its length is read; it is sized to the number of detail rows and its elements are left
     * null.
     */
    String[] textLines;
    /**
     * Incremented for each row that Navigation or footer draws, across every page call.
     */
    int rowCount = 0;
    String Sdate1, Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", H_CollectionAmt = "", HundikaName = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String AC_Head = "", AcHead = "", Name = "", Branch = "", Acno = "", ifsc = "";
    float Dr_total = 0, Dr = 0;
    float Cr_total = 0, Cr = 0;
    float Balance = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, GST = 0, gross_total = 0;
    float gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, GSTPer_total = 0, GSTPer = 0, GST_Total = 0;

    /**
     * The connection settings are copied from Global_2 into BrasaTra_2 before the DbConn is built,
     * then the thank-you text is loaded for later header calls.
     */
    public Temple_Hundikacollection_A4print() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Font metrics are taken here, but every later layout step uses its own fonts and fixed
        // coordinates.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Only the first row is read, giving the date, name and amount shown once in the page
            // header and the summary line; Sdate keeps the raw date string as the database returns
            // it.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Salesdetails);
            if (rs_sales.next()) {
                String ds2 = rs_sales.getString("H_Collectiondate");
                HundikaName = rs_sales.getString("HundikaName");
                H_CollectionAmt = rs_sales.getString("H_CollectionAmt");
                System.out.println(ds2);
                Sdate = ds2;
            }

            System.out.println("ffff");
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);

            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The label is part of the stored value, so a code of 32 becomes "Code : 32".
                StateCode = "Code : " + rs_Header.getString("SCode");

            }
            System.out.println("mmmmm");
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Uses Global_2.print_Bank, which main sets; the bank fields are only stored in this
            // class.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

            if (rs_Bank.next()) {
                Name = rs_Bank.getString("Name");
                Branch = rs_Bank.getString("Branch");
                Acno = rs_Bank.getString("Acno");

            }

            if (FormPartyID != null && FormPartyID != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
                        + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='" + FormPartyID + "'";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);

                if (rs_Customer.next()) {
                }
            }

            // Example with 100 detail rows: numBreaks = 99 / 45 = 2 and pageBreaks = {45, 90},
            // giving pages 0 to 2. With 45 rows, 44 / 45 = 0 gives one page, and with no rows (-1)
            // / 45 truncates to 0, which also gives one page.
            if (pageBreaks == null) {
                // get total lines from the collection details query
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // calculate the number of pages 
                int linesPerPage = 45;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // An index equal to pageBreaks.length is still valid because it is the last page; with
            // breaks {45, 90}, index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // The order matters: header translates to the imageable origin, Navigation then shifts
            // down past its rows, and footer draws at fixed positions in that shifted space.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any failure shows the message and returns NO_SUCH_PAGE, which ends the print job at
            // this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Reads every row and keeps the last value, so an empty table leaves Global_2.ThankYou as it
     * was.
     */
    private void privilege() {
        try {

            BrasaTra_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(BrasaTra_2.sql);
            System.out.println("privilege " + BrasaTra_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Splits the text into chunks of 28 characters and draws each one 7 pixels lower, with the
     * first at y - 3. A 60-character text becomes chunks of 28, 28 and 4 drawn at y - 3, y + 4 and
     * y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G lookbehind splits after every 28 characters counted from the previous match, so
        // no characters are lost.
        for (String word : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(word, x, y);

        }
    }

    /**
     * Draws the logo, title, bill number, date and thank-you lines; the translate also stays in
     * force for Navigation and footer because they receive the same Graphics.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/QuaneZo/ACS_A4.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(-10, 60, -10);
            img.getScaledInstance(-10, -10, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 2, 10, null);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 13));
            // Widths here come from the Serif 10 metrics in fm, not from the font set on g, so the
            // offsets follow Serif text widths.
            int hundika = fm.stringWidth("Date : ");
            g.drawString("ഹുണ്ടിക ശേഖരണം", 230 - hundika, 85);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 9));
            g.drawString("ബിൽ നബർ :  " + Global_2.BILL_NO, 9, 110);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            // The date ends near x = 525 based on the Serif width of "Date : " plus the date, even
            // though a different label is drawn.
            int intDate = fm.stringWidth("Date : " + Sdate);
            g.drawString("തീയതി : " + Sdate, 525 - intDate, 110);
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            BrasaTra_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            BrasaTra_2.drawCenteredString(Website, 590, 1620, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving a scrollable result set to its last row. With 3 rows,
     * getRow returns 3; with none, last() fails and getRow gives 0, so textLines is empty.
     */
    private void initTextLines(Graphics g) {
        try {
            // The check means the count query runs only on the first call, however many pages are
            // printed.
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con = new DbConn();
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];

                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the summary line and the detail rows for this page, from 1-based row start + 1 to end;
     * with breaks {45, 90}, page 1 draws rows 46 to 90. With 10 rows the table ends at y = 365,
     * and the closing translate moves the origin by 365 + 15 - 240 = 140.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 9);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];

            // The query reruns on a fresh connection so that rows can be counted against row
            // numbers from the start of the result.
            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 12));
            int yAxis = 124;

            g.drawString("ഹുണ്ടിക ", 10, yAxis);
            g.drawString(": " + HundikaName, 64, yAxis);

            g.drawString("ഹുണ്ടിക തുക ", 270, yAxis);
            g.drawString(": " + H_CollectionAmt, 360, yAxis);
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));

            g.drawString("Slno", 13, 160);

            g.drawString("കോഡ്", 45, 160);

            g.drawString("നാമധേയം", 210, 160);
            g.drawString("യോഗ്യത", 450, 160);

            g.drawLine(9, 145, 560, 145);
            g.drawLine(9, 165, 560, 165);
            int yAxisChar = 165;

            // next() is tested first so getRow refers to the new row, and the loop stops as soon
            // as a row past end is reached.
            while (rslt.next() && rslt.getRow() <= end) {
                // Rows that belong to earlier pages are read and skipped instead of being drawn.
                if (rslt.getRow() <= start) {
                    continue;
                }
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                int intRate = fm.stringWidth(rslt.getString("SlNo"));

                g.drawString(rslt.getString("SlNo"), 12, (yAxisChar + 10));

                int intAmount = fm.stringWidth(rslt.getString("H_CollectionCode"));
                g.drawString(rslt.getString("H_CollectionCode"), 45, (yAxisChar + 10));

                int intTotal = fm.stringWidth(rslt.getString("Name"));
                g.drawString(rslt.getString("Name"), 105, (yAxisChar + 10));

                int intVat = fm.stringWidth(rslt.getString("Qualification"));
                g.drawString(rslt.getString("Qualification"), 405, (yAxisChar + 10));

                // Each row takes 20 pixels below the header rule at 165, so the last drawn row
                // sets where the column lines end.
                yAxisChar = yAxisChar + 20;
                rowCount++;
            }
            // The vertical column lines are drawn only after the loop, when the table's full
            // height is known.
            g.drawLine(9, 145, 9, yAxisChar);
            g.drawLine(35, 145, 35, yAxisChar);
            g.drawLine(100, 145, 100, yAxisChar);
            g.drawLine(400, 145, 400, yAxisChar);
            g.drawLine(560, 145, 560, yAxisChar);
            g.drawLine(9, yAxisChar, 560, yAxisChar);
            // The denomination table drawn next starts at 240; more rows push it down below them.
            g.translate(0, Math.max(0, yAxisChar + 15 - 240));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws every denomination row returned by print_Sales as value * count = total, then the
     * summed total and the signature block; its fixed y values start at 240 in the origin that
     * Navigation moved.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 9);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Sales " + Global_2.print_Salesdetails);

            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];

            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The query returns only denominations whose Nos is above zero, so counts of zero
            // never appear as rows.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Sales);

            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            g.drawString("തുക", 30, 250);
            g.drawString("എണ്ണം", 146, 250);
            g.drawString("ആകെ തുക", 241, 250);
            
            g.drawLine(9, 240, 295, 240);
            g.drawLine(9, 260, 295, 260);

            float GTotal = 0;
            float Total = 0;
            int yAxisChar = 265;

            // denomination rows: value * count = total
            while (rslt.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                int intRs = fm.stringWidth(rslt.getString("Rs"));
                // The value is right-aligned to x = 55 using Serif 10 widths, while the text
                // itself is drawn in Serif 9.
                g.drawString(rslt.getString("Rs"), 55 - intRs, (yAxisChar + 5));
                g.drawString("*", 100, (yAxisChar + 5));

                int intNos = fm.stringWidth(rslt.getString("Nos"));
                g.drawString(rslt.getString("Nos"), 156, (yAxisChar + 5));
                g.drawString("=", 207, (yAxisChar + 5));

                int intTotal = fm.stringWidth(rslt.getString("Total"));
                g.drawString(rslt.getString("Total"), 290 - intTotal, (yAxisChar + 5));
                // A null or non-numeric Total throws here; the catch shows the message and leaves
                // whatever was already drawn. Totals "500.00" and "200" sum to 700, which prints
                // as "700.00".
                Total = Total + Float.parseFloat(rslt.getString("Total").toString());

                yAxisChar = yAxisChar + 20;

                rowCount++;

            }
            g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
            int intTotal = fm.stringWidth(df.format(Total));
            // The sum is right-aligned at x = 340, to the right of the table border at 295, on the
            // line that closes the table.
            g.drawString(df.format(Total), 340 - intTotal, (yAxisChar));

            g.drawLine(9, 240, 9, yAxisChar);

            g.drawLine(295, 240, 295, yAxisChar);

            g.drawLine(9, yAxisChar, 295, yAxisChar);

            // Fixed coordinates, so this text also moves down with Navigation's translate.
            g.drawString("For " + ComName, 375, 400);

            BrasaTra_2.drawCenteredString("(Authorised Signatory)", 870, 830, g);
            BrasaTra_2.drawCenteredString("with Status & Seal", 870, 847, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sets the details, denomination and company queries from the current bill, financial year and
     * company, then prints only if the user confirms the dialog; job.print drives the calls to
     * print.
     */
    public void Autoprint() {
        Global_2.print_Salesdetails = " select h1.H_CollectionCode,h1.H_CollectionAmt,h1.H_Collectiondate,h1.SlNo,h.HundikaName,s.Name,s.Qualification from"
                + " HundikaCollection h1 inner join HundikaCreation h on h1.HundikaId=h.HundikaId "
                + " inner join O_Staff_Reg s on s.StaffId =h1.StaffId where  h1.H_CollectionCode='" + Global_2.BILL_NO + "' and h.FinYearId = '" + Global_2.FIN_ID + "' and h.Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_Sales = "select Rs,Nos,Total,GTotal,Collection_Date  from  Denomination_Hundika  where CollectionCode='" + Global_2.BILL_NO + "' and  Nos >0 and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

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
     * Standalone entry that prints bill "1" with whatever FIN_ID and COM_ID Global_2 already
     * holds, and also sets the bank query that print reads.
     */
    public static void main(String s[]) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = " select h1.H_CollectionCode,h1.H_CollectionAmt,h1.H_Collectiondate,h1.SlNo,h.HundikaName,s.Name,s.Qualification from"
                + " HundikaCollection h1 inner join HundikaCreation h on h1.HundikaId=h.HundikaId "
                + " inner join O_Staff_Reg s on s.StaffId =h1.StaffId where  h1.H_CollectionCode='" + Global_2.BILL_NO + "' and h.FinYearId = '" + Global_2.FIN_ID + "' and h.Companyid = '" + Global_2.COM_ID + "' ";

        System.out.println("ttt1");

        // The collection code is written as '1' directly, which matches the BILL_NO set above.
        Global_2.print_Sales = "select Rs,Nos,Total,GTotal,Collection_Date  from  Denomination_Hundika  where CollectionCode='1' and  Nos >0 and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        Global_2.print_Bank = "select Name,Branch,Acno,ifsc from Bank where   CompanyId='" + Global_2.COM_ID + "'";

        Temple_Hundikacollection_A4print Frm8 = new Temple_Hundikacollection_A4print();
        Frm8.Autoprint();
    }
}
