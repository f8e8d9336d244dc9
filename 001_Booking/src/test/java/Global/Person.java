package Global;

import BrasaTra.SearchDlgForm_Font;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.Timer;

/**
 * The person at the first-commit screens' dialogs, for the tests: Yes / OK to each option pane
 * (noting its message), the first row of a search window, any other dialog closed. A dialog is
 * answered once its shown event has been handled (an option pane's own handler of it clears the
 * value) and its show() waits in its loop, or, failing that, once it has been showing a second.
 */
public final class Person {

    private static Object reply = JOptionPane.YES_OPTION;

    /** As answers, but No to each option pane. */
    public static List<String> declines(Runnable step) {
        reply = JOptionPane.NO_OPTION;
        try {
            return answers(step);
        } finally {
            reply = JOptionPane.YES_OPTION;
        }
    }

    /** Runs step while the person answers the dialogs it opens; gives the option panes' messages. Headless, the first dialog's HeadlessException ends the step. */
    public static List<String> answers(Runnable step) {
        List<String> said = new CopyOnWriteArrayList<>();
        if (GraphicsEnvironment.isHeadless()) {
            try {
                step.run();
            } catch (HeadlessException e) {
                // the dialog that needs a person
            }
            return said;
        }
        // told of each shown event before the dialog's own listeners have handled it
        Set<Window> shown = Collections.newSetFromMap(new IdentityHashMap<>());
        AWTEventListener heard = e -> {
            if (e.getID() == ComponentEvent.COMPONENT_SHOWN && e.getSource() instanceof Dialog) {
                shown.add((Window) e.getSource());
            }
        };
        Thread runner = Thread.currentThread();
        Map<Window, Long> since = new IdentityHashMap<>();
        Timer look = new Timer(50, e -> {
            long now = System.currentTimeMillis();
            for (Window w : Window.getWindows()) {
                if (!(w instanceof Dialog) || !w.isShowing()) {
                    since.remove(w);
                    shown.remove(w);
                } else if (now - since.computeIfAbsent(w, k -> now) > 1000 || shown.contains(w) && (looping(runner) || looping(Thread.currentThread()))) {
                    answer((Dialog) w, said);
                }
            }
        });
        Toolkit.getDefaultToolkit().addAWTEventListener(heard, AWTEvent.COMPONENT_EVENT_MASK);
        look.start();
        try {
            step.run();
        } finally {
            look.stop();
            Toolkit.getDefaultToolkit().removeAWTEventListener(heard);
        }
        return said;
    }

    /**
     * Whether the thread waits in a modal dialog's loop: a dialog hidden after it shows but before
     * its show() has entered that loop leaves the thread that showed it waiting for good.
     */
    private static boolean looping(Thread t) {
        for (StackTraceElement f : t.getStackTrace()) {
            if (f.getClassName().equals("java.awt.WaitDispatchSupport") && f.getMethodName().equals("enter")) {
                return true;
            }
        }
        return false;
    }

    private static void answer(Dialog d, List<String> said) {
        JOptionPane pane = pane(d);
        if (!d.isShowing()) {
            return;
        } else if (d instanceof SearchDlgForm_Font && ((SearchDlgForm_Font) d).searchTable.getRowCount() > 0) {
            JTable t = ((SearchDlgForm_Font) d).searchTable;
            t.setRowSelectionInterval(0, 0);
            // straight to the table's listener: the screens' own key dispatchers need the main window
            for (KeyListener l : t.getKeyListeners()) {
                l.keyPressed(new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            }
        } else if (pane == null) {
            d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        } else if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
            Object m = pane.getMessage();
            said.add(m instanceof JLabel ? ((JLabel) m).getText() : String.valueOf(m));
            pane.setValue(reply); // OK too
        }
    }

    private static JOptionPane pane(Container c) {
        for (java.awt.Component k : c.getComponents()) {
            JOptionPane p = k instanceof JOptionPane ? (JOptionPane) k : k instanceof Container ? pane((Container) k) : null;
            if (p != null) {
                return p;
            }
        }
        return null;
    }
}
