/*
 * Shows a searchable table of payment records from the CardF table (rows with CodeInv = 0),
 * optionally limited to a date range. From the table the user can add or edit a record in FrmN101,
 * delete one, print it or export it to Excel. The static underscore subs are raised through
 * processBA by lower-case event name and reach the live screen only through mostCurrent. The subs
 * share static filter state (_stime, _f_date, _t_date) and the selected record number _t_numrec.
 * Start-up runs in this order: onCreate, WaitForLayout, afterFirstLayout, _globals,
 * _activity_create, then _activity_resume, which fills the table through _ref.
 */
package net.zalnetro.cashwallet;

import adr.stringfunctions.stringfunctions;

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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frma101 extends Activity implements B4AActivity{
	/**
	 * The instance currently on screen. onCreate and onResume set it and onPause clears it to
	 * null, so the static subs only work between resume and pause.
	 */
	public static frma101 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width. It stops afterFirstLayout from
	 * running a second time for the same layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once. It decides whether onCreate builds
	 * processBA, and its value is passed to _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate and then reused, so events keep reaching the same sub
	 * table across new activity instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing. When a newer instance is created,
     * onCreate finishes it, so at most one old screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * The last SELECT statement built by _ref.
         */
        public static String _query = "";
/**
 * SQL fragment appended after the search group; an empty string means no date filter. With dates A
 * and B it is " And Date Between 'A' And 'B'".
 */
public static String _stime = "";
public static String _f_date = "";
public static String _t_date = "";
/**
 * Number of the clicked row. _ref briefly stores the loaded row count here, then resets it to 0,
 * so edit and delete do nothing until a row is clicked again.
 */
public static int _t_numrec = 0;
    /**
     * Null means the runtime has not yet been asked whether activity_keypress exists; after the
     * first key the answer is cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Calls the main module's initializeProcessGlobals by reflection, so its globals are set
     * before this screen's. Any failure is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
       /**
        * The view, helper and module references below start as null. _globals creates fresh
        * wrappers for each new instance before _activity_create uses them.
        */
       public Common __c = null;
public EditTextWrapper _ssearch = null;
public ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_delete = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_edit = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public PanelWrapper _dialogbody = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
/**
 * Date editors shown inside the date dialog; they are created lazily on the first
 * _btn_price_click.
 */
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _datedialog = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Cursor used only by the SQLite delete path and closed right after the record is read.
 */
public SQL.CursorWrapper _cur1 = null;
public main._dates _dates1 = null;
public List _sqllist = null;
public table1d _table1 = null;
public classexcel _xls = null;
public printpreview1 _print_preview = null;
public main _main = null;
public menu _menu = null;
public frmn205 _frmn205 = null;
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
 * Loads layout L_Table2 first, because every later step reads or styles views from it. It then
 * sets up helpers, opens the database and sets the default date range.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic-script texts with right gravity for the search box; any other value
// selects English with left gravity.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("جدول المدفوعات"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(Gravity.CENTER+Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Payments Table"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Gravity.CENTER+Gravity.LEFT);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// When the activity is narrower than _panel2, the dialog size comes from _lb1's left margin. For
// example, a margin of 10 px gives 240 x 135.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._lb1.getLeft()*24,mostCurrent._lb1.getLeft()*13.5);
 }else {
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
 };
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting this true makes the _activity_resume that follows creation run _ref, so the table is
// filled on first show.
mostCurrent._main._is_save = true;
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[2].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[7].getObject());
mostCurrent._btn_price.SetBackgroundImage(mostCurrent._main._images_service[11].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[14].getObject());
// The table has 11 columns, matching the eleven headers, fields, types and widths that _ref passes
// to it.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",11,Colors.RGB(255,182,193),false);
// Wraps _panel1's layout as an ActivityWrapper so the table fills that panel rather than the whole
// screen.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()),0,0,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// _databasetype true means a local SQLite database in main._sqldb, opened only if it is not yet
// initialized. Otherwise _cl1._open_database is used, and on failure the screen finishes and
// returns before the date range is set.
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
mostCurrent._cl2._initialize(processBA);
// The end of the default range comes from the stored dates for CardF. The start is computed by
// _cl1._get_new_date from the current time with offsets 0, -1, 0.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("CardF");
_t_date = mostCurrent._dates1.TDate;
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),0,-1,0);
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
return "";
}
/**
 * The back key closes an open date dialog first, then an open print preview, and consumes the key.
 * Returning false lets HandleKeyDelayed finish the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
return true;
 }else if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
return false;
}
/**
 * Closes the shared database on every pause. _activity_resume opens it again when it reports not
 * initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database the same way as _activity_create. It refreshes only when main._is_save is
 * true; _ref clears that flag, so a resume after an ordinary pause keeps the current table.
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
 * Does nothing while no row is selected. After a positive confirmation it reads the record, calls
 * _cl4._make_hr with the negated Payment for both Code1 and Code2, then deletes the row and
 * refreshes.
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
if (mostCurrent._main._databasetype) { 
// The query filters on the unique Number, and position 0 is the only row expected.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From CardF Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition(0);
// For CodeInv 1 or 4, Code1 gets the true flag and Code2 the false flag. Every other CodeInv swaps
// them.
if (mostCurrent._cur1.GetInt("CodeInv")==1 || mostCurrent._cur1.GetInt("CodeInv")==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),true,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),false,mostCurrent._cur1.GetString("Code2"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),false,mostCurrent._cur1.GetString("Code1"));
mostCurrent._cl4._make_hr(-mostCurrent._cur1.GetDouble("Payment"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetString("Money"),true,mostCurrent._cur1.GetString("Code2"));
 };
mostCurrent._cur1.Close();
 }else {
// The list-based path reads element 1 as the record's values by column position. Index 4 plays
// CodeInv, 7 Payment, 19 SolM, 17 Money, 10 Code1 and 13 Code2, the same roles the SQLite branch
// reads by name.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select * From CardF Where Number = "+BA.NumberToString(_t_numrec),true);
List _sq1 = new List();
_sq1.setObject((java.util.List)(mostCurrent._sqllist.Get(1)));
if (mostCurrent._cl1._val(_sq1.Get(4))==1 || mostCurrent._cl1._val(_sq1.Get(4))==4) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_sq1.Get(7)),mostCurrent._cl1._val(_sq1.Get(19)),BA.ObjectToString(_sq1.Get(17)),true,BA.ObjectToString(_sq1.Get(10)));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_sq1.Get(7)),mostCurrent._cl1._val(_sq1.Get(19)),BA.ObjectToString(_sq1.Get(17)),false,BA.ObjectToString(_sq1.Get(13)));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_sq1.Get(7)),mostCurrent._cl1._val(_sq1.Get(19)),BA.ObjectToString(_sq1.Get(17)),false,BA.ObjectToString(_sq1.Get(10)));
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_sq1.Get(7)),mostCurrent._cl1._val(_sq1.Get(19)),BA.ObjectToString(_sq1.Get(17)),true,BA.ObjectToString(_sq1.Get(13)));
 };
 };
// The delete runs for both database types, after both _make_hr calls.
mostCurrent._cl1._data_delete("CardF"," Where Number = "+BA.NumberToString(_t_numrec));
// _ref resets _t_numrec to 0, so deleting another row needs a new click first.
_ref();
 };
return "";
}
/**
 * Passes the selected number to FrmN101 through main._t_numrec. It clears _is_save and copies the
 * edit button's enabled state into main._new_edit.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec==0) { 
return "";};
mostCurrent._main._is_save = false;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,"FrmN101");
return "";
}
/**
 * Exports the rows currently loaded in _table1, using the title label as its name.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens FrmN101 with main._t_numrec 0 and _new_edit true, and clears _is_save.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = true;
mostCurrent._main._is_save = false;
mostCurrent._main._t_numrec = 0;
Common.StartActivity(processBA,"FrmN101");
return "";
}
/**
 * Builds the date-range dialog body only once, guarded by label1.IsInitialized. Each later call
 * just refills the editors and shows it again.
 */
public static String  _btn_price_click() throws Exception{
if (Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
// Positions are scaled from _lb1, _lb2, _ed1, _ed2 and _panel2. In the narrow Arabic layout, a
// _lb1 left of 10 puts label1 at x = 150 and the second row at y = 60.
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft()*15,mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb1.getLeft()*15,mostCurrent._lb1.getLeft()*6,mostCurrent._lb2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),(int) (mostCurrent._lb1.getLeft()*10.5),mostCurrent._lb1.getLeft()*20,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// In the wide layout the fields sit right of the panel's midpoint. For example, a _panel2 width of
// 600 and a _lb1 left of 10 put the from-date editor at x = 330.
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
if (mostCurrent._activity.getWidth()<mostCurrent._panel2.getWidth()) { 
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getLeft()*14,mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._ed2.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getLeft()*6,mostCurrent._lb1.getLeft()*14,mostCurrent._lb1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._lb1.getLeft()*2,(int) (mostCurrent._lb1.getLeft()*10.5),mostCurrent._lb1.getLeft()*20,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
 };
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.Black);
mostCurrent._check1.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the dialog body from any earlier parent, because an Android view can have only one
// parent and the dialog re-adds it on each show.
mostCurrent._dialogbody.RemoveView();
// The editors are loaded with the range currently in use, so the dialog always opens on the active
// filter.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Prints the loaded table with the header "* title *" and an empty footer. Each array has one
 * entry per column, eleven in all, in the column order _ref sets for the current language.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _hdr = null;
StringBuilderWrapper _fot = null;
_hdr = new StringBuilderWrapper();
_fot = new StringBuilderWrapper();
_hdr.Initialize();
_fot.Initialize();
_hdr.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_hctextsize(new int[]{14,14,14,14,14,14,12,14,14,14,12});
mostCurrent._print_preview._set_ctextsize(new int[]{14,14,12,14,14,14,12,12,14,12,12});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","center","d_right","right","right","center","center"},new double[]{0,2.85,3.55,0,0,1.0,1.9,3.6,3.6,1.5,1.0},_hdr,_fot);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{14,12,12,12,14,12,12,14,14,14,14});
mostCurrent._print_preview._set_ctextsize(new int[]{14,12,12,14,12,12,14,14,14,12,14});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","d_right","center","center","center","center","center"},new double[]{0,1.2,1.95,3.2,3.6,1.9,1.0,0,0,3.55,2.6},_hdr,_fot);
 };
return "";
}
/**
 * Only button type 1 changes the filter. A checked Check1 drops the date clause but leaves _f_date
 * and _t_date as they were, so the dialog still shows them next time.
 */
public static String  _datedialog_closing(int _btntype) throws Exception{
if (_btntype==1) { 
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
// Dates are read in SQL form so they can be compared in the Between clause that follows.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Raised once per new instance before _activity_create. It creates fresh wrappers and resets the
 * static filter strings and _t_numrec, so the default range is recomputed on every creation.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new EditTextWrapper();
mostCurrent._btn_price = new ButtonWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_delete = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_edit = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._check1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._datedialog = new windowdetail();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
_t_numrec = 0;
mostCurrent._sqllist = new List();
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._print_preview = new printpreview1();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query from the search text and _stime, then reloads _table1. It also sets button
 * states from row count and permissions, and clears the row selection.
 */
public static String  _ref() throws Exception{
String[] _headers = null;
String[] _fields = null;
String[] _ftype = null;
int[] _cwidth;
String _search;
_headers = new String[0];
Arrays.fill(_headers,"");
_fields = new String[0];
Arrays.fill(_fields,"");
_ftype = new String[0];
Arrays.fill(_ftype,"");
// Both languages use the same 11 columns. English lists Number and then the other ten in reverse
// of the Arabic order.
if (mostCurrent._main._xlang==0) { 
_headers = new String[]{"Number","التاريخ","ملاحظات","تاريخ الفاتورة","المرجع","العملة","المبلغ المدفوع","الحساب الفرعي","الحساب المالي","الفئة","رقم المرجع"};
_fields = new String[]{"Number","Date","Note","DateInv","RefDate","RMoney","Payment","Name2","Name1","Category","NumInv"};
// "N" marks the numeric Number column and "DD" the Payment column; the rest are "S".
_ftype = new String[]{"N","S","S","S","S","S","DD","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
// Column 0 (Number) always has width 0; _table1_cellclick still reads it. The other widths sum to
// 100% of screen width minus 5 dip: 22+15+24+24+15 here and 15+15+6+10+18+18+10+8 in the other
// branch.
_cwidth = new int[]{0,Common.PerXToCurrent(22.0F,mostCurrent.activityBA),0,0,0,0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),0};
 }else {
_cwidth = new int[]{0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),0,0,Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(18.0F,mostCurrent.activityBA),Common.PerXToCurrent(18.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA)};
 };
 }else {
_headers = new String[]{"Number","Ref. No","Category","Financial Account","Sub Account","Payment","Curr ency","Reference","Invoice Date","Comments","Date"};
_fields = new String[]{"Number","NumInv","Category","Name1","Name2","Payment","RMoney","RefDate","DateInv","Note","Date"};
_ftype = new String[]{"N","S","S","S","S","DD","S","S","S","S","S"};
if (mostCurrent._cl1._screenmod(mostCurrent._activity)) { 
_cwidth = new int[]{0,0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),0,0,0,0,Common.PerXToCurrent(22.0F,mostCurrent.activityBA)};
 }else {
_cwidth = new int[]{0,Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(18.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(18.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),0,0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA)};
 };
 };
// single quotes in the search text are doubled so they stay inside the SQL literals
_search = mostCurrent._ssearch.getText().replace("'","''");
// All text conditions are OR-ed inside one parenthesised group, so CodeInv = 0 applies to every
// match.
_query = "Select * From CardF Where CodeInv = 0 And (Code1 Like '%"+_search+"%' Or Name1 Like '%"+_search+"%' Or Code2 Like '%"+_search+"%' Or Name2 Like '%"+_search+"%' Or Category Like '%"+_search+"%'";
// When _sf._vvvvvvv6 of the search text is non-zero, an exact Payment comparison on that value
// joins the same OR group.
if (mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText())!=0.0) { 
_query = _query+" Or Payment = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._ssearch.getText()));
 };
// The closing parenthesis ends the OR group, so the date clause restricts the whole search. Rows
// are sorted by Date and then NumB.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._databasetype) { 
// Both loaders return the row count, kept here only for the button checks below.
_t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_fields,_ftype,_cwidth,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_headers,_fields,_ftype,_cwidth,_query);
 };
// The new, edit, delete and print buttons are enabled from separate flags in main._users_checkl.
// With zero rows, edit, delete and print are disabled whatever the flags say.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[43]);
// Clearing this flag stops the next resume from reloading, until some code sets it true again.
mostCurrent._main._is_save = false;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(false);
mostCurrent._btn_edit.setEnabled(false);
mostCurrent._btn_print.setEnabled(false);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[42]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[44]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[45]);
 };
mostCurrent._ssearch.RequestFocus();
// Clears the selection, because row positions from before the reload may no longer point to the
// same record.
_t_numrec = 0;
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Any cell selects its row. Column 0's text is parsed as a double and truncated, so "12.0" gives
 * 12.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue(0,_row)));
return "";
}

/**
 * Posted by onResume. It raises activity_resume only if the instance it captured is still
 * mostCurrent, so a resume for an instance that was replaced meanwhile is dropped.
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
        BA.LogInfo("** Activity (frma101) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    /**
     * The first creation builds processBA and loads the event sub table; a later creation finishes
     * the old instance held in previousOne. Window features are requested before setContentView,
     * which Android requires.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma101");
			
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    	
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma101).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,   
        			LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
		// The shared BA for the activity is cleared until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout set-up is posted after 5 ms only when the starter helper returns true from
        // startFromActivity.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout parameters
	 * to the measured size and runs afterFirstLayout once.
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
	 * Builds the activity BA and wrapper, sets up the process and instance globals, and raises
	 * activity_create and then activity_resume. It raises the resume directly because onResume
	 * skips the post while activityBA is still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frma101");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frma101", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma101) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current or paused this one, the resume and menu
		// refresh are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma101) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items until onCreateOptionsMenu adds them to the real menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when activity_actionbarhomeclick exists. A hook that
	 * returns true takes over the menu; otherwise each item is added, and its click raises the
	 * lower-cased event name plus "_click".
	 */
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
                    // The value 1 passed to setShowAsAction puts items flagged addToBar on the
                    // action bar.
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
	public boolean onOptionsItemSelected(final MenuItem item) {
       // Only the home item is handled here; item clicks go through B4AMenuItemsClickListener
       // instead.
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
    public static Class<?> getObject() {
		return frma101.class;
	}
    /**
     * A hook gets the key first. With activity_keypress present, back on API 18 or later is posted
     * and consumed at once, while other keys run directly and fall back to default handling when
     * not consumed.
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
         * A null or true result counts as handled. A false result on back finishes the activity,
         * which is what _activity_keypress returning false leads to.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(frma101.this._activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                frma101.this.finish();
                return true;

            }
            return false;
        }
    }
/**
 * Mirrors onKeyDown for activity_keyup, without the posted path for back.
 */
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
		// Stores the new intent so later getIntent calls return it instead of the starting one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if the screen was paused before afterFirstLayout built _activity.
     * activity_pause gets isFinishing as UserClosed, and a screen paused without finishing is kept
     * as previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma101) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, static subs that dereference mostCurrent cannot run.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting so ResumeMessage's identity check matches this instance.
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
		// The result goes to processBA first; only requestCode and resultCode are passed to the
		// hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals for the new instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission. Granted is true when its result
     * equals 0, Android's granted value.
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
