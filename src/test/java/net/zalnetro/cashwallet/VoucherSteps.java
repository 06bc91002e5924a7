/*
 * Steps shared by the voucher tests. The ownerWithAccounts method creates the accounts through the
 * app's cards. The save and pick methods fill an open voucher card. The count and balances methods
 * read shopa.db read-only after the app has written to it. Each step ends where the next one
 * expects: card returns to the Menu, and save leaves the voucher card open, so the tests can tap
 * New again right away.
 */
package net.zalnetro.cashwallet;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** Steps the voucher tests share: accounts made through the app's own cards, vouchers typed into the cards. */
final class VoucherSteps {
    private VoucherSteps() {
    }

    /** Owner of "Shop A" with currency USD, financial account Bank (100001) and sub account Rent (200001): Menu. */
    static Host ownerWithAccounts() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn106");
        // The currency card's field is "money", and the two account cards use "sname".
        card(h, "btn203", "money", "USD");
        card(h, "btn201", "sname", "Bank");
        card(h, "btn202", "sname", "Rent");
        h.back();
        return h;
    }

    /** A list of the services group, New, one field typed, Save, back to Menu. */
    static void card(Host h, String list, String field, String text) {
        // Two backs after Save leave the card and then its list.
        h.tap(list);
        h.tap("btn_new");
        h.type(field + ".edtext", text);
        h.tap("btn_save");
        h.back();
        h.back();
    }

    /** In an open voucher card: picks both accounts in their search windows and types the amount, then Save. */
    static void save(Host h, String first, String second, String amount) {
        pick(h, "name1", first);
        pick(h, "name2", second);
        h.type("payment.edtext", amount);
        h.tap("btn_save");
    }

    /**
     * Taps the field's search button, then the row showing the account's text.
     */
    static void pick(Host h, String field, String account) {
        h.tap(field + ".btn_image");
        h.tap(account);
    }

    /** Rows of a query on the data file. */
    static int count(String sql) {
        // This returns the number of rows the query yields, not a COUNT value, so callers select
        // the rows they want counted.
        try (SQLiteDatabase d = open(); Cursor c = d.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    /**
     * Opens the file read-only on each call; the try blocks of the callers close it.
     */
    private static SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(new File(main._dblocation, "shopa.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Maden, Daen and Rased of the CardA row named name, as the app wrote them. */
    static double[] balances(String name) {
        // Amounts come back as doubles, so tests compare them within a tolerance. For example,
        // Bank reads {60, 0, 60} after a deposit of 60.
        try (SQLiteDatabase d = open(); Cursor c = d.rawQuery("Select Maden, Daen, Rased From CardA Where Name = ?", new String[] {name})) {
            c.moveToFirst();
            return new double[] {c.getDouble(0), c.getDouble(1), c.getDouble(2)};
        }
    }
}
