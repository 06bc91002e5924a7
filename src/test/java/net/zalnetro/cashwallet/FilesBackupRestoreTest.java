/*
 * Creates shopa without logging in and writes a rent voucher of 100 straight into it. It backs the
 * file up with btn05 and changes the payment to 250, then restores the backup through btn06 and
 * expects 100 again. A text file named .bak must be refused with an error dialog, leaving the
 * restored data untouched.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Back up shopa, change a voucher, restore the backup; a file that is no database is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesBackupRestoreTest {
    @Test
    public void backsUpAndRestoresShopaButNotAFileThatIsNoDatabase() throws Exception {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        // The row is written straight into shopa.db, so there is a known Payment to compare after
        // the restore.
        sql("Insert Into CardF (CodeInv, Payment, Note) Values (0, 100, 'rent')");
        h.tap("btn05");
        // btn05 first asks which action to take, then asks to confirm.
        h.answer("Backup");
        h.answer("Yes");
        assertEquals("Process Has Successfully Created Backup", ShadowToast.getTextOfLatestToast());
        // Backups are named shopa_*.bak in the backup folder; exactly one shows this run made one
        // backup.
        File[] baks = new File(main._bklocation).listFiles((d, n) -> n.startsWith("shopa_") && n.endsWith(".bak"));
        assertEquals(1, baks.length);
        // The last outside intent is the share started after the backup; it wraps an ACTION_SEND
        // in EXTRA_INTENT, so the action is read from there.
        Intent share = h.outside.get(h.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        // Changing the payment after the backup makes the restore visible: it must bring 100 back.
        sql("Update CardF Set Payment = 250");
        h.tap("btn06");
        // choose() answers the chooser btn06 just started, which is the newest outside intent.
        h.choose(baks[0]);
        h.answer("Yes");
        assertEquals("Has The Process Of Restoring The Backup Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("100.0", payment());

        File junk = new File(main._bklocation, "notes.bak");
        // The text is long enough to be read as a header but is not a database header, so the
        // restore must fail and leave 100 in place.
        Files.writeString(junk.toPath(), "not a database, only some text that is long enough to be read as a header");
        h.tap("btn06");
        h.choose(junk);
        h.answer("Yes");
        assertTrue(h.texts().contains("Failed To Restore The Database From Backup"));
        h.answer("Ok");
        assertEquals("100.0", payment());
    }

    /**
     * Opens its own connection for each statement and closes it again, so no connection stays open
     * while the app works on the file.
     */
    private static void sql(String s) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(main._dblocation, "shopa.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            d.execSQL(s);
        }
    }

    private static String payment() {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(main._dblocation, "shopa.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = d.rawQuery("Select Payment From CardF Where Note = 'rent'", null)) {
            assertTrue(c.moveToFirst());
            // String.valueOf on a double gives "100.0", the form both asserts compare with.
            return String.valueOf(c.getDouble(0));
        }
    }
}
