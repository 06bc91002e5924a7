/*
 * Wraps an Android spinner inside a panel so screens can place, style and query a bordered
 * drop-down through one object. Callers first call _initialize with a callback object and event
 * name, then attach the view with _addtoactivity or let the layout designer call
 * _designercreateview. Item clicks come back through _edspinner_itemclick and are forwarded to the
 * callback's sub named after the event name. The color setters store their color in a field and
 * then rebuild the spinner background from all three color fields through _spinner_background.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spinners extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling this again on an initialized
        // instance keeps the existing BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.spinners");
            // htSubs is static, so the reflection scan of this class's methods runs once and every
            // later instance reuses the same map through the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, directly by reflection in shell mode or as the
        // class_globals event otherwise, so every field gets its default before _initialize stores
        // the callback.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.spinners.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback sub that receives item clicks, for example "Pick" makes the target
 * "Pick_ItemClick".
 */
public String _meventname = "";
public Object _mcallback = null;
/**
 * Container panel; position, size, visibility and enabled state are read and written on it, while
 * the spinner fills it at offset 0,0.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _edspinner = null;
public int _defaultcolorconstant = 0;
/**
 * Border color used while the spinner is pressed.
 */
public int _acticvebordercolor = 0;
/**
 * Border color used while the spinner is enabled and not pressed.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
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
public String  _add(String _item) throws Exception{
_edspinner.Add(_item);
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
_edspinner.AddAll(_list);
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
// The views are built and added only while the panel is uninitialized, so a second call changes
// nothing and does not move or resize the spinner.
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
// The event name "EdSpinner" is what routes the spinner's item clicks to _edspinner_itemclick.
_edspinner.Initialize(ba,"EdSpinner");
// Base size 16 is multiplied by main's _reheight, so a factor of 1.5 gives 24.
_edspinner.setTextSize((float) (16*_main._reheight));
_edspinner.setTextColor(_text_color);
_edspinner.setDropdownTextColor(_text_color);
_edspinner.setDropdownBackgroundColor(_back_color);
_edspinner.setBackground((android.graphics.drawable.StateListDrawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_activity.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
// Same width and height as the panel at offset 0,0, so the spinner covers the whole panel.
_mbase.AddView((android.view.View)(_edspinner.getObject()),(int) (0),(int) (0),_width,_height);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
// Placeholder values; _initialize overwrites the callback and event name right after this runs.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = __c.Colors.Red;
// Read from main when the globals are set, so later changes to main's value do not reach this
// instance.
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
return "";
}
public String  _clear() throws Exception{
_edspinner.Clear();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The designer's panel replaces the one created in _class_globals and becomes the container.
_mbase = _base;
_edspinner.Initialize(ba,"EdSpinner");
// Text size and color come from the designer label instead of the fixed defaults used by
// _addtoactivity.
_edspinner.setTextSize(_lbl.getTextSize());
_edspinner.setTextColor(_lbl.getTextColor());
_edspinner.setDropdownTextColor(_lbl.getTextColor());
_edspinner.setDropdownBackgroundColor(_back_color);
_edspinner.setBackground((android.graphics.drawable.StateListDrawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_mbase.AddView((android.view.View)(_edspinner.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
return "";
}
/**
 * Raised by the spinner because it was initialized with the event name "EdSpinner".
 */
public String  _edspinner_itemclick(int _position,Object _value) throws Exception{
// Forwards the item click to the callback's <EventName>_ItemClick sub, if it has one
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",_position,_value);
 };
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public String  _getitem(int _index) throws Exception{
return _edspinner.GetItem(_index);
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
public int  _indexof(String _item) throws Exception{
return _edspinner.IndexOf(_item);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// Must come before the assignments, because the class globals it runs reset the event name and
// callback.
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
public String  _prompt() throws Exception{
return _edspinner.getPrompt();
}
public String  _removeat(int _index) throws Exception{
_edspinner.RemoveAt(_index);
return "";
}
public String  _removeview() throws Exception{
// Child views are removed first, then the panel is detached from its parent.
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edspinner.RequestFocus();
return "";
}
public int  _selectedindex() throws Exception{
return _edspinner.getSelectedIndex();
}
public String  _selecteditem() throws Exception{
return _edspinner.getSelectedItem();
}
public String  _setacticvebordercolor(int _ycolor) throws Exception{
_acticvebordercolor = _ycolor;
// The background drawable holds its colors from when it was built, so any color change needs a new
// one built from all three color fields.
_edspinner.setBackground((android.graphics.drawable.StateListDrawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _ycolor) throws Exception{
// Only the closed spinner's background changes; the drop-down list keeps its own color, set
// through _setdropdownbackgroundcolor.
_back_color = _ycolor;
_edspinner.setBackground((android.graphics.drawable.StateListDrawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _ycolor) throws Exception{
_defaultbordercolor = _ycolor;
_edspinner.setBackground((android.graphics.drawable.StateListDrawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdropdownbackgroundcolor(int _ycolor) throws Exception{
_edspinner.setDropdownBackgroundColor(_ycolor);
return "";
}
public String  _setdropdowntextcolor(int _ycolor) throws Exception{
_edspinner.setDropdownTextColor(_ycolor);
return "";
}
public String  _setenabled(boolean _e) throws Exception{
_mbase.setEnabled(_e);
return "";
}
public String  _setheight(int _n) throws Exception{
_mbase.setHeight(_n);
// Both views are resized so the spinner keeps filling the panel; left and top only move the panel,
// since the spinner sits at 0,0 inside it.
_edspinner.setHeight(_n);
return "";
}
public String  _setleft(int _n) throws Exception{
_mbase.setLeft(_n);
return "";
}
public String  _setprompt(String _value) throws Exception{
_edspinner.setPrompt(BA.ObjectToCharSequence(_value));
return "";
}
public String  _setselectedindex(int _index) throws Exception{
_edspinner.setSelectedIndex(_index);
return "";
}
public String  _settextcolor(int _yval) throws Exception{
// Only the closed spinner's text changes; the drop-down text color is set separately through
// _setdropdowntextcolor.
_text_color = _yval;
_edspinner.setTextColor(_text_color);
return "";
}
public String  _settextsize(float _y) throws Exception{
_edspinner.setTextSize(_y);
return "";
}
public String  _settop(int _n) throws Exception{
_mbase.setTop(_n);
return "";
}
public String  _setvisible(boolean _v) throws Exception{
_mbase.setVisible(_v);
return "";
}
public String  _setwidth(int _n) throws Exception{
_mbase.setWidth(_n);
_edspinner.setWidth(_n);
return "";
}
public int  _size() throws Exception{
return _edspinner.getSize();
}
// Builds a bordered background whose border color changes while the spinner is pressed
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _spinner_background(int _defualtbordercolor,int _enablebordercolor,int _borderwidth,int _radius,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d_enabled = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d_pressed = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
// The two drawables share the fill color and shape and differ only in border color.
_d_enabled = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_d_enabled.Initialize2(_backcolor,_borderwidth,_radius,_defualtbordercolor);
_d_pressed.Initialize2(_backcolor,_borderwidth,_radius,_enablebordercolor);
// The negative pressed attribute makes this entry match only when the spinner is enabled and not
// pressed, so a pressed spinner falls through to the next entry; a disabled, unpressed spinner
// matches neither entry.
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_d_enabled.getObject()));
// Added after the enabled entry because state entries are checked in the order they were added.
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_d_pressed.getObject()));
return _sld;
}
public int  _textcolor() throws Exception{
return _edspinner.getTextColor();
}
public float  _textsize() throws Exception{
return _edspinner.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
// The sender is recorded, but every name returns SubNotFound, so no sub is run from here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
