/*
 * Shows a tree model as a table. Table rows are the JTree's currently visible rows, so expanding
 * or collapsing a group changes the row count. One JTree serves as the renderer for every cell of
 * the first column; for each row it is laid out at the table's full height and shifted so that
 * only that row shows. Clicking a row in column 0 toggles that row's path, and the expansion
 * listener then makes the table re-read its rows.
 */
package BalanceSheet;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A table whose first column is a tree: the rows are the tree's visible rows, and a click on the
 * first column opens or closes a group.
 */
public class MyTreeTable extends JTable {

    /**
     * The one JTree that owns expansion state and draws column 0. It must exist before setModel,
     * because the table model reads its rows.
     */
    final TreeRenderer tree;

    public MyTreeTable(final MyAbstractTreeTableModel model) {
        tree = new TreeRenderer(model);
        tree.setRootVisible(true);
        tree.setShowsRootHandles(true);
        setModel(new AbstractTableModel() {
            public int getRowCount() {
                return tree.getRowCount();
            }

            public int getColumnCount() {
                return model.getColumnCount();
            }

            @Override
            public String getColumnName(int column) {
                return model.getColumnName(column);
            }

            public Object getValueAt(int row, int column) {
                // Maps a table row to its node through the tree's path for that row, so it stays
                // valid only while the table's row count matches the tree's.
                return model.getValueAt(tree.getPathForRow(row).getLastPathComponent(), column);
            }
        });
        // Without this the table would keep its old row count after a toggle, and rows would
        // misalign with the tree.
        tree.addTreeExpansionListener(new TreeExpansionListener() {
            public void treeExpanded(TreeExpansionEvent event) {
                ((AbstractTableModel) getModel()).fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent event) {
                ((AbstractTableModel) getModel()).fireTableDataChanged();
            }
        });
        // Keeps the tree's rows the same height as the table's, which the paint offset in
        // TreeRenderer relies on.
        tree.setRowHeight(getRowHeight());
        getColumnModel().getColumn(0).setCellRenderer(tree);
        // The row index from rowAtPoint is under the table's row count, so getPathForRow returns a
        // path.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                if (row >= 0 && columnAtPoint(e.getPoint()) == 0) {
                    TreePath path = tree.getPathForRow(row);
                    if (tree.isExpanded(path)) {
                        tree.collapsePath(path);
                    } else {
                        tree.expandPath(path);
                    }
                }
            }
        });
    }

    /** The tree painted row by row in the first column. */
    class TreeRenderer extends JTree implements TableCellRenderer {

        /**
         * Row of the cell being rendered, set just before each paint.
         */
        int visibleRow;

        TreeRenderer(MyAbstractTreeTableModel model) {
            super(model);
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            // Ignores the cell's own bounds and gives the tree the table's full height from y 0,
            // so every visible row is laid out.
            super.setBounds(x, 0, w, MyTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            // Shifts the drawing up by the rendered row's offset; with rows 16 pixels high, row 3
            // moves up 48 so its node lands in the cell.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }
}
