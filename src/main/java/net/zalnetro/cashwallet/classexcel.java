/*
 * Exports a grid's visible columns to an .xls workbook and then passes the file on for sharing.
 * Each save method shows a spinner dialog and deletes any earlier file of the same name in
 * _main._tplocation. It then builds one sheet with a formatted header row and centred data cells,
 * writes and closes the workbook, hides the dialog and hands the file to intentid. Column order in
 * the sheet depends on _main._xlang, and the header pass and data pass walk the grid columns in
 * the same order so each value lands under its header. _initialize must run first so that ba
 * exists before the dialog and intentid are initialized with it.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.intentid;

public class classexcel extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first initialization fills it by reflection over
     * this class, and later instances reuse it instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only when ba is still null, so a repeated _initialize keeps the existing
     * one. Both branches then run class_globals, which replaces _act with a fresh wrapper: by
     * reflection in shell mode, through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.classexcel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.classexcel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the activity passed to the most recent save call; the progress dialog is attached to it.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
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
public String  _class_globals() throws Exception{
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Saves a table1d grid as _filename plus ".xls" and returns an empty string. All work runs
 * synchronously on the calling thread, so the method returns only after the workbook is written
 * and the share call has been made.
 */
public String  _savetabletoexcel_d1(anywheresoftware.b4a.objects.ActivityWrapper _subact,net.zalnetro.cashwallet.table1d _grid,String _filename) throws Exception{
njdude.custom.progressdialog.customprogressdialog _force = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _writews = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wssheet = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _hdrformat = null;
int _columnsvisible = 0;
int _column = 0;
int _lastc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _borderTop = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrapper = null;
int _row = 0;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
intentid _iid = null;
_force = new njdude.custom.progressdialog.customprogressdialog();
_act = _subact;
// The dialog is initialized with this class's ba, so calling a save method before _initialize
// leaves it without a BA.
_force._initialize(ba,_act,__c.DipToCurrent((int) (300)),-1.0,-1.0,"","",__c.Colors.White,__c.Colors.Gray,"Spinner",__c.True);
_force._show("Loading ...",__c.Colors.DarkGray);
// DoEvents lets the spinner draw before the synchronous workbook work below holds the thread.
__c.DoEvents();
_writews = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
// The same folder and name expression is used for the existence check, the workbook path and the
// share call, so all three refer to one file.
if (__c.File.Exists(_main._tplocation,_filename+".xls")) { 
__c.File.Delete(_main._tplocation,_filename+".xls");
 };
_writews.Initialize(_main._tplocation,_filename+".xls");
_wssheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
_wssheet = _writews.AddSheet("Sheet1",(int) (0));
_hdrformat = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_hdrformat.Initialize2(_hdrformat.FONT_ARIAL,(int) (10),__c.True,__c.False,__c.False,_hdrformat.COLOR_GREEN);
_hdrformat.setHorizontalAlignment(_hdrformat.HALIGN_CENTRE);
// The bottom edge is set after the all-sides border, so it ends up thick blue while the other
// three edges stay medium black; calling these in the other order would let the all-sides call
// overwrite the bottom.
_hdrformat.SetBorder(_hdrformat.BORDER_ALL,_hdrformat.BORDER_STYLE_MEDIUM,_hdrformat.COLOR_BLACK);
_hdrformat.SetBorder(_hdrformat.BORDER_BOTTOM,_hdrformat.BORDER_STYLE_THICK,_hdrformat.COLOR_BLUE);
_hdrformat.setVertivalAlignment(_hdrformat.VALIGN_CENTRE);
_hdrformat.setBackgroundColor(_hdrformat.COLOR_GREY_25_PERCENT);
// Counts the headers written so far and is the next free sheet column, so hidden grid columns
// leave no gap. For example, with three grid columns where column 1 is hidden and xlang is 0, grid
// column 2 goes to sheet column 0 and grid column 0 to sheet column 1.
_columnsvisible = (int) (0);
// header row; columns are written in reverse order when xlang is 0
if (_main._xlang==0) { 
{
final int step13 = 0-1;
final int limit13 = (int) (0);
// Counts down from the last grid column to 0. With zero columns the start value is -1, so neither
// this loop nor the data loop runs and only an empty sheet is written.
_column = (int) (_grid._columncount()-1) ;
for (;_column >= limit13 ;_column = _column + step13 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()) { 
_borderTop = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_borderTop.InitializeText(_columnsvisible,(int) (0),_lb.getText());
_borderTop.SetCellFormat(_hdrformat);
_wssheet.AddCell((jxl.write.WritableCell)(_borderTop.getObject()));
// Width is the label width divided by ten times _main._reheight, truncated to int: a 600-pixel
// label with reheight 2 gives 600 / 20 = 30. If reheight is 0, the double division yields Infinity
// and the cast gives Integer.MAX_VALUE.
_wssheet.SetColumnWidth(_columnsvisible,(int) (_lb.getWidth()/(_main._reheight*10.0)));
_columnsvisible = (int) (_columnsvisible+1);
 };
 }
};
 }else {
{
final int step28 = 1;
final int limit28 = (int) (_grid._columncount()-1);
_column = (int) (0);
for (;_column <= limit28 ;_column = _column + step28 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()==__c.True) { 
_borderTop = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_borderTop.InitializeText(_columnsvisible,(int) (0),_lb.getText());
_borderTop.SetCellFormat(_hdrformat);
_wssheet.AddCell((jxl.write.WritableCell)(_borderTop.getObject()));
_wssheet.SetColumnWidth(_columnsvisible,(int) (_lb.getWidth()/(_main._reheight*10.0)));
_columnsvisible = (int) (_columnsvisible+1);
 };
 }
};
 };
// Only the header row gets an explicit height; data rows keep the sheet default.
_wssheet.SetRowHeight((int) (0),(float) (15));
_wrapper = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_wrapper.Initialize();
// _row is passed as the column argument of InitializeText, so it is really the sheet column
// counter. It advances once per visible grid column, mirroring _columnsvisible from the header
// pass.
_row = (int) (0);
_wrapper.setHorizontalAlignment(_wrapper.HALIGN_CENTRE);
// data cells below the header, one sheet column per visible grid column
if (_main._xlang==0) { 
{
final int step45 = 0-1;
final int limit45 = (int) (0);
_column = (int) (_grid._columncount()-1) ;
for (;_column >= limit45 ;_column = _column + step45 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()) { 
{
final int step48 = 1;
final int limit48 = (int) (_grid._rowcount()-1);
_lastc = (int) (0);
for (;_lastc <= limit48 ;_lastc = _lastc + step48 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// Grid row r is written to sheet row r + 1 because row 0 holds the header. For example, the value
// at grid row 0 of the first visible column in this order goes to sheet column 0, row 1.
_cell.InitializeText(_row,(int) (_lastc+1),_grid._getvalue(_column,_lastc));
_cell.SetCellFormat(_wrapper);
_wssheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
// Advanced outside the row loop and only for visible columns, so a visible column still takes its
// sheet column even when rowcount is 0, keeping later headers and values aligned.
_row = (int) (_row+1);
 };
 }
};
 }else {
{
final int step62 = 1;
final int limit62 = (int) (_grid._columncount()-1);
_column = (int) (0);
for (;_column <= limit62 ;_column = _column + step62 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()==__c.True) { 
{
final int step65 = 1;
final int limit65 = (int) (_grid._rowcount()-1);
_lastc = (int) (0);
for (;_lastc <= limit65 ;_lastc = _lastc + step65 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(_row,(int) (_lastc+1),_grid._getvalue(_column,_lastc));
_cell.SetCellFormat(_wrapper);
_wssheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
_row = (int) (_row+1);
 };
 }
};
 };
// Write puts the added cells into the file and Close finishes it. Sharing happens only after both,
// so the shared file holds the whole sheet.
_writews.Write();
_writews.Close();
_force._hide();
_iid = new intentid();
_iid._initialize(ba);
// Only the folder and file name are passed; the shared file is the one just closed at that path.
_iid._share_file(_main._tplocation,_filename+".xls");
return "";
}
/**
 * Follows the same steps as _savetabletoexcel_d1 but reads headers, counts and values from a
 * table2d grid. The same xlang rule sets the column order, and the same header-then-data alignment
 * applies.
 */
public String  _savetabletoexcel_d2(anywheresoftware.b4a.objects.ActivityWrapper _subact,net.zalnetro.cashwallet.table2d _grid,String _filename) throws Exception{
njdude.custom.progressdialog.customprogressdialog _force = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _writews = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _wssheet = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _hdrformat = null;
int _columnsvisible = 0;
int _column = 0;
int _lastc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _borderTop = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _wrapper = null;
int _row = 0;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
intentid _iid = null;
_force = new njdude.custom.progressdialog.customprogressdialog();
_act = _subact;
_force._initialize(ba,_act,__c.DipToCurrent((int) (300)),-1.0,-1.0,"","",__c.Colors.White,__c.Colors.Gray,"Spinner",__c.True);
_force._show("Loading ...",__c.Colors.DarkGray);
// Gives the spinner a chance to appear before the export blocks the thread.
__c.DoEvents();
_writews = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
if (__c.File.Exists(_main._tplocation,_filename+".xls")) { 
__c.File.Delete(_main._tplocation,_filename+".xls");
 };
_writews.Initialize(_main._tplocation,_filename+".xls");
_wssheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
_wssheet = _writews.AddSheet("Sheet1",(int) (0));
_hdrformat = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_hdrformat.Initialize2(_hdrformat.FONT_ARIAL,(int) (10),__c.True,__c.False,__c.False,_hdrformat.COLOR_GREEN);
_hdrformat.setHorizontalAlignment(_hdrformat.HALIGN_CENTRE);
_hdrformat.SetBorder(_hdrformat.BORDER_ALL,_hdrformat.BORDER_STYLE_MEDIUM,_hdrformat.COLOR_BLACK);
_hdrformat.SetBorder(_hdrformat.BORDER_BOTTOM,_hdrformat.BORDER_STYLE_THICK,_hdrformat.COLOR_BLUE);
_hdrformat.setVertivalAlignment(_hdrformat.VALIGN_CENTRE);
_hdrformat.setBackgroundColor(_hdrformat.COLOR_GREY_25_PERCENT);
_columnsvisible = (int) (0);
// header row; columns are written in reverse order when xlang is 0
if (_main._xlang==0) { 
{
final int step13 = 0-1;
final int limit13 = (int) (0);
_column = (int) (_grid._columncount()-1) ;
for (;_column >= limit13 ;_column = _column + step13 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()) { 
_borderTop = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_borderTop.InitializeText(_columnsvisible,(int) (0),_lb.getText());
_borderTop.SetCellFormat(_hdrformat);
_wssheet.AddCell((jxl.write.WritableCell)(_borderTop.getObject()));
// Converts the on-screen label width to a sheet column width with the same formula as the table1d
// export, so both exports size columns alike.
_wssheet.SetColumnWidth(_columnsvisible,(int) (_lb.getWidth()/(_main._reheight*10.0)));
_columnsvisible = (int) (_columnsvisible+1);
 };
 }
};
 }else {
{
final int step28 = 1;
final int limit28 = (int) (_grid._columncount()-1);
_column = (int) (0);
for (;_column <= limit28 ;_column = _column + step28 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()==__c.True) { 
_borderTop = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_borderTop.InitializeText(_columnsvisible,(int) (0),_lb.getText());
_borderTop.SetCellFormat(_hdrformat);
_wssheet.AddCell((jxl.write.WritableCell)(_borderTop.getObject()));
_wssheet.SetColumnWidth(_columnsvisible,(int) (_lb.getWidth()/(_main._reheight*10.0)));
_columnsvisible = (int) (_columnsvisible+1);
 };
 }
};
 };
_wssheet.SetRowHeight((int) (0),(float) (15));
_wrapper = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_wrapper.Initialize();
_row = (int) (0);
_wrapper.setHorizontalAlignment(_wrapper.HALIGN_CENTRE);
// data cells below the header, one sheet column per visible grid column
if (_main._xlang==0) { 
{
final int step45 = 0-1;
final int limit45 = (int) (0);
// Must match the header loop's direction for the same xlang value; otherwise values would sit
// under the wrong headers.
_column = (int) (_grid._columncount()-1) ;
for (;_column >= limit45 ;_column = _column + step45 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()) { 
{
final int step48 = 1;
final int limit48 = (int) (_grid._rowcount()-1);
_lastc = (int) (0);
for (;_lastc <= limit48 ;_lastc = _lastc + step48 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// The first argument is the sheet column, tracked by _row, and grid rows are shifted down by one
// to leave room for the header.
_cell.InitializeText(_row,(int) (_lastc+1),_grid._getvalue(_column,_lastc));
_cell.SetCellFormat(_wrapper);
_wssheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
_row = (int) (_row+1);
 };
 }
};
 }else {
{
final int step62 = 1;
final int limit62 = (int) (_grid._columncount()-1);
_column = (int) (0);
for (;_column <= limit62 ;_column = _column + step62 ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = _grid._getheader(_column);
if (_lb.getVisible()==__c.True) { 
{
final int step65 = 1;
final int limit65 = (int) (_grid._rowcount()-1);
_lastc = (int) (0);
for (;_lastc <= limit65 ;_lastc = _lastc + step65 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(_row,(int) (_lastc+1),_grid._getvalue(_column,_lastc));
_cell.SetCellFormat(_wrapper);
_wssheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
_row = (int) (_row+1);
 };
 }
};
 };
// Closing after writing completes the file before it is shared below.
_writews.Write();
_writews.Close();
_force._hide();
_iid = new intentid();
_iid._initialize(ba);
_iid._share_file(_main._tplocation,_filename+".xls");
return "";
}
/**
 * No sub is dispatched through this delegator: it records the sender and always reports that the
 * sub was not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
