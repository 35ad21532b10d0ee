/*
 * Draws the text as usual, then measures it and draws a line on each side at half height, leaving
 * a gap of half the text size between each line and the text.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A section heading written between two thin lines: "—— text ——". */
public class HintLineView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HintLineView(Context context) {
        this(context, null);
    }

    public HintLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width of the whole text measured as one run with the view's own paint.
        float textWidth = getPaint().measureText(getText().toString());
        float gap = getTextSize() / 2;
        float y = getHeight() / 2f;
        // Example: width 300, text 100 wide, text size 20. The gap is 10, so the left line ends at
        // 90 and the right line starts at 210.
        float left = (getWidth() - textWidth) / 2 - gap;
        float right = (getWidth() + textWidth) / 2 + gap;
        // Both lines are drawn only when the left gap end lies beyond the left padding; otherwise
        // neither is drawn.
        if (left > getPaddingLeft()) {
            canvas.drawLine(getPaddingLeft(), y, left, y, linePaint);
            canvas.drawLine(right, y, getWidth() - getPaddingRight(), y, linePaint);
        }
    }
}
