/*
 * Checks that the backup panel opens with the backup folder stored for privilege row 1 and writes
 * its backup file there. The setup stores that folder before any panel is built, so the panel
 * reads it when it is constructed. The folder is a subfolder of the class's temporary folder.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import java.io.File;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BackUp_PnlTest {

    @TempDir
    static Path folder;

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        // The property is set before any DbConn is created in this class.
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        // The static @TempDir field is filled before @BeforeAll runs, so folder can be used here.
        con.stmt.executeUpdate("update privilege set DBBkupPath=N'" + folder.resolve("bkup") + "' where P_Id=1");
        con.connection.close();
    }

    @Test
    void writesABackupFileIntoThePrivilegeFolder() throws Exception {
        BackUp_Pnl pnl = new BackUp_Pnl();
        assertEquals(folder.resolve("bkup").toString(), pnl.txt_Path.getText());
        File file = pnl.Backup(pnl.txt_Path.getText());
        assertEquals(folder.resolve("bkup").toFile(), file.getParentFile());
        // The file name is checked only by its prefix and extension, so the middle part of the
        // name is not pinned down.
        assertTrue(file.getName().startsWith("TempleDB_") && file.getName().endsWith(".bak"));
        // the stand-in's backup holds the database file
        try (ZipFile zip = new ZipFile(file)) {
            assertTrue(zip.stream().anyMatch(e -> e.getName().equals("TempleDB.mv.db")));
        }
    }
}
