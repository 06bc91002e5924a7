/*
 * First saves a blank currency card and expects the "Type Currency Name !" warning. It then fills
 * money Dollar, rmoney USD and solm 1500 and checks that the list shows all three. CardY must hold
 * exactly one row with those values, and a new voucher's smoney spinner must offer Dollar only.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AdapterView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Currencies (FrmA203 -> FrmN203): blank name, add with a rate, listed, offered by a new voucher card. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CurrenciesAddTest {
    @Test
    public void addsACurrencyThatVouchersOffer() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        h.tap("btn203");
        h.tap("btn_new");
        h.tap("btn_save");
        assertTrue(h.texts().contains("Type Currency Name !"));
        // OK closes the warning and leaves the card open, so the name can be typed into it.
        h.answer("OK");
        h.type("money.edtext", "Dollar");
        h.type("rmoney.edtext", "USD");
        h.type("solm.edtext", "1500");
        h.tap("btn_save");
        h.tap("btn_close");
        assertTrue(h.texts().containsAll(List.of("Dollar", "USD", "1500")));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT Money, SolM FROM CardY", null)) {
            // One row proves that the refused blank save stored nothing.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Dollar", c.getString(0));
            // A delta of 0 is enough, because 1500 is exact in a double.
            assertEquals(1500, c.getDouble(1), 0);
        }
        db.close();
        h.tap("btn_close");
        h.back(); // the main group: Payments, a new voucher
        h.tap("btn101");
        h.tap("btn_new");
        AdapterView<?> money = (AdapterView<?>) h.view("smoney.edspinner");
        // The spinner offers the money name Dollar, not the rmoney text USD.
        assertEquals(1, money.getCount());
        assertEquals("Dollar", money.getItemAtPosition(0));
    }
}
