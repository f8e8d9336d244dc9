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
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {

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
        return url != null && url.startsWith("jdbc:oracle:thin:@");
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
