/*
 * Creates Shop A (admin/123) and Shop B (owner/456), then picks Shop A. A login with Shop B's
 * password is refused and stays on Files; the right password opens the Menu for shopa as admin.
 * Database.db must then mark shopa alone as the current file.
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

/** Pick a data file and log in as its owner, which makes it the current one; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesLogInTest {
    @Test
    public void picksShopaAndLogsInWithTheRightPasswordOnly() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        AppSteps.newDataFile(h, "Shop B", "shopb", "owner", "456");
        // Shop B is the selected file after its creation, so Shop A has to be picked.
        h.pick("database_list.edspinner", "Shop A");
        assertTrue(h.texts().contains("File Name : shopa"));

        // logIn uses shopa's first user, admin, so Shop B's password 456 must fail.
        AppSteps.logIn(h, "456");
        assertTrue(h.texts().contains("Invalid UserName Or Password !"));
        h.answer("Ok");
        assertEquals(files.class, h.top().getClass());

        AppSteps.logIn(h, "123");
        assertEquals(menu.class, h.top().getClass());
        assertTrue(h.texts().contains("Database : shopa"));
        assertTrue(h.texts().contains("User : admin"));
        // Exactly one Files row may have Type 'True', and it must be shopa.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(main._dblocation, "Database.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = d.rawQuery("Select FileName From Files Where Type = 'True'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("shopa", c.getString(0));
            assertEquals(1, c.getCount());
        }
    }
}
