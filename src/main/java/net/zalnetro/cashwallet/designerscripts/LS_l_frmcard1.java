/*
 * Sizes a form screen after scaling. The header parts span the full width. panel1 and scrollview1
 * fill the height under head. edtext1 is narrowed so that lbl1 fits to its right, and lbl1 is then
 * moved to edtext1's right edge.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard1 {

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
// panel1 starts at head's bottom and takes the rest of the screen height; with height 1280 and
// head 100 it is 1180.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight())));

//element scrollview1
vw.get("scrollview1").vw.setWidth((vw.get("panel1").vw.getWidth()));
// scrollview1 copies panel1's size, so it must come after panel1 is set.
vw.get("scrollview1").vw.setHeight((vw.get("panel1").vw.getHeight()));

//element edtext1
vw.get("edtext1").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("lbl1").vw.getWidth()) + ((vw.get("edtext1").vw.getLeft()) * 2)))));

//element lbl1
vw.get("lbl1").vw.setLeft(((vw.get("edtext1").vw.getLeft()) + (vw.get("edtext1").vw.getWidth())));

//element edtext2
vw.get("edtext2").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("lbl2").vw.getWidth()) + ((vw.get("lbl2").vw.getLeft()) * 2)))));

}
}
