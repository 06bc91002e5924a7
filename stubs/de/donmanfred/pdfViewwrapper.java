// Replacement of the PdfView library (de.donmanfred.pdfViewwrapper): a PDF viewer rendering pages with pdfbox.
package de.donmanfred;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/** Shows the pages of a PDF file one under the other, each scaled to the viewer's width (rendered when shown). */
public class pdfViewwrapper extends AbsObjectWrapper<ListView> {
    private PDDocument doc;
    private PDFRenderer renderer;

    public void Initialize(BA ba, String eventName, String path, int defaultPage, boolean swipeHorizontal, boolean enableAnnotations)
            throws IOException {
        ListView list = new ListView(ba.context);
        list.setDividerHeight((int) (4 * ba.context.getResources().getDisplayMetrics().density));
        setObject(list);
        // swipeHorizontal and enableAnnotations are taken but never used in this stub, so pages
        // always stack vertically in a list, whereas the library can lay its pages out side by
        // side when swipeHorizontal is true.
        loadpdf(path, defaultPage, swipeHorizontal, enableAnnotations);
    }

    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        parent.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
    }

    /** Opens the file (closing the previous one) and shows it from defaultPage (1-based). */
    public void loadpdf(String path, int defaultPage, boolean swipeHorizontal, boolean enableAnnotations) throws IOException {
        if (doc != null) doc.close();
        doc = Loader.loadPDF(new File(path));
        renderer = new PDFRenderer(doc);
        ListView list = getObject();
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return doc.getNumberOfPages();
            }

            public Object getItem(int i) {
                return i;
            }

            public long getItemId(int i) {
                return i;
            }

            public View getView(int i, View reuse, ViewGroup parent) {
                ImageView v = reuse instanceof ImageView ? (ImageView) reuse : new ImageView(parent.getContext());
                v.setAdjustViewBounds(true);
                v.setScaleType(ImageView.ScaleType.FIT_CENTER);
                v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                v.setImageBitmap(render(i, parent.getWidth()));
                return v;
            }
        });
        list.setSelection(Math.max(0, defaultPage - 1));
    }

    private Bitmap render(int page, int width) {
        try {
            float pageWidth = doc.getPage(page).getMediaBox().getWidth();
            int w = width > 0 ? width : getObject().getResources().getDisplayMetrics().widthPixels;
            BufferedImage img = renderer.renderImage(page, w / pageWidth);
            int[] argb = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            return Bitmap.createBitmap(argb, img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
