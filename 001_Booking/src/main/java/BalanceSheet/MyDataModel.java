/*
 * Shows a MyDataNode tree as three columns, reading each node's fields and children list directly.
 */
package BalanceSheet;

/** The balance sheet's columns over MyDataNode: the name (the tree), the group and the amount. */
public class MyDataModel extends MyAbstractTreeTableModel {

    static final String[] COLUMNS = {"Name", "Group", "Amount"};

    public MyDataModel(MyDataNode root) {
        super(root);
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    /**
     * Any column index other than 0 or 1 falls through to the amount. Column 0's value is not
     * drawn by MyTreeTable, because its tree paints the node's toString, which is the same name.
     */
    @Override
    public Object getValueAt(Object node, int column) {
        MyDataNode data = (MyDataNode) node;
        switch (column) {
            case 0:
                return data.name;
            case 1:
                return data.group;
            default:
                return data.amount;
        }
    }

    @Override
    public Object getChild(Object parent, int index) {
        // Children lists are never null here, since MyDataNode replaces a null list with an empty
        // one.
        return ((MyDataNode) parent).children.get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return ((MyDataNode) parent).children.size();
    }
}
