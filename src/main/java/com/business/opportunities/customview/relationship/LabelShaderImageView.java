/*
 * Draws straight lines in a fixed blue, 1 dp wide, one for each item whose show flag is true, in
 * the order given.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.business.opportunities.customview.relationship.bean.LabelPointLeo;

import java.util.ArrayList;
import java.util.List;

/** The lines of a customer's label picture, from the customer to each of their labels (those marked to show). */
public class LabelShaderImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LabelPointLeo> lines = new ArrayList<>();

    public LabelShaderImageView(Context context) {
        this(context, null);
    }

    public LabelShaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1890FF);
    }

    public void setLines(List<LabelPointLeo> lines) {
        // Copies the list, so later adds or removes on the caller's list appear only after another
        // setLines; the items themselves are shared.
        this.lines = new ArrayList<>(lines);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (LabelPointLeo line : lines) {
            // Coordinates are used as this view's own pixels, with no scaling.
            if (line.isShow()) {
                canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
            }
        }
    }
}
