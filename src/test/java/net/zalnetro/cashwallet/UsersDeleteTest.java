/*
 * Checks deletion in the Users Manager of the new shopa file. Deleting admin, the logged-in user,
 * is refused with a message. A clerk added through the form is deleted after confirmation, and
 * count shows the Users and Constants rows go together. The count helper reads the database on the
 * main thread through Host.onMain and passes its result out through a one-element array.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The logged-in user can't be deleted; another user goes with its Users and Constants rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UsersDeleteTest {
    @Test
    public void refusesTheLoggedInUserAndDeletesClerkWithItsRows() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn_menu");
        // The lview value "5" opens the Users Manager, as the rights test confirms by landing on
        // users.
        h.pick("lview", "5");
        h.tap("btn_delete"); // admin, the logged-in user, is shown first
        assertTrue(h.texts().contains("You Can't Delete This User !"));
        h.answer("Ok");

        h.tap("btn_new");
        h.type("username.edtext", "clerk");
        h.type("newpass.edtext", "c1");
        h.tap("btn_save");
        // Saving the new user adds one row to each table, giving "2 2".
        assertEquals("2 2", count(h));
        h.pick("userlist", "2"); // the row whose value is clerk's Number
        h.tap("btn_delete");
        assertTrue(h.texts().contains("Are You Sure For Delete ?"));
        h.answer("Yes");
        // The delete removes both rows, back to "1 1", and the list no longer shows clerk.
        assertEquals("1 1", count(h));
        assertTrue(h.texts().contains("admin") && !h.texts().contains("clerk"));
    }

    /** The numbers of Users and Constants rows in the data file. */
    private static String count(Host h) {
        // A lambda cannot assign a captured local, so the result goes through this array slot.
        String[] r = new String[1];
        h.onMain(() -> {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dblocation, "shopa.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("SELECT (SELECT COUNT(*) FROM Users), (SELECT COUNT(*) FROM Constants)", null)) {
                c.moveToFirst();
                r[0] = c.getInt(0) + " " + c.getInt(1);
            } finally {
                // The finally block closes the database even if the query throws; the cursor is
                // closed by the try.
                db.close();
            }
        });
        return r[0];
    }
}
