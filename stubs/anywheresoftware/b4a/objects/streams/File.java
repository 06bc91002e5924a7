// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.streams): written from this app's call sites.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. The dir "AssetsDir" (getDirAssets) means the APK assets (read-only, through the AssetManager);
 * the dir "ContentDir" means the file name is a content:// URI (read through the ContentResolver).
 */
public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    /** Opens a file for reading from a folder, the assets or a content URI. */
    public static InputStream openInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(fileName);
        if (CONTENT.equals(dir)) {
            InputStream in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
            if (in == null) throw new FileNotFoundException(fileName);
            return in;
        }
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = openInput(dirSource, fileSource);
                OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
