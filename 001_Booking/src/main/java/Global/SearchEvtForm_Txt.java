/*
 * Builds the same filtered pick list of query rows, but the search text is a string given at
 * construction rather than a caller's text field. The constructor copies the shared connection
 * settings, opens a connection, runs the query once and loads every upper-cased row into a
 * read-only table inside a non-focusable popup. showPopup uses the event's document only to decide
 * between showing and hiding the list; the filter itself reads the private field created here.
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

public class SearchEvtForm_Txt {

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

    public SearchEvtForm_Txt(String txt, String Query) {
        // The connection settings live in static fields of BrasaTra_2, so they are copied there
        // before DbConn is created.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        sql = Query;
        // This field is created here, and its text, the constructor's string unless changed later,
        // is what getFilterText turns into the filter.
        Text = new JTextField();
        Text.setText(txt);
        tbl_Lisener();
    }

    private void tbl_Lisener() {

        // read-only table model filled from the query
        search_tblModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Filling the model first means the JTable creates its columns from the loaded result,
        // which the width settings below depend on.
        initTableModel(sql);
        rowSorter = new TableRowSorter<DefaultTableModel>(search_tblModel);
        searchTable = new JTable(search_tblModel);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);
        scrollPane = new JScrollPane(searchTable);
        // Column 0 is the serial number and column 1 the first query column; both stay at 40
        // pixels, leaving the space to column 2, the filtered one.
        searchTable.getColumnModel().getColumn(0).setMinWidth(40);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(40);

        searchTable.getColumnModel().getColumn(1).setMinWidth(40);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(40);

        searchTable.getColumnModel().getColumn(2).setMinWidth(200);


        popup = new JPopupMenu();
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        // Because the popup is not focusable, keyboard focus stays in the text field while the
        // list is open.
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
            // Matches model column 2 anywhere within the cell text.
            rf = RowFilter.regexFilter(getFilterText(), 2);
        } catch (PatternSyntaxException e) {
            return;
        }
        rowSorter.setRowFilter(rf);
    }

    public void showPopup(DocumentEvent e, int w, int h) {
        if (e.getDocument().getLength() > 0) {
            // The popup is sized and placed only when it opens, its height being the field's y
            // position plus h; while it is open, each call just refilters.
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            Text.grabFocus();
        } else {
            // An empty document hides the list; the last filter stays on the sorter until the next
            // nonempty call.
            popup.setVisible(false);
        }
    }

    /**
     * Exceptions from the query or result set are caught and shown in a message dialog, so the
     * constructor goes on.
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
                // Serial numbers count from 1 in result order.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is upper-cased, and a null column value is kept as null.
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
