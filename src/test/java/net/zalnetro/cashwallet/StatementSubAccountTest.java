/*
 * Drives the sub account statement screen through Robolectric: it picks the Rent account, runs the
 * statement, then checks the statement rows written to the temporary database, the totals shown
 * and the account card. It then checks numeric sorting by a header tap and a table2d filled row by
 * row.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The statement of a sub account; payments raise and deposits lower its balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StatementSubAccountTest {
    @Test
    public void paymentsRaiseAndDepositsLowerTheSubAccount() throws Exception {
        Host h = StatementFinancialTest.dataFile();
        h.tap("btn206");
        h.type("sname.edtext", "Re");
        h.tap("sname.btn_image");
        h.tap("Rent");
        h.type("fdate.tdate", "2025-06-01");
        h.tap("cmdok");

        assertEquals(frmn206.class, h.top().getClass());
        // Running balance: 100 opening, less 250 gives 150 Credit, plus 40 gives 110 Credit.
        assertEquals(List.of("1|The Balance|100|0|100|Debit", "2|Deposit|0|250|150|Credit", "3|Payment|40|0|110|Credit"),
                StatementFinancialTest.rows(StatementFinancialTest.tempDb(),
                        "Select Number, NoInv, Maden, Daen, Rased, SRased From CardF Where Number > 0 Order By Number"));
        List<String> t = h.texts();
        // 140 is 100 + 40 from the Maden column, 250 the one Daen value.
        assertTrue(t.toString(), t.contains("Deposits Total : 140"));
        assertTrue(t.contains("Payments Total : 250"));
        assertTrue(t.contains("Balance : 110 Credit"));
        assertEquals(List.of("140|250"),
                StatementFinancialTest.rows(StatementFinancialTest.dataDb(), "Select Maden, Daen From CardA Where Name = ?", "Rent"));

        View deposit = ((ViewGroup) h.view("table1.header")).getChildAt(6); // its header sorts the amounts as numbers
        h.onMain(deposit::performClick);
        table2d table = ((frmn206) h.top())._table1;
        // Numeric order, since as text "100" would come before "40".
        assertEquals(List.of("0", "40", "100"), List.of(table._getvalue(6, 0), table._getvalue(6, 1), table._getvalue(6, 2)));

        table2d byRow = new table2d(); // a table filled row by row, with no load method
        // Runs on the main thread, rethrowing checked exceptions unchecked so any failure fails
        // the test.
        h.onMain(() -> {
            try {
                byRow._initialize(frmn206.mostCurrent.activityBA, frmn206.getObject(), "ByRow", 2, 0);
                byRow._addtoactivity(frmn206.mostCurrent._activity, 0, 0, 200, 200);
                byRow._setheader(new String[] {"Name", "Amount"});
                byRow._addrow(new String[] {"Rent", "40"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("40", byRow._getvalue(1, 0));
    }
}
