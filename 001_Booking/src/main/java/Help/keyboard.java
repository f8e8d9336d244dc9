/*
 * Opens an always-on-top window with one button per key in KeyLayout.ROWS, plus a Shift toggle. A
 * focus listener keeps the last focused text component in target. Since neither the window nor its
 * buttons take the focus, a click leaves that field focused and inserts the key's character into
 * it.
 */
package Help;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

/**
 * The on-screen Malayalam keyboard: a window that never takes the focus, so a click on a key
 * types its character (as MalayalamWords maps it) into the field that has the focus.
 */
public class keyboard extends JFrame {

    JToggleButton shift = new JToggleButton("Shift");
    JTextComponent target;

    public keyboard() {
        super("Malayalam");
        // Without this, each click would move the focus to this window, and the field being typed
        // into would lose its caret.
        setFocusableWindowState(false);
        setAlwaysOnTop(true);
        getContentPane().setLayout(new GridLayout(KeyLayout.ROWS.length + 1, 1));
        for (int[] row : KeyLayout.ROWS) {
            // Because one row is given, GridLayout ignores the 13 and divides the width among this
            // row's own keys.
            JPanel line = new JPanel(new GridLayout(1, 13));
            for (int keyCode : row) {
                line.add(key(keyCode));
            }
            getContentPane().add(line);
        }
        getContentPane().add(shift);
        // the field that had the focus last is the one a key types into
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner",
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        if (e.getNewValue() instanceof JTextComponent) {
                            target = (JTextComponent) e.getNewValue();
                        }
                    }
                });
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        if (owner instanceof JTextComponent) {
            target = (JTextComponent) owner;
        }
        setSize(720, 260);
        setLocationRelativeTo(null);
    }

    JButton key(final int keyCode) {
        // The caption is the unshifted character, looked up once when the button is built.
        final JButton key = new JButton(KeyLayout.typed(keyCode, false));
        key.setFont(KeyLayout.MAL_FONT);
        key.setFocusable(false);
        key.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (target != null) {
                    // The character is looked up again on each click using the current Shift
                    // state, and it replaces any selection at the caret.
                    target.replaceSelection(KeyLayout.typed(keyCode, shift.isSelected()));
                }
            }
        });
        return key;
    }
}
