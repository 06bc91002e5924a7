/*
 * This is the category card screen. It is an Android activity that hands its lifecycle to a B4A BA
 * runtime: onCreate waits for the first layout pass, and then afterFirstLayout builds activityBA,
 * runs the globals and raises activity_create and then activity_resume. The static handlers reach
 * every view and helper through mostCurrent. They load one CardZ row, chosen by _numrec, into the
 * runtime-built _category field and remember its name in _lcategory. _s_save then inserts or
 * updates that row and renames matching CardF rows. main._databasetype decides every database
 * step: true uses the local SQLite handle with bracketed names, and false goes through cl1's
 * open_database, data_read and data_update, with text escaped by _sqltext.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn204 extends Activity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume and cleared in onPause,
	 * and every static handler dereferences it to reach views and modules.
	 */
	public static frmn204 mostCurrent;
	/**
	 * Stops WaitForLayout from running the create sequence twice. onCreate clears it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It decides
	 * whether processBA is built and is passed to the handler as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, created by the first instance and reused by later ones. Every event and
	 * hook goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;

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
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public net.zalnetro.cashwallet.textedit _category = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
/**
 * The Number of the CardZ row on screen. The value 0 means no row exists yet, and _s_save then
 * adds one.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * The category name as loaded or as last saved. _s_save compares the new text with it to detect a
 * rename.
 */
public static String _lcategory = "";
/**
 * A result flag shared by the dialog handlers and _s_save. It becomes false after Cancel or an
 * empty name.
 */
public static boolean _ok = false;
/**
 * Set from _sub_close's result. While it is true, _activity_keypress no longer intercepts the back
 * key.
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
public net.zalnetro.cashwallet.frmn203 _frmn203 = null;
public net.zalnetro.cashwallet.frma204 _frma204 = null;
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
        // Only the first instance in the process creates processBA and loads the handler subs of
        // this class by reflection. Later instances reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn204");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn204).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so this runs before the layout
		// is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
        mostCurrent = this;
        // Cleared here so that nothing uses the previous instance's activityBA until
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, after 5 ms, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls every 5 ms until the layout has a measured width. It then fixes the layout params to
	 * the measured pixel size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view has not been measured yet, so the poll is re-posted
			// instead of building views at zero size.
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
	 * Runs once the layout has a size. It binds a new activityBA to the layout, runs the process
	 * globals and then _globals, and raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // If another instance has become mostCurrent during the wait, this stale one does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn204");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids for this layout start over.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (first time only) and CREATE with the new
        // objects, and the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn204", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals must exist before activity_create, because the handler writes straight into
        // the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn204) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the event, so _activity_create received the true value.
		isFirst = false;
		// activity_create may have finished this instance or let another replace it; in that case
		// no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn204) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt with any items added during create.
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
            // The action bar home button is enabled only when a handler for its click exists.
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
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are promoted to the action bar by reflection. A
                    // failure only prints a stack trace.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that the raised "<name>_click" matches
			// the sub names loaded by loadHtSubs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
       return true; 
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home item raises activity_actionbarhomeclick and consumes the click. Other
        // items go to the default handling.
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
		return frmn204.class;
	}
    /**
     * These cache the subExists lookups. Null means the lookup has not been done yet.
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
			// On API 18 and later the back key is consumed at once and handled on a later handler
			// turn. Other keys run synchronously and fall through to the default handling unless
			// consumed.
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
		 * Raises activity_keypress. A null or true result consumes the key. For back with a false
		 * result it finishes the activity itself. For example, when _b_exit is already true,
		 * _activity_keypress returns false and the screen closes here.
		 */
		public boolean runDirectly(int keyCode) {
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
			// activity_keyup follows the same rule: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the first layout never completed, so there is nothing to
        // pause.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn204) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept as previousOne, for the next onCreate to
        // close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so that a destroyed instance is never finished again.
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
    /**
     * Raises activity_resume one handler turn later, and only if the instance it was made for is
     * still mostCurrent. The weak reference keeps it from holding on to a replaced activity.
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
            BA.LogInfo("** Activity (frmn204) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to allocate fresh wrappers and reset state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying the permission
        // name and whether its grant result equals 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Runs main's process globals by reflection. Any failure is rethrown as a RuntimeException,
	 * which aborts the create sequence.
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
 * Loads the L_FrmCard1 layout and applies main's colors and title language. It then opens the
 * database, builds the field and fills it. If the database cannot be opened in the non-SQLite
 * mode, the screen finishes before building anything.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة الفئة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Category Card"));
 };
// cl1 must be initialized before its open calls below.
mostCurrent._cl1._initialize(processBA);
// The record to show is copied from main._t_numrec and overrides the 0 set by _globals.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// In SQLite mode the handle is opened only when it is not already initialized. In the other mode a
// false result from open_database finishes the screen.
if (mostCurrent._main._databasetype == anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// _creating_card must run first, because _fill_card writes into the _category control created
// there.
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key is consumed only when the close dialog leaves the screen open. For example, Cancel
// makes _sub_close return false, so this returns true and nothing more happens. Yes or No return
// true from _sub_close, so this returns false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit) && anywheresoftware.b4a.keywords.Common.Not(_sub_close())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared handle is closed on every pause. _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database with the same two-mode rule as _activity_create.
if (mostCurrent._main._databasetype == anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Reset before the dialog so that a Cancel leaves it false.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
// Before a new card, if main._users_check[0] is set, asks Yes/Cancel/No. Cancel aborts, Yes saves
// first, and No discards. Without that right the card is cleared without asking.
int _ch = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang ==0) { 
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// An empty name makes _s_save set _ok to false, which also stops the new card from being started.
_s_save();};
 };
if (_ok) { 
// Record 0 matches no row, so _fill_card leaves the field empty and the next save inserts a row.
_numrec = (int) (0);
_fill_card();
// Runs after _fill_card's _enabled_buttons and overrides its main._new_edit setting, so a new card
// can always be saved.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _ok is reset before saving. The success toast appears only if _s_save kept it true, and only
// when main._xlang is 0 or 1.
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang ==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang ==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the label and the category textedit at run time inside the scroll panel. It copies their
 * positions from the layout's edtext1 or edtext2 and lbl1 or lbl2, and main._xlang chooses which
 * pair. Both branches use edtext1's top.
 */
public static String  _creating_card() throws Exception{
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._category._initialize(mostCurrent.activityBA,getObject(),"Category");
if (mostCurrent._main._xlang ==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("الفئة"));
mostCurrent._category._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._category._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),mostCurrent._edtext1.getTop(),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
 };
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
// The runtime field takes edtext1's text size. Its length setting is given as 25.
mostCurrent._category._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._category._settextlength((int) (25));
// The panel height is twice edtext1's top plus its height, which leaves equal space above and
// below. For example, top 10 and height 40 give 60.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._edtext1.getTop()*2+mostCurrent._edtext1.getHeight()));
// The hint repeats the label text.
mostCurrent._category._sethint(mostCurrent._label1.getText());
return "";
}
public static String  _enabled_buttons() throws Exception{
// Save follows main._new_edit, and New follows entry 143 of main._users_checkl.
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (143)]);
return "";
}
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _v = null;
// Clearing the field and _lcategory first means a missing row leaves an empty card, and the next
// save is not treated as a rename.
mostCurrent._category._settext("");
mostCurrent._lcategory = "";
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
// In SQLite mode only the first matching row is read, and the cursor is closed in both outcomes.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardZ] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._lcategory = mostCurrent._cur1.GetString("Category");
mostCurrent._category._settext(mostCurrent._cur1.GetString("Category"));
 };
mostCurrent._cur1.Close();
 }else {
// In the other mode the list must have more than one entry. Entry 1 is read as a row list whose
// element 1 is Category, the second selected column.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number, Category FROM CardZ Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_v = new anywheresoftware.b4a.objects.collections.List();
_v.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._lcategory = BA.ObjectToString(_v.Get((int) (1)));
mostCurrent._category._settext(BA.ObjectToString(_v.Get((int) (1))));
 };
 };
// The button states are refreshed after every fill.
_enabled_buttons();
return "";
}
/**
 * Runs on every create, before activity_create. It allocates new wrappers for every view and
 * helper and resets the shared flags.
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
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._category = new net.zalnetro.cashwallet.textedit();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lcategory = "";
_ok = false;
_b_exit = false;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _s_save() throws Exception{
String _lastdate = "";
String _newcategory = "";
// The date stamp comes from cl1._get_date applied to the current time.
_lastdate = mostCurrent._cl1._get_date(DateTime.getNow());
// The name is trimmed before the empty check, so blank input counts as empty.
_newcategory = mostCurrent._category._text().trim();
// An empty name shows a message, sets _ok to false and writes nothing.
if (_newcategory.equals("")) { 
if (mostCurrent._main._xlang ==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم الفئة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Category Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// For a new card, an empty CardZ row is added, and the Number returned is kept so that later saves
// update the same row.
if (_numrec==0) { 
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (18),"CardZ"));
 };
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("CardZ",new String[]{"Category","UserName","LastDate"},new String[]{_newcategory,mostCurrent._main._users_username,_lastdate}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// Each text value passes through _sqltext before it is placed between single quotes.
mostCurrent._cl1._data_update("CardZ","Category = '"+_sqltext(_newcategory)+"', UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_sqltext(_lastdate)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// Sets main._is_save after each successful write.
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.True;
// A rename is pushed only when a previous name existed and differs. For example, Food renamed to
// Meals rewrites the CardF rows whose Category is Food. A new card has an empty _lcategory and
// skips this step.
if ((mostCurrent._lcategory).equals("") == false && (mostCurrent._lcategory).equals(_newcategory) == false) { 
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Category"},new String[]{_newcategory,mostCurrent._lcategory}," Where [Category] = ?");
 }else {
mostCurrent._cl1._data_update("CardF","Category = '"+_sqltext(_newcategory)+"'"," Where Category = '"+_sqltext(mostCurrent._lcategory)+"'");
 };
 };
// The field shows the trimmed name, and _lcategory follows it so that the next save compares
// against it.
mostCurrent._category._settext(_newcategory);
mostCurrent._lcategory = _newcategory;
 };
return "";
}
/**
 * Doubles single quotes, and when main._hosting.SType is 0 also doubles backslashes. For example,
 * O'K\a becomes O''K\\a in that case.
 */
private static String _sqltext(String _value) {
String _s = _value.replace("'","''");
if (mostCurrent._main._hosting.SType==0) { 
_s = _s.replace("\\","\\\\");};
return _s;
}
/**
 * Closes the screen and returns whether it closed. With main._users_check[3] set it asks first:
 * Cancel keeps the screen and returns false, No closes, and Yes saves and closes only if the save
 * kept _ok true. Without that right the screen closes at once and the method returns true.
 */
public static boolean  _sub_close() throws Exception{
int _ch = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang ==0) { 
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ch = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ch==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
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
