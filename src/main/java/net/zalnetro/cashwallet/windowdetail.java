/*
 * A modal popup window: a framed panel holding a title, two separator lines, a caller-supplied
 * content panel and cancel/positive buttons, drawn over a dimmed full-screen backdrop. _initialize
 * builds and styles these views and leaves the frame hidden. _show attaches the backdrop and frame
 * to an activity, inserts the content panel and the texts, and makes the frame visible. Every
 * closing route removes both views, hides the frame and, if the callback object has a sub named
 * eventname + "_Closing", calls it with 1 for the positive button or 0 otherwise. _initialize must
 * run before _show, which relies on the sizes and views it prepares.
 */
package net.zalnetro.cashwallet;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class windowdetail extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
/**
 * Static, so all instances share one sub table; it is filled from the class by whichever instance
 * initializes first.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public class1 _cl1 = null;
public PanelWrapper _mbase = null;
public Object _callback = null;
public String _eventname = "";
public PanelWrapper _back_base = null;
public PanelWrapper _pline1 = null;
public PanelWrapper _pline2 = null;
public ColorDrawable _backcolor = null;
public ColorDrawable _buttonbackcolor = null;
public int _buttontextcolor = 0;
public double _mbasew = 0.0;
public double _mbaseh = 0.0;
public LabelWrapper _txttitle = null;
public int _btn_height = 0;
public ButtonWrapper _btn_positve = null;
public ButtonWrapper _btn_cancel = null;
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
 * Creates the BA only on the first call, then runs _class_globals, by reflection in shell mode or
 * through raiseEvent2 otherwise.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.windowdetail");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", windowdetail.class).invoke(this, new Object[] {null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

public String  _class_globals() throws Exception{
this._cl1 = new class1();
this._mbase = new PanelWrapper();
this._callback = new Object();
this._eventname = "";
this._back_base = new PanelWrapper();
this._pline1 = new PanelWrapper();
this._pline2 = new PanelWrapper();
this._backcolor = new ColorDrawable();
this._buttonbackcolor = new ColorDrawable();
this._buttontextcolor = 0;
this._mbasew = 0;
this._mbaseh = 0;
this._txttitle = new LabelWrapper();
// Pixel height for both buttons: 35 dip scaled by main._reheight. For example, if 35 dip is 70 px
// and _reheight is 1.5, the result is 105 px. The value is read once, when globals are set.
this._btn_height = (int) (Common.DipToCurrent((int) (35))*main._reheight);
this._btn_positve = new ButtonWrapper();
this._btn_cancel = new ButtonWrapper();
return "";
}
/**
 * The shared closing path, also reached through _close and a long click. Nothing is reported when
 * the callback lacks an eventname_Closing sub.
 */
public String  _back_base_click() throws Exception{
this._mbase.RemoveView();
this._back_base.RemoveView();
this._mbase.setVisible(Common.False);
if (Common.SubExists(ba,this._callback,this._eventname+"_Closing")) { 
Common.CallSubNew2(ba,this._callback,this._eventname+"_Closing",(Object)(0));
 };
return "";
}
public String  _back_base_longclick() throws Exception{
_close();
return "";
}
public String  _btn_cancel_click() throws Exception{
this._mbase.RemoveView();
this._back_base.RemoveView();
this._mbase.setVisible(Common.False);
if (Common.SubExists(ba,this._callback,this._eventname+"_Closing")) { 
Common.CallSubNew2(ba,this._callback,this._eventname+"_Closing",(Object)(0));
 };
return "";
}
/**
 * Same teardown as the other close paths; only the value passed to the callback differs.
 */
public String  _btn_positve_click() throws Exception{
this._mbase.RemoveView();
this._back_base.RemoveView();
this._mbase.setVisible(Common.False);
// The closing callback gets 1 for the positive button and 0 for every other way of closing
if (Common.SubExists(ba,this._callback,this._eventname+"_Closing")) { 
Common.CallSubNew2(ba,this._callback,this._eventname+"_Closing",(Object)(1));
 };
return "";
}
public String  _close() throws Exception{
_back_base_click();
return "";
}
/**
 * _basew and _baseh are the content panel's pixel size; the frame's height is derived from them
 * later in _show.
 */
public String  _initialize(BA _ba,Object _callbacklist,String _evnt,double _basew,double _baseh) throws Exception{
innerInitialize(_ba);
this._cl1._initialize(this.ba);
this._callback = _callbacklist;
this._eventname = _evnt;
this._mbasew = _basew;
this._mbaseh = _baseh;
this._buttontextcolor = Colors.White;
this._backcolor.Initialize(Colors.White,(int) (2));
this._buttonbackcolor.Initialize(main._headbackcolor,(int) (2));
this._mbase.Initialize(this.ba,this._eventname);
this._mbase.setBackground((android.graphics.drawable.Drawable)(this._backcolor.getObject()));
this._txttitle.Initialize(this.ba,"txtTitle");
this._txttitle.setTextColor(Colors.RGB((int) (0),(int) (191),(int) (255)));
this._txttitle.setColor(Colors.White);
this._txttitle.setTextSize((float) (22));
this._txttitle.setGravity(Gravity.CENTER_VERTICAL);
// The title is inset 20 dip on each side, so its width is _basew minus 40 dip.
this._mbase.AddView((View)(this._txttitle.getObject()),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (2)),(int) (_basew-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (66)));
this._pline1.Initialize(this.ba,"PLine1");
this._pline1.setColor(Colors.RGB((int) (0),(int) (191),(int) (255)));
this._pline2.Initialize(this.ba,"PLine2");
this._pline2.setColor(Colors.RGB((int) (0),(int) (191),(int) (255)));
// Separator lines above and below the content area
this._mbase.AddView((View)(this._pline1.getObject()),(int) (0),Common.DipToCurrent((int) (68)),(int) (_basew),Common.DipToCurrent((int) (2)));
// Placed at 70 dip + _baseh, directly below the content panel that _show inserts at 70 dip.
this._mbase.AddView((View)(this._pline2.getObject()),(int) (0),(int) (Common.DipToCurrent((int) (70))+_baseh),(int) (_basew),Common.DipToCurrent((int) (2)));
this._btn_positve.Initialize(this.ba,"btn_Positve");
this._btn_positve.setTextColor(this._buttontextcolor);
this._btn_positve.setBackground((android.graphics.drawable.Drawable)(this._buttonbackcolor.getObject()));
this._btn_positve.setTextSize((float) (16*main._reheight));
// The positive button takes the right half and cancel the left. With _basew 600 px and 1 dip = 2
// px, positive spans x 302 to 596 and cancel spans x 4 to 298. Both sit 74 dip + _baseh from the
// top.
this._mbase.AddView((View)(this._btn_positve.getObject()),(int) (_basew/(double)2+Common.DipToCurrent((int) (1))),(int) (Common.DipToCurrent((int) (74))+_baseh),(int) (_basew/(double)2-Common.DipToCurrent((int) (3))),this._btn_height);
// The field is replaced by the button that _add_icon_to_button returns, so later text and
// visibility calls act on that returned object.
this._btn_positve = this._cl1._add_icon_to_button(this._btn_positve,main._images_menu[(int) (9)]);
this._btn_cancel.Initialize(this.ba,"btn_Cancel");
this._btn_cancel.setTextColor(this._buttontextcolor);
this._btn_cancel.setBackground((android.graphics.drawable.Drawable)(this._buttonbackcolor.getObject()));
this._btn_cancel.setTextSize((float) (16*main._reheight));
this._mbase.AddView((View)(this._btn_cancel.getObject()),Common.DipToCurrent((int) (2)),(int) (Common.DipToCurrent((int) (74))+_baseh),(int) (_basew/(double)2-Common.DipToCurrent((int) (3))),this._btn_height);
this._btn_cancel = this._cl1._add_icon_to_button(this._btn_cancel,main._images_menu[(int) (2)]);
this._back_base.Initialize(this.ba,"Back_Base");
this._back_base.setColor(Colors.ARGB((int) (220),(int) (105),(int) (105),(int) (105)));
// The frame stays hidden until _show; _isshow reports this flag.
this._mbase.setVisible(Common.False);
return "";
}
/**
 * True from a _show until the next close path hides the frame.
 */
public boolean  _isshow() throws Exception{
return this._mbase.getVisible();
}
public String  _show(ActivityWrapper _activity,PanelWrapper _dailog,String _title,String _ok_button_title,String _cancle_button_title) throws Exception{
// Dimmed full-screen backdrop, then the window centered on top of it
_activity.AddView((View)(this._back_base.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
// Frame height is _baseh + 76 dip + _btn_height: 70 dip for the header and first line, then the
// content, a 2 dip line, a 2 dip gap, the buttons and a 2 dip bottom margin. On a 1080x1920 px
// screen with _basew 600, _baseh 800, 76 dip = 152 and _btn_height 70, the frame is 600x1022 at x
// 240, y 449.
_activity.AddView((View)(this._mbase.getObject()),(int) ((Common.PerXToCurrent((float) (100),ba)-this._mbasew)/(double)2),(int) ((Common.PerYToCurrent((float) (100),ba)-(this._mbaseh+Common.DipToCurrent((int) (76))+this._btn_height))/(double)2),(int) (this._mbasew),(int) (this._mbaseh+Common.DipToCurrent((int) (76))+this._btn_height));
// The content panel fills the strip between the two separator lines, at 70 dip and _mbasew by
// _mbaseh.
this._mbase.AddView((View)(_dailog.getObject()),(int) (0),Common.DipToCurrent((int) (70)),(int) (this._mbasew),(int) (this._mbaseh));
this._txttitle.setText(BA.ObjectToCharSequence(_title));
this._btn_cancel.setText(BA.ObjectToCharSequence(_cancle_button_title));
this._btn_positve.setText(BA.ObjectToCharSequence(_ok_button_title));
this._mbase.setVisible(Common.True);
// The backdrop is disabled once the window is on screen.
this._back_base.setEnabled(Common.False);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
