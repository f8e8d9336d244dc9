/*
 * Builds a two-sided balance-sheet panel. The constructor copies connection settings from Global_2
 * into BrasaTra_2, opens a DbConn, then calls Asset and Liability. Each of those gets a MyDataNode
 * tree from its createDataStructure method, wraps it in a MyTreeTable and places it in one of two
 * AWT scroll panes. Each tree builder runs a series of SQL queries, turns every result row into a
 * leaf node and sums the amount column into a total shown on the section's parent node. The
 * builders share the con, sql and rs fields, reassigning them query by query, and rely on the user
 * name and password that the constructor sets before them.
 */
package Reports;

import BalanceSheet.MyAbstractTreeTableModel;
import BalanceSheet.MyDataModel;
import BalanceSheet.MyDataNode;
import BalanceSheet.MyTreeTable;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

/**
 * Swing panel that can be placed in any container; main shows it alone in a JFrame.
 */
public class Balance_Sheet extends javax.swing.JPanel {
        /**
         * Formats section totals with at least one integer digit, exactly two decimals and no
         * grouping separator, so 1234.5f becomes 1234.50 and 0 becomes 0.00.
         */
        DecimalFormat df = new DecimalFormat("########0.00");
        /**
         * Replaced by a fresh DbConn inside each tree builder; its stmt runs every query in this
         * class.
         */
        DbConn con;
        /**
         * Only sql is used: each builder overwrites it before every executeQuery and prints it to
         * standard output.
         */
        String sql="",sql1="", sql2="",sql3="";
        String ItemId, CategoryId, BrandId, GroupUnderId, From, To, BillNo, Stock_Types, CustomerId;
        /**
         * Shared cursor for all queries; each executeQuery replaces the previous result, so a loop
         * must finish with one result before the next query starts.
         */
        ResultSet rs;
        public Balance_Sheet() {
        // Must run first because btnToolsTipText, Asset and Liability use the buttons and scroll
        // panes it creates.
        initComponents();
        // User name and password are copied only here, while the builders recopy just host and
        // database name, so the builders depend on this constructor having run first.
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;       
        con = new DbConn();
        btnToolsTipText();
        // Asset catches its own errors, so a failure there shows a dialog and Liability still
        // builds the left-hand tree.
        Asset();
        Liability();
    }
   
            /**
             * Sets hover text for the four toolbar buttons and turns off border, fill and focus
             * painting on Send, Print and Reset so only their icons show; Export keeps the default
             * button look.
             */
            private void btnToolsTipText(){

           
            btnPrint.setToolTipText("Print");
            btnReset.setToolTipText("Reset");
            btnExport.setToolTipText("Export to Excel");
            btn_Send.setToolTipText("Mail");
            btn_Send.setBorderPainted(false);
            btn_Send.setContentAreaFilled(false);
            btn_Send.setFocusPainted(false);
            btn_Send.setOpaque(false);
            
            btnPrint.setBorderPainted(false);
            btnPrint.setContentAreaFilled(false);
            btnPrint.setFocusPainted(false);
            btnPrint.setOpaque(false);
        
            btnReset.setBorderPainted(false);
            btnReset.setContentAreaFilled(false);
            btnReset.setFocusPainted(false);
            btnReset.setOpaque(false);
        
            btnPrint.setBorderPainted(false);
            btnPrint.setContentAreaFilled(false);
            btnPrint.setFocusPainted(false);
            btnPrint.setOpaque(false);
       
    }
                /**
                 * Called by both Reset handlers; it only disables the Print button and reloads
                 * neither tree.
                 */
                private void Reset_Btn(){
                
                     btnPrint.setEnabled(false);
        }
                
                /**
                 * Builds the asset tree table and adds it to scrollPane2, the right-hand pane in
                 * the layout.
                 */
                private void Asset(){
        try {
            TableColumn column = null;
            int i=0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Asset());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            
            // The first column holds the node labels and is widened to 150; the next two are set
            // to 50, and any further columns keep their default width.
            for(i=0; i<3; i++){
                column = myTreeTable.getColumnModel().getColumn(i);
                if(i==0){
                    column.setPreferredWidth(150);
                
                }
                else{
                  
                column.setPreferredWidth(50);
              }
            }
            // A java.awt.ScrollPane holds a single child, so the table becomes the pane's scrolled
            // view.
            scrollPane2.add(myTreeTable);
            
           
                } 
            
           catch (Exception ex){
            // Failures while building or sizing the table are only reported; since the add comes
            // last, the pane then stays empty.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    
     
    }
                
                                /**
                                 * Returns an ASSETS root whose children are four sections in this
                                 * order: Cash at Bank, Cash in Hand, Fixed Assets and Investment.
                                 * Each section comes from one query whose rows become leaf nodes
                                 * and whose amount column is summed into the section node's value.
                                 */
                                private MyDataNode createDataStructure_Asset() {

                                    
                                    // Sections are appended in query order; if one query fails,
                                    // sections added before it remain and the later ones are
                                    // missing.
                                    List<MyDataNode>rootNodes = new ArrayList<MyDataNode>();
                                    List<MyDataNode>CashInHand = new ArrayList<MyDataNode>();
                                    List<MyDataNode>CashInBank = new ArrayList<MyDataNode>();
                                    List<MyDataNode>Fixedasset = new ArrayList<MyDataNode>();
                                    List<MyDataNode>InvestmentList = new ArrayList<MyDataNode>();
                                    List<MyDataNode>DepositsList = new ArrayList<MyDataNode>();
                                    List<MyDataNode>LoansAdvancesList = new ArrayList<MyDataNode>();
                                    List<MyDataNode>SundryCreditors = new ArrayList<MyDataNode>();
                                    List<MyDataNode>BillsReceivablesList = new ArrayList<MyDataNode>();
                           
           try{
                BrasaTra_2.localhost=Global_2.localhost;
                BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                System.out.println("DatabaseName");
                // Opens a new connection instead of reusing the constructor's; the con field
                // refers to it from here on.
                con=new   DbConn();
                
                
                
                // addBank holds the current row's credit and is reset to 0 after each row, so a
                // row with null Cr adds nothing instead of repeating the previous row's amount.
                float InBank = 0 ,addBank =0;
                // Takes every row of the combined cash-flow view, with no group filter, and lists
                // it under Cash at Bank by its Cr value.
                sql="SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr FROM VW_Combined_CashFlow ";
               rs=con.stmt.executeQuery(sql);
               System.out.println("sql- "+sql);
               while (rs.next()) {
                   // Each leaf shows the voucher number, the customer, today's date rather than
                   // V_Date, and the raw Cr text.
                   CashInBank.add(new MyDataNode("Vazhipad No: "+rs.getString("VNo"),rs.getString("CustomerName"),            new Date(),rs.getString("Cr") , null));    
                    if (rs.getString("Cr")!=null){
                        // A Cr value that is not a number throws NumberFormatException, which ends
                        // the whole builder through the catch below.
                        addBank = Float.parseFloat(rs.getString("Cr").toString());
                    }
                    // Rows with Cr 100.5, null and 20 give 100.5 + 0 + 20 = 120.5, shown as
                    // 120.50.
                    InBank = InBank+ addBank;addBank=0;
               }
                                            // The label is the InBank total formatted with df.
                                            // The children are the CashInBank rows collected
                                            // above.
                                            rootNodes.add(new MyDataNode("Cash at Bank :", "", new Date(),df.format(InBank),CashInBank));

                        // InHand is a signed running total: receipts add, and the negated purchase
                        // and payment amounts subtract.
                        float InHand = 0 , add1 =0;

                // Collects each income document type as positive Amt and purchase bills and
                // payment vouchers as negative Amt, using one shared column layout so UNION ALL
                // can stack them. Bookings count only when PaymentType is '0', joined to
                // Vazhipad_Head when BookingType is '0' and to Thulabharam_Type when it is '1';
                // sales and purchases keep only rows whose Slno is 1.
                sql="SELECT 'Vazhipad No :' AS narration,Vzhpd_CrId as billno,Vzhpd_Cr_Date as V_Date,Name1 as CustomerName,'' as vazhipad,Vzpd_Rate as Amt FROM Vazhipad_Creation VC inner join Vazhipad_Head VH on VC.Vzpd_Id=VH.Vzpd_HeadId\n" +
                    "UNION ALL\n" +
                    "SELECT 'Thulabharam No :' AS narration,Thu_Reg_Id as billno,Reg_Date as V_Date,Name as CustomerName,'' as vazhipad,TR.Thu_Amt as Amt FROM Thulabharam_Reg TR inner join Thulabharam_Type TT on TR.Thu_Id=TT.Thu_Id\n" +
                    "UNION ALL\n" +
                    "SELECT 'Hundika No :' AS narration,H_CollectionId as billno,H_Collectiondate as V_Date,HundikaName as CustomerName,'' as vazhipad,H_CollectionAmt as Amt FROM HundikaCollection HC inner join HundikaCreation HCR on HC.HundikaId=HCR.HundikaId\n" +
                    "UNION ALL \n" +
                    "SELECT 'Receipt No :' AS narration,V_No as billno,V_Date as V_Date,CustomerName as CustomerName,'' as vazhipad,V_Amt as Amt FROM v_Receipt VR  left join Customer C on C.CustomerId=VR.CustomerId\n" +
                    "UNION ALL\n" +
                    "SELECT 'Booking No :' AS narration,BookingId as billno,B_Date as V_Date,Name as CustomerName,'( Vazhipad ) ' as vazhipad,TotalAmount as Amt  \n" +
                    "FROM Booking B inner join Vazhipad_Head VH1 on B.BookingHeadId=VH1.Vzpd_HeadId where PaymentType='0' AND BookingType='0'\n" +
                    "UNION ALL \n" +
                    "SELECT 'Booking No :' AS narration,BookingId as billno,B_Date as V_Date,Name as CustomerName,'( Thulabharam ) ' as vazhipad,TotalAmount as Amt  \n" +
                    "FROM Booking B inner join Thulabharam_Type TT1 on TT1.Thu_Id=B.BookingHeadId where PaymentType='0' AND BookingType='1'\n" +
                    "UNION ALL\n" +
                    "SELECT 'Booking Receipt No :' AS narration,BookingRcptId as billno,B_Date as V_Date,Name as CustomerName,'( Vazhipad ) ' as vazhipad,TotalAmount as Amt FROM Booking_Rcpt BR inner join booking BK1 on BK1.BookingId=BR.BookingId INNER JOIN Vazhipad_Head VH1 ON VH1.Vzpd_HeadId=BK1.BookingHeadId  where BookingType='0'\n" +
                    "UNION ALL \n" +
                    "SELECT 'Booking Receipt No :' AS narration,BookingRcptId as billno,B_Date as V_Date,Name as CustomerName,'( Thulabharam ) ' as vazhipad,TotalAmount as Amt FROM Booking_Rcpt BR inner join booking BK2 on BK2.BookingId=BR.BookingId inner join Thulabharam_Type TT1 on TT1.Thu_Id=BK2.BookingHeadId where BookingType='1'\n" +
                    "UNION ALL \n" +
                    "SELECT 'Sales Bill No :' AS narration,BillNo as billno,InventoryDate as V_Date,CustomerName as CustomerName,'' as vazhipad,G_total as Amt FROM Sales S left join Customer C ON C.CustomerId=S.CustId where S.Slno=1 \n" +
                    "UNION ALL \n" +
                    "SELECT 'Annadhanam No :' AS narration,AnnadhanamId as billno,AnnadhanamDate as V_Date,Name as CustomerName,'' as vazhipad,Amount as Amt FROM Annadhanam\n" +
                    "UNION ALL \n" +
                    "SELECT 'Donation No :' AS narration,DonationId as billno,DonDate as V_Date,CustName as CustomerName,'' as vazhipad,Amount as Amt FROM Donation\n" +
                    "UNION ALL \n" +
                    "SELECT 'Purchase Bill No :' AS narration,BillNo as billno,InventoryDate as V_Date,CustomerName as CustomerName,'' as vazhipad,-CAST(G_total AS float) as Amt FROM Purchase P left join Customer C ON C.CustomerId=P.CustId where P.Slno=1 \n" +
                    "UNION ALL \n" +
                    "SELECT 'Payment No :' AS narration,V_No as billno,V_Date as V_Date,CustomerName as CustomerName,'' as vazhipad,-CAST(V_Amt AS float) as Amt FROM v_Payment VP  left join Customer C on C.CustomerId=VP.CustomerId";
               
                rs=con.stmt.executeQuery(sql);
                System.out.println("sql- "+sql);
                while (rs.next()) {
                
                    // The label joins narration and bill number; the amount text is the vazhipad
                    // tag followed by Amt, so booking rows read like ( Vazhipad ) 500 while other
                    // rows carry an empty tag and show only the number.
                    CashInHand.add(new MyDataNode(rs.getString("narration")+rs.getString("billno"),rs.getString("CustomerName") ,            new Date(),rs.getString("vazhipad")+rs.getString("Amt") , null));    
                    if (rs.getString("Amt")!=null){
                    add1 = Float.parseFloat(rs.getString("Amt").toString());
                    }
                    // A 500 receipt and a 200 purchase, returned as -200, give InHand 500 - 200 =
                    // 300, shown as 300.00.
                    InHand = InHand + add1 ;add1=0;
                }
                    rootNodes.add(new MyDataNode("Cash in Hand : ", "", new Date(), df.format(InHand),CashInHand));
                
                // Fixed assets are cash-flow rows whose account head has GroupUnder '16'; diff is
                // Cr minus Dr computed in SQL as float, so each leaf and the total are net credit
                // amounts.
                sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='16'";
                rs=con.stmt.executeQuery(sql);
                System.out.println("sql- "+sql);
                // Same per-row reset as the bank loop: a null diff contributes 0.
                float fixed = 0 ,fixedadd =0;
                while (rs.next()) {
                    // Leaves list the customer first and the group name second; the lookup by
                    // customerName here and by CustomerName in the next section both match,
                    // because JDBC column labels are case-insensitive.
                    Fixedasset.add(new MyDataNode(rs.getString("customerName"),rs.getString("GroupName") ,            new Date()      ,rs.getString("diff") , null));    
                    if (rs.getString("diff")!=null){
                    fixedadd = Float.parseFloat(rs.getString("diff").toString());
                    }
                   fixed = fixed + fixedadd;fixedadd=0;
                }
                   rootNodes.add(new MyDataNode("FIXED ASSETS :", " ", new Date(), df.format(fixed), Fixedasset));
                // Investments use the same query shape with GroupUnder '21'.
                sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,CAST(Cr AS float)-CAST(Dr AS float) as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='21'";
                rs=con.stmt.executeQuery(sql);
                System.out.println("sql- "+sql);
                 float investment = 0 ,investmentadd =0;
                while (rs.next()) {
                    InvestmentList.add(new MyDataNode(rs.getString("CustomerName"),rs.getString("GroupName") ,            new Date(),rs.getString("diff") , null));    
                    if (rs.getString("diff")!=null){
                    investmentadd = Float.parseFloat(rs.getString("diff").toString());
                    }
                   investment = investment + investmentadd;investmentadd=0;
                }
                   rootNodes.add(new MyDataNode("Investment :","", new Date(),df.format(investment), InvestmentList));
                
           
           
            }catch (Exception ex){
            // After an error the method still returns a root, so Asset shows a tree holding only
            // the sections finished before the failure.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
           
               // The root's value column holds the word Amount, shown on the top row; its date is
               // null, while every leaf gets the current date.
               MyDataNode root = new MyDataNode("ASSETS","", null,"Amount", rootNodes);
              return root;
          }
                
                                /**
                                 * Builds the liability tree the same way as Asset, with a wider
                                 * 170 label column, and adds it to scrollPane1, the left-hand
                                 * pane.
                                 */
                                private void Liability(){
        try {
            TableColumn column = null;
            int i=0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Liability());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            
            for(i=0; i<3; i++){
                column = myTreeTable.getColumnModel().getColumn(i);
                if(i==0){
                    column.setPreferredWidth(170);
                
                }
                else{
                  
                column.setPreferredWidth(50);
              }
            }
            scrollPane1.add(myTreeTable);
            
           
                } 
            
           catch (Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    
     
    }
                
                                    /**
                                     * Returns a LIABILITY root with LOAN LIABILITY first and
                                     * CURRENT LIABILITY second. The current-liability branch nests
                                     * two levels: summary nodes for group 32, each holding that
                                     * group's voucher rows.
                                     */
                                    private MyDataNode createDataStructure_Liability() {

                                    
                                    List<MyDataNode>rootNodes = new ArrayList<MyDataNode>();
                                    List<MyDataNode>BillsReceivablesList = new ArrayList<MyDataNode>();
                                    List<MyDataNode>Reserves = new ArrayList<MyDataNode>();
                                    List<MyDataNode>loanloan = new ArrayList<MyDataNode>();
                                    List<MyDataNode>SundryCreditors = new ArrayList<MyDataNode>();
                                    List<MyDataNode>SundryCreditorsList = new ArrayList<MyDataNode>();
                                    List<MyDataNode>LoanLiability = new ArrayList<MyDataNode>();
                                    
                           
           try{

                BrasaTra_2.localhost=Global_2.localhost;
                BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                System.out.println("DatabaseName");
                // Again opens a new connection; user name and password still come from the
                // constructor.
                con=new   DbConn();
                    // Every ledger row of group 32 becomes a purchase-invoice leaf showing its Dr
                    // amount; the loop has no braces, so only the add repeats.
                    sql="SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=32";
               rs=con.stmt.executeQuery(sql);
               System.out.println("sql- "+sql);
               while (rs.next()) 
                   SundryCreditorsList.add(new MyDataNode("Pur. Inv.No: "+ rs.getString("VNo") , rs.getString("CustomerName"),            new Date() , rs.getString("Dr") , null)); 
                
                     // The same group, filtered to rows with a positive credit, becomes the
                     // payment leaves showing Cr; a row with both Dr and Cr appears in both lists.
                     sql="SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=32 and CAST(Cr as float)>0 ";
               rs=con.stmt.executeQuery(sql);
               System.out.println("sql- "+sql);
               while (rs.next()) 
                   BillsReceivablesList.add(new MyDataNode("Pymt No: "+ rs.getString("VNo") , rs.getString("CustomerName"),            new Date() , rs.getString("Cr") , null)); 
                   
                   
                     
               
               // The single GroupUnder filter with a group by GroupUnder yields at most one row
               // totalling credits and debits, with MAX picking one group name and head name. With
               // no group 32 rows the loop never runs and SundryCreditors stays empty.
               sql="SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=32 group by GroupUnder";
               rs=con.stmt.executeQuery(sql);
               System.out.println("sql- "+sql);
               while (rs.next()){ 
                   // The DR and CR aliases match getString Dr and Cr because labels are
                   // case-insensitive. The node named by the account head shows total debits over
                   // the invoice leaves; Bills Payable shows total credits over the payment
                   // leaves.
                   SundryCreditors.add(new MyDataNode(rs.getString("AH") , rs.getString("GroupName"),            new Date()      ,         rs.getString("Dr"),SundryCreditorsList)); 
                   SundryCreditors.add(new MyDataNode( "Bills Payable" , rs.getString("GroupName"),            new Date()      ,         rs.getString("Cr"),BillsReceivablesList)); 

               }

                // Same accumulate-and-reset pattern as the asset sections: a null diff adds 0.
                float liability = 0 ,liabilityadd =0;
                // Loan liabilities are cash-flow rows with GroupUnder '23'; here Cr-Dr is computed
                // without the float casts used in the asset queries.
                sql="select V_Date AS V_Date,CustomerName as customerName,VCC.GroupName as GroupName,Cr,Dr,Cr-Dr as diff from VW_Combined_CashFlow VCC inner join AccountHead AH ON AH.GroupId=VCC.GroupId WHERE AH.GroupUnder='23'";
                rs=con.stmt.executeQuery(sql);
                System.out.println("sql- "+sql);
               while (rs.next()) {
                    LoanLiability.add(new MyDataNode(rs.getString("CustomerName"),rs.getString("GroupName") ,            new Date(),rs.getString("diff") , null));    
                    if (rs.getString("diff")!=null){
                    liabilityadd = Float.parseFloat(rs.getString("diff").toString());
                    }
                    liability = liability + liabilityadd;liabilityadd=0;
               }
                    rootNodes.add(new MyDataNode("LOAN LIABILITY :"," ", new Date(), df.format(liability),LoanLiability ));
                
                // Reruns the group 32 summary only to read Balance, credits minus debits; that
                // value is shown as the database returns it, not formatted with df.
                sql="SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=32 group by GroupUnder";
               rs=con.stmt.executeQuery(sql);
               System.out.println("sql- "+sql);
               while (rs.next()){ 
                  // Reuses the SundryCreditors list built above as this node's children, so that
                  // list must be filled before this query runs.
                  rootNodes.add(new MyDataNode("CURRENT LIABILITY :" , " ",null,            rs.getString("Balance") ,SundryCreditors)); 

               }


               
           
            }catch (Exception ex){
            // As in the asset builder, the root is still returned with whatever sections were
            // finished.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
           
               MyDataNode root = new MyDataNode("LIABILITY","", null,"Amount", rootNodes);
              return root;
          }
                
    /**
     * Standalone entry: builds the frame on the event dispatch thread through invokeLater, as
     * Swing requires for creating components.
     */
    public static void main(String[] args) {
         java.awt.EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                 BrasaTra_2.localhost=Global_2.localhost;
                    BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                    JFrame f = new JFrame();
                    Balance_Sheet p = new Balance_Sheet();
                    f.getContentPane().add(p);
                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    // Full screen width and a fixed height of 500 pixels.
                    f.setSize(dim.width, 500);
                    // Closing disposes only this frame; it does not call System.exit.
                    f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                    f.setVisible(true);
                }
            });
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout: a toolbar panel on top and two scroll panes side by side below it.
        PanelAcHead = new javax.swing.JPanel();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        scrollPane1 = new java.awt.ScrollPane();
        scrollPane2 = new java.awt.ScrollPane();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener, so one click runs Reset_Btn
        // through each; repeating it changes nothing more because it only disables Print.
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

        // Print gets no listener, so its only behaviour is being enabled or disabled.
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
        // The flexible leading gap pushes all four buttons to the right edge of the toolbar.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        // The liability pane, scrollPane1, sits left at 522 wide and the asset pane, scrollPane2,
        // right at 526; the trailing gap takes any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(scrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 522, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 526, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 3, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // scrollPane1 prefers 361 high and scrollPane2 its default size; both can stretch to fill
        // the height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                    .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Passes a null event to the action handler, which never reads its argument.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        
        try {
            btnResetActionPerformed(null);
        }
        catch (Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Errors from Reset_Btn are shown in a plain dialog, without the Error title the mouse handler
     * uses.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        
        try {
            Reset_Btn();
        }
        catch (Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        
    }//GEN-LAST:event_btnExportActionPerformed

    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
        
    }//GEN-LAST:event_btn_SendActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    /**
     * Left pane, filled with the liability tree.
     */
    private java.awt.ScrollPane scrollPane1;
    /**
     * Right pane, filled with the asset tree.
     */
    private java.awt.ScrollPane scrollPane2;
    // End of variables declaration//GEN-END:variables
}
