/*
 * Drives the database-selection screen. It lists the databases registered in the Files table of
 * Database.db, lets the user open one locally or over a remote connection after a user-name and
 * password check, and offers create, delete, rename, backup, restore, hosting, about and exit
 * actions from a grid of ten image buttons. The Android lifecycle methods at the top pass each
 * system callback to the BA event dispatcher, which calls the static underscore subs by name, such
 * as activity_create, activity_resume and the btnNN_click handlers. Those subs reach every view
 * and helper through the static mostCurrent instance. They share state with the main module: the
 * language flag _xlang, the file locations, the current _dataname and _datafile, and the shared
 * _sqldb handle. Order matters: globals are built first, then activity_create loads the layout and
 * builds the menu, then activity_resume refills the database list, which also decides which
 * buttons are enabled.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.intentid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items to this screen and raise its events;
 * mostCurrent tracks the instance that is live at the moment.
 */
public class files extends Activity implements B4AActivity{
	/**
	 * The instance that the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause, so a static sub reading views through it must run while an instance is current.
	 */
	public static files mostCurrent;
	/**
	 * Set by WaitForLayout once a measured layout has been seen, and reset to false by each
	 * onCreate so a new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * activity_create as the first-time flag and decides in onCreate whether processBA is created.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it;
	 * every event and hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It is created only after the first layout pass
	 * and is null before that, which onResume relies on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while the activity starts. It stays null when no item is added, and
     * onCreateOptionsMenu then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate requests a window with no title bar
	 * and sets the full-screen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists. Null means not checked yet, so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Content chooser used by the restore button. Being static, it outlives any single activity
     * instance, and its result arrives in _backupchooser1_result.
     */
    public static anywheresoftware.b4a.phone.Phone.ContentChooser _backupchooser1 = null;
/**
 * Set true only when the user confirms exit in _sub_exit. While it is false, the back key asks for
 * confirmation before leaving.
 */
public static boolean _b_exit = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_lang = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_8 = null;
/**
 * Shows the DataName of each Files row. Index i here matches index i of _database_files, which
 * holds that row's FileName.
 */
public net.zalnetro.cashwallet.spinners _database_list = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
/**
 * User-name picker inside the login dialog, refilled from the Users table each time the dialog is
 * opened.
 */
public net.zalnetro.cashwallet.spinners _txtusername = null;
public net.zalnetro.cashwallet.textedit _txtpassword = null;
/**
 * Login dialog. Its closing event is handled by _passdialog_closing, and while it is showing the
 * back key closes it in _activity_keypress.
 */
public net.zalnetro.cashwallet.windowdetail _passdialog = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Holds the FileName values in the same order that _database_list holds the DataName values, so a
 * position in one list finds the matching entry in the other.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _database_files = null;
public net.zalnetro.cashwallet.buttonimagetext _btn01 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn02 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn03 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn04 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn05 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn06 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn07 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn08 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn09 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn10 = null;
public net.zalnetro.cashwallet.main _main = null;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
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
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;

	/**
	 * Raises activity_permissionresult for each requested permission.
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// grantResults shares its indexes with permissions, and a value of 0 is
		// PERMISSION_GRANTED. Each event therefore carries a permission name and a granted flag.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			// One activity_permissionresult event is raised per requested permission, through the
			// cross-thread raise method of processBA.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the event subs of this
        // class and records the display density that layouts are scaled with.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.files");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (files).");
				p.finish();
			}
		}
        // Hooks run before the window is configured, and each lifecycle method below forwards its
        // own hook name in the same way.
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView further down; Android rejects
		// a feature request made after the content is set.
		if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
		// Drops the previous instance's dispatcher so events are not sent to its views before
		// afterFirstLayout installs a dispatcher for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The new instance starts unlaid-out, so WaitForLayout keeps polling until this layout has
		// been measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll object is handed to the starter-service helper. When the helper returns true,
        // the first poll is posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its measured size and
	 * runs afterFirstLayout on the current instance. It stops early if the layout was already
	 * handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the same runnable is
			// posted again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout parameters so the root keeps these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs after the first layout pass. It builds the activity dispatcher and wrapper, runs
	 * process and activity globals, and then raises activity_create and activity_resume in that
	 * order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only the current
        // instance continues.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.files");
        // processBA keeps only a weak reference to the activity dispatcher, so holding it does not
        // keep this instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event is raised with the dispatchers, wrapper and density, and
        // the activity wrapper is then rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.files", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create and the subs it
        // calls read the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (files) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the create event, so _activity_create still sees true on
		// the first run of the process.
		isFirst = false;
		// The resume event is skipped if activity_create left a different instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (files) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // with any items added during activity_create.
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
		// The list is created on first use, and items are kept in the order they were added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is printed and
            // ignored.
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
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its title, an optional icon, and a click
		// listener bound to its event name.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction(1), which is
                    // SHOW_AS_ACTION_IF_ROOM, so they appear on the action bar when space allows.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture and later gets "_click"
			// appended; an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // 16908332 is android.R.id.home, the action-bar home item, which raises its own event
		 // instead of a menu click.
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
    // The menu is always reported as ready to show once the hook has run.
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
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and
	 * reports the click as handled.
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
     * Passed by the subs below to custom-view initializers as the module argument.
     */
    public static Class<?> getObject() {
		return files.class;
	}
    /**
     * Returns true when the key is consumed. Hooks get the key first. Then, if activity_keypress
     * exists, the back key on API 18 and later is deferred through the handler and reported
     * consumed at once, while other keys are handled synchronously and consumed only if the sub
     * says so.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is answered true immediately and processed on the next handler message,
			// so the event sub runs after onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Carries the key code for the deferred path and shares the decision logic with the
	 * synchronous path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress counts as consumed. A false result on
			// the back key finishes the activity here. A false result on any other key returns
			// false, so Android handles the key.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Falls back to the platform handling whenever the handler did not consume the key.
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		// Key-up follows the same pattern: hooks first, then activity_keyup if it exists, where a
		// null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the latest intent rather than the one the activity was
		// created with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout has no wrapper, so no pause event is raised
        // for it.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): it is true when the activity is finishing, for example
        // after Finish in _sub_exit, and false when it is only being covered or recreated.
        BA.LogInfo("** Activity (files) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks that no instance is current until the next onResume or
        // onCreate.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, the instance is no longer a target for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage drops it
        	// if a different instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (files) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA receives the result so it can deliver results of activities it started; the
        // hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh view and helper wrappers
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Finds the main module by the application package name plus ".main" and calls its
 * initializeProcessGlobals through reflection. Any failure is rethrown as a RuntimeException,
 * which stops the activity from being created.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads layout L_Files, which binds the view wrappers that every later step uses. It then colours
 * the header, sets the icon of _btn_8 from entry 5 of _images_menu and labels the language button.
 * The button shows "EN" while _xlang is 0 and the Arabic letter otherwise. Finally it initialises
 * both helper classes, re-arms the exit prompt and builds the button grid.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Files",mostCurrent.activityBA);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._btn_8.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (5)].getObject()));
if (mostCurrent._main._xlang==0) { 
mostCurrent._btn_lang.setText(BA.ObjectToCharSequence("EN"));
 }else {
mostCurrent._btn_lang.setText(BA.ObjectToCharSequence("ع"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_creating_main_menu();
return "";
}
/**
 * Back with the login dialog open closes the dialog and consumes the key. Back while _b_exit is
 * false returns the inverse of _sub_exit. If the user confirms, _sub_exit finishes the activity
 * and returns true, so false comes back and runDirectly also calls finish. If the user declines,
 * true comes back and the key is consumed. Other keys return false and go to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._passdialog._isshow()) { 
mostCurrent._passdialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_exit());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The list is reloaded on every resume, so a database created, renamed or deleted elsewhere shows
 * up when this screen returns.
 */
public static String  _activity_resume() throws Exception{
_read_database_files();
return "";
}
/**
 * Runs when the content chooser returns; nothing happens if the user cancelled. After a
 * confirmation, the chosen file is first opened as a temporary database. Only then are the current
 * database file and its journal replaced by a copy of the chosen file, under the current _datafile
 * name.
 */
public static String  _backupchooser1_result(boolean _success,String _dir,String _filename) throws Exception{
int _result = 0;
if (_success) { 
try {
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الإستعادة ؟"),BA.ObjectToCharSequence("استعادة النسخة الاحتياطية للبيانات"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Restore ?"),BA.ObjectToCharSequence("Database Restore"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Any answer other than POSITIVE leaves every file untouched.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 // The chosen backup is first opened as a temporary database to check that it is valid.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")) { 
// Leftover temporary files from an earlier attempt are removed before the fresh copy is made.
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._tplocation,"Test.db");
// The temporary copy is opened with create set to true, so a file SQLite cannot read throws here
// and the catch below reports the failure.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._tplocation,"Test.db",anywheresoftware.b4a.keywords.Common.True);
// Querying the Users table makes a backup without that table throw before the current database has
// been touched.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [Users]"));
mostCurrent._cur1.Close();
// The temporary database is closed before its files are deleted.
mostCurrent._main._sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
// The current database and its journal are deleted before the copy, so no journal from the old
// file is left beside the restored one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal");
 };
// The restored file takes the current _datafile name, so the Files row stays the same and only the
// file content changes.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has The Process Of Restoring The Backup Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			// On failure, the cursor and shared handle are closed if they were opened before the
			// failure message is shown.
			processBA.setLastException(e);
if (mostCurrent._cur1.IsInitialized()) { 
mostCurrent._cur1.Close();};
if (mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb.Close();};
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("فشلت عملية استعادة قاعدة البيانات من النسخة الإحتياطية"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Failed To Restore The Database From Backup"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Same flow as _btn08_click. It runs only when cl1._open_database() returns true, then fills the
 * user list from the remote Users data and opens the login dialog in remote mode.
 */
public static String  _btn_8_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
int _i = 0;
if (mostCurrent._cl1._open_database()) { 
// The dialog body and its two fields are built once per instance, on the first login, and reused
// afterwards.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._txtusername._initialize(mostCurrent.activityBA,files.getObject(),"txtUserName");
mostCurrent._txtpassword._initialize(mostCurrent.activityBA,files.getObject(),"txtPassword");
// The field sits at the left and top of _edt01 and is as wide as _edt01 minus twice its left
// margin. For example, a left of 10 px and a width of 300 px give a 280 px field starting at x 10.
mostCurrent._txtusername._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop(),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
// The password field is placed below the user-name field, offset from the top of _edt01 by the top
// of _database_list.
mostCurrent._txtpassword._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),(int) (mostCurrent._edt01.getTop()+mostCurrent._database_list._gettop()),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
mostCurrent._txtusername._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._txtpassword._sethint("كلمة المرور");
 }else {
mostCurrent._txtpassword._sethint("Password");
 };
 };
_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._txtusername._clear();
// _data_read returns a list of rows, each row being a list of column values. Element 0 is skipped
// by the loop below.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT UserName FROM Users",anywheresoftware.b4a.keywords.Common.False);
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._sqllist.getSize()-1);
_i = (int) (1) ;
// Rows 1 to size-1 are read, and column 0 of each row is the user name. A list of size 1 gives a
// limit of 0, so no names are added.
for (;_i <= limit15 ;_i = _i + step15 ) {
_data.setObject((java.util.List)(mostCurrent._sqllist.Get(_i)));
mostCurrent._txtusername._add(BA.ObjectToString(_data.Get((int) (0))));
 }
};
// The panel is detached from any earlier parent before _show adds it to the dialog, because an
// Android view can have only one parent.
mostCurrent._dialogbody.RemoveView();
// False marks the remote path, which _passdialog_closing checks when the dialog closes.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"تسجيل الدخول","موافق","إلغاء الأمر");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
 };
 };
return "";
}
/**
 * Flips the language between 0 and 1. The new value is written to the Lang column of every
 * ConnectionToServer row, with no WHERE clause, and the main module flag is updated.
 */
public static String  _btn_lang_click() throws Exception{
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// The caption says which language a tap switches to: "EN" while _xlang is 0, so tapping it sets 1
// and shows the Arabic letter.
if ((mostCurrent._btn_lang.getText()).equals("EN")) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 1");
mostCurrent._btn_lang.setText(BA.ObjectToCharSequence("ع"));
mostCurrent._main._xlang = (int) (1);
 }else {
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 0");
mostCurrent._btn_lang.setText(BA.ObjectToCharSequence("EN"));
mostCurrent._main._xlang = (int) (0);
 };
mostCurrent._main._sqldb.Close();
// The buttons already exist at this point, so this only re-aligns label1 and relabels the grid in
// the new language.
_creating_main_menu();
return "";
}
/**
 * Local open. It fills the user picker from the Users table of the SQLite file opened by
 * cl1._open_sqlite_database, closes it again, and shows the login dialog in local mode.
 */
public static String  _btn01_click(String _ttitle,String _extra) throws Exception{
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._txtusername._initialize(mostCurrent.activityBA,files.getObject(),"txtUserName");
mostCurrent._txtpassword._initialize(mostCurrent.activityBA,files.getObject(),"txtPassword");
mostCurrent._txtusername._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop(),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
mostCurrent._txtpassword._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),(int) (mostCurrent._edt01.getTop()+mostCurrent._database_list._gettop()),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
mostCurrent._txtusername._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._txtpassword._sethint("كلمة المرور");
 }else {
mostCurrent._txtpassword._sethint("Password");
 };
 };
mostCurrent._txtusername._clear();
// The handle returned by the helper replaces the shared _sqldb, and it is closed again once the
// names are read.
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Users]"));
{
final int step34 = 1;
// The cursor is walked from row 0 to rowCount-1. An empty Users table gives a limit of -1 and an
// empty picker.
final int limit34 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
mostCurrent._cur1.setPosition(_i);
mostCurrent._txtusername._add(mostCurrent._cur1.GetString("UserName"));
 }
};
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
mostCurrent._dialogbody.RemoveView();
// True tells _passdialog_closing to check the password against the local file.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"تسجيل الدخول","موافق","إلغاء الأمر");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
 };
return "";
}
public static String  _btn02_click(String _ttitle,String _extra) throws Exception{
// When the new-database screen closes, activity_resume reloads the list here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmNew");
return "";
}
/**
 * After a confirmation, removes the Files row for the current _dataname and _datafile, deletes the
 * matching .db and .db-journal files, and reloads the list.
 */
public static String  _btn03_click(String _ttitle,String _extra) throws Exception{
int _result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence("حذف قاعدة البيانات"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence("Delete Database"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// The row is matched on both DataName and FileName, passed as parameters.
mostCurrent._main._sqldb.ExecNonQuery2("Delete From [Files] Where [DataName] = ? And [FileName] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._main._dataname,mostCurrent._main._datafile}));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal");
 };
mostCurrent._main._sqldb.Close();
// The reload clears the current selection and chooses again. It takes the row flagged Type 'True'
// if one remains, otherwise the first row, otherwise nothing, in which case the file buttons are
// disabled.
_read_database_files();
 };
return "";
}
/**
 * Edits the name and file of the current database in a custom dialog with two single-line fields,
 * pre-filled with the current _dataname and _datafile.
 */
public static String  _btn04_click(String _ttitle,String _extra) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
int _res = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog _cd = null;
anywheresoftware.b4a.objects.EditTextWrapper _edit1 = null;
anywheresoftware.b4a.objects.EditTextWrapper _edit2 = null;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog();
_edit1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_edit2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_edit1.Initialize(mostCurrent.activityBA,"SName");
_edit2.Initialize(mostCurrent.activityBA,"SFile");
_edit1.setText(BA.ObjectToCharSequence(mostCurrent._main._dataname));
_edit2.setText(BA.ObjectToCharSequence(mostCurrent._main._datafile));
_edit1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edit2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The scroll view is 130 dip high. The fields sit at y 20 and 70 dip, 40 dip high, and 270 dip
// times _main._scale wide; at a scale of 1.2 on a density-1 screen that is 324 px.
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_sv.getPanel().AddView((android.view.View)(_edit1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270))*mostCurrent._main._scale),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_sv.getPanel().AddView((android.view.View)(_edit2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270))*mostCurrent._main._scale),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_sv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
// The scroll view is placed 5 percent of the activity width from the left edge of the dialog.
_cd.AddView((android.view.View)(_sv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270))*mostCurrent._main._scale),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
 // The dialog is shown again until it is cancelled or the changes are saved.
_res = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
// _res starts at POSITIVE only so the loop body runs at least once.
while (_res != anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
if (mostCurrent._main._xlang==0) { 
_res = _cd.Show("تعديل إسم قاعدة البيانات","موافق","إلغاء الأمر","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_res = _cd.Show("Edit Database Name","Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Blank checks use the trimmed text, while the update further down saves both fields exactly as
// typed.
if ((_edit1.getText().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("أدخل إسم قاعدة البيانات !"),BA.ObjectToCharSequence("تعديل قاعدة البيانات"),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Enter Database Name !"),BA.ObjectToCharSequence("Edit Database"),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
}else if((_edit2.getText().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("أدخل ملف قاعدة البيانات !"),BA.ObjectToCharSequence("تعديل قاعدة البيانات"),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Enter Database File !"),BA.ObjectToCharSequence("Edit Database"),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// Rejects a file name already used by a row with a different DataName. With rows (Home, home) and
// (Shop, shop), editing Shop to file "home" finds one row and the dialog shows again.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [Files] Where [FileName] = ? And [DataName] <> ?",new String[] {_edit2.getText(),mostCurrent._main._dataname}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0644\u0641 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0645\u0648\u062c\u0648\u062f \u0633\u0627\u0628\u0642\u0627\u064b\u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 !"),BA.ObjectToCharSequence("تعديل قاعدة البيانات"),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Database File Already Exists, Try Again !"),BA.ObjectToCharSequence("Edit Database"),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
}else {
// The update matches the old name pair, so it changes only the row that was selected.
mostCurrent._main._sqldb.ExecNonQuery2("Update [Files] Set [DataName] = ?, [FileName] = ? Where [DataName] = ? And [FileName] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_edit1.getText(),_edit2.getText(),mostCurrent._main._dataname,mostCurrent._main._datafile}));
// The files are moved only when the file name changed: each one is copied to the new name and the
// old copy is then deleted.
if ((_edit2.getText()).equals(mostCurrent._main._datafile) == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db")) { 
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._dblocation,_edit2.getText()+".db");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal",mostCurrent._main._dblocation,_edit2.getText()+".db-journal");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal");
 };
 };
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
_read_database_files();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم تعديل قاعدة البيانات بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Database Has Been Successfully Modified"),anywheresoftware.b4a.keywords.Common.True);
 };
// A successful save sets CANCEL so the loop ends; errors leave _res at POSITIVE and show the
// dialog again.
_res = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
 };
 };
 };
 }
;
// The fields are removed from the scroll view panel once the loop ends.
_sv.getPanel().RemoveAllViews();
return "";
}
/**
 * Copies the current database file to <name>.bak in the backup folder, replacing any existing file
 * of that name, then hands the copy to intentid for sharing.
 */
public static String  _btn05_click(String _ttitle,String _extra) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdlg = null;
int _result = 0;
int _confirm = 0;
String _input = "";
intentid _s_intent = null;
_inputdlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// The date format is set to ddMMyy just before the default name is built.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMMyy");
_inputdlg.setHint("File Name");
// The default name is the data file name, an underscore and the six-digit date; data file "Shop"
// gives "Shop_" followed by day, month and two-digit year.
_inputdlg.setInput(mostCurrent._main._datafile+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._main._xlang==0) { 
_result = _inputdlg.Show("","إنشاء نسخة احتياطية للبيانات ...","موافق","إلغاء الأمر","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_result = _inputdlg.Show("","Database Backup ...","Backup","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Cancelling, or leaving the name blank after trimming, ends the sub without a copy.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && (_inputdlg.getInput().trim()).equals("")==false) { 
_input = _inputdlg.getInput();
try {
if (mostCurrent._main._xlang==0) { 
_confirm = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الإنشاء ؟"),BA.ObjectToCharSequence("إنشاء نسخة احتياطية للبيانات"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_confirm = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Create ?"),BA.ObjectToCharSequence("Database Backup"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_confirm==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// An existing backup with the same name is deleted first, so the copy replaces it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._bklocation,_input+".bak")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._bklocation,_input+".bak");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._bklocation,_input+".bak");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية إنشاء النسخة الإحتياطية بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Process Has Successfully Created Backup"),anywheresoftware.b4a.keywords.Common.True);
 };
_s_intent = new intentid();
_s_intent._initialize(processBA);
// The backup is shared only after the copy succeeded; a failure jumps to the catch instead.
_s_intent._share_file(mostCurrent._main._bklocation,_input+".bak");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (mostCurrent._main._xlang==0) { 
// The failure message includes the message of the caught exception, read back through
// LastException.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("فشلت عملية إنشاء النسخة الإحتياطية لقاعدة البيانات"+"\n"+"Exception Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Failed To Create The Backup Of The Database"+"\n"+"Exception Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static String  _btn06_click(String _ttitle,String _extra) throws Exception{
// The chooser is initialised on first use with event prefix BackupChooser1, which routes its
// result to _backupchooser1_result.
if (_backupchooser1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_backupchooser1.Initialize("BackupChooser1");};
_backupchooser1.Show(processBA,"*/*","Choose Backup Database");
return "";
}
public static String  _btn07_click(String _ttitle,String _extra) throws Exception{
// Opens the hosting screen; the remote-connection buttons depend on _main._hosting.HostName, which
// _enabled_buttons checks on the next resume.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmHosting");
return "";
}
/**
 * Remote login, same flow as _btn_8_click: only when cl1._open_database() succeeds are the user
 * names loaded and the login dialog shown in remote mode.
 */
public static String  _btn08_click(String _ttitle,String _extra) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
int _i = 0;
if (mostCurrent._cl1._open_database()) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._txtusername._initialize(mostCurrent.activityBA,files.getObject(),"txtUserName");
mostCurrent._txtpassword._initialize(mostCurrent.activityBA,files.getObject(),"txtPassword");
mostCurrent._txtusername._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop(),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
mostCurrent._txtpassword._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._edt01.getLeft(),(int) (mostCurrent._edt01.getTop()+mostCurrent._database_list._gettop()),(int) (mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2),mostCurrent._database_list._getheight());
mostCurrent._txtusername._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._settextsize(mostCurrent._database_list._textsize());
mostCurrent._txtpassword._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._txtpassword._sethint("كلمة المرور");
 }else {
mostCurrent._txtpassword._sethint("Password");
 };
 };
_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._txtusername._clear();
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT UserName FROM Users",anywheresoftware.b4a.keywords.Common.False);
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._sqllist.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_data.setObject((java.util.List)(mostCurrent._sqllist.Get(_i)));
mostCurrent._txtusername._add(BA.ObjectToString(_data.Get((int) (0))));
 }
};
mostCurrent._dialogbody.RemoveView();
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"تسجيل الدخول","موافق","إلغاء الأمر");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
 };
 };
return "";
}
public static String  _btn09_click(String _ttitle,String _extra) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"About");
return "";
}
public static String  _btn10_click(String _ttitle,String _extra) throws Exception{
// _b_exit is cleared and then set to the answer from _sub_exit, so it ends up true only if the
// exit was confirmed.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_exit();
return "";
}
/**
 * Builds the ten-button grid once per instance, the first time _btn01 is not initialised; later
 * calls only re-align label1 and relabel the buttons through _view_by_lang.
 */
public static String  _creating_main_menu() throws Exception{
int _b_width = 0;
int _b_height = 0;
// label1 is right-aligned for the Arabic text when _xlang is 0 and left-aligned for English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label1.setText(BA.ObjectToCharSequence("تحديد قاعدة البيانات ..."));
 }else {
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._label1.setText(BA.ObjectToCharSequence("Select Database ..."));
 };
if (mostCurrent._btn01.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 // Two columns and five rows of buttons fill the scroll view.
_b_width = (int) ((mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2);
_b_height = (int) ((mostCurrent._scrollview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))/(double)5);
mostCurrent._btn_lang.setColor(mostCurrent._main._backcolor);
mostCurrent._btn_lang.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Buttons start with Arabic captions and entries 0 to 9 of _images_files; _view_by_lang then sets
// the caption for the active language.
mostCurrent._btn01._initialize(mostCurrent.activityBA,files.getObject(),"btn01","فتح ملف قاعدة البيانات","",mostCurrent._main._images_files[(int) (0)],_b_width,_b_height,0.6,"");
mostCurrent._btn02._initialize(mostCurrent.activityBA,files.getObject(),"btn02","إنشاء قاعدة بيانات جديدة","",mostCurrent._main._images_files[(int) (1)],_b_width,_b_height,0.6,"");
mostCurrent._btn03._initialize(mostCurrent.activityBA,files.getObject(),"btn03","حذف ملف قاعدة البيانات","",mostCurrent._main._images_files[(int) (2)],_b_width,_b_height,0.6,"");
mostCurrent._btn04._initialize(mostCurrent.activityBA,files.getObject(),"btn04","تعديل إسم قاعدة البيانات","",mostCurrent._main._images_files[(int) (3)],_b_width,_b_height,0.6,"");
mostCurrent._btn05._initialize(mostCurrent.activityBA,files.getObject(),"btn05","إنشاء نسخة احتياطية للبيانات","",mostCurrent._main._images_files[(int) (4)],_b_width,_b_height,0.6,"");
mostCurrent._btn06._initialize(mostCurrent.activityBA,files.getObject(),"btn06","استعادة النسخة الاحتياطية للبيانات","",mostCurrent._main._images_files[(int) (5)],_b_width,_b_height,0.6,"");
mostCurrent._btn07._initialize(mostCurrent.activityBA,files.getObject(),"btn07","مزامنة قاعدة البيانات","",mostCurrent._main._images_files[(int) (6)],_b_width,_b_height,0.6,"");
mostCurrent._btn08._initialize(mostCurrent.activityBA,files.getObject(),"btn08","إتصال مع قاعدة البيانات","",mostCurrent._main._images_files[(int) (7)],_b_width,_b_height,0.6,"");
mostCurrent._btn09._initialize(mostCurrent.activityBA,files.getObject(),"btn09","حول البرنامج","",mostCurrent._main._images_files[(int) (8)],_b_width,_b_height,0.6,"");
mostCurrent._btn10._initialize(mostCurrent.activityBA,files.getObject(),"btn10","خروج من البرنامج","",mostCurrent._main._images_files[(int) (9)],_b_width,_b_height,0.6,"");
// Every button takes the text size of _edt01.
mostCurrent._btn01._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn02._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn03._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn04._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn05._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn06._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn07._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn08._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn09._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn10._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn01._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn02._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn03._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn04._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn05._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn06._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn07._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn08._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn09._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn10._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
// Left column at x 5 dip, right column at button width + 10 dip. Row n (from 0) is at n × height +
// 5(n+1) dip; with 100 px buttons the rows start at 5, 110, 215, 320 and 425 px, and the last one
// ends at 525.
mostCurrent._btn01._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_b_width,_b_height);
mostCurrent._btn02._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_b_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_b_width,_b_height);
mostCurrent._btn03._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_b_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_b_width,_b_height);
mostCurrent._btn04._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_b_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_b_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_b_width,_b_height);
mostCurrent._btn05._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_b_height*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_b_width,_b_height);
mostCurrent._btn06._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_b_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_b_height*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_b_width,_b_height);
mostCurrent._btn07._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_b_height*3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_b_width,_b_height);
mostCurrent._btn08._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_b_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_b_height*3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_b_width,_b_height);
mostCurrent._btn09._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_b_height*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_b_width,_b_height);
mostCurrent._btn10._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_b_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_b_height*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_b_width,_b_height);
// The scroll panel gets the height of panel2, which decides how far the grid can scroll.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel2.getHeight());
// The login dialog is sized from the width and height of _edt01, once, together with the buttons.
mostCurrent._passdialog._initialize(mostCurrent.activityBA,files.getObject(),"PassDialog",mostCurrent._edt01.getWidth(),mostCurrent._edt01.getHeight());
 };
_view_by_lang();
return "";
}
/**
 * The list position is applied to _database_files, so the DataName shown and the FileName taken
 * come from the same row. Picking position 2 sets _dataname to the third DataName and _datafile to
 * the third FileName.
 */
public static String  _database_list_itemclick(int _position,Object _value) throws Exception{
mostCurrent._database_files.setSelectedIndex(_position);
mostCurrent._main._dataname = BA.ObjectToString(_value);
mostCurrent._main._datafile = mostCurrent._database_files.GetItem(_position);
mostCurrent._label2.setText(BA.ObjectToCharSequence("File Name : "+mostCurrent._main._datafile));
return "";
}
/**
 * Buttons 1, 3, 4, 5 and 6 act on a selected database, so they are enabled only when _datafile is
 * not empty. Both remote-connection buttons are enabled only when a host name is set. The other
 * buttons are not touched here.
 */
public static String  _enabled_buttons() throws Exception{
if ((mostCurrent._main._datafile).equals("")) { 
mostCurrent._btn01._set_enable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn03._set_enable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn04._set_enable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn05._set_enable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn06._set_enable(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn01._set_enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn03._set_enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn04._set_enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn05._set_enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn06._set_enable(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._main._hosting.HostName).equals("")) { 
mostCurrent._btn08._set_enable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn08._set_enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Gives each activity instance new view and helper wrappers and re-arms the exit prompt; it runs
 * from afterFirstLayout before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._edt01 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_lang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._database_list = new net.zalnetro.cashwallet.spinners();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtusername = new net.zalnetro.cashwallet.spinners();
mostCurrent._txtpassword = new net.zalnetro.cashwallet.textedit();
mostCurrent._passdialog = new net.zalnetro.cashwallet.windowdetail();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
mostCurrent._database_files = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._database_list = new net.zalnetro.cashwallet.spinners();
mostCurrent._btn01 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn02 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn03 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn04 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn05 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn06 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn07 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn08 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn09 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn10 = new net.zalnetro.cashwallet.buttonimagetext();
return "";
}
/**
 * Handles the login dialog closing; nothing happens unless _action is 1. In local mode the name
 * and password are checked with a parameterised query on the SQLite file. In remote mode they are
 * checked with a text query through cl1. On a match, the user fields and permission flags are
 * filled, constants are read, the activity finishes and the menu screen starts; otherwise an error
 * message is shown.
 */
public static String  _passdialog_closing(int _action) throws Exception{
int _i = 0;
String _backupname = "";
anywheresoftware.b4a.objects.collections.List _data = null;
if (_action==1 && mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
// The selected user name and the typed password are passed as query parameters.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [Users] Where [UserName] = ? And [Password] = ?",new String[] {BA.ObjectToString(mostCurrent._txtusername._selecteditem()),BA.ObjectToString(mostCurrent._txtpassword._text())}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._users_number = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._users_username = mostCurrent._cur1.GetString("UserName");
// Flag 0 comes from the Code column, and flags 1 to 169 come from columns U1 to U169, so indexes 0
// to 169 of _users_checkl are filled.
mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Code"));
{
final int step8 = 1;
final int limit8 = (int) (169);
_i = (int) (1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._main._users_checkl[_i] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
// Constants are read while the local database is still open; it is closed right after.
mostCurrent._cl2._read_constants();
mostCurrent._main._sqldb.Close();
 // Mark the opened database as the current one.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// Every row is cleared first and then the opened pair is set, so afterwards only rows matching
// this DataName and FileName carry Type 'True'; _read_database_files selects that row on the next
// load.
mostCurrent._main._sqldb.ExecNonQuery("Update [Files] Set [Type] = 'False'");
mostCurrent._main._sqldb.ExecNonQuery2("Update [Files] Set [Type] = 'True' Where [DataName] = ? And [FileName] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._main._dataname,mostCurrent._main._datafile}));
mostCurrent._main._sqldb.Close();
// The automatic backup depends on entry 2 of _main._users_check.
if (mostCurrent._main._users_check[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
 // Automatic dated backup of the opened database.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMMyy");
// The name follows the manual backup pattern, data file, underscore and ddMMyy date, so a manual
// backup made the same day is replaced.
_backupname = mostCurrent._main._datafile+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._bklocation,_backupname+".bak")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._bklocation,_backupname+".bak");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._bklocation,_backupname+".bak");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية إنشاء النسخة الإحتياطية بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Process Has Successfully Created Backup"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// This screen is finished before the menu activity is started.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
 };
// Reached when no user row matched: the cursor and database are closed and the error message is
// shown, with the dialog choice left as it was.
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("كلمة المرور المدخلة خاطئة !"),BA.ObjectToCharSequence("تسجيل الدخول"),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Invalid UserName Or Password !"),BA.ObjectToCharSequence("LogIn"),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
 }else 
if (_action==1 && mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cl1._open_database()) { 
// Single quotes in the name and password are doubled by _sql_text before they are placed inside
// the quoted text of the query.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From Users Where UserName = '"+_sql_text(BA.ObjectToString(mostCurrent._txtusername._selecteditem()))+"' And Password = '"+_sql_text(BA.ObjectToString(mostCurrent._txtpassword._text()))+"'",anywheresoftware.b4a.keywords.Common.False);
// A size greater than 1 means at least one row follows element 0, and the first of those rows,
// element 1, is used.
if (mostCurrent._sqllist.getSize()-1>0) { 
_data = new anywheresoftware.b4a.objects.collections.List();
_data.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Columns are read by position: 0 is Number, 1 is UserName, 4 feeds flag 0, and flag i is read
// from column i+4, so flag 169 comes from column 173.
mostCurrent._main._users_number = (int) (BA.ObjectToNumber(_data.Get((int) (0))));
mostCurrent._main._users_username = BA.ObjectToString(_data.Get((int) (1)));
mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._cl1._cbool(BA.ObjectToString(_data.Get((int) (4))));
{
final int step45 = 1;
final int limit45 = (int) (169);
_i = (int) (1) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
mostCurrent._main._users_checkl[_i] = mostCurrent._cl1._cbool(BA.ObjectToString(_data.Get((int) (_i+4))));
 }
};
// The remote flag is kept false, so later code can tell this was a remote login.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cl2._read_constants();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
 };
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("كلمة المرور المدخلة خاطئة !"),BA.ObjectToCharSequence("تسجيل الدخول"),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Invalid UserName Or Password !"),BA.ObjectToCharSequence("LogIn"),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// The chooser object is created here and initialised on first use in _btn06_click.
_backupchooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Doubles every single quote for use inside a quoted SQL literal: O'Neil becomes O''Neil. A null
 * value becomes an empty string.
 */
private static String _sql_text(String _value) {
if (_value == null) return "";
return _value.replace("'", "''");
}
/**
 * Clears the current choice, refills both lists from every Files row, and re-selects. The row
 * flagged Type 'True' wins; if there is none, the first row is chosen. It then updates the buttons
 * and the file label.
 */
public static String  _read_database_files() throws Exception{
int _i = 0;
String _typ = "";
// The current name pair is cleared first, so an empty Files table leaves both empty and the file
// buttons disabled.
mostCurrent._main._datafile = "";
mostCurrent._main._dataname = "";
// The FileName list is initialised only on the first load of each instance.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._database_files.IsInitialized())) { 
mostCurrent._database_files.Initialize(mostCurrent.activityBA,"Database_Files");};
mostCurrent._database_list._clear();
mostCurrent._database_files.Clear();
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From Files"));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
mostCurrent._cur1.setPosition(_i);
_typ = mostCurrent._cur1.GetString("Type");
// Both lists receive one entry per row in the same order, which _database_list_itemclick depends
// on.
mostCurrent._database_list._add(mostCurrent._cur1.GetString("DataName"));
mostCurrent._database_files.Add(mostCurrent._cur1.GetString("FileName"));
// Type is compared with the text "True"; if several rows carry it, the last one read wins.
if ((_typ).equals("True")) { 
mostCurrent._main._dataname = mostCurrent._cur1.GetString("DataName");
mostCurrent._main._datafile = mostCurrent._cur1.GetString("FileName");
 };
 }
};
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
if ((mostCurrent._main._datafile).equals("") == false) { 
// The flagged file is located by its position in the FileName list, and both lists are set to that
// position.
mostCurrent._database_list._setselectedindex(mostCurrent._database_files.IndexOf(mostCurrent._main._datafile));
mostCurrent._database_files.setSelectedIndex(mostCurrent._database_files.IndexOf(mostCurrent._main._datafile));
 }else 
if (mostCurrent._database_list._size()>0) { 
mostCurrent._database_list._setselectedindex((int) (0));
mostCurrent._database_files.setSelectedIndex((int) (0));
mostCurrent._main._dataname = mostCurrent._database_list._getitem((int) (0));
mostCurrent._main._datafile = mostCurrent._database_files.GetItem((int) (0));
 };
_enabled_buttons();
mostCurrent._label2.setText(BA.ObjectToCharSequence("File Name : "+mostCurrent._main._datafile));
return "";
}
/**
 * Asks for confirmation and returns the answer. A yes sets _b_exit and finishes the activity; a no
 * clears _b_exit.
 */
public static boolean  _sub_exit() throws Exception{
int _result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الخروج ؟"),BA.ObjectToCharSequence("الخروج من التطبيق"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Exit ?"),BA.ObjectToCharSequence("Application Exit"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 };
return _b_exit;
}
/**
 * Sets the title and the ten button captions for the active language: the Arabic text when _xlang
 * is 0 and the English text otherwise.
 */
public static String  _view_by_lang() throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("نورثويند - المحفظة النقدية"));
mostCurrent._btn01._set_text("فتح ملف قاعدة البيانات");
mostCurrent._btn02._set_text("إنشاء قاعدة بيانات جديدة");
mostCurrent._btn03._set_text("حذف ملف قاعدة البيانات");
mostCurrent._btn04._set_text("تعديل إسم قاعدة البيانات");
mostCurrent._btn05._set_text("إنشاء نسخة احتياطية للبيانات");
mostCurrent._btn06._set_text("استعادة النسخة الاحتياطية للبيانات");
mostCurrent._btn07._set_text("مزامنة قاعدة البيانات");
mostCurrent._btn08._set_text("إتصال مع قاعدة البيانات");
mostCurrent._btn09._set_text("حول البرنامج");
mostCurrent._btn10._set_text("خروج من البرنامج");
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Northwind - Cash Wallet"));
mostCurrent._btn01._set_text("Open Database File");
mostCurrent._btn02._set_text("Create New Database");
mostCurrent._btn03._set_text("Delete Database File");
mostCurrent._btn04._set_text("Edit Database Name");
mostCurrent._btn05._set_text("Database Backup");
mostCurrent._btn06._set_text("Database Restore");
mostCurrent._btn07._set_text("Database Synchronization");
mostCurrent._btn08._set_text("Connection To Database");
mostCurrent._btn09._set_text("About Program");
mostCurrent._btn10._set_text("Exit From Program");
 };
return "";
}
}
