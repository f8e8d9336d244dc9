/*
 * Runs the Department screen the way a user does: it fills fields, clicks its buttons and presses
 * Enter on the number field. It does all this inside Person.answers, which answers every question
 * and collects the messages. Two saves move the number from 1 to 3. Edit plus Enter on number 2
 * loads that row; saving it then updates the name, and Delete removes it. The collected messages
 * must be exactly the four questions, so any error message fails the test.
 */
package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import Global.Global_2;
import Global.Person;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Dprmnt asks before each write and searches in a modal window, so this runs it with a display
 * (tag "window"): the Person answers Yes to its questions and takes the first row of its
 * search window.
 */
@Tag("window")
class DprmntTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before the screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    /** Enter, as the screen's own key listener (the class named) gets it. */
    static void press(Component c, String listenerOf) {
        // Only listeners whose class name starts with the prefix are called, so inner classes of
        // Master.Dprmnt get the event and look-and-feel listeners do not.
        for (KeyListener l : c.getKeyListeners()) {
            if (l.getClass().getName().startsWith(listenerOf)) {
                l.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            }
        }
    }

    /**
     * The cast is unchecked, so a wrong field type fails at the caller's assignment with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Dprmnt s, String name) throws Exception {
        java.lang.reflect.Field f = Dprmnt.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(s);
    }

    @Test
    void savesFindsEditsAndDeletes() throws Exception {
        List<String> messages = Person.answers(() -> {
            try {
                // Runnable cannot throw checked exceptions, so they are wrapped and rethrown
                // unchecked.
                run(new Dprmnt());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // three questions (two saves and the update) and the delete's: no error message
        String save = Global_2.set_Mal_Label_Save().getText();
        // The expected texts are read from the same Global_2 labels, so the check does not depend
        // on their wording or language.
        assertEquals(List.of(save, save, Global_2.set_Mal_Label_Update().getText(), Global_2.set_Mal_Label_Delete().getText()), messages);
    }

    void run(Dprmnt s) throws Exception {
        JTextField no = field(s, "txt_DpmntNo"), code = field(s, "txt_DpmntCode"), name = field(s, "txt_DprmntName");
        JButton save = field(s, "btnSave"), edit = field(s, "btnEdit"), delete = field(s, "btnDelete");
        JTable grid = field(s, "tbl_DpmntRprts");
        assertEquals("1", no.getText());
        code.setText("OFC");
        name.setText("\u0d13\u0d2b\u0d40\u0d38\u0d4d");
        save.doClick();
        code.setText("KIT");
        name.setText("\u0d05\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d33");
        save.doClick();
        assertEquals("3", no.getText());
        assertEquals(2, grid.getRowCount());

        edit.doClick();
        // After Edit, typing a number and pressing Enter loads that department into the fields.
        no.setText("2");
        press(no, "Master.Dprmnt");
        assertEquals("KIT", code.getText());
        name.setText("\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d4b\u0d7c");
        // Save in edit mode updates row 2 rather than adding a third row.
        save.doClick();
        // Looked up by department number, not by id, and the company id is checked as 1.
        ResultSet rs = new DbConn().stmt.executeQuery("select DpmntName, CompanyId from Dprmnt where DpmntNo = 2");
        rs.next();
        assertEquals("\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d4b\u0d7c", rs.getString(1));
        assertEquals(1, rs.getInt(2));

        edit.doClick();
        no.setText("2");
        press(no, "Master.Dprmnt");
        // The grid keeps only the first department, whose code is in column 2.
        delete.doClick();
        assertEquals(1, grid.getRowCount());
        assertEquals("OFC", grid.getValueAt(0, 2));
    }
}
