/*
 * Types W into a field wired by MalayalamWords to learn the character it produces. It then walks
 * KeyLayout's labels depth-first and checks that the label after "W" shows that character and the
 * next label shows the Shift character. The indexes rely on each key's labels coming in the order
 * key, plain, shifted.
 */
package Help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import BrasaTra.MalayalamWords;

/** The key layout shows, for each key, what MalayalamWords types for it with and without Shift. */
class KeyLayoutTest {

    @Test
    void layoutShowsTheCharactersMalayalamWordsTypes() {
        JTextField field = new JTextField();
        new MalayalamWords().MalayalamWords(field);
        // The field's first key listener is taken as the one MalayalamWords added, and it is
        // called directly with VK_W and 'w'.
        field.getKeyListeners()[0].keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_W, 'w'));
        String typedForW = field.getText();
        assertEquals("\u0d10", typedForW);

        List<String> texts = new ArrayList<String>();
        collect(new KeyLayout(), texts);
        int at = texts.indexOf("W");
        assertTrue(at >= 0, "a cell for the W key");
        assertEquals(typedForW, texts.get(at + 1));
        assertEquals("\u0d48", texts.get(at + 2), "Shift+W");
    }

    /**
     * Collects label texts depth-first in component order; the children of a JLabel are not
     * visited.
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
}
