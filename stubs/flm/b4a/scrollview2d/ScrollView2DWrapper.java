// Replacement of the ScrollView2D library (flm.b4a.scrollview2d): written from this app's call sites.
package flm.b4a.scrollview2d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/** A view that scrolls its inner panel both ways; raises event_scrollchanged(h, v). */
public class ScrollView2DWrapper extends AbsObjectWrapper<ViewGroup> {
    private BALayout panel;

    public void Initialize(BA ba, int width, int height, String eventName) {
        String event = eventName.toLowerCase(BA.cul) + "_scrollchanged";
        Scroller2D v = new Scroller2D(ba.context, ba, event);
        panel = new BALayout(ba.context);
        v.addView(panel, new BALayout.LayoutParams(0, 0, width, height));
        setObject(v);
    }

    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel);
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public int getHorizontalScrollPosition() {
        return getObject().getScrollX();
    }

    public int getVerticalScrollPosition() {
        return getObject().getScrollY();
    }

    public void setVerticalScrollPosition(int y) {
        ((Scroller2D) getObject()).scrollClamped(getObject().getScrollX(), y);
    }

    private static class Scroller2D extends BALayout {
        private final BA ba;
        private final String event;
        private float lastX, lastY;
        private boolean dragging;

        Scroller2D(Context c, BA ba, String event) {
            super(c);
            this.ba = ba;
            this.event = event;
        }

        private int size(boolean horizontal) {
            int s = horizontal ? getWidth() : getHeight();
            ViewGroup.LayoutParams lp = getLayoutParams();
            return s > 0 || lp == null ? s : Math.max(0, horizontal ? lp.width : lp.height);
        }

        void scrollClamped(int x, int y) {
            ViewGroup.LayoutParams p = getChildAt(0).getLayoutParams();
            scrollTo(Math.max(0, Math.min(x, p.width - size(true))), Math.max(0, Math.min(y, p.height - size(false))));
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            ba.raiseEvent(this, event, l, t);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = e.getX();
                lastY = e.getY();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                dragging = Math.abs(e.getX() - lastX) > slop || Math.abs(e.getY() - lastY) > slop;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // The content follows only the finger's movement since the last event and stops as
            // soon as the finger lifts, so this stub has no fling, unlike a ScrollView2D, which
            // keeps scrolling after a fast swipe.
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                scrollClamped(getScrollX() + (int) (lastX - e.getX()), getScrollY() + (int) (lastY - e.getY()));
                lastX = e.getX();
                lastY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = e.getX();
                lastY = e.getY();
            }
            return true;
        }
    }
}
