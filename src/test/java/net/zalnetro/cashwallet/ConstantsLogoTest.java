/*
 * Writes a 60x60 red PNG, picks it through the Accounts tab's picx1 chooser, and checks that
 * logo.jpg in the data folder holds exactly the same bytes. It then turns on check28 under
 * General, saves, adds a currency and taps print. It renders page 0 of temp.pdf with PDFBox and
 * counts strongly red pixels in the page's top quarter. NATIVE graphics mode gives Robolectric
 * real Android drawing.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** A logo picked through the content chooser becomes logo.jpg; the print preview's header shows it when the header flag is on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstantsLogoTest {
    @Test
    public void pickedLogoIsCopiedAndThePreviewIsBuiltWithTheHeaderOn() throws Exception {
        Host h = AppSteps.ownerOfNewFile();
        File picked = new File(System.getProperty("java.io.tmpdir"), "red-logo.png");
        BufferedImage red = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        // 0xFF0000 is pure red in RGB, the colour the pixel test below accepts.
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) red.setRGB(x, y, 0xFF0000);
        ImageIO.write(red, "png", picked);

        h.tap("btn_menu");
        // No menu item reads "4", so pick() takes it as position 4 of the list.
        h.pick("lview", "4");
        h.tap("Accounts");
        h.tap("picx1");
        h.choose(picked);
        // Byte equality shows the file is copied as it is, not re-encoded, even though the name
        // ends in jpg.
        assertArrayEquals(Files.readAllBytes(picked.toPath()),
                Files.readAllBytes(new File(main._dblocation, "logo.jpg").toPath()));
        h.tap("General");
        h.tap("check28");
        h.tap("btn_save");
        h.back();

        h.tap("btn106");
        h.tap("btn203");
        h.tap("btn_new");
        h.type("money.edtext", "USD");
        h.tap("btn_save");
        h.back();
        h.tap("btn_print");
        File pdf = new File(main._tplocation, "temp.pdf");
        assertTrue(pdf.exists());
        try (PDDocument d = Loader.loadPDF(pdf)) {
            BufferedImage page = new PDFRenderer(d).renderImage(0);
            int reds = 0;
            for (int y = 0; y < page.getHeight() / 4; y++) {
                // A pixel counts when its red byte is at least 0xc0 and its green and blue are
                // each below 0x40. For example, 0xFF0000 passes, but white 0xFFFFFF fails the
                // second mask.
                for (int x = 0; x < page.getWidth(); x++) if ((page.getRGB(x, y) & 0xffffff) > 0xc00000 && (page.getRGB(x, y) & 0xc0c0) == 0) reds++;
            }
            // Only the top quarter of page 0 is scanned, so red printed lower on the page is not
            // counted.
            assertTrue("the red logo is in the page's header", reds > 400);
        }
    }
}
