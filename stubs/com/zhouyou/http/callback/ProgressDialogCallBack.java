// Stand-in for EasyHttp's ProgressDialogCallBack (com.zhouyou.http): a CallBack that shows the
// given dialog (if any) while the request runs.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Dialog dialog;
    private final boolean isShowProgress;
    private final boolean isCancel;

    public ProgressDialogCallBack(Dialog dialog, boolean isShowProgress, boolean isCancel) {
        this.dialog = dialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        if (dialog != null && isShowProgress) {
            // Cancelling this dialog only closes it, unlike EasyHttp, where cancelling also
            // disposes the request.
            dialog.setCancelable(isCancel);
            dialog.show();
        }
    }

    @Override
    public void onError(ApiException e) {
        onCompleted();
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
