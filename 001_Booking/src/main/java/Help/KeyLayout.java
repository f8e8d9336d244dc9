package Help;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import BrasaTra.BrasaTra_2;
import BrasaTra.MalayalamWords;

/**
 * The Malayalam key layout: one cell per key with the key, its Malayalam character and the one
 * it gives with Shift, read by typing each key into BrasaTra.MalayalamWords.
 */
public class KeyLayout extends JPanel {

    /** The keyboard's rows as key codes, the keys MalayalamWords maps. */
    static final int[][] ROWS = {
        {192, 45, 61, 56},
        {81, 87, 69, 82, 84, 89, 85, 73, 79, 80, 91, 93, 92},
        {65, 83, 68, 70, 71, 72, 74, 75, 76, 59, 222},
        {90, 88, 67, 86, 66, 78, 77, 44, 46, 47}};

    static final Font MAL_FONT = new Font("AnjaliNewLipi", Font.PLAIN, 16);

    /**
     * One hidden field, made on first use with MalayalamWords' listeners on it, is shared by every
     * call.
     */
    static JTextField typist;

    /** The text MalayalamWords types for the key, with or without Shift held. */
    static synchronized String typed(int keyCode, boolean shift) {
        if (typist == null) {
            typist = new JTextField();
            new MalayalamWords().MalayalamWords(typist);
        }
        // Cleared first so that getText holds only this key's output.
        typist.setText("");
        if (shift) {
            press(KeyEvent.VK_SHIFT);
        }
        press(keyCode);
        String text = typist.getText();
        // releasing clears MalayalamWords' Shift flag for the next key
        for (KeyListener listener : typist.getKeyListeners()) {
            listener.keyReleased(new KeyEvent(typist, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
        }
        return text;
    }

    /**
     * The listeners are called directly rather than through the event queue, so the text is ready
     * as soon as this returns.
     */
    static void press(int keyCode) {
        for (KeyListener listener : typist.getKeyListeners()) {
            listener.keyPressed(new KeyEvent(typist, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
        }
    }

    public KeyLayout() {
        setLayout(new GridLayout(ROWS.length, 0, 4, 4));
        setBackground(BrasaTra_2.light_blue);
        for (int[] row : ROWS) {
            JPanel line = new JPanel(new GridLayout(1, 13, 4, 4));
            line.setOpaque(false);
            for (int keyCode : row) {
                line.add(keyCell(keyCode));
            }
            add(line);
        }
    }

    Component keyCell(int keyCode) {
        // Three rows: the key's name, its character, and its character with Shift.
        JPanel cell = new JPanel(new GridLayout(3, 1));
        cell.setBackground(Color.WHITE);
        cell.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        cell.add(new JLabel(KeyEvent.getKeyText(keyCode), SwingConstants.CENTER));
        for (boolean shift : new boolean[]{false, true}) {
            JLabel mal = new JLabel(typed(keyCode, shift), SwingConstants.CENTER);
            mal.setFont(MAL_FONT);
            cell.add(mal);
        }
        return cell;
    }
}
