/*
 * Builds a two-sided profit and loss statement as a pair of tree tables. The right pane lists
 * income grouped by source, and the left pane lists purchases and payments; each group expands to
 * its individual bills. The constructor copies connection settings from Global_2 into BrasaTra_2,
 * then calls Sales() before Purchase(). That order is required because building the income tree
 * runs GrossProfit_Loss_CD, which fills the PGTotal, SGTotal, PTotal and STotal fields that the
 * expense tree reads. Queries run one after another on the shared con statement and rs field, and
 * exceptions are shown in a message dialog instead of being thrown.
 */
package Reports;

import BalanceSheet.MyDataNode;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

public class Profit_Loss extends javax.swing.JPanel {

    /**
     * Formats group totals with exactly two decimals and no thousands separators, so 1234.5 shows
     * as "1234.50" and 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Parses year-first, dash-separated date strings; it is used for the Vazhipad, Annadhanam,
     * Donation, Hundika and Purchase rows.
     */
    SimpleDateFormat dtpFormat_YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses day-first, dash-separated date strings; it is used for the Booking, Sales, Receipt
     * and Payment rows. A string it cannot parse throws ParseException, which ends the tree build
     * at that point.
     */
    SimpleDateFormat dtpFormat_DDMMYYYY = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Database handle whose stmt runs every query. The constructor assigns it, and each
     * createDataStructure method replaces it with a fresh DbConn.
     */
    DbConn con;
    /**
     * Holds the current query text; it is reassigned before each executeQuery and printed to
     * standard output for each section.
     */
    String sql="", sql1="", sql2="", sql3="", ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types,CustomerId;
    public float Sales, Sales_Return, Closing_Stock, Opening_Stock, Purchases, Purchase_Return;
    /**
     * One result set is shared by every query. Under JDBC rules, executing con.stmt again closes
     * the previous ResultSet, so each read loop must finish before the next query runs.
     */
    ResultSet rs;
    /**
     * Sum of the Purchase and Payment group totals, set in createDataStructure_Purchase and shown
     * as the expense header amount.
     */
    float IndirectExpTot=0;
    /**
     * Sum of all seven income group totals. It is set in createDataStructure_Sales before
     * GrossProfit_Loss_CD compares costs against it.
     */
    float IndirectIncomeTot=0;
    /**
     * Balancing figure for net profit on the expense side; it is nonzero only when income exceeds
     * the aggregate costs, and stays 0 if GrossProfit_Loss_CD never completes.
     */
    float PGTotal=0;
    /**
     * Balancing figure for net loss on the income side; it is nonzero only when the aggregate
     * costs exceed income.
     */
    float SGTotal=0;
    /**
     * Grand total of the expense side: aggregate costs plus PGTotal.
     */
    float PTotal=0;
    /**
     * Grand total of the income side: income plus SGTotal. Once GrossProfit_Loss_CD has run it
     * equals PTotal, so both sides balance.
     */
    float STotal=0;
    /**
     * Sales() must run before Purchase(): it leaves PGTotal and PTotal set for Purchase() to
     * display. Swapping the two calls would show 0 on the left pane's net profit and total lines.
     */
    public Profit_Loss() {
        initComponents();
        // Puts the global server, database and login settings into BrasaTra_2 so they are in place
        // before the DbConn below is created.
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Sales();
        Purchase();
    }

    /**
     * Returns the toolbar to its starting state, with Edit available and Print disabled; only
     * enabled flags change, so calling it repeatedly gives the same result.
     */
    private void Reset_Btn() {

        btnEdit.setEnabled(true);
        btnPrint.setEnabled(false);
    }

     /**
      * Builds the income tree table and places it in scrollPane2, the right-hand pane. Column 0
      * holds the particulars at a preferred 150 pixels and the next two get 50 each, so the model
      * must expose at least three columns.
      */
     private void Sales() {
        try {
            TableColumn column = null;
            int i = 0;
            // MyDataModel wraps the node tree returned by createDataStructure_Sales, which also
            // fills the profit and loss totals as a side effect.
            BalanceSheet.MyAbstractTreeTableModel treeTableModel = new BalanceSheet.MyDataModel(
                    createDataStructure_Sales());
            BalanceSheet.MyTreeTable myTreeTable = new BalanceSheet.MyTreeTable(treeTableModel);

            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(150);
                } else {
                    column.setPreferredWidth(50);
                }
            }

            // An AWT ScrollPane holds a single child and removes any earlier one on add, so the
            // tree table becomes the pane's whole content.
            scrollPane2.add(myTreeTable);
        } catch (Exception ex) {

            // Reports the exception message; if the failure comes before the add above, the right
            // pane is left without a table.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Reads seven income sources one after another. Each row becomes a leaf node labelled
     * billno-Custname with its date and amount, and each source is summed into a group node under
     * InDirect Income. Once the income total is known, it calls GrossProfit_Loss_CD and appends
     * the net loss line, a rule, the grand total and a double rule. The root lines are appended
     * only after every query has run, so a failure leaves a tree holding just the
     * Particulars/Amount root.
     */
    private BalanceSheet.MyDataNode createDataStructure_Sales() {
        List<BalanceSheet.MyDataNode> rootNodes = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> InDirectIncome = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> VazhipadList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> AnnadhanamList = new ArrayList<MyDataNode>();
        List<BalanceSheet.MyDataNode> ReceiptList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> BookingList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> SalesList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> DonationList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> HundikaList = new ArrayList<BalanceSheet.MyDataNode>();
        try {
            // Re-applies the server and database settings and opens a new connection, which
            // GrossProfit_Loss_CD then uses too.
            BrasaTra_2.localhost = Global_2.localhost;
            BrasaTra_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();
            // Vzpd is the running group total and Vzpdadd the current row's amount, reset to 0
            // after each add; every group below uses the same pair pattern.
            float Vzpd = 0, Vzpdadd = 0;
            // Joins Vazhipad entries to their head names, limited to GroupUnder 20 and ordered by
            // creation id. isnull turns missing text into '' and a missing rate into '0.00', so
            // Float.parseFloat below receives a number.
            sql = "select isnull(vc.Vzhpd_Cr_Code,'') as billno,isnull(vc.Name1,'') as Custname,"
                    + "isnull(vc.Vzhpd_Cr_Date,'') as VzhpdDate,isnull(vc.Vzpd_Rate,'0.00') as V_Amt,isnull(vh.Vzpd_Head,'') as Vzhpd from "
                    + "vazhipad_creation vc inner join Vazhipad_Head vh on vc.Vzpd_Id=vh.Vzpd_HeadId where vc.GroupUnder=20 order by vc.Vzhpd_CrId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("vazhipad- " + sql);
            java.util.Date dtp;
            while (rs.next()) {
                dtp = dtpFormat_YYYYMMDD.parse(rs.getString("VzhpdDate"));

                // The leaf label joins bill number and name with a dash, e.g. bill 12 and name A
                // give "12-A". The amount passes through Float, so "250.00" is shown as "250.0",
                // while group totals use df.
                VazhipadList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Vzpdadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                // Adds this row to the group total, e.g. rows of 100.00 and 250.00 give Vzpd 350.
                Vzpd += Vzpdadd;
                Vzpdadd = 0;


            }
            // The group node carries the df-formatted total with the leaves as its children; group
            // rows are given no date.
            InDirectIncome.add(new MyDataNode("Vazhipad", "", null, df.format(Vzpd),
                    VazhipadList));

            float Andhnm = 0, Annadhanamadd = 0;
            // Annadhanam entries follow the Vazhipad pattern, read from a single table with the
            // same GroupUnder filter.
            sql = "select isnull(vc.AnnadhanamCode,'') as billno,isnull(vc.Name,'') as Custname,isnull(vc.AnnadhanamDate,'') as VzhpdDate,isnull(vc.Amount,'0.00') as V_Amt "
                    + "from Annadhanam vc  where vc.GroupUnder=20 order by vc.AnnadhanamId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Annadhanam- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_YYYYMMDD.parse(rs.getString("VzhpdDate"));
                AnnadhanamList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Annadhanamadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Andhnm += Annadhanamadd;
                Annadhanamadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Annadhanam", "", null, df.format(Andhnm),
                    AnnadhanamList));

            float bkng = 0, bkngadd = 0;
            // Booking rows sum TotalAmount, and their dates are parsed day-first, unlike the two
            // groups above.
            sql = "select isnull(vc.BookingNo,'') as billno,isnull(vc.Name,'') as Custname,isnull(vc.B_Date,'') as VzhpdDate,isnull(vc.TotalAmount,'0.00') as V_Amt "
                    + "from Booking vc  where vc.GroupUnder=20 order by vc.BookingId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Booking- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_DDMMYYYY.parse(rs.getString("VzhpdDate"));
                BookingList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    bkngadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                bkng += bkngadd;
                bkngadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Booking", "", null, df.format(bkng),
                    BookingList));
            
            float Donate = 0, Donateadd = 0;
            // Donation rows use CustName and DonDate; their dates are parsed year-first.
            sql = "select isnull(vc.DonationCode,'') as billno,isnull(vc.CustName,'') as Custname,isnull(vc.DonDate,'') as VzhpdDate,isnull(vc.Amount,'0.00') as V_Amt "
                    + "from Donation vc  where vc.GroupUnder=20 order by vc.DonationId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Donation- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_YYYYMMDD.parse(rs.getString("VzhpdDate"));
                DonationList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Donateadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Donate += Donateadd;
                Donateadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Donation", "", null, df.format(Donate),
                    DonationList));
            
            float Hundika = 0, Hundikaadd = 0;
            // Joins Hundika collections to their hundika names. REPLACE turns slashes in the
            // stored date into dashes so the dashed year-first pattern can read it.
            sql = "select isnull(vc.H_CollectionCode,'') as billno,isnull(hc.HundikaName,'') as Custname,isnull(REPLACE(vc.H_Collectiondate,'/','-'),'') as VzhpdDate,isnull(vc.H_CollectionAmt,'0.00') as V_Amt "
                    + "from HundikaCollection vc INNER JOIN HundikaCreation hc on hc.HundikaId=vc.HundikaId  where vc.GroupUnder=20 order by vc.H_CollectionId";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Hundika- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_YYYYMMDD.parse(rs.getString("VzhpdDate"));
                HundikaList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Hundikaadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Hundika += Hundikaadd;
                Hundikaadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Hundika Collection", "", null, df.format(Hundika),
                    HundikaList));
            
            // This local Sales shadows the public field of the same name, so the total here does
            // not update that field.
            float Sales = 0, Salesadd = 0;
            // Sales headers (Slno 1) are combined by union all with sales returns whose G_total is
            // negated, so returns subtract: a 500 sale and a 120 return give Sales 380. The left
            // join keeps bills with no matching customer, whose name becomes ''.
            sql = "select isnull(vc.BillNo,'') as billno,isnull(c.CustomerName,'') as Custname,isnull(vc.InventoryDate,'') as VzhpdDate,isnull(vc.G_total,'0.00') as V_Amt "
                    + "from Sales vc left join Customer c on c.CustomerId=vc.CustId where vc.Slno=1 \n"
                    + "union all \n"
                    + "select isnull(vc.BillNo,'') as billno,isnull(c.CustomerName,'') as Custname,isnull(vc.InventoryDate,'') as VzhpdDate,isnull(-cast(vc.G_total as float),'0.00') as V_Amt "
                    + "from SalesReturn vc left join Customer c on c.CustomerId=vc.CustId where vc.Slno=1";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Sales- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_DDMMYYYY.parse(rs.getString("VzhpdDate"));
                SalesList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Salesadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Sales += Salesadd;
                Salesadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Sales", "", null, df.format(Sales),
                    SalesList));
            
            float Receipt = 0, Receiptadd = 0;
            // The inner join to AccountHead keeps only receipts whose AcHeadId matches a GroupId.
            // With no order by, leaves appear in whatever order the database returns.
            sql = "select isnull(vc.V_No,'') as billno,isnull(c.customername,'') as Custname,isnull(vc.V_Date,'') as VzhpdDate,isnull(vc.V_Amt,'0.00') as V_Amt "
                    + "from v_Receipt vc INNER JOIN AccountHead hc on hc.GroupId=vc.AcHeadId left join Customer c on c.CustomerId=vc.CustomerId ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Receipt- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_DDMMYYYY.parse(rs.getString("VzhpdDate"));
                ReceiptList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Receiptadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Receipt += Receiptadd;
                Receiptadd = 0;


            }
            InDirectIncome.add(new MyDataNode("Receipt", "", null, df.format(Receipt),
                    ReceiptList));
            // Totals income across all seven groups; it must be set before GrossProfit_Loss_CD,
            // which compares costs against it.
            IndirectIncomeTot = Vzpd + Andhnm + bkng+Donate+Hundika+Sales+Receipt;
            // Fills PGTotal, SGTotal, PTotal and STotal, which the lines below and the expense
            // tree built later by Purchase() both read.
            GrossProfit_Loss_CD();
            rootNodes.add(new BalanceSheet.MyDataNode("InDirect Income :", " ", null, df.format(IndirectIncomeTot),
                    InDirectIncome));
            // Shows SGTotal, which is nonzero only when costs exceed income.
            rootNodes.add(new BalanceSheet.MyDataNode("By Net loss transferred to capital :", "", null, df.format(SGTotal),
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("", "", null, "-----------------------",
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("Total: ", "", null, df.format(STotal),
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("", "", null, "=======================",
                    null));


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        // The root is built outside the try, so a node is returned even after a failure.
        BalanceSheet.MyDataNode root = new BalanceSheet.MyDataNode(
                "Particulars",
                "",
                null, "Amount", rootNodes);
        return root;
    }

    /**
     * Works out the balancing figure from one aggregate query: purchase header totals, minus
     * purchase return totals, plus every payment amount, give tot. If tot exceeds
     * IndirectIncomeTot, the gap is a net loss on the income side (SGTotal); otherwise it is a net
     * profit on the expense side (PGTotal). For example, tot 1000 and income 1500 give GrossProfit
     * -500, so PGTotal is 500, SGTotal is 0, and PTotal and STotal are both 1500.
     */
    private void GrossProfit_Loss_CD() {
        try {


            float tot = 0;
            // Each inner select yields one value and the outer sum adds them. The outer isnull
            // returns '0.00' when every inner value is null, so parseFloat still receives a
            // number.
            sql = "select isnull(sum(cast(V_Amt as float)),'0.00') as Amt from (\n"
                    + "select isnull(sum(cast(G_total as float)),'0.00') as V_Amt from Purchase where Slno=1 \n"
                    + "union all \n"
                    + "select isnull(-sum(cast(G_total as float)),'0.00') as V_Amt from PurchaseReturn where Slno=1 \n"
                    +"union all\n"
                    + "select sum(cast(isnull(V_Amt,'0.00') as float)) as V_Amt from v_Payment \n"
                    + ") as mn";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Purchase- " + sql);

            // The query returns one row, so the loop sets tot once.
            while (rs.next()) {
                tot = Float.parseFloat(rs.getString("Amt").toString());
            }
            // Positive when costs exceed income, negative when income is larger, and 0 when they
            // are equal, which leaves both balancing figures at 0.
            float GrossProfit = (tot - IndirectIncomeTot);

            // The difference is the balancing figure on whichever side is short
            if (GrossProfit > 0) {
                PGTotal = 0;
                SGTotal = Math.abs(GrossProfit);
                
            } else {
                PGTotal = Math.abs(GrossProfit);
                SGTotal = 0;
            }
            

            // Adding the balancing figure to the smaller side makes the two totals equal: with tot
            // 1500 and income 1000, SGTotal is 500 and both PTotal and STotal come to 1500.
            PTotal=tot+PGTotal;
            STotal = SGTotal+IndirectIncomeTot;
        } catch (Exception ex) {
            // On failure, the four totals keep their previous values, which start at 0.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
     
    /**
     * Mirrors Sales() for the expense tree, placing it in scrollPane1 on the left with a wider
     * 170-pixel first column.
     */
    private void Purchase() {
        try {
            TableColumn column = null;
            int i = 0;
            BalanceSheet.MyAbstractTreeTableModel treeTableModel = new BalanceSheet.MyDataModel(
                    createDataStructure_Purchase());
            BalanceSheet.MyTreeTable myTreeTable = new BalanceSheet.MyTreeTable(treeTableModel);

            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(170);
                } else {
                    column.setPreferredWidth(50);
                }
            }

            scrollPane1.add(myTreeTable);
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the expense tree: Purchase (with returns negated) and Payment groups under InDirect
     * Expences, then the net profit line, a rule, the total and a double rule. It only reads
     * PGTotal and PTotal, so GrossProfit_Loss_CD must already have run. IndirectExpTot is summed
     * here from the detail rows, while PTotal comes from the separate aggregate query.
     */
    private BalanceSheet.MyDataNode createDataStructure_Purchase() {
        List<BalanceSheet.MyDataNode> rootNodes = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> InDirectExpence = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> PurchaseList = new ArrayList<BalanceSheet.MyDataNode>();
        List<BalanceSheet.MyDataNode> PaymentList = new ArrayList<BalanceSheet.MyDataNode>();

        try {
            BrasaTra_2.localhost = Global_2.localhost;
            BrasaTra_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            con = new DbConn();
            float Purch = 0, Purchadd = 0;
            // Purchase headers are combined by union all with purchase returns whose G_total is
            // negated, so an 800 purchase and a 50 return give Purch 750.
            sql = "select isnull(vc.BillNo,'') as billno,isnull(c.CustomerName,'') as Custname,isnull(vc.InventoryDate,'') as VzhpdDate,isnull(vc.G_total,'0.00') as V_Amt "
                    + "from Purchase vc left join Customer c on c.CustomerId=vc.CustId where vc.Slno=1 \n"
                    + "union all \n"
                    + "select isnull(vc.BillNo,'') as billno,isnull(c.CustomerName,'') as Custname,isnull(vc.InventoryDate,'') as VzhpdDate,isnull(-cast(vc.G_total as float),'0.00') as V_Amt "
                    + "from PurchaseReturn vc left join Customer c on c.CustomerId=vc.CustId where vc.Slno=1";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Purchase- " + sql);
            java.util.Date dtp;
            while (rs.next()) {
                dtp = dtpFormat_YYYYMMDD.parse(rs.getString("VzhpdDate"));

                PurchaseList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Purchadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Purch += Purchadd;
                Purchadd = 0;


            }
            InDirectExpence.add(new MyDataNode("Purchase", "", null, df.format(Purch),
                    PurchaseList));

            float Paymnt = 0, Paymntadd = 0;
            // The inner join keeps only payments with a matching account head, ordered by id, as
            // leaves.
            sql = "select isnull(vc.V_No,'') as billno,isnull(c.customername,'') as Custname,isnull(vc.V_Date,'') as VzhpdDate,isnull(vc.V_Amt,'0.00') as V_Amt "
                    + "from v_Payment vc INNER JOIN AccountHead hc on hc.GroupId=vc.AcHeadId left join Customer c on c.CustomerId=vc.CustomerId "
                    + "order by vc.id";
            rs = con.stmt.executeQuery(sql);
            System.out.println("Payment- " + sql);
            while (rs.next()) {
                dtp = dtpFormat_DDMMYYYY.parse(rs.getString("VzhpdDate"));
                PaymentList.add(new MyDataNode((rs.getString("billno") + "-"
                        + rs.getString("Custname")), "", dtp,
                        String.valueOf(Float.parseFloat(rs.getString("V_Amt"))), null));
                if (rs.getString("V_Amt").toString() != null) {
                    Paymntadd = Float.parseFloat(rs.getString("V_Amt").toString());

                }
                Paymnt += Paymntadd;
                Paymntadd = 0;


            }
            InDirectExpence.add(new MyDataNode("Payment", "", null, df.format(Paymnt),
                    PaymentList));


            // Header amount for the expense group, built from the two detail totals above.
            IndirectExpTot = Paymnt + Purch;
            rootNodes.add(new BalanceSheet.MyDataNode("InDirect Expences :", " ", null, df.format(IndirectExpTot),
                    InDirectExpence));
            // PGTotal is nonzero only when income exceeds the aggregate costs.
            rootNodes.add(new BalanceSheet.MyDataNode("To Net Profit transferred to capital: ", "", null, df.format(PGTotal),
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("", "", null, "-----------------------",
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("Total: ", "", null, df.format(PTotal),
                    null));
            rootNodes.add(new BalanceSheet.MyDataNode("", "", null, "=======================",
                    null));


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        BalanceSheet.MyDataNode root = new BalanceSheet.MyDataNode(
                "Particulars",
                "",
                null, "Amount", rootNodes);
        return root;
    }

    /**
     * Standalone launcher. On the event thread it copies the server and database settings, then
     * shows the panel in a frame as wide as the screen and 500 pixels high; closing disposes only
     * this frame.
     */
    public static void main(String args[]) {

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

                BrasaTra_2.localhost = Global_2.localhost;
                BrasaTra_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Reports.Profit_Loss p = new Reports.Profit_Loss();
                f.getContentPane().add(p);
                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width,500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);

            }
        });
    }

    /**
     * Lays out a right-aligned strip of six icon buttons above two side-by-side scroll panes:
     * scrollPane1 at a preferred 537 pixels on the left, and scrollPane2 taking the remaining
     * width. Icons load from the /Images classpath folder, and a missing image makes getResource
     * return null, on which the ImageIcon constructor throws.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnView = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        scrollPane1 = new java.awt.ScrollPane();
        scrollPane2 = new java.awt.ScrollPane();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        btnView.setBackground(new java.awt.Color(255, 255, 255));
        btnView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset reacts to both its mouse click and its action event, so one click runs Reset_Btn
        // twice; because it only sets enabled flags, the outcome is the same.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        btn_Send.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // All six buttons share a fixed 31-pixel height in one row.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Both panes keep a minimum of 450 by 361 pixels, and the layout leaves a 20-pixel gap
        // below them.
        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(scrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 537, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 516, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                    .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(20, 20, 20))
        );
    }// </editor-fold>

private void btnViewActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Clears the View button's text, disables Edit and enables Export; Reset later re-enables
     * Edit.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            btnView.setText("");
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", 0);

        }
    }

    /**
     * Passes null as the event, which btnResetActionPerformed does not read.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {


            btnResetActionPerformed(null);


        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", 0);
        }
    }

    /**
     * Routes to Reset_Btn and turns any exception into a message dialog.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {
    }
    // Variables declaration - do not modify
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnView;
    private javax.swing.JButton btn_Send;
    /**
     * Left pane, holding the expense tree added by Purchase().
     */
    private java.awt.ScrollPane scrollPane1;
    /**
     * Right pane, holding the income tree added by Sales().
     */
    private java.awt.ScrollPane scrollPane2;
    // End of variables declaration
}
