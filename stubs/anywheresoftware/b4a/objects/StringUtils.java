// Replacement of the B4A StringUtils library (anywheresoftware.b4a.objects.StringUtils): written from this app's call sites.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StringUtils {
    /** Writes a UTF-8 CSV file: the header row, then each row (String[] / Object[] / java.util.List) of table. */
    public void SaveCSV2(String dir, String fileName, char separator, List table, List headers) throws IOException {
        try (Writer w = new OutputStreamWriter(Files.newOutputStream(new File(dir, fileName).toPath()), StandardCharsets.UTF_8)) {
            writeRow(w, separator, headers.getObject());
            for (Object row : (java.util.List<?>) table.getObject()) writeRow(w, separator, row);
        }
    }

    private static void writeRow(Writer w, char sep, Object row) throws IOException {
        java.util.List<?> cells = row instanceof Object[] ? java.util.Arrays.asList((Object[]) row) : (java.util.List<?>) row;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            if (i > 0) sb.append(sep);
            String s = String.valueOf(cells.get(i));
            if (s.indexOf(sep) >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0)
                s = '"' + s.replace("\"", "\"\"") + '"';
            sb.append(s);
        }
        w.write(sb.append("\r\n").toString());
    }
}
