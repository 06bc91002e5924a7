/*
 * Sizes a card screen after scaling. The header row spans the width, and panel1 starts under head,
 * stopping short by panel2's height. panel3 spans the width less 2-unit side margins, and panel4
 * is inset 5 units within panel3's size. edtext1 and edtext2 are each sized from a third of
 * panel1's width.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard4 {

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
vw.get("panel1").vw.setTop(vw.get("head").vw.getHeight());
// panel2 is not resized here, so its scaled height is used as it stands; head 100 and panel2 150
// on height 1280 give 1030.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("panel2").vw.getHeight())));

//element panel3
vw.get("panel3").vw.setWidth((int) ((width * (1.0 * 100) / 100) - ((4.0) * scale)));
vw.get("panel3").vw.setLeft((int) ((2.0) * scale));

//element panel4
vw.get("panel4").vw.setHeight((int) ((vw.get("panel3").vw.getHeight()) - ((10.0) * scale)));
// panel4 is 10 units smaller than panel3 in each direction, and the 5-unit left and top set below
// split that gap evenly.
vw.get("panel4").vw.setWidth((int) ((vw.get("panel3").vw.getWidth()) - ((10.0) * scale)));
vw.get("panel4").vw.setLeft((int) ((5.0) * scale));
vw.get("panel4").vw.setTop((int) ((5.0) * scale));

//element edtext1
vw.get("edtext1").vw.setWidth((int) (((vw.get("panel1").vw.getWidth()) / 3.0 - ((vw.get("edtext1").vw.getLeft()) * 2) - (vw.get("lbl1").vw.getWidth()))));

//element edtext2
vw.get("edtext2").vw.setWidth((int) (((vw.get("panel1").vw.getWidth()) / 3.0 - ((vw.get("lbl2").vw.getLeft()) * 2) - (vw.get("lbl2").vw.getWidth()))));

}
}
