/*
 * Stands in for Oracle's JDBC driver (oracle.jdbc.driver.OracleDriver), as no Oracle server can be
 * had on these machines. Answers jdbc:oracle:thin:@host:port:SID with an embedded H2 database in
 * Oracle mode, the file oracle/SID.mv.db under the SQL Server stand-in's folder (system property
 * mssql.standin.dir, default ${user.home}/.temple-db); host, port, user and password are not used.
 */
package oracle.jdbc.driver;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDriver extends SQLServerDriver {

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public OracleDriver() {
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String sid = url.substring(Math.max(url.lastIndexOf(':'), url.lastIndexOf('/')) + 1);
        File dir = new File(SQLServerDriver.folder(), "oracle");
        dir.mkdirs();
        return SQLServerDriver.open(new File(dir, sid), "Oracle");
    }

    @Override
    public boolean acceptsURL(String url) {
        // Only thin URLs are accepted here, while Oracle's driver also accepts oci and kprb URLs.
        return url != null && url.startsWith("jdbc:oracle:thin:@");
    }
}
