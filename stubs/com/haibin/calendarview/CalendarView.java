// Stand-in for CalendarView (com.haibin.calendarview): a bar of week days over month pages (six
// rows of 56dp unless the layout gives a height), from 1971 to 2100, opening on the current month
// with today picked. Each page is the MonthView class that the layout names in its month_view
// attribute (DefaultMonthView if none, or if that class is not in the app). Days added with
// addSchemeDate carry their mark onto the pages; picks and page changes are reported.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /** The first column's day, as java.util.Calendar numbers it (Sunday 1). */
    int weekStart = java.util.Calendar.SUNDAY;
    Calendar selected;
    private final Map<Integer, Calendar> schemes = new HashMap<>();
    private final LinearLayout weekBar;
    private final ViewPager pager;
    private String monthViewClass;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewClass = attrs.getAttributeValue(i);
                }
            }
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = new Calendar();
        selected.setYear(today.get(java.util.Calendar.YEAR));
        selected.setMonth(today.get(java.util.Calendar.MONTH) + 1);
        selected.setDay(today.get(java.util.Calendar.DAY_OF_MONTH));
        weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showWeekBar();
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (MAX_YEAR - MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = createMonthView();
                view.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        pager.setCurrentItem(positionOf(selected.getYear(), selected.getMonth()), false);
    }

    /** Without a fixed height from its layout, the view is the week bar over six rows of 56dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            weekBar.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = weekBar.getMeasuredHeight() + (int) (6 * 56 * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private MonthView createMonthView() {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ClassNotFoundException e) {
                Log.w("CalendarView", "month_view " + monthViewClass + " is not in the app; the default month view draws the pages");
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("month_view " + monthViewClass + " is not a MonthView", e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private void showWeekBar() {
        weekBar.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setText(WEEK_NAMES[(weekStart - 1 + i) % 7]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            name.setPadding(0, padding, 0, padding);
            weekBar.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static int positionOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        showWeekBar();
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Sets the listener and tells it the day already picked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(withScheme(selected), false);
        }
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /** Marks the day with the calendar's scheme and scheme colour. */
    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.key(), calendar);
        redraw();
    }

    private void redraw() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    /** The day with the scheme added for it, if any. */
    Calendar withScheme(Calendar day) {
        Calendar scheme = schemes.get(day.key());
        day.setScheme(scheme == null ? null : scheme.getScheme());
        day.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        return day;
    }

    void pick(Calendar day) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        if (!day.isCurrentMonth()) {
            pager.setCurrentItem(positionOf(day.getYear(), day.getMonth()), true);
        }
        redraw();
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(day), true);
        }
    }
}
