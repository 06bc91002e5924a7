// Replacement of the B4A core runtime (anywheresoftware.b4a.objects): written from this app's call sites.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/** ListView of single-line and two-lines-and-bitmap items, drawn from the two template layouts. */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<>(); // {layout, text1, text2, bitmap, value}
    private SingleLineLayout single;
    private TwoLinesAndBitmapLayout twoLines;
    private BaseAdapter adapter;

    /** Template of the single-line items. */
    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        public Drawable Background;
        int itemHeight = Common.DipToCurrent(50);

        SingleLineLayout(Context c) {
            Label.setObject(new TextView(c));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5), 0, -1, itemHeight));
            Label.setTextSize(18);
            Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
        }

        public void setItemHeight(int h) {
            itemHeight = h;
        }
    }

    /** Template of the two-lines-and-bitmap items. */
    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
        public ImageViewWrapper ImageView = new ImageViewWrapper();
        public Drawable Background;
        int itemHeight = Common.DipToCurrent(60);

        TwoLinesAndBitmapLayout(Context c) {
            int d = Common.DipToCurrent(1);
            Label.setObject(new TextView(c));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams(60 * d, 5 * d, -1, 30 * d));
            Label.setTextSize(18);
            SecondLabel.setObject(new TextView(c));
            SecondLabel.getObject().setLayoutParams(new BALayout.LayoutParams(60 * d, 35 * d, -1, 20 * d));
            SecondLabel.setTextSize(14);
            ImageView.setObject(new ImageView(c));
            ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(5 * d, 5 * d, 50 * d, 50 * d));
            ImageView.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        }

        public void setItemHeight(int h) {
            itemHeight = h;
        }
    }

    public void Initialize(BA ba, String eventName) {
        ListView lv = new ListView(ba.uiContext());
        single = new SingleLineLayout(lv.getContext());
        twoLines = new TwoLinesAndBitmapLayout(lv.getContext());
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[4];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return itemView(parent.getContext(), items.get(position));
            }
        };
        lv.setAdapter(adapter);
        setObject(lv);
        innerInitialize(ba, eventName);
        // Only ItemClick(position, value) is raised here; the real B4A ListView also raises
        // ItemLongClick.
        if (!this.eventName.isEmpty())
            lv.setOnItemClickListener((p, v, position, id) -> raise("itemclick", position, items.get(position)[4]));
    }

    private View itemView(Context c, Object[] item) {
        BALayout row = new BALayout(c);
        if (item[0] == single) {
            row.setLayoutParams(new AbsListView.LayoutParams(-1, single.itemHeight));
            if (single.Background != null) row.setBackground(copy(single.Background));
            row.addView(label(c, single.Label, (CharSequence) item[1]));
        } else {
            row.setLayoutParams(new AbsListView.LayoutParams(-1, twoLines.itemHeight));
            if (twoLines.Background != null) row.setBackground(copy(twoLines.Background));
            ImageView t = twoLines.ImageView.getObject(), iv = new ImageView(c);
            iv.setScaleType(t.getScaleType());
            iv.setImageBitmap((Bitmap) item[3]);
            iv.setLayoutParams(params(t));
            row.addView(iv);
            row.addView(label(c, twoLines.Label, (CharSequence) item[1]));
            if (((CharSequence) item[2]).length() > 0) row.addView(label(c, twoLines.SecondLabel, (CharSequence) item[2]));
        }
        return row;
    }

    private static Drawable copy(Drawable d) {
        Drawable.ConstantState s = d.getConstantState();
        return s == null ? d : s.newDrawable();
    }

    private static BALayout.LayoutParams params(View template) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
        return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
    }

    private static TextView label(Context c, LabelWrapper template, CharSequence text) {
        TextView t = template.getObject(), v = new TextView(c);
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
        v.setTextColor(t.getCurrentTextColor());
        v.setGravity(t.getGravity());
        v.setTypeface(t.getTypeface());
        if (t.getBackground() != null) v.setBackground(copy(t.getBackground()));
        v.setText(text);
        v.setLayoutParams(params(t));
        return v;
    }

    private void add(Object layout, CharSequence t1, CharSequence t2, Bitmap bmp, Object value) {
        items.add(new Object[] {layout, t1, t2, bmp, value});
        adapter.notifyDataSetChanged();
    }

    public SingleLineLayout getSingleLineLayout() {
        return single;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLines;
    }

    public void AddSingleLine(CharSequence text) {
        add(single, text, "", null, text);
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(single, text, "", null, value);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bmp, Object value) {
        add(twoLines, text1, text2, bmp, value);
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }
}
