/*
 * Sizes a screen with a search row after scaling. The header and search rows span the width, and
 * ssearch is placed after btn_price. panel1 fills the height under head and search.
 */
package net.zalnetro.cashwallet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_table2 {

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

//element search
vw.get("search").vw.setWidth((int) ((width * (1.0 * 100) / 100)));

//element search_line
vw.get("search_line").vw.setWidth((int) ((width * (1.0 * 100) / 100)));

//element ssearch
vw.get("ssearch").vw.setWidth((int) (((width * (1.0 * 100) / 100) - vw.get("btn_price").vw.getWidth() - (20.0) * scale)));
// ssearch starts 10 units past btn_price's width and loses that width plus 20 units; with width
// 720, btn_price 100 and scale 2 it runs from 120 to 700.
vw.get("ssearch").vw.setLeft((int) ((vw.get("btn_price").vw.getWidth()) + (10.0) * scale));

//element panel1
vw.get("panel1").vw.setTop((int) ((vw.get("head").vw.getHeight()) + (vw.get("search").vw.getHeight())));
vw.get("panel1").vw.setHeight((int) ((height * (1.0 * 100) / 100) - (vw.get("head").vw.getHeight()) - (vw.get("search").vw.getHeight())));

}
}
