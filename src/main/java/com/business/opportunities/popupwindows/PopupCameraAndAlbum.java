/*
 * Builds a bottom sheet with camera, album and cancel rows and exposes each row and the window. No
 * row has a listener here: the caller attaches the actions and must dismiss the window itself,
 * including on cancel.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * A bottom menu to take a photo or pick one from the album; the caller wires the three rows.
 */
public class PopupCameraAndAlbum {
    private final PopupWindow popupWindow;
    private final TextView tv_camera;
    private final TextView tv_album;
    private final TextView tv_cancel;

    public PopupCameraAndAlbum(Context context) {
        // Unlike the drop-downs, this one inflates with the given Context directly, with no cast
        // to Activity.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_camera_album, null);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_album = view.findViewById(R.id.tv_album);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Full width and as tall as its three rows.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A background plus focusable and outside-touchable lets a tap outside or the back key
        // close it without any row being chosen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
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

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the menu at the bottom of the parent's window. */
    public void show(View parent) {
        // Gravity.BOTTOM with zero offsets anchors it to the bottom of parent's window; there is
        // no toggle, so closing falls to the caller or to a tap outside.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
