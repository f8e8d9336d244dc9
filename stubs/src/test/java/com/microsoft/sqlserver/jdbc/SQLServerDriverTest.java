package com.microsoft.sqlserver.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SQLServerDriverTest {

    @TempDir
    static Path dir;

    @BeforeAll
    static void folder() {
        // Keeps this run's database files in the temporary folder rather than the default under
        // the user's home.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    private static Connection open(String db) throws Exception {
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
        return DriverManager.getConnection("jdbc:sqlserver://localhost:1433;databaseName=" + db + ";", "user", "pwd");
    }

    @Test
    void firstConnectionCreatesTheDatabaseFromTheSchemaAndSysDatabasesListsIt() throws Exception {
        try (Connection c = open("Fresh")) {
            ResultSet rs = c.createStatement().executeQuery("select name, StartDate from vw_booking");
            assertTrue(rs.next());
            assertEquals("Seed", rs.getString("Name"));
            assertEquals("2024-03-05", rs.getString(2));
            List<String> names = new ArrayList<>();
            rs = c.createStatement().executeQuery("select name from Sys.Databases where database_id not in (1,2,3,4)");
            while (rs.next()) {
                names.add(rs.getString("name"));
            }
            assertTrue(names.contains("Fresh"), names.toString());
        }
    }

    @Test
    void programFormsRunAndProcedureInsertsThenUpdates() throws Exception {
        try (Connection c = open("Forms")) {
            CallableStatement call = c.prepareCall("{call Pro_Booking_InsertUpdate(?,?,?,?,?)}");
            Object[][] rows = {{0, "Ravi", "10-04-2024", 50f, "Insert"}, {1, "Seed 2", null, 20f, "Update"}};
            for (Object[] row : rows) {
                call.setInt(1, (Integer) row[0]);
                call.setNString(2, (String) row[1]);
                call.setString(3, (String) row[2]);
                call.setFloat(4, (Float) row[3]);
                call.setString(5, (String) row[4]);
                call.addBatch();
            }
            call.executeBatch();
            ResultSet rs = c.createStatement().executeQuery("select b.Name N'പേര്', isnull(b.Nos,'') as 'Nos',"
                    + " convert(varchar(10),convert(date,b.B_StartDate,105),23) as Dt from booking b where '2024-04-10'"
                    + " between convert(varchar(10),convert(date,isnull(b.B_StartDate,0),105),23)"
                    + " and convert(varchar(10),convert(date,b.B_StartDate,105),23)");
            assertTrue(rs.next());
            assertEquals("Ravi", rs.getString("പേര്"));
            assertEquals(0, rs.getInt("nos"));
            assertEquals("2024-04-10", rs.getString(3));
            rs = c.createStatement().executeQuery("select max(BookingId) as BookingId, max(Name) as Name, max(Amount) as Amount"
                    + " from Booking group by Name order by 1");
            assertTrue(rs.next());
            assertEquals("Seed 2", rs.getString("Name"));
            assertEquals(20.0, rs.getDouble("Amount"));
        }
    }

    @Test
    void backupDatabaseWritesAnArchiveOfTheDatabase() throws Exception {
        Path file = dir.resolve("Backup.bak");
        try (Connection c = open("Backup")) {
            c.createStatement().execute("BACKUP DATABASE [Backup] TO DISK = '" + file + "' WITH FORMAT");
        }
        try (ZipFile zip = new ZipFile(file.toFile())) {
            assertTrue(zip.getEntry("Backup.mv.db") != null);
        }
    }
}
