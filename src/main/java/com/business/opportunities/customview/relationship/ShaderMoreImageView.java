/*
 * Draws straight lines from a copied list, coloured by each item's level through
 * ShaderImageView.colorOfDegree; showAll decides whether the items' show flags are consulted at
 * all.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.business.opportunities.customview.relationship.bean.ShareRoadPointLeo;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the share-path picture, drawn under the avatars: one from each sharer to each person who came
 * through them, fainter at each further level; with showAll off, only the lines marked to show.
 */
public class ShaderMoreImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ShareRoadPointLeo> lines = new ArrayList<>();
    private boolean showAll;

    public ShaderMoreImageView(Context context) {
        this(context, null);
    }

    public ShaderMoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setLines(List<ShareRoadPointLeo> lines, boolean showAll) {
        this.lines = new ArrayList<>(lines);
        // Stored with the lines and applied on the next draw.
        this.showAll = showAll;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ShareRoadPointLeo line : lines) {
            // With showAll on, every line is drawn; otherwise only those whose isShow is true.
            if (!showAll && !line.isShow()) {
                continue;
            }
            // Level 1 gets full opacity, and each further level 0x40 less, down to 0x40.
            paint.setColor(ShaderImageView.colorOfDegree(line.getLevel()));
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
        }
    }
}
