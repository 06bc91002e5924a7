// Replacement of the agraham Dialogs library (anywheresoftware.b4a.agraham.dialogs): written from this app's call sites.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Calendar;

/** Modal AlertDialogs that return the DialogResponse of the pressed button (Back = CANCEL). */
public class InputDialog {
    private String hint = "", input = "";

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Context c = ba.uiContext();
        EditText edit = new EditText(c);
        edit.setHint(hint);
        edit.setText(input);
        edit.setSingleLine(true);
        int r = show(builder(c, title, message, icon), padded(c, edit), positive, cancel, negative);
        input = edit.getText().toString();
        return r;
    }

    static AlertDialog.Builder builder(Context c, String title, String message, Bitmap icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title);
        if (message != null && !message.isEmpty()) b.setMessage(message);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        return b;
    }

    static View padded(Context c, View body) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        l.setPadding(pad, pad / 2, pad, 0);
        l.addView(body);
        return l;
    }

    /** Shows the dialog modally: positive = POSITIVE, cancel (neutral) = CANCEL, negative = NEGATIVE; "" = no button. */
    static int show(AlertDialog.Builder b, View body, String positive, String cancel, String negative) {
        int[] result = {DialogResponse.CANCEL};
        android.content.DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
        if (body != null) b.setView(body);
        if (!positive.isEmpty()) b.setPositiveButton(positive, l);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, l);
        if (!negative.isEmpty()) b.setNegativeButton(negative, l);
        Msgbox.showModal(b.create());
        return result[0];
    }

    /** A dialog whose body holds the views added with AddView at absolute positions. */
    public static class CustomDialog {
        private BALayout body;

        public void AddView(View view, int left, int top, int width, int height) {
            if (body == null) body = new BALayout(view.getContext());
            body.addView(view, new BALayout.LayoutParams(left, top, width, height));
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context c = ba.uiContext();
            if (body == null) body = new BALayout(c);
            if (body.getParent() != null) ((ViewGroup) body.getParent()).removeView(body);
            return show(builder(c, title, null, icon), body, positive, cancel, negative);
        }
    }

    /** Date picker dialog; month is 1-12; DateTicks is the picked day at 00:00 local time. */
    public static class DateDialog {
        public boolean ShowCalendar = true;
        private int year, month, day;

        public DateDialog() {
            Calendar c = Calendar.getInstance();
            SetDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        }

        public void SetDate(int dayOfMonth, int month, int year) {
            this.day = dayOfMonth;
            this.month = month;
            this.year = year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setDayOfMonth(int day) {
            this.day = day;
        }

        public long getDateTicks() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            return c.getTimeInMillis();
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context c = ba.uiContext();
            DatePicker picker = ShowCalendar ? new DatePicker(c)
                    : new DatePicker(new android.view.ContextThemeWrapper(c, android.R.style.Theme_Holo_Light));
            picker.setCalendarViewShown(ShowCalendar);
            picker.init(year, month - 1, day, null);
            int r = show(builder(c, title, message, icon), picker, positive, cancel, negative);
            if (r == DialogResponse.POSITIVE) SetDate(picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear());
            return r;
        }
    }
}
