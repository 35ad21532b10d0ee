/*
 * Collects every subscription it is handed into one CompositeDisposable. When the owner's
 * lifecycle reaches ON_DESTROY, it disposes them all together. The observer also unregisters
 * itself at that point, so the dispose step runs only once.
 */
package com.wj.camera.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Given to {@code doOnSubscribe}: ties each subscription to a screen, so that the work is
 * dropped when the screen is destroyed and no result reaches a screen that is gone.
 */
public class RxConsumer implements Consumer<Disposable> {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RxConsumer(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    // Once disposed, the composite disposes any subscription added later at once,
                    // so accept calls after destroy end that work immediately.
                    mDisposables.dispose();
                }
            }
        });
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        mDisposables.add(disposable);
    }
}
