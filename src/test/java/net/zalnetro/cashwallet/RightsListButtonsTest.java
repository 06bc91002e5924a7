/*
 * Checks that a user's rights columns drive the buttons of an accounts list. A clerk is written
 * straight into the new file with only U1 and U4 set to 'True', with a Constants row tied to that
 * user and one CardA account so the list has a row. After logging in as clerk and opening the list
 * through btn106 and btn201, the account shows and only Delete is enabled.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Rights inside a list: View and Delete of the financial accounts (U1, U4) but not Edit/Add/Print (U2, U3, U5). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RightsListButtonsTest {
    @Test
    public void listButtonsFollowTheRights() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        // the user clerk, set straight into the data file; one account to list
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READWRITE);
        // Every other U column keeps its column default, which the disabled New, Edit and Print
        // buttons depend on.
        db.execSQL("INSERT INTO Users (UserName, PassWord, U1, U4) VALUES ('clerk', '9', 'True', 'True')");
        // The Constants row gets the largest Number in Users, which is the clerk row just
        // inserted.
        db.execSQL("INSERT INTO Constants (Number, UserName) VALUES ((SELECT MAX(Number) FROM Users), 'clerk')");
        db.execSQL("INSERT INTO CardA (Code, Name, SType) VALUES ('100001', 'Cash', 1)");
        // The database is closed before the login, so the app reads a file that already holds
        // these rows.
        db.close();
        AppSteps.logInAs(h, "clerk", "9");
        h.tap("btn106");
        h.tap("btn201");
        assertTrue(h.texts().contains("Cash"));
        assertFalse(h.view("btn_new").isEnabled());
        assertFalse(h.view("btn_edit").isEnabled());
        assertFalse(h.view("btn_print").isEnabled());
        assertTrue(h.view("btn_delete").isEnabled());
    }
}
