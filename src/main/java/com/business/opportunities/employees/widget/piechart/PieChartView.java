/*
 * Draws a pie chart with a leader line and a two-line label for each slice. setPieItems stores the
 * items, sums their values into totalValue and asks for a redraw. onDraw turns each item's share
 * of totalValue into an arc, starting at 0 degrees and continuing clockwise. It then draws a line
 * out from the middle of that arc and puts the type and value text beside the line's end, on the
 * left or right depending on the slice's side. An item value of -1 counts as 1 for the slice size
 * but is labelled 0.0%.
 */
package com.business.opportunities.employees.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.widget.ScreenUtils;
import com.business.opportunities.employees.utils.LLog;

public class PieChartView extends View {

    private Paint piePaint;
    private RectF pieOval;
    private Paint textPaint;
    private Paint linePaint;
    private PieItemBean[] mPieItems;
    private float totalValue;
    private int pieRadius;
    private int pieCenterX, pieCenterY;
    private int screenW, screenH;
    /**
     * Slice colours are taken by item index modulo the array length, so a seventh item reuses the
     * first colour.
     */
    private int[] mPieColors = new int[]{getResources().getColor(R.color.textColor_269),
            getResources().getColor(R.color.colorLittleGreen),
            getResources().getColor(R.color.textColot_assistant_teacher),
            getResources().getColor(R.color.textColot_my),
            getResources().getColor(R.color.actionsheet_red),
            getResources().getColor(R.color.colorAccent)};


    private float smallMargin;
    private float lastDegree = 0.0f;
    private int addTimes = 0;

    public PieChartView(Context context) {
        super(context);
        init(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Centre and radius come from the screen size, not the view's bounds. For example, on a
     * 1080x1920 screen, centre x is (int)(1080/2.8) = 385, centre y is (int)(1920/6.6) = 290 and
     * the radius is 135. This gives an oval from (250,155) to (520,425).
     */
    private void init(Context context) {
        screenW = ScreenUtils.getScreenW(context);
        screenH = ScreenUtils.getScreenH(context);

        pieCenterX = (int) (((double) screenW) / 2.8);
        pieCenterY = (int) (((double) screenH) / 6.6);
        pieRadius = screenW / 8;

        smallMargin = ScreenUtils.dp2px(context, 5.0f);

        pieOval = new RectF();
        pieOval.left = pieCenterX - pieRadius;
        pieOval.top = pieCenterY - pieRadius;
        pieOval.right = pieCenterX + pieRadius;
        pieOval.bottom = pieCenterY + pieRadius;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ScreenUtils.dp2px(context, 11.0f));

        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(ScreenUtils.dp2px(context, 0.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mPieItems != null && mPieItems.length > 0) {

            float startDegree = 0.0f;
            float sweepDegree;
            for (int i = 0; i < mPieItems.length; i++) {
                piePaint.setColor(mPieColors[i % mPieColors.length]);
                // Sweep is value / totalValue * 360. With values 30 and 70, the first slice sweeps
                // 108 degrees from 3 o'clock, and the second sweeps 252 degrees starting from 108.
                sweepDegree = (mPieItems[i].getItemValue() == -1 ? (float) 1 : mPieItems[i].getItemValue()) / totalValue * 360;
                canvas.drawArc(pieOval, startDegree, sweepDegree, true, piePaint);


                // Mid-angle of the slice. The leader line runs along it from 0.7 to 1.2 radii from
                // the centre.
                float anglePie = startDegree + sweepDegree / 2.0f;

                float startX = pieCenterX + pieRadius * 0.7f * (float) Math.cos((float) ((anglePie / 180) * Math.PI));
                float startY = pieCenterY + pieRadius * 0.7f * (float) Math.sin((float) ((anglePie / 180) * Math.PI));

                float stopX = pieCenterX + pieRadius * 1.2f * (float) Math.cos((float) ((anglePie / 180) * Math.PI));
                float stopY = pieCenterY + pieRadius * 1.2f * (float) Math.sin((float) ((anglePie / 180) * Math.PI));

                canvas.drawLine(startX, startY, stopX, stopY, linePaint);

                String itemType = mPieItems[i].getItemType();
                // The label shows the item's raw value with a percent sign added, not its computed
                // share of totalValue.
                String itemValue = Utility.formatFloat(mPieItems[i].getItemValue() == -1 ? (double) 0 : mPieItems[i].getItemValue()) + "%";

                float wType = textPaint.measureText(itemType);
                float wValue = textPaint.measureText(itemValue);
                // The wider of the two strings sets the label block's width, and the narrower one
                // is shifted by half the difference so it sits centred.
                float max = Math.max(wType, wValue);

                LLog.w("lineStopX: " + stopX);

                // The type text sits smallMargin above the line end, and the value text has its
                // baseline one text size below it.
                float typeBaseLineY = stopY - smallMargin;
                float valueBaseLineY = stopY + textPaint.getTextSize();

                float typeBaseX, valueBaseX;

                // A slice whose inner line point lies right of centre gets its text starting
                // smallMargin past stopX. Otherwise the block is mirrored to end smallMargin
                // before stopX. For example, with widths 40 and 60 on the right side, the shorter
                // text starts smallMargin + 10 past stopX.
                if (startX > pieCenterX) {
                    typeBaseX = stopX + smallMargin + Math.abs(wType - max) / 2.0f;
                    valueBaseX = stopX + smallMargin + Math.abs(wValue - max) / 2.0f;

                } else {
                    typeBaseX = stopX - (smallMargin + max - Math.abs(wType - max) / 2.0f);
                    valueBaseX = stopX - (smallMargin + max - Math.abs(wValue - max) / 2.0f);
                }

                canvas.drawText(itemType, typeBaseX, typeBaseLineY, textPaint);
                canvas.drawText(itemValue, valueBaseX, valueBaseLineY, textPaint);

                float stopLineX;
                if (startX > pieCenterX) {
                    // The horizontal underline spans the text block plus smallMargin on each side.
                    stopLineX = stopX + max + smallMargin * 2;
                } else {
                    stopLineX = stopX - (max + smallMargin * 2);
                }
                canvas.drawLine(stopX, stopY, stopLineX, stopY, linePaint);
                lastDegree = anglePie;

                startDegree += sweepDegree;

            }
        }
    }

    public PieItemBean[] getPieItems() {
        return mPieItems;
    }

    /**
     * pieItems must be non-null because the loop iterates it directly. The total counts -1 as 1 to
     * match the sweeps in onDraw.
     */
    public void setPieItems(PieItemBean[] pieItems) {
        mPieItems = pieItems;
        totalValue = 0;
        for (PieItemBean item : pieItems) {
            totalValue += (item.getItemValue() == -1 ? (float) 1 : item.getItemValue());
        }
        invalidate();
    }

    public static class PieItemBean {
        private String itemType;
        private float itemValue;

        public PieItemBean(String itemType, float itemValue) {
            this.itemType = itemType;
            this.itemValue = itemValue;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public float getItemValue() {
            return itemValue;
        }

        public void setItemValue(float itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * Folds an angle to its distance from the horizontal axis. For example, 120 falls in quadrant
     * 1 and returns 60, and 300 falls in quadrant 3 and returns 60.
     */
    private float getOffset(float angle) {
        int offset = (int) ((angle % 360) / 90);
        switch (offset) {
            case 0:
            default:
                return angle;
            case 1:
                return 180 - angle;
            case 2:
                return angle - 180;
            case 3:
                return 360 - angle;
        }
    }
}
