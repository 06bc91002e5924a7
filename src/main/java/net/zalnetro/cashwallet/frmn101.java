/*
 * Runs an Android form that creates or edits one payment row in the CardF table and passes its
 * amount to _cl4._make_hr for two accounts. Startup goes onCreate, then WaitForLayout polling
 * until the root layout has a width, then afterFirstLayout, which raises globals before
 * activity_create. _activity_create calls _creating_card before _fill_card, because filling writes
 * into widgets the first call builds. Save, New, Close and the back key all route through _s_save,
 * which checks both account codes before _ss_save writes. The handlers share static state: _numrec
 * is the record Number (0 for new), alongside _code1, _code2, _rmoney, _ok and _b_exit.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity whose lifecycle callbacks forward to the B4A runtime through processBA. Each callback
 * first offers the event to runHook, then raises the matching activity_* sub. Only one instance is
 * treated as live at a time, tracked in mostCurrent. An older instance kept in previousOne is
 * finished when a new one is created.
 */
public class frmn101 extends Activity implements B4AActivity{
	/**
	 * Instance the static subs below act on; they reach every view and helper through it. It is
	 * set in onCreate and onResume and cleared in onPause, so code that runs after a pause sees
	 * null here. That is why WaitForLayout and ResumeMessage check it before doing anything.
	 */
	public static frmn101 mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a size.
	 * Any WaitForLayout run still queued after that returns at once, so afterFirstLayout runs a
	 * single time per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. In onCreate it picks between building
	 * processBA and finishing the previous instance. It also decides whether the SHELL event is
	 * raised, and it is passed to activity_create as its firstTime argument.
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
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is a different object, and onDestroy clears it. Because it is
     * weak, it does not keep that instance from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Three states: null means not yet looked up, otherwise it holds the cached subExists result
     * for activity_keypress. The lookup runs on the first key press only; onKeyUpSubExist follows
     * the same rule for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * On the first creation in the process, this builds the shared processBA, loads the sub table
     * for this class and records the screen density. Later creations reuse processBA and instead
     * finish the previous instance. The layout is attached empty here, and the real setup is
     * deferred until the view has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.cashwallet",
                    "net.zalnetro.cashwallet.frmn101");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmn101).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Must be set before WaitForLayout runs, because that runnable and afterFirstLayout act
        // only on mostCurrent.
        mostCurrent = this;
        // Clears the shared activity reference until afterFirstLayout stores the new activityBA
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. The 5 ms delay
        // lets a layout pass happen before WaitForLayout first checks the width.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Second half of creation, run once the root layout has a size. It creates the activity-level
     * BA, then raises globals and activity_create in that order, so _globals resets fields before
     * _activity_create uses them. It clears isFirst, then marks the activity resumed and raises
     * activity_resume. This is needed because the onResume that already ran could not post a
     * resume while activityBA was still null.
     */
    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the layout poll was pending; in that
        // case the stale instance does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn101");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets the SHELL event (first creation only) and a CREATE event
        // carrying the BA objects. The activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn101", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmn101) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create, so that sub still receives true on its first run.
        isFirst = false;
        // If something during activity_create left this instance no longer current (onPause sets
        // mostCurrent to null), the resume steps below are skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn101) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on SDK 11 or later, so the
        // menu is rebuilt after creation. A failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls initializeProcessGlobals through reflection on the class named by the package name
     * plus ".main". Any failure, such as no class of that name, is rethrown as a RuntimeException,
     * so creation stops instead of continuing with unset process globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Key presses go first to the runHook handler, then to activity_keypress when that sub exists.
     * Only keys that neither consumes reach the platform default. Whether the sub exists is
     * checked once and cached.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On SDK 18 or later the back key is consumed at once and the sub runs later from the
    		// handler queue. If the sub then returns false, runDirectly finishes the activity
    		// itself, so the outcome matches the direct path.
    		if (keyCode == KeyEvent.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			// Other keys run the sub synchronously. A true result consumes the key; a false
    			// one falls through to super.onKeyDown.
    			if (new HandleKeyDelayed().runDirectly(keyCode))
    			    return true;
    		}
    	}
    	return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs activity_keypress for one key code. It is either posted to the handler with kc set
     * beforehand, or called directly through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns whether the key was consumed. A null or true result from the sub counts as
		 * consumed. False for the back key finishes the activity and still counts as consumed;
		 * false for any other key returns false. Example: back pressed after _sub_close confirmed
		 * closing makes _activity_keypress return false, so finish() runs here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, 
				false, "activity_keypress", false, keyCode);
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
     * Same flow as onKeyDown, but for activity_keyup and without the back-key deferral. The hook
     * goes first, then the sub if it exists, where a null or true result consumes the key.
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
	 * Replaces the stored intent so later getIntent calls see the newest one, then passes it to
	 * the hook.
	 */
	@Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	 }
    /**
     * Raises activity_pause with isFinishing as its UserClosed argument, then marks the process BA
     * paused and clears mostCurrent. Open dialogs are dismissed first, so none is left over a
     * paused activity.
     */
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is set only in afterFirstLayout. A pause before that point skips everything
        // below, including the hook.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn101) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the remembered instance, so a later onCreate has nothing left to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted here only when activityBA
     * exists, that is, after afterFirstLayout has run. On the first resume, afterFirstLayout
     * raises activity_resume itself.
     */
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
    /**
     * Posted by onResume so that activity_resume runs after the platform's resume has completed.
     * It holds the activity weakly and does nothing if another instance, or none, has become
     * current in the meantime. Example: onPause ran before the message was handled.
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
            BA.LogInfo("** Activity (frmn101) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Lets processBA deliver the result to whatever requested it, then passes the request and
	 * result codes to the hook. The Intent itself is not given to the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to reset this activity's fields and widget
	 * wrappers before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission. Each event pairs the
     * permission name with true when grantResults at the same index is 0. Both arrays are walked
     * with one index, so they are treated as equal in length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Result flag shared between the dialog handlers and _s_save. Callers set it true, _s_save sets it
 * false when validation stops a save, and callers read it afterwards to decide whether to
 * continue.
 */
public static boolean _ok = false;
/**
 * Number of the CardF row shown on the card. 0 marks a card not yet saved: _ss_save then creates a
 * row and stores its number here. Later saves therefore update that row and first reverse its
 * earlier postings.
 */
public static int _numrec = 0;
/**
 * Value written to the NumB column. _fill_card takes it from the reference number text for a new
 * card and from the stored row for an existing one.
 */
public static int _numb = 0;
/**
 * Set by _sub_close to whether the close went ahead. While it is true, _activity_keypress stops
 * asking about saving on back and lets the key through.
 */
public static boolean _b_exit = false;
/**
 * Value written to the RMoney column. It comes from the user defaults, from a stored row, or from
 * the currency list entry picked in the SMoney spinner.
 */
public static String _rmoney = "";
/**
 * Account codes of the two search fields, written to Code1 and Code2 and used to look up NumCode1
 * and NumCode2. An empty string blocks saving in _s_save. The textchanged events of the search
 * fields keep them current.
 */
public static String _code1 = "";
public static String _code2 = "";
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
public net.zalnetro.cashwallet.dateedit _sdate = null;
public net.zalnetro.cashwallet.dateedit _dateinv = null;
public net.zalnetro.cashwallet.spinners _smoney = null;
public net.zalnetro.cashwallet.spinners _category = null;
public net.zalnetro.cashwallet.textedit _numinv = null;
public net.zalnetro.cashwallet.textedit _solm = null;
public net.zalnetro.cashwallet.textedit _payment = null;
public net.zalnetro.cashwallet.searchedit _name1 = null;
public net.zalnetro.cashwallet.searchedit _name2 = null;
public net.zalnetro.cashwallet.searchedit _refdate = null;
public net.zalnetro.cashwallet.searchedit _note = null;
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
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
public net.zalnetro.cashwallet.class4 _cl4 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Rows returned by _cl1._data_read on the non-SQLite path. The code reads row 1 as the record, and
 * each row is a list indexed by column position.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Currency entries from _cl2._read_money, each a main._acc_y. The SMoney spinner is filled from
 * this list in the same order, so a spinner index also indexes this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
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
 * Builds the card when the activity is created. It loads the layout, sets colors and the title by
 * language, initializes the helper objects and opens the database. It then builds the fields and
 * fills them for the record chosen in main. If the non-SQLite database cannot be opened, the
 * activity finishes before any field is built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u062f\u0641\u0639"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Payment"));
 };
// The header repeats the title between asterisks, e.g. "Payment" gives "* Payment *".
mostCurrent._l_header.setText(BA.ObjectToCharSequence("* "+mostCurrent._l_title.getText()+" *"));
// The three helpers are initialized here because the database calls and _creating_card below use
// them.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// The record to show is taken from main; a value of 0 gives an empty new card.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._l_header.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
 // SQLite database: open it when needed; otherwise open the other database or close the card
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
// _sf is initialized only after the database step, so the early Finish path never reaches it.
mostCurrent._sf._initialize(processBA);
_creating_card();
// Passing True loads the user defaults for currency and financial account before any stored record
// overrides them.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
// Back on this card keeps prompting until a close is confirmed.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returns whether the back key was consumed. Back while _b_exit is false runs _sub_close and
 * returns its negation. A confirmed close (true) lets the key through, so the runtime finishes the
 * activity; Cancel (false) consumes the key and keeps the card open. Every other key, and back
 * once _b_exit is true, returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Closes the shared main._sqldb on every pause, so _activity_resume has to reopen it before the
 * card is used again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the database opening from _activity_create, because every pause closes the SQLite
 * handle. If the other database cannot be opened, the activity finishes.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";};
 };
return "";
}
/**
 * Runs the close prompt and keeps its outcome in _b_exit, the same flag the back key checks.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Starts a new card, optionally saving the current one first. When main._users_check[0] is set,
 * the user is asked first. Yes saves, and a failed validation clears _ok and stops the reset;
 * Cancel stops; No discards. The reset sets _numrec to 0, so the next save inserts a new row.
 */
public static String  _btn_new_click() throws Exception{
int _result;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
 };
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
_numrec = (int) (0);
// main._users_check[24] decides whether defaults are reloaded. When it is true, _fill_card gets
// False and keeps the previous card's currency and both accounts while clearing the rest.
// Otherwise those fields return to the user defaults and the sub account is emptied.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Saves the card and shows a success toast in the current language. _ok is set true first because
 * _s_save only ever clears it. For xlang values other than 0 or 1 no toast is shown.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates every input widget and label of the card inside scrollview1's panel. Labels get
 * language-specific text, the four search fields get their lookup settings, and each row is placed
 * by a running y position. When _cl1._screenmod returns true each field takes a full row;
 * otherwise two fields share a row. Afterwards it copies text styling, sets lengths and hints,
 * sizes the panel and fills both spinners.
 */
public static String  _creating_card() throws Exception{
int _ypos;
// Each widget is initialized with an event prefix such as "NumInv" or "Name1". The prefixes match
// the handlers below, such as name1_textchanged, smoney_itemclick and solm_textchanged.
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
mostCurrent._name2._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Name2",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._payment._initialize(mostCurrent.activityBA,getObject(),"Payment");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._dateinv._initialize(mostCurrent.activityBA,getObject(),"DateInv");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._note._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Note",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._refdate._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"RefDate",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
// xlang 0 selects the first label set and takes positions from _edtext1 and _lbl1. Any other value
// uses the English labels and takes positions from _edtext2 and _lbl2.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0645\u0631\u062c\u0639"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u062f\u0641\u0639\u0629"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0627\u0644\u0641\u0626\u0629"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0639\u0645\u0644\u0629 \u0627\u0644\u062f\u0641\u0639\u0629"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0627\u0644\u064a"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0641\u0631\u0639\u064a"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062f\u0641\u0648\u0639"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0631\u062c\u0639"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0645\u0644\u0627\u062d\u0638\u0627\u062a"));
// Search popup column widths depend on screen mode. The code column is 15%x; the name column is
// 70%x minus 10 dip when screenmod is true, and 45%x minus 10 dip otherwise. Name1 queries CardA
// rows with SType = 1 and Name2 those with SType = 2, while RefDate and Note query CardF with
// CodeInv = 0.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._name1._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._name2._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._refdate._setquery("CardF",new String[]{"\u0627\u0644\u0645\u0631\u062c\u0639"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._note._setquery("CardF",new String[]{"\u0645\u0644\u0627\u062d\u0638\u0627\u062a"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._name2._setquery("CardA",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._refdate._setquery("CardF",new String[]{"\u0627\u0644\u0645\u0631\u062c\u0639"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._note._setquery("CardF",new String[]{"\u0645\u0644\u0627\u062d\u0638\u0627\u062a"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Rows advance by the sample field's top offset plus its height, so the gap between rows equals
// the gap above the first row. Example: top 10 px and height 40 px give rows at 10, 60, 110 and so
// on.
int _top = mostCurrent._edtext1.getTop();
int _rowstep = (int) (_top+mostCurrent._edtext1.getHeight());
 // second column positions used on narrow screens
int _leftx = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Label position for the second field of a shared row, 25%x to the right of the sample field.
int _labelx = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_ypos = _top;
// Full-width layout: one field per row, each with the sample field's size, and its label at the
// sample label's position.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
// The currency row holds two controls. SolM is 20%x wide at the field's left edge, and SMoney
// starts 21%x in and takes the remaining width, leaving a 1%x gap. Example: on a 1000 px screen
// with the field at 100 px and 700 px wide, SolM spans 100–300 and SMoney 310–800.
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_ypos,(int) (mostCurrent._edtext1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._dateinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
 }else {
// Two-column layout: each row pairs a 25%x field at _leftx with one at the sample field's left,
// and the second field's label sits at _labelx. The y position advances once per pair. On the
// currency row, SolM shrinks to 10%x and SMoney to 14%x, starting 11%x in.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_labelx,_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._edtext1.getLeft()),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_labelx,_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_labelx,_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._dateinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_labelx,_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
 };
// Reference and Comments always take full-width rows after the branch-specific rows, in both
// screen modes.
mostCurrent._refdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_ypos,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl1.getLeft(),_ypos,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_ypos = (int) (_ypos+_rowstep);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Ref. No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Payment Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Category"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Financial Account"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Sub Account"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Payment"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Invoice Date"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Reference"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Comments"));
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._name1._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 1",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._name2._setquery("CardA",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SType = 2",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._refdate._setquery("CardF",new String[]{"Reference"},new String[]{"RefDate"},new String[]{"S"},new String[]{"RefDate"},"CodeInv = 0",new String[]{"RefDate"},new String[]{"RefDate"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._note._setquery("CardF",new String[]{"Comments"},new String[]{"Note"},new String[]{"S"},new String[]{"Note"},"CodeInv = 0",new String[]{"Note"},new String[]{"Note"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Same row arithmetic as above, except the height comes from _edtext2 while the top still comes
// from _edtext1.
int _top = mostCurrent._edtext1.getTop();
int _rowstep = (int) (_top+mostCurrent._edtext2.getHeight());
 // second column positions used on narrow screens
int _leftx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
// Second-column positions here are measured from 75%x. The field sits at 75%x minus the sample
// label's left, and its label one label width further left. Example: on a 1000 px screen with lbl2
// left at 20 px and 150 px wide, the field is at 730 px and the label at 580 px.
int _labelx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
_ypos = _top;
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
// In this branch the currency row is reversed. SMoney takes the left part (field width minus 21%x)
// and SolM the last 20%x of the field, again leaving a 1%x gap.
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,(int) (mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._dateinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
 }else {
// Two-column rows in this branch place the first field at the sample field's left and the second
// at _leftx, with its label at _labelx. On the currency row, SMoney is 14%x at _leftx and SolM is
// 10%x starting 15%x further right.
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_labelx,_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._category._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+_leftx),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_labelx,_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._name1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._name2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_labelx,_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._payment._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._dateinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_leftx,_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_labelx,_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
 };
mostCurrent._refdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_ypos,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),mostCurrent._lbl2.getLeft(),_ypos,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_ypos = (int) (_ypos+_rowstep);
 };
// Created labels copy size and typeface from the layout's sample label _lbl1, and all fields copy
// the text size of _edtext1, in both language branches.
mostCurrent._label1.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label7.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label8.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label9.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label9.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label10.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._numinv._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._sdate._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._smoney._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._solm._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._category._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._name1._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._name2._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._payment._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._dateinv._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._note._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._refdate._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// Maximum lengths per field. Payment's input type is set to the value returned by its own
// _input_type_decimal_numbers.
mostCurrent._note._settextlength((int) (255));
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._name1._settextlength((int) (50));
mostCurrent._name2._settextlength((int) (50));
mostCurrent._payment._settextlength((int) (12));
mostCurrent._refdate._settextlength((int) (100));
mostCurrent._payment._setinputtype(mostCurrent._payment._input_type_decimal_numbers());
// Hints copy the label texts, so they must be set after the labels receive their language text
// above.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._name1._sethint(mostCurrent._label5.getText());
mostCurrent._name2._sethint(mostCurrent._label6.getText());
mostCurrent._payment._sethint(mostCurrent._label7.getText());
mostCurrent._refdate._sethint(mostCurrent._label9.getText());
mostCurrent._note._sethint(mostCurrent._label10.getText());
// The panel height ends one row step past the Comments row, so the scroll view covers every placed
// row.
mostCurrent._scrollview1.getPanel().setHeight(_ypos);
// Currencies and categories are loaded only after the widgets exist. _read_money is called with 0,
// and categories come from the Category column of CardZ.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(0);
mostCurrent._category._addall(mostCurrent._cl2._read_text("CardZ","Category",1));
{
// Adds each currency's SMoney text in list order, which _smoney_itemclick relies on to map a
// spinner position back to a list entry. An empty list gives a limit of -1 and adds no items.
final int _limit = (int) (mostCurrent._list_of_money.getSize()-1);
for (int _i = 0;_i <= _limit ;_i = _i + 1 ) {
main._acc_y _oja = new main._acc_y();
_oja = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_oja.SMoney);
 }
};
return "";
}
/**
 * Save is enabled from main._new_edit and New from main._users_checkl[43]. This runs after every
 * fill and after every successful save.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (43)]);
return "";
}
/**
 * Puts a record into the widgets. With _clear true, the currency, SolM, RMoney and financial
 * account come from the user defaults, and the sub account is emptied; with false, those keep
 * their current values. Reference, note, dates, payment and reference number are always reset.
 * Then the CardF row whose Number equals _numrec, if any, overwrites them all.
 */
public static String  _fill_card(boolean _clear) throws Exception{
if (_clear) { 
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._name1._settext(mostCurrent._main._users_name1);
_code1 = mostCurrent._main._users_code1;
mostCurrent._name2._settext("");
mostCurrent._name2._set_temp_id("");
_code2 = "";
 };
mostCurrent._refdate._settext("");
mostCurrent._note._settext("");
// A new reference number comes from _cl2._read_numb_cardf(0), and _numb is derived from its text:
// "17" parses to 17.0 and is cast to 17. Text that is not a number makes parseDouble throw and
// ends the fill. A loaded row replaces both values.
mostCurrent._numinv._settext(BA.NumberToString(mostCurrent._cl2._read_numb_cardf((byte) (0))));
mostCurrent._payment._settext(BA.NumberToString(0));
_numb = (int) (Double.parseDouble(mostCurrent._numinv._text()));
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._dateinv._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._main._databasetype) { 
// _numrec is an int, so concatenating it into the SQL inserts only digits and an optional minus
// sign.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [CardF] Where [Number] = "+BA.NumberToString(_numrec))));
// With no matching row, as for a new card, the reset values stay shown.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// SolM is formatted with main._users_digits as the maximum number of fraction digits and without
// grouping. Example: 1.5 with 2 digits shows "1.5".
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
// Same load for the other database. _data_read is called with True, and the record fields are then
// read by column position rather than by name.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
 // row 0 holds the column names, row 1 the record
if (mostCurrent._sqllist.getSize()>1) { 
anywheresoftware.b4a.objects.collections.List _row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// These positions must match CardF's column order: 1 Date, 2 NumB, 3 NumInv, 7 Payment, 8
// Category, 10 Code1, 11 Name1, 13 Code2, 14 Name2, 15 RefDate, 16 DateInv, 17 Money, 18 RMoney,
// 19 SolM, 20 Note. _ss_save uses the same positions and reads 4 as CodeInv, so a change in column
// order affects both methods.
_numb = (int) (BA.ObjectToNumber(_row.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_row.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_row.Get((int) (1))));
_rmoney = BA.ObjectToString(_row.Get((int) (18)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_row.Get((int) (17)))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_row.Get((int) (19))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._category._setselectedindex(mostCurrent._category._indexof(BA.ObjectToString(_row.Get((int) (8)))));
mostCurrent._name1._settext(BA.ObjectToString(_row.Get((int) (11))));
_code1 = BA.ObjectToString(_row.Get((int) (10)));
mostCurrent._name2._settext(BA.ObjectToString(_row.Get((int) (14))));
_code2 = BA.ObjectToString(_row.Get((int) (13)));
mostCurrent._payment._settext(BA.ObjectToString(_row.Get((int) (7))));
mostCurrent._dateinv._dateset(BA.ObjectToString(_row.Get((int) (16))));
mostCurrent._refdate._settext(BA.ObjectToString(_row.Get((int) (15))));
mostCurrent._note._settext(BA.ObjectToString(_row.Get((int) (20))));
 };
 };
// Runs after both load paths, so the buttons and the search fields' stored ids reflect whatever
// was loaded or kept.
_enabled_buttons();
mostCurrent._name1._set_temp_id(_code1);
mostCurrent._name2._set_temp_id(_code2);
return "";
}
/**
 * Resets every field of this activity to fresh wrappers and helper objects, and the static card
 * state to empty values. It runs through the globals event before each activity_create, so any
 * earlier _numrec is discarded until _activity_create reads main again.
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
mostCurrent._sdate = new net.zalnetro.cashwallet.dateedit();
mostCurrent._dateinv = new net.zalnetro.cashwallet.dateedit();
mostCurrent._smoney = new net.zalnetro.cashwallet.spinners();
mostCurrent._category = new net.zalnetro.cashwallet.spinners();
mostCurrent._numinv = new net.zalnetro.cashwallet.textedit();
mostCurrent._solm = new net.zalnetro.cashwallet.textedit();
mostCurrent._payment = new net.zalnetro.cashwallet.textedit();
mostCurrent._name1 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._name2 = new net.zalnetro.cashwallet.searchedit();
mostCurrent._refdate = new net.zalnetro.cashwallet.searchedit();
mostCurrent._note = new net.zalnetro.cashwallet.searchedit();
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
mostCurrent._cl1 = new net.zalnetro.cashwallet.class1();
mostCurrent._cl2 = new net.zalnetro.cashwallet.class2();
mostCurrent._cl4 = new net.zalnetro.cashwallet.class4();
_ok = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_numrec = 0;
_numb = 0;
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_rmoney = "";
_code1 = "";
_code2 = "";
return "";
}
/**
 * Stores the code reported by the Name1 search field; the displayed text is ignored. An empty code
 * makes _s_save refuse to save.
 */
public static String  _name1_textchanged(String _code,String _text) throws Exception{
_code1 = _code;
return "";
}
/**
 * Same as Name1, for the sub account code checked second in _s_save.
 */
public static String  _name2_textchanged(String _code,String _text) throws Exception{
_code2 = _code;
return "";
}
/**
 * No process-level state is set up for this activity.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Validates and saves. The financial account code is checked first, then the sub account, and only
 * the first empty one is reported. Either failure clears _ok and writes nothing. On success,
 * _ss_save writes the row, the buttons are refreshed and main._is_save is set.
 */
public static String  _s_save() throws Exception{
if ((_code1).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0627\u0644\u064a"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without Financial Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_code2.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0641\u0631\u0639\u064a"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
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
 * Picking a currency copies RMoney and SolM from the list entry at the spinner's selected index
 * into _rmoney and the SolM field. The _position argument is not used; the index is read back from
 * the spinner.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _oja = new main._acc_y();
_oja = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _oja.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_oja.SolM));
return "";
}
/**
 * Whenever _sf._vvvvvvv6 returns 0 for the new SolM text, the field is set back to "1".
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._sf._vvvvvvv6(_new)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Writes the card and its postings. For an existing row it first calls _cl4._make_hr with the
 * stored payment negated, then makes sure a row exists and looks up both account numbers and names
 * in CardA. It then updates every CardF column and calls _make_hr with the new payment for _code2
 * (True) and _code1 (False). Example: a saved payment of 50 changed to 70 gives calls with -50,
 * then 70, for each account.
 */
public static String  _ss_save() throws Exception{
String _today = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 // an existing card: reverse the balances it posted before saving the new values
if (_numrec>0) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// The flag pairing depends on the stored CodeInv. For 1 or 4, Code1 gets True and Code2 gets
// False. For any other value (this form writes 0), Code1 gets False and Code2 gets True, the same
// pairing the new posting uses.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// Same reversal for the other database path. It reads CodeInv, Payment, SolM, Money, Code1 and
// Code2 at positions 4, 7, 19, 17, 10 and 13 of row 1.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.collections.List _row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_row.Get((int) (4)))==1 || mostCurrent._cl1._val(_row.Get((int) (4)))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (13))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_row.Get((int) (10))));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_row.Get((int) (7))),mostCurrent._cl1._val(_row.Get((int) (19))),BA.ObjectToString(_row.Get((int) (17))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_row.Get((int) (13))));
 };
 };
 };
// A new card gets an empty CardF row from _cl1._add_rec_empty. Its returned number becomes
// _numrec, so pressing Save again updates this row and reverses the first save's postings.
if (_numrec==0) { 
_numrec = mostCurrent._cl1._add_rec_empty((byte) (1),"CardF");};
int _code1n = 0;
int _code2n = 0;
// Account numbers and names are read back from CardA by code, so the Name fields are replaced with
// the names stored there. Only the first cursor row, or list row 1, is used.
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code1})));
mostCurrent._cur1.setPosition((int) (0));
_code1n = mostCurrent._cur1.GetInt("Number");
mostCurrent._name1._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
// This path builds the SQL text itself and doubles single quotes in the code, e.g. ab'c is sent as
// 'ab''c'.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_code1.replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.collections.List _row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code1n = (int) (BA.ObjectToNumber(_row.Get((int) (0))));
mostCurrent._name1._settext(BA.ObjectToString(_row.Get((int) (1))));
 };
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{_code2})));
mostCurrent._cur1.setPosition((int) (0));
_code2n = mostCurrent._cur1.GetInt("Number");
mostCurrent._name2._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number, Name From CardA Where Code = '"+_code2.replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.collections.List _row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_code2n = (int) (BA.ObjectToNumber(_row.Get((int) (0))));
mostCurrent._name2._settext(BA.ObjectToString(_row.Get((int) (1))));
 };
if (mostCurrent._main._databasetype) { 
// Every CardF column is written at once. CodeInv is 0, NoInv is the text "Payment", and Payment
// and SolM store what _sf._vvvvvvv6 returns for the field texts. UserName and LastDate record the
// current user and today's date.
mostCurrent._cl1._sqlite_data_update("CardF",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","Payment","Category","NumCode1","Code1","Name1","NumCode2","Code2","Name2","RefDate","DateInv","Money","RMoney","SolM","Note","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(0),"Payment",BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text())),mostCurrent._category._selecteditem(),BA.NumberToString(_code1n),_code1,mostCurrent._name1._text(),BA.NumberToString(_code2n),_code2,mostCurrent._name2._text(),mostCurrent._refdate._text(),mostCurrent._dateinv._dateassql(),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),mostCurrent._note._text(),mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
 // text values are written inside quotes, so embedded quotes are doubled
mostCurrent._cl1._data_update("CardF","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+mostCurrent._numinv._text().replace("'", "''")+"', CodeInv = 0, NoInv = 'Payment', Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()))+", Category = '"+mostCurrent._category._selecteditem().replace("'", "''")+"', NumCode1 = "+BA.NumberToString(_code1n)+", Code1 = '"+_code1.replace("'", "''")+"', Name1 = '"+mostCurrent._name1._text().replace("'", "''")+"', NumCode2 = "+BA.NumberToString(_code2n)+", Code2 = '"+_code2.replace("'", "''")+"', Name2 = '"+mostCurrent._name2._text().replace("'", "''")+"', RefDate = '"+mostCurrent._refdate._text().replace("'", "''")+"', DateInv = '"+mostCurrent._dateinv._dateassql()+"', Money = '"+mostCurrent._smoney._selecteditem().replace("'", "''")+"', RMoney = '"+_rmoney.replace("'", "''")+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", Note = '"+mostCurrent._note._text().replace("'", "''")+"', UserName = '"+mostCurrent._main._users_username.replace("'", "''")+"', LastDate = '"+_today+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// New postings use the values just written: the sub account gets True and the financial account
// gets False.
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code2);
mostCurrent._cl4._make_hr(mostCurrent._sf._vvvvvvv6(mostCurrent._payment._text()),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code1);
return "";
}
/**
 * Closes the card, asking first when main._users_check[3] is set. Yes saves and then closes, No
 * closes without saving, and Cancel keeps the card open. A failed save inside Yes clears _ok, so
 * the card stays open. Returns the new _b_exit, which is true when the activity was asked to
 * finish.
 */
public static boolean  _sub_close() throws Exception{
int _result;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
// Without the prompt the card always finishes. _ok is still true here, so this returns true.
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return (_b_exit);
}

/**
 * Collects menu items added by the runtime before the options menu is built; the list is created
 * on first use.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Builds the options menu. If activity_actionbarhomeclick exists, the action bar's home button is
 * enabled through reflection. A hook that handles the menu takes precedence. Otherwise each
 * collected item is added with its title, optional icon and, on SDK 11 or later, action-bar
 * placement when addToBar is set. Returns false when neither the hook nor any collected item
 * supplied a menu.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
boolean handled = false;
super.onCreateOptionsMenu(menu);
try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
} catch (Exception e) {
	e.printStackTrace();
}
      if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
          handled = true;
      } else if (menuItems != null) {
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
              // Click events are named from the item's event name in lower case plus "_click".
              mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
          }
          handled = true;
      }
      return handled;
   }
/**
 * Item id 16908332 raises activity_actionbarhomeclick and is consumed. Other items go to the
 * platform handler, since collected items carry their own click listeners.
 */
@Override
public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
/**
 * Always reports the menu as shown, after letting the hook adjust it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
/**
 * Passes onStart to the hook only; no B4A event is raised.
 */
@Override
protected void onStart() {
	super.onStart();
    processBA.runHook("onstart", this, null);

}
/**
 * Passes onStop to the hook only; no B4A event is raised.
 */
@Override
protected void onStop() {
	super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, only when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one collected menu item. It raises <eventName>_click with the item
	 * title as sender and reports the click as handled.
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
     * Returns this class; _creating_card passes it to the widget helpers' _initialize calls.
     */
    public static Class<?> getObject() {
		return frmn101.class;
	}

    /**
     * Polls the root layout until it has been measured, then finishes creation. It is started from
     * onCreate with a 5 ms delay and reposted every 5 ms while the width is 0.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A run queued before afterFirstLayout became true exits here, as does one left over
            // after onPause cleared mostCurrent.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Freezes the layout params at the measured height and width before the activity
            // builds its views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before calling afterFirstLayout, so any further queued run returns immediately.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
