// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords.constants): written from this app's call sites.
package anywheresoftware.b4a.keywords.constants;

/** Same values as android.view.KeyEvent. */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
