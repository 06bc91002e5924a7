/*
 * Sizes a card screen after scaling every view. The header row spans the full width and panel1 is
 * placed directly under head. panel2 gets the height left after panel1 and head.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard7 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// This must run before the explicit layout, so that the heights of head and panel1 read below are
// the scaled ones.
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
vw.get("panel1").vw.setTop(vw.get("head").vw.getHeight());

//element panel2
vw.get("panel2").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("panel1").vw.getHeight()) - (vw.get("head").vw.getHeight())));

}
}
