/*
 * Turns a Swing text field into a Malayalam input field. Calling MalayalamWords(txt) attaches a
 * key listener; on each press it sets the Malayalam font and hands the event to LangMalyalam,
 * which updates the shared ctrl, alt and shift flags and, unless Ctrl or Alt is held, inserts the
 * character mapped to the key code and shift state at the caret. AWT then delivers the key's own
 * typed character, and the release handler strips Latin letters and listed punctuation and
 * restores the caret. The flags, data and font are instance fields, so every field wired through
 * one instance shares them.
 */
package BrasaTra;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Maps raw key codes to Malayalam characters in a JTextField, typing one character at the caret per
 * key press and stripping Latin letters on release.
 */
public class MalayalamWords
{

    /**
     * These flags are set in keyPressed and refreshed from the event on every key release, so a
     * modifier counts only while it is held down.
     */
    boolean ctrl;
    boolean alt;
    /**
     * LangMalyalam chooses between the shifted and unshifted mapping from this field, not from the
     * event, so it relies on keyPressed having seen the Shift press first.
     */
    boolean shift;
    /**
     * Holds the last mapped character; each branch assigns it just before replaceSelection, so no
     * branch reads a value left over from an earlier key.
     */
    String data = "";
            /**
             * Style 0 is Font.PLAIN at 12 points; if no font of this name is installed, Java
             * substitutes its default Dialog font, which may not draw Malayalam glyphs.
             */
            Font font = new Font("AnjaliNewLipi", 0, 12);
    
    /**
     * A void method, not a constructor: creating the object attaches nothing until this is called
     * with the field. Each call adds another listener, so calling it twice on one field inserts
     * every mapped character twice.
     */
    public void MalayalamWords(final JTextField txt)
    {
        // The anonymous listener captures txt, so each handler edits the field it was attached to.
        txt.addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e) {
                    // The font is set on every press, before the mapped character is inserted, so
                    // even the first character renders in it.
                    txt.setFont(font);
                    LangMalyalam(txt, e);
                }
                @Override
                public void keyReleased(KeyEvent e) {
                    // The modifier flags follow the state of the released event, so a modifier
                    // stays set while it is still held for the next key.
                    ctrl = e.isControlDown();
                    alt = e.isAltDown();
                    shift = e.isShiftDown();
                    // Snapshot taken after the key's own Latin character has landed, since AWT
                    // delivers keyTyped between keyPressed and keyReleased.
                    String str = txt.getText();

                    // Code 56 is the 8 key; unshifted it was mapped to ൾ on press, and the digit 8
                    // typed after it is not in the stripping pattern below, so it is removed here.
                    // replaceAll drops every 8 in the field, including ones entered earlier.
                    if (e.getKeyCode() == 56
                            && !shift) {
                        str = txt.getText().replaceAll("8", "");
                    }
                    // strip the Latin letters and mapped punctuation typed alongside the Malayalam characters
                    String A = str.replaceAll("[a-zA-Z`~\\-=+\\[{\\]|;:'\",.?]+", "");
                    // The replacement is repeated on an already stripped string, so this second
                    // call changes nothing; it is the setText that matters. The caret keeps its
                    // place, less the characters stripped before it.
                    int caret = txt.getCaretPosition() - (txt.getText().length() - A.length());
                    txt.setText(A.
                            replaceAll("[a-zA-Z]+", ""));
                    // The offset subtracts every stripped character wherever it sat, and the clamp
                    // keeps the caret within the new text. E.g. text "കab" with caret 3 shrinks to
                    // "ക", so caret = 3 - (3 - 1) = 1, just after ക; if more is stripped than the
                    // caret offset, the negative result is raised to 0.
                    txt.setCaretPosition(Math.max(0, Math.min(caret, txt.getText().length())));

                }
            });
        
        
        
    }
    
    /**
     * Types at the caret on keyPressed, before the key's own Latin character is inserted;
     * keyReleased then removes that Latin letter, leaving only the mapped character.
     */
    private void LangMalyalam(JTextField txt, KeyEvent ke) {
        try {

            // A Shift press only sets the flag; its key code 16 matches none of the mappings
            // below, so nothing is typed for it.
            if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                ctrl = true;
            } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                shift = true;
            } else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                alt = true;
            } else {
            }

            if (ctrl == true && ke.getKeyCode() == KeyEvent.VK_E) {
            }
            if (ctrl == true && ke.getKeyCode() == KeyEvent.VK_R) {
            }
            if (ctrl == true && ke.getKeyCode() == KeyEvent.VK_S) {
            }
            if (ctrl == true && ke.getKeyCode() == KeyEvent.VK_DELETE) {
            }
            if (ctrl == true && ke.getKeyCode() == KeyEvent.VK_P) {
            }
            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
            }

            // A key held with Ctrl or Alt is a shortcut and appends no character.
            if (ke.isControlDown() || ke.isAltDown()) {
                // The flags were set above, so a Ctrl or Alt press is still recorded before this
                // return; Shift does not return, which is how the shifted mappings are reached.
                return;
            }


            // Each key has its own if/else pair tested in turn rather than one else-if chain; no
            // two pairs share a key code, so at most one character is inserted per press. Code 192
            // is KeyEvent.VK_BACK_QUOTE, and the shift field, not the event, selects the branch.
            if (ke.getKeyCode() == 192 && shift) {
                data = "ൊ";
                // replaceSelection puts the character at the caret, replacing any highlighted
                // text, and leaves the caret after it, so the Latin character typed next lands
                // just behind it and is stripped on release.
                txt.replaceSelection(data);
                System.out.println(data);
            } else if (ke.getKeyCode() == 192 && !shift) {
                // Unshifted, this key types the same ഋ as the unshifted = key, code 61.
                data = "ഋ";
                txt.replaceSelection(data);
                System.out.println(data);
            }

            // Only the unshifted 8 key maps; with Shift held this method inserts nothing for it.
            if (ke.getKeyCode() == 56 && !shift) {
                data = "ൾ";
                txt.replaceSelection(data);
                System.out.println(data);
            }
            
            if (ke.getKeyCode() == 45 && shift) {
            }
            else if (ke.getKeyCode() == 45 && !shift) {
                data = "ഃ";
                txt.replaceSelection(data);
                System.out.println(data);
            }


            
                  // Code 61 is VK_EQUALS; shifted it gives the vocalic R sign ൃ, and both = and +
                  // are stripped on release.
                  if (ke.getKeyCode() == 61 && shift) {
                      data = "ൃ";
                txt.replaceSelection(data);
                      System.out.println(data);
                
            } else if (ke.getKeyCode() == 61 && !shift) {
                     data = "ഋ";
                txt.replaceSelection(data);
                      System.out.println(data);
                
            }
            
            // Codes 65 to 90 are KeyEvent.VK_A to VK_Z. For Q, W, E, T, A, S, F, G and Z the
            // shifted press inserts a dependent vowel sign, which joins the consonant before it,
            // and the unshifted press the matching independent vowel.
            if (ke.getKeyCode() == 81 && shift) {
                      System.out.println("Shift+q");
                      data = "ൗ";
                txt.replaceSelection(data);
                 System.out.println(data);
                     
            } else if (ke.getKeyCode() == 81 && !shift) {
                 System.out.println("q");
                 data = "ഔ";
                txt.replaceSelection(data);
                  System.out.println(data);
                  
            }
             if (ke.getKeyCode() == 87 && shift) {
                 System.out.println("Shift+w");
                 data = "ൈ";
                txt.replaceSelection(data);
            } else if (ke.getKeyCode() == 87 && !shift) {
                 System.out.println("w");
                 data = "ഐ";
                txt.replaceSelection(data);
            }
               
              if (ke.getKeyCode() == 69 && shift) {
                  System.out.println("Shift+e");
                      data = "ാ";
                txt.replaceSelection(data);
                    
                      
            } else if (ke.getKeyCode() == 69 && !shift) {
                   System.out.println("e");
                       data = "ആ";
                txt.replaceSelection(data);
                
            }
              
                if (ke.getKeyCode() == 82 && shift) {
                    System.out.println("Shift+r");
                     // This mapping appends the vowel alone, so Shift+R adds one character to the
                     // field.
                     data = "ഈ";
                txt.replaceSelection(data);
                
            } else if (ke.getKeyCode() == 82 && !shift) {
                    System.out.println("r");
                     // Unshifted R inserts the same sign ാ as Shift+E.
                     data = "ാ";
                txt.replaceSelection(data);
                  
            }
                if (ke.getKeyCode() == 84 && shift) {
                    System.out.println("Shift+t");
                       data = "ൂ";
                txt.replaceSelection(data);
                
            } else if (ke.getKeyCode() == 84 && !shift) {
                    System.out.println("t");
                  data = "ഊ";
                txt.replaceSelection(data);
            }
                
                   // Y, U, I, O and P give consonants, each shift state picking its own letter;
                   // e.g. Shift+Y gives ബ and plain Y gives ഭ.
                   if (ke.getKeyCode() == 89 && shift) {
                       System.out.println("Shift+y");
                       data = "ബ";
                txt.replaceSelection(data);
            }
                  else if (ke.getKeyCode() == 89 && !shift) {
                       System.out.println("y");
                      data = "ഭ";
                txt.replaceSelection(data);
            }
                   
                    if (ke.getKeyCode() == 85 && shift) {
                       System.out.println("Shift+u");
                        data = "ഹ";
                txt.replaceSelection(data);
                
            }
                  else  if (ke.getKeyCode() == 85 && !shift) {
                       System.out.println("u");
                   data = "ങ";
                txt.replaceSelection(data);
               
            }
                
                    if (ke.getKeyCode() == 73 && shift) {
                         System.out.println("Shift+i");
                         data = "ഗ";
                txt.replaceSelection(data);
            } 
                    else if (ke.getKeyCode() == 73 && !shift) {
                        System.out.println("i");
                        data = "ഘ";
                txt.replaceSelection(data);
                
            }
                     
                     if (ke.getKeyCode() == 79 && shift) {
                       System.out.println("Shift+o");
                       data = "ദ";
                txt.replaceSelection(data);
            }
                    else if (ke.getKeyCode() == 79 && !shift) {
                       System.out.println("o");
                       data = "ധ";
                txt.replaceSelection(data);
                 
            }
                     
                      if (ke.getKeyCode() == 80 && shift) {
                          System.out.println("Shift+p");
                          data = "ജ";
                txt.replaceSelection(data);
            } 
                     else if (ke.getKeyCode() == 80 && !shift) {
                          System.out.println("p");
                          data = "ഝ";
                txt.replaceSelection(data);
                  
            }
                      
                       // Code 91 is VK_OPEN_BRACKET and 93 is VK_CLOSE_BRACKET; [ { and ] are all
                       // in the release pattern, so only the mapped consonant stays.
                       if (ke.getKeyCode() == 91 && shift) {
                           System.out.println("Shift+p");
                           data = "ഡ";
                txt.replaceSelection(data);
            } 
                       else if (ke.getKeyCode() == 91 && !shift) {
                           System.out.println("p");
                           data = "ഢ";
                txt.replaceSelection(data);
                
            }
                        
                        if (ke.getKeyCode() == 93 && shift) {
                        }
                        else if (ke.getKeyCode() == 93 && !shift) {
                            System.out.println("p");
                            data = "ഞ";
                txt.replaceSelection(data);
               
            }
                        
                        // Code 92 is VK_BACK_SLASH; only its shifted form maps, to the chillu ർ.
                        if (ke.getKeyCode() == 92 && shift) {
                            System.out.println("Shift+p");
                            data = "ർ";
                txt.replaceSelection(data);
            }
                        else if (ke.getKeyCode() == 92 && !shift) {
                        }
                        
                        if (ke.getKeyCode() == 65 && shift) {
                            System.out.println("Shift+a");
                            data = "ോ";
                txt.replaceSelection(data);
                
            }
                        else if (ke.getKeyCode() == 65 && !shift) {
                            System.out.println("a");
                            data = "ഓ";
                txt.replaceSelection(data);
                
            }
                        
                         if (ke.getKeyCode() == 83 && shift) {
                             System.out.println("Shift+s");
                             data = "േ";
                txt.replaceSelection(data);
            } 
                         else if (ke.getKeyCode() == 83 && !shift) {
                             System.out.println("s");
                             data = "ഏ";
                txt.replaceSelection(data);
                 
            }
                         
                         // Shift+D inserts the virama ്, which suppresses the inherent vowel of
                         // the preceding consonant so that the next consonant can join it.
                         if (ke.getKeyCode() == 68 && shift) {
                             System.out.println("Shift+d");
                             data = "്";
                txt.replaceSelection(data);
            } 
                          else if (ke.getKeyCode() == 68 && !shift) {
                             System.out.println("d");
                             data = "അ";
                txt.replaceSelection(data);
                 
            }
                         
                         if (ke.getKeyCode() == 70 && shift) {
                             System.out.println("Shift+f");
                             data = "ി";
                txt.replaceSelection(data);
            } 
                          else if (ke.getKeyCode() == 70 && !shift) {
                              System.out.println("f");
                              data = "ഇ";
                txt.replaceSelection(data);
                  
            }
                          
                          if (ke.getKeyCode() == 71 && shift) {
                              System.out.println("Shift+g");
                              data = "ു";
                txt.replaceSelection(data);
                
            } 
                          else if (ke.getKeyCode() == 71 && !shift) {
                              System.out.println("g");
                              data = "ഉ";
                txt.replaceSelection(data);
                
            }
                          
                          // H, J, K and L give consonant pairs in the same way, e.g. Shift+K gives
                          // ക and plain K gives ഖ.
                          if (ke.getKeyCode() == 72 && shift) {
                              System.out.println("Shift+h");
                              data = "പ";
                txt.replaceSelection(data);
            } 
                          else if (ke.getKeyCode() == 72 && !shift) {
                              System.out.println("h");
                              data = "ഫ";
                txt.replaceSelection(data);
                
            }
                          
                           if (ke.getKeyCode() == 74 && shift) {
                               System.out.println("Shift+j");
                               data = "ര";
                txt.replaceSelection(data);
            } 
                           else if (ke.getKeyCode() == 74 && !shift) {
                               System.out.println("j");
                               data = "റ";
                txt.replaceSelection(data);
                
            }
                           
                    if (ke.getKeyCode() == 75 && shift) {
                        System.out.println("Shift+k");
                       data = "ക";
                txt.replaceSelection(data);
                
            } 
                    else if (ke.getKeyCode() == 75 && !shift) {
                        System.out.println("k");
                       data = "ഖ";
                txt.replaceSelection(data);
                
            }
                    
                    
                    if (ke.getKeyCode() == 76 && shift) {
                        System.out.println("Shift+l");
                        data = "ത";
                txt.replaceSelection(data);
            } 
                    else if (ke.getKeyCode() == 76 && !shift) {
                        System.out.println("l");
                       data = "ഥ";
                txt.replaceSelection(data);
                  
            }
                    
                     // Code 59 is VK_SEMICOLON and 222 is VK_QUOTE; ; : ' and " all appear in the
                     // release pattern, so only the mapped consonant stays.
                     if (ke.getKeyCode() == 59 && shift) {
                         System.out.println("Shift+l");
                         data = "ച";
                txt.replaceSelection(data);
                
            } 
                     else if (ke.getKeyCode() == 59 && !shift) {
                         System.out.println("l");
                          data = "ഛ";
                txt.replaceSelection(data);
                
            }
                     
                     if (ke.getKeyCode() == 222 && shift) {
                         System.out.println("Shift+l");
                          data = "ട";
                txt.replaceSelection(data);
            } 
                     else if (ke.getKeyCode() == 222 && !shift) {
                         System.out.println("l");
                         data = "ഠ";
                txt.replaceSelection(data);
                
            }
                     
                      if (ke.getKeyCode() == 90 && shift) {
                          System.out.println("Shift+z");
                          data = "െ";
                txt.replaceSelection(data);
            } 
                      else if (ke.getKeyCode() == 90 && !shift) {
                          System.out.println("z");
                          data = "എ";
                txt.replaceSelection(data);
            }
                      
                       // Shift+X inserts the anusvara ം and plain X the chillu ൺ; C, V, B, N and M
                       // below give consonant pairs.
                       if (ke.getKeyCode() == 88 && shift) {
                           System.out.println("Shift+x");
                           data = "ം";
                txt.replaceSelection(data);
            } 
                       else if (ke.getKeyCode() == 88 && !shift) {
                           System.out.println("x");
                           data = "ൺ";
                txt.replaceSelection(data);
                 
            }
                       
                       if (ke.getKeyCode() == 67 && shift) {
                           System.out.println("Shift+c");
                            data = "മ";
                txt.replaceSelection(data);
            } 
                       else if (ke.getKeyCode() == 67 && !shift) {
                           System.out.println("c");
                           data = "ണ";
                txt.replaceSelection(data);
                   
            }
                       
                       // Shift+V inserts ന and plain V the chillu ൻ.
                       if (ke.getKeyCode() == 86 && shift) {
                           System.out.println("Shift+v");
                           data = "ന";
                txt.replaceSelection(data);
            } 
                       else if (ke.getKeyCode() == 86 && !shift) {
                           System.out.println("v");
                           data = "ൻ";
                txt.replaceSelection(data);
                   
            }
                       
                        if (ke.getKeyCode() == 66 && shift) {
                            System.out.println("Shift+b");
                           data = "വ";
                txt.replaceSelection(data);
                
            } 
                        else if (ke.getKeyCode() == 66 && !shift) {
                            System.out.println("b");
                           data = "ഴ";
                txt.replaceSelection(data);
                 
            }
                        
                        if (ke.getKeyCode() == 78 && shift) {
                            System.out.println("Shift+n");
                           data = "ല";
                txt.replaceSelection(data);
            } 
                         else if (ke.getKeyCode() == 78 && !shift) {
                            System.out.println("n");
                           data = "ള";
                txt.replaceSelection(data);
                 
            }
                         
                         if (ke.getKeyCode() == 77 && shift) {
                             System.out.println("Shift+m");
                             data = "സ";
                txt.replaceSelection(data);
                 
            } 
                         else if (ke.getKeyCode() == 77 && !shift) {
                             System.out.println("m");
                             data = "ശ";
                txt.replaceSelection(data);
                 
            }
                         
                          // Key codes 44, 46 and 47 are comma, period and slash; the punctuation
                          // character typed with a mapped key is removed again on release.
                          if (ke.getKeyCode() == 44 && shift) {
                          }
                          else if (ke.getKeyCode() == 44 && !shift) {
                              // Only the unshifted comma and period map, to ഷ and ൽ; the typed ,
                              // and . are stripped on release.
                              System.out.println("m");
                              data = "ഷ";
                txt.replaceSelection(data);
                  
            }
                          
                          if (ke.getKeyCode() == 46 && shift) {
                          }
                          else if (ke.getKeyCode() == 46 && !shift) {
                              System.out.println("m");
                              data = "ൽ";
                txt.replaceSelection(data);
                 
            }
                          
                          // Code 47 is VK_SLASH; only its shifted form maps, to യ.
                          if (ke.getKeyCode() == 47 && shift) {
                              System.out.println("Shift+m");
                               data = "യ";
                txt.replaceSelection(data);
            } 
                          else if (ke.getKeyCode() == 47 && !shift) {
                          }
                           
                         if (ctrl == true && shift == true && ke.getKeyCode() == KeyEvent.VK_D) {
                           
                        }
                         if (ctrl == true && alt == true && ke.getKeyCode() == KeyEvent.VK_D) {
                        }
                         if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {                         
                         }


                    } catch (Exception e) {
                    
            } 
    
    
    }
    
}
