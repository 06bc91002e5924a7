/*
 * Shows a fullscreen screen with a header image, a title label and two link labels, and opens a
 * link in an external viewer when either link label is tapped. Android lifecycle callbacks are
 * forwarded to the static processBA, which raises named events that reach the static underscore
 * methods such as _activity_create and _l_web_click. Creation has two phases: onCreate installs an
 * empty BALayout and WaitForLayout polls until it has a size, then afterFirstLayout builds
 * activityBA and _activity, runs globals, and raises activity_create and activity_resume. The
 * static mostCurrent holds the live instance, and every static handler reads its views through it.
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

public class about extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage return
	 * early when it is null or points at another instance.
	 */
	public static about mostCurrent;
	/**
	 * Reset to false by each onCreate and set true by WaitForLayout once the layout is measured,
	 * so repeated polls never run afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised; it gates the one-time creation
	 * of processBA and is passed to activity_create as its first-time flag.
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
     * Weak reference to an instance that paused without finishing; a later non-first onCreate
     * finishes it, so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and loads its handler table;
		// later creations reuse the static one and instead finish a lingering paused instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.about");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps a recreated instance from finishing itself when previousOne
			// still points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features are requested before setContentView below, because Android rejects
		// requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Clears the shared activityBA link so it never points at a previous instance's BA while
        // this one waits for layout; afterFirstLayout installs the new link.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is handed to the starter helper; when it returns true the first poll is
        // posted here after 5 ms, otherwise this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, then pins the measured height
	 * and width into the layout params and runs afterFirstLayout exactly once.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if a newer instance has become current. The order matters: globals must run
	 * before activity_create because _globals creates the label wrappers that _activity_create
	 * initializes, and isFirst is flipped only after activity_create has seen it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.about");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can change while activity_create runs, for example
		// onPause sets it to null, and then the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API level 11 and above; any
        // failure is printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The list is created lazily; while it stays null onCreateOptionsMenu returns false and shows
	 * no menu.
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
				            // Items flagged addToBar are shown in the action bar through a
				            // reflective setShowAsAction call, done only on API level 11 and
				            // above.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);                            
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this one reserved item id is routed to activity_actionbarhomeclick; every other id
        // falls through to the platform handling.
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
       // The focus event is raised only when a handler for it exists, so screens without one skip
       // the dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return about.class;
	}
    /**
     * Caches the result of the handler lookup; null means it has not been asked yet, so the lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs first and can consume the key. On API level 18 and above Back is consumed
        // now and handled in a posted HandleKeyDelayed; other keys run at once and fall through to
        // the platform only when the handler returned false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled; false on Back finishes
		 * this screen, so a handler returning false for Back closes it.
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
			// Same rule as key presses: a null or true result from activity_keyup consumes the
			// key, and only false lets the platform see it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that first
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so nothing was created and the
        // pause events are skipped.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // previousOne is recorded only when the screen pauses without finishing, so a finished
        // instance is never killed again by the next onCreate.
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
        // activityBA is null on the first resume because afterFirstLayout raises activity_resume
        // itself; posting only when it exists keeps resume from being raised twice.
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
			// The posted resume is dropped if the screen paused before it ran or another instance
			// became current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");            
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

@Override
public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	// Raises one activity_permissionresult event per permission, pairing its name with a boolean
	// made by comparing its grant result with 0, Android's granted value.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Finds the main class by the package name plus ".main" and calls its initializeProcessGlobals by
 * reflection; any failure is rethrown as a RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_web = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_facebook = null;
public net.zalnetro.cashwallet.main _main = null;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
public net.zalnetro.cashwallet.files _files = null;
public net.zalnetro.cashwallet.starter _starter = null;
public net.zalnetro.cashwallet.frmnew _frmnew = null;
public net.zalnetro.cashwallet.frmhosting _frmhosting = null;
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
 * Loads the layout and background color, then initializes the four labels; only the two link
 * labels get event names, so only they raise clicks. The image label shows about.jpg from assets
 * as its background, and the title text depends on main._xlang, with the English text for any
 * value other than 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _h = 0;
mostCurrent._activity.LoadLayout("L_Welcome",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._img.Initialize(mostCurrent.activityBA,"");
mostCurrent._l_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._l_web.Initialize(mostCurrent.activityBA,"l_web");
mostCurrent._l_facebook.Initialize(mostCurrent.activityBA,"l_facebook");
mostCurrent._img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.jpg").getObject()));
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_name.setText(BA.ObjectToCharSequence("نورثويند - المحفظة النقدية"));
 }else {
mostCurrent._l_name.setText(BA.ObjectToCharSequence("Northwind - Cash Wallet"));
 };
mostCurrent._l_web.setText(BA.ObjectToCharSequence("http://www.acme-soft.example/"));
mostCurrent._l_facebook.setText(BA.ObjectToCharSequence("https://www.facebook.com/Acme.Soft/"));
mostCurrent._l_name.setTextColor(mostCurrent._main._headbackcolor);
mostCurrent._l_web.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._l_facebook.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Text sizes scale with main._reheight; at 1.5 the title becomes 30 and the links 24.
mostCurrent._l_name.setTextSize((float) (20*mostCurrent._main._reheight));
mostCurrent._l_web.setTextSize((float) (16*mostCurrent._main._reheight));
mostCurrent._l_facebook.setTextSize((float) (16*mostCurrent._main._reheight));
mostCurrent._l_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l_web.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l_facebook.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The image fills the full width and the top 40% of the height, and the labels are stacked below
// it at 20, 80 and 120 dip. On a 1000 px tall screen at density 2, _h is 400, the title spans 440
// to 540, the web link 560 to 640 and the other link 640 to 720.
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l_name.getObject()),(int) (0),(int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l_web.getObject()),(int) (0),(int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l_facebook.getObject()),(int) (0),(int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised before each activity_create, so every new instance starts with fresh, uninitialized
 * wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_web = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_facebook = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The label's visible text is what gets opened, so changing the displayed text also changes the
 * target.
 */
public static String  _l_facebook_click() throws Exception{
_open_link(mostCurrent._l_facebook.getText());
return "";
}
public static String  _l_web_click() throws Exception{
_open_link(mostCurrent._l_web.getText());
return "";
}
/**
 * Builds an ACTION_VIEW intent whose data is the given URL and starts it through processBA,
 * letting the system choose the viewer.
 */
public static String  _open_link(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
