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
 * Countries (Country): a number, a code and a Malayalam name. Laid out and run like
 * Dprmnt.
 */
public class Country extends JPanel {

    /**
     * Lists every country for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select CountryId,CountryNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',CountryCode as '\u0d15\u0d4b\u0d21\u0d4d',"
        + "CountryName as '\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02' from Country order by CountryNo asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Country() {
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
        BrasaTra_2.setNewTableHead(tbl_Country);
        BrasaTra_2.HeaderRenderer_Align(tbl_Country);
        setFond(lbl_CountryNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_CountryCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_CountryName, "\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02");
        txt_CountryName.setFont(Mal_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_CountryName);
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
                    && "Country".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_CountryNo);
        PromptSupport.setPrompt("Type Country Code here", txt_CountryCode);
        PromptSupport.setPrompt("Type Country here", txt_CountryName);
        for (JTextField t : new JTextField[]{txt_CountryNo, txt_CountryCode, txt_CountryName}) {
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
        txt_CountryCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_CountryName.requestFocus();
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
        txt_CountryNo.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_Country() {
        txt_CountryId.setText(null);
        txt_CountryNo.setText(null);
        txt_CountryCode.setText(null);
        txt_CountryName.setText(null);
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_CountryNo() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(CountryNo), 0) as maxNo FROM Country");
        int no = 1;
        while (rs.next()) {
            no = rs.getInt("maxNo") + 1;
        }
        txt_CountryNo.setText(String.valueOf(no));
    }

    /** A country needs its name; says so in Malayalam and returns false when it is empty. */
    boolean Required_Fields() {
        if (txt_CountryName.getText().trim().isEmpty()) {
            JLabel label = new JLabel("\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02 \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
            JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
            txt_CountryName.requestFocus();
            return false;
        }
        return true;
    }

    /** Inserts while no country is loaded; otherwise updates the loaded one. */
    private void Save_Country() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (txt_CountryId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Country();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Country();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Country() throws SQLException {
        sql = "INSERT INTO Country(CountryNo,CountryCode,CountryName,CompanyId) VALUES(?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        pst.setString(1, txt_CountryNo.getText().trim());
        pst.setString(2, txt_CountryCode.getText().trim());
        pst.setString(3, txt_CountryName.getText().trim());
        pst.setInt(4, Global_2.COM_ID);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Country() throws SQLException {
        sql = "Update Country set CountryNo=?,CountryCode=?,CountryName=? where CountryId=?";
        pst = con.connection.prepareStatement(sql);
        pst.setString(1, txt_CountryNo.getText().trim());
        pst.setString(2, txt_CountryCode.getText().trim());
        pst.setString(3, txt_CountryName.getText().trim());
        pst.setString(4, txt_CountryId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Delete_Country() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Country where CountryId = ?");
        pst.setString(1, txt_CountryId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the country chosen in the search window into the form. */
    void set_Country_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select CountryId,CountryNo,CountryCode,CountryName from Country where CountryId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_CountryId.setText(rs.getString("CountryId"));
            txt_CountryNo.setText(rs.getString("CountryNo"));
            txt_CountryCode.setText(rs.getString("CountryCode"));
            txt_CountryName.setText(rs.getString("CountryName"));
        }
    }

    /** Fills the grid with every saved country, numbered from 1. */
    private void Country_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select CountryNo,CountryCode,CountryName from Country order by CountryNo asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d02\u0d2c\u0d7c\u200d");
        columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
        columnNames.add("\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02");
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
        ((DefaultTableModel) tbl_Country.getModel()).setDataVector(data, columnNames);
        tbl_Country.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Country.getColumnModel().getColumn(1).setMaxWidth(60);
        tbl_Country.getColumnModel().getColumn(2).setMaxWidth(80);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Country();
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    private void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_CountryNo.setEditable(true);
        txt_CountryNo.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Country();
            set_CountryNo();
            Reset_Btn();
            Country_Reports();
            tbl_Country.setRowHeight(25);
            tbl_Country.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with a country loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!txt_CountryId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Country();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen country is loaded. */
    private void txt_CountryNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_CountryNo.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_CountryNo.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Country_Field(Integer.parseInt(sdf.IdValue1));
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
        txt_CountryId = new JTextField();
        txt_CountryNo = new JTextField();
        txt_CountryCode = new JTextField();
        txt_CountryName = new JTextField();
        lbl_CountryNo = new JLabel("Number");
        lbl_CountryCode = new JLabel("Code");
        lbl_CountryName = new JLabel("Country");
        jScrollPane1 = new JScrollPane();
        tbl_Country = new JTable(new DefaultTableModel());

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
        txt_CountryNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CountryNoKeyPressed(evt);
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

        Pair_Layout(jPanel2, new JComponent[][]{{lbl_CountryNo, txt_CountryNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_CountryCode, txt_CountryCode}, {lbl_CountryName, txt_CountryName}});
        jScrollPane1.setViewportView(tbl_Country);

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
        jTabbedPane1.addTab("\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02", jPanel1);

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
    private JLabel lbl_CountryCode;
    private JLabel lbl_CountryName;
    private JLabel lbl_CountryNo;
    JTable tbl_Country;
    JTextField txt_CountryCode;
    // the loaded country's id: never shown, it decides between insert and update
    JTextField txt_CountryId;
    JTextField txt_CountryNo;
    JTextField txt_CountryName;
}
