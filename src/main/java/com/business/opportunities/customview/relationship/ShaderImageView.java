/*
 * Draws straight lines from a copied list, each in a blue whose opacity falls with the item's
 * degree, and skips items whose show flag is false. colorOfDegree is shared with
 * ShaderMoreImageView.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.business.opportunities.customview.relationship.bean.PointLeo;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the contacts picture, drawn under the avatars: one from each person to the one who brought them,
 * darker the closer the relation (first degree darkest); lines marked not to show are left out.
 */
public class ShaderImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PointLeo> lines = new ArrayList<>();

    public ShaderImageView(Context context) {
        this(context, null);
    }

    public ShaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setLines(List<PointLeo> lines) {
        // Copies the list, so the caller's later changes need another setLines to appear.
        this.lines = new ArrayList<>(lines);
        invalidate();
    }

    /** The line colour of a relation of the given degree: 1 darkest, fading with each further degree. */
    static int colorOfDegree(int degree) {
        // Alpha drops by 0x40 for each degree past the first and never goes below 0x40: degree 1
        // gives 0xFF, 2 gives 0xBF, 3 gives 0x7F, and 4 or more gives 0x40; 0 or less counts as 1.
        int alpha = Math.max(0x40, 0xFF - Math.max(0, degree - 1) * 0x40);
        return (alpha << 24) | 0x1890FF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (PointLeo line : lines) {
            if (!line.isShow()) {
                continue;
            }
            // The colour is set per line because one Paint serves all of them.
            paint.setColor(colorOfDegree(line.getDegree()));
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
        }
    }
}
