// Replacement of the B4A core runtime (anywheresoftware.b4a): written from this app's call sites.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

/**
 * One BA per module instance: a process BA (parent null), an activity BA (parent = process BA) or a class BA
 * (events go to the instance methods of eventsTarget). Subs are looked up as "_" + lower-case event name.
 */
public class BA {
    public static Application applicationContext;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<>();
    private static int lastRequestCode;

    public Context context;
    public Activity activity;
    public BALayout vg;
    public Object eventsTarget;
    public String className;
    public String packageName;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    private final BA parent;
    private boolean paused;

    /** State shared by a process BA and every BA derived from it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        Exception lastException;
    }

    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }

    /** Process BA (context = application context, vg and parent null) or activity BA (context = the activity). */
    public BA(Context context, BALayout vg, BA parent, String pkg, String className) {
        applicationContext = (Application) context.getApplicationContext();
        if (handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.parent = parent;
        this.packageName = pkg;
        this.className = className;
        this.processBA = parent == null ? null : parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent == null ? new SharedProcessBA() : parent.sharedProcessBA;
        if (parent != null && className.equals(parent.className)) htSubs = parent.htSubs;
    }

    /** Class BA: events are the instance subs of eventTarget; htSubs is the class's shared table (null at first). */
    public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this.parent = parent;
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.packageName = parent.packageName;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> m = new HashMap<>();
        for (Method method : cls.getDeclaredMethods())
            if (method.getName().startsWith("_")) m.put(method.getName().toLowerCase(cul), method);
        htSubs = m;
    }

    private Method findSub(String event) {
        if (htSubs == null) {
            try {
                loadHtSubs(eventsTarget != null ? eventsTarget.getClass() : Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return htSubs.get("_" + event.toLowerCase(cul));
    }

    /** The context to show UI from: the current activity, else this BA's context. */
    public Context uiContext() {
        BA a = getActivityBA();
        return a != null && a.activity != null ? a.activity : context;
    }

    public boolean subExists(String sub) {
        return findSub(sub) != null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub; returns its result, or null when the sub is missing or the module's activity is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Method m = findSub(event);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, coerce(m.getParameterTypes(), params == null ? new Object[0] : params));
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) setLastException((Exception) t);
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(old);
        }
    }

    /** Converts boxed arguments to what the sub declares (numbers between kinds, anything to String). */
    private static Object[] coerce(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return args;
        Object[] r = args.clone();
        for (int i = 0; i < r.length; i++) {
            Class<?> t = types[i];
            Object a = r[i];
            if (a == null || t.isInstance(a)) continue;
            if (t == String.class) r[i] = ObjectToString(a);
            else if (t == int.class || t == Integer.class) r[i] = (int) ObjectToNumber(a);
            else if (t == long.class || t == Long.class) r[i] = (long) ObjectToNumber(a);
            else if (t == double.class || t == Double.class) r[i] = ObjectToNumber(a);
            else if (t == float.class || t == Float.class) r[i] = (float) ObjectToNumber(a);
            else if (t == short.class || t == Short.class) r[i] = (short) ObjectToNumber(a);
            else if (t == byte.class || t == Byte.class) r[i] = (byte) ObjectToNumber(a);
            else if ((t == boolean.class || t == Boolean.class) && a instanceof String) r[i] = Boolean.parseBoolean((String) a);
        }
        return r;
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
        return null;
    }

    public boolean runHook(String hookName, Object target, Object[] args) {
        // Always false in this stub: no hook method is ever called, whereas the B4A runtime looks
        // up a sub of the module named after the hook, calls it, and returns its result.
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, whereas B4A returns true when the app runs in the rapid
        // debugger's shell mode.
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    /** Module BAs follow their process BA's paused state; class BAs are never paused. */
    public boolean isActivityPaused() {
        return eventsTarget == null && (processBA != null ? processBA : this).paused;
    }

    /** This BA if it is an activity BA, else the nearest activity BA above it, else the current one of the process. */
    public BA getActivityBA() {
        for (BA b = this; b != null; b = b.parent)
            if (b.eventsTarget == null && b.activity != null) return b;
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /** Starts intent from the current activity; listener gets the result through onActivityResult. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        BA a = getActivityBA();
        if (a == null || a.activity == null) throw new IllegalStateException("No activity to start for result from.");
        int code;
        synchronized (resultListeners) {
            lastRequestCode = (lastRequestCode + 1) & 0xffff;
            code = lastRequestCode;
            resultListeners.put(code, listener);
        }
        a.activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult l;
        synchronized (resultListeners) {
            l = resultListeners.remove(requestCode);
        }
        if (l != null) l.ResultArrived(resultCode, intent);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v)) return i;
        }
        return -1;
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    /** Whole numbers print without ".0"; no exponent notation. */
    public static String NumberToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }
}
