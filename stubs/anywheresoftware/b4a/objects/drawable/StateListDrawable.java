// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.drawable): written from this app's call sites.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Drawable chosen by view state (pressed, enabled, ...); states are matched in the order added. */
public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable d) {
        getObject().addState(new int[] {state}, d);
    }

    public void AddState2(int[] states, Drawable d) {
        getObject().addState(states, d);
    }

    public void AddCatchAllState(Drawable d) {
        getObject().addState(new int[0], d);
    }
}
