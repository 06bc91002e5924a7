/*
 * Sizes a form screen after scaling. The header row spans the width, and l_header sits 10 units in
 * under head. panel1 and its matching scrollview1 take the height below l_header. edtext1 shares
 * its row with lbl1, which is placed at edtext1's right edge.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard3 {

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

//element l_header
vw.get("l_header").vw.setLeft((int) ((10.0) * scale));
// l_header's top is head's height plus a 10-unit gap; with head 100 and scale 2 it lands at 120.
vw.get("l_header").vw.setTop((int) ((10.0) * scale + (vw.get("head").vw.getHeight())));
// The width leaves 10 units on each side, matching the left offset set above.
vw.get("l_header").vw.setWidth((int) ((width * (1.0 * 100) / 100) - ((20.0) * scale)));

//element panel1
vw.get("panel1").vw.setTop((int) ((vw.get("head").vw.getHeight()) + (vw.get("l_header").vw.getHeight()) + ((20.0) * scale)));
// panel1's top adds head, l_header and 20 units, and its height subtracts the same amounts, so its
// bottom lands on the screen's bottom edge.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("l_header").vw.getHeight()) - ((20.0) * scale)));

//element scrollview1
vw.get("scrollview1").vw.setWidth((vw.get("panel1").vw.getWidth()));
vw.get("scrollview1").vw.setHeight((vw.get("panel1").vw.getHeight()));

//element edtext1
vw.get("edtext1").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("lbl1").vw.getWidth()) + ((vw.get("edtext1").vw.getLeft()) * 2)))));

//element lbl1
vw.get("lbl1").vw.setLeft(((vw.get("edtext1").vw.getLeft()) + (vw.get("edtext1").vw.getWidth())));

//element edtext2
vw.get("edtext2").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("lbl2").vw.getWidth()) + ((vw.get("lbl2").vw.getLeft()) * 2)))));

}
}
