/*
 * Provides a filtered pick list under a caller's text field, with the result table drawn in its
 * own font. The constructor copies the shared connection settings, opens a connection, runs the
 * query once and loads all rows, each with an added serial number, into a read-only table held in
 * a non-focusable popup. showPopup opens the popup when the event's document is nonempty, filters
 * model column 2 by the field's text in either case, and hides the popup when the document is
 * empty. Null database values load as empty strings.
 */
package Global;

import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;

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
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class SearchEvtForm_Txt_Mal {

    DbConn con;
    /**
     * Plain 12-point font set on the result table.
     */
    Font malfont = new Font("AnjaliNewLipi", Font.PLAIN, 12);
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

    public SearchEvtForm_Txt_Mal(JTextField txt, String Query) {
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        sql = Query;
        Text = new JTextField();
        Text.setFont(malfont);
        // The caller's field is the one the filter reads and the popup appears under.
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
        searchTable.setFont(malfont);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);
        scrollPane = new JScrollPane(searchTable);
        // Columns 0 and 1 are fixed at 40 pixels and column 2 gets at least 200, so the query must
        // return at least two columns.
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

    private final String getFilterText() {
        String orig = Text.getText();
        // For example, typing "rd" yields the pattern "(rd)|(RD)"; against the upper-cased cells,
        // the second branch does the matching.
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        // If current expression doesn't parse, don't update.
        try {
            // Index 2 is in model terms, so sorting or moving columns in the view does not change
            // which data is searched.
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
                // Height is the field's y position plus h, e.g. 20 + 180 = 200 pixels; it is set
                // only when the popup opens.
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            // Returns focus to the field so typing continues there.
            Text.grabFocus();
        } else {
            popup.setVisible(false);
        }
    }

    /**
     * Column names come from the result-set metadata after the added "Slno"; any failure is
     * reported in a dialog and the model keeps its previous contents.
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
                    // Values are upper-cased, so typed Latin text matches through its upper-case
                    // form; a null value is shown as an empty cell.
                    String value = rs.getString(i);
                    row.addElement(value == null ? "" : value.toUpperCase());
                }
                data.add(row);
                rowCount++;
            }
            // Reset after loading so that a later load numbers from 1.
            rowCount = 1;
            search_tblModel.setDataVector(data, columnNames);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
