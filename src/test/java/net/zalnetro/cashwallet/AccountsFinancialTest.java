/*
 * Robolectric test that drives the Financial Accounts screens through Host taps and typing on a
 * brand-new data file. It checks the validation messages, saves two accounts and reads back their
 * generated codes. It then writes a voucher row straight into shopa.db, renames the account, and
 * checks that both the accounts list and the stored voucher carry the new name.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Financial Accounts (FrmA201 -> FrmN201): add, list with generated codes, rename into the vouchers, blank name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountsFinancialTest {
    @Test
    public void addsListsAndRenamesAccounts() {
        // Starts from a new data file, which has no currencies and no accounts.
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        h.tap("btn201");
        h.tap("btn_new");
        h.type("sname.edtext", "Cash");
        h.tap("btn_save");
        // An account can't be saved until a currency exists, so this first save is rejected.
        assertTrue(h.texts().contains("Type The Currency Name !")); // a new data file has no currency yet
        h.answer("OK");
        h.tap("btn_close");
        h.tap("btn_close");
        addCurrency(h, "Dollar", "1500");
        h.tap("btn201");
        h.tap("btn_new");
        // Saving with a blank name must fail with its own message.
        h.tap("btn_save");
        assertTrue(h.texts().contains("Type Account Name !"));
        h.answer("OK");
        h.type("sname.edtext", "Cash");
        h.tap("btn_save");
        assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
        h.tap("btn_new");
        h.type("sname.edtext", "Bank");
        h.tap("btn_save");
        h.tap("btn_close");
        List<String> t = h.texts();
        // Codes are expected to be issued in save order starting at 100001, so Cash gets 100001
        // and Bank gets 100002.
        assertTrue(t.containsAll(List.of("100001", "Cash", "100002", "Bank")));

        // a payment voucher on Bank, then Bank renamed in its card
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READWRITE);
        // Gives the rename a stored voucher to update: NumCode1 2 and Code1 100002 point at Bank,
        // dated today.
        db.execSQL("INSERT INTO CardF (Date, CodeInv, Payment, NumCode1, Code1, Name1, Money, RMoney) VALUES (?, 0, 10, 2, '100002', 'Bank', 'Dollar', 'USD')",
                new Object[] {LocalDate.now().toString()});
        h.tap("Bank");
        h.tap("btn_edit");
        h.type("sname.edtext", "Main Bank");
        h.tap("btn_save");
        h.back();
        t = h.texts();
        assertTrue(t.contains("Main Bank"));
        // Texts are compared whole, so "Main Bank" does not count as "Bank"; this proves the old
        // name is gone from the list.
        assertFalse(t.contains("Bank"));
        try (Cursor c = db.rawQuery("SELECT Name1 FROM CardF", null)) {
            assertTrue(c.moveToFirst());
            // The rename must be carried into the voucher's Name1 column, not just the accounts
            // list.
            assertEquals("Main Bank", c.getString(0));
        }
        db.close();
        h.tap("btn_close");
        h.back(); // to the main group: the Payments table
        h.tap("btn101");
        // The Payments table must show the new name too, which it reads from the updated voucher.
        assertTrue(h.texts().contains("Main Bank"));
    }

    /** Currencies Table: a new currency with its code and unit rate, back on the Menu. */
    private static void addCurrency(Host h, String name, String rate) {
        // Called from the Menu. A rate is required along with the name and code, and the two
        // closes return to the Menu.
        h.tap("btn203");
        h.tap("btn_new");
        h.type("money.edtext", name);
        h.type("rmoney.edtext", "USD");
        h.type("solm.edtext", rate);
        h.tap("btn_save");
        h.tap("btn_close");
        h.tap("btn_close");
    }
}
