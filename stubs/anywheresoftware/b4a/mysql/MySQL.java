// Stand-in for the MySQL hosting class behind main._mysqldb (never named in the app): same shape as
// com.velrero.MSSQL.MSSQL without the Transactional flag, on the MariaDB JDBC driver (org.mariadb.jdbc).
package anywheresoftware.b4a.mysql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

public class MySQL {
    private static final java.sql.Driver DRIVER = new org.mariadb.jdbc.Driver();
    private String url;
    private final Properties login = new Properties();

    /** host may be "name" or "name:port" (default port 3306). */
    public void setDatabase(String host, String database, String user, String password) {
        url = "jdbc:mariadb://" + host + "/" + database;
        login.setProperty("user", user);
        login.setProperty("password", password);
    }

    private Connection connect() throws SQLException {
        if (url == null) throw new SQLException("setDatabase was not called");
        return DRIVER.connect(url, login);
    }

    /** Row 0 holds the column names, then one row per record; SQL NULL becomes "Null" (as MSSQL.Query). */
    public ArrayList<ArrayList<String>> Query(String sql) throws SQLException {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        try (Connection c = connect(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            ArrayList<String> header = new ArrayList<>();
            for (int i = 1; i <= n; i++) header.add(md.getColumnLabel(i));
            rows.add(header);
            while (rs.next()) {
                ArrayList<String> row = new ArrayList<>();
                for (int i = 1; i <= n; i++) {
                    String s = rs.getString(i);
                    row.add(s != null ? s : "Null");
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public void ExecuteNonQuery(String sql) throws SQLException {
        try (Connection c = connect(); Statement st = c.createStatement()) {
            st.executeUpdate(sql);
        }
    }

    /** The tables of the database, or null when the server cannot be reached or refuses the login. */
    public ArrayList<ArrayList<String>> TableList() {
        try {
            return Query("SHOW TABLES");
        } catch (SQLException e) {
            return null;
        }
    }
}
