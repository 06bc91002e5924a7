/*
 * Adds a clerk through the Users Manager with the owner box check0 cleared and logs back in as
 * clerk. Picking the Users Manager entry then leaves the Menu on screen, while Public Constants
 * still opens for this user.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A user who is not the owner can't open the Users Manager. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UsersOwnerOnlyTest {
    @Test
    public void aUserWhoIsNotTheOwnerStaysOnTheMenu() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn_menu");
        // The lview value "5" is the Users Manager entry.
        h.pick("lview", "5");
        h.tap("btn_new");
        h.type("username.edtext", "clerk");
        h.tap("check0"); // Owner -> User, every other right kept
        h.type("newpass.edtext", "c1");
        h.tap("btn_save");
        h.back();
        h.tap("btn_menu");
        h.pick("lview", "0"); // Files Management

        AppSteps.logInAs(h, "clerk", "c1");
        assertEquals(menu.class, h.top().getClass());
        h.tap("btn_menu");
        h.pick("lview", "5");
        // The activity is still the Menu, so the Users Manager was refused without opening.
        assertEquals(menu.class, h.top().getClass());
        h.pick("lview", "4"); // Public Constants is still open to this user
        assertEquals(constants.class, h.top().getClass());
    }
}
