/*
 * Builds the options form for a sub account statement and, on Preview, fills a temporary CardF
 * table with the statement rows before it starts FrmN206. The activity plumbing creates the BA
 * runtime and waits for the first layout pass. It then raises globals, activity_create and
 * activity_resume, in that order. _activity_create loads the layout, builds the form in
 * _creating_card and preselects an account through _read_scode. _cmdok_click runs _moveac, which
 * walks the account's entries, keeps a running balance in _rased and writes rows through
 * _add_to_ti and _save_to_ti, which share the g-prefixed statics as a one-row staging area.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * mostCurrent holds the instance that last ran onCreate or onResume and is cleared in onPause. The
 * static report fields below outlive any single instance, so each new instance resets them in
 * _globals.
 */
public class frma206 extends Activity implements B4AActivity{
	public static frma206 mostCurrent;
	/**
	 * Reset in every onCreate and set by WaitForLayout once the layout has a non-zero width, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. While it is true, onCreate builds processBA,
	 * and activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later non-first onCreate finishes
     * that instance so two copies are not kept, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached on the first key press so subExists is looked up once per instance; null means it has
     * not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * _saso is true only while _read_scode runs; _sname_textchanged skips its own lookup while it
     * is set.
     */
    public static boolean _saso = false;
/**
 * _numcode holds the Number column of the chosen account and is 0 when no account matches.
 */
public static int _numcode = 0;
/**
 * _cn counts the rows written to the temporary table and becomes each row's Number; _moveac resets
 * it, so the first row written gets 1.
 */
public static int _cn = 0;
/**
 * _rased is the running balance, in the currency chosen in _smoney. A positive value is labelled
 * debit and a negative one credit.
 */
public static double _rased = 0;
/**
 * _r1 is the conversion ratio for a row stored in another currency. It is built from that row's
 * SolM and the rate typed into _solm.
 */
public static double _r1 = 0;
/**
 * _scode is the code of the chosen account and is the key for every CardF query in _moveac.
 */
public static String _scode = "";
/**
 * _rmoney is the RMoney of the currency last picked in _smoney; rows shown in the selected
 * currency copy it.
 */
public static String _rmoney = "";
/**
 * The fields from _gmaden through _gsrased stage one output row. _add_to_ti fills them and
 * _save_to_ti writes them, so each must be set before every save.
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
public anywheresoftware.b4a.objects.LabelWrapper _addr1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public net.zalnetro.cashwallet.textedit _solm = null;
public net.zalnetro.cashwallet.spinners _smoney = null;
public net.zalnetro.cashwallet.searchedit _sname = null;
public net.zalnetro.cashwallet.dateedit _fdate = null;
public net.zalnetro.cashwallet.dateedit _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcancel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check01 = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
public net.zalnetro.cashwallet.class3 _cl3 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Receives the stored FDate and TDate defaults for CardF in _activity_create; they seed the two
 * date fields.
 */
public net.zalnetro.cashwallet.main._dates _dates1 = null;
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
/**
 * Currency entries read in _creating_card. Spinner items are added in this list's order, and
 * _smoney_itemclick relies on that when it maps the selected index back to an entry.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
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
public net.zalnetro.cashwallet.frma103 _frma103 = null;
public net.zalnetro.cashwallet.frmn103 _frmn103 = null;
public net.zalnetro.cashwallet.frma104 _frma104 = null;
public net.zalnetro.cashwallet.frmn104 _frmn104 = null;
public net.zalnetro.cashwallet.frma105 _frma105 = null;
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;

/**
 * Delegates by reflection to main's initializeProcessGlobals, so process globals are set up in one
 * place; any reflective failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static Class<?> getObject() {
		return frma206.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma206");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma206).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
		// Clears the shared activityBA so nothing reaches the old one until afterFirstLayout
		// creates a new BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// startFromActivity receives the WaitForLayout runnable; when it returns true, the
		// runnable is posted here after 5 ms.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, fixes its current size into the layout params
	 * and runs afterFirstLayout once. It stops early if the first layout was already handled or no
	 * instance is current because onPause cleared mostCurrent.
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
	 * Runs once per instance after the first layout. It builds activityBA, raises globals and then
	 * activity_create, then raises activity_resume. It returns early if another instance became
	 * current in between.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma206");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised and the wrapper is
        // reinitialised before globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma206", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma206) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so later creations skip the processBA setup and
		// activity_create gets false.
		isFirst = false;
		// If activity_create led to another instance becoming current or to this one pausing, no
		// resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma206) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only from API 11, so the menu is
        // rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily; onCreateOptionsMenu treats a null list as no items.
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
		} catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the item loop below is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar. Reflection keeps the call off devices below API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's event name, lowercased, plus _click; for example, an event
			// named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action-bar home button raises activity_actionbarhomeclick; other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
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
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is handled on a later handler turn and is reported
            // as consumed at once. Other keys are handled now and fall back to the default only
            // when activity_keypress returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result or true means the key was consumed. False for the back key finishes
            // the activity; false for any other key lets Android handle it.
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
			// Same rule as activity_keypress: a null or true result consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished; nothing was
        // created then, so no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma206) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and queued ResumeMessage runs ignore this
        // instance.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and ResumeMessage drops it if the
        	// current activity changed before it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity reachable.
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
            BA.LogInfo("** Activity (frma206) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first and then to the hooks; the hooks receive the codes
		// but not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which here is _globals, so every wrapper exists before
	 * activity_create uses it.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, with a flag that is true when the grant
 * code is 0 (PackageManager.PERMISSION_GRANTED).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
    
}
/**
 * Loads FrmRep1 and colours and titles the header; _main._xlang 0 selects the Arabic texts and any
 * other value the English ones. It then opens the database, builds the form and restores the last
 * account and dates.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("كشف حساب فرعي"));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Sub Account Statement"));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (3)].getObject());
// When _databasetype is true, _main._sqldb is opened only if it is not yet initialized. When it is
// false, _cl1._open_database is used, and a false result finishes the activity before the form is
// built.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
// _creating_card must run before _read_scode, because _read_scode sets the account name field and
// Preview's enabled state on controls created there.
_creating_card();
_numcode = (int) (0);
// The account code left in _main._tcode becomes the starting selection; if no CardA row matches
// it, Preview starts disabled.
mostCurrent._scode = mostCurrent._main._tcode;
// The stored CardF date range seeds the From and To fields through _dateset.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
_saso = anywheresoftware.b4a.keywords.Common.False;
// Quotes in the code are doubled by sqlText before the code is placed in the SQL literal.
_read_scode("Select * From CardA Where Code = '"+sqlText(_scode)+"'");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes _main._sqldb on each pause. _activity_resume opens it again for the true database type if
// IsInitialized then reports false.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the database check from _activity_create, so returning to the form reopens the
 * connection or finishes the activity when _open_database reports false.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
return "";
}
/**
 * Stages one output row in the g-prefixed fields and writes it with _save_to_ti. Type 0 turns the
 * opening balance in _rased into one row dated at the start date. Any other type reads the current
 * entry from _cur1 (when _databasetype is true) or from _l1, updates _rased and records the
 * balance after that entry.
 */
public static String  _add_to_ti(byte _intype,int _line,boolean _ccbool) throws Exception{
// Amounts and the balance label are reset first. A row whose CodeInv is not 0, 1, 3 or 4 is
// therefore saved with zero debit and credit and an unchanged balance.
_gmaden = 0;
_gdaen = 0;
mostCurrent._gsrased = "";
_grased = 0;
// Type 0 writes the opening balance row, type 1 a row of the current record.
if (_intype==0) { 
mostCurrent._gnuminv = "";
// The opening row gets CodeInv 20, so it stays apart from the 0, 1, 3 and 4 codes of entry rows.
_gcodeinv = (int) (20);
mostCurrent._gcategory = "";
_cn = _cn+1;
mostCurrent._gdate = mostCurrent._fdate._dateassql();
_gnumb = (int) (0);
// A positive opening balance goes into debit and anything else into credit. For example, _rased
// -250.456 with 2 digits gives _gdaen 250.46 and _grased 250.46. _moveac calls type 0 only when
// _rased is not 0.
if (_rased>0) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_rased,mostCurrent._main._users_digits);
 }else {
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
 };
_gnumcode2 = (int) (0);
mostCurrent._gcode2 = "";
mostCurrent._gname2 = "";
_grased = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
// The opening row names the chosen account as side 1 and leaves side 2 empty, since it sums many
// counterparties.
_gnumcode1 = _numcode;
mostCurrent._gcode1 = mostCurrent._scode;
mostCurrent._gname1 = mostCurrent._sname._text();
if (mostCurrent._main._xlang==0) { 
if (_rased>0) { 
mostCurrent._gsrased = "مدين";}
else if(_rased<0) { 
mostCurrent._gsrased = "دائن";};
mostCurrent._grefdate = "رصيد افتتاحي";
mostCurrent._gnoinv = "رصيد افتتاحي";
 }else {
if (_rased>0) { 
mostCurrent._gsrased = "Debit";}
else if(_rased<0) { 
mostCurrent._gsrased = "Credit";};
mostCurrent._grefdate = "The Balance";
mostCurrent._gnoinv = "The Balance";
 };
mostCurrent._gdateinv = mostCurrent._fdate._dateassql();
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._gusername = mostCurrent._main._users_username;
mostCurrent._glastdate = mostCurrent._fdate._dateassql();
mostCurrent._grmoney = _rmoney;
mostCurrent._gnote = "";
mostCurrent._gsp = "False";
// The rate column of the opening row takes the value computed from the typed rate.
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_cn = (int) (_cn+1);
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Every column here comes from the _cur1 position that _moveac set just before the call.
mostCurrent._gdate = mostCurrent._cur1.GetString("Date");
_gnumb = mostCurrent._cur1.GetInt("Number");
mostCurrent._gnuminv = mostCurrent._cur1.GetString("NumInv");
_gcodeinv = mostCurrent._cur1.GetInt("CodeInv");
mostCurrent._gnoinv = mostCurrent._cur1.GetString("NoInv");
mostCurrent._gcategory = mostCurrent._cur1.GetString("Category");
mostCurrent._grefdate = mostCurrent._cur1.GetString("RefDate");
mostCurrent._gdateinv = mostCurrent._cur1.GetString("DateInv");
mostCurrent._gnote = mostCurrent._cur1.GetString("Note");
mostCurrent._gsp = BA.ObjectToString(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("SP")));
mostCurrent._gusername = mostCurrent._cur1.GetString("UserName");
mostCurrent._glastdate = mostCurrent._cur1.GetString("LastDate");
// Because the query matches Code1 or Code2, one of these branches applies. Sides are swapped when
// needed so the chosen account is reported as side 1 and the counterparty as side 2.
if ((mostCurrent._scode).equals(mostCurrent._cur1.GetString("Code1"))) { 
_gnumcode1 = mostCurrent._cur1.GetInt("NumCode1");
mostCurrent._gcode1 = mostCurrent._cur1.GetString("Code1");
mostCurrent._gname1 = mostCurrent._cur1.GetString("Name1");
_gnumcode2 = mostCurrent._cur1.GetInt("NumCode2");
mostCurrent._gcode2 = mostCurrent._cur1.GetString("Code2");
mostCurrent._gname2 = mostCurrent._cur1.GetString("Name2");
 }else if((mostCurrent._scode).equals(mostCurrent._cur1.GetString("Code2"))) { 
_gnumcode1 = mostCurrent._cur1.GetInt("NumCode2");
mostCurrent._gcode1 = mostCurrent._cur1.GetString("Code2");
mostCurrent._gname1 = mostCurrent._cur1.GetString("Name2");
_gnumcode2 = mostCurrent._cur1.GetInt("NumCode1");
mostCurrent._gcode2 = mostCurrent._cur1.GetString("Code1");
mostCurrent._gname2 = mostCurrent._cur1.GetString("Name1");
 };
// CodeInv 0 and 3 put Payment into debit and add it to the balance; 1 and 4 put it into credit and
// subtract it.
switch (_gcodeinv) {
case 0: 
case 3: {
// Same currency as selected: Payment is taken unconverted, and the balance is rounded to
// _main._users_digits after each row.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._grmoney = _rmoney;
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 }else {
// For another currency, the flag at index 33 of _main._users_check sets the ratio's direction.
// True divides the row's SolM by the typed rate; false divides the typed rate by the row's SolM.
// With typed rate 1500 and row SolM 1, true gives 1/1500 and false gives 1500.
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// With the Different option, in either language, the row keeps its own currency, rate and
// unconverted Payment, and only the balance is converted. For example, Payment 10 with _r1 1500
// shows 10 in debit and adds 15000 to _rased.
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = mostCurrent._cur1.GetDouble("SolM");
mostCurrent._gmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._grmoney = mostCurrent._cur1.GetString("RMoney");
_gmaden = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden*_r1,mostCurrent._main._users_digits);
 }else {
// Otherwise the row is shown in the selected currency: Payment times _r1, rounded, becomes the
// debit and is added to the balance.
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 break; }
case 1: 
case 4: {
// Mirror of the case above for credit: amounts are placed in _gdaen and subtracted from _rased.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._grmoney = _rmoney;
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = mostCurrent._cur1.GetDouble("SolM");
mostCurrent._gmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._grmoney = mostCurrent._cur1.GetString("RMoney");
_gdaen = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen*_r1,mostCurrent._main._users_digits);
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("Payment")*_r1,mostCurrent._main._users_digits);
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 };
 };
 break; }
}
;
 }else {
// The list path reads the same columns by position: 0 Number, 1 Date, 3 NumInv, 4 CodeInv, 5 NoInv
// and 8 Category. Index 7 plays the part of Payment, 17 of Money, 18 of RMoney and 19 of SolM,
// matching the cursor branch above.
mostCurrent._gdate = BA.ObjectToString(mostCurrent._l1.Get((int) (1)));
_gnumb = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (0))));
mostCurrent._gnuminv = BA.ObjectToString(mostCurrent._l1.Get((int) (3)));
_gcodeinv = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (4))));
mostCurrent._gnoinv = BA.ObjectToString(mostCurrent._l1.Get((int) (5)));
mostCurrent._gcategory = BA.ObjectToString(mostCurrent._l1.Get((int) (8)));
mostCurrent._grefdate = BA.ObjectToString(mostCurrent._l1.Get((int) (15)));
mostCurrent._gdateinv = BA.ObjectToString(mostCurrent._l1.Get((int) (16)));
mostCurrent._gnote = BA.ObjectToString(mostCurrent._l1.Get((int) (20)));
mostCurrent._gsp = BA.ObjectToString(mostCurrent._cl1._cbool(BA.ObjectToString(mostCurrent._l1.Get((int) (21)))));
mostCurrent._gusername = BA.ObjectToString(mostCurrent._l1.Get((int) (22)));
mostCurrent._glastdate = BA.ObjectToString(mostCurrent._l1.Get((int) (23)));
// Indexes 9 to 11 and 12 to 14 are the two sides; they are swapped the same way as Code1 and Code2
// above.
if ((mostCurrent._scode).equals(BA.ObjectToString(mostCurrent._l1.Get((int) (10))))) { 
_gnumcode1 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (9))));
mostCurrent._gcode1 = BA.ObjectToString(mostCurrent._l1.Get((int) (10)));
mostCurrent._gname1 = BA.ObjectToString(mostCurrent._l1.Get((int) (11)));
_gnumcode2 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (12))));
mostCurrent._gcode2 = BA.ObjectToString(mostCurrent._l1.Get((int) (13)));
mostCurrent._gname2 = BA.ObjectToString(mostCurrent._l1.Get((int) (14)));
 }else if((mostCurrent._scode).equals(BA.ObjectToString(mostCurrent._l1.Get((int) (13))))) { 
_gnumcode1 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (12))));
mostCurrent._gcode1 = BA.ObjectToString(mostCurrent._l1.Get((int) (13)));
mostCurrent._gname1 = BA.ObjectToString(mostCurrent._l1.Get((int) (14)));
_gnumcode2 = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (9))));
mostCurrent._gcode2 = BA.ObjectToString(mostCurrent._l1.Get((int) (10)));
mostCurrent._gname2 = BA.ObjectToString(mostCurrent._l1.Get((int) (11)));
 };
switch (_gcodeinv) {
case 0: 
case 3: {
// Element 17 is compared with equals against the spinner text, so it matches only when the stored
// object is a String with the same characters.
if (mostCurrent._l1.Get((int) (17)).equals((Object)(mostCurrent._smoney._selecteditem()))) { 
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._grmoney = _rmoney;
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get((int) (19)));
mostCurrent._gmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (17)));
mostCurrent._grmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (18)));
_gmaden = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden*_r1,mostCurrent._main._users_digits);
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))))*_r1,mostCurrent._main._users_digits);
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_gmaden,mostCurrent._main._users_digits);
 };
 };
 break; }
case 1: 
case 4: {
if (mostCurrent._l1.Get((int) (17)).equals((Object)(mostCurrent._smoney._selecteditem()))) { 
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._grmoney = _rmoney;
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))));
 };
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get((int) (19)));
mostCurrent._gmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (17)));
mostCurrent._grmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (18)));
_gdaen = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen*_r1,mostCurrent._main._users_digits);
 }else {
_gsolm = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))))*_r1,mostCurrent._main._users_digits);
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased-_gdaen,mostCurrent._main._users_digits);
 };
 };
 break; }
}
;
 };
// In Arabic mode, NoInv is replaced by a label chosen from CodeInv; in English the stored NoInv
// stays as read.
if (mostCurrent._main._xlang==0) { 
if (_gcodeinv==0) { 
mostCurrent._gnoinv = "مدفوعات";
 }else if(_gcodeinv==1) { 
mostCurrent._gnoinv = "مقبوضات";
 }else if(_gcodeinv==3) { 
mostCurrent._gnoinv = "مصاريف";
 }else if(_gcodeinv==4) { 
mostCurrent._gnoinv = "إيرادات";
 };
 };
// The balance label reflects _rased after this row and stays empty when the balance is exactly 0.
if (mostCurrent._main._xlang==0) { 
if (_rased>0) { 
mostCurrent._gsrased = "مدين";}
else if(_rased<0) { 
mostCurrent._gsrased = "دائن";};
 }else {
if (_rased>0) { 
mostCurrent._gsrased = "Debit";}
else if(_rased<0) { 
mostCurrent._gsrased = "Credit";};
 };
// The balance column holds the absolute value; the sign survives only in _gsrased.
_grased = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
 };
_save_to_ti();
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * _moveac fills the temporary table synchronously. Only then are the choices copied into _main and
 * FrmN206 started, so the rows exist when the next screen opens.
 */
public static String  _cmdok_click() throws Exception{
_moveac();
mostCurrent._main._tcode = mostCurrent._scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN206");
return "";
}
/**
 * Initializes the form controls with their event prefixes and sets Arabic or English captions and
 * the account search query. It then lays the controls out on the scroll panel, styles them from
 * the template views _lbl1 and _edtext1 and loads the currency list.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _step = 0;
int _text_width = 0;
int _text_width2 = 0;
int _y = 0;
int _i = 0;
net.zalnetro.cashwallet.main._acc_y _m = null;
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
// The search field gets a light green colour and the 2 passed as its last argument.
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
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
// When _cl1._screenmod returns true, each input gets its own row and the search list's name column
// is 70% of the width less 10 dip. When it returns false, pairs of inputs share a row and that
// column is 45%.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// The search lists Code and Name from CardA rows with SType = 2 and returns Code as the id.
mostCurrent._sname._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Right-to-left layout: labels on the right, inputs on the left.
_top = mostCurrent._lbl1.getTop();
// Spacing comes from the template label: _top is its top margin and _step one row pitch. With top
// 10, height 40 and panel width 600, _step is 50, _text_width is 600-20-60 = 520 and _text_width2
// is (600-40-120)/2 = 220.
_step = _top+mostCurrent._lbl1.getHeight();
_text_width = mostCurrent._panel1.getWidth()-_top*2-_top*6;
_text_width2 = (int) ((mostCurrent._panel1.getWidth()-_top*4-_top*12)/2.0);
// The label sits to the right of its input. With the numbers above, it starts at 10+520 = 530 and
// is 60 wide, ending 10 short of the panel edge.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_top+_text_width,_top,_top*6,mostCurrent._lbl1.getHeight());
// Custom controls are attached through an ActivityWrapper built around the scroll panel's layout,
// so they are placed inside the scroll view.
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_top,_text_width,mostCurrent._lbl1.getHeight());
_y = _top+_step;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_top+_text_width,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_top+_text_width,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_top+_text_width,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_top+_text_width,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width,mostCurrent._lbl1.getHeight());
_y = _y+_step;
 }else {
// Two pairs share each row. From Date takes the right half with its label at width minus 7·_top,
// and To Date takes the left half. With the numbers above, From Date starts at 310 and its label
// at 530.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._panel1.getWidth()-_top*7,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top+mostCurrent._panel1.getWidth()/2.0),_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_top+_text_width2,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width2,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._panel1.getWidth()-_top*7,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top+mostCurrent._panel1.getWidth()/2.0),_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_top+_text_width2,_y,_top*6,mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_y,_text_width2,mostCurrent._lbl1.getHeight());
_y = _y+_step;
 };
// The checkbox spans the panel width less 2·_top on each side.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_top*2,_y,mostCurrent._panel1.getWidth()-_top*4,mostCurrent._lbl1.getHeight());
_y = _y+_step+_top;
// Arabic layout puts Preview on the right and Cancel on the left; the English layout below swaps
// them.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),mostCurrent._panel1.getWidth()-_text_width2-_top*3,_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),_top*3,_y,_text_width2,mostCurrent._lbl1.getHeight());
// Panel height covers the button row plus one step and a margin, so the scroll view can reach the
// buttons.
mostCurrent._vs1.getPanel().setHeight(_y+_step+_top);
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
mostCurrent._sname._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Left-to-right layout: labels on the left, inputs on the right.
_top = mostCurrent._lbl1.getTop();
_step = _top+mostCurrent._lbl1.getHeight();
// The English spacing reserves 7·_top for labels. With the same numbers, _text_width is 510,
// _text_width2 is 210 and inputs start at 80.
_text_width = mostCurrent._panel1.getWidth()-_top*2-_top*7;
_text_width2 = (int) ((mostCurrent._panel1.getWidth()-_top*4-_top*14)/2.0);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_top,_text_width,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_top,_top,_top*7,mostCurrent._lbl1.getHeight());
_y = _top+_step;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
 }else {
// Two-column English rows put To Date and the rate on the right half and From Date and the
// currency on the left half.
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*8+mostCurrent._panel1.getWidth()/2.0),_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (_top+mostCurrent._panel1.getWidth()/2.0),_y,_top*7,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*8+mostCurrent._panel1.getWidth()/2.0),_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),(int) (_top+mostCurrent._panel1.getWidth()/2.0),_y,_top*7,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top*8,_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_top,_y,_top*7,mostCurrent._lbl1.getHeight());
_y = _y+_step;
 };
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_top*2,_y,mostCurrent._panel1.getWidth()-_top*4,mostCurrent._lbl1.getHeight());
_y = _y+_step+_top;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),mostCurrent._panel1.getWidth()-_text_width2-_top*3,_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),_top*3,_y,_text_width2,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().setHeight(_y+_step+_top);
 };
// Captions copy the template label's size and typeface so the built controls match the loaded
// layout.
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
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
// _add_icon_to_button's return value is stored back into the fields, so later code uses the
// returned wrappers.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[(int) (9)]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[(int) (2)]);
mostCurrent._check01.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
// The rate field takes decimal numbers only.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._check01.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname._sethint(mostCurrent._label1.getText());
mostCurrent._solm._sethint(mostCurrent._label5.getText());
// Currencies come from _cl2._read_money(1). Each entry's SMoney text is added to the spinner in
// list order.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
// The opening balance option starts checked, so _moveac sums earlier entries unless the user
// clears it.
mostCurrent._check01.setChecked(anywheresoftware.b4a.keywords.Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._list_of_money.getSize()-1);
for (_i = 0; _i <= limit ;_i = _i + step ) {
_m = new net.zalnetro.cashwallet.main._acc_y();
_m = (net.zalnetro.cashwallet.main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_m.SMoney);
 }
};
// The rate starts at 1, which keeps the ratio divisions away from an empty field.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Creates fresh wrappers and resets all report state for each new instance. It is raised from
 * afterFirstLayout before activity_create, so every field used there exists.
 */
public static String  _globals() throws Exception{
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solm = new net.zalnetro.cashwallet.textedit();
mostCurrent._smoney = new net.zalnetro.cashwallet.spinners();
mostCurrent._sname = new net.zalnetro.cashwallet.searchedit();
mostCurrent._fdate = new net.zalnetro.cashwallet.dateedit();
mostCurrent._tdate = new net.zalnetro.cashwallet.dateedit();
mostCurrent._cmdok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._check01 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cl3 = new net.zalnetro.cashwallet.class3();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dates1 = new net.zalnetro.cashwallet.main._dates();
_saso = false;
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
_numcode = (int) (0);
_cn = (int) (0);
_rased = 0;
_r1 = 0;
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._scode = "";
mostCurrent._rmoney = "";
mostCurrent._myprogressdialog = new njdude.custom.progressdialog.customprogressdialog();
_gmaden = 0;
_gdaen = 0;
_grased = 0;
_gsolm = 0;
_gnumb = (int) (0);
_gcodeinv = (int) (0);
_gnumcode1 = (int) (0);
_gnumcode2 = (int) (0);
mostCurrent._gsp = "";
mostCurrent._grefdate = "";
mostCurrent._gdateinv = "";
mostCurrent._gmoney = "";
mostCurrent._grmoney = "";
mostCurrent._gnote = "";
mostCurrent._gusername = "";
mostCurrent._glastdate = "";
mostCurrent._gdate = "";
mostCurrent._gnuminv = "";
mostCurrent._gnoinv = "";
mostCurrent._gcategory = "";
mostCurrent._gcode1 = "";
mostCurrent._gname1 = "";
mostCurrent._gcode2 = "";
mostCurrent._gname2 = "";
mostCurrent._gsrased = "";
return "";
}
/**
 * Builds the statement. It shows a progress dialog, opens Temp.db at _main._tplocation and
 * prepares CardF there. When the box is checked, it sums entries dated before the start date into
 * an opening row. It then writes one row per entry in the range, ordered by Date, NumB, Number.
 * _cn and _rased are reset so each run starts numbering at 1 from a zero balance.
 */
public static String  _moveac() throws Exception{
int _i = 0;
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(double)(-1),(double)(-1),"","",-1,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._myprogressdialog._show("Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Temp.db must be open before any _save_to_ti insert; it is closed at the end of this method.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
// Called before any row is written, so the inserts below have their table.
mostCurrent._cl3._create_tables("CardF",(byte) (1));
_cn = (int) (0);
_rased = 0;
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Without the box checked, no opening row is written and the range rows start from a zero balance.
if (mostCurrent._check01.getChecked()) { 
// Opening balance from all entries before the start date.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardF WHERE (Code1 = ? OR Code2 = ?) And Date < ? Order By Date, NumB, Number",new String[]{mostCurrent._scode,mostCurrent._scode,mostCurrent._fdate._dateassql()}));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = 0; _i <= limit ;_i = _i + step ) {
mostCurrent._cur1.setPosition(_i);
// Codes 1 and 4 lower the balance, codes 0 and 3 raise it.
switch (BA.switchObjectToInt(mostCurrent._cur1.GetInt("CodeInv"),(int) (1),(int) (4),(int) (0),(int) (3))) {
case 0: 
case 1: {
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
// Same ratio direction rule as in _add_to_ti, driven by the flag at index 33.
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// This sum is not rounded per entry; rounding happens once, when _add_to_ti stages the opening
// row.
_rased = _rased-mostCurrent._cur1.GetDouble("Payment")*_r1;
 };
 break; }
case 2: 
case 3: {
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
_rased = _rased+mostCurrent._cur1.GetDouble("Payment")*_r1;
 };
 break; }
}
;
// DoEvents between entries lets queued UI messages run, so the progress dialog keeps drawing
// during long loops.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
// Only a non-zero opening balance produces an opening row.
if (_rased!=0) { 
_add_to_ti((byte) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);};
 };
// The range query includes both end dates and passes the code and dates as parameters.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardF WHERE (Code1 = ? Or Code2 = ?) And Date >= ? And Date <= ? Order By Date, NumB, Number",new String[]{mostCurrent._scode,mostCurrent._scode,mostCurrent._fdate._dateassql(),mostCurrent._tdate._dateassql()}));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = 0; _i <= limit ;_i = _i + step ) {
mostCurrent._cur1.setPosition(_i);
// The cursor is positioned before each call, because _add_to_ti reads the current row from _cur1.
_add_to_ti((byte) (1),_i,false);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
 }else {
if (mostCurrent._check01.getChecked()) { 
// The list path builds the same SQL as text, with every inserted value passed through sqlText.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From CardF WHERE (Code1 = '"+sqlText(mostCurrent._scode)+"' OR Code2 = '"+sqlText(mostCurrent._scode)+"') And Date < '"+sqlText(mostCurrent._fdate._dateassql())+"' Order By Date, NumB, Number",anywheresoftware.b4a.keywords.Common.False);
// Row 0 of the result list is skipped.
{
final int step = 1;
final int limit = (int) (mostCurrent._sql1.getSize()-1);
for (_i = 1; _i <= limit ;_i = _i + step ) {
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
// CodeInv at index 4 goes through _cl1._val first and then through the same position mapping as
// the cursor loop.
switch (BA.switchObjectToInt(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (1),(int) (4),(int) (0),(int) (3))) {
case 0: 
case 1: {
if (mostCurrent._l1.Get((int) (17)).equals((Object)(mostCurrent._smoney._selecteditem()))) { 
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))));
 };
_rased = _rased-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))))*_r1;
 };
 break; }
case 2: 
case 3: {
if (mostCurrent._l1.Get((int) (17)).equals((Object)(mostCurrent._smoney._selecteditem()))) { 
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))));
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())/(double)mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (19))));
 };
_rased = _rased+mostCurrent._sf._vvvvvvv6(BA.ObjectToString(mostCurrent._l1.Get((int) (7))))*_r1;
 };
 break; }
}
;
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
if (_rased!=0) { 
_add_to_ti((byte) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);};
 };
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From CardF WHERE (Code1 = '"+sqlText(mostCurrent._scode)+"' Or Code2 = '"+sqlText(mostCurrent._scode)+"') And Date >= '"+sqlText(mostCurrent._fdate._dateassql())+"' And Date <= '"+sqlText(mostCurrent._tdate._dateassql())+"' Order By Date, NumB, Number",anywheresoftware.b4a.keywords.Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql1.getSize()-1);
for (_i = 1; _i <= limit ;_i = _i + step ) {
// _l1 is repointed at each row list in turn, because _add_to_ti reads the current row from it.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
_add_to_ti((byte) (1),_i,false);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 };
// Closes Temp.db and hides the dialog once every row has been written.
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Doubles each single quote so the text stays inside a SQL string literal; for example, a'b
 * becomes a''b. Null is passed through as null.
 */
private static String sqlText(String _s) {
return _s == null ? null : _s.replace("'", "''");
}
/**
 * Runs an account query and takes its first match. It stores the code and Number, copies Money
 * into _main._tmoney, shows the name and enables Preview. With no match it clears the selection
 * and disables Preview. _saso stays true while the name field is updated.
 */
public static String  _read_scode(String _sql) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
if ((mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery(_sql));
_saso = anywheresoftware.b4a.keywords.Common.True;
// Only the first cursor row is used when several accounts match.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._sname._set_temp_id(mostCurrent._cur1.GetString("Code"));
 }else {
mostCurrent._scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 };
mostCurrent._cur1.Close();
_saso = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read(_sql,anywheresoftware.b4a.keywords.Common.True);
_saso = anywheresoftware.b4a.keywords.Common.True;
// A list result needs more than one element, because rows are read only from index 1. Element 1
// then gives Number at 0, Code at 1, Name at 2 and Money at 10.
if (mostCurrent._sql1.getSize()>1) { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scode = BA.ObjectToString(_l.Get((int) (1)));
_numcode = (int) (BA.ObjectToNumber(_l.Get((int) (0))));
mostCurrent._main._tmoney = BA.ObjectToString(_l.Get((int) (10)));
mostCurrent._sname._settext(BA.ObjectToString(_l.Get((int) (2))));
mostCurrent._sname._set_temp_id(BA.ObjectToString(_l.Get((int) (1))));
 }else {
mostCurrent._scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 };
_saso = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Inserts the staged row into the temporary CardF through _cl1._datatemp_insert. Values must
 * follow the column list's order. Text goes through sqlText inside quotes and numbers through
 * BA.NumberToString; for example, a name a'b is written as 'a''b'.
 */
public static String  _save_to_ti() throws Exception{
mostCurrent._cl1._datatemp_insert("CardF","[Number], [Date], [NumB], [NumInv], [CodeInv], [NoInv], [Maden], [Daen], [Rased], [SRased], [Category], [NumCode1], [Code1], [Name1], [NumCode2], [Code2], [Name2], [RefDate], [DateInv], [Money], [RMoney], [SolM], [Note], [SP], [UserName], [LastDate]","" +
BA.NumberToString(_cn)+", '"+sqlText(mostCurrent._gdate)+"', "+BA.NumberToString(_gnumb)+", '"+sqlText(mostCurrent._gnuminv)+"', "+BA.NumberToString(_gcodeinv)+", '"+sqlText(mostCurrent._gnoinv)+"', "+BA.NumberToString(_gmaden)+", "+BA.NumberToString(_gdaen)+", "+BA.NumberToString(_grased)+", '"+sqlText(mostCurrent._gsrased)+"', '"+sqlText(mostCurrent._gcategory)+"', "+BA.NumberToString(_gnumcode1)+", '"+sqlText(mostCurrent._gcode1)+"', '"+sqlText(mostCurrent._gname1)+"', "+BA.NumberToString(_gnumcode2)+", '"+sqlText(mostCurrent._gcode2)+"', '"+sqlText(mostCurrent._gname2)+"', '"+sqlText(mostCurrent._grefdate)+"', '"+sqlText(mostCurrent._gdateinv)+"', '"+sqlText(mostCurrent._gmoney)+"', '"+sqlText(mostCurrent._grmoney)+"', "+BA.NumberToString(_gsolm)+", '"+sqlText(mostCurrent._gnote)+"', '"+sqlText(mostCurrent._gsp)+"', '"+sqlText(mostCurrent._gusername)+"', '"+sqlText(mostCurrent._glastdate)+"'");
return "";
}
/**
 * Uses the spinner's selected index to pick the same position in _list_of_money, then sets _rmoney
 * and shows that entry's SolM as the rate. For example, picking the third item reads entry 2.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.cashwallet.main._acc_y _m = null;
_m = new net.zalnetro.cashwallet.main._acc_y();
_m = (net.zalnetro.cashwallet.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _m.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_m.SolM));
return "";
}
public static String  _sname_enterpressed() throws Exception{
// Enter looks the account up by its typed name instead of its code.
String _name = mostCurrent._sname._text();
// Quotes are doubled so the typed name cannot break out of the SQL literal.
if (_name != null) {
_name = _name.replace("'", "''");
}
_read_scode("Select * From CardA Where Name = '"+_name+"'");
return "";
}
/**
 * An empty code clears the selection and disables Preview. A non-empty code triggers a lookup by
 * Code, unless _read_scode is already running (_saso).
 */
public static String  _sname_textchanged(String _code,String _text) throws Exception{
if ((_code).equals("")) { 
mostCurrent._scode = "";
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 }else {
if ((_code).equals("") == false && _saso==anywheresoftware.b4a.keywords.Common.False) { 
_read_scode("Select * From CardA Where Code = '"+_code.replace("'", "''")+"'");};
 };
return "";
}
/**
 * Keeps the rate from being 0: when the value computed from the text is 0, the field is set back
 * to 1. Since 1 is not 0, the reset does not repeat.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
