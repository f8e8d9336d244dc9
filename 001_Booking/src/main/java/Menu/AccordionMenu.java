/*
 * Builds a vertical side menu in which each heading label owns a list of leaf labels, kept in the
 * menus map in the order added, so the map and the panel's child order agree. Pressing a heading
 * makes it the single open menu, or closes it if it was already open, and calculateAvaiableSpace
 * then shows only that menu's leaves and swaps the icons. Pressing a leaf records it as
 * selectedLeaf and restyles every leaf, so only that leaf carries selectionColor. The font,
 * colour, size, border and alignment setters store their value for menus added later and apply it
 * to the items already present.
 */
package Menu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * The side menu: a column of menus, one open at a time, each showing its leaves under it when
 * opened. Menus are added with addNewMenu and addNewLeafTo, or from a descriptor
 * "menu label,menu id:leaf label,leaf id;leaf label,leaf id;!next menu ...".
 */
public class AccordionMenu extends JPanel {

    /**
     * Keys are the heading labels and values their leaves in order; LinkedHashMap keeps the
     * headings in the order added, which is the order calculateAvaiableSpace, styleAll and
     * getAllLeafs walk.
     */
    final Map<AccordionItem, List<AccordionLeafItem>> menus = new LinkedHashMap<AccordionItem, List<AccordionLeafItem>>();
    /**
     * The one heading whose leaves show; null means every menu is closed, as it is at start.
     */
    AccordionItem openMenu;
    Icon closedIcon, openIcon;
    Color selectionColor;
    AccordionLeafItem selectedLeaf;
    Border menuBorder = BorderFactory.createRaisedBevelBorder();
    int menusSize = 25;
    int leafSize = 22;
    int menuAlignment = SwingConstants.LEFT;
    int leafAlignment = SwingConstants.LEFT;

    public AccordionMenu() {
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
    }

    /**
     * Example: "Staff,M1:Add,L1;List,L2;!Reports,R1:" gives menu M1 labelled Staff with leaves L1
     * and L2, then menu R1 with no leaves. A head or leaf part without a comma makes the index 1
     * read throw ArrayIndexOutOfBoundsException.
     */
    public AccordionMenu(String menuDescriptor) {
        this();
        for (String menu : menuDescriptor.split("!")) {
            String[] parts = menu.split(":");
            String[] head = parts[0].split(",");
            // The descriptor puts the label first and the id second, while addNewMenu takes the id
            // first, hence the swapped indexes.
            addNewMenu(head[1], head[0]);
            if (parts.length > 1) {
                for (String leaf : parts[1].split(";")) {
                    // Skips the empty piece that a trailing ';' leaves behind, as in "Add,L1;".
                    if (!leaf.trim().isEmpty()) {
                        String[] item = leaf.split(",");
                        addNewLeafTo(head[1], item[1], item[0]);
                    }
                }
            }
        }
        calculateAvaiableSpace();
    }

    public void addNewMenu(String id, String text) {
        final AccordionItem menu = new AccordionItem(id, text);
        menu.setItemHeight(menusSize);
        menu.setBorder(menuBorder);
        menu.setHorizontalAlignment(menuAlignment);
        menu.setIcon(closedIcon);
        style(menu);
        menu.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // A press on the open heading closes it; a press on any other heading opens it,
                // which closes the previous one.
                openMenu = openMenu == menu ? null : menu;
                calculateAvaiableSpace();
            }
        });
        menus.put(menu, new ArrayList<AccordionLeafItem>());
        add(menu);
    }

    public void addNewLeafTo(String menuId, String id, String text) {
        // The loop does not stop at the first match, so every menu with this id gets its own new
        // leaf; an unknown id adds nothing.
        for (Map.Entry<AccordionItem, List<AccordionLeafItem>> menu : menus.entrySet()) {
            if (menu.getKey().id.equals(menuId)) {
                final AccordionLeafItem leaf = new AccordionLeafItem(id, text);
                leaf.setItemHeight(leafSize);
                leaf.setHorizontalAlignment(leafAlignment);
                leaf.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
                style(leaf);
                leaf.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mousePressed(MouseEvent e) {
                        selectedLeaf = leaf;
                        // Restyling all leaves is what takes the selection colour off the
                        // previously selected leaf.
                        for (AccordionLeafItem other : getAllLeafs()) {
                            style(other);
                        }
                    }
                });
                menu.getValue().add(leaf);
                // Places the leaf right after the menu's earlier leaves: with the menu at child
                // index 0 and this as its second leaf, size is 2, so the leaf goes to index 2.
                add(leaf, getComponentZOrder(menu.getKey()) + menu.getValue().size());
                // A leaf added to a closed menu starts hidden, so it does not show until its menu
                // is opened.
                leaf.setVisible(menu.getKey() == openMenu);
            }
        }
    }

    /**
     * Searches the menus in order and returns the first leaf with this id, or null when none has
     * it.
     */
    public AccordionLeafItem getLeaf(String id) {
        for (AccordionLeafItem leaf : getAllLeafs()) {
            if (leaf.id.equals(id)) {
                return leaf;
            }
        }
        return null;
    }

    public List<AccordionLeafItem> getAllLeafs() {
        List<AccordionLeafItem> leafs = new ArrayList<AccordionLeafItem>();
        for (List<AccordionLeafItem> list : menus.values()) {
            leafs.addAll(list);
        }
        return leafs;
    }

    /** Shows the leaves of the open menu only, and lays the column out again. */
    public void calculateAvaiableSpace() {
        for (Map.Entry<AccordionItem, List<AccordionLeafItem>> menu : menus.entrySet()) {
            menu.getKey().setIcon(menu.getKey() == openMenu ? openIcon : closedIcon);
            for (AccordionLeafItem leaf : menu.getValue()) {
                leaf.setVisible(menu.getKey() == openMenu);
            }
        }
        revalidate();
        repaint();
    }

    void style(AccordionItem item) {
        item.setFont(getFont());
        item.setForeground(getForeground());
        // Headings are never selectedLeaf, so only the selected leaf differs, and only once a
        // selection colour has been set.
        item.setBackground(item == selectedLeaf && selectionColor != null ? selectionColor : getBackground());
    }

    void styleAll() {
        // The JPanel constructor can call the overridden setFont, setBackground or setForeground
        // before the menus field is initialised, so menus may still be null here.
        if (menus != null) {
            for (Map.Entry<AccordionItem, List<AccordionLeafItem>> menu : menus.entrySet()) {
                style(menu.getKey());
                for (AccordionLeafItem leaf : menu.getValue()) {
                    style(leaf);
                }
            }
        }
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        styleAll();
    }

    @Override
    public void setBackground(Color bg) {
        super.setBackground(bg);
        styleAll();
    }

    @Override
    public void setForeground(Color fg) {
        super.setForeground(fg);
        styleAll();
    }

    /** The column takes the height it is given; the menus stand at its top. */
    @Override
    public Dimension getMaximumSize() {
        return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    }

    public void setMenuIcons(Icon closed, Icon open) {
        closedIcon = closed;
        openIcon = open;
        calculateAvaiableSpace();
    }

    public void setSelectionColor(Color color) {
        selectionColor = color;
        styleAll();
    }

    public void setMenusSize(int size) {
        // Only headings change; menus added later read menusSize in addNewMenu, and leaves keep
        // leafSize.
        menusSize = size;
        for (AccordionItem menu : menus.keySet()) {
            menu.setItemHeight(size);
        }
        revalidate();
    }

    public void setMenuBorders(Border border) {
        menuBorder = border;
        for (AccordionItem menu : menus.keySet()) {
            menu.setBorder(border);
        }
    }

    public void setMenuHorizontalAlignment(int alignment) {
        menuAlignment = alignment;
        for (AccordionItem menu : menus.keySet()) {
            menu.setHorizontalAlignment(alignment);
        }
    }

    public void setLeafHorizontalAlignment(int alignment) {
        leafAlignment = alignment;
        for (AccordionLeafItem leaf : getAllLeafs()) {
            leaf.setHorizontalAlignment(alignment);
        }
    }
}
