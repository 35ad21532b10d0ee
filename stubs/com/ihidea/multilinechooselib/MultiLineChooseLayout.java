// Stand-in for multilinechooselib (com.ihidea.multilinechooselib): a wrapping layout of text
// chips of which one can be chosen: a tap chooses a chip (marked in blue) and reports its index
// and text; setIndexItemSelected chooses one from code.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class MultiLineChooseLayout extends ViewGroup {

    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }

    private onItemClickListener itemClickListener;
    private int selectedIndex = -1;
    private final int gap;

    public MultiLineChooseLayout(Context context) {
        this(context, null);
    }

    /**
     * The layout's attributes go only to ViewGroup, and chip size, padding and colours are fixed
     * in code, whereas the library reads its own styling attributes for them.
     */
    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows one chip per text, none chosen. */
    public void setList(List<String> list) {
        removeAllViews();
        selectedIndex = -1;
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            final String text = list.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(text);
            chip.setTextSize(14);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(gap * 2, gap, gap * 2, gap);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setIndexItemSelected(index);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index, text);
                    }
                }
            });
            addView(chip);
        }
        showSelection();
    }

    /** Chooses the chip at index; an index out of range chooses none. */
    public void setIndexItemSelected(int index) {
        selectedIndex = index;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView chip = (TextView) getChildAt(i);
            boolean chosen = i == selectedIndex;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(gap * 2);
            background.setColor(chosen ? Color.rgb(0x4F, 0x91, 0xFF) : Color.rgb(0xF0, 0xF0, 0xF0));
            chip.setBackground(background);
            chip.setTextColor(chosen ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
