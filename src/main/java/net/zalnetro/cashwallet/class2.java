/*
 * Reads lookup data for the wallet screens from one of two stores, chosen on each call by
 * _main._databasetype. When it is true, the code queries the local SQL database _main._sqldb
 * through the shared cursor _cur1. Otherwise it sends SQL text to _cl1._data_read and walks the
 * returned List of rows. Results come back as new objects (_dates, _acc_y, lists of users or
 * values), except read_constants, which writes straight into the _users_* fields of main.
 * _initialize must run first, since it creates _cl1, _cur1 and _sqllist and initializes _cl1. All
 * methods share _cur1 and _sqllist, so one call must finish before the next starts.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it from its own class through loadHtSubs,
     * and later instances pass the filled map into their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so a repeated initialize keeps the existing BA
        // but still reruns class_globals below, replacing _cl1, _cur1 and _sqllist with new
        // objects.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.cashwallet.class2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is found and invoked by reflection; otherwise it is raised
        // as the class_globals event on the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.class2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Helper object supplying data_read, get_date, cbool and val; _initialize passes it this class's
 * BA after the globals are created.
 */
public net.zalnetro.cashwallet.class1 _cl1 = null;
/**
 * A single cursor reused by every local-database branch; each of those branches closes it before
 * returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Holds the latest result of _cl1._data_read; each remote branch replaces it, so nothing in it
 * survives from one call to the next.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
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
 * Creates only the three working objects; the module reference fields above are left null here.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.cashwallet.class1();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqllist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Returns the first and last Date of the given table in ascending order, e.g. rows dated A, B, C
 * give FDate A and TDate C; an empty table gives today's date, formatted by _cl1._get_date, for
 * both. The table name is joined into the SQL text as is, so it must be a plain table name.
 */
public net.zalnetro.cashwallet.main._dates  _get_dates(String _table) throws Exception{
net.zalnetro.cashwallet.main._dates _datesx = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_datesx = new net.zalnetro.cashwallet.main._dates();
_datesx.Initialize();
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM "+_table+" Order By [Date]")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_datesx.FDate /*String*/  = _cur1.GetString("Date");
// Jumping to the last row of the ascending order gives the latest date without reading the rows in
// between.
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_datesx.TDate /*String*/  = _cur1.GetString("Date");
 }else {
_datesx.FDate /*String*/  = _cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_datesx.TDate /*String*/  = _cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT Date FROM "+_table+" Order By Date",anywheresoftware.b4a.keywords.Common.False);
// rows returned by data_read are read from index 1 on
if (_sqllist.getSize()>1) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_sqllist.Get((int) (1))));
_datesx.FDate /*String*/  = BA.ObjectToString(_list1.Get((int) (0)));
// Position 0 is read because the query selects only the Date column.
_list1.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
_datesx.TDate /*String*/  = BA.ObjectToString(_list1.Get((int) (0)));
 }else {
_datesx.FDate /*String*/  = _cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_datesx.TDate /*String*/  = _cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
 };
return _datesx;
}
/**
 * Looks up the CardY row whose Money equals the given text and returns its Money, RMoney and SolM;
 * when no row matches, the returned _acc_y keeps whatever Initialize set.
 */
public net.zalnetro.cashwallet.main._acc_y  _get_money(String _money) throws Exception{
net.zalnetro.cashwallet.main._acc_y _moneyx = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_moneyx = new net.zalnetro.cashwallet.main._acc_y();
_moneyx.Initialize();
if (_main._databasetype) { 
// The value is passed as a bound parameter here, while the remote branch below embeds it as a
// quoted literal.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [CardY] Where [Money] = ?", new String[] {String.valueOf(_money)})));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_moneyx.SMoney /*String*/  = _cur1.GetString("Money");
_moneyx.RMoney /*String*/  = _cur1.GetString("RMoney");
_moneyx.SolM /*double*/  = _cur1.GetDouble("SolM");
 };
_cur1.Close();
 }else {
// Single quotes are doubled, so a value such as O'K becomes 'O''K' inside the literal.
_sqllist = _cl1._data_read("SELECT * FROM CardY Where Money = '"+String.valueOf(_money).replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
if (_sqllist.getSize()>1) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_sqllist.Get((int) (1))));
// Positions 1, 2 and 4 follow the column order of CardY, because the query selects every column.
_moneyx.SMoney /*String*/  = BA.ObjectToString(_list1.Get((int) (1)));
_moneyx.RMoney /*String*/  = BA.ObjectToString(_list1.Get((int) (2)));
_moneyx.SolM /*double*/  = BA.ObjectToNumber(_list1.Get((int) (4)));
 };
 };
return _moneyx;
}
/**
 * Must be called before any other method: it creates the working objects, then initializes _cl1
 * with the new BA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_cl1._initialize(ba);
return "";
}
/**
 * Loads the settings row of user _main._users_number into the _users_* fields of main, then
 * resolves the stored currency through _get_money.
 */
public String  _read_constants() throws Exception{
net.zalnetro.cashwallet.main._acc_y _acc = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_acc = new net.zalnetro.cashwallet.main._acc_y();
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Constants] Where [Number] = "+BA.NumberToString(_main._users_number)+"")));
// Only the first matching row is read.
_cur1.setPosition((int) (0));
{
final int step8 = 1;
final int limit8 = (int) (39);
_i = (int) (0) ;
// Columns Check0 to Check39 fill _users_check[0] to _users_check[39], each converted to a boolean
// by _cl1._cbool.
for (;_i <= limit8 ;_i = _i + step8 ) {
_main._users_check[_i] = _cl1._cbool(_cur1.GetString("Check"+BA.NumberToString(_i)));
 }
};
_main._users_money /*String*/  = _cur1.GetString("Money");
_main._users_code1 /*String*/  = _cur1.GetString("Code1");
_main._users_name1 /*String*/  = _cur1.GetString("Name1");
_main._users_code2 /*String*/  = _cur1.GetString("Code2");
_main._users_name2 /*String*/  = _cur1.GetString("Name2");
_main._users_code3 /*String*/  = _cur1.GetString("Code3");
_main._users_name3 /*String*/  = _cur1.GetString("Name3");
_main._users_code4 /*String*/  = _cur1.GetString("Code4");
_main._users_name4 /*String*/  = _cur1.GetString("Name4");
_main._users_numcode1 /*int*/  = _cur1.GetInt("NumCode1");
_main._users_numcode2 /*int*/  = _cur1.GetInt("NumCode2");
_main._users_numcode3 /*int*/  = _cur1.GetInt("NumCode3");
_main._users_numcode4 /*int*/  = _cur1.GetInt("NumCode4");
_main._users_title1 /*String*/  = _cur1.GetString("Title1");
_main._users_title2 /*String*/  = _cur1.GetString("Title2");
_main._users_title3 /*String*/  = _cur1.GetString("Title3");
// Digits is narrowed to a byte.
_main._users_digits /*byte*/  = (byte) (_cur1.GetInt("Digits"));
_cur1.Close();
 }else {
_list1 = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT * FROM Constants Where Number = "+BA.NumberToString(_main._users_number)+"",anywheresoftware.b4a.keywords.Common.False);
_list1.setObject((java.util.List)(_sqllist.Get((int) (1))));
// columns 1 to 40 hold the check flags
{
final int step27 = 1;
final int limit27 = (int) (40);
_i = (int) (1) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
// The index shifts by one, e.g. position 1 fills _users_check[0] and position 40 fills
// _users_check[39], matching Check0 to Check39 of the local branch.
_main._users_check[_i-1] = _cl1._cbool(BA.ObjectToString(_list1.Get(_i)));
 }
};
// The remaining positions, such as 44 for Money and 95 for Digits, depend on the column order of
// the Constants table, since SELECT * is used.
_main._users_money /*String*/  = BA.ObjectToString(_list1.Get((int) (44)));
_main._users_code1 /*String*/  = BA.ObjectToString(_list1.Get((int) (49)));
_main._users_name1 /*String*/  = BA.ObjectToString(_list1.Get((int) (50)));
_main._users_code2 /*String*/  = BA.ObjectToString(_list1.Get((int) (51)));
_main._users_name2 /*String*/  = BA.ObjectToString(_list1.Get((int) (52)));
_main._users_code3 /*String*/  = BA.ObjectToString(_list1.Get((int) (53)));
_main._users_name3 /*String*/  = BA.ObjectToString(_list1.Get((int) (54)));
_main._users_code4 /*String*/  = BA.ObjectToString(_list1.Get((int) (55)));
_main._users_name4 /*String*/  = BA.ObjectToString(_list1.Get((int) (56)));
_main._users_numcode1 /*int*/  = (int) (BA.ObjectToNumber(_list1.Get((int) (77))));
_main._users_numcode2 /*int*/  = (int) (BA.ObjectToNumber(_list1.Get((int) (78))));
_main._users_numcode3 /*int*/  = (int) (BA.ObjectToNumber(_list1.Get((int) (79))));
_main._users_numcode4 /*int*/  = (int) (BA.ObjectToNumber(_list1.Get((int) (80))));
_main._users_title1 /*String*/  = BA.ObjectToString(_list1.Get((int) (92)));
_main._users_title2 /*String*/  = BA.ObjectToString(_list1.Get((int) (93)));
_main._users_title3 /*String*/  = BA.ObjectToString(_list1.Get((int) (94)));
_main._users_digits /*byte*/  = (byte) (int) (BA.ObjectToNumber(_list1.Get((int) (95))));
 };
// Runs for both stores, so _users_money ends up as the Money text from CardY, with its RMoney and
// SolM copied alongside.
_acc = _get_money(_main._users_money /*String*/ );
_main._users_money /*String*/  = _acc.SMoney /*String*/ ;
_main._users_rmzmoney /*String*/  = _acc.RMoney /*String*/ ;
_main._users_solm /*double*/  = _acc.SolM /*double*/ ;
return "";
}
/**
 * Builds a currency list: an optional leading entry chosen by _index and _main._xlang, then one
 * _acc_y for each CardY row in Number order.
 */
public anywheresoftware.b4a.objects.collections.List  _read_money(int _index) throws Exception{
net.zalnetro.cashwallet.main._acc_y _moneyx = null;
anywheresoftware.b4a.objects.collections.List _userslistmoney = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
_moneyx = new net.zalnetro.cashwallet.main._acc_y();
_userslistmoney = new anywheresoftware.b4a.objects.collections.List();
_userslistmoney.Initialize();
// optional leading entry before the stored currencies
if (_index==1 && _main._xlang /*int*/ ==0) { 
_moneyx.SMoney /*String*/  = "مختلفة";
_moneyx.RMoney /*String*/  = "";
_moneyx.SolM /*double*/  = 1;
_userslistmoney.Add((Object)(_moneyx));
 }else if(_index==1 && _main._xlang /*int*/ ==1) { 
_moneyx.SMoney /*String*/  = "Different";
_moneyx.RMoney /*String*/  = "";
_moneyx.SolM /*double*/  = 1;
_userslistmoney.Add((Object)(_moneyx));
 }else if(_index==2) { 
_moneyx.SMoney /*String*/  = "";
_moneyx.RMoney /*String*/  = "";
_moneyx.SolM /*double*/  = 1;
_userslistmoney.Add((Object)(_moneyx));
 };
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [CardY] Order By [Number]")));
{
final int step19 = 1;
final int limit19 = (int) (_cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
// A fresh object per row keeps the list entries distinct; reusing _moneyx would make every entry
// the same object, holding the last row.
_moneyx = new net.zalnetro.cashwallet.main._acc_y();
_cur1.setPosition(_i);
_moneyx.SMoney /*String*/  = _cur1.GetString("Money");
_moneyx.RMoney /*String*/  = _cur1.GetString("RMoney");
_moneyx.SolM /*double*/  = _cur1.GetDouble("SolM");
_userslistmoney.Add((Object)(_moneyx));
 }
};
_cur1.Close();
 }else {
_list1 = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT * FROM CardY Order By Number",anywheresoftware.b4a.keywords.Common.False);
{
final int step27 = 1;
final int limit27 = (int) (_sqllist.getSize()-1);
// Starts at 1 because the rows from data_read begin there.
_i = (int) (1) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_moneyx = new net.zalnetro.cashwallet.main._acc_y();
_list1.setObject((java.util.List)(_sqllist.Get(_i)));
_moneyx.SMoney /*String*/  = BA.ObjectToString(_list1.Get((int) (1)));
_moneyx.RMoney /*String*/  = BA.ObjectToString(_list1.Get((int) (2)));
_moneyx.SolM /*double*/  = BA.ObjectToNumber(_list1.Get((int) (4)));
_userslistmoney.Add((Object)(_moneyx));
 }
};
 };
return _userslistmoney;
}
/**
 * Returns the number of CardF rows with the given CodeInv plus one, e.g. 3 rows give 4.
 */
public int  _read_numb_cardf(byte _dtype) throws Exception{
int _numx = 0;
_numx = 0;
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM CardF Where [CodeInv] = "+BA.NumberToString(_dtype)+" Order By [NumB], [Number]")));
_numx = (int) (_cur1.getRowCount()+1);
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT * FROM CardF Where CodeInv = "+BA.NumberToString(_dtype)+" Order By NumB, Number",anywheresoftware.b4a.keywords.Common.False);
// The list size already counts the entry at index 0 ahead of the rows, so 3 rows give a size of 4,
// the same as the local branch.
_numx = (int) (_sqllist.getSize());
 };
return _numx;
}
/**
 * Returns the next Code for a CardA segment type: the highest existing Code plus one, or the type
 * followed by 00001 when none exists.
 */
public String  _read_scode(int _segtype) throws Exception{
String _codex = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;
_codex = "";
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * FROM [CardA] Where [SType] = "+BA.NumberToString(_segtype)+" Order By [Code] Desc")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// _cl1._val turns the text into a number before adding one, e.g. 200007 gives 200008.
_codex = BA.NumberToString(_cl1._val(_cur1.GetString("Code"))+1.0);
 }else {
// first code of this type
_codex = BA.NumberToString(_segtype)+"00001";
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("Select Code FROM CardA Where SType = "+BA.NumberToString(_segtype)+" Order By Code Desc",anywheresoftware.b4a.keywords.Common.False);
if (_sqllist.getSize()>1) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_sqllist.Get((int) (1))));
_codex = BA.NumberToString(_cl1._val(_list1.Get((int) (0)))+1.0);
 }else {
// Same default as the local branch when data_read returns no data rows.
_codex = BA.NumberToString(_segtype)+"00001";
 };
 };
return _codex;
}
/**
 * Returns the distinct values of one field of a table, grouped by that field; _typex 1 puts an
 * empty string first. Table and field names are joined into the SQL text unescaped.
 */
public anywheresoftware.b4a.objects.collections.List  _read_text(String _tablex,String _fieldx,int _typex) throws Exception{
anywheresoftware.b4a.objects.collections.List _returnlist = null;
anywheresoftware.b4a.objects.collections.List _myslist = null;
int _i = 0;
int _t = 0;
_returnlist = new anywheresoftware.b4a.objects.collections.List();
_myslist = new anywheresoftware.b4a.objects.collections.List();
_returnlist.Initialize();
if (_typex==1) { 
_returnlist.Add((Object)(""));
 };
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT ["+_fieldx+"] FROM "+_tablex+" Group By ["+_fieldx+"]")));
{
final int step8 = 1;
final int limit8 = (int) (_cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_cur1.setPosition(_i);
_returnlist.Add((Object)(_cur1.GetString(_fieldx)));
 }
};
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT "+_fieldx+" FROM "+_tablex+" Group By "+_fieldx+"",anywheresoftware.b4a.keywords.Common.False);
{
final int step8 = 1;
final int limit8 = (int) (_sqllist.getSize()-1);
_t = (int) (1) ;
for (;_t <= limit8 ;_t = _t + step8 ) {
_myslist.setObject((java.util.List)(_sqllist.Get(_t)));
// Position 0 is read because the query selects only the requested field.
_returnlist.Add(_myslist.Get((int) (0)));
 }
};
 };
return _returnlist;
}
/**
 * Returns one _users_list per Users row, holding its Number as User_Id and its UserName.
 */
public anywheresoftware.b4a.objects.collections.List  _read_users() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
net.zalnetro.cashwallet.main._users_list _ul = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _t = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
if (_main._databasetype) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Users]")));
{
final int step3 = 1;
final int limit3 = (int) (_cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_ul = new net.zalnetro.cashwallet.main._users_list();
_cur1.setPosition(_i);
_ul.User_Id /*int*/  = _cur1.GetInt("Number");
_ul.UserName /*String*/  = _cur1.GetString("UserName");
_list1.Add((Object)(_ul));
 }
};
_cur1.Close();
 }else {
_list2 = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT Number, UserName FROM Users",anywheresoftware.b4a.keywords.Common.False);
{
final int step9 = 1;
final int limit9 = (int) (_sqllist.getSize()-1);
_t = (int) (1) ;
for (;_t <= limit9 ;_t = _t + step9 ) {
_ul = new net.zalnetro.cashwallet.main._users_list();
_list2.setObject((java.util.List)(_sqllist.Get(_t)));
// Positions 0 and 1 follow the order Number, UserName given in the query.
_ul.User_Id /*int*/  = (int) (BA.ObjectToNumber(_list2.Get((int) (0))));
_ul.UserName /*String*/  = BA.ObjectToString(_list2.Get((int) (1)));
_list1.Add((Object)(_ul));
 }
};
 };
return _list1;
}
/**
 * Records the sender and reports every sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
