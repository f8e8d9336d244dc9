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
 * Prasthishta master (Prathishta): the deities an offering is made to, which the Vazhipadu screen
 * lists and its receipts print. Laid out and run like Master/Dprmnt.
 */
public class Prathishtta extends JPanel {

    /**
     * Lists every prathishta for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select PrathishtaId,PrathishtaCode as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',"
        + "PrathishtaName as '\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20' from Prathishta order by PrathishtaId asc";

    PreparedStatement pst = null;
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
    // The print name is typed in the font the receipts print it with.
    Font Mltt_font = new Font("ML-TTKarthika", Font.PLAIN, 16);

    public Prathishtta() {
        initComponents();
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_PrathishtaId.setVisible(false);
        Text_Style();
        keyfun();
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_Prathishta);
        BrasaTra_2.HeaderRenderer_Align(tbl_Prathishta);
        setFond(lbl_Code, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_PrathishtaName, "\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20");
        setFond(lbl_MlttPrathishta, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        txt_PrathishtaName.setFont(Mal_font);
        txt_MlttPrathishta.setFont(Mltt_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_PrathishtaName);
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
                    && "Prathishtta".equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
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
        PromptSupport.setPrompt("Type the prathishta here", txt_PrathishtaName);
        PromptSupport.setPrompt("Type the print name here", txt_MlttPrathishta);
        for (JTextField t : new JTextField[]{txt_PrathishtaId, txt_Code, txt_PrathishtaName, txt_MlttPrathishta}) {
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

    /** Enter moves on from field to field and from the print name to Save. */
    private void keyfun() {
        final JComponent[] order = {txt_PrathishtaName, txt_MlttPrathishta, btnSave};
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
    private void Refresh_Prathishta() {
        txt_PrathishtaId.setText(null);
        txt_Code.setText(null);
        txt_PrathishtaName.setText(null);
        txt_MlttPrathishta.setText(null);
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_Code() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(PrathishtaCode as int)), 0) as maxCode FROM Prathishta");
        int code = 1;
        while (rs.next()) {
            code = rs.getInt("maxCode") + 1;
        }
        txt_Code.setText(String.valueOf(code));
    }

    /** A prathishta needs a name. Says so and returns false when it is missing. */
    boolean Required_Fields() {
        if (txt_PrathishtaName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the prathishta");
            txt_PrathishtaName.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Inserts while Edit has not been pressed and no prathishta is loaded; otherwise updates the
     * loaded one, as Dprmnt does.
     */
    private void Save_Prathishta() {
        try {
            if (!Required_Fields()) {
                return;
            }
            if (btnEdit.isEnabled() && txt_PrathishtaId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Prathishta();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_Prathishta();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    void Insert_Prathishta() throws SQLException {
        sql = "INSERT INTO Prathishta(PrathishtaCode,PrathishtaName,Mltt_Prathishta) VALUES(?,?,?)";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.execute();
        btnResetActionPerformed(null);
    }

    void Update_Prathishta() throws SQLException {
        sql = "Update Prathishta set PrathishtaCode=?,PrathishtaName=?,Mltt_Prathishta=? where PrathishtaId=?";
        pst = con.connection.prepareStatement(sql);
        set_Values(pst);
        pst.setString(4, txt_PrathishtaId.getText());
        pst.execute();
        btnResetActionPerformed(null);
    }

    private void set_Values(PreparedStatement pst) throws SQLException {
        pst.setString(1, txt_Code.getText().trim());
        pst.setString(2, txt_PrathishtaName.getText().trim());
        pst.setString(3, txt_MlttPrathishta.getText());
    }

    void Delete_Prathishta() throws SQLException {
        pst = con.connection.prepareStatement("Delete from Prathishta where PrathishtaId = ?");
        pst.setString(1, txt_PrathishtaId.getText());
        pst.executeUpdate();
        btnResetActionPerformed(null);
    }

    /** Loads the prathishta chosen in the search window into the form. */
    void set_Prathishta_Field(int value) throws SQLException {
        pst = con.connection.prepareStatement("select PrathishtaId,PrathishtaCode,PrathishtaName,Mltt_Prathishta from Prathishta where PrathishtaId = ?");
        pst.setInt(1, value);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_PrathishtaId.setText(rs.getString("PrathishtaId"));
            txt_Code.setText(rs.getString("PrathishtaCode"));
            txt_PrathishtaName.setText(rs.getString("PrathishtaName"));
            txt_MlttPrathishta.setText(rs.getString("Mltt_Prathishta"));
        }
    }

    /** Fills the grid with every saved prathishta, numbered from 1. */
    private void Prathishta_Reports() throws SQLException {
        ResultSet rs = con.stmt.executeQuery("select PrathishtaCode,PrathishtaName from Prathishta order by PrathishtaId asc");
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector columnNames = new Vector();
        columnNames.add("Slno");
        columnNames.add("\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        columnNames.add("\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20");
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
        ((DefaultTableModel) tbl_Prathishta.getModel()).setDataVector(data, columnNames);
        tbl_Prathishta.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl_Prathishta.getColumnModel().getColumn(1).setMaxWidth(60);
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        Save_Prathishta();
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
            Refresh_Prathishta();
            set_Code();
            Reset_Btn();
            Prathishta_Reports();
            tbl_Prathishta.setRowHeight(25);
            tbl_Prathishta.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only in edit mode with a prathishta loaded through the search. */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (!btnEdit.isEnabled() && !txt_PrathishtaId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete_Prathishta();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen prathishta is loaded. */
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
                    set_Prathishta_Field(Integer.parseInt(sdf.IdValue1));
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
        txt_PrathishtaId = new JTextField();
        txt_Code = new JTextField();
        txt_PrathishtaName = new JTextField();
        txt_MlttPrathishta = new JTextField();
        lbl_Code = new JLabel("Number");
        lbl_PrathishtaName = new JLabel("Prathishta");
        lbl_MlttPrathishta = new JLabel("Print name");
        jScrollPane1 = new JScrollPane();
        tbl_Prathishta = new JTable(new DefaultTableModel());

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
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_PrathishtaName, txt_PrathishtaName}, {lbl_MlttPrathishta, txt_MlttPrathishta}});
        jScrollPane1.setViewportView(tbl_Prathishta);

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
        jTabbedPane1.addTab("\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20", jPanel1);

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
    private JLabel lbl_MlttPrathishta;
    private JLabel lbl_PrathishtaName;
    JTable tbl_Prathishta;
    JTextField txt_Code;
    JTextField txt_MlttPrathishta;
    JTextField txt_PrathishtaId;
    JTextField txt_PrathishtaName;
}
