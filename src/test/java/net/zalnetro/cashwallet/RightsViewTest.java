/*
 * Writes a clerk into the new file with every right at its column default except U163. After
 * logging in as clerk, the test checks that btn201 to btn204 are disabled on the Menu while
 * btn205, the statement button the statement tests use, stays enabled.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Rights: a user without the View rights 1/11/145/141 finds btn201-btn204 disabled in the Menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RightsViewTest {
    @Test
    public void buttonsWithoutViewRightAreDisabled() {
        Host h = AppSteps.startInEnglish();
        AppSteps.newDataFile(h, "Shop A", "shopa", "admin", "123");
        // the user clerk, set straight into the data file: every right off (column defaults) but the statements (U163)
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/shopa.db", null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO Users (UserName, PassWord, U163) VALUES ('clerk', '9', 'True')");
        db.execSQL("INSERT INTO Constants (Number, UserName) VALUES ((SELECT MAX(Number) FROM Users), 'clerk')");
        db.close();
        AppSteps.logInAs(h, "clerk", "9");
        // The user line proves the login went through as clerk before any button is checked.
        assertTrue(h.texts().contains("User : clerk"));
        h.tap("btn106");
        // The button name is the assertion message, so a failure names the button that was
        // enabled.
        for (String b : new String[] {"btn201", "btn202", "btn203", "btn204"}) assertFalse(b, h.view(b).isEnabled());
        assertTrue(h.view("btn205").isEnabled());
    }
}
