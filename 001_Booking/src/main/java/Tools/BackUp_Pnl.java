/*
 * Backs up the connected database into a folder the user picks. The constructor copies the
 * connection settings from Global_2 into BrasaTra_2, opens a DbConn and fills the folder field
 * from the privilege row. The Backup button hands that folder to Backup, which runs BACKUP
 * DATABASE and reports the file written. An empty folder field makes the button open the folder
 * chooser first. Errors from reading the folder and from the backup are shown in a message box
 * rather than thrown out of the panel.
 */
package Tools;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;

/**
 * Backs the database up with BACKUP DATABASE into a folder the user picks; the privilege row's
 * DBBkupPath is the folder offered first.
 */
public class BackUp_Pnl extends JPanel {

    DbConn con;
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    /**
     * initComponents must run first, because the lines after it style and fill the label, field
     * and buttons it creates.
     */
    public BackUp_Pnl() {
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        // The DbConn is created only after the BrasaTra_2 settings are copied. It is kept for both
        // the folder lookup and the backup.
        con = new DbConn();
        lbl_Path.setFont(Mal_font);
        lbl_Path.setText("\u0d2c\u0d3e\u0d15\u0d4d\u0d15\u0d2a\u0d4d\u0d2a\u0d4d \u0d2b\u0d4b\u0d7e\u0d21\u0d7c");
        txt_Path.setBorder(new RoundedCornerBorder());
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        btn_Backup.setToolTipText("Backup");
        // Runs last, once con exists, since BkupPath queries through it.
        txt_Path.setText(BkupPath());
    }

    /** The backup folder kept in the privilege row. */
    private String BkupPath() {
        // Reads the row with P_Id 1, and a stored path comes back trimmed. When there is no such
        // row or its DBBkupPath is null, Global_2.DBBkupPath is used instead.
        try {
            PreparedStatement pst = con.connection.prepareStatement("select DBBkupPath from privilege where P_Id=?");
            pst.setInt(1, 1);
            ResultSet rs = pst.executeQuery();
            String path = rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : Global_2.DBBkupPath;
            pst.close();
            return path;
        } catch (Exception ex) {
            // Any failure is shown and the Global_2 default is still returned, so the panel opens
            // with a folder either way.
            JOptionPane.showMessageDialog(this, ex.getMessage());
            return Global_2.DBBkupPath;
        }
    }

    /** Writes a backup of the database into the folder and gives back the file written. */
    File Backup(String folder) throws Exception {
        // mkdirs creates the folder and any missing parents, and leaves an existing folder as it
        // is.
        File dir = new File(folder);
        dir.mkdirs();
        // The name is the database name, an underscore, the current time as yyyyMMdd_HHmmss and
        // .bak. Backups taken in different seconds therefore get different files.
        File file = new File(dir, Global_2.DatabaseName + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".bak");
        // The database name goes into the statement text inside brackets, since a database name
        // cannot be a parameter; only the disk path is bound.
        PreparedStatement pst = con.connection.prepareStatement("BACKUP DATABASE [" + Global_2.DatabaseName + "] TO DISK = ?");
        pst.setString(1, file.getAbsolutePath());
        // BACKUP DATABASE is carried out by the database server, so the path is opened as the
        // server sees it.
        pst.execute();
        pst.close();
        return file;
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        lbl_Path = new JLabel();
        txt_Path = new JTextField();
        btn_Browse = new JButton("...");
        btn_Backup = new JButton("Backup");

        // Opens the chooser at the current field text and lets only a folder be picked; cancelling
        // leaves the field unchanged.
        btn_Browse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser(txt_Path.getText());
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                if (chooser.showOpenDialog(BackUp_Pnl.this) == JFileChooser.APPROVE_OPTION) {
                    txt_Path.setText(chooser.getSelectedFile().getAbsolutePath());
                }
            }
        });

        btn_Backup.setIcon(new ImageIcon(getClass().getResource("/Images/Backup.png")));
        btn_Backup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With no folder typed, the chooser is shown through the Browse button. If the
                // field is still empty afterwards, nothing is backed up and no message appears.
                if (txt_Path.getText().trim().isEmpty()) {
                    btn_Browse.doClick();
                    if (txt_Path.getText().trim().isEmpty()) {
                        return;
                    }
                }
                // The trimmed folder is used. A successful backup reports the full path of the
                // .bak file, and any failure reports the exception message.
                try {
                    File file = Backup(txt_Path.getText().trim());
                    JOptionPane.showMessageDialog(BackUp_Pnl.this, "Backup saved: " + file.getAbsolutePath());
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(BackUp_Pnl.this, ex.getMessage());
                }
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbl_Path, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_Path, GroupLayout.PREFERRED_SIZE, 360, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btn_Browse))
                    .addComponent(btn_Backup))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Path)
                    .addComponent(txt_Path, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Browse))
                .addGap(18, 18, 18)
                .addComponent(btn_Backup)
                .addContainerGap())
        );
        // With default constraints, GridBagLayout keeps jPanel1 at its preferred size and centres
        // it in this panel.
        setLayout(new java.awt.GridBagLayout());
        add(jPanel1);
    }

    private JPanel jPanel1;
    private JLabel lbl_Path;
    JTextField txt_Path;
    private JButton btn_Browse;
    private JButton btn_Backup;
}
