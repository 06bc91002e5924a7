/*
 * Shows a searchable, printable and exportable list of the CardA records whose SType is 2, and
 * opens FrmN202 to add or edit one. The Android lifecycle methods in the lower half create the BA
 * runtime, wait for the first layout pass, and then raise the globals, activity_create and
 * activity_resume events. These events reach the static underscore handlers, which all work
 * through mostCurrent. Selection state lives in the static _t_numrec and _tcode: _table1_cellclick
 * sets them, the delete and edit handlers read them, and _ref clears them after every reload.
 */
package net.zalnetro.cashwallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frma202 extends Activity implements B4AActivity{
	/**
	 * Points to the live instance. onCreate and onResume set it and onPause clears it, so the
	 * static handlers, which all dereference it, must run only while an instance is in the
	 * foreground.
	 */
	public static frma202 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so afterFirstLayout runs only once for
	 * each onCreate, which resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether onCreate
	 * builds processBA, and it is passed to that event as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Keeps the last instance that was paused without finishing, so that a new onCreate can finish
     * it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Holds the SQL text most recently built by _ref.
         */
        public static String _query = "";
/**
 * The Number of the selected row, where 0 means no selection. _ref also holds the loaded row count
 * here briefly before it resets the value.
 */
public static int _t_numrec = 0;
/**
 * The code of the selected row, where the empty string means no selection, which makes
 * _btn_edit_click return at once.
 */
public static String _tcode = "";
    /**
     * A null value means the lookup has not been done yet. onKeyDown fills it with the result of
     * subExists the first time and reuses it afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Calls main's initializeProcessGlobals by reflection, using the package name at run time, and
     * wraps any failure in a RuntimeException.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
       public Common __c = null;
/**
 * These view wrappers are created empty in _globals before activity_create runs, and LoadLayout is
 * called on the layout that holds them.
 */
public EditTextWrapper _ssearch = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _l_title = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_delete = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_edit = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
public class1 _cl1 = null;
public table1d _table1 = null;
public classexcel _xls = null;
public printpreview1 _print_preview = null;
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
public frma203 _frma203 = null;
public frmn203 _frmn203 = null;
public frma204 _frma204 = null;
public frmn204 _frmn204 = null;
public frmn201 _frmn201 = null;
public frmn202 _frmn202 = null;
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
 * Builds the screen. It loads the layout, applies colours and the language-dependent title, hint
 * and alignment, starts the helpers, sets the button images and fits the table into panel1. It
 * then opens the database. Setting _is_save to true here makes the first _activity_resume call
 * _ref and fill the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("الحسابات الفرعية"));
mostCurrent._ssearch.setHint("بحث");
// When _xlang is 0 the search text is right-aligned, and in every other case it is left-aligned.
mostCurrent._ssearch.setGravity(Gravity.CENTER+Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Sub Accounts"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Gravity.CENTER+Gravity.LEFT);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._cl1._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
mostCurrent._main._is_save = true;
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[2].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[7].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[14].getObject());
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",7,Colors.RGB(176,224,230),false);
// Wraps panel1's layout as an activity wrapper so the table can be placed inside the panel,
// filling it from its origin to its full width and height.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// A true _databasetype means local SQLite, which is opened only when the handle is not yet
// initialized. Otherwise the server connection is opened, and if that fails the activity finishes
// and the rest of this handler is skipped.
if (mostCurrent._main._databasetype) { 
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
return "";
}
/**
 * The Back key closes the print preview when it is showing and consumes the key. A false return
 * lets HandleKeyDelayed finish the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
return false;
}
/**
 * Closes the shared SQLite handle on every pause. _activity_resume opens it again whenever
 * IsInitialized reports false.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the database opening from _activity_create, because the handle is closed on pause. The
 * table is reloaded only if _is_save is true: it is set by _activity_create and cleared by _ref
 * and by the new and edit handlers.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
if (mostCurrent._main._is_save) { 
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Does nothing until a row has been selected. After the user confirms in the dialog it deletes
 * that CardA row by its Number and reloads the list, and the reload clears the selection.
 */
public static String  _btn_delete_click() throws Exception{
int _msg = 0;
if (_t_numrec==0) { 
return "";};
if (mostCurrent._main._xlang==0) { 
_msg = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_msg = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
if (_msg==DialogResponse.POSITIVE) { 
// The Number comes from the hidden first column and is read in _table1_cellclick. For example, a
// selected row with Number 12 gives the filter " Where Number = 12".
mostCurrent._cl1._data_delete("CardA"," Where Number = "+BA.NumberToString(_t_numrec));
_ref();
 };
return "";
}
/**
 * Hands the selected code to FrmN202 through main._tcode. _new_edit copies the edit button's
 * enabled state, and clearing _is_save stops the resume handler from reloading the list.
 */
public static String  _btn_edit_click() throws Exception{
if ((_tcode).equals("")) { 
return "";};
mostCurrent._main._is_save = false;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._tcode = _tcode;
Common.StartActivity(processBA,"FrmN202");
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens FrmN202 in new mode with an empty code, and clears _is_save just as the edit handler does.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = true;
mostCurrent._main._is_save = false;
mostCurrent._main._tcode = "";
Common.StartActivity(processBA,"FrmN202");
return "";
}
/**
 * Prints the current table with the title between asterisks as the header and an empty footer. The
 * seven entries in each size, alignment and width array match the seven columns built in _ref, in
 * that language's column order. The first width is 0 in both branches, which matches the Number
 * column that _ref also hides.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _hdr = null;
StringBuilderWrapper _fot = null;
_hdr = new StringBuilderWrapper();
_fot = new StringBuilderWrapper();
_hdr.Initialize();
_fot.Initialize();
_hdr.Append("* "+mostCurrent._l_title.getText()+" *");
mostCurrent._print_preview._set_hctextsize(new int[]{14,14,14,14,14,14,14});
mostCurrent._print_preview._set_ctextsize(new int[]{12,12,12,12,12,12,12});
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","d_right","center","center","right","center"},new double[]{0,2,3,2.5,3,6,2.5},_hdr,_fot);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","left","center","center","d_right","center"},new double[]{0,2.5,6,3,2.5,3,2},_hdr,_fot);
 };
return "";
}
/**
 * Gives the form fresh wrapper objects and helpers and clears the query and selection.
 * initializeGlobals raises it as the globals event, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new EditTextWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_delete = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_edit = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._print_preview = new printpreview1();
_query = "";
_t_numrec = 0;
_tcode = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reloads the table with the current search text and resets the buttons and the selection. The
 * columns depend on the language: when _xlang is 0 they run in reverse order, so Code is the last
 * column. Number is always column 0 and has width 0, so it stays hidden but can still be read on a
 * click.
 */
public static String  _ref() throws Exception{
String[] _headers = null;
String[] _fields = null;
String[] _ftype = null;
int[] _cwidth;
String _search;
String _like;
if (mostCurrent._main._xlang==0) { 
_headers = new String[]{"Number","","الرصيد الحالي","العملة المعتمدة","نوع الفئة","إسم الحساب","رمز الحساب"};
_fields = new String[]{"Number","SRased","Rased","Money","Category","Name","Code"};
_ftype = new String[]{"N","S","DD","S","S","S","S"};
// Widths are percentages of the screen width. In the _screenmod branch 15+25+40+20 makes 100% less
// 5dip, and Money and Category get width 0. In the other branch 13+15+12+15+30+15 also makes 100%
// less 5dip.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_cwidth = new int[]{0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),0,0,Common.PerXToCurrent(40.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(20.0F,mostCurrent.activityBA)};
 }else {
_cwidth = new int[]{0,Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(15.0F,mostCurrent.activityBA)};
 };
 }else {
_headers = new String[]{"Number","Account Code","Account Name","Category","Currency","Balance",""};
_fields = new String[]{"Number","Code","Name","Category","Money","Rased","SRasedE"};
_ftype = new String[]{"N","S","S","S","S","DD","S"};
// The English widths add up in the same way: 20+40+25+15 in the _screenmod branch and
// 15+30+15+12+15+13 in the other, each less 5dip taken from the Name column.
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_cwidth = new int[]{0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),0,0,Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA)};
 }else {
_cwidth = new int[]{0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA)};
 };
 };
// SQLite uses the numbered parameter ?1, which is bound later to the search text inside % signs.
// The server path puts the text straight into the query instead: it doubles single quotes, doubles
// backslashes when the hosting SType is 0, and wraps the result in '%...%'. For example, O'Neil
// becomes '%O''Neil%'.
_search = mostCurrent._ssearch.getText();
if (mostCurrent._main._databasetype) { 
_like = "?1";
 }else {
_like = _search.replace("'","''");
if (mostCurrent._main._hosting.SType==0) { 
_like = _like.replace("\\","\\\\");};
_like = "'%"+_like+"%'";
 };
// The same pattern fills all four Like tests. In SQLite the single ?1 parameter serves all of
// them, so only one argument is passed.
_query = "Select * From CardA Where SType = 2 And (Code Like "+_like+" Or Name Like "+_like+" Or Category Like "+_like+" Or Money Like "+_like+") Order By Code";
// Both loaders return the number of rows loaded, and that count drives the button states below.
if (mostCurrent._main._databasetype) { 
_t_numrec = mostCurrent._table1._loadsqlitedb2(_headers,_fields,_ftype,_cwidth,_query,new String[]{"%"+_search+"%"},mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_headers,_fields,_ftype,_cwidth,_query);
 };
// Button access comes from the entries of _users_checkl. The New button depends only on its flag,
// while Edit, Delete and Print are also switched off whenever no rows were loaded.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[13]);
mostCurrent._main._is_save = false;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(false);
mostCurrent._btn_edit.setEnabled(false);
mostCurrent._btn_print.setEnabled(false);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[12]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[14]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[15]);
 };
mostCurrent._ssearch.RequestFocus();
// After a reload no row is selected, so Delete and Edit do nothing until a cell is clicked again.
_t_numrec = 0;
_tcode = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Stores the Number from hidden column 0, parsing it as a double before casting, so "12.0" gives
 * 12. The code is read from the last column when _xlang is 0 and from column 1 otherwise, which is
 * where _ref placed Code in each language.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue(0,_row)));
if (mostCurrent._main._xlang==0) { 
_tcode = mostCurrent._table1._getvalue((int) (mostCurrent._table1._columncount()-1),_row);
 }else {
_tcode = mostCurrent._table1._getvalue(1,_row);
 };
return "";
}


/**
 * Posted by onResume, it raises activity_resume only if the instance it was made for is still
 * mostCurrent when it runs. Holding that instance through a weak reference does not keep it alive.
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
        BA.LogInfo("** Activity (frma202) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    /**
     * Builds processBA and loads the event subs only the first time. On later creates it finishes
     * any previous instance that was left running.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma202");
			
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    	
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma202).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// Window features must be requested before setContentView, which is why these steps
        	// come before the layout is installed.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,   
        			LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
		// The shared activity BA is cleared until afterFirstLayout builds a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, and then fixes its size and finishes
	 * creation. It stops if the activity has already been laid out or is no longer current.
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
			// Fixes the layout params at the measured size, so that later layout changes start
			// from real pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the size is known. It builds the activity BA, resets view ids,
	 * raises the shell events when needed, then raises globals, activity_create and
	 * activity_resume in that order. The second mostCurrent check stops the resume if
	 * activity_create caused another instance to become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma202");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma202", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma202) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma202) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt, so items added during activity_create
        // are shown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added before the options menu exists. onCreateOptionsMenu adds them
	 * later.
	 */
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
            // Enables the action bar home button by reflection, but only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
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
				        // Uses reflection to call setShowAsAction with 1, which is
				        // SHOW_AS_ACTION_IF_ROOM, for items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises the event named eventName_click in lower case, using the culture in
			// BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(final MenuItem item) {
       // The action bar home button raises activity_actionbarhomeclick, and every other item falls
       // back to the platform handling.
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that serves as the event target passed to the helpers in _activity_create.
     */
    public static Class<?> getObject() {
		return frma202.class;
	}
    /**
     * If a hook handles the key, that is the end. Otherwise a key is sent to activity_keypress
     * only when that sub exists. On API 18 and later Back is posted to run later and is always
     * consumed. Other keys run at once and fall back to the default handling when the handler
     * declines.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (!new HandleKeyDelayed().runDirectly(keyCode))
                    return super.onKeyDown(keyCode, event);
                else
                    return true;
            }
		}
		else
			return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the handler consumes the key. A false result on Back finishes
         * the activity, which is how _activity_keypress returning false closes the screen. Any
         * other declined key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(frma202.this._activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                frma202.this.finish();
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
		// As with key down, a null or true result from activity_keyup consumes the key.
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
		// Replaces the stored intent, so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when _activity is null, that is, when the activity is paused before
     * afterFirstLayout has run. isFinishing is passed as the UserClosed flag. When the activity is
     * not finishing it is kept as previousOne, so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma202) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clears the reference so that a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again before the ResumeMessage posted below checks it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Passes the result to the BA runtime first, and then to hooks, which receive only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0 is
     * PERMISSION_GRANTED, so each event carries the permission name and a granted flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
}
