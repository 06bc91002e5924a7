/*
 * Drives one deposit card: it shows, edits and saves a single CardF row whose CodeInv is 1,
 * running as an Android activity on the B4A runtime. The lifecycle methods create a process-wide
 * BA and wait for the first layout pass. They then raise activity_create and activity_resume,
 * which load the layout, open the database, place the field widgets (_creating_card) and load them
 * (_fill_card). Saving runs _s_save, which validates the two account codes, then _ss_save, which
 * reverses the row's old postings through _cl4._make_hr, writes the row and posts the new amounts.
 * main._databasetype picks the storage: True goes through the SQLite handle main._sqldb with named
 * columns, False through _cl1._data_read and _data_update, which return rows as positional lists.
 * All the static subs share the static fields and the widgets of mostCurrent, so they only work
 * while an instance is current.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. Every event sub below
 * is static and is reached by name through processBA, not through a Java call.
 */
public class frmn102 extends Activity implements B4AActivity{
	/**
	 * The instance that is being created or is resumed: onCreate and onResume set it and onPause
	 * clears it. Every static sub dereferences it, so calling one while it is null throws a
	 * NullPointerException.
	 */
	public static frmn102 mostCurrent;
	/**
	 * Set by WaitForLayout just before it calls afterFirstLayout, and reset to false in every
	 * onCreate. This makes the setup run once for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. onCreate uses it to
	 * choose between building processBA and finishing the previous instance, and activity_create
	 * receives it as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first onCreate and reused when the activity is recreated.
	 * Events, hooks and the paused state all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so that only one copy of the card stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press, so
     * the lookup happens only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Result flag shared by the dialogs and the save path. Callers set it to true before asking or
	 * saving, and a Cancel answer or a failed validation in _s_save sets it back to false.
	 */
	public static boolean _ok = false;
	/**
	 * Number of the CardF row on screen; 0 marks a card that has not been saved yet.
	 * activity_create copies it from main._t_numrec, _btn_new_click resets it to 0, and _ss_save
	 * replaces 0 with the number of a freshly added row.
	 */
	public static int _numrec = 0;
	/**
	 * NumB value written by _ss_save. _fill_card first parses it from the numinv text and, when a
	 * stored row is found, takes it from that row instead.
	 */
	public static int _numb = 0;
	/**
	 * While false, the back key is routed to _sub_close. _sub_close stores its outcome here, so
	 * after a confirmed close the back key is no longer intercepted.
	 */
	public static boolean _b_exit = false;
	/**
	 * RMoney value of the chosen currency. It is set from the user defaults, from the stored row
	 * or from _smoney_itemclick, and is written unchanged to the RMoney column.
	 */
	public static String _rmoney = "";
	/**
	 * Account codes behind the Name1 and Name2 search fields. The textchanged subs keep them
	 * current, _s_save refuses to save while either is empty, and _ss_save uses them to find
	 * NumCode1 and NumCode2.
	 */
	public static String _code1 = "";
	public static String _code2 = "";

	public anywheresoftware.b4a.keywords.Common __c = null;
	public stringfunctions _sf = null;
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
	 * One cursor reused by _fill_card and _ss_save on the SQLite path. Every use closes it before
	 * the next query reopens it.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	/**
	 * Result of the most recent _cl1._data_read call on the non-SQLite path. _fill_card and
	 * _ss_save overwrite it with each read.
	 */
	public anywheresoftware.b4a.objects.collections.List _sqllist = null;
	/**
	 * Currency records of type main._acc_y, added to _smoney in this same order. _smoney_itemclick
	 * relies on that order: spinner index i maps to list entry i.
	 */
	public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn102");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmn102).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before content is added, so this has to stay ahead of
        // setContentView. Otherwise Android throws an exception.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the old instance's activity BA. Nothing can reach a stale BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that the WaitForLayout posted below runs afterFirstLayout for this new
        // instance, even though an earlier instance already set the flag.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper. When the call returns true, the helper
        // has nothing pending and the check is also posted after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Runs once the layout has a measured width. It binds a new activity BA to this layout and
     * raises globals, activity_create and activity_resume in that order. It returns at once if
     * another instance became current while it waited.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn102");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn102", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must come before activity_create: _globals allocates the wrapper objects that
        // LoadLayout and _creating_card then fill, and running create first would leave them null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmn102) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after create has run. Any later onCreate in the same process therefore
        // takes the branch that finishes the previous instance.
        isFirst = false;
        // Checked again because activity_create can show modal dialogs and run for a long time. If
        // mostCurrent changed in the meantime, no resume is raised for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn102) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 and later, so items added through addMenuItem during
        // activity_create show up. Reflection is used, and a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled here; every other item is handled by its own
        // B4AMenuItemsClickListener.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * This class object is passed to the custom fields' _initialize along with a prefix such as
     * Name1, SolM or SMoney. The prefixes match the subs _name1_textchanged, _solm_textchanged and
     * _smoney_itemclick in this class.
     */
    public static Class<?> getObject() {
        return frmn102.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            }
            else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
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
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn102) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
	 * rethrown unchecked and aborts the activity's setup.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Loads the layout and colours, sets the title, prepares the helper classes, opens the database,
 * and only then builds and fills the card. _creating_card must run before _fill_card because
 * filling writes into the widgets that creating initializes and places. If the non-SQLite database
 * cannot be opened, the activity finishes and returns before any card is built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// Language 0 gets the Arabic captions and any other value of main._xlang the English ones; every
// language test in this file except the save toast follows that rule.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة قبض"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Deposit"));
 };
// Built from the title that was just set, so it must follow the language branch. With the English
// title it reads "* Deposit *".
mostCurrent._l_header.setText(BA.ObjectToCharSequence("* "+mostCurrent._l_title.getText()+" *"));
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// Chooses the CardF row that _fill_card loads; 0 gives a blank card.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._l_header.setBackground(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._main._headbackcolor).getObject());
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
// local SQLite database is opened on demand; the remote one must connect or the card closes
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{ if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 }}
;
// _solm_textchanged and both save subs call into _sf, so it is initialized before the card is
// filled or saved.
mostCurrent._sf._initialize(processBA);
_creating_card();
// Starts from the user's defaults. _fill_card then overwrites them with the stored row when
// _numrec points to one.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Arms the back key so that it goes through _sub_close's save prompt.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with _b_exit false returns the negation of _sub_close. If the user cancels, _sub_close
// returns false, this returns true and the key is consumed, so the card stays open. If the close
// proceeds, this returns false and HandleKeyDelayed calls finish. Any other key, or back after
// _b_exit became true, returns false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause. activity_resume reopens the SQLite database when it is no longer
// initialized.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Repeats the database step of activity_create: it reopens SQLite when needed, and if the other
// database cannot be opened, the activity finishes.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{ if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 }}
;
return "";
}
public static String  _btn_close_click() throws Exception{
// Cleared first, then replaced by _sub_close's outcome. A cancelled close therefore leaves the
// back key still armed.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
// Asks about saving only when main._users_check[0] is set. Yes saves, Cancel aborts and No
// discards the edits. A save that fails validation also clears _ok, so a missing account blocks
// the new card just like Cancel.
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)) {
case DialogResponse.POSITIVE: {
_s_save();
 break; }
case DialogResponse.CANCEL: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case DialogResponse.NEGATIVE: {
 break; }
}
;
 }else {
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)) {
case DialogResponse.POSITIVE: {
_s_save();
 break; }
case DialogResponse.CANCEL: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case DialogResponse.NEGATIVE: {
 break; }
}
;
 };
 };
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
// Marks the next save as a new row. With main._users_check[24] set, _fill_card is told not to
// reset the currency and accounts, so they carry over to the new card.
_numrec = (int) (0);
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
// Runs after _fill_card, whose _enabled_buttons call sets the save button from main._new_edit.
// This line therefore always leaves save enabled on a new card.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _ok is set to true before saving so that only a validation failure inside _s_save suppresses the
// toast.
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// This test needs xlang to be exactly 1 for the English toast, so any value other than 0 or 1
// saves without a toast.
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _creating_card() throws Exception{
// Initializes each caption label and custom field with its event prefix, then sets captions and
// search queries for the current language. It then places fields and labels row by row in the
// scroll view's panel, copying positions and sizes from the template views edtext1 or edtext2 and
// lbl1 or lbl2 that the layout provides. Finally it styles the views, fits the panel height and
// fills the two spinners.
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
mostCurrent._name1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._payment._initialize(mostCurrent.activityBA,getObject(),"Payment");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._note._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Note",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._refdate._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"RefDate",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم المرجع"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ القبض"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("نوع الفئة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("عملة القبض"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("الحساب المالي"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("الحساب الفرعي"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("المرجع"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("ملاحظات"));
// When _cl1._screenmod reports true, each field gets its own row and the list columns are wide.
// Otherwise fields are paired two per row and the columns are narrower.
if ((mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
// Name1 lists CardA accounts with SType = 1 and Name2 lists those with SType = 2, both keyed on
// Code. Reference and Note offer values already stored in CardF rows with CodeInv = 1. Column
// widths are fractions of the screen: on a 1000 px wide screen at density 2, the wide mode gives
// 150 px for the code and 700 - 20 = 680 px for the name.
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
// Same queries as the wide mode, but the name column is 45% of the width, so 450 - 20 = 430 px on
// a 1000 px screen, and Reference and Note get 60%.
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._refdate._setquery("CardF",new String[]{"المرجع"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 1",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._note._setquery("CardF",new String[]{"ملاحظات"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 1",new String[]{"Note"},new String[]{"Note"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Ref. No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Deposit Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Financial Account"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Sub Account"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Deposit"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Reference"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Comments"));
if ((mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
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
 };
int _labeltop;
int _labeltop_x2;
int _textleft;
int _labelleft;
// language 0 places the rows from edtext1/lbl1, the others from edtext2/lbl2
if (mostCurrent._main._xlang==0) { 
_labeltop = mostCurrent._edtext1.getTop();
// row step: first row's top plus the field height
_labeltop_x2 = (int) (_labeltop+mostCurrent._edtext1.getHeight());
// Positions for the second field of a paired row. On a 1000 px screen with lbl1 at 700 and edtext1
// at 50, _textleft is 700 - 250 = 450 and _labelleft is 50 + 250 = 300. The first pair therefore
// sits on the right and the second pair, with its label at 300, sits on the left.
_textleft = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_labelleft = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
if ((mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
// The scroll view's inner panel is wrapped as an ActivityWrapper, so _addtoactivity adds the field
// into the scrolling panel rather than onto the activity.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// One step per row. With edtext1 at top 10 and height 40, the step is 50 and rows start at 10, 60,
// 110 and so on.
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
// Solm takes the first 20% of the field width, and smoney starts 1% later and ends where edtext1
// ends. With edtext1 at 50 and 600 wide on a 1000 px screen, solm spans 50 to 250 and smoney spans
// 260 to 650.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_labeltop,(int) (mostCurrent._edtext1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 }else {
// Numinv and sdate share this row, so the step comes only after both are placed. The paired layout
// uses six rows where the wide one uses nine.
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_labelleft,_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Inside the 25% column, solm takes 10% and smoney starts at 11% with 14%. With edtext1 at 50 on a
// 1000 px screen that is 50 to 150 and 160 to 300, matching the column's end at 300.
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_labelleft,_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_labelleft,_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 };
// Reference and Note always take the full template width, below whichever rows were placed above.
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext1.getLeft(),_labeltop,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_labeltop,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 }else {
_labeltop = mostCurrent._edtext1.getTop();
// row step: first row's top plus the field height
_labeltop_x2 = (int) (_labeltop+mostCurrent._edtext2.getHeight());
// Mirrored positions for the non-Arabic layout. On a 1000 px screen with lbl2 at 20 and 200 wide,
// _textleft is 750 - 20 = 730 and _labelleft is 530. The paired field then spans 730 to 980, with
// its label directly to its left from 530 to 730.
_textleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_labelleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
if ((mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
// Mirror of the Arabic row: smoney comes first and solm is right-aligned. With edtext2 at 250 and
// 700 wide on a 1000 px screen, smoney spans 250 to 740 and solm spans 750 to 950.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,(int) (mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 }else {
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_labelleft,_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._category._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// In the paired row smoney takes 14% from _textleft and solm starts 15% further, so with _textleft
// 730 they span 730 to 870 and 880 to 980.
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+_textleft),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_labelleft,_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._name1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._name2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),_textleft,_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_labelleft,_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._payment._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 };
mostCurrent._refdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject()),mostCurrent._edtext2.getLeft(),_labeltop,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_labeltop,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_labeltop = (int) (_labeltop+_labeltop_x2);
 };
// In both languages every caption copies lbl1's text size and typeface, and every field copies
// edtext1's text size.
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
mostCurrent._note._settextlength((int) (255));
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._name1._settextlength((int) (50));
mostCurrent._name2._settextlength((int) (50));
mostCurrent._payment._settextlength((int) (12));
mostCurrent._refdate._settextlength((int) (100));
// Only payment is given the decimal-number input type; solm keeps the field's default.
mostCurrent._payment._setinputtype(mostCurrent._payment._input_type_decimal_numbers());
// The hints reuse the captions, so they depend on the language branch above having set the label
// texts.
mostCurrent._numinv._sethint(BA.ObjectToString(mostCurrent._label1.getText()));
mostCurrent._name1._sethint(BA.ObjectToString(mostCurrent._label5.getText()));
mostCurrent._name2._sethint(BA.ObjectToString(mostCurrent._label6.getText()));
mostCurrent._payment._sethint(BA.ObjectToString(mostCurrent._label7.getText()));
mostCurrent._refdate._sethint(BA.ObjectToString(mostCurrent._label9.getText()));
mostCurrent._note._sethint(BA.ObjectToString(mostCurrent._label10.getText()));
// _labeltop now lies one step past the last row. With top 10 and step 50, nine wide rows give 10 +
// 9 × 50 = 460 px of scrollable height.
mostCurrent._scrollview1.getPanel().setHeight(_labeltop);
// The currency list is kept so that _smoney_itemclick can map a spinner index back to its record.
// The category spinner takes its items from the Category column of CardZ.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
mostCurrent._category._addall(mostCurrent._cl2._read_text("CardZ","Category",(int) (1)));
{
final int step106 = 1;
final int limit106 = (int) (mostCurrent._list_of_money.getSize()-1);
// The limit is size - 1, so an empty currency list gives -1 and the loop never runs, which leaves
// smoney empty.
for (int _i = (int) (0) ; (step106 > 0 && _i <= limit106) || (step106 < 0 && _i >= limit106); _i = ((int)(0 + _i + step106))  ) {
main._acc_y _account_money = new main._acc_y();
_account_money = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_account_money.SMoney);
 }
};
return "";
}
/**
 * Save follows main._new_edit and New follows main._users_checkl[53]. Both _fill_card and a
 * successful _s_save call this, so a load or save resets any earlier enabling.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (53)]);
return "";
}
/**
 * Works in two stages. It first sets defaults, a fresh reference number, a zero payment and
 * today's date. It then overwrites all of them from the CardF row whose Number equals _numrec, if
 * that row exists. Finally it refreshes the buttons and copies _code1 and _code2 into the search
 * fields' temporary ids.
 */
public static String  _fill_card(boolean _etarget) throws Exception{
// etarget: start from the user's default currency and financial account
if (_etarget==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._name1._settext(mostCurrent._main._users_name1);
_code1 = mostCurrent._main._users_code1;
// Clearing the sub account also clears _code2, so a reset card cannot pass _s_save until a sub
// account is picked again.
mostCurrent._name2._settext("");
mostCurrent._name2._set_temp_id("");
_code2 = "";
 };
mostCurrent._numinv._settext(BA.NumberToString(mostCurrent._cl2._read_numb_cardf((byte) (1))));
mostCurrent._payment._settext(BA.NumberToString(0));
// The numinv text is parsed with Double.parseDouble, so text that is not numeric throws a
// NumberFormatException and stops the fill here.
_numb = (int)(Double.parseDouble(mostCurrent._numinv._text()));
mostCurrent._refdate._settext("");
mostCurrent._note._settext("");
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite branch reads columns by name; the other branch below reads them by position.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardF] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// NumberFormat2 keeps at least zero integer digits, at most main._users_digits decimals and no
// grouping. With 2 digits, 3.14159 shows as "3.14" and 1.5 as "1.5".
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
// The cursor is closed whether or not a row was found.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
// row 0 holds the column names, row 1 the record
if (mostCurrent._sqllist.getSize()>1) { 
List _record = new List();
_record.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// These positions are a contract with the CardF column order: 1 Date, 2 NumB, 3 NumInv, 7 Payment,
// 8 Category, 10 Code1, 11 Name1, 13 Code2, 14 Name2, 15 RefDate, 17 Money, 18 RMoney, 19 SolM, 20
// Note. _ss_save also reads 4 as CodeInv. Reordering the table's columns breaks this branch.
_numb = (int)(BA.ObjectToNumber(_record.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_record.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_record.Get((int) (1))));
_rmoney = BA.ObjectToString(_record.Get((int) (18)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_record.Get((int) (17)))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_record.Get((int) (19))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(BA.ObjectToString(_record.Get((int) (8)))));
mostCurrent._name1._settext(BA.ObjectToString(_record.Get((int) (11))));
_code1 = BA.ObjectToString(_record.Get((int) (10)));
mostCurrent._name2._settext(BA.ObjectToString(_record.Get((int) (14))));
_code2 = BA.ObjectToString(_record.Get((int) (13)));
mostCurrent._payment._settext(BA.ObjectToString(_record.Get((int) (7))));
mostCurrent._note._settext(BA.ObjectToString(_record.Get((int) (20))));
mostCurrent._refdate._settext(BA.ObjectToString(_record.Get((int) (15))));
 };
 };
_enabled_buttons();
// The search fields' temporary ids are brought back in line with _code1 and _code2, which the
// defaults or the loaded row may have changed.
mostCurrent._name1._set_temp_id(_code1);
mostCurrent._name2._set_temp_id(_code2);
return "";
}
public static String  _globals() throws Exception{
// Allocates fresh wrappers for this instance and resets every static field. A recreated activity
// therefore starts with _numrec at 0 until activity_create copies main._t_numrec.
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
_numrec = (int) (0);
_numb = (int) (0);
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_rmoney = "";
_code1 = "";
_code2 = "";
return "";
}
public static String  _name1_textchanged(String _code,String _text) throws Exception{
// Whatever code the search field reports, including an empty one, becomes _code1; _s_save only
// tests it for emptiness.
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
public static String  _s_save() throws Exception{
// Checks the financial account first and the sub account second, so only the first missing one is
// reported. It never sets _ok to true itself, so callers set it beforehand. main._is_save is set
// only when both codes are present and _ss_save has run.
if ((_code1).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب المالي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Financial Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if((_code2).equals("")) { 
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
 * Uses the spinner's selected index rather than _position. It copies that currency's RMoney and
 * SolM into the card, and a solm change raises _solm_textchanged. Picking the third entry reads
 * list entry 2.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _account_money = new main._acc_y();
_account_money = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _account_money.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_account_money.SolM));
return "";
}
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
// If _sf._vvvvvvv6 gives 0 for the new solm text, the text is replaced with "1".
if (mostCurrent._sf._vvvvvvv6(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 };
return "";
}
public static String  _ss_save() throws Exception{
// The order matters: reverse the old postings while the stored row still holds the old values, add
// a row if the card is new, look up the account numbers, write the row, and only then post the new
// amounts.
String _last_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
int _setnum1;
int _setnum2;
// an existing card: reverse its stored amounts before they are rewritten
if (_numrec>0) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// For CodeInv 1 or 4, Code1 is reversed with True and Code2 with False; any other code swaps the
// flags. This card always writes CodeInv 1, matching the flags used for the new postings at the
// end. With a stored payment of 100 and a new one of 120, both accounts get -100 and then 120
// through _make_hr.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
List _record = new List();
_record.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Same reversal on the positional row: 4 CodeInv, 7 Payment, 19 SolM, 17 Money, 10 Code1, 13
// Code2.
if (mostCurrent._cl1._val(_record.Get((int) (4)))==1 || mostCurrent._cl1._val(_record.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_record.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_record.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_record.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_record.Get((int) (7))),mostCurrent._cl1._val(_record.Get((int) (19))),BA.ObjectToString(_record.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_record.Get((int) (13))));
 };
 };
 };
if (_numrec==0) { 
// A new card first gets an empty CardF row, whose Number becomes _numrec for the update below and
// for every later save of this card.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (1),"CardF");
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Looks up the account by code to get its Number for NumCode1. It also rewrites name1 with the
// stored Name, so the saved Name1 always matches CardA. The other branch builds the query text
// with _cl1._sqltext around the code.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code1}));
mostCurrent._cur1.setPosition((int) (0));
_setnum1 = mostCurrent._cur1.GetInt("Number");
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+mostCurrent._cl1._sqltext(_code1)+"'",anywheresoftware.b4a.keywords.Common.False);
List _record = new List();
_record.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_setnum1 = (int)(BA.ObjectToNumber(_record.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_record.Get((int) (1))));
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Same lookup for the sub account, which gives NumCode2 and the canonical Name2.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code2}));
mostCurrent._cur1.setPosition((int) (0));
_setnum2 = mostCurrent._cur1.GetInt("Number");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+mostCurrent._cl1._sqltext(_code2)+"'",anywheresoftware.b4a.keywords.Common.False);
List _record = new List();
_record.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_setnum2 = (int)(BA.ObjectToNumber(_record.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_record.Get((int) (1))));
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The column and value arrays are matched by position: twenty of each, with CodeInv fixed at 1 and
// NoInv at "Deposit". Payment and SolM pass through _sf._vvvvvvv6 before NumberToString. The other
// branch writes the same twenty columns, so a new column has to be added to both branches.
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","Payment","Category","NumCode1","Code1","Name1","NumCode2","Code2","Name2","RefDate","Money","RMoney","SolM","Note","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(1),"Deposit",BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text())),mostCurrent._category._selecteditem(),BA.NumberToString(_setnum1),_code1,mostCurrent._name1._text(),BA.NumberToString(_setnum2),_code2,mostCurrent._name2._text(),mostCurrent._refdate._text(),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),mostCurrent._note._text(),mostCurrent._main._users_username,_last_date}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("CardF","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._cl1._sqltext(mostCurrent._sdate._dateassql())+"', NumInv = '"+mostCurrent._cl1._sqltext(mostCurrent._numinv._text())+"', CodeInv = 1, NoInv = 'Deposit', Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()))+", Category = '"+mostCurrent._cl1._sqltext(mostCurrent._category._selecteditem())+"', NumCode1 = "+BA.NumberToString(_setnum1)+", Code1 = '"+mostCurrent._cl1._sqltext(_code1)+"', Name1 = '"+mostCurrent._cl1._sqltext(mostCurrent._name1._text())+"', NumCode2 = "+BA.NumberToString(_setnum2)+", Code2 = '"+mostCurrent._cl1._sqltext(_code2)+"', Name2 = '"+mostCurrent._cl1._sqltext(mostCurrent._name2._text())+"', RefDate = '"+mostCurrent._cl1._sqltext(mostCurrent._refdate._text())+"', Money = '"+mostCurrent._cl1._sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+mostCurrent._cl1._sqltext(_rmoney)+"', SolM = "+mostCurrent._solm._text()+", Note = '"+mostCurrent._cl1._sqltext(mostCurrent._note._text())+"', UserName = '"+mostCurrent._cl1._sqltext(mostCurrent._main._users_username)+"', LastDate = '"+mostCurrent._cl1._sqltext(_last_date)+"'",(" Where Number = "+BA.NumberToString(_numrec)));
 };
// New postings use the values now on screen, with True for the financial account and False for the
// sub account, mirroring the CodeInv 1 reversal above.
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code1);
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code2);
return "";
}
public static boolean  _sub_close() throws Exception{
// Without main._users_check[3] the card closes at once and returns true. Otherwise it asks: Yes
// saves and closes, No closes without saving, and Cancel returns false and keeps the card open. A
// Yes whose save fails validation also clears _ok, so the card stays open to show the error.
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)) {
case DialogResponse.POSITIVE: {
_s_save();
 break; }
case DialogResponse.CANCEL: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case DialogResponse.NEGATIVE: {
 break; }
}
;
 }else {
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)) {
case DialogResponse.POSITIVE: {
_s_save();
 break; }
case DialogResponse.CANCEL: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case DialogResponse.NEGATIVE: {
 break; }
}
;
 };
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

    /**
     * Posted by onResume and run later on the handler. It raises activity_resume only if the
     * instance it was created for is still current, so a resume for an instance paused in between
     * is dropped. The weak reference keeps the queued message from holding the activity.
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
            BA.LogInfo("** Activity (frmn102) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress for a key code. True or no result means handled. False on the back
     * key finishes the activity here, which is how a confirmed _sub_close on back ends the card.
     * Other unhandled keys return false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * Raises <eventName>_click with the item's title as the sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then copies the measured size
     * into the layout params and calls afterFirstLayout once. It stops without doing anything if
     * setup already ran or no instance is current, for example after a pause before the first
     * layout.
     */
    static class WaitForLayout implements Runnable {
        @Override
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
}
