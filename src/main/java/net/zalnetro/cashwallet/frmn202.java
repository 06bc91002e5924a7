/*
 * Shows and edits one account card, a row of the CardA table picked by its Code, on an Android
 * activity driven by the BA event runtime. The lifecycle methods route through processBA: onCreate
 * installs an empty layout, WaitForLayout polls until it has a size, and afterFirstLayout raises
 * globals, activity_create and activity_resume, which processBA dispatches to the matching static
 * _ subs. _activity_create loads the layout, builds the field rows with _creating_card and loads
 * the record with _fill_card; the New, Save and Close buttons and the Back key lead to _s_save and
 * _sub_close. Static fields such as mostCurrent, _tcode, _numrec, _lcode and _ok carry state
 * between these subs, and each sub reaches the views through mostCurrent. Every read and write has
 * two forms chosen by main._databasetype: parameterized SQLite calls on main._sqldb, or SQL text
 * with quotes doubled by _sqltext passed to _cl1.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

public class frmn202 extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause. The static
	 * subs reach every view through it, so they need an instance that is being created or is
	 * resumed. ResumeMessage, WaitForLayout and afterFirstLayout also compare against it to drop
	 * work meant for a replaced instance.
	 */
	public static frmn202 mostCurrent;
	/**
	 * Set false in each onCreate and true by WaitForLayout once the layout has a size, so a later
	 * run of WaitForLayout returns at once instead of raising activity_create again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process finishes. It makes onCreate build
	 * processBA only once, and afterFirstLayout passes it to activity_create as firstTime and uses
	 * it to raise SHELL only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout reads its measured width and height, and
	 * the activity BA is bound to it.
	 */
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate and kept for later instances.
	 * Every lifecycle method raises events or runs hooks through it, so it must exist before any
	 * of them is called.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout, created in afterFirstLayout. It is null while onCreate
     * waits for layout, which onResume checks so activity_resume is not raised twice on creation.
     */
    BA activityBA;
    /**
     * Wrapper for this activity, also created in afterFirstLayout; onPause returns early while it
     * is null, and the key handlers pass it as the event sender.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null when no item was added,
     * which leaves the options menu empty.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are checked in onCreate before setContentView, where window features still may be
	 * requested.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate of a
     * different instance finishes it so only one stays alive, while the weak reference does not
     * keep a dead activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
/**
 * The view fields are recreated as empty wrappers by _globals before activity_create. head,
 * l_title, scrollview1, lbl1, lbl2, edtext1, edtext2 and the buttons are read after LoadLayout;
 * lbl1 and edtext1 (Arabic) or lbl2 and edtext2 (English) lend position and size to the rows
 * _creating_card builds, and lbl1 and edtext1 lend text style in both languages.
 */
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * Currency picker; its items are added in the same order as _list_of_money, so a selected index in
 * it is also an index into that list.
 */
public spinners _smoney = null;
public searchedit _category = null;
public searchedit _areacode = null;
/**
 * _maden, _daen and _rased show numbers read from the record, formatted with main._users_digits
 * fraction digits; _srased shows a text column chosen by language. None of the four is written
 * back by _s_save.
 */
public anywheresoftware.b4a.objects.LabelWrapper _maden = null;
public anywheresoftware.b4a.objects.LabelWrapper _daen = null;
public anywheresoftware.b4a.objects.LabelWrapper _rased = null;
public anywheresoftware.b4a.objects.LabelWrapper _srased = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public textedit _phone2 = null;
public textedit _phone3 = null;
public textedit _email = null;
public textedit _postcode = null;
public textedit _note = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public textedit _scode = null;
public textedit _sname = null;
public textedit _addr1 = null;
public textedit _addr2 = null;
public textedit _addr3 = null;
public textedit _phone1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
/**
 * Both helpers are initialized with processBA in _activity_create before any other call on them.
 */
public class1 _cl1 = null;
public class2 _cl2 = null;
/**
 * Number column of the loaded CardA row. 0 means no row exists yet, so _s_save creates one with
 * _add_rec_empty before updating; _is_older compares it with the Number of the row that holds the
 * typed code.
 */
public static int _numrec = 0;
/**
 * Shared result flag. _btn_new_click, _btn_save_click and _sub_close set it true, then a cancelled
 * dialog, a failed check in _s_save or a taken code in _is_older clears it; callers read it
 * afterwards to decide whether to go on.
 */
public static boolean _ok = false;
/**
 * Reused for every SQLite query; each path that fills it closes it before leaving the sub.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of _cl1._data_read. Only index 1 is read, and a size of 1 or less is treated as no
 * matching row.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Currency records from _cl2._read_money(0), kept for the life of the instance so _s_save can take
 * RMoney from the entry at smoney's selected index.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * Set from _ok by _sub_close. While false, the Back key goes through _sub_close; once true,
 * _activity_keypress lets Back through untouched.
 */
public static boolean _b_exit = false;
/**
 * Code of the row that was loaded or last saved; empty for a new card. A non-empty value makes
 * _s_save copy the code and name into CardF and Constants rows that point at _numrec.
 */
public static String _lcode = "";
/**
 * Code of the card to load. _activity_create takes it from main._tcode, New clears it so
 * _fill_card finds nothing, and a successful save sets it to the saved code.
 */
public static String _tcode = "";
/**
 * RMoney value of the card, taken from the loaded row, from the user default in _fill_card, or
 * from the chosen currency record at save time.
 */
public static String _rmoney = "";
/**
 * mostCurrent._main is read for shared settings: _xlang (0 selects the Arabic texts and other
 * values the English ones, except the save toast which needs exactly 1), colors, images, the
 * database handle and type, and the users_ permission flags.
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
public frmn206 _frmn206 = null;
public users _users = null;
public constants _constants = null;

	/**
	 * Collects menu items before the menu is built; the list is created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu. A handler for activity_actionbarhomeclick turns on the action bar
	 * home button by reflection; a hook that returns true takes over the rest. With no items,
	 * false is returned so no menu is shown; otherwise each item gets its title, optional icon and
	 * a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Reflection keeps this call working where ActionBar is absent; any failure is
                // printed and menu building goes on.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction exists from API 11; 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied
            // only to items marked addToBar, and a reflection failure only prints a trace.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so it has the same lower-case form as the
			// other event names raised here.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; all other items
  * fall to the platform, since their clicks are already handled by B4AMenuItemsClickListener.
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
 * Lets the hook adjust the menu each time it opens; returning true keeps the menu shown.
 */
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
/**
 * Raised only when the sub exists; the lookup is repeated on each focus change.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises <eventName>_click with the item title as sender and reports the click as handled.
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
     * Module reference passed as the owner to each custom field's _initialize in _creating_card.
     */
    public static Class<?> getObject() {
		return frmn202.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Key handling order: the onkeydown hook, then activity_keypress if it exists, then the
	 * platform default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and the sub runs from the handler after
			// onKeyDown returns; its result can then only decide whether to finish, not whether
			// the platform sees the key.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys and older APIs run the sub now, and its result decides whether the
				// platform also handles the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress; an unhandled back key finishes the activity.
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code for run(), set before the runnable is posted.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Called directly from onKeyDown or through run(); the returned value only matters on the
		 * direct path.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. False on the back key
			// finishes the activity, and false on other keys lets the system handle them.
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same scheme for key-up: hook first, then activity_keyup, where a null or true result
	 * consumes the key.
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
	 * setIntent makes later getIntent calls return the new intent rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Returns early when paused before afterFirstLayout created _activity, so activity_pause is
	 * never raised for an instance that never got activity_create. Otherwise open message boxes
	 * are dismissed and activity_pause is raised with isFinishing as UserClosed.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn202) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so static subs and posted runnables stop targeting this instance while it is
        // paused.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it if
        // it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference to any previous instance; the hook runs after the platform teardown.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. activity_resume is posted only when activityBA exists; on first
     * creation activityBA is still null and afterFirstLayout raises the resume itself.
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
     * Posted by onResume; holds the activity weakly and, when run, does nothing if another
     * instance became current or the activity was paused meanwhile.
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
            BA.LogInfo("** Activity (frmn202) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 /**
	  * Hands the result to processBA, then runs the hook with the request and result codes; the
	  * result intent is not given to the hook.
	  */
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	/**
	 * Raises globals, which processBA dispatches to _globals below to create fresh field wrappers
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when its grant code is 0
     * (PackageManager.PERMISSION_GRANTED).
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], 
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * First creation builds processBA and sets the device scale; later creations finish a still-alive
 * previous instance instead. Then the window gets no title and full screen, the empty BALayout is
 * installed and WaitForLayout is scheduled; the subs run only once the layout has a size.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn202");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this guards against finishing the instance being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn202).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Clears the shared link to an old activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is installed empty; views are added only after it has been measured.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the runnable is posted here after 5 ms; otherwise it
        // is left to startFromActivity, which was handed wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout once. Example: first poll width 0, so it
	 * reposts; next poll width 1080 and height 1920, so the params become 1080 by 1920 and
	 * afterFirstLayout runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling when no instance is current, as after onPause.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the params, so the layout keeps these pixel sizes from
			// now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per creation after layout. Order matters: activityBA and _activity must exist
	 * before globals and activity_create, which create and load views through them, and isFirst is
	 * cleared only after activity_create has seen it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; then nothing
        // is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn202");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised with this instance's
        // objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn202", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn202) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// If another instance became current during activity_create, the first resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn202) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11; calling it rebuilds the menu now that
        // menuItems may have been filled during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

/**
 * Finds the main module class from the package name and calls its initializeProcessGlobals by
 * reflection; any failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة الحساب"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Account Card"));
 };
// Both helpers need processBA before _creating_card and _fill_card call them.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
// Takes the card code chosen elsewhere; _numrec starts at 0 until _fill_card finds the row.
_tcode = mostCurrent._main._tcode;
_numrec = (int) (0);
// Button images come from fixed indices of main._images_service.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The returned handle replaces main._sqldb, which _fill_card queries right after.
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
// True makes _fill_card also apply the user's default currency before loading; _b_exit starts
// false so Back goes through _sub_close.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Handles Back only while _b_exit is false. _sub_close returns true when it finished the activity,
 * so this returns false and runDirectly treats Back as unhandled; if the user cancels, _sub_close
 * returns false and true here consumes Back, keeping the screen. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
return (anywheresoftware.b4a.keywords.Common.Not(_sub_close()));
 };
return false;
}
/**
 * Closes main._sqldb on every pause, so _activity_resume must reopen it before the next query.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens what _activity_pause closed: the SQLite handle if it is closed, or _open_database for
 * the other type, finishing the activity when that fails. The card on screen is not reloaded.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
return "";
 };
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
return "";
}
/**
 * Routes the Close button through the same prompt as Back; the result becomes _b_exit, so a Back
 * press after a cancelled close still prompts.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Starts a blank card. If users_check[0] is set, a Yes/Cancel/No box asks to save first: Cancel
 * keeps the current card, Yes saves, No goes on without saving. A failed save clears _ok too, so
 * the current card stays; otherwise _tcode and _numrec are reset and _fill_card(False) shows empty
 * fields with a new code.
 */
public static String  _btn_new_click() throws Exception{
int _erros = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Without this flag the card is replaced without asking.
if (mostCurrent._main._users_check[(int) (0)]) { 
_erros = 0;
if (mostCurrent._main._xlang==0) { 
_erros = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_erros = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Only CANCEL and POSITIVE are acted on; the No answer falls through with _ok still true.
if (_erros==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_erros==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
_tcode = "";
_numrec = (int) (0);
// False keeps the currently selected currency and _rmoney instead of resetting them to the user
// default.
_fill_card(anywheresoftware.b4a.keywords.Common.False);
// New always leaves Save enabled, overriding the main._new_edit value that _fill_card just applied
// through _enabled_buttons.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Saves and shows a toast only when _s_save left _ok true; on each failure _s_save has already
 * shown a message box. The toast needs _xlang to be exactly 0 or 1.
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
 * Creates every field view and places it in scrollview1's panel, one row of caption and field per
 * _ystep, then styles the views and loads the currency list. The Arabic branch takes geometry from
 * lbl1 and edtext1 and the English branch from lbl2 and edtext2; inside each, _cl1._screenmod
 * picks full-width rows, or pairs of 25%x fields for currency/category, phone/fax, mobile/email
 * and post code/area code. It must run before _fill_card, which writes into these fields.
 */
public static String  _creating_card() throws Exception{
int _y = 0;
int _x = 0;
int _ystep = 0;
int _fleft = 0;
int _tleft = 0;
int _valuewidth = 0;
int _i = 0;
main._acc_y _rec1 = null;
_y = 0;
_x = 0;
_ystep = 0;
_fleft = 0;
_tleft = 0;
// Each custom field gets the owner module from getObject() and an event name; plain labels get
// only an event name.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._label16.Initialize(mostCurrent.activityBA,"label16");
mostCurrent._category._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Category",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._areacode._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"AreaCode",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._email._initialize(mostCurrent.activityBA,getObject(),"EMail");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._postcode._initialize(mostCurrent.activityBA,getObject(),"PostCode");
mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
mostCurrent._srased.Initialize(mostCurrent.activityBA,"SRased");
mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
mostCurrent._label15.Initialize(mostCurrent.activityBA,"label15");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رمز الحساب"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("العملة المعتمدة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("نوع الفئة"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("العنوان بالتفصيل"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("رقم الهاتف"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("رقم الفاكس"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("رقم الموبايل"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("البريد الإلكتروني"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("الرمز البريدي"));
mostCurrent._label16.setText(BA.ObjectToCharSequence("رمز المنطقة"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("الأرصدة الحالية"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("مجموع المقبوض"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("مجموع المدفوع"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("الرصيد الحالي"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("ملاحظات"));
// The two query setups differ only in the last width: 85%x minus 10dip in wide-row mode, 60%x
// minus 10dip otherwise. Example with 100%x = 1000 px and 10dip = 20 px: 980 or 580.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._category._setquery("CardA",new String[]{"نوع الفئة"},new String[]{"Category"},new String[]{"S"},new String[]{"Category"},"SType = 2",new String[]{"Category"},new String[]{"Category"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._areacode._setquery("CardA",new String[]{"رمز المنطقة"},new String[]{"AreaCode"},new String[]{"S"},new String[]{"AreaCode"},"SType = 2",new String[]{"AreaCode"},new String[]{"AreaCode"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._category._setquery("CardA",new String[]{"نوع الفئة"},new String[]{"Category"},new String[]{"S"},new String[]{"Category"},"SType = 2",new String[]{"Category"},new String[]{"Category"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._areacode._setquery("CardA",new String[]{"رمز المنطقة"},new String[]{"AreaCode"},new String[]{"S"},new String[]{"AreaCode"},"SType = 2",new String[]{"AreaCode"},new String[]{"AreaCode"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// _ystep adds edtext1's top offset to its height, so the gap above the first row repeats between
// rows. Example: top 10 and height 50 give _ystep 60 and rows at 10, 70, 130.
_y = mostCurrent._edtext1.getTop();
_ystep = (int) (_y+mostCurrent._edtext1.getHeight());
// For paired rows, _fleft puts a 25%x field just left of lbl1 and _tleft puts the second caption
// 25%x right of edtext1's left edge. Example: 100%x = 1000, lbl1.left = 750 and edtext1.left = 50
// give _fleft 500 and _tleft 300.
_fleft = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_tleft = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Wide mode gives currency and category one full row each and stacks every field; narrow mode
// pairs them, the first field at _fleft and the second at edtext1's left edge.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Fields are added to the scroll panel through a temporary ActivityWrapper around the panel's
// BALayout, since _addtoactivity takes an ActivityWrapper.
mostCurrent._scode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
 }else {
mostCurrent._scode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._sname._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._smoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._category._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._email._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._postcode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._areacode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label16.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
 }else {
// Paired row with the example numbers: category spans 50 to 300, label4 starts at 300, smoney
// spans 500 to 750 and label3 starts at 750.
mostCurrent._smoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._category._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._phone2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._email._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._postcode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._areacode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label16.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
 };
// Three address lines follow with one caption, placed beside the middle line.
mostCurrent._addr1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._addr2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._addr3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
_y = (int) (_y+_ystep);
// Balance block: label11 heads it, then three rows of a value label twice lbl1's width and its
// caption. Example: lbl1.left 750 and width 200 give _x 150 and _tleft 550, so values span 150 to
// 550 and captions start at 550.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_x = (int) (mostCurrent._lbl1.getLeft()-(mostCurrent._lbl1.getWidth()*3));
_tleft = (int) (mostCurrent._lbl1.getLeft()-mostCurrent._lbl1.getWidth());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_x,_y,(int) (mostCurrent._lbl1.getWidth()*2),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_x,_y,(int) (mostCurrent._lbl1.getWidth()*2),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
// _srased sits 80dip left of the balance value with 70dip width, leaving 10dip between them.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),_x-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),_y,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_x,_y,(int) (mostCurrent._lbl1.getWidth()*2),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),_tleft,_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._note._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_y,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl1.getLeft(),_y,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_ystep);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Account Code"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Address"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Phone No."));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Fax No."));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Mobile No."));
mostCurrent._label9.setText(BA.ObjectToCharSequence("EMail"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Post Code"));
mostCurrent._label16.setText(BA.ObjectToCharSequence("Aria Code"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("Balances"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Debits Total"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Credits Total"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("Balance"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("Notes"));
// Same width rule as the Arabic query setup, with English column captions.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._category._setquery("CardA",new String[]{"Category"},new String[]{"Category"},new String[]{"S"},new String[]{"Category"},"SType = 2",new String[]{"Category"},new String[]{"Category"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._areacode._setquery("CardA",new String[]{"AreaCode"},new String[]{"AreaCode"},new String[]{"S"},new String[]{"AreaCode"},"SType = 2",new String[]{"AreaCode"},new String[]{"AreaCode"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._category._setquery("CardA",new String[]{"Category"},new String[]{"Category"},new String[]{"S"},new String[]{"Category"},"SType = 2",new String[]{"Category"},new String[]{"Category"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._areacode._setquery("CardA",new String[]{"AreaCode"},new String[]{"AreaCode"},new String[]{"S"},new String[]{"AreaCode"},"SType = 2",new String[]{"AreaCode"},new String[]{"AreaCode"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// English rows start at edtext1's top but step by edtext2's height. Example: edtext1 top 10 and
// edtext2 height 50 give _ystep 60.
_y = mostCurrent._edtext1.getTop();
_ystep = (int) (_y+mostCurrent._edtext2.getHeight());
// For paired rows, _fleft places the second field and _tleft its caption from the 75%x mark.
// Example: 100%x = 1000, lbl2.left = 20 and lbl2.width = 200 give _fleft 730 and _tleft 530; a
// second field of 25%x then ends at 980.
_fleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_tleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._scode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
 }else {
mostCurrent._scode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._sname._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._smoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._category._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._email._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._postcode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._areacode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label16.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
 }else {
mostCurrent._smoney._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._category._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_tleft,_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._phone2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),_tleft,_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._phone3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._email._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),_tleft,_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._postcode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._areacode._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),_fleft,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label16.getObject()),_tleft,_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
 };
mostCurrent._addr1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._addr2._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._addr3._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// Captions start at edtext2's left edge and values lbl2.width further right, twice lbl1's width
// wide; _srased goes 10dip past the balance value with the same width.
_x = (int) (mostCurrent._edtext2.getLeft()+mostCurrent._lbl2.getWidth());
_valuewidth = (int) (mostCurrent._lbl1.getWidth()*2);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),mostCurrent._edtext2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_x,_y,_valuewidth,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),mostCurrent._edtext2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_x,_y,_valuewidth,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),mostCurrent._edtext2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_x,_y,_valuewidth,mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),_x+_valuewidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_y,_valuewidth,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
mostCurrent._note._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_y,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl2.getLeft(),_y,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_y = (int) (_y+_ystep);
 };
// Captions copy size and typeface from lbl1; the three total captions, label12 to label14, get
// their own ARGB color and the rest are black.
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
mostCurrent._label11.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label12.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label13.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label13.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label14.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label14.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label14.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label15.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label15.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label15.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label16.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label16.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label16.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label16.setTypeface(mostCurrent._lbl1.getTypeface());
// The three value labels are white and centered on the background built by _cl1._label_background;
// _srased takes as text color the same ARGB value passed last to that background call.
mostCurrent._maden.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._maden.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._daen.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._daen.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._rased.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._rased.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject());
mostCurrent._srased.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._srased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69)));
mostCurrent._srased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._srased.setTypeface(mostCurrent._lbl1.getTypeface());
// All fields copy edtext1's text size, in both languages.
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._category._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._email._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._postcode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._areacode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr3._settextsize(mostCurrent._edtext1.getTextSize());
// Each field gets its own value for _settextlength; smoney and note get none, and note is made
// multi-line instead.
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._category._settextlength((int) (50));
mostCurrent._phone1._settextlength((int) (20));
mostCurrent._phone2._settextlength((int) (20));
mostCurrent._phone3._settextlength((int) (20));
mostCurrent._addr1._settextlength((int) (80));
mostCurrent._addr2._settextlength((int) (80));
mostCurrent._addr3._settextlength((int) (80));
mostCurrent._email._settextlength((int) (80));
mostCurrent._postcode._settextlength((int) (20));
mostCurrent._areacode._settextlength((int) (25));
mostCurrent._note._setsingleline(anywheresoftware.b4a.keywords.Common.False);
// Each phone field uses the phone input type taken from itself.
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
// Hints reuse the caption text set above, so they follow the language too; all three address lines
// share label5's text.
mostCurrent._scode._sethint(mostCurrent._label1.getText());
mostCurrent._sname._sethint(mostCurrent._label2.getText());
mostCurrent._category._sethint(mostCurrent._label4.getText());
mostCurrent._addr1._sethint(mostCurrent._label5.getText());
mostCurrent._addr2._sethint(mostCurrent._label5.getText());
mostCurrent._addr3._sethint(mostCurrent._label5.getText());
mostCurrent._phone1._sethint(mostCurrent._label6.getText());
mostCurrent._phone2._sethint(mostCurrent._label7.getText());
mostCurrent._phone3._sethint(mostCurrent._label8.getText());
mostCurrent._email._sethint(mostCurrent._label9.getText());
mostCurrent._postcode._sethint(mostCurrent._label10.getText());
mostCurrent._areacode._sethint(mostCurrent._label16.getText());
mostCurrent._note._sethint(mostCurrent._label15.getText());
// The panel height becomes the final _y, so scrolling reaches the last row.
mostCurrent._scrollview1.getPanel().setHeight(_y);
// The loop adds each currency's SMoney in list order, keeping picker index i equal to list index
// i. The step is fixed at 1, so only the ascending test applies; an empty list gives limit -1 and
// no items.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
{
final int step190 = 1;
final int limit190 = (int) (mostCurrent._list_of_money.getSize()-1);
for (_i = (int) (0) ; (step190 > 0 && _i <= limit190) || (step190 < 0 && _i >= limit190); _i = ((int)(0 + _i + step190)) ) {
_rec1 = new main._acc_y();
_rec1 = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_rec1.SMoney);
 }
};
return "";
}
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (13)]);
return "";
}
/**
 * Clears every field, then loads the CardA row whose Code equals _tcode. When found it fills the
 * fields, _numrec, _lcode and _rmoney; when not found it leaves _numrec 0 and _lcode empty and
 * puts a fresh code from _cl2._read_scode(2) into scode, so the screen is a new card. It ends by
 * applying the button rules through _enabled_buttons.
 */
public static String  _fill_card(boolean _reportb) throws Exception{
anywheresoftware.b4a.objects.collections.List _recs = null;
_recs = new anywheresoftware.b4a.objects.collections.List();
// With _reportb the user's default currency and its RMoney are applied first; a loaded row then
// overrides both.
if (_reportb==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
 };
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
mostCurrent._category._settext("");
mostCurrent._srased.setText(BA.ObjectToCharSequence(""));
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
// Totals show 0 until a row fills them; _numrec and _lcode are reset here too so a failed lookup
// leaves a new card.
mostCurrent._maden.setText(BA.ObjectToCharSequence(0));
_numrec = (int) (0);
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._daen.setText(BA.ObjectToCharSequence(0));
_lcode = "";
mostCurrent._areacode._settext("");
mostCurrent._postcode._settext("");
mostCurrent._note._settext("");
mostCurrent._rased.setText(BA.ObjectToCharSequence(0));
if (mostCurrent._main._databasetype) { 
// Parameterized query; only the first row is read, so a repeated Code would show the first match.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [CardA] Where [Code] = ?",new String[]{_tcode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._rmoney = mostCurrent._cur1.GetString("RMoney");
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
mostCurrent._category._settext(mostCurrent._cur1.GetString("Category"));
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._postcode._settext(mostCurrent._cur1.GetString("PostCode"));
mostCurrent._areacode._settext(mostCurrent._cur1.GetString("AreaCode"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
// NumberFormat2 with 0 minimum integer digits, main._users_digits maximum and 0 minimum fraction
// digits, and no grouping. Example: 1234.567 with 2 digits shows 1234.57, and 1234 shows 1234.
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// _srased shows SRased for Arabic and SRasedE otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRased")));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRasedE")));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (2)));
 };
 }else {
// The other database type gets the code inside quotes doubled by _sqltext. Row 1 of the result is
// a list of values by column position: 0 is Number, 1 Code, 2 Name, 10 Money, 11 RMoney, 25 Note,
// 5 to 7 the three totals and 8 or 9 the _srased text by language.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardA Where Code = '"+_sqltext(_tcode)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
_recs.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._sname._settext(BA.ObjectToString(_recs.Get((int) (2))));
mostCurrent._scode._settext(BA.ObjectToString(_recs.Get((int) (1))));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_recs.Get((int) (10)))));
mostCurrent._category._settext(BA.ObjectToString(_recs.Get((int) (23))));
mostCurrent._addr1._settext(BA.ObjectToString(_recs.Get((int) (12))));
mostCurrent._addr2._settext(BA.ObjectToString(_recs.Get((int) (13))));
mostCurrent._addr3._settext(BA.ObjectToString(_recs.Get((int) (14))));
mostCurrent._phone1._settext(BA.ObjectToString(_recs.Get((int) (16))));
mostCurrent._phone2._settext(BA.ObjectToString(_recs.Get((int) (17))));
mostCurrent._phone3._settext(BA.ObjectToString(_recs.Get((int) (18))));
mostCurrent._postcode._settext(BA.ObjectToString(_recs.Get((int) (19))));
mostCurrent._areacode._settext(BA.ObjectToString(_recs.Get((int) (20))));
mostCurrent._note._settext(BA.ObjectToString(_recs.Get((int) (25))));
// _numrec goes through ObjectToNumber, so the value is converted whatever object type the list
// holds.
_numrec = (int) (BA.ObjectToNumber(_recs.Get((int) (0))));
_lcode = BA.ObjectToString(_recs.Get((int) (1)));
_rmoney = BA.ObjectToString(_recs.Get((int) (11)));
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_recs.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_recs.Get((int) (6))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_recs.Get((int) (7))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(_recs.Get((int) (8))));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(_recs.Get((int) (9))));
 };
 }else {
// No row: the scode field gets a new code, as in the SQLite branch.
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (2)));
 };
 };
_enabled_buttons();
return "";
}
/**
 * Raised through initializeGlobals just before activity_create, once per creation. It replaces
 * every view wrapper, both helpers, the cursor and lists, and resets the static state; _tcode is
 * cleared here and only afterwards copied from main._tcode by _activity_create.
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
mostCurrent._smoney = new spinners();
mostCurrent._category = new searchedit();
mostCurrent._areacode = new searchedit();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._srased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phone2 = new textedit();
mostCurrent._phone3 = new textedit();
mostCurrent._email = new textedit();
mostCurrent._postcode = new textedit();
mostCurrent._note = new textedit();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scode = new textedit();
mostCurrent._sname = new textedit();
mostCurrent._addr1 = new textedit();
mostCurrent._addr2 = new textedit();
mostCurrent._addr3 = new textedit();
mostCurrent._phone1 = new textedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
_numrec = 0;
_ok = false;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
_lcode = "";
_tcode = "";
_rmoney = "";
return "";
}
/**
 * Sets _ok true when the typed code is free or belongs to the loaded row, false when another row
 * already has it. Example: _numrec 5 and the row with this code has Number 5, so true; Number 7,
 * so false. For a new card (_numrec 0) any existing row with the code gives false.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _recs = null;
_recs = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._databasetype) { 
// Uses scode's current text, not _tcode, so an edited code is the one checked.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [CardA] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From CardA Where Code = '"+_sqltext(mostCurrent._scode._text())+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_recs.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// _val converts the stored Number before the compare; an absent row (size 1 or less) means the
// code is free.
if (mostCurrent._cl1._val(_recs.Get((int) (0)))==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cl1._val(_recs.Get((int) (0)))!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Holds no process-wide state for this module and returns at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal built by
 * concatenation. Example: a'b becomes a''b. null is returned as null.
 */
private static String _sqltext(String _value) {
if (_value == null) {
return null;
}
return _value.replace("'", "''");
}
/**
 * Validates and writes the card. An empty code is filled first; then a blank name or an empty
 * currency choice shows a message and clears _ok. Otherwise RMoney comes from the chosen currency,
 * _is_older checks the code, a row is created when _numrec is 0, and CardA is updated through the
 * path matching main._databasetype. A taken code shows a message, puts a new code in the field and
 * clears _ok, so the user must save again. Callers set _ok true first, since the name and currency
 * checks only clear it.
 */
public static String  _s_save() throws Exception{
main._acc_y _rec1 = null;
String _ldate = "";
_rec1 = new main._acc_y();
_ldate = "";
// LastDate is taken once at the start and stored with the row.
_ldate = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A blank code is replaced before the checks, so a card can be saved without typing one.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (2)));
 };
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم الحساب أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Account Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._smoney._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل العملة المعتمدة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type The Currency Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Relies on smoney's index matching _list_of_money, as built in _creating_card.
_rec1 = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _rec1.RMoney;
_is_older();
if (_ok) { 
// A new card first gets an empty row; its returned Number becomes _numrec and is the key for the
// update below and for later saves.
if (_numrec==0) { 
_numrec = mostCurrent._cl1._add_rec_empty((byte) (10),"CardA");};
if (mostCurrent._main._databasetype) { 
// SQLite path: column names and values are passed as parallel arrays in the same order; SType is
// always 2 and UserName comes from main.
mostCurrent._cl1._sqlite_data_update("CardA",new String[]{"SType","Code","Name","Category","Addr1","Addr2","Addr3","PostCode","AreaCode","Money","RMoney","Note","Phone1","Phone2","Phone3","UserName","LastDate"},new String[]{BA.NumberToString(2),mostCurrent._scode._text(),mostCurrent._sname._text(),mostCurrent._category._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._postcode._text(),mostCurrent._areacode._text(),mostCurrent._smoney._selecteditem(),_rmoney,mostCurrent._note._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._main._users_username,_ldate}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// Other path: the SET clause is built as text with each value passed through _sqltext; both paths
// write the same columns to the row whose Number is _numrec.
mostCurrent._cl1._data_update("CardA","SType = 2, Code = '"+_sqltext(mostCurrent._scode._text())+"', Name = '"+_sqltext(mostCurrent._sname._text())+"', Category = '"+_sqltext(mostCurrent._category._text())+"', "+"Addr1 = '"+_sqltext(mostCurrent._addr1._text())+"', "+"Addr2 = '"+_sqltext(mostCurrent._addr2._text())+"', "+"Addr3 = '"+_sqltext(mostCurrent._addr3._text())+"', PostCode = '"+_sqltext(mostCurrent._postcode._text())+"', AreaCode = '"+_sqltext(mostCurrent._areacode._text())+"', Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', "+"RMoney = '"+_sqltext(_rmoney)+"', Note = '"+_sqltext(mostCurrent._note._text())+"', Phone1 = '"+_sqltext(mostCurrent._phone1._text())+"', Phone2 = '"+_sqltext(mostCurrent._phone2._text())+"', Phone3 = '"+_sqltext(mostCurrent._phone3._text())+"', "+"UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_sqltext(_ldate)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// main._is_save is set after the CardA write, before references are updated.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Only a card that existed before this save, with a non-empty _lcode, has references to update:
// CardF columns Code1 and Code2 and Constants columns Code1 to Code14, each paired with a NumCode
// column, get the new code and name where that NumCode equals _numrec and the code is not empty.
if ((_lcode.equals("") == false) && mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cl1._data_update("CardF","Code1 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name1 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code1 <> '' And NumCode1 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("CardF","Code2 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name2 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code2 <> '' And NumCode2 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code1 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name1 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code1 <> '' And NumCode1 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code2 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name2 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code2 <> '' And NumCode2 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code3 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name3 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code3 <> '' And NumCode3 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code4 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name4 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code4 <> '' And NumCode4 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code5 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name5 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code5 <> '' And NumCode5 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code6 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name6 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code6 <> '' And NumCode6 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code7 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name7 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code7 <> '' And NumCode7 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code8 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name8 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code8 <> '' And NumCode8 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code9 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name9 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code9 <> '' And NumCode9 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code10 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name10 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code10 <> '' And NumCode10 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code11 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name11 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code11 <> '' And NumCode11 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code12 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name12 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code12 <> '' And NumCode12 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code13 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name13 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code13 <> '' And NumCode13 = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Constants","Code14 = '"+_sqltext(mostCurrent._scode._text())+"', "+"Name14 = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Code14 <> '' And NumCode14 = "+BA.NumberToString(_numrec));
 }else if(_lcode.equals("") == false && mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code3","Name3"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code3] <> '' And [NumCode3] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code4","Name4"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code4] <> '' And [NumCode4] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code5","Name5"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code5] <> '' And [NumCode5] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code6","Name6"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code6] <> '' And [NumCode6] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code7","Name7"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code7] <> '' And [NumCode7] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code8","Name8"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code8] <> '' And [NumCode8] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code9","Name9"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code9] <> '' And [NumCode9] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code10","Name10"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code10] <> '' And [NumCode10] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code11","Name11"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code11] <> '' And [NumCode11] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code12","Name12"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code12] <> '' And [NumCode12] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code13","Name13"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code13] <> '' And [NumCode13] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Code14","Name14"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code14] <> '' And [NumCode14] = "+BA.NumberToString(_numrec));
 };
// The saved code becomes both the loaded code and the code to reload, so the next save propagates
// changes and _fill_card would find this row.
_lcode = mostCurrent._scode._text();
_tcode = mostCurrent._scode._text();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز الحساب المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Account Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// The replacement code comes from the same source as a new card's code; _ok false tells callers
// the save did not happen.
mostCurrent._scode._settext(mostCurrent._cl2._read_scode((int) (2)));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Runs the close prompt and returns whether the activity was finished. With main._users_check[3]
 * set, a Yes/Cancel/No box appears: Yes saves first, Cancel keeps the screen, No closes without
 * saving; a failed save leaves _ok false, so the screen stays open. Without the flag the activity
 * finishes at once. The result also goes into _b_exit.
 */
public static boolean  _sub_close() throws Exception{
int _erros = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
_erros = 0;
if (mostCurrent._main._xlang==0) { 
_erros = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_erros = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_erros==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_erros==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
_b_exit = _ok;
 // Finish runs only when neither Cancel nor a failed save cleared _ok.
 if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
