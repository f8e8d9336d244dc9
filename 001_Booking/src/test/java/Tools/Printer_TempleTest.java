package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import Global.Person;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Its Save asks before it writes: it runs on the display, answering Yes to each question. */
@Tag("window")
class Printer_TempleTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    /**
     * Reads a private field declared on the object's own class; inherited fields are not found.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Runs the handler as its button does, the Person answering what it asks. */
    static void press(Object o, String handler) {
        // Dialogs the handler raises are answered Yes; reflective failures are rethrown unchecked
        // because the lambda cannot throw them.
        Person.answers(() -> {
            try {
                Method m = o.getClass().getDeclaredMethod(handler, java.awt.event.ActionEvent.class);
                m.setAccessible(true);
                // The cast passes null as the single ActionEvent argument, not as a null argument
                // array.
                m.invoke(o, (Object) null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void editChangesTheCompanysPaperSize() throws Exception {
        Printer_Temple p = new Printer_Temple();
        JTable grid = (JTable) field(p, "tbl_Paper_Settings");
        // the seeded setting prints on 3-inch paper
        assertEquals("3 Inch", grid.getValueAt(0, 1));
        press(p, "btnEditActionPerformed");
        ((JComboBox) field(p, "cbo_PaperSize")).setSelectedIndex(1);
        press(p, "btnSaveActionPerformed");
        assertEquals(1, grid.getRowCount());
        assertEquals("A4 Half", grid.getValueAt(0, 1));
        DbConn con = new DbConn();
        ResultSet rs = con.stmt.executeQuery("select PageSize from Settings where CompanyId = 1");
        rs.next();
        assertEquals(2, rs.getInt(1));
        con.connection.close();
        // Save without Edit changes that row too, and adds none
        ((JComboBox) field(p, "cbo_PaperSize")).setSelectedIndex(2);
        press(p, "btnSaveActionPerformed");
        assertEquals(1, grid.getRowCount());
        assertEquals("3 Inch", grid.getValueAt(0, 1));
    }
}
