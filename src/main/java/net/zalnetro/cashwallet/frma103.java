/*
 * Shows a table of records from the CardF table, filtered by search text and a date range, and
 * lets the user add, edit, delete, print or export them. The Android lifecycle methods feed one BA
 * event dispatcher. onCreate builds the layout host, WaitForLayout polls until that host has a
 * size, and afterFirstLayout then raises globals, activity_create and activity_resume, which reach
 * the static underscore handlers further down. Those handlers share the static mostCurrent
 * instance and the static _stime, _f_date, _t_date and _t_numrec fields. _ref builds the SQL query
 * from these fields and reloads the table, and a cell click stores the record number that delete
 * and edit act on.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One Activity both hosts the screen and holds all of its event handlers. The handlers are static
 * and reach the live views only through mostCurrent.
 */
public class frma103 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
	 * so they can only run while an instance is in the foreground.
	 */
	public static frma103 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size and reset in onCreate, so the
	 * create/resume sequence runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. It is passed to
	 * the handler as firsttime, and it decides whether onCreate builds a new processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created on the first onCreate and kept across instances. It resolves
	 * event names to the static handlers of this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both flags are compile-time constants, so the title and fullscreen branches in onCreate are
     * fixed.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public EditTextWrapper _ssearch = null;
    public ButtonWrapper _btn_price = null;
    public stringfunctions _sf = null;
    public PanelWrapper _head = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public LabelWrapper _l_title = null;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _lb2 = null;
    public LabelWrapper _ed1 = null;
    public LabelWrapper _ed2 = null;
    public ButtonWrapper _btn_close = null;
    public ButtonWrapper _btn_delete = null;
    public ButtonWrapper _btn_new = null;
    public ButtonWrapper _btn_edit = null;
    public ButtonWrapper _btn_print = null;
    public ButtonWrapper _btn_excel = null;
    public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
    public PanelWrapper _dialogbody = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public dateedit _fdate = null;
    public dateedit _tdate = null;
    public windowdetail _datedialog = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    public class4 _cl4 = null;
    public SQL.CursorWrapper _cur1 = null;
    public main._dates _dates1 = null;
    /**
     * Last SQL text built by _ref.
     */
    public static String _query = "";
    /**
     * Number of the selected record. _ref also uses it briefly to hold the loaded row count before
     * clearing it back to 0.
     */
    public static int _t_numrec = 0;
    public List _sqllist = null;
    /**
     * SQL date filter appended to the query. It is empty when the whole period is shown, and
     * otherwise has the form " And Date Between 'from' And 'to'".
     */
    public static String _stime = "";
    /**
     * Start and end of the date range, kept as the strings placed into _stime and shown in the
     * date dialog.
     */
    public static String _f_date = "";
    public static String _t_date = "";
    public table1d _table1 = null;
    public classexcel _xls = null;
    public printpreview1 _print_preview = null;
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
    public net.zalnetro.cashwallet.frmn203 _frmn203 = null;
    public net.zalnetro.cashwallet.frma204 _frma204 = null;
    public net.zalnetro.cashwallet.frmn204 _frmn204 = null;
    public net.zalnetro.cashwallet.frmn201 _frmn201 = null;
    public net.zalnetro.cashwallet.frmn202 _frmn202 = null;
    public net.zalnetro.cashwallet.frmn101 _frmn101 = null;
    public net.zalnetro.cashwallet.frma102 _frma102 = null;
    public net.zalnetro.cashwallet.frmn102 _frmn102 = null;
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
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma103");
            // Registers the handler methods of this class by name, so later raiseEvent calls such
            // as activity_create can find them.
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma103).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, otherwise Android throws. That is why
        	// it comes before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Clears the previous activity BA so nothing uses a context from an older instance until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // A new instance must wait for its own layout even if an earlier instance already finished
        // waiting.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true. Otherwise it is
        // left to the starter helper to run it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
        /**
         * Runs once the layout has a size. It creates the activity BA, initializes globals, and
         * raises activity_create and then activity_resume. The instance check guards against a
         * newer instance having replaced this one while the layout was pending.
         */
        private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma103");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering so views created by this layout get ids from a fixed starting
        // point.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma103", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main must exist before this screen's globals and before
        // activity_create, which reads main fields such as _backcolor and _sqldb.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma103) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any later creation passes false and reuses processBA.
		isFirst = false;
		// activity_create can start another activity, which may pause this one and clear
		// mostCurrent. In that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma103) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called through reflection so the code still loads on
				// API levels below 11, where the method does not exist.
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the default items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The call goes through
				        // reflection for the same API-level reason as invalidateOptionsMenu.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with the BA culture because the dispatcher looks handlers
            // up by lowercase name, so "Save" raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the action bar home button is turned into an event. All other items go through
		// their own click listeners.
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
       // The event is raised only if a handler exists, which avoids a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event name plus "_click", with the item title as sender, and
	 * always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets helper objects receive this class as the event target when they are initialized with
     * getObject().
     */
    public static Class<?> getObject() {
		return frma103.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused after that.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
	                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
	            BA.handler.post(hk);
	            return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress and treats a null or true result as consumed. When the handler
         * returns false for Back, the activity finishes itself, matching the default Back action.
         * For example, _activity_keypress returns false when no dialog is open, so Back closes the
         * screen.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout. No pause event
        // is raised in that case because create never ran.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma103) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The argument is true when the activity is finishing, which is how _activity_pause
        // receives userclosed.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may return is remembered, so a finished one is not finished a
        // second time by the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again or kept reachable through the
		// static field.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Resume is raised from a posted message instead of directly in onResume, and it only fires
      * if the same instance is still current when the message runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// A pause or a newer instance between posting and running drops the resume, so
			// activity_resume never runs against stale views.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma103) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to the dispatcher first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh wrappers for this instance's
	 * views and helpers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event is raised per permission. The boolean is true when the grant result equals 0,
    // which is PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

}

    /**
     * Polls every 5 ms until the layout of the current instance has a non-zero width. It then
     * fixes its size and runs afterFirstLayout once. It stops quietly if no instance is current or
     * the work has already been done.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size into the layout params so later views are placed against a
            // fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Calls main.initializeProcessGlobals through reflection by package name. Any failure is rethrown
 * unchecked, so the screen cannot start with globals missing.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

       }
/**
 * Loads the L_Table2 layout, applies colours and the language-dependent title and search hint, and
 * initializes the helpers, the 11-column table and the database. It then sets the default date
 * filter that _ref will use. It returns early and finishes the screen if the non-SQLite database
 * cannot be opened.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// An _xlang of 0 selects the Arabic texts with right-aligned search input. Any other value selects
// the English texts aligned left.
if (mostCurrent._main._xlang==0) {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("جدول التحويلات"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(Common.Gravity.CENTER+Common.Gravity.RIGHT);
}else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Transfers Table"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Common.Gravity.CENTER+Common.Gravity.LEFT);
}
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// When the screen is narrower than panel2, the dialog size is derived from lb1's left margin. For
// example, a left of 20 gives 480 by 270. Otherwise the dialog uses panel2's size.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._lb1.getLeft()*24,mostCurrent._lb1.getLeft()*13.5);
}else {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
}
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Set to true so that the activity_resume raised right after create runs _ref and fills the table.
mostCurrent._main._is_save = true;
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[2].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[7].getObject());
mostCurrent._btn_price.SetBackgroundImage(mostCurrent._main._images_service[11].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[14].getObject());
// Column count 11 must match the 11 entries that _ref splits from its header, field and type
// lists.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (11),Common.Colors.RGB(144,238,144),false);
// The table is placed in panel1 by wrapping panel1's view group as an activity, filling it from
// 0,0.
mostCurrent._table1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// An SQLite connection is opened only if it is not already open. The other database type is opened
// on every call, and a failure closes the screen.
if (mostCurrent._main._databasetype==true && mostCurrent._main._sqldb.IsInitialized()==false) {
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
}else if (mostCurrent._main._databasetype==false) {
if (Common.Not(mostCurrent._cl1._open_database())) {
mostCurrent._activity.Finish();
if (true) return "";
}
}
mostCurrent._cl2._initialize(processBA);
// The end date comes from the TDate that _cl2 returns for CardF. The start date comes from
// _get_new_date applied to the current time with the arguments 0, -1, 0.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
_t_date = mostCurrent._dates1.TDate;
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The SQL filter is built from the two date strings and appended by _ref after the search clause.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
return "";
}
/**
 * Back first closes an open date dialog, then an open print preview. Returning false lets
 * HandleKeyDelayed finish the activity as the default Back action.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) {
mostCurrent._datedialog._close();
return true;
 };
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
mostCurrent._print_preview._close();
return true;
 };
return false;
}
/**
 * The connection held in main is closed on every pause, whether or not the user is leaving.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database the same way as create. The table is reloaded only when _is_save is true,
 * which create, and possibly the edit screen, set before returning here.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==true && mostCurrent._main._sqldb.IsInitialized()==false) {
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
}else if (mostCurrent._main._databasetype==false) {
if (Common.Not(mostCurrent._cl1._open_database())) {
mostCurrent._activity.Finish();
if (true) return "";
}
}
if (mostCurrent._main._is_save) {
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Acts only when a row has been clicked, that is when _t_numrec is non-zero. After a positive
 * answer to the confirmation, it reads the record, calls _make_hr twice with the payment negated,
 * deletes the row by Number and reloads the table.
 */
public static String  _btn_delete_click() throws Exception{
int _res = 0;
List _list = null;
if (_t_numrec!=0) {
_res = 0;
if (mostCurrent._main._xlang==0) {
// Msgbox2 blocks until the user answers. Only the first, positive button leads to the deletion.
_res = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_res = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
if (_res==Common.DialogResponse.POSITIVE) {
// The two database types read the same record in different ways. SQLite goes through a cursor and
// named columns, while the other path reads a list of values by position.
if (mostCurrent._main._databasetype==true) {
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// CodeInv 1 or 4 decides which of Code1 and Code2 gets the true flag in the two _make_hr calls.
// The calls otherwise use the same amount, SolM and Money.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// From the list that _data_read returns, the entry at index 1 is taken as the record's values.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),true);
_list = new List();
_list.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Same choice as the SQLite branch with the test inverted: index 4 is compared to 1 and 4, indices
// 7, 19 and 17 give the amounts and money, and 10 and 13 give the two codes.
if (mostCurrent._cl1._val(_list.Get((int) (4)))!=1 && mostCurrent._cl1._val(_list.Get((int) (4)))!=4) {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_list.Get((int) (7))),mostCurrent._cl1._val(_list.Get((int) (19))),BA.ObjectToString(_list.Get((int) (17))),Common.False,BA.ObjectToString(_list.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_list.Get((int) (7))),mostCurrent._cl1._val(_list.Get((int) (19))),BA.ObjectToString(_list.Get((int) (17))),Common.True,BA.ObjectToString(_list.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_list.Get((int) (7))),mostCurrent._cl1._val(_list.Get((int) (19))),BA.ObjectToString(_list.Get((int) (17))),Common.True,BA.ObjectToString(_list.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_list.Get((int) (7))),mostCurrent._cl1._val(_list.Get((int) (19))),BA.ObjectToString(_list.Get((int) (17))),Common.False,BA.ObjectToString(_list.Get((int) (13))));
 };
 };
// The row is deleted only after both _make_hr calls, so both still see the original record. The
// table is then reloaded.
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
return "";
}
/**
 * Passes the selected record number through main and opens the form screen. It clears _is_save so
 * this table is not reloaded on return unless that screen sets it again.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) {
mostCurrent._main._is_save = Common.False;
// The edit button is only reachable while enabled, so this stores true in the flag shared with the
// form screen.
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,"FrmN103");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens the same form screen with record number 0 and the new flag set.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = Common.True;
mostCurrent._main._is_save = Common.False;
mostCurrent._main._t_numrec = 0;
Common.StartActivity(processBA,"FrmN103");
return "";
}
/**
 * Builds the date-range dialog body on first use, then refreshes both date editors from the
 * current range and shows the dialog. The answer arrives in _datedialog_closing.
 */
public static String  _btn_price_click() throws Exception{
// the dialog views are created and laid out only on the first call
if (Common.Not(mostCurrent._label1.IsInitialized())) {
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
// Arabic places the labels on the right of their date editors, English on the left. Each language
// also has a narrow-screen layout that stacks the rows, using multiples of lb1's left margin for
// positions.
if (mostCurrent._main._xlang==0) {
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) {
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()*15),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._lb1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._lb1.getLeft()*15),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._dialogbody.getObject()))),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 };
// The new labels and the checkbox copy lb1's text size and typeface, so the dialog matches the
// layout's fonts.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(Common.Colors.Black);
mostCurrent._label1.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(Common.Colors.Black);
mostCurrent._label2.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Common.Colors.Black);
mostCurrent._check1.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the body from any previous parent so it can be added to the dialog again on later
// calls.
mostCurrent._dialogbody.RemoveView();
// Editors always start from the current range, including a range just changed by
// _datedialog_closing.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Sends the loaded table to the print preview with a title line. The per-column text sizes,
 * alignments and widths are given in the column order of the active language.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _t = null;
StringBuilderWrapper _b = null;
_t = new StringBuilderWrapper();
_b = new StringBuilderWrapper();
_t.Initialize();
_b.Initialize();
_t.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) {
// Each array has 11 entries, one for each table column in the order _ref builds them. Columns
// given width 0 in the show call are the same ones _ref sizes at 0 on a wide screen.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (12),(int) (12)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","d_right","right","right","center","center"},new double[]{(double) (0),2.85,4.35,(double) (0),(double) (0),1,1.9,3.15,3.15,1.6,1},_t,_b);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (12),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","d_right","center","center","center","center","center"},new double[]{(double) (0),1.2,1.95,3.2,3.2,1.9,1,(double) (0),(double) (0),3.95,2.6},_t,_b);
 };
return "";
}
/**
 * Runs when the date dialog closes. Only a result of 1 changes the filter: a checked box clears
 * _stime to show every date, and otherwise both dates are read as SQL strings. Either way the
 * table is then reloaded.
 */
public static String  _datedialog_closing(int _datechecker) throws Exception{
if (_datechecker==1) {
if (mostCurrent._check1.getChecked()) {
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Creates new, uninitialized wrappers for every view and helper of this instance and resets the
 * static query fields, before activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new EditTextWrapper();
mostCurrent._btn_price = new ButtonWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_delete = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_edit = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._check1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._datedialog = new windowdetail();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
_t_numrec = 0;
mostCurrent._sqllist = new List();
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._print_preview = new printpreview1();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Picks headers, field names, column types and widths for the language and screen mode, builds the
 * filtered query, and loads it into the table. It then enables the buttons from the user rights in
 * main and clears the selection.
 */
public static String  _ref() throws Exception{
String _h1 = "";
String[] _h = null;
String _t1 = "";
String[] _t = null;
String _c1 = "";
String[] _c = null;
int[] _wt = null;
String _search = "";
_h = new String[(int) (0)];
Arrays.fill(_h,"");
_t = new String[(int) (0)];
Arrays.fill(_t,"");
_c = new String[(int) (0)];
Arrays.fill(_c,"");
if (mostCurrent._main._xlang==0) {
// Arabic lists the columns in reverse order compared with English, so the right-to-left table
// reads in the same order. The three strings must keep the same count of 11 entries.
_h1 = "Number,التاريخ,ملاحظات,تاريخ الفاتورة,المرجع,العملة,المبلغ المحول,إلى الحساب,من الحساب,الفئة,رقم المرجع";
_t1 = "Number,Date,Note,DateInv,RefDate,RMoney,Payment,Name2,Name1,Category,NumInv";
// One type code per column, in the same order as the field names. The code DD stays on the Payment
// column in both languages.
_c1 = "N,S,S,S,S,S,DD,S,S,S,S";
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) {
// Widths are percentages of the screen width converted to pixels, minus 5 dip on one account
// column. For example, 24 percent of 1000 px is 240, minus 10 px at density 2 gives 230.
_wt = new int[]{(int) (0),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0)};
 }else {
_wt = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
 };
 }else {
_h1 = "Number,Ref. No,Category,Account From,Account To,Transfer,Currency,Reference,Invoice Date,Comments,Date";
_t1 = "Number,NumInv,Category,Name1,Name2,Payment,RMoney,RefDate,DateInv,Note,Date";
_c1 = "N,S,S,S,S,DD,S,S,S,S,S";
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) {
_wt = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (22),mostCurrent.activityBA)};
 }else {
_wt = new int[]{(int) (0),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// headers, field names and column types
_h = Common.Regex.Split(",",_h1);
_t = Common.Regex.Split(",",_t1);
_c = Common.Regex.Split(",",_c1);
// single quotes are doubled so the search text stays inside the SQL literals
_search = mostCurrent._ssearch.getText().replace("'", "''");
// Only rows with CodeInv 2 are listed. The escaped search text is matched as a substring against
// both codes, both names and the category.
_query = "Select * From CardF Where CodeInv = 2 And (Code1 Like '%"+_search+"%' Or Name1 Like '%"+_search+"%' Or Code2 Like '%"+_search+"%' Or Name2 Like '%"+_search+"%' Or Category Like '%"+_search+"%'";
// When _vvvvvvv6 returns a non-zero value for the search text, an exact Payment match is added to
// the same OR group.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText())!=0) {
_query = _query+" Or Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText()));
 };
// Closes the OR group before the date filter, so the dates restrict every search match. For
// example, searching for "ab" gives "(... Like '%ab%')" followed by _stime.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._databasetype==true) {
_t_numrec = mostCurrent._table1._loadsqlitedb(_h,_t,_c,_wt,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_h,_t,_c,_wt,_query);
 };
// Entries 73, 72, 74 and 75 of main._users_checkl decide the new, edit, delete and print buttons.
// The last three stay disabled whenever no rows were loaded.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (73)]);
// Cleared so the next resume does not reload unless another screen sets it again.
mostCurrent._main._is_save = Common.False;
if (_t_numrec==0) {
mostCurrent._btn_delete.setEnabled(Common.False);
mostCurrent._btn_edit.setEnabled(Common.False);
mostCurrent._btn_print.setEnabled(Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (72)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (74)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (75)]);
 };
mostCurrent._ssearch.RequestFocus();
// Clears the selection after the row count has been used, so edit and delete need a fresh cell
// click.
_t_numrec = (int) (0);
return "";
}
/**
 * Pressing Enter in the search box reloads the table with the new search text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the record Number. It is parsed as a double and truncated, so a value such as
// "15.0" gives 15.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue(0,_row)));
return "";
}
}
