// Stand-in for CalendarView (com.othershe.calendarview): pages month by month between the start
// and end months, a MonthView each, from the initial month. It marks the days of the multi-date
// list (and those set by setChooseDate), lets a day inside the enabled range be picked, and
// reports picked days and page changes.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Taps only pick a single day in this stub, and the multi-date list is only drawn as marks,
 * whereas the library also has a multi-choose mode, where taps toggle days and a multi-choose
 * listener is told.
 */
public class CalendarView extends ViewPager {
    /** The page shown, and the page of the initial month. */
    public int currentPosition;
    public int initPosition;

    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate = CalendarUtil.getCurrentDate();
    private int[] singleDate;
    private final Set<Integer> marked = new HashSet<>();
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthOf(position));
                }
            }
        });
    }

    /** The first and last months, as "2001.1". */
    public CalendarView setStartEndDate(String start, String end) {
        startDate = CalendarUtil.strToArray(start);
        endDate = CalendarUtil.strToArray(end);
        return this;
    }

    /** The first and last days that can be picked, as "2001.1.1". */
    public CalendarView setDisableStartEndDate(String start, String end) {
        disableStart = CalendarUtil.strToArray(start);
        disableEnd = CalendarUtil.strToArray(end);
        return this;
    }

    /** The month shown first, as "2024.3". */
    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.strToArray(date);
        return this;
    }

    /** The day picked at the start, as "2024.3.5". */
    public CalendarView setSingleDate(String date) {
        singleDate = CalendarUtil.strToArray(date);
        return this;
    }

    /** The days marked, each as "2024.3.5". */
    public CalendarView setMultiDate(List<String> dates) {
        marked.clear();
        if (dates != null) {
            for (String date : dates) {
                int[] day = CalendarUtil.strToArray(date);
                marked.add(key(day[0], day[1], day[2]));
            }
        }
        return this;
    }

    public void init() {
        initPosition = positionOf(initDate[0], initDate[1]);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return positionOf(endDate[0], endDate[1]) + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int[] month = monthOf(position);
                MonthView view = new MonthView(getContext(), CalendarView.this, month[0], month[1]);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        currentPosition = initPosition;
        setCurrentItem(initPosition, false);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1, false);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, false);
    }

    /** Today as year, month and day. */
    public int[] getCurrentData() {
        return CalendarUtil.getCurrentDate();
    }

    /** The month (1 to 12) of the page shown. */
    public int getCurrentData1() {
        return monthOf(currentPosition)[1];
    }

    /** Marks the day (year, month, day) or clears its mark, and redraws the month of that page. */
    public void setChooseDate(int[] date, boolean choose, int position) {
        if (choose) {
            marked.add(key(date[0], date[1], date[2]));
        } else {
            marked.remove(key(date[0], date[1], date[2]));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView && positionOf(((MonthView) child).year, ((MonthView) child).month) == position) {
                child.invalidate();
            }
        }
    }

    void pick(MonthView view, int year, int month, int day) {
        if (!isEnabled(year, month, day)) {
            return;
        }
        singleDate = new int[]{year, month, day};
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, new DateBean(year, month, day));
        }
    }

    boolean isMarked(int year, int month, int day) {
        return marked.contains(key(year, month, day));
    }

    boolean isPicked(int year, int month, int day) {
        return singleDate != null && singleDate.length >= 3 && key(singleDate[0], singleDate[1], singleDate[2]) == key(year, month, day);
    }

    boolean isEnabled(int year, int month, int day) {
        int key = key(year, month, day);
        return (disableStart == null || key >= key(disableStart[0], disableStart[1], disableStart[2]))
                && (disableEnd == null || key <= key(disableEnd[0], disableEnd[1], disableEnd[2]));
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private int positionOf(int year, int month) {
        return (year - startDate[0]) * 12 + month - startDate[1];
    }

    private int[] monthOf(int position) {
        int months = startDate[0] * 12 + startDate[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }
}
