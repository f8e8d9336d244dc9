package BalanceSheet;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** One line of the balance sheet tree: a name, its group, a date, an amount and its sub-lines. */
public class MyDataNode {

    String name;
    String group;
    Date date;
    String amount;
    List<MyDataNode> children;

    public MyDataNode(String name, String group, Date date, String amount, List<MyDataNode> children) {
        this.name = name;
        this.group = group;
        this.date = date;
        this.amount = amount;
        // A null list becomes a shared empty list that cannot be added to, so the node is a leaf.
        this.children = children == null ? Collections.<MyDataNode>emptyList() : children;
    }

    /**
     * JTree draws this text in the name column.
     */
    @Override
    public String toString() {
        return name;
    }
}
