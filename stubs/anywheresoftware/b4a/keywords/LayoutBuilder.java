// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords): written from this app's call sites.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/** Helpers the designer scripts (designerscripts/LS_*.LS_general) call. */
public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float density;

    /** A layout entry: vw is the view's wrapper (its layout params are BALayout.LayoutParams). */
    public static class ViewWrapperAndAnchor {
        @SuppressWarnings("rawtypes")
        public final ViewWrapper vw;

        @SuppressWarnings("rawtypes")
        public ViewWrapperAndAnchor(ViewWrapper vw) {
            this.vw = vw;
        }
    }

    /** LoadLayout calls this with the parent size in px and the density before running the script. */
    public static void setAutoScale(int parentWidth, int parentHeight, float scale) {
        width = parentWidth;
        height = parentHeight;
        density = scale;
    }

    /** LoadLayout calls this after the script: scaleAll no longer scales. */
    public static void resetAutoScale() {
        density = 0;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** 1 + rate * ((w + h) in dip / (320 + 480) - 1) while a LoadLayout runs, else 1. */
    public static double getAutoScale() {
        return density == 0 ? 1 : 1 + scaleRate * ((width + height) / density / (320 + 480) - 1);
    }

    /**
     * Only position and size are scaled here, while B4A's AutoScaleAll also scales the text size
     * of views that show text.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = getAutoScale();
        if (f == 1) return;
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * f));
            v.vw.setTop((int) (v.vw.getTop() * f));
            v.vw.setWidth((int) (v.vw.getWidth() * f));
            v.vw.setHeight((int) (v.vw.getHeight() * f));
        }
    }
}
