/*
 * Shows and edits one currency card, a row of the CardY table, inside a full-screen Android
 * activity. The lifecycle methods create a shared process BA once, wait until the root layout has
 * a size, then raise globals, activity_create and activity_resume, which reach the static
 * underscore methods further down. _activity_create loads the layout, opens the database, builds
 * the input rows in _creating_card and loads record _numrec in _fill_card; the buttons and the
 * back key then go through _s_save and _sub_close. Each read and write has two paths, chosen by
 * main's _databasetype: a local SQLite connection or calls on _cl1. State lives in static fields
 * and in the instance that mostCurrent points at, so the static methods assume an active instance.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn203 extends Activity implements B4AActivity{
	/**
	 * The instance whose views and BA the static methods use. It is set in onCreate and onResume
	 * and set to null in onPause, so code that runs while the screen is paused must not rely on
	 * it.
	 */
	public static frmn203 mostCurrent;
	/**
	 * True once WaitForLayout has run the create step for the current instance. Each onCreate
	 * resets it so the new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first instance and shared by every later instance; all events
	 * of this screen are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, built in afterFirstLayout. It stays null until the layout has been
     * measured, and onResume checks that before posting a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem; created on first use and turned into real menu
     * entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate: the title bar is removed and the window is made full
	 * screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing, so the next new instance
     * can finish it.
     */
    public static WeakReference<Activity> previousOne;

public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
/**
 * _lbl1 with _edtext1 and _lbl2 with _edtext2 come from the layout and are read only for position
 * and size in _creating_card: the 1 pair places rows when _xlang is 0, the 2 pair otherwise.
 * _edtext1's top and text size and _lbl1's text size and typeface are used by both layouts.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * Drop-down for SolO, filled in _creating_card with the three choices "10", "100" and "1000".
 */
public net.zalnetro.cashwallet.spinners _solo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * The six input fields of the card, created in _globals and placed in the scroll view by
 * _creating_card; _p_money only mirrors _pmoney and takes no typing.
 */
public net.zalnetro.cashwallet.textedit _money = null;
public net.zalnetro.cashwallet.textedit _rmoney = null;
public net.zalnetro.cashwallet.textedit _pmoney = null;
public net.zalnetro.cashwallet.textedit _solm = null;
public net.zalnetro.cashwallet.textedit _soln = null;
public net.zalnetro.cashwallet.textedit _p_money = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
/**
 * Number of the CardY record shown. 0 means the card is not stored yet, and _s_save then creates a
 * record and keeps its number here.
 */
public static int _numrec = 0;
/**
 * Cursor used only on the SQLite path of _fill_card; it is closed right after the row has been
 * read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result list of _cl1._data_read on the non-SQLite path of _fill_card.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Currency name as last loaded or saved, or "" for a new card. _s_save compares it with the typed
 * name to spot a rename.
 */
public static String _lmoney = "";
/**
 * Outcome flag shared by the dialogs and _s_save: set to true before an action and to false by a
 * cancel or a failed save.
 */
public static boolean _ok = false;
/**
 * Set from _sub_close's result; once true, _activity_keypress lets the back key through without
 * asking again.
 */
public static boolean _b_exit = false;
public net.zalnetro.cashwallet.main _main = null;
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

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        // Only the first instance of the process builds processBA, registers this class's methods
        // with loadHtSubs so that events raised by name find them, and records the display density
        // for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn203");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later instance finishes the paused one saved in previousOne, so two copies of this
			// screen are not kept alive; the p != this test keeps it from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn203).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The window feature has to be requested before setContentView below, because Android
		// rejects requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
        mostCurrent = this;
        // Cleared so that no per-activity BA from an older instance is used before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the create step again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here with a 5 ms delay;
        // otherwise this method does not schedule wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
        
	}
	// Waits until the layout has a size before raising the create and resume events.
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated runs once the create step has been done.
			if (afterFirstLayout)
				return;
			// The instance paused or was replaced between posts, so there is nothing to create.
			if (mostCurrent == null)
				return;
			// A width of 0 means the view has not been measured yet, so the check posts itself
			// again every 5 ms; a layout measured on the third try starts the create step about 15
			// ms after the first post.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are fixed to the measured pixel size before any view is added to
			// the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance has become current while this one waited, so this one does no work.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn203");
        
        // The process BA holds only a weak reference to this activity's BA, so it does not keep a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter is reset before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn203", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then globals must run before activity_create, because
        // _activity_create and _creating_card call methods on the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn203) Create, isFirst = " + isFirst + " **");
        // The create event gets the first-time flag, and isFirst is cleared right after so every
        // later instance gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points at this instance after the create event, resume is not
		// raised for it.
		if (this != mostCurrent)
			return;
        // Resume is raised here straight after create. onResume posted no ResumeMessage for this
        // instance, because activityBA was still null then, so resume is not raised twice.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn203) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                // Reflection calls invalidateOptionsMenu on API 11 and later, so menu items added
                // during create are shown.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item added.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; any reflection failure is printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to
				        // the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click then raises that name with
			// "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
       return true; 
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; every other item goes to the default handling and
        // its result is returned.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
        } else {
            return super.onOptionsItemSelected(item); 
        }
        return true;
 }  
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * _creating_card passes this class to every textedit and spinners _initialize call.
     */
    public static Class<?> getObject() {
		return frmn203.class;
	}
    /**
     * Cached results of subExists for the two key events; they stay null until the first key
     * arrives.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup is done once per instance and then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported as handled at
			// once; whether the activity finishes is decided when the posted HandleKeyDelayed
			// runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled inline, and the result decides
				// whether the default handling sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
			// A null or true result from activity_keypress consumes the key. False on the back key
			// finishes the activity here, and false on any other key lets the key pass on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before its first layout; no pause event
        // is raised then.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn203) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as the user-closed flag; _activity_pause then closes the
        // database.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // The static methods must not use this instance while it is paused.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate to be finished.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
         mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for the first layout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The posted resume is dropped if another instance has become current, or if this one
			// paused again before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn203) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then to any registered hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates fresh wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one event is raised per
            // permission, in array order, each with the name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	public static void initializeProcessGlobals() {
		try {
			// main's initializeProcessGlobals is called by reflection; any failure is rethrown as
			// a RuntimeException, so activity creation stops there.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because every line below uses views it provides, such as _head,
// _l_title, the buttons and the template fields.
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// An _xlang of 0 selects the Arabic texts; any other value selects English, here and in
// _creating_card.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة العملة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Currency Card"));
 };
// _cl1 and _cl2 are initialized before the database code below calls _cl1.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
// The card to show is taken from main's _t_numrec; _globals had reset _numrec to 0 just before.
_numrec = mostCurrent._main._t_numrec;
// Button images are taken from main's _images_service at indices 3, 0 and 12.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// On the SQLite path the database is opened only when it is not initialized yet. On the other
// path, a false result from _cl1._open_database finishes the activity and returns before any row
// is built or loaded.
if (mostCurrent._main._databasetype == anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// _sf is initialized here; _s_save and _solm_textchanged call it later.
mostCurrent._sf._initialize(processBA);
// _creating_card builds the input fields that _fill_card then writes into, so the two calls must
// stay in this order.
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The && tests run left to right, so _sub_close runs only for back while _b_exit is false. If it
// returns false (cancel), true consumes the key and the screen stays; if it returns true, or
// _b_exit was already true, false lets HandleKeyDelayed finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit) && anywheresoftware.b4a.keywords.Common.Not(_sub_close())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, for either database type; _activity_resume opens it
// again.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// The same open steps as in _activity_create run on each resume, so a database closed in
// _activity_pause is open again; the SQLite path skips the open when it is already initialized.
if (mostCurrent._main._databasetype == anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// _sub_close decides both whether the screen closes and the new value of _b_exit.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _ch = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Element 0 of main's _users_check decides whether to ask about saving; when it is false, the new
// card is started straight away.
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang ==0) { 
_ch = 0;
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the current card. Yes saves first, and a failed save sets _ok to false and also
// keeps the current card. No discards the edits.
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// With _numrec at 0, _fill_card queries Number = 0; when that returns no row the fields keep their
// blank defaults, and the next save creates a new record.
_numrec = (int) (0);
_fill_card();
// The save button is enabled again after _fill_card, because _fill_card's _enabled_buttons sets it
// from main's _new_edit.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// The toast shows only when _s_save left _ok true, and only for _xlang 0 or 1; any other _xlang
// shows nothing.
if (mostCurrent._main._xlang ==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang ==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _creating_card() throws Exception{
int _right = 0;
int _left = 0;
int _fdist = 0;
int _rowtop = 0;
// Each field gets an event prefix ("Money", "RMoney", "PMoney", ...). The "RMoney", "PMoney" and
// "SolM" prefixes match the _rmoney_textchanged, _pmoney_textchanged and _solm_textchanged
// handlers below.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._money._initialize(mostCurrent.activityBA,getObject(),"Money");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._pmoney._initialize(mostCurrent.activityBA,getObject(),"PMoney");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._soln._initialize(mostCurrent.activityBA,getObject(),"SolN");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._solo._initialize(mostCurrent.activityBA,getObject(),"SolO");
mostCurrent._p_money._initialize(mostCurrent.activityBA,getObject(),"P_Money");
if (mostCurrent._main._xlang ==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إسم العملة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("رمز العملة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("جزء العملة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("سعر التعادل"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("المكافئ"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("كل 1 ل.س"));
 // row step: every following row moves down by the first row's top plus its height
_fdist = (int) (mostCurrent._edtext1.getTop()+mostCurrent._edtext1.getHeight());
// PerXToCurrent(25) is a quarter of the activity width. With a width of 1000 px it is 250, so an
// _lbl1 at 700 gives _right = 450 and an _edtext1 at 50 gives _left = 300: the second column of a
// paired row.
_right = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_left = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// The Money field takes the full template width on the first row, at _edtext1's top, with its
// label at _lbl1's left.
mostCurrent._money._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// The second row starts one step below the first; with a top of 10 and a height of 50 the step is
// 60, so rows fall at 10, 70, 130 and so on.
_rowtop = (int) (mostCurrent._edtext1.getTop()+_fdist);
// When _cl1._screenmod returns true, RMoney, PMoney, SolM and SolN each get a full row, giving six
// rows in all with the last one. Otherwise they share rows in pairs, quarter-width each, giving
// four rows.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._rmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._pmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._soln._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
 }else {
// Paired layout: RMoney sits at _right and PMoney at _edtext1's left, both a quarter width wide,
// with PMoney's label placed at _left between them.
mostCurrent._rmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_right,_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._pmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_left,_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_right,_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._soln._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_left,_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_fdist);
 };
// The last row holds the SolO drop-down and the display-only P_Money field, which is a quarter
// width narrower than the template, so the two fit side by side.
mostCurrent._solo._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_right,_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_rowtop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._p_money._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_rowtop,(int) (mostCurrent._edtext1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),mostCurrent._edtext1.getHeight());
// After this step _rowtop is the bottom of the content and becomes the panel height below.
_rowtop = (int) (_rowtop+_fdist);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Currency Name"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Currency Code"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Currency Part"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Unit"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Equality"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("For 1 SYP"));
 // row step: every following row moves down by the first row's top plus its height
_fdist = (int) (mostCurrent._edtext1.getTop()+mostCurrent._edtext2.getHeight());
// The English layout mirrors the positions from 75% of the width. With 1000 px and an _lbl2 at 50
// that is 750 - 50 = 700 for _right, and 700 minus an _lbl2 width of 200 gives 500 for _left.
_right = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
mostCurrent._money._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (mostCurrent._edtext1.getTop()+_fdist);
// Same choice as above: full rows when _screenmod is true, pairs otherwise.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._rmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._pmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._soln._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
 }else {
// In the English pairs RMoney and SolM take _edtext2's left, while PMoney and SolN go to _right
// with their labels at _left.
mostCurrent._rmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._pmoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_right,_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_left,_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._soln._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_right,_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_left,_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
 };
mostCurrent._solo._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_rowtop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// P_Money starts a quarter width right of _edtext2's left, after SolO, and loses that quarter from
// its width.
mostCurrent._p_money._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (mostCurrent._edtext2.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),_rowtop,(int) (mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),mostCurrent._edtext2.getHeight());
_rowtop = (int) (_rowtop+_fdist);
 };
// All six labels copy _lbl1's text size and typeface whichever language is used, so the label
// style comes from the layout's _lbl1.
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
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
// Every field copies _edtext1's text size, including the SolO drop-down.
mostCurrent._money._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._rmoney._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._pmoney._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._solm._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._soln._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._solo._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._p_money._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// Maximum text lengths per field: 25 for the name, 10 for code, part and P_Money, 12 for SolM and
// SolN; SolO gets no limit.
mostCurrent._money._settextlength((int) (25));
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._pmoney._settextlength((int) (10));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._soln._settextlength((int) (12));
mostCurrent._p_money._settextlength((int) (10));
// P_Money takes no typing; its text comes only from _fill_card and _pmoney_textchanged.
mostCurrent._p_money._setinputtype(mostCurrent._soln._input_type_none());
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._soln._setinputtype(mostCurrent._soln._input_type_decimal_numbers());
// SolO choices; _fill_card selects among them by index or by the stored value.
mostCurrent._solo._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"10","100","1000"}));
// The scroll panel is as tall as the rows built: with a top of 10 and a height of 50, four paired
// rows end at 250 and six full rows at 370.
mostCurrent._scrollview1.getPanel().setHeight(_rowtop);
// The hints copy the label texts, so they must be set after the language branch has filled those
// labels.
mostCurrent._soln._sethint(mostCurrent._label5.getText());
mostCurrent._money._sethint(mostCurrent._label1.getText());
mostCurrent._rmoney._sethint(mostCurrent._label2.getText());
mostCurrent._pmoney._sethint(mostCurrent._label3.getText());
mostCurrent._solm._sethint(mostCurrent._label4.getText());
return "";
}
public static String  _enabled_buttons() throws Exception{
// Save follows main's _new_edit and New follows element 147 of main's _users_checkl; both are read
// on each _fill_card.
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (147)]);
return "";
}
public static String  _fill_card() throws Exception{
List _v = null;
// Defaults for an empty card: blank texts, SolM and SolN at "1" and SolO at index 1; these stay
// when no record is found.
mostCurrent._money._settext("");
mostCurrent._rmoney._settext("");
mostCurrent._pmoney._settext("");
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._soln._settext(BA.NumberToString(1));
mostCurrent._solo._setselectedindex((int) (1));
// "" marks a card with no stored name, so the first save does not try to rename anything.
mostCurrent._lmoney = "";
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
// Only the first row with this Number is used.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardY] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// The loaded name is kept so that _s_save can tell whether the user renamed the currency.
mostCurrent._lmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._money._settext(mostCurrent._cur1.GetString("Money"));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
mostCurrent._pmoney._settext(mostCurrent._cur1.GetString("PMoney"));
// SolM shows up to main's _users_digits decimals and SolN up to 4, with no grouping and no forced
// leading digit.
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolN"),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// P_Money shows the stored PMoney text, the same as the PMoney field.
mostCurrent._p_money._settext(mostCurrent._cur1.GetString("PMoney"));
// SolO is selected by looking up the stored text among the drop-down items.
mostCurrent._solo._setselectedindex(mostCurrent._solo._indexof(mostCurrent._cur1.GetString("SolO")));
 };
// The cursor is closed whether or not a row was found.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardY Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
// Only a list with more than one item holds data: the item at index 1 is read as the card, and its
// values at positions 1 to 6 fill Money, RMoney, PMoney, SolM, SolN and SolO.
if (mostCurrent._sqllist.getSize()>1) { 
_v = new List();
_v.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._lmoney = BA.ObjectToString(_v.Get((int) (1)));
mostCurrent._money._settext(BA.ObjectToString(_v.Get((int) (1))));
mostCurrent._rmoney._settext(BA.ObjectToString(_v.Get((int) (2))));
mostCurrent._pmoney._settext(BA.ObjectToString(_v.Get((int) (3))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_v.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_v.Get((int) (5))),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._p_money._settext(BA.ObjectToString(_v.Get((int) (3))));
mostCurrent._solo._setselectedindex(mostCurrent._solo._indexof(BA.ObjectToString(_v.Get((int) (6)))));
 };
 };
// Label 6 shows the currency code from RMoney, so with a code of XYZ the English text reads "For 1
// XYZ = ".
if (mostCurrent._main._xlang ==0) { 
mostCurrent._label6.setText(BA.ObjectToCharSequence("كل 1 "+mostCurrent._rmoney._text()+" = "));
 }else {
mostCurrent._label6.setText(BA.ObjectToCharSequence("For 1 "+mostCurrent._rmoney._text()+" = "));
 };
// Button states are refreshed after every load, including the blank card from New.
_enabled_buttons();
return "";
}
public static String  _globals() throws Exception{
// Every instance gets fresh wrappers here before activity_create, and _numrec, _lmoney, _ok and
// _b_exit start from their defaults.
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._solo = new net.zalnetro.cashwallet.spinners();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._money = new net.zalnetro.cashwallet.textedit();
mostCurrent._rmoney = new net.zalnetro.cashwallet.textedit();
mostCurrent._pmoney = new net.zalnetro.cashwallet.textedit();
mostCurrent._solm = new net.zalnetro.cashwallet.textedit();
mostCurrent._soln = new net.zalnetro.cashwallet.textedit();
mostCurrent._p_money = new net.zalnetro.cashwallet.textedit();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lmoney = "";
_ok = false;
_b_exit = false;
return "";
}
public static String  _pmoney_textchanged(String _old,String _new) throws Exception{
// Keeps the display-only P_Money equal to PMoney on every change.
mostCurrent._p_money._settext(mostCurrent._pmoney._text());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rmoney_textchanged(String _old,String _new) throws Exception{
// Label 6 follows the code typed into RMoney, with the same texts that _fill_card builds.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._label6.setText(BA.ObjectToCharSequence("كل 1 "+mostCurrent._rmoney._text()+" = "));
 }else {
mostCurrent._label6.setText(BA.ObjectToCharSequence("For 1 "+mostCurrent._rmoney._text()+" = "));
 };
return "";
}
public static String  _s_save() throws Exception{
String _lastdate = "";
main._acc_y _sm = null;
// The save date is taken from the current time through _cl1._get_date.
_lastdate = mostCurrent._cl1._get_date(DateTime.getNow());
// A blank or all-space name stops the save: a message is shown, _ok becomes false and nothing is
// written.
if (mostCurrent._money._text().trim().equals("")) { 
if (mostCurrent._main._xlang ==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم العملة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Currency Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// A card with no number gets a new empty CardY record first, and its returned number is kept in
// _numrec.
if (_numrec==0) { 
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (16),"CardY"));
 };
// When _sf._vvvvvvv6 returns 0 for SolM or SolN, the field is set back to "1" before the values
// are written.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
if (mostCurrent._sf._vvvvvvv6(mostCurrent._soln._text())==0) { 
mostCurrent._soln._settext(BA.NumberToString(1));};
// The SQLite path passes column names and texts as arrays, with SolO as the selected item's text;
// the other path builds one SET clause and passes SolO through _sf._vvvvvvv6 as a number.
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("CardY",new String[]{"Money","RMoney","PMoney","SolM","SolN","SolO","UserName","LastDate"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text(),mostCurrent._pmoney._text(),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._soln._text())),mostCurrent._solo._selecteditem(),mostCurrent._main._users_username,_lastdate}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
 // quotes in the typed texts are doubled so they stay inside the SQL string literals
mostCurrent._cl1._data_update("CardY","Money = '"+mostCurrent._money._text().replace("'", "''")+"', RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"', PMoney = '"+mostCurrent._pmoney._text().replace("'", "''")+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", SolN = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._soln._text()))+", SolO = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solo._selecteditem()))+", UserName = '"+mostCurrent._main._users_username.replace("'", "''")+"', LastDate = '"+_lastdate.replace("'", "''")+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// The save flag is raised in main whether or not the card was renamed.
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.True;
 // a renamed currency is renamed in the tables that refer to it by name
if ((mostCurrent._lmoney).equals("") == false && (mostCurrent._lmoney).equals(mostCurrent._money._text()) == false) { 
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("CardA",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
 }else {
mostCurrent._cl1._data_update("CardA","Money = '"+mostCurrent._money._text().replace("'", "''")+"', RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"'"," Where Money = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._cl1._data_update("CardF","Money = '"+mostCurrent._money._text().replace("'", "''")+"', RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"'"," Where Money = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._cl1._data_update("Constants","Money = '"+mostCurrent._money._text().replace("'", "''")+"'"," Where Money = '"+mostCurrent._lmoney.replace("'", "''")+"'");
 };
 };
// The saved currency's settings are fetched by its new name. When the old name was main's
// _users_money, main's SolM, name and code are replaced with the fetched values.
_sm = new main._acc_y();
_sm = mostCurrent._cl2._get_money(mostCurrent._money._text());
if (_lmoney.equals(mostCurrent._main._users_money)) { 
mostCurrent._main._users_solm = _sm.SolM;
mostCurrent._main._users_money = _sm.SMoney;
mostCurrent._main._users_rmzmoney = _sm.RMoney;
 };
// After the save the typed name becomes the known name, so saving again without a change does not
// repeat the rename in other tables.
mostCurrent._lmoney = mostCurrent._money._text();
 };
return "";
}
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// SolN is set to the reciprocal of SolM rounded to 4 decimals: if _sf._vvvvvvv6 returns 4 for
// SolM, SolN becomes 0.25, and 3 gives 0.3333. A result of 0 leaves SolN unchanged.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())!=0) { 
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(1/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),(int) (4)),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
return "";
}
public static boolean  _sub_close() throws Exception{
int _ch = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Element 3 of main's _users_check decides whether closing asks about saving; without it the
// activity finishes at once and true is returned.
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang ==0) { 
_ch = 0;
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// Cancel keeps the screen open and returns false. Yes saves and then closes, and No closes without
// saving; both return true, which _activity_keypress uses to let the back key through.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
}
