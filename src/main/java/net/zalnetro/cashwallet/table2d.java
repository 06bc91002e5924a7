/*
 * Shows a scrollable grid of string cells under a fixed header row, with data held as one String[]
 * per row in _data and drawn with recycled labels. Only rows within 30 rows of the viewport get
 * labels: _sv_scrollchanged works out that window and calls _showrow and _hiderow, which move
 * label sets between _visiblerows and the _labelscache stack. _initialize must run first, since it
 * creates the BA, resets every field through _class_globals and builds the empty table. The table
 * is then placed with _addtoactivity and filled by _addrow or a load method. Header clicks sort
 * _data in place and redraw it, cell clicks move the selection, and both raise events on the
 * callback object under the stored event prefix.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Table component driven by the B4A runtime; its public underscore methods are the subs that
 * owners call and that view events are routed to.
 */
public class table2d extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it, and
     * later instances pass it into their BA.
     */
    static private HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c=null;
public anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public Object _callback = null;
public String _event = "";
/**
 * Index of the selected row; _innerclearall sets it to -1, which matches no row, so nothing is
 * highlighted.
 */
public int _selectedrow = 0;
public int _selectedcol = 0;
/**
 * Label of the last clicked cell; the _move_*_to_table methods copy its position, size and text
 * into an editor control.
 */
public anywheresoftware.b4a.objects.LabelWrapper _selectedlb = null;
/**
 * Each entry is a String[] of exactly _numberofcolumns values, because _addrow rejects rows of any
 * other length.
 */
public anywheresoftware.b4a.objects.collections.List _data = null;
/**
 * Stack of spare label sets, each a LabelWrapper[] with one label per column; _getlabels takes
 * from the end and _hiderow pushes onto the end.
 */
public anywheresoftware.b4a.objects.collections.List _labelscache = null;
/**
 * First and last row indexes that currently have labels. A first value of -1 means no window has
 * been built yet, so _sv_scrollchanged only records the new bounds.
 */
public int _minvisiblerow = 0;
public int _maxvisiblerow = 0;
public boolean _visible = false;
/**
 * Maps a row index to the label set currently showing that row; a row has labels on screen exactly
 * when it is a key here.
 */
public anywheresoftware.b4a.objects.collections.Map _visiblerows = null;
public int _numberofcolumns = 0;
/**
 * Even column width set by _addtoactivity and used by _setheader to lay out header labels.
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
 * Per-column type codes. "N", "D", "DC" and "DD" sort numerically, while other codes sort as text.
 * "D" and "DD" are also right-aligned, and the load methods format "D", "DC" and "DD" as decimals.
 */
public String[] _types = null;
/**
 * Per-column backgrounds: _drawable1 is white and used for even rows, _drawable2 uses _backcolor
 * and is used for odd rows, and _selecteddrawable is the highlight. Each column gets its own
 * drawable instance.
 */
public Object[] _selecteddrawable = null;
public Object[] _drawable1 = null;
public Object[] _drawable2 = null;
/**
 * When true, only the selected cell is highlighted instead of the whole selected row.
 */
public boolean _cellselect = false;
public anywheresoftware.b4a.objects.PanelWrapper _sortingview = null;
public anywheresoftware.b4a.objects.collections.List _selectedrows = null;
/**
 * When true, a header click sorts the table by that column.
 */
public boolean _csortcolumn = false;
/**
 * Direction of the current sort: -1 ascending, 1 descending, 0 not sorted. _sortedcol holds the
 * sorted column index, or -1 for none.
 */
public int _sortingdir = 0;
public int _sortedcol = 0;
public net.zalnetro.cashwallet.class1 _cl1 = null;
/**
 * Supplies _reheight, the factor that scales row height and font sizes, and _users_digits, the
 * number of fraction digits shown in decimal columns.
 */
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
 * Builds the BA only once per instance. The shared htSubs is loaded on the first instance, and
 * then _class_globals runs, directly through reflection in shell mode and otherwise as a raised
 * event, resetting every field to its default.
 */
private void innerInitialize(anywheresoftware.b4a.BA ba) throws Exception {
   if (this.ba == null) {
       this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs, "net.zalnetro.cashwallet.table2d");
       if (htSubs == null) {
           this.ba.loadHtSubs(this.getClass());
           htSubs = this.ba.htSubs;
       }
       
   }
   if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) {
	   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.table2d.class).invoke(this, new Object[] {null});
   } else {
	   this.ba.raiseEvent2(null, true, "class_globals", false);
   }
}
/**
 * Wraps the scroll view's inner panel as an activity so the control is added inside the scrolled
 * content; its coordinates are panel coordinates and it scrolls with the cells. The other three
 * add methods do the same for their control types.
 */
public String  _add_dateedit_to_table(net.zalnetro.cashwallet.dateedit _control,int _l,int _t,int _w,int _h) throws Exception{
_control._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_sv.getPanel().getObject())),_l,_t,_w,_h);
return "";
}
public String  _add_searchedit_to_table(net.zalnetro.cashwallet.searchedit _control,int _l,int _t,int _w,int _h) throws Exception{
_control._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_sv.getPanel().getObject())),_l,_t,_w,_h);
return "";
}
public String  _add_spinners_to_table(net.zalnetro.cashwallet.spinners _control,int _l,int _t,int _w,int _h) throws Exception{
_control._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_sv.getPanel().getObject())),_l,_t,_w,_h);
return "";
}
public String  _add_textedit_to_table(net.zalnetro.cashwallet.textedit _control,int _l,int _t,int _w,int _h) throws Exception{
_control._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_sv.getPanel().getObject())),_l,_t,_w,_h);
return "";
}
/**
 * Appends a row and draws it at once only if it falls in or just below the viewport; rows further
 * down get labels later from _sv_scrollchanged.
 */
public String  _addrow(String[] _row) throws Exception{
int _li = 0;
// A row with the wrong length is logged and dropped, which keeps every _data entry indexable by
// any column.
if (_row.length!=_numberofcolumns) { 
anywheresoftware.b4a.keywords.Common.Log("Wrong number of values.");
 }else {
_data.Add((Object)(_row));
_li = 0;
_li = (int) (_data.getSize()-1);
// only build the labels if the new row is near the visible area
if (_li<(((double)(_sv.getVerticalScrollPosition()+_sv.getHeight()))/(double)_rowheight)+1) { 
_showrow(_li);
 };
// The panel grows to cover every row, so the scroll range reaches the last row even when its
// labels do not exist yet.
_sv.getPanel().setHeight((int) (_data.getSize()*_rowheight));
 };
return "";
}
/**
 * Marks the table visible, puts the header strip across the top at one row height and the scroll
 * view below it, and splits the width evenly into columns. For example, a width of 300 with 4
 * columns gives 75. It then builds labels for the rows near the top.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _page,int _left,int _top,int _width,int _height) throws Exception{
_visible = anywheresoftware.b4a.keywords.Common.True;
_header.Initialize(ba,"");
_header.setColor(_tablecolor);
_page.AddView((android.view.View)(_header.getObject()),_left,_top,_width,_rowheight);
_page.AddView((android.view.View)(_sv.getObject()),_left,(int) (_top+_rowheight),_width,(int) (_height-_rowheight));
_columnwidth = (int) (_sv.getWidth()/(double)_numberofcolumns);
_sv_scrollchanged((int) (0),(int) (0));
return "";
}
/**
 * Fired by a cell label's "cell" event. The label's tag is its _rowcol, whose Row was set by
 * _getlabels, so it identifies the clicked cell. The method then redraws the selection and raises
 * <event>_CellClick(col, row) if the callback has that sub.
 */
public String  _cell_click() throws Exception{
net.zalnetro.cashwallet.main._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_rc = new net.zalnetro.cashwallet.main._rowcol();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rc = (net.zalnetro.cashwallet.main._rowcol)(_lb.getTag());
_selectedlb = _lb;
_selectedcol = _rc.Col;
_selectrow(_selectedcol,_rc.Row);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_CellClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_event+"_CellClick",_rc.Col,_rc.Row);
 };
return "";
}
/**
 * The same flow as _cell_click for a long press, raising <event>_CellLongClick(col, row) instead.
 */
public String  _cell_longclick() throws Exception{
net.zalnetro.cashwallet.main._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_rc = new net.zalnetro.cashwallet.main._rowcol();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_rc = (net.zalnetro.cashwallet.main._rowcol)(_lb.getTag());
_selectedlb = _lb;
_selectedcol = _rc.Col;
_selectrow(_selectedcol,_rc.Row);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_CellLongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_event+"_CellLongClick",_rc.Col,_rc.Row);
 };
return "";
}
/**
 * Resets all fields to defaults. The zero-length per-column arrays are replaced once _initialize
 * or _innerclearall knows the column count.
 */
public String  _class_globals() throws Exception{
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_sv = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_event = "";
_selectedrow = 0;
_selectedcol = 0;
_selectedlb = new anywheresoftware.b4a.objects.LabelWrapper();
_data = new anywheresoftware.b4a.objects.collections.List();
_labelscache = new anywheresoftware.b4a.objects.collections.List();
_minvisiblerow = 0;
_maxvisiblerow = 0;
_visible = false;
_visiblerows = new anywheresoftware.b4a.objects.collections.Map();
_numberofcolumns = 0;
_columnwidth = 0;
_rowheight = 0;
_headercolor = 0;
_tablecolor = 0;
_fontcolor = 0;
_headerfontcolor = 0;
_backcolor = 0;
_fontsize = 0f;
_alignment = 0;
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
_selecteddrawable = new Object[(int) (0)];
{
int d0 = _selecteddrawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_selecteddrawable[i0] = new Object();
}
}
;
_drawable1 = new Object[(int) (0)];
{
int d0 = _drawable1.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable1[i0] = new Object();
}
}
;
_drawable2 = new Object[(int) (0)];
{
int d0 = _drawable2.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable2[i0] = new Object();
}
}
;
_cellselect = false;
_headercolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
// Row height is 35dip scaled by _main._reheight; for example, a factor of 1.0 on a screen with 2
// pixels per dip gives 70 pixels.
_rowheight = (int) ((double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_main._reheight);
_tablecolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_headerfontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Cyan;
_fontsize = (float) (16*_main._reheight);
_alignment = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_cellselect = anywheresoftware.b4a.keywords.Common.False;
_sortingview = new anywheresoftware.b4a.objects.PanelWrapper();
_selectedrows = new anywheresoftware.b4a.objects.collections.List();
_csortcolumn = anywheresoftware.b4a.keywords.Common.True;
_sortingdir = (int) (0);
_sortedcol = (int) (-1);
_cl1 = new net.zalnetro.cashwallet.class1();
return "";
}
/**
 * Empties the table while keeping the current number of columns.
 */
public String  _clearall() throws Exception{
_innerclearall(_numberofcolumns);
return "";
}
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * Builds one label per column with the "cell" event prefix, so clicks reach _cell_click and
 * _cell_longclick. Each label is tagged with a _rowcol whose Col is fixed here and whose Row is
 * filled in by _getlabels on every reuse.
 */
public anywheresoftware.b4a.objects.LabelWrapper[]  _createnewlabels() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _i = 0;
net.zalnetro.cashwallet.main._rowcol _rc = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
_labels = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step3 = 1;
final int limit3 = (int) (_numberofcolumns-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_rc = new net.zalnetro.cashwallet.main._rowcol();
_rc.Col = _i;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"cell");
_lb.setGravity(_alignment);
_lb.setTextSize(_fontsize);
_lb.setTextColor(_fontcolor);
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cv, (android.view.View)(_lb.getObject()));
// Padding is 4dip left and right and 2dip top and bottom, set through reflection by _setpadding.
_setpadding(_cv,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lb.setTag(_rc);
_labels[_i] = _lb;
 }
};
return _labels;
}
/**
 * Scans every view under the header, including nested ones, and compares each label's tag, the
 * boxed column index set by _setheader, with col.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbh = null;
anywheresoftware.b4a.BA.IterableList _views = null;
int _count = 0;
_lbh = new anywheresoftware.b4a.objects.LabelWrapper();
_views = _header.GetAllViewsRecursive();
_count = _views.getSize();
// stops at the label tagged with the column; otherwise the last view is returned
for (int _i = 0; _i < _count; _i++) {
_lbh.setObject((android.widget.TextView)(_views.Get(_i)));
if ((_lbh.getTag()).equals((Object)(_col))) { 
break;
 };
}
return _lbh;
}
/**
 * Returns a label set for the given row, reusing the most recently cached set if there is one.
 */
public anywheresoftware.b4a.objects.LabelWrapper[]  _getlabels(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _lb = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _i = 0;
net.zalnetro.cashwallet.main._rowcol _rc = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _lb.length;
for (int i0 = 0;i0 < d0;i0++) {
_lb[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// reuse a cached set of labels when one is available
if (_labelscache.getSize()>0) { 
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_labelscache.Get((int) (_labelscache.getSize()-1)));
_labelscache.RemoveAt((int) (_labelscache.getSize()-1));
 }else {
_labels = _createnewlabels();
 };
{
final int step11 = 1;
final int limit11 = (int) (_labels.length-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))  ) {
_rc = new net.zalnetro.cashwallet.main._rowcol();
// The tag object itself is updated, so a later click on any of these labels reports this row.
_rc = (net.zalnetro.cashwallet.main._rowcol)(_labels[_i].getTag());
_rc.Row = _row;
 }
};
return _labels;
}
public boolean  _getsortcolumn() throws Exception{
return _csortcolumn;
}
/**
 * Reads the stored string from _data rather than from a label, so it works for rows that currently
 * have no labels.
 */
public String  _getvalue(int _col,int _row) throws Exception{
String[] _t1 = null;
_t1 = new String[(int) (0)];
java.util.Arrays.fill(_t1,"");
_t1 = (String[])(_data.Get(_row));
return _t1[_col];
}
/**
 * Fired by a header label's "header" event; the label's tag is the column index.
 */
public String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _col = 0;
int _direction = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_col = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lb.getTag()));
_selectedcol = _col;
if (_csortcolumn) { 
_direction = (int) (0);
// Repeated clicks on the same column alternate direction. A previous direction of 0 or 1 becomes
// -1, which is ascending, and -1 becomes 1, which is descending. A click on a different column
// always starts ascending.
if (_sortedcol==_col) { 
switch (anywheresoftware.b4a.BA.switchObjectToInt(_sortingdir,(int) (0),(int) (1),(int) (-1))) {
case 0: {
_direction = (int) (-1);
 break; }
case 1: {
_direction = (int) (-1);
 break; }
case 2: {
_direction = (int) (1);
 break; }
}
;
 }else {
_direction = (int) (-1);
 };
_sortedcol = _col;
_sortingdir = _direction;
// a direction of -1 sorts ascending
if ((_types[_col]).equals("N") || (_types[_col]).equals("D") || (_types[_col]).equals("DC") || (_types[_col]).equals("DD")) { 
_sorttablenum(_col,_direction<=0);
 }else {
_sorttable(_col,_direction<=0);
 };
_showheadersorting(_col,_direction);
 };
// The header-click event is raised whether or not sorting is enabled.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_HeaderClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_event+"_HeaderClick",_col);
 };
return "";
}
/**
 * Takes a row's labels off the panel, drops the row from _visiblerows and pushes the set onto the
 * cache; a row without labels is only logged.
 */
public String  _hiderow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _lb = null;
anywheresoftware.b4a.objects.LabelWrapper[] _rowlabels = null;
int _i = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _lb.length;
for (int i0 = 0;i0 < d0;i0++) {
_lb[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_rowlabels = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.Get((Object)(_row)));
if (_rowlabels== null) { 
anywheresoftware.b4a.keywords.Common.Log("HideRow: (null) "+BA.NumberToString(_row));
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_rowlabels.length-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
_rowlabels[_i].RemoveView();
 }
};
_visiblerows.Remove((Object)(_row));
// keep the labels for reuse by GetLabels
_labelscache.Add((Object)(_rowlabels));
 };
return "";
}
/**
 * The scroll view gets the event prefix "SV", so its scroll events reach _sv_scrollchanged. object
 * and type become the callback target and event prefix for the CellClick, CellLongClick and
 * HeaderClick events.
 */
public String  _initialize(anywheresoftware.b4a.BA _parent,Object _object,String _type,int _colcount,int _bkcolor) throws Exception{
innerInitialize(_parent);
_sv.Initialize(ba,(int) (0),(int) (0),"SV");
_sv.getPanel().setColor(_tablecolor);
_callback = _object;
_event = _type;
// This runs before _backcolor is assigned below, so the odd-row drawables built here use the class
// default colour; bkcolor takes effect at the next _innerclearall, such as the one each load
// method runs.
_innerclearall(_colcount);
// Each column starts as plain text, so AddRow works before any load method sets the types.
_types = new String[_colcount];
java.util.Arrays.fill(_types,"");
_backcolor = _bkcolor;
_cl1._initialize(ba);
return "";
}
/**
 * Clears rows, labels and selection and rebuilds the per-column drawables for the given column
 * count; the header is left as it is.
 */
public String  _innerclearall(int _cols) throws Exception{
int _p = 0;
int _c = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _h = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _sel = null;
_p = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
// Walks backwards so removing a view does not shift the indexes still to be visited; only TextView
// cells are removed, so views of other kinds stay on the panel.
for (_p = (int) (_sv.getPanel().getNumberOfViews()-1); (step2 > 0 && _p <= limit2) || (step2 < 0 && _p >= limit2); _p = ((int)(0 + _p + step2))  ) {
if (_sv.getPanel().GetView(_p).getObjectOrNull() instanceof android.widget.TextView) { 
_sv.getPanel().RemoveViewAt(_p);
 };
 }
};
_numberofcolumns = _cols;
_drawable1 = new Object[_numberofcolumns];
{
int d0 = _drawable1.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable1[i0] = new Object();
}
}
;
_drawable2 = new Object[_numberofcolumns];
{
int d0 = _drawable2.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable2[i0] = new Object();
}
}
;
_selecteddrawable = new Object[_numberofcolumns];
{
int d0 = _selecteddrawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_selecteddrawable[i0] = new Object();
}
}
;
{
final int step15 = 1;
final int limit15 = (int) (_numberofcolumns-1);
for (_c = (int) (0); (step15 > 0 && _c <= limit15) || (step15 < 0 && _c >= limit15); _c = ((int)(0 + _c + step15))  ) {
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_h = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_h.Initialize(_backcolor,(int) (0));
// The selection colour is a fixed opaque colour; each drawable is created with a corner radius of
// 0.
_sel.Initialize((int) (0xff007fff),(int) (0));
_drawable1[_c] = (Object)(_cd.getObject());
_drawable2[_c] = (Object)(_h.getObject());
_selecteddrawable[_c] = (Object)(_sel.getObject());
 }
};
_sv.getPanel().setHeight((int) (0));
_selectedrow = (int) (-1);
// A first row of -1 with a last row of 0 marks "no labels built", so the next _sv_scrollchanged
// builds its window from scratch.
_minvisiblerow = (int) (-1);
_maxvisiblerow = (int) (0);
_data.Initialize();
_labelscache.Initialize();
_visiblerows.Initialize();
// The scroll position is reset both before and after DoEvents, so a reset that arrives while
// pending UI messages are handled is overridden.
_sv.setVerticalScrollPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
_sv.setVerticalScrollPosition((int) (0));
// prefill the label cache
{
final int step31 = 1;
final int limit31 = (int) (80);
// Creates 80 spare label sets up front, so early scrolling rarely needs to build new labels.
for (_i = (int) (1); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31))  ) {
_labelscache.Add((Object)(_createnewlabels()));
 }
};
// With _data empty here, this records a window of 0 to -1 and shows nothing.
if (_visible) { 
_sv_scrollchanged((int) (0),(int) (0));
 };
return "";
}
/**
 * Scrolls so the row's top edge is at the top of the view; for example, row 10 with a row height
 * of 70 scrolls to 700.
 */
public String  _jumptorow(int _row) throws Exception{
_sv.setVerticalScrollPosition((int) (_row*_rowheight));
return "";
}
/**
 * Fills the table from the list returned by _cl1._data_read: f names the source fields in display
 * order, t gives the type codes, h gives the header texts and w the column widths. It returns the
 * number of data rows, the list size minus the header entry, or -1 when the list is empty.
 */
public int  _loadsql(String[] _h,String[] _f,String[] _t,int[] _w,String _sql) throws Exception{
int _m = 0;
anywheresoftware.b4a.objects.collections.List _q = null;
String[] _d = null;
anywheresoftware.b4a.objects.collections.List _r = null;
int _i = 0;
int _j = 0;
_m = (int) (-1);
_q = new anywheresoftware.b4a.objects.collections.List();
// Types are set before _innerclearall and _addrow so that _showrow right-aligns the numeric
// columns while rows are added.
_types = _t;
_q = _cl1._data_read(_sql,anywheresoftware.b4a.keywords.Common.False);
_numberofcolumns = _f.length;
_innerclearall(_numberofcolumns);
_setheader(_h);
_setcolumnswidths(_w);
_m = (int) (_q.getSize()-1);
// the first entry of q holds the field names, so the rows start at 1
{
final int step7 = 1;
final int limit7 = (int) (_q.getSize()-1);
for (_j = (int) (1); (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7))  ) {
_r = new anywheresoftware.b4a.objects.collections.List();
_d = new String[_numberofcolumns];
java.util.Arrays.fill(_d,"");
_r.setObject((java.util.List)(_q.Get(_j)));
{
final int step10 = 1;
final int limit10 = (int) (_numberofcolumns-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))  ) {
// Each field's position is looked up by name in the header entry through _nfield. "S" and "N"
// values are copied as text, "D" and "DC" are formatted with up to _users_digits fraction digits
// and no grouping, and "DD" adds grouping. A column with any other code stays "".
if ((_t[_i]).equals("S")) { 
_d[_i] = BA.ObjectToString(_r.Get(_nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_q.Get((int) (0)))),_f[_i])));
 }else 
{ if ((_t[_i]).equals("N")) { 
_d[_i] = BA.ObjectToString(_r.Get(_nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_q.Get((int) (0)))),_f[_i])));
 }else 
{ if ((_t[_i]).equals("D") || (_t[_i]).equals("DC")) { 
_d[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.BA.ObjectToNumber(_r.Get(_nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_q.Get((int) (0)))),_f[_i]))),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((_t[_i]).equals("DD")) { 
_d[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.BA.ObjectToNumber(_r.Get(_nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_q.Get((int) (0)))),_f[_i]))),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 }}}}
;
 }
};
_addrow(_d);
 }
};
return _m;
}
/**
 * Same contract as _loadsql, but reads a cursor from db with the given query and returns the
 * cursor's row count; the cursor is closed once every row has been added.
 */
public int  _loadsqlitedb(String[] _h,String[] _f,String[] _t,int[] _w,String _sql,anywheresoftware.b4a.sql.SQL _db) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbcur = null;
String[] _r = null;
int _m = 0;
int _i = 0;
int _j = 0;
_dbcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_types = _t;
_dbcur.setObject(_db.ExecQuery(_sql));
_numberofcolumns = _f.length;
_innerclearall(_numberofcolumns);
_setheader(_h);
_setcolumnswidths(_w);
_m = _dbcur.getRowCount();
{
final int step8 = 1;
final int limit8 = (int) (_dbcur.getRowCount()-1);
for (_j = (int) (0); (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8))  ) {
_r = new String[_numberofcolumns];
java.util.Arrays.fill(_r,"");
_dbcur.setPosition(_j);
{
final int step10 = 1;
final int limit10 = (int) (_numberofcolumns-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))  ) {
if ((_t[_i]).equals("S")) { 
_r[_i] = _dbcur.GetString(_f[_i]);
 }else 
{ if ((_t[_i]).equals("N")) { 
// "N" fields are read as integers before being turned into text.
_r[_i] = BA.NumberToString(_dbcur.GetInt(_f[_i]));
 }else 
{ if ((_t[_i]).equals("D") || (_t[_i]).equals("DC")) { 
_r[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbcur.GetDouble(_f[_i]),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((_t[_i]).equals("DD")) { 
_r[_i] = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dbcur.GetDouble(_f[_i]),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 }}}}
;
 }
};
_addrow(_r);
 }
};
_dbcur.Close();
return _m;
}
/**
 * Lays the editor exactly over the selected cell and brings it to the front. This lines up because
 * _add_dateedit_to_table put the editor on the same scrolled panel as the cells. The cell's text
 * is passed as the initial date.
 */
public String  _move_dateedit_to_table(net.zalnetro.cashwallet.dateedit _control) throws Exception{
_control._bringtofront();
_control._settop(_selectedlb.getTop());
_control._setleft(_selectedlb.getLeft());
_control._setheight(_selectedlb.getHeight());
_control._setwidth(_selectedlb.getWidth());
_control._dateset(_selectedlb.getText());
_control._setvisible(anywheresoftware.b4a.keywords.Common.True);
_control._requestfocus();
return "";
}
/**
 * Same placement as the date editor, with the cell text copied into the search editor.
 */
public String  _move_searchedit_to_table(net.zalnetro.cashwallet.searchedit _control) throws Exception{
_control._bringtofront();
_control._settop(_selectedlb.getTop());
_control._setleft(_selectedlb.getLeft());
_control._setheight(_selectedlb.getHeight());
_control._setwidth(_selectedlb.getWidth());
_control._settext(_selectedlb.getText());
_control._setvisible(anywheresoftware.b4a.keywords.Common.True);
_control._requestfocus();
return "";
}
/**
 * Same placement, selecting the spinner entry whose text matches the cell.
 */
public String  _move_spinners_to_table(net.zalnetro.cashwallet.spinners _control) throws Exception{
_control._bringtofront();
_control._settop(_selectedlb.getTop());
_control._setleft(_selectedlb.getLeft());
_control._setheight(_selectedlb.getHeight());
_control._setwidth(_selectedlb.getWidth());
_control._setselectedindex(_control._indexof(_selectedlb.getText()));
_control._setvisible(anywheresoftware.b4a.keywords.Common.True);
_control._requestfocus();
return "";
}
/**
 * Same placement, with the cell text copied into the text editor.
 */
public String  _move_textedit_to_table(net.zalnetro.cashwallet.textedit _control) throws Exception{
_control._bringtofront();
_control._settop(_selectedlb.getTop());
_control._setleft(_selectedlb.getLeft());
_control._setheight(_selectedlb.getHeight());
_control._setwidth(_selectedlb.getWidth());
_control._settext(_selectedlb.getText());
_control._setvisible(anywheresoftware.b4a.keywords.Common.True);
_control._requestfocus();
return "";
}
/**
 * Linear search that returns the index of the first entry of q equal to value.
 */
public int  _nfield(anywheresoftware.b4a.objects.collections.List _q,String _value) throws Exception{
int _i = 0;
_i = 0;
// returns the size of q when the value is not found
{
final int step2 = 1;
final int limit2 = (int) (_q.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if ((_q.Get(_i)).equals((Object)(_value))) { 
break;
 };
 }
};
return _i;
}
public int  _rowcount() throws Exception{
return _data.getSize();
}
/**
 * Collects the text of the first _numberofcolumns header views as the CSV header line.
 * StringUtils.SaveCSV2 then writes it and every row of _data with a comma separator.
 */
public String  _savetabletocsv(String _path,String _filename) throws Exception{
String[] _headers = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_headers = new String[_numberofcolumns];
java.util.Arrays.fill(_headers,"");
{
final int step3 = 1;
final int limit3 = (int) (_headers.length-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_header.GetView(_i).getObject()));
_headers[_i] = _lb.getText();
 }
};
_stringutils1.SaveCSV2(_path,_filename,BA.ObjectToChar(","),_data,anywheresoftware.b4a.keywords.Common.ArrayToList(_headers));
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _selectedlable() throws Exception{
return _selectedlb;
}
/**
 * Selection sort over whole rows by one column. For each position i, it finds the smallest value,
 * or the largest when up is false, among rows i to the end and swaps it into place. Comparison is
 * String.compareTo, so "10" sorts before "9".
 */
public String  _selectionsort(int _column,boolean _up) throws Exception{
int _i = 0;
int _j = 0;
int _min = 0;
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_min = 0;
_min = _i;
{
final int step5 = 1;
final int limit5 = (int) (_data.getSize()-1);
for (_j = (int) (_i+1); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))  ) {
if (_up) { 
if ((((String)((String[])(_data.Get(_j)))[(int) (_column)])).compareTo(((String)((String[])(_data.Get(_min)))[(int) (_column)]))<0) { 
_min = _j;};
 }else {
if ((((String)((String[])(_data.Get(_j)))[(int) (_column)])).compareTo(((String)((String[])(_data.Get(_min)))[(int) (_column)]))>0) { 
_min = _j;};
 };
 }
};
_swaplist(_i,_min);
 }
};
return "";
}
/**
 * Every value in the column must parse as a double once its grouping commas are dropped. An empty
 * value throws NumberFormatException.
 */
public String  _selectionsortnum(int _column,boolean _up) throws Exception{
int _i = 0;
int _j = 0;
int _min = 0;
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_min = 0;
_min = _i;
{
final int step5 = 1;
final int limit5 = (int) (_data.getSize()-1);
for (_j = (int) (_i+1); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))  ) {
if (_up) { 
// Example: "1,250" becomes 1250.0, which is greater than the 980.0 from "980", so in ascending
// order the row with "980" moves ahead.
if (Double.parseDouble(((String[])(_data.Get(_j)))[(int) (_column)].replace(",", ""))<Double.parseDouble(((String[])(_data.Get(_min)))[(int) (_column)].replace(",", ""))) { 
_min = _j;};
 }else {
if (Double.parseDouble(((String[])(_data.Get(_j)))[(int) (_column)].replace(",", ""))>Double.parseDouble(((String[])(_data.Get(_min)))[(int) (_column)].replace(",", ""))) { 
_min = _j;};
 };
 }
};
_swaplist(_i,_min);
 }
};
return "";
}
/**
 * Stores the new selection and rebuilds the old and new rows if they have labels, because _showrow
 * picks colours only when it builds a row.
 */
public String  _selectrow(int _column,int _row) throws Exception{
int _oldrow = 0;
_oldrow = 0;
_oldrow = _selectedrow;
_selectedrow = _row;
_selectedcol = _column;
// redraw the previously selected row and the new one
if (_oldrow>-1 && _visiblerows.ContainsKey((Object)(_oldrow))) { 
// _hiderow pushes the set onto the cache and _showrow takes it straight back, so the row keeps its
// own labels.
_hiderow(_oldrow);
_showrow(_oldrow);
 };
_selectedrow = _row;
if (_visiblerows.ContainsKey((Object)(_selectedrow))) { 
_hiderow(_selectedrow);
_showrow(_selectedrow);
 };
return "";
}
/**
 * Takes effect for each row the next time it is built by _showrow.
 */
public String  _setcellselect(boolean _b) throws Exception{
_cellselect = _b;
return "";
}
/**
 * Resizes header cells to the given pixel widths and moves every visible row's labels to match. A
 * zero width hides that header cell.
 */
public String  _setcolumnswidths(int[] _columnswidths) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _col = 0;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
int _lastrow = 0;
int _i = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_columnswidths.length-1);
for (_col = (int) (0); (step2 > 0 && _col <= limit2) || (step2 < 0 && _col >= limit2); _col = ((int)(0 + _col + step2))  ) {
_cv = _header.GetView(_col);
if (_columnswidths[_col]==0) { 
_cv.setWidth((int) (0));
_cv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// leave 1dip as column separator
_cv.setWidth((int) (_columnswidths[_col]-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
if (_col>0 && _columnswidths[_col]==0) { 
// A hidden column starts where the previous column's full width ends, without the extra dip;
// column 0 keeps the left edge set by _setheader.
_cv.setLeft((int) (_header.GetView((int) (_col-1)).getLeft()+_columnswidths[(int) (_col-1)]));
 }else 
{ if (_col>0 && _columnswidths[_col]!=0) { 
_cv.setLeft((int) (_header.GetView((int) (_col-1)).getLeft()+_columnswidths[(int) (_col-1)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };};
 }
};
// Header and content panel widths end at the last column's right edge, which sets how far the
// table scrolls horizontally.
_header.setWidth((int) (_header.GetView((int) (_columnswidths.length-1)).getLeft()+_columnswidths[_columnswidths.length-1]));
_sv.getPanel().setWidth(_header.getWidth());
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lastrow = (int) (_visiblerows.getSize()-1);
{
final int step9 = 1;
final int limit9 = _lastrow;
// Here _col counts entries of _visiblerows by position, not columns; each label takes the left
// edge and width of its column's header cell.
for (_col = (int) (0); (step9 > 0 && _col <= limit9) || (step9 < 0 && _col >= limit9); _col = ((int)(0 + _col + step9))  ) {
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.GetValueAt(_col));
{
final int step12 = 1;
final int limit12 = (int) (_labels.length-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))  ) {
_labels[_i].SetLayout(_header.GetView(_i).getLeft(),_labels[_i].getTop(),_header.GetView(_i).getWidth(),_rowheight);
 }
};
 }
};
return "";
}
/**
 * Uses reflection on the TextView to make a single-line label that clips overflowing text with an
 * ellipsis. mode is matched by name to TextUtils.TruncateAt. setSelected(true) is what lets the
 * MARQUEE mode scroll.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _mode) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_mode,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
/**
 * Replaces every header view, including the sort arrow, with one label per column. The labels use
 * the "header" event prefix, so clicks reach _header_click. Only the first _numberofcolumns
 * entries of h are read.
 */
public String  _setheader(String[] _h) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _p = 0;
_p = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
for (_p = (int) (_header.getNumberOfViews()-1); (step2 > 0 && _p <= limit2) || (step2 < 0 && _p >= limit2); _p = ((int)(0 + _p + step2))  ) {
_header.RemoveViewAt(_p);
 }
};
{
final int step5 = 1;
final int limit5 = (int) (_numberofcolumns-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"header");
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setTextSize((float) (14*_main._reheight));
_lb.setColor(_headercolor);
_lb.setTextColor(_headerfontcolor);
_lb.setText(BA.ObjectToCharSequence(_h[_i]));
// the tag holds the column index
_lb.setTag((Object)(_i));
// Column i starts at i times _columnwidth and is 1dip narrower than that, which leaves a gap line;
// for example, with 75 and 2 pixels per dip, column 2 starts at 150 and is 73 wide.
_header.AddView((android.view.View)(_lb.getObject()),(int) (_i*_columnwidth),(int) (0),(int) (_columnwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_rowheight);
 }
};
return "";
}
/**
 * The header keeps its height and the scroll view gets the rest. The call with 1,1 rebuilds the
 * row window for the new height and sets the header's left edge to -1.
 */
public String  _setheight(int _h) throws Exception{
_sv.setHeight((int) (_h-_header.getHeight()));
_sv_scrollchanged((int) (1),(int) (1));
return "";
}
/**
 * Calls View.setPadding through reflection with the four pixel values.
 */
public String  _setpadding(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
public String  _setsortcolumn(boolean _b) throws Exception{
_csortcolumn = _b;
return "";
}
/**
 * Writes into the stored row array and updates the label text if the row is on screen; rows
 * without labels show the new value when next built.
 */
public String  _setvalue(int _col,int _row,String _value) throws Exception{
String[] _t1 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
_t1 = new String[(int) (0)];
java.util.Arrays.fill(_t1,"");
_t1 = (String[])(_data.Get(_row));
_t1[_col] = _value;
if (_visiblerows.ContainsKey((Object)(_row))) { 
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_labels = (anywheresoftware.b4a.objects.LabelWrapper[])(_visiblerows.Get((Object)(_row)));
_labels[_col].setText(BA.ObjectToCharSequence(_value));
 };
return "";
}
/**
 * Resizes the scroll view, then rebuilds the row window the same way _setheight does.
 */
public String  _setwidth(int _w) throws Exception{
_sv.setWidth(_w);
_sv_scrollchanged((int) (1),(int) (1));
return "";
}
/**
 * Keeps a single arrow view: it is created once and detached on every call, then re-added only for
 * a non-zero direction, so a direction of 0 removes the arrow.
 */
public String  _showheadersorting(int _column,int _direction) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _left = 0;
int _top = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_sortingview.IsInitialized())) { 
_sortingview.Initialize(ba,"");};
_sortingview.RemoveView();
if (_direction!=0) { 
if (_direction==-1) { 
_sortingview.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"sort_asc.png",(int) (40),(int) (40)).getObject());
 }else {
_sortingview.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"sort_desc.png",(int) (40),(int) (40)).getObject());
 };
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cv = _header.GetView(_column);
// place the 40x40 icon at the bottom right corner of the header cell
_left = (int) (_cv.getLeft()+_cv.getWidth()-40+6);
_top = (int) (_cv.getHeight()+_cv.getTop()-40+6);
_header.AddView((android.view.View)(_sortingview.getObject()),_left,_top,(int) (40),(int) (40));
 };
return "";
}
/**
 * Builds labels for a row that has none yet and does nothing if the row already has labels; to
 * restyle a row, call _hiderow first.
 */
public String  _showrow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
String[] _valueline = null;
int _col = 0;
Object[] _drawable = null;
Object[] _celldrawable = null;
if (_visiblerows.ContainsKey((Object)(_row))==anywheresoftware.b4a.keywords.Common.False) { 
_labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _labels.length;
for (int i0 = 0;i0 < d0;i0++) {
_labels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_valueline = new String[(int) (0)];
java.util.Arrays.fill(_valueline,"");
_labels = _getlabels(_row);
_valueline = (String[])(_data.Get(_row));
_visiblerows.Put((Object)(_row),(Object)(_labels));
_drawable = new Object[(int) (0)];
{
int d0 = _drawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawable[i0] = new Object();
}
}
;
_col = 0;
// The shared _fontcolor field is reset to black here and set to white only for a fully highlighted
// row, so earlier values of the field do not carry into this row.
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// alternate row colors; the whole selected row is highlighted unless single cells are selected
if (_row==_selectedrow) { 
if (_cellselect==anywheresoftware.b4a.keywords.Common.True) { 
if (_row%2==0) { 
_drawable = _drawable1;}
else {
_drawable = _drawable2;};
 }else {
_drawable = _selecteddrawable;
_fontcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
 }else {
if (_row%2==0) { 
_drawable = _drawable1;}
else {
_drawable = _drawable2;};
 };
{
final int step36 = 1;
final int limit36 = (int) (_labels.length-1);
for (_col = (int) (0); (step36 > 0 && _col <= limit36) || (step36 < 0 && _col >= limit36); _col = ((int)(0 + _col + step36))  ) {
// Example: row 3 with a row height of 70 and 2 pixels per dip is placed at top 210 with height 68;
// left and width follow that column's header cell.
_sv.getPanel().AddView((android.view.View)(_labels[_col].getObject()),_header.GetView(_col).getLeft(),(int) (_rowheight*_row),(int) (_header.GetView(_col).getWidth()),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_labels[_col].setText(BA.ObjectToCharSequence(_valueline[_col]));
_labels[_col].setTextColor(_fontcolor);
_labels[_col].setBackground((android.graphics.drawable.Drawable)(_drawable[_col]));
// In cell-select mode the row keeps its striped background and only the selected column gets the
// highlight and white text.
if (_row==_selectedrow && _cellselect==anywheresoftware.b4a.keywords.Common.True && _col==_selectedcol) { 
_celldrawable = new Object[(int) (0)];
{
int d0 = _celldrawable.length;
for (int i0 = 0;i0 < d0;i0++) {
_celldrawable[i0] = new Object();
}
}
;
_celldrawable = _selecteddrawable;
_labels[_col].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labels[_col].setBackground((android.graphics.drawable.Drawable)(_celldrawable[_col]));
 };
_setellipsize(_labels[_col],"END");
// "D" and "DD" columns are right-aligned, while "DC" keeps the alignment the label was created
// with.
if ((_types[_col]).equals("D") || (_types[_col]).equals("DD")) { 
_labels[_col].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
 }
};
 };
return "";
}
/**
 * Text sort of the whole table. The visible window is refreshed and redrawn both before the sort
 * and after it, so the rows on screen show the reordered _data, each reusing its own label set
 * through the cache.
 */
public String  _sorttable(int _column,boolean _up) throws Exception{
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_selectedrows.IsInitialized())) { 
_selectedrows.Initialize();};
_selectedrows.Clear();
_sv_scrollchanged(_sv.getHorizontalScrollPosition(),_sv.getVerticalScrollPosition());
{
final int step4 = 1;
final int limit4 = _maxvisiblerow;
for (_i = _minvisiblerow; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
_hiderow(_i);
_showrow(_i);
 }
};
_selectionsort(_column,_up);
_sv_scrollchanged(_sv.getHorizontalScrollPosition(),_sv.getVerticalScrollPosition());
{
final int step9 = 1;
final int limit9 = _maxvisiblerow;
for (_i = _minvisiblerow; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i += step9) {
_hiderow(_i);
_showrow(_i);
 }
};
return "";
}
/**
 * Numeric counterpart of _sorttable, using _selectionsortnum; the redraw steps are the same.
 */
public String  _sorttablenum(int _column,boolean _up) throws Exception{
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_selectedrows.IsInitialized())) { 
_selectedrows.Initialize();};
_selectedrows.Clear();
_sv_scrollchanged(_sv.getHorizontalScrollPosition(),_sv.getVerticalScrollPosition());
{
final int step4 = 1;
final int limit4 = _maxvisiblerow;
for (_i = _minvisiblerow; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
_hiderow(_i);
_showrow(_i);
 }
};
_selectionsortnum(_column,_up);
_sv_scrollchanged(_sv.getHorizontalScrollPosition(),_sv.getVerticalScrollPosition());
{
final int step9 = 1;
final int limit9 = _maxvisiblerow;
for (_i = _minvisiblerow; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i += step9) {
_hiderow(_i);
_showrow(_i);
 }
};
return "";
}
/**
 * Handler for the "SV" scroll view's ScrollChanged event, also called directly to refresh. It
 * keeps labels on the rows from 30 above to 30 below the viewport, hiding rows that leave that
 * window and showing rows that enter it.
 */
public String  _sv_scrollchanged(int _scrollpositionh,int _scrollpositionv) throws Exception{
int _min = 0;
int _max = 0;
int _i = 0;
_min = 0;
_max = 0;
// keep 30 rows above and below the visible area as labels
_min = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_scrollpositionv/(double)_rowheight-30));
_max = (int) (anywheresoftware.b4a.keywords.Common.Min(_data.getSize()-1,((_scrollpositionv+_sv.getHeight())/(double)_rowheight)+30));
if (_minvisiblerow>-1) { 
if (_minvisiblerow<_min) { 
{
final int step5 = 1;
final int limit5 = (int) (anywheresoftware.b4a.keywords.Common.Min(_min-1,_maxvisiblerow));
// The Min and Max bounds keep each loop inside the old window. For example, a jump from rows 0 to
// 80 to rows 200 to 290 hides all of 0 to 80 here, and the later loop shows 290 down to 200.
for (_i = _minvisiblerow; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
_hiderow(_i);
 }
};
 }else 
{ if (_minvisiblerow>_min) { 
{
final int step8 = 1;
final int limit8 = (int) (anywheresoftware.b4a.keywords.Common.Min(_minvisiblerow-1,_max));
for (_i = _min; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))  ) {
_showrow(_i);
 }
};
 }};
if (_maxvisiblerow>_max) { 
{
final int step11 = -1;
final int limit11 = (int) (anywheresoftware.b4a.keywords.Common.Max(_max+1,_minvisiblerow));
for (_i = _maxvisiblerow; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))  ) {
_hiderow(_i);
 }
};
 }else 
{ if (_maxvisiblerow<_max) { 
{
final int step14 = -1;
final int limit14 = (int) (anywheresoftware.b4a.keywords.Common.Max(_maxvisiblerow+1,_min));
for (_i = _max; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
_showrow(_i);
 }
};
 }};
 };
_minvisiblerow = _min;
_maxvisiblerow = _max;
// Moves the header opposite to the horizontal scroll so the column titles stay above their cells.
_header.setLeft((int) (-_scrollpositionh));
return "";
}
/**
 * Exchanges two rows of _data; equal indexes leave the list as it was.
 */
public String  _swaplist(int _ind1,int _ind2) throws Exception{
Object _temp = null;
_temp = new Object();
_temp = _data.Get(_ind1);
_data.Set(_ind1,_data.Get(_ind2));
_data.Set(_ind2,_temp);
return "";
}

/**
 * Records the sender in BA.senderHolder and reports every sub name as not found here, so this
 * method dispatches no subs itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
