// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords.constants): written from this app's call sites.
package anywheresoftware.b4a.keywords.constants;

/** Dialog results; equal to DialogInterface.BUTTON_POSITIVE / BUTTON_NEUTRAL / BUTTON_NEGATIVE. */
public class DialogResponse {
    public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
}
