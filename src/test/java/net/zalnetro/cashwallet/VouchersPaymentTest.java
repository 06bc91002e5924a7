/*
 * Works through the payment voucher screen in order: a save with no accounts, a save with only the
 * financial account, then two full saves. It then goes back to the list screen to check its table,
 * the texts shown and both account balances, and finally fills a table1d row by row.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Two payments land in the Payments table and post debit sub account / credit financial account; none saves without both accounts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersPaymentTest {
    @Test
    public void recordsTwoPaymentsAndRefusesOnesWithoutAccounts() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn101");
        h.tap("btn_new");
        h.tap("btn_save");
        assertTrue(h.texts().contains("You May Not Save, Without Financial Account"));
        h.answer("OK");
        VoucherSteps.pick(h, "name1", "Bank");
        h.tap("btn_save");
        assertTrue(h.texts().contains("You May Not Save, Without Sub Account"));
        h.answer("OK");
        // Both refused saves left CardF empty.
        assertEquals(0, VoucherSteps.count("Select * From CardF"));
        VoucherSteps.save(h, "Bank", "Rent", "150");
        assertEquals("Card Was Saved Successfully", ShadowToast.getTextOfLatestToast());
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "75.5");
        h.back();

        assertEquals(frma101.class, h.top().getClass());
        table1d t = frma101.mostCurrent._table1;
        // The list screen's table holds one row per saved payment.
        assertEquals(2, t._rowcount());
        List<String> seen = h.texts();
        for (String s : new String[] {"Bank", "Rent", "150", "75.5"}) assertTrue(s, seen.contains(s));
        // 150 + 75.5 = 225.5; Rent carries it in its first value and Bank in its second.
        assertArrayEquals(new double[] {225.5, 0, 225.5}, VoucherSteps.balances("Rent"), 0.001);
        assertArrayEquals(new double[] {0, 225.5, 225.5}, VoucherSteps.balances("Bank"), 0.001);

        table1d byRow = new table1d(); // a table filled row by row, with no load method
        h.onMain(() -> {
            try {
                // Two columns, back color 0 and whole-row selection; with no load method, _types
                // comes only from _initialize.
                byRow._initialize(frma101.mostCurrent.activityBA, frma101.getObject(), "ByRow", 2, 0, false);
                // 200 wide, so each of the two columns gets a width of 100.
                byRow._addtoactivity(frma101.mostCurrent._activity, 0, 0, 200, 200);
                byRow._setheader(new String[] {"Name", "Amount"});
                byRow._addrow(new String[] {"Rent", "40"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Reads the stored data of column 1, row 0.
        assertEquals("40", byRow._getvalue(1, 0));
    }
}
