/*
 * Shows a searchable, date-filtered table of CardF records whose CodeInv is 3, titled "Private
 * Expenses" in English, with add, edit, delete, print preview, spreadsheet export and a date-range
 * dialog. Android lifecycle callbacks drive a BA runtime: onCreate waits for the first real
 * layout, then afterFirstLayout runs _globals and raises activity_create and activity_resume,
 * which reach the static _activity_* methods. Those methods and the click handlers share state
 * through mostCurrent's view fields, static strings such as _stime, _f_date and _t_date, and
 * fields of main such as _sqldb, _is_save and _t_numrec. Rows are loaded only in _ref, and delete
 * or edit act only on the row number stored by the last table cell click.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can hand it menu items through addMenuItem and raise
 * its events; the static fields below treat one instance at a time as current.
 */
public class frma104 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event method below reads
	 * its views through this field, so those methods depend on it being non-null when they run.
	 */
	public static frma104 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width; onCreate resets it to false so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes; it selects the one-time process setup in
	 * onCreate and is passed to activity_create as its first-time flag.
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
     * A paused instance that was not finishing, held weakly so it can still be collected; the next
     * onCreate finishes it if it is alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for activity_keypress and activity_keyup; null means not yet
     * checked, so each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static Class<?> getObject() {
		return frma104.class;
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, 
    		android.content.Intent data) {
    	processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA, its loaded subs and the device scale are set up only on the first creation in
        // the process and reused by every later instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma104");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma104).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before the setContentView call further down; Android
		// throws if they are requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        mostCurrent = this; 
		// Clears the shared activity BA reference until afterFirstLayout stores a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this); 
		setContentView(layout);
		afterFirstLayout = false; 
        // The layout wait is posted here only when startFromActivity returns true; the same
        // WaitForLayout object is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then writes the measured width
	 * and height into its layout params and runs afterFirstLayout once; it stops early if the
	 * layout is already done or no instance is current.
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
	 * Builds this instance's BA, then raises globals, activity_create and activity_resume in that
	 * order; an instance that is no longer mostCurrent skips all of it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma104");
        
        // Stored as a weak reference, replacing the null that onCreate set, so the shared BA does
        // not keep this screen alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path only: raises SHELL on the first creation, then CREATE with the runtime
        // objects, and rebinds the activity wrapper to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma104", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals come first, then _globals creates this screen's wrapper objects,
        // so activity_create works on fresh objects.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (frma104) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so activity_create sees true only for the first
        // instance created in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, no resume event is raised
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma104) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection so items added during
        // activity_create are shown; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items for onCreateOptionsMenu, which turns them into platform menu items; the list
     * is created on the first add.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }  
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a reflection failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true takes over the whole menu and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items the method returns false and no options menu is shown.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each item's click raises "<event name>_click" with the name lower-cased in BA.cul,
            // so an item with event name "Save" raises save_click with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        result = true;
        
		return result;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is routed to activity_actionbarhomeclick and reported as handled; any other
        // item gets the default handling.
        if (item.getItemId() == 0x0102002c) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    } 
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is always returned, so the menu is always allowed to
    // show.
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
    /**
     * Bound to one menu item's event name; every click raises that event from the UI thread and is
     * reported as consumed.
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
 public static void  initializeProcessGlobals() {
             try {
                // Finds main through the package name and calls its static
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
                // stops afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Raises the globals event, which reaches _globals below.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// setIntent makes later getIntent calls return this newest intent rather than the one that
	// started the screen.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 public void onPause() {
    super.onPause();
    // _activity is null until the first layout completes, so a pause that early skips
    // activity_pause and the onpause hook.
    if (_activity == null)
        return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma104) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and queued ResumeMessage objects ignore this
        // instance until onResume sets it again.
        mostCurrent = null;
        // Only a screen that is not finishing is remembered, so the next onCreate can finish it; a
        // screen closed by the user finishes on its own.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // Resume is delivered through the handler after onResume returns, and only if this
        // instance is still current by then.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
    /**
     * Holds the activity weakly so a queued message does not keep a finished screen alive; run
     * raises activity_resume only if that activity is still mostCurrent.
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
            BA.LogInfo("** Activity (frma104) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Keys go first to the hook, then to activity_keypress if that sub exists, and finally to
        // the platform default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is consumed at once and activity_keypress runs later on the
            // handler; if it then returns false, HandleKeyDelayed finishes the screen.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys raise the event synchronously, and a false result falls through to
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true; only an explicit false passes the
			// key on.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress; true or null means handled, false on Back finishes the
		 * activity and reports handled, and false on any other key returns false.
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
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, with whether its result equals 0, the platform's
            // granted value; two permissions raise activity_permissionresult twice. The loop reads
            // grantResults at each index of permissions.
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }


/**
 * Static state shared by the handlers: _query is the last SQL built by _ref, _stime the date
 * clause appended to it (empty means no date filter), and _f_date and _t_date the range bounds as
 * text.
 */
public static String _query = "";
public static String _stime = "";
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
/**
 * Row number chosen by the last cell click, 0 when none; _ref briefly stores the loaded row count
 * here and then resets it to 0.
 */
public static int _t_numrec = 0;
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
public net.zalnetro.cashwallet.frmn104 _frmn104 = null;
public net.zalnetro.cashwallet.frma105 _frma105 = null;
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Loads layout L_Table2, applies colours and language texts, prepares the helpers and the table,
 * opens the database and sets the default date clause; rows are not loaded here but by _ref from
 * the resume that follows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects Arabic texts with the search text aligned right; any other value selects
// English aligned left.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence(BA.ObjectToString("مصاريف خاصة")));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(Gravity.CENTER + Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence(BA.ObjectToString("Private Expenses")));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Gravity.CENTER + Gravity.LEFT);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma104.getObject(),"Print_Preview");
// When the activity is narrower than panel2 the dialog is sized from lb1's left margin, so a left
// margin of 10 px gives 240 by 135; otherwise panel2's width and height are used.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma104.getObject(),"DateDialog",(int) (mostCurrent._lb1.getLeft()*24),mostCurrent._lb1.getLeft()*13.5);
 }else {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma104.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
 };
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting _is_save to True makes the activity_resume raised right after creation call _ref, which
// loads the first rows.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Button images come from fixed indexes into main's image array, so reordering that array changes
// these buttons.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (2)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (7)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (11)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._table1._initialize(mostCurrent.activityBA,frma104.getObject(),"Table1",(int) (11),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),anywheresoftware.b4a.keywords.Common.False);
// The table is attached to panel1, wrapped as an activity, and fills it from its top-left corner.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// With _databasetype True the SQLite handle in main is opened only when it is not yet initialized;
// with False the other open path runs, and a failed open finishes the screen and returns before
// the dates are set.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{ if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
 };
mostCurrent._cl2._initialize(processBA);
// The end date comes from _get_dates on CardF; the start date comes from _get_new_date on the
// current time with the arguments 0, -1 and 0.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
_t_date = mostCurrent._dates1.TDate;
_f_date = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// This clause is appended after the search conditions in _ref; with bounds F and T it reads " And
// Date Between 'F' And 'T'".
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
return "";
}
/**
 * Returns true when Back closed the open date dialog or print preview; Back with neither open
 * returns false, which makes HandleKeyDelayed finish the screen, and other keys return false so
 * the platform handles them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._datedialog._close();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Closes main's shared database on every pause; activity_resume opens it again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Opens the database the same way as _activity_create, then reloads rows only when main's _is_save
 * is True, as it is right after creation; a failed open finishes the screen before any reload.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{ if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
 };
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Works only on a row chosen by a cell click since the last reload; after confirmation in the
 * current language it calls _make_hr twice with the record's negated Payment, deletes the record
 * and reloads the table.
 */
public static String  _btn_delete_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
if (_t_numrec!=0) { 
_row = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._xlang==0) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(BA.ObjectToString("هل أنت متأكد من الحذف ؟")),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite branch reads the record through a cursor at position 0; the other branch reads it as
// a list from _data_read.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// CodeInv 1 or 4 passes True with Code1 and False with Code2, any other value swaps the two flags;
// Payment is negated, so a payment of 50 is passed as -50.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
// Item 1 of the returned list is taken as the record; its positions 4, 7, 19, 17, 10 and 13 are
// used where the cursor branch reads CodeInv, Payment, SolM, Money, Code1 and Code2 by name.
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_row.Get((int) (4)))==1 || mostCurrent._cl1._val(_row.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (13))));
 };
 };
// Deletion comes after both _make_hr calls, and the _ref that follows also resets the selected row
// to 0.
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
 }else {
// The English branch repeats the Arabic one with English dialog texts, so both must be changed
// together.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(BA.ObjectToString("Are You Sure For Delete ?")),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_row.Get((int) (4)))==1 || mostCurrent._cl1._val(_row.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (13))));
 };
 };
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
 };
return "";
}
/**
 * Needs a selected row; it marks main as not saved, copies the edit button's enabled state into
 * _new_edit and the row number into main, then starts FrmN104.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN104"));
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Starts FrmN104 for a new record: _new_edit True, row number 0 and _is_save False, so the return
 * to this screen reloads only if the flag is set True again.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN104"));
return "";
}
/**
 * Before each showing the date editors are filled from _f_date and _t_date, so the dialog opens on
 * the range in effect; the button pressed is reported to _datedialog_closing.
 */
public static String  _btn_price_click() throws Exception{
// the dialog views are built once, on the first click
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma104.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma104.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
// On narrow screens the rows are stacked using lb1's left margin as the unit; on wide screens the
// two date fields sit on one row on either side of half of panel2's width.
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._lb1.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()*15),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb2.getWidth()),(int) (mostCurrent._lb1.getHeight()));
// With a left margin of 10 px the second date row is placed at y 60, and the checkbox below at y
// 105 with width 200.
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._lb1.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._lb1.getLeft()*15),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._lb2.getWidth()),(int) (mostCurrent._lb1.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._ed2.getLeft()),mostCurrent._lb1.getTop(),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._ed2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// On a wide Arabic screen the from-date field starts at half of panel2 plus three margins, so a
// width of 800 and a margin of 10 give x 430.
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._ed2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),(int) (mostCurrent._lb2.getWidth()),(int) (mostCurrent._lb2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed2.getWidth()),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._ed2.getWidth()),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb1.getWidth()),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),(int) (mostCurrent._ed2.getWidth()),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),(int) (mostCurrent._lb1.getWidth()),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),(int) (mostCurrent._ed1.getWidth()),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
 };
// Text size and typeface are copied from lb1 so the dialog labels match the layout's labels.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setGravity((int) ((anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT)));
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the panel from any parent before it is handed to the dialog again.
mostCurrent._dialogbody.RemoveView();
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
 * Sends the table to print preview with a title line wrapped in asterisks, "* Private Expenses *"
 * in English, an empty second builder, and per-column text sizes, alignments and widths.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
_s1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s1.Initialize();
_s.Initialize();
_s1.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12)});
// Each array has 11 entries, one per table column, in the column order _ref uses for the current
// language; lengths and order must stay in step with _ref's arrays.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","d_right","right","right","center","center"},new double[]{0,2.85,3.55,0,0,1,1.9,3.6,3.6,1.5,1},_s1,_s);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","d_right","center","center","center","center","center"},new double[]{0,1.2,1.95,3.2,3.6,1.9,1,0,0,3.55,2.6},_s1,_s);
 };
return "";
}
/**
 * Result 1 applies the dialog: a ticked checkbox empties the date clause and leaves _f_date and
 * _t_date unchanged; otherwise the editors' SQL-form dates become the new bounds. Any other result
 * changes nothing and does not reload.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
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
 * Runs for each new instance before _activity_create, creating new wrapper objects and resetting
 * the static strings and _t_numrec, so a new screen starts with no stored query and no selected
 * row.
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
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
mostCurrent._print_preview = new net.zalnetro.cashwallet.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query from the search text and the date clause, loads the result into the table,
 * then sets button states from the loaded row count and main's permission flags.
 */
public static String  _ref() throws Exception{
String[] _table1headers = null;
String[] _tablesql = null;
String[] _pfcolum = null;
int[] _table1witabtitle = null;
_table1headers = new String[(int) (0)];
java.util.Arrays.fill(_table1headers,"");
_tablesql = new String[(int) (0)];
java.util.Arrays.fill(_tablesql,"");
_pfcolum = new String[(int) (0)];
java.util.Arrays.fill(_pfcolum,"");
_table1witabtitle = new int[(int) (0)];
;
if (mostCurrent._main._xlang==0) { 
// The four arrays are parallel, 11 entries each: header, column name, format code and width; the
// English set holds the same columns in another order with Number still first.
_table1headers = new String[]{"Number","التاريخ","ملاحظات","تاريخ الفاتورة","المرجع","العملة","المبلغ المصروف","الحساب الفرعي","الحساب المالي","الفئة","رقم المرجع"};
_tablesql = new String[]{"Number","Date","Note","DateInv","RefDate","RMoney","Payment","Name2","Name1","Category","NumInv"};
_pfcolum = new String[]{"N","S","S","S","S","S","DD","S","S","S","S"};
// _screenmod chooses between two width sets: the True set gives nonzero width to 5 columns, the
// other to 8. Widths are percentages of the screen width, so 15 on a 1080 px screen gives 162 px;
// Number always gets 0.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_table1witabtitle = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0)};
 }else {
_table1witabtitle = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
 };
 }else {
_table1headers = new String[]{"Number","Ref. No","Category","Financial Account","Sub Account","Expenses","Curr ency","Reference","Invoice Date","Comments","Date"};
_tablesql = new String[]{"Number","NumInv","Category","Name1","Name2","Payment","RMoney","RefDate","DateInv","Note","Date"};
_pfcolum = new String[]{"N","S","S","S","S","DD","S","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_table1witabtitle = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA)};
 }else {
_table1witabtitle = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// single quotes in the search text are doubled so they stay inside the SQL literals
_query = "Select * From CardF Where CodeInv = 3 And (Code1 Like '%"+mostCurrent._ssearch.getText().replace("'","''")+"%'"+" Or Name1 Like '%"+mostCurrent._ssearch.getText().replace("'","''")+"%'"+" Or Code2 Like '%"+mostCurrent._ssearch.getText().replace("'","''")+"%'"+" Or Name2 Like '%"+mostCurrent._ssearch.getText().replace("'","''")+"%'"+" Or Category Like '%"+mostCurrent._ssearch.getText().replace("'","''")+"%'";
// When _vvvvvvv6 of the search text is nonzero, an exact Payment test with that value is added to
// the OR group.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText()));
 };
// The closing parenthesis groups all the OR tests, so CodeInv = 3 and the date clause apply to
// every match; an empty search gives LIKE '%%', which matches any non-null value in those columns.
// Rows sort by Date, then NumB.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_table1headers,_tablesql,_pfcolum,_table1witabtitle,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_table1headers,_tablesql,_pfcolum,_table1witabtitle,_query);
 };
// Fixed entries 62 to 65 of users_checkl gate edit, new, delete and print; new depends only on its
// flag, while the other three are disabled whenever no rows were loaded.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (63)]);
// Cleared after each reload, so later resumes do not reload unless the flag is set True again.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (62)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (64)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (65)]);
 };
mostCurrent._ssearch.RequestFocus();
// Reset after the buttons are set, so delete and edit need a new cell click; the row count is not
// kept.
_t_numrec = (int) (0);
return "";
}
/**
 * Enter in the search box reloads the table with the current text and date clause.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Reads column 0, Number in both column orders, of the clicked row; it is parsed as a double and
// truncated, so "12.0" gives 12.
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
