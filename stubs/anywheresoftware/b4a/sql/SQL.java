// Replacement of the B4A SQL library (anywheresoftware.b4a.sql) on android.database.sqlite: written from this app's call sites.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** A SQLite database file. */
public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public void ExecNonQuery(String sql) {
        db.execSQL(sql);
    }

    /** args: the values bound to the ? placeholders, in order. */
    public void ExecNonQuery2(String sql, List args) {
        Object[] a = new Object[args.getSize()];
        for (int i = 0; i < a.length; i++) a[i] = args.Get(i);
        db.execSQL(sql, a);
    }

    public Cursor ExecQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public Cursor ExecQuery2(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    /** The rows of a query; Position selects the current row. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public void setPosition(int row) {
            // A row outside the cursor throws here, whereas Android's Cursor.moveToPosition only
            // returns false and leaves the cursor before the first row or after the last.
            if (!getObject().moveToPosition(row)) throw new IllegalArgumentException("Row " + row + " out of range");
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        public double GetDouble(String column) {
            return getObject().getDouble(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
