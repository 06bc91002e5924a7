// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords.Common): written from this app's call sites.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.B4AException;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

/** The B4A keywords. All members are static (modules reach them through an unassigned __c field too). */
public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    /** Set by BALayout.setDeviceScale; starts as the system density. */
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    private static ProgressDialog progressDialog;

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    /** Rounds half up on the decimal value. */
    public static double Round2(double n, int digits) {
        if (Double.isNaN(n) || Double.isInfinite(n)) return n;
        return BigDecimal.valueOf(n).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    /** Format "" only (the one this app uses): numbers as NumberToString, anything else as its string. */
    public static String SmartStringFormatter(String format, Object value) {
        // Only the empty format is accepted here and any other throws, unlike B4A smart strings,
        // which also take formats such as 1.2 and Date, Time, DateTime and xml.
        if (!format.isEmpty()) throw new IllegalArgumentException("Unsupported format: " + format);
        return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<>(Arrays.asList(array)));
        return l;
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static BALayout layoutOf(BA ba) {
        if (ba.vg != null) return ba.vg;
        BA a = ba.getActivityBA();
        return a == null ? null : a.vg;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        BALayout l = layoutOf(ba);
        int w = l != null && l.getWidth() > 0 ? l.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percentage / 100 * w);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        BALayout l = layoutOf(ba);
        int h = l != null && l.getHeight() > 0 ? l.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (percentage / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Modal: returns DialogResponse.POSITIVE/CANCEL/NEGATIVE ("" = no such button; Back = CANCEL). */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        Context c = ba.uiContext();
        int[] result = {DialogResponse.CANCEL};
        android.content.DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message);
        if (!positive.isEmpty()) b.setPositiveButton(positive, l);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, l);
        if (!negative.isEmpty()) b.setNegativeButton(negative, l);
        if (icon != null) b.setIcon(new android.graphics.drawable.BitmapDrawable(c.getResources(), icon));
        Msgbox.showModal(b.create());
        return result[0];
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.uiContext());
        progressDialog.setMessage(text);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /** Runs the main-thread messages already queued (so dialogs can paint), then returns. */
    public static void DoEvents() {
        if (Looper.myLooper() != Looper.getMainLooper()) return;
        boolean[] reached = {false};
        BA.handler.post(() -> reached[0] = true);
        Msgbox.waitUntil(() -> reached[0]);
    }

    /** target: module name ("FrmA101" -> <package>.frma101), an activity Class, or an Intent. */
    public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
        Context c = ba.uiContext();
        Intent i;
        if (target instanceof Intent) i = (Intent) target;
        else if (target instanceof Class) i = new Intent(c, (Class<?>) target);
        else i = new Intent(c, Class.forName(ba.packageName + "." + String.valueOf(target).toLowerCase(BA.cul)));
        if (!(c instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes the file (assets when dir is File.getDirAssets()), subsampled to about maxWidth x maxHeight (0 = full). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            o.inJustDecodeBounds = true;
            try (InputStream in = open(dir, fileName)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap bmp;
        try (InputStream in = open(dir, fileName)) {
            bmp = BitmapFactory.decodeStream(in, null, o);
        }
        if (bmp == null) throw new IOException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(bmp);
        return w;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (!dir.equals(File.getDirAssets())) return new FileInputStream(new java.io.File(dir, fileName));
        try {
            return BA.applicationContext.getAssets().open(fileName);
        } catch (IOException e) {
            return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
        }
    }

    /** The BA that runs target's subs: a B4A class instance's own ba, or the process BA of an activity class. */
    private static BA targetBA(Object target) {
        if (target instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) target).ba;
        if (!(target instanceof Class)) return null;
        try {
            Field f = ((Class<?>) target).getField("processBA");
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA t = targetBA(target);
        return t != null && t.subExists(sub);
    }

    /** Calls the sub (skipped, like an event, while the target activity is paused); returns its result or null. */
    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callSub(target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) {
        return callSub(target, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return callSub(target, sub, arg1, arg2);
    }

    private static Object callSub(Object target, String sub, Object... args) {
        BA t = targetBA(target);
        return t == null ? null : t.raiseEvent2(null, false, sub, false, args);
    }
}
