/*
 * Sizes a screen after scaling the whole view map. The header parts and panel1 span the full
 * width. label1, label2 and database_list are each narrowed by label1's left offset on both sides.
 * panel2 fills the height below head and panel1, and scrollview1 copies panel2's size.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_files {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// Scaling runs before the explicit sizes below, so the heights and offsets they read are already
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
vw.get("panel1").vw.setWidth((int) ((width * (1.0 * 100) / 100)));

//element label1
vw.get("label1").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("label1").vw.getLeft()) * 2))));

//element label2
vw.get("label2").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("label1").vw.getLeft()) * 2))));

//element database_list
vw.get("database_list").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("label1").vw.getLeft()) * 2))));

//element panel2
vw.get("panel2").vw.setWidth((int) ((width * (1.0 * 100) / 100)));
// Example: with height 1280, head 100 and panel1 200, panel2 starts at 300 and is 980 tall, so it
// reaches the bottom edge.
vw.get("panel2").vw.setTop((int) ((vw.get("head").vw.getHeight()) + (vw.get("panel1").vw.getHeight())));
vw.get("panel2").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("panel1").vw.getHeight())));

//element scrollview1
vw.get("scrollview1").vw.setWidth((vw.get("panel2").vw.getWidth()));
// scrollview1 copies panel2's size, so it must follow panel2's block.
vw.get("scrollview1").vw.setHeight((vw.get("panel2").vw.getHeight()));

}
}
