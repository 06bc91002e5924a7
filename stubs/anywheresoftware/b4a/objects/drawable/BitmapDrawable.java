// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.drawable): written from this app's call sites.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A drawable showing a bitmap. */
public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
    public void Initialize(Bitmap bmp) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bmp));
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
