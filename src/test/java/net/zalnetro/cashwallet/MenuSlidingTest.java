/*
 * Drives the sliding menu of a new data file's Menu through the shared Host and AppSteps helpers.
 * It checks the English entries, switches the interface language twice, returns to Files
 * Management and answers the exit dialog both ways. After each UI step, the private query helper
 * reads Database.db read-only to confirm what the app stored: the Lang value in ConnectionToServer
 * and the count of Files rows whose Type is 'True'. Each step starts from the screen the previous
 * one left, so the order matters.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Menu's sliding menu: its entries by language, the language switch, Files Management and Exit From Program. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MenuSlidingTest {
    @Test
    public void switchesLanguageReturnsToFilesAndExits() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn_menu");
        assertTrue(h.texts().containsAll(List.of("Files Management", "Database Backup", "Database Restore",
                "Public Constants", "Users Manager", "Arabic Interface", "Application Share", "Facebook Page", "Web Site")));

        // Picking the Interface entry reloads the Menu in the other language and stores Lang as
        // "0"; picking it again from the Arabic menu switches back and stores "1".
        h.pick("lview", "Interface");
        assertEquals(menu.class, h.top().getClass());
        assertTrue(h.texts().contains("القائمة الرئيسية"));
        assertEquals("0", query("Select Lang From ConnectionToServer"));
        h.tap("btn_menu");
        assertTrue(h.texts().containsAll(List.of("إدارة الملفات", "إنشاء نسخة احتياطية للبيانات", "الواجهة الإنكليزية")));
        assertFalse(h.texts().contains("Files Management"));
        h.pick("lview", "Interface");
        assertTrue(h.texts().contains("Main Menu"));
        assertEquals("1", query("Select Lang From ConnectionToServer"));

        // Before leaving, exactly one Files row has Type 'True'; opening Files Management clears
        // that mark, so the count drops to zero.
        assertEquals("1", query("Select Count(*) From Files Where Type = 'True'"));
        h.tap("btn_menu");
        h.pick("lview", "Files_Management");
        assertEquals(files.class, h.top().getClass());
        assertEquals("0", query("Select Count(*) From Files Where Type = 'True'"));

        // Logging back in creates a new Menu, and its reference is kept so the dialog's outcome is
        // checked on that exact activity.
        AppSteps.logIn(h, "123");
        Activity menu = h.top();
        h.tap("btn_menu");
        h.pick("lview", "Close");
        assertTrue(h.texts().contains("Are You Sure For Exit ?"));
        // Answering No must leave this Menu running; answering Yes from a reopened dialog must
        // destroy it.
        h.answer("No");
        assertFalse(menu.isFinishing());
        h.tap("btn_menu");
        h.pick("lview", "Close");
        h.answer("Yes");
        assertTrue(menu.isDestroyed());
    }

    /**
     * Opens Database.db read-only on every call and returns the first column of the first row as
     * text; a query with no rows fails the assertion instead of returning a value.
     */
    private static String query(String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(main._dblocation, "Database.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = d.rawQuery(sql, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }
}
