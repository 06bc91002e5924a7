/*
 * Chains the Files-screen steps the job tests repeat on a Host: start and switch to English,
 * create a data file, then log in. Each step expects the screen the previous one left, so they
 * must run in that order. ownerOfNewFile runs all three, so a test begins on the Menu of a fresh
 * shopa.
 */
package net.zalnetro.cashwallet;

/** Steps the job tests share, taken as a user would through the Files screen. */
final class AppSteps {
    /**
     * Holds only static steps and is never instantiated.
     */
    private AppSteps() {
    }

    /** Starts the program and switches it to English. */
    static Host startInEnglish() {
        Host h = Host.start(System.out);
        h.tap("btn_lang");
        return h;
    }

    /** Files btn02: creates a data file with its owner user; back on Files it is the selected one. */
    static void newDataFile(Host h, String name, String file, String user, String password) {
        h.tap("btn02");
        h.type("sname.edtext", name);
        h.type("sfile.edtext", file);
        h.type("suser.edtext", user);
        h.type("spass.edtext", password);
        h.tap("btn01");
    }

    /** Files btn01 on the selected data file: the LogIn dialog, first user, the given password. */
    static void logIn(Host h, String password) {
        h.tap("btn01");
        h.type("txtpassword.edtext", password);
        // "btn_positve" is written as the dialog's field is named; view() looks it up as
        // "_btn_positve".
        h.tap("passdialog.btn_positve");
    }

    /** Files btn01 on the selected data file: the LogIn dialog with the given user and password. */
    static void logInAs(Host h, String user, String password) {
        h.tap("btn01");
        // Unlike logIn, which leaves the user spinner on its first entry (the owner created with
        // the file), this picks the user by the text shown in the spinner.
        h.pick("txtusername.edspinner", user);
        h.type("txtpassword.edtext", password);
        h.tap("passdialog.btn_positve");
    }

    /** A new data file "Shop A" / shopa with owner admin / 123, logged in: the Menu is on screen. */
    static Host ownerOfNewFile() {
        Host h = startInEnglish();
        newDataFile(h, "Shop A", "shopa", "admin", "123");
        logIn(h, "123");
        return h;
    }
}
