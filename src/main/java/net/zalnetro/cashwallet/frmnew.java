/*
 * This is the new-database screen, an activity with the same BA lifecycle bridge. Its create
 * handler loads L_FrmNew and stacks four label-and-textedit pairs in a scroll panel. btn01 checks
 * that name, file and user are filled, then looks the file name up in the Files table of
 * Database.db and stops with a message if it is already there. Otherwise it builds the new .db
 * file from the datafile.sql asset and registers it as the only selected entry. Every step opens
 * and closes main._sqldb itself, so the handle is left closed on return.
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

public class frmnew extends Activity implements B4AActivity{
	/**
	 * The live instance. The static handlers reach all fields through it, and it is null while the
	 * screen is paused.
	 */
	public static frmnew mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process. It decides whether processBA is
	 * created.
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
     * A paused but unfinished instance, finished by the next onCreate.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first instance in the process builds processBA and loads the handler subs.
		// Later ones finish a leftover paused instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmnew");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmnew).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Features are requested before setContentView, as Android requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, after 5 ms, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout is measured, then pins the params to that size
	 * and runs afterFirstLayout once.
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
	 * Creates activityBA and runs the globals and then _globals. It then raises activity_create
	 * and activity_resume, unless another instance took over in between.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmnew");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmnew", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmnew) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so that the handler saw the first-time value.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmnew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are buffered until onCreateOptionsMenu, and the list is created on the first add.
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
		// A hook returning true takes over the menu. With no items, false means no menu is shown.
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
        // Only this item id raises activity_actionbarhomeclick and is consumed. Others go to the
        // default handling.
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
		return frmnew.class;
	}
    /**
     * Cached subExists results; null means not yet looked up.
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
			// On API 18 and later, back is consumed now and handled on a later handler turn. Other
			// keys are handled synchronously.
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
		 * A null or true result from activity_keypress consumes the key. A false result for back
		 * finishes the screen. Since this class has no _activity_keypress of its own, the outcome
		 * depends on what subExists reports.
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if the first layout never produced _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmnew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept for the next onCreate to close.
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
        // activityBA is null until the first layout completes. Until then afterFirstLayout raises
        // the resume itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, only if the same instance is still mostCurrent.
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
            BA.LogInfo("** Activity (frmnew) Resume **");            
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
	// Raises one event per permission with its name and whether its grant result equals 0.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Runs main's process globals by reflection. Failures become a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
public net.zalnetro.cashwallet.textedit _sname = null;
public net.zalnetro.cashwallet.textedit _sfile = null;
public net.zalnetro.cashwallet.textedit _suser = null;
public net.zalnetro.cashwallet.textedit _spass = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.cashwallet.main _main = null;
public net.zalnetro.cashwallet.menu _menu = null;
public net.zalnetro.cashwallet.frmn205 _frmn205 = null;
public net.zalnetro.cashwallet.frma101 _frma101 = null;
public net.zalnetro.cashwallet.frma201 _frma201 = null;
public net.zalnetro.cashwallet.files _files = null;
public net.zalnetro.cashwallet.starter _starter = null;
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
 * Loads the layout, applies main's colors and chooses the texts by main._xlang, then builds the
 * four input fields.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmNew",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("إنشاء قاعدة بيانات جديدة"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("موافق"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Create New Database"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Ok"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Cancel"));
 };
_creating_card();
return "";
}
/**
 * Pause and resume do nothing, because every database use in this screen opens and closes its own
 * handle.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds a caption label at _top and the textedit _t right below it, both 10dip from the left and
 * 20dip narrower than the scroll view. For example, with main._reheight 1 the label spans 30dip
 * and the field starts 30dip lower and is 45dip tall, so the pair fills 75dip.
 */
public static String  _add_field(net.zalnetro.cashwallet.textedit _t,String _eventname,String _caption,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _w = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_w = (int) (mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_caption));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (16*mostCurrent._main._reheight));
// Language 0 right-aligns the caption, and any other value left-aligns it.
if (mostCurrent._main._xlang==0) { 
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,_w,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._main._reheight));
// The textedit is bound to this class under _eventname, so its events look for subs with that
// prefix here.
_t._initialize(mostCurrent.activityBA,getObject(),_eventname);
_t._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (java.lang.Object)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._main._reheight),_w,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*mostCurrent._main._reheight));
return "";
}
public static String  _btn01_click() throws Exception{
String _msg = "";
// The checks run in order: name, then file, then user. The first empty one sets the message. The
// password may be empty.
if ((mostCurrent._sname._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { _msg = "أدخل إسم قاعدة البيانات !"; }else { _msg = "Enter Database Name !"; };
}else if((mostCurrent._sfile._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { _msg = "أدخل ملف قاعدة البيانات !"; }else { _msg = "Enter Database File !"; };
}else if((mostCurrent._suser._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { _msg = "أدخل إسم المستخدم !"; }else { _msg = "Enter User Name !"; };
 }else {
// Database.db is opened with the create flag, so a missing registry file is created rather than
// causing a failure.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// The duplicate lookup uses the untrimmed file text, while the emptiness check above trimmed it.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [Files] Where [FileName] = ?",new String[] {mostCurrent._sfile._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { _msg = "\u0645\u0644\u0641 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0645\u0648\u062c\u0648\u062f \u0633\u0627\u0628\u0642\u0627\u064b\u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 !"; }else { _msg = "Database File Already Exists, Try Again !"; };
 };
// Both the cursor and the handle are closed before any later branch.
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
 };
// Any message means nothing is created; the dialog shows it and the handler returns.
if ((_msg).equals("") == false) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"موافق","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
 };
// the data file: its tables, then (asset's last two INSERTs) the owner user with every right and his Constants row
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,mostCurrent._sfile._text()+".db",anywheresoftware.b4a.keywords.Common.True);
// Each inner array is bound to one parameterized statement of the asset. The user name and
// password come from the fields as typed, without trimming.
mostCurrent._main._exec_sql_asset(mostCurrent._main._sqldb,"datafile.sql",new Object[][]{{(Object)(mostCurrent._suser._text()),(Object)(mostCurrent._spass._text())},{(Object)(mostCurrent._suser._text())}});
mostCurrent._main._sqldb.Close();
// the new entry becomes the selected one of the Files list
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// Clearing every Type first leaves the inserted row as the only one marked 'True'.
mostCurrent._main._sqldb.ExecNonQuery("Update [Files] Set [Type] = 'False'");
// Name and file are bound as parameters, so quotes in them need no escaping.
mostCurrent._main._sqldb.ExecNonQuery2("Insert Into [Files] ([DataName], [FileName], [Type]) Values (?, ?, 'True')",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._sname._text()),(Object)(mostCurrent._sfile._text())}));
mostCurrent._main._sqldb.Close();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم إنشاء قاعدة البيانات بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Database Has Been Successfully Created"),anywheresoftware.b4a.keywords.Common.True);
 };
// The screen closes only on success. Every error path returns earlier with the screen still open.
mostCurrent._activity.Finish();
return "";
}
public static String  _btn02_click() throws Exception{
// Cancel closes without touching any database.
mostCurrent._activity.Finish();
return "";
}
/**
 * Stacks the four fields one gap apart, where the gap is 85dip times main._reheight. For example,
 * with reheight 1 the tops are 10, 95, 180 and 265 dip. The panel height of 20dip plus four gaps
 * is 360dip, which leaves 10dip below the last field.
 */
public static String  _creating_card() throws Exception{
int _gap = 0;
_gap = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*mostCurrent._main._reheight);
if (mostCurrent._main._xlang==0) { 
_add_field(mostCurrent._sname,"SName","إسم قاعدة البيانات",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_add_field(mostCurrent._sfile,"SFile","ملف قاعدة البيانات",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_gap));
_add_field(mostCurrent._suser,"SUser","إسم المستخدم",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+2*_gap));
_add_field(mostCurrent._spass,"SPass","كلمة المرور",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+3*_gap));
 }else {
_add_field(mostCurrent._sname,"SName","Database Name",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_add_field(mostCurrent._sfile,"SFile","Database File",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_gap));
_add_field(mostCurrent._suser,"SUser","User Name",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+2*_gap));
_add_field(mostCurrent._spass,"SPass","Password",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+3*_gap));
 };
// Only the password field hides its input.
mostCurrent._spass._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+4*_gap));
return "";
}
/**
 * Runs on every create before activity_create. It allocates new view wrappers, textedits and a
 * cursor, so no state carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sname = new net.zalnetro.cashwallet.textedit();
mostCurrent._sfile = new net.zalnetro.cashwallet.textedit();
mostCurrent._suser = new net.zalnetro.cashwallet.textedit();
mostCurrent._spass = new net.zalnetro.cashwallet.textedit();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
