// Stand-in for TitleBar (com.hjq.bar): a bar with a left label, the title in the middle and a
// right label, taken from the layout's title, leftTitle and rightTitle attributes; the code only
// finds the view, so it shows them and nothing more.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        addLabel(attribute(attrs, "leftTitle"), Gravity.START | Gravity.CENTER_VERTICAL, 15, padding);
        addLabel(attribute(attrs, "title"), Gravity.CENTER, 17, padding);
        addLabel(attribute(attrs, "rightTitle"), Gravity.END | Gravity.CENTER_VERTICAL, 15, padding);
    }

    private CharSequence attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int resource = attrs.getAttributeResourceValue(i, 0);
                return resource != 0 ? getResources().getText(resource) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private void addLabel(CharSequence text, int gravity, int size, int padding) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(size);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
    }
}
