/*
 * Inflates the three-choice layout into a full-width popup as high as its content, and exposes its
 * views so the caller can hook up the camera, album and cancel taps. No click handling is set
 * here, so the caller's handlers must also close the popup through getPopupWindow.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Take a photo, pick from the album, or cancel: shown from the bottom; the caller attaches the actions.
 */
public class PopupCameraAndAlbum {

    private final PopupWindow popupWindow;
    private final TextView tv_camera;
    private final TextView tv_album;
    private final TextView tv_cancel;

    public PopupCameraAndAlbum(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_camera_and_album, null);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_album = view.findViewById(R.id.tv_album);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Focusable, by the last argument, so the popup takes touches and the back key while it is
        // open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that, with outside touches allowed, a tap outside closes the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public TextView getTv_camera() {
        return tv_camera;
    }

    public TextView getTv_album() {
        return tv_album;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
