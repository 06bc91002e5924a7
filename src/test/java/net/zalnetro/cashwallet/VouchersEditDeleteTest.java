/*
 * Saves two payments from Bank to Rent, edits the first from 150 to 200 and deletes the second. A
 * payment debits Rent and credits Bank, the reverse of a deposit. The balances are checked in
 * CardA after each step.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Editing a payment reposts only the new amount; deleting one takes its amounts back out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersEditDeleteTest {
    @Test
    public void editsThePaymentAndDeletesTheOther() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn101");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "150");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "75.5");
        h.back();

        h.tap("150");
        h.tap("btn_edit");
        // The edit card opens with the stored amount, which the test confirms before overwriting
        // it.
        assertEquals("150", ((TextView) h.view("payment.edtext")).getText().toString());
        h.type("payment.edtext", "200");
        h.tap("btn_save");
        h.back();
        List<String> seen = h.texts();
        assertTrue(seen.contains("200") && !seen.contains("150"));
        // Rent holds 200 + 75.5 = 275.5; if the old 150 had stayed posted, it would read 425.5.
        assertArrayEquals(new double[] {275.5, 0, 275.5}, VoucherSteps.balances("Rent"), 0.001);
        assertArrayEquals(new double[] {0, 275.5, 275.5}, VoucherSteps.balances("Bank"), 0.001);

        h.tap("75.5");
        h.tap("btn_delete");
        assertTrue(h.texts().contains("Are You Sure For Delete ?"));
        h.answer("Yes");
        assertFalse(h.texts().contains("75.5"));
        // The list's table is reached through frma101.mostCurrent, and one row remains after the
        // delete.
        assertEquals(1, frma101.mostCurrent._table1._rowcount());
        // Removing 75.5 leaves only the edited 200 on each side.
        assertArrayEquals(new double[] {200, 0, 200}, VoucherSteps.balances("Rent"), 0.001);
        assertArrayEquals(new double[] {0, 200, 200}, VoucherSteps.balances("Bank"), 0.001);
    }
}
