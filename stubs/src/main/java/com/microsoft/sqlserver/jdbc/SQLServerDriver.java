/*
 * Stands in for Microsoft SQL Server and its JDBC driver, which can't be had on these machines.
 * Answers jdbc:sqlserver://host:port;databaseName=NAME; with an embedded H2 database in SQL Server
 * mode, one file NAME.mv.db per databaseName in the folder named by the system property
 * mssql.standin.dir (default ${user.home}/.temple-db); host and port are not used. The user name
 * and password the program gives are ignored: H2's own sa with an empty password opens every file.
 * A database that does not exist yet is made from the class path resource /db/Temple_Schema.sql.
 */
package com.microsoft.sqlserver.jdbc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLServerDriver implements Driver {

    static final String SCHEMA = "/db/Temple_Schema.sql";
    private static final Pattern DATABASE = Pattern.compile("(?i);\\s*database(?:Name)?\\s*=\\s*([^;]+)");

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public SQLServerDriver() {
    }

    /** The folder holding the stand-in's database files. */
    public static File folder() {
        return new File(System.getProperty("mssql.standin.dir", System.getProperty("user.home") + "/.temple-db"));
    }

    /** Opens (creating if need be) the H2 file db with H2's own user. */
    public static Connection open(File db, String settings) throws SQLException {
        Properties p = new Properties();
        // The caller's user and password are ignored, unlike SQL Server, which checks the login it
        // is given.
        p.put("user", "sa");
        p.put("password", "");
        return org.h2.Driver.load().connect("jdbc:h2:file:" + db.getAbsolutePath() + ";MODE=" + settings, p);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Matcher m = DATABASE.matcher(url);
        String name = m.find() ? m.group(1).trim() : "master";
        synchronized (SQLServerDriver.class) {
            File dir = folder();
            dir.mkdirs();
            boolean fresh = !new File(dir, name + ".mv.db").exists();
            Connection h2 = open(new File(dir, name),
                    "MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE");
            try {
                TSql.setUp(h2);
                // A missing database is made from the schema script, unlike SQL Server, where
                // connecting to an unknown database fails.
                if (fresh) {
                    TSql.runScript(h2, schema());
                }
            } catch (SQLException | RuntimeException e) {
                h2.close();
                if (fresh) {
                    new File(dir, name + ".mv.db").delete();
                    new File(dir, name + ".trace.db").delete();
                }
                throw e;
            }
            return TSql.wrap(h2);
        }
    }

    private static String schema() throws SQLException {
        InputStream in = SQLServerDriver.class.getResourceAsStream(SCHEMA);
        if (in == null) {
            in = Thread.currentThread().getContextClassLoader().getResourceAsStream(SCHEMA.substring(1));
        }
        if (in == null) {
            throw new SQLException("Schema script " + SCHEMA + " is not on the class path");
        }
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8).replace("\uFEFF", "");
        } catch (IOException e) {
            throw new SQLException(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:sqlserver:");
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
