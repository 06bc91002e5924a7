// Replacement of the B4A core runtime (anywheresoftware.b4a): written from this app's call sites.
package anywheresoftware.b4a;

/** What Common.LastException returns: the last exception caught in a sub. */
public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        Exception e = getObject();
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
