/*
 * Draws each day cell of a calendar-library month view. All drawing happens in onDrawText, while
 * the selected and scheme hooks draw nothing. onPreviewHook builds every paint, so onDrawText
 * needs it to have run first. Each cell gets a light outline, then the day label at the top left,
 * then a colored lower band when the scheme is "before" or "after", and finally the lunar text at
 * the top right.
 */
package com.business.opportunities.employees.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ScheduleMonthView extends MonthView {

    private int mRadius;
    Paint AllBackPaint;
    Paint TodayTextPaint;
    Paint OtherTextOnePaint;
    Paint OtherTextOneOthermonthPaint;
    Paint OtherTextTwoPaint;

    Paint mSchemeBackOnePaint;
    Paint mSchemeTextOnePaint;
    Paint mSchemeBackTwoPaint;
    Paint mSchemeTextTwoPaint;

    public ScheduleMonthView(Context context) {
        super(context);

    }


    @Override
    protected void onPreviewHook() {
        // The division is on ints and truncates before the doubling: a smaller side of 100 gives
        // 100/5*2 = 40, and 104 also gives 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Colors are hex strings and text sizes are raw pixels, because Paint.setTextSize does not
        // scale by density.
        mSchemePaint.setStyle(Paint.Style.STROKE);


        AllBackPaint = new Paint();
        AllBackPaint.setAntiAlias(true);
        AllBackPaint.setStyle(Paint.Style.STROKE);
        // A one-pixel stroke paint, so each cell rectangle draws only an outline, and adjacent
        // cells form a grid.
        AllBackPaint.setColor(Color.parseColor("#F0F2F5"));
        AllBackPaint.setStrokeWidth(1);

        TodayTextPaint=new Paint();
        TodayTextPaint.setAntiAlias(true);
        TodayTextPaint.setTextAlign(Paint.Align.CENTER);
        TodayTextPaint.setColor(Color.parseColor("#4F91FF"));
        TodayTextPaint.setFakeBoldText(true);
        TodayTextPaint.setTextSize(32);

        OtherTextOnePaint=new Paint();
        OtherTextOnePaint.setAntiAlias(true);
        OtherTextOnePaint.setTextAlign(Paint.Align.CENTER);
        OtherTextOnePaint.setColor(Color.parseColor("#333333"));
        OtherTextOnePaint.setFakeBoldText(true);
        OtherTextOnePaint.setTextSize(32);

        OtherTextOneOthermonthPaint=new Paint();
        OtherTextOneOthermonthPaint.setAntiAlias(true);
        OtherTextOneOthermonthPaint.setTextAlign(Paint.Align.CENTER);
        OtherTextOneOthermonthPaint.setColor(Color.parseColor("#999999"));
        OtherTextOneOthermonthPaint.setFakeBoldText(true);
        OtherTextOneOthermonthPaint.setTextSize(32);


        OtherTextTwoPaint=new Paint();
        OtherTextTwoPaint.setAntiAlias(true);
        OtherTextTwoPaint.setTextAlign(Paint.Align.CENTER);
        OtherTextTwoPaint.setColor(Color.parseColor("#999999"));
        OtherTextTwoPaint.setFakeBoldText(true);
        OtherTextTwoPaint.setTextSize(30);

        // Fill paints for the lower band. The "One" set (green tones) is for the "before" scheme
        // and the "Two" set (blue tones) is for "after".
        mSchemeBackOnePaint=new Paint();
        mSchemeBackOnePaint.setAntiAlias(true);
        mSchemeBackOnePaint.setStyle(Paint.Style.FILL);
        mSchemeBackOnePaint.setColor(Color.parseColor("#EEFFE9"));

        mSchemeTextOnePaint=new Paint();
        mSchemeTextOnePaint.setAntiAlias(true);
        mSchemeTextOnePaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextOnePaint.setColor(Color.parseColor("#49B12A"));
        mSchemeTextOnePaint.setFakeBoldText(true);
        mSchemeTextOnePaint.setTextSize(46);

        mSchemeBackTwoPaint=new Paint();
        mSchemeBackTwoPaint.setAntiAlias(true);
        mSchemeBackTwoPaint.setStyle(Paint.Style.FILL);
        mSchemeBackTwoPaint.setColor(Color.parseColor("#E6F4FF"));

        mSchemeTextTwoPaint=new Paint();
        mSchemeTextTwoPaint.setAntiAlias(true);
        mSchemeTextTwoPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextTwoPaint.setColor(Color.parseColor("#3296FA"));
        mSchemeTextTwoPaint.setFakeBoldText(true);
        mSchemeTextTwoPaint.setTextSize(46);
    }

    @Override
    protected void onLoopStart(int x, int y) {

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
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        /**
         * 设置背景
         */
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,AllBackPaint);

        /**
         * 判断get  day是否为当天  如果是则设置一些属性
         */
        if (calendar.isCurrentDay()){
            //当前时间属性
            canvas.drawText("今",x+mItemWidth/16*3,y+mTextBaseLine/16*5,TodayTextPaint);
        }else if (calendar.isCurrentMonth()){//判断是否是当前月
            //当前时间属性
            canvas.drawText(String.valueOf(calendar.getDay()),x+mItemWidth/16*3,y+mTextBaseLine/16*5,OtherTextOnePaint);
        }else {
            //不是本月所画
            canvas.drawText(String.valueOf(calendar.getDay()),x+mItemWidth/16*3,y+mTextBaseLine/16*5,OtherTextOneOthermonthPaint);
        }

        // Any scheme string other than "before" or "after" draws no band, even when hasScheme is
        // true.
        if (hasScheme) {
            //用于区分每个标记的具体类型
            if ("before".equals(calendar.getScheme())){//之前
                // The band starts at mItemHeight/16*5 with int truncation: a height of 100 gives
                // 6*5 = 30, not 31.25. It runs to the bottom of the cell. The number drawn in it
                // is the int stored as the scheme color, centered at y + mItemHeight/4*3: a height
                // of 120 gives y + 90.
                canvas.drawRect(x,y+mItemHeight/16*5,x+mItemWidth,y+mItemHeight,mSchemeBackOnePaint);
                canvas.drawText(""+calendar.getSchemeColor(),cx,y+mItemHeight/4*3,mSchemeTextOnePaint);
            }else if ("after".equals(calendar.getScheme())){//之后
                Log.i("Dev","进入after: ");
                canvas.drawRect(x,y+mItemHeight/16*5,x+mItemWidth,y+mItemHeight,mSchemeBackTwoPaint);
                canvas.drawText(""+calendar.getSchemeColor(),cx,y+mItemHeight/4*3,mSchemeTextTwoPaint);
            }
        }

        //农历日历
       canvas.drawText(String.valueOf(calendar.getLunar()), x+mItemWidth/16*11, y + mTextBaseLine/16*5, OtherTextTwoPaint);

    }


}
