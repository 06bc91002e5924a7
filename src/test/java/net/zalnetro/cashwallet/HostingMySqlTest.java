package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** J9 on MySQL: the owner logs in to this machine's MariaDB and records a payment voucher there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingMySqlTest {
    @Test
    public void ownerLogsInToMariaDbAndRecordsAPayment() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/test", "root", "")) {
            serverTables(c, "INTEGER PRIMARY KEY AUTO_INCREMENT", " DEFAULT CHARSET=utf8mb4");
            try {
                Host h = AppSteps.startInEnglish();
                setServer(h, "127.0.0.1", "test", false);
                h.tap("btn08");
                assertTrue(h.texts().contains("admin"));
                h.type("txtpassword.edtext", "123");
                h.tap("passdialog.btn_positve");
                assertEquals(menu.class, h.top().getClass());
                assertTrue(h.texts().contains("MySql : 127.0.0.1 test"));
                recordPayment(h);
                assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
                h.tap("btn_close");
                assertTrue(h.texts().containsAll(List.of("Cash Box", "Rent", "250")));
                try (Statement st = c.createStatement();
                        ResultSet rs = st.executeQuery("Select Code1, Code2, Payment, UserName From CardF")) {
                    assertTrue(rs.next());
                    assertEquals("F1 S1 250.0 admin", rs.getString(1) + " " + rs.getString(2) + " " + rs.getDouble(3) + " " + rs.getString(4));
                }
                try (Statement st = c.createStatement();
                        ResultSet rs = st.executeQuery("Select Maden, Daen From CardA Order By Code")) { // the balances posted on the server
                    assertTrue(rs.next() && rs.getDouble(1) == 0 && rs.getDouble(2) == 250);
                    assertTrue(rs.next() && rs.getDouble(1) == 250 && rs.getDouble(2) == 0);
                }
            } finally {
                dropTables(c);
            }
        }
    }

    /** The data file's tables (datafile.sql, SQLite's words but for the key) with the owner admin / 123 and two accounts. */
    private static void serverTables(Connection c, String key, String tail) throws Exception {
        dropTables(c);
        String[][] params = {{"admin", "123"}, {"admin"}};
        int n = 0;
        for (String line : Files.readAllLines(Paths.get("src/main/assets/datafile.sql"))) {
            if (line.isBlank() || line.startsWith("--")) continue;
            String sql = line.replace("INTEGER PRIMARY KEY AUTOINCREMENT", key).replaceAll(";\\s*$", line.startsWith("CREATE") ? tail : "");
            try (PreparedStatement ps = c.prepareStatement(sql)) {
                String[] p = sql.contains("?") ? params[n++] : new String[0];
                for (int i = 0; i < p.length; i++) ps.setString(i + 1, p[i]);
                ps.execute();
            }
        }
        try (Statement st = c.createStatement()) {
            st.execute("INSERT INTO CardA (Code, Name, SType) VALUES ('F1', 'Cash Box', 1), ('S1', 'Rent', 2)");
        }
    }

    private static void dropTables(Connection c) throws Exception {
        try (Statement st = c.createStatement()) {
            for (String t : new String[] {"Users", "Constants", "CardA", "CardF", "CardY", "CardZ"}) st.execute("DROP TABLE IF EXISTS " + t);
        }
    }

    /** Files btn07: FrmHosting takes the server (user root, no password), saves and closes. */
    private static void setServer(Host h, String host, String database, boolean sqlServer) {
        h.tap("btn07");
        h.type("hostname", host);
        h.type("databasename", database);
        h.type("username", "root");
        if (sqlServer) h.tap("option2");
        h.tap("btn01");
        h.tap("btn02");
    }

    /** Menu btn101, New: a payment of 250 from the account F1 to the sub account S1, saved. */
    private static void recordPayment(Host h) {
        h.tap("btn101");
        h.tap("btn_new");
        h.tap("name1.btn_image");
        h.tap("F1");
        h.tap("name2.btn_image");
        h.tap("S1");
        h.type("payment.edtext", "250");
        h.tap("btn_save");
    }
}
