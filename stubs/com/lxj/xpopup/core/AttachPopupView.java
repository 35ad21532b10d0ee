// Stand-in for XPopup (com.lxj.xpopup): a popup placed next to the anchor view given by
// Builder.atView: below it, or above it when there is no room below (or as popupPosition says),
// its left edge on the anchor's, or its right edge on the anchor's when the anchor is in the right half.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        attachPopupContainer = getPopupContentView();
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null || attachPopupContainer == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        float x;
        if (anchorLeft + anchor.getWidth() / 2 > getWidth() / 2) {
            x = anchorLeft + anchor.getWidth() - width - popupInfo.offsetX;
        } else {
            x = anchorLeft + popupInfo.offsetX;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        float below = anchorTop + anchor.getHeight() + popupInfo.offsetY;
        float above = anchorTop - height - popupInfo.offsetY;
        boolean up = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && below + height > getHeight() && above >= 0);
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(up ? above : below);
    }
}
