/*
 * Holds shared helpers for the app: SQL statements for a local SQLite database or a remote MySQL
 * or MS SQL server, numbers spelled out as words, formatted dates, and drawables and bitmaps for
 * buttons, labels and spinners. The database helpers first test _main._databasetype, where true
 * selects _main._sqldb. Otherwise they test _main._hosting.SType, where 0 selects _main._mysqldb
 * and any other value selects _main._mssqldb, so those fields and connections must be ready before
 * any call. _initialize must run first: it builds the BA runtime object and creates the cursor,
 * list and _sf helper through _class_globals. _add_rec_empty, _open_net and _close_net are built
 * on _data_insert, _data_read and _data_update, and they share the _cur1 and _sqllist fields, so
 * each call replaces what an earlier one left there.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the B4A class base and implements BA.SubDelegator, so the runtime can route calls by sub
 * name through callSub.
 */
public class class1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. It is static, so the first instance fills it from this class and
     * every later instance reuses the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only when none exists yet, so a repeated call keeps the first
     * one. The sub table is loaded only while the static map is still null.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.class1");
            if (htSubs == null) {
                // Loads the sub table from this class and keeps it in the static map for the
                // instances created after this one.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is found and invoked by reflection. Otherwise the
        // class_globals event is raised through BA. Both routes run the same field setup.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", class1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cursor reused by _add_rec_empty for the SQLite lookup of the newest record. It is closed after
 * each use.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Holds the last _data_read result fetched by _add_rec_empty or _open_net. Each of those calls
 * overwrites it.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * String helper created in _class_globals and initialized in _initialize. The two number-spelling
 * methods call its _vvvvvvv6, _vvv7 and _vvvv5.
 */
public adr.stringfunctions.stringfunctions _sf = null;
/**
 * Module whose fields supply the connections, the database mode, the hosting settings, the
 * language flag and the current user values read throughout this class.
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
 * Draws _bmp onto the button's own background at its left side and pads the caption clear of it.
 * It then installs a state list that shows plain yellow while the button is pressed, and returns
 * the same button it received.
 */
public anywheresoftware.b4a.objects.ButtonWrapper  _add_icon_to_button(anywheresoftware.b4a.objects.ButtonWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
int _bmpheight = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The icon edge is the button height less 4dip. For example, a 48dip button gives 44dip.
_bmpheight = (int) (_b.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_cvs.Initialize((android.view.View)(_b.getObject()));
_r1.Initialize((int) (0),(int) (0),_b.getWidth(),_b.getHeight());
// Rect takes left, top, right and bottom, so the icon spans from (5dip, 2dip) to (_bmpheight,
// _bmpheight). With 44dip it is 39dip wide and 42dip tall.
_r2.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_bmpheight,_bmpheight);
// draw the icon on the left side of the button
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
// Padding order is left, top, right, bottom. A left padding of _bmpheight + 5dip starts the
// caption 5dip past the icon's right edge, which sits at _bmpheight.
_b.setPadding(new int[]{(int) (_bmpheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Drawable for the pressed state: solid yellow with a corner radius of 2.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd.getObject()));
// any other state keeps the original background
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_b.getBackground()));
// getBackground was read after the canvas drew on the view, so the catch-all entry holds the
// background as drawn at that point.
_b.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return _b;
}
/**
 * Inserts one placeholder row into _table_name, with a column set chosen by the _table code, and
 * stamps it with today's date and the current user name. It returns the largest [Number] in the
 * table, which is taken to be the number of the new row.
 */
public int  _add_rec_empty(byte _table,String _table_name) throws Exception{
String _tf = "";
String _s = "";
int _recnum = 0;
String _kv = "";
int _i = 0;
String _time = "";
anywheresoftware.b4a.objects.collections.List _h = null;
// _tf is the literal for boolean true on the active backend: quoted 'True' for SQLite and MS SQL,
// bare True for MySQL (SType 0).
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_tf = "'True'";
 }else {
if (_main._hosting.SType==0) { 
_tf = "True";
 }else {
_tf = "'True'";
 };
 };
// _time is today's date as yyyy-MM-dd, used for the date and LastDate columns of every case.
_time = _get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// switchObjectToInt gives the position of _table among the listed values, so codes 1, 2, 4, 10,
// 16, 17 and 18 reach cases 0 to 6. Any other code inserts nothing, but the largest number is
// still read back below.
switch (BA.switchObjectToInt(_table,(byte) (1),(byte) (2),(byte) (4),(byte) (10),(byte) (16),(byte) (17),(byte) (18))) {
case 0: {
// Code 1: a blank voucher-style row with [SolM] 1, [SP] true and both dates set to today.
_data_insert(_table_name,"[Date], [NumB], [NumInv], [CodeInv], [NoInv], [Payment], [Category], [NumCode1], [Code1], [Name1], [NumCode2], [Code2], [Name2], [RefDate], [DateInv], [Money], [RMoney], [SolM], [Note], [SP], [UserName], [LastDate]","'"+_time+"', 0, '', 0, '', 0, '', 0, '', '', 0, '', '', '', '"+_time+"', '', '', 1, '', "+_tf+", '"+_sqltext(_main._users_username)+"', '"+_time+"'");
 break; }
case 1: {
_s = "";
// values for [Net] and [Code]
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_kv = ", 'False', 'True'";
 }else {
if (_main._hosting.SType==0) { 
_kv = ", False, True";
 }else {
_kv = ", 'False', 'True'";
 };
 };
// Adds columns [U1] to [U169], each set to true. With the false and true values placed before
// them, the value list lines up with [Net], [Code], [U1] … [U169].
for (_i = 1;_i <= 169;_i++) {
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_kv = _kv+", 'True'";
 }else {
if (_main._hosting.SType==0) { 
_kv = _kv+", True";
 }else {
_kv = _kv+", 'True'";
 };
 };
_s = _s+", [U"+BA.NumberToString(_i)+"]";
 }
// The column list is [UserName], [PassWord], [Net], [Code] and then the 169 U columns. User name
// and password both start empty.
_data_insert(_table_name,"[UserName], [PassWord], [Net], [Code]"+_s,"'', ''"+_kv);
 break; }
case 2: {
_s = "";
_kv = "";
// Builds [Check0] to [Check39], which is 40 columns, each set to true. Every column and value ends
// in ", ", so the fixed names and values appended below continue both lists directly.
for (_i = 0;_i <= 39;_i++) {
_s = _s+"[Check"+BA.NumberToString(_i)+"], ";
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_kv = _kv+"'True', ";
 }else {
if (_main._hosting.SType==0) { 
_kv = _kv+"True, ";
 }else {
_kv = _kv+"'True', ";
 };
 };
 }
_s = _s+"[Stock], [SGroup], [Kind], [Money], [SalePrice], [SalePriceE], [PurPrice], [PurPriceE], [Code1], [Name1], [Code2], [Name2], [Code3], [Name3], [Code4], [Name4], [Code5], [Name5], [Code6], [Name6], [Code7], [Name7], [Code8], [Name8], [Code9], [Name9], [Code10], [Name10], [Code11], [Name11], [Code12], [Name12], [Code13], [Name13], [Code14], [Name14], [NumCode1], [NumCode2], [NumCode3], [NumCode4], [NumCode5], [NumCode6], [NumCode7], [NumCode8], [NumCode9], [NumCode10], [NumCode11], [NumCode12], [NumCode13], [NumCode14], [UserName], [Title1], [Title2], [Title3], [Digits], [SDataBase]";
// The fixed values copy the current user's money, code, name, number, title and digits settings
// from _main. Every text value passes through _sqltext, so quote marks inside it are doubled.
_data_insert(_table_name,_s,_kv+"'', '', '', '"+_sqltext(_main._users_money)+"', '', '', '', '', '"+_sqltext(_main._users_code1)+"', '"+_sqltext(_main._users_name1)+"', '"+_sqltext(_main._users_code2)+"', '"+_sqltext(_main._users_name2)+"', '"+_sqltext(_main._users_code3)+"', '"+_sqltext(_main._users_name3)+"', '"+_sqltext(_main._users_code4)+"', '"+_sqltext(_main._users_name4)+"', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', "+BA.NumberToString(_main._users_numcode1)+", "+BA.NumberToString(_main._users_numcode2)+", "+BA.NumberToString(_main._users_numcode3)+", "+BA.NumberToString(_main._users_numcode4)+", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '"+_sqltext(_main._stitle)+"', '"+_sqltext(_main._users_title1)+"', '"+_sqltext(_main._users_title2)+"', '"+_sqltext(_main._users_title3)+"', "+BA.NumberToString(_main._users_digits)+", ''");
 break; }
case 3: {
// Code 10: [SType] starts at 1, and [SP] and [Black] both take _tf, so the new row starts with
// both flags true.
_data_insert(_table_name,"[Code], [Name], [Agent], [SType], [Maden], [Daen], [Rased], [SRased], [SRasedE], [Money], [RMoney], [Addr1], [Addr2], [Addr3], [EMail], [Phone1], [Phone2], [Phone3], [PostCode], [AreaCode], [CreditT], [SalesMan], [Category], [DueToOrder], [Note], [Date], [SP], [Black], [SSelect], [UserName], [LastDate]","'', '', '', 1, 0, 0, 0, '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '"+_time+"', "+_tf+", "+_tf+", '', '"+_sqltext(_main._users_username)+"', '"+_time+"'");
break; }
case 4: {
// Code 16: [SolM] and [SolN] start at 1 and [SolO] starts at 100.
_data_insert(_table_name,"[Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]","'', '', '', 1, 1, 100, '"+_sqltext(_main._users_username)+"', '"+_time+"'");
 break; }
case 5: {
_data_insert(_table_name,"[Note], [UserName], [LastDate]","'', '"+_sqltext(_main._users_username)+"', '"+_time+"'");
 break; }
case 6: {
_data_insert(_table_name,"[Category], [UserName], [LastDate]","'', '"+_sqltext(_main._users_username)+"', '"+_time+"'");
 break; }
}
;
// return the number of the newest record
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Sorting [Number] in descending order and reading position 0 yields the largest number in the
// table.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select [Number] FROM ["+_table_name+"] Order By [Number] Desc")));
_cur1.setPosition((int) (0));
_recnum = _cur1.GetInt("Number");
_cur1.Close();
 }else {
// On the remote path, element 1 of the returned list is taken as the first row's values, and
// element 0 of that row as the number. The table name is left unbracketed, so the same text serves
// both server types.
_sqllist = _data_read("Select Number FROM "+_table_name+" Order By Number Desc",anywheresoftware.b4a.keywords.Common.False);
_h = new anywheresoftware.b4a.objects.collections.List();
_h.setObject((java.util.List)(_sqllist.Get((int) (1))));
_recnum = (int) (BA.ObjectToNumber(_h.Get((int) (0))));
 };
return _recnum;
}
/**
 * Solid drawable in _bcolor with a corner radius of 2.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _buttonbackgroud(int _bcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bgnr = null;
_bgnr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bgnr.Initialize(_bcolor,(int) (2));
return _bgnr;
}
/**
 * State list for a button: the _bcolors gradient top to bottom while enabled and not pressed, the
 * same colors bottom to top while pressed, and a light-to-dark gray gradient while disabled. All
 * three use a corner radius of 5.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _buttongradient(int[] _bcolors) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd3 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_bcolors);
_gd.setCornerRadius((float) (5));
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_bcolors);
_gd2.setCornerRadius((float) (5));
_gd3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
_gd3.setCornerRadius((float) (5));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// A negative attribute id means the state must be absent, so -state_pressed matches only while the
// button is not pressed.
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_gd2.getObject()));
_sld.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_gd3.getObject()));
return _sld;
}
/**
 * Returns true only for exactly "True", "true" or "1", so "TRUE", "yes" or "0" give false. _data
 * must not be null, because equals is called on it.
 */
public boolean  _cbool(String _data) throws Exception{
if ((_data.equals("True") || _data.equals("true") || _data.equals("1"))) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Turns a boolean into the SQL literal for the active backend: quoted 'True'/'False' for SQLite
 * and MS SQL, bare True/False for MySQL. Every combination of inputs meets exactly one of the four
 * checks.
 */
public String  _change_to_string(boolean _vl) throws Exception{
String _vl1 = "";
_vl1 = "";
if (_vl==anywheresoftware.b4a.keywords.Common.True && _main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
return "'True'";};
if (anywheresoftware.b4a.keywords.Common.Not(_vl) && _main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
return "'False'";};
if (_vl==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(_main._databasetype==anywheresoftware.b4a.keywords.Common.True)) { 
if (_main._hosting.SType==0) { 
return "True";}else {
return "'True'";}};
if (anywheresoftware.b4a.keywords.Common.Not(_vl) && anywheresoftware.b4a.keywords.Common.Not(_main._databasetype==anywheresoftware.b4a.keywords.Common.True)) { 
if (_main._hosting.SType==0) { 
_vl1 = "False";}else {
_vl1 = "'False'";};};
return _vl1;
}
/**
 * Creates the shared cursor, the result list and the _sf helper. innerInitialize runs it before
 * any other method can use those fields.
 */
public String  _class_globals() throws Exception{
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqllist = new anywheresoftware.b4a.objects.collections.List();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Sets Net to false in Users, clearing the busy flag that _open_net sets. It does nothing when the
 * local SQLite database is in use. With no WHERE clause, every row of Users is changed.
 */
public String  _close_net() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_main._databasetype)) { 
if (_main._hosting.SType==0) { 
_data_update("Users","Net = False","");
 }else {
_data_update("Users","Net = 'False'","");
 };
 };
return "";
}
/**
 * _where is appended without a separator, so it must be empty, which deletes every row, or begin
 * with a space, as in " Where [Number] = 5". Only SQLite gets a bracketed table name.
 */
public String  _data_delete(String _table_name,String _where) throws Exception{
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_main._sqldb.ExecNonQuery("Delete From ["+_table_name+"]"+_where);
 }else {
if (_main._hosting.SType==0) { 
_main._mysqldb.ExecuteNonQuery("Delete From "+_table_name+_where);
 }else {
_main._mssqldb.ExecuteNonQuery("Delete From "+_table_name+_where,anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * _data_to_insert is the column list and _data_insert holds the matching values, both already
 * written as SQL text. The caller must quote values and escape them, for example with _sqltext.
 */
public String  _data_insert(String _table_name,String _data_to_insert,String _data_insert) throws Exception{
String _data_to_insert1 = "";
String _data_insert1 = "";
if (_main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_main._sqldb.ExecNonQuery("Insert Into ["+_table_name+"] ("+_data_to_insert+") Values ("+_data_insert+")");
 }else {
if (_main._hosting.SType==0) { 
// MySQL takes no brackets around names and needs escaped backslashes
_data_to_insert1 = _replace_mysql(_data_to_insert);
// Collapses each existing double backslash to one and then doubles every backslash. A single \ and
// an already doubled \\ therefore both end up as \\.
_data_insert1 = _data_insert.replace("\\\\","\\").replace("\\","\\\\");
_main._mysqldb.ExecuteNonQuery("Insert Into "+_table_name+" ("+_data_to_insert1+") Values ("+_data_insert1+")");
 }else {
_main._mssqldb.ExecuteNonQuery("Insert Into ["+_table_name+"] ("+_data_to_insert+") Values ("+_data_insert+")",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Always queries the remote server, MySQL when SType is 0 and MS SQL otherwise, whatever
 * _databasetype says. With _copy false the returned list wraps the server's result directly. With
 * _copy true the elements go into a new list, which can be changed without touching the wrapped
 * result; the element objects themselves are shared.
 */
public anywheresoftware.b4a.objects.collections.List  _data_read(String _query,boolean _copy) throws Exception{
anywheresoftware.b4a.objects.collections.List _setdata = null;
anywheresoftware.b4a.objects.collections.List _result = null;
int _myloop = 0;
_setdata = new anywheresoftware.b4a.objects.collections.List();
if (_main._hosting.SType==0) { 
_setdata.setObject(_main._mysqldb.Query(_query));
 }else {
_setdata.setObject(_main._mssqldb.Query(_query));
 };
if (_copy) { 
// return the rows in a new list
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
final int limit5 = (int) (_setdata.getSize()-1);
for (_myloop = 0;_myloop <= limit5 ;_myloop++) {
_result.Add(_setdata.Get(_myloop));
 }
return _result;
 };
return _setdata;
}
/**
 * Sends "Update <table> Set " + _where + _value. Despite its name, _where carries the assignments,
 * and _value follows it directly, so any WHERE clause goes in _value with a leading space. It
 * always targets the remote server.
 */
public String  _data_update(String _table_name,String _where,String _value) throws Exception{
if (_main._hosting.SType==0) { 
_main._mysqldb.ExecuteNonQuery("Update "+_table_name+" Set "+_where+_value);
 }else {
_main._mssqldb.ExecuteNonQuery("Update "+_table_name+" Set "+_where+_value,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same statement as the SQLite branch of _data_delete, run against _main._tempsqldb. _where again
 * needs a leading space or must be empty.
 */
public String  _datatemp_delete(String _table_name,String _where) throws Exception{
_main._tempsqldb.ExecNonQuery("Delete From ["+_table_name+"]"+_where);
return "";
}
/**
 * Same statement as the SQLite branch of _data_insert, run against _main._tempsqldb. Values must
 * already be quoted and escaped.
 */
public String  _datatemp_insert(String _table_name,String _data_to_insert,String _data_insert) throws Exception{
_main._tempsqldb.ExecNonQuery("Insert Into ["+_table_name+"] ("+_data_to_insert+") Values ("+_data_insert+")");
return "";
}
/**
 * Builds "[f1] = ?, [f2] = ?" from _fields_name and binds _values by position, so both arrays must
 * have the same length and order. For example, fields {A, B} on table T give "Update [T] Set [A] =
 * ?, [B] = ?". _where is appended directly and needs a leading space.
 */
public String  _datatemp_update(String _table_name,String[] _fields_name,String[] _values,String _where) throws Exception{
String _data = "";
 int _myloop;

_data = "";
{
final int step2 = 1;
final int limit2 = (int) (_fields_name.length-1);
for (_myloop = (int) (0); (step2 > 0 && _myloop <= limit2) || (step2 < 0 && _myloop >= limit2); _myloop = ((int)(0 + _myloop + step2))) {
// A comma goes before every field except the first.
if ((_data).equals("") == false) { 
_data = _data+", ";};
_data = _data+"["+_fields_name[_myloop]+"] = ?";
 }
};
// The values are bound as parameters, so they need no quoting or escaping, unlike the text passed
// to _datatemp_insert.
_main._tempsqldb.ExecNonQuery2("Update ["+_table_name+"] Set "+_data+_where,anywheresoftware.b4a.keywords.Common.ArrayToList(_values));
return "";
}
/**
 * Keeps looping until _time milliseconds have passed since the call, calling DoEvents on each pass
 * so queued UI messages are still handled. It returns only after the whole wait.
 */
public String  _delay(long _time) throws Exception{
long _n = 0L;
long _n2 = 0L;
_n = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_time);
_n2 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow());
while (_n2<_n) {
_n2 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (_n<_n2) { 
break;};
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Enabled and unfocused shows a _bordercolor border; focused shows _focusbordercolor. Both states
 * share the fill color, corner radius and border width.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _edittext_background(int _bordercolor,int _focusbordercolor,int _cornerradius,int _borderwidth,int _backgroundcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _growbg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _growbg2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_growbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_growbg2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_growbg.Initialize2(_backgroundcolor,_cornerradius,_borderwidth,_bordercolor);
_growbg2.Initialize2(_backgroundcolor,_cornerradius,_borderwidth,_focusbordercolor);
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_focused},(android.graphics.drawable.Drawable)(_growbg.getObject()));
_sld.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_growbg2.getObject()));
return _sld;
}
/**
 * Formats the tick value as yyyy-MM-dd, padding month and day below 10 with a zero; for example
 * month 3 and day 9 become "03" and "09". The year is not padded.
 */
public String  _get_date(long _dt) throws Exception{
String _y = "";
String _m = "";
String _d = "";
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dt));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dt)<10) { 
_m = "0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dt));
 }else {
_m = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dt));
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_dt)<10) { 
_d = "0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_dt));
 }else {
_d = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_dt));
 };
return _y+"-"+_m+"-"+_d;
}
/**
 * Shifts _dt by the given years, months and days with DateTime.Add and formats the result like
 * _get_date. The shift is recomputed for each part from the same inputs, so all three parts
 * describe the same instant. Negative counts move back in time.
 */
public String  _get_new_date(long _dt,int _years,int _months,int _days) throws Exception{
String _y = "";
String _m = "";
String _d = "";
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days)));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days))<10) { 
_m = "0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days)));
 }else {
_m = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days)));
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days))<10) { 
_d = "0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days)));
 }else {
_d = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(_dt,_years,_months,_days)));
 };
return _y+"-"+_m+"-"+_d;
}
/**
 * Callers invoke this before using the object. It sets up BA and the globals, then initializes _sf
 * with this instance's BA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_sf._initialize(ba);
return "";
}
/**
 * Fill of _backgroundcolor with a border of _borderwidth in _bordercolor and corners of
 * _cornerradius.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _label_background(int _bordercolor,int _cornerradius,int _borderwidth,int _backgroundcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _growbg = null;
_growbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_growbg.Initialize2(_backgroundcolor,_cornerradius,_borderwidth,_bordercolor);
return _growbg;
}
/**
 * Limits the label to _nlines lines, ending with an ellipsis, and renders it into a new bitmap of
 * the label's current size. The label must already have a non-zero width and height for the bitmap
 * to be created.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _label_to_bitmap(anywheresoftware.b4a.objects.LabelWrapper _l,int _nlines) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflection1 = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_jo = new anywheresoftware.b4j.object.JavaObject();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo.setObject(_l.getObject());
_jo.RunMethod("setLines",new Object[]{(Object)(_nlines)});
_jo.RunMethod("setEllipsize",new Object[]{(Object)("END")});
_r.Target = (Object)(_l.getObject());
// forceLayout marks the view for a new layout, and DoEvents lets the message queue run, so the new
// line limit applies before the label is drawn.
_r.RunMethod("forceLayout");
anywheresoftware.b4a.keywords.Common.DoEvents();
_b.InitializeMutable(_l.getWidth(),_l.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// draw the label onto the canvas of the new bitmap
_reflection1.Target = (Object)(_c);
// Pulls the Android Canvas held in the wrapper's "canvas" field, because View.draw takes that type
// and not the wrapper.
_reflection1.Target = _reflection1.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_reflection1.Target},new String[]{"android.graphics.Canvas"});
return _c.getBitmap();
}
/**
 * Returns _num bitmaps loaded from the assets folder. Set 1 fills indexes 0 to 18, set 2 fills 0
 * to 15 and set 5 fills 0 to 9. _num must be at least the count of the chosen set, and any other
 * _pick returns only blank wrappers.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]  _loading_images(int _pick,int _num) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_num];
{
int d1 = _b.length;
for (int i1 = 0;i1 < d1;i1++) {
_b[i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
if (_pick==1) { 
_b[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Statement1.png");
_b[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Statement2.png");
_b[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cancel.png");
_b[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Deposit.png");
_b[(int) (4)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Transfer.jpg");
_b[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smartphone-wifi-icon.png");
_b[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"expenses.png");
_b[(int) (7)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category.png");
_b[(int) (8)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Revenues.jpg");
_b[(int) (9)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ok.png");
_b[(int) (10)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"account.png");
_b[(int) (11)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"project.png");
_b[(int) (12)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Currencies.png");
_b[(int) (13)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Payment.png");
_b[(int) (14)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"File_Management.png");
_b[(int) (15)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Public_Constants.png");
_b[(int) (16)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"users_manager.png");
_b[(int) (17)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Interface.png");
_b[(int) (18)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cards_Service.png");
 }else 
{ if (_pick==2) { 
_b[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png");
_b[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"date.png");
_b[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png");
_b[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png");
_b[(int) (4)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facebook.png");
_b[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_database.png");
_b[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
_b[(int) (7)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printer.png");
_b[(int) (8)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main.png");
_b[(int) (9)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"showmenu.png");
_b[(int) (10)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png");
_b[(int) (11)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png");
_b[(int) (12)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png");
_b[(int) (13)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit.png");
_b[(int) (14)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ms-excel.png");
_b[(int) (15)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"camera-icon.png");
 }else 
{ if (_pick==5) { 
_b[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-on.png");
_b[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-add.png");
_b[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-delete.png");
_b[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-refresh.png");
_b[(int) (4)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-export.png");
_b[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"database-import.png");
_b[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh.png");
_b[(int) (7)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smartphone-wifi-icon.png");
_b[(int) (8)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
_b[(int) (9)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png");
 };
 };
 };
return _b;
}
/**
 * Compares each element with equals. For example, ["A", "B"] searched for "C" gives 2, and an
 * empty list gives 0.
 */
public int  _nfield(anywheresoftware.b4a.objects.collections.List _idata,String _ifield) throws Exception{
int _i = 0;
// index of the field, or the list size when it is missing
final int limit2 = (int) (_idata.getSize()-1);
for (_i = 0;_i <= limit2 ;_i++) {
if (_idata.Get(_i).equals((Object)(_ifield))) { 
break;
 };
 }
return _i;
}
/**
 * Same structure as _numbertoenword, but uses the escaped word tables and scale words. In each
 * compound of 21 to 99 it puts the unit word first and the tens word after the escaped joining
 * prefix, and it joins groups with the escaped separator.
 */
public String  _numbertoarword(String _vzero,boolean _grade) throws Exception{
String[] _one = null;
String[] _eleven = null;
String[] _decens = null;
String[] _hundrad = null;
String[] _thousand = null;
String[] _million = null;
String _vone = "";
String _vtwo = "";
String _vthree = "";
String _vfour = "";
String _vfive = "";
String _digits = "";
String _groupdigits = "";
int _length = 0;
int _group = 0;
int _rest = 0;
int _tens = 0;
_one = new String[]{"\u0648\u0627\u062d\u062f","\u0625\u062b\u0646\u0627\u0646","\u062b\u0644\u0627\u062b\u0629","\u0623\u0631\u0628\u0639\u0629","\u062e\u0645\u0633\u0629","\u0633\u062a\u0629","\u0633\u0628\u0639\u0629","\u062b\u0645\u0627\u0646\u064a\u0629","\u062a\u0633\u0639\u0629","\u0639\u0634\u0631\u0629"};
_eleven = new String[]{"\u0625\u062d\u062f\u0649 \u0639\u0634\u0631","\u0625\u062b\u0646\u0627 \u0639\u0634\u0631","\u062b\u0644\u0627\u062b\u0629 \u0639\u0634\u0631","\u0623\u0631\u0628\u0639\u0629 \u0639\u0634\u0631","\u062e\u0645\u0633\u0629 \u0639\u0634\u0631","\u0633\u062a\u0629 \u0639\u0634\u0631","\u0633\u0628\u0639\u0629 \u0639\u0634\u0631","\u062b\u0645\u0627\u0646\u064a\u0629 \u0639\u0634\u0631","\u062a\u0633\u0639\u0629 \u0639\u0634\u0631"};
_decens = new String[]{"\u0639\u0634\u0631\u0629","\u0639\u0634\u0631\u0648\u0646","\u062b\u0644\u0627\u062b\u0648\u0646","\u0623\u0631\u0628\u0639\u0648\u0646","\u062e\u0645\u0633\u0648\u0646","\u0633\u062a\u0648\u0646","\u0633\u0628\u0639\u0648\u0646","\u062b\u0645\u0627\u0646\u0648\u0646","\u062a\u0633\u0639\u0648\u0646"};
_hundrad = new String[]{"\u0645\u0626\u0629","\u0645\u0626\u062a\u0627\u0646","\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0629","\u0623\u0631\u0628\u0639\u0645\u0627\u0626\u0629","\u062e\u0645\u0633\u0645\u0627\u0626\u0629","\u0633\u062a\u0645\u0627\u0626\u0629","\u0633\u0628\u0639\u0645\u0627\u0626\u0629","\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0629","\u062a\u0633\u0639\u0645\u0627\u0626\u0629"};
_thousand = new String[]{"\u0623\u0644\u0641","\u0623\u0644\u0641\u0627\u0646","\u062b\u0644\u0627\u062b\u0629 \u0622\u0644\u0627\u0641","\u0623\u0631\u0628\u0639\u0629 \u0622\u0644\u0627\u0641","\u062e\u0645\u0633\u0629 \u0622\u0644\u0627\u0641","\u0633\u062a\u0629 \u0622\u0644\u0627\u0641","\u0633\u0628\u0639\u0629 \u0622\u0644\u0627\u0641","\u062b\u0645\u0627\u0646\u064a\u0629 \u0622\u0644\u0627\u0641","\u062a\u0633\u0639\u0629 \u0622\u0644\u0627\u0641","\u0639\u0634\u0631\u0629 \u0622\u0644\u0627\u0641"};
_million = new String[]{"\u0645\u0644\u064a\u0648\u0646","\u0645\u0644\u064a\u0648\u0646\u064a\u0646","\u062b\u0644\u0627\u062b\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u0623\u0631\u0628\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u062e\u0645\u0633\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u0633\u062a\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u0633\u0628\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u062b\u0645\u0627\u0646\u064a\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u062a\u0633\u0639\u0629 \u0645\u0644\u0627\u064a\u064a\u0646","\u0639\u0634\u0631\u0629 \u0645\u0644\u0627\u064a\u064a\u0646"};
if ((_vzero).equals("") == false) { 
// The int cast drops any fraction and Abs drops the sign, so only the whole magnitude is spelled
// out.
_digits = BA.NumberToString((int) anywheresoftware.b4a.keywords.Common.Abs(_sf._vvvvvvv6(_vzero)));
_length = (byte) (int) _sf._vvv7(_digits);
// split the digits into groups of three: units (vtwo), thousands (vthree), millions (vfour)
switch (BA.switchObjectToInt((byte) _length,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
// Case indexes 0 to 2, 3 to 5 and 6 to 8 match lengths 1 to 3, 4 to 6 and 7 to 9. Longer digit
// strings match no case and leave every group empty.
case 0:
case 1:
case 2: {
_vtwo = _sf._vvvv5(_digits,(int) (1),_length);
break; }
case 3:
case 4:
case 5: {
_vtwo = _sf._vvvv5(_digits,_length-2,(int) (3));
_length = _length-3;
_vthree = _sf._vvvv5(_digits,(int) (1),_length);
break; }
case 6:
case 7:
case 8: {
_vtwo = _sf._vvvv5(_digits,_length-2,(int) (3));
_vthree = _sf._vvvv5(_digits,_length-5,(int) (3));
_length = _length-6;
_vfour = _sf._vvvv5(_digits,(int) (1),_length);
break; }
}
;
// Millions group: the same ranges as in _numbertoenword, with the escaped millions word appended
// to compound words when _grade is true.
if (_sf._vvvvvvv6(_vfour)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vfour));
_vfour = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_vone = _million[(int) (_group-1)];
 }else if (_group>10 && _group<20) { 
if (_grade) { 
_vone = _eleven[(int) (_group-11)]+" \u0645\u0644\u064a\u0648\u0646";
 }else {
_vone = "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _eleven[(int) (_group-11)]+" ";
 };
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_tens = (int) (_group/10.0);
if (_grade) { 
_vone = _decens[(int) (_tens-1)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _decens[_tens]+" ";
 };
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_tens = (int) (_group/100.0);
if (_grade) { 
_vone = _hundrad[(int) (_tens-1)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _hundrad[_tens]+" ";
 };
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (1),(int) (1)))-1.0)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (1),(int) (1)))-1.0)]+" ";
 };
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" \u0648"+_million[_rest];
 }else if (_rest>10 && _rest<20) { 
if (_grade) { 
_vone = _vone+" \u0648"+_eleven[(int) (_rest-11)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_rest = _rest-11;
_vone = _vone+" \u0648"+_eleven[_rest]+" ";
 };
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_tens = (int) (_rest/10.0);
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_tens-1)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _vone+" \u0648"+_decens[_tens]+" ";
 };
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" \u0648"+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (3),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)]+" \u0645\u0644\u064a\u0648\u0646";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)]+" ";
 };
 };
 };
_vfive = _vone;
 };
// Thousands group: the same ranges, with the escaped thousands word appended to compound words
// when _grade is true.
if (_sf._vvvvvvv6(_vthree)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vthree));
_vthree = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_group = _group-1;
_vone = _thousand[_group];
 }else if (_group>10 && _group<20) { 
if (_grade) { 
_vone = _eleven[(int) (_group-11)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_group = _group-11;
_vone = _eleven[_group]+" ";
 };
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_tens = (int) (_group/10.0);
if (_grade) { 
_vone = _decens[(int) (_tens-1)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _decens[_tens]+" ";
 };
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_tens = (int) (_group/100.0);
if (_grade) { 
_vone = _hundrad[(int) (_tens-1)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _hundrad[_tens]+" ";
 };
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (1),(int) (1)))-1.0)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (1),(int) (1)))-1.0)]+" ";
 };
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" \u0648"+_thousand[_rest];
 }else if (_rest>10 && _rest<20) { 
if (_grade) { 
_vone = _vone+" \u0648"+_eleven[(int) (_rest-11)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_rest = _rest-11;
_vone = _vone+" \u0648"+_eleven[_rest]+" ";
 };
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_tens = (int) (_rest/10.0);
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_tens-1)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _vone+" \u0648"+_decens[_tens]+" ";
 };
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" \u0648"+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (3),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)]+" \u0623\u0644\u0641";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)]+" ";
 };
 };
 };
if (_sf._vvvvvvv6(_vfour)==0) { 
_vfive = _vone;};
if (_sf._vvvvvvv6(_vfour)!=0) { 
// After a millions part, the thousands text follows the escaped separator.
_vfive = _vfive+" \u060c \u0648"+_vone;};
 };
// Units group: no scale word is added, so _grade plays no part here.
if (_sf._vvvvvvv6(_vtwo)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vtwo));
_groupdigits = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_group = _group-1;
_vone = _one[_group];
 }else if (_group>10 && _group<20) { 
_group = _group-11;
_vone = _eleven[_group];
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_vone = _decens[(int) (_group/10.0)-1];
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_vone = _hundrad[(int) (_group/100.0)-1];
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (1)))-1.0)]+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (1),(int) (1)))-1.0)];
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" \u0648"+_one[_rest];
 }else if (_rest>10 && _rest<20) { 
_rest = _rest-11;
_vone = _vone+" \u0648"+_eleven[_rest];
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_vone = _vone+" \u0648"+_decens[(int) (_rest/10.0)-1];
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" \u0648"+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (3),(int) (1)))-1.0)];
_vone = _vone+" \u0648"+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (1)))-1.0)];
 };
 };
if (_sf._vvvvvvv6(_vfour)==0 && _sf._vvvvvvv6(_vthree)==0) { 
_vfive = _vone;};
if (_sf._vvvvvvv6(_vfour)!=0 || _sf._vvvvvvv6(_vthree)!=0) { 
_vfive = _vfive+" \u060c \u0648"+_vone;};
 };
 };
return _vfive;
}
/**
 * Spells out the whole part of a numeric string in English words, up to nine digits split into
 * three groups: millions, thousands and units. Each group is matched against ranges (1–10, 11–19,
 * round tens, round hundreds, other 21–99, other 101–999) that pick words from the tables. With
 * _grade true, compound words in a group get " million" or " thousand"; with false they get a
 * trailing space instead. Table entries for 1 to 10 already carry the scale word in both modes.
 */
public String  _numbertoenword(String _vzero,boolean _grade) throws Exception{
String[] _one = null;
String[] _eleven = null;
String[] _decens = null;
String[] _hundrad = null;
String[] _thousand = null;
String[] _million = null;
String _vone = "";
String _vtwo = "";
String _vthree = "";
String _vfour = "";
String _vfive = "";
String _digits = "";
String _groupdigits = "";
int _length = 0;
int _group = 0;
int _rest = 0;
int _tens = 0;
// Tables are indexed from zero, so the value n uses index n-1, and eleven to nineteen use n-11.
// _one covers one to ten.
_one = new String[]{"One","Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten"};
_eleven = new String[]{"Eleven","Twelve","Thirteen","Fourteen","Fifteen","Sixteen","Seventeen","Eighteen","Nineteen"};
_decens = new String[]{"Ten","Twenty","Thirty","Fourty","Fifty","Sixty","Seventy","Eighty","Ninety"};
_hundrad = new String[]{"One hundred","Two hundred","Three hundred","Four hundred","Five hundred","Six hundred","Seven hundred","Eight hundred","Nine hundred"};
_thousand = new String[]{"One thousand","Two thousand","Three thousand","Four thousand","Five thousand","Six thousand","Seven thousand","Eight thousand","Nine thousand","Ten thousand"};
_million = new String[]{"One million","Two million","Three million","Four million","Five million","Six million","Seven million","Eight million","Nine million","Ten million"};
if ((_vzero).equals("") == false) { 
_digits = BA.NumberToString((int) anywheresoftware.b4a.keywords.Common.Abs(_sf._vvvvvvv6(_vzero)));
_length = (byte) (int) _sf._vvv7(_digits);
// split the digits into groups of three: units (vtwo), thousands (vthree), millions (vfour)
switch (BA.switchObjectToInt((byte) _length,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9))) {
// Case indexes 0 to 2, 3 to 5 and 6 to 8 match lengths 1 to 3, 4 to 6 and 7 to 9. Longer digit
// strings match no case and leave all three groups empty.
case 0:
case 1:
case 2: {
_vtwo = _sf._vvvv5(_digits,(int) (1),_length);
break; }
case 3:
case 4:
case 5: {
_vtwo = _sf._vvvv5(_digits,_length-2,(int) (3));
_length = _length-3;
_vthree = _sf._vvvv5(_digits,(int) (1),_length);
break; }
case 6:
case 7:
case 8: {
_vtwo = _sf._vvvv5(_digits,_length-2,(int) (3));
_vthree = _sf._vvvv5(_digits,_length-5,(int) (3));
_length = _length-6;
_vfour = _sf._vvvv5(_digits,(int) (1),_length);
break; }
}
;
// Millions group. Values 1 to 10 come straight from _million; for example, 7 gives "Seven
// million".
if (_sf._vvvvvvv6(_vfour)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vfour));
_vfour = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_vone = _million[(int) (_group-1)];
 }else if (_group>10 && _group<20) { 
if (_grade) { 
_vone = _eleven[(int) (_group-11)]+" million";
 }else {
_vone = "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _eleven[(int) (_group-11)]+" ";
 };
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_tens = (int) (_group/10.0);
if (_grade) { 
_vone = _decens[(int) (_tens-1)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _decens[_tens]+" ";
 };
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_tens = (int) (_group/100.0);
if (_grade) { 
_vone = _hundrad[(int) (_tens-1)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _hundrad[_tens]+" ";
 };
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (1),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)]+" ";
 };
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
// Other values from 101 to 999: the hundreds word comes from position 1. _rest, read from position
// 2 for two characters, is then worded by the same ranges and appended.
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" "+_million[_rest];
 }else if (_rest>10 && _rest<20) { 
if (_grade) { 
_vone = _vone+" "+_eleven[(int) (_rest-11)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_rest = _rest-11;
_vone = _vone+" "+_eleven[_rest]+" ";
 };
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_tens = (int) (_rest/10.0);
if (_grade) { 
_vone = _vone+" "+_decens[(int) (_tens-1)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _vone+" "+_decens[_tens]+" ";
 };
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" "+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (2),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (3),(int) (1)))-1.0)]+" million";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vfour,(int) (3),(int) (1)))-1.0)]+" ";
 };
 };
 };
// _vfive starts from the millions text, and the later groups are appended to it.
_vfive = _vone;
 };
// Thousands group, with the same ranges using _thousand and " thousand". For example, 7 gives
// "Seven thousand", and 20 gives "Twenty thousand" with _grade.
if (_sf._vvvvvvv6(_vthree)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vthree));
_vthree = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_group = _group-1;
_vone = _thousand[_group];
 }else if (_group>10 && _group<20) { 
if (_grade) { 
_vone = _eleven[(int) (_group-11)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_group = _group-11;
_vone = _eleven[_group]+" ";
 };
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_tens = (int) (_group/10.0);
if (_grade) { 
_vone = _decens[(int) (_tens-1)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _decens[_tens]+" ";
 };
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_tens = (int) (_group/100.0);
if (_grade) { 
_vone = _hundrad[(int) (_tens-1)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _hundrad[_tens]+" ";
 };
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (1),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)]+" ";
 };
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" "+_thousand[_rest];
 }else if (_rest>10 && _rest<20) { 
if (_grade) { 
_vone = _vone+" "+_eleven[(int) (_rest-11)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_rest = _rest-11;
_vone = _vone+" "+_eleven[_rest]+" ";
 };
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_tens = (int) (_rest/10.0);
if (_grade) { 
_vone = _vone+" "+_decens[(int) (_tens-1)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_tens = _tens-1;
_vone = _vone+" "+_decens[_tens]+" ";
 };
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" "+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (2),(int) (1)))-1.0)];
if (_grade) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (3),(int) (1)))-1.0)]+" thousand";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_grade)) { 
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_vthree,(int) (3),(int) (1)))-1.0)]+" ";
 };
 };
 };
// With no millions, the thousands text starts the result; otherwise it follows ", ".
if (_sf._vvvvvvv6(_vfour)==0) { 
_vfive = _vone;};
if (_sf._vvvvvvv6(_vfour)!=0) { 
_vfive = _vfive+", "+_vone;};
 };
// Units group. No scale word is added, so _grade plays no part; for example, 300 gives "Three
// hundred" and 15 gives "Fifteen".
if (_sf._vvvvvvv6(_vtwo)!=0) { 
_group = (int) (_sf._vvvvvvv6(_vtwo));
_groupdigits = BA.NumberToString(_group);
if (_group>0 && _group<=10) { 
_group = _group-1;
_vone = _one[_group];
 }else if (_group>10 && _group<20) { 
_group = _group-11;
_vone = _eleven[_group];
 }else if (_group>10 && _group<100 && (_group % 10)==0) { 
_vone = _decens[(int) (_group/10.0)-1];
 }else if (_group>=100 && _group<1000 && (_group % 100)==0) { 
_vone = _hundrad[(int) (_group/100.0)-1];
 }else if (_group>20 && _group<100 && (_group % 10)!=0) { 
_vone = _decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (1),(int) (1)))-1.0)]+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (1)))-1.0)];
 }else if (_group>100 && _group<1000 && (_group % 100)!=0) { 
_vone = _hundrad[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (1),(int) (1)))-1.0)];
_rest = (int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (2))));
if (_rest>0 && _rest<=10) { 
_rest = _rest-1;
_vone = _vone+" "+_one[_rest];
 }else if (_rest>10 && _rest<20) { 
_rest = _rest-11;
_vone = _vone+" "+_eleven[_rest];
 }else if (_rest>10 && _rest<100 && (_rest % 10)==0) { 
_vone = _vone+" "+_decens[(int) (_rest/10.0)-1];
 }else if (_rest>20 && _rest<100 && (_rest % 10)!=0) { 
_vone = _vone+" "+_decens[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (2),(int) (1)))-1.0)];
_vone = _vone+" "+_one[(int) (_sf._vvvvvvv6(_sf._vvvv5(_groupdigits,(int) (3),(int) (1)))-1.0)];
 };
 };
// Units alone start the result. After a millions or thousands part they follow " , "; for example,
// thousands 7 and units 15 give "Seven thousand , Fifteen".
if (_sf._vvvvvvv6(_vfour)==0 && _sf._vvvvvvv6(_vthree)==0) { 
_vfive = _vone;};
if (_sf._vvvvvvv6(_vfour)!=0 || _sf._vvvvvvv6(_vthree)!=0) { 
_vfive = _vfive+" , "+_vone;};
 };
 };
return _vfive;
}
/**
 * Shows a progress dialog, connects to the server named in _main._hosting, and treats an
 * initialized table list as proof of a connection. Host, database name and user name must all be
 * non-empty, and SType must be 0 (MySQL) or 1 (MS SQL); anything else ends in a message box. Every
 * path hides the dialog before it returns.
 */
public boolean  _open_database() throws Exception{
anywheresoftware.b4a.objects.collections.List _t = null;
_t = new anywheresoftware.b4a.objects.collections.List();
// A non-zero _xlang selects the English messages; 0 selects the escaped text.
if (_main._xlang!=0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(getActivityBA(),BA.ObjectToCharSequence("Verify Connection To Server"));
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(getActivityBA(),BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645"));
 };
if ((_main._hosting.HostName).equals("") == false && (_main._hosting.DatabaseName).equals("") == false && (_main._hosting.UserName).equals("") == false && _main._hosting.SType==0) { 
_main._mysqldb.setDatabase(_main._hosting.HostName,_main._hosting.DatabaseName,_main._hosting.UserName,_main._hosting.Password);
_t.setObject(_main._mysqldb.TableList());
// An uninitialized table list counts as a failed connection and is answered with a long toast.
if (_t.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_main._xlang!=0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 };
// Same sequence for MS SQL. SType values other than 0 and 1 reach neither branch and fall through
// to the incomplete-settings message.
if ((_main._hosting.HostName).equals("") == false && (_main._hosting.DatabaseName).equals("") == false && (_main._hosting.UserName).equals("") == false && _main._hosting.SType==1) { 
_main._mssqldb.setDatabase(_main._hosting.HostName,_main._hosting.DatabaseName,_main._hosting.UserName,_main._hosting.Password);
_t.setObject(_main._mssqldb.TableList());
if (_t.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_main._xlang!=0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 };
// server settings are incomplete
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_main._xlang!=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Information Is Not Available"),BA.ObjectToCharSequence("Connection Error"),getActivityBA());
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629"),BA.ObjectToCharSequence("Connection Error"),getActivityBA());
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Uses the Net column of Users as a busy flag shared by every client: it polls until the flag
 * reads false, then sets it true. It runs only for a remote database. If 101 reads all find the
 * flag true, each further pass forces it to false before reading again.
 */
public String  _open_net() throws Exception{
anywheresoftware.b4a.objects.collections.List _vt = null;
boolean _val = false;
int _vc = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_main._databasetype)) { 
_vt = new anywheresoftware.b4a.objects.collections.List();
_val = anywheresoftware.b4a.keywords.Common.True;
_vc = (int) (0);
// wait until no other client holds the Net flag; release it after 100 tries
while (_val) {
if (_vc>100) { 
if (_main._hosting.SType==0) { 
_data_update("Users","Net = False","");
 }else {
_data_update("Users","Net = 'False'","");
 };
 };
// Element 1 is taken as the first row's values and its element 0 as the Net value. _cbool treats
// "True", "true" or "1" as still set.
_sqllist = _data_read("SELECT Net FROM Users",anywheresoftware.b4a.keywords.Common.False);
_vt.setObject((java.util.List)(_sqllist.Get((int) (1))));
_val = _cbool(BA.ObjectToString(_vt.Get((int) (0))));
_vc = (int) (_vc+1);
 }
;
// The flag is claimed with the literal form each server expects: bare True for MySQL, quoted
// 'True' otherwise.
if (_main._hosting.SType==0) { 
_data_update("Users","Net = True","");
 }else {
_data_update("Users","Net = 'True'","");
 };
 };
return "";
}
/**
 * Opens <_main._datafile>.db in _main._dblocation, creating it if missing because the third
 * argument is true, and returns the same SQL object it was given.
 */
public anywheresoftware.b4a.sql.SQL  _open_sqlite_database(anywheresoftware.b4a.sql.SQL _sqldb) throws Exception{
_sqldb.Initialize(_main._dblocation,_main._datafile+".db",anywheresoftware.b4a.keywords.Common.True);
return _sqldb;
}
/**
 * String.valueOf turns null into the text "null". For example, it's becomes it''s.
 */
public String _sqltext(Object _value) {
// quote marks inside an SQL text literal are doubled
return String.valueOf(_value).replace("'","''");
}
/**
 * Removes every [ and ] from the text, so "[Date], [NumB]" becomes "Date, NumB". Brackets anywhere
 * in the text are removed, not only those around names.
 */
public String  _replace_mysql(String _text) throws Exception{
String _filtered_string = "";
_filtered_string = _text.replace("[","").replace("]","");
return _filtered_string;
}
/**
 * Returns true when the height is at least the width (portrait or square) and false only when the
 * activity is wider than it is tall.
 */
public boolean  _screenmod(anywheresoftware.b4a.objects.ActivityWrapper _aw) throws Exception{
boolean _s = false;
if (_aw.getWidth()>_aw.getHeight()) { 
_s = anywheresoftware.b4a.keywords.Common.False;
 }else {
_s = anywheresoftware.b4a.keywords.Common.True;
 };
return _s;
}
/**
 * Uses reflection to make the label one line, scrolling horizontally, truncated by the
 * TextUtils.TruncateAt constant named in _tr, and selected. A MARQUEE truncation only scrolls
 * while the view is selected.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _tr) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_tr,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
/**
 * Both drop-down images are aligned to the right edge. Entries are tried in the order added, so
 * the GIF shows while enabled and not pressed, and the PNG covers the remaining enabled state,
 * which is pressed.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _spinnerbackground() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_drop.gif").getObject());
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_bd2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd2.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_drop.png").getObject());
_bd2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_bd.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_bd2.getObject()));
return _sld;
}
/**
 * Builds the same statement as _datatemp_update and runs it on the main SQLite database
 * _main._sqldb, binding the values by position. _where needs a leading space.
 */
public String  _sqlite_data_update(String _table_name,String[] _fields_name,String[] _values,String _where) throws Exception{
String _data = "";
 int _myloop;

_data = "";
{
final int step2 = 1;
final int limit2 = (int) (_fields_name.length-1);
for (_myloop = (int) (0); (step2 > 0 && _myloop <= limit2) || (step2 < 0 && _myloop >= limit2); _myloop = ((int)(0 + _myloop + step2))) {
if ((_data).equals("") == false) { 
_data = _data+", ";};
_data = _data+"["+_fields_name[_myloop]+"] = ?";
 }
};
_main._sqldb.ExecNonQuery2("Update ["+_table_name+"] Set "+_data+_where,anywheresoftware.b4a.keywords.Common.ArrayToList(_values));
return "";
}
/**
 * Color 0 while unchecked and color 1 while checked, both with a corner radius of 5. _bcolors
 * needs at least two entries.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _togglebuttongradient(int[] _bcolors) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize(_bcolors[(int) (0)],(int) (5));
_cd2.Initialize(_bcolors[(int) (1)],(int) (5));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState2(new int[]{-android.R.attr.state_checked,-android.R.attr.state_checked},(android.graphics.drawable.Drawable)(_cd1.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_checked},(android.graphics.drawable.Drawable)(_cd2.getObject()));
return _sld;
}
/**
 * Returns the numeric value when the object's text passes IsNumber and 0 otherwise, so null or
 * "12a" give 0.
 */
public double  _val(Object _vt) throws Exception{
if (_vt != null && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_vt))) { 
return BA.ObjectToNumber(_vt);};
return 0;
}
/**
 * Records the sender for the runtime and answers SubNotFound for every name, so no sub is
 * dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
