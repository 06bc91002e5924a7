// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Wraps any view (e.g. one taken from a panel). */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
