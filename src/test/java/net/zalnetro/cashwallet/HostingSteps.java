/*
 * Shared helpers for the server tests. serverTables rebuilds the server's tables from the app's
 * own datafile.sql and seeds them, dropTables clears them, and setServer fills the hosting form.
 * Tests call serverTables before starting the app, because the login and the voucher screens read
 * the owner and the two accounts from the server.
 */
package net.zalnetro.cashwallet;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

/** Steps the hosting tests share: the server's tables and FrmHosting's settings. */
final class HostingSteps {
    private HostingSteps() {
    }

    /** The data file's tables (datafile.sql, SQLite's words but for the key) with the owner admin / 123 and two accounts. */
    static void serverTables(Connection c, String key, String tail) throws Exception {
        // Dropping first lets a run start clean even after an earlier run that never reached its
        // own cleanup.
        dropTables(c);
        // Each statement that holds a ? takes the next row in order. The first such line gets user
        // and password, and the second gets the user alone. A third would run past the array.
        String[][] params = {{"admin", "123"}, {"admin"}};
        int n = 0;
        for (String line : Files.readAllLines(Paths.get("src/main/assets/datafile.sql"))) {
            if (line.isBlank() || line.startsWith("--")) continue;
            // Only CREATE lines get the tail in place of their closing semicolon. Other lines just
            // lose the semicolon, since each line is sent as its own JDBC statement.
            String sql = line.replace("INTEGER PRIMARY KEY AUTOINCREMENT", key).replaceAll(";\\s*$", line.startsWith("CREATE") ? tail : "");
            try (PreparedStatement ps = c.prepareStatement(sql)) {
                String[] p = sql.contains("?") ? params[n++] : new String[0];
                for (int i = 0; i < p.length; i++) ps.setString(i + 1, p[i]);
                ps.execute();
            }
        }
        try (Statement st = c.createStatement()) {
            // The seeded accounts F1 Cash Box and S1 Rent are the codes and names the voucher
            // tests type and then expect on screen.
            st.execute("INSERT INTO CardA (Code, Name, SType) VALUES ('F1', 'Cash Box', 1), ('S1', 'Rent', 2)");
        }
    }

    static void dropTables(Connection c) throws Exception {
        try (Statement st = c.createStatement()) {
            // IF EXISTS keeps the drop from failing when a table was never created.
            for (String t : new String[] {"Users", "Constants", "CardA", "CardF", "CardY", "CardZ"}) st.execute("DROP TABLE IF EXISTS " + t);
        }
    }

    /** Files btn07: FrmHosting takes the server (user root, no password), saves and closes. */
    static void setServer(Host h, String host, String database, boolean sqlServer) {
        h.tap("btn07");
        h.type("hostname", host);
        h.type("databasename", database);
        h.type("username", "root");
        if (sqlServer) h.tap("option2");
        h.tap("btn01");
        // btn01 saves the settings and btn02 closes the form, returning to Files.
        h.tap("btn02");
    }
}
