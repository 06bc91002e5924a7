// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.drawable): written from this app's call sites.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A linear colour gradient. */
public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    /**
     * Takes the Android Orientation enum, while B4A's Initialize takes the orientation's name as a
     * string.
     */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
    }

    public void setCornerRadius(float r) {
        getObject().setCornerRadius(r);
    }
}
