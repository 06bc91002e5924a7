package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * J19: the Payments table's print preview writes temp.pdf, shows it and shares it. (The rows drawn on the page show
 * only under native graphics: checked by hand, header and one row, nothing below.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VouchersPrintTest {
    @Test
    public void previewsThePaymentsAndSharesThePdf() throws Exception {
        Host h = VoucherSteps.ownerWithAccounts();
        h.tap("btn101");
        h.tap("btn_new");
        VoucherSteps.save(h, "Bank", "Rent", "150");
        h.back();
        h.tap("btn_print");

        File pdf = new File(main._tplocation, "temp.pdf");
        try (PDDocument d = Loader.loadPDF(pdf)) {
            assertEquals(1, d.getNumberOfPages());
        }
        ListView preview = (ListView) h.view("print_preview.pdfview1");
        assertTrue(preview.isShown());
        assertEquals(1, preview.getAdapter().getCount());

        h.tap("print_preview.btn_share");
        Intent share = h.outside.get(h.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(pdf), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
