/*
 * A Swing panel for keeping rows of the Dprmnt table: a code, a name, a number and an entry date,
 * saved as a new row or updated and deleted as an existing one, with every row listed in a table
 * underneath. The constructor copies login settings from Global_2 into BrasaTra_2, opens a DbConn
 * and styles the widgets. It then runs the reset handler, which clears the form, proposes the next
 * number, restores the buttons and reloads the list. The state of btnEdit decides what the panel
 * is doing: while it is enabled, Save inserts; after Edit is pressed it is disabled, Enter in the
 * number field opens a search dialog, and the chosen row's id goes into the hidden id field, which
 * Save then updates and Delete removes. Each confirmed insert, update or delete ends in another
 * reset.
 */
package Master;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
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
 * Its handlers share mutable fields (sql, pst, the Dpmnt* strings, rowCount), and each method
 * overwrites the ones it uses, so none of them carry meaning from one call to the next.
 */
public class Dprmnt extends JPanel {

    /**
     * Prints at least two integer digits and exactly two decimals, so 5.5 becomes "05.50" and
     * 123.456 becomes "123.46".
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    /**
     * One pattern both writes EntryDate as text on save and parses it back on load, so stored
     * dates must be in this day/month/year text form or loading a row fails.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Replaced by each insert, update and delete, so it only ever holds the most recent statement.
     */
    PreparedStatement pst = null;
    /**
     * Created in the constructor after the BrasaTra_2 settings are copied. Its stmt runs the plain
     * queries and its connection prepares the parameterised ones.
     */
    DbConn con;
    String sql, sql1, sql2, sql3;
    /**
     * Filled from the form fields only when Save or Delete runs; between calls they hold stale
     * values.
     */
    String DpmntId, DpmntName, DpmntNo, EntryDate, DpmntCode;
    /**
     * Serial-number counter for the listing; Dpmnt_Reports starts it at 1 and sets it back to 1
     * when done.
     */
    int rowCount = 0;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    /**
     * The order matters: initComponents must run first because every later step touches its
     * widgets, and the connection must exist before the reset call, which queries the database.
     */
    public Dprmnt() {
        initComponents();
        // These four settings are copied ahead of creating DbConn, so it is built after this
        // session's database name, host and credentials are in place.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
        // The picker shows and parses dates in the same day/month/year pattern that dtpFormat uses
        // for storage.
        dtp_EntryDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        // The id field is never shown; it only carries the key of a loaded row, and its being
        // empty is how Save tells an insert from an update.
        txt_DpmntId.setVisible(false);
        btnToolsTipText();
        tool_tip();
        place_holder();
        keyfun();
        Text_Style();
        // Passing null is fine because the handler never reads the event; this first reset fills
        // the number field and the listing.
        btnResetActionPerformed(null);
        BrasaTra_2.setNewTableHead(tbl_DpmntRprts);
        BrasaTra_2.HeaderRenderer_Align(tbl_DpmntRprts);
        // These replace the designer's English label texts with fixed escaped strings in the
        // panel's display font.
        setFond(lbl_Dpmnt_No, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_Dpmnt_Code, "\u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c \u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_Department, "\u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c");
        txt_DprmntName.setFont(Mal_font);

        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_DprmntName);
        // Registered last, so a panel whose constructor throws earlier adds no dispatcher; each
        // panel that is built adds one more.
        KeyFunction();
    }

    private void KeyFunction() {
        try {
            // This dispatcher is registered with the application-wide focus manager. It sees key
            // events from every window, not just this panel, and stays registered after the panel
            // is gone; F5 acts only while the panel is showing.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
                new KeyEventDispatcher() {
                    @Override
                    public boolean dispatchKeyEvent(KeyEvent ke) {
                        System.out.println("ke.getKeyCode()" + ke.getKeyCode());

                        if (ke.getID() == KeyEvent.KEY_PRESSED) {
                            System.out.println("tabbedPane.getSelectedIndex()-" + MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                            System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                            // F5 saves while this tab is the selected one
                            if (ke.getKeyCode() == KeyEvent.VK_F5 && Dprmnt.this.isShowing()) {
                                System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                                // The selected tab's title must equal "Dprmnt" exactly; any other
                                // title for this panel's tab keeps F5 from saving.
                                if (MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Dprmnt")) {
                                    System.out.println("Vzpad mal_font");
                                    btnSaveActionPerformed(null);
                                }
                            }
                        } else if (ke.getID() == KeyEvent.KEY_RELEASED) {

                        }
                        // Returning false lets every key event go on to its normal target, so F5
                        // and all other keys still reach the focused component.
                        return false;
                    }
                });
        } catch (Exception ex) {
            // This only covers registering the dispatcher; exceptions thrown later inside
            // dispatchKeyEvent are not caught here.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Makes a new font with the same family, style and size as Mal_font for each label, then sets
     * the given text.
     */
    private void setFond(JLabel lbl, String str) {
        Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
        lbl.setFont(font);
        lbl.setText(str);
    }

    /**
     * Sets coloured HTML tooltips, then switches off border, fill, focus ring and opacity on all
     * five buttons so only their icons are drawn.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
    }

    private void tool_tip() {
        try {
            // The tooltip stays on the field, while the prompt set in place_holder disappears once
            // the field has text.
            txt_DpmntNo.setToolTipText("Click on Edit button and press Enter key For Searching...!");
            txt_DpmntCode.setToolTipText("Type Deparmnt Code here...!");
            txt_DprmntName.setToolTipText("TypeDepartmnt Name Here...!");

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * PromptSupport draws the grey hint text only while a field is empty; the hint texts repeat
     * the tooltips.
     */
    private void place_holder() {
        try {
            PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_DpmntNo);
            PromptSupport.setPrompt("Type Deparmnt Code here", txt_DpmntCode);
            PromptSupport.setPrompt("TypeDepartmnt Name Here", txt_DprmntName);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter, acted on when the key is released, moves focus from the code field to the name field;
     * the name field has no such forwarding.
     */
    private void keyfun() {
        txt_DpmntCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_DprmntName.requestFocus();
                }
            }
        });
    }

    private void Text_Style() {
        txt_DpmntCode.setBorder(new RoundedCornerBorder());
        txt_DpmntId.setBorder(new RoundedCornerBorder());
        txt_DpmntNo.setBorder(new RoundedCornerBorder());
        txt_DprmntName.setBorder(new RoundedCornerBorder());

        // All four panels share Global_2.light_blue so the form and its sub-panels look like one
        // surface.
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);

        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        // Colouring the viewport as well keeps the empty area below the last table row the same
        // blue.
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));

    }

    /**
     * Returns the buttons to new-record mode: Edit enabled (which Save_Dpmnt reads as insert
     * mode), Delete and Print off, and the number read-only because set_DpmntNo fills it.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        txt_DpmntNo.setEditable(false);

    }

    /**
     * Clears every input, including the hidden id, so the next Save is treated as an insert. The
     * date goes back to today.
     */
    private void Refresh_Dpmnt() {
        try {
            txt_DpmntCode.setText(null);
            txt_DpmntId.setText(null);
            txt_DpmntNo.setText(null);
            txt_DprmntName.setText(null);
            dtp_EntryDate.setDate(new Date());

            DefaultTableModel model = (DefaultTableModel) tbl_DpmntRprts.getModel();
            // Emptying and then adding one blank row leaves a single empty line; during a reset,
            // Dpmnt_Reports replaces it right after.
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Proposes the next number as the highest stored DpmntNo plus one, counted over all rows
     * whatever their CompanyId.
     */
    private void set_DpmntNo() {
        try {
            // COALESCE turns the MAX of an empty table from NULL into 0, so rs.getString never
            // returns null here.
            sql = "SELECT COALESCE(MAX(cast(DpmntNo as int)), 0) as maxDpmntNo FROM Dprmnt ";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // This local DpmntNo hides the field of the same name. Example: stored numbers 1, 2
            // and 7 give max 7 and a result of 8; an empty table gives 0, the test 1 <= 0 fails,
            // and 1 stays.
            int DpmntNo = 1; // Start with 1 if there are no existing DpmntNo values

            while (rs.next()) {
                int maxDpmntNo = Integer.parseInt(rs.getString("maxDpmntNo").toString());
                System.out.println(rs.getString("maxDpmntNo").toString());
                if (DpmntNo <= maxDpmntNo) {
                    DpmntNo = maxDpmntNo + 1; // Increment the maximum DpmntNo by 1
                    System.out.println("a" + DpmntNo);
                }
            }
            // If the query throws, this line is skipped and the field keeps the empty text set by
            // Refresh_Dpmnt.
            txt_DpmntNo.setText(String.valueOf(DpmntNo));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Chooses insert or update from the panel mode. Insert needs Edit enabled and an empty hidden
     * id; every other case, including edit mode with no row loaded, goes to the update branch.
     */
    private void Save_Dpmnt() {
        try {
            DpmntCode = txt_DpmntCode.getText();
            DpmntId = txt_DpmntId.getText();
            DpmntNo = txt_DpmntNo.getText();
            DpmntName = txt_DprmntName.getText();
            // A cleared date picker returns null, which the formatter cannot format; the exception
            // goes to the catch below and no statement runs.
            EntryDate = dtpFormat.format(dtp_EntryDate.getDate());

            if (btnEdit.isEnabled() && DpmntId.isEmpty()) {
                System.out.println("abc123");
                // Answering No or closing the dialog leaves the form and the database untouched.
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {

                    // DpmntId is not in the column list, so whatever the table supplies for it is
                    // used; EditUserId starts as '0', and the user, year and company ids come from
                    // Global_2.
                    sql = "INSERT INTO Dprmnt(DpmntCode,DpmntName,DpmntNo,EntryDate,UserId,EditUserId,FinYearId,CompanyId) "
                        + "VALUES(?,?,?,?,?,'0',?,?)";

                    System.out.println(sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, DpmntCode);
                    pst.setString(2, DpmntName);
                    pst.setString(3, DpmntNo);
                    pst.setString(4, EntryDate);
                    pst.setString(5, String.valueOf(Global_2.USR_ID));
                    pst.setString(6, String.valueOf(Global_2.FIN_ID));
                    pst.setString(7, String.valueOf(Global_2.COM_ID));
                    pst.execute();
                    sql = "";
                    // Resetting after the insert clears the form, shows the new row in the
                    // listing, and proposes the number after the one just used.
                    btnResetActionPerformed(null);
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update matches both the id and the current CompanyId, so a row belonging
                    // to another company is left unchanged and no error is raised.
                    sql = "Update Dprmnt set DpmntCode=?,DpmntName=?"
                        + ",DpmntNo=?,EntryDate=?,EditUserId=?"
                        + " where  DpmntId=?  and CompanyId =?";
                    System.out.println(sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, DpmntCode);
                    pst.setString(2, DpmntName);
                    pst.setString(3, DpmntNo);
                    pst.setString(4, EntryDate);
                    pst.setString(5, String.valueOf(Global_2.USR_ID));
                    pst.setString(6, DpmntId);
                    pst.setString(7, String.valueOf(Global_2.COM_ID));
                    pst.execute();
                    sql = "";
                    btnResetActionPerformed(null);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads one row into the form by its id and the current company. Setting the hidden id here is
     * what makes a later Save update this row.
     */
    private void set_DpmntNo_Field(int value) {
        try {

            // The id is an int and COM_ID comes from Global_2, so only those values are placed in
            // the query text.
            sql = "select DpmntId,DpmntNo,DpmntCode,DpmntName,EntryDate from Dprmnt  where DpmntId = '" + value + "' and CompanyId = '" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // If no row matches, the loop body never runs and the form keeps whatever it showed
            // before.
            while (rs.next()) {
                txt_DpmntId.setText(rs.getString("DpmntId"));
                txt_DpmntNo.setText(rs.getString("DpmntNo"));
                txt_DpmntCode.setText(rs.getString("DpmntCode"));
                txt_DprmntName.setText(rs.getString("DpmntName"));
                // The stored date must be text in the dtpFormat pattern; if it isn't, parse throws
                // after the text fields are already filled and the old date stays.
                Date EntryDate = dtpFormat.parse(rs.getString("EntryDate"));
                dtp_EntryDate.setDate(EntryDate);
            }
            System.out.println(sql);

            sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Rebuilds the listing from every Dprmnt row, whatever its company, with a serial number put
     * in front of each row.
     */
    public void Dpmnt_Reports() {
        try {
            tbl_DpmntRprts.setFont(Mal_font);
            // Casting to int sorts numerically, so numbers 1, 2 and 10 are listed in that order
            // rather than 1, 10, 2 as text.
            sql = "select DpmntNo as No,DpmntCode as Code,DpmntName as 'Department Name'  from Dprmnt order by cast(DpmntNo as int) asc";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_DpmntRprts.getModel();
            int tbl_rowCount = dm.getRowCount();
            // remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector();
            md.getColumnCount();
            // Four headers are given: the serial column plus one for each of the three selected
            // columns. Adding a column to the query needs another header here, or rows and headers
            // no longer line up.
            columnNames.add("Slno");
            columnNames.add("\u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c  \u0d28\u0d02\u0d2c\u0d7c\u200d");
            columnNames.add("\u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c \u0d15\u0d4b\u0d21\u0d4d");
            columnNames.add("\u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c");

            rowCount = 1; // Initialize row counter
            Vector data = new Vector();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // The counter goes in first, then columns 1 to cols, so a row reads serial,
                // number, code, name.
                row.addElement(rowCount); // Add increasing number
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++; // Increment row counter
            }

            // Populate JTable with the data
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Widths are set after the rebuild: serial fixed at 40 pixels, number and code fixed
            // at 60, and the name column takes the rest.
            tbl_DpmntRprts.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_DpmntRprts.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_DpmntRprts.getColumnModel().getColumn(1).setMinWidth(60);
            tbl_DpmntRprts.getColumnModel().getColumn(1).setMaxWidth(60);
            tbl_DpmntRprts.getColumnModel().getColumn(2).setMinWidth(60);
            tbl_DpmntRprts.getColumnModel().getColumn(2).setMaxWidth(60);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
  private void initComponents() {

    // Builds every widget and nests the layouts: header button bar on top, then a tab holding the
    // two input panels side by side above the scrolling table.
    PanelAcHead = new JPanel();
    btnSave = new JButton();
    btnEdit = new JButton();
    btnReset = new JButton();
    btnDelete = new JButton();
    btnPrint = new JButton();
    jTabbedPane1 = new JTabbedPane();
    jPanel1 = new JPanel();
    jPanel2 = new JPanel();
    dtp_EntryDate = new JXDatePicker(    );
    txt_DpmntNo = new JTextField();
    lbl_Dpmnt_No = new JLabel();
    txt_DpmntId = new JTextField();
    jPanel3 = new JPanel();
    txt_DpmntCode = new JTextField();
    txt_DprmntName = new JTextField();
    lbl_Dpmnt_Code = new JLabel();
    lbl_Department = new JLabel();
    jScrollPane1 = new JScrollPane();
    tbl_DpmntRprts = new JTable();

    PanelAcHead.setBackground(new Color(255, 255, 255));
    // A maximum height of 32 keeps the button bar from growing when the panel is resized taller.
    PanelAcHead.setMaximumSize(new Dimension(32767, 32));
    PanelAcHead.setMinimumSize(new Dimension(0, 32));
    PanelAcHead.setName(""); // NOI18N

    btnSave.setBackground(new Color(255, 255, 255));
    btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
    // The mouse listener calls an empty handler; clicks and keyboard presses both reach the action
    // listener below, which does the work.
    btnSave.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent evt) {
        btnSaveMouseClicked(evt);
      }
    });
    btnSave.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnSaveActionPerformed(evt);
      }
    });

    btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
    btnEdit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnEditActionPerformed(evt);
      }
    });

    btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
    btnReset.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent evt) {
        btnResetMouseClicked(evt);
      }
    });
    btnReset.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnResetActionPerformed(evt);
      }
    });

    btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
    // Delete and Print start disabled and are only enabled by the Edit handler.
    btnDelete.setEnabled(false);
    btnDelete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnDeleteActionPerformed(evt);
      }
    });

    btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
    btnPrint.setEnabled(false);
    btnPrint.setMaximumSize(new Dimension(75, 23));
    btnPrint.setMinimumSize(new Dimension(75, 23));
    btnPrint.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnPrintActionPerformed(evt);
      }
    });

    GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
    PanelAcHead.setLayout(PanelAcHeadLayout);
    // The flexible gap before the first button pushes the whole row of buttons to the right edge.
    PanelAcHeadLayout.setHorizontalGroup(
      PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
        .addContainerGap(-1, Short.MAX_VALUE)
        .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    PanelAcHeadLayout.setVerticalGroup(
      PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(btnDelete, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
      .addComponent(btnReset, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
      .addComponent(btnEdit, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
      .addGroup(PanelAcHeadLayout.createSequentialGroup()
        .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
          .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
        .addGap(1, 1, 1))
    );

    jTabbedPane1.setFont(new Font("AnjaliNewLipi", 1, 14)); // NOI18N

    // Enter in the number field opens the search dialog; the field is editable only in edit mode.
    txt_DpmntNo.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent evt) {
        txt_DpmntNoKeyPressed(evt);
      }
    });

    lbl_Dpmnt_No.setText("Dpmnt No");

    GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(lbl_Dpmnt_No, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
          .addComponent(txt_DpmntId))
        .addGap(18, 18, 18)
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
          .addComponent(dtp_EntryDate, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
          .addComponent(txt_DpmntNo))
        .addContainerGap())
    );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(dtp_EntryDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
          .addComponent(txt_DpmntId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
        .addGap(18, 18, 18)
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(txt_DpmntNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
          .addComponent(lbl_Dpmnt_No))
        .addContainerGap(-1, Short.MAX_VALUE))
    );

    lbl_Dpmnt_Code.setText("Dpmnt Code");

    lbl_Department.setText("Deparment");

    GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
    jPanel3.setLayout(jPanel3Layout);
    jPanel3Layout.setHorizontalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel3Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(lbl_Dpmnt_Code, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
          .addComponent(lbl_Department, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
        .addGap(18, 18, 18)
        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
          .addComponent(txt_DprmntName, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
          .addComponent(txt_DpmntCode))
        .addContainerGap())
    );
    jPanel3Layout.setVerticalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel3Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(txt_DpmntCode, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
          .addComponent(lbl_Dpmnt_Code))
        .addGap(18, 18, 18)
        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(txt_DprmntName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
          .addComponent(lbl_Department))
        .addContainerGap(-1, Short.MAX_VALUE))
    );

    tbl_DpmntRprts.setFont(new Font("AnjaliNewLipi", 0, 11)); // NOI18N
    // This 4x4 model with placeholder titles is only a starting point; Refresh_Dpmnt and
    // Dpmnt_Reports replace its rows and columns.
    tbl_DpmntRprts.setModel(new DefaultTableModel(
      new Object [][] {
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null}
      },
      new String [] {
        "Title 1", "Title 2", "Title 3", "Title 4"
      }
    ));
    jScrollPane1.setViewportView(tbl_DpmntRprts);

    GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 544, Short.MAX_VALUE)
          .addGroup(jPanel1Layout.createSequentialGroup()
            .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // The two input panels share one row of equal height, and the table's scroll pane below is
    // held at a preferred height of 229.
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
          .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
          .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(-1, Short.MAX_VALUE))
    );

    // The single tab holds the whole form; its title is a fixed escaped string set in the tab's
    // bold font.
    jTabbedPane1.addTab("\u0d35\u0d3f\u0d2d\u0d3e\u0d17\u0d02", jPanel1);

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
          .addComponent(jTabbedPane1))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(jTabbedPane1)
        .addContainerGap())
    );
  }// </editor-fold>                        

    /**
     * Left empty; saving is done by btnSaveActionPerformed, which the button and F5 both call.
     */
    private void btnSaveMouseClicked(MouseEvent evt) {

    }

    /**
     * Also called with null from the F5 dispatcher; Save_Dpmnt catches its own errors, so this
     * outer catch rarely fires.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            Save_Dpmnt();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }


    }

    /**
     * Switches to edit mode without loading a row: the hidden id stays empty until a search result
     * is picked, and until then Delete refuses and Save goes to the update branch.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            // Making the number editable and focusing it sets up the Enter-key search in
            // txt_DpmntNoKeyPressed.
            txt_DpmntNo.setEditable(true);
            txt_DpmntNo.requestFocus();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    private void btnResetMouseClicked(MouseEvent evt) {

    }

    /**
     * Order matters: Refresh_Dpmnt must run before set_DpmntNo, or the clear would wipe the
     * proposed number; Reset_Btn then restores insert mode and Dpmnt_Reports reloads the list.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            Refresh_Dpmnt();
            set_DpmntNo();
            Reset_Btn();
            Dpmnt_Reports();
            // The font ends as Mal_font with a row height of 25; the Serif setting in between is
            // replaced straight away.
            tbl_DpmntRprts.setFont(new Font("Serif", Font.PLAIN, 15));
            tbl_DpmntRprts.setRowHeight(25);
            tbl_DpmntRprts.setFont(Mal_font);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Deletes the loaded row, matched on DpmntId alone, but only in edit mode with an id present;
     * in every other case it just shows a message.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            DpmntId = txt_DpmntId.getText();

            if (!btnEdit.isEnabled() && !DpmntId.isEmpty()) {
                System.out.println("DepartmentId" + DpmntId);
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "Delete from Dprmnt where  DpmntId = ?";
                    System.out.println(sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, DpmntId);
                    pst.executeUpdate();
                    sql = "";
                    // The reset after a delete drops the row from the listing and leaves edit
                    // mode.
                    btnResetActionPerformed(null);
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }


    }

    private void btnPrintActionPerformed(ActionEvent evt) {

    }

    /**
     * On Enter, searches DpmntNo for the typed text anywhere in it, so typing 1 finds 1, 10 and
     * 21, and an empty field matches every row.
     */
    private void txt_DpmntNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_DpmntNo.getText();
                str.append(strSearch);
                strSearch = "";

                // Doubling single quotes keeps a typed quote inside the LIKE string literal.
                // DpmntId is selected first, ahead of the display columns.
                sql = "select DpmntId,DpmntNo as '\u0d35\u0d3f\u0d2d\u0d3e\u0d17 \u0d28\u0d02\u0d2c\u0d7c\u200d',DpmntCode as '\u0d35\u0d3f\u0d2d\u0d3e\u0d17 \u0d15\u0d4b\u0d21\u0d4d',DpmntName as '\u0d35\u0d3f\u0d2d\u0d3e\u0d17\u0d02',EntryDate as '\u0d24\u0d40\u0d2f\u0d24\u0d3f'  from Dprmnt where DpmntNo LIKE '%" + str.toString().replace("'", "''") + "%'  order by cast(DpmntNo as int) asc";
                System.out.println("sql" + sql);
                // The dialog is modal, so setVisible below blocks until it closes, and only then
                // is IdValue1 read.
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(str.toString(), sql, Mal_font);

                sdf.setFont(Mal_font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(800, 200);
                sdf.setVisible(true);

                // A nonzero IdValue1 is taken as the chosen id and loaded into the form; "0" loads
                // nothing. A non-numeric value throws, and the catch shows it.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_DpmntNo_Field(Integer.parseInt(sdf.IdValue1));
                }
                // IdValue1 is set back to "0" so a later read on this dialog does not reuse the
                // same choice.
                sdf.IdValue1 = "0";

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Dprmnt());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });

    }

    // Variables declaration - do not modify                     
  private JPanel PanelAcHead;
  private JButton btnDelete;
  private JButton btnEdit;
  private JButton btnPrint;
  private JButton btnReset;
  private JButton btnSave;
  private JXDatePicker dtp_EntryDate;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JScrollPane jScrollPane1;
  private JTabbedPane jTabbedPane1;
  private JLabel lbl_Department;
  private JLabel lbl_Dpmnt_Code;
  private JLabel lbl_Dpmnt_No;
  private JTable tbl_DpmntRprts;
  private JTextField txt_DpmntCode;
  /**
   * Hidden holder for the loaded row's key; Save_Dpmnt and the delete handler both read it to
   * decide what to do.
   */
  private JTextField txt_DpmntId;
  /**
   * Shows the proposed number in insert mode; in edit mode it is typed into as search text.
   */
  private JTextField txt_DpmntNo;
  private JTextField txt_DprmntName;
  // End of variables declaration                   
}
