/*
 * Drives the SalesReturn screen through one bill that is saved, found, edited and deleted, using
 * Bills.firstCommitJob on its table and code field over a freshly seeded database. It is tagged
 * window because it needs a display.
 */
package Temple;


import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@Tag("window")
class SalesReturnTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        Bills.seed();
    }

    @Test
    void savesFindsEditsAndDeletesABill() throws Exception {
        // its Save asks before it writes: that needs a display
        Bills.firstCommitJob(SalesReturn::new, "tbl_SalesReturn", "txt_SalesReturnCode", "SalesReturn");
    }
}
