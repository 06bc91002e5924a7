// Replacement of the B4A PdfDocument wrapper + Printer (anywheresoftware.b4a.objects.PdfDocumentWrapper): each page
// is drawn on a Bitmap canvas (android.graphics.pdf does not run under Robolectric); the PDF is written with pdfbox.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.DeflaterOutputStream;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/** Pages in points (595 x 842 = A4), drawn at 2 pixels per point and stored as deflated RGB images. */
public class PdfDocumentWrapper {
    private static final int SCALE = 2;
    private ArrayList<int[]> sizes;
    private ArrayList<byte[]> images;
    private Bitmap bitmap;
    private CanvasWrapper canvas;

    public void Initialize() {
        sizes = new ArrayList<>();
        images = new ArrayList<>();
    }

    public void StartPage(int width, int height) throws Exception {
        // Android's PdfDocument records vector drawing, but here the page is a bitmap at SCALE
        // pixels per point, so text in the written PDF is an image and cannot be selected or
        // searched.
        bitmap = Bitmap.createBitmap(width * SCALE, height * SCALE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        canvas = new CanvasWrapper();
        canvas.Initialize2(bitmap);
        Reflection r = new Reflection();
        r.Target = canvas;
        ((Canvas) r.GetField("canvas")).scale(SCALE, SCALE);
        sizes.add(new int[]{width, height});
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() throws IOException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[w * h * 3];
        for (int i = 0, j = 0; i < px.length; i++) {
            rgb[j++] = (byte) (px[i] >> 16);
            rgb[j++] = (byte) (px[i] >> 8);
            rgb[j++] = (byte) px[i];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(bytes)) {
            z.write(rgb);
        }
        images.add(bytes.toByteArray());
        bitmap.recycle();
        bitmap = null;
        canvas = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < images.size(); i++) {
                int w = sizes.get(i)[0], h = sizes.get(i)[1];
                PDPage page = new PDPage(new PDRectangle(w, h));
                doc.addPage(page);
                PDImageXObject img = new PDImageXObject(doc, new ByteArrayInputStream(images.get(i)), COSName.FLATE_DECODE,
                        w * SCALE, h * SCALE, 8, PDDeviceRGB.INSTANCE);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(img, 0, 0, w, h);
                }
            }
            doc.save(out);
        }
    }

    public void Close() {
        sizes = null;
        images = null;
    }

    /** Sends a PDF file to the Android print framework. */
    public static class Printer {
        private BA ba;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
        }

        public void PrintPdf(String jobName, String dir, String fileName) {
            File file = new File(dir, fileName);
            Context c = ba.uiContext();
            PrintManager pm = (PrintManager) c.getSystemService(Context.PRINT_SERVICE);
            pm.print(jobName, new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                        LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(fileName)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                        WriteResultCallback callback) {
                    try {
                        OutputStream out = new FileOutputStream(destination.getFileDescriptor()); // the framework closes it
                        Files.copy(file.toPath(), out);
                        out.flush();
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            }, null);
        }
    }
}
