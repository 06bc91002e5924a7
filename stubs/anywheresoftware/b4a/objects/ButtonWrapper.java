// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Button: an android.widget.Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(ba.uiContext()));
        innerInitialize(ba, eventName);
    }

    /** left, top, right, bottom in px. */
    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }
}
