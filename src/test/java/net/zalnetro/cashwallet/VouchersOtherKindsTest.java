/*
 * Records one voucher in each of four other voucher tables (deposit, transfer, private expense and
 * private revenue) through the app's screens, then checks the balances posted to Bank, Cash and
 * Rent. A Cash card is added first so that the transfer has an account to move money to. record()
 * opens each table from the menu, saves one voucher with VoucherSteps.save and checks that the
 * table lists exactly that row. It then goes back to the menu, so the four calls can run one after
 * another.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A deposit, a transfer, a private expense and a private revenue, each in its own table, each posted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersOtherKindsTest {
    @Test
    public void recordsDepositTransferExpenseAndRevenue() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn106");
        VoucherSteps.card(h, "btn201", "sname", "Cash");
        h.back();

        // The amounts are all different, so each posting can be traced in the totals: Bank is
        // debited 100 + 20 = 120 and credited 40 + 30 = 70, which leaves 50.
        record(h, "btn102", "Bank", "Rent", "100");
        record(h, "btn103", "Bank", "Cash", "40");
        record(h, "btn104", "Bank", "Rent", "30");
        record(h, "btn105", "Bank", "Rent", "20");

        // deposit and revenue: debit financial, credit sub; transfer: debit To, credit From; expense: debit sub
        assertArrayEquals(new double[] {120, 70, 50}, VoucherSteps.balances("Bank"), 0.001);
        // Cash is touched only by the transfer, where it is the To account (second argument), so
        // it carries a 40 debit and no credit.
        assertArrayEquals(new double[] {40, 0, 40}, VoucherSteps.balances("Cash"), 0.001);
        // Rent is debited 30 by the expense and credited 100 + 20 by the deposit and the revenue,
        // so the difference is 120 − 30 = 90.
        assertArrayEquals(new double[] {30, 120, 90}, VoucherSteps.balances("Rent"), 0.001);
    }

    /** Opens a voucher table from Menu, records one voucher and comes back to the table, which shows it. */
    private static void record(Host h, String table, String first, String second, String amount) throws Exception {
        h.tap(table);
        h.tap("btn_new");
        VoucherSteps.save(h, first, second, amount);
        h.back();
        // record() serves four different table screens, so _table1 is read by reflection from
        // whatever activity is on top. A count of exactly one shows that each table holds only its
        // own kind of voucher.
        assertEquals(1, ((table1d) h.top().getClass().getField("_table1").get(h.top()))._rowcount());
        assertTrue(h.texts().contains(amount));
        assertTrue(h.texts().contains(second));
        // The first back() leaves the voucher form for its table. This second one returns to the
        // menu, so the next call can tap the next table button.
        h.back();
    }
}
