/*
 * Part of the stand-in for Microsoft SQL Server (see SQLServerDriver). Rewrites only the T-SQL that
 * H2 lacks and the program uses, runs the schema script, keeps the script's stored procedures in
 * the table STANDIN_PROCS of the H2 database and runs them on {call Name(?,...)}, and wraps H2's
 * Connection and Statement so that every statement passes through rewrite().
 */
package com.microsoft.sqlserver.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.h2.tools.SimpleResultSet;

public final class TSql {

    private static final Pattern GO = Pattern.compile("(?im)^\\s*GO\\s*$");
    private static final Pattern PROC = Pattern.compile("(?is)create\\s+proc(?:edure)?\\s+([\\w\\[\\].]+)\\s*(.*?)\\s+as\\s+(.*)");
    private static final Pattern PARAM = Pattern.compile("(?is)@(\\w+)\\s+(?:as\\s+)?(\\w+(?:\\s*\\([^)]*\\))?).*");
    private static final Pattern BEGIN_END = Pattern.compile("(?is)begin\\b(.*)\\bend\\s*;?");
    private static final Pattern CALL = Pattern.compile("(?is)\\s*\\{\\s*call\\s+([\\w\\[\\].]+)\\s*(?:\\((.*)\\))?\\s*\\}\\s*");
    private static final Pattern BACKUP = Pattern.compile("(?is)\\s*backup\\s+database\\s+(?:\\[[^\\]]*\\]|\\S+)\\s+to\\s+disk\\s*=\\s*(?:N?'((?:[^']|'')*)'|\\?).*");
    private static final Pattern SYS_DATABASES = Pattern.compile("(?i)\\bsys\\s*\\.\\s*databases\\b");
    private static final Pattern NEXT_STATEMENT = Pattern.compile("(?i)\\n\\s*(insert|update|delete|create|alter|drop)\\b");
    private static final Pattern FUNCTION = Pattern.compile("(?i)\\b(convert|isnull)\\s*\\(");
    private static final Pattern ALIAS_BEFORE = Pattern.compile("(?is).*(?:\\bas\\s*|(?:[)\\]]|\\b([a-z_]\\w*))\\s+)");
    private static final Set<String> KEYWORDS = Set.of("select", "then", "else", "when", "like", "in", "and", "or", "not",
            "between", "is", "where", "on", "having", "by", "values", "return", "set", "top", "case", "distinct", "all",
            "union", "exists", "escape", "print", "default", "from", "join", "with");
    private static final Pattern AGGREGATE_ALIAS = Pattern.compile("(?i)\\)\\s*as\\s+\"?(\\w+)\"?");
    private static final Pattern AGGREGATE = Pattern.compile("(?is).*\\b(max|min|sum|count|avg)\\s*");
    private static final Pattern GROUP_BY = Pattern.compile("(?is)\\bgroup\\s+by\\s+(.*?)(?=\\border\\s+by\\b|\\bhaving\\b|\\bunion\\b|\\)|$)");
    private static final Pattern GROUP_ITEM = Pattern.compile("(?<=^|,)(\\s*)((?:\\w+\\.)?(\\w+))(?=\\s*(?:,|$))");
    private static final Pattern COLUMN = Pattern.compile("(?:\\w+\\.)?(\\w+)");
    private static final Pattern NUMERIC_CAST = Pattern.compile("(?is)cast\\s*\\(.*\\bas\\s+(float|real|int|bigint|smallint|decimal|numeric|money)\\b[^)]*\\)");
    private static final Pattern VARIABLE = Pattern.compile("@(\\w+)");
    /**
     * Only styles 105 and 23 are known here, and style() throws for any other number. SQL Server's
     * CONVERT accepts many more date styles.
     */
    private static final Map<Integer, DateTimeFormatter> STYLES = Map.of(
            105, DateTimeFormatter.ofPattern("dd-MM-uuuu"), 23, DateTimeFormatter.ofPattern("uuuu-MM-dd"));

    private TSql() {
    }

    static void setUp(Connection h2) throws SQLException {
        try (Statement s = h2.createStatement()) {
            // Stored procedures are kept in this ordinary table of the H2 database, so
            // INFORMATION_SCHEMA lists it beside the program's tables. SQL Server keeps procedures
            // in its system catalog instead.
            s.execute("CREATE TABLE IF NOT EXISTS STANDIN_PROCS(NAME VARCHAR(128) PRIMARY KEY, PARAMS VARCHAR(4000), BODY VARCHAR(1000000))");
            for (String f : new String[] {"toDate", "toChar", "databases"}) {
                s.execute("CREATE ALIAS IF NOT EXISTS STANDIN_" + f.toUpperCase() + " FOR '" + TSql.class.getName() + "." + f + "'");
            }
        }
    }

    /** Runs a T-SQL script: batches split at GO lines; CREATE PROCEDURE batches are stored, not run. */
    static void runScript(Connection h2, String script) throws SQLException {
        try (Statement s = h2.createStatement()) {
            for (String batch : GO.split(script)) {
                batch = noComments(batch).trim();
                Matcher p = PROC.matcher(batch);
                if (p.matches()) {
                    // The body is stored without being parsed, so a syntax error in it shows up
                    // only when the procedure is called. SQL Server checks the syntax at CREATE
                    // PROCEDURE.
                    storeProc(h2, p);
                } else {
                    for (String sql : parts(batch, true)) {
                        s.execute(rewrite(sql, Set.of()));
                    }
                }
            }
        }
    }

    private static void storeProc(Connection h2, Matcher p) throws SQLException {
        String list = p.group(2).trim();
        if (list.startsWith("(") && list.endsWith(")")) {
            list = list.substring(1, list.length() - 1);
        }
        StringBuilder params = new StringBuilder();
        for (String d : parts(list, false)) {
            Matcher m = PARAM.matcher(d);
            if (!m.matches()) {
                throw new SQLException("Can't read parameter " + d + " of procedure " + p.group(1));
            }
            params.append(m.group(1)).append(' ').append(m.group(2)).append('\n');
        }
        Matcher b = BEGIN_END.matcher(p.group(3).trim());
        // MERGE silently replaces a procedure of the same name. SQL Server's CREATE PROCEDURE
        // fails if the procedure already exists.
        try (PreparedStatement ps = h2.prepareStatement("MERGE INTO STANDIN_PROCS KEY(NAME) VALUES (?, ?, ?)")) {
            ps.setString(1, name(p.group(1)));
            ps.setString(2, params.toString());
            ps.setString(3, b.matches() ? b.group(1) : p.group(3));
            ps.executeUpdate();
        }
    }

    private static String name(String raw) {
        String n = raw.replace("[", "").replace("]", "");
        // The schema or owner prefix is dropped, so dbo.X and any other X share one entry. SQL
        // Server keeps a separate procedure per schema.
        return n.substring(n.lastIndexOf('.') + 1);
    }

    /** Runs {call Name(args)}; each @param of the body becomes CAST(arg AS declared type), a ? arg bound from values. */
    static int call(Connection h2, String sql, Map<Integer, Object> values) throws SQLException {
        Matcher c = CALL.matcher(sql);
        if (!c.matches()) {
            throw new SQLException("Not a {call ...}: " + sql);
        }
        String name = name(c.group(1));
        String params;
        String body;
        try (PreparedStatement ps = h2.prepareStatement("SELECT PARAMS, BODY FROM STANDIN_PROCS WHERE NAME = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new SQLException("Could not find stored procedure '" + name + "'.");
                }
                params = rs.getString(1);
                body = rs.getString(2);
            }
        }
        String[] declared = params.isEmpty() ? new String[0] : params.split("\n");
        List<String> given = parts(c.group(2) == null ? "" : c.group(2), false);
        // PARAM's trailing .* throws away any default value or OUTPUT marker, so every declared
        // parameter must be given. SQL Server lets a call leave out parameters that have defaults.
        if (given.size() != declared.length) {
            throw new SQLException("Procedure " + name + " has " + declared.length + " parameters, " + given.size() + " given.");
        }
        Map<String, String[]> bound = new HashMap<>();
        int q = 0;
        for (int i = 0; i < declared.length; i++) {
            String[] nameType = declared[i].split(" ", 2);
            String arg = given.get(i);
            bound.put(nameType[0].toLowerCase(), new String[] {nameType[1], arg, arg.equals("?") ? String.valueOf(++q) : null});
        }
        int count = 0;
        for (String st : parts(body, true)) {
            if (st.matches("(?is)set\\s+nocount\\s+\\w+")) {
                continue;
            }
            List<Object> binds = new ArrayList<>();
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < st.length();) {
                int e = endOfLiteral(st, i);
                Matcher v = null;
                if (e > i) {
                    out.append(st, i, e);
                    i = e;
                } else if (st.charAt(i) == '@' && (v = VARIABLE.matcher(st).region(i, st.length())).lookingAt()) {
                    String[] b = bound.get(v.group(1).toLowerCase());
                    if (b == null) {
                        // Only the procedure's parameters are known here. A variable made by
                        // DECLARE in the body therefore ends with this error, though SQL Server
                        // would run it.
                        throw new SQLException("Must declare the scalar variable \"@" + v.group(1) + "\".");
                    }
                    out.append("CAST(").append(b[1]).append(" AS ").append(b[0]).append(')');
                    if (b[2] != null) {
                        binds.add(values.get(Integer.valueOf(b[2])));
                    }
                    i = v.end();
                } else {
                    out.append(st.charAt(i++));
                }
            }
            try (PreparedStatement ps = h2.prepareStatement(rewrite(out.toString(), Set.of()))) {
                for (int k = 0; k < binds.size(); k++) {
                    ps.setObject(k + 1, binds.get(k));
                }
                // A SELECT in the body runs, but its rows are dropped and only update counts are
                // summed. SQL Server's driver would hand those rows back to the caller.
                if (!ps.execute()) {
                    count += ps.getUpdateCount();
                }
            }
        }
        return count;
    }

    /**
     * The T-SQL H2 lacks: CONVERT with a style, ISNULL typed by its first argument (numeric: the lower
     * case names of the columns that are numeric wherever they occur), aliases written as string
     * literals, sys.databases, BACKUP DATABASE.
     */
    static String rewrite(String sql, Set<String> numeric) {
        Matcher b = BACKUP.matcher(sql);
        if (b.matches()) {
            // H2's BACKUP TO writes a zip of H2's own files at that path rather than a SQL Server
            // .bak file. The database named in the statement is ignored, and the connected one is
            // backed up.
            return b.group(1) == null ? "BACKUP TO ?" : "BACKUP TO '" + b.group(1) + "'";
        }
        // The result has only the columns name and database_id and lists the files in folder().
        // SQL Server's sys.databases has many more columns and also lists its system databases.
        sql = SYS_DATABASES.matcher(sql).replaceAll("STANDIN_DATABASES()");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < sql.length();) {
            int e = endOfLiteral(sql, i);
            Matcher f = null;
            int close;
            if (e > i) {
                Matcher as = ALIAS_BEFORE.matcher(out).region(Math.max(0, out.length() - 40), out.length()).useTransparentBounds(true);
                if (as.matches() && (as.group(1) == null || !KEYWORDS.contains(as.group(1).toLowerCase()))) {
                    String alias = sql.substring(sql.indexOf('\'', i) + 1, e - 1).replace("''", "'");
                    out.append('"').append(alias.replace("\"", "\"\"")).append('"');
                } else {
                    out.append(sql, i, e);
                }
                i = e;
            } else if ("cCiI".indexOf(sql.charAt(i)) >= 0
                    && (f = FUNCTION.matcher(sql).region(i, sql.length()).useTransparentBounds(true)).lookingAt() && (close = close(sql, f.end() - 1)) > 0) {
                List<String> a = parts(sql.substring(f.end(), close), false);
                out.append(function(f.group(1).toLowerCase(), a, numeric));
                i = close + 1;
            } else {
                out.append(sql.charAt(i++));
            }
        }
        return groupBy(out.toString());
    }

    /** SQL Server groups by columns; H2 takes a GROUP BY name for the alias of an aggregate if there is one. */
    private static String groupBy(String sql) {
        Set<String> aliases = new HashSet<>();
        for (Matcher m = AGGREGATE_ALIAS.matcher(sql); m.find();) {
            int i = m.start();
            for (int depth = 0; i >= 0; i--) {
                depth += sql.charAt(i) == ')' ? 1 : sql.charAt(i) == '(' ? -1 : 0;
                if (depth == 0) {
                    break;
                }
            }
            if (i > 0 && AGGREGATE.matcher(sql).region(0, i).matches()) {
                aliases.add(m.group(1).toLowerCase());
            }
        }
        StringBuilder out = new StringBuilder();
        Matcher g = GROUP_BY.matcher(sql);
        while (!aliases.isEmpty() && g.find()) {
            StringBuilder items = new StringBuilder();
            Matcher c = GROUP_ITEM.matcher(g.group(1));
            while (c.find()) {
                c.appendReplacement(items, aliases.contains(c.group(3).toLowerCase()) ? "$1COALESCE($2, $2)" : "$0");
            }
            c.appendTail(items);
            g.appendReplacement(out, Matcher.quoteReplacement(g.group().substring(0, g.start(1) - g.start()) + items));
        }
        g.appendTail(out);
        return out.toString();
    }

    private static String function(String name, List<String> a, Set<String> numeric) {
        List<String> r = new ArrayList<>();
        for (String x : a) {
            r.add(rewrite(x, numeric));
        }
        if (name.equals("convert") && a.size() == 3) {
            String type = a.get(0);
            if (type.matches("(?i)n?(var)?char.*")) {
                return "STANDIN_TOCHAR(" + r.get(1) + ", " + a.get(2) + ")";
            }
            if (type.matches("(?i)(small)?date(time2?)?")) {
                return "CAST(STANDIN_TODATE(" + r.get(1) + ", " + a.get(2) + ") AS " + type + ")";
            }
            return "CONVERT(" + type + ", " + r.get(1) + ")";
        }
        if (name.equals("isnull") && a.size() == 2) {
            // SQL Server types ISNULL by its first argument, H2 by the higher of the two
            String second = a.get(1);
            if (second.matches("-?\\d+(\\.\\d+)?")) {
                second = "'" + second + "'";
            } else if (second.matches("N?'\\s*'") && (NUMERIC_CAST.matcher(a.get(0)).matches() || numeric(a.get(0), numeric))) {
                second = "0";
            } else {
                second = r.get(1);
            }
            return "ISNULL(" + r.get(0) + ", " + second + ")";
        }
        return name + "(" + String.join(", ", r) + ")";
    }

    private static boolean numeric(String expr, Set<String> numeric) {
        Matcher m = COLUMN.matcher(expr);
        return m.matches() && numeric.contains(m.group(1).toLowerCase());
    }

    /** Lower case names of the columns that are numeric in every table and view that has them. */
    private static Set<String> numericColumns(Connection h2) throws SQLException {
        Set<String> names = new HashSet<>();
        try (Statement s = h2.createStatement(); ResultSet rs = s.executeQuery("SELECT LOWER(COLUMN_NAME) FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE TABLE_SCHEMA = 'PUBLIC' GROUP BY LOWER(COLUMN_NAME) HAVING MIN(CASE WHEN DATA_TYPE IN ('INTEGER',"
                + " 'BIGINT', 'SMALLINT', 'TINYINT', 'REAL', 'DOUBLE PRECISION', 'NUMERIC', 'DECIMAL', 'DECFLOAT') THEN 1 ELSE 0 END) = 1")) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    /** End of the string literal ('..' or N'..') starting at i, or i if none starts there. */
    private static int endOfLiteral(String s, int i) {
        int q = i;
        if ((s.charAt(i) == 'N' || s.charAt(i) == 'n') && i + 1 < s.length() && s.charAt(i + 1) == '\''
                && (i == 0 || !Character.isLetterOrDigit(s.charAt(i - 1)) && s.charAt(i - 1) != '_')) {
            q = i + 1;
        }
        if (s.charAt(q) != '\'') {
            return i;
        }
        for (int j = q + 1; j < s.length(); j++) {
            if (s.charAt(j) == '\'') {
                if (j + 1 < s.length() && s.charAt(j + 1) == '\'') {
                    j++;
                } else {
                    return j + 1;
                }
            }
        }
        return s.length();
    }

    private static int close(String s, int open) {
        int depth = 0;
        for (int i = open; i < s.length();) {
            int e = endOfLiteral(s, i);
            if (e > i) {
                i = e;
                continue;
            }
            if (s.charAt(i) == '(') {
                depth++;
            } else if (s.charAt(i) == ')' && --depth == 0) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /** Splits at depth 0: statements at ; or a line starting a new statement, otherwise arguments at commas. */
    private static List<String> parts(String s, boolean statements) {
        List<String> out = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= s.length();) {
            int e = i < s.length() ? endOfLiteral(s, i) : i;
            if (e > i) {
                i = e;
                continue;
            }
            char c = i < s.length() ? s.charAt(i) : ';';
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            boolean end = i == s.length() || depth == 0 && (statements
                    ? c == ';' || c == '\n' && NEXT_STATEMENT.matcher(s).region(i, s.length()).lookingAt()
                    : c == ',');
            if (end) {
                String p = s.substring(start, i).trim();
                if (!p.isEmpty()) {
                    out.add(p);
                }
                start = i + 1;
            }
            i++;
        }
        return out;
    }

    private static String noComments(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length();) {
            int e = endOfLiteral(s, i);
            if (e > i) {
                out.append(s, i, e);
                i = e;
            } else if (s.startsWith("--", i)) {
                int n = s.indexOf('\n', i);
                i = n < 0 ? s.length() : n;
            } else if (s.startsWith("/*", i)) {
                int n = s.indexOf("*/", i);
                i = n < 0 ? s.length() : n + 2;
                out.append(' ');
            } else {
                out.append(s.charAt(i++));
            }
        }
        return out.toString();
    }

    private static DateTimeFormatter style(int style) throws SQLException {
        DateTimeFormatter f = STYLES.get(style);
        if (f == null) {
            throw new SQLException("Date style " + style + " is not known to the stand-in");
        }
        return f;
    }

    /** CONVERT(date, s, style): text in the style's form, or a date/datetime value whose style is ignored. */
    public static Date toDate(String s, int style) throws SQLException {
        if (s == null) {
            return null;
        }
        String v = s.trim();
        try {
            return Date.valueOf(LocalDate.parse(v, style(style)));
        } catch (DateTimeParseException e) {
            try {
                return Date.valueOf(LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v));
            } catch (DateTimeParseException e2) {
                throw new SQLException("Conversion failed when converting date and/or time from character string.", "22007");
            }
        }
    }

    /** CONVERT(varchar, d, style): a date written in the style; any other text comes back as it is. */
    public static String toChar(String s, int style) throws SQLException {
        if (s == null) {
            return null;
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).format(style(style));
        } catch (DateTimeParseException e) {
            return s;
        }
    }

    /** sys.databases: the stand-in's own database files; ids from 5, as 1-4 are SQL Server's system databases. */
    public static ResultSet databases() {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("name", Types.VARCHAR, 128, 0);
        rs.addColumn("database_id", Types.INTEGER, 10, 0);
        String[] files = SQLServerDriver.folder().list((d, f) -> f.endsWith(".mv.db"));
        if (files != null) {
            Arrays.sort(files);
            int id = 5;
            for (String f : files) {
                rs.addRow(f.substring(0, f.length() - ".mv.db".length()), id++);
            }
        }
        return rs;
    }

    private static Object invoke(Object target, Method m, Object[] a) throws Throwable {
        try {
            return m.invoke(target, a);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static boolean isCall(Object sql) {
        return sql instanceof String && CALL.matcher((String) sql).matches();
    }

    /** The program's Connection: statements rewritten, {call} run by call(). */
    static Connection wrap(Connection h2) throws SQLException {
        // The set is read once, when the connection opens. Columns of tables made later through
        // this connection never count as numeric for ISNULL, so for them '' is not turned into 0
        // as SQL Server would do.
        Set<String> numeric = numericColumns(h2);
        Connection[] self = new Connection[1];
        self[0] = (Connection) Proxy.newProxyInstance(TSql.class.getClassLoader(), new Class<?>[] {Connection.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "createStatement":
                    return statement((Statement) invoke(h2, m, a), self[0], numeric);
                case "prepareCall":
                    return callable(h2, (String) a[0], self[0]);
                case "prepareStatement":
                    if (isCall(a[0])) {
                        return callable(h2, (String) a[0], self[0]);
                    }
                    a[0] = rewrite((String) a[0], numeric);
                    return results(invoke(h2, m, a), PreparedStatement.class);
                default:
                    return invoke(h2, m, a);
            }
        });
        return self[0];
    }

    /**
     * The statement's result sets read SUM over float as SQL Server gives it: H2 sums floats as
     * DECFLOAT, which would read as "2E+1" where SQL Server's float reads as "20.0".
     */
    private static Object results(Object h2, Class<?> type) {
        return Proxy.newProxyInstance(TSql.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Object r = invoke(h2, m, a);
            return r instanceof ResultSet ? floats((ResultSet) r) : r;
        });
    }

    private static ResultSet floats(ResultSet h2) {
        return (ResultSet) Proxy.newProxyInstance(TSql.class.getClassLoader(), new Class<?>[] {ResultSet.class}, (p, m, a) -> {
            if (m.getName().matches("getString|getObject") && a.length == 1) {
                int column = a[0] instanceof Integer ? (Integer) a[0] : h2.findColumn((String) a[0]);
                if ("DECFLOAT".equals(h2.getMetaData().getColumnTypeName(column))) {
                    BigDecimal d = h2.getBigDecimal(column);
                    return d == null ? null : m.getName().equals("getString") ? (Object) String.valueOf(d.doubleValue()) : (Object) d.doubleValue();
                }
            }
            return invoke(h2, m, a);
        });
    }

    private static Statement statement(Statement h2, Connection con, Set<String> numeric) {
        return (Statement) Proxy.newProxyInstance(TSql.class.getClassLoader(), new Class<?>[] {Statement.class}, (p, m, a) -> {
            if (m.getName().equals("getConnection")) {
                return con;
            }
            if (a != null && a.length > 0 && a[0] instanceof String && m.getName().matches("execute.*|addBatch")) {
                if (isCall(a[0])) {
                    int n = call(h2.getConnection(), (String) a[0], Map.of());
                    return m.getName().equals("execute") ? (Object) false : n;
                }
                a[0] = rewrite((String) a[0], numeric);
            }
            Object r = invoke(h2, m, a);
            return r instanceof ResultSet ? floats((ResultSet) r) : r;
        });
    }

    /** A CallableStatement that keeps its parameters and runs the stored procedure on execute. */
    private static CallableStatement callable(Connection h2, String sql, Connection con) throws SQLException {
        if (!isCall(sql)) {
            throw new SQLFeatureNotSupportedException("The stand-in runs only {call Name(...)}: " + sql);
        }
        Map<Integer, Object> values = new HashMap<>();
        List<Map<Integer, Object>> batch = new ArrayList<>();
        boolean[] closed = new boolean[1];
        return (CallableStatement) Proxy.newProxyInstance(TSql.class.getClassLoader(), new Class<?>[] {CallableStatement.class}, (p, m, a) -> {
            String n = m.getName();
            // Parameters are kept by index only. Setters called with a parameter name fall through
            // to the default case and throw, though SQL Server's driver accepts named parameters.
            if (n.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) {
                values.put((Integer) a[0], n.equals("setNull") ? null : a[1]);
                return null;
            }
            switch (n) {
                case "clearParameters":
                    values.clear();
                    return null;
                case "addBatch":
                    batch.add(new HashMap<>(values));
                    return null;
                case "executeBatch":
                    int[] counts = new int[batch.size()];
                    for (int i = 0; i < counts.length; i++) {
                        counts[i] = call(h2, sql, batch.get(i));
                    }
                    batch.clear();
                    return counts;
                case "execute":
                    call(h2, sql, values);
                    // Returns false every time, and getUpdateCount is always -1, even when the
                    // procedure selected rows. With SQL Server's driver, execute returns true when
                    // the first result is a result set.
                    return false;
                case "executeUpdate":
                    return call(h2, sql, values);
                case "getUpdateCount":
                    return -1;
                case "getConnection":
                    return con;
                case "close":
                    closed[0] = true;
                    return null;
                case "isClosed":
                    return closed[0];
                case "toString":
                    return sql;
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                default:
                    // This covers registerOutParameter, the getters and getResultSet, so output
                    // parameters and returned rows can't be read here, unlike with SQL Server's
                    // driver.
                    throw new SQLFeatureNotSupportedException("The stand-in's CallableStatement has no " + n);
            }
        });
    }
}
