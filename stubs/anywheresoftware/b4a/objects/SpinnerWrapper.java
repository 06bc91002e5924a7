// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

/** Spinner of strings; a selection made by the user raises ItemClick(position, value). */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private final ArrayList<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int textColor = 0xFF000000, dropColor = 0xFF000000, dropBack = 0xFFFFFFFF;
    private float textSize = 16;
    private int known; // selection that was set in code (not reported as a click)

    public void Initialize(BA ba, String eventName) {
        Spinner sp = new Spinner(ba.uiContext(), Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<String>(sp.getContext(), android.R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return style((TextView) super.getView(position, convertView, parent), textColor, 0);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return style((TextView) super.getDropDownView(position, convertView, parent), dropColor, dropBack);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
        setObject(sp);
        innerInitialize(ba, eventName);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == known) return;
                known = position;
                if (!SpinnerWrapper.this.eventName.isEmpty()) raise("itemclick", position, items.get(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private TextView style(TextView t, int color, int back) {
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (back != 0) t.setBackgroundColor(back);
        return t;
    }

    public void Add(String item) {
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public void AddAll(List list) {
        for (int i = 0; i < list.getSize(); i++) items.add(String.valueOf(list.Get(i)));
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        known = 0;
        adapter.notifyDataSetChanged();
    }

    public void RemoveAt(int index) {
        items.remove(index);
        adapter.notifyDataSetChanged();
    }

    public String GetItem(int index) {
        return items.get(index);
    }

    public int IndexOf(String value) {
        return items.indexOf(value);
    }

    public int getSize() {
        return items.size();
    }

    public int getSelectedIndex() {
        return items.isEmpty() ? -1 : getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        known = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : items.get(i);
    }

    public String getPrompt() {
        CharSequence p = getObject().getPrompt();
        return p == null ? "" : p.toString();
    }

    public void setPrompt(CharSequence prompt) {
        getObject().setPrompt(prompt);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        adapter.notifyDataSetChanged();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        dropColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        dropBack = color;
        getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
    }
}
