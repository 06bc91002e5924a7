/*
 * Adds the categories Food and Rent and checks the list. It then writes a voucher of category Rent
 * straight into shopa.db and renames Rent to Housing through its card. It checks that CardZ still
 * holds two rows and that the stored voucher now reads Housing. Last, a new Payments voucher must
 * offer both current names in its category spinner.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Categories (FrmA204 -> FrmN204): add, list, offered by the voucher card, rename kept in step in CardF. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CategoriesManageTest {
    @Test
    public void addsListsOffersAndRenamesCategories() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        h.tap("btn204");
        h.tap("btn_new");
        h.type("category.edtext", "Food");
        h.tap("btn_save");
        h.tap("btn_new");
        h.type("category.edtext", "Rent");
        h.tap("btn_save");
        h.tap("btn_close");
        assertTrue(h.texts().containsAll(List.of("Food", "Rent")));

        // a voucher of category Rent, then Rent renamed in its card
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO CardF (CodeInv, Category) VALUES (0, 'Rent')");
        // No field is named "_rent", so view() falls back to the shown text and the tap opens that
        // category's card.
        h.tap("Rent");
        h.tap("btn_edit");
        h.type("category.edtext", "Housing");
        h.tap("btn_save");
        h.tap("btn_close");
        List<String> t = h.texts();
        assertTrue(t.containsAll(List.of("Food", "Housing")));
        assertFalse(t.contains("Rent"));
        // Both values come back in one row: column 0 counts CardZ rows, which stays 2 when the
        // rename replaces the name instead of adding one, and column 1 is the voucher's category.
        try (Cursor c = db.rawQuery("SELECT (SELECT COUNT(*) FROM CardZ), (SELECT Category FROM CardF)", null)) {
            c.moveToFirst();
            assertEquals(2, c.getInt(0));
            assertEquals("Housing", c.getString(1));
        }
        db.close();

        h.tap("btn_close");
        // Close leaves the category list; Back then leaves the Services group.
        h.back(); // the main group: Payments, a new voucher
        h.tap("btn101");
        h.tap("btn_new");
        AdapterView<?> category = (AdapterView<?>) h.view("category.edspinner");
        List<Object> items = new ArrayList<>();
        // The items are read through the adapter, since a spinner shows only its selected item on
        // screen.
        for (int i = 0; i < category.getCount(); i++) items.add(category.getItemAtPosition(i));
        assertTrue(items.containsAll(List.of("Food", "Housing")));
    }
}
