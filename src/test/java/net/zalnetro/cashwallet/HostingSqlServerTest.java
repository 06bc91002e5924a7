/*
 * Runs the hosting login against a SQL Server endpoint reached through the jTDS driver. The tables
 * are seeded over JDBC, and the app is pointed at the server with the second option ticked. A
 * wrong password is tried before the right one, and then a payment voucher is saved and read back
 * from CardF. Unlike the MariaDB test, this test does not drop the tables at the end; serverTables
 * drops them at the start of the next run.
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

/** On SQL Server (the stand-in): a wrong password is refused, the owner logs in and records a payment voucher. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingSqlServerTest {
    @Test
    public void ownerLogsInToSqlServerAndRecordsAPayment() throws Exception {
        // Loading the jTDS class registers it with DriverManager, so the jtds URL below finds a
        // driver.
        Class.forName("net.sourceforge.jtds.jdbc.Driver");
        try (Connection c = DriverManager.getConnection("jdbc:jtds:sqlserver://127.0.0.1;databaseName=test", "root", "")) {
            // IDENTITY replaces SQLite's autoincrement key, and no tail is added because SQL
            // Server has no DEFAULT CHARSET clause.
            HostingSteps.serverTables(c, "INTEGER IDENTITY PRIMARY KEY", "");
            Host h = AppSteps.startInEnglish();
            HostingSteps.setServer(h, "127.0.0.1", "test", true);
            h.tap("btn08");
            // 12 differs from the seeded 123 only by the missing last digit, so the refusal shows
            // that the whole password is compared.
            h.type("txtpassword.edtext", "12");
            h.tap("passdialog.btn_positve");
            assertTrue(h.texts().contains("Invalid UserName Or Password !"));
            h.answer("Ok");
            // After the refusal is answered, the app stays on Files, so the same button can be
            // tapped again.
            assertEquals(files.class, h.top().getClass());
            h.tap("btn08");
            h.type("txtpassword.edtext", "123");
            h.tap("passdialog.btn_positve");
            assertEquals(menu.class, h.top().getClass());
            assertTrue(h.texts().contains("Sql Server : 127.0.0.1 test"));
            h.tap("btn101");
            h.tap("btn_new");
            VoucherSteps.save(h, "F1", "S1", "250");
            assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
            h.tap("btn_close");
            assertTrue(h.texts().containsAll(List.of("Cash Box", "Rent", "250")));
            try (Statement st = c.createStatement();
                    ResultSet rs = st.executeQuery("Select Code1, Code2, Payment, UserName From CardF")) {
                assertTrue(rs.next());
                // Unlike the MariaDB test, this check does not read NumB.
                assertEquals("F1 S1 250.0 admin", rs.getString(1) + " " + rs.getString(2) + " " + rs.getDouble(3) + " " + rs.getString(4));
            }
        }
    }

}
