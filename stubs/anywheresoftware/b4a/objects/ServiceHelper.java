// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.ServiceHelper): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    /**
     * Starts the starter service once per process before the first activity lays out.
     * startFromActivity returns true when the starter is already created (the activity then posts its
     * WaitForLayout itself); otherwise the runnable is kept, Context.startService is called once, and
     * runWaitForLayouts() runs the kept runnables - called by starter.onCreate, and also posted right away
     * on the main handler. On a device whichever comes first runs them (the other finds the list empty);
     * under Robolectric startService never creates the service, so the posted call is what lets the
     * activity lay out. The service is never instantiated here, so it is never created twice.
     */
    public static class StarterHelper {
        private static boolean starterCreated, startRequested;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean dontStart) {
            if (starterCreated) return true;
            waitForLayouts.add(waitForLayout);
            if (!startRequested && !dontStart) {
                startRequested = true;
                try {
                    processBA.context.startService(new Intent(processBA.context,
                            Class.forName(processBA.packageName + ".starter")));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            BA.handler.post(StarterHelper::runWaitForLayouts);
            return false;
        }

        /** Called from a service's onCreate; true = go on and raise service_create. */
        public static boolean startFromServiceCreate(BA processBA, boolean dontWaitForStarter) {
            // dontWaitForStarter is ignored and true is always returned, so a service goes on to
            // service_create at once; B4A's StarterHelper can instead hold a service's create
            // until the starter service has been created.
            if (processBA.className.endsWith(".starter")) starterCreated = true;
            return true;
        }

        public static void runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : l) BA.handler.post(r);
        }

        public static void onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
        }
    }
}
