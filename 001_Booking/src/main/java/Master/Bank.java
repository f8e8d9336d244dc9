package Master;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;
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
import javax.swing.JCheckBox;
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
 * Banks (Bank): a code, the bank and branch, the account number and IFSC, the address and contact
 * numbers. The bank marked default is the one every print's bank line reads for the company, and
 * the Deposits and Withdraws vouchers pick banks from here. Laid out and run like Dprmnt.
 */
public class Bank extends JPanel {

    /**
     * Lists every bank for the search window. The text typed in the code field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select BankId,BankCode as '\u0d15\u0d4b\u0d21\u0d4d',Name as '\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d',Branch as '\u0d36\u0d3e\u0d16',"
        + "AcNo as '\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c',Ifsc as 'IFSC' from Bank order by cast(BankCode as int) asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Bank() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        // The reset reads the next code and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_Bank);
        BrasaTra_2.HeaderRenderer_Align(tbl_Bank);
        setFond(lbl_BankCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_Name, "\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d");
        setFond(lbl_Branch, "\u0d36\u0d3e\u0d16");
        setFond(lbl_AcNo, "\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c");
        setFond(lbl_Address, "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
        setFond(lbl_Pincode, "\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_ConNum, "\u0d2b\u0d4b\u0d7a");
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
                    && "Bank".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_BankCode);
        PromptSupport.setPrompt("Type Bank Name here", txt_Name);
        for (JTextField t : fields()) {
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

    /** Insert mode: Edit enabled, Delete disabled, the code field read-only. */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_BankCode.setEditable(false);
    }

    private JTextField[] fields() {
        return new JTextField[]{txt_BankCode, txt_Name, txt_Branch, txt_AcNo, txt_IFSC, txt_Address, txt_Pincode, txt_ConNum, txt_Email};
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_Bank() {
        txt_BankId.setText(null);
        for (JTextField t : fields()) {
            t.setText(null);
        }
        chk_DefaultBnk.setSelected(false);
    }

    /** Proposes the next code: the highest one saved plus one, or 1 on an empty table. */
    private void set_BankCode() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(BankCode as int)), 0) as maxCode FROM Bank");
        int code = 1;
        while (rs.next()) {
            code = rs.getInt("maxCode") + 1;
        }
        txt_BankCode.setText(String.valueOf(code));
    }

    /**
     * A bank needs its name, and a code that is a whole number: the next code is proposed from the
     * highest one saved. Says what is wrong in Malayalam and returns false.
     */
    boolean Required_Fields() {
        String missing = null;
        if (txt_Name.getText().trim().isEmpty()) {
            missing = "\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d \u0d2a\u0d47\u0d30\u0d4d \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15";
        } else if (!txt_BankCode.getText().trim().matches("\\d{1,9}")) {
            missing = "\u0d15\u0d4b\u0d21\u0d4d \u0d28\u0d02\u0d2c\u0d7c \u0d06\u0d2f\u0d3f \u0d28\u0d7d\u0d15\u0d41\u0d15";
        }
        if (missing != null) {
            JLabel label = new JLabel(missing);
            label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
            JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /** Inserts while no bank is loaded; otherwise updates the loaded one. */
    private void Save_Bank() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (txt_BankId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Bank();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Bank();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Bank() throws SQLException {
        clear_Default();
        sql = "INSERT INTO Bank(BankCode,Name,BankName,Branch,AcNo,Ifsc,Address,Pincode,ConNum,Email,DefaultBnk,CompanyId,FinYearId) "
            + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setInt(12, Global_2.COM_ID);
        pst.setInt(13, Global_2.FIN_ID);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Bank() throws SQLException {
        clear_Default();
        sql = "Update Bank set BankCode=?,Name=?,BankName=?,Branch=?,AcNo=?,Ifsc=?,Address=?,Pincode=?,ConNum=?,Email=?,DefaultBnk=? "
            + "where BankId=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(12, txt_BankId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    /**
     * The prints take the company's first bank marked default, so marking this one takes the mark
     * off the company's others.
     */
    private void clear_Default() throws SQLException {
        if (chk_DefaultBnk.isSelected()) {
            pst = con.connection.prepareStatement("Update Bank set DefaultBnk=0 where CompanyId=?");
            pst.setInt(1, Global_2.COM_ID);
            pst.execute();
        }
    }

    /** Name and BankName both hold the bank: the vouchers read the one, the prints the other. */
    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_BankCode.getText().trim());
        pst.setString(2, txt_Name.getText().trim());
        pst.setString(3, txt_Name.getText().trim());
        pst.setString(4, txt_Branch.getText().trim());
        pst.setString(5, txt_AcNo.getText().trim());
        pst.setString(6, txt_IFSC.getText().trim());
        pst.setString(7, txt_Address.getText().trim());
        pst.setString(8, txt_Pincode.getText().trim());
        pst.setString(9, txt_ConNum.getText().trim());
        pst.setString(10, txt_Email.getText().trim());
        pst.setInt(11, chk_DefaultBnk.isSelected() ? 1 : 0);
    }

    void Delete_Bank() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Bank where BankId = ?");
        pst.setString(1, txt_BankId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the bank chosen in the search window into the form. */
    void set_Bank_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select BankId,BankCode,Name,Branch,AcNo,Ifsc,Address,Pincode,ConNum,Email,DefaultBnk from Bank where BankId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_BankId.setText(rs.getString("BankId"));
            txt_BankCode.setText(rs.getString("BankCode"));
            txt_Name.setText(rs.getString("Name"));
            txt_Branch.setText(rs.getString("Branch"));
            txt_AcNo.setText(rs.getString("AcNo"));
            txt_IFSC.setText(rs.getString("Ifsc"));
            txt_Address.setText(rs.getString("Address"));
            txt_Pincode.setText(rs.getString("Pincode"));
            txt_ConNum.setText(rs.getString("ConNum"));
            txt_Email.setText(rs.getString("Email"));
            chk_DefaultBnk.setSelected(rs.getInt("DefaultBnk") == 1);
        }
    }

    /** Fills the grid with every saved bank, numbered from 1; the default one is marked. */
    private void Bank_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select BankCode,Name,Branch,AcNo,Ifsc,case when DefaultBnk=1 then 'Default' else '' end "
            + "from Bank order by cast(BankCode as int) asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
        columnNames.add("\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d");
        columnNames.add("\u0d36\u0d3e\u0d16");
        columnNames.add("\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c");
        columnNames.add("IFSC");
        columnNames.add("");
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
        ((DefaultTableModel) tbl_Bank.getModel()).setDataVector(data, columnNames);
        tbl_Bank.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Bank.getColumnModel().getColumn(1).setMaxWidth(60);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Bank();
    }

    /** Edit mode: the code field searches with Enter, Delete is available, Save updates. */
    private void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_BankCode.setEditable(true);
        txt_BankCode.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Bank();
            set_BankCode();
            Reset_Btn();
            Bank_Reports();
            tbl_Bank.setRowHeight(25);
            tbl_Bank.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with an bank loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!txt_BankId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Bank();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the code field (edit mode) opens the search; the chosen bank is loaded. */
    private void txt_BankCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_BankCode.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_BankCode.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Bank_Field(Integer.parseInt(sdf.IdValue1));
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
        txt_BankId = new JTextField();
        txt_BankCode = new JTextField();
        txt_Name = new JTextField();
        txt_Branch = new JTextField();
        txt_AcNo = new JTextField();
        txt_IFSC = new JTextField();
        txt_Address = new JTextField();
        txt_Pincode = new JTextField();
        txt_ConNum = new JTextField();
        txt_Email = new JTextField();
        chk_DefaultBnk = new JCheckBox();
        lbl_BankCode = new JLabel("Code");
        lbl_Name = new JLabel("Bank");
        lbl_Branch = new JLabel("Branch");
        lbl_AcNo = new JLabel("A/c No");
        lbl_IFSC = new JLabel("IFSC");
        lbl_Address = new JLabel("Address");
        lbl_Pincode = new JLabel("Pincode");
        lbl_ConNum = new JLabel("Phone");
        lbl_Email = new JLabel("Email");
        lbl_DefaultBnk = new JLabel("Default");
        jScrollPane1 = new JScrollPane();
        tbl_Bank = new JTable(new DefaultTableModel());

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
        txt_BankCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BankCodeKeyPressed(evt);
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

        chk_DefaultBnk.setOpaque(false);
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_BankCode, txt_BankCode}, {lbl_AcNo, txt_AcNo},
            {lbl_IFSC, txt_IFSC}, {lbl_DefaultBnk, chk_DefaultBnk}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_Name, txt_Name}, {lbl_Branch, txt_Branch}, {lbl_Address, txt_Address},
            {lbl_Pincode, txt_Pincode}, {lbl_ConNum, txt_ConNum}, {lbl_Email, txt_Email}});
        jScrollPane1.setViewportView(tbl_Bank);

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
        jTabbedPane1.addTab("\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d", jPanel1);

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
    private JLabel lbl_AcNo;
    private JLabel lbl_Address;
    private JLabel lbl_BankCode;
    private JLabel lbl_Branch;
    private JLabel lbl_ConNum;
    private JLabel lbl_DefaultBnk;
    private JLabel lbl_Email;
    private JLabel lbl_IFSC;
    private JLabel lbl_Name;
    private JLabel lbl_Pincode;
    JTable tbl_Bank;
    // the loaded bank's id: never shown, it decides between insert and update
    JTextField txt_BankId;
    JTextField txt_BankCode;
    JCheckBox chk_DefaultBnk;
    JTextField txt_AcNo;
    JTextField txt_Address;
    JTextField txt_Branch;
    JTextField txt_ConNum;
    JTextField txt_Email;
    JTextField txt_IFSC;
    JTextField txt_Name;
    JTextField txt_Pincode;
}
