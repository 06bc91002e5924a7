// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords): written from this app's call sites.
package anywheresoftware.b4a.keywords;

/** What Common.GetDeviceLayoutValues returns. */
public class LayoutValues {
    /**
     * Only Scale exists here, while B4A's LayoutValues also has Width, Height and
     * ApproximateScreenSize.
     */
    public final float Scale;

    LayoutValues(float scale) {
        Scale = scale;
    }
}
