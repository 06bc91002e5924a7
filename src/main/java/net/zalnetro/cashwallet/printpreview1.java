/*
 * Builds a paged A4 PDF report, saves it as temp.pdf in main._tplocation and shows it in a
 * full-screen panel with close, print and share buttons. The rows can come from a SQL cursor, from
 * a list that _cl1._data_read returns, or from table1d and table2d objects. Each _show_from_*
 * method calls _show to build the views, then an _execute_* method, then _view_pdf to display the
 * file. An _execute_* method gets the page count from _cal_pages and draws every page: the page
 * header, a header row of columns, up to _maxrows data rows, the page footer and the page number,
 * plus a report footer on the last page or on one extra page. Each piece of text is drawn the same
 * way: the shared _label1 is set up, _cl1._label_to_bitmap turns it into a bitmap, and that bitmap
 * is drawn into a rectangle in page points. Layout fields hold page points, and the setters take
 * units of _rr, so set them before calling a _show_from_* method.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Keeps report layout state in public fields. The set_* methods change those fields, and the
 * execute and print methods read them, so a setting stays in force for every later report made by
 * the same instance.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance of this class shares it. The first instance to initialize fills
     * it, and later instances reuse it without loading it again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA for this instance only once, then runs _class_globals to create every field
     * object. It does this by reflection in shell mode and by raiseEvent2 otherwise. _initialize
     * calls this before it touches _cl1, _sf, _body or _printer1, because those objects do not
     * exist until _class_globals has run.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.printpreview1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", printpreview1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Grid unit in page points, 28 by default. Heights, column widths and margins are multiples of it:
 * a width of 3 means 84 points, and every row starts at a left margin of one unit.
 */
public double _rr = 0;
/**
 * Copied from main._reheight in _class_globals. It scales only on-screen dip sizes, in _show and
 * _view_pdf, and never PDF coordinates.
 */
public double _r = 0;
/**
 * "DATA" or "TEMP" picks where _execute_data and _get_field read rows from. With any other value
 * _execute_data counts zero rows.
 */
public String _datatype = "";
/**
 * Report name that switches on the special layouts in _printpageheader, _printreportfooter and
 * _change_field. _show_from_data and _show_from_table2d set it, but _show_from_table1d keeps the
 * previous value.
 */
public String _repname = "";
/**
 * Set by _cal_pages. It is true when the report footer needs a page of its own after the last row
 * page.
 */
public boolean _otherpage = false;
public boolean _changefield = false;
/**
 * While empty, every header cell uses _headercelltextsize. Once set, it is indexed by displayed
 * column position, so it needs one entry per column.
 */
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
/**
 * Same rule as _hctextsize, but for data cells, falling back to _celltextsize.
 */
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
/**
 * Data rows per page. _cal_pages and the row loops use it, together with _cellheight. _bodyheight
 * is never checked against it, so keep the two in step by hand.
 */
public int _maxrows = 0;
/**
 * Heights of the page bands in points. The page footer starts at _headerheight + _bodyheight, and
 * the page number line starts at that plus _footerheight.
 */
public double _bodyheight = 0;
public double _headerheight = 0;
public double _footerheight = 0;
/**
 * Stays 0 unless set, and 0 turns off the report footer completely. _cal_pages compares the spare
 * space on the last page with it.
 */
public double _reportfooterheight = 0;
/**
 * Each of these bitmaps is drawn only when it is initialized. Otherwise the matching text or array
 * branch is used.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * Target and prefix for the <eventname>_Closing call that runs when the preview closes.
 */
public Object _callback = null;
public String _eventname = "";
/**
 * One label reused for every cell and title. It is initialized only in _show, so an _execute_*
 * method called before _show has no usable label.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
public de.donmanfred.pdfViewwrapper _pdfview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _head_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _tbody = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public class1 _cl1 = null;
/**
 * Hold the row that _get_field reads. _cur1 is used in cursor mode. In list mode, _sqllist holds
 * every row and _l holds the current one.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _l = null;
public adr.stringfunctions.stringfunctions _sf = null;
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
 * Moves the caller's _r1 to the given edges and sets up the shared _label1 to the same size, text,
 * gravity and colors. The caller then draws the label's bitmap into that same _r1, so the two
 * always match.
 */
public String  _add_to_label ( anywheresoftware . b4a . objects . drawable . CanvasWrapper . RectWrapper _r1 , int _top , int _bottom , int _left , int _right , String _text , float _textsize , int _alignment , int _backcolor , int _textcolor ) throws Exception {
_r1 . setTop ( _top ) ; 
_r1 . setBottom ( _bottom ) ; 
_r1 . setLeft ( _left ) ; 
_r1 . setRight ( _right ) ; 
_label1 . setWidth ( _r1 . getWidth ( ) ) ; 
_label1 . setHeight ( _r1 . getHeight ( ) ) ; 
_label1 . setText ( BA . ObjectToCharSequence ( _text ) ) ; 
// Divides the size by the device scale. For example, 20 on a scale-2 device gives 10.
_label1 . setTextSize ( ( float ) ( _textsize / ( double ) ( anywheresoftware . b4a . keywords . Common . GetDeviceLayoutValues ( ba ) . Scale ) ) ) ; 
_label1 . setGravity ( _alignment ) ; 
_label1 . setColor ( _backcolor ) ; 
_label1 . setTextColor ( _textcolor ) ; 
return "" ; 
}
/**
 * Same steps as _close. It removes the panel from its parent, hides it, and calls
 * <eventname>_Closing with True, but only if the callback has that sub.
 */
public String  _btn_close_click () throws Exception {
_body . RemoveView ( ) ; 
_body . setVisible ( anywheresoftware . b4a . keywords . Common . False ) ; 
if ( anywheresoftware . b4a . keywords . Common . SubExists ( ba , _callback , _eventname + "_Closing" ) ) { 
anywheresoftware . b4a . keywords . Common . CallSubNew2 ( ba , _callback , _eventname + "_Closing" , anywheresoftware . b4a . keywords . Common . True ) ; };
return "" ; 
}
public String  _btn_print_click () throws Exception {
// Prints temp.pdf, so it prints whichever report was generated last.
_printer1 . PrintPdf ( "Print_Pdf" , _main . _tplocation , "temp.pdf" ) ; 
return "" ; 
}
/**
 * Shares the same temp.pdf file that the last _execute_* call wrote.
 */
public String  _btn_share_click () throws Exception {
b4a . example . intentid _it = null ; 
_it = new b4a . example . intentid ( ) ; 
_it . _initialize ( ba ) ; 
_it . _share_file ( _main . _tplocation , "temp.pdf" ) ; 
return "" ; 
}
/**
 * Returns the number of pages for rowscount rows and sets _otherpage. Example with the defaults
 * (24 rows, cell 28) and a report footer of 700: 50 rows gives 3 row pages, and 22 empty rows (616
 * points) are too small for the footer, so the result is 4 and _otherpage is true. With no report
 * footer the result is 3.
 */
public int  _cal_pages ( int _rowscount ) throws Exception {
int _pages = 0 ; 
int _last_pmh = 0 ; 
int _last_pm = 0 ; 
_pages = 0 ; 
// Covers fewer rows than a full page, including zero rows, which still give one page.
if ( anywheresoftware . b4a . keywords . Common . Floor ( _rowscount / ( double ) _maxrows ) == 0 ) { 
_pages = 1 ; }
else if ( anywheresoftware . b4a . keywords . Common . Floor ( _rowscount / ( double ) _maxrows ) == _rowscount / ( double ) _maxrows ) { 
_pages = ( int ) anywheresoftware . b4a . keywords . Common . Floor ( _rowscount / ( double ) _maxrows ) ; }
else {
_pages = ( int ) ( ( anywheresoftware . b4a . keywords . Common . Floor ( _rowscount / ( double ) _maxrows ) ) + 1 ) ; };
// Rows left unused on the last page, turned into points. For 50 rows: 72 - 50 = 22 rows, and 22 ×
// 28 = 616.
_last_pmh = _maxrows * _pages ; 
_last_pm = _last_pmh - _rowscount ; 
_last_pm = ( int ) ( _last_pm * _cellheight ) ; 
// space left below the last rows; an extra page is added when the report footer does not fit there
if ( _last_pm != 0 && _last_pm < _reportfooterheight ) { 
_pages = _pages + 1 ; 
_otherpage = anywheresoftware . b4a . keywords . Common . True ; }
else if ( _last_pm == 0 && _last_pm < _reportfooterheight ) { 
_pages = _pages + 1 ; 
_otherpage = anywheresoftware . b4a . keywords . Common . False ; }
else {
_otherpage = anywheresoftware . b4a . keywords . Common . False ; };
return _pages ; 
}
/**
 * Replaces the text of one cell for the listed report names by joining other columns of the same
 * table row with " - ". Any other cell comes back unchanged. col is the displayed column position
 * passed in by _execute_table2d, not a table column index.
 */
public String  _change_field ( table2d _t2d , String _val , int _col , int _row ) throws Exception{
if ((_repname.equals("Rep046") || _repname.equals("Rep056")) && _col==7) { 
// All three source columns are filled, so the value becomes "<15> - <14> - <13>".
if ((_t2d._getvalue(15,_row).equals("") == false && _t2d._getvalue(14,_row).equals("") == false) && _t2d._getvalue(13,_row).equals("") == false) { 
_val = _t2d._getvalue(15,_row)+" - "+_t2d._getvalue(14,_row)+" - "+_t2d._getvalue(13,_row);
 }else if((_t2d._getvalue(15,_row).equals("") == true) && (_t2d._getvalue(13,_row).equals("") == false)) { 
_val = _t2d._getvalue(13,_row);
if (_t2d._getvalue(3,_row).equals("") == false) { 
_val = _val+" - "+_t2d._getvalue(3,_row);};
 };
 }else if((_repname.equals("Rep546") || _repname.equals("Rep556")) && _col==4) { 
// Same rule as above for the second group of names, using columns 17, 18 and 19, with column 29 as
// the extra suffix.
if ((_t2d._getvalue(17,_row).equals("") == false && _t2d._getvalue(18,_row).equals("") == false) && _t2d._getvalue(19,_row).equals("") == false) { 
_val = _t2d._getvalue(17,_row)+" - "+_t2d._getvalue(18,_row)+" - "+_t2d._getvalue(19,_row);
 }else if((_t2d._getvalue(17,_row).equals("") == true) && (_t2d._getvalue(19,_row).equals("") == false)) { 
_val = _t2d._getvalue(19,_row);
if (_t2d._getvalue(29,_row).equals("") == false) { 
_val = _val+" - "+_t2d._getvalue(29,_row);};
 };
 };
return _val;
}
/**
 * Sets the defaults. A header row of 28 plus 24 rows of 28 fills 700 points, which is exactly the
 * default body height of 25 units. The header band is 84 points and the footer 28.
 */
public String  _class_globals() throws Exception{
_rr = 28.0;
_r = _main._reheight;
_datatype = "DATA";
_repname = "";
_otherpage = anywheresoftware.b4a.keywords.Common.False;
_changefield = anywheresoftware.b4a.keywords.Common.False;
_hctextsize = new int[(int) (0)];
;
// Text sizes are stored already divided by the device scale, and the size setters do the same. For
// example, 14 becomes 7 on a scale-2 device.
_headercelltextsize = (int) (14/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
_headercellheight = _rr*1;
_headercelltextcolor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
_ctextsize = new int[(int) (0)];
;
_celltextsize = (int) (14/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
_cellheight = _rr*1;
_celltextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_maxrows = (int) (24);
_bodyheight = 25*_rr;
_headerheight = 3*_rr;
_footerheight = 1*_rr;
_reportfooterheight = 0;
_pageheader = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pagefooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reportfooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pageheaderarray = new String[(int) (0)];
java.util.Arrays.fill(_pageheaderarray,"");
_pagefooterarray = new String[(int) (0)];
java.util.Arrays.fill(_pagefooterarray,"");
_reportfooterarray = new String[(int) (0)];
java.util.Arrays.fill(_reportfooterarray,"");
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_callback = new Object();
_eventname = "";
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_printer1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_pdfview1 = new de.donmanfred.pdfViewwrapper();
_body = new anywheresoftware.b4a.objects.PanelWrapper();
_head = new anywheresoftware.b4a.objects.PanelWrapper();
_head_line = new anywheresoftware.b4a.objects.PanelWrapper();
_tbody = new anywheresoftware.b4a.objects.PanelWrapper();
_btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
_cl1 = new class1();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqllist = new anywheresoftware.b4a.objects.collections.List();
_l = new anywheresoftware.b4a.objects.collections.List();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Draws a report from the result of a SQL query. fields names the columns, and align decides both
 * alignment and formatting. textheader, fields, align and widths are indexed by the same position,
 * so they must have matching lengths.
 */
public String  _execute_data(String[] _textheader,String[] _fields,String[] _align,double[] _widths,String _sql,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _p1 = null;
njdude.custom.progressdialog.customprogressdialog _pd = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
boolean _done = false;
int _fcounter = 1;
int _checkmax = 0;
int _totalpages = 0;
int _checkmaxrows = 0;
double _htop = 0;
double _hwidth1 = 0;
double _hwidth2 = 0;
double _ctop = 0;
double _cwidht1 = 0;
double _cwidht2 = 0;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pd = new njdude.custom.progressdialog.customprogressdialog();
// Shows a spinner dialog while the pages are drawn. It is hidden only at the end of the method, so
// the dialog stays up if an exception ends the method early.
_pd._initialize(ba,_act,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",-1,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
_pd._show("Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Lets the UI process its pending messages so the dialog can appear before the drawing loop
// starts.
anywheresoftware.b4a.keywords.Common.DoEvents();
_p1.Initialize();
_c1.Initialize((android.view.View)(_act.getObject()));
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// With databasetype True the query runs on main._sqldb. Otherwise _cl1._data_read returns a list.
// "TEMP" always uses a cursor on main._tempsqldb.
if ((_datatype).equals("DATA")) { 
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_cur1.setObject(_main._sqldb.ExecQuery(_sql));
_checkmax = _cur1.getRowCount();
 }else {
_sqllist = _cl1._data_read(_sql,anywheresoftware.b4a.keywords.Common.False);
// the first entry of the list holds the field names
_checkmax = (int) (_sqllist.getSize()-1);
 };
 }else if((_datatype).equals("TEMP")) { 
_cur1.setObject(_main._tempsqldb.ExecQuery(_sql));
_checkmax = _cur1.getRowCount();
 };
// Also sets _otherpage, which the footer logic below depends on.
_totalpages = _cal_pages(_checkmax);
// Draws one page per pass. _fcounter is the page number that decides which rows belong to this
// page.
for (int _j = 1 ; _j <= _totalpages ; _j++ ) {
_fcounter = _j;
// A4 page in points
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_htop = _headerheight;
_hwidth1 = 0;
_hwidth2 = 0;
// Places header cells from left to right, skipping columns with width 0. With widths {3,5,0,4}:
// column 0 covers 28–112, column 1 covers 112–252, column 2 is skipped, and column 3 starts at
// 252.
for (int _z = 0 ; _z <= _textheader.length-1 ; _z++ ) {
if (_widths[_z]>0) { 
// _hwidth2 is still 0 only before the first visible column, so that column starts at the one-unit
// margin. Each later column starts at the previous column's left edge plus its width.
if (_hwidth2==0) { 
_hwidth2 = (1*_rr);
 }else {
_hwidth2 = _hwidth1+_hwidth2;
 };
_r1.setLeft((int) (_hwidth2));
_r1.setTop((int) (_htop));
_r1.setRight((int) ((_hwidth2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_htop+_headercellheight)));
_r1.setHeight((int) (_headercellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_hwidth1 = (_widths[_z]*_rr);
// The last column's right edge is moved to 595 - _rr (567), so the table always ends at the right
// margin whatever its width. This happens only when that column's width is greater than 0.
if (_z==_textheader.length-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));
 }else {
_label1.setTextSize((float) (_hctextsize[_z]));
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_textheader[_z]));
// Draws the label's bitmap into the cell, then a 1-point gray outline that is not filled.
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
_ctop = _htop+_headercellheight;
// Row indexes for this page. Page 2 with 24 rows per page covers rows 24 to 47.
_checkmaxrows = (int) (_maxrows*_fcounter-1);
for (int _i = (int) ((_fcounter -1)*_maxrows) ; _i <= _checkmaxrows ; _i++ ) {
// No rows are left. _done makes the page loop stop after this page is finished.
if (_i==_checkmax) { 
_done = true;
break;
 };
// Moves to row i. Cursor rows start at 0. List row i is at i+1 because entry 0 holds the field
// names.
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True || (_datatype).equals("TEMP")) { 
_cur1.setPosition(_i);
 }else {
_l.setObject((java.util.List)(_sqllist.Get((int) (_i+1))));
 };
_cwidht1 = 0;
_cwidht2 = 0;
for (int _z = 0 ; _z <= _fields.length-1 ; _z++ ) {
if (_widths[_z]>0) { 
if (_cwidht2==0) { 
_cwidht2 = (1*_rr);
 }else {
_cwidht2 = _cwidht1+_cwidht2;
 };
_r1.setLeft((int) (_cwidht2));
_r1.setTop((int) (_ctop));
_r1.setRight((int) ((_cwidht2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_ctop+_cellheight)));
_r1.setHeight((int) (_cellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_cwidht1 = (_widths[_z]*_rr);
if (_z==_fields.length-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The plain and d_ forms of an alignment give the same gravity. The d_ prefix only changes
// formatting in _get_field. Any other value keeps the previous cell's gravity.
if ((_align[_z]).equals("center") || (_align[_z]).equals("d_center")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("right") || (_align[_z]).equals("d_right")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("left") || (_align[_z]).equals("d_left")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize));
 }else {
_label1.setTextSize((float) (_ctextsize[_z]));
 };
_label1.setTextColor(_celltextcolor);
// Reads the value from the row chosen above, formatted as the alignment asks.
_label1.setText(BA.ObjectToCharSequence(_get_field(_fields[_z],_align[_z])));
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
// Moves down one row even when every width is 0, so the rows stay in their slots.
_ctop = _ctop+_cellheight;
};
// Draws the report footer right under the last row, but only on the final page and only when
// _cal_pages found it fits there.
if (_reportfooterheight>0 && _j==_totalpages) { 
if (__c.Not(_otherpage)) { 
_printreportfooter(_p1,_ctop);};
 };
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_j,_totalpages);
_p1.FinishPage();
// Stops early on the page where the rows ran out. When _otherpage is true this is one page before
// _totalpages, and the page after the loop completes the count.
if (_done) { 
break;
 };
};
// the report footer did not fit on the last page
if (_reportfooterheight>0 && _otherpage) { 
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_printreportfooter(_p1,_headerheight);
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_totalpages,_totalpages);
_p1.FinishPage();
 };
// Closes the cursor only in the modes that opened one. List mode has nothing to close.
if ((_datatype).equals("DATA")) { 
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_cur1.Close();};
 }else if((_datatype).equals("TEMP")) { 
_cur1.Close();
 };
_os = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Overwrites temp.pdf each time (the append flag is False). _view_pdf, print and share all read
// this one file.
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_p1.WriteToStream((java.io.OutputStream)(_os.getObject()));
_os.Close();
_p1.Close();
_pd._hide();
return "";
}
/**
 * Same paging and drawing as _execute_data, but it reads headers and values straight from
 * table1d1. The column count comes from the table, so align and widths need at least that many
 * entries.
 */
public String  _execute_table1d(table1d _table1d1,String[] _align,double[] _widths,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _p1 = null;
njdude.custom.progressdialog.customprogressdialog _pd = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
boolean _done = false;
int _fcounter = 1;
int _checkmax = 0;
int _totalpages = 0;
int _checkmaxrows = 0;
double _htop = 0;
double _hwidth1 = 0;
double _hwidth2 = 0;
double _ctop = 0;
double _cwidht1 = 0;
double _cwidht2 = 0;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pd = new njdude.custom.progressdialog.customprogressdialog();
_pd._initialize(ba,_act,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",-1,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
_pd._show("Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
anywheresoftware.b4a.keywords.Common.DoEvents();
_p1.Initialize();
_c1.Initialize((android.view.View)(_act.getObject()));
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The row count always comes from the table. There is no caller limit as in _execute_table2d.
_checkmax = _table1d1._rowcount();
_totalpages = _cal_pages(_checkmax);
for (int _j = 1 ; _j <= _totalpages ; _j++ ) {
_fcounter = _j;
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_htop = _headerheight;
_hwidth1 = 0;
_hwidth2 = 0;
for (int _z = 0 ; _z <= _table1d1._columncount()-1 ; _z++ ) {
if (_widths[_z]>0) { 
if (_hwidth2==0) { 
_hwidth2 = (1*_rr);
 }else {
_hwidth2 = _hwidth1+_hwidth2;
 };
_r1.setLeft((int) (_hwidth2));
_r1.setTop((int) (_htop));
_r1.setRight((int) ((_hwidth2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_htop+_headercellheight)));
_r1.setHeight((int) (_headercellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_hwidth1 = (_widths[_z]*_rr);
if (_z==_table1d1._columncount()-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));
 }else {
_label1.setTextSize((float) (_hctextsize[_z]));
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_table1d1._getheader(_z).getText()));
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
_ctop = _htop+_headercellheight;
_checkmaxrows = (int) (_maxrows*_fcounter-1);
for (int _i = (int) ((_fcounter -1)*_maxrows) ; _i <= _checkmaxrows ; _i++ ) {
if (_i==_checkmax) { 
_done = true;
break;
 };
_cwidht1 = 0;
_cwidht2 = 0;
for (int _z = 0 ; _z <= _table1d1._columncount()-1 ; _z++ ) {
if (_widths[_z]>0) { 
if (_cwidht2==0) { 
_cwidht2 = (1*_rr);
 }else {
_cwidht2 = _cwidht1+_cwidht2;
 };
_r1.setLeft((int) (_cwidht2));
_r1.setTop((int) (_ctop));
_r1.setRight((int) ((_cwidht2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_ctop+_cellheight)));
_r1.setHeight((int) (_cellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_cwidht1 = (_widths[_z]*_rr);
if (_z==_table1d1._columncount()-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if ((_align[_z]).equals("center") || (_align[_z]).equals("d_center")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("right") || (_align[_z]).equals("d_right")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("left") || (_align[_z]).equals("d_left")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize));
 }else {
_label1.setTextSize((float) (_ctextsize[_z]));
 };
_label1.setTextColor(_celltextcolor);
// Value of column z and row i, used as is. Unlike _get_field, no d_ formatting is applied.
_label1.setText(BA.ObjectToCharSequence(_table1d1._getvalue(_z,_i)));
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
_ctop = _ctop+_cellheight;
};
if (_reportfooterheight>0 && _j==_totalpages) { 
if (__c.Not(_otherpage)) { 
_printreportfooter(_p1,_ctop);};
 };
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_j,_totalpages);
_p1.FinishPage();
if (_done) { 
break;
 };
};
if (_reportfooterheight>0 && _otherpage) { 
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_printreportfooter(_p1,_headerheight);
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_totalpages,_totalpages);
_p1.FinishPage();
 };
_os = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_p1.WriteToStream((java.io.OutputStream)(_os.getObject()));
_os.Close();
_p1.Close();
_pd._hide();
return "";
}
/**
 * Same paging as _execute_data, but it shows only the table columns listed in index, in that
 * order. align, widths, the text-size arrays and any non-empty textheader follow the displayed
 * position z. checkmax limits how many rows are drawn.
 */
public String  _execute_table2d(table2d _table2d1,String[] _textheader,int[] _index,String[] _align,double[] _widths,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle,int _checkmax) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _p1 = null;
njdude.custom.progressdialog.customprogressdialog _pd = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _os = null;
boolean _done = false;
int _fcounter = 1;
int _totalpages = 0;
int _checkmaxrows = 0;
double _htop = 0;
double _hwidth1 = 0;
double _hwidth2 = 0;
double _ctop = 0;
double _cwidht1 = 0;
double _cwidht2 = 0;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pd = new njdude.custom.progressdialog.customprogressdialog();
_pd._initialize(ba,_act,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",-1,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
_pd._show("Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
anywheresoftware.b4a.keywords.Common.DoEvents();
_p1.Initialize();
_c1.Initialize((android.view.View)(_act.getObject()));
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// a row count of 0 means all rows of the table
if (_checkmax==0) { 
_checkmax = _table2d1._rowcount();};
_totalpages = _cal_pages(_checkmax);
for (int _j = 1 ; _j <= _totalpages ; _j++ ) {
_fcounter = _j;
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_htop = _headerheight;
_hwidth1 = 0;
_hwidth2 = 0;
// Runs over the displayed columns, so index.length sets the column count, not the table's own
// column count.
for (int _z = 0 ; _z <= _index.length-1 ; _z++ ) {
if (_widths[_z]>0) { 
if (_hwidth2==0) { 
_hwidth2 = (1*_rr);
 }else {
_hwidth2 = _hwidth1+_hwidth2;
 };
_r1.setLeft((int) (_hwidth2));
_r1.setTop((int) (_htop));
_r1.setRight((int) ((_hwidth2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_htop+_headercellheight)));
_r1.setHeight((int) (_headercellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_hwidth1 = (_widths[_z]*_rr);
if (_z==_index.length-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));
 }else {
_label1.setTextSize((float) (_hctextsize[_z]));
 };
_label1.setTextColor(_headercelltextcolor);
// When textheader is empty, the table's own header of column index[z] is used. Otherwise
// textheader[z] is used.
if (_textheader.length==0) { 
_label1.setText(BA.ObjectToCharSequence(_table2d1._getheader(_index[_z]).getText()));
 }else {
_label1.setText(BA.ObjectToCharSequence(_textheader[_z]));
 };
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
_ctop = _htop+_headercellheight;
_checkmaxrows = (int) (_maxrows*_fcounter-1);
for (int _i = (int) ((_fcounter -1)*_maxrows) ; _i <= _checkmaxrows ; _i++ ) {
if (_i==_checkmax) { 
_done = true;
break;
 };
_cwidht1 = 0;
_cwidht2 = 0;
for (int _z = 0 ; _z <= _index.length-1 ; _z++ ) {
if (_widths[_z]>0) { 
if (_cwidht2==0) { 
_cwidht2 = (1*_rr);
 }else {
_cwidht2 = _cwidht1+_cwidht2;
 };
_r1.setLeft((int) (_cwidht2));
_r1.setTop((int) (_ctop));
_r1.setRight((int) ((_cwidht2+(_widths[_z]*_rr))));
_r1.setBottom((int) ((_ctop+_cellheight)));
_r1.setHeight((int) (_cellheight));
_r1.setWidth((int) ((_widths[_z]*_rr)));
_cwidht1 = (_widths[_z]*_rr);
if (_z==_index.length-1) { 
_r1.setRight((int) (595-_rr));};
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if ((_align[_z]).equals("center") || (_align[_z]).equals("d_center")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("right") || (_align[_z]).equals("d_right")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else if((_align[_z]).equals("left") || (_align[_z]).equals("d_left")) { 
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize));
 }else {
_label1.setTextSize((float) (_ctextsize[_z]));
 };
_label1.setTextColor(_celltextcolor);
// The value comes from table column index[z], while gravity and size follow the position z.
_label1.setText(BA.ObjectToCharSequence(_table2d1._getvalue(_index[_z],_i)));
// Passes the display position z to _change_field, so its column checks refer to the position in
// index, not to table columns.
if (_changefield==anywheresoftware.b4a.keywords.Common.True) { 
_label1.setText(BA.ObjectToCharSequence(_change_field(_table2d1,_label1.getText(),_z,_i)));};
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_p1.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Gray,__c.False,(float) (1));
 };
};
_ctop = _ctop+_cellheight;
};
if (_reportfooterheight>0 && _j==_totalpages) { 
if (__c.Not(_otherpage)) { 
_printreportfooter(_p1,_ctop);};
 };
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_j,_totalpages);
_p1.FinishPage();
if (_done) { 
break;
 };
};
if (_reportfooterheight>0 && _otherpage) { 
_p1.StartPage((int) (595),(int) (842));
_printpageheader(_p1,_pagetitle);
_printreportfooter(_p1,_headerheight);
_printpagefooter(_p1,_reporttitle);
_printpageno(_p1,_totalpages,_totalpages);
_p1.FinishPage();
 };
_os = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_os = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
_p1.WriteToStream((java.io.OutputStream)(_os.getObject()));
_os.Close();
_p1.Close();
_pd._hide();
return "";
}
/**
 * Turns a field name into the text of the current row. A plain alignment returns the value as a
 * string. A d_ alignment returns the value formatted as a number with grouping, at most
 * main._users_digits decimals and no forced decimals. Any other alignment returns the field name
 * itself.
 */
public String  _get_field(String _field,String _align) throws Exception{
try {
// Uses the cursor whenever one is active. Otherwise it reads the list row _l that _execute_data
// set.
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True || (_datatype).equals("TEMP")) { 
if ((_align).equals("center") || (_align).equals("right") || (_align).equals("left")) { 
_field = _cur1.GetString(_field);
 }else if((_align).equals("d_center") || (_align).equals("d_right") || (_align).equals("d_left")) { 
_field = anywheresoftware.b4a.keywords.Common.NumberFormat2(_cur1.GetDouble(_field),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if ((_align).equals("center") || (_align).equals("right") || (_align).equals("left")) { 
// Finds the column position by looking up the field name in the header list at _sqllist entry 0
// through _cl1._nfield.
_field = BA.ObjectToString(_l.Get(_cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_sqllist.Get((int) (0))))),_field)));
 }else if((_align).equals("d_center") || (_align).equals("d_right") || (_align).equals("d_left")) { 
_field = anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_l.Get(_cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_sqllist.Get((int) (0))))),_field))),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_field = "";
 };
return _field;
}
/**
 * Call this first. It stores the callback and the activity the panel is shown in, and it
 * initializes helpers, the hidden panel and the printer. The views inside the panel are built
 * later, by _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _bal,anywheresoftware.b4a.objects.ActivityWrapper _Mactivity,Object _cb,String _event) throws Exception{
innerInitialize(_bal);
_callback = _cb;
_eventname = _event;
_cl1._initialize(ba);
_sf._initialize(ba);
_act = _Mactivity;
// Created hidden. _show adds it to the activity and makes it visible.
_body.Initialize(ba,"Body");
_body.setVisible(anywheresoftware.b4a.keywords.Common.False);
_printer1.Initialize(ba,"");
return "";
}
/**
 * True while the preview panel is visible, that is, between _show and _close.
 */
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * Handlers for the events of the PDF view, named after the "PDFView" prefix given in _view_pdf.
 * They only write to the log.
 */
public String  _pdfview_onlayerdrawn(Object _canvas,float _pagewidth,float _pageheight,int _displayedpage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onLayerDrawn w="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagewidth))+" h="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pageheight))+" page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_displayedpage))+" ");
return "";
}
public String  _pdfview_onloadcomplete(int _numpages) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onLoadComplete "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_numpages))+" pages ");
return "";
}
public String  _pdfview_onpagechanged(int _page,int _numpages) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onPageChanged Page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_page))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_numpages))+" ");
return "";
}
/**
 * Fills the band from _headerheight + _bodyheight down by _footerheight, which is 784 to 812 with
 * the defaults. Footer text is used first, then the _pagefooter bitmap. With a non-empty
 * _pagefooterarray alone nothing is drawn.
 */
public String  _printpagefooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _footertext) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
if (_footerheight>0) { 
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r1.setRight((int) (595));
// The left edge stays 0 from Initialize, so the band spans the full 595-point width.
_r1.setTop((int) ((_headerheight+_bodyheight)));
_r1.setBottom((int) ((_headerheight+_bodyheight+_footerheight)));
if ((_footertext.ToString()).equals("") == false) { 
_add_to_label(_r1,(int) ((_headerheight+_bodyheight)),(int) ((_headerheight+_bodyheight+_footerheight)),(int) (0),(int) (595),_footertext.ToString(),(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (3)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 }else if(_pagefooter.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pagefooter.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 }else if(_pagefooterarray.length>0) { 
 };
 };
return "";
}
/**
 * Fills the top _headerheight band. A non-empty title is used first, then the _pageheader bitmap,
 * then the three lines of _pageheaderarray for the listed report names. If _headerheight is 0
 * nothing is drawn, not even the logo block below.
 */
public String  _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _headertext) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
if (_headerheight>0) { 
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r1.setRight((int) (595));
_r1.setBottom((int) (_headerheight));
if ((_headertext.ToString()).equals("") == false) { 
_add_to_label(_r1,(int) (0),(int) (_headerheight),(int) (0),(int) (595),_headertext.ToString(),(float) (20),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 }else if(_pageheader.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pageheader.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 }else if(_pageheaderarray.length>0) { 
// The two groups of names give the same layout except for the third line: the first group aligns
// it right, the second left. Names not listed draw nothing from the array.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep191","Rep196","Rep198","Rep541","Rep546","Rep691","Rep696","Rep698")) {
case 0:
case 1:
case 2:
case 3:
case 4: {
// Lines go at 28–56 (size 20), 56–84 and 84–112 (size 16), and the array needs at least three
// entries. The third line sits between the margins and goes below the default 84-point header
// band.
_add_to_label(_r1,(int) (_rr),(int) (2*_rr),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (20),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) ((2*_rr)),(int) ((3*_rr)),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) ((3*_rr)),(int) ((4*_rr)),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 break; }
case 5:
case 6:
case 7:
case 8:
case 9: {
_add_to_label(_r1,(int) (_rr),(int) (2*_rr),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (20),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) ((2*_rr)),(int) ((3*_rr)),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) ((3*_rr)),(int) ((4*_rr)),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 break; }
default:
 break;
}
;
 };
// logo and user titles
if (_main._users_check[(int) (28)]==anywheresoftware.b4a.keywords.Common.True) { 
// The logo box spans 14 to 70 points. With xlang 0 it sits at 28–84 on the left, otherwise at
// 511–567 on the right.
_r1.setTop((int) (_rr/(double)2));
if (_main._xlang==0) { 
_r1.setLeft((int) (_rr));
_r1.setRight((int) (3*_rr));
 }else {
_r1.setLeft((int) ((595-3*_rr)));
_r1.setRight((int) (595-_rr));
 };
_r1.setBottom((int) (2.5*_rr));
_r1.setHeight((int) (2*_rr));
// The logo is drawn only if logo.jpg exists in main._dblocation, and the method goes on without
// it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._dblocation,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_main._dblocation,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 };
// With all three titles empty it returns after the logo, so no empty label is drawn.
if ((_main._users_title1).equals("") && (_main._users_title2).equals("") && (_main._users_title3).equals("")) { 
return "";
 };
// The title block takes the half opposite the logo: 297–567 aligned right when xlang is 0, 28–297
// aligned left otherwise, with the three titles on separate lines.
if (_main._xlang==0) { 
_add_to_label(_r1,(int) (_rr/(double)2),(int) (2.5*_rr),(int) (297),(int) ((595-_rr)),_main._users_title1+"\n"+_main._users_title2+"\n"+_main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_add_to_label(_r1,(int) (_rr/(double)2),(int) (2.5*_rr),(int) (_rr),(int) (297),(_main._users_title1+"\n"+_main._users_title2+"\n"+_main._users_title3),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (3)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 };
 };
return "";
}
public String  _printpageno(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,int _pagecurrent,int _pagemax) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_add_to_label(_r1,(int) ((_headerheight+_bodyheight+_footerheight)),(int) ((_headerheight+_bodyheight+_footerheight+0.7*_rr)),(int) (28),(int) (28+100),"Page No "+BA.NumberToString(_pagecurrent)+"/"+BA.NumberToString(_pagemax),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.LEFT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) ((_headerheight+_bodyheight+_footerheight)),(int) ((_headerheight+_bodyheight+_footerheight+0.7*_rr)),(int) (467),(int) (467+100),_cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT|anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
return "";
}
/**
 * Draws the report footer from itop down by _reportfooterheight. The _reportfooter bitmap comes
 * first. Without it, the array is used for the listed report names, and any other name draws
 * nothing.
 */
public String  _printreportfooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,double _itop) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The bitmap spans the full page width from 0 to 595.
if (_reportfooter.IsInitialized()) { 
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r1.setRight((int) (595));
_r1.setTop((int) (_itop));
_r1.setBottom((int) ((_reportfooterheight+_itop)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_reportfooter.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 }else if(_reportfooterarray.length>0) { 
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Three cells of 180 points each, at 387–567, 207–387 and 28–207. The first pair of names puts
// array entry 0 in the rightmost cell. The second pair puts entry 0 in the leftmost cell. The
// array needs at least three entries.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep541","Rep546")) {
case 0:
case 1: {
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) ((_rr+359)),(int) ((_rr+539)),_reportfooterarray[(int) (0)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) ((_rr+179)),(int) ((_rr+359)),_reportfooterarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) (_rr),(int) ((_rr+179)),_reportfooterarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 break; }
case 2:
case 3: {
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) ((_rr+359)),(int) ((_rr+539)),_reportfooterarray[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) ((_rr+179)),(int) ((_rr+359)),_reportfooterarray[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (_itop),(int) ((_reportfooterheight+_itop)),(int) (_rr),(int) ((_rr+179)),_reportfooterarray[(int) (0)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
 break; }
default:
 break;
}
;
 };
return "";
}
/**
 * This setter and the other height setters take a count of _rr units and store points. For
 * example, 25 gives 700.
 */
public String  _set_bodyheight(double _r1) throws Exception{
_bodyheight = _r1*_rr;
return "";
}
public String  _set_cellheight(double _N1) throws Exception{
_cellheight = _N1*_rr;
return "";
}
public String  _set_celltextcolor(int _color) throws Exception{
_celltextcolor = _color;
return "";
}
public String  _set_celltextsize(int _size) throws Exception{
// Stores the size divided by the device scale, as _class_globals does for the default.
_celltextsize = (int) (_size/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _val) throws Exception{
_changefield = _val;
return "";
}
/**
 * Divides each element of the caller's own array in place. Passing the same array again divides it
 * a second time.
 */
public String  _set_ctextsize(int[] _size) throws Exception{
_ctextsize = _size;
for (int _i = 0 ; _i <= _ctextsize.length-1 ; _i++ ) {
_ctextsize[_i] = (int) (_ctextsize[_i]/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
};
return "";
}
public String  _set_datatype(String _type) throws Exception{
_datatype = _type;
return "";
}
public String  _set_footerheight(double _N1) throws Exception{
_footerheight = _N1*_rr;
return "";
}
/**
 * Same in-place division as _set_ctextsize, for the header cells.
 */
public String  _set_hctextsize(int[] _size) throws Exception{
_hctextsize = _size;
for (int _i = 0 ; _i <= _hctextsize.length-1 ; _i++ ) {
_hctextsize[_i] = (int) (_hctextsize[_i]/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
};
return "";
}
public String  _set_headercellheight(double _N1) throws Exception{
_headercellheight = _N1*_rr;
return "";
}
public String  _set_headercelltextcolor(int _color) throws Exception{
_headercelltextcolor = _color;
return "";
}
public String  _set_headercelltextsize(int _size) throws Exception{
_headercelltextsize = (int) (_size/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_headerheight(double _N1) throws Exception{
_headerheight = _N1*_rr;
return "";
}
/**
 * A plain row count, not multiplied by _rr. Change _bodyheight with it so the rows still fit above
 * the page footer.
 */
public String  _set_maxrows(int _N1) throws Exception{
_maxrows = _N1;
return "";
}
public String  _set_pagefooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1) throws Exception{
_pagefooter = _image1;
return "";
}
public String  _set_pagefooterarray(String[] _reportfootertitle) throws Exception{
_pagefooterarray = _reportfootertitle;
return "";
}
public String  _set_pageheader(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1) throws Exception{
_pageheader = _image1;
return "";
}
public String  _set_pageheaderarray(String[] _pagetitle) throws Exception{
_pageheaderarray = _pagetitle;
return "";
}
public String  _set_repname(String _reportname) throws Exception{
_repname = _reportname;
return "";
}
public String  _set_reportfooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1) throws Exception{
_reportfooter = _image1;
return "";
}
public String  _set_reportfooterarray(String[] _reportfootertitle) throws Exception{
_reportfooterarray = _reportfootertitle;
return "";
}
public String  _set_reportfooterheight(double _N1) throws Exception{
_reportfooterheight = _N1*_rr;
return "";
}
/**
 * Puts the preview panel on top of the activity. The first call also builds the toolbar, the white
 * body and _label1, which the _execute_* methods need.
 */
public String  _show() throws Exception{
// the views are built only once
if (__c.Not(_label1.IsInitialized())) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
_btn_close.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (3)].getObject()));
_btn_print.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (7)].getObject()));
_btn_share.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (10)].getObject()));
// Close sits at the top left, 40 dip square. Print and share are 30 dip squares placed 35 and 70
// dip from the right edge. All sizes are scaled by _r.
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (40))*_r));
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (35))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (2))*_r));
_body.AddView((android.view.View)(_head.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (42))*_r));
// _label1 is added at zero size. The _execute_* methods resize it for each cell before it is
// turned into a bitmap.
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
_tbody.setColor(__c.Colors.White);
// The white area fills everything under the 42-dip toolbar.
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r));
_head.setColor(_main._headbackcolor);
_head_line.setColor(__c.Colors.Black);
 };
// A view that already has a parent cannot be added again, so the panel is detached first. This
// lets _show run repeatedly, for example after _close.
_body.RemoveView();
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_body.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Order matters. _show creates _label1 and sets up the panel, the report name must be set before
 * drawing, _execute_data writes temp.pdf, and _view_pdf then loads that file.
 */
public String  _show_from_data(String[] _textheader,String[] _fields,String[] _align,double[] _widths,String _sql,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle,String _rname) throws Exception{
_show();
_set_repname(_rname);
_execute_data(_textheader,_fields,_align,_widths,_sql,_pagetitle,_reporttitle);
_view_pdf();
return "";
}
/**
 * The report name is not set here, so the last name given stays in effect for header and footer
 * layout.
 */
public String  _show_from_table1d(table1d _table1d1,String[] _align,double[] _widths,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle) throws Exception{
_show();
_execute_table1d(_table1d1,_align,_widths,_pagetitle,_reporttitle);
_view_pdf();
return "";
}
/**
 * checkmax limits the rows drawn, and 0 means every row of the table.
 */
public String  _show_from_table2d(table2d _table2d1,String[] _textheader,int[] _index,String[] _align,double[] _widths,anywheresoftware.b4a.keywords.StringBuilderWrapper _pagetitle,anywheresoftware.b4a.keywords.StringBuilderWrapper _reporttitle,int _checkmax,String _rname) throws Exception{
_show();
_set_repname(_rname);
_execute_table2d(_table2d1,_textheader,_index,_align,_widths,_pagetitle,_reporttitle,_checkmax);
_view_pdf();
return "";
}
/**
 * The first call creates the viewer on page 1 and puts it in the panel under the 42-dip toolbar.
 * Later calls reload temp.pdf into the existing viewer, which stays inside _body even after
 * _close.
 */
public String  _view_pdf() throws Exception{
if (_pdfview1.IsInitialized()) { 
_pdfview1.loadpdf(anywheresoftware.b4a.keywords.Common.File.Combine(_main._tplocation,"temp.pdf"),(int) (1),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }else {
_pdfview1.Initialize(ba,"PDFView",anywheresoftware.b4a.keywords.Common.File.Combine(_main._tplocation,"temp.pdf"),(int) (1),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_pdfview1.AddToParent((android.view.ViewGroup)(_body.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r));
 };
return "";
}

/**
 * Records the sender and returns SubNotFound, meaning this class handles no sub itself through
 * this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
