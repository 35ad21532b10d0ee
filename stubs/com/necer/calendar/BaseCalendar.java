// Stand-in for NCalendar (com.necer): a calendar of a week-day bar over pages that turn sideways,
// each page a month or, in week state, a week (Sunday first); views placed inside it in a layout
// (a list, say) stand under the pages and take the room a week leaves. A tap picks a day; every page turn,
// pick and jump is reported to OnCalendarChangedListener, every switch of month and week state
// to OnCalendarStateChangedListener. Days are drawn by the CalendarPainter.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class BaseCalendar extends LinearLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final LocalDate START = new LocalDate(1901, 1, 1);
    private static final LocalDate END = new LocalDate(2099, 12, 31);

    private final ViewPager pager;
    private CalendarPainter painter;
    private CalendarState state = CalendarState.MONTH;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate selected;
    private LocalDate pageDate = LocalDate.now();
    private boolean weekHoldEnable;
    private DateChangeBehavior nextBehavior = DateChangeBehavior.INITIALIZE;
    private OnCalendarChangedListener changedListener;
    private OnCalendarScrollingListener scrollingListener;
    private OnCalendarStateChangedListener stateChangedListener;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        painter = new InnerPainter(this);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView view = new TextView(context);
            view.setText(name);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.GRAY);
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            weekBar.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return state == CalendarState.MONTH ? Months.monthsBetween(START, END).getMonths() + 1
                        : Weeks.weeksBetween(weekStart(START), END).getWeeks() + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PageView page = new PageView(getContext(), firstOfPage(position));
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This stub reports the sideways pixel offset of a page turn, whereas NCalendar
                // reports the vertical drag distance as the calendar folds between month and week
                // view.
                if (scrollingListener != null && positionOffsetPixels != 0) {
                    scrollingListener.onCalendarScrolling(positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LocalDate first = firstOfPage(position);
                DateChangeBehavior behavior = nextBehavior;
                nextBehavior = DateChangeBehavior.PAGE;
                if (behavior == DateChangeBehavior.PAGE) {
                    pageDate = state == CalendarState.MONTH ? first : first.plusDays(3);
                    if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
                        selected = state == CalendarState.MONTH ? first : (selected == null ? first : first.plusDays((selected.getDayOfWeek() % 7)));
                    }
                }
                refreshPages();
                report(behavior);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pagerHeight()));
        selected = LocalDate.now();
        showPageOf(pageDate, DateChangeBehavior.INITIALIZE);
    }

    /** Six rows of 50dp for a month, one for a week. */
    private int pagerHeight() {
        return (int) ((state == CalendarState.MONTH ? 6 : 1) * 50 * getResources().getDisplayMetrics().density);
    }

    private static LocalDate weekStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    private LocalDate firstOfPage(int position) {
        return state == CalendarState.MONTH ? START.plusMonths(position) : weekStart(START).plusWeeks(position);
    }

    private int pageOf(LocalDate date) {
        return state == CalendarState.MONTH ? Months.monthsBetween(START, date.withDayOfMonth(1)).getMonths()
                : Weeks.weeksBetween(weekStart(START), weekStart(date)).getWeeks();
    }

    private void showPageOf(LocalDate date, DateChangeBehavior behavior) {
        pageDate = date;
        int page = pageOf(date);
        if (pager.getCurrentItem() == page) {
            refreshPages();
            report(behavior);
        } else {
            nextBehavior = behavior;
            pager.setCurrentItem(page, false);
        }
    }

    private void refreshPages() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    private void report(DateChangeBehavior behavior) {
        if (changedListener != null) {
            changedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), selected, behavior);
        }
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
            selected = null;
            refreshPages();
        }
    }

    /** Whether the week view stays while the list under the calendar scrolls. */
    public void setWeekHoldEnable(boolean weekHoldEnable) {
        // The flag is only stored in this stub; nothing reads it and no dragging between month and
        // week happens, whereas NCalendar uses it to keep the week view while the list below
        // scrolls.
        this.weekHoldEnable = weekHoldEnable;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.changedListener = listener;
    }

    public void setOnCalendarScrollingListener(OnCalendarScrollingListener listener) {
        this.scrollingListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    /** Turns to the month given (1 to 12). */
    public void jumpMonth(int year, int month) {
        LocalDate first = new LocalDate(year, month, 1);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected = first;
        }
        showPageOf(first, DateChangeBehavior.API);
    }

    public void toNextPager() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    public void toToday() {
        selected = LocalDate.now();
        showPageOf(selected, DateChangeBehavior.API);
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    private void setState(CalendarState newState) {
        if (state == newState) {
            return;
        }
        LocalDate focus = selected != null ? selected : pageDate;
        state = newState;
        pager.getLayoutParams().height = pagerHeight();
        pager.requestLayout();
        pager.getAdapter().notifyDataSetChanged();
        nextBehavior = DateChangeBehavior.API;
        int page = pageOf(focus);
        if (pager.getCurrentItem() != page) {
            pager.setCurrentItem(page, false);
        }
        nextBehavior = DateChangeBehavior.PAGE;
        pageDate = focus;
        refreshPages();
        if (stateChangedListener != null) {
            stateChangedListener.onCalendarStateChange(newState);
        }
    }

    private void pick(LocalDate date) {
        selected = date;
        if (state == CalendarState.MONTH && date.getMonthOfYear() != pageDate.getMonthOfYear()) {
            showPageOf(date.withDayOfMonth(1), DateChangeBehavior.CLICK);
            return;
        }
        pageDate = state == CalendarState.MONTH ? pageDate : date;
        refreshPages();
        report(DateChangeBehavior.CLICK);
    }

    /** One page: a month of weeks, or one week. */
    private class PageView extends View {
        private final LocalDate first;
        private final LocalDate gridStart;
        private final int rows;
        private final GestureDetector detector;

        PageView(Context context, LocalDate first) {
            super(context);
            this.first = first;
            gridStart = weekStart(first);
            if (state == CalendarState.MONTH) {
                LocalDate last = first.dayOfMonth().withMaximumValue();
                rows = Days.daysBetween(gridStart, last).getDays() / 7 + 1;
            } else {
                rows = 1;
            }
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int column = (int) (e.getX() / (getWidth() / 7f));
                    int row = (int) (e.getY() / (getHeight() / (float) rows));
                    pick(gridStart.plusDays(Math.min(rows - 1, row) * 7 + Math.min(6, column)));
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth() / 7f;
            float height = getHeight() / (float) rows;
            RectF rect = new RectF();
            for (int i = 0; i < rows * 7; i++) {
                LocalDate date = gridStart.plusDays(i);
                rect.set((i % 7) * width, (i / 7) * height, (i % 7 + 1) * width, (i / 7 + 1) * height);
                boolean inPage = state == CalendarState.WEEK || date.getMonthOfYear() == first.getMonthOfYear();
                painter.onDrawDay(canvas, rect, date, inPage, date.equals(selected));
            }
        }
    }
}
