/*
 * Builds a compound button: a panel holding a square image label above a text label, on a bordered
 * background. _initialize must run first; it sets up the B4A runtime through innerInitialize,
 * builds the views and saves the panel's starting background in its tag, and _addtoactivity places
 * the panel and remembers the activity. A click on any of the three views restores the saved
 * background of every tagged panel in that activity, paints this one in the active color and
 * forwards the event with the id and tag to the callback; long clicks are only forwarded.
 */
package net.zalnetro.cashwallet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class buttonimagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub map loaded by the first instance is reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.cashwallet.buttonimagetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets every field, so _initialize assigns its
        // values only after this call.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", net.zalnetro.cashwallet.buttonimagetext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public ActivityWrapper _tactivity = null;
public PanelWrapper _mbase = null;
public LabelWrapper _img = null;
public LabelWrapper _lab = null;
public String _id = "";
public String _tag = "";
/**
 * Highlight color for a clicked button; White turns off both the highlight and the restore pass in
 * the click handlers.
 */
public int _active_background = 0;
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
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_tactivity = new ActivityWrapper();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_id = "";
_tag = "";
_active_background = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
return "";
}
/**
 * Keeps the activity because the click handlers search its views for panels to restore, so this
 * has to run before the first click.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _w,int _h,int _wid,int _hei) throws Exception{
_activity.AddView((android.view.View)(_mbase.getObject()),_w,_h,_wid,_hei);
_tactivity = _activity;
return "";
}
/**
 * Every caller passes DipToCurrent(2) and DipToCurrent(1) as the two sizes, handed to Initialize2
 * after the fill color, with gray as the border color.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _back_ground(int _width,int _border,int _fillcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(_fillcolor,_width,_border,anywheresoftware.b4a.keywords.Common.Colors.Gray);
return _c;
}
public String  _get_id() throws Exception{
return _id;
}
public String  _get_tag() throws Exception{
return _tag;
}
public String  _img_click() throws Exception{
ConcreteViewWrapper _vw = null;
BA.IterableList _lst = null;
int _n = 0;
// With White as the active color no panel is restored or highlighted, but the click is still
// forwarded.
if (_active_background!=anywheresoftware.b4a.keywords.Common.Colors.White) { 
_vw = new ConcreteViewWrapper();
_lst = _tactivity.GetAllViewsRecursive();
// restore the saved background of every panel before highlighting this one
{
final int step = 1;
// Iterates indices 0 to size-1 inclusive; an activity with no views gives limit -1 and no pass.
final int limit = (int) (_lst.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
_vw.setObject((android.view.View)(_lst.Get(_n)));
// Only a ViewGroup whose tag holds a Drawable, as _initialize stores, gets that background back.
// Other views are left as they are.
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup && _vw.getTag() instanceof android.graphics.drawable.Drawable) { 
_vw.setBackground((android.graphics.drawable.Drawable)(_vw.getTag()));
 };
 }
};
// Painted after the restore pass, since this panel also carries a Drawable tag and would otherwise
// end with its saved background.
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_active_background).getObject()));
 };
// The callback sub is named from the prefix, so prefix "Btn" calls Btn_Click(id, tag); with no
// such sub nothing is called.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Long clicks change no background and only forward to the prefix's _LongClick sub when it exists.
 */
public String  _img_longclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_LongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackobject,String _eventsnameprefix,String _textstr,String _back_gr_color,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgs,int _w,int _h,double _ratio,String _btn_back_color) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize because _class_globals, run there, would reset them.
_eventname = _eventsnameprefix;
_callback = _callbackobject;
// The event prefixes mBase, lab and img route the views' events to the matching _mbase_, _lab_ and
// _img_ handlers below.
_mbase.Initialize(ba,"mBase");
_lab.Initialize(ba,"lab");
_img.Initialize(ba,"img");
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_lab.setText(BA.ObjectToCharSequence(_textstr));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// An initialized bitmap takes priority: both color strings are then ignored and the panel keeps
// its white background.
if (_imgs.IsInitialized()) { 
_img.SetBackgroundImage((android.graphics.Bitmap)(_imgs.getObject()));
 }else {
// colors are given as "RRR;GGG;BBB"
if (_back_gr_color.length()==13 && _back_gr_color.substring((int) (3),(int) (4)).equals(";") && _back_gr_color.substring((int) (8),(int) (9)).equals(";")) { 
// Needs 13 characters with ';' at positions 3 and 8 and numbers in 0-2, 5-7 and 10-12; positions 4
// and 9 are not checked, so "255; 128; 000" gives RGB(255, 128, 0). Setting _ratio to 0 then gives
// the image no width and hands the label the height.
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_back_gr_color.substring((int) (0),(int) (3)))),(int)(Double.parseDouble(_back_gr_color.substring((int) (5),(int) (8)))),(int)(Double.parseDouble(_back_gr_color.substring((int) (10),(int) (13)))))).getObject()));
_ratio = 0;
 }else {
// Without a bitmap or a valid background color the image comes from entry 4 of
// main._images_service.
_img.SetBackgroundImage((android.graphics.Bitmap)(main._images_service[4].getObject()));
 };
// Same format check as above; a valid button color replaces any panel background set before it.
if (_btn_back_color.length()==13 && _btn_back_color.substring((int) (3),(int) (4)).equals(";") && _btn_back_color.substring((int) (8),(int) (9)).equals(";")) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_btn_back_color.substring((int) (0),(int) (3)))),(int)(Double.parseDouble(_btn_back_color.substring((int) (5),(int) (8)))),(int)(Double.parseDouble(_btn_back_color.substring((int) (10),(int) (13)))))).getObject()));
 };
 };
// Stored after the last background change here so the click handlers can put back exactly this
// drawable.
_mbase.setTag(_mbase.getBackground());
int _newimgw = 0;
// Image side is the smaller of h*ratio and w: with w 100, h 80 and ratio 0.5 it is 40, placed at
// left 30 and top 4.
if (_h*_ratio<_w) { 
_newimgw = (int) (_h*_ratio);
 }else {
_newimgw = _w;
 };
_mbase.AddView((android.view.View)(_img.getObject()),(int) ((_w-_newimgw)/(double)2),(int) (_h*0.05),_newimgw,_newimgw);
// For h 80 and ratio 0.5 the label sits at top 44 with height 32; when the image side is clamped
// to w the label still uses h*ratio.
_mbase.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_h*(0.05+_ratio)),_w,(int) (_h*(0.9-_ratio)));
return "";
}
/**
 * Same highlight and forwarding as _img_click, for a click on the text label.
 */
public String  _lab_click() throws Exception{
ConcreteViewWrapper _vw = null;
BA.IterableList _lst = null;
int _n = 0;
if (_active_background!=anywheresoftware.b4a.keywords.Common.Colors.White) { 
_vw = new ConcreteViewWrapper();
_lst = _tactivity.GetAllViewsRecursive();
// restore the saved background of every panel before highlighting this one
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
_vw.setObject((android.view.View)(_lst.Get(_n)));
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup && _vw.getTag() instanceof android.graphics.drawable.Drawable) { 
_vw.setBackground((android.graphics.drawable.Drawable)(_vw.getTag()));
 };
 }
};
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_active_background).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
public String  _lab_longclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_LongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Same as _img_click, for a click on the panel area around its two children.
 */
public String  _mbase_click() throws Exception{
ConcreteViewWrapper _vw = null;
BA.IterableList _lst = null;
int _n = 0;
if (_active_background!=anywheresoftware.b4a.keywords.Common.Colors.White) { 
_vw = new ConcreteViewWrapper();
_lst = _tactivity.GetAllViewsRecursive();
// restore the saved background of every panel before highlighting this one
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
_vw.setObject((android.view.View)(_lst.Get(_n)));
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup && _vw.getTag() instanceof android.graphics.drawable.Drawable) { 
_vw.setBackground((android.graphics.drawable.Drawable)(_vw.getTag()));
 };
 }
};
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_active_background).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));
 };
return "";
}
public String  _mbase_longclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_LongClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_LongClick",(Object)(_id),(Object)(_tag));
 };
return "";
}
/**
 * Only later clicks use the new color; the current background is left as it is.
 */
public String  _set_active_background(int _color) throws Exception{
_active_background = _color;
return "";
}
/**
 * Changes the visible background but not the tag saved by _initialize, so the next restore pass
 * puts back the earlier drawable.
 */
public String  _set_background(int _bg_color) throws Exception{
_mbase.setBackground((android.graphics.drawable.Drawable)(_back_ground(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_bg_color).getObject()));
return "";
}
public String  _set_enable(boolean _enab) throws Exception{
_lab.setEnabled(_enab);
_img.setEnabled(_enab);
_mbase.setEnabled(_enab);
return "";
}
public String  _set_id(String _idnew) throws Exception{
_id = _idnew;
return "";
}
public String  _set_tag(String _tagnew) throws Exception{
_tag = _tagnew;
return "";
}
public String  _set_text(String _text) throws Exception{
_lab.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Hiding the panel hides both child labels with it.
 */
public String  _set_visible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_lab.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_lab.setTextSize(_size);
return "";
}
/**
 * Records the sender and returns SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
