// Replacement of the B4A core runtime (anywheresoftware.b4a): written from this app's call sites.
package anywheresoftware.b4a;

/** Implemented by every activity module. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
