/*
 * A compound date picker control: a panel holds a small image button and a text field that shows a
 * date as yyyy-MM-dd text. Callers first call _initialize with a callback object and an event
 * name. Then either _addtoactivity builds the views in code or _designercreateview fills a panel
 * made in the layout designer. Clicking the button or the field opens a date dialog seeded from
 * the current text, and a confirmed choice is written back through _get_date. Focus changes redraw
 * the border in the active or default color, and focus and text changes are forwarded to the
 * callback as eventname_FocusChanged and eventname_Change when those subs exist.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dateedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Sets up the BA context once per instance, then runs _class_globals so all wrapper fields get
     * fresh objects. In shell mode it is invoked by reflection; otherwise it is raised as the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
       if (ba == null) {
           ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.dateedit");
           if (htSubs == null) {
               ba.loadHtSubs(this.getClass());
               htSubs = ba.htSubs;
           }
           
       }
       if (BA.isShellModeRuntimeCheck(ba))
	   this.getClass().getMethod("_class_globals", dateedit.class).invoke(this, new Object[] {null});
       else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Event name prefix and target object used to build and raise the _Change and _FocusChanged
 * callbacks; both are set by _initialize.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
/**
 * Border color shown while the text field has focus; red unless changed through
 * _setacticvebordercolor.
 */
public int _acticvebordercolor = 0;
/**
 * Border color shown without focus. It is copied from _main._bordercolor when _class_globals runs,
 * so later changes there do not reach an existing instance.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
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
 * Builds the control in code and adds it to the activity at the given bounds; the IsInitialized
 * guard makes a second call do nothing, so the views are never added twice.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_tdate.Initialize(ba,"TDate");
// Text size is scaled by the app-wide height factor from main.
_tdate.setTextSize((float) (16.0*_main._reheight));
_tdate.setTextColor(_text_color);
_tdate.setGravity(__c.Gravity.CENTER);
// Fully transparent field background, so the panel's rounded drawable shows through.
_tdate.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// With no input type the soft keyboard does not open; the date changes only through the dialog or
// _dateset.
_tdate.setInputType(_tdate.INPUT_TYPE_NONE);
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_btn_image.Initialize(ba,"btn_Image");
// Uses the image at index 1 of main's image array as the button icon.
_btn_image.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (1)].getObject()));
_activity.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
 // square image button on the left, the text field fills the rest
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_height-__c.DipToCurrent((int) (4))),(int) (_height-__c.DipToCurrent((int) (4))));
// The field starts 10dip before the panel height and spans to the right edge. With width 200 and
// height 50 at density 1, the button covers 2 to 48 and the field 40 to 200, so the field overlaps
// the button by 8dip.
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_height-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_width-_height+__c.DipToCurrent((int) (10))),_height);
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Opens the date dialog for the button; the logic is the same as _tdate_click.
 */
public String  _btn_image_click() throws Exception{
int _result = 0;
try { // text is "yyyy-MM-dd": day at 9, month at 6, year at 1
// Each piece is parsed with Double.parseDouble; text that is empty or not in this form throws and
// falls to the catch block below.
_datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e14) {
			// The exception is only recorded; the dialog then opens on today's date instead.
			ba.setLastException(e14);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
// Shows the dialog without the calendar view.
_datedialog1.ShowCalendar = __c.False;
// Language 0 selects the Arabic title and button labels; any other value selects the English ones.
if (_main._xlang==0) { 
_result = _datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap) __c.Null);
 }else {
_result = _datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap) __c.Null);
 };
 // -1 is DialogResponse.POSITIVE
if (_result==-1) { 
// Only a confirmed choice rewrites the text, which also raises the _Change callback through
// _tdate_textchanged; cancel leaves the text as it was.
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
/**
 * Gives each wrapper field a new uninitialized object and sets the default colors. It runs from
 * innerInitialize, so it must finish before any view method is used.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_tdate = new anywheresoftware.b4a.objects.EditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_acticvebordercolor = __c.Colors.Red;
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the field text as is; it is in yyyy-MM-dd form only if it was set by the dialog, at
 * creation, or in that form through _dateset.
 */
public String  _dateassql() throws Exception{
return _tdate.getText();
}
/**
 * Sets the text without checking its form; a value that does not parse makes the next dialog open
 * on today's date.
 */
public String  _dateset(String _value) throws Exception{
_tdate.setText(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * Builds the control inside a designer panel, copying text style from the designer label. Unlike
 * _addtoactivity it has no guard, and the icon comes from date.png in the assets.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_tdate.Initialize(ba,"TDate");
_tdate.setTextSize(_lbl.getTextSize());
_tdate.setTextColor(_lbl.getTextColor());
_tdate.setGravity(_lbl.getGravity());
_tdate.setTypeface(_lbl.getTypeface());
_tdate.setInputType(_tdate.INPUT_TYPE_NONE);
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),"date.png").getObject());
// Same layout as _addtoactivity, computed from the designer panel's current size.
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_base.getHeight()-__c.DipToCurrent((int) (4))),_base.getHeight()-__c.DipToCurrent((int) (4)));
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_base.getHeight()-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_base.getWidth()-_base.getHeight()+__c.DipToCurrent((int) (10))),_base.getHeight());
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
/**
 * Month and day are padded to two digits, so month 3 and day 14 give "03" and "14"; the year is
 * written as returned.
 */
public String  _get_date(long _d) throws Exception{
 // formats as yyyy-MM-dd
String _month;
if (__c.DateTime.GetMonth(_d)<10) { 
_month = "0"+BA.NumberToString(__c.DateTime.GetMonth(_d));
 }else {
_month = BA.NumberToString(__c.DateTime.GetMonth(_d));
 };
String _day;
if (__c.DateTime.GetDayOfMonth(_d)<10) { 
_day = "0"+BA.NumberToString(__c.DateTime.GetDayOfMonth(_d));
 }else {
_day = BA.NumberToString(__c.DateTime.GetDayOfMonth(_d));
 };
return BA.NumberToString(__c.DateTime.GetYear(_d))+"-"+_month+"-"+_day;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * Must be called before any other method: innerInitialize creates ba and the wrapper objects, and
 * only then are the event name and callback stored over the values _class_globals set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_sf._initialize(ba);
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
/**
 * Returns a new ColorDrawable built by Initialize2 from the back color, the two size values and
 * the border color; every caller here passes 2dip for both sizes.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _bordercolor,int _headerheight,int _corners,int _back_color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(_back_color,_headerheight,_corners,_bordercolor);
return _c;
}
/**
 * Removes the children first, then removes the panel from its parent.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_tdate.RequestFocus();
return "";
}
/**
 * Stores the focus color but redraws with the default border; the new color shows the next time
 * the field gains focus.
 */
public String  _setacticvebordercolor(int _color) throws Exception{
_acticvebordercolor = _color;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _color) throws Exception{
_back_color = _color;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _color) throws Exception{
_defaultbordercolor = _color;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _enable) throws Exception{
_mbase.setEnabled(_enable);
return "";
}
public String  _setgravity(int _value) throws Exception{
_tdate.setGravity(_value);
return "";
}
/**
 * Only heights change here: the button keeps its width and the field keeps its left and width.
 * _setwidth redoes the horizontal layout for the new height.
 */
public String  _setheight(int _height) throws Exception{
_mbase.setHeight(_height);
_tdate.setHeight(_height);
_btn_image.setHeight((int) (_height-__c.DipToCurrent((int) (4))));
return "";
}
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_tdate.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_tdate.setTextSize(_size);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _value) throws Exception{
_tdate.setTypeface(_value.getObject());
return "";
}
public String  _setvisible(boolean _vis) throws Exception{
_mbase.setVisible(_vis);
return "";
}
/**
 * Recomputes the button width and the field position from the panel's current height, using the
 * same offsets as the initial layout. With width 200 and height 50, the field gets width 160 at
 * left 40.
 */
public String  _setwidth(int _width) throws Exception{
_mbase.setWidth(_width);
_btn_image.setWidth(_mbase.getHeight()-__c.DipToCurrent((int) (4)));
_tdate.setWidth((int) (_width-_mbase.getHeight()+__c.DipToCurrent((int) (10))));
_tdate.setLeft((int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
return "";
}
public String  _tdate_click() throws Exception{
int _result = 0;
try { // text is "yyyy-MM-dd": day at 9, month at 6, year at 1
_datedialog1.SetDate((int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._vvvv5(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
_datedialog1.ShowCalendar = __c.False;
if (_main._xlang==0) { 
_result = _datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap) __c.Null);
 }else {
_result = _datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap) __c.Null);
 };
 // -1 is DialogResponse.POSITIVE
if (_result==-1) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
/**
 * Redraws the border in the active color when focus is gained and in the default color when it is
 * lost, then passes the flag on.
 */
public String  _tdate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
// The callback sub is called only if it exists on the callback object, so listeners may leave it
// out.
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
/**
 * Forwards only the new text; the old value is dropped.
 */
public String  _tdate_textchanged(String _old,String _new) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_Change")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_Change",(Object)(_new));
 };
return "";
}
public int  _textcolor() throws Exception{
return _tdate.getTextColor();
}
public float  _textsize() throws Exception{
return _tdate.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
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
