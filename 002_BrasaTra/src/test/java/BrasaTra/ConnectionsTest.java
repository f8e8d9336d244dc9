/*
 * Checks that each of two connection classes opens a working session: the MySQL one must reach a
 * running server whose current database equals BrasaTra_2.DatabaseName_MySql, and the Oracle one
 * must answer select 1 from dual.
 */
package BrasaTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The library's MySQL and Oracle connection classes, each opened through its own constructor (DbConn is used by every screen test). */
class ConnectionsTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // SQLServerDriver.folder() reads this property, so any SQL Server database files made
        // during these tests go in a temporary directory rather than under user.home.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void mySqlConnectionReachesTheMariaDbServer() throws Exception {
        DbConMysql con = new DbConMysql();
        assertNotNull(con.stmt, "MariaDB with database TempleDB and user temple (see .ci/run) must be running");
        ResultSet rs = con.stmt.executeQuery("select database()");
        rs.next();
        assertEquals(BrasaTra_2.DatabaseName_MySql, rs.getString(1));
        con.connection.close();
    }

    @Test
    void oracleConnectionAnswersOnItsStandIn() throws Exception {
        DbConn_Oracle con = new DbConn_Oracle();
        ResultSet rs = con.stmt.executeQuery("select 1 from dual");
        rs.next();
        assertEquals(1, rs.getInt(1));
        con.connection.close();
    }
}
