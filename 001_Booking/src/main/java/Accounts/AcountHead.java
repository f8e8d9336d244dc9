/*
 * Maintains account heads in the AcHead table from one panel holding a form, a grid of every head
 * and four icon buttons. The hidden txt_AcHeadId carries the whole mode: when it is empty a Save
 * inserts, and when it holds a loaded id a Save updates and Delete may remove the head. Edit
 * changes what Enter does in the head field: instead of moving on, it opens a search whose choice
 * Find_Head copies into the form. Save or Delete then writes through the shared connection, and
 * Reset returns the form to insert mode and re-reads the grid. F5 reaches the same save path
 * through an application-wide key dispatcher.
 */
package Accounts;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import Master.MasterPnl;

import java.awt.Color;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Account heads (AcHead): a name, the group it falls under, its opening balance with its side
 * (Cr or Dr) and the date of that balance. Deposits, Withdraws and the vouchers pick their lines
 * from these heads, and the reports read them again as AccountHead. Laid out and run like Dprmnt.
 */
public class AcountHead extends JPanel {

    /**
     * Feeds the search window opened from the head field; the value that window hands back is
     * loaded by Find_Head through AcHeadId.
     */
    static final String SEARCH_SQL = "select AcHeadId,AcHead,CrDr,openingBalance,AcDate from AcHead order by AcHead";

    DbConn con;
    /**
     * One statement field is reused by every query and update in the panel, and each call replaces
     * the one before.
     */
    PreparedStatement pst = null;
    /**
     * AcDate is bound with setString in this dd-MM-yyyy pattern and Find_Head parses it back with
     * the same pattern, so both depend on it; a stored value in another shape makes that parse
     * throw.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Balances show with two fixed decimals in the form and the grid, e.g. 1500 becomes "1500.00"
     * and 12.5 becomes "12.50".
     */
    java.text.DecimalFormat df = new java.text.DecimalFormat("########0.00");
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    JPanel PanelAcHead = new JPanel(), jPanel1 = new JPanel(), jPanel2 = new JPanel(), jPanel3 = new JPanel();
    JButton btnSave = new JButton(), btnEdit = new JButton(), btnReset = new JButton(), btnDelete = new JButton();
    JTextField txt_AcHeadId = new JTextField(), txt_AcHead = new JTextField(), txt_OpBal = new JTextField();
    JComboBox cbo_Group = new JComboBox(), cbo_CrDr = new JComboBox();
    JXDatePicker dtp_AcDate = new JXDatePicker();
    JLabel lbl_AcHead = new JLabel(), lbl_Group = new JLabel(), lbl_CrDr = new JLabel(), lbl_OpBal = new JLabel(), lbl_AcDate = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_AcHead = new JTable(new DefaultTableModel());

    /**
     * Order matters here: the combos are filled and the labels given their texts before Reset
     * runs, because Reset selects index 0 of both combos and AcHead_Reports builds the grid's
     * column titles from the label texts.
     */
    public AcountHead() {
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Holds the loaded head's id for the insert-or-update choice; it sits in the top panel's
        // layout but is never shown.
        txt_AcHeadId.setVisible(false);
        dtp_AcDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // the groups the reports read: Balance_Sheet 16, 21, 23 and 32, Profit_Loss 20
        cbo_Group.addItem(new ComboItem("0", "Select"));
        cbo_Group.addItem(new ComboItem("16", "Fixed Assets"));
        cbo_Group.addItem(new ComboItem("20", "Income"));
        cbo_Group.addItem(new ComboItem("21", "Investments"));
        cbo_Group.addItem(new ComboItem("23", "Loan Liability"));
        cbo_Group.addItem(new ComboItem("32", "Sundry Creditors"));
        // Index 0 is Cr and index 1 is Dr; Reset relies on this to default to Cr, and Find_Head
        // relies on it to show a stored "Dr".
        cbo_CrDr.addItem(new ComboItem("1", "Cr"));
        cbo_CrDr.addItem(new ComboItem("2", "Dr"));
        setFond(lbl_AcHead, "\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d39\u0d46\u0d21\u0d4d");
        setFond(lbl_Group, "\u0d17\u0d4d\u0d30\u0d42\u0d2a\u0d4d\u0d2a\u0d4d");
        setFond(lbl_CrDr, "Cr / Dr");
        setFond(lbl_OpBal, "\u0d2a\u0d4d\u0d30\u0d3e\u0d30\u0d02\u0d2d \u0d2c\u0d3e\u0d15\u0d4d\u0d15\u0d3f");
        setFond(lbl_AcDate, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        txt_AcHead.setFont(Mal_font);
        new MalayalamWords().MalayalamWords(txt_AcHead);
        Text_Style();
        Reset();
        BrasaTra_2.setNewTableHead(tbl_AcHead);
        BrasaTra_2.HeaderRenderer_Align(tbl_AcHead);
        KeyFunction();
    }

    /** F5 saves while this screen's tab ("AcountHead") is the selected one. */
    private void KeyFunction() {
        // The dispatcher sees every key event in the application, not only this panel's, so it
        // checks the key, isShowing and the selected tab's title.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ke -> {
            if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                    && "AcountHead".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
                btnSaveActionPerformed();
            }
            // Returning false lets the F5 press also reach its normal target.
            return false;
        });
    }

    private void setFond(JLabel lbl, String str) {
        lbl.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 14));
        lbl.setText(str);
    }

    private void Text_Style() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        // The buttons show only their icons: no border, fill, focus ring or background is painted.
        for (JButton b : new JButton[]{btnSave, btnEdit, btnReset, btnDelete}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
        txt_AcHead.setBorder(new RoundedCornerBorder());
        txt_OpBal.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        for (JPanel p : new JPanel[]{jPanel1, jPanel2, jPanel3}) {
            p.setBackground(Global_2.light_blue);
            p.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
    }

    /** Insert mode with an empty form, and the grid of every head. */
    void Reset() {
        // Puts back the save icon that Edit replaced with the update icon.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        // Edit is enabled only in insert mode; btnSaveActionPerformed and txt_AcHeadKeyPressed
        // read its state to tell the two modes apart.
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Clearing the id is what makes the next Save an insert.
        txt_AcHeadId.setText(null);
        txt_AcHead.setText(null);
        // A numeric default lets Save_Head's Double.parseDouble succeed when the balance is left
        // untouched.
        txt_OpBal.setText("0.00");
        cbo_Group.setSelectedIndex(0);
        cbo_CrDr.setSelectedIndex(0);
        dtp_AcDate.setDate(Calendar.getInstance().getTime());
        // If reading the grid fails, the message is shown; the form above is already cleared, so
        // the panel stays usable.
        try {
            AcHead_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Inserts while no head is loaded; otherwise updates the loaded one. */
    void Save_Head() throws SQLException {
        // Example: after Find_Head loads head 7 the field holds "7", so the UPDATE runs with 7
        // bound to the ninth marker; after Reset the field is empty and the eight-marker INSERT
        // runs.
        boolean insert = txt_AcHeadId.getText().isEmpty();
        pst = con.connection.prepareStatement(insert
                ? "INSERT INTO AcHead(AcHead,GroupUnder,CrDr,openingBalance,AcDate,UserId,CompanyId,FinYearId) VALUES(?,?,?,?,?,?,?,?)"
                : "UPDATE AcHead SET AcHead=?,GroupUnder=?,CrDr=?,openingBalance=?,AcDate=?,UserId=?,CompanyId=?,FinYearId=? WHERE AcHeadId=?");
        pst.setString(1, txt_AcHead.getText().trim());
        // The stored group number is the ComboItem id, so "Select" saves as 0 and "Income" saves
        // as 20.
        pst.setInt(2, Integer.parseInt(((ComboItem) cbo_Group.getSelectedItem()).getid()));
        // The side is stored as the selected item's toString(); Find_Head treats only the exact
        // text "Dr" as the Dr side.
        pst.setString(3, cbo_CrDr.getSelectedItem().toString());
        // A blank or non-numeric balance throws NumberFormatException here, before anything is
        // written, and btnSaveActionPerformed shows its message.
        pst.setDouble(4, Double.parseDouble(txt_OpBal.getText().trim()));
        pst.setString(5, dtpFormat.format(dtp_AcDate.getDate()));
        // User, company and financial year come from Global_2's static values and are written
        // again on every update.
        pst.setInt(6, Global_2.USR_ID);
        pst.setInt(7, Global_2.COM_ID);
        pst.setInt(8, Global_2.FIN_ID);
        if (!insert) {
            pst.setInt(9, Integer.parseInt(txt_AcHeadId.getText()));
        }
        pst.executeUpdate();
        // Reset clears txt_AcHeadId, so a caller that needs to know whether this was an update
        // must read the id before calling.
        Reset();
    }

    void Delete_Head() throws SQLException {
        pst = con.connection.prepareStatement("DELETE FROM AcHead WHERE AcHeadId=?");
        // Precondition: a head must be loaded, because an empty id makes parseInt throw;
        // btnDeleteActionPerformed checks for this first.
        pst.setInt(1, Integer.parseInt(txt_AcHeadId.getText()));
        pst.executeUpdate();
        Reset();
    }

    /** Loads the head chosen in the search window into the form. */
    void Find_Head(int id) throws Exception {
        pst = con.connection.prepareStatement("SELECT AcHeadId,AcHead,GroupUnder,CrDr,openingBalance,AcDate FROM AcHead WHERE AcHeadId=?");
        pst.setInt(1, id);
        ResultSet rs = pst.executeQuery();
        // At most one row matches the id; when none does, the form keeps what it already showed.
        while (rs.next()) {
            txt_AcHeadId.setText(rs.getString("AcHeadId"));
            txt_AcHead.setText(rs.getString("AcHead"));
            BrasaTra_2.setSelectedValue(cbo_Group, rs.getInt("GroupUnder"));
            // Any stored side other than "Dr", including null, shows as Cr.
            cbo_CrDr.setSelectedIndex("Dr".equals(rs.getString("CrDr")) ? 1 : 0);
            txt_OpBal.setText(df.format(rs.getDouble("openingBalance")));
            dtp_AcDate.setDate(dtpFormat.parse(rs.getString("AcDate")));
        }
    }

    /** Fills the grid with every head, numbered from 1. */
    private void AcHead_Reports() throws SQLException {
        // This runs on every Reset, so after each save or delete the grid shows the table as it
        // now stands.
        ResultSet rs = con.connection.prepareStatement("SELECT AcHead,GroupUnder,CrDr,openingBalance,AcDate FROM AcHead ORDER BY AcHead").executeQuery();
        Vector<String> columnNames = new Vector<String>();
        columnNames.add("Slno");
        columnNames.add(lbl_AcHead.getText());
        columnNames.add(lbl_Group.getText());
        columnNames.add("Cr / Dr");
        columnNames.add(lbl_OpBal.getText());
        columnNames.add(lbl_AcDate.getText());
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>();
            // The serial number is the row's position plus one: the first head gets 1 and the
            // tenth gets 10.
            row.add(data.size() + 1);
            row.add(rs.getString("AcHead"));
            // Stays empty when the stored GroupUnder matches no combo item, so such a head shows a
            // blank group.
            String group = "";
            // Starts at 1 to skip the "Select" entry; e.g. a stored GroupUnder of 23 matches the
            // item with id "23" and shows "Loan Liability".
            for (int i = 1; i < cbo_Group.getItemCount(); i++) {
                ComboItem item = (ComboItem) cbo_Group.getItemAt(i);
                group = item.getid().equals(rs.getString("GroupUnder")) ? item.getName() : group;
            }
            row.add(group);
            row.add(rs.getString("CrDr"));
            row.add(df.format(rs.getDouble("openingBalance")));
            row.add(rs.getString("AcDate"));
            data.add(row);
        }
        ((DefaultTableModel) tbl_AcHead.getModel()).setDataVector(data, columnNames);
        tbl_AcHead.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_AcHead.setRowHeight(25);
        tbl_AcHead.setFont(Mal_font);
    }

    private void btnSaveActionPerformed() {
        try {
            // Read before Save_Head runs, because Save_Head ends in Reset, which clears the id.
            boolean update = !txt_AcHeadId.getText().isEmpty();
            // In edit mode with nothing loaded there is nothing to update, so Save only returns
            // focus to the head field.
            if (!btnEdit.isEnabled() && !update) {
                txt_AcHead.requestFocus();
                return;
            }
            if (txt_AcHead.getText().trim().isEmpty()) {
                MasterPnl.Warn("\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d39\u0d46\u0d21\u0d4d \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
                txt_AcHead.requestFocus();
                return;
            }
            // The confirm text and title depend on whether a head is loaded; only a Yes answer
            // writes anything.
            int response = JOptionPane.showConfirmDialog(null, update ? Global_2.set_Mal_Label_Update() : Global_2.set_Mal_Label_Save(),
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                Save_Head();
                if (update) {
                    Global_2.Updated_Successfully();
                } else {
                    Global_2.Saved_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Edit mode: Enter in the head field searches, Delete is available, Save updates. */
    private void btnEditActionPerformed() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        // Disabling Edit is the mode switch itself: Enter in the head field now searches, and Save
        // with no head loaded does nothing.
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_AcHead.requestFocus();
    }

    private void btnDeleteActionPerformed() {
        try {
            // Nothing happens unless a head was loaded through the search; Delete_Head then resets
            // the form itself.
            if (!txt_AcHeadId.getText().isEmpty() && JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                Delete_Head();
                Global_2.Deleted_Successfully();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the head field: after Edit, the search of heads; otherwise on to the group. */
    private void txt_AcHeadKeyPressed(KeyEvent evt) {
        try {
            // In insert mode, Enter just moves on to the group combo.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && btnEdit.isEnabled()) {
                cbo_Group.requestFocus();
            } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // The dialog is modal, so setVisible(true) below blocks until the user picks a row
                // or closes it.
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_AcHead.getText(), SEARCH_SQL, Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                // A value of 0 means nothing was chosen, and the form is left as it is.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Find_Head(Integer.parseInt(sdf.IdValue1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Label and field in two columns, as the panels of Dprmnt are laid out. */
    private static void Pair_Layout(JPanel panel, JComponent[][] pairs) {
        // Each entry in pairs is a {label, field} row; the labels share one column and the fields
        // another, with an 18-pixel gap between them and 9 pixels above each row.
        GroupLayout gl = new GroupLayout(panel);
        panel.setLayout(gl);
        gl.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup labels = gl.createParallelGroup();
        GroupLayout.ParallelGroup fields = gl.createParallelGroup(GroupLayout.Alignment.LEADING, false);
        GroupLayout.SequentialGroup rows = gl.createSequentialGroup();
        for (JComponent[] pair : pairs) {
            labels.addComponent(pair[0]);
            fields.addComponent(pair[1], GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE);
            // Baseline alignment keeps each label level with the text in its field.
            rows.addGap(9).addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pair[0])
                    .addComponent(pair[1], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        }
        gl.setHorizontalGroup(gl.createSequentialGroup().addGroup(labels).addGap(18).addGroup(fields));
        gl.setVerticalGroup(rows);
    }

    private void initComponents() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(e -> btnSaveActionPerformed());
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(e -> Reset());
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(e -> btnDeleteActionPerformed());
        txt_AcHead.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AcHeadKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_AcHead);

        GroupLayout top = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(top);
        // The hidden id field sits at the left, and the stretching gap pushes the four 31-pixel
        // buttons to the right edge.
        top.setHorizontalGroup(top.createSequentialGroup()
                .addComponent(txt_AcHeadId, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, 31, 31, 31).addGap(6));
        top.setVerticalGroup(top.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(txt_AcHeadId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnSave, 31, 31, 31).addComponent(btnEdit, 31, 31, 31)
                .addComponent(btnReset, 31, 31, 31).addComponent(btnDelete, 31, 31, 31));

        // The head, group and side fields go in the left panel and the balance and date in the
        // right one, with the grid below both.
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_AcHead, txt_AcHead}, {lbl_Group, cbo_Group}, {lbl_CrDr, cbo_CrDr}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_OpBal, txt_OpBal}, {lbl_AcDate, dtp_AcDate}});

        GroupLayout body = new GroupLayout(jPanel1);
        jPanel1.setLayout(body);
        body.setAutoCreateGaps(true);
        body.setAutoCreateContainerGaps(true);
        body.setHorizontalGroup(body.createParallelGroup()
                .addGroup(body.createSequentialGroup().addComponent(jPanel2).addComponent(jPanel3))
                .addComponent(jScrollPane1, 600, 600, Short.MAX_VALUE));
        body.setVerticalGroup(body.createSequentialGroup()
                .addGroup(body.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(jScrollPane1, 229, 229, Short.MAX_VALUE));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup().addComponent(PanelAcHead).addComponent(jPanel1));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1));
    }
}
