/*
 * Shows a settings screen for server connection details (host, database, user, password, and a
 * MySql or Sql Server choice), then either saves them to a local SQLite table or runs a connection
 * test. The Activity lifecycle methods drive the BA runtime. onCreate sets up an empty BALayout,
 * WaitForLayout polls until it has a size, and afterFirstLayout builds the activity BA, runs
 * _globals to allocate the view wrappers and raises activity_create, which loads the layout and
 * fills the fields from main._hosting. The static fields mostCurrent and processBA are shared by
 * every instance and by the static event subs, which reach views through mostCurrent. Button
 * clicks copy the fields back into main._hosting before saving or testing.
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

/**
 * Static state outlives single instances: isFirst turns false after the first activity_create, so
 * later instances reuse processBA and pass false as FirstTime.
 */
public class frmhosting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; delayed runnables check it so they
	 * ignore an instance that is no longer in front.
	 */
	public static frmhosting mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs only once per onCreate; each onCreate resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate: the window gets no title bar and the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance that is not finishing can still be collected; if it survives, a
     * later onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations instead finish the instance kept in previousOne, unless that instance is this
		// one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmhosting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmhosting).");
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
		mostCurrent = this;
        // Cleared so nothing reaches the old activity BA until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity; this method schedules the first poll itself, 5 ms
        // later, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. A run at width 0 reposts itself; a
	 * later run that sees 1080x1920 pins those sizes into the layout params and calls
	 * afterFirstLayout.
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
			// Copies the measured size into the layout params, so from here on the layout keeps
			// these fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the poll waited; the older one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmhosting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created on this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmhosting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (through main's static method) and then this screen's _globals are set
        // up before activity_create, which uses the wrappers and _cl1 that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmhosting) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and cleared only afterwards, so only the first creation
        // in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened another activity; resume is raised only if this instance
		// is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmhosting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and up, so the options menu is rebuilt and picks up items
        // the event subs added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are only collected here; they become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub exists; reflection
            // failures are just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            // On API 11 and up, items marked addToBar get setShowAsAction(1),
				            // called by reflection.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);                            
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so a click raises the lower-case name with
			// _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This fixed id raises activity_actionbarhomeclick and is consumed. Other items go to the
        // default handling, though items built above never arrive here because their listener
        // consumes the click.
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
       // Raised only when the sub exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender. Returning true consumes the click, so
			// onOptionsItemSelected does not also run.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmhosting.class;
	}
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
     * not yet checked; each is filled on the first matching key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is consumed at once and its keypress event is raised later
			// through the handler. Other keys are handled synchronously and fall through to the
			// system when runDirectly returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False on Back finishes
		 * the activity. For example, false for Back closes the screen, while false for Volume Up
		 * lets the system act.
		 */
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as keypress: a null or true result consumes the key-up.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has created _activity skips the event and all of this
        // bookkeeping.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmhosting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, pending WaitForLayout and ResumeMessage runs return early.
        mostCurrent = null;
        // Only a pause that is not finishing remembers this instance, so a following onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is static, so any instance's destroy clears it, even when it pointed to
		// another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume after onCreate, where afterFirstLayout raises
        // activity_resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) {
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
			// The message is dropped if another instance became current, or if this one paused
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmhosting) Resume **");            
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // processBA receives the full result first; hooks then get only the two codes, without the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	// Each permission raises its own activity_permissionresult event, carrying the name and
	// whether its grant result is 0, Android's granted value.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
public static void initializeProcessGlobals() {
    try {
        // Finds this package's main class by name and calls its static initializeProcessGlobals;
        // any failure, including a missing class, is rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hostname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _databasename = null;
public anywheresoftware.b4a.objects.EditTextWrapper _username = null;
public anywheresoftware.b4a.objects.EditTextWrapper _password = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _option1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _option2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn03 = null;
/**
 * Used for the connection test: activity_create calls its _initialize and btn03 calls its
 * _open_database.
 */
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.main _main = null;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
public net.zalnetro.cashwallet.files _files = null;
public net.zalnetro.cashwallet.starter _starter = null;
public net.zalnetro.cashwallet.frmnew _frmnew = null;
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
 * Loads L_Hosting and applies main's colors, then chooses texts by main._xlang: 0 selects the
 * Arabic texts, any other value English.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Hosting",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._cl1._initialize(processBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("مزامنة قاعدة البيانات"));
mostCurrent._hostname.setHint("إسم الخادم");
mostCurrent._databasename.setHint("إسم قاعدة البيانات");
mostCurrent._username.setHint("إسم المستخدم");
mostCurrent._password.setHint("كلمة المرور");
mostCurrent._btn01.setText(BA.ObjectToCharSequence("حفظ"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("إغلاق"));
mostCurrent._btn03.setText(BA.ObjectToCharSequence("التحقق من الإتصال بالخادم"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Database Synchronization"));
mostCurrent._hostname.setHint("Host Name");
mostCurrent._databasename.setHint("Database Name");
mostCurrent._username.setHint("User Name");
mostCurrent._password.setHint("Password");
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Save"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Close"));
mostCurrent._btn03.setText(BA.ObjectToCharSequence("Verify Connection To Server"));
 };
mostCurrent._option1.setText(BA.ObjectToCharSequence("MySql"));
mostCurrent._option2.setText(BA.ObjectToCharSequence("Sql Server"));
mostCurrent._password.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
// Fields start from main._hosting. Values that btn03 copied there without saving will reappear
// when the screen is created again in the same process.
mostCurrent._hostname.setText(BA.ObjectToCharSequence(mostCurrent._main._hosting.HostName));
mostCurrent._databasename.setText(BA.ObjectToCharSequence(mostCurrent._main._hosting.DatabaseName));
mostCurrent._username.setText(BA.ObjectToCharSequence(mostCurrent._main._hosting.UserName));
mostCurrent._password.setText(BA.ObjectToCharSequence(mostCurrent._main._hosting.Password));
// SType 0 checks MySql and any other value checks Sql Server, so exactly one box starts checked.
mostCurrent._option1.setChecked(mostCurrent._main._hosting.SType==0);
mostCurrent._option2.setChecked(mostCurrent._main._hosting.SType!=0);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn01_click() throws Exception{
// The success toast is shown only if _s_save returns without throwing.
_s_save();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn02_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn03_click() throws Exception{
// Copies the fields into main._hosting without writing them to the database, then asks _cl1 to
// connect. Only success shows a toast here; a false result shows nothing.
_read_fields();
if (mostCurrent._cl1._open_database()) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الإتصال بالخادم بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Connection Succeeded"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hostname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._databasename = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._password = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._option1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._option2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn03 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
return "";
}
public static String  _option1_checkedchange(boolean _checked) throws Exception{
// The two boxes act as a radio pair: checking one unchecks the other and vice versa. The change
// this causes fires the other box's handler, which sets this box to the value it already has;
// setChecked reports no change then, so the chain stops.
mostCurrent._option2.setChecked(anywheresoftware.b4a.keywords.Common.Not(_checked));
return "";
}
public static String  _option2_checkedchange(boolean _checked) throws Exception{
mostCurrent._option1.setChecked(anywheresoftware.b4a.keywords.Common.Not(_checked));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _read_fields() throws Exception{
// Text fields are trimmed, but the password is kept exactly as typed, spaces included.
mostCurrent._main._hosting.HostName = mostCurrent._hostname.getText().trim();
mostCurrent._main._hosting.DatabaseName = mostCurrent._databasename.getText().trim();
mostCurrent._main._hosting.UserName = mostCurrent._username.getText().trim();
mostCurrent._main._hosting.Password = mostCurrent._password.getText();
// SType becomes 0 when MySql is checked and 1 otherwise.
if (mostCurrent._option1.getChecked()) { 
mostCurrent._main._hosting.SType = (int) (0);
 }else {
mostCurrent._main._hosting.SType = (int) (1);
 };
return "";
}
public static String  _s_save() throws Exception{
_read_fields();
// Opens Database.db in main._dblocation with create-if-necessary set true.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// The UPDATE has no WHERE clause, so every row of ConnectionToServer gets these values; if the
// table has no rows, nothing is stored. Values are bound as parameters in column order.
mostCurrent._main._sqldb.ExecNonQuery2("Update [ConnectionToServer] Set [HostName] = ?, [DatabaseName] = ?, [UserName] = ?, [Password] = ?, [SType] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._main._hosting.HostName),(Object)(mostCurrent._main._hosting.DatabaseName),(Object)(mostCurrent._main._hosting.UserName),(Object)(mostCurrent._main._hosting.Password),(Object)(mostCurrent._main._hosting.SType)}));
// The database is closed after each save, so every save opens it again.
mostCurrent._main._sqldb.Close();
return "";
}
}
