/*
 * Checks that the on-screen keyboard types into a field in another window. A frame with one text
 * field is shown and focused, then the keyboard is opened and one key is clicked twice, first
 * unshifted and then with shift selected. Every Swing step runs through invokeAndWait, so each has
 * finished before the next begins.
 */
package Help;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

/** The on-screen keyboard types into the field that has the focus; it needs a display. */
@Tag("window")
class keyboardTest {

    @Test
    void clickingAKeyTypesIntoTheFocusedField() throws Exception {
        final JTextField field = new JTextField(20);
        final JFrame frame = new JFrame();
        final keyboard[] kb = new keyboard[1];
        SwingUtilities.invokeAndWait(() -> {
            frame.add(field);
            frame.pack();
            frame.setVisible(true);
            field.requestFocus();
        });
        // Waits at most 50 × 100 ms = 5 s for the field to take focus. The test goes on either
        // way, and if focus never arrives the text check fails.
        for (int i = 0; i < 50 && !field.isFocusOwner(); i++) {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(() -> {
            kb[0] = new keyboard();
            kb[0].setVisible(true);
        });
        SwingUtilities.invokeAndWait(() -> {
            // The same button is looked up by its unshifted label both times. The expected text is
            // the unshifted character followed by the shifted one.
            key(kb[0].getContentPane(), KeyLayout.typed(81, false)).doClick();
            kb[0].shift.setSelected(true);
            key(kb[0].getContentPane(), KeyLayout.typed(81, false)).doClick();
        });
        assertEquals("\u0d14\u0d57", field.getText());
        SwingUtilities.invokeAndWait(() -> {
            kb[0].dispose();
            frame.dispose();
        });
    }

    /**
     * Searches depth-first and returns the first button whose text equals the label, or null if
     * none matches.
     */
    static JButton key(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText())) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton found = key((Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
