/*
 * Shows rows of string cells as a grid of labels: a fixed header panel of column labels sits over
 * a scroll view whose panel holds one label per cell. Callers run _initialize, then
 * _addtoactivity, which initializes the header and fixes an equal column width, then fill the grid
 * either row by row with _setheader and _addrow or all at once with _loadsql or _loadsqlitedb2.
 * The load methods clear the grid, rebuild the header, apply widths and format each value by a
 * per-column type code. _data and _rowlabels grow in step, one string array and one label array
 * per row. A tapped cell selects its row or cell and is forwarded to the caller's
 * <event>_CellClick sub.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class table1d extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance: the first instance to initialize fills it, and
     * later ones pass it straight to their BA.
     */
    static private HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c=null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public Object _callback = null;
public String _event = "";
/**
 * -1 after a clear means no row is selected; _selectrow then skips repainting an old row.
 */
public int _selectedrow = 0;
public int _selectedcol = 0;
/**
 * One String[] per row in the order added; its index matches the same row in _rowlabels.
 */
public anywheresoftware.b4a.objects.collections.List _data = null;
/**
 * One LabelWrapper[] per row; _showrow appends, so entry n holds the labels of _data row n only
 * while rows are shown in order.
 */
public anywheresoftware.b4a.objects.collections.List _rowlabels = null;
public boolean _visible = false;
public int _numberofcolumns = 0;
/**
 * Set only by _addtoactivity; _setheader spaces header labels by it, and _setcolumnswidths may
 * then override the widths.
 */
public int _columnwidth = 0;
public int _rowheight = 0;
public int _headercolor = 0;
public int _tablecolor = 0;
public int _fontcolor = 0;
public int _headerfontcolor = 0;
public int _backcolor = 0;
public float _fontsize = 0f;
public int _alignment = 0;
/**
 * Per-column type codes: S and N are text, D and DC plain decimals, DD decimals with grouping;
 * only D and DD cells are right aligned.
 */
public String[] _types = null;
/**
 * When true a tap highlights only the tapped cell, when false the whole row.
 */
public boolean _cellselect = false;
public net.zalnetro.cashwallet.class1 _cl1 = null;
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

private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
   // The BA is built once, so a second _initialize reuses it, yet class_globals below still runs
   // and resets every field.
   if (this.ba == null) {
       this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "net.zalnetro.cashwallet.table1d");
       if (htSubs == null) {
           this.ba.loadHtSubs(this.getClass());
           htSubs = this.ba.htSubs;
       }
       
   }
   // Class_globals runs by reflection in shell mode and through the event system otherwise; either
   // way every default is set before _initialize continues.
   if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) {
	   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.table1d.class).invoke(this, new Object[] {null});
   } else {
	   this.ba.raiseEvent2(null, true, "class_globals", false);
   }
}
/**
 * Appends the row, creates its labels at index size-1, then grows the scroll panel so all rows
 * fit: a _rowheight of 90 with 3 rows gives a 270-pixel panel.
 */
public String  _addrow(String[] _row) throws Exception{
_data.Add((Object)(_row));
_showrow((int) (_data.getSize()-1));
_sv.getPanel().setHeight((int) (_data.getSize()*_rowheight));
return "";
}
/**
 * Must run before _setheader or any load method, because it initializes _header and sets the
 * _columnwidth that _setheader uses.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _page,int _left,int _top,int _width,int _height) throws Exception{
_visible = anywheresoftware.b4a.keywords.Common.True;
_header.Initialize(ba,"");
_header.setColor(_tablecolor);
_page.AddView((android.view.View)(_header.getObject()),_left,_top,_width,_rowheight);
// The scroll view starts one row height below the header and takes the rest of the height.
_page.AddView((android.view.View)(_sv.getObject()),_left,(int) (_top+_rowheight),_width,(int) (_height-_rowheight));
// Equal share of the width per column, e.g. width 200 with 2 columns gives 100; _numberofcolumns
// comes from _initialize.
_columnwidth = (int) (_width/(double)_numberofcolumns);
return "";
}
/**
 * Handles taps on every cell label, since _showrow initializes each with the event name cell.
 */
public String  _cell_click() throws Exception{
net.zalnetro.cashwallet.main._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_rc = new net.zalnetro.cashwallet.main._rowcol();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tag set in _showrow carries the cell's row and column.
_rc = (net.zalnetro.cashwallet.main._rowcol)(_lb.getTag());
_selectrow(_rc.Col,_rc.Row);
// Forwarded only when the caller defines <_event>_CellClick, passing the column before the row.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_CellClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_event+"_CellClick",_rc.Col,_rc.Row);
 };
return "";
}
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_event = "";
_selectedrow = 0;
_selectedcol = 0;
_data = new anywheresoftware.b4a.objects.collections.List();
_rowlabels = new anywheresoftware.b4a.objects.collections.List();
_visible = false;
_numberofcolumns = 0;
_columnwidth = 0;
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
_headercolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
// Row height is 35 dip scaled by main's _reheight, so a _reheight of 1.2 gives 42 dip.
_rowheight = (int) ((double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_main._reheight);
_tablecolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_headerfontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Cyan;
_fontsize = (float) (16*_main._reheight);
_alignment = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_cellselect = anywheresoftware.b4a.keywords.Common.False;
_cl1 = new net.zalnetro.cashwallet.class1();
return "";
}
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * Wraps the header label of a column; valid only after _setheader has built the header.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbh = null;
_lbh = new anywheresoftware.b4a.objects.LabelWrapper();
_lbh.setObject((android.widget.TextView)(_header.GetView(_col).getObject()));
return _lbh;
}
/**
 * Reads the stored string rather than the label text, so load methods' formatting is kept; _row
 * and _col must be in range.
 */
public String  _getvalue(int _col,int _row) throws Exception{
String[] _t1 = null;
_t1 = (String[])(_data.Get(_row));
return _t1[_col];
}
public String  _initialize(anywheresoftware.b4a.BA _parent,Object _object,String _type,int _colcount,int _bkcolor,boolean _cselect) throws Exception{
// innerInitialize resets every field first, so the values set after it are not overwritten.
innerInitialize(_parent);
_sv.Initialize(ba,(int) (0));
_sv.getPanel().setColor(_tablecolor);
_callback = _object;
_event = _type;
_backcolor = _bkcolor;
_cellselect = _cselect;
_innerclearall(_colcount);
// Each column starts as plain text, so AddRow works before any load method sets the types.
_types = new String[_colcount];
java.util.Arrays.fill(_types,"");
_cl1._initialize(ba);
return "";
}
/**
 * Clears cell labels and data but leaves the header labels, which _setheader rebuilds.
 */
public String  _innerclearall(int _cols) throws Exception{
_sv.getPanel().RemoveAllViews();
_numberofcolumns = _cols;
_sv.getPanel().setHeight((int) (0));
// -1 keeps _selectrow from repainting a row that no longer exists.
_selectedrow = (int) (-1);
_data.Initialize();
_rowlabels.Initialize();
return "";
}
/**
 * Fills the grid from _cl1._data_read: its first element is the list of field names and each later
 * element is one row of values. Columns follow _f, each found by its position in that names list,
 * and the method returns the number of data rows.
 */
public int  _loadsql(String[] _h,String[] _f,String[] _t,int[] _w,String _sql) throws Exception{
int _m = 0;
anywheresoftware.b4a.objects.collections.List _q = null;
anywheresoftware.b4a.objects.collections.List _names = null;
String[] _d = null;
anywheresoftware.b4a.objects.collections.List _r = null;
Object _v = null;
int _i = 0;
int _j = 0;
// Must be set before _addrow, because _showrow aligns cells by it.
_types = _t;
_q = _cl1._data_read(_sql,anywheresoftware.b4a.keywords.Common.False);
_numberofcolumns = _f.length;
_innerclearall(_numberofcolumns);
_setheader(_h);
_setcolumnswidths(_w);
// A result of names plus 4 rows has size 5, so 4 rows load and 4 is returned.
_m = (int) (_q.getSize()-1);
_names = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_q.Get((int) (0))));
for (_j = 1; _j <= _q.getSize()-1; _j++) {
_r = new anywheresoftware.b4a.objects.collections.List();
_d = new String[_numberofcolumns];
java.util.Arrays.fill(_d,"");
_r.setObject((java.util.List)(_q.Get(_j)));
for (_i = 0; _i <= _numberofcolumns-1; _i++) {
_v = _r.Get(_nfield(_names,_f[_i]));
if ((_t[_i]).equals("S") || (_t[_i]).equals("N")) { 
_d[_i] = BA.ObjectToString(_v);
 }else if((_t[_i]).equals("D") || (_t[_i]).equals("DC")) { 
// At least one integer digit, up to main's _users_digits fraction digits and no grouping; DD below
// is the same with grouping, and any other code leaves the cell empty.
_d[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.BA.ObjectToNumber(_v),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if((_t[_i]).equals("DD")) { 
_d[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.BA.ObjectToNumber(_v),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 }
_addrow(_d);
 }
return _m;
}
/**
 * Same load, with no query arguments.
 */
public int  _loadsqlitedb(String[] _h,String[] _f,String[] _t,int[] _w,String _sql,anywheresoftware.b4a.sql.SQL _db) throws Exception{
return _loadsqlitedb2(_h,_f,_t,_w,_sql,null,_db);
}
/**
 * As LoadSQLiteDB, with the query's ? values given in _args.
 */
public int  _loadsqlitedb2(String[] _h,String[] _f,String[] _t,int[] _w,String _sql,String[] _args,anywheresoftware.b4a.sql.SQL _db) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcur = null;
String[] _r = null;
int _m = 0;
int _i = 0;
int _j = 0;
_dbcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_types = _t;
// A null _args runs the query as written.
if (_args==null) { 
_dbcur.setObject(_db.ExecQuery(_sql));
 }else {
_dbcur.setObject(_db.ExecQuery2(_sql,_args));
 };
_numberofcolumns = _f.length;
_innerclearall(_numberofcolumns);
_setheader(_h);
_setcolumnswidths(_w);
// Rows are then visited by moving the cursor position from 0 to count-1.
_m = _dbcur.getRowCount();
for (_j = 0; _j <= _m-1; _j++) {
_r = new String[_numberofcolumns];
java.util.Arrays.fill(_r,"");
_dbcur.setPosition(_j);
for (_i = 0; _i <= _numberofcolumns-1; _i++) {
if ((_t[_i]).equals("S")) { 
_r[_i] = _dbcur.GetString(_f[_i]);
 }else if((_t[_i]).equals("N")) { 
_r[_i] = BA.NumberToString(_dbcur.GetInt(_f[_i]));
 }else if((_t[_i]).equals("D") || (_t[_i]).equals("DC")) { 
_r[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbcur.GetDouble(_f[_i]),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if((_t[_i]).equals("DD")) { 
_r[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbcur.GetDouble(_f[_i]),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 }
_addrow(_r);
 }
// The cursor is closed only after every row is added.
_dbcur.Close();
return _m;
}
/**
 * Linear search for the first element equal to _value; with no match the loop ends with _i equal
 * to the list size, e.g. 5 for a 5-name list.
 */
public int  _nfield(anywheresoftware.b4a.objects.collections.List _q,String _value) throws Exception{
int _i = 0;
for (_i = 0; _i <= _q.getSize()-1; _i++) {
if ((_q.Get(_i)).equals((Object)(_value))) { 
break;
 };
 }
return _i;
}
/**
 * Selected labels get a blue background with white text; the rest alternate white on even rows and
 * _backcolor on odd ones.
 */
public String  _paintrow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _col = 0;
boolean _sel = false;
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_rowlabels.Get(_row));
for (_col = 0; _col <= _labels.length-1; _col++) {
// With _cellselect false every cell of the selected row counts; with it true only the cell in
// _selectedcol, so selecting row 2 column 1 lights one label.
_sel = _row==_selectedrow && (_cellselect==anywheresoftware.b4a.keywords.Common.False || _col==_selectedcol);
if (_sel) { 
_labels[_col].setColor((int) (0xff007fff));
_labels[_col].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
if (_row%2==0) { 
_labels[_col].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);}
else {
_labels[_col].setColor(_backcolor);};
_labels[_col].setTextColor(_fontcolor);
 };
 }
return "";
}
public int  _rowcount() throws Exception{
return _data.getSize();
}
/**
 * Repaints the old row first so it loses its highlight, then the new one; the range check skips -1
 * after a clear.
 */
public String  _selectrow(int _column,int _row) throws Exception{
int _oldrow = 0;
_oldrow = _selectedrow;
_selectedrow = _row;
_selectedcol = _column;
if (_oldrow>-1 && _oldrow<_rowlabels.getSize()) { 
_paintrow(_oldrow);};
_paintrow(_selectedrow);
return "";
}
/**
 * Rows copy left and width from the header labels, so widths must be set before rows are shown.
 * Each visible label is 1 dip narrower than its width to leave a gap, and each left is the
 * previous left plus the previous width, plus 1 dip when this column is visible; column 0 keeps
 * its left. With 1 dip = 1 px, widths {100, 0, 50} hide column 1 at 100 and put column 2 at 101,
 * 49 wide.
 */
public String  _setcolumnswidths(int[] _columnswidths) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _col = 0;
for (_col = 0; _col <= _columnswidths.length-1; _col++) {
_cv = _header.GetView(_col);
if (_columnswidths[_col]==0) { 
_cv.setWidth((int) (0));
_cv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_cv.setWidth((int) (_columnswidths[_col]-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
if (_col>0 && _columnswidths[_col]==0) { 
_cv.setLeft((int) (_header.GetView((int) (_col-1)).getLeft()+_columnswidths[(int) (_col-1)]));
 }else if(_col>0) { 
_cv.setLeft((int) (_header.GetView((int) (_col-1)).getLeft()+_columnswidths[(int) (_col-1)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 }
return "";
}
/**
 * Rebuilds labels for _numberofcolumns columns, so _h needs at least that many entries; each sits
 * at i * _columnwidth, 1 dip narrower than _columnwidth.
 */
public String  _setheader(String[] _h) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_header.RemoveAllViews();
for (_i = 0; _i <= _numberofcolumns-1; _i++) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setTextSize((float) (14*_main._reheight));
_lb.setColor(_headercolor);
_lb.setTextColor(_headerfontcolor);
_lb.setText(BA.ObjectToCharSequence(_h[_i]));
_lb.setTag((Object)(_i));
_header.AddView((android.view.View)(_lb.getObject()),(int) (_i*_columnwidth),(int) (0),(int) (_columnwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_rowheight);
 }
return "";
}
/**
 * Builds the labels for _data row _row and appends them to _rowlabels, so rows must be shown in
 * order; _addrow does this with the newest row.
 */
public String  _showrow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
String[] _valueline = null;
net.zalnetro.cashwallet.main._rowcol _rc = null;
int _col = 0;
_valueline = (String[])(_data.Get(_row));
_labels = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
for (_col = 0; _col <= _numberofcolumns-1; _col++) {
_rc = new net.zalnetro.cashwallet.main._rowcol();
_rc.Row = _row;
_rc.Col = _col;
_labels[_col] = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name cell routes taps to _cell_click.
_labels[_col].Initialize(ba,"cell");
_labels[_col].setTextSize(_fontsize);
_labels[_col].setTag((Object)(_rc));
// Columns hidden by a zero width stay hidden in every row.
_labels[_col].setVisible(_header.GetView(_col).getVisible());
_labels[_col].setText(BA.ObjectToCharSequence(_valueline[_col]));
if ((_types[_col]).equals("D") || (_types[_col]).equals("DD")) { 
_labels[_col].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
_labels[_col].setGravity(_alignment);
 };
// Placed under its header label at top _row * _rowheight, 1 dip shorter than the row to leave a
// gap line.
_sv.getPanel().AddView((android.view.View)(_labels[_col].getObject()),_header.GetView(_col).getLeft(),(int) (_rowheight*_row),_header.GetView(_col).getWidth(),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }
_rowlabels.Add((Object)(_labels));
_paintrow(_row);
return "";
}

/**
 * Stores the sender, then returns SubNotFound, as no sub is handled here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
