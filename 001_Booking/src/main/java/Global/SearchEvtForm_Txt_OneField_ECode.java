/*
 * Provides a pick list under a caller's text field for a query of at least three columns, with the
 * first query column hidden. The connection comes from the field initializer, and the constructor
 * stores the query and field, then loads every row once, upper-cased with nulls as empty strings,
 * into a read-only table inside a non-focusable popup. showPopup filters model column 2, the
 * second query column, by the field's text, and the popup height is the field's y plus 350.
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

public class SearchEvtForm_Txt_OneField_ECode {

    /**
     * The connection is built without copying settings into BrasaTra_2 first, so it relies on
     * values already set there.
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
     * Bold 15-point font used for the table rows.
     */
    Font mal_font = new Font("Anjalinewlipi", Font.BOLD, 15);

    /**
     * The connection field is set before this body runs, since field initializers execute first.
     */
    public SearchEvtForm_Txt_OneField_ECode(JTextField txt, String Query) {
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
        BrasaTra_2.setNewTableHead(searchTable);
        BrasaTra_2.HeaderRenderer_Align(searchTable);

        // Zero widths hide the serial number and the first query column; their values stay in the
        // model for reading a selected row.
        searchTable.getColumnModel().getColumn(0).setMinWidth(0);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(0);

        searchTable.getColumnModel().getColumn(1).setMinWidth(0);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(0);

        // Addressing column 3 means the query must return at least three columns; column 2, the
        // filtered one, gets a 50-pixel minimum and column 3 a 200-pixel minimum.
        searchTable.getColumnModel().getColumn(2).setMinWidth(50);
        searchTable.getColumnModel().getColumn(3).setMinWidth(200);


        popup = new JPopupMenu();
        popup.setBackground(Color.yellow);
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        popup.setFocusable(false);
    }

    private final String getFilterText() {
        String orig = Text.getText();
        // The lower- and upper-case forms are joined as alternatives, e.g. "k1" becomes
        // "(k1)|(K1)"; regex symbols typed by the user are not escaped.
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            // Filters by model index 2 and accepts a match anywhere in the cell.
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
                // Height is fixed at the field's y plus 350, e.g. 360 for y = 10, and h is
                // ignored; both size and position are set only when the popup opens.
                popup.setPopupSize(w, r.y + 350);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            Text.grabFocus();
        } else {
            // Emptying the field hides the popup but leaves the current filter in place.
            popup.setVisible(false);
        }
    }

    /**
     * Runs the query on the connection's statement and loads all rows in one pass; any exception
     * is reported in a dialog.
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
            // Rows are numbered from 1 in result order, and the counter is reset afterwards.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Values are upper-cased, and a null value becomes an empty string.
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
