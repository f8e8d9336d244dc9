/*
 * Shows a company's Settings rows in a table and edits the latest one through two combos, a copies
 * field, a logo path and five check boxes. The constructor copies the connection values from
 * Global_2 into BrasaTra_2 before creating its DbConn, then fills both combos, then calls
 * SetTable_Settings. That method loads the rows, puts the one with the highest id into the form
 * and records its id in txt_Id. Save_Settings inserts when txt_Id is empty and otherwise updates
 * that id, then reloads, so txt_Id decides the mode of every save.
 */
package Tools;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The company's Settings row that every receipt's Print_Bill reads: form type, page size (2 half
 * A4, 3 three-inch), copies, and whether the bank, terms, declaration, logo and emblem print.
 */
public class Settings extends JPanel {

    /**
     * con is opened once in the constructor and serves every query here. sql keeps the last
     * statement Save_Settings built.
     */
    DbConn con;
    String sql;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Settings() {
        // initComponents must run first, because every later step works on components it creates.
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Captions are set here rather than in initComponents so that each also gets Mal_font
        // through setFond.
        setFond(lbl_FormType, "ഫോം");
        setFond(lbl_PageSize, "പേജ് വലിപ്പം");
        setFond(lbl_Copies, "കോപ്പികൾ");
        setFond(lbl_LogoPath, "ലോഗോ ഫയൽ");
        setFond(chk_Bank, "ബാങ്ക്");
        setFond(chk_Terms, "നിബന്ധനകൾ");
        setFond(chk_Declaration, "സത്യപ്രസ്താവന");
        setFond(chk_Logo, "ലോഗോ");
        setFond(chk_Emblem, "മുദ്ര");
        Text_Style();
        btnSave.setToolTipText("Save");
        btnReset.setToolTipText("Reset");
        // Both combos are filled before SetTable_Settings passes the loaded row's form type and
        // page size to them.
        FormType_loadcombo();
        // The ids 1 to 3 are what Save_Settings stores in PageSize and what SetTable_Settings
        // turns back into A4, A4 Half and 3 Inch.
        cbo_PageSize.addItem(new ComboItem("1", "A4"));
        cbo_PageSize.addItem(new ComboItem("2", "A4_Half"));
        cbo_PageSize.addItem(new ComboItem("3", "3-Inches"));
        SetTable_Settings();
    }

    /**
     * Any component that is not a JLabel is cast to JCheckBox, so passing another kind of
     * component throws ClassCastException.
     */
    private void setFond(javax.swing.JComponent c, String str) {
        c.setFont(Mal_font);
        if (c instanceof JLabel) {
            ((JLabel) c).setText(str);
        } else {
            ((JCheckBox) c).setText(str);
        }
    }

    private void Text_Style() {
        txt_Copies.setBorder(new RoundedCornerBorder());
        txt_LogoPath.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        // The check boxes are made transparent so the panel's light blue shows behind them.
        for (JCheckBox c : new JCheckBox[]{chk_Bank, chk_Terms, chk_Declaration, chk_Logo, chk_Emblem}) {
            c.setOpaque(false);
        }
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // These are icon-only buttons: no border, fill or focus ring is painted, leaving just the
        // image.
        for (JButton b : new JButton[]{btnSave, btnReset}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void FormType_loadcombo() {
        try {
            // Cleared first so that a second call does not repeat the items.
            cbo_FormType.removeAllItems();
            // Lists only the current company's form types, ordered by FormID. Each item keeps
            // FormID as its id, and that id is what Save_Settings parses and stores.
            PreparedStatement pst = con.connection.prepareStatement("Select FormID,FormName from formtype where CompanyId=? order by FormID");
            pst.setInt(1, Global_2.COM_ID);
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                cbo_FormType.addItem(new ComboItem(rs.getString("FormID"), rs.getString("FormName")));
            }
            pst.close();
        } catch (Exception ex) {
            // On failure the message is shown and the combo stays empty, so Save_Settings then
            // finds no selected form type.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Shows the company's Settings rows and loads the latest one, the row the receipts' Print_Bill
     * ends on, into the fields.
     */
    void SetTable_Settings() {
        try {
            // Cleared so the loop below can tell the first row from the rest. It stays empty when
            // the company has no row, which makes the next save an insert; the other fields keep
            // whatever they held.
            txt_Id.setText("");
            // Rows come newest id first. The left join keeps a row whose form type matches no
            // Formtype, and isnull turns that missing name, like an unset logo path, into an empty
            // string.
            PreparedStatement pst = con.connection.prepareStatement("SELECT s.id,s.FormType,isnull(f.FormName,'') as FormName,s.PageSize,s.Copies,s.Bank,s.Terms,"
                    + "s.Declaration,s.Logo,isnull(s.LogoPath,'') as LogoPath,s.Emblem FROM Settings s left join Formtype f on s.FormType=f.FormID "
                    + "where s.CompanyId=? order by s.id desc");
            pst.setInt(1, Global_2.COM_ID);
            ResultSet rs = pst.executeQuery();
            Vector<String> columnNames = new Vector<String>();
            for (String c : new String[]{"Slno", "Form", "PageSize", "Copies", "Bank", "Terms", "Declaration", "Logo", "LogoPath", "Emblem"}) {
                columnNames.add(c);
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Slno is only the display position, counting from 1, not the row's id.
            int rowCount = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(rowCount++);
                row.add(rs.getString("FormName"));
                // Any page size other than 1 or 2 is shown as 3 Inch.
                row.add(rs.getInt("PageSize") == 1 ? "A4" : rs.getInt("PageSize") == 2 ? "A4 Half" : "3 Inch");
                row.add(rs.getString("Copies"));
                for (String c : new String[]{"Bank", "Terms", "Declaration", "Logo"}) {
                    // Only 1 reads as Yes; 0 or any other value is No.
                    row.add(rs.getInt(c) == 1 ? "Yes" : "No");
                }
                row.add(rs.getString("LogoPath"));
                row.add(rs.getInt("Emblem") == 1 ? "Yes" : "No");
                data.add(row);
                // Only the first row read, the one with the highest id, fills the form.
                if (txt_Id.getText().isEmpty()) {
                    txt_Id.setText(rs.getString("id"));
                    BrasaTra_2.setSelectedValue(cbo_FormType, rs.getInt("FormType"));
                    BrasaTra_2.setSelectedValue(cbo_PageSize, rs.getInt("PageSize"));
                    txt_Copies.setText(rs.getString("Copies"));
                    chk_Bank.setSelected(rs.getInt("Bank") == 1);
                    chk_Terms.setSelected(rs.getInt("Terms") == 1);
                    chk_Declaration.setSelected(rs.getInt("Declaration") == 1);
                    chk_Logo.setSelected(rs.getInt("Logo") == 1);
                    txt_LogoPath.setText(rs.getString("LogoPath"));
                    chk_Emblem.setSelected(rs.getInt("Emblem") == 1);
                }
            }
            pst.close();
            ((DefaultTableModel) tbl_Settings.getModel()).setDataVector(data, columnNames);
            tbl_Settings.getColumnModel().getColumn(0).setMaxWidth(50);
            BrasaTra_2.setNewTableHead(tbl_Settings);
            BrasaTra_2.HeaderRenderer_Align(tbl_Settings);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Writes the fields into the company's row (a new row when it has none) and reloads. */
    void Save_Settings() throws Exception {
        // The mode follows txt_Id, which is the row SetTable_Settings last loaded.
        boolean insert = txt_Id.getText().isEmpty();
        sql = insert
                ? "INSERT INTO Settings (FormType,PageSize,Copies,Bank,Terms,Declaration,Logo,LogoPath,Emblem,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                : "update Settings set FormType=?,PageSize=?,Copies=?,Bank=?,Terms=?,Declaration=?,Logo=?,LogoPath=?,Emblem=? where CompanyId=? and id=?";
        PreparedStatement pst = con.connection.prepareStatement(sql);
        // An empty form type combo, or a copies value that is not a whole number, makes these
        // lines throw to the caller before anything is written.
        pst.setInt(1, Integer.parseInt(((ComboItem) cbo_FormType.getSelectedItem()).getid()));
        pst.setInt(2, Integer.parseInt(((ComboItem) cbo_PageSize.getSelectedItem()).getid()));
        pst.setInt(3, Integer.parseInt(txt_Copies.getText().trim()));
        pst.setInt(4, chk_Bank.isSelected() ? 1 : 0);
        pst.setInt(5, chk_Terms.isSelected() ? 1 : 0);
        pst.setInt(6, chk_Declaration.isSelected() ? 1 : 0);
        pst.setInt(7, chk_Logo.isSelected() ? 1 : 0);
        pst.setString(8, txt_LogoPath.getText().trim());
        pst.setInt(9, chk_Emblem.isSelected() ? 1 : 0);
        // Parameter 10 is the company in both statements. Parameter 11 is FinYearID on insert but
        // the loaded row's id on update, so the update touches only that row of this company.
        pst.setInt(10, Global_2.COM_ID);
        pst.setInt(11, insert ? Global_2.FIN_ID : Integer.parseInt(txt_Id.getText()));
        pst.executeUpdate();
        pst.close();
        // The reload refills txt_Id, since the company now has a row, so a following save updates
        // instead of inserting again.
        SetTable_Settings();
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnReset = new JButton();
        jPanel1 = new JPanel();
        txt_Id = new JTextField();
        lbl_FormType = new JLabel();
        cbo_FormType = new JComboBox<>();
        lbl_PageSize = new JLabel();
        cbo_PageSize = new JComboBox<>();
        lbl_Copies = new JLabel();
        txt_Copies = new JTextField();
        lbl_LogoPath = new JLabel();
        txt_LogoPath = new JTextField();
        btnLogo = new JButton("...");
        chk_Bank = new JCheckBox();
        chk_Terms = new JCheckBox();
        chk_Declaration = new JCheckBox();
        chk_Logo = new JCheckBox();
        chk_Emblem = new JCheckBox();
        jScrollPane1 = new JScrollPane();
        tbl_Settings = new JTable();

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Read before saving, because Save_Settings reloads and fills txt_Id. It picks
                // both the confirmation text and which success message follows.
                boolean insert = txt_Id.getText().isEmpty();
                int response = JOptionPane.showConfirmDialog(null, insert ? Global_2.set_Mal_Label_Save() : Global_2.set_Mal_Label_Update(),
                        insert ? "Save" : "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (response == JOptionPane.YES_OPTION) {
                    try {
                        Save_Settings();
                        if (insert) {
                            Global_2.Saved_Successfully();
                        } else {
                            Global_2.Updated_Successfully();
                        }
                    } catch (Exception ex) {
                        // Errors such as a non-numeric copies value are shown, and the form is
                        // left as typed.
                        JOptionPane.showMessageDialog(Settings.this, ex.getMessage());
                    }
                }
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Reloads from the database, dropping unsaved edits.
                SetTable_Settings();
            }
        });

        btnLogo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The chooser opens at the current path text. Cancelling leaves the path
                // unchanged, and a chosen file is stored as its absolute path.
                JFileChooser chooser = new JFileChooser(txt_LogoPath.getText());
                if (chooser.showOpenDialog(Settings.this) == JFileChooser.APPROVE_OPTION) {
                    txt_LogoPath.setText(chooser.getSelectedFile().getAbsolutePath());
                }
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The growing gap before the buttons pushes Save and Reset to the right edge.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Lays out three columns: captions, their inputs, then the five check boxes. txt_Id is in
        // no group, so it is never shown.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_FormType)
                    .addComponent(lbl_PageSize)
                    .addComponent(lbl_Copies)
                    .addComponent(lbl_LogoPath))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_PageSize, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Copies, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(txt_LogoPath, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnLogo)))
                .addGap(40, 40, 40)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(chk_Bank)
                    .addComponent(chk_Terms)
                    .addComponent(chk_Declaration)
                    .addComponent(chk_Logo)
                    .addComponent(chk_Emblem))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // The check boxes stack in a column of their own beside the caption rows rather than
        // lining up with them.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_FormType)
                            .addComponent(cbo_FormType, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_PageSize)
                            .addComponent(cbo_PageSize, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_Copies)
                            .addComponent(txt_Copies, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_LogoPath)
                            .addComponent(txt_LogoPath, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btnLogo)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(chk_Bank)
                        .addComponent(chk_Terms)
                        .addComponent(chk_Declaration)
                        .addComponent(chk_Logo)
                        .addComponent(chk_Emblem)))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // An empty DefaultTableModel, the type SetTable_Settings casts the model to when it fills
        // the table.
        tbl_Settings.setModel(new DefaultTableModel());
        tbl_Settings.setRowHeight(25);
        jScrollPane1.setViewportView(tbl_Settings);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The table stays 150 high, and the trailing gap takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }

    private JPanel PanelAcHead;
    private JButton btnSave;
    private JButton btnReset;
    private JButton btnLogo;
    private JPanel jPanel1;
    /**
     * Holds the loaded row's id; empty means the company has no row, so the next save inserts.
     */
    JTextField txt_Id;
    private JLabel lbl_FormType;
    JComboBox cbo_FormType;
    private JLabel lbl_PageSize;
    JComboBox cbo_PageSize;
    private JLabel lbl_Copies;
    JTextField txt_Copies;
    private JLabel lbl_LogoPath;
    JTextField txt_LogoPath;
    JCheckBox chk_Bank;
    JCheckBox chk_Terms;
    JCheckBox chk_Declaration;
    JCheckBox chk_Logo;
    JCheckBox chk_Emblem;
    private JScrollPane jScrollPane1;
    JTable tbl_Settings;
}
