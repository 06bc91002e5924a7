/*
 * Checks the hosting form's connection test and what Files does when the saved server does not
 * answer. The form is first tested with the database name left out, then with it filled in against
 * a live server on the local host. Finally the settings are saved with a closed port, so that the
 * login button reports the failure and the app stays on Files.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Connection checks: missing settings, a host where no server answers, and MariaDB that answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HostingVerifyConnectionTest {
    @Test
    public void missingSettingsAndASilentHostAreReported() throws Exception {
        Host h = AppSteps.startInEnglish();
        h.tap("btn07");
        h.type("hostname", "127.0.0.1");
        h.type("username", "root");
        h.tap("btn03");
        // With the database name blank, the check stops with an error dialog instead of
        // connecting.
        assertTrue(h.texts().containsAll(java.util.List.of("Connection Error", "Server Information Is Not Available")));
        h.answer("OK");

        h.type("databasename", "test");
        h.tap("btn03");
        assertEquals("Server Connection Succeeded", ShadowToast.getTextOfLatestToast());

        // The host field carries the port after a colon, so the saved host points at port 1 where
        // nothing listens.
        h.type("hostname", "127.0.0.1:1"); // a closed port: no server answers
        h.tap("btn01");
        h.tap("btn02");
        h.tap("btn08");
        assertEquals("Server Contact Is Unavailable", ShadowToast.getTextOfLatestToast());
        // No dialog opens, so the unreachable server is reported by the toast alone, before any
        // password is asked.
        assertNull(h.dialog());
        assertEquals(files.class, h.top().getClass());
    }
}
