// Stand-in for SlidingScaleTabLayout (com.zxn.tablayout): a row of tab titles, one per page of its
// ViewPager (titled by the adapter), the current one enlarged, bold and underlined; a tap on a
// title turns the pager, and the pager's turns move the current tab.
package com.zxn.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingScaleTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private int currentTab;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint.setColor(Color.rgb(0x4F, 0x91, 0xFF));
        // The indicator colour, text sizes and colours are fixed in this stub; the library's tab
        // layout takes them from its own XML attributes, which only reach the scroll view here.
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View tab = getChildAt(currentTab);
                if (tab != null) {
                    float height = 2 * getResources().getDisplayMetrics().density;
                    float inset = tab.getWidth() / 4f;
                    canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
                }
            }
        };
        addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        strip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            strip.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                showCurrent();
            }
        });
        currentTab = viewPager.getCurrentItem();
        showCurrent();
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) strip.getChildAt(tab);
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab);
        }
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = (TextView) strip.getChildAt(i);
            boolean current = i == currentTab;
            title.setTextSize(current ? 17 : 14);
            title.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setTextColor(current ? Color.rgb(0x33, 0x33, 0x33) : Color.GRAY);
        }
        strip.invalidate();
    }
}
