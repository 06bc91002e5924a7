/*
 * Runs the app's main menu screen as an Android activity. The lifecycle methods at the top build a
 * process-wide BA context and wait until the root layout has a real size. They then raise named
 * events such as "activity_create", "activity_resume" and key presses, which the matching
 * underscore-prefixed static methods further down handle. Those methods share state through
 * mostCurrent (the live instance) and static flags, so they only work after afterFirstLayout has
 * run _globals and _activity_create. The screen shows two overlapping grids of six image buttons,
 * switched by _mmenu, plus a sliding side menu whose list drives backup, restore, language
 * switching, sharing and exit.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and the static handlers below reach every view through it.
	 */
	public static menu mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so later polls stop. Each onCreate resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or instead finishes a stale previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, created only on the first onCreate and kept in a static. It outlives
	 * single activity instances and is the target of every raiseEvent call here.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this activity and its layout, built in afterFirstLayout. It
	 * stays null until then, and onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items added through addMenuItem before the options menu is built. Null means no item was
     * added, and onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are compile-time constants, so onCreate always hides the title bar and always
	 * requests full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it so
     * only one menu instance stays alive, while the weak reference still lets the collector drop
     * it.
     */
    public static WeakReference<Activity> previousOne;
    

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation the shared BA is built and the device density is stored for layout
		// scaling. On later creations processBA already exists, and an older paused instance is
		// closed instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this covers the case where the saved instance is the one now
			// being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView below, because Android rejects
		// feature requests once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the link to the previous activity context; afterFirstLayout replaces it once the
        // new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run for this new instance even if an earlier
		// instance already finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; otherwise this method
        // does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
	 * fixes the layout params to the measured size and runs afterFirstLayout once. It stops
	 * quietly if layout already happened or no instance is current, for example after onPause set
	 * mostCurrent to null.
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
			// Copying the measured height and width into the layout params pins the root at the
			// size the create code measures from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity context, then raises create followed by resume. The two this !=
	 * mostCurrent checks drop the work if a newer instance has replaced this one: once before
	 * starting, and again after activity_create, which can itself finish or start activities.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids for views created by this instance start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events go to the shell first, with SHELL sent only on the first
        // creation, and the activity wrapper is re-initialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses objects that _globals allocates, such as _smenu and
        // _lview.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the handler receives true on the first creation
		// in the process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Resume is raised here directly because onResume skipped it while activityBA was still
        // null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. Calling it by reflection rebuilds the options
        // menu from items added during create. A failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates the list on the first item. Items keep insertion order, which becomes their order in
	 * the options menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu. It enables the action bar home button by reflection, but only when
	 * an activity_actionbarhomeclick handler exists, and lets an oncreateoptionsmenu hook take
	 * over entirely. Otherwise it adds one entry per item with its icon, optional bar placement
	 * and click listener. With no items it returns false, and Android then shows no menu.
	 */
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
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection with the value 1, only for items marked
            // addToBar and only on API 11 or later.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);                            
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose event name is "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 /**
	  * Only the item with id 16908332 is routed to activity_actionbarhomeclick and reported as
	  * handled. Every other item falls through to default handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
     }
/**
 * Runs the prepare hook but always returns true, so the menu is shown whatever the hook does.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop do nothing beyond the platform call and the matching hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item holds that item's event name. A click raises "<name>_click" from
	 * the UI thread with the item title as sender, and always reports the click as consumed.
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
     * _creating_menu passes this class to each button helper's _initialize call.
     */
    public static Class<?> getObject() {
		return menu.class;
	}
    /**
     * Cached subExists results. Null means not yet checked; the first key event fills them in for
     * the rest of this instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Lets an onkeydown hook consume the key first. Otherwise, when activity_keypress exists, Back
	 * on API 18 or later is posted to run later and reported as handled at once. Other keys run
	 * the handler directly and fall back to default handling only if it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress and turns its answer into "handled". Null or true means handled;
	 * false on Back finishes the activity here; false on any other key lets the caller use default
	 * handling. With _activity_keypress, Back on the services grid returns true and only switches
	 * grids, while a confirmed exit on the main grid returns false, so finish() runs.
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
    /**
     * Same pattern as key down, for activity_keyup: a null or true result consumes the key, and
     * anything else falls through to default handling.
     */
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
	/**
	 * Replaces the stored intent so later getIntent calls see the newest one, then passes it to
	 * the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing beyond the platform call when _activity is null, that is, when pausing before
     * afterFirstLayout ran. Otherwise it dismisses open message boxes, raises activity_pause with
     * isFinishing as UserClosed, marks the process paused and clears mostCurrent. Static handlers
     * that read mostCurrent would find it null until the next onResume.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the saved instance on destroy, so a later onCreate does not try to finish an
		// activity that is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the resume lets ResumeMessage check, when it runs, that this instance is
        	// still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, raises activity_resume only if that activity is
     * still mostCurrent. If the activity paused or was replaced between post and run, nothing is
     * raised.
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
            BA.LogInfo("** Activity (menu) Resume **");            
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // The result goes to processBA first. The hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which _globals below handles by allocating this instance's view
	 * wrappers and flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	

/**
 * Raises activity_permissionresult once per permission with its name and a granted flag, where a
 * grant result of 0 counts as granted. For example, two permissions with results 0 and -1 raise
 * two events, the first granted and the second not. grantResults is indexed with the permissions
 * index, so both arrays must be the same length.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Finds the class "<package>.main" by reflection and calls its static initializeProcessGlobals.
 * Any failure, including a missing class or method, is rethrown as a RuntimeException and so ends
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lview = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _smenu = null;
/**
 * Width in pixels of the sliding menu, computed in _globals. It is static, so every instance
 * shares it.
 */
public static int _smenuw = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edt01 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_info = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_facebook = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
/**
 * Process-wide intent helper, created in _process_globals and initialized on first use by each
 * handler that needs it.
 */
public static b4a.example.intentid _intent = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Chooser for restore files. Its event name "BackupChooser1" routes the picked file to
 * _backupchooser1_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _backupchooser1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
/**
 * Starts true in _globals. btn106 sets it false and Back sets it true again, each time followed by
 * _visibles.
 */
public static boolean _mmenu = false;
/**
 * Set when the menu is being left deliberately, after a confirmed exit or when opening files
 * management. While it is true, Back on the main grid finishes without asking.
 */
public static boolean _b_exit = false;
/**
 * The twelve button helpers form two grids: 101 to 106 and 201 to 206. Both grids are placed in
 * _pn1 at the same positions, so they overlap.
 */
public net.zalnetro.cashwallet.buttonimagetext _btn101 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn102 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn103 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn104 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn105 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn106 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn201 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn202 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn203 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn204 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn205 = null;
public net.zalnetro.cashwallet.buttonimagetext _btn206 = null;
public net.zalnetro.cashwallet.main _main = null;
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
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Loads the "L_Menu" layout, colors the header and footer, and builds the button grids and their
 * permissions. It then sets up the sliding side menu: an image header and a list whose row size
 * comes from the _lbl label. The list entries depend on language and on _databasetype, and each
 * row carries a tag string that _lview_itemclick switches on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Menu",mostCurrent.activityBA);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._cl1._initialize(processBA);
// _creating_menu runs after LoadLayout because it measures _scrollview1 and reads text sizes from
// views the layout defines. _enabled_buttons follows it so the buttons it enables are already set
// up.
_creating_menu();
_enabled_buttons();
int _h = 0;
// Row height is the label height plus one seventh of it; a 70 px label gives 70 + 10 = 80 px.
_h = (int) ((mostCurrent._lbl.getHeight()+mostCurrent._lbl.getHeight()/(double)7));
mostCurrent._smenu.Initialize(mostCurrent.activityBA,"SMenu");
mostCurrent._img.Initialize(mostCurrent.activityBA,"img");
mostCurrent._lview.Initialize(mostCurrent.activityBA,"LView");
mostCurrent._img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.jpg").getObject()));
// The offset is the screen width minus _smenuw; at 720 px wide with a 600 px menu this gives 120
// px.
mostCurrent._smenu.setBehindOffset((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_smenuw));
mostCurrent._smenu.getMenu().setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lview.getTwoLinesAndBitmap().setItemHeight(_h);
// At density 2 with an 80 px row, the icon is 80 - 12 = 68 px square, placed 6 px from the top and
// 40 px from the left.
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setHeight(_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setWidth(_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setHeight(_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The text starts after the icon area, at 68 + 80 = 148 px at density 2. Its width is _smenuw
// minus the row height minus 108, for example 600 - 80 - 108 = 412 px.
mostCurrent._lview.getTwoLinesAndBitmap().Label.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))+_h));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setWidth((int) (_smenuw-_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._lview.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Single-line rows act as light gray separators, 10 dip high with empty text, placed between
// groups of entries.
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrycime = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordrycime.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,(int) (0));
mostCurrent._lview.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lview.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_colordrycime.getObject());
// An _xlang of 0 selects the Arabic texts, and any other value the English ones. Both branches add
// the same tags in the same order, and the backup and restore rows appear only when _databasetype
// is true.
if (mostCurrent._main._xlang==0) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("إدارة الملفات"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (14)].getObject()),(Object)("Files_Management"));
if (mostCurrent._main._databasetype) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("إنشاء نسخة احتياطية للبيانات"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (4)].getObject()),(Object)("Database_Backup"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("استعادة النسخة الاحتياطية للبيانات"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (5)].getObject()),(Object)("Database_Restore"));
 };
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("الثوابت العامة"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (15)].getObject()),(Object)("Public_Constants"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("إدارة المستثمرين"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (16)].getObject()),(Object)("Users_Manager"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("الواجهة الإنكليزية"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (17)].getObject()),(Object)("Interface"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("مشاركة التطبيق"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (10)].getObject()),(Object)("Share"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("صفحة فيسبوك"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (4)].getObject()),(Object)("Facebook"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("الموقع الإلكتروني"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()),(Object)("Web"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("خروج من البرنامج"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (9)].getObject()),(Object)("Close"));
 }else {
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Files Management"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (14)].getObject()),(Object)("Files_Management"));
if (mostCurrent._main._databasetype) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Database Backup"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (4)].getObject()),(Object)("Database_Backup"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Database Restore"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (5)].getObject()),(Object)("Database_Restore"));
 };
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Public Constants"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (15)].getObject()),(Object)("Public_Constants"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Users Manager"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (16)].getObject()),(Object)("Users_Manager"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Arabic Interface"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (17)].getObject()),(Object)("Interface"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Application Share"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (10)].getObject()),(Object)("Share"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Facebook Page"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (4)].getObject()),(Object)("Facebook"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Web Site"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()),(Object)("Web"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Exit From Program"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (9)].getObject()),(Object)("Close"));
 };
// When _screenmod returns true the header image is 15% of the screen height, otherwise 15% of the
// width. The list fills the rest of the height below it; for example, 1280 px tall minus 192 gives
// a list 1088 px high.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._img.getObject()),(int) (0),(int) (0),_smenuw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._lview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),_smenuw,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
 }else {
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._img.getObject()),(int) (0),(int) (0),_smenuw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._lview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_smenuw,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Returns true to consume the key. Back on the main grid before an exit asks for confirmation and
 * returns the opposite of _sub_exit, so a confirmed exit returns false and HandleKeyDelayed then
 * finishes the activity. Any other key, or Back once _b_exit is set, returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back from the services menu returns to the main menu; back from the main menu asks to exit
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_mmenu)) { 
_mmenu = anywheresoftware.b4a.keywords.Common.True;
_visibles();
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_exit());
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Applies the grid visibility again on every resume, so the grid that _mmenu selects is the one
 * shown after coming back from another screen.
 */
public static String  _activity_resume() throws Exception{
_visibles();
return "";
}
/**
 * Handles the file picked for restore. Nothing happens if the pick failed or the user declines.
 * Otherwise the file is first copied to Test.db and queried, and only if that works is the live
 * database file, with its journal, deleted and replaced. Any exception skips the remaining steps,
 * closes the cursor and database if open, and shows a failure message.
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
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// Test files left from an earlier attempt are removed, so the copy below writes a fresh Test.db.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
// Check the chosen backup by opening a temporary copy and querying it before replacing the database
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._tplocation,"Test.db");
mostCurrent._main._sqldb.Initialize(mostCurrent._main._tplocation,"Test.db",anywheresoftware.b4a.keywords.Common.True);
// The query on the Users table throws if the picked file is not a database holding that table.
// Control then jumps to the catch before the live database is touched.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [Users]"));
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal");
 };
// The live file is copied from the picked source itself, since Test.db was deleted above.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية استعادة النسخة الإحتياطية بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has The Process Of Restoring The Backup Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			// The cursor and database are closed only if still initialized, because the exception
			// can come before they were opened or after they were closed.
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
 * If starting the first intent throws, the exception is logged and the same page is opened with a
 * plain web intent. An exception from that second start is not caught here.
 */
public static String  _btn_facebook_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
anywheresoftware.b4a.objects.IntentWrapper _iw2 = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw2 = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://www.facebook.com/Acme.Soft/");
// Try the Facebook app first and fall back to the browser
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_iw2.Initialize("android.intent.action.VIEW","https://www.facebook.com/Acme.Soft/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw2.getObject()));
 };
return "";
}
/**
 * Initializes the shared intent helper on first use, then opens the web site through it.
 */
public static String  _btn_info_click() throws Exception{
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._open_website("http://www.acme-soft.example/");
return "";
}
public static String  _btn_menu_click() throws Exception{
mostCurrent._smenu.ShowMenu();
return "";
}
/**
 * Shares this package's store link as text through the helper, initializing the helper on first
 * use.
 */
public static String  _btn_share_click() throws Exception{
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._sharetext("https://play.google.com/store/apps/details?id=net.zalnetro.cashwallet");
return "";
}
/**
 * Each main-grid click opens the matching activity by name. The two string parameters come from
 * the button helper's event and are not used.
 */
public static String  _btn101_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA101"));
return "";
}
public static String  _btn102_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA102"));
return "";
}
public static String  _btn103_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA103"));
return "";
}
public static String  _btn104_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA104"));
return "";
}
public static String  _btn105_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA105"));
return "";
}
/**
 * This tile opens no activity; it sets _mmenu to false and redraws, which switches the screen to
 * the services grid.
 */
public static String  _btn106_click(String _clname,String _clmain) throws Exception{
_mmenu = anywheresoftware.b4a.keywords.Common.False;
_visibles();
return "";
}
public static String  _btn201_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA201"));
return "";
}
public static String  _btn202_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA202"));
return "";
}
public static String  _btn203_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA203"));
return "";
}
public static String  _btn204_click(String _clname,String _clmain) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA204"));
return "";
}
/**
 * Clears _tcode in the main module before opening the screen, so it starts without a carried-over
 * code; btn206 does the same.
 */
public static String  _btn205_click(String _clname,String _clmain) throws Exception{
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA205"));
return "";
}
public static String  _btn206_click(String _clname,String _clmain) throws Exception{
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA206"));
return "";
}
/**
 * Styles the header label and the four toolbar buttons. Only while btn101 is not yet initialized,
 * it creates all twelve buttons in two overlapping grids inside _pn1 and adds the footer labels.
 * It then applies the language texts through _view_by_lang on every call.
 */
public static String  _creating_menu() throws Exception{
int _w = 0;
int _h = 0;
int _w2 = 0;
int _h2 = 0;
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_info.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()));
mostCurrent._btn_share.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (10)].getObject()));
mostCurrent._btn_menu.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_facebook.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (4)].getObject()));
// Buttons are laid out in a grid of two columns and three rows
_w = 0;
_h = 0;
// Each cell is half the width less 15 dip by a third of the height less 20 dip. At density 2 with
// a 720 × 900 px scroll view, w = (720 - 30) / 2 = 345 and h = (900 - 40) / 3 = 286. Columns start
// at 10 and 345 + 20 = 365, and rows at 10, 306 and 602, leaving 5 dip gaps and margins.
_w = (int) ((mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2);
_h = (int) ((mostCurrent._scrollview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_w2 = 0;
_h2 = 0;
// The services grid subtracts 25 dip instead of 20 from the height: (900 - 50) / 3 = 283 px per
// cell, with rows at 10, 303 and 596.
_w2 = (int) ((mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2);
_h2 = (int) ((mostCurrent._scrollview1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))/(double)3);
if (mostCurrent._btn101.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Each helper gets an event prefix such as "btn101", which matches its _btn101_click handler, plus
// an image from the main module and the computed size. The Arabic captions given here are
// overwritten by _view_by_lang at the end in either language.
mostCurrent._btn101._initialize(mostCurrent.activityBA,getObject(),"btn101","جدول المدفوعات","",mostCurrent._main._images_menu[(int) (13)],_w,_h,0.7,"");
mostCurrent._btn102._initialize(mostCurrent.activityBA,getObject(),"btn102","جدول المقبوضات","",mostCurrent._main._images_menu[(int) (3)],_w,_h,0.7,"");
mostCurrent._btn103._initialize(mostCurrent.activityBA,getObject(),"btn103","جدول التحويلات","",mostCurrent._main._images_menu[(int) (4)],_w,_h,0.7,"");
mostCurrent._btn104._initialize(mostCurrent.activityBA,getObject(),"btn104","مصاريف خاصة","",mostCurrent._main._images_menu[(int) (6)],_w,_h,0.7,"");
mostCurrent._btn105._initialize(mostCurrent.activityBA,getObject(),"btn105","إيرادات خاصة","",mostCurrent._main._images_menu[(int) (8)],_w,_h,0.7,"");
mostCurrent._btn106._initialize(mostCurrent.activityBA,getObject(),"btn106","خدمات البطاقات","",mostCurrent._main._images_menu[(int) (18)],_w,_h,0.7,"");
mostCurrent._btn201._initialize(mostCurrent.activityBA,getObject(),"btn201","الحسابات المالية","",mostCurrent._main._images_menu[(int) (10)],_w2,_h2,0.7,"");
mostCurrent._btn202._initialize(mostCurrent.activityBA,getObject(),"btn202","الحسابات الفرعية","",mostCurrent._main._images_menu[(int) (11)],_w2,_h2,0.7,"");
mostCurrent._btn203._initialize(mostCurrent.activityBA,getObject(),"btn203","جدول العملات","",mostCurrent._main._images_menu[(int) (12)],_w2,_h2,0.7,"");
mostCurrent._btn204._initialize(mostCurrent.activityBA,getObject(),"btn204","جدول الفئات","",mostCurrent._main._images_menu[(int) (7)],_w2,_h2,0.7,"");
mostCurrent._btn205._initialize(mostCurrent.activityBA,getObject(),"btn205","حركة حساب مالي","",mostCurrent._main._images_menu[(int) (0)],_w2,_h2,0.7,"");
mostCurrent._btn206._initialize(mostCurrent.activityBA,getObject(),"btn206","كشف حساب فرعي","",mostCurrent._main._images_menu[(int) (1)],_w2,_h2,0.7,"");
// Every button caption takes its text size from _edt01.
mostCurrent._btn101._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn102._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn103._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn104._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn105._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn106._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn201._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn202._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn203._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn204._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn205._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn206._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._btn201._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn202._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn203._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn204._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn205._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn206._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn101._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn102._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn103._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn104._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn105._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn106._set_active_background(anywheresoftware.b4a.keywords.Common.Colors.White);
// Footer labels: _lb1 is left-aligned and _lb2 right-aligned, both sized like _lbl and filled in
// by _view_by_lang.
mostCurrent._lb1.Initialize(mostCurrent.activityBA,"Lb1");
mostCurrent._lb1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1.setTextSize(mostCurrent._lbl.getTextSize());
mostCurrent._lb2.Initialize(mostCurrent.activityBA,"Lb2");
mostCurrent._lb2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2.setTextSize(mostCurrent._lbl.getTextSize());
mostCurrent._pn1.Initialize(mostCurrent.activityBA,"Pn1");
// Each helper is attached to _pn1 by wrapping the panel as an ActivityWrapper, the type
// _addtoactivity takes.
mostCurrent._btn101._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_w,_h);
mostCurrent._btn102._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_w,_h);
mostCurrent._btn103._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_w,_h);
mostCurrent._btn104._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_w,_h);
mostCurrent._btn105._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_h*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_w,_h);
mostCurrent._btn106._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_h*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_w,_h);
mostCurrent._btn201._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_w2,_h2);
mostCurrent._btn202._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_w2,_h2);
mostCurrent._btn203._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_h2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_w2,_h2);
mostCurrent._btn204._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_h2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_w2,_h2);
mostCurrent._btn205._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_h2*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_w2,_h2);
mostCurrent._btn206._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._pn1.getObject())),(int) (_w2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_h2*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_w2,_h2);
// _pn1 is sized to _panel1's width and the scroll view's height, and the inner panel gets the same
// height, so the grid fills exactly one screen of the scroll view.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._pn1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._scrollview1.getHeight());
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
// The two footer labels cover nearly the whole footer and overlap. Their opposite gravity keeps
// the database text at the left and the user text at the right.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._lb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mostCurrent._footer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._lb2.getObject()),(int) (0),(int) (0),(int) (mostCurrent._footer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._footer.getHeight());
};
_view_by_lang();
return "";
}
/**
 * btn106 has no permission call here, and btn205 and btn206 share the same flag.
 */
public static String  _enabled_buttons() throws Exception{
// Each button is enabled by the current user's permission flag
mostCurrent._btn101._set_enable(mostCurrent._main._users_checkl[(int) (41)]);
mostCurrent._btn102._set_enable(mostCurrent._main._users_checkl[(int) (51)]);
mostCurrent._btn103._set_enable(mostCurrent._main._users_checkl[(int) (71)]);
mostCurrent._btn104._set_enable(mostCurrent._main._users_checkl[(int) (61)]);
mostCurrent._btn105._set_enable(mostCurrent._main._users_checkl[(int) (81)]);
mostCurrent._btn201._set_enable(mostCurrent._main._users_checkl[(int) (1)]);
mostCurrent._btn202._set_enable(mostCurrent._main._users_checkl[(int) (11)]);
mostCurrent._btn203._set_enable(mostCurrent._main._users_checkl[(int) (145)]);
mostCurrent._btn204._set_enable(mostCurrent._main._users_checkl[(int) (141)]);
mostCurrent._btn205._set_enable(mostCurrent._main._users_checkl[(int) (163)]);
mostCurrent._btn206._set_enable(mostCurrent._main._users_checkl[(int) (163)]);
return "";
}
/**
 * Allocates fresh wrappers and button helpers for this instance and resets _mmenu to the main grid
 * and _b_exit to false. It runs from initializeGlobals before activity_create, so each new
 * instance starts from these values.
 */
public static String  _globals() throws Exception{
mostCurrent._img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._smenu = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
// For example, DipToCurrent(300) is 600 px at density 2; a _reheight of 1 keeps 600, and 0.8 gives
// 480.
_smenuw = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*mostCurrent._main._reheight);
mostCurrent._edt01 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_info = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_facebook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_mmenu = anywheresoftware.b4a.keywords.Common.True;
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btn101 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn102 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn103 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn104 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn105 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn106 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn201 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn202 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn203 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn204 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn205 = new net.zalnetro.cashwallet.buttonimagetext();
mostCurrent._btn206 = new net.zalnetro.cashwallet.buttonimagetext();
return "";
}
/**
 * Tapping the header image opens this app's store page through the intent helper.
 */
public static String  _img_click() throws Exception{
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._openapp_googleplay("net.zalnetro.cashwallet");
return "";
}
/**
 * Hides the sliding menu, then maps the row's tag to a case by its position in the names given to
 * switchObjectToInt: "Files_Management" is 0 and "Close" is 9. A new tag needs both a name and a
 * case at the same index. A tag matching no case does nothing.
 */
public static String  _lview_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
anywheresoftware.b4a.objects.IntentWrapper _iw2 = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _dialog = null;
String _backupname = "";
int _result = 0;
mostCurrent._smenu.HideMenus();
switch (BA.switchObjectToInt((_value),BA.ObjectToString("Files_Management"),BA.ObjectToString("Public_Constants"),BA.ObjectToString("Users_Manager"),BA.ObjectToString("Interface"),BA.ObjectToString("Database_Backup"),BA.ObjectToString("Database_Restore"),BA.ObjectToString("Share"),BA.ObjectToString("Facebook"),BA.ObjectToString("Web"),BA.ObjectToString("Close"))) {
case 0:
// Sets Type to 'False' on every row of [Files] in Database.db. It then marks the exit as
// deliberate, finishes this menu and opens the files screen.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._sqldb.ExecNonQuery("Update [Files] Set [Type] = 'False'");
mostCurrent._main._sqldb.Close();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
 break;
case 1:
// The constants and users screens open only when the current user's flag allows them; otherwise
// the tap does nothing.
if (mostCurrent._main._users_checkl[(int) (167)]) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Constants"));
 };
 break;
case 2:
if (mostCurrent._main._users_checkl[(int) (0)]) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Users"));
 };
 break;
case 3:
// Toggle the interface language, store it and restart the menu
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 1");
mostCurrent._main._xlang = (int) (1);
 }else {
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 0");
mostCurrent._main._xlang = (int) (0);
 };
mostCurrent._main._sqldb.Close();
// Finishing and starting the menu again rebuilds the list rows and captions in the new language,
// since they are set during create.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
 break;
case 4:
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// Sets the process-wide date format to ddMMyy, so the suggested name is the data file name, an
// underscore and six date digits.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("ddMMyy");
_dialog.setHint("File Name");
_dialog.setInput(mostCurrent._main._datafile+"_"+anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()));
if (mostCurrent._main._xlang==0) { 
_result = _dialog.Show("","إنشاء نسخة احتياطية للبيانات ...","موافق","إلغاء الأمر","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_result = _dialog.Show("","Database Backup ...","Backup","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Cancel, or a name of only spaces, stops here. The name is then used untrimmed, so surrounding
// spaces become part of the file name.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && !_dialog.getInput().trim().equals("")) { 
_backupname = _dialog.getInput();
try { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الإنشاء ؟"),BA.ObjectToCharSequence("إنشاء نسخة احتياطية للبيانات"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Create ?"),BA.ObjectToCharSequence("Database Backup"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// An existing backup with the same name is replaced, and the fresh .bak file is then offered for
// sharing through the intent helper.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._bklocation,_backupname+".bak")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._bklocation,_backupname+".bak");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._bklocation,_backupname+".bak");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت عملية إنشاء النسخة الإحتياطية بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Process Has Successfully Created Backup"),anywheresoftware.b4a.keywords.Common.True);
 };
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._share_file(mostCurrent._main._bklocation,_backupname+".bak");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// The message includes the text of the exception that the catch stored with setLastException.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("فشلت عملية إنشاء النسخة الإحتياطية لقاعدة البيانات\nException Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Failed To Create The Backup Of The Database\nException Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
 break;
case 5:
// The chooser is set up once and accepts any file type. The picked file arrives later in
// _backupchooser1_result, not here.
if (_backupchooser1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_backupchooser1.Initialize("BackupChooser1");};
_backupchooser1.Show(processBA,"*/*","Choose Backup Database");
 break;
case 6:
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._sharetext("https://play.google.com/store/apps/details?id=net.zalnetro.cashwallet");
 break;
case 7:
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw2 = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://www.facebook.com/Acme.Soft/");
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_iw2.Initialize("android.intent.action.VIEW","https://www.facebook.com/Acme.Soft/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw2.getObject()));
 };
 break;
case 8:
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._open_website("http://www.acme-soft.example/");
 break;
case 9:
// Clears _b_exit and asks to exit; _sub_exit leaves it true only if the user confirms.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_exit();
 break;
}
;
return "";
}
/**
 * Creates the process-wide intent helper and restore chooser, which outlive single activity
 * instances.
 */
public static String  _process_globals() throws Exception{
_intent = new b4a.example.intentid();
_backupchooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Shows a modal yes/no dialog in the current language. Yes sets _b_exit and finishes the activity;
 * No clears the flag. It returns _b_exit, so callers can tell whether the activity is closing.
 */
public static boolean  _sub_exit() throws Exception{
if (mostCurrent._main._xlang==0) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الخروج ؟"),BA.ObjectToCharSequence("الخروج من التطبيق"),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Exit ?"),BA.ObjectToCharSequence("Application Exit"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return _b_exit;
}
/**
 * Sets the title, button captions and user label in the chosen language, then fills _lb1 with the
 * data source. When _databasetype is true this is the local file name. Otherwise it is "MySql" for
 * SType 0 or "Sql Server" for any other value, followed by the host and database name: host h1 and
 * database cash give "MySql : h1 cash".
 */
public static String  _view_by_lang() throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("المطوّر - المحفظة النقدية"));
mostCurrent._btn101._set_text("جدول المدفوعات");
mostCurrent._btn102._set_text("جدول المقبوضات");
mostCurrent._btn103._set_text("جدول التحويلات");
mostCurrent._btn104._set_text("مصاريف خاصة");
mostCurrent._btn105._set_text("إيرادات خاصة");
mostCurrent._btn106._set_text("خدمات البطاقات");
mostCurrent._btn201._set_text("الحسابات المالية");
mostCurrent._btn202._set_text("الحسابات الفرعية");
mostCurrent._btn203._set_text("جدول العملات");
mostCurrent._btn204._set_text("جدول الفئات");
mostCurrent._btn205._set_text("حركة حساب مالي");
mostCurrent._btn206._set_text("كشف حساب فرعي");
mostCurrent._lb2.setText(BA.ObjectToCharSequence("المستخدم : "+mostCurrent._main._users_username));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Acme - Cash Wallet"));
mostCurrent._btn101._set_text("Payments Table");
mostCurrent._btn102._set_text("Deposits Table");
mostCurrent._btn103._set_text("Transfers Table");
mostCurrent._btn104._set_text("Private Expenses");
mostCurrent._btn105._set_text("Private Revenues");
mostCurrent._btn106._set_text("Services");
mostCurrent._btn201._set_text("Financial Accounts");
mostCurrent._btn202._set_text("Sub Accounts");
mostCurrent._btn203._set_text("Currencies Table");
mostCurrent._btn204._set_text("Categories Table");
mostCurrent._btn205._set_text("Financial Account Statement");
mostCurrent._btn206._set_text("Sub Account Statement");
mostCurrent._lb2.setText(BA.ObjectToCharSequence("User : "+mostCurrent._main._users_username));
 };
if (mostCurrent._main._databasetype) { 
mostCurrent._lb1.setText(BA.ObjectToCharSequence("Database : "+mostCurrent._main._datafile));
 }else {
if (mostCurrent._main._hosting.SType==0) { 
mostCurrent._lb1.setText(BA.ObjectToCharSequence("MySql : "+mostCurrent._main._hosting.HostName));
 }else {
mostCurrent._lb1.setText(BA.ObjectToCharSequence("Sql Server : "+mostCurrent._main._hosting.HostName));
 };
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._lb1.getText()+" "+mostCurrent._main._hosting.DatabaseName));
 };
return "";
}
/**
 * Also sets the heading in _label1 to match the grid. The two button groups always get opposite
 * visibility, so exactly one grid is visible.
 */
public static String  _visibles() throws Exception{
// mmenu selects between the main menu buttons (1xx) and the services buttons (2xx)
if (mostCurrent._main._xlang==0) { 
if (_mmenu) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("القائمة الرئيسية"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("قائمة الخدمات"));
 };
 }else {
if (_mmenu) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("Main Menu"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Services Menu"));
 };
 };
mostCurrent._btn201._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn202._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn203._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn204._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn205._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn206._set_visible(anywheresoftware.b4a.keywords.Common.Not(_mmenu));
mostCurrent._btn101._set_visible(_mmenu);
mostCurrent._btn102._set_visible(_mmenu);
mostCurrent._btn103._set_visible(_mmenu);
mostCurrent._btn104._set_visible(_mmenu);
mostCurrent._btn105._set_visible(_mmenu);
mostCurrent._btn106._set_visible(_mmenu);
return "";
}
}
