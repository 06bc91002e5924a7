// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Base of the view wrappers: geometry through BALayout.LayoutParams, common properties and click events. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName = "";

    /** Binds ba and the event name and hooks the listeners whose subs exist. */
    protected void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        T v = getObject();
        if (v.getLayoutParams() == null) v.setLayoutParams(new BALayout.LayoutParams(0, 0, -2, -2));
        if (this.eventName.isEmpty() || v instanceof android.widget.AdapterView) return;
        if (ba.subExists(this.eventName + "_click")) v.setOnClickListener(x -> raise("click"));
        if (ba.subExists(this.eventName + "_longclick")) v.setOnLongClickListener(x -> {
            raise("longclick");
            return true;
        });
    }

    /** Raises eventname_event with the raw view as sender. */
    protected Object raise(String event, Object... params) {
        return ba.raiseEvent(getObject(), eventName + "_" + event, params);
    }

    private static BALayout.LayoutParams balp(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) v.setLayoutParams(lp = new BALayout.LayoutParams(0, 0, -2, -2));
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        BALayout.LayoutParams lp = balp(getObject());
        return lp == null ? getObject().getLeft() : lp.left;
    }

    public int getTop() {
        BALayout.LayoutParams lp = balp(getObject());
        return lp == null ? getObject().getTop() : lp.top;
    }

    /** Width from the layout params; the laid-out width when the params fill or wrap. */
    public int getWidth() {
        View v = getObject();
        balp(v);
        int w = v.getLayoutParams().width;
        return w >= 0 ? w : v.getWidth();
    }

    public int getHeight() {
        View v = getObject();
        balp(v);
        int h = v.getLayoutParams().height;
        return h >= 0 ? h : v.getHeight();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams lp = balp(getObject());
        if (lp != null) lp.left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        BALayout.LayoutParams lp = balp(getObject());
        if (lp != null) lp.top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        balp(getObject());
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        balp(getObject());
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean v) {
        getObject().setVisibility(v ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean e) {
        getObject().setEnabled(e);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void SetBackgroundImage(Bitmap bmp) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bmp));
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    /**
     * Returns nothing in this stub, unlike the B4A View.RequestFocus, which returns True when the
     * view took the focus.
     */
    public void RequestFocus() {
        getObject().setFocusableInTouchMode(true);
        getObject().requestFocus();
    }
}
