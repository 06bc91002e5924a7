/*
 * Starts in the default language, switches with btn_lang and exits through btn10, three times
 * over. Each new Host.start must show the language chosen before the previous exit, which shows
 * the choice is stored across runs.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The language button switches the Files texts, and the choice is still there after a restart. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesLanguageTest {
    @Test
    public void switchesLanguageAndKeepsItOverARestart() {
        Host h = Host.start(System.out);
        assertTrue(h.texts().contains("فتح ملف قاعدة البيانات"));
        h.tap("btn_lang");
        assertTrue(h.texts().contains("Open Database File"));
        h.tap("btn10");
        // The exit dialog follows the current language, so the answer is given with its button
        // text in that language, as at the second exit below.
        h.answer("Yes");

        h = Host.start(System.out);
        assertTrue(h.texts().contains("Open Database File"));
        h.tap("btn_lang");
        assertTrue(h.texts().contains("فتح ملف قاعدة البيانات"));
        h.tap("btn10");
        h.answer("نعم");

        h = Host.start(System.out);
        assertTrue(h.texts().contains("فتح ملف قاعدة البيانات"));
    }
}
