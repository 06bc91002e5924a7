// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): the LoadLayout engine, written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Scanner;

/**
 * Reads the JSON layout asset, builds its views into the parent (dip units), binds them to the module's
 * "_name" fields, runs designerscripts.LS_<layout>.LS_general and then creates the custom views.
 */
final class LayoutLoader {
    private LayoutLoader() {
    }

    static void load(ViewGroup root, String layout, BA ba) throws Exception {
        String lname = layout.toLowerCase(BA.cul);
        JSONArray views;
        // Reads the views array from a JSON asset named after the layout in lower case, where the
        // real B4A runtime loads the designer's binary .bal layout file.
        try (InputStream in = root.getContext().getAssets().open(lname + ".json");
                Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            views = new JSONObject(sc.hasNext() ? sc.next() : "{}").getJSONArray("views");
        }
        float d = Common.Density;
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        ArrayList<JSONObject> customs = new ArrayList<>();
        for (int i = 0; i < views.length(); i++) {
            JSONObject e = views.getJSONObject(i);
            String name = e.getString("name").toLowerCase(BA.cul);
            ViewWrapper<?> w = build(e, ba, e.optString("eventName", name));
            String parent = e.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup pg = parent.isEmpty() ? root : containers.get(parent);
            pg.addView(w.getObject(), new BALayout.LayoutParams(px(e, "left", d), px(e, "top", d), px(e, "width", d),
                    px(e, "height", d)));
            if (w instanceof ScrollViewWrapper) containers.put(name, ((ScrollViewWrapper) w).getPanel().getObject());
            else if (w.getObject() instanceof BALayout) containers.put(name, (ViewGroup) w.getObject());
            map.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
            if (e.optString("type").equals("CustomView")) customs.add(e);
            else bind(target, name, w);
        }
        runScript(ba, lname, map, root, d);
        for (JSONObject e : customs) createCustomView(ba, target, e, (PanelWrapper) map.get(e.getString("name").toLowerCase(BA.cul)).vw);
    }

    private static int px(JSONObject e, String key, float d) {
        return Math.round((float) e.optDouble(key, 0) * d);
    }

    private static ViewWrapper<?> build(JSONObject e, BA ba, String eventName) throws Exception {
        String type = e.getString("type");
        ViewWrapper<?> w;
        switch (type) {
            case "Panel": { PanelWrapper p = new PanelWrapper(); p.Initialize(ba, eventName); w = p; break; }
            case "CustomView": { PanelWrapper p = new PanelWrapper(); p.Initialize(ba, ""); w = p; break; }
            case "Label": { LabelWrapper l = new LabelWrapper(); l.Initialize(ba, eventName); w = l; break; }
            case "Button": { ButtonWrapper b = new ButtonWrapper(); b.Initialize(ba, eventName); w = b; break; }
            case "EditText": { EditTextWrapper t = new EditTextWrapper(); t.Initialize(ba, eventName); w = t; break; }
            case "ImageView": { ImageViewWrapper v = new ImageViewWrapper(); v.Initialize(ba, eventName); w = v; break; }
            case "ListView": { ListViewWrapper v = new ListViewWrapper(); v.Initialize(ba, eventName); w = v; break; }
            case "Spinner": { SpinnerWrapper v = new SpinnerWrapper(); v.Initialize(ba, eventName); w = v; break; }
            case "CheckBox": {
                CompoundButtonWrapper.CheckBoxWrapper v = new CompoundButtonWrapper.CheckBoxWrapper();
                v.Initialize(ba, eventName);
                w = v;
                break;
            }
            case "ToggleButton": {
                CompoundButtonWrapper.ToggleButtonWrapper v = new CompoundButtonWrapper.ToggleButtonWrapper();
                v.Initialize(ba, eventName);
                w = v;
                break;
            }
            case "ScrollView": {
                ScrollViewWrapper v = new ScrollViewWrapper();
                v.Initialize(ba, px(e, e.has("innerHeight") ? "innerHeight" : "height", Common.Density));
                w = v;
                break;
            }
            // Any type not listed above throws here, whereas the real runtime builds every
            // designer view type, such as SeekBar, RadioButton or WebView.
            default: throw new IllegalArgumentException("Unknown view type in layout: " + type);
        }
        if (w instanceof TextViewWrapper && !type.equals("CustomView")) applyText((TextViewWrapper<?>) w, e);
        if (e.has("color")) w.setColor(Color.parseColor(e.getString("color")));
        w.setVisible(e.optBoolean("visible", true));
        w.setEnabled(e.optBoolean("enabled", true));
        if (e.has("image")) {
            android.graphics.Bitmap bmp;
            try (InputStream in = w.getObject().getContext().getAssets().open(e.getString("image"))) {
                bmp = BitmapFactory.decodeStream(in);
            }
            if (w instanceof ImageViewWrapper) ((ImageViewWrapper) w).setBitmap(bmp);
            else w.SetBackgroundImage(bmp);
        }
        if (w instanceof EditTextWrapper) {
            if (e.has("hint")) ((EditTextWrapper) w).setHint(e.getString("hint"));
            if (e.has("singleLine")) ((EditTextWrapper) w).setSingleLine(e.getBoolean("singleLine"));
            if (e.optBoolean("password", false)) ((EditTextWrapper) w).setPasswordMode(true);
        }
        return w;
    }

    private static void applyText(TextViewWrapper<?> t, JSONObject e) throws Exception {
        if (e.has("text")) t.setText(e.getString("text"));
        if (e.has("textSize")) t.setTextSize((float) e.getDouble("textSize"));
        if (e.has("textColor")) t.setTextColor(Color.parseColor(e.getString("textColor")));
        if (e.has("gravity")) t.setGravity(gravity(e.get("gravity")));
        if (e.has("typeface"))
            t.setTypeface(e.getString("typeface").equalsIgnoreCase("BOLD") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private static int gravity(Object g) throws Exception {
        if (g instanceof Number) return ((Number) g).intValue();
        int r = 0;
        for (String s : g.toString().split("[|+]"))
            r |= android.view.Gravity.class.getField(s.trim().toUpperCase(BA.cul)).getInt(null);
        return r;
    }

    private static Field field(Object target, String name) {
        if (target == null) return null;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("_" + name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** Puts the wrapper (or a wrapper of the field's type around the same view) into the field "_name". */
    @SuppressWarnings("rawtypes")
    private static void bind(Object target, String name, ViewWrapper<?> w) throws Exception {
        Field f = field(target, name);
        if (f == null) return;
        Class<?> t = f.getType();
        if (t.isInstance(w)) f.set(target, w);
        else if (AbsObjectWrapper.class.isAssignableFrom(t))
            f.set(target, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) t.getDeclaredConstructor().newInstance(), w.getObject()));
    }

    private static void runScript(BA ba, String lname, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map,
            ViewGroup root, float d) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(ba.packageName + ".designerscripts.LS_" + lname);
        } catch (ClassNotFoundException e) {
            return;
        }
        int w = root.getWidth(), h = root.getHeight();
        if (w == 0 || h == 0) {
            ActivityWrapper a = new ActivityWrapper();
            a.setObject((BALayout) root);
            w = a.getWidth() > 0 ? a.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
            h = a.getHeight() > 0 ? a.getHeight() : root.getResources().getDisplayMetrics().heightPixels;
        }
        LayoutBuilder.setAutoScale(w, h, d);
        try {
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, map, w, h, d);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        } finally {
            LayoutBuilder.resetAutoScale();
        }
    }

    /** instance._initialize(ba, module, eventName) then instance._designercreateview(base, lbl, props). */
    private static void createCustomView(BA ba, Object target, JSONObject e, PanelWrapper base) throws Exception {
        String name = e.getString("name").toLowerCase(BA.cul);
        String eventName = e.optString("eventName", name).toLowerCase(BA.cul);
        Class<?> cls = Class.forName(ba.packageName + "." + e.getString("class").toLowerCase(BA.cul));
        Field f = field(target, name);
        Object inst = f != null && cls.isInstance(f.get(target)) ? f.get(target) : cls.getDeclaredConstructor().newInstance();
        if (f != null && f.getType().isInstance(inst)) f.set(target, inst);
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        applyText(lbl, e);
        Map props = new Map();
        props.Initialize();
        props.Put("eventName", eventName);
        props.Put("ba", ba);
        try {
            find(cls, "_initialize").invoke(inst, ba, callback, eventName);
            find(cls, "_designercreateview").invoke(inst, base, lbl, props);
        } catch (InvocationTargetException x) {
            throw x.getCause() instanceof Exception ? (Exception) x.getCause() : x;
        }
    }

    private static Method find(Class<?> cls, String name) throws NoSuchMethodException {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name)) return m;
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }
}
