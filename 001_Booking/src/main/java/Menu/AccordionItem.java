package Menu;

import java.awt.Dimension;

import javax.swing.JLabel;

/** A line of the side menu: a menu's heading, or (as AccordionLeafItem) one of its leaves. */
public class AccordionItem extends JLabel {

    final String id;

    public AccordionItem(String id, String text) {
        // the main window pads the texts with spaces; the label shows them without the padding
        super(text.replaceAll("\\s+$", ""));
        this.id = id;
        setOpaque(true);
    }

    /**
     * Width 10 as minimum and preferred, with Short.MAX_VALUE as maximum, lets the box stretch the
     * item across the column at a fixed height.
     */
    void setItemHeight(int height) {
        setPreferredSize(new Dimension(10, height));
        setMinimumSize(new Dimension(10, height));
        setMaximumSize(new Dimension(Short.MAX_VALUE, height));
    }
}
