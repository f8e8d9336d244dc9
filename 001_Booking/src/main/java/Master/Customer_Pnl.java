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
 * Suppliers (Customer): a code, the name, the address with its state, and the contact numbers.
 * The stock screens pick them, and their prints, the vouchers and the reports read them back.
 * Laid out and run like Dprmnt.
 */
public class Customer_Pnl extends JPanel {

    /**
     * Lists every supplier for the search window. The text typed in the code field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select CustomerId,customercode as '\u0d15\u0d4b\u0d21\u0d4d',CustomerName as '\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b',"
        + "Address1 as '\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02',Mobile as '\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c',PinCode as '\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d' "
        + "from Customer order by cast(customercode as int) asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Customer_Pnl() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        // The reset reads the next code, the states and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_Customer);
        BrasaTra_2.HeaderRenderer_Align(tbl_Customer);
        setFond(lbl_CustomerCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_CustomerName, "\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b");
        setFond(lbl_Address, "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
        setFond(lbl_District, "\u0d1c\u0d3f\u0d32\u0d4d\u0d32");
        setFond(lbl_State, "\u0d38\u0d02\u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d02");
        setFond(lbl_PinCode, "\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_Mobile, "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c");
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
                    && "Customer_Pnl".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_CustomerCode);
        PromptSupport.setPrompt("Type Supplier Name here", txt_CustomerName);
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
        txt_CustomerCode.setEditable(false);
    }

    private JTextField[] fields() {
        return new JTextField[]{txt_CustomerCode, txt_CustomerName, txt_Address1, txt_Address2, txt_District, txt_PinCode, txt_Mobile, txt_Email, txt_GSTIN};
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_Customer() {
        txt_CustomerId.setText(null);
        for (JTextField t : fields()) {
            t.setText(null);
        }
    }

    /** Lists the states after a "Select" entry and selects the company's own. */
    private void combo_State() throws SQLException {
        cbo_State.removeAllItems();
        cbo_State.addItem(new ComboItem("0", "Select"));
        ResultSet rs = con.stmt.executeQuery("select StateId,SName from State order by SName asc");
        while (rs.next()) {
            cbo_State.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
        }
        BrasaTra_2.setSelectedValue(cbo_State, Global_2.StateId);
    }

    /** Proposes the next code: the highest one saved plus one, or 1 on an empty table. */
    private void set_CustomerCode() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(customercode as int)), 0) as maxCode FROM Customer");
        int code = 1;
        while (rs.next()) {
            code = rs.getInt("maxCode") + 1;
        }
        txt_CustomerCode.setText(String.valueOf(code));
    }

    /**
     * A supplier needs a name, and a code that is a whole number: the next code is proposed from
     * the highest one saved. Says what is wrong in Malayalam and returns false.
     */
    boolean Required_Fields() {
        String missing = null;
        if (txt_CustomerName.getText().trim().isEmpty()) {
            missing = "\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15";
        } else if (!txt_CustomerCode.getText().trim().matches("\\d{1,9}")) {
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

    /** Inserts while no supplier is loaded; otherwise updates the loaded one. */
    private void Save_Customer() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (txt_CustomerId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Customer();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Customer();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Customer() throws SQLException {
        sql = "INSERT INTO Customer(customercode,CustomerName,Address1,Address2,District,State,PinCode,Mobile,Email,GSTIN,CompanyId) "
            + "VALUES(?,?,?,?,?,?,?,?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setInt(11, Global_2.COM_ID);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Customer() throws SQLException {
        sql = "Update Customer set customercode=?,CustomerName=?,Address1=?,Address2=?,District=?,State=?,PinCode=?,Mobile=?,Email=?,GSTIN=? "
            + "where CustomerId=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(11, txt_CustomerId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_CustomerCode.getText().trim());
        pst.setString(2, txt_CustomerName.getText().trim());
        pst.setString(3, txt_Address1.getText().trim());
        pst.setString(4, txt_Address2.getText().trim());
        pst.setString(5, txt_District.getText().trim());
        pst.setString(6, ((ComboItem) cbo_State.getSelectedItem()).getid());
        pst.setString(7, txt_PinCode.getText().trim());
        pst.setString(8, txt_Mobile.getText().trim());
        pst.setString(9, txt_Email.getText().trim());
        pst.setString(10, txt_GSTIN.getText().trim());
    }

    void Delete_Customer() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Customer where CustomerId = ?");
        pst.setString(1, txt_CustomerId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the supplier chosen in the search window into the form. */
    void set_Customer_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select CustomerId,customercode,CustomerName,Address1,Address2,District,State,PinCode,Mobile,Email,GSTIN "
            + "from Customer where CustomerId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_CustomerId.setText(rs.getString("CustomerId"));
            txt_CustomerCode.setText(rs.getString("customercode"));
            txt_CustomerName.setText(rs.getString("CustomerName"));
            txt_Address1.setText(rs.getString("Address1"));
            txt_Address2.setText(rs.getString("Address2"));
            txt_District.setText(rs.getString("District"));
            BrasaTra_2.setSelectedValue(cbo_State, rs.getInt("State"));
            txt_PinCode.setText(rs.getString("PinCode"));
            txt_Mobile.setText(rs.getString("Mobile"));
            txt_Email.setText(rs.getString("Email"));
            txt_GSTIN.setText(rs.getString("GSTIN"));
        }
    }

    /** Fills the grid with every saved supplier, numbered from 1. */
    private void Customer_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select customercode,CustomerName,Address1,Mobile,GSTIN from Customer order by cast(customercode as int) asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
        columnNames.add("\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b");
        columnNames.add("\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
        columnNames.add("\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c");
        columnNames.add("GSTIN");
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
        ((DefaultTableModel) tbl_Customer.getModel()).setDataVector(data, columnNames);
        tbl_Customer.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Customer.getColumnModel().getColumn(1).setMaxWidth(60);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Customer();
    }

    /** Edit mode: the code field searches with Enter, Delete is available, Save updates. */
    private void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_CustomerCode.setEditable(true);
        txt_CustomerCode.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Customer();
            combo_State();
            set_CustomerCode();
            Reset_Btn();
            Customer_Reports();
            tbl_Customer.setRowHeight(25);
            tbl_Customer.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with an supplier loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!txt_CustomerId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Customer();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the code field (edit mode) opens the search; the chosen supplier is loaded. */
    private void txt_CustomerCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_CustomerCode.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_CustomerCode.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Customer_Field(Integer.parseInt(sdf.IdValue1));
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
        txt_CustomerId = new JTextField();
        txt_CustomerCode = new JTextField();
        txt_CustomerName = new JTextField();
        txt_Address1 = new JTextField();
        txt_Address2 = new JTextField();
        txt_District = new JTextField();
        cbo_State = new JComboBox();
        txt_PinCode = new JTextField();
        txt_Mobile = new JTextField();
        txt_Email = new JTextField();
        txt_GSTIN = new JTextField();
        lbl_CustomerCode = new JLabel("Code");
        lbl_CustomerName = new JLabel("Supplier");
        lbl_Address = new JLabel("Address");
        lbl_District = new JLabel("District");
        lbl_State = new JLabel("State");
        lbl_PinCode = new JLabel("Pincode");
        lbl_Mobile = new JLabel("Mobile");
        lbl_Email = new JLabel("Email");
        lbl_GSTIN = new JLabel("GSTIN");
        jScrollPane1 = new JScrollPane();
        tbl_Customer = new JTable(new DefaultTableModel());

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
        txt_CustomerCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CustomerCodeKeyPressed(evt);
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

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_CustomerCode, txt_CustomerCode}, {lbl_Mobile, txt_Mobile},
            {lbl_Email, txt_Email}, {lbl_GSTIN, txt_GSTIN}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_CustomerName, txt_CustomerName}, {lbl_Address, txt_Address1}, {new JLabel(), txt_Address2},
            {lbl_District, txt_District}, {lbl_State, cbo_State}, {lbl_PinCode, txt_PinCode}});
        jScrollPane1.setViewportView(tbl_Customer);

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
        jTabbedPane1.addTab("\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b", jPanel1);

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
    private JLabel lbl_Address;
    private JLabel lbl_CustomerCode;
    private JLabel lbl_CustomerName;
    private JLabel lbl_District;
    private JLabel lbl_Email;
    private JLabel lbl_GSTIN;
    private JLabel lbl_Mobile;
    private JLabel lbl_PinCode;
    private JLabel lbl_State;
    JTable tbl_Customer;
    // the loaded supplier's id: never shown, it decides between insert and update
    JTextField txt_CustomerId;
    JTextField txt_CustomerCode;
    JComboBox cbo_State;
    JTextField txt_Address1;
    JTextField txt_Address2;
    JTextField txt_CustomerName;
    JTextField txt_District;
    JTextField txt_Email;
    JTextField txt_GSTIN;
    JTextField txt_Mobile;
    JTextField txt_PinCode;
}
