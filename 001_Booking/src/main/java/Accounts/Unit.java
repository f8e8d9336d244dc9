package Accounts;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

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
 * Units of measure (Unit): a number, a code, a Malayalam name and the date entered. Nothing else
 * reads them. Laid out and run like Dprmnt.
 */
public class Unit extends JPanel {

    static final String SEARCH_SQL = "select UnitId,UnitNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',UnitCode as '\u0d15\u0d4b\u0d21\u0d4d',"
            + "UnitName as '\u0d05\u0d33\u0d35\u0d4d\u200c',EntryDate as '\u0d24\u0d40\u0d2f\u0d24\u0d3f' from Unit order by UnitNo";

    DbConn con;
    PreparedStatement pst = null;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    JPanel PanelAcHead = new JPanel(), jPanel1 = new JPanel(), jPanel2 = new JPanel(), jPanel3 = new JPanel();
    JButton btnSave = new JButton(), btnEdit = new JButton(), btnReset = new JButton(), btnDelete = new JButton();
    JTextField txt_UnitId = new JTextField(), txt_UnitNo = new JTextField(), txt_UnitCode = new JTextField(), txt_UnitName = new JTextField();
    JXDatePicker dtp_EntryDate = new JXDatePicker();
    JLabel lbl_UnitNo = new JLabel(), lbl_EntryDate = new JLabel(), lbl_UnitCode = new JLabel(), lbl_UnitName = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Unit = new JTable(new DefaultTableModel());

    public Unit() {
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_UnitId.setVisible(false);
        dtp_EntryDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        setFond(lbl_UnitNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_EntryDate, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFond(lbl_UnitCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_UnitName, "\u0d05\u0d33\u0d35\u0d4d\u200c");
        txt_UnitName.setFont(Mal_font);
        new MalayalamWords().MalayalamWords(txt_UnitName);
        Text_Style();
        Reset();
        BrasaTra_2.setNewTableHead(tbl_Unit);
        BrasaTra_2.HeaderRenderer_Align(tbl_Unit);
        KeyFunction();
    }

    /** F5 saves while this screen's tab ("Unit") is the selected one. */
    private void KeyFunction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ke -> {
            if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                    && "Unit".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
                btnSaveActionPerformed();
            }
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
        for (JButton b : new JButton[]{btnSave, btnEdit, btnReset, btnDelete}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
        for (JTextField t : new JTextField[]{txt_UnitNo, txt_UnitCode, txt_UnitName}) {
            t.setBorder(new RoundedCornerBorder());
        }
        PanelAcHead.setBackground(Global_2.light_blue);
        for (JPanel p : new JPanel[]{jPanel1, jPanel2, jPanel3}) {
            p.setBackground(Global_2.light_blue);
            p.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
    }

    /** Insert mode: an empty form with the next number, and the grid of every unit. */
    void Reset() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_UnitNo.setEditable(false);
        txt_UnitId.setText(null);
        txt_UnitCode.setText(null);
        txt_UnitName.setText(null);
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
        try {
            ResultSet rs = con.connection.prepareStatement("SELECT COALESCE(MAX(UnitNo), 0) + 1 AS NextNo FROM Unit").executeQuery();
            rs.next();
            txt_UnitNo.setText(rs.getString("NextNo"));
            Unit_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Inserts while no unit is loaded; otherwise updates the loaded one. */
    void Save_Unit() throws SQLException {
        boolean insert = txt_UnitId.getText().isEmpty();
        pst = con.connection.prepareStatement(insert
                ? "INSERT INTO Unit(UnitNo,UnitCode,UnitName,EntryDate,UserId,EditUserId,FinYearId,CompanyId) VALUES(?,?,?,?,?,0,?,?)"
                : "UPDATE Unit SET UnitNo=?,UnitCode=?,UnitName=?,EntryDate=?,EditUserId=?,FinYearId=?,CompanyId=? WHERE UnitId=?");
        pst.setInt(1, Integer.parseInt(txt_UnitNo.getText().trim()));
        pst.setString(2, txt_UnitCode.getText().trim());
        pst.setString(3, txt_UnitName.getText().trim());
        pst.setString(4, dtpFormat.format(dtp_EntryDate.getDate()));
        pst.setInt(5, Global_2.USR_ID);
        pst.setInt(6, Global_2.FIN_ID);
        pst.setInt(7, Global_2.COM_ID);
        if (!insert) {
            pst.setInt(8, Integer.parseInt(txt_UnitId.getText()));
        }
        pst.executeUpdate();
        Reset();
    }

    void Delete_Unit() throws SQLException {
        pst = con.connection.prepareStatement("DELETE FROM Unit WHERE UnitId=?");
        pst.setInt(1, Integer.parseInt(txt_UnitId.getText()));
        pst.executeUpdate();
        Reset();
    }

    /** Loads the unit chosen in the search window into the form. */
    void Find_Unit(int id) throws Exception {
        pst = con.connection.prepareStatement("SELECT UnitId,UnitNo,UnitCode,UnitName,EntryDate FROM Unit WHERE UnitId=?");
        pst.setInt(1, id);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_UnitId.setText(rs.getString("UnitId"));
            txt_UnitNo.setText(rs.getString("UnitNo"));
            txt_UnitCode.setText(rs.getString("UnitCode"));
            txt_UnitName.setText(rs.getString("UnitName"));
            dtp_EntryDate.setDate(dtpFormat.parse(rs.getString("EntryDate")));
        }
    }

    /** Fills the grid with every unit, numbered from 1. */
    private void Unit_Reports() throws SQLException {
        ResultSet rs = con.connection.prepareStatement("SELECT UnitNo,UnitCode,UnitName FROM Unit ORDER BY UnitNo").executeQuery();
        Vector<String> columnNames = new Vector<String>();
        columnNames.add("Slno");
        columnNames.add(lbl_UnitNo.getText());
        columnNames.add(lbl_UnitCode.getText());
        columnNames.add(lbl_UnitName.getText());
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>();
            row.add(data.size() + 1);
            for (int i = 1; i <= 3; i++) {
                row.add(rs.getString(i));
            }
            data.add(row);
        }
        ((DefaultTableModel) tbl_Unit.getModel()).setDataVector(data, columnNames);
        tbl_Unit.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Unit.getColumnModel().getColumn(1).setMaxWidth(60);
        tbl_Unit.getColumnModel().getColumn(2).setMaxWidth(80);
        tbl_Unit.setRowHeight(25);
        tbl_Unit.setFont(Mal_font);
    }

    private void btnSaveActionPerformed() {
        try {
            boolean update = !txt_UnitId.getText().isEmpty();
            if (!btnEdit.isEnabled() && !update || txt_UnitName.getText().trim().isEmpty()) {
                txt_UnitName.requestFocus();
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, update ? Global_2.set_Mal_Label_Update() : Global_2.set_Mal_Label_Save(),
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                Save_Unit();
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

    /** Edit mode: Enter in the number field searches, Delete is available, Save updates. */
    private void btnEditActionPerformed() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_UnitNo.setEditable(true);
        txt_UnitNo.requestFocus();
    }

    private void btnDeleteActionPerformed() {
        try {
            if (!txt_UnitId.getText().isEmpty() && JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                Delete_Unit();
                Global_2.Deleted_Successfully();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen unit is loaded. */
    private void txt_UnitNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_UnitNo.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_UnitNo.getText(), SEARCH_SQL, Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Find_Unit(Integer.parseInt(sdf.IdValue1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Label and field in two columns, as the panels of Dprmnt are laid out. */
    private static void Pair_Layout(JPanel panel, JComponent[][] pairs) {
        GroupLayout gl = new GroupLayout(panel);
        panel.setLayout(gl);
        gl.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup labels = gl.createParallelGroup();
        GroupLayout.ParallelGroup fields = gl.createParallelGroup(GroupLayout.Alignment.LEADING, false);
        GroupLayout.SequentialGroup rows = gl.createSequentialGroup();
        for (JComponent[] pair : pairs) {
            labels.addComponent(pair[0]);
            fields.addComponent(pair[1], GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE);
            rows.addGap(18).addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(pair[0])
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
        txt_UnitNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_UnitNoKeyPressed(evt);
            }
        });
        txt_UnitCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_UnitName.requestFocus();
                }
            }
        });
        jScrollPane1.setViewportView(tbl_Unit);

        GroupLayout top = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(top);
        top.setHorizontalGroup(top.createSequentialGroup()
                .addComponent(txt_UnitId, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, 31, 31, 31).addGap(6));
        top.setVerticalGroup(top.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(txt_UnitId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnSave, 31, 31, 31).addComponent(btnEdit, 31, 31, 31)
                .addComponent(btnReset, 31, 31, 31).addComponent(btnDelete, 31, 31, 31));

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_EntryDate, dtp_EntryDate}, {lbl_UnitNo, txt_UnitNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_UnitCode, txt_UnitCode}, {lbl_UnitName, txt_UnitName}});

        GroupLayout body = new GroupLayout(jPanel1);
        jPanel1.setLayout(body);
        body.setAutoCreateGaps(true);
        body.setAutoCreateContainerGaps(true);
        body.setHorizontalGroup(body.createParallelGroup()
                .addGroup(body.createSequentialGroup().addComponent(jPanel2).addComponent(jPanel3))
                .addComponent(jScrollPane1, 544, 544, Short.MAX_VALUE));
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
