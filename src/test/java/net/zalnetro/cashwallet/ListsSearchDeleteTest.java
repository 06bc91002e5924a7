/*
 * Adds three categories through the Categories screen, then filters the list and deletes one row.
 * The search helper types the filter and presses Enter, so each filter applies only when Enter is
 * pressed. The delete is tried twice, declined and then confirmed, and the result is checked both
 * on screen and in the CardZ table of shopa.db.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The list screens' search filter (a quote in it included) and Delete: No keeps the row, Yes removes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ListsSearchDeleteTest {
    @Test
    public void searchesAndDeletesCategories() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        h.tap("btn204");
        // Kid's carries a quote, so the search below meets one in both the stored text and the
        // filter.
        for (String c : new String[] {"Food", "Rent", "Kid's"}) {
            h.tap("btn_new");
            h.type("category.edtext", c);
            h.tap("btn_save");
            h.tap("btn_close");
        }
        // oo is in the middle of Food, so the filter matches inside a name and not only at its
        // start.
        search(h, "oo");
        List<String> t = h.texts();
        assertTrue(t.contains("Food"));
        assertFalse(t.contains("Rent") || t.contains("Kid's"));
        // The filter itself holds the quote, and only Kid's must match.
        search(h, "d's");
        t = h.texts();
        assertTrue(t.contains("Kid's"));
        assertFalse(t.contains("Food"));
        // An empty search brings back every row, so Rent can be tapped.
        search(h, "");

        h.tap("Rent");
        h.tap("btn_delete");
        assertTrue(h.texts().contains("Are You Sure For Delete ?"));
        h.answer("No");
        assertTrue(h.texts().contains("Rent"));
        h.tap("Rent");
        h.tap("btn_delete");
        h.answer("Yes");
        t = h.texts();
        assertFalse(t.contains("Rent"));
        assertTrue(t.contains("Food"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT Category FROM CardZ Order By Number", null)) {
            // Two of the three rows remain, and ordered by Number the first is Food, the first one
            // added.
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Food", c.getString(0));
        }
        db.close();
    }

    /** Types into the list's search field and presses Enter. */
    private static void search(Host h, String text) {
        h.type("ssearch", text);
        h.enter("ssearch");
    }
}
