/*
 * An Android activity that lets the user pick a financial account, a date range, a currency and a
 * rate, then builds a statement of that account's movements into a temporary CardF table and
 * starts FrmN205. Android lifecycle callbacks are forwarded to the BA runtime, which raises the
 * activity_* and globals subs further down on the shared processBA; afterFirstLayout raises
 * globals, then activity_create, then activity_resume. _creating_card builds the form, _read_scode
 * turns a chosen account into _scode and _numcode, and _cmdok_click runs _moveac, which walks
 * CardF rows in Date, NumB, Number order and passes each to _add_to_ti, which fills the static _g*
 * fields and writes them through _save_to_ti. Each data step has two paths chosen by
 * main._databasetype: a cursor over main._sqldb, or row lists returned by _cl1._data_read.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

public class frma205 extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it and onPause clears it, and every static sub
	 * below reaches its views through it, so those subs only work while an instance is being
	 * created or is resumed.
	 */
	public static frma205 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width; onCreate resets it to
	 * false so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run. It decides whether onCreate
	 * builds processBA, and it is the firsttime argument passed to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances of this activity in the process; built only on the first creation
	 * and reused afterwards.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, kept so that the next onCreate
     * can finish it and leave a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up on the first key press and then cached, so subExists runs once per instance for
     * each of the two key subs.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// Only the first creation in the process builds processBA and registers this class's
			// subs; the display density is stored so BALayout can scale sizes.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma205");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A later creation finishes the older instance that onPause kept in previousOne,
			// unless the reference is empty or points at this same object.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma205).");
				previous.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below; Android rejects a feature request
		// once content has been set.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Drops the activity BA of the previous instance until afterFirstLayout builds one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size before its first layout pass, so the rest of setup is deferred to
        // WaitForLayout; it is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then pins the layout params to
	 * the measured height and width and calls afterFirstLayout once. It stops without effect if
	 * afterFirstLayout is already true or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance. Builds activityBA and the activity wrapper, initializes
	 * globals, raises activity_create with isFirst, then marks the process not paused and raises
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma205");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime also receives SHELL (first time only) and CREATE with this
        // instance's objects before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma205", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the package's main class; instance globals come next, so
        // _globals has made fresh wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma205) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create so later creations skip building processBA and pass
		// false as firsttime.
		isFirst = false;
		// If another instance became current while activity_create ran, this one raises no resume
		// event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma205) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are collected here lazily and turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises that name plus _click
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home item raises its own event instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frma205.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// With a keypress sub present, Back on API 18 and later is consumed at once and handed
        	// to the sub through the handler; other keys ask the sub directly and fall through to
        	// default handling only when runDirectly returns false.
        	if (keyCode == KeyEvent.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress with the key code. A null or true result counts as handled; a false
	 * result for Back finishes the activity; any other false result returns false so the system
	 * handles the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Key-up follows the same rule as key-down: a null or true result from activity_keyup
		// consumes the key.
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
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no pause event.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma205) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is the isFinishing flag of the activity, so it is true only when the activity
        // is going away.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume, the static subs have no current instance to work with.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline; ResumeMessage drops it if
        	// another instance became current or this one paused before it ran.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma205) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is forwarded to processBA; the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * One activity_permissionresult event is raised for each permission; a grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the second value is true only for granted permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked and stops activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * True while _read_scode is filling the search box from a query; _sname_textchanged skips its own
 * lookup while it is set.
 */
public static boolean _saso = false;
/**
 * Number column of the selected account, 0 when no account is selected.
 */
public static int _numcode = 0;
/**
 * Row counter for the statement; each written row takes the next value as its Number, starting at
 * 1 in each _moveac run.
 */
public static int _cn = 0;
/**
 * Running balance in the selected currency. _gmaden amounts raise it and _gdaen amounts lower it;
 * a positive value is labelled Debit and a negative one Credit.
 */
public static double _rased = 0;
/**
 * Ratio between a record's SolM and the entered rate, recomputed before each converted amount.
 */
public static double _r1 = 0;
/**
 * Code of the selected account, empty when none is selected; _moveac and _add_to_ti compare Code1
 * and Code2 against it.
 */
public static String _scode = "";
/**
 * RMoney of the entry picked in the currency spinner, copied into rows shown in the selected
 * currency.
 */
public static String _rmoney = "";
/**
 * The _g* fields below hold one statement row, filled by _add_to_ti and written by _save_to_ti.
 * _add_to_ti sets both _gmaden and _gdaen to 0 first, so at most one of them is non-zero in a row.
 */
public static double _gmaden = 0;
public static double _gdaen = 0;
public static double _grased = 0;
public static double _gsolm = 0;
public static int _gnumb = 0;
public static int _gcodeinv = 0;
public static int _gnumcode1 = 0;
public static int _gnumcode2 = 0;
public static String _gsp = "";
public static String _grefdate = "";
public static String _gdateinv = "";
public static String _gmoney = "";
public static String _grmoney = "";
public static String _gnote = "";
public static String _gusername = "";
public static String _glastdate = "";
public static String _gdate = "";
public static String _gnuminv = "";
public static String _gnoinv = "";
public static String _gcategory = "";
public static String _gcode1 = "";
public static String _gname1 = "";
public static String _gcode2 = "";
public static String _gname2 = "";
public static String _gsrased = "";
public Common __c = null;
/**
 * Views and helpers of this instance; _globals creates fresh wrappers on every creation before
 * activity_create fills them.
 */
public LabelWrapper _addr1 = null;
public ScrollViewWrapper _vs1 = null;
public ButtonWrapper _btn_close = null;
public EditTextWrapper _edtext1 = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public textedit _solm = null;
public spinners _smoney = null;
public searchedit _sname = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public ButtonWrapper _cmdok = null;
public ButtonWrapper _cmdcancel = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check01 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class3 _cl3 = null;
/**
 * Shared cursor used by _read_scode and _moveac; in the cursor path, _add_to_ti reads the row at
 * its current position.
 */
public SQL.CursorWrapper _cur1 = null;
public main._dates _dates1 = null;
/**
 * In the list path, _sql1 holds the rows from _data_read and _l1 wraps the current row, which
 * _add_to_ti reads by index.
 */
public List _sql1 = null;
public List _l1 = null;
/**
 * Currency entries of type main._acc_y, kept in the same order as the spinner items so a spinner
 * index selects the matching entry.
 */
public List _list_of_money = null;
public customprogressdialog _myprogressdialog = null;
/**
 * Module references; main carries the shared state used here, such as the database choice,
 * connections, language, user settings and the values handed to FrmN205.
 */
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
public frmn201 _frmn201 = null;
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
public frma206 _frma206 = null;
public frmn206 _frmn206 = null;
public users _users = null;
public constants _constants = null;

public static String _process_globals() throws Exception{
return "";
}
/**
 * Raised from afterFirstLayout on every creation, so besides making new wrappers it also resets
 * the static values: a new instance starts with no account selected and zero totals.
 */
public static String _globals() throws Exception{
mostCurrent._addr1 = new LabelWrapper();
mostCurrent._vs1 = new ScrollViewWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._solm = new textedit();
mostCurrent._smoney = new spinners();
mostCurrent._sname = new searchedit();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._cmdok = new ButtonWrapper();
mostCurrent._cmdcancel = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._check01 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl3 = new class3();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
_saso = false;
mostCurrent._sql1 = new List();
mostCurrent._l1 = new List();
_numcode = 0;
_cn = 0;
_rased = 0;
_r1 = 0;
mostCurrent._list_of_money = new List();
_scode = "";
_rmoney = "";
mostCurrent._myprogressdialog = new customprogressdialog();
_gmaden = 0;
_gdaen = 0;
_grased = 0;
_gsolm = 0;
_gnumb = 0;
_gcodeinv = 0;
_gnumcode1 = 0;
_gnumcode2 = 0;
_gsp = "";
_grefdate = "";
_gdateinv = "";
_gmoney = "";
_grmoney = "";
_gnote = "";
_gusername = "";
_glastdate = "";
_gdate = "";
_gnuminv = "";
_gnoinv = "";
_gcategory = "";
_gcode1 = "";
_gname1 = "";
_gcode2 = "";
_gname2 = "";
_gsrased = "";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// _creating_card later reads sizes and text settings from _lbl1, _panel1 and _edtext1, so it must
// run after this layout load.
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
// An _xlang of 0 selects the Arabic texts; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة حساب مالي"));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Financial Account Statement"));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
// With _databasetype set, the SQLite connection is opened only if it is not already open;
// otherwise _open_database must succeed or the activity finishes and the rest of setup is skipped.
if (mostCurrent._main._databasetype) { 
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }
 }else {
if (!mostCurrent._main._databasetype && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 }
 };
// The form is built before dates and the account are read, because those steps write into the
// controls it creates.
_creating_card();
_numcode = 0;
// Starts from main._tcode, which _cmdok_click sets, so reopening the screen shows the account used
// last.
_scode = mostCurrent._main._tcode;
// The initial period comes from _cl2._get_dates for CardF and is pushed into both date fields.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
_saso = false;
// The code is passed through _sqltext so a quote inside it cannot end the SQL string early.
_read_scode("Select * From CardA Where Code = '"+_sqltext(_scode)+"'");
return "";
}
/**
 * Runs a CardA query and takes its first row: it sets _scode, _numcode and main._tmoney, fills the
 * search box and enables CmdOk. With no row, the selection is cleared and CmdOk is disabled. Both
 * paths set _saso around the update so the box's text change does not start another lookup.
 */
public static String  _read_scode(String _sqlr) throws Exception{
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery(_sqlr));
_saso = true;
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition(0);
mostCurrent._cmdok.setEnabled(true);
// The cursor path reads the Code, Number, Money and Name columns; the list path below reads the
// same values at indexes 1, 0, 10 and 2.
_scode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._sname._set_temp_id(mostCurrent._cur1.GetString("Code"));
 }else {
_scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(false);
_numcode = 0;
 };
// The cursor is closed before _saso is cleared, so _cur1 is free for _moveac.
mostCurrent._cur1.Close();
_saso = false;
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read(_sqlr,true);
_saso = true;
// the first row returned by data_read is skipped; records start at index 1
if (mostCurrent._sql1.getSize()>1) { 
List _row = new List();
_row.setObject((java.util.List)(mostCurrent._sql1.Get(1)));
mostCurrent._cmdok.setEnabled(true);
_scode = BA.ObjectToString(_row.Get(1));
_numcode = (int) (BA.ObjectToNumber(_row.Get(0)));
mostCurrent._main._tmoney = BA.ObjectToString(_row.Get(10));
mostCurrent._sname._settext(BA.ObjectToString(_row.Get(2)));
mostCurrent._sname._set_temp_id(BA.ObjectToString(_row.Get(1)));
 }else {
_scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(false);
_numcode = 0;
 };
_saso = false;
 };
return "";
}
/**
 * The main connection is closed on every pause; activity_resume reopens it using the same rules as
 * activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }
 }else {
if (!mostCurrent._main._databasetype && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 }
 };
return "";
}
/**
 * Builds the statement for the chosen account and period. It shows a progress dialog, opens
 * Temp.db, resets the counters, optionally writes one opening-balance row for everything before
 * the start date, then writes one row per movement inside the period. Everything runs on the
 * calling thread before it returns.
 */
public static String  _moveac() throws Exception{
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.PerXToCurrent(50.0F,mostCurrent.activityBA),-1.0,-1.0,"","",Colors.White,Colors.Gray,"Spinner",true);
mostCurrent._myprogressdialog._show("Loading ...",Colors.DarkGray);
// Temp.db stays open while rows are written and is closed at the end of this sub.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
mostCurrent._cl3._create_tables("CardF",(byte) (1));
// Resetting these makes each preview number its rows from 1 and start from a zero balance.
_cn = 0;
_rased = 0;
if (mostCurrent._main._databasetype) { 
// The opening balance is only summed here; no rows are written until the loop ends.
if (mostCurrent._check01.getChecked()) { 
// balance of all movements before the start date
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF WHERE (Code1 = '"+_sqltext(_scode)+"' OR Code2 = '"+_sqltext(_scode)+"') And Date < '"+_sqltext(mostCurrent._fdate._dateassql())+"' Order By Date, NumB, Number"));
{
final int step36 = 1;
final int limit36 = (int) (mostCurrent._cur1.getRowCount()-1);
for (int _i = (int) (0) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36)) ) {
mostCurrent._cur1.setPosition(_i);
// switchObjectToInt returns the position of CodeInv in the list 0,3,1,4,2. CodeInv 0 or 3 lands in
// cases 0 and 1 and lowers the balance, 1 or 4 lands in cases 2 and 3 and raises it, and 2 lands
// in case 4 as a transfer; any other value matches no case and is skipped.
switch (BA.switchObjectToInt(mostCurrent._cur1.GetInt("CodeInv"),0,3,1,4,2)) {
case 0: 
case 1: {
// A movement in the selected currency counts at its own amount; other currencies are scaled by
// _r1.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 }else {
// When main._users_check[33] is set, _r1 is the record SolM over the entered rate, otherwise the
// entered rate over the record SolM. For example, with an entered rate of 2 and a record SolM of
// 4, the second form gives 0.5, so a Payment of 100 moves the balance by 50.
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
_rased = _rased-(mostCurrent._cur1.GetDouble("Payment")*_r1);
 };
 break; }
case 2: 
case 3: {
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
_rased = _rased+(mostCurrent._cur1.GetDouble("Payment")*_r1);
 };
 break; }
case 4: {
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
// A transfer lowers the balance when the account is its Code1 and raises it when the account is
// its Code2; if neither matches, the balance is unchanged.
if ((mostCurrent._cur1.GetString("Code1")).equals(_scode)) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 }else if((mostCurrent._cur1.GetString("Code2")).equals(_scode)) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 };
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
if ((mostCurrent._cur1.GetString("Code1")).equals(_scode)) { 
_rased = _rased-(mostCurrent._cur1.GetDouble("Payment")*_r1);
 }else if((mostCurrent._cur1.GetString("Code2")).equals(_scode)) { 
_rased = _rased+(mostCurrent._cur1.GetDouble("Payment")*_r1);
 };
 };
 break; }
}
;
// Lets the UI and the progress dialog update during long loops.
Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
// An opening row is written only for a non-zero balance; for example, debits of 500 and credits of
// 500 before the start date give no opening row.
if (_rased!=0) { 
_add_to_ti((byte) (0),0,false);};
 };
// Both ends of the period are inclusive, and the order matches the opening sum so the running
// balance follows date order.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF WHERE (Code1 = '"+_sqltext(_scode)+"' Or Code2 = '"+_sqltext(_scode)+"') And Date >= '"+_sqltext(mostCurrent._fdate._dateassql())+"' And Date <= '"+_sqltext(mostCurrent._tdate._dateassql())+"' Order By Date, NumB, Number"));
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._cur1.getRowCount()-1);
for (int _i = (int) (0) ; (step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45); _i = ((int)(0 + _i + step45)) ) {
mostCurrent._cur1.setPosition(_i);
// _add_to_ti reads the row at the cursor position set just above.
_add_to_ti((byte) (1),_i,false);
Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
 }else {
if (mostCurrent._check01.getChecked()) { 
// balance of all movements before the start date
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From CardF WHERE (Code1 = '"+_sqltext(_scode)+"' OR Code2 = '"+_sqltext(_scode)+"') And Date < '"+_sqltext(mostCurrent._fdate._dateassql())+"' Order By Date, NumB, Number",false);
{
// Starts at index 1 because the first entry of _data_read is skipped, as in _read_scode.
final int step50 = 1;
final int limit50 = (int) (mostCurrent._sql1.getSize()-1);
for (int _i = (int) (1) ; (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i = ((int)(0 + _i + step50)) ) {
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
// Index 4 plays the role of CodeInv; 7, 10, 13, 17 and 19 stand for Payment, Code1, Code2, Money
// and SolM, mirroring the column names in the cursor path.
switch (BA.switchObjectToInt(mostCurrent._cl1._val(mostCurrent._l1.Get(4)),0,3,1,4,2)) {
case 0: 
case 1: {
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
_rased = _rased-(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1);
 };
 break; }
case 2: 
case 3: {
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
_rased = _rased+(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1);
 };
 break; }
case 4: {
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
if ((mostCurrent._l1.Get(10)).equals(_scode)) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
 }else if((mostCurrent._l1.Get(13)).equals(_scode)) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
 };
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
if ((mostCurrent._l1.Get(10)).equals(_scode)) { 
_rased = _rased-(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1);
 }else if((mostCurrent._l1.Get(13)).equals(_scode)) { 
_rased = _rased+(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1);
 };
 };
 break; }
}
;
Common.DoEvents();
 }
};
// Same opening-row rule as in the cursor path.
if (_rased!=0) { 
_add_to_ti((byte) (0),0,false);};
 };
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From CardF WHERE (Code1 = '"+_sqltext(_scode)+"' Or Code2 = '"+_sqltext(_scode)+"') And Date >= '"+_sqltext(mostCurrent._fdate._dateassql())+"' And Date <= '"+_sqltext(mostCurrent._tdate._dateassql())+"' Order By Date, NumB, Number",true);
{
final int step75 = 1;
final int limit75 = (int) (mostCurrent._sql1.getSize()-1);
for (int _i = (int) (1) ; (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
// Each row is wrapped in _l1 before the call, because _add_to_ti reads the list path from _l1.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
_add_to_ti((byte) (1),_i,false);
Common.DoEvents();
 }
};
 }
;
// The temp database is closed and the dialog hidden only after every row is written, so
// _cmdok_click continues with a complete table.
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Writes one row from the current _g* values, with _cn as its Number. Text values pass through
 * _sqltext, which doubles single quotes, so it's becomes it''s inside the quoted value; numbers
 * are written with BA.NumberToString.
 */
public static String  _save_to_ti() throws Exception{
mostCurrent._cl1._datatemp_insert("CardF","[Number], [Date], [NumB], [NumInv], [CodeInv], [NoInv], [Maden], [Daen], [Rased], [SRased], [Category], [NumCode1], [Code1], [Name1], [NumCode2], [Code2], [Name2], [RefDate], [DateInv], [Money], [RMoney], [SolM], [Note], [SP], [UserName], [LastDate]",BA.NumberToString(_cn)+", '"+_sqltext(_gdate)+"', "+BA.NumberToString(_gnumb)+", '"+_sqltext(_gnuminv)+"', "+BA.NumberToString(_gcodeinv)+", '"+_sqltext(_gnoinv)+"', "+BA.NumberToString(_gmaden)+", "+BA.NumberToString(_gdaen)+", "+BA.NumberToString(_grased)+", '"+_sqltext(_gsrased)+"', '"+_sqltext(_gcategory)+"', "+BA.NumberToString(_gnumcode1)+", '"+_sqltext(_gcode1)+"', '"+_sqltext(_gname1)+"', "+BA.NumberToString(_gnumcode2)+", '"+_sqltext(_gcode2)+"', '"+_sqltext(_gname2)+"', '"+_sqltext(_grefdate)+"', '"+_sqltext(_gdateinv)+"', '"+_sqltext(_gmoney)+"', '"+_sqltext(_grmoney)+"', "+BA.NumberToString(_gsolm)+", '"+_sqltext(_gnote)+"', '"+_sqltext(_gsp)+"', '"+_sqltext(_gusername)+"', '"+_sqltext(_glastdate)+"'");
return "";
}
/**
 * Returns null for null input; otherwise doubles each single quote so the text fits inside a
 * quoted SQL literal.
 */
private static String _sqltext(String _s) {
if (_s == null) {
return null;
}
return _s.replace("'","''");
}
/**
 * Creates the labels, search box, date fields, currency spinner, rate field, checkbox and buttons,
 * places them inside the scroll panel _vs1 in right-to-left order for Arabic or left-to-right for
 * English, styles them and fills the currency list.
 */
public static String  _creating_card() throws Exception{
// The event names given here tie the views to the subs below; for example, CmdOk leads to
// _cmdok_click and SMoney to _smoney_itemclick.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,2);
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("نوع العملة"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("سعر التعادل"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
mostCurrent._check01.setText(BA.ObjectToCharSequence("يتضمن الرصيد الإفتتاحي"));
// _screenmod chooses between one control per row, with a wider search list of 70 percent, and two
// label and control pairs per row, with a 45 percent list. The list shows Code and Name of CardA
// rows with SType = 1.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._sname._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 }else {
mostCurrent._sname._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 };
// right-to-left layout: labels on the right, inputs on the left
int _mycontrolstop = mostCurrent._lbl1.getTop();
// _lbl1's top is the margin unit m, and a row step is m plus the label height. For example, with a
// panel width of 800 and m of 10, inputs are 720 wide from x 10, labels are 60 wide from x 730,
// and each half-width input is 320.
int _myrowheight = _mycontrolstop+mostCurrent._lbl1.getHeight();
int _mycontrolswidth = mostCurrent._panel1.getWidth()-_mycontrolstop*2-_mycontrolstop*6;
int _my2buttonwidth = (int) ((mostCurrent._panel1.getWidth()-_mycontrolstop*4-_mycontrolstop*12)/2.0);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),_mycontrolstop+_mycontrolswidth,_mycontrolstop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
// The scroll panel is wrapped as an ActivityWrapper so the custom controls add their views inside
// it rather than to the activity.
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_mycontrolstop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
int _rowtop = _mycontrolstop+_myrowheight;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_mycontrolstop+_mycontrolswidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_mycontrolstop+_mycontrolswidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),_mycontrolstop+_mycontrolswidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),_mycontrolstop+_mycontrolswidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
 }else {
// In two-column mode, with width 800 and m 10, label2 sits at 730, fdate at 410 to 730, label3 at
// 330 to 390 and tdate at 10 to 330.
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),mostCurrent._panel1.getWidth()-_mycontrolstop*7,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_mycontrolstop+mostCurrent._panel1.getWidth()/2.0),_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_mycontrolstop+_my2buttonwidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),mostCurrent._panel1.getWidth()-_mycontrolstop*7,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_mycontrolstop+mostCurrent._panel1.getWidth()/2.0),_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),_mycontrolstop+_my2buttonwidth,_rowtop,_mycontrolstop*6,mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
 };
// The checkbox spans the panel width minus 2m on each side.
mostCurrent._vs1.getPanel().AddView(mostCurrent._check01.getObject(),_mycontrolstop*2,_rowtop,mostCurrent._panel1.getWidth()-_mycontrolstop*4,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight+_mycontrolstop;
// In the Arabic layout the OK button sits on the right and Cancel on the left; the English layout
// swaps them.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),mostCurrent._panel1.getWidth()-_my2buttonwidth-_mycontrolstop*3,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),_mycontrolstop*3,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
// The inner panel height is set to cover the last row plus a margin so the scroll view can reach
// the buttons.
mostCurrent._vs1.getPanel().setHeight(_rowtop+_myrowheight+_mycontrolstop);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._check01.setText(BA.ObjectToCharSequence("Include The First Balance"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._sname._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 }else {
mostCurrent._sname._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 };
// left-to-right layout: labels on the left, inputs on the right
int _mycontrolstop = mostCurrent._lbl1.getTop();
// In the English layout, labels are 7m wide from x m and inputs start at 8m. With width 800 and m
// 10, inputs span 80 to 790 and each half-width input is 310.
int _myrowheight = _mycontrolstop+mostCurrent._lbl1.getHeight();
int _mycontrolswidth = mostCurrent._panel1.getWidth()-_mycontrolstop*2-_mycontrolstop*7;
int _my2buttonwidth = (int) ((mostCurrent._panel1.getWidth()-_mycontrolstop*4-_mycontrolstop*14)/2.0);
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_mycontrolstop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),_mycontrolstop,_mycontrolstop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
int _rowtop = _mycontrolstop+_myrowheight;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_mycontrolswidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
 }else {
// In two-column mode the English layout puts the from date and currency in the left pair, and the
// to date and rate in the right pair.
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_mycontrolstop*8+mostCurrent._panel1.getWidth()/2.0),_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),(int) (_mycontrolstop+mostCurrent._panel1.getWidth()/2.0),_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_mycontrolstop*8+mostCurrent._panel1.getWidth()/2.0),_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),(int) (_mycontrolstop+mostCurrent._panel1.getWidth()/2.0),_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_mycontrolstop*8,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),_mycontrolstop,_rowtop,_mycontrolstop*7,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight;
 };
mostCurrent._vs1.getPanel().AddView(mostCurrent._check01.getObject(),_mycontrolstop*2,_rowtop,mostCurrent._panel1.getWidth()-_mycontrolstop*4,mostCurrent._lbl1.getHeight());
_rowtop = _rowtop+_myrowheight+_mycontrolstop;
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),mostCurrent._panel1.getWidth()-_my2buttonwidth-_mycontrolstop*3,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),_mycontrolstop*3,_rowtop,_my2buttonwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().setHeight(_rowtop+_myrowheight+_mycontrolstop);
 };
// The created labels copy the text size and typeface of _lbl1 from the layout, so they match the
// designed screen.
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(Colors.Black);
mostCurrent._label3.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(Colors.Black);
mostCurrent._label4.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label5.setTextColor(Colors.Black);
mostCurrent._label5.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(Colors.White);
mostCurrent._cmdcancel.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
// _add_icon_to_button returns a wrapper that replaces the field, so later uses of _cmdok and
// _cmdcancel refer to that result.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[9]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[2]);
mostCurrent._check01.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check01.setTextColor(Colors.Black);
// The custom input controls take their text size from _edtext1 in the layout.
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._check01.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._sname._sethint(mostCurrent._label1.getText());
mostCurrent._solm._sethint(mostCurrent._label5.getText());
// Currency entries are added to the spinner in list order, which keeps spinner indexes aligned
// with _list_of_money for _smoney_itemclick.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
// Checked by default, so a preview includes the opening balance unless the user unticks it.
mostCurrent._check01.setChecked(true);
{
final int step147 = 1;
final int limit147 = (int) (mostCurrent._list_of_money.getSize()-1);
for (int _i = (int) (0) ; (step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147); _i = ((int)(0 + _i + step147)) ) {
main._acc_y _xy = new main._acc_y();
_xy = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_xy.SMoney);
 }
};
// The rate field starts at 1.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Fills the _g* fields for one statement row and writes it. A _ty of 0 builds the opening-balance
 * row from _rased without changing it; any other value takes the current movement from _cur1 or
 * _l1, applies it to _rased and records the new balance. _indx is not read here.
 */
public static String  _add_to_ti(byte _ty,int _indx,boolean _bl) throws Exception{
// These are reset first so a transfer that matches neither side writes zero amounts and an empty
// balance label.
_gmaden = 0;
_gdaen = 0;
_gsrased = "";
_grased = 0;
if (_ty==0) { 
// opening balance row
_gnuminv = "";
// Code 20 lies outside the movement codes 0 to 4 handled below, which marks this row as the
// opening balance.
_gcodeinv = 20;
_gcategory = "";
_cn = _cn+1;
_gdate = mostCurrent._fdate._dateassql();
_gnumb = 0;
// A positive balance goes to _gmaden and a negative one to _gdaen as its absolute value; for
// example, an opening balance of -250 gives _gdaen 250, label Credit and _grased 250.
if (_rased>0) { 
_gmaden = Common.Round2(_rased,mostCurrent._main._users_digits);
 }else {
_gdaen = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
 };
_gnumcode2 = 0;
_gcode2 = "";
_gname2 = "";
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
_gnumcode1 = _numcode;
_gcode1 = _scode;
_gname1 = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
if (_rased>0) { 
_gsrased = "مدين";
 }else if(_rased<0) { 
_gsrased = "دائن";
 };
_grefdate = "رصيد افتتاحي";
_gnoinv = "رصيد افتتاحي";
 }else {
if (_rased>0) { 
_gsrased = "Debit";
 }else if(_rased<0) { 
_gsrased = "Credit";
 };
_grefdate = "The Balance";
_gnoinv = "The Balance";
 };
_gdateinv = mostCurrent._fdate._dateassql();
_gmoney = mostCurrent._smoney._selecteditem();
_gusername = mostCurrent._main._users_username;
_glastdate = mostCurrent._fdate._dateassql();
_grmoney = _rmoney;
_gnote = "";
_gsp = "False";
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
// Movement row: the common fields are copied as stored, and only the amounts and currency fields
// depend on the selected currency.
_cn = _cn+1;
if (mostCurrent._main._databasetype) { 
_gdate = mostCurrent._cur1.GetString("Date");
_gnumb = mostCurrent._cur1.GetInt("Number");
_gnuminv = mostCurrent._cur1.GetString("NumInv");
_gcodeinv = mostCurrent._cur1.GetInt("CodeInv");
_gnoinv = mostCurrent._cur1.GetString("NoInv");
_gcategory = mostCurrent._cur1.GetString("Category");
_grefdate = mostCurrent._cur1.GetString("RefDate");
_gdateinv = mostCurrent._cur1.GetString("DateInv");
_gnote = mostCurrent._cur1.GetString("Note");
_gsp = BA.ObjectToString(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("SP")));
_gusername = mostCurrent._cur1.GetString("UserName");
_glastdate = mostCurrent._cur1.GetString("LastDate");
// The selected account is always written as side 1; if it was Code2 in the record, the Code, Name
// and NumCode of the two sides are swapped.
if ((_scode).equals(mostCurrent._cur1.GetString("Code1"))) { 
_gnumcode1 = mostCurrent._cur1.GetInt("NumCode1");
_gcode1 = mostCurrent._cur1.GetString("Code1");
_gname1 = mostCurrent._cur1.GetString("Name1");
_gnumcode2 = mostCurrent._cur1.GetInt("NumCode2");
_gcode2 = mostCurrent._cur1.GetString("Code2");
_gname2 = mostCurrent._cur1.GetString("Name2");
 }else if((_scode).equals(mostCurrent._cur1.GetString("Code2"))) { 
_gnumcode1 = mostCurrent._cur1.GetInt("NumCode2");
_gcode1 = mostCurrent._cur1.GetString("Code2");
_gname1 = mostCurrent._cur1.GetString("Name2");
_gnumcode2 = mostCurrent._cur1.GetInt("NumCode1");
_gcode2 = mostCurrent._cur1.GetString("Code1");
_gname2 = mostCurrent._cur1.GetString("Name1");
 };
// Codes 0 and 3 lower the balance through _gdaen, 1 and 4 raise it through _gmaden, and 2 is a
// transfer decided by which side the account is on.
switch (_gcodeinv) {
case 0: 
case 3: {
// A movement in the selected currency is written and counted at its own Payment, with the entered
// rate and _rmoney.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else {
// The ratio follows the same rule as in _moveac: record SolM over the entered rate when
// main._users_check[33] is set, otherwise the inverse.
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// When the Arabic or English Different entry is selected, the row keeps the record's own currency,
// rate and unconverted Payment, but the running balance still moves by Payment times _r1; for
// example, a Payment of 100 with _r1 of 0.5 shows 100 and lowers the balance by 50.
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = mostCurrent._cur1.GetDouble("SolM");
_gmoney = mostCurrent._cur1.GetString("Money");
_grmoney = mostCurrent._cur1.GetString("RMoney");
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased-(_gdaen*_r1),mostCurrent._main._users_digits);
 }else {
// Otherwise the row is shown in the selected currency, with the converted amount rounded to
// main._users_digits before it is applied.
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gdaen = Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 };
 };
 break; }
case 1: 
case 4: {
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = mostCurrent._cur1.GetDouble("SolM");
_gmoney = mostCurrent._cur1.GetString("Money");
_grmoney = mostCurrent._cur1.GetString("RMoney");
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased+(_gmaden*_r1),mostCurrent._main._users_digits);
 }else {
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gmaden = Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 break; }
case 2: {
// For a transfer in the selected currency, Code1 on the account lowers the balance and Code2
// raises it.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
if ((mostCurrent._cur1.GetString("Code1")).equals(_scode)) { 
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else if((mostCurrent._cur1.GetString("Code2")).equals(_scode)) { 
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// Converted transfers follow the same Different rule as codes 0 to 4: the record's own amount and
// currency, or the converted amount in the selected currency.
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = mostCurrent._cur1.GetDouble("SolM");
_gmoney = mostCurrent._cur1.GetString("Money");
_grmoney = mostCurrent._cur1.GetString("RMoney");
if ((mostCurrent._cur1.GetString("Code1")).equals(_scode)) { 
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased-(_gdaen*_r1),mostCurrent._main._users_digits);
 }else if((mostCurrent._cur1.GetString("Code2")).equals(_scode)) { 
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = Common.Round2(_rased+(_gmaden*_r1),mostCurrent._main._users_digits);
 };
 }else {
_gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
if ((mostCurrent._cur1.GetString("Code1")).equals(_scode)) { 
_gdaen = Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else if((mostCurrent._cur1.GetString("Code2")).equals(_scode)) { 
_gmaden = Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 };
 break; }
}
;
 }else {
// The list path reads the same fields by index: 1 Date, 0 Number, 3 NumInv, 4 CodeInv, 5 NoInv, 8
// Category, 15 RefDate, 16 DateInv, 20 Note, 21 SP, 22 UserName and 23 LastDate, as the cursor
// path above shows by name.
_gdate = BA.ObjectToString(mostCurrent._l1.Get(1));
_gnumb = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(0)));
_gnuminv = BA.ObjectToString(mostCurrent._l1.Get(3));
_gcodeinv = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(4)));
_gnoinv = BA.ObjectToString(mostCurrent._l1.Get(5));
_gcategory = BA.ObjectToString(mostCurrent._l1.Get(8));
_grefdate = BA.ObjectToString(mostCurrent._l1.Get(15));
_gdateinv = BA.ObjectToString(mostCurrent._l1.Get(16));
_gnote = BA.ObjectToString(mostCurrent._l1.Get(20));
_gsp = BA.ObjectToString(mostCurrent._cl1._cbool(BA.ObjectToString(mostCurrent._l1.Get(21))));
_gusername = BA.ObjectToString(mostCurrent._l1.Get(22));
_glastdate = BA.ObjectToString(mostCurrent._l1.Get(23));
// Side swap by index: 9, 10 and 11 are NumCode1, Code1 and Name1, and 12, 13 and 14 are the same
// fields of side 2.
if ((_scode).equals(BA.ObjectToString(mostCurrent._l1.Get(10)))) { 
_gnumcode1 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(9)));
_gcode1 = BA.ObjectToString(mostCurrent._l1.Get(10));
_gname1 = BA.ObjectToString(mostCurrent._l1.Get(11));
_gnumcode2 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(12)));
_gcode2 = BA.ObjectToString(mostCurrent._l1.Get(13));
_gname2 = BA.ObjectToString(mostCurrent._l1.Get(14));
 }else if((_scode).equals(BA.ObjectToString(mostCurrent._l1.Get(13)))) { 
_gnumcode1 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(12)));
_gcode1 = BA.ObjectToString(mostCurrent._l1.Get(13));
_gname1 = BA.ObjectToString(mostCurrent._l1.Get(14));
_gnumcode2 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(9)));
_gcode2 = BA.ObjectToString(mostCurrent._l1.Get(10));
_gname2 = BA.ObjectToString(mostCurrent._l1.Get(11));
 };
switch (_gcodeinv) {
case 0: 
case 3: {
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gmoney = mostCurrent._smoney._selecteditem();
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
// In the Different case the row takes its rate, currency and RMoney from indexes 19, 17 and 18 of
// the record.
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(19));
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(17));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(18));
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased-(_gdaen*_r1),mostCurrent._main._users_digits);
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gdaen = Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 };
 };
 break; }
case 1: 
case 4: {
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_grmoney = _rmoney;
_gmoney = mostCurrent._smoney._selecteditem();
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(19));
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(17));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(18));
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased+(_gmaden*_r1),mostCurrent._main._users_digits);
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gmaden = Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 break; }
case 2: {
// Transfers in the list path check index 10 against the account for Code1 and index 13 for Code2.
if ((mostCurrent._l1.Get(17)).equals(mostCurrent._smoney._selecteditem())) { 
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
if ((mostCurrent._l1.Get(10)).equals(_scode)) { 
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else if((mostCurrent._l1.Get(13)).equals(_scode)) { 
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)))/mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(19));
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(17));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(18));
if ((mostCurrent._l1.Get(10)).equals(_scode)) { 
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased-(_gdaen*_r1),mostCurrent._main._users_digits);
 }else if((mostCurrent._l1.Get(13)).equals(_scode)) { 
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)));
_rased = Common.Round2(_rased+(_gmaden*_r1),mostCurrent._main._users_digits);
 };
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
if ((mostCurrent._l1.Get(10)).equals(_scode)) { 
_gdaen = Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else if((mostCurrent._l1.Get(13)).equals(_scode)) { 
_gmaden = Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get(7)))*_r1,mostCurrent._main._users_digits);
_rased = Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 };
 break; }
}
;
 };
// With Arabic texts, the record's NoInv is replaced by a label for CodeInv 0 to 4; with English
// texts, the stored NoInv is kept.
if (mostCurrent._main._xlang==0 && _gcodeinv==0) { 
_gnoinv = "مدفوعات";
 }else if(mostCurrent._main._xlang==0 && _gcodeinv==1) { 
_gnoinv = "مقبوضات";
 }else if(mostCurrent._main._xlang==0 && _gcodeinv==2) { 
_gnoinv = "تحويلات";
 }else if(mostCurrent._main._xlang==0 && _gcodeinv==3) { 
_gnoinv = "مصاريف";
 }else if(mostCurrent._main._xlang==0 && _gcodeinv==4) { 
_gnoinv = "إيرادات";
 };
// The label follows the sign of the balance after this row; a zero balance leaves the empty label
// set at the start.
if (mostCurrent._main._xlang==0) { 
if (_rased>0) { 
_gsrased = "مدين";
 }else if(_rased<0) { 
_gsrased = "دائن";
 };
 }else {
if (_rased>0) { 
_gsrased = "Debit";
 }else if(_rased<0) { 
_gsrased = "Credit";
 };
 };
// The row stores the absolute balance rounded to main._users_digits; for example, a balance of 100
// followed by a code 0 Payment of 40 in the same currency gives _gdaen 40, _grased 60 and label
// Debit.
_grased = Common.Round2(Common.Abs(_rased),mostCurrent._main._users_digits);
 };
// Every call writes exactly one row, including a transfer row that changed nothing.
_save_to_ti();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * _moveac finishes the temp table before the selection is stored and FrmN205 is started.
 */
public static String  _cmdok_click() throws Exception{
_moveac();
// These main fields carry the account, currency, record number and period to FrmN205, and
// main._tcode also sets the starting account the next time this screen is created.
mostCurrent._main._tcode = _scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
Common.StartActivity(processBA,"FrmN205");
return "";
}
/**
 * The entry is chosen by the spinner's selected index rather than the position argument; its
 * RMoney becomes _rmoney and its SolM becomes the rate text.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _xy = new main._acc_y();
_xy = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _xy.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_xy.SolM));
return "";
}
public static String  _sname_enterpressed() throws Exception{
// Enter looks the typed text up by Name, with single quotes doubled for the SQL literal.
_read_scode("Select * From CardA Where Name = '"+mostCurrent._sname._text().replace("'","''")+"'");
return "";
}
/**
 * The search box passes the Code of the account picked in its list, while Enter looks the typed text
 * up by Name. An empty Code disables CmdOk without a query.
 */
public static String  _sname_textchanged(String _code,String _text) throws Exception{
if ((_code).equals("")) { 
_scode = "";
mostCurrent._cmdok.setEnabled(false);
_numcode = 0;
 }else if(!(_code).equals("") && Common.Not(_saso)) { 
_read_scode("Select * From CardA Where Code = '"+_code.replace("'","''")+"'");
 };
return "";
}
/**
 * A rate that _vvvvvvv6 reads as 0 is set back to 1, so the rate ratios in _moveac and _add_to_ti
 * do not take a zero entered rate from this field.
 */
public static String  _solm_textchanged(String _oldval,String _newval) throws Exception{
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 };
return "";
}
}
