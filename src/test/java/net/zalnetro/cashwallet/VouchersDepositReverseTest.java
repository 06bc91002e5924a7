/*
 * Saves a deposit of 100 from Bank to Rent, edits it to 60 and deletes it, checking CardA after
 * each step through VoucherSteps.balances. A deposit debits Bank and credits Rent. After the edit,
 * Bank shows Maden 60 and Rent shows Daen 60, each with Rased 60, so the first 100 was fully taken
 * back. The delete removes the CardF row and brings every value to zero.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** For a deposit (CodeInv 1): edit and delete undo its own pairing, debit financial / credit sub account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersDepositReverseTest {
    @Test
    public void editAndDeleteOfADepositTakeBackWhatItPosted() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn102");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "100");
        h.back();
        // Tapping the amount's text selects that voucher's row in the list before Edit.
        h.tap("100");
        h.tap("btn_edit");
        h.type("payment.edtext", "60");
        h.tap("btn_save");
        h.back();
        assertArrayEquals(new double[] {60, 0, 60}, VoucherSteps.balances("Bank"), 0.001);
        assertArrayEquals(new double[] {0, 60, 60}, VoucherSteps.balances("Rent"), 0.001);

        h.tap("60");
        h.tap("btn_delete");
        h.answer("Yes");
        assertEquals(0, VoucherSteps.count("Select * From CardF"));
        assertArrayEquals(new double[] {0, 0, 0}, VoucherSteps.balances("Bank"), 0.001);
        assertArrayEquals(new double[] {0, 0, 0}, VoucherSteps.balances("Rent"), 0.001);
    }
}
