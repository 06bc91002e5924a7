/*
 * Runs as the Android service that sets up the process-wide BA object and loads its table of subs
 * from this class, creating both only on the first onCreate. When the StarterHelper accepts the
 * creation, it initialises the process globals through the main class and raises service_create.
 * Start and destroy requests are logged and forwarded as the service_start and service_destroy
 * events through that same shared object.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service{
	/**
	 * Reassigned on every onCreate, so it always points at the newest instance of the service.
	 */
	static starter mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The static BA survives for the life of the process, so a re-created service reuses the
        // existing object and its loaded sub table instead of building another.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.starter");
            processBA.loadHtSubs(this.getClass());
        }
        // Globals are initialised and service_create is raised only when the helper returns true
        // for this creation; otherwise onCreate just waits for layouts.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            initializeProcessGlobals();
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// handleStart is handed to the helper as a Runnable, so it runs whenever the helper
		// invokes it, not necessarily during this call.
		ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }});
		// START_NOT_STICKY tells Android not to re-create the service after the process is killed
		// unless new intents are pending.
		return android.app.Service.START_NOT_STICKY;
	}
	private void handleStart(android.content.Intent intent) {
		BA.LogInfo("** Service (starter) Start **");
		anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
		// With a null intent the wrapper is left without an object, and service_start still fires
		// with that empty wrapper.
		if (intent != null)
			iw.setObject(intent);
		processBA.raiseEvent(null, "service_start", iw);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the class named after the package plus ".main" and calls its static
			// initializeProcessGlobals; any failure, including a missing class or method, is
			// rethrown unchecked out of onCreate.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.cashwallet.main _main = null;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
public net.zalnetro.cashwallet.files _files = null;
public net.zalnetro.cashwallet.frmnew _frmnew = null;
public net.zalnetro.cashwallet.frmhosting _frmhosting = null;
public net.zalnetro.cashwallet.about _about = null;
public net.zalnetro.cashwallet.frma202 _frma202 = null;
public net.zalnetro.cashwallet.frma203 _frma203 = null;
public net.zalnetro.cashwallet.frmn203 _frmn203 = null;
public net.zalnetro.cashwallet.frma204 _frma204 = null;
public net.zalnetro.cashwallet.frmn204 _frmn204 = null;
public net.zalnetro.cashwallet.frmn201 _frmn201 = null;
public net.zalnetro.cashwallet.frmn202 _frmn202 = null;
public net.zalnetro.cashwallet.frmn101 _frmn101 = null;
public net.zalnetro.cashwallet.frma102 _frma102 = null;
public net.zalnetro.cashwallet.frmn102 _frmn102 = null;
public net.zalnetro.cashwallet.frma103 _frma103 = null;
public net.zalnetro.cashwallet.frmn103 _frmn103 = null;
public net.zalnetro.cashwallet.frma104 _frma104 = null;
public net.zalnetro.cashwallet.frmn104 _frmn104 = null;
public net.zalnetro.cashwallet.frma105 _frma105 = null;
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
