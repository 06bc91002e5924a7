// Replacement of the B4A JExcel wrapper (anywheresoftware.b4a.objects.WorkbookWrapper), on net.sourceforge.jexcelapi:jxl.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class WorkbookWrapper {
    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        public void Initialize(String dir, String fileName) throws IOException {
            setObject(Workbook.createWorkbook(new File(dir, fileName)));
        }

        public WritableSheetWrapper AddSheet(String name, int index) {
            WritableSheetWrapper s = new WritableSheetWrapper();
            s.setObject(getObject().createSheet(name, index));
            return s;
        }

        public void Write() throws IOException {
            getObject().write();
        }

        public void Close() throws IOException, WriteException {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        public void AddCell(WritableCell cell) throws WriteException {
            getObject().addCell(cell);
        }

        /** Width in characters. */
        public void SetColumnWidth(int column, int width) {
            getObject().setColumnView(column, width);
        }

        /** Height in points. */
        public void SetRowHeight(int row, float height) throws WriteException {
            getObject().setRowView(row, Math.round(height * 20));
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        public void InitializeText(int column, int row, String text) {
            setObject(new Label(column, row, text));
        }

        public void SetCellFormat(WritableCellFormatWrapper format) {
            getObject().setCellFormat(format.getObject());
        }
    }

    /** The constants are the jxl objects themselves, passed back into this wrapper's methods. */
    public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
        public final Object BORDER_ALL = Border.ALL, BORDER_BOTTOM = Border.BOTTOM;
        public final Object BORDER_STYLE_MEDIUM = BorderLineStyle.MEDIUM, BORDER_STYLE_THICK = BorderLineStyle.THICK;
        public final Object COLOR_BLACK = Colour.BLACK, COLOR_BLUE = Colour.BLUE, COLOR_GREEN = Colour.GREEN,
                COLOR_GREY_25_PERCENT = Colour.GREY_25_PERCENT;
        public final Object FONT_ARIAL = WritableFont.ARIAL;
        public final Object HALIGN_CENTRE = Alignment.CENTRE, VALIGN_CENTRE = VerticalAlignment.CENTRE;

        public void Initialize() {
            setObject(new WritableCellFormat());
        }

        public void Initialize2(Object fontName, int pointSize, boolean bold, boolean italic, boolean underline, Object color)
                throws WriteException {
            setObject(new WritableCellFormat(new WritableFont((WritableFont.FontName) fontName, pointSize,
                    bold ? WritableFont.BOLD : WritableFont.NO_BOLD, italic,
                    underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, (Colour) color)));
        }

        public void setBackgroundColor(Object color) throws WriteException {
            getObject().setBackground((Colour) color);
        }

        public void SetBorder(Object border, Object style, Object color) throws WriteException {
            getObject().setBorder((Border) border, (BorderLineStyle) style, (Colour) color);
        }

        public void setHorizontalAlignment(Object alignment) throws WriteException {
            getObject().setAlignment((Alignment) alignment);
        }

        public void setVertivalAlignment(Object alignment) throws WriteException {
            getObject().setVerticalAlignment((VerticalAlignment) alignment);
        }
    }
}
