/*
 * Shows the company's current default financial year and the year that would follow it, and on a
 * confirmed click saves that next year as the new default. The constructor copies the connection
 * settings from Global_2 into BrasaTra_2, builds the panel and calls Reset. Reset reads the
 * default Finyear row and stores the computed next-year dates in FromDate and ToDate. Create
 * relies on those fields: it clears every default flag, inserts the new row, reads its id back,
 * moves Global_2's year fields onto it and calls Reset again.
 */
package Dashboard;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Creates the company's next financial year: a Finyear row running on from the default year's
 * end for twelve months, which becomes the default year.
 */
public class NewFinYear extends JPanel {

    /**
     * One pattern both parses the stored ToDate and formats the new dates, so the computed strings
     * take the same day-month-year form as the stored one.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    /**
     * Reset fills these and Create reads them. They stay null until a default year has been found.
     */
    String FromDate, ToDate;
    JLabel lbl_Current = new JLabel();
    JLabel lbl_Next = new JLabel();
    JButton btn_Create = new JButton("Create");

    public NewFinYear() {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        setLayout(new GridLayout(3, 1, 8, 8));
        lbl_Current.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbl_Next.setFont(new Font("Tahoma", Font.BOLD, 14));
        btn_Create.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        add(lbl_Current);
        add(lbl_Next);
        add(btn_Create);
        btn_Create.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The Malayalam save prompt is passed to the dialog as a label component. Nothing
                // is written unless the answer is Yes.
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    try {
                        Create();
                        Global_2.Saved_Successfully();
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
                }
            }
        });
        Reset();
    }

    /** Shows the default year and works out the next one from its last day. */
    void Reset() {
        try {
            // Only the first default row is read. If there is none, the labels and the two date
            // fields keep their earlier values.
            PreparedStatement ps = con.connection.prepareStatement("select FromDate,ToDate from Finyear where CompanyId=? and DefaultFinYr=1");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                lbl_Current.setText("Financial Year : " + rs.getString("FromDate") + " - " + rs.getString("ToDate"));
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateFormat.parse(rs.getString("ToDate")));
                // Worked example: a ToDate of 31-03 in year Y plus one day gives FromDate 01-04-Y.
                // Adding a year gives 01-04 of Y+1, and stepping back one day gives ToDate 31-03
                // of Y+1.
                cal.add(Calendar.DATE, 1);
                FromDate = dateFormat.format(cal.getTime());
                cal.add(Calendar.YEAR, 1);
                cal.add(Calendar.DATE, -1);
                ToDate = dateFormat.format(cal.getTime());
                lbl_Next.setText("New Financial Year : " + FromDate + " - " + ToDate);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /** Writes the next year, makes it the default and moves the program onto it. */
    void Create() throws Exception {
        // The old defaults are cleared first so that the select below finds only the row inserted
        // next with flag 1.
        PreparedStatement ps = con.connection.prepareStatement("update Finyear set DefaultFinYr=0 where CompanyId=?");
        ps.setInt(1, Global_2.COM_ID);
        ps.executeUpdate();
        ps = con.connection.prepareStatement("insert into Finyear (CompanyId,FromDate,ToDate,DefaultFinYr) values (?,?,?,1)");
        ps.setInt(1, Global_2.COM_ID);
        ps.setString(2, FromDate);
        ps.setString(3, ToDate);
        ps.executeUpdate();
        ps = con.connection.prepareStatement("select FinyearId from Finyear where CompanyId=? and DefaultFinYr=1");
        ps.setInt(1, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        // The cursor is advanced without a check because the insert above has just written a
        // default row.
        rs.next();
        Global_2.FIN_ID = rs.getInt("FinyearId");
        // The program-wide year now points at the new row, so code that reads these fields
        // afterwards sees the new year.
        Global_2.FIN_Date_From = FromDate;
        Global_2.FIN_Date_to = ToDate;
        // Reading again shows the new year as current and the year after it as next.
        Reset();
    }
}
