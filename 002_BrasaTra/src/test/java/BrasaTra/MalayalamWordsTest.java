package BrasaTra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** Malayalam typed in a name field and in an address area, as the screens join them. */
class MalayalamWordsTest {

    /** A key as Swing delivers it: pressed, its own character typed at the caret, released. */
    static void type(JTextComponent c, int code, char ch) {
        KeyListener l = c.getKeyListeners()[0];
        l.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, ch));
        c.replaceSelection(String.valueOf(ch));
        l.keyReleased(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, code, ch));
    }

    @Test
    void aLetterTypedBeforeTheTextLandsAtTheCaret() throws Exception {
        // on the event thread, where the caret follows the typing
        SwingUtilities.invokeAndWait(MalayalamWordsTest::typeBeforeTheText);
    }

    static void typeBeforeTheText() {
        JTextField field = new JTextField();
        new MalayalamWords().MalayalamWords(field);
        JTextArea area = new JTextArea();
        new MalayalamWords_TArea().MalayalamWords_TArea(area);
        for (JTextComponent c : new JTextComponent[]{field, area}) {
            type(c, KeyEvent.VK_W, 'w');
            c.setCaretPosition(0);
            type(c, KeyEvent.VK_MINUS, '-');
            assertEquals("\u0d03\u0d10", c.getText());
            assertEquals(1, c.getCaretPosition());
        }
    }
}
