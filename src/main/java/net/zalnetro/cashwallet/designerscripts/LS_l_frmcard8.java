/*
 * Sizes a two-column screen after scaling. The header row spans the width, and panel1 and panel2
 * both get the height below head. The width is split 25 to 75 between them, and userlist fills
 * panel1 less 4 units.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard8 {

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
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight())));

//element panel2
vw.get("panel2").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight())));
// Widths are percentages of the screen width: on a 720-wide screen panel1 gets 180 and panel2 gets
// 540.
vw.get("panel1").vw.setWidth((int) ((25 * (1.0 * width) / 100)));
vw.get("panel2").vw.setWidth((int) ((75 * (1.0 * width) / 100)));

//element userlist
vw.get("userlist").vw.setWidth((int) ((vw.get("panel1").vw.getWidth()) - ((4.0) * scale)));
// This reads panel1's size after it was set above, so these lines must stay after panel1's block.
vw.get("userlist").vw.setHeight((int) ((vw.get("panel1").vw.getHeight()) - ((4.0) * scale)));

}
}
