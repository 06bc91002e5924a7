/*
 * Shows a searchable table of CardF records with CodeInv = 1, limited to a date range, and lets
 * the user add, edit, delete, print or export those records. Android lifecycle calls create a
 * process-wide BA once, then WaitForLayout polls until the layout has a size; afterFirstLayout
 * then builds the activity BA, runs _globals and raises activity_create and activity_resume, which
 * reach the static handlers below. The handlers share state through the static mostCurrent
 * instance. _t_numrec holds the selected record number and _stime holds the date clause that _ref
 * appends to its query. main._is_save decides whether a resume reloads the table.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frma102 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reads views
	 * through it, so they only work while an instance is current.
	 */
	public static frma102 mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout more than once per creation; onCreate sets
	 * it back to false each time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised; only then does onCreate build
	 * processBA and set the device scale.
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
     * Weak reference to an instance that was paused without finishing; the next non-first onCreate
     * finishes it so two instances do not stay alive.
     */
    public static WeakReference<Activity> previousOne;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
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
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _datedialog = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public main._dates _dates1 = null;
/**
 * Record number of the selected row, taken from column 0 by _table1_cellclick; _ref sets it to 0
 * after each load, so delete and edit do nothing until a row is clicked again.
 */
public static int _t_numrec = 0;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public table1d _table1 = null;
public classexcel _xls = null;
public printpreview1 _print_preview = null;
/**
 * Full SELECT text last built by _ref.
 */
public static String _query = "";
/**
 * Date clause appended to the query, either " And Date Between 'F' And 'T'" or empty to show every
 * date.
 */
public static String _stime = "";
/**
 * From and to dates as strings placed between quotes in _stime; the date dialog edits them and
 * writes them back.
 */
public static String _f_date = "";
public static String _t_date = "";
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation builds the process-wide BA; later creations reuse it and finish
		// a previous paused instance other than this one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma102");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma102).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which Android requires
		// for requestFeature.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
mostCurrent = this;
// Drops the old activity BA reference until afterFirstLayout installs the one for this instance.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when this returns true is the layout poll posted here after 5 ms; otherwise wl has
        // been handed to the helper and nothing here schedules it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler and reposts itself every 5 ms until the layout is measured, then
	 * pins the measured size and hands over to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so sizes read by
			// activity_create would be wrong.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later layout passes keep the same
			// size for the views loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma102");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before the layout file is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma102", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then _globals must run before activity_create, because
        // _activity_create uses the wrapper objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma102) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so the firsttime argument is true only once per process.
		isFirst = false;
		// Checked again because the create event runs user handlers; if mostCurrent changed
		// meanwhile, resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma102) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so that menu items
        // added during activity_create are shown.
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
		// The list is created lazily; onCreateOptionsMenu treats a null list as no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The action bar home button is enabled only when a handler for
                // activity_actionbarhomeclick exists.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
		        e.printStackTrace();
            }
   
        // A hook returning true has built the menu itself, so the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is Android's SHOW_AS_ACTION_IF_ROOM, used for items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The lower-cased event name gets "_click" appended when the item is clicked.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
	/**
	 * Forwards a menu click as the "<eventName>_click" event, passing the item title as the
	 * sender.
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
     * Class handed to helpers such as print_preview, datedialog and table1 as the target for their
     * events.
     */
    public static Class<?> getObject() {
		return frma102.class;
	}
	/**
	 * Cached results of subExists, null until the first key event asks.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler and reported as consumed at once;
            // runDirectly then runs the event and may finish the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= 18) {
            	HandleKeyDelayed hkd = new HandleKeyDelayed();
            	hkd.kc = keyCode;
            	BA.handler.post(hkd);
            	return true;
            }
            else {
				// Other keys, and Back below API 18, run the event synchronously and fall back to
				// default handling only when runDirectly returns false.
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
		 * A null or true event result counts as handled. For Back, a false result finishes the
		 * activity; for example, _activity_keypress returns False when no dialog or preview is
		 * open, so Back closes this screen.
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
			// As with key press, a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the starting one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed: true when the activity is going away rather than
        // only being paused.
        BA.LogInfo("** Activity (frma102) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runs from acting on
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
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
        	// Resume is posted instead of raised directly, so it runs after onResume returns.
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
			// Skips a stale message when the activity was paused again or replaced before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma102) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its
            // own event with a boolean.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals by reflection through the package name; any failure is
 * rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }


/**
 * Loads the "L_Table2" layout, which fills the view fields, then sets texts for the chosen
 * language, sizes the date dialog and sets up helpers and the table. It then opens the database
 * and sets the starting date filter; the table itself is loaded later by _activity_resume, because
 * _is_save is set to true here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic texts with a right-aligned search hint; any other value selects
// English with left alignment.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("جدول المقبوضات"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Deposits Table"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma102.getObject(),"Print_Preview");
// On a screen narrower than panel2, the dialog size comes from lb1's left margin; for example, a
// left of 10 px gives 240 by 135. Otherwise the dialog takes panel2's size.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma102.getObject(),"DateDialog",mostCurrent._lb1.getLeft()*24,mostCurrent._lb1.getLeft()*13.5);
 }else {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma102.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
 };
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Makes the first _activity_resume call _ref; _ref sets the flag back to false.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Each button takes a bitmap from main._images_service by a fixed index, so that array must hold
// at least 15 entries.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (2)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (7)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (11)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// The 11 passed here equals the number of entries in each column array that _ref builds.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma102.getObject(),"Table1",(int) (11),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.False);
// The table is placed inside panel1 at 0,0 and fills it.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// With _databasetype true, the SQLite database is opened only if it is not initialized yet. With
// it false, _open_database must succeed, or the activity finishes and returns before any date
// setup.
if (mostCurrent._main._databasetype && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 }}}
;
mostCurrent._cl2._initialize(processBA);
// The to-date comes from the CardF dates that cl2 returns; the from-date comes from _get_new_date
// applied to now with offsets 0, -1, 0.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
mostCurrent._t_date = mostCurrent._dates1.TDate;
mostCurrent._f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// With from-date F and to-date T this gives " And Date Between 'F' And 'T'", which _ref adds after
// the search terms.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
return "";
}
/**
 * Back first closes an open date dialog, else an open print preview, and returns True so the key
 * is consumed. In every other case it returns False, and HandleKeyDelayed then finishes the
 * activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// main._sqldb is closed on every pause; _activity_resume calls the same open step as
// _activity_create, which checks IsInitialized.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database, finishing the activity if the non-SQLite open fails. It reloads the table
 * only when main._is_save is true; new and edit clear that flag before opening FrmN102, so the
 * table reloads on return only if something sets it back to true.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 }}}
;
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
 * Works only on a selected record. After confirmation it reads that CardF row and calls
 * cl4._make_hr twice with the payment negated, once for Code1 and once for Code2. It then deletes
 * the row and reloads the table.
 */
public static String  _btn_delete_click() throws Exception{
int _answer = 0;
if (_t_numrec!=0) { 
_answer = 0;
if (mostCurrent._main._xlang==0) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// -1 is the positive answer of Msgbox2
if (_answer == -1) {
if (mostCurrent._main._databasetype) { 
// _t_numrec is an int, so the number is placed into the SQL as digits only.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec))));
// Moves to the first row; the record is expected to exist, since its number came from the loaded
// table.
mostCurrent._cur1.setPosition((int) (0));
// For CodeInv 1 or 4, Code1 gets the True flag and Code2 the False flag; for other values the
// flags swap. A payment of 100 is passed as -100 in both calls.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// In the non-SQLite path, the record is item 1 of the list returned by _data_read, and its fields
// are taken by index.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.collections.List _record = new anywheresoftware.b4a.objects.collections.List();
_record.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Indexes 4, 7, 19, 17, 10 and 13 are used in the same places as CodeInv, Payment, SolM, Money,
// Code1 and Code2 in the cursor branch, so they depend on the CardF column order.
if (mostCurrent._cl1._val(_record.Get((int) (4)))==1 || mostCurrent._cl1._val(_record.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_record.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_record.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_record.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_record.Get((int) (13))));
 };
 };
// The row is deleted only after both _make_hr calls, and _ref then reloads the table and clears
// the selection.
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
return "";
}
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
// Clearing _is_save means the table is not reloaded on return unless it is set to true again.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// _new_edit receives the edit button's enabled state, which _ref set from the user's rights.
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
// The selected number is passed to FrmN102 through main, because StartActivity carries no
// arguments here.
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN102");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the rows currently loaded in table1, using the title text.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// A record number of 0 with _new_edit set to true is what FrmN102 receives for a new record.
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN102");
return "";
}
/**
 * On each call, loads the current from and to dates into the two date editors and shows the date
 * dialog; Closing is handled by _datedialog_closing.
 */
public static String  _btn_price_click() throws Exception{
// the date dialog body is built once, on first use
if (mostCurrent._label1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma102.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma102.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
// There are four placements, by language and by whether the screen is narrower than panel2. For
// example, in the narrow Arabic layout with lb1 left 10 px, label1 sits at x 150, the to-date row
// at y 60, and the checkbox at y 105 with width 200.
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()*15),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._lb1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._lb1.getLeft()*15),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// In the wide Arabic layout, the from-date starts at half of panel2's width plus three lb1
// margins, so the from pair sits on the right for right-to-left reading.
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),(int) (mostCurrent._lb1.getLeft()*6),(int) (mostCurrent._lb1.getLeft()*14),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getLeft()*10.5),(int) (mostCurrent._lb1.getLeft()*20),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
 };
// The dialog labels and checkbox copy lb1's text size and typeface so they match the layout.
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
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// RemoveView detaches the body from its current parent, if any, before _show receives it again.
mostCurrent._dialogbody.RemoveView();
// The editors show the dates last applied, including the starting range from _activity_create.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Opens a print preview of table1 with a title header and an empty footer. The 11-entry size,
 * alignment and width arrays follow the table's column order, which is reversed between Arabic and
 * English, so each language has its own arrays.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header_p = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer_p = null;
_header_p = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer_p = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_header_p.Initialize();
_footer_p.Initialize();
_header_p.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// Header text sizes per column, followed by cell text sizes per column.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12)});
// The alignment and width arrays line up with the Arabic column order in _ref; column 0, Number,
// gets width 0.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","d_right","right","right","center","center"},new double[]{0,2.85,3.55,0,0,1,1.9,3.6,3.6,1.5,1},_header_p,_footer_p);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","d_right","center","center","center","center","center"},new double[]{0,1.2,1.95,3.2,3.6,1.9,1,0,0,3.55,2.6},_header_p,_footer_p);
 };
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the dialog; any other result leaves the filter and the table unchanged.
if (_result==1) { 
// A checked box empties _stime so every date is shown, but _f_date and _t_date keep their old
// values for the next time the dialog opens.
if (mostCurrent._check1.getChecked()) { 
mostCurrent._stime = "";
 }else {
// _dateassql returns the dates in the form compared against the Date column.
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Raised through the "globals" event on each creation before activity_create, so every instance
 * gets new wrappers. The static query and date strings are reset too, and _activity_create sets
 * the date range again.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sf = new stringfunctions();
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
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._datedialog = new windowdetail();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
_t_numrec = 0;
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._print_preview = new printpreview1();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the column setup for the current language and screen, runs the CardF query with the
 * search text and _stime, and loads the result into table1. It then enables the buttons by row
 * count and user rights and clears the selection.
 */
public static String  _ref() throws Exception{
String[] _headar = null;
String[] _columna = null;
String[] _columnt = null;
int[] _columnw = null;
// Empty placeholders; each branch below replaces them with 11-entry arrays.
_headar = new String[(int) (0)];
java.util.Arrays.fill(_headar,"");
_columna = new String[(int) (0)];
java.util.Arrays.fill(_columna,"");
_columnt = new String[(int) (0)];
java.util.Arrays.fill(_columnt,"");
if (mostCurrent._main._xlang==0) { 
// The Arabic order is the reverse of the English one, so the Number column is first and Date
// second.
_headar = new String[]{"Number","التاريخ","ملاحظات","تاريخ الفاتورة","المرجع","العملة","المبلغ المقبوض","الحساب الفرعي","الحساب المالي","الفئة","رقم المرجع"};
_columna = new String[]{"Number","Date","Note","DateInv","RefDate","RMoney","Payment","Name2","Name1","Category","NumInv"};
// Type codes per column: "N" for Number, "DD" for Payment, "S" for the rest, as passed to table1.
_columnt = new String[]{"N","S","S","S","S","S","DD","S","S","S","S"};
// When _screenmod returns true, more columns get width 0. Widths are percentages of screen width;
// on a 1000 px screen, 24 gives 240 px, and the financial account column is 5 dip narrower than
// that.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_columnw = new int[]{(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (frma102.mostCurrent.__c.PerXToCurrent((float) (24),mostCurrent.activityBA)-frma102.mostCurrent.__c.DipToCurrent((int) (5))),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0)};
 }else {
_columnw = new int[]{(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (6),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (18),mostCurrent.activityBA),(int) (frma102.mostCurrent.__c.PerXToCurrent((float) (18),mostCurrent.activityBA)-frma102.mostCurrent.__c.DipToCurrent((int) (5))),frma102.mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (8),mostCurrent.activityBA)};
 };
 }else {
_headar = new String[]{"Number","Ref. No","Category","Financial Account","Sub Account","Deposit","Curr ency","Reference","Invoice Date","Comments","Date"};
_columna = new String[]{"Number","NumInv","Category","Name1","Name2","Payment","RMoney","RefDate","DateInv","Note","Date"};
_columnt = new String[]{"N","S","S","S","S","DD","S","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_columnw = new int[]{(int) (0),(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (frma102.mostCurrent.__c.PerXToCurrent((float) (24),mostCurrent.activityBA)-frma102.mostCurrent.__c.DipToCurrent((int) (5))),frma102.mostCurrent.__c.PerXToCurrent((float) (24),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0),(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (22),mostCurrent.activityBA)};
 }else {
_columnw = new int[]{(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (8),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (frma102.mostCurrent.__c.PerXToCurrent((float) (18),mostCurrent.activityBA)-frma102.mostCurrent.__c.DipToCurrent((int) (5))),frma102.mostCurrent.__c.PerXToCurrent((float) (18),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) (0),(int) (0),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),frma102.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// quotes in the search text are doubled so they stay inside the SQL string literals
String _search = mostCurrent._ssearch.getText().replace("'","''");
// Only records with CodeInv = 1 are listed. The search text is matched as a substring in both
// codes, both names and Category, so an empty search matches every row.
mostCurrent._query = "Select * From CardF Where CodeInv = 1 And (Code1 Like '%"+_search+"%' Or Name1 Like '%"+_search+"%' Or Code2 Like '%"+_search+"%' Or Name2 Like '%"+_search+"%' Or Category Like '%"+_search+"%'";
// When _vvvvvvv6 of the search text is not 0, that number is also matched exactly against Payment
// inside the same parenthesised OR group.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText())!=0) { 
mostCurrent._query = mostCurrent._query+" Or Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText()));
 };
// The closing parenthesis keeps the OR group separate from the date clause; rows are ordered by
// Date and then NumB.
mostCurrent._query = mostCurrent._query+")"+mostCurrent._stime+" Order By Date, NumB";
if (mostCurrent._main._databasetype) { 
// The load returns the number of rows, which is used only to set the buttons below.
_t_numrec = mostCurrent._table1._loadsqlitedb(_headar,_columna,_columnt,_columnw,mostCurrent._query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_headar,_columna,_columnt,_columnw,mostCurrent._query);
 };
// The button states come from main._users_checkl at fixed indexes; the new button depends only on
// the rights, not on the row count.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (53)]);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// With no rows, delete, edit and print are disabled whatever the rights allow.
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (52)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (54)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (55)]);
 };
mostCurrent._ssearch.RequestFocus();
// Clears the selection after each load, so delete and edit need a fresh cell click.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box reloads the table with the new search text.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds Number in both languages; the value is parsed as a double before the cast, so a
// cell text of "12.0" gives 12.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
