/*
 * Prints barcode labels for a product chosen from Thulabharam_Type. The constructor loads the
 * product names into the combo, and each change of selection reads that product's code and sale
 * rate into two read-only fields. The print button builds a Labels from those fields, the product
 * name and the typed count, and hands it to a PrinterJob. Labels encodes the code once as Code 128
 * modules. For each page the job asks for, it works out which labels fall on that page and draws
 * name, bars, code and rate in a grid.
 */
package Tools;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;

import com.google.zxing.oned.Code128Writer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;

/**
 * Prints barcode labels of a product (Thulabharam_Type): its code as a Code 128 barcode, its name
 * and its sale rate, as many labels as asked, in rows across the page.
 */
public class Barcode_SprMrkt_Pnl extends JPanel {

    DbConn con;
    /**
     * The pattern gives exactly two decimals and no grouping: 25 becomes 25.00 and 1234.5 becomes
     * 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Barcode_SprMrkt_Pnl() {
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        for (JLabel l : new JLabel[]{lbl_Product, lbl_Code, lbl_Rate, lbl_Count}) {
            l.setFont(Mal_font);
        }
        lbl_Product.setText("ഉല്‍പ്പന്നം");
        lbl_Code.setText("കോഡ്");
        lbl_Rate.setText("നിരക്ക്");
        lbl_Count.setText("എണ്ണം");
        cbo_Product.setFont(Mal_font);
        for (JTextField t : new JTextField[]{txt_Code, txt_Rate, txt_Count}) {
            t.setBorder(new RoundedCornerBorder());
        }
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        btn_Print.setToolTipText("Print");
        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
        // The combo is filled before its listener is added, so the selection changes made while
        // items are added do not each run a query. Product_Details is then called once by hand for
        // whatever item is selected after loading.
        Product_loadcombo();
        cbo_Product.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Product_Details();
            }
        });
        Product_Details();
    }

    /**
     * Empties the combo before refilling it, so a second call does not duplicate products. Each
     * item keeps Thu_Id as its id and Thu_Name as its shown name, sorted by name.
     */
    private void Product_loadcombo() {
        try {
            cbo_Product.removeAllItems();
            ResultSet rs = con.stmt.executeQuery("Select Thu_Id,Thu_Name from Thulabharam_Type order by Thu_Name asc");
            while (rs.next()) {
                cbo_Product.addItem(new ComboItem(rs.getString("Thu_Id"), rs.getString("Thu_Name")));
            }
        } catch (Exception ex) {
            // A failed query shows its message and leaves the combo holding whatever was added
            // before the error.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Shows the chosen product's code and rate. */
    private void Product_Details() {
        // Both fields are cleared first, so with no selection, no matching row or an error they
        // stay empty instead of showing the previous product.
        txt_Code.setText("");
        txt_Rate.setText("");
        if (cbo_Product.getSelectedItem() == null) {
            return;
        }
        try {
            PreparedStatement pst = con.connection.prepareStatement("Select Thu_Code,SaleRate from Thulabharam_Type where Thu_Id=?");
            // The combo id is a string and is parsed as an int for the parameter; an id that is
            // not a number ends in the catch below.
            pst.setInt(1, Integer.parseInt(((ComboItem) cbo_Product.getSelectedItem()).getid()));
            ResultSet rs = pst.executeQuery();
            if (rs.next()) {
                txt_Code.setText(rs.getString("Thu_Code") == null ? "" : rs.getString("Thu_Code").trim());
                // getDouble gives 0 for a null SaleRate, which is shown as 0.00.
                txt_Rate.setText(df.format(rs.getDouble("SaleRate")));
            }
            pst.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The labels of the chosen product, as many as the count asks. */
    Labels labels() {
        // Reads the current form. The count must parse as an int and a product must be selected,
        // or an exception is thrown here, before any print dialog, and the print button's handler
        // shows it.
        return new Labels(txt_Code.getText(), ((ComboItem) cbo_Product.getSelectedItem()).getName(), txt_Rate.getText(),
                Integer.parseInt(txt_Count.getText().trim()));
    }

    /** Label sheets: LABEL_W x LABEL_H points each, as many across and down as the page holds. */
    static class Labels implements Printable {

        /**
         * Sizes are in points, the unit of Java printing at 72 per inch, so a label is 2.5 by 1.25
         * inches.
         */
        static final int LABEL_W = 180, LABEL_H = 90;
        final String code, name, rate;
        final int count;
        /**
         * Holds one entry per Code 128 module, true for a black bar. It is worked out once and
         * shared by every label and page.
         */
        final boolean[] bars;

        Labels(String code, String name, String rate, int count) {
            this.code = code;
            this.name = name;
            this.rate = rate;
            this.count = count;
            // Because encoding happens here, a code that Code128Writer rejects fails when the
            // Labels is built, not during printing.
            this.bars = new Code128Writer().encode(code);
        }

        @Override
        public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
            // Everything is worked out from pageIndex alone, so a page that is asked for more than
            // once is drawn the same each time. At least one label fits across and down, even when
            // the page is smaller than a label. Example: a 540 by 720 printable area gives 3
            // across and 8 down, 24 labels a page. With count 30, page 0 holds labels 0 to 23 and
            // page 1 holds labels 24 to 29. Page 2 would start at 48, past 30, so it is reported
            // missing.
            int across = Math.max(1, (int) (pf.getImageableWidth() / LABEL_W));
            int down = Math.max(1, (int) (pf.getImageableHeight() / LABEL_H));
            int first = pageIndex * across * down;
            // Returning NO_SUCH_PAGE ends the job; a count of 0 or less prints nothing.
            if (first >= count) {
                return NO_SUCH_PAGE;
            }
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the corner of the printable area so label positions start at
            // 0,0.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Bar width is the whole number of points that fits every module into 160 points (the
            // label width less 10 on each side), never below 1. For example, 79 modules give
            // 160/79 = 2, a barcode 158 points wide.
            int module = Math.max(1, (LABEL_W - 20) / bars.length);
            // Draws only the labels from first up to the end of this page or the end of count,
            // whichever comes first.
            for (int n = first; n < Math.min(count, first + across * down); n++) {
                // Labels fill a row left to right, then move to the next row. With 3 across, page
                // index 4 lands in column 1, row 1, at 180,90.
                int x = (n - first) % across * LABEL_W;
                int y = (n - first) / across * LABEL_H;
                g.setColor(Color.BLACK);
                g.setFont(new Font("AnjaliNewLipi", Font.BOLD, 10));
                g.drawString(name, x + 10, y + 14);
                // Centres the barcode on the label: 158 points of bars on a 180-point label start
                // 11 points in.
                int left = x + (LABEL_W - bars.length * module) / 2;
                for (int i = 0; i < bars.length; i++) {
                    if (bars[i]) {
                        // Each black module becomes a filled bar 40 points tall, between the name
                        // line and the text line.
                        g.fillRect(left + i * module, y + 20, module, 40);
                    }
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // The code is printed under the bars, starting at their left edge. The rate,
                // prefixed with Rs., goes 70 points in from the label's right edge on the same
                // line.
                g.drawString(code, left, y + 72);
                g.setFont(new Font("Serif", Font.BOLD, 10));
                g.drawString("Rs. " + rate, x + LABEL_W - 70, y + 72);
            }
            return PAGE_EXISTS;
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        btn_Print = new JButton();
        jPanel1 = new JPanel();
        lbl_Product = new JLabel();
        cbo_Product = new JComboBox<>();
        lbl_Code = new JLabel();
        txt_Code = new JTextField();
        lbl_Rate = new JLabel();
        txt_Rate = new JTextField();
        lbl_Count = new JLabel();
        // The count starts at one label.
        txt_Count = new JTextField("1");

        // Code and rate are filled only from the database by Product_Details, so they cannot be
        // typed into.
        txt_Code.setEditable(false);
        txt_Rate.setEditable(false);

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    PrinterJob job = PrinterJob.getPrinterJob();
                    job.setPrintable(labels());
                    // Printing starts only if the user confirms the print dialog; cancelling does
                    // nothing.
                    if (job.printDialog()) {
                        job.print();
                    }
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(Barcode_SprMrkt_Pnl.this, ex.getMessage());
                }
            }
        });

        // The print button sits at the right of the top strip, pushed there by the growing gap
        // before it.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // Labels form one column and their fields a second column 18 points to the right, with one
        // row per label and field pair.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Product)
                    .addComponent(lbl_Code)
                    .addComponent(lbl_Rate)
                    .addComponent(lbl_Count))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cbo_Product, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Rate, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Count, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Product)
                    .addComponent(cbo_Product, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Code)
                    .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Rate)
                    .addComponent(txt_Rate, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Count)
                    .addComponent(txt_Count, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The button strip stays above the form, and both are stretched to the panel's width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }

    private JPanel PanelAcHead;
    private JButton btn_Print;
    private JPanel jPanel1;
    private JLabel lbl_Product;
    JComboBox cbo_Product;
    private JLabel lbl_Code;
    JTextField txt_Code;
    private JLabel lbl_Rate;
    JTextField txt_Rate;
    private JLabel lbl_Count;
    JTextField txt_Count;
}
