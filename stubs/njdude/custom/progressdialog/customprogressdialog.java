// Replacement of the CustomProgressDialog class library (njdude.custom.progressdialog): written from this app's call sites.
package njdude.custom.progressdialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** A progress box (spinner or bar + text) laid over an activity; left/top < 0 = centred; modal = touches blocked. */
public class customprogressdialog {
    private ViewGroup parent;
    private View blocker;
    private LinearLayout box;
    private TextView label;
    private int width, left, top;

    public String _initialize(BA ba, ActivityWrapper activity, int width, double left, double top, String imageDir,
            String imageFile, int backColor, int borderColor, String style, boolean modal) {
        parent = (ViewGroup) (Object) activity.getObject();
        Context c = parent.getContext();
        this.width = width;
        this.left = (int) left;
        this.top = (int) top;
        float d = c.getResources().getDisplayMetrics().density;
        blocker = null;
        if (modal) {
            blocker = new View(c);
            blocker.setBackgroundColor(0x40000000);
            blocker.setClickable(true);
        }
        box = new LinearLayout(c);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding((int) (12 * d), (int) (12 * d), (int) (12 * d), (int) (12 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backColor);
        bg.setStroke((int) (2 * d), borderColor);
        bg.setCornerRadius(8 * d);
        box.setBackground(bg);
        ProgressBar bar = "Spinner".equalsIgnoreCase(style) ? new ProgressBar(c)
                : new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        box.addView(bar, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        label = new TextView(c);
        label.setPadding((int) (12 * d), 0, 0, 0);
        box.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return "";
    }

    public String _show(String text, int textColor) {
        _hide();
        label.setText(text);
        label.setTextColor(textColor);
        int pw = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int ph = parent.getHeight() > 0 ? parent.getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
        int h = (int) (72 * parent.getResources().getDisplayMetrics().density);
        if (blocker != null) parent.addView(blocker, new BALayout.LayoutParams(0, 0, -1, -1));
        parent.addView(box, new BALayout.LayoutParams(left < 0 ? (pw - width) / 2 : left, top < 0 ? (ph - h) / 2 : top, width, h));
        return "";
    }

    public String _hide() {
        if (blocker != null && blocker.getParent() != null) ((ViewGroup) blocker.getParent()).removeView(blocker);
        if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);
        return "";
    }
}
