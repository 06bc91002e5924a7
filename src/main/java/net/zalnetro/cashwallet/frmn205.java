/*
 * Shows an account statement screen. After the first layout pass it builds a header of account
 * labels, loads the movement rows of the CardF table in the temporary SQLite database into a
 * table2d grid, and fills footer totals and the closing balance. Static state is shared through
 * mostCurrent and the main module, whose fields (account code and name, record number, date range,
 * language flag, permission arrays) carry input in and carry selections out to other forms.
 * Android lifecycle callbacks forward to processBA, which raises the _activity_* subs. _globals
 * runs before _activity_create, which calls _creating_card before _flex_ref. A selected row can
 * open the form that owns that movement, and the grid can be printed or exported.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps its live instance in mostCurrent, and every static underscore sub reaches the views
 * through it, so those subs only work while an instance is current.
 */
public class frmn205 extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume and cleared in onPause; every static sub dereferences it.
     */
    public static frmn205 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width, so afterFirstLayout runs once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It is passed to that event as the
	 * first-time flag and decides in onCreate whether processBA must be built.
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
     * Recorded in onPause when the activity is not finishing, so a later onCreate can finish the
     * stale instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null; 
    private Boolean onKeyUpSubExist = null; 
	public Common __c = null;
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
public table2d _table1 = null;
public LabelWrapper _maden = null;
public LabelWrapper _daen = null;
public LabelWrapper _rased = null;
public LabelWrapper _sname = null;
public LabelWrapper _smoney = null;
public LabelWrapper _amoney = null;
public class1 _cl1 = null;
public SQL.CursorWrapper _cur1 = null;
public classexcel _xls = null;
/**
 * _tcode, _tname and _numcode copy the account code, name and incoming record number from main in
 * _flex_ref, and _btn_new_click writes them back to main.
 */
public static String _tcode = "";
public static String _tname = "";
public static int _numcode = 0;
/**
 * Index of the selected grid row. It is -1 after loading, which makes the save button do nothing.
 */
public static int _rowindex = 0;
public printpreview1 _print_preview = null;
public main _main = null;
public menu _menu = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation builds the process-wide BA and sets the device scale; later
		// creations reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn205");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn205).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, so the no-title and
		// fullscreen settings come first.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Setup that depends on view sizes waits until the view is measured; WaitForLayout is
        // posted after 5 ms only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Calls the main class's initializeProcessGlobals through reflection, and rethrows any failure
 * unchecked so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Runs after _globals has created the wrappers. It loads the layout, applies colors from main,
 * sets the title for the chosen language, takes button icons from the main image arrays, opens
 * Temp.db if needed and initializes the helpers. It then builds the card and loads the data while
 * a progress dialog shows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The dialog covers both the card build and the data load, and is hidden only at the end of this
// sub.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة حساب مالي"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Financial Account Statement"));
 };
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_menu[10].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[7].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[14].getObject());
// The statement rows are read from Temp.db, so the database has to be open before _flex_ref runs.
if (!mostCurrent._main._tempsqldb.IsInitialized()) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// _creating_card must come before _flex_ref: it creates the labels whose text _flex_ref appends
// to, and it initializes table1 before rows are loaded.
_creating_card();
mostCurrent._xls._initialize(mostCurrent.activityBA);
_flex_ref();
Common.ProgressDialogHide();
return "";
}
/**
 * Returning false lets HandleKeyDelayed treat back as unhandled and finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the print preview when it is showing
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes Temp.db on every pause; _activity_resume opens it again.
mostCurrent._main._tempsqldb.Close();
return "";
}
/**
 * Opens Temp.db again when the handle reports it is not initialized, which pairs with the close in
 * _activity_pause.
 */
public static String  _activity_resume() throws Exception{
if (!mostCurrent._main._tempsqldb.IsInitialized()) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Passes the activity, the whole grid and the current title label text to the export helper.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Hands the account to FrmN201. It restores main._t_numrec from _numcode because _flex_ref
 * replaced it with the row count, clears _tcoder, and copies permission flag 2 into _new_edit.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._t_numrec =_numcode;
mostCurrent._main._tcode =_tcode;
mostCurrent._main._tcoder ="";
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (2)];
Common.StartActivity(processBA,"FrmN201");
return "";
}
/**
 * Builds three header lines (title, date range, account) and takes the footer from the three total
 * labels, then sends selected table columns to the print preview. The index lists pick columns in
 * _flex_ref field order. In the Arabic layout 1,2,5,6,7,8,9,10 are Date, NoInv, Name2, SRased,
 * Rased, Note, Daen, Maden. In English 1,2,4,5,6,7,8,10 are Date, NoInv, Name2, Daen, Maden,
 * Rased, SRased, Note. Number, Category and RefDate are never printed.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _datasb = null;
StringBuilderWrapper _reporthead = null;
String _p_title = "";
String _t1 = "";
String _p_level = "";
_datasb = new StringBuilderWrapper();
_reporthead = new StringBuilderWrapper();
_datasb.Initialize();
_reporthead.Initialize();
if (mostCurrent._main._xlang==0) { 
_p_title = "* كشف حساب *";
_p_level = "الحساب : "+_tcode+" - "+_tname;
_t1 = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
 }else {
_p_title = "* Account Statement *";
_p_level = "Account : "+_tcode+" - "+_tname;
_t1 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
 };
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4.0);
mostCurrent._print_preview._set_bodyheight(25.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows(24);
mostCurrent._print_preview._set_pageheaderarray(new String[]{_p_title,_t1,_p_level});
// The footer shows the already formatted label texts, prefixes included.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._rased.getText()});
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_celltextsize(12);
// Each alignment and width entry pairs with the column index at the same position, eight of each
// here.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (1),(int) (2),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},new String[]{"center","center","center","center","d_right","right","d_right","d_right"},new double[]{2.38,1.82,3.1,1,1.9,5.1,1.9,1.9},_datasb,_reporthead,(int) (0),"Rep041");
 }else {
mostCurrent._print_preview._set_headercelltextsize(12);
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (11),(int) (12),(int) (12),(int) (12),(int) (12),(int) (11),(int) (12)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (1),(int) (2),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (10)},new String[]{"center","center","center","d_right","d_right","d_right","center","left"},new double[]{2.38,1.82,3.1,1.9,1.9,1.9,1.2,4.9},_datasb,_reporthead,(int) (0),"Rep541");
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _rowindex stays -1 until a grid cell is clicked, so nothing opens before a row is selected.
if (_rowindex>-1) { 
_open_form();
 };
return "";
}
/**
 * Lays out the card relative to the designer views. _nwp is twice lbl1's top and serves as the
 * spacing unit; _nwp2 is half of panel1's width. Example: lbl1 top 10 px and panel1 800x600 give
 * _nwp 20 and _nwp2 400. Panel3 then starts at 140 and is 600-140-2dip tall, and panel4 sits 5dip
 * inside it and is 10dip shorter.
 */
public static String  _creating_card() throws Exception{
int _nwp = 0;
int _nwp2 = 0;
_nwp = (int) ((mostCurrent._lbl1.getTop()*2));
_nwp2 = (int) ((mostCurrent._panel1.getWidth()/(double)2));
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
// The preview takes this class and the Print_Preview prefix, and the table takes this class and
// the Table1 prefix, matching _table1_cellclick below.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn205.getObject(),"Print_Preview");
// 11 columns, matching the eleven fields _flex_ref loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,frmn205.getObject(),"Table1",(int) (11),Common.Colors.RGB((int) (175),(int) (238),(int) (238)));
mostCurrent._panel3.setTop((int) (_nwp*7));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-(_nwp*7)-Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
// The account line spans panel1 less one _nwp margin on each side; in the example it is 800-40=760
// px wide and 2.5*_nwp=50 px tall.
mostCurrent._panel1.AddView(mostCurrent._sname.getObject(),_nwp,_nwp,(int) (mostCurrent._panel1.getWidth()-_nwp*2),(int) (_nwp*2.5));
// The Arabic layout runs right to left. The approved-currency label takes the left half and the
// used-currency label the right half. In the footer Maden is rightmost and Rased leftmost. The
// English branch mirrors both orders.
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence("حركة الحساب : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("مجموع المقبوض : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("مجموع المدفوع : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("الرصيد : "));
// Each half-width label starts at _nwp or _nwp2 and is _nwp2-_nwp wide (380 px in the example), at
// y 3.5*_nwp = 70.
mostCurrent._panel1.AddView(mostCurrent._amoney.getObject(),_nwp,(int) (3.5*_nwp),(int) (_nwp2-_nwp),(int) (_nwp*2.5));
mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(),_nwp2,(int) (3.5*_nwp),(int) (_nwp2-_nwp),(int) (_nwp*2.5));
// Each footer label is 30% of the screen width, and the labels are spaced one _nwp apart: x =
// _nwp, 2*_nwp+30%, 3*_nwp+60%.
mostCurrent._panel2.AddView(mostCurrent._maden.getObject(),(int) (_nwp*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView(mostCurrent._daen.getObject(),(int) (_nwp*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView(mostCurrent._rased.getObject(),_nwp,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
 }else {
mostCurrent._sname.setText(BA.ObjectToCharSequence("Account Statement : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("Deposits Total : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("Payments Total : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(),_nwp,(int) (3.5*_nwp),(int) (_nwp2-_nwp),(int) (_nwp*2.5));
mostCurrent._panel1.AddView(mostCurrent._amoney.getObject(),_nwp2,(int) (3.5*_nwp),(int) (_nwp2-_nwp),(int) (_nwp*2.5));
mostCurrent._panel2.AddView(mostCurrent._maden.getObject(),_nwp,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView(mostCurrent._daen.getObject(),(int) (_nwp*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView(mostCurrent._rased.getObject(),(int) (_nwp*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
 };
// Text sizes follow edtext1 so the added labels match the designer fields.
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(Common.Colors.Black);
mostCurrent._sname.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(Common.Colors.Black);
mostCurrent._smoney.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(Common.Colors.Black);
// Alignment flips with language because amoney sits in the left half in Arabic and the right half
// in English, so its text always hugs the outer edge.
if (mostCurrent._main._xlang==0) { 
mostCurrent._amoney.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._amoney.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
 };
mostCurrent._amoney.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._maden.setTextColor(Common.Colors.White);
mostCurrent._maden.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._maden.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._daen.setTextColor(Common.Colors.White);
mostCurrent._daen.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._daen.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._rased.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._rased.setTextColor(Common.Colors.White);
mostCurrent._rased.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._rased.setTypeface(Common.Typeface.DEFAULT_BOLD);
// the table is hosted inside panel4, wrapped as an activity
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel4.getObject()),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Loads the statement and fills the header and the totals. It first copies the account identity
 * from main, because the load below replaces main._t_numrec with the number of loaded rows. Column
 * widths, field names, types and headings are four parallel 11-entry arrays. Column 0 (Number) has
 * width 0, so it stays hidden but can still be read by _open_form. Afterwards the sub appends the
 * date range, totals and closing balance, enables buttons from the permission arrays and resets
 * the selection to -1.
 */
public static String  _flex_ref() throws Exception{
String[] _data = null;
String[] _fields = null;
String[] _types = null;
int[] _cwidth = null;
// These empty arrays are replaced in both language branches below.
_data = new String[(int) (0)];
Arrays.fill(_data,"");
_fields = new String[(int) (0)];
Arrays.fill(_fields,"");
_types = new String[(int) (0)];
Arrays.fill(_types,"");
// Captured before the load below replaces main._t_numrec with the row count; _btn_new_click writes
// it back.
_numcode = mostCurrent._main._t_numrec;
_tname = mostCurrent._main._tname;
_tcode = mostCurrent._main._tcode;
// Text is appended to the prefixes that _creating_card set. This is correct only because this sub
// runs once, from _activity_create.
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+_tcode+" - "+_tname));
if (mostCurrent._main._xlang==0) { 
_cwidth = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
_fields = new String[]{"Number","Date","NoInv","Category","RefDate","Name2","SRased","Rased","Note","Daen","Maden"};
// DD marks the amount and balance columns, N the hidden Number key and S the text columns; the
// English types follow the same per-field mapping.
_types = new String[]{"N","S","S","S","S","S","S","DD","S","DD","DD"};
_data = new String[]{"Number","التاريخ","الحركة","الفئة","المرجع","الحساب المقابل","نوعه","الرصيد","ملاحظات","مدفوع","مقبوض"};
 }else {
_cwidth = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA)};
_fields = new String[]{"Number","Date","NoInv","Category","Name2","Daen","Maden","Rased","SRased","RefDate","Note"};
_types = new String[]{"N","S","S","S","S","DD","DD","DD","S","S","S"};
_data = new String[]{"Number","Date","Ref","Category","Sub Account","Payment","Deposit","Balance","BLNC Type","Reference","Comments"};
 };
// Only rows with Number above 0 are shown, ordered by Number, so row t_numrec-1 has the highest
// Number and supplies the balance shown below.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_data,_fields,_types,_cwidth,"Select * From [CardF] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else {
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / "+"From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, printing is disabled, all three totals show 0 and the sum query is skipped.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_print.setEnabled(Common.False);
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+"0"));
 }else {
// When rows exist, printing depends on permission flag 164.
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (164)]);
// balance of the last row, followed by its balance type
if (mostCurrent._main._xlang==0) { 
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue(7,(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue(6,(int) (mostCurrent._main._t_numrec-1))));
 }else {
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue(7,(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue(8,(int) (mostCurrent._main._t_numrec-1))));
 };
// Permission flag 33 chooses whether each Maden and Daen amount is multiplied or divided by its
// SolM value before summing. Both queries cover the same Number > 0 rows as the grid.
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [CardF] Where [Number] > 0"));
 }else {
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) AS SDaen FROM [CardF] Where [Number] > 0"));
 };
// An SQLite aggregate query without GROUP BY returns one row, so this branch is the normal path.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// The sum passes through BA.NumberToString and _sf._vvvvvvv6, then NumberFormat2 shows it with no
// minimum integer digits, 0 to _users_digits decimals and grouping.
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+Common.NumberFormat2((double)(mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+Common.NumberFormat2((double)(mostCurrent._sf._vvvvvvv6(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 }else {
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
 };
mostCurrent._cur1.Close();
 };
// Adding a new entry needs permission flag 1, whatever the row count.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
// Clears any selection so Save does nothing until a cell is clicked.
_rowindex = (int) (-1);
return "";
}
/**
 * Raised through initializeGlobals before _activity_create. It gives each view and helper a fresh
 * wrapper and resets the static account fields.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_save = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._table1 = new table2d();
mostCurrent._maden = new LabelWrapper();
mostCurrent._daen = new LabelWrapper();
mostCurrent._rased = new LabelWrapper();
mostCurrent._sname = new LabelWrapper();
mostCurrent._smoney = new LabelWrapper();
mostCurrent._amoney = new LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._xls = new classexcel();
_tcode = "";
_tname = "";
_numcode = 0;
_rowindex = 0;
mostCurrent._print_preview = new printpreview1();
return "";
}
/**
 * Looks up the selected movement by the hidden Number in column 0 and stores its CodeInv and NumB
 * in main as _t_numinv and _t_numrec. It then starts the form for that CodeInv. Each case first
 * copies a different permission flag into main._new_edit for the target form. A CodeInv outside 0
 * to 4 matches no case, so nothing opens.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [CardF] Where [Number] = "+mostCurrent._table1._getvalue(0,_rowindex)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numinv = mostCurrent._cur1.GetInt("CodeInv");
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("NumB");
mostCurrent._cur1.Close();
// open the form that owns the selected movement
switch (BA.switchObjectToInt(mostCurrent._main._t_numinv,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (42)];
Common.StartActivity(processBA,frmn101.getObject());
 break;
case 1:
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (52)];
Common.StartActivity(processBA,frmn102.getObject());
 break;
case 2:
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (72)];
Common.StartActivity(processBA,frmn103.getObject());
 break;
case 3:
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (62)];
Common.StartActivity(processBA,frmn104.getObject());
 break;
case 4:
mostCurrent._main._new_edit =mostCurrent._main._users_checkl[(int) (82)];
Common.StartActivity(processBA,frmn105.getObject());
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A click on any cell selects its row; the column is ignored.
 */
public static String  _table1_cellclick(int _col,int _row) throws Exception{
_rowindex = _row;
return "";
}

/**
 * Posted from onResume. It raises activity_resume only if the same instance is still current, so a
 * resume queued before a pause or a replacement is dropped.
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
        BA.LogInfo("** Activity (frmn205) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Items are collected first and turned into real menu entries in onCreateOptionsMenu.
 */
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
      // The home button is routed to activity_actionbarhomeclick; every other item goes to default
      // handling.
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
	 * Turns a menu click into the <eventName>_click event with the item title as sender, and
	 * always reports the click as handled.
	 */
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
		return frmn205.class;
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent current for code that runs after a new intent arrives.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn205) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clearing here keeps a later onCreate from trying to finish an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume event is posted, so ResumeMessage's identity
        // check passes.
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
        // The result goes to processBA first, then to the hooks.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and rebuilds every wrapper field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises activity_keypress, and a null or true result consumes the key. If the sub returns
	 * false for back, the activity finishes, which here happens whenever the print preview is not
	 * showing.
	 */
	private class HandleKeyDelayed implements Runnable {
        int keyCode;
		public void run() {
			runDirectly(keyCode);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks run first. On API 18+, back is posted to run after this callback returns and is
        // always reported as handled. Other keys run at once and fall to default handling only
        // when activity_keypress returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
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
			// A null or true result consumes the key; false falls through to default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Polls every 5 ms until the root layout has a width, then pins its layout params to the measured
 * size and hands control to afterFirstLayout once. It gives up if the activity was paused
 * (mostCurrent null) or the layout step has already run.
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
 * Runs the creation sequence in order: build activityBA and publish it through sharedProcessBA,
 * wrap the activity, raise shell events in shell mode, initialize process and activity globals,
 * raise activity_create with isFirst, then clear isFirst. If another instance became current
 * meanwhile, it stops before resume. Otherwise it raises activity_resume directly, because
 * onResume skipped posting while activityBA was null, and it refreshes the options menu on API
 * 11+.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "net.zalnetro.cashwallet", "net.zalnetro.cashwallet.frmn205");
	
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.cashwallet.frmn205", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (frmn205) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frmn205) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
}
