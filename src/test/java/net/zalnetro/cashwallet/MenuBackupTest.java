/*
 * Checks the menu's backup action. The suggested name is shopa_ followed by today's date as
 * ddMMyy, and the backup lands in the backup folder as a byte-for-byte copy of shopa.db. A
 * single-space name is treated as blank, so no file appears. The second attempt keeps the
 * suggested name and confirms, and the share Intent then points at the new file.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Menu's "Database Backup": a blank name does nothing; a name writes <name>.bak and offers it to share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MenuBackupTest {
    @Test
    public void writesTheBakOfTheDataFile() throws Exception {
        Host h = AppSteps.ownerOfNewFile();
        String name = "shopa_" + LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy"));
        File bak = new File(main._bklocation, name + ".bak");

        h.tap("btn_menu");
        h.pick("lview", "Database_Backup");
        // A lone space is typed over the suggested name, standing for a blank entry.
        h.type(name, " ");
        h.answer("Backup");
        assertEquals(null, h.dialog());
        assertFalse(bak.exists());

        h.tap("btn_menu");
        h.pick("lview", "Database_Backup");
        // Reopening shows the suggested name again, so the blank entry was not kept.
        assertTrue(h.texts().contains(name));
        h.answer("Backup");
        assertTrue(h.texts().contains("Are You Sure For Create ?"));
        h.answer("Yes");
        assertEquals("Process Has Successfully Created Backup", ShadowToast.getTextOfLatestToast());
        // Comparing every byte shows the backup is a full copy of the data file and not a new or
        // empty database.
        assertArrayEquals(Files.readAllBytes(new File(main._dblocation, "shopa.db").toPath()), Files.readAllBytes(bak.toPath()));
        // The newest outside Intent is a chooser, so the send Intent and its stream are read from
        // its EXTRA_INTENT.
        Intent send = h.outside.get(h.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(bak), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
