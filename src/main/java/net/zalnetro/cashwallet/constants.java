/*
 * An Android screen that edits one row of the Constants table: currency, decimal digits, six
 * option flags, four default accounts, three header lines and a logo file. The row is the one
 * whose Number equals main._t_numrec. The activity code builds a process-wide BA once, waits until
 * the root layout has a width, then raises "globals" and "activity_create". Those run _globals,
 * which creates fresh wrappers, and _activity_create, which opens the database and calls
 * _creating_card before _fill_card. Every static sub reaches its views through mostCurrent, so
 * they only work while an instance is in front. _s_save and _fill_card choose between a SQLite
 * cursor path and a positional _cl1._data_read path using main._databasetype.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The hosting Activity; implementing B4AActivity lets the runtime call addMenuItem on it, and all
 * lifecycle callbacks forward to processBA hooks or named events handled by the static subs below.
 */
public class constants extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause. Each
	 * static sub dereferences it without a null check, so those subs must only run between resume
	 * and pause.
	 */
	public static constants mostCurrent;
	/**
	 * Becomes false on each onCreate and true once WaitForLayout sees a non-zero width. It stops a
	 * second queued WaitForLayout from running afterFirstLayout twice for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. onCreate uses it to choose between building
	 * processBA and finishing an older instance, and it is passed to activity_create as the
	 * firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate and shared by every later instance. Hooks, events, pause
	 * state and the static subs' processBA argument all go through it, so it outlives any single
	 * activity.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout; it stays null until afterFirstLayout
     * runs, which is why onResume checks it before posting a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and kept in insertion order; while it is null,
     * onCreateOptionsMenu adds no items and may return false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it so only one instance stays alive; the reference itself never keeps an activity
     * from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means not yet looked up, so
     * the lookup happens on the first key press only. onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds processBA, loads the handler subs of this class and records
        // the display density for layout scaling. Later creations instead finish an older instance
        // held in previousOne, skipping it when it is this same object.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.cashwallet",
                    "net.zalnetro.cashwallet.constants");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (constants).");
                previous.finish();
            }
        }
        // The oncreate hook runs after processBA exists, so on the first creation it cannot run
        // earlier, and it runs before any window feature is requested.
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // mostCurrent must point here before WaitForLayout runs, because that runnable reaches the
        // layout and afterFirstLayout only through mostCurrent.
        mostCurrent = this;
        // Drops the shared reference to the previous instance's BA; afterFirstLayout installs this
        // instance's BA, so code reading it in between sees null rather than a stale one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset for each new instance so the WaitForLayout created below is allowed to run
        // afterFirstLayout again.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper receives the runnable; the runnable is posted here after 5 ms only
        // when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; only the
        // front instance builds its BA and raises the creation events.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.constants");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime first gets SHELL (only on the first creation) and CREATE
            // with this instance's context objects, and the activity wrapper is rebound before the
            // normal globals and create steps.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.constants", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come first, then "globals", whose matching sub here is _globals and
            // which creates the view wrappers. activity_create then uses those wrappers, so
            // changing this order would hand null fields to _activity_create.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (constants) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create has seen true, so later creations in the same
            // process pass false and take the previousOne branch in onCreate.
            isFirst = false;
            // activity_create may have paused this instance or let another take its place, so
            // resume is raised only if this instance is still in front.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (constants) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is reached through reflection on API 11 and later, so menu
                // items added during activity_create are shown; any reflection failure is only
                // printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Lazy creation keeps menuItems null for screens that add no items, which
        // onCreateOptionsMenu treats as having no menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        // The home button is enabled through reflection only when an activity_actionbarhomeclick
        // sub exists. If the oncreateoptionsmenu hook handles the menu, the stored items are
        // skipped; otherwise each item is added in order. The method returns false when neither
        // applies, so no menu is shown.
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Only items flagged addToBar are asked to appear in the action bar, and
                        // only on API 11 and later; a reflection failure leaves the item in the
                        // overflow menu and is printed.
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul, so a click raises "<name>_click" in
                // lowercase whatever case the item was created with.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The action bar home button becomes the activity_actionbarhomeclick event; every other
        // item goes to the platform's default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Returns true whatever the hook does, so the menu is always allowed to show once it has
        // been created.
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
        // The event is raised only if a handler sub exists, which avoids a lookup failure on every
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns this class as the event target that _creating_card passes to the spinners,
     * searchedit and textedit controls, so their events resolve against subs in this class.
     */
    public static Class<?> getObject() {
        return constants.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Order: the onkeydown hook wins, then activity_keypress, then the platform. For back on
        // API 18 and later the event is posted and true is returned at once; for example pressing
        // back on API 28 queues HandleKeyDelayed, which later calls _activity_keypress and may
        // finish the activity.
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // the back key is handled after the current event on newer devices
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Non-back keys run the keypress sub synchronously, and the platform only sees
                // keys that runDirectly reports as unhandled.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // The keyup event result is read as a Boolean; both null and true count as
                // consumed, and only an explicit false lets the platform handle the key.
                Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (consumed == null || consumed) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no activity_pause and leaves mostCurrent set.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (constants) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // userclosed is isFinishing; for example back handling that calls finish makes it
            // true, while switching apps makes it false and keeps a weak reference so the next
            // onCreate can finish this instance.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // From here on the static subs cannot reach this instance's views until onResume sets
            // mostCurrent again.
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference whenever any instance is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is restored before the hook so subs run from onresume see this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself. Later resumes post a ResumeMessage, which raises the event only if this instance
        // is still in front when the message runs.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in order, with granted
        // true when the result equals PackageManager.PERMISSION_GRANTED (0). Two requested
        // permissions yield two events.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Reaches the package's main class by reflection and calls its static
     * initializeProcessGlobals. Any failure, such as the class or method not being found, becomes
     * a RuntimeException that aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static so the chooser outlives individual activity instances; _process_globals creates it and
 * _picx1_click initializes it on first use.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _imagechooser1 = null;
/**
 * Re-entry guard for _tg_checkedchange; while false, toggle events return at once, which lets that
 * handler change the other toggles without recursion.
 */
public static boolean _is_tg = false;
/**
 * Result of the last close prompt; _activity_keypress only shows the prompt while it is false, and
 * _sub_close sets it true when the screen is closing.
 */
public static boolean _b_exit = false;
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
public net.zalnetro.cashwallet.users _users = null;
/**
 * _lbl1, _lbl2, _edtext1 and _edtext2 act as measurement templates from the loaded layout: their
 * positions, sizes, text size and typeface decide where and how the views built in code are placed
 * and styled.
 */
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
public anywheresoftware.b4a.objects.ImageViewWrapper _picx1 = null;
/**
 * Two entries each, one per tab. A toggle's tag is its index, and _tg_checkedchange uses that tag
 * to pick the scroll view to show.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper[] _sv = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[] _tg = null;
public net.zalnetro.cashwallet.textedit _title1 = null;
public net.zalnetro.cashwallet.textedit _title2 = null;
public net.zalnetro.cashwallet.textedit _title3 = null;
public net.zalnetro.cashwallet.spinners _username = null;
public net.zalnetro.cashwallet.spinners _digits = null;
public net.zalnetro.cashwallet.spinners _money = null;
public net.zalnetro.cashwallet.searchedit _name1 = null;
public net.zalnetro.cashwallet.searchedit _name2 = null;
public net.zalnetro.cashwallet.searchedit _name3 = null;
public net.zalnetro.cashwallet.searchedit _name4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check0 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check24 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check28 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check33 = null;
/**
 * Created in _globals and initialized with processBA in _activity_create before any other method
 * on them is called.
 */
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
/**
 * One cursor is reused by _fill_card and _s_save; each use closes it before the next query.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Reused result holder for _cl1._data_read; both _fill_card and _s_save read entry 1 of it as the
 * data row.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * Filled in _creating_card in the same order as the _username spinner, so a spinner index can be
 * used directly as a list index in _username_itemclick.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_users = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Layout load must come first because it binds the template views and panels that every later step
// measures.
mostCurrent._activity.LoadLayout("L_FrmCard7",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic title; any other value selects the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("الثوابت العامة"));}
else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Public Constants"));};
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_b_exit = false;
mostCurrent._btn_new.setVisible(false);
// Save takes the hidden New button's position, so no gap is left where New was.
mostCurrent._btn_save.setLeft(mostCurrent._btn_new.getLeft());
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (3)].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[(int) (12)].getObject());
// Database opening has three outcomes. In SQLite mode with the database closed, it is opened and
// the card is built. In the other mode a failed _open_database finishes the activity with nothing
// built. Otherwise, including SQLite mode with the database already open, the first check fails,
// Not(true) short-circuits the second, and the card is built below.
if (mostCurrent._main._databasetype==true && mostCurrent._main._sqldb.IsInitialized()==false) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
_fill_card();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
_creating_card();
_fill_card();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only back is intercepted, and only while no close is under way. Example: _sub_close returns true
// after Yes or No, so this returns false; HandleKeyDelayed then sees an unconsumed back and calls
// finish. After Cancel it returns true and the key is consumed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
// Every non-back key returns false, so runDirectly reports it unhandled and onKeyDown passes it to
// the platform.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on each pause in both modes; _activity_resume reopens it, and
// _activity_create opens it for a new instance.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Mirrors the opening logic of _activity_create without rebuilding the card, since the views
// already exist for a resumed instance; a failed non-SQLite open finishes the activity.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Cleared first so that a Cancel in _sub_close, which sets it false, and any unmatched dialog
// result both leave the screen open.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_save_click() throws Exception{
// Saving and the confirmation toast happen only for language 0 or 1; any other _xlang value saves
// nothing.
if (mostCurrent._main._xlang==0) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _creating_card() throws Exception{
int _w2 = 0;
int _i = 0;
// Each Initialize or _initialize call gives a view its event prefix, and the custom controls also
// get this class through getObject() so their events route here. These calls must precede the
// AddView calls below.
mostCurrent._label0.Initialize(mostCurrent.activityBA,"label0");
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._digits._initialize(mostCurrent.activityBA,getObject(),"Digits");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._money._initialize(mostCurrent.activityBA,getObject(),"Money");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
mostCurrent._name1._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name1",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name3._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name3",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._name4._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name4",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._title1._initialize(mostCurrent.activityBA,getObject(),"Title1");
mostCurrent._title2._initialize(mostCurrent.activityBA,getObject(),"Title2");
mostCurrent._title3._initialize(mostCurrent.activityBA,getObject(),"Title3");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._picx1.Initialize(mostCurrent.activityBA,"Picx1");
mostCurrent._check0.Initialize(mostCurrent.activityBA,"Check0");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._check24.Initialize(mostCurrent.activityBA,"Check24");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check33.Initialize(mostCurrent.activityBA,"Check33");
mostCurrent._check28.Initialize(mostCurrent.activityBA,"Check28");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label0.setText(BA.ObjectToCharSequence("إسم المستثمر"));
// _w2 is the width left for the user spinner. With 100%x = 1080, _lbl1 width 300 and _lbl2 left
// 20, it is 1080 − 300 − 40 = 740. In Arabic the label sits at 20 + 740 = 760 and ends at 1060, on
// the right of the spinner.
_w2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl1.getWidth()-mostCurrent._lbl2.getLeft()*2);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label0.getObject()),mostCurrent._lbl2.getLeft()+_w2,mostCurrent._lbl1.getTop(),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext1.getLeft(),mostCurrent._lbl1.getTop(),_w2,mostCurrent._edtext1.getHeight());
 }else {
mostCurrent._label0.setText(BA.ObjectToCharSequence("UserName"));
// The same 740 width is used in English, but the label is placed at the left margin and the
// spinner starts at _edtext2's left.
_w2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl1.getWidth()-mostCurrent._lbl2.getLeft()*2);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label0.getObject()),mostCurrent._lbl2.getLeft(),mostCurrent._lbl1.getTop(),mostCurrent._lbl1.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext2.getLeft(),mostCurrent._lbl1.getTop(),_w2,mostCurrent._edtext2.getHeight());
 };
{
final int step53 = 1;
final int limit53 = (int) (1);
_i = (int) (0) ;
// The loop runs for _i = 0 and 1 inclusive, one pass per tab, building a scroll view, its toggle
// and its content each time.
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53)) ) {
// The scroll view's height is what remains of panel2 below the toggle row. For a 1200 px panel
// with _edtext1 top 10 and height 100, that is 1200 − 20 − 100 = 1080, matching the height given
// at placement.
mostCurrent._sv[_i].Initialize(mostCurrent.activityBA,(int) (mostCurrent._panel2.getHeight()-(mostCurrent._edtext1.getTop()*2)-mostCurrent._edtext1.getHeight()));
mostCurrent._tg[_i].Initialize(mostCurrent.activityBA,"TG");
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tg[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The tag is the tab index; _tg_checkedchange reads it back as a number to decide which scroll
// view to show.
mostCurrent._tg[_i].setTag((Object)(_i));
mostCurrent._tg[_i].setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tg[_i].setBackground(mostCurrent._cl1._togglebuttongradient(new int[]{mostCurrent._main._headbackcolor,anywheresoftware.b4a.keywords.Common.Colors.Yellow}).getObject());
// The language decides which builder fills the tab. Both builders need the scroll view to be
// initialized first, since they add views to its inner panel.
if (mostCurrent._main._xlang==0) { 
_creating_carda(_i);
 }else {
_creating_carde(_i);
 };
// the two toggle buttons share the width of Panel2 side by side
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tg[_i].getObject()),(int) ((mostCurrent._edtext1.getLeft()+_i*((mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*3)/(double)2)+mostCurrent._edtext1.getLeft()*_i)),mostCurrent._edtext1.getTop(),(int) ((mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*3)/(double)2),mostCurrent._edtext1.getHeight());
// The scroll view starts just below the toggle row at 2 × top + height and fills the rest of
// panel2's height, which equals the height given in Initialize above.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sv[_i].getObject()),(int) (0),(int) (mostCurrent._edtext1.getTop()*2+mostCurrent._edtext1.getHeight()),mostCurrent._panel2.getWidth(),(int) (mostCurrent._panel2.getHeight()-(mostCurrent._edtext1.getTop()*2+mostCurrent._edtext1.getHeight())));
// Both tabs start hidden; only tab 0 is shown at the end of this method.
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Row labels copy _lbl1's size and typeface in black with vertical centering, so text built in
// code matches the layout's template label.
mostCurrent._label0.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label0.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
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
mostCurrent._label12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
// label1 and label2 are section headings for the address and logo blocks, so they are white and
// fully centered rather than vertically centered like the row labels.
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._check0.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Check box backgrounds alternate cyan and white in the order the builders stack them (check0,
// check3, check24, check2, check33, check28), which gives striped rows.
mostCurrent._check0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check24.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check24.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check24.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check24.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check33.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check33.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check33.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._check28.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check28.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check28.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check28.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The spinner and text controls take _edtext1's text size rather than _lbl1's, matching the
// layout's input template.
mostCurrent._money._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._digits._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._title1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._title2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._title3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._picx1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// This default bitmap stays in place unless _fill_card finds logo.jpg in main._dblocation.
mostCurrent._picx1.setBitmap(mostCurrent._main._images_service[(int) (15)].getObject());
// Both lists are read before the spinners are filled. An empty list gives a loop limit of −1, so
// its loop body never runs.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
mostCurrent._list_of_users = mostCurrent._cl2._read_users();
// The digit choices are the strings "0" to "5"; _fill_card selects by string, so a stored digits
// value outside this range matches none of them.
mostCurrent._digits._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5"}));
{
final int step85 = 1;
final int limit85 = (int) (mostCurrent._list_of_money.getSize()-1);
_i = (int) (0) ;
for (;(step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85) ;_i = ((int)(0 + _i + step85)) ) {
// The fresh _acc_y object is replaced by the list entry at once; only SMoney is added, in list
// order, so spinner positions follow the money list.
main._acc_y _accountmoney = new main._acc_y();
_accountmoney = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._money._add(_accountmoney.SMoney);
 }
};
{
final int step88 = 1;
final int limit88 = (int) (mostCurrent._list_of_users.getSize()-1);
_i = (int) (0) ;
for (;(step88 > 0 && _i <= limit88) || (step88 < 0 && _i >= limit88) ;_i = ((int)(0 + _i + step88)) ) {
main._users_list _userslist = new main._users_list();
_userslist = (main._users_list)(mostCurrent._list_of_users.Get(_i));
mostCurrent._username._add(_userslist.UserName);
// The first user's User_Id becomes the record to show, so the initial _fill_card loads that user's
// constants. With no users, _t_numrec keeps whatever value it had.
if (_i==0) { 
mostCurrent._main._t_numrec = _userslist.User_Id;};
 }
};
// _is_tg is enabled before tab 0 is checked; the next lines then show tab 0's scroll view and
// color its text, the same state _tg_checkedchange leaves for a selected tab.
_is_tg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tg[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (0)].setTextColor(mostCurrent._main._headbackcolor);
return "";
}
/**
 * Builds the Arabic tab content: controls sit on the left and their labels on the right. Rows
 * advance by _step and the inner panel's height is set to the final y so the scroll view covers
 * exactly the content.
 */
public static String  _creating_carda(int _index) throws Exception{
int _y = 0;
int _w = 0;
int _w2 = 0;
int _step = 0;
switch (_index) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("العامة"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("العامة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("الفاصلة العشرية"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("العملة المعتمدة"));
mostCurrent._check0.setText(BA.ObjectToCharSequence("   تمكين التحذير عند الضغط على مفتاح جديد"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   تمكين التحذير عند الضغط على مفتاح إغلاق"));
mostCurrent._check24.setText(BA.ObjectToCharSequence("   عند إضافة الإيصالات تضمين نفس القيم"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   إنشاء نسخة احتياطية تلقائياً بشكل يومي"));
mostCurrent._check33.setText(BA.ObjectToCharSequence("   احتساب سعر التعادل بطريقة الضرب (X)"));
mostCurrent._check28.setText(BA.ObjectToCharSequence("   تمكين طباعة الترويسة في التقارير"));
// Row spacing is top + height of _lbl1. For top 10 and height 80 the rows begin at y 10, 100 and
// 190. The check boxes below then advance by the height alone: 190, 270, 350 and so on, ending at
// 190 + 6 × 80 = 670.
_y = mostCurrent._lbl1.getTop();
_step = (int) (_y+mostCurrent._lbl1.getHeight());
// With a 1000 px panel and _lbl2 left 20, controls get 1000 − 240 = 760 and labels get 200. The
// control spans x 20 to 780 and the label spans 780 to 980.
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*12);
_w2 = (int) (mostCurrent._lbl2.getLeft()*10);
mostCurrent._money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._digits._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
// From here the check boxes take the full panel width minus both margins (1000 − 40 = 960) and
// stack with no gap.
_step = mostCurrent._lbl1.getHeight();
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*2);
_w2 = mostCurrent._lbl2.getLeft();
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check24.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check33.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check28.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
break;
 }
case 1: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("ثوابت الحسابات"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("ثوابت الحسابات"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("حـ / الصندوق"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("حـ / المصرف"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("حـ / الإيرادات"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("حـ / المصاريف"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("* العنوان *"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("* صورة الشعار *"));
// The searchedit lookup column widths depend on _cl1._screenmod: the name column gets 70%x − 10dip
// when it is true and 45%x − 10dip when it is false, while the code column stays at 15%x. Each
// lookup reads table CardA, shows Code and Name, and sorts on Code.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Name1 and Name2 filter CardA with "SType = 1", while Name3 and Name4 below use "SType = 2".
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name3._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name4._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name2._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name3._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name4._setquery("CardA",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 };
_y = mostCurrent._lbl1.getTop();
_step = (int) (_y+mostCurrent._lbl1.getHeight());
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*12);
_w2 = (int) (mostCurrent._lbl2.getLeft()*10);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._name3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._name4._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,_w,mostCurrent._edtext1.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),(int) (mostCurrent._lbl2.getLeft()+_w),_y,_w2,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
// The heading is placed at x 0 across 100%x and centered, and it advances y by a full row step
// like the account rows.
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (0),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
// The logo box is 200dip square placed at 50%x − 100dip, so its center sits on the screen's
// horizontal middle. The 210dip advance leaves 10dip below it.
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._picx1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)),_y,anywheresoftware.b4a.keywords.Common.DipToCurrent(200),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent(210));
break;
 }
default:
break;
}
;
// Setting the inner panel height to y lets the scroll view scroll exactly over the placed content;
// an index outside 0 and 1 leaves y at 0 and the panel at height 0.
mostCurrent._sv[_index].getPanel().setHeight(_y);
return "";
}
/**
 * Builds the English tab content: labels on the left and controls on the right, using the same row
 * steps as the Arabic builder, but with different width factors and _edtext2/_lbl2 heights.
 */
public static String  _creating_carde(int _index) throws Exception{
int _y = 0;
int _w = 0;
int _w2 = 0;
int _step = 0;
switch (_index) {
case 0: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("General"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("General"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Decimal Point"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency Default"));
mostCurrent._check0.setText(BA.ObjectToCharSequence("   Warning Messages When Press 'New'"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Warning Messages When Press 'Close'"));
mostCurrent._check24.setText(BA.ObjectToCharSequence("   When You Add A Voucher Included The Same Values"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Automatically Create A Backup On A Daily Basis"));
mostCurrent._check33.setText(BA.ObjectToCharSequence("   Calculate The Exchange Rate By (X)"));
mostCurrent._check28.setText(BA.ObjectToCharSequence("   Enable Printing Page Header In Reports"));
_y = mostCurrent._lbl1.getTop();
_step = (int) (_y+mostCurrent._lbl1.getHeight());
// With a 1000 px panel and _lbl2 left 20, labels get 14 × 20 = 280 at x 20, and controls start at
// 20 + 280 = 300 with width 1000 − 320 = 680, ending at 980.
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*16);
_w2 = (int) (mostCurrent._lbl2.getLeft()*14);
mostCurrent._money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
mostCurrent._digits._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
// From here the check boxes take the full panel width minus both margins and stack with no gap,
// exactly as in the Arabic builder.
_step = mostCurrent._lbl1.getHeight();
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*2);
_w2 = mostCurrent._lbl2.getLeft();
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check24.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check33.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._check28.getObject()),_w2,_y,_w,mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
break;
 }
case 1: {
mostCurrent._tg[_index].setTextOn(BA.ObjectToCharSequence("Accounts"));
mostCurrent._tg[_index].setTextOff(BA.ObjectToCharSequence("Accounts"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Cash Box Account"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Bank Account"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("General Revenue"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("General Expenses"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("* Address *"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("* Logo *"));
// The width choice and the SType filters match _creating_carda; only the header captions differ by
// language.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name3._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name4._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name3._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
mostCurrent._name4._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10))});
 };
_y = mostCurrent._lbl1.getTop();
_step = (int) (_y+mostCurrent._lbl1.getHeight());
// Account rows reuse the 16/14 split of the general tab, so each label column lines up with the
// one above.
_w = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*16);
_w2 = (int) (mostCurrent._lbl2.getLeft()*14);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
mostCurrent._name3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
mostCurrent._name4._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),(int) (mostCurrent._lbl2.getLeft()+_w2),_y,_w,mostCurrent._edtext2.getHeight());
mostCurrent._sv[_index].getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),mostCurrent._lbl2.getLeft(),_y,_w2,mostCurrent._lbl2.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (0),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._title3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._sv[_index].getPanel().getObject())),mostCurrent._lbl2.getLeft(),_y,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbl1.getHeight());
_y = (int) (_y+_step);
mostCurrent._sv[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._picx1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)),_y,anywheresoftware.b4a.keywords.Common.DipToCurrent(200),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent(210));
break;
 }
default:
break;
}
;
// Same height rule as _creating_carda; the scroll view's scroll range follows the final y.
mostCurrent._sv[_index].getPanel().setHeight(_y);
return "";
}
/**
 * Loads the Constants row whose Number is main._t_numrec into the controls. It must run after
 * _creating_card, because the spinners need their items before a selection can be set, and it is
 * called again whenever another user is chosen.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _my_row = null;
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite path reads columns by name from the first cursor row and closes the cursor when done.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Constants Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// Digits is stored as an integer and turned into a string so it matches the "0" to "5" spinner
// entries; Money is matched by its stored text against the SMoney entries.
mostCurrent._digits._setselectedindex(mostCurrent._digits._indexof(BA.NumberToString(mostCurrent._cur1.GetInt("Digits"))));
mostCurrent._money._setselectedindex(mostCurrent._money._indexof(mostCurrent._cur1.GetString("Money")));
// Each searchedit gets its display name via _settext and its account code via _set_temp_id;
// _s_save later looks accounts up by that code, not by the name.
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name1"));
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name2"));
mostCurrent._name3._settext(mostCurrent._cur1.GetString("Name3"));
mostCurrent._name4._settext(mostCurrent._cur1.GetString("Name4"));
mostCurrent._title1._settext(mostCurrent._cur1.GetString("Title1"));
mostCurrent._title2._settext(mostCurrent._cur1.GetString("Title2"));
mostCurrent._title3._settext(mostCurrent._cur1.GetString("Title3"));
mostCurrent._name1._set_temp_id(mostCurrent._cur1.GetString("Code1"));
mostCurrent._name2._set_temp_id(mostCurrent._cur1.GetString("Code2"));
mostCurrent._name3._set_temp_id(mostCurrent._cur1.GetString("Code3"));
mostCurrent._name4._set_temp_id(mostCurrent._cur1.GetString("Code4"));
// Check flags are stored as strings and converted by _cl1._cbool in both paths.
mostCurrent._check0.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check0")));
mostCurrent._check2.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check2")));
mostCurrent._check3.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check3")));
mostCurrent._check24.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check24")));
mostCurrent._check28.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check28")));
mostCurrent._check33.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check33")));
mostCurrent._cur1.Close();
 }else {
_my_row = new anywheresoftware.b4a.objects.collections.List();
// The query is built by concatenating the numeric record number; _data_read is called with true
// here, while _s_save passes false for its lookups.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Constants Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec),(boolean)(anywheresoftware.b4a.keywords.Common.True));
// row 1 holds the values; the numbers below are column positions
_my_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// These column positions must stay in step with the Constants table's column order; the named
// SQLite reads above cover the same fields.
mostCurrent._title1._settext(BA.ObjectToString(_my_row.Get((int) (92))));
mostCurrent._title2._settext(BA.ObjectToString(_my_row.Get((int) (93))));
mostCurrent._title3._settext(BA.ObjectToString(_my_row.Get((int) (94))));
mostCurrent._name1._settext(BA.ObjectToString(_my_row.Get((int) (50))));
mostCurrent._name2._settext(BA.ObjectToString(_my_row.Get((int) (52))));
mostCurrent._name3._settext(BA.ObjectToString(_my_row.Get((int) (54))));
mostCurrent._name4._settext(BA.ObjectToString(_my_row.Get((int) (56))));
mostCurrent._name1._set_temp_id(BA.ObjectToString(_my_row.Get((int) (49))));
mostCurrent._name2._set_temp_id(BA.ObjectToString(_my_row.Get((int) (51))));
mostCurrent._name3._set_temp_id(BA.ObjectToString(_my_row.Get((int) (53))));
mostCurrent._name4._set_temp_id(BA.ObjectToString(_my_row.Get((int) (55))));
mostCurrent._check0.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (1)))));
mostCurrent._check2.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (3)))));
mostCurrent._check3.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (4)))));
mostCurrent._check24.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (25)))));
mostCurrent._check28.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (29)))));
mostCurrent._check33.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_my_row.Get((int) (34)))));
mostCurrent._digits._setselectedindex(mostCurrent._digits._indexof(BA.ObjectToString(_my_row.Get((int) (95)))));
mostCurrent._money._setselectedindex(mostCurrent._money._indexof(BA.ObjectToString(_my_row.Get((int) (44)))));
 };
// A logo.jpg in the database folder replaces the default bitmap from _creating_card; without the
// file the default stays.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,"logo.jpg")) { 
mostCurrent._picx1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._dblocation,"logo.jpg").getObject());
 };
return "";
}
/**
 * Runs on each activity creation through the globals event, replacing every wrapper, so no view
 * from an earlier instance is reused. The views themselves are only created later by the
 * Initialize calls in _creating_card.
 */
public static String  _globals() throws Exception{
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
mostCurrent._picx1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Both arrays hold two uninitialized wrappers, one per tab; _creating_card's loop over 0 and 1
// initializes each of them.
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper[(int) (2)];
{
int d0 = mostCurrent._sv.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sv[i0] = new anywheresoftware.b4a.objects.ScrollViewWrapper();
}
}
;
mostCurrent._tg = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._tg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tg[i0] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
}
}
;
mostCurrent._title1 = new net.zalnetro.cashwallet.textedit();
mostCurrent._title2 = new net.zalnetro.cashwallet.textedit();
mostCurrent._title3 = new net.zalnetro.cashwallet.textedit();
mostCurrent._username = new net.zalnetro.cashwallet.spinners();
mostCurrent._digits = new net.zalnetro.cashwallet.spinners();
mostCurrent._money = new net.zalnetro.cashwallet.spinners();
mostCurrent._name1 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._name2 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._name3 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._name4 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._check0 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check24 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check28 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check33 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
// Both flags restart false for each instance; _creating_card later sets _is_tg true once the tabs
// exist.
_is_tg = false;
_b_exit = false;
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_users = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Handles the chooser result named by the "imgChooser1" prefix given in _picx1_click. On success
 * the picked image is shown, and any existing logo.jpg is deleted before the copy so the file is
 * replaced. A failed or cancelled pick changes neither the image nor the file.
 */
public static String  _imgchooser1_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
mostCurrent._picx1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename).getObject());
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,"logo.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,"logo.jpg");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._dblocation,"logo.jpg");
 };
return "";
}
public static String  _picx1_click() throws Exception{
// The chooser is initialized on first use only, with the event prefix that routes its result to
// _imgchooser1_result; later clicks reuse it.
if (!_imagechooser1.IsInitialized()) { 
_imagechooser1.Initialize("imgChooser1");};
_imagechooser1.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _process_globals() throws Exception{
// A static wrapper created here so the chooser outlives any single activity instance; it is not
// yet initialized at this point.
_imagechooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Writes the screen back to the Constants row for main._t_numrec. Each account with a non-empty
 * code is first looked up in CardA to get its Number and current Name, and the refreshed name is
 * shown and saved. An account left without a code keeps 0 in _nums.
 */
public static String  _s_save() throws Exception{
anywheresoftware.b4a.objects.collections.List _myrow = null;
int[] _nums = null;
_myrow = new anywheresoftware.b4a.objects.collections.List();
// record numbers of the four selected accounts
_nums = new int[(int) (14)];
;
// An empty code skips the lookup, so that account's NumCode is written as 0 and its name is saved
// as it stands.
if ((mostCurrent._name1._get_temp_id()).equals("") == false) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite lookup binds the code as a query parameter and reads the first cursor row.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{mostCurrent._name1._get_temp_id()}));
mostCurrent._cur1.setPosition((int) (0));
_nums[(int) (0)] = (int) (mostCurrent._cur1.GetInt("Number"));
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
// The other path quotes the code into the SQL text and reads entry 1 of the result, whose first
// column is Number and whose second is Name, in the order the SELECT lists them.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_quote_text(mostCurrent._name1._get_temp_id())+"'",(boolean)(anywheresoftware.b4a.keywords.Common.False));
_myrow.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nums[(int) (0)] = (int) (BA.ObjectToNumber(_myrow.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_myrow.Get((int) (1))));
 };
 };
if ((mostCurrent._name2._get_temp_id()).equals("") == false) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{mostCurrent._name2._get_temp_id()}));
mostCurrent._cur1.setPosition((int) (0));
_nums[(int) (1)] = (int) (mostCurrent._cur1.GetInt("Number"));
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_quote_text(mostCurrent._name2._get_temp_id())+"'",(boolean)(anywheresoftware.b4a.keywords.Common.False));
_myrow.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nums[(int) (1)] = (int) (BA.ObjectToNumber(_myrow.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_myrow.Get((int) (1))));
 };
 };
if ((mostCurrent._name3._get_temp_id()).equals("") == false) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{mostCurrent._name3._get_temp_id()}));
mostCurrent._cur1.setPosition((int) (0));
_nums[(int) (2)] = (int) (mostCurrent._cur1.GetInt("Number"));
mostCurrent._name3._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_quote_text(mostCurrent._name3._get_temp_id())+"'",(boolean)(anywheresoftware.b4a.keywords.Common.False));
_myrow.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nums[(int) (2)] = (int) (BA.ObjectToNumber(_myrow.Get((int) (0))));
mostCurrent._name3._settext(BA.ObjectToString(_myrow.Get((int) (1))));
 };
 };
if ((mostCurrent._name4._get_temp_id()).equals("") == false) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{mostCurrent._name4._get_temp_id()}));
mostCurrent._cur1.setPosition((int) (0));
_nums[(int) (3)] = (int) (mostCurrent._cur1.GetInt("Number"));
mostCurrent._name4._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_quote_text(mostCurrent._name4._get_temp_id())+"'",(boolean)(anywheresoftware.b4a.keywords.Common.False));
_myrow.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_nums[(int) (3)] = (int) (BA.ObjectToNumber(_myrow.Get((int) (0))));
mostCurrent._name4._settext(BA.ObjectToString(_myrow.Get((int) (1))));
 };
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The SQLite update pairs 23 column names with 23 values in the same order: 6 flags, money,
// digits, 4 code/name pairs, 4 record numbers and 3 titles. Adding a column means adding to both
// arrays at the same position.
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Check0","Check2","Check3","Check24","Check28","Check33","Money","Digits","Code1","Name1","Code2","Name2","Code3","Name3","Code4","Name4","NumCode1","NumCode2","NumCode3","NumCode4","Title1","Title2","Title3"},new String[]{BA.ObjectToString(mostCurrent._check0.getChecked()),BA.ObjectToString(mostCurrent._check2.getChecked()),BA.ObjectToString(mostCurrent._check3.getChecked()),BA.ObjectToString(mostCurrent._check24.getChecked()),BA.ObjectToString(mostCurrent._check28.getChecked()),BA.ObjectToString(mostCurrent._check33.getChecked()),mostCurrent._money._selecteditem(),mostCurrent._digits._selecteditem(),mostCurrent._name1._get_temp_id(),mostCurrent._name1._text(),mostCurrent._name2._get_temp_id(),mostCurrent._name2._text(),mostCurrent._name3._get_temp_id(),mostCurrent._name3._text(),mostCurrent._name4._get_temp_id(),mostCurrent._name4._text(),BA.NumberToString(_nums[(int) (0)]),BA.NumberToString(_nums[(int) (1)]),BA.NumberToString(_nums[(int) (2)]),BA.NumberToString(_nums[(int) (3)]),mostCurrent._title1._text(),mostCurrent._title2._text(),mostCurrent._title3._text()}," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
 }else {
// The other path builds a SET clause by concatenation. Text values pass through _quote_text inside
// single quotes, Digits goes in unquoted as a number, and flags use _cl1._change_to_string.
mostCurrent._cl1._data_update("Constants","Check0 = "+mostCurrent._cl1._change_to_string(mostCurrent._check0.getChecked())+", Check2 = "+mostCurrent._cl1._change_to_string(mostCurrent._check2.getChecked())+", Check3 = "+mostCurrent._cl1._change_to_string(mostCurrent._check3.getChecked())+", Check24 = "+mostCurrent._cl1._change_to_string(mostCurrent._check24.getChecked())+", Check33 = "+mostCurrent._cl1._change_to_string(mostCurrent._check33.getChecked())+", Check28 = "+mostCurrent._cl1._change_to_string(mostCurrent._check28.getChecked())+", Money = '"+_quote_text(mostCurrent._money._selecteditem())+"', Digits = "+mostCurrent._digits._selecteditem()+", Title1 = '"+_quote_text(mostCurrent._title1._text())+"', Title2 = '"+_quote_text(mostCurrent._title2._text())+"', Title3 = '"+_quote_text(mostCurrent._title3._text())+"', Code1 = '"+_quote_text(mostCurrent._name1._get_temp_id())+"', Name1 = '"+_quote_text(mostCurrent._name1._text())+"', Code2 = '"+_quote_text(mostCurrent._name2._get_temp_id())+"', Name2 = '"+_quote_text(mostCurrent._name2._text())+"', Code3 = '"+_quote_text(mostCurrent._name3._get_temp_id())+"', Name3 = '"+_quote_text(mostCurrent._name3._text())+"', Code4 = '"+_quote_text(mostCurrent._name4._get_temp_id())+"', Name4 = '"+_quote_text(mostCurrent._name4._text())+"', NumCode1 = "+BA.NumberToString(_nums[(int) (0)])+", NumCode2 = "+BA.NumberToString(_nums[(int) (1)])+", NumCode3 = "+BA.NumberToString(_nums[(int) (2)])+", NumCode4 = "+BA.NumberToString(_nums[(int) (3)])," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
 };
// reload the active settings when the current user's record was saved
if (mostCurrent._main._t_numrec==mostCurrent._main._users_number) { 
mostCurrent._cl2._read_constants();
 };
return "";
}
/**
 * Doubles each single quote so the text can sit inside a single-quoted SQL literal; for example
 * "it's" becomes "it''s". A null passes through as null.
 */
private static String _quote_text(String value) {
return value == null ? null : value.replace("'", "''");
}
/**
 * Decides whether the screen closes and finishes the activity if so. When main._users_check[3] is
 * false it closes at once. Otherwise a three-button prompt offers Yes, which saves then closes,
 * Cancel, which stays, and No, which closes without saving. Any other dialog result leaves _b_exit
 * as it was.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
if (mostCurrent._main._users_check[(int) (3)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
// The activity is finished here, and the same flag is returned so the back-key path can report the
// key as not consumed.
if (_b_exit) { 
mostCurrent._activity.Finish();};
if (true) return _b_exit;
return false;
}
/**
 * Shared handler for both toggles, since each was initialized with the "TG" prefix. It makes the
 * tapped toggle the only checked one and shows the scroll view whose index is in the toggle's tag.
 * Tapping the toggle that is already selected re-checks it, so one tab stays selected.
 */
public static String  _tg_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _t = null;
int _i = 0;
if (_is_tg) { 
_t = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
// guards against re-entry while the buttons are switched below
_is_tg = anywheresoftware.b4a.keywords.Common.False;
// Sender identifies which toggle fired. Unchecking the others while the guard is false makes their
// own change events return at once.
_t.setObject((android.widget.ToggleButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
{
final int step53 = 1;
final int limit53 = (int) (mostCurrent._tg.length-1);
_i = (int) (0) ;
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53)) ) {
mostCurrent._tg[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tg[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_t.setChecked(anywheresoftware.b4a.keywords.Common.True);
_is_tg = anywheresoftware.b4a.keywords.Common.True;
// Example: tapping the second toggle reads tag 1, shows _sv[1] with _sv[0] already hidden by the
// loop, and gives that toggle the header color.
mostCurrent._sv[(int) (BA.ObjectToNumber(_t.getTag()))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tg[(int) (BA.ObjectToNumber(_t.getTag()))].setTextColor(mostCurrent._main._headbackcolor);
 };
return "";
}
public static String  _username_itemclick(int _position,Object _value) throws Exception{
main._users_list _userslist = null;
_userslist = new main._users_list();
// The record comes from the spinner's selected index rather than the position argument, which
// relies on _list_of_users and the spinner sharing the same order.
_userslist = (main._users_list)(mostCurrent._list_of_users.Get(mostCurrent._username._selectedindex()));
// After this, _fill_card shows the chosen user's row, and a later save writes to that row too.
mostCurrent._main._t_numrec = _userslist.User_Id;
_fill_card();
return "";
}

    /**
     * Carries the activity that posted it as a weak reference, so a queued message does not keep a
     * finished activity alive. When it runs, resume is raised only if that activity is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (constants.mostCurrent != null && constants.mostCurrent == activity.get()) {
                constants.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (constants) Resume **");
                constants.processBA.raiseEvent(constants.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either at once or later through a posted run. kc holds the key code
     * for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            // The event result decides handling. An explicit false means not consumed: for back
            // this finishes the activity and reports handled, and for other keys it reports
            // unhandled. Null or true counts as consumed.
            Boolean consumed = (Boolean) constants.processBA.raiseEvent2(constants.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (consumed != null && !consumed) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    constants.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Bridges one options menu item to its named event; the item's title goes along as the event
     * sender and the click is reported as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            constants.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
     * to the measured size and runs afterFirstLayout once. Polling stops when afterFirstLayout is
     * already set or no instance is in front.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!constants.afterFirstLayout && constants.mostCurrent != null) {
                if (constants.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pinning the params to the measured height and width keeps later size changes
                    // from resizing the root layout that the views were positioned against.
                    constants.mostCurrent.layout.getLayoutParams().height = constants.mostCurrent.layout.getHeight();
                    constants.mostCurrent.layout.getLayoutParams().width = constants.mostCurrent.layout.getWidth();
                    constants.afterFirstLayout = true;
                    constants.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
