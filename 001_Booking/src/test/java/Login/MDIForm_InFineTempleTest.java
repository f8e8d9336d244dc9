/*
 * Opens the main window once for all tests and drives its side menu by calling the leaves' mouse
 * listeners directly. It checks the static tabbedPane after each press. A Swing timer started
 * before the window closes each showing dialog and records its message, so no modal dialog blocks
 * a test and the tests can assert on what was said. The frame, the dialog list and the tabs are
 * shared by every test, and JUnit does not fix their order. So each test closes the tabs it opens
 * and removes the messages it expects, leaving the dashboard tab alone.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Menu.AccordionLeafItem;
import Menu.AccordionMenu;

/** The main window on a display: every leaf of the side menu opens its panel as a tab. */
@Tag("window")
class MDIForm_InFineTempleTest {

    /**
     * Built and shown on the event thread in open, and disposed in close.
     */
    static MDIForm_InFineTemple frame;
    /** Messages of the dialogs that came up, each closed at once so that nothing waits on a click. */
    static final List<String> dialogs = new ArrayList<String>();
    /**
     * Started before the frame is built, so a dialog raised while the main window is being
     * constructed is also closed and recorded.
     */
    static Timer dismisser;

    @BeforeAll
    static void open(@TempDir Path dir) throws Exception {
        // Set before the main window is created, to the temporary directory JUnit gives this
        // class.
        System.setProperty("mssql.standin.dir", dir.toString());
        SwingUtilities.invokeAndWait(() -> {
            // Runs on the event thread every 200 ms. If a dialog holds no option pane, an empty
            // string is recorded, so the no-complaint check still sees that the dialog appeared.
            dismisser = new Timer(200, e -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = find(w, JOptionPane.class);
                        dialogs.add(pane == null ? "" : String.valueOf(pane.getMessage()));
                        w.dispose();
                    }
                }
            });
            dismisser.start();
            frame = new MDIForm_InFineTemple();
            frame.setSize(1366, 768);
            frame.setVisible(true);
        });
    }

    @AfterAll
    static void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The timer is stopped before the frame goes, so it does not tick during teardown.
            dismisser.stop();
            frame.dispose();
        });
    }

    /**
     * Maps each leaf's trimmed text to the simple class name of the component its tab must
     * contain. There are 38 pairs. A repeated leaf text would keep only its last pair and lower
     * the count the leaf test expects.
     */
    static final Map<String, String> LEAVES = new LinkedHashMap<String, String>();

    static {
        String[][] pairs = {
            {"Employee", "Staff_Pnl"}, {"Supplier", "Customer_Pnl"}, {"Employee Type", "Employee_Type"},
            {"Designation", "Designation"}, {"Department", "Dprmnt"}, {"Prasthishta", "Prathishtta"},
            {"Products", "Products"}, {"Vazhipadu Head", "VazhipadHead"}, {"Hundika Creation", "HundikaCreation"},
            {"Bank", "Bank"}, {"Star", "Month_Star"}, {"Receipt", "vReceipt_Pnl"}, {"Payment", "vPayment_Pnl"},
            {"Journal", "vJournal_Pnl_New"}, {"A/c Head", "AcountHead"}, {"Vazhipadu", "Vzpd"}, {"Booking", "Booking_2"},
            {"Booking Credit", "Booking_CrRcpt"}, {"Annadhanam", "Annadhanam"}, {"Donation", "Donation"},
            {"Hundika Collection", "HundikaCollection"}, {"Purchase", "Purchase"}, {"Sales", "Sales"},
            {"Purchase Return", "PurchaseReturn1"}, {"Sales Return", "SalesReturn"}, {"Damage", "Damage"},
            {"Booking Rpt-1", "BookingRpt"}, {"Booking Rpt-2", "Temple_Booking_Vazhi_Thula"}, {"Stock", "Temple_StockRpt"},
            {"Ledger", "Temple_Ledger"}, {"Cash Flow", "Cash_Flow"}, {"Income & Expend.", "Profit_Loss"},
            {"Balance Sheet", "Balance_Sheet"}, {"Backup", "BackUp_Pnl"}, {"Printer Setting", "Printer_Temple"},
            {"Settings", "Settings"}, {"Calc", "Calc_Pnl"}, {"Keyboard Layout", "KeyLayout"}};
        for (String[] pair : pairs) {
            LEAVES.put(pair[0], pair[1]);
        }
    }

    @Test
    void everyLeafOpensItsPanelAsATab() throws Exception {
        // Finds the first menu in a depth-first walk of the frame's components.
        AccordionMenu menu = find(frame, AccordionMenu.class);
        assertNotNull(menu, "the side menu is in the window");
        List<String> opened = new ArrayList<String>();
        for (AccordionLeafItem leaf : menu.getAllLeafs()) {
            String text = leaf.getText().trim();
            String expected = LEAVES.get(text);
            // Leaves that are not in the map, such as Malayalam, are skipped here.
            if (expected == null) {
                continue;
            }
            // The new tab is taken to be the last one.
            SwingUtilities.invokeAndWait(() -> press(leaf));
            int last = MDIForm_InFineTemple.tabbedPane.getTabCount() - 1;
            Component tab = MDIForm_InFineTemple.tabbedPane.getComponentAt(last);
            // Matches by simple class name, so the test does not need to import every screen
            // class.
            assertNotNull(findNamed((Container) tab, expected), text + " opens " + expected);
            opened.add(text);
            // Each tab is closed straight away. The window refuses an eighth tab, so keeping them
            // open would stop all but the first seven leaves from opening.
            SwingUtilities.invokeAndWait(() -> MDIForm_InFineTemple.tabbedPane.remove(tab));
        }
        // Distinct opened texts are compared with the map size. A leaf missing from the menu makes
        // the count come up short, and a leaf listed twice in the menu still counts once.
        assertEquals(new ArrayList<String>(LEAVES.keySet()).size(), new java.util.HashSet<String>(opened).size(), "leaves opened: " + opened);
        // 500 ms covers at least two ticks of the 200 ms timer, so a dialog raised late is still
        // caught.
        Thread.sleep(500);
        // This passes only if other tests have removed the messages they caused; the tab-limit
        // test removes its refusal message.
        assertEquals(new ArrayList<String>(), dialogs, "no screen complains when it opens");
    }

    @Test
    void malayalamOpensTheKeyboardWindow() throws Exception {
        // The Malayalam leaf opens a separate window rather than a tab, so the test looks for it
        // among all windows and keeps the last showing keyboard.
        SwingUtilities.invokeAndWait(() -> press(leaf("Malayalam")));
        Window keyboard = null;
        for (Window w : Window.getWindows()) {
            if (w instanceof Help.keyboard && w.isShowing()) {
                keyboard = w;
            }
        }
        assertNotNull(keyboard);
        keyboard.dispose();
    }

    @Test
    void theEighthWorkTabIsRefusedAndTabsClose() throws Exception {
        AccordionLeafItem calc = leaf("Calc");
        // The tab area starts with one tab. Seven presses fill it, and the eighth is refused with
        // a message dialog.
        for (int i = 0; i < 8; i++) {
            SwingUtilities.invokeAndWait(() -> press(calc));
        }
        // Gives the 200 ms timer time to close the refusal dialog and record its message.
        Thread.sleep(600);
        assertEquals(8, MDIForm_InFineTemple.tabbedPane.getTabCount(), "the dashboard and seven work tabs");
        // remove returns true only if the message was recorded. Removing it also keeps the shared
        // list empty for the leaf test.
        assertTrue(dialogs.remove("Only 7 tabs can be open at a time. Please close a tab."));

        SwingUtilities.invokeAndWait(() -> {
            // the close button on the last tab's title
            Component title = MDIForm_InFineTemple.tabbedPane.getTabComponentAt(7);
            // The close button is the first button inside the title component. Its listeners are
            // called directly, so the close happens inside this invokeAndWait and the count can be
            // checked right after.
            JButton close = find((Container) title, JButton.class);
            for (java.awt.event.MouseListener l : close.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(close, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
        assertEquals(7, MDIForm_InFineTemple.tabbedPane.getTabCount());
        SwingUtilities.invokeAndWait(() -> {
            // Index 6 is the last tab left after the close. Escape on the selected tab closes it.
            MDIForm_InFineTemple.tabbedPane.setSelectedIndex(6);
            for (java.awt.event.KeyListener l : MDIForm_InFineTemple.tabbedPane.getKeyListeners()) {
                l.keyPressed(new KeyEvent(MDIForm_InFineTemple.tabbedPane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals(6, MDIForm_InFineTemple.tabbedPane.getTabCount());
        SwingUtilities.invokeAndWait(() -> {
            // Removes every tab after index 0 and leaves the dashboard for whichever test runs
            // next.
            while (MDIForm_InFineTemple.tabbedPane.getTabCount() > 1) {
                MDIForm_InFineTemple.tabbedPane.remove(1);
            }
        });
    }

    @Test
    void headerShowsCompanyYearAndUser() throws Exception {
        List<String> labels = new ArrayList<String>();
        // Labels are collected on the event thread, in depth-first order.
        SwingUtilities.invokeAndWait(() -> collect(frame.getContentPane(), labels));
        assertTrue(labels.contains("Temple"), labels.toString());
        assertTrue(labels.contains("Financial Year : 01-04-2026 - 31-03-2027"), labels.toString());
        assertTrue(labels.contains("User : admin"), labels.toString());
    }

    /**
     * Returns the first leaf whose trimmed text matches, or null.
     */
    static AccordionLeafItem leaf(String text) {
        for (AccordionLeafItem leaf : find(frame, AccordionMenu.class).getAllLeafs()) {
            if (leaf.getText().trim().equals(text)) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * The menu acts on mouse press, so only mousePressed is called, with a synthetic one-click
     * event at (1, 1).
     */
    static void press(Component leaf) {
        for (java.awt.event.MouseListener l : leaf.getMouseListeners()) {
            l.mousePressed(new MouseEvent(leaf, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        }
    }

    /**
     * A label's own children are not searched; the walk goes down only into containers that are
     * not labels.
     */
    static void collect(Container c, List<String> texts) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel) {
                texts.add(((JLabel) child).getText());
            } else if (child instanceof Container) {
                collect((Container) child, texts);
            }
        }
    }

    /**
     * Checks only descendants, not the container itself. The walk is depth-first in component
     * order, and the first instance of the type wins.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Compares getSimpleName, which is empty for anonymous classes, so those never match.
     */
    static Component findNamed(Container c, String simpleName) {
        for (Component child : c.getComponents()) {
            if (child.getClass().getSimpleName().equals(simpleName)) {
                return child;
            }
            if (child instanceof Container) {
                Component found = findNamed((Container) child, simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
