// Replacement of the BetterDialogs library (flm.b4a.betterdialogs): written from this app's call sites.
package flm.b4a.betterdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

/** A modal dialog with a title bar and a custom body view; closed by CloseDialog(result) or Back. */
public class BetterDialogs {
    public boolean CanceledOnTouchOutside = true;
    private AlertDialog dialog;
    private int result;

    public int CustomDialog(CustomDlgParams params, String eventName, BA ba) {
        Context c = ba.uiContext();
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(c);
        title.setText(params.title);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.titleHeight));
        View body = params.body;
        if (body.getParent() != null) ((ViewGroup) body.getParent()).removeView(body);
        content.addView(body, new LinearLayout.LayoutParams(params.bodyWidth, params.bodyHeight));
        result = DialogResponse.CANCEL;
        dialog = new AlertDialog.Builder(c).setView(content).create();
        dialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        Msgbox.showModal(dialog);
        dialog = null;
        return result;
    }

    public void CloseDialog(int result) {
        this.result = result;
        if (dialog != null) dialog.dismiss();
    }

    public static class CustomDlgParams {
        String title = "";
        View body;
        int titleHeight = ViewGroup.LayoutParams.WRAP_CONTENT, bodyWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                bodyHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public void Initialize() {
            title = "";
            body = null;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleHeight(int height) {
            titleHeight = height;
        }

        public void setDialogBody(View body) {
            this.body = body;
        }

        public void setBodyWidth(int width) {
            bodyWidth = width;
        }

        public void setBodyHeight(int height) {
            bodyHeight = height;
        }
    }
}
