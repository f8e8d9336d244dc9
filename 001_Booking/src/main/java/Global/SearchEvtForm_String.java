/*
 * Shows a live-filtered pick list under a text field. The constructor runs one SQL query, loads
 * every row into a read-only table with a serial-number column in front, and puts the table in a
 * non-focusable popup menu. Each showPopup call then opens the popup if it is closed and keeps
 * only rows whose model column 2, the second query column, contains the field's text. The query
 * runs once, so later database changes never reach the list.
 */
package Global;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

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
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class SearchEvtForm_String {

    DbConn con;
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

    public SearchEvtForm_String(JTextField txt, String Query) {
        // The shared connection settings are copied into BrasaTra_2 before DbConn is built, so
        // DbConn must be created after these four lines.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        sql = Query;
        Text = txt;
        tbl_Lisener();
    }

    /**
     * The model is filled before the JTable is built, so its columns exist when widths are set
     * below. Setting widths on columns 0 to 2 needs a query with at least two columns; if the
     * query failed, the model has no columns and these lookups throw.
     */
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
        searchTable.getColumnModel().getColumn(0).setMinWidth(40);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(40);

        searchTable.getColumnModel().getColumn(1).setMinWidth(40);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(40);

        searchTable.getColumnModel().getColumn(2).setMinWidth(200);


        popup = new JPopupMenu();
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        popup.setFocusable(false);
    }

    /**
     * Makes a regex that accepts the typed text in lower or upper case, e.g. "ab" gives
     * "(ab)|(AB)". Nothing is escaped, so a typed '.' or '(' acts as regex syntax.
     */
    private final String getFilterText() {
        String orig = Text.getText();
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            // Column 2 is a model index. A match may lie anywhere in the cell, and since cells are
            // stored upper-cased, letters match through the upper-case branch.
            rf = RowFilter.regexFilter(getFilterText(), 2);
        } catch (PatternSyntaxException e) {
            return;
        }
        rowSorter.setRowFilter(rf);
    }

    /**
     * Size and position are set only when the popup opens: width w and height the field's y
     * position plus h, e.g. y = 30 and h = 200 give 230 pixels. Every nonempty call refilters.
     */
    public void showPopup(DocumentEvent e, int w, int h) {
        if (e.getDocument().getLength() > 0) {
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            Text.grabFocus();
        } else {
            popup.setVisible(false);
        }
    }

    /**
     * Reads the whole result set in one pass. Model columns are "Slno" then the query's columns,
     * so model index n holds result-set column n. Any exception is shown in a dialog and leaves
     * the model unchanged.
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
            // Numbering starts at 1, so the third row gets 3.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Every cell is read as a string and upper-cased; a null column value is kept
                // as null.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    String value = rs.getString(i);
                    row.addElement(value == null ? null : value.toUpperCase());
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
