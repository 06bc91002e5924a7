/*
 * Saves two payments, presses btn_excel on the Payments list and reads the written xls back with
 * jxl. It checks the header and rows against the table's visible columns. It then checks that the
 * last intent sent outside the app wraps a share whose stream is that file.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The Payments table's Excel export holds its visible columns and rows, and is offered to share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersExcelTest {
    @Test
    public void exportsTheVisibleColumnsAndRows() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn101");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "150");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "75.5");
        h.back();
        // The date is read from column 10 of the table's first row, so the expected cell follows
        // the table's own text for the current day.
        String today = frma101.mostCurrent._table1._getvalue(10, 0);
        h.tap("btn_excel");

        File xls = new File(main._tplocation, "Payments Table.xls");
        Workbook w = Workbook.getWorkbook(xls);
        Sheet s = w.getSheet(0);
        // Three rows: the header and one per payment.
        assertEquals(3, s.getRows());
        assertArrayEquals(new String[] {"Category", "Financial Account", "Sub Account", "Payment", "Date"}, row(s, 0));
        // Category is empty because these payments were saved without one.
        assertArrayEquals(new String[] {"", "Bank", "Rent", "150", today}, row(s, 1));
        assertArrayEquals(new String[] {"", "Bank", "Rent", "75.5", today}, row(s, 2));
        w.close();
        // The last outside intent carries the share intent in EXTRA_INTENT, and that share's
        // stream must be the exported file.
        Intent share = h.outside.get(h.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(xls), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static String[] row(Sheet s, int r) {
        Cell[] c = s.getRow(r);
        String[] t = new String[s.getColumns()];
        // The jxl getRow call may return fewer cells than the sheet has columns, so missing
        // trailing cells are padded with "".
        for (int i = 0; i < t.length; i++) t[i] = i < c.length ? c[i].getContents() : "";
        return t;
    }
}
