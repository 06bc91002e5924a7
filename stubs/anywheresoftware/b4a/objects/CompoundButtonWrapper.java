// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/** Check boxes and toggle buttons: Checked and the CheckedChange(checked) event. */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (!this.eventName.isEmpty() && ba.subExists(this.eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> raise("checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean c) {
        getObject().setChecked(c);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            setObject(new CheckBox(ba.uiContext()));
            innerInitialize(ba, eventName);
        }
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        public void Initialize(BA ba, String eventName) {
            setObject(new ToggleButton(ba.uiContext()));
            innerInitialize(ba, eventName);
        }

        public void setTextOn(CharSequence t) {
            getObject().setTextOn(t);
            getObject().setChecked(getObject().isChecked());
        }

        public void setTextOff(CharSequence t) {
            getObject().setTextOff(t);
            getObject().setChecked(getObject().isChecked());
        }
    }
}
