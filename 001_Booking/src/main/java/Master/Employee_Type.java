package Master;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;
import BrasaTra.MalayalamWords;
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
 * Employee types (EmployeeType): a number, a code and a Malayalam name. Laid out and run like
 * Dprmnt.
 */
public class Employee_Type extends JPanel {

    /**
     * Lists every type for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select EmpTypeId,EmpTypeNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',EmpTypeCode as '\u0d15\u0d4b\u0d21\u0d4d',"
        + "EmpTypeName as '\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02' from EmployeeType order by EmpTypeNo asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Employee_Type() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        keyfun();
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_EmpType);
        BrasaTra_2.HeaderRenderer_Align(tbl_EmpType);
        setFond(lbl_EmpTypeNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_EmpTypeCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_EmpTypeName, "\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02");
        txt_EmpTypeName.setFont(Mal_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_EmpTypeName);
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
                    && "Employee_Type".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_EmpTypeNo);
        PromptSupport.setPrompt("Type Employee Type Code here", txt_EmpTypeCode);
        PromptSupport.setPrompt("Type Employee Type here", txt_EmpTypeName);
        for (JTextField t : new JTextField[]{txt_EmpTypeNo, txt_EmpTypeCode, txt_EmpTypeName}) {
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

    private void keyfun() {
        txt_EmpTypeCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_EmpTypeName.requestFocus();
                }
            }
        });
    }

    /** Insert mode: Edit enabled, Delete disabled, the number field read-only. */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_EmpTypeNo.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_EmpType() {
        txt_EmpTypeId.setText(null);
        txt_EmpTypeNo.setText(null);
        txt_EmpTypeCode.setText(null);
        txt_EmpTypeName.setText(null);
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_EmpTypeNo() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(EmpTypeNo), 0) as maxNo FROM EmployeeType");
        int no = 1;
        while (rs.next()) {
            no = rs.getInt("maxNo") + 1;
        }
        txt_EmpTypeNo.setText(String.valueOf(no));
    }

    /** A type needs its name; says so in Malayalam and returns false when it is empty. */
    boolean Required_Fields() {
        if (txt_EmpTypeName.getText().trim().isEmpty()) {
            JLabel label = new JLabel("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02 \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
            JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
            txt_EmpTypeName.requestFocus();
            return false;
        }
        return true;
    }

    /** Inserts while no type is loaded; otherwise updates the loaded one. */
    private void Save_EmpType() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (txt_EmpTypeId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_EmpType();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_EmpType();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_EmpType() throws SQLException {
        sql = "INSERT INTO EmployeeType(EmpTypeNo,EmpTypeCode,EmpTypeName,CompanyId) VALUES(?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        pst.setString(1, txt_EmpTypeNo.getText().trim());
        pst.setString(2, txt_EmpTypeCode.getText().trim());
        pst.setString(3, txt_EmpTypeName.getText().trim());
        pst.setInt(4, Global_2.COM_ID);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_EmpType() throws SQLException {
        sql = "Update EmployeeType set EmpTypeNo=?,EmpTypeCode=?,EmpTypeName=? where EmpTypeId=?";
        pst = con.connection.prepareStatement(sql);
        pst.setString(1, txt_EmpTypeNo.getText().trim());
        pst.setString(2, txt_EmpTypeCode.getText().trim());
        pst.setString(3, txt_EmpTypeName.getText().trim());
        pst.setString(4, txt_EmpTypeId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Delete_EmpType() throws SQLException {
        pst = con.connection.prepareStatement("Delete from EmployeeType where EmpTypeId = ?");
        pst.setString(1, txt_EmpTypeId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the type chosen in the search window into the form. */
    void set_EmpType_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select EmpTypeId,EmpTypeNo,EmpTypeCode,EmpTypeName from EmployeeType where EmpTypeId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_EmpTypeId.setText(rs.getString("EmpTypeId"));
            txt_EmpTypeNo.setText(rs.getString("EmpTypeNo"));
            txt_EmpTypeCode.setText(rs.getString("EmpTypeCode"));
            txt_EmpTypeName.setText(rs.getString("EmpTypeName"));
        }
    }

    /** Fills the grid with every saved type, numbered from 1. */
    private void EmpType_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select EmpTypeNo,EmpTypeCode,EmpTypeName from EmployeeType order by EmpTypeNo asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d02\u0d2c\u0d7c\u200d");
        columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
        columnNames.add("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02");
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
        ((DefaultTableModel) tbl_EmpType.getModel()).setDataVector(data, columnNames);
        tbl_EmpType.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_EmpType.getColumnModel().getColumn(1).setMaxWidth(60);
        tbl_EmpType.getColumnModel().getColumn(2).setMaxWidth(80);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_EmpType();
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    private void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_EmpTypeNo.setEditable(true);
        txt_EmpTypeNo.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_EmpType();
            set_EmpTypeNo();
            Reset_Btn();
            EmpType_Reports();
            tbl_EmpType.setRowHeight(25);
            tbl_EmpType.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with a type loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!txt_EmpTypeId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_EmpType();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen type is loaded. */
    private void txt_EmpTypeNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_EmpTypeNo.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_EmpTypeNo.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_EmpType_Field(Integer.parseInt(sdf.IdValue1));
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
        txt_EmpTypeId = new JTextField();
        txt_EmpTypeNo = new JTextField();
        txt_EmpTypeCode = new JTextField();
        txt_EmpTypeName = new JTextField();
        lbl_EmpTypeNo = new JLabel("Number");
        lbl_EmpTypeCode = new JLabel("Code");
        lbl_EmpTypeName = new JLabel("Employee Type");
        jScrollPane1 = new JScrollPane();
        tbl_EmpType = new JTable(new DefaultTableModel());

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
        txt_EmpTypeNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_EmpTypeNoKeyPressed(evt);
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

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_EmpTypeNo, txt_EmpTypeNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_EmpTypeCode, txt_EmpTypeCode}, {lbl_EmpTypeName, txt_EmpTypeName}});
        jScrollPane1.setViewportView(tbl_EmpType);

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
        jTabbedPane1.addTab("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02", jPanel1);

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
    private JLabel lbl_EmpTypeCode;
    private JLabel lbl_EmpTypeName;
    private JLabel lbl_EmpTypeNo;
    JTable tbl_EmpType;
    JTextField txt_EmpTypeCode;
    // the loaded type's id: never shown, it decides between insert and update
    JTextField txt_EmpTypeId;
    JTextField txt_EmpTypeNo;
    JTextField txt_EmpTypeName;
}
