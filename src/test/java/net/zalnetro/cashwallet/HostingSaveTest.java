/*
 * Checks that server settings typed into the hosting form are saved, both in memory and in the
 * local Database.db, and come back after a restart. The first half fills the form, saves and
 * closes it, then checks that the connection buttons on Files become enabled and reads the stored
 * row directly with SQLite. The second half clears the process globals and starts a fresh Host, so
 * the form can only be filled from that stored row.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** FrmHosting saves the server settings; Files then offers the connection, and a restart keeps them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingSaveTest {
    @Test
    public void savedServerSettingsEnableTheConnectionAndSurviveARestart() throws Exception {
        Host h = AppSteps.startInEnglish();
        // With no saved server the connection button starts disabled; the save has to enable it.
        assertFalse(h.view("btn08").isEnabled());
        h.tap("btn07");
        // option1 is already ticked on an empty form and the test never changes it, so the stored
        // SType is 0.
        assertTrue(((CheckBox) h.view("option1")).isChecked());
        h.type("hostname", "127.0.0.1");
        h.type("databasename", "test");
        h.type("username", "root");
        h.tap("btn01");
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        h.tap("btn02");
        assertEquals(files.class, h.top().getClass());
        assertTrue(h.view("btn08").isEnabled());
        assertTrue(h.view("btn_8").isEnabled());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null,
                SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("Select HostName, DatabaseName, UserName, Password, SType From ConnectionToServer", null)) {
            assertTrue(c.moveToFirst());
            // The columns are joined with bars so a single assertion shows which column differs.
            assertEquals("127.0.0.1|test|root||0",
                    c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getInt(4));
        }

        // Because the globals are reset before Host.start, anything the form shows next must come
        // from Database.db and not from fields left over from the first run.
        main._process_globals(); // a new process: the settings in memory are gone
        h = Host.start(System.out);
        assertTrue(h.view("btn08").isEnabled());
        h.tap("btn07");
        assertEquals("127.0.0.1", ((TextView) h.view("hostname")).getText().toString());
        assertEquals("test", ((TextView) h.view("databasename")).getText().toString());
        assertEquals("root", ((TextView) h.view("username")).getText().toString());
        assertTrue(((CheckBox) h.view("option1")).isChecked());
        // option2 stays clear, so the restored SType selects option1 alone.
        assertFalse(((CheckBox) h.view("option2")).isChecked());
    }
}
