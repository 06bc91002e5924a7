// Replacement of the intentid class library (b4a.example.intentid): written from this app's call sites.
package b4a.example;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import anywheresoftware.b4a.BA;

import java.io.File;

/** Real Intents: share a file or a text through the share sheet, open a web page, open the app's store page. */
public class intentid {
    private BA ba;

    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public String _share_file(String dir, String fileName) {
        // a file:// Uri is handed to the receiving app; the default VM policy would refuse it on API 24+
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent i = new Intent(Intent.ACTION_SEND).setType(mimeOf(fileName))
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, fileName)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(Intent.createChooser(i, fileName));
        return "";
    }

    public String _sharetext(String text) {
        start(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), ""));
        return "";
    }

    public String _open_website(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return "";
    }

    public String _openapp_googleplay(String packageName) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        return "";
    }

    private static String mimeOf(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(BA.cul);
        String m = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return m != null ? m : "*/*";
    }

    private void start(Intent i) {
        Context c = ba.uiContext();
        if (!(c instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }
}
