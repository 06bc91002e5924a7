/*
 * Creates a currency, a financial account and a sub account, then fills the constants screen (menu
 * position 4): digits 3, currency USD, check0, default account Cash and three titles. It checks
 * the Constants row after Save and again after saving the reopened card unchanged. A new payment
 * voucher must then preselect USD and Cash, and a saved payment of 12.3456 must be listed with
 * three decimals. row() reads the database on the main thread.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The owner's public constants are saved and the next payment card follows them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ConstantsSaveTest {
    @Test
    public void savedConstantsShapeTheNextPaymentCard() {
        Host h = AppSteps.ownerOfNewFile();
        currencyAndCashAccount(h);
        h.tap("btn_menu");
        h.pick("lview", "4");
        // Confirms the menu pick opened the constants screen and not another one.
        assertEquals(constants.class, h.top().getClass());
        h.pick("digits.edspinner", "3");
        h.pick("money.edspinner", "USD");
        h.tap("check0");
        h.tap("Accounts");
        h.tap("name1.btn_image");
        // name1.btn_image opens a chooser, whose entry Cash is then tapped by its text.
        h.tap("Cash");
        for (int t = 1; t <= 3; t++) h.type("title" + t + ".edtext", "Title " + t);
        h.tap("btn_save");
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Code1 is 100001, the first financial account code, and Check0 is stored as the text
        // "true".
        assertEquals(List.of("3", "USD", "100001", "Cash", "true", "Title 1", "Title 2", "Title 3"),
                row(h, "SELECT Digits, Money, Code1, Name1, Check0, Title1, Title2, Title3 FROM Constants"));
        h.back(); // reopened, the card shows the titles, and a second Save keeps them
        h.tap("btn_menu");
        h.pick("lview", "4");
        h.tap("Accounts");
        assertTrue(h.texts().containsAll(List.of("Title 1", "Title 2", "Title 3")));
        // Nothing is typed before this second Save, so it must write back the titles the card
        // loaded.
        h.tap("btn_save");
        assertEquals(List.of("Title 1", "Title 2", "Title 3"), row(h, "SELECT Title1, Title2, Title3 FROM Constants"));

        h.back();
        h.tap("btn101");
        h.tap("btn_new");
        assertEquals(frmn101.class, h.top().getClass());
        List<String> card = h.texts();
        assertTrue(card.toString(), card.contains("USD") && card.contains("Cash"));
        // A second btn_new on the unsaved card asks first; answering No goes on without saving.
        h.tap("btn_new");
        assertTrue(h.texts().contains("Do You Want To Save Before Creating A New Card ?"));
        h.answer("No");
        h.tap("name2.btn_image");
        h.tap("Rent");
        // Four decimals are typed; with Digits 3 the list shows 12.346, which is rounded, since
        // cutting the digits would give 12.345.
        h.type("payment.edtext", "12.3456");
        h.tap("btn_save");
        h.back();
        assertTrue(h.texts().toString(), h.texts().contains("12.346"));
    }

    /** Services: the currency USD, the financial account Cash (100001) and the sub account Rent, then back on the main group. */
    private static void currencyAndCashAccount(Host h) {
        h.tap("btn106");
        h.tap("btn203");
        h.tap("btn_new");
        h.type("money.edtext", "USD");
        h.type("rmoney.edtext", "Dollar");
        h.tap("btn_save");
        // Two backs per record: the first leaves the card, the second its list, returning to the
        // group that holds btn201 and btn202.
        h.back();
        h.back();
        h.tap("btn201");
        h.tap("btn_new");
        h.type("sname.edtext", "Cash");
        h.tap("btn_save");
        h.back();
        h.back();
        h.tap("btn202");
        h.tap("btn_new");
        h.type("sname.edtext", "Rent");
        h.tap("btn_save");
        h.back();
        h.back();
        // The third back also leaves the Services group, so btn_menu and btn101 are reachable
        // afterwards.
        h.back();
    }

    /**
     * Returns the columns of the first result row as strings, read by a read-only connection
     * opened and closed on the main thread through onMain.
     */
    private static List<String> row(Host h, String sql) {
        // The lambda cannot assign a local, so the row is handed out through this one-element
        // array.
        String[][] r = new String[1][];
        h.onMain(() -> {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dblocation, "shopa.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery(sql, null)) {
                c.moveToFirst();
                r[0] = new String[c.getColumnCount()];
                for (int i = 0; i < r[0].length; i++) r[0][i] = c.getString(i);
            } finally {
                db.close();
            }
        });
        return List.of(r[0]);
    }
}
