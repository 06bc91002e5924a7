/*
 * Uses the shared data file to check when Preview (cmdok) is enabled and what an empty period
 * gives. Preview stays disabled until an account is chosen in the search window: typed text alone
 * is not enough, and clearing the name disables it again. A period with no vouchers then gives
 * only the opening-balance row. With check01 cleared, it gives no rows at all.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Preview waits for a valid account; an empty period gives only the opening balance, or nothing without it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StatementPeriodTest {
    @Test
    public void previewNeedsAnAccountAndEmptyPeriodShowsOpeningBalanceOnly() {
        Host h = StatementFinancialTest.dataFile();
        h.tap("btn205");
        assertFalse(h.view("cmdok").isEnabled());
        h.type("sname.edtext", "Cash");
        assertFalse(h.view("cmdok").isEnabled());
        h.tap("sname.btn_image");
        h.tap("Cash Box");
        assertTrue(h.view("cmdok").isEnabled());
        h.type("sname.edtext", "");
        assertFalse(h.view("cmdok").isEnabled());

        h.tap("sname.btn_image");
        h.tap("Cash Box");
        h.type("fdate.tdate", "2025-06-01");
        h.type("tdate.tdate", "2025-06-30");
        h.tap("cmdok");
        // Only movements before the start date feed the opening balance, and none of the vouchers
        // falls inside the period. The result is a single row: the payment of 100 carried as 100
        // Credit.
        assertEquals(List.of("1|The Balance|0|100|100|Credit"), StatementFinancialTest.rows(StatementFinancialTest.tempDb(),
                "Select Number, NoInv, Maden, Daen, Rased, SRased From CardF Where Number > 0"));
        List<String> t = h.texts();
        assertTrue(t.toString(), t.contains("Deposits Total : 0") && t.contains("Payments Total : 100"));
        assertTrue(t.contains("Balance : 100 Credit"));

        h.back();
        // Going back keeps the chosen account and period. Clearing check01 drops the opening row,
        // so the statement is empty, its balance reads 0 and Print is disabled.
        h.tap("check01");
        h.tap("cmdok");
        assertEquals(List.of(), StatementFinancialTest.rows(StatementFinancialTest.tempDb(), "Select Number From CardF Where Number > 0"));
        assertTrue(h.texts().contains("Balance : 0"));
        assertFalse(h.view("btn_print").isEnabled());
    }
}
