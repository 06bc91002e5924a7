// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/** Panel: a BALayout holding child views at absolute positions. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.uiContext()));
        innerInitialize(ba, eventName);
    }

    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveViewAt(int index) {
        getObject().removeViewAt(index);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public BA.IterableList GetAllViewsRecursive() {
        return allViews(getObject());
    }

    /** Every descendant of g, depth first. */
    static BA.IterableList allViews(ViewGroup g) {
        ArrayList<View> list = new ArrayList<>();
        collect(g, list);
        return new BA.IterableList() {
            public Object Get(int i) {
                return list.get(i);
            }

            public int getSize() {
                return list.size();
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> list) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            list.add(c);
            if (c instanceof ViewGroup) collect((ViewGroup) c, list);
        }
    }
}
