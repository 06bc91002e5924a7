/*
 * Renames Shop B to Shop C, moving its file to shopc.db. It then tries to give it the file name
 * shopa, which is refused and cancelled. Last, it renames only the display name, which must leave
 * shopc.db in place.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Edit Database Name renames the entry and its file; a file name another entry uses is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesRenameTest {
    @Test
    public void renamesShopbToShopcButNotToShopaAndKeepsItsOwnFileName() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        AppSteps.newDataFile(h, "Shop B", "shopb", "admin", "123");
        h.tap("btn04");
        // The rename dialog's fields are not bound fields of the screen, so type() finds each one
        // by the text it currently shows.
        h.type("Shop B", "Shop C");
        h.type("shopb", "shopc");
        h.answer("Ok");
        assertEquals("Database Has Been Successfully Modified", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Shop A", "Shop C"), items(h));
        assertTrue(h.texts().contains("File Name : shopc"));
        assertTrue(new File(main._dblocation, "shopc.db").exists());
        assertFalse(new File(main._dblocation, "shopb.db").exists());

        h.tap("btn04");
        // The file field now shows shopc, the name given in the first rename.
        h.type("shopc", "shopa");
        h.answer("Ok");
        assertTrue(h.texts().contains("Database File Already Exists, Try Again !"));
        h.answer("Ok");
        // Ok closes the error; Cancel then closes the rename dialog with nothing changed.
        h.answer("Cancel");
        assertEquals(List.of("Shop A", "Shop C"), items(h));

        h.tap("btn04");
        // Only the display name changes here; the file name stays shopc.
        h.type("Shop C", "Shop C2");
        h.answer("Ok");
        assertEquals(List.of("Shop A", "Shop C2"), items(h));
        assertTrue(new File(main._dblocation, "shopc.db").exists());
    }

    private static List<String> items(Host h) {
        AdapterView<?> a = (AdapterView<?>) h.view("database_list.edspinner");
        List<String> r = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) r.add(String.valueOf(a.getItemAtPosition(i)));
        return r;
    }
}
