// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** EditText with the TextChanged(old, new), EnterPressed and FocusChanged(hasFocus) events. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    public static final int INPUT_TYPE_DECIMAL_NUMBERS =
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.uiContext()));
        innerInitialize(ba, eventName);
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (this.eventName.isEmpty()) return;
        EditText e = getObject();
        if (ba.subExists(this.eventName + "_textchanged")) e.addTextChangedListener(new TextWatcher() {
            private String old = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!old.equals(s.toString())) raise("textchanged", old, s.toString()); // not for a re-set of the same text
            }
        });
        if (ba.subExists(this.eventName + "_enterpressed")) e.setOnEditorActionListener((v, actionId, ev) -> {
            raise("enterpressed");
            return false;
        });
        if (ba.subExists(this.eventName + "_focuschanged")) e.setOnFocusChangeListener((v, has) -> raise("focuschanged", has));
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public int getHintColor() {
        return getObject().getCurrentHintTextColor();
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    public void setSelectionStart(int pos) {
        getObject().setSelection(pos);
    }

    public void SelectAll() {
        getObject().selectAll();
    }

    public void setForceDoneButton(boolean done) {
        getObject().setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }

    public void setPasswordMode(boolean on) {
        getObject().setTransformationMethod(on ? PasswordTransformationMethod.getInstance() : null);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }

    public void setWrap(boolean wrap) {
        getObject().setHorizontallyScrolling(!wrap);
    }
}
