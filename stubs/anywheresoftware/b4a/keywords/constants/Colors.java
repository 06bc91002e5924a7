// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords.constants): written from this app's call sites.
package anywheresoftware.b4a.keywords.constants;

/** ARGB color ints. */
public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Gray = 0xFF888888, DarkGray = 0xFF444444,
            LightGray = 0xFFCCCCCC, Red = 0xFFFF0000, Blue = 0xFF0000FF, Cyan = 0xFF00FFFF, Yellow = 0xFFFFFF00,
            Transparent = 0;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }

    public static int RGB(int red, int green, int blue) {
        return ARGB(255, red, green, blue);
    }
}
