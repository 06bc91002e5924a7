/*
 * Lays out a screen at run time. First the whole view map is scaled. Then the header row is
 * stretched to full width and the logo is pinned to the right edge. panel1 is fitted under head
 * with 5-unit margins. addr1 and vs1 are then placed inside panel1, with vs1 taking the height
 * left under addr1.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmrep1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(vw);

//element head
vw.get("head").vw.setWidth((int) ((width * (1.0 * 100) / 100)));

//element img_logo
vw.get("img_logo").vw.setLeft((int) (((width * (1.0 * 100) / 100)) - vw.get("img_logo").vw.getWidth()));

//element l_title
vw.get("l_title").vw.setWidth((int) (((width * (1.0 * 100) / 100) - vw.get("img_logo").vw.getWidth() - (5.0) * scale)));

//element head_line
vw.get("head_line").vw.setWidth((int) ((width * (1.0 * 100) / 100)));

//element panel1
vw.get("panel1").vw.setLeft((int) (5.0 * scale));
vw.get("panel1").vw.setTop((int) ((vw.get("head").vw.getHeight()) + (5.0 * scale)));
vw.get("panel1").vw.setWidth((int) ((width * (1.0 * 100) / 100) - (10.0 * scale)));
// Example: height 1280, head 100 and scale 2 give 1280 - 100 - 20 = 1160, leaving a 10-pixel gap
// above and below.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (10.0 * scale)));

//element addr1
vw.get("addr1").vw.setTop((int) (5.0 * scale));
vw.get("addr1").vw.setLeft((int) (5.0 * scale));
vw.get("addr1").vw.setWidth((int) ((vw.get("panel1").vw.getWidth()) - (10.0 * scale)));

//element vs1
vw.get("vs1").vw.setWidth(vw.get("panel1").vw.getWidth());
// These lines read panel1 and addr1 after they were set above, so the order of the blocks matters.
vw.get("vs1").vw.setTop((int) ((vw.get("addr1").vw.getHeight()) + (10.0 * scale)));
// vs1's top plus this height equals panel1's height, so vs1 ends exactly at panel1's bottom.
vw.get("vs1").vw.setHeight((int) ((vw.get("panel1").vw.getHeight()) - (vw.get("addr1").vw.getHeight()) - (10.0 * scale)));

}
}
