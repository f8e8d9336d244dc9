/*
 * Runs the shared save, find, edit and delete job from Bills on the PurchaseReturn1 screen, naming
 * the PurchaseReturn table, over a database seeded for this class.
 */
package Temple;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PurchaseReturn1Test {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        Bills.seed();
    }

    @Test
    void savesFindsEditsAndDeletesABill() throws Exception {
        Bills.saveFindEditDelete(PurchaseReturn1::new, "PurchaseReturn");
    }
}
