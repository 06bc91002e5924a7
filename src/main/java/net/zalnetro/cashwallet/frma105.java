/*
 * Runs one Android screen that lists CardF records whose CodeInv is 4 in a table, filtered by a
 * search box and a date period. It also lets the user add or edit a record through the FrmN105
 * screen, delete one, print it, export it to a spreadsheet and pick the date period. The lifecycle
 * methods create one process-wide BA, wait for the first layout pass, then raise "globals",
 * activity_create and activity_resume; the static underscore handlers react to those events. The
 * handlers share state through mostCurrent, the static filter strings and the fields of main. The
 * database is closed on every pause and reopened on every resume.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each handler below reads its views through the static mostCurrent, so whichever instance is in
 * front receives the event; only one instance is meant to survive at a time.
 */
public class frma105 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage compare
	 * against it so that work queued for a replaced or paused instance is dropped.
	 */
	public static frma105 mostCurrent;
	/**
	 * Reset to false by every onCreate and set true by WaitForLayout once a width is measured, so
	 * a second run of the same runnable returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it gates the one-time creation of processBA
	 * and reaches activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and reused by later instances; every event
	 * and hook in this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
	 ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next non-first onCreate
     * finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means not checked
     * yet, and later key presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA from the application context,
        // loads the handler table for this class and records the display density for layout
        // scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma105");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma105).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, or Android throws;
		// that is why the title and fullscreen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
		// Drops the old activity BA reference until afterFirstLayout builds a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper; only when that call returns true is wl posted here,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into its layout params and runs afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the per-activity BA and wrapper, runs process globals and then screen globals, and
	 * then raises activity_create followed by activity_resume. The order matters: _globals creates
	 * the view wrappers that _activity_create uses, so raising create first would dereference null
	 * fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; in that case
        // this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma105");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises its own SHELL and CREATE events and re-binds the activity wrapper
        // before the normal sequence continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma105", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma105) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so a later recreation
		// receives firsttime = false.
		isFirst = false;
		// activity_create may have handed the screen over, for example by finishing; resume is
		// raised only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma105) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so menu items added
        // during create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items lazily; they take effect when onCreateOptionsMenu builds the menu.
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
            // Enables the action bar home button by reflection, but only when an
            // activity_actionbarhomeclick handler exists; failures are printed and ignored.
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
		// Returning false with no collected items means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are placed on the action bar through a reflective
				        // setShowAsAction call, since the method is looked up at run time.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that the raised <name>_click event
			// matches the handler lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; every other selection
    // falls through to the base class.
    if (item.getItemId() == 16908332) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The event is raised only when a handler exists, so screens without one pay no dispatch cost.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises <eventname>_click with the menu item's title as the sender, and always reports the
	 * click as handled.
	 */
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
		return frma105.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is posted and handled after onKeyDown returns; true
            // is returned now so the system does not act on it meanwhile.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled inline, and the base class sees the key only when the
                // handler declines it.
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
        /**
         * A null or true result from activity_keypress consumes the key; a false result for back
         * finishes the screen. Trace: back with no dialog open makes _activity_keypress return
         * False, so finish() runs here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (frma105) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the userclosed flag: true when the screen is closing, false
        // when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so a fresh onCreate can finish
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
        // During the first creation the resume event comes from afterFirstLayout; afterwards it is
        // posted so that it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the instance it was built for is still
     * mostCurrent; a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma105) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the BA first, and then the hook is told the request and result codes; the
		// data intent is not forwarded to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with a flag that is true when
        // the matching grant result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked and stops the screen's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of the selected record; 0 means none. _ref also uses it briefly to hold the loaded row
 * count before clearing it, and table1_cellclick sets it.
 */
public static int _t_numrec = 0;
/**
 * Last SQL text built by _ref.
 */
public static String _query = "";
/**
 * Date clause appended to every list query; the empty string means no date limit.
 */
public static String _stime = "";
/**
 * Lower and upper date bounds, as strings placed directly into the date clause; they are also
 * preset into the period dialog.
 */
public static String _f_date = "";
public static String _t_date = "";
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public net.zalnetro.cashwallet.dateedit _fdate = null;
public net.zalnetro.cashwallet.dateedit _tdate = null;
public net.zalnetro.cashwallet.windowdetail _datedialog = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
public net.zalnetro.cashwallet.class4 _cl4 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.cashwallet.main._dates _dates1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public net.zalnetro.cashwallet.table1d _table1 = null;
public net.zalnetro.cashwallet.classexcel _xls = null;
public net.zalnetro.cashwallet.printpreview1 _print_preview = null;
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
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Loads the L_Table2 layout, sets texts and alignment per language, initializes the helper
 * objects, places the table inside panel1, opens the database and sets the default period. Rows
 * are not loaded here; activity_resume does that because _is_save is set true below.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0625\u064a\u0631\u0627\u062f\u0627\u062a \u062e\u0627\u0635\u0629"));
mostCurrent._ssearch.setHint("\u0628\u062d\u062b");
mostCurrent._ssearch.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Private Revenues"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// When the activity is narrower than panel2 the dialog is sized from lb1's left offset: with a
// left of 10 px it becomes 240 by 135; otherwise it takes panel2's size.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._lb1.getLeft()*24,mostCurrent._lb1.getLeft()*13.5);
 }else {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
 };
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Forces the first activity_resume to call _ref. In this file only _ref, btn_new and btn_edit set
// the flag back to false.
mostCurrent._main._is_save = Common.True;
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[2].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[7].getObject());
mostCurrent._btn_price.SetBackgroundImage(mostCurrent._main._images_service[11].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[14].getObject());
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",11,Common.Colors.RGB(173,216,230),Common.False);
// panel1's layout is wrapped as an activity so that the table fills panel1 from (0,0) to its full
// width and height.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// With _databasetype true the SQLite database is opened only when it is not open yet; otherwise
// _open_database is tried, and on failure the screen finishes and stops here.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._cl2._initialize(processBA);
// The dates record for CardF supplies the upper bound; the lower bound comes from _get_new_date
// applied to now with offsets 0, -1 and 0.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
// default filter period for the list
_t_date = mostCurrent._dates1.TDate;
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),0,-1,0);
// Produces, for example, " And Date Between '<from>' And '<to>'", which _ref appends after the
// search condition.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
return "";
}
/**
 * Back closes the date dialog first, and otherwise the print preview; True means consumed. For
 * other keys, or back with nothing open, it returns False, and runDirectly then finishes the
 * screen on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return Common.False;
 };
return Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause; activity_resume reopens it, so the two must stay paired.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database the same way as activity_create, then reloads the list only when
 * main._is_save is true.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Works only with a selected record. After a positive confirmation it reverses the record's
 * balance effect through _make_hr with the negated Payment, then deletes the row and reloads,
 * which also clears the selection.
 */
public static String  _btn_delete_click() throws Exception{
int _ret = 0;
if (_t_numrec!=0) { 
if (mostCurrent._main._xlang==0) { 
_ret = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(Common.Null),(mostCurrent.activityBA));
 }else {
_ret = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(Common.Null),(mostCurrent.activityBA));
 };
if (_ret==Common.DialogResponse.POSITIVE) { 
// reverse the record's effect on both accounts before deleting it
if (mostCurrent._main._databasetype) { 
// The SQLite path reads the row by column name from position 0 of the cursor.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// CodeInv 1 or 4 calls _make_hr with true for Code1 and false for Code2; any other CodeInv swaps
// the two flags.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// The other path takes element 1 of the list that _data_read returns and reads columns by index.
// By matching the SQLite branch, 4 is CodeInv, 7 Payment, 19 SolM, 17 Money, 10 Code1 and 13
// Code2, so the two branches must change together.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),Common.True);
List _l = new List();
_l.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_l.Get((int) (4)))==1 || mostCurrent._cl1._val(_l.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),Common.True,BA.ObjectToString(_l.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),Common.False,BA.ObjectToString(_l.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),Common.False,BA.ObjectToString(_l.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),Common.True,BA.ObjectToString(_l.Get((int) (13))));
 };
 };
// The delete runs only after both reversal calls, so the row's values are still available to them.
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
return "";
}
/**
 * Hands the selected number and edit mode to FrmN105 through main's fields; _new_edit copies
 * btn_edit's enabled state, and _is_save is cleared so that returning does not reload unless
 * something sets it true again.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
mostCurrent._main._is_save = Common.False;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,"FrmN105");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Zero in main._t_numrec together with _new_edit true tells FrmN105 to create a new record.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = Common.True;
mostCurrent._main._is_save = Common.False;
mostCurrent._main._t_numrec = (int) (0);
Common.StartActivity(processBA,"FrmN105");
return "";
}
/**
 * Builds the period dialog body on first use and reuses it afterwards. Positions come from the
 * template views lb1, lb2, ed1, ed2 and panel2, and depend on width and language. Example, narrow
 * layout in the _xlang 0 branch with lb1 left 10: label1 at x 150, tdate at y 60, check1 at y 105
 * and width 200.
 */
public static String  _btn_price_click() throws Exception{
// the period dialog is built once and reused
if (Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
// A narrow screen stacks the two date rows vertically; a wide screen puts both dates on one row,
// split at half of panel2's width.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft()*15,mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb1.getLeft()*15,mostCurrent._lb1.getLeft()*6,mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),(int) (mostCurrent._lb1.getLeft()*10.5),mostCurrent._lb1.getLeft()*20,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The _xlang 0 wide layout places To Date on the left half and From Date on the right half, the
// mirror of the other language.
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getLeft()*14,mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._lb1.getLeft()*14,mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._lb1.getLeft()*2,(int) (mostCurrent._lb1.getLeft()*10.5),mostCurrent._lb1.getLeft()*20,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 };
// Copies lb1's size and typeface so that the dialog labels match the layout's own labels.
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
mostCurrent._check1.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
};
// Detaches the body from any earlier parent, so it can be placed in the dialog again on every
// opening.
mostCurrent._dialogbody.RemoveView();
// Pickers always open with the bounds last applied, or with the defaults from activity_create.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Prints the current table contents: sh1 holds the starred title, and sh2 stays empty. Each size,
 * alignment and width array has 11 entries, one per table column in _ref's order for the same
 * language, so the arrays must follow any column change there.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sh1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sh2 = null;
_sh1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sh2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sh1.Initialize();
_sh2.Initialize();
_sh1.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","d_right","right","right","center","center"},new double[]{(double) (0),(double) (2.85),(double) (3.55),(double) (0),(double) (0),(double) (1),(double) (1.9),(double) (3.6),(double) (3.6),(double) (1.5),(double) (1)},_sh1,_sh2);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","d_right","center","center","center","center","center"},new double[]{(double) (0),(double) (1.2),(double) (1.95),(double) (3.2),(double) (3.6),(double) (1.9),(double) (1),(double) (0),(double) (0),(double) (3.55),(double) (2.6)},_sh1,_sh2);
 };
return "";
}
/**
 * Only result 1 applies the period. A checked check1 clears the date clause but keeps _f_date and
 * _t_date, so the pickers reopen with the old bounds. Any other result leaves the filter unchanged
 * and does not reload.
 */
public static String  _datedialog_closing(int _ret) throws Exception{
if (_ret==1) { 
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
 * Creates fresh wrappers and helpers for each new activity instance and resets the static filter
 * state; this must run before activity_create uses these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._check1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fdate = new net.zalnetro.cashwallet.dateedit();
mostCurrent._tdate = new net.zalnetro.cashwallet.dateedit();
mostCurrent._datedialog = new net.zalnetro.cashwallet.windowdetail();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cl4 = new net.zalnetro.cashwallet.class4();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dates1 = new net.zalnetro.cashwallet.main._dates();
_t_numrec = 0;
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._table1 = new net.zalnetro.cashwallet.table1d();
mostCurrent._xls = new net.zalnetro.cashwallet.classexcel();
mostCurrent._print_preview = new net.zalnetro.cashwallet.printpreview1();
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
 * Rebuilds the table from the database using the current search text and date clause, then enables
 * buttons by the row count and the user flags. Number is listed first with width 0 in every case
 * because table1_cellclick reads column 0 for the record number.
 */
public static String  _ref() throws Exception{
String[] _headers = null;
String[] _columns = null;
String[] _types = null;
int[] _width = null;
String _search = null;
// These empty arrays are always replaced by one of the language branches below.
_headers = new String[(int) (0)];
java.util.Arrays.fill(_headers,"");
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
// Both languages list the same 11 columns in different orders; _types marks Payment with DD and
// Number with N, and this must stay aligned with the columns.
if (mostCurrent._main._xlang==0) { 
_headers = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0627\u0644\u0645\u0631\u062c\u0639","\u0627\u0644\u0639\u0645\u0644\u0629","\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u0642\u0628\u0648\u0636","\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0641\u0631\u0639\u064a","\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0627\u0644\u064a","\u0627\u0644\u0641\u0626\u0629","\u0631\u0642\u0645 \u0627\u0644\u0645\u0631\u062c\u0639"};
_columns = new String[]{"Number","Date","Note","DateInv","RefDate","RMoney","Payment","Name2","Name1","Category","NumInv"};
_types = new String[]{"N","S","S","S","S","S","DD","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Widths are percentages of screen width: on a 1000 px wide screen, 22 gives 220 px; one column is
// 5 dip narrower. Columns with width 0 get no visible space.
_width = new int[]{(int) (0),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0)};
 }else {
_width = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
 };
 }else {
_headers = new String[]{"Number","Ref. No","Category","Financial Account","Sub Account","Revenues","Curr ency","Reference","Invoice Date","Comments","Date"};
_columns = new String[]{"Number","NumInv","Category","Name1","Name2","Payment","RMoney","RefDate","DateInv","Note","Date"};
_types = new String[]{"N","S","S","S","S","DD","S","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_width = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (22),mostCurrent.activityBA)};
 }else {
_width = new int[]{(int) (0),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// quotes in the search text are doubled so they stay inside the SQL literals
_search = mostCurrent._ssearch.getText().replace("'","''");
// The search text is matched as a substring of Code1, Name1, Code2, Name2 and Category. For
// example, "ab" gives Code1 Like '%ab%' and so on, all inside one open parenthesis.
_query = "Select * From CardF Where CodeInv = 4 And (Code1 Like '%"+_search+"%' Or Name1 Like '%"+_search+"%' Or Code2 Like '%"+_search+"%' Or Name2 Like '%"+_search+"%' Or Category Like '%"+_search+"%'";
// When _vvvvvvv6 of the search text is nonzero, rows whose Payment equals that value also match.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText()));
 };
// Closes the parenthesis before adding the date clause, so the period limits every alternative.
// Result: "...Category Like '%ab%') And Date Between 'x' And 'y' Order By Date, NumB".
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._databasetype) { 
// The loader returns the row count, which is kept briefly in _t_numrec to decide the button states
// below.
_t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_columns,_types,_width,_query,mostCurrent._main._sqldb);}
else {
_t_numrec = mostCurrent._table1._loadsql(_headers,_columns,_types,_width,_query);};
// btn_new depends only on user flag 83; edit, delete and print use flags 82, 84 and 85, but only
// when rows exist.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[83]);
// Cleared so that later resumes do not reload unless main._is_save is set true again.
mostCurrent._main._is_save = Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(Common.False);
mostCurrent._btn_edit.setEnabled(Common.False);
mostCurrent._btn_print.setEnabled(Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[82]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[84]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[85]);
 };
mostCurrent._ssearch.RequestFocus();
// no record is selected after a reload
_t_numrec = (int) (0);
return "";
}
/**
 * Pressing enter in the search box reruns the query with the new text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Parses column 0 of the clicked row as a double and truncates it; for example, "17.0" becomes
// record 17, which edit and delete then use.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
