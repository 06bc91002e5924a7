/*
 * Creates Shop A and Shop B through the new-file form and checks the Files list, both .db files
 * and the owner row in shopb. It then tries a blank name, which the form refuses, and an existing
 * file name shopa, which it also refuses. After Back, Database.db must still list only two files,
 * and no shopx.db must exist.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Create New Database (FrmNew) adds data files to the Files list; a blank name or a used file name is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesCreateTest {
    @Test
    public void createsTwoDataFilesAndRefusesBlankOrUsedNames() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        AppSteps.newDataFile(h, "Shop B", "shopb", "admin", "123");
        assertEquals(List.of("Shop A", "Shop B"), items(h));
        assertTrue(new File(main._dblocation, "shopa.db").exists() && new File(main._dblocation, "shopb.db").exists());
        // The owner is stored in shopb.db's Users with the typed name and password and Code
        // 'True'.
        assertEquals(1, count("shopb.db", "Select * From Users Where UserName = 'admin' And PassWord = '123' And Code = 'True'"));

        // The blank name is refused while the form stays open, so the same form is refilled below.
        AppSteps.newDataFile(h, "", "shopx", "admin", "123");
        assertTrue(h.texts().contains("Enter Database Name !"));
        h.answer("Ok");
        h.type("sname.edtext", "Shop X");
        // Shop X is a new name and only the file name is already used, so the refusal comes from
        // the file check.
        h.type("sfile.edtext", "shopa");
        h.tap("btn01");
        assertTrue(h.texts().contains("Database File Already Exists, Try Again !"));
        h.answer("Ok");
        // Back leaves the form without saving anything.
        h.back();
        assertEquals(files.class, h.top().getClass());
        assertEquals(List.of("Shop A", "Shop B"), items(h));
        // Database.db holds one Files row per data file, so 2 shows neither refused attempt added
        // a row.
        assertEquals(2, count("Database.db", "Select * From Files"));
        assertFalse(new File(main._dblocation, "shopx.db").exists());
    }

    /**
     * Reads the names through the adapter, since a spinner shows only its selected entry on
     * screen.
     */
    private static List<String> items(Host h) {
        AdapterView<?> a = (AdapterView<?>) h.view("database_list.edspinner");
        List<String> r = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) r.add(String.valueOf(a.getItemAtPosition(i)));
        return r;
    }

    /**
     * Returns the number of rows sql yields in the named database file, read through a read-only
     * connection.
     */
    private static int count(String db, String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(main._dblocation, db).getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = d.rawQuery(sql, null)) {
            return c.getCount();
        }
    }
}
