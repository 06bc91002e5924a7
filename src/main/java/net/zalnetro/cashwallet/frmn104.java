/*
 * Runs an expenses card screen on the B4A runtime. The activity class passes Android lifecycle,
 * menu, key and permission callbacks to processBA, which raises named events such as
 * activity_create, activity_resume and activity_keypress; the static underscore subs below handle
 * them. On creation, initializeProcessGlobals and the globals event run first, then
 * _activity_create loads the layout, opens the database, builds the form with _creating_card and
 * loads it with _fill_card. Saving goes through _s_save, which checks both account codes, and
 * _ss_save, which reverses a saved row's earlier postings, writes the CardF row and posts the new
 * amounts. All subs reach views through the static mostCurrent and share static card state, so
 * they work only while an instance is current.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity that acts as the B4AActivity host for one form: Android callbacks are turned into
 * processBA events and hooks, while the static subs hold the form logic.
 */
public class frmn104 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static sub dereferences it, so those subs must only run while it is non-null.
	 */
	public static frmn104 mostCurrent;
	/**
	 * Set by WaitForLayout once the first measured layout is seen. onCreate resets it, so each new
	 * instance waits again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance has raised activity_create. onCreate uses it to decide between
	 * building processBA and finishing a previous instance, and activity_create receives it as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created only on the first onCreate and reused by later instances. Every
	 * event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout builds it, and
     * onResume relies on that null to skip its resume message while creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Constant switch read by onCreate; when true, the window is put in full-screen mode.
	 */
	public static final boolean fullScreen = true;
	/**
	 * Constant switch read by onCreate; when false, the title bar feature is turned off.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so that only one copy of this screen stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
    
/**
 * Prepares the window and an empty BALayout, then defers the B4A create and resume events until
 * the layout has real dimensions (see WaitForLayout).
 */
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// The first creation in the process builds the shared processBA and loads the sub
			// table for this class, so events can later be dispatched by name.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn104");
			processBA.loadHtSubs(this.getClass());
		    // Screen density is stored once so BALayout can scale dip values for every later
		    // layout.
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn104).");
				p.finish();
			}
		}
        // Hooks run before the window is configured, so a hook can act on the activity before any
        // content exists.
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, which is why the
		// title is removed before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // This instance becomes current at once, so WaitForLayout and afterFirstLayout can find
        // it.
        mostCurrent = this; 
        // Drops the shared link to the old activity BA. Until afterFirstLayout sets a new one,
        // nothing is routed to a stale activity context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted after 5 ms only when startFromActivity returns true; wl is
        // also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a non-zero width, then hands
	 * control to afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if the layout has already been handled or if no instance is current
			// (for example after onPause).
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means Android has not measured the view yet, so the check is retried 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size, so the size that B4A layouts read
			// stays fixed at what was measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation: builds activityBA and the ActivityWrapper, runs the process and activity
	 * globals, raises activity_create with isFirst, then performs the first resume.
	 */
	private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, this older instance
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn104");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL (first time only) and CREATE events, and the wrapper is
        // reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn104", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create runs, because _activity_create and the subs it
        // calls use the fields that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn104) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that event still sees true on the very first
		// creation.
		isFirst = false;
		// activity_create can take long enough for another instance to become current; in that
		// case this instance skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn104) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so that items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects items in order; onCreateOptionsMenu later turns each one into an Android menu
	 * entry.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when activity_actionbarhomeclick exists. A hook may
	 * take over the menu; otherwise each stored item is added with its icon, action-bar flag and
	 * click listener.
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
        // A true hook result means the hook has built the menu, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the call goes through
				        // reflection so that pre-11 APIs are not touched.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so the click reaches the sub whose name is
			// that lowercase name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}   
 /**
  * The action bar home button raises activity_actionbarhomeclick; every other item goes to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before it is shown; the hook result is ignored and the menu is
 * always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Passes the start callback to the onstart hook after the framework call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Passes the stop callback to the onstop hook after the framework call.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one stored menu item; it raises eventName_click with the item title as
	 * the sender and always reports the click as handled.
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
  * Returns this class. The custom controls receive it in _initialize, together with their event
  * prefix.
  */
 public static Class<?> getObject() {
		return frmn104.class;
	}
	/**
	 * Cached answers to subExists for the key subs. Null means the lookup has not been made yet,
	 * so each lookup runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
/**
 * Key hooks run first. When activity_keypress exists, Back on API 18 and above is consumed at once
 * and handled on a later handler pass. Other keys are handled synchronously and fall through to
 * the default handling when the sub returns false.
 */
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hke = new HandleKeyDelayed();
			hke.kc = keyCode;
			// The Back event is posted rather than run inline, so activity_keypress runs after
			// onKeyDown has already returned true.
			BA.handler.post(hke);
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
 * Raises activity_keypress for a key code. A null or true result consumes the key. A false result
 * for Back finishes the activity. Here _activity_keypress returns false after _sub_close agreed to
 * close, so Back finishes the screen; it returns true when the user cancelled.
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
		else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
	
}
/**
 * Same pattern as onKeyDown for key release: hook first, then activity_keyup once its existence is
 * cached. A null or true result consumes the key.
 */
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
/**
 * Stores the new intent so later getIntent calls see it, then passes it to the onnewintent hook.
 */
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
  /**
   * Raises activity_pause with isFinishing as the UserClosed flag and marks the process as paused.
   * It also clears mostCurrent, so pending handler work such as WaitForLayout or ResumeMessage
   * stops.
   */
  @Override
 public void onPause() {
	super.onPause();
        // _activity is null when creation never reached afterFirstLayout; there is then nothing to
        // pause.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn104) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
  }

/**
 * Clears the remembered instance, so a later onCreate does not try to finish a destroyed activity.
 */
@Override
 public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
/**
 * Makes this instance current again. The resume event is posted only when creation has completed;
 * during creation, afterFirstLayout raises activity_resume itself.
 */
@Override
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
 /**
  * Resume work posted to the handler. It holds a weak reference and runs only if that activity is
  * still the current one when the message is handled.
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
        BA.LogInfo("** Activity (frmn104) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
    /**
     * Gives the result to processBA first, so pending B4A result handlers run, then passes the
     * request and result codes to the hook.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises the globals event, which _globals handles by allocating fresh view wrappers and
	 * resetting the static card state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether its
     * grant result equals 0 (PackageManager.PERMISSION_GRANTED).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Fields below are filled by _globals and LoadLayout for each new instance and read by the static
 * subs through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public stringfunctions _sf = null;
/**
 * Header panel, colored with main._headbackcolor in _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Scroll view whose inner panel holds every row that _creating_card builds; the panel height is
 * set to the total row height.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Template fields from the layout. Their position, size and text size drive the generated rows:
 * edtext1 for the Arabic arrangement and edtext2 for the English one.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_header = null;
/**
 * Template captions from the layout. lbl1 gives every caption's text size and typeface in both
 * languages; lbl1 or lbl2 gives their placement.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * Custom input controls, allocated in _globals and then initialized, captioned and placed by
 * _creating_card.
 */
public dateedit _sdate = null;
public dateedit _dateinv = null;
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
 * Captions created in code, one for each input row, in row order.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
/**
 * Helper objects, initialized in _activity_create, that give database access (open, read, update,
 * insert), date text, money and category lists, and balance postings through _make_hr.
 */
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Outcome flag of the last confirm or save flow. Callers set it to true and _s_save or a Cancel
 * answer sets it to false.
 */
public static boolean _ok = false;
/**
 * Cursor reused by every SQLite query in this file; each use is closed before the next setObject.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Rows returned by cl1._data_read. Index 1 is read as the first record, so a size greater than 1
 * means a row was found.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Number of the CardF row being edited; 0 means a new card that _ss_save will insert first.
 */
public static int _numrec = 0;
/**
 * NumB value saved with the card, taken from the numbering field or from the loaded row.
 */
public static int _numb = 0;
/**
 * main._acc_y entries from cl2._read_money, added to smoney in the same order so a spinner index
 * addresses this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * True once a close has been confirmed; _activity_keypress then lets Back through without asking
 * again.
 */
public static boolean _b_exit = false;
/**
 * RMoney value of the selected currency, saved with the card.
 */
public static String _rmoney = "";
/**
 * Account codes chosen in name1 and name2. An empty string blocks saving in _s_save.
 */
public static String _code1 = "";
public static String _code2 = "";
/**
 * References to the other modules of the package; only _main is read in this file.
 */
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
public net.zalnetro.cashwallet.frma105 _frma105 = null;
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Builds the screen: loads L_FrmCard3, applies colors and titles, initializes the helpers, opens
 * the database, creates the input rows and fills them. If the database cannot be opened, the
 * screen finishes before any row is built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// A language value of 0 selects the Arabic text; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة مصروف"));}
else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Expenses"));};
// The header repeats the title between asterisks, for example "* Expenses *".
mostCurrent._l_header.setText(BA.ObjectToCharSequence("* "+mostCurrent._l_title.getText()+" *"));
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// The card number chosen elsewhere is copied in after _globals reset it to 0, so 0 here still
// means a new card.
_numrec = mostCurrent._main._t_numrec;
// cl1._label_background receives white, 5, 2 dip converted to pixels, and the header color.
mostCurrent._l_header.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._headbackcolor).getObject());
// Button images are taken by index from main._images_service: 3 for close, 0 for new, 12 for save.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// When databasetype is true, SQLite is used and opened only if not already initialized. When it is
// false, cl1._open_database must succeed, otherwise the activity finishes and returns without
// building the form.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._sf._initialize(processBA);
// _creating_card must run before _fill_card, because filling writes into controls that it
// initializes and places.
_creating_card();
// True makes _fill_card load the user defaults before any stored row for _numrec overrides them.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back while no close is confirmed asks through _sub_close and returns the opposite of its answer.
 * If closing goes ahead (true), the result is false and HandleKeyDelayed finishes the activity. If
 * the user cancels (false), the result is true and the key is consumed. Other keys, or Back after
 * a confirmed close, return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Closes main._sqldb on every pause. _activity_resume then reopens it on the SQLite path, because
 * it is no longer initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the database open of _activity_create. For SQLite it reopens only when closed; for the
 * other type, a failed open finishes the activity.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
return "";
}
/**
 * Stores the result of the close dialog as _b_exit; a true result means _sub_close has already
 * called Finish.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Starts a new card. When users_check[0] is true, a Yes/Cancel/No dialog runs first: Cancel
 * aborts, Yes saves first, No discards. If the save fails validation, _s_save clears _ok and no
 * new card is started.
 */
public static String  _btn_new_click() throws Exception{
int _button_perses = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_button_perses = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_button_perses = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_button_perses==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_button_perses==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
 };
 };
// The new card gets number 0, so the next save inserts a row. When users_check[24] is true, the
// defaults are not reloaded and currency, rate and accounts keep their current values.
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
_numrec = (int) (0);
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
// Forced on after _fill_card, which had set save from main._new_edit through _enabled_buttons.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Saves through _s_save and shows a confirmation toast only when _ok is still true. Only language
 * values 0 and 1 have a message, so any other value saves without a toast.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Initializes the custom controls with their event prefixes, sets captions and search queries,
 * then lays out rows in the scroll panel. Arabic uses the edtext1/lbl1 templates and English the
 * edtext2/lbl2 templates. When cl1._screenmod is true, each field gets its own row; otherwise two
 * fields share a row. Captions, sizes, limits, hints and list contents are applied afterwards.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _step = 0;
int _l_h = 0;
int _x_l = 0;
int _x_r = 0;
// Each control's event prefix (for example "Name1", "SMoney", "SolM") ties its events to the subs
// named after it, such as _name1_textchanged and _smoney_itemclick.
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
// The four search controls also get the activity, a highlight color and the value 2 or 1.
mostCurrent._name1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._payment._initialize(mostCurrent.activityBA,getObject(),"Payment");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._dateinv._initialize(mostCurrent.activityBA,getObject(),"DateInv");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._note._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Note",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._refdate._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"RefDate",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم المرجع"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ المصروف"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("نوع الفئة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("عملة المصروف"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("الحساب المالي"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("الحساب الفرعي"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("المبلغ المصروف"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("تاريخ الفاتورة"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("المرجع"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("ملاحظات"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Both account searches read CardA, showing Code and Name; name1 is limited to SType = 1 and name2
// to SType = 2. With _screenmod true, the two columns are 15%x and 70%x minus 10 dip wide;
// otherwise the second column is 45%x minus 10 dip.
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// RefDate and Note searches read CardF rows with CodeInv = 0. Their single column is 85%x minus 10
// dip wide with _screenmod true, 60%x minus 10 dip otherwise.
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// Arabic arrangement. The first row starts at the template top.
_top = mostCurrent._edtext1.getTop();
 // each row advances by the template field's top offset plus its height
_step = (int) (_top+mostCurrent._edtext1.getHeight());
// Two-per-row positions. A field at _x_l sits 25%x left of the caption column, and a caption at
// _x_r sits 25%x right of the field column. For example, lbl1 at 70%x and edtext1 at 5%x give _x_l
// = 45%x and _x_r = 30%x.
_x_l = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_x_r = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_l_h = _top;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// The scroll panel is wrapped as an ActivityWrapper, because _addtoactivity expects one; each
// control is then placed in the panel at the given rectangle.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
// Currency row, one per line: the rate field takes 20%x from the field's left, and the currency
// spinner starts 1%x after it and fills the rest of the template width.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_l_h,(int) (mostCurrent._edtext1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._dateinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Eight rows are placed here, so after RefDate and Note the panel holds ten rows.
_l_h = (int) (_l_h+_step);
 }else {
// Two pairs per row. The first field goes at _x_l with its caption in the lbl1 column; the second
// field goes at the template left with its caption at _x_r. Each field is 25%x wide.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_x_r,_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// In the paired layout, the rate takes 10%x at the template left and the currency spinner 14%x
// starting 11%x further right, together filling the 25%x slot.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_x_r,_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_x_r,_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._dateinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_x_r,_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Four paired rows are placed here, so after RefDate and Note the panel holds six rows.
_l_h = (int) (_l_h+_step);
 };
// RefDate and Note always take full-width rows of their own, below the rows that depend on the
// mode.
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_l_h,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_l_h,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_l_h = (int) (_l_h+_step);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Ref. No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Expenses Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Financial Account"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Sub Account"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Expenses"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Invoice Date"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Reference"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Comments"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// English arrangement. The step uses edtext1's top plus edtext2's height; for example, a top of 10
// and a height of 40 give a step of 50, so ten rows end at 510.
_top = mostCurrent._edtext1.getTop();
_step = (int) (_top+mostCurrent._edtext2.getHeight());
// Mirrored pair positions measured from 75%x. For example, lbl2 at 2%x with width 20%x gives _x_l
// = 73%x for fields and _x_r = 53%x for their captions.
_x_l = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_x_r = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
_l_h = _top;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
// Currency row, one per line: the spinner starts at the template left, leaving 21%x; the rate
// field takes the last 20%x of the template width, leaving a 1%x gap.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,(int) (mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._dateinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
 }else {
// Two pairs per row. The first field goes at the template left with its caption in the lbl2
// column; the second field goes at _x_l with its caption at _x_r.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_x_r,_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// In the paired layout, the currency spinner takes 14%x at _x_l and the rate 10%x starting 15%x
// further right.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+_x_l),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_x_r,_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_x_r,_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._dateinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_x_l,_l_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_x_r,_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
 };
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_l_h,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_l_h,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_l_h = (int) (_l_h+_step);
 };
// Every caption copies lbl1's text size and typeface and is drawn in black, centered vertically,
// whatever the language.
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
mostCurrent._label8.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label9.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label9.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
// All input controls use edtext1's text size.
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._category._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._name1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._name2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._payment._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._dateinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._refdate._settextsize(mostCurrent._edtext1.getTextSize());
// Input length limits: Note 255, RefDate 100, account names 50, rate and amount 12, reference
// number 15.
mostCurrent._note._settextlength((int) (255));
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._name1._settextlength((int) (50));
mostCurrent._name2._settextlength((int) (50));
mostCurrent._payment._settextlength((int) (12));
mostCurrent._refdate._settextlength((int) (100));
// The amount field accepts decimal numbers only.
mostCurrent._payment._setinputtype(mostCurrent._payment._input_type_decimal_numbers());
// Hints repeat the captions, so they must be set after the caption text above.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._name1._sethint(mostCurrent._label5.getText());
mostCurrent._name2._sethint(mostCurrent._label6.getText());
mostCurrent._payment._sethint(mostCurrent._label7.getText());
mostCurrent._refdate._sethint(mostCurrent._label9.getText());
mostCurrent._note._sethint(mostCurrent._label10.getText());
// Sets the inner panel height to the bottom of the last row, so scrolling reaches every row; for
// example, six rows of step 50 from top 10 give 310.
mostCurrent._scrollview1.getPanel().setHeight(_l_h);
// The money list and the spinner items are filled in the same order. _smoney_itemclick relies on
// this to map the selected index back to a list entry.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
// Category choices come from cl2._read_text with table CardZ, column Category and argument 1.
mostCurrent._category._addall(mostCurrent._cl2._read_text("CardZ","Category",(int) (1)));
{
final int step = 1;
final int limit = (int) (mostCurrent._list_of_money.getSize()-1);
// Goes over indices 0 to size-1 in steps of 1. An empty list gives a limit of -1, so no iterations
// run and the spinner stays empty.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step)) ) {
main._acc_y _money = new main._acc_y();
_money = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_money.SMoney);
 }
};
return "";
}
/**
 * Save follows main._new_edit and New follows main._users_checkl[63].
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (63)]);
return "";
}
/**
 * Fills the form. With _new_card true, the user's default rate, currency and both accounts are
 * loaded first. Reference, note, amount, next reference number and both dates are always reset,
 * then a CardF row whose Number equals _numrec, if one exists, overrides these values.
 */
public static String  _fill_card(boolean _new_card) throws Exception{
if (_new_card==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._name1._settext(mostCurrent._main._users_name1);
_code1 = mostCurrent._main._users_code1;
mostCurrent._name2._settext(mostCurrent._main._users_name4);
_code2 = mostCurrent._main._users_code4;
}
mostCurrent._refdate._settext("");
mostCurrent._note._settext("");
// The next reference number comes from cl2._read_numb_cardf with argument 3, and the amount starts
// at 0.
mostCurrent._numinv._settext(BA.NumberToString(mostCurrent._cl2._read_numb_cardf((byte) (3))));
mostCurrent._payment._settext(BA.NumberToString(0));
// _numb is parsed back from the text just set; "12" gives 12.0 and then 12. Non-numeric text would
// make Double.parseDouble throw NumberFormatException.
_numb = (int)(Double.parseDouble(mostCurrent._numinv._text()));
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._dateinv._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite path reads the row by column name; when no row matches, the defaults set above remain
// and the cursor is still closed.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardF] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// NumberFormat2 with 0 minimum integers, users_digits maximum fractions, 0 minimum fractions and
// no grouping; with 2 digits, 1.5 shows "1.5" and 3.0 shows "3".
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(mostCurrent._cur1.GetString("Category")));
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name1"));
_code1 = mostCurrent._cur1.GetString("Code1");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name2"));
_code2 = mostCurrent._cur1.GetString("Code2");
mostCurrent._payment._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("Payment")));
mostCurrent._dateinv._dateset(mostCurrent._cur1.GetString("DateInv"));
mostCurrent._refdate._settext(mostCurrent._cur1.GetString("RefDate"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
 };
mostCurrent._cur1.Close();
 }else {
// The other path reads by position from the first record (index 1): 1 Date, 2 NumB, 3 NumInv, 7
// Payment, 8 Category, 10 Code1, 11 Name1, 13 Code2, 14 Name2, 15 RefDate, 16 DateInv, 17 Money,
// 18 RMoney, 19 SolM, 20 Note.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
final anywheresoftware.b4a.objects.collections.List _r = new anywheresoftware.b4a.objects.collections.List();
_r.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_numb = (int) (BA.ObjectToNumber(_r.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_r.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_r.Get((int) (1))));
_rmoney = BA.ObjectToString(_r.Get((int) (18)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_r.Get((int) (17)))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_r.Get((int) (19))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(BA.ObjectToString(_r.Get((int) (8)))));
mostCurrent._name1._settext(BA.ObjectToString(_r.Get((int) (11))));
_code1 = BA.ObjectToString(_r.Get((int) (10)));
mostCurrent._name2._settext(BA.ObjectToString(_r.Get((int) (14))));
_code2 = BA.ObjectToString(_r.Get((int) (13)));
mostCurrent._payment._settext(BA.ObjectToString(_r.Get((int) (7))));
mostCurrent._dateinv._dateset(BA.ObjectToString(_r.Get((int) (16))));
mostCurrent._refdate._settext(BA.ObjectToString(_r.Get((int) (15))));
mostCurrent._note._settext(BA.ObjectToString(_r.Get((int) (20))));
 };
 };
// Button states are refreshed after every fill, for new and loaded cards alike.
_enabled_buttons();
// The search controls receive the current codes, so a loaded or default account is known to them
// without a new pick.
mostCurrent._name1._set_temp_id(_code1);
mostCurrent._name2._set_temp_id(_code2);
return "";
}
/**
 * Handles the globals event. It allocates fresh wrappers for every view and control and resets the
 * static card state, so each new instance starts with _numrec 0 and empty codes until
 * _activity_create reads main._t_numrec.
 */
public static String  _globals() throws Exception{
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
mostCurrent._dateinv = new dateedit();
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
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
_ok = false;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_numrec = 0;
_numb = 0;
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
_rmoney = "";
_code1 = "";
_code2 = "";
return "";
}
/**
 * The account search reports the chosen code with its text; only the code is kept, for validation
 * and saving.
 */
public static String  _name1_textchanged(String _code,String _text) throws Exception{
_code1 = _code;
return "";
}
/**
 * Same as _name1_textchanged, for the sub account kept in _code2.
 */
public static String  _name2_textchanged(String _code,String _text) throws Exception{
_code2 = _code;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Validates before saving. A missing main account (_code1) or sub account (_code2) shows a modal
 * message and clears _ok; otherwise the row is written, the buttons are refreshed and
 * main._is_save is set. _ok is never set to true here, so callers set it first.
 */
public static String  _s_save() throws Exception{
if (_code1.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب المالي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Financial Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_code2.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب الفرعي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Sub Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ss_save();
_enabled_buttons();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * A currency pick uses the spinner's selected index into _list_of_money and takes its RMoney and
 * SolM, so the rate field shows that currency's rate.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _money = new main._acc_y();
_money = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _money.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_money.SolM));
return "";
}
/**
 * Whenever the rate text makes sf._vvvvvvv6 yield 0, the field is reset to "1", so a zero rate is
 * never left in place.
 */
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._sf._vvvvvvv6(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 };
return "";
}
/**
 * Writes the card. For an existing row it first reverses the postings of the stored version,
 * inserts an empty row when _numrec is 0, looks up both accounts' numbers and names in CardA,
 * updates the CardF row as CodeInv 3, then posts the new amount for both accounts.
 */
public static String  _ss_save() throws Exception{
String _m_date = "";
int _code1_number = 0;
int _code2_number = 0;
_m_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Reversal calls repeat the stored amount negated. For example, a stored Payment of 100 gives two
// _make_hr calls with -100, the stored SolM and the stored currency.
if (_numrec>0) { 
 // reverse the balances posted by the previously saved version of this card
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// The flag and account pairing depends on the stored CodeInv. For values other than 1 and 4, Code1
// gets false and Code2 gets true, which matches the posting at the end of this method, since rows
// written here get CodeInv 3. For 1 or 4, the flags are swapped.
if (mostCurrent._cur1.GetInt("CodeInv")!=1 && mostCurrent._cur1.GetInt("CodeInv")!=4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
final anywheresoftware.b4a.objects.collections.List _r = new anywheresoftware.b4a.objects.collections.List();
_r.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Same reversal on the positional path: 4 is CodeInv, 7 Payment, 19 SolM, 17 Money, 10 Code1 and
// 13 Code2.
if (mostCurrent._cl1._val(_r.Get((int) (4)))!=1 && mostCurrent._cl1._val(_r.Get((int) (4)))!=4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_r.Get((int) (7))),mostCurrent._cl1._val(_r.Get((int) (19))),BA.ObjectToString(_r.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_r.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_r.Get((int) (7))),mostCurrent._cl1._val(_r.Get((int) (19))),BA.ObjectToString(_r.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_r.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_r.Get((int) (7))),mostCurrent._cl1._val(_r.Get((int) (19))),BA.ObjectToString(_r.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_r.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_r.Get((int) (7))),mostCurrent._cl1._val(_r.Get((int) (19))),BA.ObjectToString(_r.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_r.Get((int) (13))));
 };
 };
 };
// A new card first gets an empty CardF row, and its returned Number becomes _numrec, so the update
// below and any later save address that row.
if (_numrec==0) { 
_numrec = mostCurrent._cl1._add_rec_empty((byte) (1),"CardF");
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite lookup binds the code as a parameter. It takes the account's Number for NumCode1 and
// rewrites name1 with the stored Name, so the saved name matches CardA.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code1}));
mostCurrent._cur1.setPosition((int) (0));
_code1_number = mostCurrent._cur1.GetInt("Number");
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
// The other path embeds the code through _sqlquote; index 0 of the first record is Number and
// index 1 is Name.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqlquote(_code1)+"'",anywheresoftware.b4a.keywords.Common.False);
final anywheresoftware.b4a.objects.collections.List _r = new anywheresoftware.b4a.objects.collections.List();
_r.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code1_number = (int) (BA.ObjectToNumber(_r.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_r.Get((int) (1))));
 };
// Same lookup for the sub account, giving NumCode2 and the stored name for name2.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code2}));
mostCurrent._cur1.setPosition((int) (0));
_code2_number = mostCurrent._cur1.GetInt("Number");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqlquote(_code2)+"'",anywheresoftware.b4a.keywords.Common.False);
final anywheresoftware.b4a.objects.collections.List _r = new anywheresoftware.b4a.objects.collections.List();
_r.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code2_number = (int) (BA.ObjectToNumber(_r.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_r.Get((int) (1))));
 };
// Both paths write the same 21 columns to the row Number = _numrec. CodeInv is fixed at 3 and
// NoInv at "Expenses". Payment and SolM are stored as the numbers sf._vvvvvvv6 gives for their
// texts. UserName is the current user and LastDate is today's date text.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","Payment","Category","NumCode1","Code1","Name1","NumCode2","Code2","Name2","RefDate","DateInv","Money","RMoney","SolM","Note","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(3),"Expenses",BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text())),mostCurrent._category._selecteditem(),BA.NumberToString(_code1_number),_code1,mostCurrent._name1._text(),BA.NumberToString(_code2_number),_code2,mostCurrent._name2._text(),mostCurrent._refdate._text(),mostCurrent._dateinv._dateassql(),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),mostCurrent._note._text(),mostCurrent._main._users_username,_m_date},(" Where [Number] = "+BA.NumberToString(_numrec)));
 }else {
// Every text value goes through _sqlquote, because this path builds the SET clause as one string
// of quoted literals.
mostCurrent._cl1._data_update("CardF","NumB = "+BA.NumberToString(_numb)+", Date = '"+_sqlquote(mostCurrent._sdate._dateassql())+"', NumInv = '"+_sqlquote(mostCurrent._numinv._text())+"', CodeInv = 3, NoInv = 'Expenses', Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()))+", Category = '"+_sqlquote(mostCurrent._category._selecteditem())+"', NumCode1 = "+BA.NumberToString(_code1_number)+", Code1 = '"+_sqlquote(_code1)+"', Name1 = '"+_sqlquote(mostCurrent._name1._text())+"', NumCode2 = "+BA.NumberToString(_code2_number)+", Code2 = '"+_sqlquote(_code2)+"', Name2 = '"+_sqlquote(mostCurrent._name2._text())+"', RefDate = '"+_sqlquote(mostCurrent._refdate._text())+"', DateInv = '"+_sqlquote(mostCurrent._dateinv._dateassql())+"', Money = '"+_sqlquote(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqlquote(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", Note = '"+_sqlquote(mostCurrent._note._text())+"', UserName = '"+_sqlquote(mostCurrent._main._users_username)+"', LastDate = '"+_sqlquote(_m_date)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// New postings use the amount, rate and currency from the form: the sub account gets true and the
// main account false, the same pairing used to reverse CodeInv 3 rows.
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code2);
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code1);
return "";
}
/**
 * Doubles each single quote so that a value can sit inside a quoted SQL literal; "it's" becomes
 * "it''s". Null is returned as null.
 */
private static String _sqlquote(String _value) {
if (_value == null) return null;
return _value.replace("'", "''");
}
/**
 * Decides whether the screen closes. When users_check[3] is true, a Yes/Cancel/No dialog runs:
 * Cancel keeps the screen, Yes saves and closes only if validation passed, No closes without
 * saving. Without that check, the screen finishes at once. The return value is true exactly when
 * Finish was called.
 */
public static boolean  _sub_close() throws Exception{
int _button_perses = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_button_perses = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_button_perses = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_button_perses==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_button_perses==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
 };
// _b_exit records the decision, so _activity_keypress lets the following Back through without
// asking again.
_b_exit = _ok;
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
