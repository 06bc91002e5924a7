/*
 * Creates clerk through the Users Manager as a non-owner and turns off every right except View and
 * Add in group 2. After logging in as clerk, the test checks the Menu's buttons and the Payments
 * list's buttons. Back as admin, it changes clerk's password, which needs the old one first. It
 * then checks that admin's row is unchanged, that the old password is refused and that the new one
 * works.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** A user with only the Payments View and Add rights; then a password change. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UsersRightsTest {
    @Test
    public void clerkSeesOnlyPaymentsAndTheOldPasswordStopsWorking() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn_menu");
        h.pick("lview", "5");
        assertEquals(users.class, h.top().getClass());
        h.tap("btn_new");
        h.type("username.edtext", "clerk");
        h.tap("check0"); // Owner -> User
        h.type("newpass.edtext", "c1");
        // The list1 spinner has twelve groups, each showing up to ten boxes. A box is tapped only
        // when its state differs from the wanted one, and boxes that are not shown are skipped.
        // Group 2 holds Payments, since btn101 is the only Menu button left enabled.
        for (int g = 0; g < 12; g++) {
            h.pick("list1.edspinner", String.valueOf(g));
            for (int c = 1; c <= 10; c++) {
                android.widget.CheckBox box = (android.widget.CheckBox) h.view("check" + c);
                String right = box.getText().toString().trim();
                // Labels are trimmed before comparing, so only the exact View and Add labels in
                // group 2 stay checked.
                boolean keep = g == 2 && (right.equals("View") || right.equals("Add"));
                if (box.isShown() && box.isChecked() != keep) h.tap("check" + c);
            }
        }
        h.tap("btn_save");
        // ShadowToast reads the most recent toast, which confirms the save.
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        h.back();
        h.tap("btn_menu");
        h.pick("lview", "0"); // Files Management
        AppSteps.logInAs(h, "clerk", "c1");
        assertEquals(menu.class, h.top().getClass());
        assertTrue(h.view("btn101").isEnabled());
        // The button name is the message, so a failure names the button left enabled.
        for (String b : new String[] {"btn102", "btn103", "btn104", "btn105"}) assertFalse(b, h.view(b).isEnabled());
        h.tap("btn101");
        View edit = h.view("btn_edit"), delete = h.view("btn_delete"), add = h.view("btn_new");
        assertTrue(add.isEnabled());
        // Add is on, and both Edit and Delete are off, as their rights were cleared.
        assertFalse(edit.isEnabled() || delete.isEnabled());
        h.back();

        h.tap("btn_menu");
        h.pick("lview", "0"); // Files Management
        AppSteps.logInAs(h, "admin", "123");
        h.tap("btn_menu");
        h.pick("lview", "5");
        // The row value "2" is clerk's Number, selecting clerk's row for editing.
        h.pick("userlist", "2"); // the row whose value is clerk's Number
        assertEquals("clerk", ((android.widget.TextView) h.view("username.edtext")).getText().toString());
        // The new-password field stays disabled until the old password is typed.
        assertFalse(h.view("newpass.edtext").isEnabled()); // no new password before the old one
        h.type("oldpass.edtext", "c1");
        h.type("newpass.edtext", "c2");
        h.tap("btn_save");
        h.tap("btn_save"); // a second Save on the same user leaves the owner's row alone
        // The count returns the number of rows, so exactly one admin row still has password 123
        // after both saves.
        assertEquals(1, VoucherSteps.count("Select Number From Users Where UserName = 'admin' And PassWord = '123'"));
        h.back();
        h.tap("btn_menu");
        h.pick("lview", "0");
        AppSteps.logInAs(h, "clerk", "c1");
        // The old password c1 is refused with this message; the dialog must be answered before the
        // next login.
        assertTrue(h.texts().contains("Invalid UserName Or Password !"));
        h.answer("Ok");
        AppSteps.logInAs(h, "clerk", "c2");
        assertEquals(menu.class, h.top().getClass());
    }
}
