// Replacement of the StringFunctions class library (adr.stringfunctions): written from this app's call sites
// (its members keep the names the app calls: _vvv7 = Len, _vvvv5 = Mid, _vvvvvvv6 = Val).
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class stringfunctions {
    private static final Pattern NUMBER = Pattern.compile("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    public String _initialize(BA ba) {
        return "";
    }

    /** Len: number of characters. */
    public double _vvv7(String text) {
        return text.length();
    }

    /** Mid: length characters from the 1-based start (clipped to the text). */
    public String _vvvv5(String text, int start, int length) {
        int from = Math.max(0, Math.min(text.length(), start - 1));
        return text.substring(from, Math.min(text.length(), from + Math.max(0, length)));
    }

    /** Val: the number at the start of the text; 0 when there is none. */
    public double _vvvvvvv6(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group().trim()) : 0;
    }
}
