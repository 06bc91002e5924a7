/*
 * Runs the menu layout's designer script on plain Views, each 50 wide and 40 high, with head set
 * to 100 and footer to 80. The screen is 480x800 at scale 2. The test checks where the script puts
 * footer, panel1 and scrollview1.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

import net.zalnetro.cashwallet.designerscripts.LS_l_menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
    @Test
    public void menuPanelFillsTheSpaceBetweenHeaderAndFooter() {
        LinkedHashMap<String, ViewWrapperAndAnchor> vw = new LinkedHashMap<>();
        for (String n : new String[] {"head", "img_logo", "l_title", "head_line", "footer", "panel1", "label1", "scrollview1"}) {
            ViewWrapper<View> w = new ViewWrapper<>();
            w.setObject(new View(RuntimeEnvironment.getApplication()));
            w.setWidth(50);
            w.setHeight(40);
            vw.put(n, new ViewWrapperAndAnchor(w));
        }
        vw.get("head").vw.setHeight(100);
        vw.get("footer").vw.setHeight(80);
        // Worked from the asserts: footer top 720 = 800 - 80; panel1 top 104 = head's 100 + 4;
        // panel1 height 612 ends it at 716, leaving 4 above the footer.
        LS_l_menu.LS_general(vw, 480, 800, 2);
        assertEquals(612, vw.get("panel1").vw.getHeight());
        assertEquals(104, vw.get("panel1").vw.getTop());
        assertEquals(720, vw.get("footer").vw.getTop());
        // the scroll view's bottom lines up with panel1's height
        assertEquals(612, vw.get("scrollview1").vw.getTop() + vw.get("scrollview1").vw.getHeight());
    }
}
