// Replacement of the B4A SlidingMenu library (anywheresoftware.b4a.objects.SlidingMenuWrapper): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A menu panel that slides in from the left over the activity; a dimmed rest of the screen closes it when touched. */
public class SlidingMenuWrapper {
    private BALayout root, menu;
    private View shade;
    private int offset;

    /**
     * The menu here opens only through ShowMenu, without the edge swipe by which the SlidingMenu
     * library also opens it.
     */
    public void Initialize(BA ba, String eventName) {
        BA a = ba.getActivityBA();
        root = a.vg;
        shade = new View(root.getContext());
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(v -> HideMenus());
        menu = new BALayout(root.getContext());
        menu.setClickable(true);
        root.addView(shade, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
        root.addView(menu, new BALayout.LayoutParams(0, 0, menuWidth(), BALayout.LayoutParams.MATCH_PARENT));
        shade.setVisibility(View.GONE);
        menu.setVisibility(View.GONE);
    }

    private int menuWidth() {
        int w = root.getWidth() > 0 ? root.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
        return Math.max(0, w - offset);
    }

    /** The width of the screen part that stays uncovered when the menu is open. */
    public void setBehindOffset(int offset) {
        this.offset = offset;
        menu.getLayoutParams().width = menuWidth();
        menu.requestLayout();
    }

    public PanelWrapper getMenu() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), menu);
    }

    public void ShowMenu() {
        shade.setVisibility(View.VISIBLE);
        menu.setVisibility(View.VISIBLE);
        shade.bringToFront();
        menu.bringToFront();
        menu.setTranslationX(-menu.getLayoutParams().width);
        menu.animate().translationX(0).setDuration(200).start();
    }

    public void HideMenus() {
        shade.setVisibility(View.GONE);
        menu.animate().translationX(-menu.getLayoutParams().width).setDuration(200)
                .withEndAction(() -> menu.setVisibility(View.GONE)).start();
    }
}
