/*
 * Plays the system's part for the app under Robolectric while the main looper runs on its own
 * thread and the test thread drives it. Each user action is posted to the main looper and followed
 * by settle(). settle() advances the looper clock and, through step(), launches activities from
 * started intents, records intents for other apps in outside, and removes finished activities,
 * resuming the one they uncover. Views are found by reflection on the top activity's bound fields,
 * or else by shown text, searching the open dialog before the screen. An exception thrown inside a
 * posted action is kept in failure and rethrown by the next settle().
 */
package net.zalnetro.cashwallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part for the app under Robolectric (LooperMode INSTRUMENTATION_TEST): launches main as Android
 * would, launches each activity the app starts, resumes the one below when one finishes, and passes on a
 * user's taps, typing, Back and dialog answers from the test thread.
 */
public final class Host {
    /** Intents the app started for other apps (share, web pages, the store). */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Controllers in launch order, changed only by step() on the main thread; the last one is the
     * screen on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out;
    /**
     * Set on the main thread by act(), then read and cleared on the test thread by settle().
     */
    private Throwable failure;

    private Host(PrintStream out) {
        this.out = out;
    }

    /** Starts the program from its launcher and waits until it has settled. */
    public static Host start(PrintStream out) {
        Host h = new Host(out);
        // Built through onMain, since the activity lifecycle has to run on the looper thread in
        // this mode.
        h.onMain(() -> h.stack.add(Robolectric.buildActivity(main.class).setup()));
        h.print();
        h.settle();
        return h;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper (its clock too) until no activity starts or finishes for a while. */
    public void settle() {
        // Runs at most 5000 rounds of 10 ms of looper time, which is 50 s of clock. It stops after
        // 5 quiet rounds in a row. A round that starts or finishes an activity, or finds the app
        // in DoEvents, resets quiet to 0, so at least 5 more rounds follow it.
        for (int i = 0, quiet = 0; i < 5000 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean[] changed = {false};
            onMain(() -> changed[0] = step());
            quiet = changed[0] || busy() ? 0 : quiet + 1;
        }
        // The failure is rethrown only after the looper has settled, and it is cleared so the next
        // step starts without it.
        if (failure != null) {
            Throwable f = failure;
            failure = null;
            throw new AssertionError("the app failed", f);
        }
    }

    /** True while the app works through a long loop that lets the looper run (DoEvents), not waiting for the user. */
    private static boolean busy() {
        // Frames are scanned from the newest down, and whichever of DoEvents or showModal is met
        // first decides. A modal dialog waiting on the user sits in showModal above any DoEvents,
        // so it counts as not busy.
        for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
            if (e.getMethodName().equals("DoEvents")) return true;
            if (e.getMethodName().equals("showModal")) return false;
        }
        return false;
    }

    private boolean step() {
        boolean changed = false;
        Intent in;
        // Drains every intent started since the last round; those that name no activity of this
        // app go to outside.
        while ((in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed = true;
            Class<? extends Activity> c = activityClass(in);
            if (c == null) {
                outside.add(in);
                continue;
            }
            // The covered activity is paused and stopped unless it is already finishing, in which
            // case the removal loop below handles it.
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(c, in).setup());
        }
        Activity before = stack.isEmpty() ? null : top();
        // Walks from the top down, so removing by index keeps the lower indexes valid. Only the
        // activity that was on top had been resumed, so only it is paused before stop and destroy.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                changed = true;
                stack.remove(i);
                if (c.get() == before) c.pause();
                c.stop().destroy();
            }
        }
        // before is taken after the launches, so this runs only when removals uncovered a stopped
        // activity, which is then restarted and resumed.
        if (!stack.isEmpty() && top() != before) stack.get(stack.size() - 1).restart().resume();
        return changed;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent in) {
        // Only explicit intents into this app's own package map to a class; implicit intents,
        // other packages and unknown classes give null.
        if (in.getComponent() == null
                || !in.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(in.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Runs r on the main thread and waits for it. */
    public void onMain(Runnable r) {
        // The FutureTask blocks the test thread until r has run on the main thread and carries any
        // exception back.
        FutureTask<Void> f = new FutureTask<>(r, null);
        new Handler(Looper.getMainLooper()).post(f);
        try {
            f.get();
        } catch (Exception e) {
            // The ExecutionException is unwrapped, so the app's own exception becomes the cause.
            throw new AssertionError(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** A user's action: posted to the main thread without waiting, since it may open a modal dialog. */
    private void act(Runnable r) {
        // Nothing waits on this post, so exceptions are caught here and rethrown later by
        // settle().
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                r.run();
            } catch (Throwable t) {
                failure = t;
            }
        });
        settle();
    }

    /** The view of a bound field path of the top activity ("btn_save", "txtpassword.edtext"), or a shown text. */
    public View view(String name) {
        Object o = top();
        // Each dot-separated part becomes a field named "_" plus the part in lower case, so
        // "txtpassword.edtext" reads _txtpassword and then its _edtext. A missing field ends the
        // walk with null, and the name is then searched as shown text.
        for (String part : name.split("\\.")) {
            o = field(o, "_" + part.toLowerCase());
            if (o == null) break;
        }
        View v = asView(o);
        if (v != null) return v;
        for (View root : roots()) {
            View t = byText(root, name);
            if (t != null) return t;
        }
        throw new AssertionError("no view " + name + " on " + top().getClass().getSimpleName());
    }

    private static Object field(Object o, String name) {
        // Climbs the superclass chain, so inherited fields are found too; returns null when no
        // class declares the name.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    private static View asView(Object o) {
        // A wrapper yields its wrapped object when that is a View, else null.
        if (o instanceof anywheresoftware.b4a.AbsObjectWrapper) {
            Object v = ((anywheresoftware.b4a.AbsObjectWrapper<?>) o).getObjectOrNull();
            return v instanceof View ? (View) v : null;
        }
        if (o instanceof anywheresoftware.b4a.B4AClass) {
            // a custom view made by a B4A class: its base panel, else its first view
            View base = asView(field(o, "_mbase"));
            if (base != null) return base;
            // Without a _mbase, it falls back to the first field of wrapper type that holds a
            // View, in the order getDeclaredFields returns them.
            for (Field f : o.getClass().getDeclaredFields()) {
                if (anywheresoftware.b4a.AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                    View v = asView(field(o, f.getName()));
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        // Hidden views and their children are skipped; the text must match exactly after trimming,
        // case included.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = byText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> r = new ArrayList<>();
        Dialog d = dialog();
        // The dialog's root comes first, so its views and texts take precedence over the screen
        // behind it.
        if (d != null) r.add(d.getWindow().getDecorView());
        r.add(top().getWindow().getDecorView());
        return r;
    }

    /** The dialog on screen, or null. */
    public Dialog dialog() {
        // ShadowDialog keeps the latest dialog even after it is dismissed, so isShowing decides
        // whether it is still on screen.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps a view as a finger would: a disabled view (or the disabled view that takes its clicks) fails the step. */
    public void tap(String name) {
        View v = view(name);
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        if (!v.isEnabled() || !c.isEnabled()) throw new AssertionError("tap " + name + ": the view is disabled");
        act(c::performClick);
    }

    public void type(String name, String text) {
        View v = view(name);
        // setText runs on the main thread through act, so the app's text-change handlers run there
        // and the looper settles afterwards.
        act(() -> ((EditText) v).setText(text));
    }

    /** Presses Enter (the keyboard's Done) in an EditText. */
    public void enter(String name) {
        EditText e = (EditText) view(name);
        act(() -> e.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE));
    }

    /** Picks an item of a list or spinner by its position or its text. */
    public void pick(String name, String item) {
        AdapterView<?> a = (AdapterView<?>) view(name);
        int pos = -1;
        for (int i = 0; i < a.getCount(); i++) {
            // The last matching item wins. When none matches, the text is parsed as a position, so
            // "4" means position 4 unless some item reads "4"; a text that is neither makes
            // parseInt throw.
            if (String.valueOf(a.getItemAtPosition(i)).equals(item)) pos = i;
        }
        int p = pos >= 0 ? pos : Integer.parseInt(item);
        act(() -> {
            // A ListView gets an item click, which runs the app's item handler; other views, such
            // as spinners, get setSelection, which fires their selection listener.
            if (a instanceof ListView) a.performItemClick(a.getChildAt(p), p, a.getItemIdAtPosition(p));
            else a.setSelection(p);
        });
    }

    /** Presses the dialog's button whose text is given. */
    public void answer(String button) {
        Dialog d = dialog();
        if (!(d instanceof AlertDialog)) throw new AssertionError("no dialog to answer " + button);
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            android.widget.Button b = ((AlertDialog) d).getButton(which);
            // The positive, negative and neutral buttons are tried in that order; only shown ones
            // count, and the text matches ignoring case.
            if (b != null && b.isShown() && b.getText().toString().equalsIgnoreCase(button)) {
                act(b::performClick);
                return;
            }
        }
        throw new AssertionError("the dialog has no button " + button);
    }

    /** The user picks file f in the chooser the top activity started last (the newest intent in outside). */
    public void choose(java.io.File f) {
        Activity a = top();
        Intent req = outside.get(outside.size() - 1);
        // The request is answered with RESULT_OK and the file's URI as data, delivered to the
        // activity that is on top now.
        act(() -> shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f))));
    }

    public void back() {
        Dialog d = dialog();
        // waits for the key's dispatch, so that the key sub the activity posts runs from the looper, not inside settle()
        onMain(() -> {
            if (d != null) {
                d.onBackPressed();
            } else {
                // Both key down and key up are sent, as a real key press would, so a handler
                // listening on either one runs.
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        });
        settle();
    }

    /** The texts the user sees: the open dialog's, then the top screen's. */
    public List<String> texts() {
        List<String> t = new ArrayList<>();
        onMain(() -> {
            for (View root : roots()) collect(root, t);
        });
        return t;
    }

    private static void collect(View v, List<String> t) {
        if (!v.isShown()) return;
        // Only non-empty texts are collected, depth first, in the order of roots(), so the
        // dialog's texts come first.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) t.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), t);
        }
    }

    public void print() {
        // Logs the top activity's class name and a dialog marker, then each visible text on its
        // own line with line breaks turned into spaces.
        out.println("== " + top().getClass().getSimpleName() + (dialog() != null ? " + dialog" : "") + " ==");
        for (String s : texts()) out.println("  " + s.replace('\n', ' '));
    }

    /** Writes a PNG of the top screen (needs Robolectric's native graphics). */
    public void shot(String file) {
        onMain(() -> {
            View root = top().getWindow().getDecorView();
            Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bm));
            try (FileOutputStream f = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, f);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Runs one step of a script: tap NAME, type NAME TEXT, enter NAME, pick NAME ITEM, answer BUTTON, back, shot FILE. */
    public void run(String line) {
        // Splitting into at most three words lets the TEXT of type and the ITEM of pick contain
        // spaces. tap and answer take the rest of the line after their keyword ("tap" plus a space
        // is 4 characters, "answer" plus a space is 7), so their names may contain spaces too.
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            // A type step without text sets the field to an empty string.
            case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
            case "enter": enter(w[1]); break;
            case "pick": pick(w[1], w[2]); break;
            case "answer": answer(line.trim().substring(7).trim()); break;
            case "back": back(); break;
            case "shot": shot(w[1]); break;
            default: throw new AssertionError("unknown step: " + line);
        }
    }
}
