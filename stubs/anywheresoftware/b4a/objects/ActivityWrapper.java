// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity's root BALayout (or any BALayout passed where an activity is expected). */
public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        if (getObject().getContext() instanceof Activity) ((Activity) getObject().getContext()).finish();
    }

    public BA.IterableList GetAllViewsRecursive() {
        return PanelWrapper.allViews(getObject());
    }

    /** Builds the layout file "<lower name>.json" into this layout and runs its designer script. */
    public void LoadLayout(String layout, BA ba) throws Exception {
        // Returns nothing here, while B4A's Activity.LoadLayout returns the LayoutValues of the
        // layout variant it picked.
        LayoutLoader.load(getObject(), layout, ba);
    }
}
