/*
 * Shows an XPopup loading dialog in onStart and dismisses it in onFinish; onError shows a short
 * toast with the message. The same context serves both the popup and the toast.
 */
package com.wj.uikit.callback;

import android.content.Context;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.camera.callback.JsonCallback;

/**
 * A device request's callback that shows a loading popup while the request runs and tells the
 * user when it failed.
 */
public class LoadingJsonCallback<T> extends JsonCallback<T> {
    private final Context mContext;
    private LoadingPopupView mLoading;

    public LoadingJsonCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onStart() {
        mLoading = new XPopup.Builder(mContext).asLoading();
        mLoading.show();
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(mContext, "操作失败 " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        if (mLoading != null) {
            mLoading.dismiss();
            // Cleared so that a second onFinish does nothing.
            mLoading = null;
        }
    }
}
