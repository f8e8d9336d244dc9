/*
 * Lets the user choose a page size (A4, A4 half or 3-inch) for the current company, stores it as a
 * numeric id in the Settings table and shows the stored value back in a small table. The
 * constructor copies connection settings into BrasaTra_2, opens a DbConn, fills the combo and
 * table, and then styles the buttons. Save and Update both go through print_Save, which asks for
 * confirmation and then writes. After each write it calls btnResetActionPerformed to return to
 * Save mode and reload the table. Edit mode exists only as btnEdit's enabled flag, which
 * print_Save reads to pick its branch; the sql and PaperSize fields are scratch state shared
 * between methods.
 */
package Tools;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class Printer_Temple extends javax.swing.JPanel {

    DbConn con;
    /**
     * Running serial number for the Slno column; SetTable_Settings sets it to 1 before and after
     * filling rows, so it only counts inside that method.
     */
    int rowCount = 0;
    /**
     * Id string of the last saved combo item, "1", "2" or "3", written as-is into
     * Settings.PageSize.
     */
    String PaperSize = "";
    /**
     * Scratch text for the most recent concatenated statement; it is overwritten by each query or
     * write that builds one.
     */
    String sql;
    Color light_blue = Global_2.light_blue;

    public Printer_Temple() {
        initComponents();
        // The connection settings must be copied into BrasaTra_2 before DbConn is created. The
        // order matters because the constructor calls below query through con right away.
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Runs before SetTable_Settings and replaces the four "Item" placeholder strings set by
        // initComponents, so the combo holds only ComboItem objects by the time print_Save casts
        // the selection.
        PaperSize_loadcombo();
        SetTable_Settings();
        // Reset_Btn runs after this and replaces btnSave's coloured HTML tooltip with plain
        // "Save", so the Save tooltip seen at start is the plain one.
        btnToolsTipText();
        Reset_Btn();    
        Style_Form();
    }
    
    /**
     * Gives each of the four toolbar buttons a tooltip and turns off border, fill, focus ring and
     * opacity, so only the icon image shows.
     */
    private void btnToolsTipText() {
            btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
            btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
            btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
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
            
        }
    
    private void Style_Form(){
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jPanel1.setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        
    }
    
    /**
     * Puts the panel in Save mode: Save icon, Edit enabled, Delete disabled. Because print_Save
     * treats an enabled Edit button as Save mode, calling this is what sends the next click down
     * the insert-or-update path.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
    }

    /**
     * The ids set here are the values stored in Settings.PageSize, and the CASE in
     * SetTable_Settings maps them back to names; adding a size means changing both places.
     */
    private void PaperSize_loadcombo() {
        try {
            cbo_PaperSize.removeAllItems();
            cbo_PaperSize.addItem(new ComboItem("1", "A4"));
            cbo_PaperSize.addItem(new ComboItem("2", "A4_Half"));
            cbo_PaperSize.addItem(new ComboItem("3", "3-Inches"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }
  

    private void print_Save() {
        try {
            // The cast holds because PaperSize_loadcombo has replaced the placeholder strings;
            // choosing "A4_Half", for example, gives PaperSize "2".
            ComboItem comboItem_PaperSize = (ComboItem) cbo_PaperSize.getSelectedItem();
            PaperSize = comboItem_PaperSize.getid();

            // A disabled Edit button means btnEditActionPerformed switched the panel to Update
            // mode.
            if (btnEdit.isEnabled() != true) {
                // Answering No or closing the dialog writes nothing and leaves the mode as it was.
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // This path updates only existing rows of the current company; when the
                    // company has no Settings row, the statement matches nothing and no row is
                    // created, since only the Save branch inserts.
                    sql = "update Settings set PageSize =  '" + PaperSize + "' "
                            + "where    CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    con.stmt.executeUpdate(sql);
                    JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    // Reloads the table so it shows the new value and returns the buttons to Save
                    // mode.
                    btnResetActionPerformed(null);
                }
            } else {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Save inserts only when the company has no Settings row yet; otherwise it
                    // updates the existing row, so the company keeps a single row.
                    PreparedStatement pst = con.connection.prepareStatement("SELECT PageSize FROM Settings where CompanyId=?");
                    pst.setInt(1, Global_2.COM_ID);
                    // next() is true when at least one Settings row exists for the company, and
                    // then that row is updated in place.
                    if (pst.executeQuery().next()) {
                        pst = con.connection.prepareStatement("update Settings set PageSize=? where CompanyId=?");
                        pst.setString(1, PaperSize);
                        pst.setInt(2, Global_2.COM_ID);
                        pst.executeUpdate();
                    } else {
                        // FinYearID is written only here on insert; both update statements leave a
                        // row's original FinYearID as it was.
                        sql = "INSERT INTO Settings (PageSize,CompanyId,FinYearID) VALUES "
                                + "( '" + PaperSize + "','" + Global_2.COM_ID + "', '" + Global_2.FIN_ID + "')";
                        System.out.println(sql);
                        con.stmt.executeUpdate(sql);
                    }
                    JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    btnResetActionPerformed(null);
                }
            }

        } catch (Exception ex) {
            // Any failure, whether the cast, the confirmation or SQL, ends here before the reset
            // call, so the panel stays in its current mode.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public void SetTable_Settings() {
        try {
            // The CASE turns the stored id into a label: 1 gives 'A4', 2 gives 'A4 Half', and any
            // other value, including 3, gives '3 Inch'.
            sql = "SELECT case PageSize when 1 then 'A4' when 2 then 'A4 Half' else '3 Inch' "
                    + "end as PageSize FROM  Settings where CompanyId='" + Global_2.COM_ID + "'";

            ResultSet rs = con.stmt.executeQuery(sql);
            
            DefaultTableModel dm = (DefaultTableModel) tbl_Paper_Settings.getModel();
            int tbl_rowCount = dm.getRowCount();        
            // Removes rows from last to first so that each removal leaves the remaining indices
            // valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector columnNames = new Vector();
                int columnCount = md.getColumnCount();
                // The header is "Slno" followed by the query's columns, so this query gives two
                // columns: Slno and PageSize.
                columnNames.add("Slno");
                for (int column = 1; column <= columnCount; column++) {
                    columnNames.add(md.getColumnName(column));
                }
                // The first fetched row becomes [1, "A4"] when PageSize is 1; each later row gets
                // the next number.
                rowCount = 1;
                Vector data = new Vector();
                while (rs.next()) {
                    Vector row = new Vector(cols);
                    row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                        row.addElement(rs.getString(i));
                    }
                    data.add(row);
                    rowCount++;
                }
                // Replaces both the rows and the placeholder "Title" headers from initComponents;
                // with no Settings row for the company the table is left with headers and no rows.
                dm.setDataVector(data, columnNames);
                rowCount = 1;
                // Header styling runs after setDataVector because changing the column set makes
                // JTable rebuild its columns, which would drop renderers applied earlier.
                BrasaTra_2.setNewTableHead(tbl_Paper_Settings);
                BrasaTra_2.HeaderRenderer_Align(tbl_Paper_Settings);
            } 
        catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        cbo_PaperSize = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        tbl_Paper_Settings = new JTable();

        // Layout code from the GUI builder; the combo and table models set in it are placeholders
        // that the constructor replaces.
        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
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
        // Reset has both a mouse listener and an action listener, so a mouse click runs
        // btnResetActionPerformed twice, while keyboard activation runs it once.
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
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel2.setText("Paper Size");

        // Placeholder strings only; PaperSize_loadcombo clears them during construction.
        cbo_PaperSize.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(cbo_PaperSize, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(165, 165, 165))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_PaperSize, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Placeholder four-by-four model; SetTable_Settings replaces it through setDataVector.
        tbl_Paper_Settings.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tbl_Paper_Settings);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelAcHead, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * print_Save catches its own exceptions, so this handler only reports errors thrown outside
     * that method.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            print_Save();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches the panel to Update mode: Save gets the update icon, Edit is disabled so print_Save
     * takes its update branch, and Delete is enabled. Reset_Btn switches it back.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnSave.setText("");
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Routes a mouse click through the same reset as the action listener.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {            
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Returns the buttons to Save mode before reloading the table, so the panel shows the stored
     * value and is ready for a new save.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Reset_Btn();
            SetTable_Settings();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed



    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnReset;
    private JButton btnSave;
    /**
     * Raw type because the model first holds placeholder Strings and then ComboItem objects.
     */
    private JComboBox cbo_PaperSize;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable tbl_Paper_Settings;
    // End of variables declaration//GEN-END:variables

 
 
  public static void main(String args[]) {
        // Builds the panel on the event dispatch thread; the constructor connects and queries at
        // once, so the Global_2 connection values are read during this call.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Printer_Temple());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

}
