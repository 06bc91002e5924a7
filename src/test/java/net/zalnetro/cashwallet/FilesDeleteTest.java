/*
 * Creates Shop A and Shop C, deletes the selected one with btn03 after answering Yes, and checks
 * that only Shop A is left. shopc.db must be gone while shopa.db stays.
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

/** Delete Database File removes the confirmed entry and its .db file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesDeleteTest {
    @Test
    public void deletesShopcAfterConfirming() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        AppSteps.newDataFile(h, "Shop C", "shopc", "admin", "123");
        // newDataFile leaves the newest file selected, so btn03 deletes Shop C.
        h.tap("btn03");
        assertTrue(h.texts().contains("Are You Sure For Delete ?"));
        h.answer("Yes");
        assertEquals(List.of("Shop A"), items(h));
        // After the delete, the selection moves to the remaining Shop A.
        assertTrue(h.texts().contains("File Name : shopa"));
        assertFalse(new File(main._dblocation, "shopc.db").exists());
        assertTrue(new File(main._dblocation, "shopa.db").exists());
    }

    /**
     * Reads every entry through the adapter, not only the selected one shown on screen.
     */
    private static List<String> items(Host h) {
        AdapterView<?> a = (AdapterView<?>) h.view("database_list.edspinner");
        List<String> r = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) r.add(String.valueOf(a.getItemAtPosition(i)));
        return r;
    }
}
