/*
 * Draws each day cell of a month grid from the haibin calendar library, with a custom look for a
 * morning and evening check-in calendar. onPreviewHook builds every Paint once from the cell size,
 * and onDrawText then draws each day with them. A selected day gets a tinted circle; other days
 * are coloured by whether they are today, in this month, or in another month. Under the number,
 * two slots show an icon where the day's scheme string marks a slot as done. For days inside a
 * window from six days ago to the end of today, they also show a 早 or 晚 label for a slot that is
 * not done.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.business.opportunities.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.TimeZone;

public class MorningMonthView extends MonthView {


    /**
     * The cell size scaled by two fifths, using integer division; for example, a 100 by 120 cell
     * gives 100 / 5 * 2 = 40.
     */
    private int mRadius;
    /**
     * Kept so that onDrawText can load the icon bitmap from resources.
     */
    private Context mcontext;
    Paint mSchemeTextOnePaint, mSchemeTextTwoPaint;
    /**
     * 全部的背景颜色
     */
    Paint AllBackPaint;

    /**
     * 今日
     */
    Paint TodayTextPaint,TodayCirclePaint;

    /**
     * These Paint fields stay null until onPreviewHook runs, so the drawing code depends on that
     * hook having built them first.
     */
    Paint OtherTextOnePaint, OtherTextOneOthermonthPaint;

    public MorningMonthView(Context context) {
        super(context);
        mcontext = context;
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        AllBackPaint = new Paint();
        AllBackPaint.setAntiAlias(true);
        AllBackPaint.setStyle(Paint.Style.STROKE);
        AllBackPaint.setColor(Color.parseColor("#F0F2F5"));
        AllBackPaint.setStrokeWidth(1);

        TodayTextPaint = new Paint();
        TodayTextPaint.setAntiAlias(true);
        TodayTextPaint.setTextAlign(Paint.Align.CENTER);
        TodayTextPaint.setColor(Color.parseColor("#4f91ff"));
        TodayTextPaint.setFakeBoldText(true);
        TodayTextPaint.setTextSize(36);

        TodayCirclePaint = new Paint();
        TodayCirclePaint.setAntiAlias(true);
        TodayCirclePaint.setTextAlign(Paint.Align.CENTER);
        TodayCirclePaint.setColor(Color.parseColor("#DFF0FF"));
        TodayCirclePaint.setFakeBoldText(true);

        OtherTextOnePaint = new Paint();
        OtherTextOnePaint.setAntiAlias(true);
        OtherTextOnePaint.setTextAlign(Paint.Align.CENTER);
        OtherTextOnePaint.setColor(Color.parseColor("#333333"));
        OtherTextOnePaint.setFakeBoldText(true);
        OtherTextOnePaint.setTextSize(36);

        OtherTextOneOthermonthPaint = new Paint();
        OtherTextOneOthermonthPaint.setAntiAlias(true);
        OtherTextOneOthermonthPaint.setTextAlign(Paint.Align.CENTER);
        OtherTextOneOthermonthPaint.setColor(Color.parseColor("#999999"));
        OtherTextOneOthermonthPaint.setFakeBoldText(true);
        OtherTextOneOthermonthPaint.setTextSize(36);


        mSchemeTextOnePaint = new Paint();
        mSchemeTextOnePaint.setAntiAlias(true);
        mSchemeTextOnePaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextOnePaint.setColor(Color.parseColor("#EE0000"));
        mSchemeTextOnePaint.setFakeBoldText(true);
        mSchemeTextOnePaint.setTextSize(36);


        mSchemeTextTwoPaint = new Paint();
        mSchemeTextTwoPaint.setAntiAlias(true);
        mSchemeTextTwoPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextTwoPaint.setColor(Color.parseColor("#3296FA"));
        mSchemeTextTwoPaint.setFakeBoldText(true);
        mSchemeTextTwoPaint.setTextSize(46);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The number, or 今, is drawn with its baseline a quarter of the way down the cell. For a
        // selected day, the circle has that same point as its centre and a radius of half the cell
        // width minus 10.
        final float baselineY = mTextBaseLine;
        final int cy = mItemWidth / 2;
        if (isSelected) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 4, mItemWidth / 2 - 10, TodayCirclePaint);
            if (calendar.isCurrentDay()) {
                canvas.drawText("今", x + mItemWidth / 2, y + mItemHeight / 4, TodayTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, y + mItemHeight / 4, TodayTextPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                canvas.drawText("今", x + mItemWidth / 2, y + mItemHeight / 4, OtherTextOnePaint);
            } else if (calendar.isCurrentMonth()) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, y + mItemHeight / 4, OtherTextOnePaint);

            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, y + mItemHeight / 4, OtherTextOneOthermonthPaint);
            }
        }
        // The upper slot is an icon at half height or a 早 label at five eighths, and the lower
        // slot is an icon at three quarters or a 晚 label at seven eighths. An icon means the slot
        // is done. A label shows only for a slot that is not done, and only inside the recent
        // window.
        if (hasScheme) {
            if ("morning".equals(calendar.getScheme())) {
                Bitmap mappoint = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_morning_choose);
                canvas.drawBitmap(mappoint, x + mItemWidth / 2 - mappoint.getWidth() / 2, y + mItemHeight / 2, mSchemeTextOnePaint);
                // Both comparisons are strict, so a timestamp that lands exactly on either bound
                // counts as outside the window.
                if (calendar.getTimeInMillis() > getSevenDayAgoZeroClockTimestamp(System.currentTimeMillis()) && calendar.getTimeInMillis() < getTomorrowZeroClockTimestamp(System.currentTimeMillis())) {
                    canvas.drawText("晚", x + mItemWidth / 2, y + mItemHeight / 8 * 7, mSchemeTextOnePaint);
                }
            } else if ("evening".equals(calendar.getScheme())) {
                if (calendar.getTimeInMillis() > getSevenDayAgoZeroClockTimestamp(System.currentTimeMillis()) && calendar.getTimeInMillis() < getTomorrowZeroClockTimestamp(System.currentTimeMillis())) {
                    canvas.drawText("早", x + mItemWidth / 2, y + mItemHeight / 8 * 5, mSchemeTextOnePaint);
                }
                Bitmap mappoint = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_morning_choose);
                canvas.drawBitmap(mappoint, x + mItemWidth / 2 - mappoint.getWidth() / 2, y + mItemHeight / 4 * 3, mSchemeTextOnePaint);
            } else if ("all".equals(calendar.getScheme())) {
                Bitmap mappoint = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_morning_choose);
                canvas.drawBitmap(mappoint, x + mItemWidth / 2 - mappoint.getWidth() / 2, y + mItemHeight / 2, mSchemeTextOnePaint);
                Bitmap mapnight = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_morning_choose);
                canvas.drawBitmap(mapnight, x + mItemWidth / 2 - mapnight.getWidth() / 2, y + mItemHeight / 4 * 3, mSchemeTextOnePaint);
            }
        } else {
            // No scheme means neither slot is done, so days inside the window get both labels.
            if (calendar.getTimeInMillis() > getSevenDayAgoZeroClockTimestamp(System.currentTimeMillis()) && calendar.getTimeInMillis() < getTomorrowZeroClockTimestamp(System.currentTimeMillis())) {

                canvas.drawText("早", x + mItemWidth / 2, y + mItemHeight / 8 * 5, mSchemeTextOnePaint);
                canvas.drawText("晚", x + mItemWidth / 2, y + mItemHeight / 8 * 7, mSchemeTextOnePaint);
            }
        }

    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    //明日0点时间戳
    public static long getTomorrowZeroClockTimestamp(long currentTimes) {
        TimeZone tz = TimeZone.getDefault();
        // 由于Date从1970年1月1日开始算起,其默认时区为GMT时区, 我们与其保持一至
        int offset = tz.getRawOffset();
        // 计算当天已经过去的毫秒数,通过与offset相加来调整时区,最后算出今天0点的毫秒数
        currentTimes -= (currentTimes + offset) % (1000 * 60 * 60 * 24);
        // Continuing the example, this returns 57,600,000 + 86,400,000 = 144,000,000.
        return currentTimes + (1000 * 60 * 60 * 24);
    }
    //以今日0点为基准，六天前的0点时间戳（含今日共七天）
    public static long getSevenDayAgoZeroClockTimestamp(long currentTimes) {
        TimeZone tz = TimeZone.getDefault();
        // 由于Date从1970年1月1日开始算起,其默认时区为GMT时区, 我们与其保持一至
        int offset = tz.getRawOffset();
        // 计算当天已经过去的毫秒数,通过与offset相加来调整时区,最后算出今天0点的毫秒数
        currentTimes -= (currentTimes + offset) % (1000 * 60 * 60 * 24);
        // Going back six days from today's midnight means the window runs through today and covers
        // seven days. In the same example this gives 57,600,000 - 518,400,000 = -460,800,000.
        return currentTimes - (1000 * 60 * 60 * 24*6);
    }
}
