// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords.constants): written from this app's call sites.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps an android.graphics.Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
