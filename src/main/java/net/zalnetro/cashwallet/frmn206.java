/*
 * Shows a statement for one account that is held in main's fields. The rows come from the CardF
 * table of Temp.db and are shown in a table2d grid. Above the grid, labels show the account, the
 * currencies and the date range. Below it, footer labels show deposit, payment and balance totals.
 * Buttons close the screen, start FrmN202, open the source form of the clicked row, show a print
 * preview or export to Excel. Android callbacks go through processBA. Once WaitForLayout sees a
 * laid-out view, afterFirstLayout raises the globals, activity_create and activity_resume events,
 * which run the static underscore subs below. Those subs reach the live instance only through the
 * static mostCurrent. _creating_card must run before _flex_ref, because _flex_ref appends values
 * to label text that _creating_card sets and loads rows into the table it initializes.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn206 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and set to null in onPause. Every static sub reads views
	 * through it, so those subs only work while an instance is in the foreground.
	 */
	public static frmn206 mostCurrent;
	/**
	 * Reset to false in each onCreate, so WaitForLayout runs afterFirstLayout once for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * processBA is built and is passed to activity_create as its firsttime argument.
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
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of processBA.subExists for activity_keyup. Null until the first key-up event,
     * then fixed for this instance.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;

	@Override
		public void onRequestPermissionsResult(int requestCode,
				String[] permissions, int[] grantResults) {
			// Raises one activity_permissionresult event per permission, pairing its name with
			// true when its grant result is 0, which is the Android value for granted.
			for (int i = 0;i < permissions.length;i++) {
				Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
				processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			}
			
		}
public Common __c = null;
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
public table2d _table1 = null;
public LabelWrapper _maden = null;
public LabelWrapper _daen = null;
public LabelWrapper _rased = null;
public LabelWrapper _sname = null;
public LabelWrapper _smoney = null;
public LabelWrapper _amoney = null;
public class1 _cl1 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * _tcode, _tname and _numcode are copied from main in _flex_ref and written back to main by
 * _btn_new_click.
 */
public static String _tcode = "";
public static String _tname = "";
/**
 * Holds main._t_numrec as it was before _flex_ref overwrote it with the table's row count.
 */
public static int _numcode = 0;
/**
 * Row clicked in Table1. _flex_ref sets it to -1 after each load, so Save does nothing until a
 * cell is clicked.
 */
public static int _rowindex = 0;
public classexcel _xls = null;
public printpreview1 _print_preview = null;
/**
 * Module references used in _open_form only for their getObject class when starting an activity.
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
public frma205 _frma205 = null;
public frma206 _frma206 = null;
public users _users = null;
public constants _constants = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			if (isFirst) {
				// processBA is static and built only on the first create of the process.
				// loadHtSubs indexes this class's subs so events can be raised by name.
				processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn206");
				processBA.loadHtSubs(this.getClass());
		        // Display density is stored once so layout sizes scale to the device.
		        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		        BALayout.setDeviceScale(deviceScale);
            
			}
			else if (previousOne != null) {
				// On a later create, a paused instance left in previousOne is finished, so at most
				// one instance stays alive.
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (frmn206).");
					p.finish();
				}
			}
            processBA.runHook("oncreate", this, null);
        
        // Android requires requestFeature before setContentView, so the title bar is removed
        // before the layout is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN  ,   
			            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
		// Drops the shared link to the old activity BA until afterFirstLayout builds one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The view has no size yet. WaitForLayout polls every 5 ms until it has a width, unless
		// startFromActivity returns false.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// the layout is polled until it has a size, unless the starter service takes over
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
		
}
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // nothing is built for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn206");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn206", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through main's static method found by reflection. The globals
        // event then creates fresh view wrappers, which activity_create needs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn206) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the handler sees firsttime as true once per
		// process.
		isFirst = false;
		// activity_create runs user code. If another instance became current during it, this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn206) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only logged.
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
		// The list is created on the first item. Items are turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar through a
                    // reflective setShowAsAction call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with BA.cul, so a click raises "<name>_click" whatever
            // the case of the name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        result = true;
        
      return result;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this item id is handled here. Every other item goes to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a handler sub exists.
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
    /**
     * Returns the class itself. Table1 and Print_Preview use it as their event target.
     */
    public static Class<?> getObject() {
		return frmn206.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled in a posted runnable. Returning true right away
			// stops the system from closing the activity meanwhile.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for back
		 * finishes the activity. For example, back with no print preview open returns false from
		 * _activity_keypress, so the screen closes.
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
			// As with keypress, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it, not the one that first started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran. Nothing was created
        // then, so no pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn206) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs see mostCurrent as null until onResume sets it again.
        mostCurrent = null;
        // Only a pause that does not finish is kept, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy()
	{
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
        	// Resume is posted to run after onResume returns. ResumeMessage skips it if another
        	// instance became current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);	
        }
        processBA.runHook("onresume", this, null);

	}
	 

    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak reference, so a pending message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn206) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means not laid out yet. The same runnable is posted again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params before the first
			// layout code runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA before the onactivityresult hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		 try {
			// Any failure of the reflective call is rethrown unchecked, so activity creation
			// stops.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Loads L_FrmCard4 and applies main's colours, title and button images. Opens Temp.db if needed,
 * builds the dynamic views, then loads the table. The progress dialog stays up from before the
 * title is set until _flex_ref returns.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
frmn206.mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
frmn206.mostCurrent._activity.setColor(mostCurrent._main._backcolor);
frmn206.mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
frmn206.mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
frmn206.mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0643\u0634\u0641 \u062d\u0633\u0627\u0628 \u0641\u0631\u0639\u064a"));
 }else {
frmn206.mostCurrent._l_title.setText(BA.ObjectToCharSequence("Sub Account Statement"));
 };
frmn206.mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
frmn206.mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (11)].getObject()));
frmn206.mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
frmn206.mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (7)].getObject()));
frmn206.mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// Temp.db is opened here and in _activity_resume because _activity_pause closes it on every pause.
// The True argument lets SQL create the file if it is missing.
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
frmn206.mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
frmn206.mostCurrent._cl1._initialize(processBA);
frmn206.mostCurrent._sf._initialize(processBA);
// Must come before _flex_ref, which appends data to the label text set here and loads rows into
// Table1.
_creating_card();
frmn206.mostCurrent._xls._initialize(mostCurrent.activityBA);
_flex_ref();
Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key closes an open print preview instead of the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && frmn206.mostCurrent._print_preview._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
frmn206.mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closing on every pause is why create and resume both reopen the database.
frmn206.mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (frmn206.mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
frmn206.mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
frmn206.mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports Table1 and passes the current title text along.
frmn206.mostCurrent._xls._savetabletoexcel_d2(frmn206.mostCurrent._activity,frmn206.mostCurrent._table1,frmn206.mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// Restores main._t_numrec to the value saved in _numcode before the table load replaced it with a
// row count. It also hands back this account's code and clears _tcoder.
frmn206.mostCurrent._main._t_numrec = frmn206._numcode;
frmn206.mostCurrent._main._tcode = mostCurrent._tcode;
frmn206.mostCurrent._main._tcoder = "";
// new_edit is taken from index 12 of main's users_checkl array before FrmN202 starts.
frmn206.mostCurrent._main._new_edit = frmn206.mostCurrent._main._users_checkl[(int) (12)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN202");
return "";
}
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _headers = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _headers2 = null;
// Both builders are passed to the preview still empty.
_headers = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_headers2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_headers.Initialize();
_headers2.Initialize();
String _header1 = "";
String _header2 = "";
String _header3 = "";
if (mostCurrent._main._xlang==0) { 
_header1 = "* \u0643\u0634\u0641 \u062d\u0633\u0627\u0628 *";
_header2 = "\u0627\u0644\u062d\u0633\u0627\u0628 : "+mostCurrent._tcode+" - "+mostCurrent._tname;
_header3 = "\u062e\u0644\u0627\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0645\u0646 : "+mostCurrent._main._f_date+" \u0648\u0644\u063a\u0627\u064a\u0629 : "+mostCurrent._main._t_date;
 }else {
_header1 = "* Account Statement *";
_header2 = "Account : "+mostCurrent._tcode+" - "+mostCurrent._tname;
_header3 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
 };
frmn206.mostCurrent._print_preview._set_datatype("TEMP");
frmn206.mostCurrent._print_preview._set_headerheight((double)(4));
frmn206.mostCurrent._print_preview._set_bodyheight((double)(25));
frmn206.mostCurrent._print_preview._set_footerheight((double)(0));
frmn206.mostCurrent._print_preview._set_reportfooterheight((double)(2));
frmn206.mostCurrent._print_preview._set_maxrows((int) (24));
// The page header order is title, date range, then account, not the order the strings were built
// in.
frmn206.mostCurrent._print_preview._set_pageheaderarray(new String[]{_header1,_header3,_header2});
// The footer reuses the footer label text, prefixes and totals included, as shown on screen.
frmn206.mostCurrent._print_preview._set_reportfooterarray(new String[]{frmn206.mostCurrent._maden.getText(),frmn206.mostCurrent._daen.getText(),frmn206.mostCurrent._rased.getText()});
if (mostCurrent._main._xlang==0) { 
frmn206.mostCurrent._print_preview._set_celltextsize((int) (12));
// The column numbers follow _flex_ref's column order for xlang 0: 1 Date, 2 NoInv, 5 Name2, 6
// SRased, 7 Rased, 8 Note, 9 Daen, 10 Maden. Number (0), Category (3) and RefDate (4) are left
// out.
frmn206.mostCurrent._print_preview._show_from_table2d(frmn206.mostCurrent._table1,new String[]{},new int[]{(int) (1),(int) (2),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},new String[]{"center","center","center","center","d_right","right","d_right","d_right"},new double[]{2.38,1.82,3.1,1,1.9,5.1,1.9,1.9},_headers,_headers2,(int) (0),"Rep041");
 }else {
frmn206.mostCurrent._print_preview._set_headercelltextsize((int) (12));
frmn206.mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (11),(int) (12),(int) (12),(int) (12),(int) (12),(int) (11),(int) (12)});
// The English column order differs, so the picks are 1 Date, 2 NoInv, 4 Name2, 5 Daen, 6 Maden, 7
// Rased, 8 SRased, 10 Note. Only per-column text sizes are set here, not the xlang 0 cell size.
frmn206.mostCurrent._print_preview._show_from_table2d(frmn206.mostCurrent._table1,new String[]{},new int[]{(int) (1),(int) (2),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (10)},new String[]{"center","center","center","d_right","d_right","d_right","center","left"},new double[]{2.38,1.82,3.1,1.9,1.9,1.9,1.2,4.9},_headers,_headers2,(int) (0),"Rep541");
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// -1 means no row was clicked since the last load, so no form opens.
if (_rowindex>-1) { 
_open_form();
 };
return "";
}
public static String  _creating_card() throws Exception{
// _xx, twice the top of lbl1, is the unit for every offset below. _yy is half of Panel1's width
// and is where the second currency label starts.
int _xx = (int) (frmn206.mostCurrent._lbl1.getTop()*2);
int _yy = (int) (frmn206.mostCurrent._panel1.getWidth()/(double)2);
frmn206.mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
frmn206.mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
frmn206.mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
frmn206.mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
frmn206.mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
frmn206.mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
// Both get this class and an event prefix. For example, a cell click in "Table1" reaches
// _table1_cellclick.
frmn206.mostCurrent._print_preview._initialize(mostCurrent.activityBA,frmn206.mostCurrent._activity,frmn206.getObject(),"Print_Preview");
frmn206.mostCurrent._table1._initialize(mostCurrent.activityBA,(Object)(frmn206.getObject()),"Table1",(int) (11),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (238),(int) (238)));
// Example: if lbl1's top is 10 px, then _xx is 20 and Panel3 starts at 140. Its height is Panel1's
// height minus 140 minus 2 dip.
frmn206.mostCurrent._panel3.setTop((int) (7*_xx));
frmn206.mostCurrent._panel3.setHeight((int) (frmn206.mostCurrent._panel1.getHeight()-(7*_xx)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
frmn206.mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
frmn206.mostCurrent._panel4.setHeight((int) (frmn206.mostCurrent._panel3.getHeight()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
// SName takes the top row of Panel1. It starts _xx in, is _xx narrower on each side and is 2.5 _xx
// high.
frmn206.mostCurrent._panel1.AddView((android.view.View)(frmn206.mostCurrent._sname.getObject()),_xx,_xx,(int) (frmn206.mostCurrent._panel1.getWidth()-(_xx*2)),(int) (2.5*_xx));
if (mostCurrent._main._xlang==0) { 
frmn206.mostCurrent._sname.setText(BA.ObjectToCharSequence("\u0643\u0634\u0641 \u0627\u0644\u062d\u0633\u0627\u0628 : "));
frmn206.mostCurrent._smoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0629 : "));
frmn206.mostCurrent._amoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : "));
frmn206.mostCurrent._maden.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0645\u0642\u0628\u0648\u0636 : "));
frmn206.mostCurrent._daen.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0645\u062f\u0641\u0648\u0639 : "));
frmn206.mostCurrent._rased.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "));
// For xlang 0, AMoney sits left and SMoney right. The English branch swaps them.
frmn206.mostCurrent._panel1.AddView((android.view.View)(frmn206.mostCurrent._amoney.getObject()),_xx,(int) (_xx*3.5),(int) (_yy-_xx),(int) (_xx*2.5));
frmn206.mostCurrent._panel1.AddView((android.view.View)(frmn206.mostCurrent._smoney.getObject()),_yy,(int) (_xx*3.5),(int) (_yy-_xx),(int) (_xx*2.5));
// right-to-left order of the footer totals
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._maden.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+(3*_xx))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._daen.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+(2*_xx))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._rased.getObject()),_xx,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
 }else {
frmn206.mostCurrent._sname.setText(BA.ObjectToCharSequence("Account Statement : "));
frmn206.mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
frmn206.mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
frmn206.mostCurrent._maden.setText(BA.ObjectToCharSequence("Deposits Total : "));
frmn206.mostCurrent._daen.setText(BA.ObjectToCharSequence("Payments Total : "));
frmn206.mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
frmn206.mostCurrent._panel1.AddView((android.view.View)(frmn206.mostCurrent._smoney.getObject()),_xx,(int) (_xx*3.5),(int) (_yy-_xx),(int) (_xx*2.5));
frmn206.mostCurrent._panel1.AddView((android.view.View)(frmn206.mostCurrent._amoney.getObject()),_yy,(int) (_xx*3.5),(int) (_yy-_xx),(int) (_xx*2.5));
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._maden.getObject()),_xx,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._daen.getObject()),(int) ((2*_xx)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
frmn206.mostCurrent._panel2.AddView((android.view.View)(frmn206.mostCurrent._rased.getObject()),(int) ((3*_xx)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),frmn206.mostCurrent._panel2.getHeight());
 };
// Label text sizes follow EdText1 from the loaded layout, so they match the layout's fields.
frmn206.mostCurrent._sname.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
frmn206.mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
frmn206.mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
frmn206.mostCurrent._smoney.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
frmn206.mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
frmn206.mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
frmn206.mostCurrent._amoney.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The alignment of AMoney's text depends on the language, matching its side of Panel1.
if (mostCurrent._main._xlang==0) { 
frmn206.mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
 }else {
frmn206.mostCurrent._amoney.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 };
frmn206.mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
frmn206.mostCurrent._maden.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frmn206.mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
frmn206.mostCurrent._maden.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
frmn206.mostCurrent._daen.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frmn206.mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
frmn206.mostCurrent._daen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
frmn206.mostCurrent._rased.setTextSize(frmn206.mostCurrent._edtext1.getTextSize());
frmn206.mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
frmn206.mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
frmn206.mostCurrent._rased.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// the table is placed inside Panel4, wrapped as an activity
frmn206.mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(frmn206.mostCurrent._panel4.getObject()))),(int) (0),(int) (0),frmn206.mostCurrent._panel4.getWidth(),frmn206.mostCurrent._panel4.getHeight());
return "";
}
/**
 * Puts the account values into the labels, defines the eleven grid columns for the current
 * language and loads CardF rows with Number above 0, ordered by Number. It then fills the footer
 * totals and sets the buttons and selection.
 */
public static String  _flex_ref() throws Exception{
String[] _headers = null;
int[] _widths = null;
String[] _names = null;
String[] _types = null;
// These empty arrays are replaced in both language branches before use.
_headers = new String[(int) (0)];
java.util.Arrays.fill(_headers,"");
_names = new String[(int) (0)];
java.util.Arrays.fill(_names,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
// main._t_numrec is saved before the table load below overwrites it. _btn_new_click puts it back.
_numcode = frmn206.mostCurrent._main._t_numrec;
_tname = mostCurrent._main._tname;
_tcode = mostCurrent._main._tcode;
// Each append assumes _creating_card has just set the prefix text. A second call without it would
// append twice.
frmn206.mostCurrent._smoney.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
frmn206.mostCurrent._amoney.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
frmn206.mostCurrent._sname.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._sname.getText()+_tcode+" - "+_tname));
if (mostCurrent._main._xlang==0) { 
// The first width is 0, so the Number column is loaded but not shown. _open_form still reads it
// from column 0.
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
_names = new String[]{"Number","Date","NoInv","Category","RefDate","Name2","SRased","Rased","Note","Daen","Maden"};
_types = new String[]{"N","S","S","S","S","S","S","DD","S","DD","DD"};
_headers = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0627\u0644\u062d\u0631\u0643\u0629","\u0627\u0644\u0641\u0626\u0629","\u0627\u0644\u0645\u0631\u062c\u0639","\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0642\u0627\u0628\u0644","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0645\u062f\u0641\u0648\u0639","\u0645\u0642\u0628\u0648\u0636"};
 }else {
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)};
_names = new String[]{"Number","Date","NoInv","Category","Name2","Daen","Maden","Rased","SRased","RefDate","Note"};
_types = new String[]{"N","S","S","S","S","DD","DD","DD","S","S","S"};
_headers = new String[]{"Number","Date","Ref","Category","Financial Account","Payment","Deposit","Balance","BLNC Type","Reference","Comments"};
 };
// The return value of _loadsqlitedb is used below as the number of loaded rows.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_names,_types,_widths,"Select * From [CardF] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
if (mostCurrent._main._xlang==0) { 
frmn206.mostCurrent._sname.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._sname.getText()+" / \u0645\u0646 "+mostCurrent._main._f_date+" \u0644\u063a\u0627\u064a\u0629 "+mostCurrent._main._t_date));
 }else {
frmn206.mostCurrent._sname.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._sname.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, Print is disabled and all three totals read 0.
if (mostCurrent._main._t_numrec==0) { 
frmn206.mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
frmn206.mostCurrent._maden.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._maden.getText()+"0"));
frmn206.mostCurrent._daen.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._daen.getText()+"0"));
frmn206.mostCurrent._rased.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._rased.getText()+"0"));
 }else {
// Print is enabled from index 164 of main's users_checkl array.
frmn206.mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (164)]);
// the balance and its type come from the last table row
if (mostCurrent._main._xlang==0) { 
// The balance comes from the last row, at index row count minus 1. For 5 rows that is row 4: Rased
// from column 7 and SRased from column 6 for xlang 0.
frmn206.mostCurrent._rased.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (7),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (6),(int) (mostCurrent._main._t_numrec-1))));
 }else {
// In the English order SRased is column 8. Rased is column 7 in both orders.
frmn206.mostCurrent._rased.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (7),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (8),(int) (mostCurrent._main._t_numrec-1))));
 };
// Whether each Maden and Daen value is multiplied or divided by SolM before summing depends on
// index 33 of main's users_check array.
if (mostCurrent._main._users_check[(int) (33)]) { 
frmn206.mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [CardF] Where [Number] > 0")));
 }else {
frmn206.mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) AS SDaen FROM [CardF] Where [Number] > 0")));
 };
if (frmn206.mostCurrent._cur1.getRowCount()>0) { 
frmn206.mostCurrent._cur1.setPosition((int) (0));
// The sum goes through _sf._vvvvvvv6 and then NumberFormat2, with no minimum integer digits, at
// most users_digits decimals and grouping on.
frmn206.mostCurrent._maden.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._maden.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(frmn206.mostCurrent._sf._vvvvvvv6(BA.NumberToString(frmn206.mostCurrent._cur1.GetDouble("SMaden"))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
frmn206.mostCurrent._daen.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._daen.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(frmn206.mostCurrent._sf._vvvvvvv6(BA.NumberToString(frmn206.mostCurrent._cur1.GetDouble("SDaen"))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
frmn206.mostCurrent._maden.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._maden.getText()+"0"));
frmn206.mostCurrent._daen.setText(BA.ObjectToCharSequence(frmn206.mostCurrent._daen.getText()+"0"));
 };
frmn206.mostCurrent._cur1.Close();
 };
// New is enabled from index 11 of main's users_checkl array, whether or not rows were loaded.
frmn206.mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (11)]);
// Clears the selection after every load, so Save needs a fresh click.
_rowindex = (int) (-1);
return "";
}
/**
 * Runs from afterFirstLayout before activity_create. Each new instance gets fresh wrappers, and
 * the static account values are reset.
 */
public static String  _globals() throws Exception{
frmn206.mostCurrent._sf = new stringfunctions();
frmn206.mostCurrent._l_title = new LabelWrapper();
frmn206.mostCurrent._lbl1 = new LabelWrapper();
frmn206.mostCurrent._lbl2 = new LabelWrapper();
frmn206.mostCurrent._edtext1 = new EditTextWrapper();
frmn206.mostCurrent._edtext2 = new EditTextWrapper();
frmn206.mostCurrent._head = new PanelWrapper();
frmn206.mostCurrent._panel1 = new PanelWrapper();
frmn206.mostCurrent._panel2 = new PanelWrapper();
frmn206.mostCurrent._panel3 = new PanelWrapper();
frmn206.mostCurrent._panel4 = new PanelWrapper();
frmn206.mostCurrent._btn_close = new ButtonWrapper();
frmn206.mostCurrent._btn_new = new ButtonWrapper();
frmn206.mostCurrent._btn_save = new ButtonWrapper();
frmn206.mostCurrent._btn_print = new ButtonWrapper();
frmn206.mostCurrent._btn_excel = new ButtonWrapper();
frmn206.mostCurrent._table1 = new table2d();
frmn206.mostCurrent._maden = new LabelWrapper();
frmn206.mostCurrent._daen = new LabelWrapper();
frmn206.mostCurrent._rased = new LabelWrapper();
frmn206.mostCurrent._sname = new LabelWrapper();
frmn206.mostCurrent._smoney = new LabelWrapper();
frmn206.mostCurrent._amoney = new LabelWrapper();
frmn206.mostCurrent._cl1 = new class1();
frmn206.mostCurrent._cur1 = new SQL.CursorWrapper();
frmn206._tcode = "";
frmn206._tname = "";
frmn206._numcode = 0;
frmn206._rowindex = 0;
frmn206.mostCurrent._xls = new classexcel();
frmn206.mostCurrent._print_preview = new printpreview1();
return "";
}
public static String  _open_form() throws Exception{
// Column 0 of the clicked row holds the hidden Number. It picks the matching CardF row, which is
// read from position 0.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [CardF] Where [Number] = "+mostCurrent._table1._getvalue((int) (0),_rowindex))));
mostCurrent._cur1.setPosition((int) (0));
// CodeInv and NumB are stored in main before the cursor is closed, for the form started below.
mostCurrent._main._t_numinv = (int) (mostCurrent._cur1.GetInt("CodeInv"));
mostCurrent._main._t_numrec = (int) (mostCurrent._cur1.GetInt("NumB"));
mostCurrent._cur1.Close();
// the voucher type decides which form opens the selected row
switch (mostCurrent._main._t_numinv) {
// CodeInv 0 to 4 maps to frmn101 to frmn105. Each case sets new_edit from its own users_checkl
// index first. For example, CodeInv 2 uses index 72 and starts frmn103. Any other value starts
// nothing.
case 0: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (42)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn101.getObject()));
 break; }
case 1: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn102.getObject()));
 break; }
case 2: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn103.getObject()));
 break; }
case 3: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn104.getObject()));
 break; }
case 4: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (82)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn105.getObject()));
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the row is kept and the column is ignored. Save then opens that row's form through
 * _open_form.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
}
