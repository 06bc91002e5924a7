/*
 * Posts an amount to an accounting card stored in table CardA. It first converts the amount into
 * the card's own currency using a rate from CardY, then recomputes the card's balance and which
 * side it falls on, and writes the totals back. _initialize must be called first: it builds the BA
 * context through innerInitialize, whose class_globals step creates the class1, class2 and
 * stringfunctions helpers, and then initializes those helpers. _make_hr works either through
 * SQLite on main._sqldb or through class1's list-based _data_read and _data_update, chosen by
 * main._databasetype, and rounds every result to main._users_digits places.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once from the first instance's ba.loadHtSubs and then passed to every later BA, so
     * the sub table is built only once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only on the first call; later calls on the same instance skip straight to
        // running class_globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.class4");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs class_globals, which replaces _cl1, _cl2 and _sf with new objects; in
        // shell mode it is called by reflection with a null argument.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.class4.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.cashwallet.class1 _cl1 = null;
public net.zalnetro.cashwallet.class2 _cl2 = null;
public adr.stringfunctions.stringfunctions _sf = null;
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
 * Creates the helpers uninitialized; _initialize must follow to initialize them with this
 * instance's ba.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.cashwallet.class1();
_cl2 = new net.zalnetro.cashwallet.class2();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Order matters: innerInitialize sets ba and creates the helpers, so the three _initialize calls
 * below would hit null fields if they ran first.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_cl1._initialize(ba);
_cl2._initialize(ba);
_sf._initialize(ba);
return "";
}
/**
 * Adds _val, converted into the card's currency, to the card's debit total when _istrue is set and
 * to its credit total otherwise. It then stores both totals with the recomputed balance and its
 * side labels, and always returns an empty string.
 */
public String  _make_hr(double _val,double _solusa,String _mon,boolean _istrue,String _code) throws Exception{
double _maden = 0;
double _daen = 0;
double _rased = 0;
String _srased = "";
String _srasede = "";
double _solm = 0;
double _solnhmon = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _k = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _kqusa = null;
anywheresoftware.b4a.objects.collections.List _ky = null;
anywheresoftware.b4a.objects.collections.List _kyqusa = null;
anywheresoftware.b4a.objects.collections.List _results = null;
anywheresoftware.b4a.objects.collections.List _resultsqusa = null;
_maden = 0;
_daen = 0;
_rased = 0;
_srased = "";
_srasede = "";
_solm = 0;
_solnhmon = 0;
// Only the objects for the chosen backend are created: cursors when true, lists when false.
if (main._databasetype /*boolean*/ ) { 
_k = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_kqusa = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 }else {
_ky = new anywheresoftware.b4a.objects.collections.List();
_kyqusa = new anywheresoftware.b4a.objects.collections.List();
_results = new anywheresoftware.b4a.objects.collections.List();
_resultsqusa = new anywheresoftware.b4a.objects.collections.List();
 };
if (main._databasetype /*boolean*/ ) { 
_k.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("Select * From CardA Where [Code] = ?",new String[]{String.valueOf((Object) _code)})));
// If the code matches no card, _maden, _daen and _solm keep their zero starting values, matching
// the list path below.
if (_k.getRowCount()>0) { 
_k.setPosition((int) (0));
_maden = _k.GetDouble("Maden");
_daen = _k.GetDouble("Daen");
// The card keeps its balance in its own currency: convert the amount when it differs
if (_k.GetString("Money").equals(_mon)==anywheresoftware.b4a.keywords.Common.False) { 
_kqusa.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("Select * From CardY Where [Money] = ?",new String[]{String.valueOf((Object) _k.GetString("Money"))})));
if (_kqusa.getRowCount()>0) { 
_kqusa.setPosition((int) (0));
_solnhmon = _kqusa.GetDouble("SolM");
 }else {
// With no rate row for the card's currency, _solnhmon equals _solusa, so either formula below
// gives back _val, e.g. 100*4/4 = 100.
_solnhmon = _solusa;
 };
// The flag at index 33 picks the formula. Example with _val 100, _solusa 1, _solnhmon 1500: when
// set, 100*1/1500 = 0.0666..., rounded to 0.07 with 2 digits; when clear, 1500*(100/1) = 150000.
if (_main._users_check /*boolean[]*/ [(int) (33)]) { 
_solm = __c.Round2((_val*_solusa)/(double)_solnhmon,_main._users_digits /*int*/ );
 }else {
_solm = __c.Round2(_solnhmon*(_val/(double)_solusa),_main._users_digits /*int*/ );
 };
_kqusa.Close();
 }else {
_solm = __c.Round2(_val,_main._users_digits /*int*/ );
 };
 };
// _k is closed whether or not a row was found; _kqusa is closed above only on the path that opened
// it.
_k.Close();
 }else {
_results = _cl1._data_read /*anywheresoftware.b4a.objects.collections.List*/ ("Select * From CardA Where Code = '"+_code.replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.True);
// Row 0 holds the column names, row 1 the card's data
if (_results.getSize()>1) { 
_ky.setObject((java.util.List)(_results.Get((int) (1))));
// Columns are read by position: index 5 is the debit total, index 6 the credit total, and index 10
// the currency compared with _mon, so this depends on CardA's column order.
_daen = (double)(BA.ObjectToNumber(_ky.Get((int) (6))));
_maden = (double)(BA.ObjectToNumber(_ky.Get((int) (5))));
if (_ky.Get((int) (10)).equals((Object)(_mon))==anywheresoftware.b4a.keywords.Common.False) { 
_resultsqusa = _cl1._data_read /*anywheresoftware.b4a.objects.collections.List*/ ("Select SolM From CardY Where Money = '"+BA.ObjectToString(_ky.Get((int) (10)))+"'",anywheresoftware.b4a.keywords.Common.True);
if (_resultsqusa.getSize()>1) { 
_kyqusa.setObject((java.util.List)(_resultsqusa.Get((int) (1))));
_solnhmon = (double)(BA.ObjectToNumber(_kyqusa.Get((int) (0))));
 }else {
_solnhmon = _solusa;
 };
if (_main._users_check /*boolean[]*/ [(int) (33)]) { 
_solm = __c.Round2((_val*_solusa)/(double)_solnhmon,_main._users_digits /*int*/ );
 }else {
_solm = __c.Round2(_solnhmon*(_val/(double)_solusa),_main._users_digits /*int*/ );
 };
 }else {
_solm = __c.Round2(_val,_main._users_digits /*int*/ );
 };
 }else {
_maden = 0;
_daen = 0;
_solm = 0;
 };
 };
// Example: _maden 500, _daen 200, _solm 100 with _istrue set gives _maden 600, so the branch below
// yields _rased 400 with the Debit labels.
if (_istrue) { 
_maden = __c.Round2(_maden+_solm,_main._users_digits /*int*/ );
 }else {
_daen = __c.Round2(_daen+_solm,_main._users_digits /*int*/ );
 };
// _rased is always the non-negative difference; the labels name the larger side, and equal totals
// leave _rased 0 with empty labels.
if (_maden>_daen) { 
_rased = __c.Round2(_maden-_daen,_main._users_digits /*int*/ );
_srased = "مدين";
_srasede = "Debit";
 }else if(_maden<_daen) { 
_rased = __c.Round2(_daen-_maden,_main._users_digits /*int*/ );
_srased = "دائن";
_srasede = "Credit";
 }else {
_rased = 0;
_srased = "";
_srasede = "";
 };
// The write goes through the same backend used for the read; quotes in _code are doubled so the
// code stays inside its string literal.
if (_main._databasetype /*boolean*/ ) { 
_cl1._sqlite_data_update /*String*/ ("CardA",new String[]{"Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_srased,_srasede},BA.ObjectToString(" Where [Code] = '"+_code.replace("'", "''")+"'"));
 }else {
_cl1._data_update /*boolean*/ ("CardA","Maden = "+BA.NumberToString(_maden)+", Daen = "+BA.NumberToString(_daen)+", Rased = "+BA.NumberToString(_rased)+", SRased = '"+_srased+"', SRasedE = '"+_srasede+"'"," Where Code = '"+_code.replace("'", "''")+"'");
 };
return "";
}
/**
 * Dispatches no subs: it only records the sender and reports every name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
