/*
 * Drives the Services screens as a user would: it saves a currency first, then adds two sub
 * accounts through btn202. It checks that their list shows both names with consecutive codes, and
 * that the financial account list under btn201 shows neither of them.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Sub Accounts (FrmA202 -> FrmN202) list under 2000xx codes and stay out of the financial accounts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountsSubTest {
    @Test
    public void subAccountsListApartFromFinancialOnes() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        h.tap("btn203"); // an account card needs a currency to pick
        h.tap("btn_new");
        h.type("money.edtext", "Dollar");
        h.tap("btn_save");
        h.tap("btn_close");
        h.tap("btn_close");
        // The two closes above leave the currency card and then its list, so btn202 is tapped back
        // on the Services group.
        h.tap("btn202");
        h.tap("btn_new");
        h.type("sname.edtext", "Grocer");
        h.tap("btn_save");
        h.tap("btn_new");
        h.type("sname.edtext", "Landlord");
        h.tap("btn_save");
        h.tap("btn_close");
        // Codes follow the order of saving: Grocer, saved first, gets 200001 and Landlord gets
        // 200002.
        List<String> t = h.texts();
        assertTrue(t.containsAll(List.of("200001", "Grocer", "200002", "Landlord")));
        h.tap("btn_close");
        h.tap("btn201");
        t = h.texts();
        // The code 200001 is checked as well as the names, so a sub account listed there only by
        // its code still fails the test.
        assertFalse(t.contains("Grocer") || t.contains("Landlord") || t.contains("200001"));
    }
}
