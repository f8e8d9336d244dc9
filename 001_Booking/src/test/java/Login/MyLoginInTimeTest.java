/*
 * Builds the login window once and reaches its private fields and its validate_login method
 * through reflection. enterIn fills the name and password, calls the password field's key
 * listeners with Enter, and uses Person.answers to get back the messages shown along the way. One
 * test checks that the right credentials pass validate_login yet are refused on Enter. The other
 * sends key combinations through the focus manager and looks for the database list and the Company
 * Creation frame.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Global.Person;

/** The login window: the seeded user's password is right, and the registration check refuses the install. */
@Tag("window")
class MyLoginInTimeTest {

    /**
     * Shared by both tests and never disposed here.
     */
    static MyLoginInTime login;

    @BeforeAll
    static void open(@TempDir Path dir) throws Exception {
        // Set before the login window is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
        SwingUtilities.invokeAndWait(() -> {
            login = new MyLoginInTime();
            login.setVisible(true);
        });
    }

    /**
     * Throws NoSuchFieldException if the private field is renamed.
     */
    static Object part(String name) throws Exception {
        Field f = MyLoginInTime.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(login);
    }

    static List<String> enterIn(String user, String password) throws Exception {
        // The user name field is also a JPasswordField, so both are cast the same way.
        JPasswordField name = (JPasswordField) part("txt_UName");
        JPasswordField pwd = (JPasswordField) part("txt_Pwd");
        List<String>[] said = new List[1];
        // Runs on the event thread and returns the messages the dialogs showed while the listeners
        // ran.
        SwingUtilities.invokeAndWait(() -> said[0] = Person.answers(() -> {
            name.setText(user);
            pwd.setText(password);
            KeyEvent enter = new KeyEvent(pwd, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
            for (java.awt.event.KeyListener l : pwd.getKeyListeners()) {
                l.keyPressed(enter);
            }
        }));
        return said[0];
    }

    @Test
    void theSeededUserIsRefusedAtTheRegistrationCheck() throws Exception {
        Method valid = MyLoginInTime.class.getDeclaredMethod("validate_login", String.class, String.class);
        valid.setAccessible(true);
        // validate_login returns a Boolean, so it is compared with true and false rather than
        // asserted directly.
        assertEquals(true, valid.invoke(login, "admin", "admin"), "user name and password are right");
        assertEquals(false, valid.invoke(login, "admin", "wrong"));

        // The same credentials that validate_login accepts are refused when Enter is pressed.
        assertEquals(List.of("Incorrect Login Credentials"), enterIn("admin", "admin"));
        assertTrue(login.isDisplayable(), "the login window stays");
        // This second attempt also shows the refusal above left the window usable.
        assertEquals(List.of("Empty fields detected ! Please fill up all fields"), enterIn("admin", ""));
    }

    @Test
    void ctrlShiftDShowsTheDatabasesAndCtrlAltCOpensCompanyCreation() throws Exception {
        // The database list is read before the keys are sent.
        JComboBox databases = (JComboBox) part("cbo_DBName");
        assertEquals("TempleDB", databases.getItemAt(0).toString());
        SwingUtilities.invokeAndWait(() -> {
            keys(KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_D);
            keys(KeyEvent.VK_CONTROL, KeyEvent.VK_ALT, KeyEvent.VK_C);
        });
        assertTrue(databases.isVisible());
        Frame company = null;
        // Keeps the last showing frame with that title.
        for (Frame f : Frame.getFrames()) {
            if ("Company Creation".equals(f.getTitle()) && f.isShowing()) {
                company = f;
            }
        }
        assertTrue(company != null, "Company Creation opens");
        company.dispose();
    }

    /** Presses the keys together, as the focus manager hands them to the login's key dispatcher. */
    static void keys(int... codes) {
        // The events carry no modifier mask, so only the order of the key codes tells the
        // dispatcher the combination. A single release of the first code follows. An empty
        // argument list throws ArrayIndexOutOfBoundsException at codes[0].
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        for (int code : codes) {
            kfm.dispatchEvent(new KeyEvent(login, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
        }
        kfm.dispatchEvent(new KeyEvent(login, KeyEvent.KEY_RELEASED, 0, 0, codes[0], KeyEvent.CHAR_UNDEFINED));
    }
}
