/*
 * Runs an Android screen, on the B4A runtime, for entering and editing one revenue card stored in
 * the CardF table. The lifecycle methods turn Android callbacks into named events that reach the
 * static _activity_* handlers further down. On creation, _globals resets the shared state.
 * _activity_create then opens the database, _creating_card builds the form in code, and _fill_card
 * loads either defaults or the CardF row whose Number equals _numrec. Saving runs _btn_save_click,
 * then _s_save, which requires both account codes, then _ss_save, which backs out the stored
 * card's postings through cl4._make_hr, rewrites the row and posts the new amounts. Static fields
 * such as _numrec, _code1, _code2 and _ok carry the card between these handlers, and SQLite and
 * the backend reached through cl1 are handled in parallel branches.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Full-screen Activity without a title bar. Widget and card state live in static fields reached
 * through mostCurrent, so the static handlers below never use this directly.
 */
public class frmn105 extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause. The static handlers below dereference it without a null check, so they depend on an
	 * instance being current when events are raised.
	 */
	public static frmn105 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops a second run of
	 * afterFirstLayout for the same creation. onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static runtime shared by all instances of this screen. It is built in onCreate while isFirst
	 * is true, and raises events, runs hooks and tracks whether the screen is paused.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this layout. It stays null until afterFirstLayout creates it,
     * which is how onResume tells a pending creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Entries gathered by addMenuItem before the options menu is built. It stays null when nothing
     * was added, and onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * two copies of the screen do not stay alive, and the weak reference still lets that instance
     * be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True until the first activity_create has been raised. It decides whether onCreate builds
     * processBA and is passed to activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    
/**
 * Cached answer to whether an activity_keypress sub exists. It is null until the first key press
 * and reused afterwards, so the lookup is done once per instance.
 */
private Boolean onKeySubExist = null;
/**
 * Same caching for activity_keyup, filled on the first onKeyUp.
 */
private Boolean onKeyUpSubExist = null;
	public Common __c = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public ScrollViewWrapper _scrollview1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _l_header = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
/**
 * Custom input controls that _creating_card adds to scrollview1's panel in code. Their event
 * prefixes (SDate, SMoney, Name1 and so on) route events such as Name1_TextChanged to the handlers
 * of this class.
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
 * Captions created in _creating_card. They copy lbl1's styling and also serve as the hint texts of
 * their inputs.
 */
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
/**
 * Helper objects. _activity_create initializes them before using them to open the database, read
 * dates and lists, and post amounts.
 */
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Outcome flag shared by the save and close flows. A flow sets it true at the start; a Cancel
 * answer or a failed account check in _s_save clears it, and the caller reads it afterwards to
 * decide whether to go on.
 */
public static boolean _ok = false;
public SQL.CursorWrapper _cur1 = null;
public List _sqllist = null;
/**
 * Number of the CardF row being edited. 0 marks a card not stored yet, and _ss_save replaces it
 * with the number of the row it adds.
 */
public static int _numrec = 0;
/**
 * NumB value written with the card. It is derived from the new reference number when a fresh card
 * is filled, or read from the stored row when one is loaded.
 */
public static int _numb = 0;
/**
 * Currency entries read in _creating_card, in the same order as the items added to smoney.
 * _smoney_itemclick relies on that order to map a selected index back to an entry.
 */
public List _list_of_money = null;
/**
 * True once _sub_close has approved closing. While it is set, _activity_keypress stops
 * intercepting the back key.
 */
public static boolean _b_exit = false;
/**
 * RMoney value of the chosen currency, kept beside the card and written to the RMoney column.
 */
public static String _rmoney = "";
/**
 * Account codes chosen in name1 and name2. They are updated by the lookups' TextChanged events and
 * by _fill_card, and _s_save refuses to store the card while either is empty.
 */
public static String _code1 = "";
public static String _code2 = "";
/**
 * References to the app's other modules. Only main is read in this class, for colors, images,
 * language, user settings and the shared database handle.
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
public net.zalnetro.cashwallet.frma205 _frma205 = null;
public net.zalnetro.cashwallet.frma206 _frma206 = null;
public net.zalnetro.cashwallet.frmn206 _frmn206 = null;
public net.zalnetro.cashwallet.users _users = null;
public net.zalnetro.cashwallet.constants _constants = null;

/**
 * Returns this class itself. _creating_card passes it to each custom control's _initialize
 * together with that control's event prefix.
 */
public static Class<?> getObject() {
		return frmn105.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation, the shared runtime is built, this class's subs are registered so
        // named events can find them, and the display density is handed to the layout code.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn105");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On later creations, an earlier instance kept in previousOne is finished unless it is
			// already gone or is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn105).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView further down, because Android refuses
        // feature requests once content is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Taking over mostCurrent here makes WaitForLayout and afterFirstLayout ignore older
        // instances. The shared activityBA link stays null until afterFirstLayout sets a new one.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Creation continues asynchronously: no handler of this class runs until WaitForLayout
        // sees a measured size.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the wait loop is posted here after 5 ms. Otherwise
        // wl stays with the helper it was handed.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself with a 5 ms delay while the layout width is still 0. After that it writes
	 * the measured size into the layout params and calls afterFirstLayout once. It returns early
	 * when layout has already completed or no instance is current.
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
			// Stores the measured pixel height and width in the layout params, replacing whatever
			// sizing mode they held.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation on the UI thread: builds activityBA, runs the globals, raises
	 * activity_create and then activity_resume. It returns at once if a newer instance has become
	 * mostCurrent meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn105");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn105", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before this screen's globals event resets its
        // fields through _globals. Both must precede activity_create, because that handler works
        // on the objects _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn105) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has received it, so the handler sees true
		// just on the first creation in the process.
		isFirst = false;
		// Checked again because the create handler runs app code and onPause may have cleared
		// mostCurrent in the meantime. In that case the resume event is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn105) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
        // menu with any items added during create. A failure is only printed.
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
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection keeps this running on releases without ActionBar, where the exception is
            // just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over building the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go into the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the runtime's locale before the listener is
			// created, so a click is raised as <lower-cased name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up icon is reported as activity_actionbarhomeclick and consumed. Other items fall
    // to the default handler, since regular items already have their own click listeners.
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
	 * Listener attached to each menu entry. It raises <eventName>_click with the item's title as
	 * sender and reports the click as handled.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hooks get the first chance at the key. A true result consumes it before any event is
		// raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is handled in a later message, and onKeyDown reports it
			// consumed at once. Any finish then comes from HandleKeyDelayed.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the event's answer decides whether
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Raises activity_keypress and turns its answer into key handling. A null or true answer
	  * consumes the key; false for the back key finishes the screen; false for another key lets
	  * the default handling run. For example, when the user picks Cancel in the close prompt,
	  * _activity_keypress returns true and the card stays open.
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
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			// Same pattern as onKeyDown for activity_keyup, without the special handling of the
			// back key.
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
		@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Stores the new intent so later getIntent calls return it, then lets the hooks see
			// it.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		@Override 
		public void onPause() {
			super.onPause();
            // _activity is still null while creation waits for layout. No event has been raised
            // yet, so pause handling is skipped.
            if (_activity == null)
                return;
			// Open message boxes are dismissed before activity_pause is raised; that event reaches
			// _activity_pause, which closes the database handle.
			anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (frmn105) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs return early.
            mostCurrent = null;
            // An instance paused without finishing is remembered so the next onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}

		@Override
		public void onDestroy() {
            super.onDestroy();
			// A destroyed instance no longer needs to be finished by a later onCreate, so the
			// reference is dropped.
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
        @Override 
		public void onResume() {
			super.onResume();
            // Becomes current again. The resume event is posted instead of raised directly, so it
            // runs after this callback returns.
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	ResumeMessage rm = new ResumeMessage(mostCurrent);
            	BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
         /**
          * Holds the Activity weakly so a queued message does not keep a destroyed instance alive.
          * The event is dropped when no instance is current or another one has taken over.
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
                BA.LogInfo("** Activity (frmn105) Resume **");
		          processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
        }
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
			 Intent data) {
			// Results go first to the runtime's dispatcher. The hooks then receive only the
			// request and result codes, without the data intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
		/**
		 * Raises the globals event, which reaches _globals and resets this screen's fields.
		 */
		private static void initializeGlobals() {
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
            // One activity_permissionresult event is raised per requested permission. A grant
            // result of 0 is PackageManager.PERMISSION_GRANTED, so the flag is true for granted
            // permissions only. The loop assumes grantResults is at least as long as permissions.
            for (int i = 0;i < permissions.length;i++) {
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
            
        }

/**
 * Looks up the package's main class by name and calls its static initializeProcessGlobals through
 * reflection. Any failure is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen once the layout is measured: loads L_FrmCard3, applies colors and the title,
 * readies the helpers, opens the database, then builds and fills the form. _firsttime is not read,
 * so these steps run the same way on a recreation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic texts and any other value selects English. The same test recurs
// throughout this class.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة إيرادات"));}
else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Revenues"));};
// The header repeats the title between asterisks, for example "* Revenues *".
mostCurrent._l_header.setText(BA.ObjectToCharSequence("* "+mostCurrent._l_title.getText()+" *"));
// The helpers must be initialized before the database calls and _creating_card use cl1 and cl2,
// and before saving uses cl4.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// The card to show comes from main._t_numrec. A value of 0 is treated as an unsaved card when
// _ss_save runs.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._l_header.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._main._headbackcolor).getObject());
// Button images are chosen by position in main._images_service: 3 for close, 0 for new, 12 for
// save.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// With databasetype true, the SQLite handle is reopened when it is not initialized. With false,
// cl1._open_database must succeed, or the screen finishes before the form is built.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else {
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };};
// sf must be ready before the form is filled, because the SolM handler and saving both call
// sf._vvvvvvv6.
mostCurrent._sf._initialize(processBA);
// _creating_card runs first so the controls exist when _fill_card writes into them. Passing true
// makes _fill_card apply the user's default currency, rate and accounts.
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Clears the exit flag so the back key goes through the close prompt again.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When back is pressed before a close was approved, runs _sub_close and returns its inverse. That
 * is true (key consumed, screen stays) when the user cancels, and false when closing goes ahead,
 * so HandleKeyDelayed also finishes. Other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Closes main._sqldb on pause, whatever the database type. _activity_resume reopens the SQLite
 * handle when IsInitialized reports false.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the open logic of _activity_create. It also runs right after create, when the SQLite
 * handle is already open and the check skips reopening it.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else {
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };};
return "";
}
/**
 * Clears _b_exit before asking, then stores whether closing was approved. A cancelled close leaves
 * it false, so the back key still prompts.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Starts a blank card after optionally offering to save the current one. users_check[0] decides
 * whether the Yes/Cancel/No prompt appears. Cancel, or a save that fails its account check, keeps
 * the current card; otherwise _numrec becomes 0, so the next save adds a new row.
 */
public static String  _btn_new_click() throws Exception{
int _aa = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_aa = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_aa = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_aa==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
// Yes saves first. _s_save clears _ok when an account is missing, which also blocks the new card.
if (_aa==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
_numrec = (int) (0);
// When users_check[24] is true, false is passed, so the current card's currency, rate and accounts
// carry over to the new card instead of the user's defaults.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// The toast appears only when _s_save left _ok true. _xlang values other than 0 and 1 get no
// toast.
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);}
else {
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);};};
return "";
}
/**
 * Creates the captions and custom inputs in code and sets up lookups for the two accounts, the
 * reference and the note. It stacks these controls down scrollview1's panel, using edtext1/edtext2
 * and lbl1/lbl2 from the layout as size and position templates. cl1._screenmod chooses one field
 * per row when true, or pairs of fields per row when false. Finally it sizes the panel to the
 * stacked height and fills the category and currency lists.
 */
public static String  _creating_card() throws Exception{
int _ht = 0;
int _hr = 0;
int _margin1 = 0;
int _margin2 = 0;
int _i = 0;
main._acc_y _am = null;
// Each control is initialized with the prefix used for its events; for example, Name1 routes its
// text changes to _name1_textchanged.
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
// The account lookups get 2 as their last argument and the reference and note lookups get 1. The
// colors differ: yellow for the main account, light green for the sub account, cyan for the
// others.
mostCurrent._name1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._payment._initialize(mostCurrent.activityBA,getObject(),"Payment");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._note._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Note",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._refdate._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"RefDate",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم المرجع"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ الإيراد"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("نوع الفئة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("عملة الإيراد"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("الحساب المالي"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("الحساب الفرعي"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("المرجع"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("ملاحظات"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
// The main-account lookup reads CardA rows with SType = 1, and the sub-account lookup reads rows
// with SType = 2. The two numbers 15%x and 70%x minus 10dip add up to the 85%x minus 10dip given
// to the single-column reference and note lookups.
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// Reference and note suggestions come from CardF rows filtered by CodeInv = 1, while this screen
// stores its own cards with CodeInv 4.
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
// Two-column mode narrows the lookups: 15%x plus 45%x minus 10dip, matching the 60%x minus 10dip
// of the reference and note lists.
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
 // Arabic layout: fields are placed from the edtext1/lbl1 templates
_ht = mostCurrent._edtext1.getTop();
// _hr is the row step: edtext1's top plus its height. With a top of 10 px and a height of 40 px,
// rows start at 10, 60, 110 and so on.
_hr = (int) (_ht+mostCurrent._edtext1.getHeight());
// _margin1 and _margin2 place the second pair in a two-column row. For example, with lbl1 at 70%x
// and edtext1 at 5%x, that field goes at 45%x and its caption at 30%x, each 25%x inward from its
// template.
_margin1 = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_margin2 = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// One field per row. Each input takes edtext1's box, each caption takes lbl1's box, and _ht moves
// down by _hr after every row.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
// The panel inside scrollview1 is wrapped as an ActivityWrapper because the custom controls'
// _addtoactivity takes that type.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
// Rate and currency share a row. SolM gets 20%x at the template's left edge, and SMoney gets the
// rest, starting 21%x in, which leaves a 1%x gap.
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_ht,(int) (mostCurrent._edtext1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
 }else {
// Two fields per row. The first field sits at _margin1 with its caption at lbl1, and the second at
// edtext1 with its caption at _margin2, so _ht advances once per pair.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_margin2,_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// SolM at 10%x and SMoney at 14%x, placed 11%x in, fit the 25%x column with 1%x between them.
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_margin2,_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_margin2,_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
 };
// Reference and note take the full template width in both modes.
mostCurrent._refdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ht,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_ht,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ht = (int) (_ht+_hr);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Ref. No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Revenues Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Financial Account"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Sub Account"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Revenues"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Reference"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Comments"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
 // English layout: fields are placed from the edtext2/lbl2 templates
_ht = mostCurrent._edtext1.getTop();
// As in the other branch, _ht starts at edtext1's top, while the row step here adds edtext2's
// height.
_hr = (int) (_ht+mostCurrent._edtext2.getHeight());
// Mirrored margins for left-to-right text. With lbl2 at 2%x and 20%x wide, the second field starts
// at 73%x and its caption at 53%x.
_margin1 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_margin2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
if (mostCurrent._cl1._screenmod(mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
// Mirror of the other language's currency row. SMoney fills the left part up to 21%x short of the
// right edge, and SolM takes the last 20%x.
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,(int) (mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
 }else {
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_margin2,_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// SMoney gets 14%x at _margin1 and SolM gets 10%x at 15%x past it, again with a 1%x gap.
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+_margin1),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_margin2,_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_margin1,_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_margin2,_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
 };
mostCurrent._refdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ht,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_ht,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ht = (int) (_ht+_hr);
 };
// The captions copy lbl1's text size and typeface, so the code-created labels match the designed
// template in both languages.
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
// Input text sizes follow edtext1 in both languages.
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
// Length limits handed to the controls: 255 for the note, 15 for the reference number, 12 for rate
// and amount, 50 for the accounts, 100 for the reference. Payment also switches to decimal input.
mostCurrent._note._settextlength((int) (255));
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._name1._settextlength((int) (50));
mostCurrent._name2._settextlength((int) (50));
mostCurrent._payment._settextlength((int) (12));
mostCurrent._refdate._settextlength((int) (100));
mostCurrent._payment._setinputtype(mostCurrent._payment._input_type_decimal_numbers());
// The hints reuse the caption texts, so they follow the chosen language.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._name1._sethint(mostCurrent._label5.getText());
mostCurrent._name2._sethint(mostCurrent._label6.getText());
mostCurrent._payment._sethint(mostCurrent._label7.getText());
mostCurrent._refdate._sethint(mostCurrent._label9.getText());
mostCurrent._note._sethint(mostCurrent._label10.getText());
// The panel height becomes the total stacked height, which sets how far scrollview1 can scroll.
mostCurrent._scrollview1.getPanel().setHeight(_ht);
// Currencies come from cl2._read_money(0), and categories from the Category column of CardZ
// through cl2._read_text.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
mostCurrent._category._addall(mostCurrent._cl2._read_text("CardZ","Category",(int) (1)));
{
final int step218 = 1;
// Adds the SMoney of each entry in list order. An empty list gives a limit of -1, so no items are
// added.
final int limit218 = (int) (mostCurrent._list_of_money.getSize()-1);
for (_i = (int) (0) ; (step218 > 0 && _i <= limit218) || (step218 < 0 && _i >= limit218); _i = ((int)(0 + _i + step218)) ) {
_am = new main._acc_y();
_am = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_am.SMoney);
 }
};
return "";
}
/**
 * The Save button follows main._new_edit, and the New button follows entry 83 of
 * main._users_checkl. This runs after filling and after saving.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (83)]);
return "";
}
/**
 * Resets the form for a new card. If a CardF row with Number equal to _numrec exists, it then
 * overwrites the fields from that row. _first true also reloads the user's default rate, currency
 * and both accounts; false keeps whatever the form holds for those.
 */
public static String  _fill_card(boolean _first) throws Exception{
List _li = null;
if (_first==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._name1._settext(mostCurrent._main._users_name1);
_code1 = mostCurrent._main._users_code1;
mostCurrent._name2._settext(mostCurrent._main._users_name3);
_code2 = mostCurrent._main._users_code3;
 };
// A fresh reference number comes from cl2._read_numb_cardf(4), and _numb is parsed from it, so
// text 12 gives 12. Text that is not a number makes Double.parseDouble throw. A stored row
// replaces both values.
mostCurrent._numinv._settext(BA.NumberToString(mostCurrent._cl2._read_numb_cardf((byte) (4))));
mostCurrent._payment._settext(BA.NumberToString(0));
_numb = (int) (Double.parseDouble(mostCurrent._numinv._text()));
// The date defaults to today as formatted by cl1._get_date; reference and note start empty.
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(DateTime.getNow()));
mostCurrent._refdate._settext("");
mostCurrent._note._settext("");
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite path reads the row by column name. When no row matches, the defaults set above stay,
// and the cursor is closed either way.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardF] Where [Number] = "+BA.NumberToString(_numrec))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// SolM is formatted with no minimum integer digits, at most main._users_digits decimals, no
// minimum decimals and no grouping, so 3.5 stays 3.5 without trailing zeros.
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
// The other backend returns a list whose item 1 is the first row, so a size above 1 means a match.
// Row values are read by position: 1 Date, 2 NumB, 3 NumInv, 7 Payment, 8 Category, 10 Code1, 11
// Name1, 13 Code2, 14 Name2, 15 RefDate, 17 Money, 18 RMoney, 19 SolM, 20 Note.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
_li = new List();
_li.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_numb = (int) (BA.ObjectToNumber(_li.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_li.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_li.Get((int) (1))));
_rmoney = BA.ObjectToString(_li.Get((int) (18)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_li.Get((int) (17)))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_li.Get((int) (19))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(BA.ObjectToString(_li.Get((int) (8)))));
mostCurrent._name1._settext(BA.ObjectToString(_li.Get((int) (11))));
_code1 = BA.ObjectToString(_li.Get((int) (10)));
mostCurrent._name2._settext(BA.ObjectToString(_li.Get((int) (14))));
_code2 = BA.ObjectToString(_li.Get((int) (13)));
mostCurrent._payment._settext(BA.ObjectToString(_li.Get((int) (7))));
mostCurrent._note._settext(BA.ObjectToString(_li.Get((int) (20))));
mostCurrent._refdate._settext(BA.ObjectToString(_li.Get((int) (15))));
 };
 };
// The buttons are refreshed, and the current codes are handed to the two account lookups through
// _set_temp_id.
_enabled_buttons();
mostCurrent._name1._set_temp_id(_code1);
mostCurrent._name2._set_temp_id(_code2);
return "";
}
/**
 * Creates fresh wrappers and helpers and resets the static card state, so a recreated screen does
 * not start with the previous instance's codes or record number. It runs before _activity_create,
 * through initializeGlobals.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._l_header = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_save = new ButtonWrapper();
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
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
_ok = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._sqllist = new List();
_numrec = (int) (0);
_numb = (int) (0);
mostCurrent._list_of_money = new List();
_b_exit = false;
_rmoney = "";
_code1 = "";
_code2 = "";
return "";
}
/**
 * The Name1 lookup reports the chosen account's id, which becomes _code1. The displayed text is
 * not used here.
 */
public static String  _name1_textchanged(String _id,String _text) throws Exception{
_code1 = _id;
return "";
}
/**
 * Same for the sub account: the reported id becomes _code2.
 */
public static String  _name2_textchanged(String _id,String _text) throws Exception{
_code2 = _id;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Refuses to save without both account codes. It shows a message in the chosen language and clears
 * _ok, and checks the main account first, so with both codes missing only that message appears.
 * Otherwise it writes through _ss_save, refreshes the buttons and sets main._is_save.
 */
public static String  _s_save() throws Exception{
if ((_code1).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب المالي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Financial Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ 
if ((_code2).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب الفرعي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Sub Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// main._is_save is set only after _ss_save has returned without throwing.
_ss_save();
_enabled_buttons();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
 }};
return "";
}
/**
 * Reads the entry at the spinner's selected index instead of _index, relying on list_of_money and
 * the spinner sharing the same order. It then sets _rmoney and puts that currency's SolM into the
 * rate field.
 */
public static String  _smoney_itemclick(int _index,Object _value) throws Exception{
main._acc_y _am = null;
_am = new main._acc_y();
_am = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _am.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_am.SolM));
return "";
}
/**
 * When sf._vvvvvvv6 gives 0 for the new text, the rate is set back to 1, so a rate reading as 0 is
 * replaced straight away.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._sf._vvvvvvv6(_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Writes the card and keeps the posted balances in step. It reverses the old postings with negated
 * amounts, creates the row if needed, refreshes account numbers and names from CardA, updates the
 * CardF row with CodeInv 4, and posts the new amounts. The reversal must come before the update,
 * because it reads the old values from that same row.
 */
public static String  _ss_save() throws Exception{
int _nameno1 = 0;
int _nameno2 = 0;
String _today = "";
List _li = null;
_today = mostCurrent._cl1._get_date(DateTime.getNow());
 // reverse the balances of the previously stored card before saving it again
if (_numrec>0) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// The flag pairing follows the stored CodeInv. For 1 or 4, Code1 gets true and Code2 false, as in
// the new posting at the end; other codes swap them. For example, an old payment of 100 is passed
// as -100 before the new amount is posted.
if (mostCurrent._cur1.GetInt("CodeInv")!=1 && mostCurrent._cur1.GetInt("CodeInv")!=4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// Same reversal on the other backend, reading CodeInv at position 4, Payment at 7, SolM at 19,
// Money at 17 and the codes at 10 and 13.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
_li = new List();
_li.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_li.Get((int) (4)))!=1 && mostCurrent._cl1._val(_li.Get((int) (4)))!=4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_li.Get((int) (7))),mostCurrent._cl1._val(_li.Get((int) (19))),BA.ObjectToString(_li.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_li.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_li.Get((int) (7))),mostCurrent._cl1._val(_li.Get((int) (19))),BA.ObjectToString(_li.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_li.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_li.Get((int) (7))),mostCurrent._cl1._val(_li.Get((int) (19))),BA.ObjectToString(_li.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_li.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_li.Get((int) (7))),mostCurrent._cl1._val(_li.Get((int) (19))),BA.ObjectToString(_li.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_li.Get((int) (13))));
 };
 };
 };
if (_numrec==0) { 
// A new card first gets an empty CardF row, and its number becomes _numrec. The update below
// targets that row, and a second save of the same card reverses this save's postings.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (1),"CardF");
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The account's stored number and name are looked up in CardA by code, and name1's text is
// refreshed. SQLite binds the code as a parameter, while the other backend escapes it with
// _sqltext.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code1})));
mostCurrent._cur1.setPosition((int) (0));
_nameno1 = mostCurrent._cur1.GetInt("Number");
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqltext(_code1)+"'",anywheresoftware.b4a.keywords.Common.False);
_li = new List();
_li.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nameno1 = (int) (BA.ObjectToNumber(_li.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_li.Get((int) (1))));
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code2})));
mostCurrent._cur1.setPosition((int) (0));
_nameno2 = mostCurrent._cur1.GetInt("Number");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_sqltext(_code2)+"'",anywheresoftware.b4a.keywords.Common.False);
_li = new List();
_li.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nameno2 = (int) (BA.ObjectToNumber(_li.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_li.Get((int) (1))));
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Payment and SolM are stored as the numbers sf._vvvvvvv6 reads from their text. NoInv is the
// fixed string Revenues, UserName is the current user, and LastDate is today.
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","Payment","Category","NumCode1","Code1","Name1","NumCode2","Code2","Name2","RefDate","Money","RMoney","SolM","Note","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(4),"Revenues",BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text())),mostCurrent._category._selecteditem(),BA.NumberToString(_nameno1),_code1,mostCurrent._name1._text(),BA.NumberToString(_nameno2),_code2,mostCurrent._name2._text(),mostCurrent._refdate._text(),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),mostCurrent._note._text(),mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// Text values are single-quoted after passing through _sqltext, while numbers are inserted
// unquoted.
mostCurrent._cl1._data_update("CardF","NumB = "+BA.NumberToString(_numb)+", "+"Date = '"+_sqltext(mostCurrent._sdate._dateassql())+"', "+"NumInv = '"+_sqltext(mostCurrent._numinv._text())+"', "+"CodeInv = 4, "+"NoInv = 'Revenues', "+"Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()))+", "+"Category = '"+_sqltext(mostCurrent._category._selecteditem())+"', "+"NumCode1 = "+BA.NumberToString(_nameno1)+", "+"Code1 = '"+_sqltext(_code1)+"', "+"Name1 = '"+_sqltext(mostCurrent._name1._text())+"', "+"NumCode2 = "+BA.NumberToString(_nameno2)+", "+"Code2 = '"+_sqltext(_code2)+"', "+"Name2 = '"+_sqltext(mostCurrent._name2._text())+"', "+"RefDate = '"+_sqltext(mostCurrent._refdate._text())+"', "+"Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', "+"RMoney = '"+_sqltext(_rmoney)+"', "+"SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", "+"Note = '"+_sqltext(mostCurrent._note._text())+"', "+"UserName = '"+_sqltext(mostCurrent._main._users_username)+"', "+"LastDate = '"+_sqltext(_today)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// New postings use the entered payment and rate for the chosen currency, with true for Code1 and
// false for Code2.
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code1);
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code2);
return "";
}
/**
 * Prepares a value for a single-quoted SQL literal by doubling its quotes, so it's becomes it''s.
 * Null becomes an empty string.
 */
private static String _sqltext(String _s) {
if (_s == null) return "";
return _s.replace("'", "''");
}
/**
 * When users_check[3] is true, asks whether to save before closing. Cancel keeps the screen open,
 * Yes saves (a failed save also keeps it open), and No closes. Without that setting the screen
 * finishes directly. It returns _b_exit, which is true when the screen is finishing.
 */
public static boolean  _sub_close() throws Exception{
int _aa = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_aa = 0;
if (mostCurrent._main._xlang==0) { 
_aa = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_aa = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_aa==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_aa==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// _b_exit records the decision, so once closing is approved later back presses are no longer
// intercepted.
_b_exit = _ok;
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
}
