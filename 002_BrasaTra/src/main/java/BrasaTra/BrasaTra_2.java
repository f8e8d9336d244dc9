package BrasaTra;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Shared settings and helpers of the library: the connection settings read by DbConn, DbConMysql
 * and DbConn_Oracle, the print layout helpers, the grid looks and the registration check.
 */
public class BrasaTra_2 {

    /**
     * Static and not final, so a value a screen sets here at run time is what every later reader
     * of these fields gets.
     */
    public static String localhost = "localhost";
    public static String DatabaseName = "TempleDB";
    public static String DUName = "sa";
    public static String DPwd = "";
    public static String localhost_MySql = "localhost";
    public static String DatabaseName_MySql = "TempleDB";
    public static String UName = "temple";
    public static String UPwd = "temple";

    /**
     * RGB 255, 105, 180, a pink whatever the name; setNewTableHead uses it as the header
     * background.
     */
    public static Color light_blue = new Color(255, 105, 180);
    public static String sql = "";

    /** Draws s centred on width w (from x 0) at baseline h, e.g. w 590 centres on an A4 page. */
    public static void drawCenteredString(String s, int w, int h, Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        // x is (w - text width) / 2, so w 590 and a 190-wide text start at 200. A text wider than
        // w gets a negative x and is cut at the left. h is the baseline, not the top.
        g.drawString(s, (w - fm.stringWidth(s)) / 2, h);
    }

    /** Draws text from (x, y), wrapping at word ends so that no line is wider than width. */
    public static void drawString(Graphics g, String text, int x, int y, int width) {
        FontMetrics fm = g.getFontMetrics();
        String line = "";
        // Splits on single spaces, so a run of spaces keeps empty words. A word wider than width
        // is drawn whole on a line of its own.
        for (String word : text.split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            // The empty-line check stops an overlong first word from drawing an empty line before
            // it.
            if (!line.isEmpty() && fm.stringWidth(next) > width) {
                g.drawString(line, x, y);
                y += fm.getHeight();
                next = word;
            }
            line = next;
        }
        g.drawString(line, x, y);
    }

    /** The grid look: a coloured bold header and row height for the screens' report tables. */
    public static void setNewTableHead(JTable table) {
        JTableHeader head = table.getTableHeader();
        head.setBackground(light_blue);
        head.setForeground(Color.WHITE);
        head.setFont(new Font("Tahoma", Font.BOLD, 12));
        table.setRowHeight(22);
    }

    /** Centres the header captions of the table. */
    public static void HeaderRenderer_Align(JTable table) {
        TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
        // Only a JLabel renderer can be centred; with any other renderer the headers stay as they
        // are.
        if (renderer instanceof JLabel) {
            ((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    public static void tbl_Align_Column_Right(JTable table, int column) {
        tbl_Align_Column(table, column, SwingConstants.RIGHT);
    }

    public static void tbl_Align_Column_Center(JTable table, int column) {
        tbl_Align_Column(table, column, SwingConstants.CENTER);
    }

    static void tbl_Align_Column(JTable table, int column, int alignment) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(alignment);
        // Replaces any renderer the column had. column indexes the column model, so moving or
        // removing columns shifts it, and an index out of range throws.
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    /** Selects the ComboItem whose id is value. */
    public static void setSelectedValue(JComboBox comboBox, int value) {
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            ComboItem item = (ComboItem) comboBox.getItemAt(i);
            // Every item must be a ComboItem with a numeric id, or the cast or the parse throws.
            // No match leaves the selection as it was.
            if (Integer.parseInt(item.getid().trim()) == value) {
                comboBox.setSelectedIndex(i);
                return;
            }
        }
    }

    /** Lets a label act as a link: it turns blue while the mouse is over it. */
    public static MouseListener MouseLinkListener = new MouseAdapter() {
        // One instance serves every label. The colour saved on enter is the one restored on the
        // next exit, so enters and exits must come in pairs.
        Color before;

        @Override
        public void mouseEntered(MouseEvent e) {
            before = e.getComponent().getForeground();
            e.getComponent().setForeground(Color.BLUE);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            e.getComponent().setForeground(before);
        }
    };

    /** A Timer listener that swaps a label's colour between two colours on every tick. */
    public static class LbBlink implements ActionListener {

        Component label;
        Color first, second;

        public LbBlink(Component label, Color first, Color second) {
            this.label = label;
            this.first = first;
            this.second = second;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // A colour that is neither of the two is replaced by first on the next tick.
            label.setForeground(first.equals(label.getForeground()) ? second : first);
        }
    }

    /**
     * The install's registration check: the registration number stored for the company must be
     * the one derived from this machine's board and disk ids and the company id.
     */
    public static boolean validate_RegNo_CReg(String companyId) {
        try {
            DbConn con = new DbConn();
            PreparedStatement ps = con.connection.prepareStatement("select RegNo from Company where CompanyId=?");
            ps.setString(1, companyId);
            ResultSet rs = ps.executeQuery();
            String stored = rs.next() ? rs.getString("RegNo") : null;
            con.connection.close();
            // An id that can't be read adds an empty string, so the hash is still formed from the
            // rest.
            String derived = MD5Hash.md5(DiskUtils.getMotherboardSN() + DiskUtils.getDiskDrive_SN()
                    + DiskUtils.getMotherboard_Manufacturer() + DiskUtils.getMotherboardProduct() + companyId);
            // md5 gives lower case hex, so trimming and ignoring case let a stored value with
            // spaces or capitals still match. Any exception above counts as not registered.
            return stored != null && stored.trim().equalsIgnoreCase(derived);
        } catch (Exception ex) {
            return false;
        }
    }
}
