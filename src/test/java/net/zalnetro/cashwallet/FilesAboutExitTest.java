/*
 * Opens About from Files with btn09, checks its title text and returns with Back. It then checks
 * the exit question twice: on Back, where No keeps Files running, and on btn10, where Yes destroys
 * it.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** About opens and closes with Back; Back and Exit ask "Are You Sure For Exit ?", and Yes leaves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FilesAboutExitTest {
    @Test
    public void aboutOpensAndClosesAndExitLeavesOnYes() {
        Host h = AppSteps.startInEnglish();
        h.tap("btn09");
        assertEquals(about.class, h.top().getClass());
        assertTrue(h.texts().contains("Northwind - Cash Wallet"));
        assertTrue(h.texts().contains("http://www.acme-soft.example/"));
        h.back();
        // The Files activity is kept here, since after Exit top() may no longer reach it.
        Activity files = h.top();
        assertEquals(files.class, files.getClass());

        h.back();
        assertTrue(h.texts().contains("Are You Sure For Exit ?"));
        h.answer("No");
        // No must leave Files running, not only close the dialog.
        assertFalse(files.isFinishing());
        h.tap("btn10");
        assertTrue(h.texts().contains("Are You Sure For Exit ?"));
        h.answer("Yes");
        // isDestroyed, not just finishing: settle() has already taken the finished activity off
        // the stack and destroyed it.
        assertTrue(files.isDestroyed());
    }
}
