package Master;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;
import BrasaTra.ComboItem;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Employees (O_Staff_Reg): a number, the name, a designation and the qualification. Annadhanam
 * lists them for its care-of, with the designation after the name, and the Hundika collection
 * print names the employee who counted. Laid out and run like Dprmnt.
 */
public class Staff_Pnl extends JPanel {

    /**
     * Lists every employee for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select s.StaffId,s.StaffNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',s.Name as '\u0d2a\u0d47\u0d30\u0d4d',d.Designation as '\u0d2a\u0d26\u0d35\u0d3f',"
        + "s.Qualification as '\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24' from O_Staff_Reg s left join Designation d on d.DesignationId=s.Designation order by s.StaffNo asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Staff_Pnl() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_Staff);
        BrasaTra_2.HeaderRenderer_Align(tbl_Staff);
        setFond(lbl_StaffNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_Name, "\u0d2a\u0d47\u0d30\u0d4d");
        setFond(lbl_Designation, "\u0d2a\u0d26\u0d35\u0d3f");
        setFond(lbl_Qualification, "\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24");
        cbo_Designation.setFont(Mal_font);
        KeyFunction();
    }

    /**
     * F5 saves while this screen's tab is the selected one. The dispatcher stays registered after
     * the tab is closed, so it also checks that this panel is the one showing.
     */
    private void KeyFunction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                    && "Staff_Pnl".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
                    btnSaveActionPerformed(null);
                }
                return false;
            }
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_StaffNo);
        PromptSupport.setPrompt("Type Employee Name here", txt_Name);
        PromptSupport.setPrompt("Type Qualification here", txt_Qualification);
        for (JTextField t : new JTextField[]{txt_StaffNo, txt_Name, txt_Qualification}) {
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

    /** Insert mode: Edit enabled, Delete disabled, the number field read-only. */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_StaffNo.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_Staff() {
        txt_StaffId.setText(null);
        txt_StaffNo.setText(null);
        txt_Name.setText(null);
        txt_Qualification.setText(null);
    }

    /** Lists the designations after a "Select" entry, whose id 0 means none chosen. */
    private void combo_Designation() throws SQLException {
        cbo_Designation.removeAllItems();
        cbo_Designation.addItem(new ComboItem("0", "Select"));
        ResultSet rs = con.stmt.executeQuery("select DesignationId,Designation from Designation order by DesignationNo asc");
        while (rs.next()) {
            cbo_Designation.addItem(new ComboItem(rs.getString("DesignationId"), rs.getString("Designation")));
        }
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_StaffNo() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(StaffNo), 0) as maxNo FROM O_Staff_Reg");
        int no = 1;
        while (rs.next()) {
            no = rs.getInt("maxNo") + 1;
        }
        txt_StaffNo.setText(String.valueOf(no));
    }

    /**
     * An employee needs a name and a designation: Annadhanam's care-of joins the two, and shows
     * nothing for an employee without one. Says what is missing in Malayalam and returns false.
     */
    boolean Required_Fields() {
        String missing = null;
        if (txt_Name.getText().trim().isEmpty()) {
            missing = "\u0d2a\u0d47\u0d30\u0d4d \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15";
        } else if (((ComboItem) cbo_Designation.getSelectedItem()).getid().equals("0")) {
            missing = "\u0d2a\u0d26\u0d35\u0d3f \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15";
        }
        if (missing != null) {
            JLabel label = new JLabel(missing);
            label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
            JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /** Inserts while no employee is loaded; otherwise updates the loaded one. */
    private void Save_Staff() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (txt_StaffId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Staff();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Staff();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Staff() throws SQLException {
        sql = "INSERT INTO O_Staff_Reg(StaffNo,Name,Designation,Qualification,CompanyId) VALUES(?,?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setInt(5, Global_2.COM_ID);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Staff() throws SQLException {
        sql = "Update O_Staff_Reg set StaffNo=?,Name=?,Designation=?,Qualification=? where StaffId=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(5, txt_StaffId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_StaffNo.getText().trim());
        pst.setString(2, txt_Name.getText().trim());
        pst.setString(3, ((ComboItem) cbo_Designation.getSelectedItem()).getid());
        pst.setString(4, txt_Qualification.getText().trim());
    }

    void Delete_Staff() throws SQLException {
        pst = con.connection.prepareStatement("Delete from O_Staff_Reg where StaffId = ?");
        pst.setString(1, txt_StaffId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the employee chosen in the search window into the form. */
    void set_Staff_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select StaffId,StaffNo,Name,Designation,Qualification from O_Staff_Reg where StaffId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_StaffId.setText(rs.getString("StaffId"));
            txt_StaffNo.setText(rs.getString("StaffNo"));
            txt_Name.setText(rs.getString("Name"));
            BrasaTra_2.setSelectedValue(cbo_Designation, rs.getInt("Designation"));
            txt_Qualification.setText(rs.getString("Qualification"));
        }
    }

    /** Fills the grid with every saved employee, numbered from 1. */
    private void Staff_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select s.StaffNo,s.Name,d.Designation,s.Qualification from O_Staff_Reg s "
            + "left join Designation d on d.DesignationId=s.Designation order by s.StaffNo asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d02\u0d2c\u0d7c\u200d");
        columnNames.add("\u0d2a\u0d47\u0d30\u0d4d");
        columnNames.add("\u0d2a\u0d26\u0d35\u0d3f");
        columnNames.add("\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24");
        Vector data = new Vector();
        int rowCount = 1;
        while (rs.next()) {
            Vector row = new Vector(cols + 1);
            row.addElement(rowCount++);
            for (int i = 1; i <= cols; i++) {
                row.addElement(rs.getString(i));
            }
            data.add(row);
        }
        ((DefaultTableModel) tbl_Staff.getModel()).setDataVector(data, columnNames);
        tbl_Staff.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Staff.getColumnModel().getColumn(1).setMaxWidth(60);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Staff();
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    private void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_StaffNo.setEditable(true);
        txt_StaffNo.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Staff();
            combo_Designation();
            set_StaffNo();
            Reset_Btn();
            Staff_Reports();
            tbl_Staff.setRowHeight(25);
            tbl_Staff.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with an employee loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!txt_StaffId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Staff();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen employee is loaded. */
    private void txt_StaffNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_StaffNo.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_StaffNo.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Staff_Field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Label and field in two columns, as the panels of Dprmnt are laid out. */
    private static void Pair_Layout(JPanel panel, JComponent[][] pairs) {
        GroupLayout gl = new GroupLayout(panel);
        panel.setLayout(gl);
        GroupLayout.ParallelGroup labels = gl.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup fields = gl.createParallelGroup(GroupLayout.Alignment.LEADING, false);
        GroupLayout.SequentialGroup rows = gl.createSequentialGroup().addContainerGap();
        for (int i = 0; i < pairs.length; i++) {
            labels.addComponent(pairs[i][0], GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
            fields.addComponent(pairs[i][1], GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE);
            if (i > 0) {
                rows.addGap(18, 18, 18);
            }
            rows.addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(pairs[i][0])
                .addComponent(pairs[i][1], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        }
        rows.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl.createSequentialGroup().addContainerGap().addGroup(labels).addGap(18, 18, 18).addGroup(fields).addContainerGap()));
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rows));
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        txt_StaffId = new JTextField();
        txt_StaffNo = new JTextField();
        txt_Name = new JTextField();
        cbo_Designation = new JComboBox();
        txt_Qualification = new JTextField();
        lbl_StaffNo = new JLabel("Number");
        lbl_Name = new JLabel("Name");
        lbl_Designation = new JLabel("Designation");
        lbl_Qualification = new JLabel("Qualification");
        jScrollPane1 = new JScrollPane();
        tbl_Staff = new JTable(new DefaultTableModel());

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(32767, 32));
        PanelAcHead.setMinimumSize(new Dimension(0, 32));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(this::btnSaveActionPerformed);
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(this::btnEditActionPerformed);
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(this::btnResetActionPerformed);
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(this::btnDeleteActionPerformed);
        txt_StaffNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_StaffNoKeyPressed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createSequentialGroup()
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(btnSave, 31, 31, 31)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(btnEdit, 31, 31, 31)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(btnReset, 31, 31, 31)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(btnDelete, 27, 27, 27)
            .addContainerGap());
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, 31, 31, 31)
            .addComponent(btnEdit, 31, 31, 31)
            .addComponent(btnReset, 31, 31, 31)
            .addComponent(btnDelete, 31, 31, 31));

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_StaffNo, txt_StaffNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_Name, txt_Name}, {lbl_Designation, cbo_Designation},
            {lbl_Qualification, txt_Qualification}});
        jScrollPane1.setViewportView(tbl_Staff);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 544, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            .addContainerGap());
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        jTabbedPane1.setFont(new Font("AnjaliNewLipi", 1, 14));
        jTabbedPane1.addTab("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTabbedPane1))
            .addContainerGap());
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jTabbedPane1)
            .addContainerGap());
    }

    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnReset;
    private JButton btnSave;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    private JLabel lbl_Designation;
    private JLabel lbl_Name;
    private JLabel lbl_Qualification;
    private JLabel lbl_StaffNo;
    JTable tbl_Staff;
    // the loaded employee's id: never shown, it decides between insert and update
    JTextField txt_StaffId;
    JTextField txt_StaffNo;
    JComboBox cbo_Designation;
    JTextField txt_Name;
    JTextField txt_Qualification;
}
