package Temple;

import Global.Person;

import Login.MDIForm_InFineTemple;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.mockito.AdditionalAnswers;
import org.mockito.Mockito;

/**
 * What the tests of the first-commit counter screens (Vazhipadu, Booking, Booking Credit) share:
 * they ask before they write and search in windows, so they run on a display, on the event thread,
 * in a tab as the main window holds them, each question answered by the Person.
 */
final class Counter {

    interface Step {
        void run() throws Exception;
    }

    /** Runs a job on the event thread; the key dispatchers its screens add for the whole program go with a focus manager of its own. */
    static void onEdt(Step job) throws Exception {
        Throwable[] failed = new Throwable[1];
        KeyboardFocusManager before = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Null installs a fresh default manager, so dispatchers the screens add go with it and are
        // dropped once the previous one is restored.
        KeyboardFocusManager.setCurrentKeyboardFocusManager(null);
        try {
            // The failure is caught inside the job so the original throwable is rethrown as it is,
            // not wrapped by invokeAndWait.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    job.run();
                } catch (Throwable e) {
                    failed[0] = e;
                }
            });
        } finally {
            KeyboardFocusManager.setCurrentKeyboardFocusManager(before);
        }
        // Errors, assertion failures among them, are rethrown unchanged; anything else caught is
        // an Exception.
        if (failed[0] instanceof Error) {
            throw (Error) failed[0];
        } else if (failed[0] != null) {
            throw (Exception) failed[0];
        }
    }

    /** The panel in a tab of a shown window, as the main window holds it (its F5 key reads that tab pane). */
    static JFrame shown(Component panel, String title) {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(title, panel);
        // A static field: each screen shown replaces it, and the last call wins.
        MDIForm_InFineTemple.tabbedPane = tabs;
        JFrame f = new JFrame();
        f.add(tabs);
        f.pack();
        f.setVisible(true);
        return f;
    }

    /** Calls the screen's handler as its button or key does, each question it asks answered. */
    static void press(Object screen, String handler, Object arg) {
        Person.answers(() -> {
            try {
                Bills.call(screen, handler, arg);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so they are wrapped.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The strings a print draws on page 0; an error it shows is answered, and what it failed to draw is missing. */
    static List<String> drawn(Printable prn) {
        // The mock delegates to a real image's graphics, so fonts and metrics work while every
        // call is recorded.
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(
                new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB).createGraphics()));
        Person.answers(() -> {
            try {
                prn.print(g, new PageFormat(), 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Only drawString calls whose first argument is a String; the attributed-text overloads
        // are left out.
        return Mockito.mockingDetails(g).getInvocations().stream()
                .filter(i -> i.getMethod().getName().equals("drawString") && i.getArgument(0) instanceof String)
                .map(i -> (String) i.getArgument(0)).collect(Collectors.toList());
    }
}
