/*
 * Runs the screen where user records are listed, edited, created, saved and deleted: a name, a
 * password, an owner flag and 169 permission flags. The Android callbacks build a BA runtime, wait
 * for the first layout pass, then raise globals, activity_create and activity_resume, which land
 * in the static underscore methods further down. Those methods reach the live screen only through
 * the static mostCurrent. They share _checklist, _passw and main's _t_numrec as the record being
 * edited. _read_users fills the list and picks a record, _fill_card loads it into the widgets, the
 * check-box handlers write edits back into _checklist, and _s_save writes everything to either
 * SQLite or the other store behind class1.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * One live instance at a time is tracked in mostCurrent. The static fields outlive each instance,
 * so a recreated screen reuses processBA and isFirst instead of starting over.
 */
public class users extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event method below
	 * dereferences it, so those methods must only run while an instance is being created or is
	 * resumed.
	 */
	public static users mostCurrent;
	/**
	 * Stops WaitForLayout from running the first-layout work twice for the same onCreate; onCreate
	 * resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. Afterwards onCreate keeps the
	 * existing processBA and instead finishes any stale previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created once, on the first onCreate. It raises every named event into
	 * the static methods of this class and stays in use across instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout. It is null until afterFirstLayout runs, and onResume
	 * uses that to tell the first create apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, because window features have to be requested before
	 * content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it.
     * Being weak, it does not keep that paused screen alive on its own.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Passed as the owner class to the textedit and spinners components in _creating_card, so
	 * their events are raised to methods of this class.
	 */
	public static Class<?> getObject() {
		return users.class;
	}
	/**
	 * The order of steps matters: window features are requested before setContentView, and the
	 * BALayout is installed before the start helper decides whether WaitForLayout is posted from
	 * here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first create builds processBA, loads the event subs of this class and sets the
        // static device scale from display density once for the process.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.users");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (users).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Becomes current before layout so WaitForLayout and afterFirstLayout can check that they
		// still belong to this instance.
		mostCurrent = this;
        // Cleared so no code reaches the old instance's BA through the shared process BA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because the flag is static and an earlier instance left it true; without this the
		// new layout would never get its first-layout work.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the start helper as well; the local 5 ms post happens only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then runs the first-layout
	 * work exactly once. It stops quietly when that work already ran or when no instance is
	 * current, for example when the screen paused before it was measured.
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
			// Copies the measured height and width into the layout params so the root keeps the
			// size that views are then placed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and ActivityWrapper, then raises globals, activity_create and
	 * activity_resume in that order. It does nothing if another instance has become current since
	 * the layout wait started.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.users");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this screen is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL and CREATE are raised first and the wrapper is set up again for the
        // shell runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.users", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals are set before this screen's globals and activity_create, which
        // reads main's language, colors, images and database fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (users) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the very first create in the process
        // sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause, mostCurrent no longer points here and the resume step
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (users) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later; any failure
        // is printed and ignored, so the menu simply is not rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items added before the options menu exists; onCreateOptionsMenu turns each one into
	 * a real menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button only when activity_actionbarhomeclick exists, lets a
	 * hook take over, then adds the collected items. It returns false when nothing was collected,
	 * so no menu is shown.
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
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is only applied to items marked
					    // addToBar and only through reflection on API 11 and later.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so the raised name does not depend on the
			// case used when the item was added.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and counts as handled; every other item goes
  * to the default handling.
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
    /**
     * The focus event is raised only when a matching sub exists, so screens without it pay no
     * event cost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus _click, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * A hook may consume the key first. Whether activity_keypress exists is looked up once and
     * cached. Back on API 18 and later is posted to the handler and reported as handled at once,
     * so _activity_keypress, which can open the blocking save prompt in _sub_close, runs after the
     * key dispatch ends. Other keys are handled directly and fall back to default handling when
     * not consumed.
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
	 * Raises activity_keypress, here _activity_keypress, for one key. A null or true result
	 * consumes the key; false for Back finishes the activity; false for any other key lets default
	 * handling run. Example: Back, prompt cancelled, _sub_close returns false, the event returns
	 * true, and the screen stays.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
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
	 /**
	  * Same pattern as onKeyDown for key release: a hook first, then activity_keyup if it exists,
	  * with null or true meaning handled.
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
	 * null means not looked up yet; after the first key event each holds whether the matching sub
	 * exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * setIntent makes getIntent return the newest intent rather than the one the activity was
	 * started with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	/**
	 * Does nothing before afterFirstLayout has created _activity. Otherwise it dismisses open
	 * message boxes, raises activity_pause with whether the activity is finishing, and clears
	 * mostCurrent so the static handlers and WaitForLayout stop touching this instance. An
	 * instance paused without finishing is remembered in previousOne.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (users) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Clearing previousOne here means a destroyed instance is never finished a second time by the
     * next onCreate.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activityBA is null only during the first create. In that case afterFirstLayout raises
     * activity_resume itself, so posting here as well would resume twice.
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
      * Posted rather than run inline. When it runs it checks that the activity it was made for is
      * still the current one, so a resume queued just before a pause, or before a newer instance
      * took over, is dropped.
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
            BA.LogInfo("** Activity (users) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA completes any pending result request first; the hook then gets only the request
	 * and result codes, not the data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resolves to _globals and gives every field a fresh value.
	 */
	private static void initializeGlobals() {		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, pairing its name with whether its grant
 * result is 0, PackageManager.PERMISSION_GRANTED. grantResults must be at least as long as
 * permissions.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
    
}
public anywheresoftware.b4a.keywords.Common __c = null;
        /**
         * Finds the class named after the package plus .main by reflection and calls its static
         * initializeProcessGlobals. Any failure is wrapped in an unchecked RuntimeException, which
         * aborts the create.
         */
        public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
/**
 * Views loaded from the L_FrmCard8 layout and views built in code. _globals gives each a fresh
 * wrapper; LoadLayout and _creating_card then initialize them.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _userlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
/**
 * Category picker. Its selected index, 0 to 11, decides which _checklist slots the ten check boxes
 * show and edit.
 */
public net.zalnetro.cashwallet.spinners _list1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Name, old-password and new-password fields. Only a matching old password unlocks the new one.
 */
public net.zalnetro.cashwallet.textedit _username = null;
public net.zalnetro.cashwallet.textedit _oldpass = null;
public net.zalnetro.cashwallet.textedit _newpass = null;
/**
 * check0 is the owner flag saved in column Code; check1 to check10 are the category boxes bound
 * through _checks and _sub_checks.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check9 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check10 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check5 = null;
/**
 * Stored password of the shown record, loaded by _fill_card. The code also writes it as
 * mostCurrent._passw, which is the same static field.
 */
public static String _passw = "";
/**
 * Position of the last clicked list row. _read_users resets it to 0 and _s_save restores the
 * selection from it.
 */
public static int _userlistposition = 0;
/**
 * Result of the last close prompt. While it is true, Back is no longer intercepted and the screen
 * finishes without asking again.
 */
public static boolean _b_exit = false;
// permission flags of the shown user, indexed 1 to 169
public static boolean[] _checklist = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
/**
 * Cursor, row list and user list used while reading; each is replaced on every read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _list_of_users = null;
/**
 * References to the program's other modules. Of these only _main is read here, for language,
 * colors, images, database handles and the current record number.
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
public net.zalnetro.cashwallet.frmn104 _frmn104 = null;
public net.zalnetro.cashwallet.frma105 _frma105 = null;
public net.zalnetro.cashwallet.frmn105 _frmn105 = null;
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Loads the layout, applies main's colors and the title for the current language, and shows a
 * progress dialog while the card is built. _cl1 and _cl2 are initialized before any data call,
 * since every read and write goes through them. With _databasetype true SQLite is opened when
 * needed; otherwise class1's _open_database must succeed or the screen finishes.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard8",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 selects the right-to-left texts; any other value gets the English ones.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("إدارة المستثمرين"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Users Manager"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
// Button images are taken from main's shared _images_service array by fixed index.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (2)].getObject()));
// Both database branches end with _creating_card and then _fill_card. _creating_card ends in
// _read_users, which sets _t_numrec to the first user, and _fill_card then loads that user.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 return "";
 };
// In the other store a failed open finishes the screen before any view is built.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only Back is handled, and only while _b_exit is false. The result is the negation of _sub_close:
 * a cancelled prompt gives false and so true here, which keeps the screen, while an exit gives
 * true and so false here, after which HandleKeyDelayed finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
/**
 * Closes main's database on every pause, whether finishing or not; _activity_resume reopens it in
 * the SQLite case.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Also raised right after activity_create, when the database is still open, so the reopen only
 * happens once a pause has closed it. In the other store a failed open finishes the screen.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 return "";
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
return "";
}
/**
 * Clears _b_exit, then lets _sub_close prompt and finish. Its result is kept, so a Back press
 * afterwards does not ask again.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * The record held in _main._users_number only gets a message and is never deleted. Record 0, a
 * card started by New and not yet saved, does nothing. Otherwise a positive answer deletes the
 * Users row and the Constants row with the same Number; _read_users then moves _t_numrec to the
 * first remaining user and _fill_card shows it.
 */
public static String  _btn_delete_click() throws Exception{
int _result = 0;
if (mostCurrent._main._t_numrec==mostCurrent._main._users_number) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("! لا تستطيع حذف هذا المستثمر"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete This User !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 }else {
if (mostCurrent._main._t_numrec!=0) { 
if (mostCurrent._main._xlang==0) { 
// Msgbox2 waits for the answer before returning, so _result is ready for the check below.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// Number is concatenated into the WHERE clause as a plain integer; the same number keys both
// tables.
mostCurrent._cl1._data_delete("Users"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Constants"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
_read_users();
_fill_card();
 };
 };
 };
return "";
}
/**
 * Starts an unsaved card. _t_numrec 0 tells _s_save to create the rows; the fields are cleared,
 * owner is checked and every flag from 1 to 169 is set true. The new-password field is enabled
 * directly because there is no stored password to match. Category 0 is selected and _checks
 * redraws the boxes before focus moves to the name field.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._t_numrec = (int) (0);
mostCurrent._passw = "";
mostCurrent._username._settext("");
mostCurrent._check0.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._oldpass._settext("");
mostCurrent._newpass._settext("");
{
final int step4 = 1;
final int limit4 = (int) (169);
for (int _i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_checklist[_i] = anywheresoftware.b4a.keywords.Common.True;
 }
};
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._list1._setselectedindex((int) (0));
_checks();
mostCurrent._username._requestfocus();
return "";
}
/**
 * Saves and shows a toast only for _xlang 0 or 1; any other value does nothing, not even a save.
 */
public static String  _btn_save_click() throws Exception{
if (mostCurrent._main._xlang==0) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Checking Owner sets every flag from 1 to 169 and redraws the boxes for the current category.
 * Unchecking only relabels it as a plain user and leaves every flag as it was, so rights have to
 * be cleared box by box.
 */
public static String  _check0_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._check0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step2 = 1;
final int limit2 = (int) (169);
for (int _i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_checklist[_i] = anywheresoftware.b4a.keywords.Common.True;
 }
};
if (mostCurrent._main._xlang==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
_checks();
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
_checks();
 };
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   مستثمر"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
 };
 };
return "";
}
/**
 * Stores check1 in the slot that box 1 stands for in the selected category: 1, 11, 41, 51, 71, 61,
 * 81, 145, 141, 163, 167 and 169 for categories 0 to 11. Categories 4 and 5 map to 71 and 61, not
 * in rising order, matching _checks.
 */
public static String  _check1_checkedchange(boolean _checked) throws Exception{
// switchObjectToInt gives the position of the index among the listed values, here the same number.
// An index that matches none of them runs no case and changes no flag.
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
_checklist[(int) (1)] = mostCurrent._check1.getChecked();
 break; }
case 1: {
_checklist[(int) (11)] = mostCurrent._check1.getChecked();
 break; }
case 2: {
_checklist[(int) (41)] = mostCurrent._check1.getChecked();
 break; }
case 3: {
_checklist[(int) (51)] = mostCurrent._check1.getChecked();
 break; }
case 4: {
_checklist[(int) (71)] = mostCurrent._check1.getChecked();
 break; }
case 5: {
_checklist[(int) (61)] = mostCurrent._check1.getChecked();
 break; }
case 6: {
_checklist[(int) (81)] = mostCurrent._check1.getChecked();
 break; }
case 7: {
_checklist[(int) (145)] = mostCurrent._check1.getChecked();
 break; }
case 8: {
_checklist[(int) (141)] = mostCurrent._check1.getChecked();
 break; }
case 9: {
_checklist[(int) (163)] = mostCurrent._check1.getChecked();
 break; }
case 10: {
_checklist[(int) (167)] = mostCurrent._check1.getChecked();
 break; }
case 11: {
_checklist[(int) (169)] = mostCurrent._check1.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 10 has a case only for categories 0 to 6, whose tenth slot is the base plus ten: 10, 20, 50,
 * 60, 80, 70, 90. _checks keeps this box hidden in every category, so these slots change mostly
 * through Owner, New or a loaded record rather than a tap.
 */
public static String  _check10_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (10)] = mostCurrent._check10.getChecked();
 break; }
case 1: {
_checklist[(int) (20)] = mostCurrent._check10.getChecked();
 break; }
case 2: {
_checklist[(int) (50)] = mostCurrent._check10.getChecked();
 break; }
case 3: {
_checklist[(int) (60)] = mostCurrent._check10.getChecked();
 break; }
case 4: {
_checklist[(int) (80)] = mostCurrent._check10.getChecked();
 break; }
case 5: {
_checklist[(int) (70)] = mostCurrent._check10.getChecked();
 break; }
case 6: {
_checklist[(int) (90)] = mostCurrent._check10.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 2 covers categories 0 to 9 with slots 2, 12, 42, 52, 72, 62, 82, 146, 142 and 164.
 * Categories 10 and 11 show only one box, so they have no case here.
 */
public static String  _check2_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
_checklist[(int) (2)] = mostCurrent._check2.getChecked();
 break; }
case 1: {
_checklist[(int) (12)] = mostCurrent._check2.getChecked();
 break; }
case 2: {
_checklist[(int) (42)] = mostCurrent._check2.getChecked();
 break; }
case 3: {
_checklist[(int) (52)] = mostCurrent._check2.getChecked();
 break; }
case 4: {
_checklist[(int) (72)] = mostCurrent._check2.getChecked();
 break; }
case 5: {
_checklist[(int) (62)] = mostCurrent._check2.getChecked();
 break; }
case 6: {
_checklist[(int) (82)] = mostCurrent._check2.getChecked();
 break; }
case 7: {
_checklist[(int) (146)] = mostCurrent._check2.getChecked();
 break; }
case 8: {
_checklist[(int) (142)] = mostCurrent._check2.getChecked();
 break; }
case 9: {
_checklist[(int) (164)] = mostCurrent._check2.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 3 covers categories 0 to 8 with slots 3, 13, 43, 53, 73, 63, 83, 147 and 143. Categories 9
 * to 11 show fewer boxes and have no case.
 */
public static String  _check3_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_checklist[(int) (3)] = mostCurrent._check3.getChecked();
 break; }
case 1: {
_checklist[(int) (13)] = mostCurrent._check3.getChecked();
 break; }
case 2: {
_checklist[(int) (43)] = mostCurrent._check3.getChecked();
 break; }
case 3: {
_checklist[(int) (53)] = mostCurrent._check3.getChecked();
 break; }
case 4: {
_checklist[(int) (73)] = mostCurrent._check3.getChecked();
 break; }
case 5: {
_checklist[(int) (63)] = mostCurrent._check3.getChecked();
 break; }
case 6: {
_checklist[(int) (83)] = mostCurrent._check3.getChecked();
 break; }
case 7: {
_checklist[(int) (147)] = mostCurrent._check3.getChecked();
 break; }
case 8: {
_checklist[(int) (143)] = mostCurrent._check3.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 4 covers categories 0 to 8 with slots 4, 14, 44, 54, 74, 64, 84, 148 and 144; it is the last
 * box bound in categories 7 and 8.
 */
public static String  _check4_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_checklist[(int) (4)] = mostCurrent._check4.getChecked();
 break; }
case 1: {
_checklist[(int) (14)] = mostCurrent._check4.getChecked();
 break; }
case 2: {
_checklist[(int) (44)] = mostCurrent._check4.getChecked();
 break; }
case 3: {
_checklist[(int) (54)] = mostCurrent._check4.getChecked();
 break; }
case 4: {
_checklist[(int) (74)] = mostCurrent._check4.getChecked();
 break; }
case 5: {
_checklist[(int) (64)] = mostCurrent._check4.getChecked();
 break; }
case 6: {
_checklist[(int) (84)] = mostCurrent._check4.getChecked();
 break; }
case 7: {
_checklist[(int) (148)] = mostCurrent._check4.getChecked();
 break; }
case 8: {
_checklist[(int) (144)] = mostCurrent._check4.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 5 exists only for categories 0 to 6, whose fifth slot is the base plus five: 5, 15, 45, 55,
 * 75, 65, 85. It is the last visible box in those categories.
 */
public static String  _check5_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (5)] = mostCurrent._check5.getChecked();
 break; }
case 1: {
_checklist[(int) (15)] = mostCurrent._check5.getChecked();
 break; }
case 2: {
_checklist[(int) (45)] = mostCurrent._check5.getChecked();
 break; }
case 3: {
_checklist[(int) (55)] = mostCurrent._check5.getChecked();
 break; }
case 4: {
_checklist[(int) (75)] = mostCurrent._check5.getChecked();
 break; }
case 5: {
_checklist[(int) (65)] = mostCurrent._check5.getChecked();
 break; }
case 6: {
_checklist[(int) (85)] = mostCurrent._check5.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 6 covers the sixth slot of categories 0 to 6. _checks hides it everywhere, so the handler
 * mostly stores back what _sub_checks just loaded.
 */
public static String  _check6_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (6)] = mostCurrent._check6.getChecked();
 break; }
case 1: {
_checklist[(int) (16)] = mostCurrent._check6.getChecked();
 break; }
case 2: {
_checklist[(int) (46)] = mostCurrent._check6.getChecked();
 break; }
case 3: {
_checklist[(int) (56)] = mostCurrent._check6.getChecked();
 break; }
case 4: {
_checklist[(int) (76)] = mostCurrent._check6.getChecked();
 break; }
case 5: {
_checklist[(int) (66)] = mostCurrent._check6.getChecked();
 break; }
case 6: {
_checklist[(int) (86)] = mostCurrent._check6.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 7 maps to slots 7, 17, 47, 57, 77, 67 and 87 in categories 0 to 6 and is hidden in all of
 * them.
 */
public static String  _check7_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (7)] = mostCurrent._check7.getChecked();
 break; }
case 1: {
_checklist[(int) (17)] = mostCurrent._check7.getChecked();
 break; }
case 2: {
_checklist[(int) (47)] = mostCurrent._check7.getChecked();
 break; }
case 3: {
_checklist[(int) (57)] = mostCurrent._check7.getChecked();
 break; }
case 4: {
_checklist[(int) (77)] = mostCurrent._check7.getChecked();
 break; }
case 5: {
_checklist[(int) (67)] = mostCurrent._check7.getChecked();
 break; }
case 6: {
_checklist[(int) (87)] = mostCurrent._check7.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 8 maps to slots 8, 18, 48, 58, 78, 68 and 88 in categories 0 to 6 and is hidden in all of
 * them.
 */
public static String  _check8_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (8)] = mostCurrent._check8.getChecked();
 break; }
case 1: {
_checklist[(int) (18)] = mostCurrent._check8.getChecked();
 break; }
case 2: {
_checklist[(int) (48)] = mostCurrent._check8.getChecked();
 break; }
case 3: {
_checklist[(int) (58)] = mostCurrent._check8.getChecked();
 break; }
case 4: {
_checklist[(int) (78)] = mostCurrent._check8.getChecked();
 break; }
case 5: {
_checklist[(int) (68)] = mostCurrent._check8.getChecked();
 break; }
case 6: {
_checklist[(int) (88)] = mostCurrent._check8.getChecked();
 break; }
}
;
return "";
}
/**
 * Box 9 maps to slots 9, 19, 49, 59, 79, 69 and 89 in categories 0 to 6 and is hidden in all of
 * them.
 */
public static String  _check9_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_checklist[(int) (9)] = mostCurrent._check9.getChecked();
 break; }
case 1: {
_checklist[(int) (19)] = mostCurrent._check9.getChecked();
 break; }
case 2: {
_checklist[(int) (49)] = mostCurrent._check9.getChecked();
 break; }
case 3: {
_checklist[(int) (59)] = mostCurrent._check9.getChecked();
 break; }
case 4: {
_checklist[(int) (79)] = mostCurrent._check9.getChecked();
 break; }
case 5: {
_checklist[(int) (69)] = mostCurrent._check9.getChecked();
 break; }
case 6: {
_checklist[(int) (89)] = mostCurrent._check9.getChecked();
 break; }
}
;
return "";
}
/**
 * Redraws check1 to check10 for the category chosen in _list1. It passes _sub_checks which boxes
 * to show, their captions, the _checklist slots they mirror and how many are bound. Categories 0
 * to 6 use ten consecutive slots (category 2 uses 41 to 50) but show five boxes; 7 and 8 show four
 * over four slots; 9 shows two; 10 and 11 show one. These slot tables must agree with the checkN
 * handlers, or a box would show one flag and save into another.
 */
public static String  _checks() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._list1._selectedindex(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},(int) (0));
 };
 break; }
case 1: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (0));
 };
 break; }
case 2: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (41),(int) (42),(int) (43),(int) (44),(int) (45),(int) (46),(int) (47),(int) (48),(int) (49),(int) (50)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (41),(int) (42),(int) (43),(int) (44),(int) (45),(int) (46),(int) (47),(int) (48),(int) (49),(int) (50)},(int) (0));
 };
 break; }
case 3: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (57),(int) (58),(int) (59),(int) (60)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (57),(int) (58),(int) (59),(int) (60)},(int) (0));
 };
 break; }
case 4: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (77),(int) (78),(int) (79),(int) (80)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (77),(int) (78),(int) (79),(int) (80)},(int) (0));
 };
 break; }
case 5: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (67),(int) (68),(int) (69),(int) (70)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (67),(int) (68),(int) (69),(int) (70)},(int) (0));
 };
 break; }
case 6: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","","","","",""},new int[]{(int) (81),(int) (82),(int) (83),(int) (84),(int) (85),(int) (86),(int) (87),(int) (88),(int) (89),(int) (90)},(int) (0));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","","","","",""},new int[]{(int) (81),(int) (82),(int) (83),(int) (84),(int) (85),(int) (86),(int) (87),(int) (88),(int) (89),(int) (90)},(int) (0));
 };
 break; }
case 7: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (145),(int) (146),(int) (147),(int) (148)},(int) (2));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (145),(int) (146),(int) (147),(int) (148)},(int) (2));
 };
 break; }
case 8: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (141),(int) (142),(int) (143),(int) (144)},(int) (2));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (141),(int) (142),(int) (143),(int) (144)},(int) (2));
 };
 break; }
case 9: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (163),(int) (164)},(int) (3));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (163),(int) (164)},(int) (3));
 };
 break; }
case 10: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"تمكين","","","","","","","","",""},new int[]{(int) (167)},(int) (4));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","","","","","","","","",""},new int[]{(int) (167)},(int) (4));
 };
 break; }
case 11: {
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"تمكين","","","","","","","","",""},new int[]{(int) (169)},(int) (4));
 }else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","","","","","","","","",""},new int[]{(int) (169)},(int) (4));
 };
 break; }
}
;
return "";
}
/**
 * Initializes the code-built views, lays them out row by row inside the scroll view for the
 * current language, styles them and fills the category list, then reads the users. Positions are
 * derived from the sizes of the layout's lbl1, lbl2, edtext1 and edtext2 views, so those must
 * already be measured. Each view has to be initialized before it is added to a panel.
 */
public static String  _creating_card() throws Exception{
int _l = 0;
int _x = 0;
int _y = 0;
int _w = 0;
int _fw = 0;
mostCurrent._label0.Initialize(mostCurrent.activityBA,"label0");
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._oldpass._initialize(mostCurrent.activityBA,getObject(),"OldPass");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._newpass._initialize(mostCurrent.activityBA,getObject(),"NewPass");
// The scroll view takes panel2's height as its starting inner height; the real height is set once
// the rows are placed.
mostCurrent._vs.Initialize(mostCurrent.activityBA,mostCurrent._panel2.getHeight());
mostCurrent._list1._initialize(mostCurrent.activityBA,getObject(),"List1");
mostCurrent._check0.Initialize(mostCurrent.activityBA,"Check0");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
mostCurrent._check5.Initialize(mostCurrent.activityBA,"Check5");
mostCurrent._check6.Initialize(mostCurrent.activityBA,"Check6");
mostCurrent._check7.Initialize(mostCurrent.activityBA,"Check7");
mostCurrent._check8.Initialize(mostCurrent.activityBA,"Check8");
mostCurrent._check9.Initialize(mostCurrent.activityBA,"Check9");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
// Right-to-left order: panel2, holding the fields, sits at the left edge and panel1 follows it,
// and each label is placed to the right of its field.
if (mostCurrent._main._xlang==0) { 
mostCurrent._panel2.setLeft((int) (0));
mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth());
mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
mostCurrent._label0.setText(BA.ObjectToCharSequence("إسم المستثمر"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("كلمة المرور السابقة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("كلمة المرور الجديدة"));
// _l is the label column width for the password rows: lbl1's width plus three edtext1 left
// margins.
_l = (int) (mostCurrent._lbl1.getWidth()+mostCurrent._edtext1.getLeft()*3);
_x = mostCurrent._edtext1.getTop();
// _y is the row pitch, top margin plus field height. With top 10 and height 40 it is 50, so the
// name row sits at 10, Owner at 60 and the list at 110.
_y = (int) (_x+mostCurrent._edtext1.getHeight());
// Leaves room for the label on the right. With panel2 300 wide, lbl1 100 and a margin of 10, the
// field is 180 wide at x 10 and label0 starts at x 190.
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2);
// The scroll panel is wrapped as an ActivityWrapper because the textedit component's
// _addtoactivity takes that type as its parent.
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_x,_w,mostCurrent._edtext1.getHeight());
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label0.getObject()),(int) (_w+mostCurrent._edtext1.getLeft()),_x,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._lbl1.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._list1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
// From check1 on, boxes are stacked at the field height with no gap: in the example check1 sits at
// 160, check2 at 200 and check10 at 520.
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check5.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check6.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check7.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check8.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check9.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
// After the boxes, the password rows go back to the full pitch, so old password sits at 570 and
// new password at 620 in the example.
_x = (int) (_x+_y);
// With _l = 100 + 30 = 130, each password field is 300 - 130 - 20 = 150 wide and its label starts
// at x 160.
_w = (int) (mostCurrent._panel2.getWidth()-_l-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (_w+mostCurrent._edtext1.getLeft()),_x,_l,mostCurrent._lbl1.getHeight());
mostCurrent._oldpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_x,_w,mostCurrent._edtext1.getHeight());
_x = (int) (_x+_y);
_w = (int) (mostCurrent._panel2.getWidth()-_l-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (_w+mostCurrent._edtext1.getLeft()),_x,_l,mostCurrent._lbl1.getHeight());
mostCurrent._newpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_x,_w,mostCurrent._edtext1.getHeight());
// The twelve category names, in the order of the indexes that _checks and the checkN handlers
// switch on.
mostCurrent._list1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"جدول الحسابات المالية","جدول الحسابات الفرعية","جدول المدفوعات","جدول المقبوضات","جدول التحويلات","المصاريف الخاصة","الإيرادات الخاصة","جدول العملات","جدول الفئات","كشوف الحساب","خدمات الثوابت العامة","خدمات الملفات"}));
 }else {
// Left-to-right order: panel1 comes first, each label sits at lbl2's left and its field follows,
// using lbl2 and edtext2 sizes.
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth());
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
mostCurrent._label0.setText(BA.ObjectToCharSequence("UserName"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("Old Password"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("New Password"));
// Here the label column is lbl2's width plus two margins, and the password fields start at lbl2's
// left plus _l.
_l = (int) (mostCurrent._lbl2.getWidth()+mostCurrent._edtext1.getLeft()*2);
_x = mostCurrent._edtext1.getTop();
_y = (int) (_x+mostCurrent._edtext2.getHeight());
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label0.getObject()),mostCurrent._lbl2.getLeft(),_x,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_x,_w,mostCurrent._edtext2.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),mostCurrent._lbl2.getLeft(),_x,_fw,mostCurrent._lbl2.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._list1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._lbl2.getLeft(),_x,_fw,mostCurrent._edtext2.getHeight());
_x = (int) (_x+_y);
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check5.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check6.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check7.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check8.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check9.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+mostCurrent._edtext1.getHeight());
_fw = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),mostCurrent._edtext1.getLeft(),_x,_fw,mostCurrent._edtext1.getHeight());
_x = (int) (_x+_y);
_w = (int) (mostCurrent._panel2.getWidth()-_l-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_x,_l,mostCurrent._lbl2.getHeight());
mostCurrent._oldpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),(int) (mostCurrent._lbl2.getLeft()+_l),_x,_w,mostCurrent._edtext2.getHeight());
_x = (int) (_x+_y);
_w = (int) (mostCurrent._panel2.getWidth()-_l-mostCurrent._edtext1.getLeft()*2);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_x,_l,mostCurrent._lbl2.getHeight());
mostCurrent._newpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs.getPanel().getObject()))),(int) (mostCurrent._lbl2.getLeft()+_l),_x,_w,mostCurrent._edtext2.getHeight());
mostCurrent._list1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Financial Accounts Table","Sub Accounts Table","Payments Table","Deposits Tables","Transfers Tables","Private Expenses","Private Revenues","Currencies Table","Categories Table","Account Statements","Public Constants","Files Service"}));
 };
// The panel ends one pitch below the top of the last row, so the new-password row lies inside the
// scroll area: 620 + 50 = 670 in the example.
mostCurrent._vs.getPanel().setHeight((int) (_x+_y));
mostCurrent._label0.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label0.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._check0.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The check boxes alternate cyan and white backgrounds, starting with cyan for check0, so adjacent
// rows stand apart.
mostCurrent._check0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check7.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check8.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check9.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check10.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._username._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._oldpass._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._newpass._settextsize(mostCurrent._edtext1.getTextSize());
// Each text field accepts at most 50 characters.
mostCurrent._username._settextlength((int) (50));
mostCurrent._oldpass._settextlength((int) (50));
mostCurrent._newpass._settextlength((int) (50));
// Both password fields hide what is typed; the name field does not.
mostCurrent._oldpass._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._newpass._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._userlist.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
// The scroll view is added only after its content is placed, and it fills panel2 exactly.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
// Fills the user list and sets _t_numrec to the first user, which activity_create's following
// _fill_card then loads.
_read_users();
return "";
}
/**
 * Loads the record numbered _t_numrec into the widgets, _passw and _checklist, from SQLite or from
 * the other store. It then sets whether the new-password field is usable, labels the owner box and
 * resets the category to 0 so the boxes show that record's first slots.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// _t_numrec must name an existing row, since the cursor is moved to row 0 with no count check.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Users Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._passw = mostCurrent._cur1.GetString("PassWord");
mostCurrent._username._settext(mostCurrent._cur1.GetString("UserName"));
mostCurrent._check0.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Code")));
mostCurrent._oldpass._settext("");
mostCurrent._newpass._settext("");
{
final int step5 = 1;
final int limit5 = (int) (169);
for (int _i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
// Columns U1 to U169 map straight onto _checklist slots 1 to 169; class1's _cbool turns the stored
// text into a boolean.
_checklist[_i] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
 }else {
_lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Users Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec),anywheresoftware.b4a.keywords.Common.False);
// Element 1 of the result is taken as the row. In it field 1 is UserName, 2 PassWord and 4 Code,
// and U1 starts at field 5, so slot i reads field i + 4 and slot 169 reads field 173.
_lst.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._passw = BA.ObjectToString(_lst.Get((int) (2)));
mostCurrent._username._settext(BA.ObjectToString(_lst.Get((int) (1))));
mostCurrent._check0.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_lst.Get((int) (4)))));
mostCurrent._oldpass._settext("");
mostCurrent._newpass._settext("");
{
final int step14 = 1;
final int limit14 = (int) (169);
for (int _i = (int) (1) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
_checklist[_i] = mostCurrent._cl1._cbool(BA.ObjectToString(_lst.Get((int) (_i+4))));
 }
};
 };
// The old-password field was just cleared, so this compares empty text with the stored password.
// The new-password field starts enabled only when the stored password is empty; otherwise the old
// one must be typed first.
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._check0.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
 };
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._check0.setText(BA.ObjectToCharSequence("   مستثمر"));
 }else {
mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
 };
 };
// Category 0 is selected before _checks, so the boxes show the new record's own flags rather than
// those of the last category viewed.
mostCurrent._list1._setselectedindex((int) (0));
_checks();
return "";
}
/**
 * Gives every view field a fresh wrapper and resets the screen state; it runs from
 * afterFirstLayout before activity_create. _checklist gets 170 slots so indexes 1 to 169 are valid
 * and slot 0 stays unused. Every flag starts false until _fill_card or New sets it.
 */
public static String  _globals() throws Exception{
mostCurrent._userlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._list1 = new net.zalnetro.cashwallet.spinners();
mostCurrent._label0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._username = new net.zalnetro.cashwallet.textedit();
mostCurrent._oldpass = new net.zalnetro.cashwallet.textedit();
mostCurrent._newpass = new net.zalnetro.cashwallet.textedit();
mostCurrent._check6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check8 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check9 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check10 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._passw = "";
mostCurrent._list_of_users = new anywheresoftware.b4a.objects.collections.List();
_userlistposition = (int) (0);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_checklist = new boolean[(int) (170)];
return "";
}
/**
 * A new category only changes which slots the boxes show, so redrawing them is all that is needed.
 */
public static String  _list1_itemclick(int _position,Object _value) throws Exception{
_checks();
return "";
}
/**
 * Runs on every change of the old-password text. The new-password field unlocks only while the
 * typed text equals the stored password exactly, and locks again on any difference.
 */
public static String  _oldpass_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reloads the users from class2 into the list, each row carrying its User_Id as the value handed
 * to _userlist_itemclick. It resets the clicked position to 0 and sets _t_numrec to the first
 * user's id.
 */
public static String  _read_users() throws Exception{
int _i = 0;
net.zalnetro.cashwallet.main._users_list _us = null;
mostCurrent._list_of_users = mostCurrent._cl2._read_users();
_userlistposition = (int) (0);
mostCurrent._userlist.Clear();
{
final int step3 = 1;
// With an empty list the limit is -1, so the loop runs zero times and _t_numrec keeps its old
// value.
final int limit3 = (int) (mostCurrent._list_of_users.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_us = new net.zalnetro.cashwallet.main._users_list();
_us = (net.zalnetro.cashwallet.main._users_list)(mostCurrent._list_of_users.Get(_i));
mostCurrent._userlist.AddSingleLine2(BA.ObjectToCharSequence(_us.UserName),(Object)(_us.User_Id));
// The single-line layout is shared by all rows, so each pass reapplies the same style: item height
// from lbl1, label inset 2 dip left and 3 dip top, 6 dip shorter and 4 dip narrower than the row.
mostCurrent._userlist.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._userlist.getSingleLineLayout().setItemHeight(mostCurrent._lbl1.getHeight());
mostCurrent._userlist.getSingleLineLayout().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._userlist.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._userlist.getSingleLineLayout().Label.setHeight((int) (mostCurrent._lbl1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._userlist.getSingleLineLayout().Label.setWidth((int) (mostCurrent._userlist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._userlist.getSingleLineLayout().Label.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._userlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._userlist.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_i==0) { 
mostCurrent._main._t_numrec = _us.User_Id;
 };
 }
};
return "";
}
// doubles single quotes so a value can sit inside a quoted SQL literal
private static String escapeQuotes(String value) {
return value == null ? null : value.replace("'", "''");
}
/**
 * Writes the shown card into the Users row numbered _t_numrec, creating rows first when the card
 * is new. It then copies the values into main when this is the record in _main._users_number, and
 * reloads the list. SQLite gets column and value arrays; the other store gets one SET clause built
 * as text.
 */
public static String  _s_save() throws Exception{
String _names = "";
boolean _newf = false;
int _i = 0;
String[] _columns = null;
String[] _values = null;
_newf = anywheresoftware.b4a.keywords.Common.False;
// Zero is the number New sets, so empty rows are added here and _newf makes the later steps seed
// Constants and reload the list.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (2),"Users");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (4),"Constants");
_newf = anywheresoftware.b4a.keywords.Common.True;
 };
// A new record in the other store gets its Constants row filled from main's _users_check entries 0
// to 39 as Check0 to Check39, plus UserName from main's _stitle.
if (_newf==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step6 = 1;
final int limit6 = (int) (39);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Every pair ends with a comma and a space, so the UserName pair appended below closes the list.
_names = _names+"Check"+BA.NumberToString(_i)+" = "+mostCurrent._cl1._change_to_string(mostCurrent._main._users_check[_i])+", ";
 }
};
mostCurrent._cl1._data_update("Constants",_names+"UserName = '"+escapeQuotes(mostCurrent._main._stitle)+"'"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
 }else {
// The SQLite path seeds the same forty Check columns from the same array, passing columns and
// values as matching arrays; it sets no UserName here.
if (_newf==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Check0","Check1","Check2","Check3","Check4","Check5","Check6","Check7","Check8","Check9","Check10","Check11","Check12","Check13","Check14","Check15","Check16","Check17","Check18","Check19","Check20","Check21","Check22","Check23","Check24","Check25","Check26","Check27","Check28","Check29","Check30","Check31","Check32","Check33","Check34","Check35","Check36","Check37","Check38","Check39"},new String[]{BA.ObjectToString(mostCurrent._main._users_check[(int) (0)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (1)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (2)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (3)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (4)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (5)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (6)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (7)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (8)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (9)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (10)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (11)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (12)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (13)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (14)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (15)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (16)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (17)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (18)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (19)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (20)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (21)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (22)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (23)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (24)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (25)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (26)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (27)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (28)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (29)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (30)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (31)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (32)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (33)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (34)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (35)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (36)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (37)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (38)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (39)])}," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
 };
 };
// The password changes only when the typed old password equals the stored one, and then takes the
// new-password text as typed. For example, with no stored password and both fields left blank, it
// stays blank.
if ((mostCurrent._oldpass._text()).equals(_passw)) { 
mostCurrent._passw = mostCurrent._newpass._text();
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// 172 slots: slot i from 0 to 168 holds column U(i+1) with _checklist[i+1], then slot 169 is
// UserName, 170 PassWord and 171 Code.
_columns = new String[(int) (172)];
Arrays.fill(_columns,"");
_values = new String[(int) (172)];
Arrays.fill(_values,"");
{
final int step86 = 1;
final int limit86 = (int) (168);
for (_i = (int) (0) ; (step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86); _i = ((int)(0 + _i + step86)) ) {
_columns[_i] = "U"+BA.NumberToString((_i+1));
_values[_i] = BA.ObjectToString(_checklist[_i+1]);
 }
};
_columns[(int) (169)] = "UserName";
_columns[(int) (170)] = "PassWord";
_columns[(int) (171)] = "Code";
_values[(int) (169)] = mostCurrent._username._text();
_values[(int) (170)] = mostCurrent._passw;
_values[(int) (171)] = BA.ObjectToString(mostCurrent._check0.getChecked());
mostCurrent._cl1._sqlite_data_update("Users",_columns,_values," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
 }else {
// One SET list: UserName, PassWord and Code, then U1 to U168 each followed by a comma, and U169
// last without one, which is why the loop stops at 168.
_names = "";
{
final int step97 = 1;
final int limit97 = (int) (168);
for (_i = (int) (1) ; (step97 > 0 && _i <= limit97) || (step97 < 0 && _i >= limit97); _i = ((int)(0 + _i + step97)) ) {
_names = _names+"U"+BA.NumberToString(_i)+" = "+mostCurrent._cl1._change_to_string(_checklist[_i])+", ";
 }
};
// Text values go through escapeQuotes; boolean values are turned into text by class1's
// _change_to_string.
_names = "UserName = '"+escapeQuotes(mostCurrent._username._text())+"', PassWord = '"+escapeQuotes(mostCurrent._passw)+"', Code = "+mostCurrent._cl1._change_to_string(mostCurrent._check0.getChecked())+", "+_names+"U169 = "+mostCurrent._cl1._change_to_string(_checklist[(int) (169)]);
mostCurrent._cl1._data_update("Users",_names," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
 };
// When the saved record is the one in _main._users_number, main's copies of its name, owner flag
// (slot 0) and flags 1 to 169 are updated so the rest of the program sees the change without a
// reload.
if (mostCurrent._main._t_numrec==mostCurrent._main._users_number) { 
mostCurrent._main._users_username = mostCurrent._username._text();
mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._check0.getChecked();
{
final int step110 = 1;
final int limit110 = (int) (169);
for (_i = (int) (1) ; (step110 > 0 && _i <= limit110) || (step110 < 0 && _i >= limit110); _i = ((int)(0 + _i + step110)) ) {
mostCurrent._main._users_checkl[_i] = _checklist[_i];
 }
};
 };
// A new record reloads the list, which moves _t_numrec to the first user, and shows that user. An
// existing record keeps its number across _read_users, which would otherwise reset it, and the
// list selection goes back to the last clicked row.
if (_newf==anywheresoftware.b4a.keywords.Common.True) { 
_read_users();
_fill_card();
 }else {
_i = mostCurrent._main._t_numrec;
_read_users();
mostCurrent._main._t_numrec = _i;
mostCurrent._userlist.SetSelection(_userlistposition);
 };
return "";
}
// _cx chooses how many check boxes are bound to checklist entries:
// 0 all ten, 2 the first four, 3 the first two, 4 only the first
public static String  _sub_checks(boolean[] _cs,String[] _cc,int[] _ci,int _cx) throws Exception{
// _cs and _cc give visibility and captions for the ten boxes in order; both need ten entries. _ci
// holds the _checklist slots and must have at least as many entries as _cx binds, or the array
// index fails. Boxes beyond the bound ones keep whatever checked state the previous category left
// them with.
mostCurrent._check1.setVisible(_cs[(int) (0)]);
mostCurrent._check2.setVisible(_cs[(int) (1)]);
mostCurrent._check3.setVisible(_cs[(int) (2)]);
mostCurrent._check4.setVisible(_cs[(int) (3)]);
mostCurrent._check5.setVisible(_cs[(int) (4)]);
mostCurrent._check6.setVisible(_cs[(int) (5)]);
mostCurrent._check7.setVisible(_cs[(int) (6)]);
mostCurrent._check8.setVisible(_cs[(int) (7)]);
mostCurrent._check9.setVisible(_cs[(int) (8)]);
mostCurrent._check10.setVisible(_cs[(int) (9)]);
// Captions get three leading spaces, the same padding used for check0's text.
mostCurrent._check1.setText(BA.ObjectToCharSequence("   "+_cc[(int) (0)]));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   "+_cc[(int) (1)]));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   "+_cc[(int) (2)]));
mostCurrent._check4.setText(BA.ObjectToCharSequence("   "+_cc[(int) (3)]));
mostCurrent._check5.setText(BA.ObjectToCharSequence("   "+_cc[(int) (4)]));
mostCurrent._check6.setText(BA.ObjectToCharSequence("   "+_cc[(int) (5)]));
mostCurrent._check7.setText(BA.ObjectToCharSequence("   "+_cc[(int) (6)]));
mostCurrent._check8.setText(BA.ObjectToCharSequence("   "+_cc[(int) (7)]));
mostCurrent._check9.setText(BA.ObjectToCharSequence("   "+_cc[(int) (8)]));
mostCurrent._check10.setText(BA.ObjectToCharSequence("   "+_cc[(int) (9)]));
// A _cx other than 0, 2, 3 or 4 changes visibility and captions but no checked state.
if (_cx==0) { 
if (_checklist[_ci[(int) (0)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (1)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (2)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (3)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (4)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (5)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (6)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (7)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (8)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (9)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }else 
{ if (_cx==2) { 
if (_checklist[_ci[(int) (0)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (1)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (2)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (3)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }else 
{ if (_cx==3) { 
if (_checklist[_ci[(int) (0)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (_checklist[_ci[(int) (1)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }else 
{ if (_cx==4) { 
if (_checklist[_ci[(int) (0)]]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }}}}
;
return "";
}
/**
 * Asks about saving only when main's _users_check[3] is true; otherwise it finishes at once and
 * returns true. Yes saves and then finishes, No finishes without saving, and Cancel keeps the
 * screen and returns false. Any other answer leaves _b_exit as it was, so the screen finishes only
 * if an earlier prompt had already set it.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 }else if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_s_save();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 }else if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
if (_b_exit) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
/**
 * The row value is the User_Id stored by _read_users; it becomes _t_numrec and the card reloads.
 * The position is kept so _s_save can select this row again after reloading the list.
 */
public static String  _userlist_itemclick(int _position,Object _value) throws Exception{
_userlistposition = _position;
mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_value));
_fill_card();
return "";
}
}
