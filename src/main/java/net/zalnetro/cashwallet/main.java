/*
 * Runs the app's launch screen on Android through the BA runtime. onCreate builds the process-wide
 * BA once and sets up a full-screen window with a BALayout. WaitForLayout then polls until that
 * layout has a width, and afterFirstLayout creates the activity BA, initializes globals and raises
 * activity_create and activity_resume. Lifecycle, menu and key callbacks pass to processBA as
 * hooks or named events, while mostCurrent, previousOne and the static flags track which instance
 * is live. The static _activity_create prepares the local database, reads connection settings into
 * _hosting, starts Files and finishes this screen.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and
	 * isAnyActivityVisible read it to tell whether this screen is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by every onCreate and set true once WaitForLayout has seen a measured layout,
	 * so any poll still queued after that returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. It decides whether onCreate builds
	 * processBA, and it reaches activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the whole _process_globals chain runs at most once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it so two instances do not stay alive together, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA and sets the device scale. Later
		// creations reuse the static processBA, which is why the else branch can call it directly.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, which is why the window features are
		// set ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // The shared activity reference is dropped here and replaced only in afterFirstLayout,
        // once a BA bound to the new layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true. When it returns
        // false, nothing in this method schedules wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on BA.handler until the current layout has a width. It then hands
	 * over to afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll tries again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size. For example, a measured 1080 by
			// 1920 layout keeps exactly those dimensions afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Returns without work if another instance became current while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets ViewWrapper.lastId to 0 before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL (first time only) and CREATE events, and the
        // ActivityWrapper is then re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before initializeGlobals and activity_create, because those
        // handlers use the SQL objects, folders and images that this call creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so that handler sees true only on the first
		// creation in the process.
		isFirst = false;
		// activity_create runs app code. If another instance became mostCurrent meanwhile, the
		// resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and above, invalidateOptionsMenu is called through reflection. Any exception
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are collected lazily into menuItems, and onCreateOptionsMenu later turns each one into
	 * an Android menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items collected, this returns false and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            // Items flagged addToBar get setShowAsAction(1), called reflectively
				            // on SDK 11 and above.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);                            
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and clicks raise eventName + "_click". For
			// example, "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This is the item id the code treats as the action-bar home click. It raises
        // activity_actionbarhomeclick and consumes the selection.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
     }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when an activity_windowfocuschanged handler exists, with hasFocus as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored lowercase event name with "_click" appended, passing the item title as
	 * sender, and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists, null until the first key event, so the lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, Back is posted to run later and onKeyDown returns true at once.
			// runDirectly then decides after the callback whether the activity finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. A false result lets super.onKeyDown
				// process the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. A false result
			// finishes the activity for Back and otherwise returns false. For example, a handler
			// that returns false for KEYCODE_BACK leads to finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same rule as keypress: a null or true result from activity_keyup consumes
			// the key, and false falls through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so a later getIntent returns it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran. In that case no
        // pause event is raised and mostCurrent is left untouched.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed, so a pause caused by finish() reports true.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued WaitForLayout and ResumeMessage runs return without
        // work.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered in previousOne, so the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means afterFirstLayout has not run yet. It will raise activity_resume
        // itself, so no ResumeMessage is posted, which avoids a double resume.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was posted
     * for is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");            
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // The full result goes to processBA, but the hook receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	// Raises one activity_permissionresult event per permission with the name and a flag. The flag
	// is true when the grant value is 0, which Android uses for a granted permission. The loop
	// indexes grantResults with the permissions index.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
public static void initializeProcessGlobals() {
    // The flag is set before the calls run. If one throws, the error is rethrown as a
    // RuntimeException and the chain still does not run again.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    // main runs first, so its database objects, folders and image arrays exist before the
		    // other classes' process globals run.
		    main._process_globals();
		    menu._process_globals();
		    frmn205._process_globals();
		    frma101._process_globals();
		    frma201._process_globals();
		    files._process_globals();
		    starter._process_globals();
		    frmnew._process_globals();
		    frmhosting._process_globals();
		    about._process_globals();
		    frma202._process_globals();
		    frma203._process_globals();
		    frmn203._process_globals();
		    frma204._process_globals();
		    frmn204._process_globals();
		    frmn201._process_globals();
		    frmn202._process_globals();
		    frmn101._process_globals();
		    frma102._process_globals();
		    frmn102._process_globals();
		    frma103._process_globals();
		    frmn103._process_globals();
		    frma104._process_globals();
		    frmn104._process_globals();
		    frma105._process_globals();
		    frmn105._process_globals();
		    frma205._process_globals();
		    frma206._process_globals();
		    frmn206._process_globals();
		    users._process_globals();
		    constants._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Returns true when any listed class has a non-null mostCurrent. Every term is evaluated because
 * the code uses | rather than ||.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (frmn205.mostCurrent != null);
vis = vis | (frma101.mostCurrent != null);
vis = vis | (frma201.mostCurrent != null);
vis = vis | (files.mostCurrent != null);
vis = vis | (frmnew.mostCurrent != null);
vis = vis | (frmhosting.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (frma202.mostCurrent != null);
vis = vis | (frma203.mostCurrent != null);
vis = vis | (frmn203.mostCurrent != null);
vis = vis | (frma204.mostCurrent != null);
vis = vis | (frmn204.mostCurrent != null);
vis = vis | (frmn201.mostCurrent != null);
vis = vis | (frmn202.mostCurrent != null);
vis = vis | (frmn101.mostCurrent != null);
vis = vis | (frma102.mostCurrent != null);
vis = vis | (frmn102.mostCurrent != null);
vis = vis | (frma103.mostCurrent != null);
vis = vis | (frmn103.mostCurrent != null);
vis = vis | (frma104.mostCurrent != null);
vis = vis | (frmn104.mostCurrent != null);
vis = vis | (frma105.mostCurrent != null);
vis = vis | (frmn105.mostCurrent != null);
vis = vis | (frma205.mostCurrent != null);
vis = vis | (frma206.mostCurrent != null);
vis = vis | (frmn206.mostCurrent != null);
vis = vis | (users.mostCurrent != null);
vis = vis | (constants.mostCurrent != null);
return vis;}

/**
 * A value holder. Initialize sets IsInitialized to true, both strings to empty and SolM to 0.
 */
public static class _acc_y{
public boolean IsInitialized;
public String SMoney;
public String RMoney;
public double SolM;
public void Initialize() {
IsInitialized = true;
SMoney = "";
RMoney = "";
SolM = 0;
}
@Override
public String toString() {
return "[IsInitialized=" + IsInitialized + ", SMoney=" + SMoney + ", RMoney=" + RMoney + ", SolM=" + SolM + "]";
}}
/**
 * Holds the server connection settings that _read_settings fills. toString leaves out Password.
 */
public static class _connection{
public boolean IsInitialized;
public String HostName;
public String DatabaseName;
public String UserName;
public String Password;
public int SType;
public void Initialize() {
IsInitialized = true;
HostName = "";
DatabaseName = "";
UserName = "";
Password = "";
SType = 0;
}
@Override
public String toString() {
return "[IsInitialized=" + IsInitialized + ", HostName=" + HostName + ", DatabaseName=" + DatabaseName + ", UserName=" + UserName + ", SType=" + SType + "]";
}}
/**
 * Holds a pair of date strings, FDate and TDate, which Initialize sets to empty.
 */
public static class _dates{
public boolean IsInitialized;
public String FDate;
public String TDate;
public void Initialize() {
IsInitialized = true;
FDate = "";
TDate = "";
}
@Override
public String toString() {
return "[IsInitialized=" + IsInitialized + ", FDate=" + FDate + ", TDate=" + TDate + "]";
}}
/**
 * Holds a Row and Col pair, which Initialize sets to 0.
 */
public static class _rowcol{
public boolean IsInitialized;
public int Row;
public int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
public String toString() {
return "[IsInitialized=" + IsInitialized + ", Row=" + Row + ", Col=" + Col + "]";
}}
/**
 * Holds a user id and name, which Initialize sets to 0 and empty.
 */
public static class _users_list{
public boolean IsInitialized;
public int User_Id;
public String UserName;
public void Initialize() {
IsInitialized = true;
User_Id = 0;
UserName = "";
}
@Override
public String toString() {
return "[IsInitialized=" + IsInitialized + ", User_Id=" + User_Id + ", UserName=" + UserName + "]";
}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A local SQLite handle that _create_database and _read_settings each open and close around a
 * single use.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
public static anywheresoftware.b4a.sql.SQL _tempsqldb = null;
public static anywheresoftware.b4a.mysql.MySQL _mysqldb = null;
public static com.velrero.MSSQL.MSSQL _mssqldb = null;
/**
 * Created and initialized in _process_globals, then overwritten field by field from the
 * ConnectionToServer table.
 */
public static net.zalnetro.cashwallet.main._connection _hosting = null;
/**
 * Absolute folder paths that _process_globals fills through _makedir. The database lives under
 * _dblocation.
 */
public static String _dblocation = "";
public static String _tplocation = "";
public static String _bklocation = "";
public static String _datafile = "";
public static String _dataname = "";
public static boolean _databasetype = false;
public static int _xlang = 0;
public static int _headbackcolor = 0;
public static int _footerbackcolor = 0;
public static int _backcolor = 0;
public static int _bordercolor = 0;
public static double _reheight = 0;
public static double _scale = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_menu = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_service = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_files = null;
public static int _users_number = 0;
public static String _users_username = "";
/**
 * Sized 170 and 40 in _process_globals.
 */
public static boolean[] _users_checkl = null;
public static boolean[] _users_check = null;
public static String _users_money = "";
public static String _users_rmzmoney = "";
public static double _users_solm = 0;
public static String _users_code1 = "";
public static String _users_code2 = "";
public static String _users_code3 = "";
public static String _users_code4 = "";
public static String _users_name1 = "";
public static String _users_name2 = "";
public static String _users_name3 = "";
public static String _users_name4 = "";
public static int _users_numcode1 = 0;
public static int _users_numcode2 = 0;
public static int _users_numcode3 = 0;
public static int _users_numcode4 = 0;
public static String _users_title1 = "";
public static String _users_title2 = "";
public static String _users_title3 = "";
public static byte _users_digits = (byte)0;
public static String _stitle = "";
public static int _t_numrec = 0;
public static String _tcode = "";
public static String _tname = "";
public static String _tcoder = "";
public static String _tmoney = "";
public static int _t_numinv = 0;
public static String _f_date = "";
public static String _t_date = "";
public static boolean _new_edit = false;
public static boolean _is_save = false;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
public net.zalnetro.cashwallet.files _files = null;
public net.zalnetro.cashwallet.starter _starter = null;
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
/**
 * Shows L_Welcome, then builds Database.db if it is missing, reads the settings, starts Files and
 * finishes. This screen therefore never stays open.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Welcome",mostCurrent.activityBA);
// The database is built from the asset script only when Database.db does not yet exist in
// _dblocation.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dblocation,"Database.db")==anywheresoftware.b4a.keywords.Common.False) { 
_create_database();};
_read_settings();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opening with the create flag set makes the file, the asset script then fills it, and the handle
 * is closed again.
 */
public static String  _create_database() throws Exception{
_sqldb.Initialize(_dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
_exec_sql_asset(_sqldb,"database.sql",null);
_sqldb.Close();
return "";
}
/**
 * Runs a SQL script from assets one line per statement, so a statement must fit on a single line.
 * Lines with "?" take the next row of _params in order. For example, "INSERT INTO T VALUES (?, ?)"
 * with _params {{1,"a"}} binds row 0 and moves _n to 1.
 */
public static String  _exec_sql_asset(anywheresoftware.b4a.sql.SQL _db,String _asset,Object[][] _params) throws Exception{
java.util.Scanner _sc = null;
String _st = "";
int _n = 0;
_sc = new java.util.Scanner(BA.applicationContext.getAssets().open(_asset),"UTF-8");
while (_sc.hasNextLine()) {
_st = _sc.nextLine().trim();
// Lines are trimmed first, so blank lines and lines beginning with "--" after trimming are
// skipped.
if ((_st).equals("") || _st.startsWith("--")) { 
continue;};
if (_st.contains("?")) { 
_db.ExecNonQuery2(_st,anywheresoftware.b4a.keywords.Common.ArrayToList(_params[_n]));
_n = (int) (_n+1);
 }else {
_db.ExecNonQuery(_st);
 };
}
_sc.close();
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * A null parent falls back to the internal files dir. getExternalFilesDir can return null, so Temp
 * and Backup may end up internal. mkdirs' result is ignored and the path is returned either way.
 */
private static String _makedir(java.io.File _parent,String _name) {
java.io.File _f = new java.io.File(_parent==null ? BA.applicationContext.getFilesDir() : _parent,_name);
_f.mkdirs();
return _f.getAbsolutePath();
}
public static String  _process_globals() throws Exception{
// Creates the SQLite, MySQL and MSSQL objects here. The SQLite handle is opened only later, in
// _create_database and _read_settings.
_sqldb = new anywheresoftware.b4a.sql.SQL();
_tempsqldb = new anywheresoftware.b4a.sql.SQL();
_mysqldb = new anywheresoftware.b4a.mysql.MySQL();
_mssqldb = new com.velrero.MSSQL.MSSQL();
_hosting = new net.zalnetro.cashwallet.main._connection();
_hosting.Initialize();
_dblocation = _makedir(BA.applicationContext.getFilesDir(),"Database");
_tplocation = _makedir(BA.applicationContext.getExternalFilesDir(null),"Temp");
_bklocation = _makedir(BA.applicationContext.getExternalFilesDir(null),"Backup");
// Fixed RGB colours for the header, footer, background and borders.
_headbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (101),(int) (192));
_footerbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (207),(int) (216),(int) (220));
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (164),(int) (174));
_reheight = 1;
_scale = 1;
// Each image array comes from class1._loading_images, called with two int arguments.
_images_menu = new net.zalnetro.cashwallet.class1()._loading_images((int) (1),(int) (19));
_images_service = new net.zalnetro.cashwallet.class1()._loading_images((int) (2),(int) (16));
_images_files = new net.zalnetro.cashwallet.class1()._loading_images((int) (5),(int) (10));
_users_checkl = new boolean[(int) (170)];
_users_check = new boolean[(int) (40)];
return "";
}
/**
 * Reads only the first row of ConnectionToServer into _xlang and _hosting. With an empty table,
 * _xlang stays 0 and _hosting keeps the empty values from Initialize.
 */
public static String  _read_settings() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
_cur.setObject(_sqldb.ExecQuery("Select * From [ConnectionToServer]"));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_xlang = _cur.GetInt("Lang");
_hosting.HostName = _cur.GetString("HostName");
_hosting.DatabaseName = _cur.GetString("DatabaseName");
_hosting.UserName = _cur.GetString("UserName");
_hosting.Password = _cur.GetString("Password");
_hosting.SType = _cur.GetInt("SType");
 };
_cur.Close();
_sqldb.Close();
return "";
}
}
