// Replacement of the B4A core runtime (anywheresoftware.b4a): written from this app's call sites.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Modal dialogs: the calling sub waits (running the main looper's messages) until the dialog is closed. */
public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();
    private static Method next;

    /** Shows d and returns once it is dismissed (button, Back, or dismiss(true) from onPause). */
    public static void showModal(Dialog d) {
        boolean[] closed = {false};
        d.setOnDismissListener(x -> {
            closed[0] = true;
            open.remove(d);
        });
        open.add(d);
        d.show();
        waitUntil(() -> closed[0]);
    }

    /** Closes every open modal dialog (their callers then return with the cancel result). */
    public static void dismiss(boolean closeAll) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) d.dismiss();
    }

    /**
     * On the main thread: dispatches the main queue's messages (nested loop) until done; elsewhere: polls.
     * MessageQueue.next() is the framework's own blocking fetch, so this works on a device and under Robolectric.
     */
    public static void waitUntil(BooleanSupplier done) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            while (!done.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            return;
        }
        MessageQueue queue = Looper.myQueue();
        while (!done.getAsBoolean()) {
            Message m;
            try {
                if (next == null) {
                    next = MessageQueue.class.getDeclaredMethod("next");
                    next.setAccessible(true);
                }
                m = (Message) next.invoke(queue);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (m == null) return; // the looper is quitting
            m.getTarget().dispatchMessage(m);
        }
    }
}
