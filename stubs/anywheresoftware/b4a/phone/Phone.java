// Replacement of the B4A Phone library (anywheresoftware.b4a.phone.Phone): written from this app's call sites.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Phone {
    /**
     * Starts the system chooser for a file of a MIME type; the picked content is copied to a local file
     * (cache dir/ContentChooser) and raised as event_result(success, dir, filename).
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        public void Show(BA ba, String mimeType, String title) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult((resultCode, intent) -> {
                String dir = "", name = "";
                boolean ok = false;
                if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                    try {
                        // Unlike B4A's ContentChooser, which hands back Dir "ContentDir" and the
                        // content Uri as FileName, this stub copies the picked data into the cache
                        // folder and passes that folder and the copy's file name, so a later pick
                        // whose Uri has the same last segment overwrites the earlier copy.
                        File f = copyToLocal(ba.context, intent.getData());
                        dir = f.getParent();
                        name = f.getName();
                        ok = true;
                    } catch (Exception e) {
                        ba.setLastException(e);
                    }
                }
                ba.raiseEvent2(this, true, eventName + "_result", false, ok, dir, name);
            }, Intent.createChooser(pick, title));
        }

        private static File copyToLocal(Context c, Uri uri) throws Exception {
            String seg = uri.getLastPathSegment();
            String name = seg == null ? "" : seg.substring(Math.max(seg.lastIndexOf('/'), seg.lastIndexOf(':')) + 1);
            File dir = new File(c.getCacheDir(), "ContentChooser");
            dir.mkdirs();
            File f = new File(dir, name.isEmpty() ? "content" : name);
            try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
                if (in == null) throw new java.io.FileNotFoundException(uri.toString());
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return f;
        }
    }
}
