// Replacement of the B4A core runtime (anywheresoftware.b4a): written from this app's call sites.
package anywheresoftware.b4a;

/** A B4A class module instance; its subs are instance methods reached through its BA. */
public interface B4AClass {
    BA getActivityBA();

    boolean IsInitialized();

    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        @Override
        public BA getActivityBA() {
            return ba.getActivityBA();
        }

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
