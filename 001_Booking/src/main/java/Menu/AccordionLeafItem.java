package Menu;

/** A leaf of the side menu; a press on it reaches the main window's dispatcher. */
public class AccordionLeafItem extends AccordionItem {

    /**
     * Adds nothing; the type alone tells leaves apart from menu headings.
     */
    public AccordionLeafItem(String id, String text) {
        super(id, text);
    }
}
