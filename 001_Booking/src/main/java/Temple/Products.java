package Temple;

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
 * Products master (Thulabharam_Type): the thulabharam heads that Booking lists, with their amount
 * (Thu_Amt) and rate (SaleRate), and the stock items that sales, returns, damage and the stock
 * report read. Laid out and run like Master/Dprmnt.
 */
public class Products extends JPanel {

    /**
     * Lists every product for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select Thu_Id,Thu_Code as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',Thu_Name as '\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02',"
        + "Thu_Amt as '\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15',SaleRate as '\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d' from Thulabharam_Type order by Thu_Id asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
    // The print name is typed in the font the receipts print it with.
    Font Mltt_font = new Font("ML-TTKarthika", Font.PLAIN, 16);

    public Products() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_ThuId.setVisible(false);
        Text_Style();
        keyfun();
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_Products);
        BrasaTra_2.HeaderRenderer_Align(tbl_Products);
        setFond(lbl_Code, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_ThuName, "\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
        setFond(lbl_ThuAmt, "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15");
        setFond(lbl_SaleRate, "\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        setFond(lbl_MlttThulabharam, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        txt_ThuName.setFont(Mal_font);
        txt_MlttThulabharam.setFont(Mltt_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_ThuName);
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
                    && "Products".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_Code);
        PromptSupport.setPrompt("Type the product here", txt_ThuName);
        PromptSupport.setPrompt("Type the print name here", txt_MlttThulabharam);
        PromptSupport.setPrompt("Type the thulabharam amount here", txt_ThuAmt);
        PromptSupport.setPrompt("Type the sale rate here", txt_SaleRate);
        for (JTextField t : new JTextField[]{txt_ThuId, txt_Code, txt_ThuName, txt_MlttThulabharam, txt_ThuAmt, txt_SaleRate}) {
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

    /** Enter moves on from field to field and from the sale rate to Save. */
    private void keyfun() {
        final JComponent[] order = {txt_ThuName, txt_MlttThulabharam, txt_ThuAmt, txt_SaleRate, btnSave};
        for (int i = 0; i < order.length - 1; i++) {
            final JComponent next = order[i + 1];
            order[i].addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        next.requestFocus();
                    }
                }
            });
        }
    }

    /** Insert mode: Edit enabled, Delete disabled, the number field read-only. */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        txt_Code.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_Products() {
        txt_ThuId.setText(null);
        txt_Code.setText(null);
        txt_ThuName.setText(null);
        txt_MlttThulabharam.setText(null);
        txt_ThuAmt.setText("0.00");
        txt_SaleRate.setText("0.00");
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_Code() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(Thu_Code as int)), 0) as maxCode FROM Thulabharam_Type");
        int code = 1;
        while (rs.next()) {
            code = rs.getInt("maxCode") + 1;
        }
        txt_Code.setText(String.valueOf(code));
    }

    /**
     * A product needs a name, and an amount and a rate that are numbers: Booking and the stock
     * screens reckon with them. Says what is missing and returns false.
     */
    boolean Required_Fields() {
        if (txt_ThuName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the product");
            txt_ThuName.requestFocus();
            return false;
        }
        for (JTextField t : new JTextField[]{txt_ThuAmt, txt_SaleRate}) {
            try {
                Double.parseDouble(t.getText().trim());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this, "Enter the amount and the rate as numbers");
                t.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Inserts while Edit has not been pressed and no product is loaded; otherwise updates the
     * loaded one, as Dprmnt does.
     */
    private void Save_Products() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (btnEdit.isEnabled() && txt_ThuId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Products();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Products();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Products() throws SQLException {
        sql = "INSERT INTO Thulabharam_Type(Thu_Code,Thu_Name,Mltt_Thulabharam,Thu_Amt,SaleRate) VALUES(?,?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Products() throws SQLException {
        sql = "Update Thulabharam_Type set Thu_Code=?,Thu_Name=?,Mltt_Thulabharam=?,Thu_Amt=?,SaleRate=? where Thu_Id=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(6, txt_ThuId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_Code.getText().trim());
        pst.setString(2, txt_ThuName.getText().trim());
        pst.setString(3, txt_MlttThulabharam.getText());
        pst.setString(4, txt_ThuAmt.getText().trim());
        pst.setString(5, txt_SaleRate.getText().trim());
    }

    void Delete_Products() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Thulabharam_Type where Thu_Id = ?");
        pst.setString(1, txt_ThuId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the product chosen in the search window into the form. */
    void set_Products_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select Thu_Id,Thu_Code,Thu_Name,Mltt_Thulabharam,Thu_Amt,SaleRate from Thulabharam_Type where Thu_Id = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_ThuId.setText(rs.getString("Thu_Id"));
            txt_Code.setText(rs.getString("Thu_Code"));
            txt_ThuName.setText(rs.getString("Thu_Name"));
            txt_MlttThulabharam.setText(rs.getString("Mltt_Thulabharam"));
            txt_ThuAmt.setText(rs.getString("Thu_Amt"));
            txt_SaleRate.setText(rs.getString("SaleRate"));
        }
    }

    /** Fills the grid with every saved product, numbered from 1. */
    private void Products_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select Thu_Code,Thu_Name,Thu_Amt,SaleRate from Thulabharam_Type order by Thu_Id asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        columnNames.add("\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
        columnNames.add("\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15");
        columnNames.add("\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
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
        ((DefaultTableModel) tbl_Products.getModel()).setDataVector(data, columnNames);
        tbl_Products.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Products.getColumnModel().getColumn(1).setMaxWidth(60);
        Global_2.tbl_Align_Column_Right(tbl_Products, 3);
        Global_2.tbl_Align_Column_Right(tbl_Products, 4);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Products();
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_Code.setEditable(true);
        txt_Code.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Products();
            set_Code();
            Reset_Btn();
            Products_Reports();
            tbl_Products.setRowHeight(25);
            tbl_Products.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only in edit mode with a product loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!btnEdit.isEnabled() && !txt_ThuId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Products();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen product is loaded. */
    private void txt_CodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_Code.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_Code.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Products_Field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Two columns of label and field, as the panels of Dprmnt are laid out. */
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
        txt_ThuId = new JTextField();
        txt_Code = new JTextField();
        txt_ThuName = new JTextField();
        txt_MlttThulabharam = new JTextField();
        txt_ThuAmt = new JTextField();
        txt_SaleRate = new JTextField();
        lbl_Code = new JLabel("Number");
        lbl_ThuName = new JLabel("Product");
        lbl_MlttThulabharam = new JLabel("Print name");
        lbl_ThuAmt = new JLabel("Thulabharam amount");
        lbl_SaleRate = new JLabel("Sale rate");
        jScrollPane1 = new JScrollPane();
        tbl_Products = new JTable(new DefaultTableModel());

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
        txt_ThuAmt.setHorizontalAlignment(JTextField.RIGHT);
        txt_SaleRate.setHorizontalAlignment(JTextField.RIGHT);
        txt_Code.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CodeKeyPressed(evt);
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

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_Code, txt_Code}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_ThuName, txt_ThuName}, {lbl_MlttThulabharam, txt_MlttThulabharam},
            {lbl_ThuAmt, txt_ThuAmt}, {lbl_SaleRate, txt_SaleRate}});
        jScrollPane1.setViewportView(tbl_Products);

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
        jTabbedPane1.addTab("\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02/\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", jPanel1);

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
    private JLabel lbl_Code;
    private JLabel lbl_MlttThulabharam;
    private JLabel lbl_ThuName;
    private JLabel lbl_SaleRate;
    private JLabel lbl_ThuAmt;
    JTable tbl_Products;
    JTextField txt_Code;
    JTextField txt_MlttThulabharam;
    JTextField txt_ThuId;
    JTextField txt_ThuName;
    JTextField txt_SaleRate;
    JTextField txt_ThuAmt;
}
