/*
 * Drives the Hundika entry window through its named text fields and buttons, answering or
 * declining each confirmation, and checks the results against the HundikaCreation table. A
 * declined save leaves the typed text in place, while an accepted save moves the code box on to
 * the next number. The edit path finds a record by typing its code and pressing Enter, after which
 * Save updates that record and Delete removes it.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import Global.Person;

import java.nio.file.Path;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@Tag("window")
class HundikaCreationTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Runs once for the class, before any DbConn is opened, so every connection in this test
        // uses the fresh temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    static String rows() throws Exception {
        // Ordering by code keeps the joined string stable from run to run.
        ResultSet rs = new DbConn().stmt.executeQuery("select HundikaCode, HundikaName, Place from HundikaCreation order by HundikaCode");
        StringBuilder all = new StringBuilder();
        while (rs.next()) {
            // Each row becomes "code name place;", so the first save gives "1 Main Nada;".
            all.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(';');
        }
        return all.toString();
    }

    @Test
    void savesFindsEditsAndDeletesThroughItsButtons() throws Exception {
        HundikaCreation h = new HundikaCreation();
        JTextField code = Clerk.part(h, "txt_HundikaCode"), name = Clerk.part(h, "txt_HundikaName"), place = Clerk.part(h, "txt_Place");
        JButton save = Clerk.part(h, "btn_Save"), edit = Clerk.part(h, "btn_Edit"), delete = Clerk.part(h, "btnDelete");
        name.setText("Main");
        place.setText("Nada");
        Person.answers(save::doClick);
        name.setText("Side");
        place.setText("Gate");
        // No to the question keeps what was typed
        Person.declines(save::doClick);
        assertEquals("Side", name.getText());
        // Code 2 was set by the first accepted save, and the declined save leaves it unchanged.
        assertEquals("2", code.getText());
        Person.answers(save::doClick);
        assertEquals("3", code.getText());
        assertEquals("1 Main Nada;2 Side Gate;", rows());
        assertEquals(2, ((JTable) Clerk.part(h, "tbl_HundikaCreation")).getRowCount());

        // number 2 found through the search window and changed, number 1 deleted
        Person.answers(edit::doClick);
        code.setText("2");
        Clerk.enter(code);
        assertEquals("Side", name.getText());
        place.setText("East Gate");
        Person.declines(save::doClick);
        assertEquals("East Gate", place.getText());
        // Edit stays disabled after a declined save, while the found record is still open.
        assertEquals(false, edit.isEnabled());
        Person.answers(save::doClick);
        Person.answers(edit::doClick);
        code.setText("1");
        Clerk.enter(code);
        Person.answers(delete::doClick);
        // Code 2 keeps its edited place and code 1 is gone.
        assertEquals("2 Side East Gate;", rows());
    }
}
