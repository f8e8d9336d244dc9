/*
 * The dialog holds a filter field above a sorted grid. setTable loads the grid from SQL, and its
 * text then narrows the rows through newFilter. Down or Enter in the field selects the first
 * visible row. Enter or a double click on a row runs choose. choose maps the view row to the
 * model, reads column 0 into IdValue1 and disposes the dialog. Callers load with setTable, may
 * hide the id with table_ColumnWidth, then show the modal dialog and read IdValue1.
 */
package BrasaTra;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * Modal search window: a grid filled from the caller's SQL, filtered by the text above it. Enter
 * or a double click puts the chosen row's first column (its id) in IdValue1 and closes; closing
 * otherwise leaves "0".
 */
public class SearchDlgForm_Font extends JDialog {

    /**
     * Stays "0" unless choose runs with a row selected.
     */
    public String IdValue1 = "0";
    public JTable searchTable;
    DefaultTableModel search_tblModel;
    /**
     * The sorter holds the filter, so the row indexes the view shows can differ from the model's.
     */
    TableRowSorter<DefaultTableModel> rowSorter;
    JTextField txt_Search = new JTextField();

    public SearchDlgForm_Font(Frame parent, boolean modal) {
        super(parent, modal);
        // Cells are read-only, so a double click reaches the mouse listener instead of opening an
        // editor.
        search_tblModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        searchTable = new JTable(search_tblModel);
        rowSorter = new TableRowSorter<DefaultTableModel>(search_tblModel);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getContentPane().add(txt_Search, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(searchTable), BorderLayout.CENTER);

        // Each insert, remove or change in the field's text rebuilds the filter.
        txt_Search.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                newFilter();
            }

            public void removeUpdate(DocumentEvent e) {
                newFilter();
            }

            public void changedUpdate(DocumentEvent e) {
                newFilter();
            }
        });
        txt_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Down only selects the first visible row and moves focus to the grid. Enter also
                // chooses that row at once.
                if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    setTable_SalesPurchase();
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        choose();
                    }
                }
            }
        });
        searchTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The event is consumed so the table's own Enter binding, which moves the
                    // selection down, does not also run.
                    e.consume();
                    choose();
                }
            }
        });
        searchTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    choose();
                }
            }
        });
    }

    /** Fills the grid from the query through DbConn and shows text in the filter field. */
    public void setTable(String text, String sql, Font font) {
        searchTable.setFont(font);
        txt_Search.setFont(font);
        // The row height follows the font, for example 10 more than a 14-point font gives rows of
        // 24.
        searchTable.setRowHeight(font.getSize() + 10);
        setTable(text, sql);
    }

    public void setTable(String text, String sql) {
        try {
            // Column headers come from the column labels, so an alias in the SQL becomes the
            // heading. Every value is loaded as text through getString.
            DbConn con = new DbConn();
            ResultSet rs = con.stmt.executeQuery(sql);
            ResultSetMetaData md = rs.getMetaData();
            Vector<String> columnNames = new Vector<String>();
            for (int column = 1; column <= md.getColumnCount(); column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.add(rs.getString(i));
                }
                data.add(row);
            }
            con.connection.close();
            search_tblModel.setDataVector(data, columnNames);
        } catch (Exception ex) {
            // On any failure the message is shown, and the grid keeps its earlier rows and
            // columns.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Setting the text fires the document listener, so the filter is applied here.
        txt_Search.setText(text);
        // the text narrows the rows; where no row shows it, every row the query gave stays
        if (searchTable.getRowCount() == 0) {
            rowSorter.setRowFilter(null);
        }
    }

    /** Hides the id column and gives the rest the width. */
    public void table_ColumnWidth() {
        // Column 0 is only narrowed to nothing. It stays in the model, so choose can still read
        // the id.
        if (searchTable.getColumnCount() > 0) {
            searchTable.getColumnModel().getColumn(0).setMinWidth(0);
            searchTable.getColumnModel().getColumn(0).setMaxWidth(0);
        }
    }

    /** Selects the first row shown, so that Enter takes it as in the sales and purchase grids. */
    public void setTable_SalesPurchase() {
        // With no visible rows nothing is selected, and focus stays in the field.
        if (searchTable.getRowCount() > 0) {
            searchTable.setRowSelectionInterval(0, 0);
            searchTable.requestFocus();
        }
    }

    void newFilter() {
        String text = txt_Search.getText().trim();
        // Pattern.quote makes characters such as "." or "(" match literally, and (?i) ignores
        // case. For example, "ab." matches a row that contains "AB.C" in any column.
        rowSorter.setRowFilter(text.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
    }

    void choose() {
        int row = searchTable.getSelectedRow();
        // With no selection, nothing happens and the dialog stays open.
        if (row >= 0) {
            // The selected index is in view order, after sorting and filtering. It is converted
            // before column 0 is read from the model.
            IdValue1 = String.valueOf(search_tblModel.getValueAt(searchTable.convertRowIndexToModel(row), 0)).trim();
            dispose();
        }
    }
}
