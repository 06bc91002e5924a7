/*
 * Sizes a form with a bottom bar after scaling. The header row spans the width and panel2 is
 * pinned to the bottom edge. panel1 and its matching scrollview1 fill the space between head and
 * panel2. btn01 and btn02 split panel2's width.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmnew {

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

//element panel2
vw.get("panel2").vw.setTop((int) ((height * (1.0 * 100) / 100) - (vw.get("panel2").vw.getHeight())));

//element panel1
vw.get("panel1").vw.setTop(vw.get("head").vw.getHeight());
// With height 1280, head 100 and panel2 120, panel1 spans from 100 to 1160 and meets panel2's top.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("panel2").vw.getHeight())));

//element scrollview1
vw.get("scrollview1").vw.setWidth((vw.get("panel1").vw.getWidth()));
vw.get("scrollview1").vw.setHeight((vw.get("panel1").vw.getHeight()));

//element btn01
vw.get("btn01").vw.setWidth((int) (((vw.get("panel2").vw.getWidth()) / 2.0 - ((vw.get("btn01").vw.getLeft()) + (vw.get("btn01").vw.getLeft()) / 2.0))));

//element btn02
vw.get("btn02").vw.setWidth((int) (((vw.get("panel2").vw.getWidth()) / 2.0 - ((vw.get("btn01").vw.getLeft()) + (vw.get("btn01").vw.getLeft()) / 2.0))));
// Each button is half of panel2's width less one and a half left gaps, and btn02 starts one gap
// after btn01's right edge; with panel2 720 and btn01 left 10, each is 345 wide and btn02 sits at
// 365, ending 10 short of the edge.
vw.get("btn02").vw.setLeft(((vw.get("btn01").vw.getLeft()) + ((vw.get("btn01").vw.getWidth()) + (vw.get("btn01").vw.getLeft()))));

}
}
