/*
 * Walks the menu's two button groups and its exit prompt. One activity is kept from start to end:
 * switching to Services and back changes only the labels shown, and Back on the main group asks
 * before leaving. Answering No leaves that activity on top and running; Yes destroys it.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Menu: six main buttons, Services shows the second group, Back returns, Back on the main group asks to exit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MenuGroupsBackTest {
    /**
     * While MAIN is shown, no SERVICES label may appear, and the reverse.
     */
    private static final List<String> MAIN = List.of("Payments Table", "Deposits Table", "Transfers Table",
            "Private Expenses", "Private Revenues", "Services");
    private static final List<String> SERVICES = List.of("Financial Accounts", "Sub Accounts", "Currencies Table",
            "Categories Table", "Financial Account Statement", "Sub Account Statement");

    @Test
    public void switchesGroupsAndAsksBeforeLeaving() {
        Host h = AppSteps.ownerOfNewFile();
        // Holding this activity lets the end of the test check that this same instance is the one
        // destroyed.
        Activity menu = h.top();
        assertTrue(h.texts().containsAll(MAIN) && h.texts().contains("Main Menu"));
        assertFalse(h.texts().contains("Financial Accounts"));

        h.tap("btn106");
        assertTrue(h.texts().containsAll(SERVICES) && h.texts().contains("Services Menu"));
        assertFalse(h.texts().contains("Payments Table"));
        // Back from Services returns to the main group inside the same activity instead of asking
        // to exit.
        h.back();
        assertTrue(h.texts().containsAll(MAIN) && h.texts().contains("Main Menu"));
        assertFalse(h.texts().contains("Financial Accounts"));

        // Back on the main group is what raises the exit question.
        h.back();
        assertTrue(h.texts().contains("Are You Sure For Exit ?"));
        h.answer("No");
        assertEquals(menu, h.top());
        assertFalse(menu.isFinishing());
        h.back();
        h.answer("Yes");
        assertTrue(menu.isDestroyed());
    }
}
