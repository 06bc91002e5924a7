/*
 * Runs one Android screen for entering and editing a transfer record: a row of table CardF saved
 * with CodeInv 2 that moves an amount from one account code to another. The lifecycle methods at
 * the top hold the screen's state. onCreate posts WaitForLayout, which waits for a measured layout
 * and then calls afterFirstLayout. That call raises "globals" (_globals), "activity_create"
 * (_activity_create) and "activity_resume" by name, reaching the static underscore methods through
 * the single live instance kept in mostCurrent. _activity_create loads the layout, builds and
 * places the fields in _creating_card, and then fills them in _fill_card from the row whose Number
 * equals _numrec. Saving goes through _s_save and _ss_save, which use either the SQLite handle in
 * _main._sqldb or string-built SQL through _cl1, depending on _main._databasetype.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose static fields are shared by every instance; the static event methods further down
 * reach views only through mostCurrent, so they assume a current instance exists when they run.
 */
public class frmn103 extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * to null in onPause. WaitForLayout and ResumeMessage compare against it so that work queued
	 * for an old instance is dropped.
	 */
	public static frmn103 mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * True once WaitForLayout has finished for the latest onCreate; onCreate resets it to false,
	 * so each new instance runs afterFirstLayout at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout completes in this process. It decides whether
	 * processBA is built and is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    /**
     * Both constants are read in onCreate: no title bar is requested and the full-screen window
     * flag is set.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate finishes that
     * instance if it is a different object, so at most one copy stays alive; onDestroy sets it
     * back to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Shared across all instances and created only while isFirst is true; every lifecycle hook and
     * event goes through it.
     */
    public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout, so it is null between onCreate and the first
     * measured layout; onResume relies on that null.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it
     * stays null when no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the window features are requested before setContentView, and
        // mostCurrent is set before WaitForLayout can run.
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// Built once per process because isFirst is static; later instances reuse it and skip
			// this block.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn103");
			
        // Loads the subs of this class into processBA, which lets the later raiseEvent calls with
        // lowercase names such as "activity_create" reach the static _activity_create style
        // methods below.
        processBA.loadHtSubs(this.getClass());
	    // Screen density is stored once for layout scaling; later instances keep the first value.
	    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference can already be cleared, and it can point at this same object, so
			// both cases are checked before finishing.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn103).");
				p.finish();
			}
		}
        // Hooks let other code observe each lifecycle step; here the result is ignored.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // Android needs requestFeature to come before setContentView, which is why it runs
            // ahead of the layout being set a few lines below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}
		mostCurrent = this;
		// Clears the shared activity context so nothing reaches the BA of a previous instance
		// until afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance so WaitForLayout does the first-layout work again for this
		// one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true; it is also handed the
        // WaitForLayout object so it can run it itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured pixel size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posting that arrives after the work is done, or after the instance was
			// paused (mostCurrent null), does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the view yet, so the check is
            // rescheduled rather than building views against zero sizes.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writing the measured height and width back into the params keeps the root panel at
			// that pixel size, which the percent-based placement in _creating_card depends on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context, runs the globals and create events, and then raises resume.
	 * This order is what lets _activity_create find fresh wrappers and an initialised _activity.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn103");
        // The shared context now points weakly at this instance's BA, the one cleared in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised once per process and CREATE is passed the objects it
        // needs, after which the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn103", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);

            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals, and both come before activity_create, so
        // _main is ready and all view wrappers exist when _activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn103) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with firsttime equal to isFirst; for example, the very first
        // screen in the process gets true and every later recreation gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can show dialogs or finish the screen, so another instance may be
		// current by now; resume is then raised only for the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn103) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, only on API level 11 and above, so the
        // menu is rebuilt with items added during activity_create; any failure is only printed.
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
    	// The list is created on first use; duplicates are kept and each becomes its own menu
    	// entry.
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    // The action bar home button is enabled only when an activity_actionbarhomeclick sub
	    // exists; the first branch is deliberately empty.
	    super.onCreateOptionsMenu(menu);
        
        try {
            if (!processBA.subExists("activity_actionbarhomeclick")) {
    			}
    			else {
    				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
    						getClass().getMethod("getActionBar").invoke(this), true);
    			}
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu and stops the items below from being added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	        return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            // Each stored item becomes a menu entry titled bmi.title, with its icon when a
            // drawable is set.
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items
				        // marked addToBar on API level 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Lowercasing with BA.cul makes the click raise "<eventname>_click" in lowercase,
            // matching how subs are looked up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;	
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id goes to activity_actionbarhomeclick; every other item goes to the base
    // class.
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
    // The hook result is ignored and true is always returned, so the menu is always shown.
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
       // Raised only when the sub exists, which avoids an event for every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Inner class so it can reach processBA; each instance remembers the lowercase event name from
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the sender and the event name is "<name>_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to the custom fields' _initialize calls in _creating_card as the module whose subs
     * receive their events, such as _name1_textchanged.
     */
    public static Class<?> getObject() {
		return frmn103.class;
	}
    /**
     * Boolean caches for subExists: null means not checked yet, so each lookup happens once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the screen's own handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API level 18 and above, Back is posted to run later and is reported as handled at
            // once. Whether the activity closes is then decided only by runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the event synchronously, so its result can decide whether the key
                // is consumed.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries a key code to activity_keypress and turns the sub's Boolean into consumed-or-not.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result on Back finishes the
            // activity. For example, when _activity_keypress returns false because _b_exit is
            // already true, finish() runs here; for other keys false lets the default handling
            // proceed.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Same caching as onKeyDown, but for activity_keyup; there is no special case for Back.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key; false falls through to
			// the default handling.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, so there is nothing
        // to notify.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn103) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets isFinishing as UserClosed, so _activity_pause can tell closing
        // apart from going into the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, mostCurrent is null until onResume; queued WaitForLayout or ResumeMessage
        // runs return early.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so a later onCreate can finish it and
        // avoid two live copies.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared even if it pointed at another instance, which stops a later
		// onCreate from finishing it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is queued on the handler instead of raised directly, and ResumeMessage holds
        	// this activity weakly so a queued message does not keep it alive.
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
    	@Override
    	public void run() {
            // Skips the resume when the screen was paused again or another instance became current
            // before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn103) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    	}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // processBA gets the full result; the hook receives only the two codes, without the
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// The "globals" event reaches _globals, which gives every view wrapper and static value a
		// fresh start.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Each permission raises its own activity_permissionresult event, with a Boolean that is
		// true when its grant result is 0 (PERMISSION_GRANTED).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Result flag shared by the dialogs and save code. Callers set it to true first; a Cancel answer
 * or a failed account check in _s_save sets it to false.
 */
public static boolean _ok = false;
/**
 * Number of the CardF row being edited. 0 means a new card; the first save replaces it with the
 * new row's Number, so later saves update that row.
 */
public static int _numrec = 0;
/**
 * NumB value written on save; taken from the reference number field, or from the loaded row.
 */
public static int _numb = 0;
/**
 * Becomes true once closing was confirmed. While it is true, _activity_keypress lets Back through
 * instead of asking again.
 */
public static boolean _b_exit = false;
/**
 * RMoney string of the chosen currency; it comes from user defaults, the loaded row or the list
 * picked in _smoney_itemclick.
 */
public static String _rmoney = "";
public stringfunctions _sf = null;
/**
 * The views below down to _btn_save are filled by LoadLayout("L_FrmCard3"). _edtext1, _edtext2,
 * _lbl1 and _lbl2 serve only as templates for position, size, text size and typeface.
 */
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * Custom field objects created in _globals, initialised in _creating_card, and read and written as
 * text by _fill_card and _ss_save.
 */
public dateedit _sdate = null;
public spinners _smoney = null;
public spinners _category = null;
public textedit _numinv = null;
public textedit _solm = null;
public textedit _payment = null;
public searchedit _name1 = null;
public searchedit _name2 = null;
public searchedit _refdate = null;
public searchedit _note = null;
/**
 * Labels made in code, one per field; _label8 does not exist, so the last two are _label9 and
 * _label10.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Reused cursor for the SQLite path; each query closes it before the next one reuses it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of _cl1._data_read on the non-SQLite path. Index 1 is read as the record, which is why
 * _fill_card first checks that the size is above 1.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Account codes for the two ends of the transfer, set by _name1_textchanged and _name2_textchanged
 * or loaded from the row; an empty value blocks saving.
 */
public static String _code1 = "";
public static String _code2 = "";
/**
 * Entries of type main._acc_y. Their order matches the _smoney entries added in _creating_card, so
 * a spinner index selects the same list entry.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * _main is read for shared settings and state, including language, colours, database handle, user
 * defaults and permission flags.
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
public frma104 _frma104 = null;
public frmn104 _frmn104 = null;
public frma105 _frma105 = null;
public frmn105 _frmn105 = null;
public frma205 _frma205 = null;
public frma206 _frma206 = null;
public frmn206 _frmn206 = null;
public users _users = null;
public constants _constants = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because the wrappers such as _head and _scrollview1 are empty
// until then.
mostCurrent._activity.LoadLayout("L_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the escaped-text title; any other value selects the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u062a\u062d\u0648\u064a\u0644"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Transfer"));
 };
// The header wraps the title in asterisks; for example, "Transfer" becomes "* Transfer *".
mostCurrent._l_header.setText(BA.ObjectToCharSequence("* "+BA.ObjectToString(mostCurrent._l_title.getText())+" *"));
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// The calling screen chooses which record opens by setting _main._t_numrec; 0 opens a blank card.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._l_header.setBackground(mostCurrent._cl1._label_background(Colors.White,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._headbackcolor).getObject());
// The three buttons take images by index from the shared _images_service array.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// On the SQLite path the handle is reopened only if it is not initialised (_activity_pause closes
// it). The other path calls _open_database, and a false result finishes the screen before any
// field is built.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
mostCurrent._sf._initialize(processBA);
// _creating_card must come first, because _fill_card writes into the fields and selects entries in
// the spinners that _creating_card fills.
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Each newly created screen starts with close not yet confirmed.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only Back while _b_exit is false is handled. The result is the negation of _sub_close: Cancel
// gives false, so true is returned, the key is consumed and the screen stays; a confirmed close
// gives true, so false is returned and runDirectly finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _b_exit==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The SQLite handle is closed on every pause, including a plain switch to another app;
// _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Same reopening as in _activity_create, so a screen coming back from the background has a usable
// database again.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else if((mostCurrent._main._databasetype)==(anywheresoftware.b4a.keywords.Common.False)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// The result of _sub_close is stored, so a Back press after a confirmed close is not asked about
// again.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _res = 0;
// _ok starts true, so the card is cleared unless the user cancels or a save they chose fails.
_ok = anywheresoftware.b4a.keywords.Common.True;
// The confirmation dialog appears only when _users_check[0] is set; otherwise the new card is
// started without asking.
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
// On Yes the card is saved first; if _s_save rejects it for a missing account it sets _ok to
// false, and the current card stays.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
_numrec = (int) (0);
// _numrec 0 means a new row. With _users_check[24] set, step is false, so currency, rate and both
// accounts carry over from the previous card; otherwise they reset to user defaults.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _ok is set to true before saving so that only a failed account check stops the toast.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// A success toast appears only for _xlang 0 or 1; other values save without one.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates every label and custom field, sets the texts and search queries for the language, and
 * then stacks the rows in the scroll panel at a fixed step. Two layouts are supported per
 * language, chosen by _cl1._screenmod.
 */
public static String  _creating_card() throws Exception{
int _l1 = 0;
int _tt = 0;
int _t1 = 0;
int _h1 = 0;
int _h2 = 0;
int _sheight = 0;
int _t2 = 0;
int _l2 = 0;
int _l3 = 0;
int _t3 = 0;
int _t4 = 0;
int _h3 = 0;
int _h4 = 0;
int _h5 = 0;
main._acc_y _mn = null;
int _i = 0;
// Each field is initialised with getObject() as its event module and a name such as "Name1", which
// ties it to subs like _name1_textchanged.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._category._initialize(mostCurrent.activityBA,getObject(),"Category");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
// The two account fields use Yellow with a value of 2; the RefDate and Note fields below use Cyan
// with a value of 1.
mostCurrent._name1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._payment._initialize(mostCurrent.activityBA,getObject(),"Payment");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._note._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Note",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._refdate._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"RefDate",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
// In this branch labels are placed from _lbl1 and fields from _edtext1; the English branch uses
// _lbl2 and _edtext2.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0645\u0631\u062c\u0639"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u062a\u062d\u0648\u064a\u0644"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0627\u0644\u0641\u0626\u0629"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0639\u0645\u0644\u0629 \u0627\u0644\u062a\u062d\u0648\u064a\u0644"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062d\u0633\u0627\u0628"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0625\u0644\u0649 \u0627\u0644\u062d\u0633\u0627\u0628"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062d\u0648\u0644"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0631\u062c\u0639"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0645\u0644\u0627\u062d\u0638\u0627\u062a"));
// When _screenmod is true each field gets its own full-width row. When it is false, pairs of
// fields share a row at 25%X each, so fewer rows are used.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Account searches read Code and Name from CardA, limited by "SType = 1". The two column widths
// are 15%X and then 70%X less 10dip in this layout, or 45%X less 10dip in the two-column one.
mostCurrent._name1._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// RefDate and Note suggestions come from CardF rows with "CodeInv = 2", which is the value
// _ss_save writes for these cards.
mostCurrent._refdate._setquery("CardF",new String[]{"\u0627\u0644\u0645\u0631\u062c\u0639"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 2",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"\u0645\u0644\u0627\u062d\u0638\u0627\u062a"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 2",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"\u0627\u0644\u0645\u0631\u062c\u0639"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 2",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"\u0645\u0644\u0627\u062d\u0638\u0627\u062a"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 2",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
_tt = mostCurrent._edtext1.getTop();
// The row step is the template's top plus its height. For example, top 10 and height 50 give a
// step of 60, so rows start at 10, 70, 130 and so on.
_sheight = (int) (_tt+mostCurrent._edtext1.getHeight());
_l1 = mostCurrent._edtext1.getLeft();
// In two-column mode the first field of a pair ends where its label starts, and the second label
// starts where the second field ends. For example, with 100%X = 1000 px, _lbl1 left 800 gives _l2
// = 550 (a field from 550 to 800); _edtext1 left 100 gives _l3 = 350.
_l2 = (int) (mostCurrent._lbl1.getLeft()-Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_l3 = (int) (mostCurrent._edtext1.getLeft()+Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Each custom field is added to the scroll view's inner panel, wrapped as an ActivityWrapper,
// rather than to the activity itself.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_tt,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_tt,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t1 = (int) (_tt+_sheight);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t1,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_t1,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h1 = (int) (_t1+_sheight);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h1,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_h1,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h2 = (int) (_h1+_sheight);
// The rate field takes 20%X at the left edge. The currency spinner starts 21%X in and is 21%X
// narrower, so both end at the template's right edge; for example, width 600 at X = 1000 gives a
// rate of 0–200 and a currency of 210–600.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h2,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+_l1,_h2,mostCurrent._edtext1.getWidth()-Common.PerXToCurrent((float) (21),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_h2,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t2 = (int) (_h2+_sheight);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t2,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_t2,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t3 = (int) (_t2+_sheight);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t3,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_t3,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t4 = (int) (_t3+_sheight);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t4,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_t4,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h3 = (int) (_t4+_sheight);
 }else {
// Two-column rows: the left field sits at _l2 beside _label1, and the right field at _l1 with its
// label placed at _l3.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_tt,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_tt,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_tt,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_l3,_tt,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h1 = (int) (_tt+_sheight);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_h1,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_h1,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Rate (10%X) and currency (14%X starting at 11%X) together fill 25%X, the same width as the other
// half-row fields.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h1,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),Common.PerXToCurrent((float) (11),mostCurrent.activityBA)+_l1,_h1,Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_l3,_h1,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t2 = (int) (_h1+_sheight);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_t2,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_t2,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t2,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_l3,_t2,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_t3 = (int) (_t2+_sheight);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_t3,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_t3,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h3 = (int) (_t3+_sheight);
 };
// RefDate and Note always take full width on their own rows after _h3, in both layouts.
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h3,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_h3,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_h4 = (int) (_h3+_sheight);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h4,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_h4,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// _h5 is the bottom of the Notes row and becomes the scroll panel's height below.
_h5 = (int) (_h4+_sheight);
 }else {
// English texts; the structure is the same as the branch above, with _lbl2 and _edtext2 as the
// geometry templates.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Ref. No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Transfer Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Account From"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Account To"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Transfer"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Reference"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Comments"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 2",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 2",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 2",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 2",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// _tt still comes from _edtext1, while the step height, left edge and widths come from _edtext2.
_tt = mostCurrent._edtext1.getTop();
_sheight = (int) (_tt+mostCurrent._edtext2.getHeight());
_l1 = mostCurrent._edtext2.getLeft();
// Columns here are measured from 75%X. For example, with X = 1000 and _lbl2 at left 20 and width
// 150, _l2 = 730 for the second field and _l3 = 580 for its label.
_l2 = (int) (Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_l3 = (int) (Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_tt,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_tt,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t1 = (int) (_tt+_sheight);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t1,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_t1,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h1 = (int) (_t1+_sheight);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h1,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_h1,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h2 = (int) (_h1+_sheight);
// In this layout the currency spinner comes first and the rate field ends at the template's right
// edge; this is the opposite order to the layout for _xlang 0.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h2,mostCurrent._edtext2.getWidth()-Common.PerXToCurrent((float) (21),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1+mostCurrent._edtext2.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_h2,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_h2,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t2 = (int) (_h2+_sheight);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t2,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_t2,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t3 = (int) (_t2+_sheight);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t3,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_t3,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t4 = (int) (_t3+_sheight);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t4,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_t4,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h3 = (int) (_t4+_sheight);
 }else {
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_tt,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_tt,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_tt,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_l3,_tt,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h1 = (int) (_tt+_sheight);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h1,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_h1,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// Currency (14%X) at _l2 and rate (10%X) at _l2 + 15%X, again filling 25%X with a 1%X gap.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_h1,Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+_l2,_h1,Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_l3,_h1,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t2 = (int) (_h1+_sheight);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t2,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_t2,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l2,_t2,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_l3,_t2,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_t3 = (int) (_t2+_sheight);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_t3,Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_t3,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h3 = (int) (_t3+_sheight);
 };
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h3,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_h3,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h4 = (int) (_h3+_sheight);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()),_l1,_h4,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_h4,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_h5 = (int) (_h4+_sheight);
 };
// All nine labels copy _lbl1's text size and typeface, so changing that template in the layout
// restyles them together; colour and vertical centring are fixed here.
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
mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label7.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label9.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label9.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
// Every custom field takes its text size from _edtext1, including in the English layout.
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._category._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._name1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._name2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._payment._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._refdate._settextsize(mostCurrent._edtext1.getTextSize());
// Maximum input lengths per field; for example, reference numbers stop at 15 characters and
// amounts at 12.
mostCurrent._note._settextlength((int) (255));
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._name1._settextlength((int) (50));
mostCurrent._name2._settextlength((int) (50));
mostCurrent._payment._settextlength((int) (12));
mostCurrent._refdate._settextlength((int) (100));
// Only the amount field is limited to decimal input; the rate field keeps its default input type.
mostCurrent._payment._setinputtype(mostCurrent._payment._input_type_decimal_numbers());
// Hints repeat the label texts, so they follow the language chosen above.
mostCurrent._numinv._sethint(BA.ObjectToString(mostCurrent._label1.getText()));
mostCurrent._name1._sethint(BA.ObjectToString(mostCurrent._label5.getText()));
mostCurrent._name2._sethint(BA.ObjectToString(mostCurrent._label6.getText()));
mostCurrent._payment._sethint(BA.ObjectToString(mostCurrent._label7.getText()));
mostCurrent._refdate._sethint(BA.ObjectToString(mostCurrent._label9.getText()));
mostCurrent._note._sethint(BA.ObjectToString(mostCurrent._label10.getText()));
// Without this height the scroll view could not reach the lower rows; _h5 is the bottom of the
// Notes row.
mostCurrent._scrollview1.getPanel().setHeight(_h5);
// Currencies come from _cl2._read_money(0); categories come from column Category of table CardZ.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
mostCurrent._category._addall(mostCurrent._cl2._read_text("CardZ","Category",(int) (1)));
{
// The SMoney of each currency entry is added in list order, which keeps spinner indexes and
// _list_of_money indexes equal. An empty list gives limit -1, so nothing is added.
final int step31 = 1;
final int limit31 = (int) (mostCurrent._list_of_money.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
_mn = new main._acc_y();
_mn = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_mn.SMoney);
 }
};
return "";
}
public static String  _enabled_buttons() throws Exception{
// Save depends on _main._new_edit; New depends on entry 73 of _users_checkl, an array separate
// from _users_check.
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (73)]);
return "";
}
public static String  _fill_card(boolean _step) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
// With _step true the rate, currency and both accounts reset to the user's defaults and the stored
// codes are emptied; with false they keep their current values.
if (_step) { 
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._name1._settext("");
mostCurrent._name1._set_temp_id("");
_code1 = "";
mostCurrent._name2._settext("");
mostCurrent._name2._set_temp_id("");
_code2 = "";
 };
// Defaults for a new card: the reference number from _read_numb_cardf(2), amount 0, today's date,
// and empty reference and notes.
mostCurrent._numinv._settext(BA.NumberToString(mostCurrent._cl2._read_numb_cardf((byte) (2))));
mostCurrent._payment._settext(BA.NumberToString(0));
// _numb is parsed from the reference text, so a reference such as "15" gives 15; text that is not
// a number makes Double.parseDouble throw.
_numb = (int) (Double.parseDouble(mostCurrent._numinv._text()));
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(DateTime.getNow()));
mostCurrent._refdate._settext("");
mostCurrent._note._settext("");
if (mostCurrent._main._databasetype) { 
// If a row with Number = _numrec exists, its values replace the defaults; with _numrec 0 the
// defaults remain.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardF] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// NumberFormat2 with no grouping, no minimum digits and at most _users_digits decimals; for
// example, 1.50 with two digits shows as "1.5".
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(mostCurrent._cur1.GetString("Category")));
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name1"));
_code1 = mostCurrent._cur1.GetString("Code1");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name2"));
_code2 = mostCurrent._cur1.GetString("Code2");
mostCurrent._payment._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
mostCurrent._refdate._settext(mostCurrent._cur1.GetString("RefDate"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
 };
mostCurrent._cur1.Close();
 }else {
// This path reads columns by position: 1 Date, 2 NumB, 3 NumInv, 7 Payment, 8 Category, 10 Code1,
// 11 Name1, 13 Code2, 14 Name2, 15 RefDate, 17 Money, 18 RMoney, 19 SolM, 20 Note. Changing the
// CardF column order would move these values.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_numb = (int) (BA.ObjectToNumber(_l.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_l.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_l.Get((int) (1))));
_rmoney = BA.ObjectToString(_l.Get((int) (18)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_l.Get((int) (17)))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_l.Get((int) (19))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(BA.ObjectToString(_l.Get((int) (8)))));
mostCurrent._name1._settext(BA.ObjectToString(_l.Get((int) (11))));
_code1 = BA.ObjectToString(_l.Get((int) (10)));
mostCurrent._name2._settext(BA.ObjectToString(_l.Get((int) (14))));
_code2 = BA.ObjectToString(_l.Get((int) (13)));
mostCurrent._payment._settext(BA.ObjectToString(_l.Get((int) (7))));
mostCurrent._note._settext(BA.ObjectToString(_l.Get((int) (20))));
mostCurrent._refdate._settext(BA.ObjectToString(_l.Get((int) (15))));
 };
 };
// The loaded codes are handed to the search fields with set_temp_id, so they hold the stored
// accounts, or empty ones after a reset.
_enabled_buttons();
mostCurrent._name1._set_temp_id(_code1);
mostCurrent._name2._set_temp_id(_code2);
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers and default values for each new activity. This runs before _activity_create, so
// the stale views of a destroyed instance are never reused.
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_header = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sdate = new dateedit();
mostCurrent._smoney = new spinners();
mostCurrent._category = new spinners();
mostCurrent._numinv = new textedit();
mostCurrent._solm = new textedit();
mostCurrent._payment = new textedit();
mostCurrent._name1 = new searchedit();
mostCurrent._name2 = new searchedit();
mostCurrent._refdate = new searchedit();
mostCurrent._note = new searchedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
_ok = false;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
// Reset to 0 here; _activity_create then replaces it with _main._t_numrec.
_numrec = 0;
_numb = 0;
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
_rmoney = "";
_code1 = "";
_code2 = "";
return "";
}
public static String  _name1_textchanged(String _code,String _text) throws Exception{
// The search field reports the chosen code; that code, not the visible name, is what the save
// checks and stores.
_code1 = _code;
return "";
}
public static String  _name2_textchanged(String _code,String _text) throws Exception{
_code2 = _code;
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
private static String _sqltext(String _s) {
// Doubles each single quote so the value can sit inside '...' in the built SQL; for example,
// O'Neil becomes O''Neil. null is returned unchanged.
return _s == null ? null : _s.replace("'", "''");
}
/**
 * Checks the first account and then the second, so only one message appears even when both are
 * empty. Only a card with both codes reaches _ss_save, after which the buttons are refreshed and
 * _main._is_save is set. _ok is left as the caller set it on success.
 */
public static String  _s_save() throws Exception{
if ((_code1).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0623\u0648\u0644"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The First Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else 
if ((_code2).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u062b\u0627\u0646\u064a"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The Second Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ss_save();
_enabled_buttons();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _mn = null;
_mn = new main._acc_y();
// The entry is fetched by the spinner's current index, which matches because _creating_card filled
// both in the same order; the rate and RMoney follow the chosen currency.
_mn = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _mn.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_mn.SolM));
return "";
}
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// Whenever _sf._vvvvvvv6 of the new text returns 0, the rate is set back to 1, so a stored rate
// never comes out as 0.
if (mostCurrent._sf._vvvvvvv6(_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * When editing (_numrec > 0), the old row's effect is first undone with its amount negated. A new
 * row is created if needed, both account codes are looked up, the row is updated, and then the new
 * amount is applied.
 */
public static String  _ss_save() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _today = "";
int _code1_n = 0;
int _code2_n = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_today = mostCurrent._cl1._get_date(DateTime.getNow());
if (_numrec>0) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// reverse the balances of the record being overwritten
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
// Rows with CodeInv 1 or 4 pair Code1 with True, and all others pair Code1 with False. For a
// transfer saved with payment 100, the calls here pass -100 with the same flags and codes that
// _make_hr got when it was saved, and the new amount is then applied below.
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// The same reversal using column positions: 4 CodeInv, 7 Payment, 19 SolM, 17 Money, 10 Code1, 13
// Code2.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
_l.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_l.Get((int) (4)))==1 || mostCurrent._cl1._val(_l.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_l.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_l.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_l.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_l.Get((int) (7))),mostCurrent._cl1._val(_l.Get((int) (19))),BA.ObjectToString(_l.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_l.Get((int) (13))));
 };
 };
 };
if (_numrec==0) { 
// _add_rec_empty(1, "CardF") returns the new row's Number. Storing it in _numrec makes the next
// save of this card update and reverse that row instead of adding another.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (1),"CardF");};
if (mostCurrent._main._databasetype) { 
// On the SQLite path the code is passed as a query parameter; the other path quotes it with
// _sqltext. The first matching CardA row supplies the account Number and replaces the visible
// name.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code1}));
mostCurrent._cur1.setPosition((int) (0));
_code1_n = mostCurrent._cur1.GetInt("Number");
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqltext(_code1)+"'",anywheresoftware.b4a.keywords.Common.False);
_l.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code1_n = (int) (BA.ObjectToNumber(_l.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_l.Get((int) (1))));
 };
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code2}));
mostCurrent._cur1.setPosition((int) (0));
_code2_n = mostCurrent._cur1.GetInt("Number");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqltext(_code2)+"'",anywheresoftware.b4a.keywords.Common.False);
_l.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code2_n = (int) (BA.ObjectToNumber(_l.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_l.Get((int) (1))));
 };
if (mostCurrent._main._databasetype) { 
// Writes every field of the card to the row Number = _numrec. CodeInv is fixed at 2 and NoInv at
// "Transfer"; Payment and SolM are stored as _sf._vvvvvvv6 of their texts, with the current user
// and today's date.
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","Payment","Category","NumCode1","Code1","Name1","NumCode2","Code2","Name2","RefDate","Money","RMoney","SolM","Note","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(2),"Transfer",BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text())),mostCurrent._category._selecteditem(),BA.NumberToString(_code1_n),_code1,mostCurrent._name1._text(),BA.NumberToString(_code2_n),_code2,mostCurrent._name2._text(),mostCurrent._refdate._text(),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),mostCurrent._note._text(),mostCurrent._main._users_username,_today},(" Where [Number] = "+BA.NumberToString(_numrec)));
 }else {
mostCurrent._cl1._data_update("CardF","NumB = "+BA.NumberToString(_numb)+", Date = '"+_sqltext(mostCurrent._sdate._dateassql())+"', NumInv = '"+_sqltext(mostCurrent._numinv._text())+"', CodeInv = 2, NoInv = 'Transfer', Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()))+", Category = '"+_sqltext(mostCurrent._category._selecteditem())+"', NumCode1 = "+BA.NumberToString(_code1_n)+", Code1 = '"+_sqltext(_code1)+"', Name1 = '"+_sqltext(mostCurrent._name1._text())+"', NumCode2 = "+BA.NumberToString(_code2_n)+", Code2 = '"+_sqltext(_code2)+"', Name2 = '"+_sqltext(mostCurrent._name2._text())+"', RefDate = '"+_sqltext(mostCurrent._refdate._text())+"', Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", Note = '"+_sqltext(mostCurrent._note._text())+"', UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_sqltext(_today)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// The new effect is applied with True for the destination code and False for the source, the same
// flags the reversal above uses for a CodeInv 2 row.
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code2);
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code1);
return "";
}
public static boolean  _sub_close() throws Exception{
int _res = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// The save prompt appears only when _users_check[3] is set; without it the screen closes at once
// and true is returned.
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
// Choosing Yes saves first; if the save is rejected for a missing account, _ok becomes false and
// the screen stays open, just as it does for Cancel.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// _b_exit copies _ok, so the return value tells _activity_keypress whether Back should now be let
// through.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
