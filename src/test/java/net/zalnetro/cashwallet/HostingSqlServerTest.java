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

/** J9 on SQL Server (the stand-in): a wrong password is refused, the owner logs in and records a payment voucher. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingSqlServerTest {
    @Test
    public void ownerLogsInToSqlServerAndRecordsAPayment() throws Exception {
        Class.forName("net.sourceforge.jtds.jdbc.Driver");
        try (Connection c = DriverManager.getConnection("jdbc:jtds:sqlserver://127.0.0.1;databaseName=test", "root", "")) {
            serverTables(c, "INTEGER IDENTITY PRIMARY KEY", "");
            Host h = AppSteps.startInEnglish();
            setServer(h, "127.0.0.1", "test", true);
            h.tap("btn08");
            h.type("txtpassword.edtext", "12");
            h.tap("passdialog.btn_positve");
            assertTrue(h.texts().contains("Invalid UserName Or Password !"));
            h.answer("Ok");
            assertEquals(files.class, h.top().getClass());
            h.tap("btn08");
            h.type("txtpassword.edtext", "123");
            h.tap("passdialog.btn_positve");
            assertEquals(menu.class, h.top().getClass());
            assertTrue(h.texts().contains("Sql Server : 127.0.0.1 test"));
            recordPayment(h);
            assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
            h.tap("btn_close");
            assertTrue(h.texts().containsAll(List.of("Cash Box", "Rent", "250")));
            try (Statement st = c.createStatement();
                    ResultSet rs = st.executeQuery("Select Code1, Code2, Payment, UserName From CardF")) {
                assertTrue(rs.next());
                assertEquals("F1 S1 250.0 admin", rs.getString(1) + " " + rs.getString(2) + " " + rs.getDouble(3) + " " + rs.getString(4));
            }
        }
    }

    /** The data file's tables (datafile.sql, SQLite's words but for the key) with the owner admin / 123 and two accounts;
     *  the stand-in's database lives in memory for this process only, so nothing is left to clean up. */
    private static void serverTables(Connection c, String key, String tail) throws Exception {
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
