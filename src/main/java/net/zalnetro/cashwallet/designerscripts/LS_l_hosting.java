/*
 * Sizes a screen after scaling. The header row spans the width and panel2 is pinned to the bottom,
 * with panel1 filling the space between head and panel2. hostname, databasename, username and
 * password are each narrowed by their own left offset on both sides. btn01 and btn02 split
 * panel2's width, and option1, option2 and btn03 are centered at 80 percent of the width.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_hosting {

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
// panel1's height leaves room for both head and panel2, so its bottom meets the top of panel2 set
// just above.
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("panel2").vw.getHeight())));

//element hostname
vw.get("hostname").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("hostname").vw.getLeft()) * 2))));

//element databasename
vw.get("databasename").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("databasename").vw.getLeft()) * 2))));

//element username
vw.get("username").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("username").vw.getLeft()) * 2))));

//element password
vw.get("password").vw.setWidth((int) (((width * (1.0 * 100) / 100) - ((vw.get("password").vw.getLeft()) * 2))));

//element btn01
vw.get("btn01").vw.setWidth((int) (((vw.get("panel2").vw.getWidth()) / 2.0 - ((vw.get("btn01").vw.getLeft()) + (vw.get("btn01").vw.getLeft()) / 2.0))));

//element btn02
vw.get("btn02").vw.setWidth((int) (((vw.get("panel2").vw.getWidth()) / 2.0 - ((vw.get("btn01").vw.getLeft()) + (vw.get("btn01").vw.getLeft()) / 2.0))));
// btn02 reuses btn01's width formula and starts one btn01-left gap past btn01's right edge, so the
// gaps stay equal.
vw.get("btn02").vw.setLeft(((vw.get("btn01").vw.getLeft()) + ((vw.get("btn01").vw.getWidth()) + (vw.get("btn01").vw.getLeft()))));

//element option1
vw.get("option1").vw.setWidth((int) ((80 * (1.0 * width) / 100)));

//element option2
vw.get("option2").vw.setWidth((int) ((80 * (1.0 * width) / 100)));
// A 10 percent left plus an 80 percent width centers the view: on a 720-wide screen that gives
// left 72 and width 576, ending at 648.
vw.get("option1").vw.setLeft((int) ((10 * (1.0 * width) / 100)));
vw.get("option2").vw.setLeft((int) ((10 * (1.0 * width) / 100)));

//element btn03
vw.get("btn03").vw.setWidth((int) ((80 * (1.0 * width) / 100)));
// btn03 follows the same 10 and 80 percent rule as option1 and option2, so the three line up.
vw.get("btn03").vw.setLeft((int) ((10 * (1.0 * width) / 100)));

}
}
