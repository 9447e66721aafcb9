// Stand-in for me.ibrahimsn.lib.SmoothBottomBar (not served here): only the members this app calls.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * A bottom bar of the items of its app:menu, each a tappable text; it remembers its active item and
 * tells the listener which item was tapped.
 */
public class SmoothBottomBar extends LinearLayout {
    private int itemActiveIndex;
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context) {
        super(context);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                PopupMenu popup = new PopupMenu(context, this);
                popup.getMenuInflater().inflate(attrs.getAttributeResourceValue(i, 0), popup.getMenu());
                addItems(popup.getMenu());
            }
        }
    }

    private void addItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            int pos = i;
            TextView item = new TextView(getContext());
            item.setText(menu.getItem(i).getTitle());
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(v -> {
                setItemActiveIndex(pos);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelect(pos);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    public void setItemActiveIndex(int itemActiveIndex) {
        this.itemActiveIndex = itemActiveIndex;
        invalidate();
    }
}
