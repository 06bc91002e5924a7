/*
 * Prepares a scratch table in the temporary database _main._tempsqldb. create_tables can create
 * the table with a fixed column set and then always empties it. _initialize must run first to set
 * up the BA; the class keeps no other state of its own.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * One BA is built per instance, the static htSubs is filled by the first instance, and then
     * class_globals runs, which here only returns an empty string.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.cashwallet.class3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.class3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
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
return "";
}
/**
 * The table name is placed in brackets but not escaped. Any _mycases other than 1 skips creation,
 * so the table must already exist before the delete runs.
 */
public String  _create_tables(String _table,byte _mycases) throws Exception{
// case 1 creates the temporary card table if it is missing
switch (BA.switchObjectToInt(_mycases,(byte) (1))) {
// switchObjectToInt gives 0 only when _mycases equals 1, the single listed value. If Not Exists
// leaves an existing table and its columns unchanged, even if they differ from this list.
case 0: {
_main._tempsqldb.ExecNonQuery("CREATE TABLE If Not Exists ["+_table+"] ([Number] bigint, [Date] date, [NumB] bigint, [NumInv] nvarchar (15), [CodeInv] tinyint, [NoInv] nvarchar (20), [Maden] float, [Daen] float, [Rased] float, [SRased] nvarchar (6), [Category] nvarchar (100), [NumCode1] bigint, [Code1] nvarchar (9), [Name1] nvarchar (50), [NumCode2] bigint, [Code2] nvarchar (9), [Name2] nvarchar (50), [RefDate] nvarchar (100), [DateInv] date, [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float, [Note] nvarchar (255) , [SP] nvarchar (5), [UserName] nvarchar (50), [LastDate] date)");
 break; }
}
// Runs for every _mycases, so the table is always left empty and earlier rows are discarded on
// each call.
_main._tempsqldb.ExecNonQuery("Delete From ["+_table+"]");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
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
