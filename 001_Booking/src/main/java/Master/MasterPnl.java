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
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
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
 * The masters laid out and run like Dprmnt: the bar of Save, Edit, Reset and Delete over one tab
 * with two panels of label and field and the grid of saved rows; the next number proposed; Enter
 * in the number field (edit mode) searches; Save, Update and Delete ask with Global_2's prompts;
 * F5 saves. A screen lays out its own fields in jPanel2 and jPanel3, gives its SQL, its jobs and
 * its rule for the required fields, and then calls Start.
 */
public abstract class MasterPnl extends JPanel {

    /** Runs one of the screen's jobs: insert, update or delete. */
    protected interface Job {
        void run() throws Exception;
    }

    /** Loads the row the search window chose. */
    protected interface Finder {
        void find(int id) throws Exception;
    }

    protected PreparedStatement pst = null;
    protected DbConn con;
    protected Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
    /** Temple's masters insert only before Edit is pressed and delete only after, as Dprmnt does. */
    protected boolean Edit_Rule;
    /** The main window's title of this screen's tab, for F5; null where it gives the tab no title. */
    protected String F5_Title = getClass().getSimpleName();

    /**
     * jPanel2 and jPanel3 stay empty until the screen lays out its own fields in them.
     */
    protected final JPanel PanelAcHead = new JPanel(), jPanel1 = new JPanel(), jPanel2 = new JPanel(), jPanel3 = new JPanel();
    protected final JButton btnSave = new JButton(), btnEdit = new JButton(), btnReset = new JButton(), btnDelete = new JButton();
    private final JTabbedPane jTabbedPane1 = new JTabbedPane();
    private final JScrollPane jScrollPane1 = new JScrollPane();

    // the screen's grid, its hidden id (empty: the next save inserts), its number field and inputs
    private JTable tbl;
    /**
     * An empty txt_Id means no row is loaded, so Save inserts and Delete refuses.
     */
    private JTextField txt_Id, txt_No;
    private JTextField[] inputs;
    private String Next_No_Sql, Search_Sql;
    private Job Insert, Update, Delete;
    private Finder Find;

    /**
     * Start is not called from here. The screen's own fields are created only after this
     * constructor returns, so the screen calls Start at the end of its own constructor.
     */
    protected MasterPnl(String tab) {
        initComponents(tab);
        // The connection settings are copied into the library before DbConn reads them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        // One connection is created per screen, and every query and statement here goes through
        // it.
        con = new DbConn();
    }

    /** The screen's rule for a save: says what is missing and returns false. */
    protected abstract boolean Required_Fields();

    /** Fills the grid with every saved row, through Fill_Grid. */
    protected abstract void Reports() throws SQLException;

    /** The screen's jobs, which the buttons and the search call. */
    protected void Jobs(Job insert, Job update, Job delete, Finder find) {
        Insert = insert;
        Update = update;
        Delete = delete;
        Find = find;
    }

    /**
     * Starts the form once the screen's fields exist: the grid, the hidden id, the number field,
     * the SQL of the next number (its first column) and of the search window, and the inputs, which
     * take the rounded border and are cleared by Reset.
     */
    protected void Start(JTable table, JTextField id, JTextField no, String nextNoSql, String searchSql, JTextField... fields) {
        tbl = table;
        txt_Id = id;
        txt_No = no;
        Next_No_Sql = nextNoSql;
        Search_Sql = searchSql;
        inputs = fields;
        jScrollPane1.setViewportView(tbl);
        // Enter here opens the search only while the field is editable, that is, in edit mode.
        txt_No.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_NoKeyPressed(evt);
            }
        });
        PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_No);
        // The hidden id is not among the inputs, so it gets no border, and Refresh clears it on
        // its own.
        for (JTextField t : inputs) {
            t.setBorder(new RoundedCornerBorder());
        }
        // The reset reads the next number and the grid, so it stays after con is created.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl);
        BrasaTra_2.HeaderRenderer_Align(tbl);
        KeyFunction();
    }

    /**
     * F5 saves while this screen's tab is the selected one. The dispatcher stays registered after
     * the tab is closed, so it also checks that this panel is the one showing.
     */
    private void KeyFunction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ke -> {
            // isShowing is checked first, so the main window's selected title is read only while
            // this panel is on screen. A screen whose F5_Title differs from its tab's title never
            // saves with F5.
            if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing() && (F5_Title == null
                || F5_Title.equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex())))) {
                btnSaveActionPerformed(null);
            }
            // Returning false lets F5 go on to the focused component as well.
            return false;
        });
    }

    protected void setFond(JLabel lbl, String str) {
        lbl.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 14));
        lbl.setText(str);
    }

    /** Enter moves on from each component to the next. */
    protected void Enter_Order(JComponent... order) {
        // The loop stops one short of the end, so the last component gets no listener. With fewer
        // than two components, nothing is added.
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

    /** The Malayalam warning that refuses a save. */
    public static void Warn(String text) {
        // A null parent centres the dialog on the screen.
        JLabel label = new JLabel(text);
        label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
        JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
    }

    /** Insert mode: Edit enabled, Delete disabled, the number field read-only. */
    private void Reset_Btn() {
        // This sets the plain tooltip, replacing the coloured one from initComponents.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        // Making the field read-only keeps Enter from searching in insert mode.
        txt_No.setEditable(false);
    }

    /** Clears the inputs, the hidden id too, so that the next save inserts. */
    protected void Refresh() throws SQLException {
        // setText(null) leaves an empty text, which Save and Delete read as no row loaded.
        txt_Id.setText(null);
        for (JTextField t : inputs) {
            t.setText(null);
        }
    }

    /** Proposes the next number: the highest one saved plus one, or 1 on an empty table. */
    private void set_No() throws SQLException {
        // A MAX query gives one row. If no row comes back, the proposal stays 1. With 12 as the
        // highest, 13 is proposed.
        ResultSet rs = con.stmt.executeQuery(Next_No_Sql);
        int no = 1;
        while (rs.next()) {
            no = rs.getInt(1) + 1;
        }
        txt_No.setText(String.valueOf(no));
    }

    /** Runs an insert, update or delete with the values in order (Integer or String), then resets. */
    protected void Run(String sql, Object... values) throws SQLException {
        // Each call prepares a new statement. Only an Integer takes setInt, and every other value
        // is cast to String. A Long or any other type therefore throws ClassCastException, while
        // null is bound as a null string.
        pst = con.connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Integer) {
                pst.setInt(i + 1, (Integer) values[i]);
            } else {
                pst.setString(i + 1, (String) values[i]);
            }
        }
        pst.execute();
        // This is reached only when execute succeeded. The form then clears, returns to insert
        // mode and reloads the grid. On a failure the typed values stay in the form.
        btnResetActionPerformed(null);
    }

    /** Reads the row with this id and puts its first columns into the fields; the row, or null. */
    protected ResultSet Load(String sql, int id, JTextField... fields) throws SQLException {
        // The row is returned still positioned on it, so a screen can read columns past the
        // fields. With no row the method returns null and the fields keep their text.
        pst = con.connection.prepareStatement(sql);
        pst.setInt(1, id);
        ResultSet rs = pst.executeQuery();
        if (!rs.next()) {
            return null;
        }
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(rs.getString(i + 1));
        }
        return rs;
    }

    /** Fills the grid from the SQL, numbered from 1 under these heads; the first two columns narrow. */
    protected void Fill_Grid(String sql, String... heads) throws SQLException {
        // Every value is read as text. The heads should match the selected columns, because
        // DefaultTableModel cuts rows to its column count. A missing head drops a column, and an
        // extra head shows an empty one.
        ResultSet rs = con.stmt.executeQuery(sql);
        int cols = rs.getMetaData().getColumnCount();
        Vector<String> columnNames = new Vector<String>();
        columnNames.add("Slno");
        columnNames.addAll(Arrays.asList(heads));
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        while (rs.next()) {
            Vector<Object> row = new Vector<Object>(cols + 1);
            // Serial numbers follow the SQL's order: 1 for the first row, 10 for the tenth.
            row.add(data.size() + 1);
            for (int i = 1; i <= cols; i++) {
                row.add(rs.getString(i));
            }
            data.add(row);
        }
        ((DefaultTableModel) tbl.getModel()).setDataVector(data, columnNames);
        // Widths are set after setDataVector, which rebuilds the columns and drops earlier widths.
        // Column 1 is the screen's number.
        tbl.getColumnModel().getColumn(0).setMaxWidth(40);
        tbl.getColumnModel().getColumn(1).setMaxWidth(60);
    }

    /** Inserts while no row is loaded (and, under Edit_Rule, Edit is not pressed); otherwise updates. */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // The required fields are checked before any prompt, so a missing one asks nothing.
            if (!Required_Fields()) {
                return;
            }
            // With Edit_Rule off, an empty id inserts and a loaded one updates. With Edit_Rule on,
            // an insert also needs insert mode, meaning Edit is enabled.
            if ((!Edit_Rule || btnEdit.isEnabled()) && txt_Id.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Run resets the form before the success message shows.
                    Insert.run();
                    Global_2.Saved_Successfully();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update.run();
                    Global_2.Updated_Successfully();
                }
            }
        } catch (Exception ex) {
            // Any failure, including a database one, ends here. After a failed statement the form
            // keeps its values.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Edit mode: the number field searches with Enter, Delete is available, Save updates. */
    public void btnEditActionPerformed(ActionEvent evt) {
        // Nothing is cleared here. The id is filled only when the search loads a row.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btnSave.setToolTipText("Update");
        btnEdit.setEnabled(false);
        btnDelete.setEnabled(true);
        txt_No.setEditable(true);
        txt_No.requestFocus();
    }

    /** Clears the form, proposes the next number, returns to insert mode and reloads the grid. */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            // Order matters here. Refresh empties the number field, which is one of the inputs,
            // before set_No fills it. If set_No throws, the buttons and the grid are left as they
            // were.
            Refresh();
            set_No();
            Reset_Btn();
            Reports();
            // Row height and font are put back on every reset.
            tbl.setRowHeight(25);
            tbl.setFont(Mal_font);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Deletes only with a row loaded through the search (and, under Edit_Rule, in edit mode). */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            // With Edit_Rule on, a delete also needs edit mode, meaning Edit is disabled.
            if ((!Edit_Rule || !btnEdit.isEnabled()) && !txt_Id.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    Delete.run();
                    Global_2.Deleted_Successfully();
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) opens the search; the chosen row is loaded. */
    private void txt_NoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_No.isEditable()) {
                // The window is modal, so setVisible blocks until it closes, and IdValue1 is read
                // afterwards. The number field's text is handed over as the window's filter.
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_No.getText(), Search_Sql, Mal_font);
                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);
                // A value of 0 means no row was chosen, and the form is left as it was.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Find.find(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Label and field in two columns, as the panels of Dprmnt are laid out. */
    protected static void Pair_Layout(JPanel panel, JComponent[][] pairs) {
        // Each pair is a label then its field. Fields take 150 as their preferred width, and rows
        // and the two columns are 18 apart.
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

    private void initComponents(String tab) {
        // The minimum and maximum sizes pin the button bar's height at 32.
        PanelAcHead.setMaximumSize(new Dimension(32767, 32));
        PanelAcHead.setMinimumSize(new Dimension(0, 32));
        // Images come from the classpath. A missing one gives a null URL, ImageIcon throws, and
        // the screen fails to open.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnSave.addActionListener(this::btnSaveActionPerformed);
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnEdit.addActionListener(this::btnEditActionPerformed);
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(this::btnResetActionPerformed);
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        // Delete starts disabled, and only edit mode enables it.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(this::btnDeleteActionPerformed);
        for (JButton b : new JButton[]{btnSave, btnEdit, btnReset, btnDelete}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
        PanelAcHead.setBackground(Global_2.light_blue);
        for (JPanel p : new JPanel[]{jPanel1, jPanel2, jPanel3}) {
            p.setBackground(Global_2.light_blue);
            p.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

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

        // Style 1 is Font.BOLD.
        jTabbedPane1.setFont(new Font("AnjaliNewLipi", 1, 14));
        jTabbedPane1.addTab(tab, jPanel1);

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
}
