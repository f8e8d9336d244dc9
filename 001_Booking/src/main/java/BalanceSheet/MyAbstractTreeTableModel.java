/*
 * Gives a TreeModel table columns: subclasses supply the child structure and a value for each node
 * and column, and MyTreeTable reads both. Leaf status and child position are worked out only from
 * getChildCount and getChild. Edits and listener registrations are accepted but not acted on.
 */
package BalanceSheet;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** A tree model whose nodes also have column values, shown by MyTreeTable. */
public abstract class MyAbstractTreeTableModel implements TreeModel {

    protected Object root;

    public MyAbstractTreeTableModel(Object root) {
        this.root = root;
    }

    public abstract int getColumnCount();

    public abstract String getColumnName(int column);

    public abstract Object getValueAt(Object node, int column);

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    /**
     * Scans the children in order, comparing with equals, and returns -1 when the child is not
     * under this parent, as TreeModel expects.
     */
    @Override
    public int getIndexOfChild(Object parent, Object child) {
        for (int i = 0; i < getChildCount(parent); i++) {
            if (getChild(parent, i).equals(child)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
    }
}
