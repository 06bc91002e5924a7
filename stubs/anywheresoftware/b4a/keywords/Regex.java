// Replacement of the B4A core runtime (anywheresoftware.b4a.keywords): written from this app's call sites.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** The object behind Common.Regex. */
public class Regex {
    public String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
