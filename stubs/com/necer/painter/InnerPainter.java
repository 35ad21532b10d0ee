// Stand-in for NCalendar (com.necer): the calendar's own painter: the day number (grey outside the
// month shown), today in blue, a filled circle behind the picked day and a dot under each day of
// the point list.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * No lunar dates, holidays or workday marks are drawn, unlike NCalendar's InnerPainter.
 */
public class InnerPainter implements CalendarPainter {
    private final View calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<LocalDate> points = new HashSet<>();

    public InnerPainter(View calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The days to mark with a dot, each as "2024-3-5". */
    public void setPointList(List<String> pointList) {
        // A string that is not a date is skipped silently here, whereas NCalendar's painter throws
        // an IllegalArgumentException for it.
        points.clear();
        if (pointList != null) {
            for (String point : pointList) {
                String[] parts = point.trim().split("-");
                try {
                    points.add(new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
                } catch (RuntimeException ignored) {
                    // Not a date: no dot for it.
                }
            }
        }
        calendar.invalidate();
        if (calendar instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) calendar;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }

    private static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean isSelected) {
        float density = calendar.getResources().getDisplayMetrics().density;
        float radius = Math.min(rect.width(), rect.height()) * 0.38f;
        boolean today = date.equals(LocalDate.now());
        if (isSelected) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x4F, 0x91, 0xFF));
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setTextSize(15 * density);
        paint.setColor(isSelected ? Color.WHITE : today ? Color.rgb(0x4F, 0x91, 0xFF) : inPage ? Color.rgb(0x33, 0x33, 0x33) : Color.LTGRAY);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        if (points.contains(date)) {
            paint.setColor(isSelected ? Color.WHITE : Color.rgb(0xFF, 0x98, 0x00));
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.75f, 2 * density, paint);
        }
    }
}
