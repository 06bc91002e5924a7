package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Menu's share, Facebook (fb:// first, else the web page), web site and store page Intents. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MenuOutsideLinksTest {
    @Test
    public void startsEachOutsideIntentWithItsAddress() {
        Host h = AppSteps.ownerOfNewFile();
        h.tap("btn_share");
        Intent share = last(h);
        // Share wraps its send Intent in a chooser, and the text sent is the store page address.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.zalnetro.cashwallet", send.getStringExtra(Intent.EXTRA_TEXT));

        h.tap("btn_facebook");
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/Acme.Soft/", view(h));
        h.tap("btn_info");
        assertEquals("http://www.acme-soft.example/", view(h));
        h.tap("btn_menu");
        h.tap("img");
        assertEquals("market://details?id=net.zalnetro.cashwallet", view(h));

        // no app takes fb://, only a browser https: the sliding menu's Facebook Page opens the web page
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.View");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        // The filter takes VIEW on https in the default category, which an implicit Intent needs
        // in order to resolve.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        int before = h.outside.size();
        h.tap("btn_menu");
        h.pick("lview", "Facebook");
        // The list grows by exactly one, so the tap recorded only one Intent, the web address.
        assertEquals(before + 1, h.outside.size());
        assertEquals("https://www.facebook.com/Acme.Soft/", view(h));
    }

    private static Intent last(Host h) {
        return h.outside.get(h.outside.size() - 1);
    }

    /**
     * The action is checked before the data is returned, so every address assertion also checks
     * that the Intent is a VIEW.
     */
    private static String view(Host h) {
        assertEquals(Intent.ACTION_VIEW, last(h).getAction());
        return last(h).getDataString();
    }
}
