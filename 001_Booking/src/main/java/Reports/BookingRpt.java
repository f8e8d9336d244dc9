/*
 * Shows the bookings for one date in a grid and prints them as an A4 report. The layout combo's
 * id, 1 to 4, picks in detailSql either per-head totals or one row per booking, for vazhipadu or
 * thulabharam. filter limits both to the current company and year and to bookings whose
 * start-to-end range holds the date. Report runs that query with bound values and rebuilds the
 * grid on each layout, date or reset change. print builds the same query as literal text, stores
 * it with a totals query in Global_2, and calls the matching report's Autoprint.
 */
package Reports;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import Booking.Temple_BookingThula_WithName_Report_A4;
import Booking.Temple_BookingThula__Report_A4;
import Booking.Temple_BookingVazhipad_WithName_Report_A4;
import Booking.Temple_BookingVazhipad__Report_A4;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Booking Rpt-1: the bookings active on a chosen date in one of four A4 layouts (vazhipadu or
 * thulabharam, grouped per head or one row per booking with the name), printed through the
 * matching Booking A4 report. Laid out as Booking/Temple_Booking_Vazhi_Thula (Booking Rpt-2).
 */
public class BookingRpt extends javax.swing.JPanel {

    DbConn con;
    /**
     * Serial number of the next grid row while Report fills the grid; it starts at 1 and is set
     * back to 1 once the grid is filled.
     */
    int rowCount = 0;
    Font font = new java.awt.Font("AnjaliNewLipi", 0, 15);
    /**
     * Formats numeric cells with at most two decimals and no grouping: 1250.0 shows as 1250, 12.5
     * as 12.5 and 3.456 as 3.46.
     */
    DecimalFormat df = new DecimalFormat("########0.##");
    /**
     * The last grid query Report built, with its ? placeholders.
     */
    String sql = "";
    /**
     * The chosen date as yyyy-MM-dd, the form filter compares against; print also copies it to
     * Global_2.FromDate.
     */
    public String ReportDate;

    public BookingRpt() {
        initComponents();
        // The Global_2 connection settings are copied into BrasaTra_2 before the DbConn is
        // created.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        setFont(lbl_Date, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFont(lbl_PrintType, "\u0d30\u0d40\u0d24\u0d3f");
        cbo_PrintType_Rpt.setFont(new java.awt.Font("Anjalinewlipi", 1, 11));
        jTabbedPane1.setFont(new java.awt.Font("Anjalinewlipi", 1, 11));
        // The picker starts on today and shows dd-MM-yyyy; the queries never use that display
        // form, only yyyy-MM-dd taken from getDate.
        dtp_Date.setDate(Calendar.getInstance().getTime());
        dtp_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        tbl_BookingRpt.setRowHeight(25);
        Text_Style();
        btnToolsTipText();
        // the combo is filled before the listeners, so Report never sees a half-built list
        combo_BookRpt();
        // Fills the grid once for the first layout and today's date, since no listener is attached
        // yet.
        Report();
        // Both the layout combo and the date picker rerun Report on each of their action events.
        cbo_PrintType_Rpt.addActionListener(new Report_ActionListener());
        dtp_Date.addActionListener(new Report_ActionListener());
    }

    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Report();
        }
    }

    private void btnToolsTipText() {
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        // Only the icons show: each button has no border, fill, focus ring or opaque background.
        for (javax.swing.JButton b : new javax.swing.JButton[]{btn_Reset, btn_Print}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Text_Style() {
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }

    private void setFont(JLabel lbl, String str) {
        lbl.setFont(new Font("AnjaliNewLipi", 0, 14));
        lbl.setText(str);
    }

    /** The ids 1 to 4 are the layouts Report and print branch on. */
    private void combo_BookRpt() {
        // Clearing first means a second call does not list the four layouts twice.
        cbo_PrintType_Rpt.removeAllItems();
        cbo_PrintType_Rpt.addItem(new ComboItem("1", "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d(\u0d17\u0d23\u0d02)"));
        cbo_PrintType_Rpt.addItem(new ComboItem("2", "\u0d24\u0d41\u0d32\u0d2d\u0d3e\u0d30\u0d02(\u0d17\u0d23\u0d02)"));
        cbo_PrintType_Rpt.addItem(new ComboItem("3", "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d41\u0d02 \u0d2a\u0d47\u0d30\u0d41\u0d02"));
        cbo_PrintType_Rpt.addItem(new ComboItem("4", "\u0d24\u0d41\u0d32\u0d2d\u0d3e\u0d30\u0d35\u0d41\u0d02 \u0d2a\u0d47\u0d30\u0d41\u0d02"));
    }

    /**
     * Bookings of this company and year whose start..end days hold the date. The grid passes "?"
     * for each value; the print reports run their query as text, so print passes the values.
     */
    private static String filter(String com, String fin, String date) {
        // B_StartDate and b_EndDate are dd-MM-yyyy text (style 105); turning them into dates and
        // back into yyyy-MM-dd text (style 23) puts the year first, so the text comparison of
        // between follows calendar order. Both ends are inclusive, so a booking shows on its first
        // and on its last day.
        return " b.CompanyId=" + com + " and b.FinYearId=" + fin + " and " + date
                + " between convert(varchar(10),convert(date,b.B_StartDate,105),23)"
                + " and convert(varchar(10),convert(date,b.b_EndDate,105),23) ";
    }

    /**
     * The rows of a layout, in the column order its A4 report reads: layouts 1 and 2 give type,
     * head, count and amount per head; 3 and 4 give name / mobile, booking kind and star, head and
     * count per booking.
     */
    private static String detailSql(String type, String where) {
        // A null BookingType counts as 0; 0 and 1 map to the two kind labels, and any other value
        // gives null.
        String bookingType = "(case isNull(BookingType,'0') when 0 then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d' when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )";
        // The first two columns of layouts 3 and 4: name and mobile joined by ' - ' with missing
        // parts as empty text, then kind, booking mode (BookType 0 to 4) and star name joined the
        // same way.
        String withName = "SELECT isnull(Name,'')+' - '+isnull(Mobile,'') as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d',"
                + bookingType + "+' - '+(case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f'"
                + " when 1 then N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d '"
                + " when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )"
                + "+' - '+isnull(s.Star_Name,'') as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',";
        if (type.equals("1")) {
            // Rows are grouped by head id alone, so the kind and the head name go through max to
            // be allowed beside the grouped id; count and amount are summed per head.
            return "SELECT max" + bookingType + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',"
                    + " max(v.Vzpd_Head) as N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',"
                    + " sum(cast(isnull(b.Nos,0) as float)) as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02',"
                    + " sum(cast(isnull(b.TotalAmount,0) as float)) as N'\u0d06\u0d15\u0d46\u0d24\u0d41\u0d15'"
                    + " FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId"
                    + " where" + where + " and BookingType='0' group by b.BookingHeadId";
        } else if (type.equals("2")) {
            // Quantity counts the weight when it is above 0, otherwise Nos; the amount is weight
            // times Rate, otherwise Nos times HeadAmt. A booking of weight 10 at rate 5 adds 10
            // and 50; one with no weight, Nos 2 and HeadAmt 100 adds 2 and 200.
            return "SELECT max" + bookingType + " as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',"
                    + " max(t.Thu_Name) as N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',"
                    + " sum(CASE WHEN cast(isnull(b.Weight,0) as float) >0 THEN cast(b.Weight as float) ELSE cast(isnull(b.Nos,0) as float) END) as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02',"
                    + " sum(CASE WHEN cast(isnull(b.Weight,0) as float) >0 THEN cast(b.Weight as float)*cast(isnull(b.Rate,0) as float)"
                    + " ELSE cast(isnull(b.Nos,0) as float)*cast(isnull(b.HeadAmt,0) as float) END) as N'\u0d06\u0d15\u0d46\u0d24\u0d41\u0d15'"
                    + " FROM Booking b inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId"
                    + " where" + where + " and BookingType='1' group by b.BookingHeadId";
        } else if (type.equals("3")) {
            // One row per booking with no grouping; the inner join with Stars leaves out any
            // booking whose StarId matches no star.
            return withName + " v.Vzpd_Head as N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f', cast(isnull(b.Nos,0) as float) as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'"
                    + " FROM Booking b inner join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId inner join Stars s on s.Id=b.StarId"
                    + " where" + where + " and BookingType='0'";
        }
        // Every id other than 1, 2 and 3 falls through to this thulabharam-with-name layout, whose
        // count is the weight when positive, otherwise Nos.
        return withName + " t.Thu_Name as N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',"
                + " CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float) ELSE cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02'"
                + " FROM Booking b inner join Thulabharam_Type t on t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId"
                + " where" + where + " and BookingType='1'";
    }

    /** Rebuilds the grid for the chosen layout and date. */
    void Report() {
        try {
            // yyyy-MM-dd matches the form the start and end dates take inside filter.
            ReportDate = new SimpleDateFormat("yyyy-MM-dd").format(dtp_Date.getDate());
            String type = ((ComboItem) cbo_PrintType_Rpt.getSelectedItem()).getid();
            // filter gets "?" three times, so the placeholders come in the order company, year,
            // date, matching the three binds below.
            sql = detailSql(type, filter("?", "?", "?"));
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setInt(1, Global_2.COM_ID);
            pst.setInt(2, Global_2.FIN_ID);
            pst.setString(3, ReportDate);
            ResultSet rs = pst.executeQuery();

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // SlNo goes ahead of the query's labels, so every query column moves one place right
            // in the grid.
            columnNames.add("SlNo");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    Object v = rs.getObject(i);
                    // Numbers pass through df; other values come as text, and an SQL null stays
                    // null.
                    row.addElement(v instanceof Number ? df.format(v) : rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            pst.close();
            DefaultTableModel dm = (DefaultTableModel) tbl_BookingRpt.getModel();
            // setDataVector replaces the columns as well as the rows, which drops the earlier
            // header and alignment settings, so they are applied again below.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            BrasaTra_2.setNewTableHead(tbl_BookingRpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_BookingRpt);
            tbl_BookingRpt.setFont(font);
            // With SlNo first, layouts 1 and 2 have the count at column 3 and the amount at column
            // 4; layouts 3 and 4 have name, booking, head and count, so their count is at column
            // 4.
            if (type.equals("1") || type.equals("2")) {
                Global_2.tbl_Align_Column_Center(tbl_BookingRpt, 3);
                Global_2.tbl_Align_Column_Right(tbl_BookingRpt, 4);
            } else {
                Global_2.tbl_Align_Column_Center(tbl_BookingRpt, 4);
            }
            // The SlNo column is fixed at 40 wide.
            tbl_BookingRpt.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_BookingRpt.getColumnModel().getColumn(0).setMaxWidth(40);
        } catch (Exception ex) {
            // A failure before setDataVector leaves the previous rows in the grid; the message is
            // shown over this panel.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets the print queries of the chosen layout for the date and starts its A4 report. The
     * reports run Global_2.print_Salesdetails and print_Sales as text, so the company, year and
     * date go into the text; the date is the picker's own yyyy-MM-dd.
     */
    void print() {
        try {
            ReportDate = new SimpleDateFormat("yyyy-MM-dd").format(dtp_Date.getDate());
            // The date is published in Global_2 alongside the two queries.
            Global_2.FromDate = ReportDate;
            String type = ((ComboItem) cbo_PrintType_Rpt.getSelectedItem()).getid();
            // Company and year are numbers from Global_2 and the date is quoted, so with company 1
            // and year 2 the text reads " b.CompanyId=1 and b.FinYearId=2 and '<date>' between
            // ...".
            String where = filter(String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), "'" + ReportDate + "'");
            Global_2.print_Salesdetails = detailSql(type, where);
            // The totals query sums Nos and TotalAmount, named Nos and Rate, over the same
            // bookings: kind 0 for layouts 1 and 3, kind 1 for layouts 2 and 4.
            Global_2.print_Sales = "select sum(cast(isnull(b.Nos,0) as float)) as Nos,sum(cast(isnull(b.TotalAmount,0) as float)) as Rate"
                    + " from Booking b where" + where + " and BookingType='" + (type.equals("1") || type.equals("3") ? "0" : "1") + "'";
            // Each layout id has its own A4 report; any id other than 1, 2 or 3 prints the
            // thulabharam-with-name report, as detailSql does for its rows.
            if (type.equals("1")) {
                new Temple_BookingVazhipad__Report_A4().Autoprint();
            } else if (type.equals("2")) {
                new Temple_BookingThula__Report_A4().Autoprint();
            } else if (type.equals("3")) {
                new Temple_BookingVazhipad_WithName_Report_A4().Autoprint();
            } else {
                new Temple_BookingThula_WithName_Report_A4().Autoprint();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btn_Reset = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_BookingRpt = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        lbl_PrintType = new javax.swing.JLabel();
        cbo_PrintType_Rpt = new javax.swing.JComboBox<>();
        lbl_Date = new javax.swing.JLabel();
        dtp_Date = new org.jdesktop.swingx.JXDatePicker();

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Reset returns to today and the first layout, then rebuilds the grid explicitly.
                dtp_Date.setDate(new Date());
                cbo_PrintType_Rpt.setSelectedIndex(0);
                Report();
            }
        });

        btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Print reads the combo and picker again, so it does not depend on the grid having
                // been refreshed.
                print();
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        tbl_BookingRpt.setModel(new javax.swing.table.DefaultTableModel());
        jScrollPane1.setViewportView(tbl_BookingRpt);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The elastic gap of 18 to 400 pushes the date controls towards the right edge as the
        // panel widens.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_PrintType, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(cbo_PrintType_Rpt, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 400, Short.MAX_VALUE)
                .addComponent(lbl_Date, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addComponent(dtp_Date, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PrintType)
                    .addComponent(cbo_PrintType_Rpt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Date, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Date))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The grid's scroll pane takes all extra height, from a preferred 263.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The tab title is padded with spaces on both sides to widen the tab.
        jTabbedPane1.addTab("    \u0d05\u0d35\u0d32\u0d4b\u0d15\u0d28\u0d02    ", jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        // The header strip keeps its preferred height and the tabbed pane fills the rest.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    javax.swing.JComboBox cbo_PrintType_Rpt;
    org.jdesktop.swingx.JXDatePicker dtp_Date;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel lbl_Date;
    private javax.swing.JLabel lbl_PrintType;
    javax.swing.JTable tbl_BookingRpt;
}
