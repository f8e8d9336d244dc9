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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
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

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Vazhipadu Head master (Vazhipad_Head): the offerings that the Vazhipadu and Booking screens list
 * and their receipts print. Laid out and run like Master/Dprmnt.
 */
public class VazhipadHead extends JPanel {

    /**
     * Lists every head for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select Vzpd_HeadId,Vzpd_code as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',VzpdE_Code as '\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37',"
        + "Vzpd_Head as '\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d',Vzpd_Amt as '\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d',Vzpd_Date as '\u0d24\u0d40\u0d2f\u0d24\u0d3f' from Vazhipad_Head order by Vzpd_HeadId asc";

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
    // The print name is typed in the font the receipts print it with.
    Font Mltt_font = new Font("ML-TTKarthika", Font.PLAIN, 16);

    public VazhipadHead() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        dtp_VzpdDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        txt_VzpdHeadId.setVisible(false);
        Text_Style();
        keyfun();
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_VzpdHead);
        BrasaTra_2.HeaderRenderer_Align(tbl_VzpdHead);
        setFond(lbl_VzpdCode, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_VzpdECode, "\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37");
        setFond(lbl_VzpdHead, "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d");
        setFond(lbl_MlttVazhipad, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        setFond(lbl_VzpdAmt, "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        txt_VzpdHead.setFont(Mal_font);
        txt_MlttVazhipad.setFont(Mltt_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_VzpdHead);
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
                    && "VazhipadHead".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_VzpdCode);
        PromptSupport.setPrompt("Type the code word here", txt_VzpdECode);
        PromptSupport.setPrompt("Type the Vazhipadu here", txt_VzpdHead);
        PromptSupport.setPrompt("Type the print name here", txt_MlttVazhipad);
        PromptSupport.setPrompt("Type the rate here", txt_VzpdAmt);
        for (JTextField t : new JTextField[]{txt_VzpdHeadId, txt_VzpdCode, txt_VzpdECode, txt_VzpdHead, txt_MlttVazhipad, txt_VzpdAmt}) {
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

    /** Enter moves on from field to field and from the rate to Save. */
    private void keyfun() {
        final JComponent[] order = {txt_VzpdECode, txt_VzpdHead, txt_MlttVazhipad, txt_VzpdAmt, btnSave};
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
        txt_VzpdCode.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    private void Refresh_VzpdHead() {
        txt_VzpdHeadId.setText(null);
        txt_VzpdCode.setText(null);
        txt_VzpdECode.setText(null);
        txt_VzpdHead.setText(null);
        txt_MlttVazhipad.setText(null);
        txt_VzpdAmt.setText("0.00");
        dtp_VzpdDate.setDate(new Date());
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_VzpdCode() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(Vzpd_code as int)), 0) as maxCode FROM Vazhipad_Head");
        int code = 1;
        while (rs.next()) {
            code = rs.getInt("maxCode") + 1;
        }
        txt_VzpdCode.setText(String.valueOf(code));
    }

    /**
     * A head needs a name, and a rate that is a number: the Vazhipadu screen reads the rate as
     * one. Says what is missing and returns false.
     */
    boolean Required_Fields() {
        if (txt_VzpdHead.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the Vazhipadu");
            txt_VzpdHead.requestFocus();
            return false;
        }
        try {
            Double.parseDouble(txt_VzpdAmt.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Enter the rate as a number");
            txt_VzpdAmt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Inserts while Edit has not been pressed and no head is loaded; otherwise updates the loaded
     * head, as Dprmnt does.
     */
    private void Save_VzpdHead() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (btnEdit.isEnabled() && txt_VzpdHeadId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_VzpdHead();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_VzpdHead();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_VzpdHead() throws SQLException {
        sql = "INSERT INTO Vazhipad_Head(Vzpd_code,VzpdE_Code,Vzpd_Head,Mltt_Vazhipad,Vzpd_Amt,Vzpd_Date) VALUES(?,?,?,?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_VzpdHead() throws SQLException {
        sql = "Update Vazhipad_Head set Vzpd_code=?,VzpdE_Code=?,Vzpd_Head=?,Mltt_Vazhipad=?,Vzpd_Amt=?,Vzpd_Date=? where Vzpd_HeadId=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(7, txt_VzpdHeadId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_VzpdCode.getText().trim());
        pst.setString(2, txt_VzpdECode.getText().trim());
        pst.setString(3, txt_VzpdHead.getText().trim());
        pst.setString(4, txt_MlttVazhipad.getText());
        pst.setString(5, txt_VzpdAmt.getText().trim());
        pst.setString(6, dtpFormat.format(dtp_VzpdDate.getDate()));
    }

    void Delete_VzpdHead() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Vazhipad_Head where Vzpd_HeadId = ?");
        pst.setString(1, txt_VzpdHeadId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the head chosen in the search window into the form. */
    void set_VzpdHead_Field(int value) throws Exception {
        pst = con.connection.prepareStatement("select Vzpd_HeadId,Vzpd_code,VzpdE_Code,Vzpd_Head,Mltt_Vazhipad,Vzpd_Amt,Vzpd_Date from Vazhipad_Head where Vzpd_HeadId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_VzpdHeadId.setText(rs.getString("Vzpd_HeadId"));
            txt_VzpdCode.setText(rs.getString("Vzpd_code"));
            txt_VzpdECode.setText(rs.getString("VzpdE_Code"));
            txt_VzpdHead.setText(rs.getString("Vzpd_Head"));
            txt_MlttVazhipad.setText(rs.getString("Mltt_Vazhipad"));
            txt_VzpdAmt.setText(rs.getString("Vzpd_Amt"));
            if (rs.getString("Vzpd_Date") != null) {
                dtp_VzpdDate.setDate(dtpFormat.parse(rs.getString("Vzpd_Date")));
            }
        }
    }

    /** Fills the grid with every saved head, numbered from 1. */
    private void VzpdHead_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select Vzpd_code,VzpdE_Code,Vzpd_Head,Vzpd_Amt from Vazhipad_Head order by Vzpd_HeadId asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        columnNames.add("\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37");
        columnNames.add("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d");
        columnNames.add("\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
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
        ((DefaultTableModel) tbl_VzpdHead.getModel()).setDataVector(data, columnNames);
        tbl_VzpdHead.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_VzpdHead.getColumnModel().getColumn(1).setMaxWidth(60);
        tbl_VzpdHead.getColumnModel().getColumn(2).setMaxWidth(80);
        Global_2.tbl_Align_Column_Right(tbl_VzpdHead, 4);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_VzpdHead();
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    void btnEditActionPerformed(ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_VzpdCode.setEditable(true);
        txt_VzpdCode.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_VzpdHead();
            set_VzpdCode();
            Reset_Btn();
            VzpdHead_Reports();
            tbl_VzpdHead.setRowHeight(25);
            tbl_VzpdHead.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only in edit mode with a head loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!btnEdit.isEnabled() && !txt_VzpdHeadId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_VzpdHead();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen head is loaded. */
    private void txt_VzpdCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_VzpdCode.isEditable()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_VzpdCode.getText(), SEARCH_SQL, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_VzpdHead_Field(Integer.parseInt(sdf.IdValue1));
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
        dtp_VzpdDate = new JXDatePicker();
        txt_VzpdHeadId = new JTextField();
        txt_VzpdCode = new JTextField();
        txt_VzpdECode = new JTextField();
        txt_VzpdHead = new JTextField();
        txt_MlttVazhipad = new JTextField();
        txt_VzpdAmt = new JTextField();
        lbl_VzpdCode = new JLabel("Number");
        lbl_VzpdECode = new JLabel("Code word");
        lbl_VzpdHead = new JLabel("Vazhipadu");
        lbl_MlttVazhipad = new JLabel("Print name");
        lbl_VzpdAmt = new JLabel("Rate");
        jScrollPane1 = new JScrollPane();
        tbl_VzpdHead = new JTable(new DefaultTableModel());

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
        txt_VzpdCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_VzpdCodeKeyPressed(evt);
            }
        });
        txt_VzpdAmt.setHorizontalAlignment(JTextField.RIGHT);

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

        Pair_Layout(jPanel2, new JComponent[][]{{txt_VzpdHeadId, dtp_VzpdDate}, {lbl_VzpdCode, txt_VzpdCode}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_VzpdECode, txt_VzpdECode}, {lbl_VzpdHead, txt_VzpdHead},
            {lbl_MlttVazhipad, txt_MlttVazhipad}, {lbl_VzpdAmt, txt_VzpdAmt}});
        jScrollPane1.setViewportView(tbl_VzpdHead);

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
        jTabbedPane1.addTab("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d \u0d07\u0d28\u0d02", jPanel1);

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
    private JXDatePicker dtp_VzpdDate;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    private JLabel lbl_MlttVazhipad;
    private JLabel lbl_VzpdAmt;
    private JLabel lbl_VzpdCode;
    private JLabel lbl_VzpdECode;
    private JLabel lbl_VzpdHead;
    JTable tbl_VzpdHead;
    JTextField txt_MlttVazhipad;
    JTextField txt_VzpdAmt;
    JTextField txt_VzpdCode;
    JTextField txt_VzpdECode;
    JTextField txt_VzpdHead;
    JTextField txt_VzpdHeadId;
}
