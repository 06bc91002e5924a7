/*
 * Adds a Food card, then saves two payments, Bank/Rent 150 and Bank/Food 75.5, and checks the
 * Payments table's search and period filters. Typing into ssearch and pressing Enter keeps only
 * the matching rows. "Rent" leaves the 150 row and "75.5" leaves the Food row, so both sub-account
 * names and amounts are searched. After the box is cleared, btn_price opens the Time Period
 * dialog. date() fills its fdate and tdate fields through each field's DatePicker, using picker()
 * to find that picker in the dialog's view tree. A period that holds neither payment must empty
 * the table, disable print, edit and delete, and leave new enabled.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The search box keeps one sub account's (or one amount's) payments; an empty period empties the table and disables its buttons. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersSearchPeriodTest {
    @Test
    public void searchesBySubAccountAndFiltersByPeriod() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn106");
        // Food becomes a second sub account, so the two payments can be told apart by name as well
        // as by amount.
        VoucherSteps.card(h, "btn202", "sname", "Food");
        h.back();
        h.tap("btn101");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "150");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Food", "75.5");
        h.back();
        assertEquals(2, frma101.mostCurrent._table1._rowcount());

        h.type("ssearch", "Rent");
        h.enter("ssearch");
        List<String> seen = h.texts();
        assertTrue(seen.contains("150") && seen.contains("Rent"));
        // Neither the amount nor the name of the filtered-out row may still appear anywhere on
        // screen.
        assertFalse(seen.contains("75.5") || seen.contains("Food"));

        h.type("ssearch", "75.5");
        h.enter("ssearch");
        // Searching by an amount also works, and it keeps only the Food row.
        assertEquals(1, frma101.mostCurrent._table1._rowcount());
        assertTrue(h.texts().contains("Food"));

        h.type("ssearch", "");
        h.tap("btn_price");
        assertTrue(h.texts().contains("Time Period"));
        date(h, "fdate", 2020, 1, 1);
        date(h, "tdate", 2020, 1, 31);
        h.tap("datedialog.btn_positve");
        // None of the saved payments falls inside the chosen period, so the table ends up with
        // zero rows.
        assertEquals(0, frma101.mostCurrent._table1._rowcount());
        // The buttons that act on existing rows are disabled once the table is empty. btn_new
        // stays usable.
        for (String b : new String[] {"btn_print", "btn_edit", "btn_delete"}) assertFalse(b, h.view(b).isEnabled());
        assertTrue(h.view("btn_new").isEnabled());
    }

    /** Opens a date field's Date Window, turns its picker to the day and presses Ok. */
    private static void date(Host h, String field, int year, int month, int day) {
        // The field's image button opens its Date Window, which h.dialog() then returns as the
        // open dialog.
        h.tap(field + ".btn_image");
        DatePicker p = picker(h.dialog().getWindow().getDecorView());
        // DatePicker counts months from 0, so month 1 becomes 0. The picker is changed through
        // onMain because its views must be touched on the main thread.
        h.onMain(() -> p.updateDate(year, month - 1, day));
        // Pressing Ok closes the dialog and hands the turned date back to the field.
        h.answer("Ok");
    }

    /**
     * Searches the view tree depth first and returns the first DatePicker it finds, or null when
     * the tree holds none. A non-group view that is not a picker ends its branch at once, because
     * the loop condition fails.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }
}
