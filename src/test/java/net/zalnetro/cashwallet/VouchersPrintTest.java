/*
 * Saves one Bank/Rent payment, presses btn_print on the Payments table and inspects temp.pdf in
 * main._tplocation. PDFBox must load the file as one page, and rendering that page must give
 * enough dark pixels to show that something was drawn. The test then checks that the print
 * preview's list is shown with one item. Its share button must send an ACTION_SEND intent carrying
 * the PDF's file URI. Native graphics mode is set so that drawing under Robolectric produces real
 * pixels.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** The Payments table's print preview writes temp.pdf with the rows drawn, shows it and shares it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            java.awt.image.BufferedImage page = new PDFRenderer(d).renderImage(0);
            int dark = 0;
            for (int y = 0; y < page.getHeight(); y++) {
                // The low byte of getRGB is the blue channel, and a pixel counts as dark when it
                // is below 128. A white page gives 0, so the threshold of 500 requires lines or
                // text to have been drawn.
                for (int x = 0; x < page.getWidth(); x++) if ((page.getRGB(x, y) & 0xff) < 128) dark++;
            }
            assertTrue("the page has the table drawn on it", dark > 500);
        }
        ListView preview = (ListView) h.view("print_preview.pdfview1");
        assertTrue(preview.isShown());
        // The preview list must be visible and hold exactly one item.
        assertEquals(1, preview.getAdapter().getCount());

        h.tap("print_preview.btn_share");
        // h.outside collects the intents started outside the app. The last one wraps the share
        // intent in EXTRA_INTENT, as a chooser intent does, so the action and stream are read from
        // that inner intent.
        Intent share = h.outside.get(h.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(pdf), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
