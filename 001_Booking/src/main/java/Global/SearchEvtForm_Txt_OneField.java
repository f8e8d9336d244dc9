/*
 * Provides a styled pick list under a caller's text field in which only the query columns from the
 * second one onward are visible. The connection is opened by the field initializer, before the
 * constructor stores the query and the field and builds the table. Rows load once, upper-cased
 * with nulls as empty strings, into a read-only table inside a non-focusable popup, and showPopup
 * filters model column 2 by the field's text. The popup height is fixed at the field's y plus 120
 * rather than taken from the caller.
 */
package Global;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class SearchEvtForm_Txt_OneField {

    /**
     * Unlike the other search forms, this one does not copy the connection settings into
     * BrasaTra_2, so DbConn uses whatever values are already set there.
     */
    DbConn con = new DbConn();
    public JPopupMenu popup;
    public JTable searchTable = null;
    public JScrollPane scrollPane;
    public DefaultTableModel search_tblModel;
    public TableRowSorter<DefaultTableModel> rowSorter = null;
    JTextField Text;
    int rowCount = 0;
    String sql;
    public String IdValue = "0";
    public String IdValue1 = "0";
    public String IdValue2 = "0";
    /**
     * Bold 15-point font for the table cells.
     */
    Font mal_font = new Font("Anjalinewlipi", Font.BOLD, 15);

    /**
     * The connection field is already set when this body runs, because field initializers run
     * first.
     */
    public SearchEvtForm_Txt_OneField(JTextField txt, String Query) {
        sql = Query;
        Text = txt;
        tbl_Lisener();
    }

    private void tbl_Lisener() {

        // read-only table model filled from the query
        search_tblModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        initTableModel(sql);
        rowSorter = new TableRowSorter<DefaultTableModel>(search_tblModel);
        searchTable = new JTable(search_tblModel);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);
        scrollPane = new JScrollPane(searchTable);
        scrollPane.getViewport().setBackground(Color.white);
        scrollPane.setBorder(new LineBorder(Color.BLACK, 1));
        searchTable.getTableHeader().setBackground(Color.white);
        searchTable.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        searchTable.setRowHeight(25);
        searchTable.setFont(mal_font);
        // Header appearance comes from two shared BrasaTra_2 helpers, called once the table and
        // its columns exist.
        BrasaTra_2.setNewTableHead(searchTable);
        BrasaTra_2.HeaderRenderer_Align(searchTable);

        // Width 0 hides the serial number and the first query column while keeping them in the
        // model, so a selected row's values in those columns can still be read.
        searchTable.getColumnModel().getColumn(0).setMinWidth(0);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(0);

        searchTable.getColumnModel().getColumn(1).setMinWidth(0);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(0);

        // Column 2 is also the filtered one, so the searched text is in the first visible column.
        searchTable.getColumnModel().getColumn(2).setMinWidth(200);


        popup = new JPopupMenu();
        popup.setBackground(Color.yellow);
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        popup.setFocusable(false);
    }

    private final String getFilterText() {
        String orig = Text.getText();
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            // The pattern is built from the typed text, e.g. "12" gives "(12)|(12)"; digits have
            // no case, so both branches are identical.
            rf = RowFilter.regexFilter(getFilterText(), 2);
        } catch (PatternSyntaxException e) {
            return;
        }
        rowSorter.setRowFilter(rf);
    }

    public void showPopup(DocumentEvent e, int w, int h) {
        if (e.getDocument().getLength() > 0) {
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                // The h argument is not used here: height is the field's y position plus 120, e.g.
                // 150 for a field at y = 30. Only w is taken from the caller.
                popup.setPopupSize(w, r.y + 120);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            // Keeps focus in the field while the popup is showing.
            Text.grabFocus();
        } else {
            popup.setVisible(false);
        }
    }

    /**
     * Builds column names as "Slno" plus the metadata names and numbers rows from 1; errors go to
     * a dialog.
     */
    private void initTableModel(String Q) {
        try {

            System.out.println(Q);
            ResultSet rs = null;
            rs = con.stmt.executeQuery(Q);
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // Vector to hold the column names
            Vector<String> columnNames = new Vector<String>();

            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every cell is upper-cased; a null database value is shown as an empty cell.
                    String value = rs.getString(i);
                    row.addElement(value == null ? "" : value.toUpperCase());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            search_tblModel.setDataVector(data, columnNames);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
