/*
 * Runs the shared scenario in DepositsTest against the Withdraws screen with the name "Withdraw",
 * and is tagged as needing a window.
 */
package Accounts;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@Tag("window")
class WithdrawsTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void asksForAMemberThenSavesFindsEditsAndDeletesAWithdrawal() throws Exception {
        DepositsTest.run(new Withdraws(), "Withdraw");
    }
}
