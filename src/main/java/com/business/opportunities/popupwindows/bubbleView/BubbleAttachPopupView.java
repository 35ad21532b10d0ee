/*
 * Gives an attach popup a drawn background: a rounded rectangle with a triangular arrow centered
 * on its top edge, plus an optional shadow. The setters only store values. onCreate reads them
 * once to pad the content and install the drawable, so sizes must be set before the popup is
 * created. The drawable reads the fields again on every draw, so color changes appear at the next
 * redraw. Every size defaults to 0, which gives no shadow, no arrow and square corners.
 */
package com.business.opportunities.popupwindows.bubbleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * 气泡样式的依附弹窗：内容外画一个圆角气泡，顶部中间有指向依附控件的箭头
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleBgColor = 0xFFFFFFFF;
    private int bubbleShadowColor = 0x33000000;
    private int bubbleShadowSize = 0;
    private int arrowWidth = 0;
    private int arrowHeight = 0;
    private int arrowRadius = 0;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = getPopupContentView();
        if (content != null) {
            // Shadow layers on paths are not drawn by hardware acceleration on older Android
            // versions, so the content is rendered in software.
            content.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Padding keeps the content clear of the shadow, the corners and the arrow. For
            // example, with shadow 4, arrowHeight 8 and radius 6, the sides and bottom get 10 and
            // the top gets 18.
            content.setPadding(bubbleShadowSize + arrowRadius, bubbleShadowSize + arrowHeight + arrowRadius,
                    bubbleShadowSize + arrowRadius, bubbleShadowSize + arrowRadius);
            content.setBackground(new BubbleDrawable());
        }
    }

    public void setBubbleBgColor(int color) {
        bubbleBgColor = color;
    }

    public void setBubbleShadowSize(int size) {
        bubbleShadowSize = size;
    }

    public void setBubbleShadowColor(int color) {
        bubbleShadowColor = color;
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
    }

    /**
     * An inner, non-static class, so each draw reads the current values of the outer fields.
     */
    private class BubbleDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            paint.setColor(bubbleBgColor);
            if (bubbleShadowSize > 0) {
                paint.setShadowLayer(bubbleShadowSize, 0, 0, bubbleShadowColor);
            }
            // The body is inset by the shadow size on every side, and its top moves down by
            // arrowHeight to leave room for the arrow.
            float left = getBounds().left + bubbleShadowSize;
            float top = getBounds().top + bubbleShadowSize + arrowHeight;
            float right = getBounds().right - bubbleShadowSize;
            float bottom = getBounds().bottom - bubbleShadowSize;
            Path path = new Path();
            path.addRoundRect(new RectF(left, top, right, bottom), arrowRadius, arrowRadius, Path.Direction.CW);
            // arrowWidth is a half-width: with left 4, right 204 and arrowWidth 10, the center is
            // 104, the base runs from 94 to 114, and the tip sits arrowHeight above the body's
            // top.
            float center = (left + right) / 2;
            Path arrow = new Path();
            arrow.moveTo(center - arrowWidth, top);
            arrow.lineTo(center, top - arrowHeight);
            arrow.lineTo(center + arrowWidth, top);
            arrow.close();
            // The union merges the arrow and body into one outline, so a single fill and shadow
            // cover both with no seam.
            path.op(arrow, Path.Op.UNION);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners, the shadow margin and the space beside the arrow
            // are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
