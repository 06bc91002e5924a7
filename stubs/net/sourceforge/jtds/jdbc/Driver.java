// Stand-in for the SQL Server server and its jTDS JDBC driver (net.sourceforge.jtds.jdbc.Driver), which cannot run here:
// it accepts the jdbc:jtds:sqlserver://host;databaseName=name URL that com.velrero.MSSQL.MSSQL builds and hands the
// connection to an embedded H2 database in MSSQLServer mode, one file database per name in target/sqlserver/ (so that it
// outlasts a run), with case-insensitive names and text comparisons like SQL Server's default collation.
package net.sourceforge.jtds.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver {
    private static final String PREFIX = "jdbc:jtds:sqlserver://";
    private static final java.sql.Driver H2 = new org.h2.Driver();

    static {
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    /** The server part is not used: every host maps to the H2 databases in target/sqlserver/. */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) return null;
        String name = null;
        for (String part : url.substring(PREFIX.length()).split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase("databaseName")) name = part.substring(eq + 1).trim();
        }
        // A URL without databaseName fails here, whereas jTDS would log in and use the login's
        // default database on the server.
        if (name == null || name.isEmpty()) throw new SQLException("No databaseName in " + url);
        return H2.connect("jdbc:h2:./target/sqlserver/" + name + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1"
                + ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE", info);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // jTDS describes its URL properties here, but this stub always returns an empty array.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 3;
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
