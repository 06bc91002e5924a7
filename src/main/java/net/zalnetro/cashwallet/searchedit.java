/*
 * A search box control: a bordered panel holding a search-icon button and a text field, which
 * opens a dialog listing matching database rows and writes the chosen row back into the field.
 * initialize builds the main views and addtoactivity places them. Pressing the icon builds the
 * dialog views once through search_initialize, copies the field text into the dialog's own search
 * field, builds SQL with make_query and loads the table through _ref, then shows the dialog.
 * setquery must have supplied the table name and field lists first, or make_query returns an empty
 * string and the dialog is not shown. Clicking a table cell stores the row's first column as
 * temp_id, puts its display text in the field and closes the dialog; the field's text, focus and
 * Enter events go to the caller's callback under the event name given to initialize.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class searchedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the map of sub names to reflected methods is loaded from this class
     * on the first innerInitialize and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only once per instance, then runs class_globals to give every field
     * its starting value; initialize calls this first, so the BA exists before any view is
     * initialized with it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.searchedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
				 {
                this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.searchedit.class).invoke(this, new Object[] {null});
            }
            else {
                ba.raiseEvent2(null, true, "class_globals", false);
            }
    }

public Common __c = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
/**
 * Prefix and target for forwarded events; with event name "Cust", the subs Cust_TextChanged,
 * Cust_FocusChanged and Cust_EnterPressed are called on _mcallback when they exist there.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
/**
 * Border color while the field has focus; _defaultbordercolor is drawn otherwise.
 */
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
/**
 * Maximum text length enforced in edtext_textchanged; 0 turns the limit off.
 */
public int _textlength = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _mact = null;
public net.zalnetro.cashwallet.table1d _table1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.EditTextWrapper _searchtext = null;
public int _mtablebackcolor = 0;
public int _mnumberofcolumns = 0;
public flm.b4a.betterdialogs.BetterDialogs _searchdialog = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
public int[] _columnswidths = null;
/**
 * Key of the row last picked in the dialog, taken from column 0; cleared when the field text
 * becomes empty and passed with every forwarded TextChanged event.
 */
public String _temp_id = "";
public String _temp_searchtext = "";
public String _tablename = "";
/**
 * Last SQL built by make_query; _ref loads the table from this field, so make_query must run
 * before _ref.
 */
public String _query = "";
/**
 * Set by setquery; heads, fields, types and _columnswidths go together to the table loader, so
 * their entries must line up column by column.
 */
public String[] _fields = null;
public String[] _search_fields = null;
public String[] _heads = null;
public String _otherfilter = "";
public String[] _groupby_fields = null;
public String[] _orderby_fields = null;
public String[] _types = null;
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
public net.zalnetro.cashwallet.constants _constants = null;
/**
 * Example with height 40dip and width 200dip: the icon is a 36dip square at (2,2), and the field
 * starts at 30dip with width 170dip, so its right edge meets the panel's right edge at 200dip.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _p1,int _left,int _top,int _width,int _height) throws Exception{
_p1.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_btn_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The field's left edge (height minus 10dip) sits 8dip inside the icon's right edge (height minus
// 2dip), so the two overlap slightly.
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_width-_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_height);
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Clears the dialog's search text and reloads the table; with empty text every pattern becomes
 * Like '%%', which matches any non-null value, so the full list returns. The field is widened back
 * to the whole row because the delete button is hidden.
 */
public String  _btn_delete_click() throws Exception{
_searchtext.setText(BA.ObjectToCharSequence(""));
_btn_delete.setVisible(__c.False);
_searchtext.setLeft((int) (0));
_searchtext.setWidth(_searchbase.getWidth());
if ((_make_query()).equals("") == false) { 
_ref();
 };
return "";
}
public String  _btn_image_click() throws Exception{
// The dialog views are built only on the first call; later calls leave them as they are.
_search_initialize(_mact,_mtablebackcolor,_mnumberofcolumns);
_searchtext.setText(BA.ObjectToCharSequence(_edtext.getText()));
// No table name or fields configured: nothing to search, so no dialog opens.
if ((_make_query()).equals("")) { 
if (true) return "";};
// If the database could not be opened, the dialog is not shown.
if (_ref()==__c.False) { 
if (true) return "";};
// Title in Arabic when main's _xlang is 0, in English for any other value.
if (_main._xlang==0) { 
_dlgparams.setTitle("نافذة البحث");
 }else {
_dlgparams.setTitle("Search Window");
 };
// The body panel is detached from any earlier parent first, because an Android view can have only
// one parent and the dialog attaches it again.
_dialogbody.RemoveView();
_searchdialog.CanceledOnTouchOutside = __c.True;
// Dialog events use the prefix SearchDialog; a cell click closes the dialog through
// table1_cellclick.
_searchdialog.CustomDialog(_dlgparams,"SearchDialog",ba);
return "";
}
/**
 * Runs from innerInitialize on each instance, before initialize configures the views.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.cashwallet.class1();
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new anywheresoftware.b4a.objects.EditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_acticvebordercolor = __c.Colors.Red;
// Copied once from main when the control is built, so later changes to main's border color do not
// reach an existing control.
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_textlength = (int) (255);
_mact = new anywheresoftware.b4a.objects.ActivityWrapper();
_table1 = new net.zalnetro.cashwallet.table1d();
_btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
_searchtext = new anywheresoftware.b4a.objects.EditTextWrapper();
_mtablebackcolor = 0;
_mnumberofcolumns = 0;
_searchdialog = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_searchbase = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
// Empty arrays rather than null, so make_query's length checks work even before setquery is
// called.
_columnswidths = new int[(int) (0)];
;
_temp_id = "";
_temp_searchtext = "";
_tablename = "";
_query = "";
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_search_fields = new String[(int) (0)];
java.util.Arrays.fill(_search_fields,"");
_heads = new String[(int) (0)];
java.util.Arrays.fill(_heads,"");
_otherfilter = "";
_groupby_fields = new String[(int) (0)];
java.util.Arrays.fill(_groupby_fields,"");
_orderby_fields = new String[(int) (0)];
java.util.Arrays.fill(_orderby_fields,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
return "";
}
public String  _edtext_enterpressed() throws Exception{
// Forwarded only when the callback has a matching sub, so callers may leave any of these events
// out.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
public String  _edtext_focuschanged(boolean _focused) throws Exception{
// Focus switches the border between the active and default colors, both drawn 2dip wide over the
// fill color.
if (_focused) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",_focused);
 };
return "";
}
public String  _edtext_textchanged(String _old,String _new) throws Exception{
// Cut the text back to the configured maximum length
if (_textlength!=0) { 
// With the default limit of 255, a pasted 300-character text is cut to its first 255 characters
// and the cursor is placed at the end.
if (_new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
 };
// An emptied field no longer refers to a picked row, so its key is dropped before the event is
// forwarded.
if ((_new).equals("")) { 
_temp_id = "";};
// The callback receives the picked row key first and the new text second.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",_temp_id,_new);
 };
return "";
}
/**
 * Getters like this one read straight from the panel or the field; the trailing return is never
 * reached.
 */
public boolean  _enabled() throws Exception{
if (true) return _mbase.getEnabled();
return false;
}
public String  _get_temp_id() throws Exception{
if (true) return _temp_id;
return "";
}
public int  _getheight() throws Exception{
if (true) return _mbase.getHeight();
return 0;
}
public int  _getleft() throws Exception{
if (true) return _mbase.getLeft();
return 0;
}
public int  _gettop() throws Exception{
if (true) return _mbase.getTop();
return 0;
}
public int  _getwidth() throws Exception{
if (true) return _mbase.getWidth();
return 0;
}
public String  _hint() throws Exception{
if (true) return _edtext.getHint();
return "";
}
public int  _hintcolor() throws Exception{
if (true) return _edtext.getHintColor();
return 0;
}
/**
 * Must be called before addtoactivity or any setter, since it initializes the panel, field and
 * button those use. Text sizes are scaled by main's _reheight: 16 × 1.25 gives 20 when _reheight
 * is 1.25.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _p1,Object _callback,String _eventname,int _tablebackcolor,int _numberofcolumns) throws Exception{
innerInitialize(_ba);
double _reheight = 0;
_reheight = _main._reheight;
_cl1._initialize(ba);
_meventname = _eventname;
_mcallback = _callback;
// The panel raises events under the caller's event name, while the field and button use fixed
// names that route to the _edtext_ and _btn_image_ subs here.
_mbase.Initialize(ba,_eventname);
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize((float) (16*_reheight));
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_text_color);
// Fully transparent background, so the panel's bordered drawable shows behind the field.
_edtext.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"search.png").getObject()));
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_searchtext.Initialize(ba,"SearchText");
_searchtext.setTextSize((float) (16*_reheight));
_searchtext.setSingleLine(__c.True);
_searchtext.setTextColor(_text_color);
_searchtext.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Activity, table color and column count are kept for search_initialize, which runs only when the
// icon is pressed.
_mact = _p1;
_mtablebackcolor = _tablebackcolor;
_mnumberofcolumns = _numberofcolumns;
return "";
}
public int  _input_type_decimal_numbers() throws Exception{
if (true) return _edtext.INPUT_TYPE_DECIMAL_NUMBERS;
return 0;
}
public int  _input_type_none() throws Exception{
if (true) return _edtext.INPUT_TYPE_NONE;
return 0;
}
public int  _input_type_numbers() throws Exception{
if (true) return _edtext.INPUT_TYPE_NUMBERS;
return 0;
}
public int  _input_type_phone() throws Exception{
if (true) return _edtext.INPUT_TYPE_PHONE;
return 0;
}
public int  _input_type_text() throws Exception{
if (true) return _edtext.INPUT_TYPE_TEXT;
return 0;
}
public int  _inputtype() throws Exception{
if (true) return _edtext.getInputType();
return 0;
}
public boolean  _isinitialized() throws Exception{
if (true) return _mbase.IsInitialized();
return false;
}
// Builds the SELECT statement from the configured table, fields and the current search text
public String  _make_query() throws Exception{
int _l = 0;
int _i = 0;
int _v = 0;
// Both a table name and at least one field are required; otherwise _query is reset to an empty
// string and returned, which callers treat as nothing to search. None of the arrays may be null,
// since their lengths are read.
if (_fields.length>0 && (_tablename).equals("") == false) { 
_l = (int) (_fields.length-1);
{
final int step6 = 1;
final int limit6 = _l;
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
if (_i>0) { 
_query = _query+", "+_fields[_i];
 }else {
// The first field starts a fresh statement, so text from an earlier call is overwritten rather
// than added to.
_query = "Select "+_fields[_i];
 };
 }
};
_query = _query+" From "+_tablename;
_v = (int) (_search_fields.length-1);
{
final int step13 = 1;
final int limit13 = _v;
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
// Quotes in the search text are doubled so they stay inside the literal
if (_i>0) { 
_query = _query+" Or "+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'","''")+"%'";
 }else {
// Example: fields {Id, Name}, table Customers, search fields {Name, Phone} and text ab give Select
// Id, Name From Customers Where (Name Like '%ab%' Or Phone Like '%ab%').
_query = _query+" Where ("+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'","''")+"%'";
 };
 }
};
// The closing parenthesis is added only when the loop above opened the Where group.
if (_search_fields.length>0) { 
_query = _query+")";};
// The extra filter is joined with And after the search group, or opens the Where clause itself
// when there are no search fields; it is inserted as given.
if (_otherfilter.equals("") == false && _search_fields.length>0) { 
_query = _query+" And "+_otherfilter;
 }else if(_otherfilter.equals("") == false && _search_fields.length==0) { 
_query = _query+" Where "+_otherfilter;
 };
// Group By and Order By are added only when their arrays have entries; for empty arrays these
// loops run zero times.
_v = (int) (_groupby_fields.length-1);
{
final int step23 = 1;
final int limit23 = _v;
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
if (_i>0) { 
_query = _query+", "+_groupby_fields[_i];
 }else {
_query = _query+" Group By "+_groupby_fields[_i];
 };
 }
};
_v = (int) (_orderby_fields.length-1);
{
final int step29 = 1;
final int limit29 = _v;
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
if (_i>0) { 
_query = _query+", "+_orderby_fields[_i];
 }else {
_query = _query+" Order By "+_orderby_fields[_i];
 };
 }
};
 }else {
_query = "";
 };
if (true) return _query;
return "";
}
/**
 * Builds a rounded, bordered fill: the first argument is the border color and the last the fill
 * color, and the middle two are passed to ColorDrawable.Initialize2 as corner radius and border
 * width; every caller passes 2dip for both.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _b,int _w,int _r,int _c) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _border = null;
_border = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_border.Initialize2(_c,_w,_r,_b);
if (true) return _border;
return null;
}
/**
 * Returns True when the table was loaded from _query, and False when the non-SQLite database could
 * not be opened, in which case the table is left unchanged.
 */
public boolean  _ref() throws Exception{
boolean _do = false;
_do = false;
// With _databasetype True, main's SQLite connection is opened only if not yet initialized and is
// reused afterwards; with False, the open call's return value decides whether loading goes ahead.
if (_main._databasetype==__c.True && _main._sqldb.IsInitialized()==__c.False) { 
_main._sqldb = _cl1._open_sqlite_database(_main._sqldb);
_do = __c.True;
 }else if(_main._databasetype==__c.False) { 
_do = _cl1._open_database();
 }else {
_do = __c.True;
 };
if (_do==__c.True) { 
if (_main._databasetype==__c.True) { 
_table1._loadsqlitedb(_heads,_fields,_types,_columnswidths,_query,_main._sqldb);
 }else {
_table1._loadsql(_heads,_fields,_types,_columnswidths,_query);
 };
 };
if (true) return _do;
return false;
}
public String  _removeview() throws Exception{
// Child views are removed before the panel is taken out of its parent.
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
/**
 * The dialog is built once, guarded by _searchbase being initialized, so the activity, table color
 * and column count passed on later calls have no effect.
 */
public String  _search_initialize(anywheresoftware.b4a.objects.ActivityWrapper _p1,int _tablebackcolor,int _numberofcolumns) throws Exception{
double _reheight = 0;
_reheight = _main._reheight;
try {
if (_searchbase.IsInitialized()==__c.False) { 
_searchbase.Initialize(ba,"SearchBase");
_btn_delete.Initialize(ba,"btn_delete");
_btn_delete.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"delete.png").getObject()));
_searchbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_dlgparams.Initialize();
_dialogbody.Initialize(ba,"DialogBody");
_ptable.Initialize(ba,"PTable");
// The table raises its events under Table1, which table1_cellclick handles.
_table1._initialize(ba,this,"Table1",_numberofcolumns,_tablebackcolor,__c.True);
// When _cl1._screenmod returns True, the dialog is 85% of the screen width and 60% of its height;
// otherwise it is 60% wide and 80% high. In both layouts the search row sits at the top and the
// table panel fills the space below.
if (_cl1._screenmod(_p1)==__c.True) { 
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_reheight),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10))),(int) (__c.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_reheight),(int) (__c.DipToCurrent((int) (31))*_reheight));
// The search text starts 25dip × _reheight from the left, leaving room for the delete button.
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-__c.DipToCurrent((int) (25))*_reheight),(int) (__c.DipToCurrent((int) (35))*_reheight));
// Table panel height is the dialog height minus 70dip and the scaled 45dip search row: with a
// 1000px screen height, density 1 and _reheight 1, 600 − 70 − 45 = 485px.
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_reheight),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10))),(int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (70))-__c.DipToCurrent((int) (45))*_reheight));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (85),ba));
_dlgparams.setBodyHeight((int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (60))));
 }else {
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_reheight),(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10))),(int) (__c.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_reheight),(int) (__c.DipToCurrent((int) (31))*_reheight));
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-__c.DipToCurrent((int) (25))*_reheight),(int) (__c.DipToCurrent((int) (35))*_reheight));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_reheight),(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10))),(int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (70))-__c.DipToCurrent((int) (45))*_reheight));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (60),ba));
_dlgparams.setBodyHeight((int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (60))));
 };
 };
 } 
       catch (Exception e) {
			// A failure while building is stored as the last exception and not rethrown, so
			// btn_image_click carries on afterwards.
			ba.setLastException(e);
 };
return "";
}
/**
 * Enter in the dialog's search field reruns the search with the new text while the dialog stays
 * open.
 */
public String  _searchtext_enterpressed() throws Exception{
if ((_make_query()).equals("") == false) { 
_ref();};
return "";
}
/**
 * The delete button is shown only while there is text, and the field moves right by 25dip ×
 * _reheight to make room for it; empty text hides the button and gives the field the full row
 * width.
 */
public String  _searchtext_textchanged(String _old,String _new) throws Exception{
try {
if ((_new).equals("")) { 
_searchtext.setLeft((int) (0));
_btn_delete.setVisible(__c.False);
_searchtext.setWidth(_searchbase.getWidth());
 }else {
_searchtext.setLeft((int) (__c.DipToCurrent((int) (25))*_main._reheight));
_btn_delete.setVisible(__c.True);
_searchtext.setWidth((int) (_searchbase.getWidth()-__c.DipToCurrent((int) (25))*_main._reheight));
 };
 } 
       catch (Exception e) {
			// Layout errors here are logged and swallowed, so typing never raises an exception.
			ba.setLastException(e);
__c.Log(BA.ObjectToString(__c.LastException(ba)));
 };
return "";
}
public String  _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int  _selectionstart() throws Exception{
if (true) return _edtext.getSelectionStart();
return 0;
}
/**
 * The stored key is forwarded with the next TextChanged event and cleared when the text becomes
 * empty.
 */
public String  _set_temp_id(String _t) throws Exception{
_temp_id = _t;
return "";
}
/**
 * Stores the focus color, which takes effect on the next focus change; the border is redrawn with
 * the default color in the meantime.
 */
public String  _setacticvebordercolor(int _newcolor) throws Exception{
_acticvebordercolor = _newcolor;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _b) throws Exception{
_back_color = _b;
// Redraws the unfocused border so the new fill color shows at once.
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _newcolor) throws Exception{
_defaultbordercolor = _newcolor;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_mbase.setEnabled(_b);
return "";
}
public String  _setforcedonebutton(boolean _b) throws Exception{
_edtext.setForceDoneButton(_b);
return "";
}
public String  _setgravity(int _g) throws Exception{
_edtext.setGravity(_g);
return "";
}
public String  _setheight(int _h) throws Exception{
_mbase.setHeight(_h);
_edtext.setHeight(_h);
// Keeps the icon 4dip shorter than the panel; the icon width and the field's left edge are not
// recomputed here.
_btn_image.setHeight((int) (_h-__c.DipToCurrent((int) (4))));
return "";
}
public String  _sethint(String _h) throws Exception{
_edtext.setHint(_h);
return "";
}
public String  _sethintcolor(int _hc) throws Exception{
_edtext.setHintColor(_hc);
return "";
}
public String  _setinputtype(int _t) throws Exception{
_edtext.setInputType(_t);
return "";
}
public String  _setleft(int _l) throws Exception{
_mbase.setLeft(_l);
return "";
}
public String  _setpasswordmode(boolean _b) throws Exception{
_edtext.setPasswordMode(_b);
return "";
}
public String  _setquery(String _table_name,String[] _head,String[] _fields_,String[] _types_,String[] _search_fields_,String _otherfilters,String[] _groupby_fields_,String[] _orderby_fields_,int[] _columnwidth) throws Exception{
_tablename = _table_name;
_heads = _head;
_types = _types_;
_fields = _fields_;
_search_fields = _search_fields_;
_otherfilter = _otherfilters;
_groupby_fields = _groupby_fields_;
_orderby_fields = _orderby_fields_;
_columnswidths = _columnwidth;
return "";
}
public String  _setselectionstart(int _s) throws Exception{
_edtext.setSelectionStart(_s);
return "";
}
public String  _setsingleline(boolean _s) throws Exception{
_edtext.setSingleLine(_s);
return "";
}
public String  _settext(String _t) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_t));
return "";
}
public String  _settextcolor(int _tc) throws Exception{
_edtext.setTextColor(_tc);
return "";
}
public String  _settextlength(int _t) throws Exception{
// 0 removes the limit; the new limit applies from the next text change, and existing text is not
// cut.
_textlength = _t;
return "";
}
public String  _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String  _settop(int _t) throws Exception{
_mbase.setTop(_t);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t) throws Exception{
_edtext.setTypeface((android.graphics.Typeface)(_t.getObject()));
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_mbase.setVisible(_b);
return "";
}
/**
 * Recomputes the addtoactivity layout from the current panel height, so when changing both height
 * and width, set the height first.
 */
public String  _setwidth(int _h) throws Exception{
_mbase.setWidth(_h);
_btn_image.setWidth((int) (_mbase.getHeight()-__c.DipToCurrent((int) (4))));
_edtext.setWidth((int) (_h-_mbase.getHeight()+__c.DipToCurrent((int) (10))));
_edtext.setLeft((int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
return "";
}
public String  _setwrap(boolean _b) throws Exception{
_edtext.setWrap(_b);
return "";
}
public String  _table1_cellclick(int _column,int _row) throws Exception{
// The key is stored before the text is set, so a TextChanged event raised for the new text finds
// the picked row's key already in place.
_temp_id = _table1._getvalue((int) (0),_row);
// With one column the display text equals the key; otherwise the second column is shown.
if (_mnumberofcolumns==1) { 
_temp_searchtext = _table1._getvalue((int) (0),_row);
 }else {
_temp_searchtext = _table1._getvalue((int) (1),_row);
 };
_edtext.setText(BA.ObjectToCharSequence(_temp_searchtext));
// Closing with a positive response ends the search once a row is picked.
_searchdialog.CloseDialog(__c.DialogResponse.POSITIVE);
return "";
}
public String  _text() throws Exception{
if (true) return _edtext.getText();
return "";
}
public int  _textcolor() throws Exception{
if (true) return _edtext.getTextColor();
return 0;
}
public float  _textsize() throws Exception{
if (true) return _edtext.getTextSize();
return 0f;
}
public boolean  _visible() throws Exception{
if (true) return _mbase.getVisible();
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
