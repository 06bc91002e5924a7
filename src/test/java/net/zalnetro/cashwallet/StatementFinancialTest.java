/*
 * Builds a data file through the UI and checks the statement of the Cash Box financial account
 * against its CardA totals. The dataFile builder is shared with the period and sub-account tests.
 * It adds a currency, two financial accounts, one sub account and three vouchers, and always backs
 * out to the Menu so the next step starts there. The rows method returns any query result as
 * pipe-joined strings. The dataDb method names the open data file, and tempDb names Temp.db, where
 * the statement writes its CardF rows.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The statement of a financial account, its opening balance and totals, against its balance in CardA. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StatementFinancialTest {
    /**
     * Shop A with currency Dollar, financial accounts Cash Box and Bank, sub account Rent, all made in their cards;
     * vouchers: payment 100 Cash Box/Rent on 2025-01-10, payment 40 Bank/Rent and deposit 250 Cash Box/Rent today.
     * Ends on the Menu.
     */
    static Host dataFile() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn203");
        h.tap("btn_new");
        h.type("money.edtext", "Dollar");
        h.type("rmoney.edtext", "USD");
        h.tap("btn_save");
        // The first back leaves the card and the second leaves its list, returning to the Menu.
        h.back();
        h.back();
        account(h, "btn201", "Cash Box", "Bank");
        account(h, "btn202", "Rent");
        // Only the first payment gets a date typed in, earlier than the period the statement tests
        // use. The other two pass null and keep the card's own default date.
        voucher(h, "btn101", "2025-01-10", "Cash Box", "100");
        voucher(h, "btn101", null, "Bank", "40");
        voucher(h, "btn102", null, "Cash Box", "250");
        return h;
    }

    /**
     * The card stays open after Save, so each later name needs only another New before its text is
     * typed; two backs then return to the Menu.
     */
    private static void account(Host h, String list, String... names) {
        h.tap(list);
        h.tap("btn_new");
        for (int i = 0; i < names.length; i++) {
            if (i > 0) h.tap("btn_new");
            h.type("sname.edtext", names[i]);
            h.tap("btn_save");
        }
        h.back();
        h.back();
    }

    /**
     * The name1 field takes the financial account and name2 the sub account, which is always Rent
     * here. Each is chosen in its search window by tapping the field's button and then the row's
     * text.
     */
    private static void voucher(Host h, String list, String date, String account, String amount) {
        h.tap(list);
        h.tap("btn_new");
        if (date != null) h.type("sdate.tdate", date);
        h.tap("name1.btn_image");
        h.tap(account);
        h.tap("name2.btn_image");
        h.tap("Rent");
        h.type("payment.edtext", amount);
        h.tap("btn_save");
        h.back();
        h.back();
    }

    /** Rows of a query on a database file. */
    static List<String> rows(File db, String sql, String... args) {
        List<String> r = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder s = new StringBuilder();
                // Columns are joined with "|" and no separator before the first, so a row reads
                // like "1|The Balance|0|100|100|Credit".
                for (int i = 0; i < c.getColumnCount(); i++) s.append(i > 0 ? "|" : "").append(c.getString(i));
                r.add(s.toString());
            }
        }
        return r;
    }

    static File dataDb() {
        return new File(main._dblocation, main._datafile + ".db");
    }

    static File tempDb() {
        return new File(main._tplocation, "Temp.db");
    }

    @Test
    public void statementListsOpeningRowAndVouchersWithRunningBalance() {
        Host h = dataFile();
        h.tap("btn205");
        // A prefix is typed and then searched, so the window lists only matching accounts and Bank
        // is absent.
        h.type("sname.edtext", "Cas");
        h.tap("sname.btn_image");
        assertTrue(h.texts().contains("Search Window"));
        assertFalse(h.texts().contains("Bank"));
        h.tap("Cash Box");
        assertTrue(h.view("cmdok").isEnabled());
        h.type("fdate.tdate", "2025-06-01");
        // The check01 box starts checked; the period test shows that clearing it removes the
        // opening-balance row.
        assertTrue(((android.widget.CheckBox) h.view("check01")).isChecked());
        h.tap("cmdok");

        assertEquals(frmn205.class, h.top().getClass());
        // The earlier payment of 100 becomes the opening row "The Balance", with Daen 100 and a
        // balance of 100 Credit. The Bank payment belongs to another account. The deposit of 250
        // is posted to Maden, so 250 - 100 = 150 Debit. Number 0 is excluded from the query.
        assertEquals(List.of("1|The Balance|0|100|100|Credit", "2|Deposit|250|0|150|Debit"),
                rows(tempDb(), "Select Number, NoInv, Maden, Daen, Rased, SRased From CardF Where Number > 0 Order By Number"));
        List<String> t = h.texts();
        assertTrue(t.toString(), t.contains("Deposits Total : 250"));
        assertTrue(t.contains("Payments Total : 100"));
        assertTrue(t.contains("Balance : 150 Debit"));
        // CardA holds the same 250 and 100 as the statement totals, so the card and the statement
        // agree.
        assertEquals(List.of("250|100"),
                rows(dataDb(), "Select Maden, Daen From CardA Where Name = ?", "Cash Box"));
    }
}
