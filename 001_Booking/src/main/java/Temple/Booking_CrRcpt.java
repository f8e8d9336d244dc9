/*
 * A Swing panel for issuing receipts against bookings and reviewing the receipts already issued,
 * limited to the company and financial year held in Global_2. The first tab lists bookings with
 * PaymentType 1 that have no Booking_Rcpt row. The user picks one by double-click or by an Enter
 * search, and Save passes the form to the Pro_BookingRcpt_InsertUpdate procedure, then resets the
 * page and prints. The second tab lists receipts between two dates, with a total. The shared
 * DbConn field, the hidden id fields and the enabled state of btn_Edit together decide whether
 * Save inserts, updates or does nothing. Reset_Page reloads the receipt number and both tables
 * after each change.
 */
package Temple;

import Booking.Temple_BookingReceipt_3inch_Mal1;

import Global.Global_2;
import Global.SearchEvtForm_Txt_OneField;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Besides the buttons, the panel reacts to F5 through a global key dispatcher, which saves only
 * while the selected tab of MDIForm_InFineTemple.tabbedPane is titled exactly "Booking_CrRcpt" and
 * this panel is showing. A host that adds the panel under another title therefore loses the F5
 * shortcut, though the Save button still works.
 */
public class Booking_CrRcpt extends javax.swing.JPanel {

    /**
     * Shared connection for set_Code, Fill_Fields, Penig_Report, Report and the delete handler.
     * BookingRcpt_Insert_Update swaps it for a fresh DbConn on every save, so nothing should keep
     * a statement from an earlier connection across a save. Fill_Fileds opens and closes its own
     * DbConn instead.
     */
    DbConn con;
    /**
     * Prepared again on each save from the current connection and closed after the commit. Between
     * saves it refers to a closed statement and must not be reused.
     */
    CallableStatement Save_Pro;
    /**
     * Money is shown with at least one integer digit and exactly two decimals: 1250.5 becomes
     * "1250.50" and 0 becomes "0.00". Both table totals and the two total labels use this format.
     */
    DecimalFormat df = new DecimalFormat("##########0.00");
    /**
     * Plain 15-point font handed to both result tables and to the search dialogs, so their text is
     * drawn in the same face as the labels.
     */
    Font font = new Font("AnjaliNewLipi", Font.PLAIN, 15);
    /**
     * Receipt dates are written to the procedure in this dd-MM-yyyy form and read back from
     * RcptDate with it in Fill_Fields. A stored date in another shape makes parse throw, and the
     * catch there shows the message.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Scratch holder for the last query text built by any method. It is overwritten freely, so the
     * debug print in the Save handler shows whichever query ran last, not one tied to the save.
     */
    String sql = "";
    /**
     * Serial number written into the leading SlNo column while rows are copied from a result set.
     * It is reset to 1 before and after each fill, so each reload numbers its rows from 1.
     */
    int rowCount = 0;
    String BookingId;
    /**
     * Copies of the form values made in BookingRcpt_Insert_Update just before they are parsed and
     * bound to the procedure; they are kept as text until that moment.
     */
    String BookingRcptId, RcptDate, RcptNo, RcptAmt;
    /**
     * Set to "Insert" or "Update" by the Save handler and passed as the ninth procedure argument;
     * it must be set before BookingRcpt_Insert_Update runs.
     */
    String Insert_Update = "";
    /**
     * Booking id read from the hidden column 1 of the pending table on a double-click. Fill_Fileds
     * sets it back to 0.
     */
    int tbl_Id = 0;
    /**
     * Modifier flags kept by the first key dispatcher. A press sets one flag; any key release
     * clears all three together.
     */
    boolean ctrl, alt, shift;
    /**
     * Readable name of the last non-modifier key pressed, taken from KeyEvent.getKeyText.
     */
    String keyHit;

    /**
     * Copies connection settings into BrasaTra_2 before creating DbConn, so the connection is
     * built from the current global login values.
     */
    public Booking_CrRcpt() {
        // Must run first: every component used below is created there, and the later setters would
        // hit null fields otherwise.
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The two id fields stay hidden but hold state. txt_BookingId carries the chosen booking,
        // and txt_BookingRcptId, when filled, marks a receipt loaded for update or delete.
        txt_BookingId.setVisible(false);
        txt_BookingRcptId.setVisible(false);
        // The receipt number comes from set_Code and both amounts come from the booking, so the
        // user cannot type them. The Edit button later makes txt_RcptNo editable, so a receipt
        // number can be typed for lookup.
        txt_RcptNo.setEditable(false);
        txt_BookingAmt.setEditable(false);
        txt_RcptAmt.setEditable(false);
        // All three pickers start at today, so the first Report call lists only today's receipts
        // until the range is changed.
        dtp_RcptDate.setDate(Calendar.getInstance().getTime());
        dtp_RcptDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // The receipt date cannot be typed here. New receipts get the current day from Reset_Page,
        // and Fill_Fields sets it from the stored receipt.
        dtp_RcptDate.setEditable(false);

        // Each call sets a plain 14-point font and replaces the English placeholder set in
        // initComponents with the escaped text. The two total labels below use the bold variant.
        setFont(lbl_RcptNo, "\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d");
        setFont(lbl_RcptAmt, "\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d24\u0d41\u0d15");
        setFont(lbl_BookingAmt, "\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d  \u0d24\u0d41\u0d15");
        setFont(lbl_CareOf, "\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02");
        setFont(lbl_Mobile, "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d2e\u0d4d\u0d2a\u0d7c ");
        setFont(lbl_FromDate, "\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFont(lbl_ToDate, "\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFont_Size(lbl_PendingAmt, "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : 0.00", 14);
        setFont_Size(lbl_Rcpt_TotalAmt, "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : 0.00", 14);

        // Styling comes before Reset_Page so the tables are filled inside already styled scroll
        // panes. Reset_Page needs con, which was created above, because it queries the receipt
        // number and both lists.
        Text_Style();
        Reset_Page();
        // The designer also attached listeners to these pickers, but those call empty handlers.
        // This listener is what makes a change to either end of the range reload the receipt
        // report.
        dtp_FromDate.addActionListener(new Booking_CrRcpt.Report_ActionListener());
        dtp_ToDate.addActionListener(new Booking_CrRcpt.Report_ActionListener());
        // This dispatcher is registered with the application-wide focus manager, so it sees key
        // events from every window and tab, not only from this panel. Returning false lets each
        // event continue to its normal target.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {

            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                System.out.println("ke.getKeyCode()" + ke.getKeyCode());
                if (ke.getID() == KeyEvent.KEY_PRESSED) {
                    // F5 is left to the dispatcher added in KeyFunction, so it saves once.
                    // Modifier keys set their flag and leave keyHit unchanged; every other key
                    // records its text in keyHit.
                    if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                        ctrl = true;
                    } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                        shift = true;
                    } else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                        alt = true;

                    } else {
                        keyHit = KeyEvent.getKeyText(ke.getKeyCode());
                    }
                    if (ctrl && ke.getKeyCode() == KeyEvent.VK_E) {

                    }
                    if (ctrl && ke.getKeyCode() == KeyEvent.VK_R) {

                    }

                    if (ctrl && ke.getKeyCode() == KeyEvent.VK_S) {

                    }
                    if (ctrl && ke.getKeyCode() == KeyEvent.VK_DELETE && !btn_Edit.isEnabled()) {

                    }
                    if (ctrl && ke.getKeyCode() == KeyEvent.VK_P) {
                        btn_PrintActionPerformed(null);

                    }
                    // Because the dispatcher is global, Escape pressed anywhere in the application
                    // asks this question. A Yes ends the whole JVM through System.exit, not just
                    // this panel.
                    if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {

                            System.exit(0);
                        }

                    }

                } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                    // Any key release clears all three flags at once. For example, pressing Ctrl,
                    // pressing P, then releasing P clears ctrl even though Ctrl is still held
                    // down.
                    ctrl = false;
                    alt = false;
                    shift = false;
                } else if (ctrl && ke.getID() == KeyEvent.KEY_TYPED) {

                }
                // False means the event is not consumed here, so typing in fields and other key
                // listeners still work normally.
                return false;
            }

        });
        // A second dispatcher is added for F5. The check on the tab title and the panel's
        // visibility lives there.
        KeyFunction();
    }

    /**
     * Registers the F5 save shortcut. It reads the selected tab from the static tabbedPane of
     * MDIForm_InFineTemple on every key press, so that static must already be set up when keys are
     * pressed.
     */
    private void KeyFunction() {
        try {

            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {

                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()" + ke.getKeyCode());
                    if (ke.getID() == KeyEvent.KEY_PRESSED) {
                        System.out.println("tabbedPane.getSelectedIndex()-" + MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                        System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                        if (ke.getKeyCode() == KeyEvent.VK_F5) {
                            System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                            // Both conditions must hold: the tab title must match "Booking_CrRcpt"
                            // exactly, and this panel must be showing. F5 pressed on other tabs
                            // therefore does not save here. The null event is passed because the
                            // Save handler does not use it.
                            if (MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Booking_CrRcpt") && Booking_CrRcpt.this.isShowing()) {
                                System.out.println("Vzpad mal_font");
                                btn_SaveActionPerformed(null);

                            }

                        }
                    } else if (ke.getID() == KeyEvent.KEY_RELEASED) {

                    }
                    return false;
                }

            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds a new plain 14-point font each call. The local variable hides the 15-point field
     * font, which keeps its own value.
     */
    private void setFont(JLabel lbl, String text) {
        Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
        lbl.setFont(font);
        lbl.setText(text);
    }

    /**
     * Same as setFont but bold, with the size chosen by the caller; the constructor uses 14.
     */
    private void setFont_Size(JLabel lbl, String text, int size) {
        Font font = new Font("AnjaliNewLipi", Font.BOLD, size);
        lbl.setFont(font);
        lbl.setText(text);
    }

    /**
     * Visual setup only: rounded borders on the input fields, light blue panels from Global_2, and
     * white line borders on the two scroll panes. Any exception is shown in a dialog instead of
     * stopping construction.
     */
    private void Text_Style() {
        try {
            txt_Careof.setToolTipText("Search here...");
            txt_BookingAmt.setBorder(new RoundedCornerBorder());
            txt_RcptNo.setBorder(new RoundedCornerBorder());
            txt_RcptAmt.setBorder(new RoundedCornerBorder());
            txt_Careof.setBorder(new RoundedCornerBorder());
            txt_Mobile.setBorder(new RoundedCornerBorder());
            // The viewport backgrounds below are set separately because a JScrollPane paints its
            // view area with the viewport's colour, not the panel's.
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            PanelAcHead.setBackground(Global_2.light_blue);

            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
            // Amounts are right-aligned and the receipt number is centred, which matches the
            // column alignment used in the tables.
            txt_BookingAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_RcptAmt.setHorizontalAlignment(JTextField.RIGHT);
            txt_RcptNo.setHorizontalAlignment(JTextField.CENTER);
            btnToolsTipText();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The buttons show only icons, so these tooltips carry their labels; the Save, Delete and Edit
     * tips use HTML colour. The flag calls that follow remove the border, fill and focus painting,
     * so only the icon is drawn.
     */
    private void btnToolsTipText() {
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export to Excel");
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);
        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);
        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);
        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
        btn_Export.setBorderPainted(false);
        btn_Export.setContentAreaFilled(false);
        btn_Export.setFocusPainted(false);
        btn_Export.setOpaque(false);
    }

    /**
     * Returns the form to insert mode and reloads everything. Both hidden ids are cleared and
     * btn_Edit is enabled again, which is the combination the Save handler treats as a new
     * receipt. The Save, Delete and post-save paths all end here.
     */
    private void Reset_Page() {
        try {
            txt_Careof.setText("");
            txt_Mobile.setText("");
            txt_RcptAmt.setText("0.00");
            txt_BookingAmt.setText("0.00");
            // setText(null) on a JTextField leaves it empty. The Save and Delete handlers then
            // test that emptiness with isEmpty to tell new receipts from loaded ones.
            txt_BookingId.setText(null);
            txt_BookingRcptId.setText(null);
            btn_Edit.setEnabled(true);
            dtp_RcptDate.setDate(new java.util.Date());

            // The next number is recomputed on each reset, so after a save the field already shows
            // the following number.
            set_Code();
            // With both filters empty, Penig_Report takes its mobile branch with the pattern "%%".
            // That matches every row whose Co_MobileNo is not null, so the full pending list is
            // shown.
            Penig_Report("", "");
            Report();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Next receipt number for the current company and financial year
    private void set_Code() {
        try {
            // Casting to int makes MAX numeric, so receipts "9" and "10" give 10 rather than the
            // text maximum "9". COALESCE turns the empty case into 0, and all of this is scoped to
            // the current company and year.
            sql = "SELECT COALESCE(MAX(cast(RcptNo as int)), 0)as maxLnNo FROM Booking_Rcpt where  CompanyId = '" + Global_2.COM_ID + "' and FinYearId = '" + Global_2.FIN_ID + "'";
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            // The aggregate returns one row. PCode moves to max+1 only when the max is at least 1:
            // a max of 41 gives 42, and a max of 0 leaves it at 1.
            int PCode = 1;
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_RcptNo.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Listener added to both range pickers in the constructor. Any action on either picker reruns
     * Report with the current From and To dates.
     */
    class Report_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Report();
        }
    }

    private void txt_Name_Search(JTextField txt) {
        try {
            String Q1 = "select bookingId,CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  from Booking  ";
            SearchEvtForm_Txt_OneField sef = new SearchEvtForm_Txt_OneField(txt, Q1);
            txt.getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void changedUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);
                }

                @Override
                public void insertUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);
                }
            });
            sef.searchTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = sef.searchTable.rowAtPoint(evt.getPoint());
                    sef.searchTable.columnAtPoint(evt.getPoint());
                    if (evt.getClickCount() == 2) {
                        sef.IdValue1 = sef.searchTable.getValueAt(row, 1).toString();
                        if (Integer.parseInt(sef.IdValue1) != 0) {
                            Fill_Name(sef.IdValue1, txt);
                            sef.popup.setVisible(false);

                        }
                    }

                }
            });
            sef.searchTable.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    int row = sef.searchTable.getSelectedRow();
                    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        System.out.println("row==" + row);
                        sef.IdValue1 = sef.searchTable.getValueAt(row, 1).toString();
                        if (Integer.parseInt(sef.IdValue1) != 0) {
                            Fill_Name(sef.IdValue1, txt);
                            sef.popup.setVisible(false);

                        }
                    }

                }
            });

            txt.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        sef.searchTable.requestFocus();
                        sef.searchTable.changeSelection(0, 1, false, false);
                    }
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Fill_Name(String Value, JTextField txt) {
        try {
            sql = "select CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  from Booking v  where BookingId ='"
                    + Value + "'  ";

            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt.setText(rs.getString("Name1"));
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Loads one booking into the form for a new receipt. It leaves txt_BookingRcptId unchanged, so
     * a page in insert mode stays in insert mode. If no row matches, the fields keep their
     * previous values. It opens its own DbConn and closes it at the end, leaving the shared con
     * untouched.
     */
    private void Fill_Fileds(int Value) {
        try {
            sql = "select BookingId,Careof,Co_MobileNo,TotalAmount from booking where "
                    + " BookingId ='" + Value + "' order by BookingId asc";
            System.out.println(sql);
            // Clearing tbl_Id here means a later double-click must read the id again from the
            // table rather than reuse the previous one.
            tbl_Id = 0;
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_BookingId.setText(rs.getString("BookingId"));
                txt_Careof.setText(rs.getString("Careof"));
                txt_Mobile.setText(rs.getString("Co_MobileNo"));
                // Both amount fields receive the booking's TotalAmount. Since txt_RcptAmt is not
                // editable, the receipt saved for this booking is for its whole total; for
                // example, a total of 500.00 saves a receipt of 500.00.
                txt_RcptAmt.setText(rs.getString("TotalAmount"));
                txt_BookingAmt.setText(rs.getString("TotalAmount"));
            }
            con.connection.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Finds receipts by the number typed into txt_RcptNo. The lookup is scoped to the current
     * company and year, and single quotes are doubled so a quote in the text cannot end the SQL
     * literal. The dialog lists the matches, and the chosen BookingRcptId is then loaded into the
     * form.
     */
    private void Fill_Fields(StringBuilder rcptNoText) {
        try {
            sql = "SELECT R.BookingRcptId,R.RcptNo AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d',R.RcptDate AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d24\u0d40\u0d2f\u0d24\u0d3f' ,R.RcptAmt AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d24\u0d41\u0d15',b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d' , (case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02' FROM Booking_Rcpt R INNER JOIN Booking B ON B.BookingId =R.BookingId left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId WHERE R.RcptNo ='"
                    + rcptNoText.toString().replace("'", "''") + "' and b.CompanyId='" + Global_2.COM_ID + "' and b.FinYearId='" + Global_2.FIN_ID
                    + "' order by cast(R.RcptNo as int),R.RcptDate";
            System.out.println("sql" + sql);

            // The second constructor argument is true, and the code reads IdValue1 right after
            // setVisible returns. This relies on the dialog blocking until the user closes it.
            SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
            sdf.setTable(rcptNoText.toString(), sql, font);
            sdf.setFont(font);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search window");
            sdf.setLocation(25, 200);
            sdf.setSize(600, 220);
            sdf.setVisible(true);
            // A value of 0 is treated as "nothing chosen" and leaves the form unchanged. A
            // non-numeric value makes parseInt throw, and the catch shows it.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                // The reload uses the BookingRcptId from the dialog, not the typed number, so the
                // row is fixed even if numbers repeat. It also brings back TotalAmount for the
                // booking-amount field.
                sql = "SELECT R.BookingRcptId,B.BookingId,R.RcptNo ,R.RcptDate  ,R.RcptAmt ,b.BookingNo ,CareOf ,Co_MobileNo,TotalAmount FROM Booking_Rcpt R INNER JOIN Booking B ON B.BookingId =R.BookingId left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId WHERE R.BookingRcptId ='"
                        + sdf.IdValue1 + "' and b.CompanyId='" + Global_2.COM_ID + "' and b.FinYearId='"
                        + Global_2.FIN_ID + "' order by cast(R.RcptNo as int),R.RcptDate";
                System.out.println("sql- " + sql);

                ResultSet rs = con.connection.createStatement().executeQuery(sql);
                while (rs.next()) {
                    // Filling txt_BookingRcptId, while Edit has already disabled btn_Edit, puts
                    // the page in the state that the Save handler treats as Update and the Delete
                    // handler accepts.
                    txt_BookingRcptId.setText(rs.getString("BookingRcptId"));
                    txt_BookingId.setText(rs.getString("BookingId"));
                    txt_Careof.setText(rs.getString("CareOf"));
                    txt_Mobile.setText(rs.getString("Co_MobileNo"));
                    txt_RcptAmt.setText(rs.getString("RcptAmt"));
                    txt_BookingAmt.setText(rs.getString("TotalAmount"));
                    // RcptDate is read back as text and parsed as dd-MM-yyyy, the same form
                    // BookingRcpt_Insert_Update sends to the procedure.
                    dtp_RcptDate.setDate(dtpFormat.parse(rs.getString("RcptDate")));
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the pending table with bookings of PaymentType 1 for the current company and year that
     * have no row in Booking_Rcpt. Saving a receipt removes a booking from this list, and deleting
     * the receipt brings it back. A non-empty Careof wins over Mobile, so only one filter applies
     * at a time.
     */
    private void Penig_Report(String Careof, String Mobile) {
        try {
            tbl_Booking_CrRpt.setFont(font);
            String likeValue;
            if (Careof.length() > 0) {
                sql = "SELECT b.BookingId,b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',b.B_Date AS N'\u0d24\u0d40\u0d2f\u0d24\u0d3f',isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02',isnull(TotalAmount,'')as N'\u0d24\u0d41\u0d15',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId  where CareOf  like ?"
                        + "   and BookingId not in(SELECT BookingId from Booking_Rcpt) and b.CompanyId='"
                        + Global_2.COM_ID + "' and b.FinYearId='" + Global_2.FIN_ID
                        + "' and  b.PaymentType =1 order by b.bookingtype ";
                // The search text is bound as a parameter wrapped in wildcards. For example, "ram"
                // becomes "%ram%" and matches any CareOf that contains it.
                likeValue = "%" + Careof + "%";

            } else {
                // The mobile branch differs from the Careof branch only in its LIKE column and in
                // one column header text.
                sql = "SELECT b.BookingId,b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',b.B_Date AS N'\u0d24\u0d40\u0d2f\u0d24\u0d3f',isnull(Name,'')+' - '+isnull(Mobile,'')as N'\u0d2a\u0d47\u0d30\u0d4d / \u0d2e\u0d4a\u0d2c\u0d48\u0d7d',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02',isnull(TotalAmount,'')as N'\u0d06\u0d15\u0d46\u0d24\u0d41\u0d15',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId   where Co_MobileNo like ?"
                        + " and BookingId not in(SELECT BookingId from Booking_Rcpt) and b.CompanyId='"
                        + Global_2.COM_ID + "' and b.FinYearId='" + Global_2.FIN_ID
                        + "' and  b.PaymentType =1 order by b.bookingtype ";
                likeValue = "%" + Mobile + "%";

            }
            System.out.println(sql);
            // The company and year are built into the SQL text, while the LIKE value goes through
            // the single placeholder, so the typed search text is never part of the statement
            // text.
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, likeValue);
            ResultSet rs = pst.executeQuery();

            // Existing rows are removed from the bottom up. setDataVector then replaces both rows
            // and columns, so the columns come from the query and not from the four designer
            // placeholders.
            DefaultTableModel dm = (DefaultTableModel) tbl_Booking_CrRpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            tbl_Booking_CrRpt.setFont(font);
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // column names
            columnNames.add("SlNo");
            // The model columns are SlNo followed by the ten query columns: index 1 is BookingId,
            // index 8 is the amount, and indices 9 and 10 are CareOf and mobile. The totals row
            // and the column settings below depend on this order.
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            BrasaTra_2.setNewTableHead(tbl_Booking_CrRpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_Booking_CrRpt);
            tbl_Booking_CrRpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            // data of the table
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row starts with the running serial, and every query value is read as a
                // string, including amounts and dates.
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Sums the amount column at index 8 with Float.parseFloat. For example, 150.00 and
            // 250.50 give 400.5, shown as "400.50". A value that is not a number throws, and the
            // catch shows the message without setting the total.
            float totalAmt = 0, vAmt = 0;
            int tbl_RowCount = tbl_Booking_CrRpt.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Booking_CrRpt.getValueAt(i, 8) == null) {
                    totalAmt = 0;
                } else {
                    vAmt = Float.parseFloat(tbl_Booking_CrRpt.getValueAt(i, 8).toString());
                    totalAmt = totalAmt + vAmt;
                    vAmt = 0;
                }
            }
            lbl_PendingAmt.setText("\u0d24\u0d40\u0d30\u0d4d\u200d\u0d1a\u0d4d\u0d1a\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d3e\u0d24\u0d4d\u0d24 \u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : " + df.format(totalAmt).toString());
            // The totals row is added to the model itself, after the sum has been taken. Its
            // hidden id cell is "0", so a double-click on it fails the tbl_Id > 0 check and loads
            // nothing. It has eleven cells to match the eleven columns.
            dm.addRow(new Object[]{"-", "0", "-", "-", "-", "-", "-", "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : ", df.format(totalAmt), "-", "-"});

            // SlNo is pinned to 40 pixels. The min and max are set together so that table resizing
            // cannot widen it.
            tbl_Booking_CrRpt.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Booking_CrRpt.getColumnModel().getColumn(0).setMaxWidth(40);
            // Width 0 hides the BookingId column on screen, but getValueAt can still read it for
            // the double-click handler.
            tbl_Booking_CrRpt.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Booking_CrRpt.getColumnModel().getColumn(1).setMaxWidth(0);
            BrasaTra_2.tbl_Align_Column_Center(tbl_Booking_CrRpt, 1);
            BrasaTra_2.tbl_Align_Column_Right(tbl_Booking_CrRpt, 6);
            BrasaTra_2.tbl_Align_Column_Right(tbl_Booking_CrRpt, 7);

            tbl_Booking_CrRpt.setRowHeight(25);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the report tab with receipts of the current company and year whose date falls in the
     * picked range, ordered by numeric receipt number and then by date. It is run from Reset_Page
     * and from the range pickers.
     */
    private void Report() {
        try {
            tbl_Booking_Rpt.setFont(font);
            // The range is sent as yyyy-MM-dd text to match the SQL side of the comparison below.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String From_Date = dtpFormat1.format(dtp_FromDate.getDate());
            String To_Date = dtpFormat1.format(dtp_ToDate.getDate());
            // RcptDate is stored as dd-mm-yyyy text, read with SQL Server style 105 and rewritten
            // as yyyy-mm-dd with style 23. That form sorts like the date, so BETWEEN works on the
            // strings and includes both ends; for example, 05-03-2024 becomes 2024-03-05. A From
            // date later than the To date matches nothing and gives a total of 0.00.
            sql = "SELECT R.RcptNo AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d',R.RcptDate AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d24\u0d40\u0d2f\u0d24\u0d3f' ,R.RcptAmt AS N'\u0d30\u0d38\u0d40\u0d24\u0d4d  \u0d24\u0d41\u0d15',b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d' , (case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',CASE WHEN cast(b.Weight as float) >0 THEN cast(b.Weight as float)ELSE  cast(b.Nos as float) END as N'\u0d0e\u0d23\u0d4d\u0d23\u0d02' FROM Booking_Rcpt R INNER JOIN Booking B ON B.BookingId =R.BookingId left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId WHERE CONVERT(varchar(10),CONVERT(date, R.RcptDate ,105),23)  between '"
                    + From_Date + "' and '" + To_Date + "' and b.CompanyId='" + Global_2.COM_ID + "' and b.FinYearId='"
                    + Global_2.FIN_ID + "' order by cast(R.RcptNo as int),R.RcptDate";
            System.out.println(sql);
            // This uses the shared statement of con, so a later query on that statement replaces
            // this result set; it is read to the end before any other query runs.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Booking_Rpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            tbl_Booking_Rpt.setFont(font);

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // column names
            columnNames.add("SlNo");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            BrasaTra_2.setNewTableHead(tbl_Booking_Rpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_Booking_Rpt);
            tbl_Booking_Rpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            // data of the table
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // The columns become SlNo, receipt number, date and amount at index 3, followed by the
            // booking details. The sum below and the ten-cell totals row rely on this layout.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            float totalAmt = 0, vAmt = 0;
            int tbl_RowCount = tbl_Booking_Rpt.getRowCount();
            // Adds up the receipt amounts in column 3, as in the pending table. For example,
            // receipts of 100 and 25.5 give "125.50" in both the label and the totals row.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Booking_Rpt.getValueAt(i, 3) == null) {
                    totalAmt = 0;
                } else {
                    vAmt = Float.parseFloat(tbl_Booking_Rpt.getValueAt(i, 3).toString());
                    totalAmt = totalAmt + vAmt;
                    vAmt = 0;
                }
            }
            lbl_Rcpt_TotalAmt.setText("\u0d38\u0d4d\u0d35\u0d40\u0d15\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d4d\u0d1f \u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : " + df.format(totalAmt).toString());
            dm.addRow(new Object[]{"-", "-", "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15 : ", df.format(totalAmt), "-", "-", "-", "-", "-", "-"});

            // Only the serial column gets a fixed width. The number, amount and booking number
            // columns are aligned by the shared BrasaTra_2 helpers.
            tbl_Booking_Rpt.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Booking_Rpt.getColumnModel().getColumn(0).setMaxWidth(40);
            BrasaTra_2.tbl_Align_Column_Center(tbl_Booking_Rpt, 1);
            BrasaTra_2.tbl_Align_Column_Right(tbl_Booking_Rpt, 3);
            BrasaTra_2.tbl_Align_Column_Center(tbl_Booking_Rpt, 4);
            tbl_Booking_Rpt.setRowHeight(25);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Saves one receipt through the stored procedure using the form values and the mode already
     * chosen in Insert_Update. Any parse, SQL or print-setup exception goes to the single catch,
     * and whatever step had not yet run is skipped.
     */
    private void BookingRcpt_Insert_Update() {
        try {
            // If no booking was chosen, this is empty, and parseInt below throws a
            // NumberFormatException before the procedure runs, so nothing is saved.
            BookingId = txt_BookingId.getText();
            // The receipt number is also written to Global_2.BILL_NO, a shared value this class
            // only writes.
            Global_2.BILL_NO = RcptNo = txt_RcptNo.getText();
            // A new receipt has no id yet, so "0" is sent as the first argument. For an update,
            // the id loaded by Fill_Fields is sent instead.
            if (txt_BookingRcptId.getText().trim().isEmpty()) {
                BookingRcptId = "0";
            } else {
                BookingRcptId = txt_BookingRcptId.getText();
            }
            // The amount text goes to Float.parseFloat, so a value such as "1,250.00" would throw.
            // The booking totals loaded from the database are plain numbers.
            RcptAmt = txt_RcptAmt.getText();
            // The picker date becomes dd-MM-yyyy text, the stored form that Report reads back with
            // SQL Server style 105.
            RcptDate = dtpFormat.format(dtp_RcptDate.getDate());

            System.out.println("BookingId-" + BookingId
                    + " BookingRcptId-" + BookingRcptId
                    + " RcptAmt-" + RcptAmt
                    + " RcptDate-" + RcptDate);

            // Nine placeholders, bound below in this order: receipt id, number, date, booking id,
            // amount, user, company, year and mode.
            String strCalableStmt = "{call Pro_BookingRcpt_InsertUpdate(?,?,?,?,?,?,?,?,?)}";
            // A new connection per save replaces the panel's field, so later queries on con use
            // this one; the one it replaces is closed with its statements.
            con.connection.close();
            con = new DbConn();
            Save_Pro = con.connection.prepareCall(strCalableStmt);
            Save_Pro.setInt(1, Integer.parseInt(BookingRcptId));
            Save_Pro.setInt(2, Integer.parseInt(RcptNo));
            Save_Pro.setString(3, RcptDate);
            Save_Pro.setInt(4, Integer.parseInt(BookingId));
            Save_Pro.setFloat(5, Float.parseFloat(RcptAmt));

            // User, company and year come from the login values in Global_2, not from the form.
            Save_Pro.setInt(6, Global_2.USR_ID);
            Save_Pro.setInt(7, Global_2.COM_ID);
            Save_Pro.setInt(8, Global_2.FIN_ID);

            Save_Pro.setString(9, Insert_Update);

            // An insert and an update differ only in the mode string and the receipt id passed in;
            // the procedure receives both.
            Save_Pro.execute();
            // The commit follows the execute. The reset and print below run only when both
            // succeed, because any exception jumps straight to the catch.
            con.connection.commit();
            Save_Pro.close();
            // The reset comes before printing, so the form already shows the next number and the
            // pending and report tables already reflect the new receipt.
            btn_ResetActionPerformed(null);
            print_Bill();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Prints the receipt by creating the receipt class and calling Autoprint. A failure here is
     * shown in a dialog, but the receipt was already committed and stays saved.
     */
    private void print_Bill() {
        try {
            Temple_BookingReceipt_3inch_Mal1 receipt = new Temple_BookingReceipt_3inch_Mal1();
            receipt.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Designer-built layout. A toolbar row with the hidden id fields and the icon buttons sits
     * above a two-tab pane. The first tab holds the entry form, the pending table and its total;
     * the second holds the date range, the report table and its total.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel4 = new JLabel();
        PanelAcHead = new JPanel();
        btn_Reset = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        txt_BookingId = new JTextField();
        txt_BookingRcptId = new JTextField();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Delete = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        txt_Careof = new JTextField();
        lbl_CareOf = new JLabel();
        txt_RcptAmt = new JTextField();
        dtp_RcptDate = new JXDatePicker();
        txt_RcptNo = new JTextField();
        lbl_RcptNo = new JLabel();
        jLabel2 = new JLabel();
        lbl_RcptAmt = new JLabel();
        txt_Mobile = new JTextField();
        lbl_Mobile = new JLabel();
        txt_BookingAmt = new JTextField();
        lbl_BookingAmt = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Booking_CrRpt = new JTable();
        jPanel5 = new JPanel();
        lbl_PendingAmt = new JLabel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        tbl_Booking_Rpt = new JTable();
        jPanel4 = new JPanel();
        lbl_FromDate = new JLabel();
        dtp_FromDate = new JXDatePicker();
        lbl_ToDate = new JLabel();
        dtp_ToDate = new JXDatePicker();
        jPanel6 = new JPanel();
        lbl_Rcpt_TotalAmt = new JLabel();

        jLabel4.setText("jLabel4");

        PanelAcHead.setBackground(new Color(234, 229, 224));

        // Icons are loaded from /Images on the classpath, so these image files must be packaged
        // with the program.
        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled and is enabled by the Edit handler, which is the only way shown
        // to reach a deletable receipt.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        // The hidden id fields sit at the left of the toolbar row, followed by Save, Edit, Reset,
        // Print, Delete and Export.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(txt_BookingId, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(txt_BookingRcptId, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addGap(9, 9, 9)
                        .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
                PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_BookingId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_BookingRcptId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jTabbedPane1.setFont(new Font("AnjaliNewLipi", 1, 14)); // NOI18N

        // On the Careof field, Enter opens the search dialog, and every key release refilters the
        // pending table.
        txt_Careof.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CareofKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_CareofKeyReleased(evt);
            }
        });

        lbl_CareOf.setText("Care Of");

        // Enter in the receipt-number field starts the lookup in Fill_Fields. The field is only
        // editable after Edit has been pressed.
        txt_RcptNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RcptNoKeyPressed(evt);
            }
        });

        lbl_RcptNo.setText("Receipt No");

        jLabel2.setText("Date");

        lbl_RcptAmt.setText("Rcpt Amt");

        // The mobile field behaves like Careof, but it filters on Co_MobileNo.
        txt_Mobile.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_MobileKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_MobileKeyReleased(evt);
            }
        });

        lbl_Mobile.setText("Mobile");

        lbl_BookingAmt.setText("Booking Amt");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING, false)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(lbl_RcptNo)
                                        .addGap(47, 47, 47)
                                        .addComponent(txt_RcptNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(jLabel2)
                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(dtp_RcptDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(lbl_Mobile)
                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(txt_Mobile, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(lbl_CareOf)
                                        .addPreferredGap(ComponentPlacement.RELATED, 94, Short.MAX_VALUE)
                                        .addComponent(txt_Careof, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                        .addGap(88, 88, 88)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(lbl_BookingAmt)
                                .addComponent(lbl_RcptAmt))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(txt_RcptAmt, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                                .addComponent(txt_BookingAmt))
                        .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(lbl_RcptNo)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(txt_RcptNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txt_Careof, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lbl_CareOf)
                                        .addComponent(txt_BookingAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lbl_BookingAmt)))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(lbl_Mobile)
                                        .addComponent(dtp_RcptDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2))
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(txt_RcptAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lbl_RcptAmt))
                                .addComponent(txt_Mobile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These four placeholder rows and titles are replaced by the first Penig_Report call
        // through setDataVector.
        tbl_Booking_CrRpt.setModel(new DefaultTableModel(
                new Object [][] {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String [] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                    false, false, false, false
            };

            // The length check keeps columns beyond the four placeholders read-only as well. For
            // example, column index 8 is not below 4, so it returns false; every cell of the
            // reloaded eleven-column table is therefore read-only.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex < canEdit.length && canEdit [columnIndex];
            }
        });
        // A double-click on a pending row loads that booking into the form; mouse-entered is wired
        // to an empty handler.
        tbl_Booking_CrRpt.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Booking_CrRptMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                tbl_Booking_CrRptMouseEntered(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Booking_CrRpt);

        // Placeholder text only; the constructor replaces it with the labelled total, and
        // Penig_Report keeps it up to date.
        lbl_PendingAmt.setText("0.00");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_PendingAmt, GroupLayout.PREFERRED_SIZE, 315, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_PendingAmt)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jScrollPane1)
                                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );

        // The first tab holds the entry form, the pending-booking table and its total label.
        jTabbedPane1.addTab("   \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d35\u0d3e\u0d2f\u0d4d\u200c\u0d2a \u0d30\u0d38\u0d40\u0d24\u0d4d   ", jPanel2);

        tbl_Booking_Rpt.setModel(new DefaultTableModel(
                new Object [][] {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String [] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                    false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex < canEdit.length && canEdit [columnIndex];
            }
        });
        // The report table uses the same read-only placeholder model, which Report later replaces.
        tbl_Booking_Rpt.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_Booking_RptMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_Booking_Rpt);

        lbl_FromDate.setText("From Date");

        // These designer listeners call empty handlers; the reload on a date change comes from the
        // Report_ActionListener added in the constructor.
        dtp_FromDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_FromDateActionPerformed(evt);
            }
        });

        lbl_ToDate.setText("To Date");

        dtp_ToDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtp_ToDateActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_FromDate, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(lbl_ToDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lbl_ToDate)
                                .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lbl_FromDate))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder text; Report writes the labelled receipt total here.
        lbl_Rcpt_TotalAmt.setText("0.00");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
                jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_Rcpt_TotalAmt, GroupLayout.PREFERRED_SIZE, 315, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
                jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_Rcpt_TotalAmt)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jScrollPane2, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 884, Short.MAX_VALUE)
                                .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 178, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );

        // The second tab holds the date range, the receipt report table and its total.
        jTabbedPane1.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel3);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jTabbedPane1, Alignment.TRAILING))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jTabbedPane1)
                        .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btn_ResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
    }//GEN-LAST:event_btn_ResetMouseClicked

    /**
     * Also called directly with a null event after a save and after a delete, to return the page
     * to insert mode and reload both lists.
     */
    private void btn_ResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
        try {
            Reset_Page();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//GEN-LAST:event_btn_ResetActionPerformed

    private void btn_PrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
    }//GEN-LAST:event_btn_PrintActionPerformed

    private void btn_ExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
    }//GEN-LAST:event_btn_ExportActionPerformed

    /**
     * Each key release queries the database again with the Careof text. Deleting the last
     * character makes the text empty, so Penig_Report falls back to its mobile branch and lists
     * every pending booking.
     */
    private void txt_CareofKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_CareofKeyReleased
        try {
            StringBuilder searchText = new StringBuilder();
            String strSearch = txt_Careof.getText();
            searchText.append(strSearch);
            // An empty string goes in as the mobile filter, so the Careof branch runs whenever the
            // field has text.
            Penig_Report(strSearch, "");
            strSearch = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_CareofKeyReleased

    /**
     * The Careof argument is always empty here, so the mobile branch runs. For example, typing
     * "98" lists pending bookings whose mobile contains "98".
     */
    private void txt_MobileKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_MobileKeyReleased
        try {
            StringBuilder searchText = new StringBuilder();
            String strSearch = txt_Mobile.getText();
            searchText.append(strSearch);
            Penig_Report("", strSearch);
            strSearch = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_MobileKeyReleased

    /**
     * Only double-clicks act. The booking id comes from hidden column 1 of the clicked row, and a
     * zero or negative id, such as the "0" in the totals row, loads nothing.
     */
    private void tbl_Booking_CrRptMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tbl_Booking_CrRptMouseClicked
        int row = tbl_Booking_CrRpt.rowAtPoint(new Point(evt.getX(), evt.getY()));
        tbl_Booking_CrRpt.columnAtPoint(new Point(evt.getX(), evt.getY()));
        try {
            if (evt.getClickCount() == 2) {
                // The id cell holds the BookingId string from the query, so parseInt turns it into
                // the int that Fill_Fileds binds into its lookup.
                tbl_Id = Integer.parseInt(tbl_Booking_CrRpt.getValueAt(row, 1).toString());
                System.out.println(tbl_Id);
                if (tbl_Id != 0 && tbl_Id > 0) {
                    Fill_Fileds(tbl_Id);
                }

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_tbl_Booking_CrRptMouseClicked

    /**
     * Enter opens a search dialog with the same pending filter as the table: PaymentType 1, no
     * receipt yet, current company and year. It matches on CareOf with quotes doubled, and a
     * chosen id other than 0 is loaded through Fill_Fileds.
     */
    private void txt_CareofKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_CareofKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder searchText = new StringBuilder();
                String strSearch = txt_Careof.getText();
                searchText.append(strSearch);
                strSearch = "";
                sql = "SELECT b.BookingId,b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',b.B_Date AS N'\u0d24\u0d40\u0d2f\u0d24\u0d3f',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(TotalAmount,'')as N'\u0d06\u0d15\u0d46\u0d24\u0d41\u0d15',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId  where CareOf  like '%"
                        + searchText.toString().replace("'", "''") + "%' and BookingId not in(SELECT BookingId from Booking_Rcpt) and b.CompanyId='"
                        + Global_2.COM_ID + "' and b.FinYearId='" + Global_2.FIN_ID
                        + "' and  b.PaymentType =1 order by b.bookingtype ";

                // As in Fill_Fields, IdValue1 is read as soon as setVisible returns, so the choice
                // must already be made when the dialog closes.
                SearchDlgForm_Font ps = new SearchDlgForm_Font(null, true);
                ps.setTable(searchText.toString(), sql, font);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth();
                ps.setLocation(100, 250);
                ps.setSize(700, 150);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    Fill_Fileds(Integer.parseInt(ps.IdValue1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }


    }//GEN-LAST:event_txt_CareofKeyPressed

    /**
     * The mobile-field version of the Enter search. It differs only in the LIKE column and in a
     * taller dialog.
     */
    private void txt_MobileKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_MobileKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder searchText = new StringBuilder();
                String strSearch = txt_Mobile.getText();
                searchText.append(strSearch);
                strSearch = "";
                sql = "SELECT b.BookingId,b.BookingNo as N'\u0d2c\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d ',b.B_Date AS N'\u0d24\u0d40\u0d2f\u0d24\u0d3f',(case isNull(BookingType,'0') when 99 then '' when 0  then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d'  when 1 then N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end )+' - '+ (case Isnull(b.BookType,'') when 0 then N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f' when 1 then  N'\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28' when 2 then N'\u0d06\u0d34\u0d4d\u0d1a\u0d2f\u0d3f\u0d32\u0d4d ' when 3 then N'\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02' when 4 then N'\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o' end )+' - '+isnull(s.Star_Name,'')  as N'\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d19\u0d4d \u0d30\u0d40\u0d24\u0d3f',case isnull(b.bookingType,'0') when 99 then '' when 0 then v.Vzpd_Head  when 1 then t.Thu_Name end as   N'\u0d28\u0d3e\u0d7e \u0d35\u0d34\u0d3f',isnull(TotalAmount,'')as N'\u0d06\u0d15\u0d46\u0d24\u0d41\u0d15',CareOf N'\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02',Co_MobileNo AS N'\u0d2e\u0d46\u0d3e\u0d2c\u0d48\u0d32\u0d4d\u200d'  FROM Booking b left join Vazhipad_Head v on v.Vzpd_HeadId=b.BookingHeadId left join Thulabharam_Type t on  t.Thu_Id=b.BookingHeadId inner join Stars s on s.Id=b.StarId  where Co_MobileNo  like '%"
                        + searchText.toString().replace("'", "''") + "%' and BookingId not in(SELECT BookingId from Booking_Rcpt) and b.CompanyId='"
                        + Global_2.COM_ID + "' and b.FinYearId='" + Global_2.FIN_ID
                        + "' and  b.PaymentType =1 order by b.bookingtype ";
                SearchDlgForm_Font ps = new SearchDlgForm_Font(null, true);
                ps.setTable(searchText.toString(), sql, font);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth();
                ps.setLocation(100, 250);
                ps.setSize(700, 200);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    Fill_Fileds(Integer.parseInt(ps.IdValue1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }


    }//GEN-LAST:event_txt_MobileKeyPressed

    /**
     * Chooses the save mode from two signals, the enabled state of Edit and whether a receipt id
     * is loaded, and asks for confirmation before calling BookingRcpt_Insert_Update.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
        try {
            // Edit enabled and no receipt id means Insert; Edit disabled with a loaded receipt id
            // means Update. The other two combinations, such as Edit pressed but no receipt looked
            // up yet, fall through with no dialog and no save.
            if (btn_Edit.isEnabled() && txt_BookingRcptId.getText().isEmpty()) {
                System.out.println("abc123" + sql);
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Insert";
                    BookingRcpt_Insert_Update();
                }

            } else if (!btn_Edit.isEnabled() && !txt_BookingRcptId.getText().isEmpty()) {
                System.out.println("abc123" + sql);
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Update";
                    BookingRcpt_Insert_Update();
                }

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches to edit mode. Save shows the update icon and tooltip, Delete becomes usable, and
     * the receipt number becomes editable, so a number can be typed and confirmed with Enter to
     * load a receipt.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
        try {
            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btn_Save.setToolTipText("Update");
            // Disabling Edit is half of the Update and Delete condition; the other half is the
            // receipt id filled by Fill_Fields.
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);

            // Focus moves to the number field so the user can type the receipt number right away.
            txt_RcptNo.setEditable(true);
            txt_RcptNo.requestFocus();

        } catch (Exception e) {

        }
    }//GEN-LAST:event_btn_EditActionPerformed

    /**
     * Deletes the receipt loaded through Edit, by its hidden id, after a confirmation; its booking
     * is then pending again.
     */
    private void btn_DeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed
        try {
            if (!btn_Edit.isEnabled() && !txt_BookingRcptId.getText().isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // The receipt id is bound as an int parameter, so non-numeric text in the
                    // hidden field throws before any delete runs.
                    PreparedStatement pst = con.connection.prepareStatement("Delete from Booking_Rcpt where BookingRcptId=?");
                    pst.setInt(1, Integer.parseInt(txt_BookingRcptId.getText()));
                    // The page is reset only when a row was actually removed. If the id matches
                    // nothing, no message is shown and the form stays as it is.
                    if (pst.executeUpdate() > 0) {
                        JOptionPane.showMessageDialog(this, "Successfully Delete");
                        btn_ResetActionPerformed(null);
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_DeleteActionPerformed

    private void tbl_Booking_RptMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tbl_Booking_RptMouseClicked
    }//GEN-LAST:event_tbl_Booking_RptMouseClicked

    private void dtp_FromDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dtp_FromDateActionPerformed
    }//GEN-LAST:event_dtp_FromDateActionPerformed

    private void dtp_ToDateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dtp_ToDateActionPerformed
    }//GEN-LAST:event_dtp_ToDateActionPerformed

    /**
     * Enter hands the typed receipt number to Fill_Fields. Other keys do nothing here.
     */
    private void txt_RcptNoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_RcptNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder rcptNoText = new StringBuilder();
                String strSearch = txt_RcptNo.getText();
                rcptNoText.append(strSearch);
                strSearch = "";
                Fill_Fields(rcptNoText);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RcptNoKeyPressed

    private void tbl_Booking_CrRptMouseEntered(MouseEvent evt) {//GEN-FIRST:event_tbl_Booking_CrRptMouseEntered
    }//GEN-LAST:event_tbl_Booking_CrRptMouseEntered

/**
 * Runs the panel alone in a plain frame on the event dispatch thread, which is the thread Swing
 * components must be created on.
 */
public static void main(String args[]) {
       EventQueue.invokeLater(new Runnable() {
           public void run() {
               JFrame frm = new JFrame();
               frm.add(new Booking_CrRcpt());
               // DISPOSE_ON_CLOSE closes the frame without calling System.exit. The Escape
               // dispatcher in the constructor is the path shown here that ends the JVM.
               frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
               frm.pack();
               frm.setVisible(true);
           }
       });
   }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_RcptDate;
    private JXDatePicker dtp_ToDate;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTabbedPane jTabbedPane1;
    private JLabel lbl_BookingAmt;
    private JLabel lbl_CareOf;
    private JLabel lbl_FromDate;
    private JLabel lbl_Mobile;
    private JLabel lbl_PendingAmt;
    private JLabel lbl_RcptAmt;
    private JLabel lbl_RcptNo;
    private JLabel lbl_Rcpt_TotalAmt;
    private JLabel lbl_ToDate;
    private JTable tbl_Booking_CrRpt;
    private JTable tbl_Booking_Rpt;
    private JTextField txt_BookingAmt;
    /**
     * With txt_BookingRcptId below, these hidden fields hold the form's state between actions. The
     * booking id is read by BookingRcpt_Insert_Update, and an empty or filled receipt id chooses
     * Insert or Update.
     */
    private JTextField txt_BookingId;
    private JTextField txt_BookingRcptId;
    private JTextField txt_Careof;
    private JTextField txt_Mobile;
    private JTextField txt_RcptAmt;
    private JTextField txt_RcptNo;
    // End of variables declaration//GEN-END:variables

}
