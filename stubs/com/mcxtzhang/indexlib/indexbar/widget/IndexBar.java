// Stand-in for indexlib (com.mcxtzhang.indexlib): the side bar of index letters (A to Z and #, or
// only the letters the data has). Given the data, it works out each item's pinyin and index
// letter and sorts the list by them; touching a letter shows it in the hint view and scrolls the
// list to the first item of that letter.
package com.mcxtzhang.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private int headerViewCount;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private Transliterator toLatin;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        Collections.addAll(indexes, ALL_INDEXES);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /** With true the bar shows only the letters the data has, else A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        computeIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** The rows above the data in the list. */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** Fills in each item's pinyin and index letter and sorts the list by them. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas == null ? new ArrayList<BaseIndexPinyinBean>() : sourceDatas;
        // This stub converts and retags every item, while indexlib skips items whose
        // isNeedToPinyin() is false, so they keep the tag they were given.
        for (BaseIndexPinyinBean bean : this.sourceDatas) {
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            bean.setBaseIndexTag(first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#");
        }
        Collections.sort(this.sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                boolean aOther = "#".equals(a.getBaseIndexTag());
                boolean bOther = "#".equals(b.getBaseIndexTag());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        computeIndexes();
        return this;
    }

    private String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (toLatin == null) {
                // Pinyin comes from Android's ICU Han-Latin transliterator, with accents reduced
                // to ASCII, while indexlib uses the TinyPinyin library for this.
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return toLatin.transliterate(text.trim()).replace(" ", "").toUpperCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return text.trim().toUpperCase(Locale.ROOT);
        }
    }

    private void computeIndexes() {
        indexes = new ArrayList<>();
        if (needRealIndex) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexes.contains(bean.getBaseIndexTag())) {
                    indexes.add(bean.getBaseIndexTag());
                }
            }
        } else {
            Collections.addAll(indexes, ALL_INDEXES);
        }
        requestLayout();
        invalidate();
    }

    /** Wrapped, the bar is one letter wide and one line high for each letter. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float line = paint.getFontSpacing();
        int width = (int) Math.ceil(paint.measureText("W") + line / 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(line * indexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            float y = getPaddingTop() + cell * (i + 0.5f) - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
                String letter = indexes.get(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(letter);
                }
                scrollTo(letter);
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
