/*
 * Runs one account-card screen that shows, creates and edits a single row of the CardA table.
 * Android lifecycle callbacks are passed to the static processBA, which calls the underscore subs
 * below by name: activity_create, activity_resume, activity_pause, button clicks and keypress.
 * Building the screen is delayed. onCreate installs an empty BALayout, WaitForLayout polls until
 * it has a size, and afterFirstLayout then creates activityBA and raises globals and
 * activity_create in that order. The card subs share mostCurrent's view wrappers and the static
 * fields _tcode, _numrec, _lcode, _rmoney, _ok and _b_exit. Every read and write goes either
 * through main._sqldb queries or through _cl1 helper calls, depending on main._databasetype.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it. Every static sub below reaches
 * the views through mostCurrent, so those subs only work while an instance is current.
 */
public class frmn201 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and
	 * afterFirstLayout compare against it to drop work meant for an instance that is no longer in
	 * front.
	 */
	public static frmn201 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true once by WaitForLayout, so afterFirstLayout
	 * runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes. While it is true onCreate builds processBA,
	 * and it reaches activity_create as the first-time flag. Later instances reuse the existing
	 * processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives individual activity instances. The subs below raise events and
	 * message boxes through it or through activityBA.
	 */
	public static BA processBA;
	/**
	 * Per-instance and null until afterFirstLayout. onResume uses that null to tell a first start
	 * from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
	    /**
	     * Created lazily by addMenuItem. Null means no items were added, and onCreateOptionsMenu
	     * then returns false.
	     */
	    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next non-first onCreate finishes it if
     * it still exists and is a different object, so only one instance stays alive. onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists lookups. Null means the lookup has not happened yet, so each
     * check runs at most once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Only the first creation builds processBA, using the application context rather than the
        // activity so it can outlive this instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn201");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn201).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before any content is set, so these window
        // settings have to stay ahead of setContentView below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Assigned before the layout exists so WaitForLayout, which checks mostCurrent, works on
        // this instance.
        mostCurrent = this;
        // Clears the previous instance's activityBA reference. afterFirstLayout stores the new
        // one, so nothing uses a stale activity context in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout created next actually runs for this instance instead of
		// returning early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and it is posted here with a 5 ms delay only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has been measured. It then fixes
	 * the layout's LayoutParams to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second copy of the runnable that was queued after the first one already
			// finished the work.
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before the layout was measured, so
			// polling stops.
			if (mostCurrent == null)
				return;
			
			// A width of 0 means Android has not laid the view out yet. The runnable re-posts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the LayoutParams so later layout passes keep these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and then raises events in a fixed order: SHELL and CREATE in
	 * shell mode, process globals, globals, activity_create, and finally activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for its layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn201");
        
        // Published through a weak reference so the process-wide BA does not keep this activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only. SHELL is raised just on the very first creation, and CREATE hands the
        // activity objects to the shell before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn201", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters here. _globals, reached through initializeGlobals, creates the
        // wrappers, _cl1 and _cl2 that _activity_create dereferences. Skipping it would leave
        // those fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
 		BA.LogInfo("** Activity (frmn201) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so every later creation in this process passes false and
		// reuses processBA.
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        // Raised directly here because onResume already ran while activityBA was still null, and
        // so it did not post its own ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn201) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so menu items added
        // during activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
        	e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is looked up by reflection so the code still loads on older
                    // platforms. Any failure is only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul to match the lowercase sub names used for
            // dispatch, such as "activity_resume".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * The focus event is raised only when a matching sub exists, which avoids dispatch work on
     * every focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item's lowercased event name. A click raises "<name>_click" with the item
	 * title as the sender and always reports the click as handled.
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
    /**
     * Returns the module class. _creating_card passes it to the _initialize calls of _scode,
     * _sname, _smoney and _note.
     */
    public static Class<?> getObject() {
		return frmn201.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);

	}
/**
 * Runs activity_keypress either directly or posted. kc carries the key code for the posted form.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// A null or true result means the sub handled the key. False on Back finishes the
		// activity, and false on any other key reports the key as unhandled. Example: Back with
		// _b_exit false returns Not(_sub_close()). Choosing Cancel makes that true, so the key is
		// consumed and the screen stays open.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn201) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Drops the previousOne reference so a later onCreate does not try to finish an instance
        // that is already gone.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
		anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}


    /**
     * Passes the result to processBA first and then lets a hook see the request and result codes.
     * The data intent is not given to the hook.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh wrappers and reset
	 * statics for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Holds the activity weakly. If a different instance, or none, is current when it runs, the
     * resume event is dropped, for example when a pause came between the post and its execution.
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
            BA.LogInfo("** Activity (frmn201) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
    /**
     * Raises one activity_permissionresult event per permission with a granted flag. The flag
     * tests grantResults[i] == 0, which is PackageManager.PERMISSION_GRANTED. The loop expects
     * permissions and grantResults to have the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
	 * including a missing class or method, is rethrown as a RuntimeException and stops
	 * afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created fresh in _globals. _head, _l_title, _scrollview1 and the three buttons are used after
 * LoadLayout in _activity_create. _lbl1, _lbl2, _edtext1 and _edtext2 act as position and style
 * templates for the rows that _creating_card builds.
 */
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * Input widgets of the shown custom types. _creating_card initializes them with their event
 * prefixes SMoney, SCode, SName and Note and places them in the scroll panel.
 */
public spinners _smoney = null;
public textedit _scode = null;
public textedit _sname = null;
public textedit _note = null;
/**
 * _maden, _daen, _rased and _srased are created by code, not by the layout file. _fill_card writes
 * formatted values into them, and 0 or an empty string when no row is loaded.
 */
public anywheresoftware.b4a.objects.LabelWrapper _maden = null;
public anywheresoftware.b4a.objects.LabelWrapper _daen = null;
public anywheresoftware.b4a.objects.LabelWrapper _rased = null;
public anywheresoftware.b4a.objects.LabelWrapper _srased = null;
/**
 * Caption labels created in _creating_card. Their text follows main._xlang and is also reused as
 * hints for the inputs.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
/**
 * Helper objects for database and formatting calls. _activity_create initializes them with
 * processBA before any sub uses them.
 */
public class1 _cl1 = null;
public class2 _cl2 = null;
/**
 * Number of the loaded CardA row. 0 means no row exists yet, and _s_save then creates an empty row
 * and takes its number.
 */
public static int _numrec = 0;
/**
 * A shared result flag rather than a return value. _is_older, _s_save, _sub_close and
 * _btn_new_click set it, and callers read it right after the call.
 */
public static boolean _ok = false;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * True once _sub_close has decided to finish the screen. _activity_keypress then stops asking
 * again on later Back presses.
 */
public static boolean _b_exit = false;
/**
 * Code of the row loaded or saved last. It is empty for a card that has no stored row, and when it
 * is non-empty _s_save copies renames into CardF and Constants.
 */
public static String _lcode = "";
/**
 * Code of the card to load. It is copied from main._tcode on create, cleared for a new card and
 * set after a successful save.
 */
public static String _tcode = "";
/**
 * Currency value from the card's RMoney column or from the user default. _s_save replaces it with
 * the RMoney of the selected currency.
 */
public static String _rmoney = "";
public main _main = null;
public menu _menu = null;
public frmn205 _frmn205 = null;
public frma101 _frma101 = null;
public frma201 _frma201 = null;
public files _files = null;
public starter _starter = null;
public frmnew _frmnew = null;
public frmhosting _frmhosting = null;
public about _about = null;
public frma202 _frma202 = null;
public frma203 _frma203 = null;
public frmn203 _frmn203 = null;
public frma204 _frma204 = null;
public frmn204 _frmn204 = null;
public frmn202 _frmn202 = null;
public frmn101 _frmn101 = null;
public frma102 _frma102 = null;
public frmn102 _frmn102 = null;
public frma103 _frma103 = null;
public frmn103 _frmn103 = null;
public frma104 _frma104 = null;
public frmn104 _frmn104 = null;
public frma105 _frma105 = null;
public frmn105 _frmn105 = null;
public frma205 _frma205 = null;
public frma206 _frma206 = null;
public frmn206 _frmn206 = null;
public users _users = null;
public constants _constants = null;
/**
 * Loads the layout and colours, sets the title by language, initializes _cl1 and _cl2, takes the
 * card code from main._tcode and sets the button images. It then opens the data store, builds the
 * rows and fills them with the user-default currency. When main._databasetype is false and
 * _open_database fails, the activity finishes and no rows are built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// main._xlang 0 selects the Arabic text. Any other value selects English, and the subs below
// follow the same convention.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة الحساب"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Account Card"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_tcode = mostCurrent._main._tcode;
_numrec = (int) (0);
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[12].getObject());
// Two storage paths: true uses the SQLite handle main._sqldb, and false uses _cl1's
// _open_database.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
// The early return only skips the identical tail below. Both the reopen path and the normal path
// end up building and filling the card with _b_exit false.
if (true) return "";
 };
 }else {
// If the other store cannot be opened, the screen finishes before any row or currency list is
// built.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Only Back with _b_exit false asks _sub_close. It returns true (consume the key) when closing was
 * refused, and false when the screen is closing. Every other case returns false, so the caller
 * finishes the activity on Back or lets the default handling run for other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
/**
 * Closes main._sqldb on every pause, and _activity_resume reopens it when it is not initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the store that _activity_pause closed. On the non-SQLite path a failed open finishes the
 * screen. The fields already on screen are not reloaded.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
if (true) return "";
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
return "";
}
/**
 * Stores _sub_close's result, so a refused close leaves _b_exit false and Back will ask again.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * When main._users_check[0] is set, the user is asked whether to save first. Cancel keeps the
 * current card. Yes saves, and a failed validation in _s_save sets _ok false, which also keeps the
 * card. No, or a good save, clears _tcode and _numrec and reloads with false so the chosen
 * currency stays. Save is then enabled even if _enabled_buttons disabled it.
 */
public static String  _btn_new_click() throws Exception{
int _action = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
_action = 0;
if (mostCurrent._main._xlang==0) { 
_action = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_action = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_action==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_action==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
 };
 };
if (_ok) { 
_tcode = "";
_numrec = (int) (0);
_fill_card(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The toast appears only when _s_save left _ok true and _xlang is 0 or 1. Failures have already
 * shown their own message box inside _s_save.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates the captions and inputs and places them as rows in the scroll view's panel. It takes
 * positions, sizes and fonts from the designer templates: _lbl1 and _edtext1 for xlang 0, _lbl2
 * and _edtext2 otherwise. Each row advances _top by _gap. The panel height becomes the final _top,
 * and the currency spinner is filled from _cl2.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _gap = 0;
int _sint = 0;
int _p_left1 = 0;
int _p_left2 = 0;
main._acc_y _account = null;
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
mostCurrent._srased.Initialize(mostCurrent.activityBA,"SRased");
mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
mostCurrent._label15.Initialize(mostCurrent.activityBA,"label15");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رمز الحساب"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("العملة المعتمدة"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("الأرصدة الحالية"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("مجموع المقبوض"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("مجموع المدفوع"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("الرصيد الحالي"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("ملاحظات"));
_top = mostCurrent._edtext1.getTop();
// The row pitch is the template's top plus its height. Example: an _edtext1 top of 10 and a height
// of 40 give a gap of 50, so rows start at 10, 60, 110 and so on.
_gap = (int) (_top+mostCurrent._edtext1.getHeight());
_p_left1 = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_p_left2 = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// _screenmod decides the code field's size. A true result uses the template's full width.
// Otherwise the field is 25% of the width and starts at _p_left1. Example: lbl1 left 300 on a
// 400-pixel width gives a 100-pixel field at x 200.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
 }else {
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),_p_left1,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Each value label is twice the caption width and ends exactly where the caption begins. Example:
// lbl1 left 300 and width 80 give _sint 60, a value from 60 to 220 and a caption from 220 to 300.
_sint = (int) (mostCurrent._lbl1.getLeft()-(3*mostCurrent._lbl1.getWidth()));
_p_left1 = (int) (mostCurrent._lbl1.getLeft()-mostCurrent._lbl1.getWidth());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_sint,_top,(int) (2*mostCurrent._lbl1.getWidth()),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),_p_left1,_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_sint,_top,(int) (2*mostCurrent._lbl1.getWidth()),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),_p_left1,_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
// _srased sits to the left of the balance value. It starts 80dip before _sint and is 70dip wide,
// which leaves a 10dip gap.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),(int) (_sint-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_sint,_top,(int) (2*mostCurrent._lbl1.getWidth()),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),_p_left1,_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_gap);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Account Code"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("Balances"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Debits Total"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Credits Total"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("Balance"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("Notes"));
_top = mostCurrent._edtext1.getTop();
// This layout uses _edtext2 and _lbl2 instead: captions sit at _edtext2's left and inputs share
// its left edge and width.
_gap = (int) (_top+mostCurrent._edtext2.getHeight());
_p_left1 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_p_left2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
 }else {
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// Value labels start right after a caption of _lbl2's width and are 2 × _lbl1's width wide.
// Example: _edtext2 left 20 and _lbl2 width 80 put the values at x 100.
_sint = (int) (mostCurrent._edtext2.getLeft()+mostCurrent._lbl2.getWidth());
_p_left1 = (int) (2*mostCurrent._lbl1.getWidth());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),mostCurrent._edtext2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_sint,_top,_p_left1,mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),mostCurrent._edtext2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_sint,_top,_p_left1,mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),mostCurrent._edtext2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_sint,_top,_p_left1,mostCurrent._lbl2.getHeight());
// On this side _srased follows the balance value with a 10dip gap and has the same width as the
// values.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),(int) (_sint+_p_left1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_top,_p_left1,mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_top = (int) (_top+_gap);
 };
// In both layouts the captions and values copy text size and typeface from _lbl1. Captions 12 to
// 14 get their own colour, and the value labels are centred white text on a drawn background.
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label11.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label12.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label13.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label13.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label14.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label14.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label14.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label15.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label15.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label15.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._maden.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._maden.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._daen.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._daen.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._rased.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._rased.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._srased.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._srased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69)));
mostCurrent._srased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._srased.setTypeface(mostCurrent._lbl1.getTypeface());
// The inputs take their text size from _edtext1 in both languages. The code and name fields get
// length limits of 9 and 50, and notes may span several lines.
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._note._setsingleline(anywheresoftware.b4a.keywords.Common.False);
// The hints reuse the caption text, so they follow the selected language without separate strings.
mostCurrent._scode._sethint(mostCurrent._label1.getText());
mostCurrent._sname._sethint(mostCurrent._label2.getText());
mostCurrent._note._sethint(mostCurrent._label15.getText());
// Setting the panel height to the final _top lets the scroll view reach the last row.
mostCurrent._scrollview1.getPanel().setHeight(_top);
// Spinner entry i is the SMoney of list item i. _s_save depends on this order when it maps the
// selected index back to an _acc_y, so the spinner must not be sorted or filtered on its own.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
{
final int limit4 = (int) (mostCurrent._list_of_money.getSize()-1);
for (int _i = 0; _i <= limit4; _i++) {
_account = new main._acc_y();
_account = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_account.SMoney);
 }
};
return "";
}
/**
 * Save follows main._new_edit and New follows main._users_checkl[3]. It runs at the end of every
 * _fill_card, so each load resets both buttons.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (3)]);
return "";
}
/**
 * Clears every field and then loads the CardA row whose Code equals _tcode. With ch true, _rmoney
 * and the currency selection first take the user defaults, and a loaded row overrides them. When
 * no row matches, the code field gets the next code from _read_scode(1) and _numrec stays 0.
 */
public static String  _fill_card(boolean _ch) throws Exception{
anywheresoftware.b4a.objects.collections.List _rr = null;
if (_ch) { 
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
 };
mostCurrent._note._settext("");
// The zeros and empty strings stay visible when no row matches, and _lcode is empty, which marks
// the card as not yet stored.
mostCurrent._rased.setText(BA.ObjectToCharSequence(0));
mostCurrent._maden.setText(BA.ObjectToCharSequence(0));
_numrec = (int) (0);
mostCurrent._daen.setText(BA.ObjectToCharSequence(0));
_lcode = "";
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
mostCurrent._srased.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._main._databasetype) { 
// Only the first matching row is used, and the cursor is closed on both branches.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [CardA] Where [Code] = ?",new String[]{_tcode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// A loaded row sets _numrec and _lcode, so a later _s_save updates this row and copies code and
// name changes to rows that reference it.
_rmoney = mostCurrent._cur1.GetString("RMoney");
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// NumberFormat2 uses at least 0 integer digits, at most main._users_digits fraction digits, no
// forced fraction digits and no grouping. Example: 1234.5 with 2 digits shows "1234.5", and 7
// shows "7".
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The status text comes from SRased for xlang 0 and from SRasedE otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRased")));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRasedE")));
 };
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (1)));
 };
 }else {
// _tcode goes through _sqltext before it is quoted. Item 1 of the returned list is read as the
// first row, so a size of 1 or less counts as no match. The numeric indexes below must follow the
// column order of the rows that _data_read returns.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardA Where Code = '"+mostCurrent._cl1._sqltext(_tcode)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
_rr = new anywheresoftware.b4a.objects.collections.List();
_rr.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_numrec = (int) (BA.ObjectToNumber(_rr.Get((int) (0))));
_lcode = BA.ObjectToString(_rr.Get((int) (1)));
_rmoney = BA.ObjectToString(_rr.Get((int) (11)));
mostCurrent._note._settext(BA.ObjectToString(_rr.Get((int) (25))));
mostCurrent._sname._settext(BA.ObjectToString(_rr.Get((int) (2))));
mostCurrent._scode._settext(BA.ObjectToString(_rr.Get((int) (1))));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_rr.Get((int) (10)))));
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rr.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rr.Get((int) (6))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rr.Get((int) (7))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(_rr.Get((int) (8))));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(_rr.Get((int) (9))));
 };
 }else {
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (1)));
 };
 };
_enabled_buttons();
return "";
}
/**
 * Runs on every creation through afterFirstLayout. It creates every wrapper and helper for the new
 * instance and resets the statics before _activity_create copies main._tcode.
 */
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._smoney = new spinners();
mostCurrent._scode = new textedit();
mostCurrent._sname = new textedit();
mostCurrent._note = new textedit();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._srased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
_numrec = (int) (0);
_ok = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
_lcode = "";
_tcode = "";
_rmoney = "";
return "";
}
/**
 * Sets _ok true when the code in _scode is unused or belongs to the current record (_numrec), and
 * false when another record already has it. Example: while editing Number 7, a lookup that returns
 * 7 gives true and one that returns 9 gives false. For a new card with _numrec 0, any existing row
 * gives false.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _rr = null;
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [CardA] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 }else {
// The non-SQLite path runs the same check, reading Number as item 1's first column through _val.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From CardA Where Code = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_rr = new anywheresoftware.b4a.objects.collections.List();
_rr.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_rr.Get((int) (0)))==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cl1._val(_rr.Get((int) (0)))!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Fills a blank code automatically. A blank name or an empty currency selection shows a message
 * and sets _ok false. Otherwise it takes RMoney for the selected currency and checks the code with
 * _is_older. On success it creates the row if needed, updates it by Number and copies renames to
 * referencing rows. A code that is already taken is replaced and the user must save again.
 */
public static String  _s_save() throws Exception{
main._acc_y _account = null;
String _sdate = "";
_account = new main._acc_y();
_sdate = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// trim() makes a code or name of only spaces count as blank.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (1)));
 };
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم الحساب أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Account Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._smoney._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل العملة المعتمدة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type The Currency Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// The selected spinner index is used directly as a _list_of_money index, following the order set
// in _creating_card.
_account = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _account.RMoney;
_is_older();
if (_ok) { 
// A card with no row gets an empty CardA row from _add_rec_empty first, and the update below then
// fills it using the returned Number.
if (_numrec==0) { 
_numrec = mostCurrent._cl1._add_rec_empty((byte) (10),"CardA");
 };
if (mostCurrent._main._databasetype) { 
// The column names and values are paired by position, so adding a column means adding to both
// arrays. SType is always written as 1.
mostCurrent._cl1._sqlite_data_update("CardA",new String[]{"SType","Code","Name","Money","RMoney","Note","UserName","LastDate"},new String[]{BA.NumberToString(1),mostCurrent._scode._text(),mostCurrent._sname._text(),mostCurrent._smoney._selecteditem(),_rmoney,mostCurrent._note._text(),mostCurrent._main._users_username,_sdate}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("CardA","SType = 1, Code = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"', Money = '"+mostCurrent._cl1._sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+mostCurrent._cl1._sqltext(_rmoney)+"', Note = '"+mostCurrent._cl1._sqltext(mostCurrent._note._text())+"', UserName = '"+mostCurrent._cl1._sqltext(mostCurrent._main._users_username)+"', LastDate = '"+mostCurrent._cl1._sqltext(_sdate)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Runs only when _lcode is non-empty, that is for a card that had a stored row when loaded or was
// saved earlier in this session. It rewrites code and name in every CardF slot (1–2) and Constants
// slot (1–14) whose NumCode matches _numrec and whose Code is non-empty. A new slot must be added
// to both storage branches.
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(""))) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code3","Name3"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code3] <> '' And [NumCode3] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code4","Name4"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code4] <> '' And [NumCode4] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code5","Name5"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code5] <> '' And [NumCode5] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code6","Name6"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code6] <> '' And [NumCode6] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code7","Name7"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code7] <> '' And [NumCode7] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code8","Name8"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code8] <> '' And [NumCode8] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code9","Name9"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code9] <> '' And [NumCode9] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code10","Name10"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code10] <> '' And [NumCode10] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code11","Name11"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code11] <> '' And [NumCode11] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code12","Name12"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code12] <> '' And [NumCode12] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code13","Name13"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code13] <> '' And [NumCode13] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code14","Name14"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code14] <> '' And [NumCode14] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("CardF","Code1 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name1 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code1 <> '' And NumCode1 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("CardF","Code2 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name2 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code2 <> '' And NumCode2 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code1 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name1 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code1 <> '' And NumCode1 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code2 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name2 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code2 <> '' And NumCode2 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code3 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name3 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code3 <> '' And NumCode3 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code4 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name4 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code4 <> '' And NumCode4 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code5 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name5 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code5 <> '' And NumCode5 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code6 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name6 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code6 <> '' And NumCode6 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code7 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name7 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code7 <> '' And NumCode7 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code8 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name8 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code8 <> '' And NumCode8 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code9 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name9 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code9 <> '' And NumCode9 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code10 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name10 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code10 <> '' And NumCode10 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code11 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name11 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code11 <> '' And NumCode11 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code12 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name12 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code12 <> '' And NumCode12 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code13 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name13 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code13 <> '' And NumCode13 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code14 = '"+mostCurrent._cl1._sqltext(mostCurrent._scode._text())+"', Name14 = '"+mostCurrent._cl1._sqltext(mostCurrent._sname._text())+"'"," Where Code14 <> '' And NumCode14 = "+BA.NumberToString(_numrec));
 };
 };
// Both codes now point at the saved row, so the next save propagates renames and a reload finds
// this card.
_lcode = mostCurrent._scode._text();
_tcode = mostCurrent._scode._text();
 }else {
// Reached when _is_older finds the code on another record. The code is replaced with the next one
// from _read_scode(1) and _ok is set false, so no row is written until the user saves again.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز الحساب المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Account Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (1)));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Returns whether the screen is closing. When main._users_check[3] is set, the user chooses:
 * Cancel keeps the screen, Yes saves and closes only if _s_save left _ok true, and No closes.
 * Without that flag it always closes. Finish is called here, and the result is also stored in
 * _b_exit.
 */
public static boolean  _sub_close() throws Exception{
int _action = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
_action = 0;
if (mostCurrent._main._xlang==0) { 
_action = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_action = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_action==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_action==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
 };
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
}
