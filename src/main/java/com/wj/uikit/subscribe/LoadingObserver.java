/*
 * An RxJava Observer for work whose emitted items are ignored. onSubscribe shows a new loading
 * popup, and either completion or an error dismisses it; an error also toasts its message.
 * onSubscribe runs on the subscribing thread, and it creates views, so subscribe on the main
 * thread.
 */
package com.wj.uikit.subscribe;

import android.content.Context;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that shows a loading popup from subscription until the work completes or fails;
 * a failure is shown to the user.
 */
public class LoadingObserver<T> implements Observer<T> {
    private final Context mContext;
    private LoadingPopupView mLoading;

    public LoadingObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mLoading = new XPopup.Builder(mContext).asLoading();
        mLoading.show();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Toast.makeText(mContext, "操作失败 " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            // The field is cleared so a second terminal call does nothing.
            mLoading = null;
        }
    }
}
