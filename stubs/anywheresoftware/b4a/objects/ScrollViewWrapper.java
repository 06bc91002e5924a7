// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Vertical ScrollView holding one inner panel; the panel's Height is the scrollable height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.uiContext());
        BALayout inner = new BALayout(sv.getContext());
        sv.addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
        innerInitialize(ba, "");
    }

    public PanelWrapper getPanel() {
        panel.setObject((android.view.ViewGroup) getObject().getChildAt(0));
        return panel;
    }
}
