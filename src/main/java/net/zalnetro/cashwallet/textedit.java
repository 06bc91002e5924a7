/*
 * Wraps an EditText inside a panel as a reusable field with a rounded border that changes with
 * focus, and an optional maximum text length. It is built either in code, through _initialize then
 * _addtoactivity, or from a designer layout, through _initialize then _designercreateview. Both
 * paths give the edit the same background selector from _edittext_background. Events the edit
 * raises under the prefix EdText are forwarded to the owner's callback under the event name given
 * to _initialize. Position and visibility calls go to the panel, while text and input settings go
 * to the edit.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class textedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context only once per instance. The sub table htSubs is static, so the
	 * reflection scan in loadHtSubs runs only for the first instance and later instances reuse it.
	 * Class globals are then reset, by direct reflection in shell mode or through the
	 * class_globals event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.textedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", textedit.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the events sent to _mcallback; for example, "txtAmount" produces
 * txtAmount_TextChanged.
 */
public String _meventname = "";
/**
 * Object whose subs receive the forwarded events; class globals set it to a plain Object until
 * _initialize replaces it.
 */
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext = null;
public int _defaultcolorconstant = 0;
public int _acticvebordercolor = 0;
/**
 * Border color used while the field is enabled and unfocused; it is copied from _main._bordercolor
 * when class globals run, so later changes there do not reach it.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
public int _textlength = 0;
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
 * Builds the panel and the edit only while the panel is uninitialized, so a second call does
 * nothing and does not move or resize the existing views. The edit is added at 0,0 with the
 * panel's width and height, so it fills the panel.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_edtext.Initialize(ba,"EdText");
// Text size is 16 multiplied by _main._reheight; for example, 16 * 1.5 gives 24.
_edtext.setTextSize((float) (16*_main._reheight));
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_text_color);
// Both 2 dip values go to the drawable, so border width and corner radius are the same in every
// state.
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),(int) (0),_width,_height);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new anywheresoftware.b4a.objects.EditTextWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = __c.Colors.Red;
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
 // 0 means no length limit
_textlength = (int) (0);
return "";
}
/**
 * Takes the designer panel as _mbase and copies text size, color, gravity, text and typeface from
 * the designer label onto a new edit. The edit is sized from _Base at this moment, so it does not
 * follow later panel changes made outside _setwidth and _setheight.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _Base,anywheresoftware.b4a.objects.LabelWrapper _Lbl,anywheresoftware.b4a.objects.collections.Map _Props) throws Exception{
_mbase = _Base;
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize(_Lbl.getTextSize());
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_Lbl.getTextColor());
_edtext.setGravity(_Lbl.getGravity());
_edtext.setText(BA.ObjectToCharSequence(_Lbl.getText()));
_edtext.setTypeface(_Lbl.getTypeface());
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),(int) (0),_Base.getWidth(),_Base.getHeight());
return "";
}
 // Builds a selector: default border while enabled and unfocused, active border while focused
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _edittext_background(int _clrdefault,int _activecolor,int _wth,int _radius,int _colorfil) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _new = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _new2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _state = null;
_new = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_new2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_state = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_state.Initialize();
// The two drawables share fill, width and radius and differ only in border color, so gaining focus
// changes only the border.
_new.Initialize2(_colorfil,_wth,_radius,_clrdefault);
_new2.Initialize2(_colorfil,_wth,_radius,_activecolor);
// StateListDrawable uses the first added entry whose states match the view, so the order of these
// two calls decides which drawable wins.
_state.AddState2(new int[]{android.R.attr.state_enabled,(int) (-16842908)},_new.getObject());
_state.AddState(android.R.attr.state_focused,_new2.getObject());
if (true) return _state;
return null;
}
public String  _edtext_enterpressed() throws Exception{
// B4A routes the edit's EnterPressed event here through the EdText prefix. SubExists keeps owners
// that define no handler from failing.
if (__c.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
// Passes the focus flag on unchanged; the border switch itself is done by the selector, not here.
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
public String  _edtext_textchanged(String _old,String _new) throws Exception{
 // Cut the text back to the configured maximum length
if (_textlength!=0 && _new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
// The callback still receives the untrimmed _new from this call, not the text that is now in the
// edit.
if (__c.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_old),(Object)(_new));
 };
return "";
}
public boolean  _enabled() throws Exception{
if (true) return _mbase.getEnabled();
return false;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
if (true) return _mbase;
return null;
}
public int  _getheight() throws Exception{
if (true) return _mbase.getHeight();
return 0;
}
public int  _getleft() throws Exception{
if (true) return _mbase.getLeft();
return 0;
}
public int  _gettop() throws Exception{
if (true) return _mbase.getTop();
return 0;
}
public int  _getwidth() throws Exception{
if (true) return _mbase.getWidth();
return 0;
}
public String  _hint() throws Exception{
if (true) return _edtext.getHint();
return "";
}
public int  _hintcolor() throws Exception{
if (true) return _edtext.getHintColor();
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
// innerInitialize runs class globals, which clear the event name and callback, so these two
// assignments must come after it.
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * These getters expose the edit's input type constants so owners can pass them to _setinputtype.
 */
public int  _input_type_decimal_numbers() throws Exception{
if (true) return _edtext.INPUT_TYPE_DECIMAL_NUMBERS;
return 0;
}
public int  _input_type_none() throws Exception{
if (true) return _edtext.INPUT_TYPE_NONE;
return 0;
}
public int  _input_type_numbers() throws Exception{
if (true) return _edtext.INPUT_TYPE_NUMBERS;
return 0;
}
public int  _input_type_phone() throws Exception{
if (true) return _edtext.INPUT_TYPE_PHONE;
return 0;
}
public int  _input_type_text() throws Exception{
if (true) return _edtext.INPUT_TYPE_TEXT;
return 0;
}
public int  _inputtype() throws Exception{
if (true) return _edtext.getInputType();
return 0;
}
/**
 * Reports whether the panel exists, so it stays false after _initialize until _addtoactivity or
 * _designercreateview sets up the views.
 */
public boolean  _isinitialized() throws Exception{
if (true) return _mbase.IsInitialized();
return false;
}
public String  _removeview() throws Exception{
// Clears the edit out of the panel first, then detaches the panel from its parent.
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
public String  _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int  _selectionstart() throws Exception{
if (true) return _edtext.getSelectionStart();
return 0;
}
public String  _setacticvebordercolor(int _clr) throws Exception{
// Each border or fill setter rebuilds the whole selector, because the colors are fixed into the
// drawables when they are created.
_acticvebordercolor = _clr;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _clr) throws Exception{
_back_color = _clr;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _clr) throws Exception{
// Same rebuild as _setacticvebordercolor, this time with the new unfocused border color.
_defaultbordercolor = _clr;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
// The panel and the edit both change, and _enabled reads the panel's flag.
_mbase.setEnabled(_enabled);
_edtext.setEnabled(_enabled);
return "";
}
public String  _setforcedonebutton(boolean _donebutton) throws Exception{
_edtext.setForceDoneButton(_donebutton);
return "";
}
public String  _setgravity(int _grvty) throws Exception{
_edtext.setGravity(_grvty);
return "";
}
public String  _setheight(int _h) throws Exception{
// Panel and edit are both resized so the edit keeps filling the panel; _setwidth does the same.
_mbase.setHeight(_h);
_edtext.setHeight(_h);
return "";
}
public String  _sethint(String _text) throws Exception{
_edtext.setHint(_text);
return "";
}
public String  _sethintcolor(int _clr) throws Exception{
_edtext.setHintColor(_clr);
return "";
}
public String  _setinputtype(int _type1) throws Exception{
_edtext.setInputType(_type1);
return "";
}
public String  _setleft(int _l) throws Exception{
// Only the panel moves; the edit stays at 0,0 inside it and moves with it.
_mbase.setLeft(_l);
return "";
}
public String  _setpasswordmode(boolean _passwordmode) throws Exception{
_edtext.setPasswordMode(_passwordmode);
return "";
}
public String  _setselectionstart(int _selection) throws Exception{
_edtext.setSelectionStart(_selection);
return "";
}
public String  _setsingleline(boolean _sinleline) throws Exception{
_edtext.setSingleLine(_sinleline);
return "";
}
public String  _settext(String _text) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _settextcolor(int _clr) throws Exception{
// _text_color is stored as well, so it is the value _addtoactivity applies if it later builds the
// views.
_text_color = _clr;
_edtext.setTextColor(_text_color);
return "";
}
public String  _settextlength(int _newlen) throws Exception{
// The new limit applies only from the next text change. Text already longer than _newlen stays
// until it is edited.
_textlength = _newlen;
return "";
}
public String  _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String  _settop(int _t) throws Exception{
_mbase.setTop(_t);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
_edtext.setTypeface((android.graphics.Typeface)(_font.getObject()));
return "";
}
public String  _setvisible(boolean _visiable) throws Exception{
_mbase.setVisible(_visiable);
return "";
}
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_edtext.setWidth(_w);
return "";
}
public String  _setwrap(boolean _wrap) throws Exception{
_edtext.setWrap(_wrap);
return "";
}
public String  _text() throws Exception{
// Returns the edit's current text, which after a trim in _edtext_textchanged is already cut to
// _textlength.
if (true) return _edtext.getText();
return "";
}
public int  _textcolor() throws Exception{
if (true) return _edtext.getTextColor();
return 0;
}
public float  _textsize() throws Exception{
if (true) return _edtext.getTextSize();
return 0f;
}
public boolean  _visible() throws Exception{
if (true) return _mbase.getVisible();
return false;
}
      @Override
      public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub name as not found, so this method never dispatches a
// sub itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
