/*
 * Sizes a screen with a footer after scaling. The header row spans the width and footer is pinned
 * to the bottom. panel1 fills the space between head and footer with 2-unit margins. label1 and
 * scrollview1 stack inside panel1.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_menu {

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

//element footer
vw.get("footer").vw.setTop((int) ((height * (1.0 * 100) / 100) - (vw.get("footer").vw.getHeight())));

//element panel1
vw.get("panel1").vw.setLeft((int) ((2.0) * scale));
vw.get("panel1").vw.setTop((int) ((vw.get("head").vw.getHeight()) + (2.0) * scale));
vw.get("panel1").vw.setWidth((int) ((width * (1.0 * 100) / 100) - ((4.0) * scale)));
// panel1's height subtracts head, footer and 4 units for the 2-unit gaps above and below; with
// height 1280, head 100, footer 80 and scale 2 it is 1092.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("footer").vw.getHeight()) - ((4.0) * scale)));

//element label1
vw.get("label1").vw.setTop((int) ((2.0) * scale));
vw.get("label1").vw.setLeft((int) ((2.0) * scale));
vw.get("label1").vw.setWidth((int) ((vw.get("panel1").vw.getWidth()) - ((4.0) * scale)));

//element scrollview1
vw.get("scrollview1").vw.setWidth((vw.get("panel1").vw.getWidth()));
vw.get("scrollview1").vw.setTop((int) ((vw.get("label1").vw.getHeight()) + (2.0) * scale));
// scrollview1 starts 2 units below label1's height and takes the rest of panel1's height, reading
// label1 and panel1 after both were set above.
vw.get("scrollview1").vw.setHeight((int) ((vw.get("panel1").vw.getHeight()) - (vw.get("label1").vw.getHeight()) - (2.0) * scale));

}
}
