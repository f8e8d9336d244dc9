/*
 * Turns a Swing text area into a Malayalam keyboard. Each key press is mapped to a Malayalam
 * letter or sign, which is inserted at the caret. Each key release removes the Latin letters and
 * punctuation that the area typed for the same key. Calling MalayalamWords_TArea with a text area
 * attaches one key listener; that member is a void method, not a constructor, so creating the
 * object alone attaches nothing. Key listeners see the press before the area inserts the typed
 * character, so the Malayalam text lands first, and the release then rewrites the whole text
 * without the Latin character and puts the caret back. The modifier flags and the last inserted
 * string are fields that both handlers share.
 */
package BrasaTra;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * Holds per-keyboard state, so one instance should serve one text area; attaching several areas to
 * one instance makes them share the Shift flag.
 */
public class MalayalamWords_TArea {
 
    /**
     * Set on the press of a modifier and cleared on its release, both by this listener only. Shift
     * decides every letter mapping, ctrl and alt only feed the unreachable tests near the end of
     * the mapping.
     */
    boolean ctrl, alt, shift;
    /**
     * The last string inserted, kept after the press ends. It is only written and printed, never
     * read back to decide anything.
     */
    String data = "";
    /**
     * Fixed font at size 12, applied to the area again on every key press, so a font set elsewhere
     * is replaced as soon as the user types.
     */
    Font font = new Font("AnjaliNewLipi", Font.PLAIN, 12);

    /**
     * Must be called once per text area; each call adds another listener, and two listeners on one
     * area would insert every mapped character twice.
     */
    public void MalayalamWords_TArea(JTextArea txt) {
        txt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Set before the mapping so the inserted Malayalam glyphs render in this font.
                txt.setFont(font);
                // The press handler does only the insertion; the Latin character the key types
                // arrives after this returns and is removed later, on release.
                LangMalyalam(txt, e);
            }
 
            // Runs after the key-typed insertion, which is why the unwanted Latin character can be
            // stripped here.
            @Override
            public void keyReleased(KeyEvent e) {
                // Each modifier flag is cleared on the release of that modifier key only.
                if (e.getKeyCode() == KeyEvent.VK_CONTROL) {
                    ctrl = false;
                } else if (e.getKeyCode() == KeyEvent.VK_ALT) {
                    alt = false;
                } else if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
                    shift = false;
                }
                // Every release, including that of a modifier alone, goes through the stripping
                // and a full setText below, so any Latin letter or listed punctuation pasted or
                // typed earlier is also removed.
                String myTxt = txt.getText();
                // Every unshifted release of the 8 key drops all '8' characters from the whole
                // text, including ones that were there before.
                if (e.getKeyCode() == KeyEvent.VK_8 && (!shift)) {
                    // An unshifted 8 press inserted its Malayalam sign and then the digit 8; this
                    // drops the digit. Other digits are not in the stripping pattern and stay.
                    myTxt = txt.getText().replaceAll("8", "");
                }
                // Strip the Latin letters and mapped punctuation the text area inserted by itself
                String engTxt = myTxt.replaceAll("[a-zA-Z`~\\-=+\\[{\\]|;:'\",.?]+", "");
                // The caret keeps its place, less the characters stripped before it.
                int caret = txt.getCaretPosition() - (txt.getText().length() - engTxt.length());
                // The caret is moved back by the number of characters removed from the whole text,
                // not only those before it. For example, text "ഖk" with the caret at 2 strips to
                // "ഖ", giving caret 2 - (2 - 1) = 1, right after the Malayalam letter. The second
                // replaceAll finds nothing new, because the first pattern already removed every
                // Latin letter.
                txt.setText(engTxt.replaceAll("[a-zA-Z]+", ""));
                // setText replaces all content, so the caret is set again. The clamp keeps it in
                // 0..length: a caret computed as -1 becomes 0, and one past the end becomes the
                // text length.
                txt.setCaretPosition(Math.max(0, Math.min(caret, txt.getText().length())));
            }
 
        });
    }
 
    /**
     * Maps one key press to at most one Malayalam string, typed at the caret, using the shift flag
     * tracked here rather than the event's own modifiers. Each chain of tests checks one key code,
     * so only the branch for the pressed key fires.
     */
    private void LangMalyalam(JTextArea txt, KeyEvent e) {
 
        // Any exception thrown while mapping is caught and dropped, so the press ends with no
        // insertion and no log line.
        try {
            // These flags change only on modifier events this listener receives, and they are
            // tested before every mapping below.
            if (e.getKeyCode() == KeyEvent.VK_CONTROL) {
                ctrl = true;
            } else if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
                shift = true;
            } else if (e.getKeyCode() == KeyEvent.VK_ALT) {
                alt = true;
            }
 
            // These Ctrl combinations do nothing. Any press with Ctrl held returns below, before
            // the letter tests.
            if (ctrl && (e.getKeyCode() == KeyEvent.VK_E)) {
            }
            if (ctrl && (e.getKeyCode() == KeyEvent.VK_R)) {
            }
            if (ctrl && (e.getKeyCode() == KeyEvent.VK_S)) {
            }
            if (ctrl && (e.getKeyCode() == KeyEvent.VK_DELETE)) {
            }
            if (ctrl && (e.getKeyCode() == KeyEvent.VK_P)) {
            }
 
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            }

            // Uses the event's own Ctrl modifier, not the ctrl field, so Ctrl shortcuts such as
            // copy and paste reach the area without a Malayalam insertion.
            if (e.isControlDown()) {
                return;
            }
 
            // replaceSelection inserts at the caret and replaces any selected text, so typing over
            // a selection swaps it for the mapped string.
            if ((e.getKeyCode() == KeyEvent.VK_BACK_QUOTE) && (shift)) {
                data = "ൊ";
                txt.replaceSelection(data);
                System.out.println(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_BACK_QUOTE) && (!shift)) {
                // Unshifted back quote and unshifted equals insert the same letter.
                data = "ഋ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
            // There is no shifted branch for 8, so a shifted 8 inserts nothing and its typed
            // symbol is not in the stripping pattern.
            if ((e.getKeyCode() == KeyEvent.VK_8) && (!shift)) {//ൾ
                data = "ൾ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
 
            // Keys with an empty shifted branch append nothing when shifted. The character typed
            // by the key itself is left in the text, because the release cleanup does not remove
            // it.
            if ((e.getKeyCode() == KeyEvent.VK_MINUS) && (shift)) {
            } else if ((e.getKeyCode() == KeyEvent.VK_MINUS) && (!shift)) {
                data = "ഃ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
 
            // Both states of the equals key map; the typed '=' or '+' is in the stripping pattern
            // and is removed on release.
            if ((e.getKeyCode() == KeyEvent.VK_EQUALS) && (shift)) {
                data = "ൃ";
                txt.replaceSelection(data);
                System.out.println(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_EQUALS) && (!shift)) {
                data = "ഋ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
 
            // From here each letter key has a shifted and an unshifted string, and the typed Latin
            // letter, in either case, is always stripped on release by the [a-zA-Z] part of the
            // pattern.
            if ((e.getKeyCode() == KeyEvent.VK_Q) && (shift)) {
                System.out.println("Shift+q");
                data = "ൗ";
                txt.replaceSelection(data);
                System.out.println(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_Q) && (!shift)) {
                System.out.println("q");
                data = "ഔ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_W) && (shift)) {
                System.out.println("Shift+w");
                data = "ൈ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_W) && (!shift)) {
                System.out.println("w");
                data = "ഐ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_E) && (shift)) {
                System.out.println("Shift+e");
                // Shift+E and unshifted R insert the same sign.
                data = "ാ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_E) && (!shift)) {
                System.out.println("e");
                data = "ആ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_R) && (shift)) {
                System.out.println("Shift+r");
                // This string ends with a space, and the release cleanup keeps spaces, so Shift+R
                // adds two characters to the text.
                data = "ഈ ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_R) && (!shift)) {
                System.out.println("r");
                data = "ാ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_T) && (shift)) {
                System.out.println("Shift+t");
                data = "ൂ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_T) && (!shift)) {
                System.out.println("t");
                data = "ഊ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_Y) && (shift)) {
                System.out.println("Shift+y");
                data = "ബ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_Y) && (!shift)) {
                System.out.println("y");
                data = "ഭ";
                txt.replaceSelection(data);
 
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_U) && (shift)) {
                System.out.println("Shift+u");
                data = "ഹ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_U) && (!shift)) {
                System.out.println("u");
                data = "ങ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_I) && (shift)) {
                System.out.println("Shift+i");
                data = "ഗ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_I) && (!shift)) {
                System.out.println("i");
                data = "ഘ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_O) && (shift)) {
                System.out.println("Shift+o");
                data = "ദ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_O) && (!shift)) {
                System.out.println("o");
                data = "ധ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_P) && (shift)) {
                System.out.println("Shift+p");
                data = "ജ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_P) && (!shift)) {
                System.out.println("p");
                data = "ഝ";
                txt.replaceSelection(data);
            }
 
            // The bracket keys map like the letter keys; '[' and '{' are both in the stripping
            // pattern, so either typed character is removed on release.
            if ((e.getKeyCode() == KeyEvent.VK_OPEN_BRACKET) && (shift)) {
                System.out.println("Shift+p");
                data = "ഡ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_OPEN_BRACKET) && (!shift)) {
                System.out.println("p");
                data = "ഢ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_CLOSE_BRACKET) && (shift)) {
            } else if ((e.getKeyCode() == KeyEvent.VK_CLOSE_BRACKET) && (!shift)) {
                System.out.println("p");
                data = "ഞ";
                txt.replaceSelection(data);
            }
 
            // Only the shifted backslash maps; the '|' it types is stripped on release, while an
            // unshifted backslash types a character that the pattern keeps.
            if ((e.getKeyCode() == KeyEvent.VK_BACK_SLASH) && (shift)) {
                System.out.println("Shift+p");
                data = "ർ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_BACK_SLASH) && (!shift)) {
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_A) && (shift)) {
                System.out.println("Shift+a");
                data = "ോ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_A) && (!shift)) {
                System.out.println("a");
                data = "ഓ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_S) && (shift)) {
                System.out.println("Shift+s");
                data = "േ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_S) && (!shift)) {
                System.out.println("s");
                data = "ഏ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_D) && (shift)) {
                System.out.println("Shift+d");
                data = "്";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_D) && (!shift)) {
                System.out.println("d");
                data = "അ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_F) && (shift)) {
                System.out.println("Shift+f");
                data = "ി";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_F) && (!shift)) {
                System.out.println("f");
                data = "ഇ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_G) && (shift)) {
                System.out.println("Shift+g");
                data = "ു";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_G) && (!shift)) {
                System.out.println("g");
                data = "ഉ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_H) && (shift)) {
                System.out.println("Shift+h");
                data = "പ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_H) && (!shift)) {
                System.out.println("h");
                data = "ഫ";
                txt.replaceSelection(data);
            }
            if ((e.getKeyCode() == KeyEvent.VK_J) && (shift)) {
                System.out.println("Shift+j");
                data = "ര";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_J) && (!shift)) {
                System.out.println("j");
                data = "റ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_K) && (shift)) {
                System.out.println("Shift+k");
                data = "ക";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_K) && (!shift)) {
                System.out.println("k");
                data = "ഖ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_L) && (shift)) {
                System.out.println("Shift+l");
                data = "ത";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_L) && (!shift)) {
                System.out.println("l");
                data = "ഥ";
                txt.replaceSelection(data);
            }
 
            // Semicolon and quote map in both states; ';', ':', the apostrophe and the double
            // quote are all in the stripping pattern.
            if ((e.getKeyCode() == KeyEvent.VK_SEMICOLON) && (shift)) {
                System.out.println("Shift+l");
                data = "ച";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_SEMICOLON) && (!shift)) {
                System.out.println("l");
                data = "ഛ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_QUOTE) && (shift)) {
                System.out.println("Shift+l");
                data = "ട";
                txt.replaceSelection(data);
 
            } else if ((e.getKeyCode() == KeyEvent.VK_QUOTE) && (!shift)) {
                System.out.println("l");
                data = "ഠ";
                txt.replaceSelection(data);
            }
            if ((e.getKeyCode() == KeyEvent.VK_Z) && (shift)) {
                System.out.println("Shift+z");
                data = "െ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_Z) && (!shift)) {
                System.out.println("z");
                data = "എ";
                txt.replaceSelection(data);
            }
            if ((e.getKeyCode() == KeyEvent.VK_X) && (shift)) {
                System.out.println("Shift+x");
                data = "ം";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_X) && (!shift)) {
                System.out.println("x");
                data = "ൺ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_C) && (shift)) {
                System.out.println("Shift+c");
                data = "മ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_C) && (!shift)) {
                System.out.println("c");
                data = "ണ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_V) && (shift)) {
                System.out.println("Shift+v");
                data = "ന";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_V) && (!shift)) {
                System.out.println("v");
                data = "ൻ";
                txt.replaceSelection(data);
            }
            if ((e.getKeyCode() == KeyEvent.VK_B) && (shift)) {
                System.out.println("Shift+b");
                data = "വ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_B) && (!shift)) {
                System.out.println("b");
                data = "ഴ";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_N) && (shift)) {
                System.out.println("Shift+n");
                data = "ല";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_N) && (!shift)) {
                System.out.println("n");
                data = "ള";
                txt.replaceSelection(data);
            }
 
            if ((e.getKeyCode() == KeyEvent.VK_M) && (shift)) {
                System.out.println("Shift+m");
                data = "സ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_M) && (!shift)) {
                System.out.println("m");
                data = "ശ";
                txt.replaceSelection(data);
            }
 
            // Only the unshifted comma and period map; the ',' and '.' they type are stripped on
            // release.
            if ((e.getKeyCode() == KeyEvent.VK_COMMA) && (shift)) {
            } else if ((e.getKeyCode() == KeyEvent.VK_COMMA) && (!shift)) {
                System.out.println("m");
                data = "ഷ";
                txt.replaceSelection(data);
            }
            if ((e.getKeyCode() == KeyEvent.VK_PERIOD) && (shift)) {
            } else if ((e.getKeyCode() == KeyEvent.VK_PERIOD) && (!shift)) {
                System.out.println("m");
                data = "ൽ";
                txt.replaceSelection(data);
            }
            // Only the shifted slash maps, and its typed '?' is in the stripping pattern; an
            // unshifted slash types '/', which the pattern keeps.
            if ((e.getKeyCode() == KeyEvent.VK_SLASH) && (shift)) {
                System.out.println("Shift+m");
                data = "യ";
                txt.replaceSelection(data);
            } else if ((e.getKeyCode() == KeyEvent.VK_SLASH) && (!shift)) {
            }
 
            // These combinations are not reached, because presses with Ctrl held return early.
            if ((ctrl && shift) && (e.getKeyCode() == KeyEvent.VK_D)) {
            }
            // Alt alone does not block the mapping, so Alt with a letter still inserts that
            // letter's Malayalam string.
            if ((ctrl && alt) && (e.getKeyCode() == KeyEvent.VK_D)) {
            }
 
            // Escape, like Enter, gets no mapping and is left to the text area's own handling.
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            }
        } catch (Exception ex) {
        }
    }
}
