/*
 * Drives the app end to end against a MariaDB server on the local host. The server's tables are
 * built from the app's own data file, the app is pointed at that server and logged into, and
 * vouchers saved through the screens are read back over a separate JDBC connection. That
 * connection is opened first and held for the whole test, so the tables exist before the app
 * touches them and are dropped in the finally block whatever the outcome. A last step renames the
 * database in memory to check that a failed server contact returns to the menu.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** On MySQL: the owner logs in to this machine's MariaDB and records a payment voucher there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingMySqlTest {
    @Test
    public void ownerLogsInToMariaDbAndRecordsAPayment() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/test", "root", "")) {
            // The key text replaces SQLite's autoincrement key, and the tail ends every CREATE
            // statement with a utf8mb4 default charset.
            HostingSteps.serverTables(c, "INTEGER PRIMARY KEY AUTO_INCREMENT", " DEFAULT CHARSET=utf8mb4");
            try {
                Host h = AppSteps.startInEnglish();
                // false leaves option2 unticked, so the server kind is the one the menu header
                // below names as MySql.
                HostingSteps.setServer(h, "127.0.0.1", "test", false);
                h.tap("btn08");
                assertTrue(h.texts().contains("admin"));
                h.type("txtpassword.edtext", "123");
                h.tap("passdialog.btn_positve");
                assertEquals(menu.class, h.top().getClass());
                assertTrue(h.texts().contains("MySql : 127.0.0.1 test"));
                h.tap("btn101");
                h.tap("btn_new");
                VoucherSteps.save(h, "F1", "S1", "250");
                assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
                h.tap("btn_close");
                assertTrue(h.texts().containsAll(List.of("Cash Box", "Rent", "250")));
                try (Statement st = c.createStatement();
                        ResultSet rs = st.executeQuery("Select Code1, Code2, Payment, UserName, NumB From CardF")) {
                    assertTrue(rs.next());
                    // NumB 1 shows that voucher numbering starts at one on an empty CardF table.
                    assertEquals("F1 S1 250.0 admin 1", rs.getString(1) + " " + rs.getString(2) + " " + rs.getDouble(3) + " "
                            + rs.getString(4) + " " + rs.getInt(5)); // the first voucher on the server is Ref. No 1
                }
                try (Statement st = c.createStatement();
                        ResultSet rs = st.executeQuery("Select Maden, Daen From CardA Order By Code")) { // the balances posted on the server
                    // Ordered by Code, F1 comes before S1. F1 gets 250 in Daen and S1 gets 250 in
                    // Maden, so the one voucher posts both sides.
                    assertTrue(rs.next() && rs.getDouble(1) == 0 && rs.getDouble(2) == 250);
                    assertTrue(rs.next() && rs.getDouble(1) == 250 && rs.getDouble(2) == 0);
                }
                h.back();
                h.tap("btn106"); // a financial account whose typed code and name hold quotes, paid from
                VoucherSteps.card(h, "btn203", "money", "USD");
                h.tap("btn201");
                h.tap("btn_new");
                // The quote in the typed code and name has to reach the server intact; the query
                // below doubles it as F''2 to match the stored code.
                h.type("scode.edtext", "F'2");
                h.type("sname.edtext", "Owner's Box");
                h.tap("btn_save");
                // Three Back presses leave the account screens and the Services group, so btn101
                // of the main group is on screen again.
                h.back();
                h.back();
                h.back();
                h.tap("btn101");
                h.tap("btn_new");
                VoucherSteps.save(h, "Owner's Box", "Rent", "10");
                assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
                try (Statement st = c.createStatement();
                        ResultSet rs = st.executeQuery("Select Name, Daen From CardA Where Code = 'F''2'")) {
                    assertTrue(rs.next() && rs.getString(1).equals("Owner's Box") && rs.getDouble(2) == 10);
                }
                h.tap("btn_close");
                h.back();
                // Setting the static hosting field directly, without the settings form, makes the
                // next server call name a database that does not exist.
                main._hosting.DatabaseName = "gone"; // the server has lost the database: Public Constants closes with a message
                h.tap("btn_menu");
                h.pick("lview", "Public_Constants");
                assertEquals("Server Contact Is Unavailable", ShadowToast.getTextOfLatestToast());
                assertEquals(menu.class, h.top().getClass());
            } finally {
                // Dropping the tables in finally leaves the shared server database empty for the
                // next test, even when an assertion fails.
                HostingSteps.dropTables(c);
            }
        }
    }

}
