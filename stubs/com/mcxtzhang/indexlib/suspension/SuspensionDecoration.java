// Stand-in for indexlib (com.mcxtzhang.indexlib): a RecyclerView decoration that puts a section
// title (the item's suspension tag) above the first item of each section, and keeps the title of
// the section at the top floating over the list.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title height, background and text colours and font size are fixed here, whereas indexlib's
 * decoration has setters for them, which this stub lacks.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> datas;
    private int headerViewCount;
    private final int titleHeight;
    private final float textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas == null ? new ArrayList<ISuspensionInterface>() : datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (28 * density);
        textPadding = 16 * density;
        backgroundPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        textPaint.setColor(Color.rgb(0x66, 0x66, 0x66));
        textPaint.setTextSize(14 * density);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas == null ? new ArrayList<ISuspensionInterface>() : datas;
        return this;
    }

    /** The rows above the data in the list. */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private String tagAt(int dataPosition) {
        return dataPosition >= 0 && dataPosition < datas.size() ? datas.get(dataPosition).getSuspensionTag() : null;
    }

    /** Whether the data item starts a section. */
    private boolean startsSection(int dataPosition) {
        String tag = tagAt(dataPosition);
        if (tag == null || !datas.get(dataPosition).isShowSuspension()) {
            return false;
        }
        return dataPosition == 0 || !tag.equals(tagAt(dataPosition - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dataPosition = parent.getChildAdapterPosition(view) - headerViewCount;
        if (startsSection(dataPosition)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dataPosition = parent.getChildAdapterPosition(child) - headerViewCount;
            if (startsSection(dataPosition)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(canvas, parent, bottom - titleHeight, tagAt(dataPosition));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - headerViewCount;
        String tag = tagAt(first);
        if (tag == null || !datas.get(first).isShowSuspension()) {
            return;
        }
        int top = 0;
        View child = parent.findViewHolderForLayoutPosition(first + headerViewCount) == null ? null
                : parent.findViewHolderForLayoutPosition(first + headerViewCount).itemView;
        if (child != null && !tag.equals(tagAt(first + 1)) && child.getBottom() < titleHeight) {
            top = child.getBottom() - titleHeight;
        }
        drawTitle(canvas, parent, parent.getPaddingTop() + top, tag);
    }

    private void drawTitle(Canvas canvas, RecyclerView parent, int top, String tag) {
        canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, backgroundPaint);
        float baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(tag, parent.getPaddingLeft() + textPadding, baseline, textPaint);
    }
}
