// Stand-in for CalendarView (com.othershe.calendarview): one month as a grid of days, Sunday first.
// Marked days (the multi-date list) are filled circles, or, with CALENDAR_TYP 1 (sign-in style),
// ticked; the picked day is ringed; days outside the enabled range are grey and can't be picked.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.othershe.calendarview.utils.CalendarUtil;

/**
 * Each cell shows only the day number, whereas the library's month view can also show lunar dates,
 * solar terms and holidays.
 */
public class MonthView extends View {
    /** The look of every month view: 1 marks days as signed in, 0 as chosen. */
    public static int CALENDAR_TYP = 0;

    private final CalendarView calendarView;
    final int year;
    final int month;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;

    MonthView(Context context, CalendarView calendarView, int year, int month) {
        super(context);
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    MonthView.this.calendarView.pick(MonthView.this, year, month, day);
                }
                return true;
            }
        });
    }

    private int rows() {
        return (CalendarUtil.getFirstWeekOfMonth(year, month) + CalendarUtil.getMonthDays(year, month) + 6) / 7;
    }

    private int dayAt(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / (float) rows()));
        int day = row * 7 + column - CalendarUtil.getFirstWeekOfMonth(year, month) + 1;
        return day >= 1 && day <= CalendarUtil.getMonthDays(year, month) ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows();
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        int first = CalendarUtil.getFirstWeekOfMonth(year, month);
        int days = CalendarUtil.getMonthDays(year, month);
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 0.5f) * cellHeight;
            boolean enabled = calendarView.isEnabled(year, month, day);
            boolean marked = calendarView.isMarked(year, month, day);
            boolean picked = calendarView.isPicked(year, month, day);
            int textColor = enabled ? Color.rgb(0x33, 0x33, 0x33) : Color.LTGRAY;
            if (marked) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(CALENDAR_TYP == 1 ? Color.rgb(0x4C, 0xAF, 0x50) : Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(cx, cy, radius, paint);
                textColor = Color.WHITE;
            }
            if (picked) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            if (marked && CALENDAR_TYP == 1) {
                paint.setTextSize(8 * density);
                canvas.drawText("\u2713", cx, cy + radius - paint.descent(), paint);
                paint.setTextSize(14 * density);
            }
        }
    }
}
