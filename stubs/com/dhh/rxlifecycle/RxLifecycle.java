// Stand-in for rxlifecycle's RxLifecycle (com.dhh.rxlifecycle): ends an RxJava 1 Observable when
// its owner is destroyed.
package com.dhh.rxlifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RxLifecycle {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    private RxLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(true);
            }
        });
    }

    public static RxLifecycle with(LifecycleOwner owner) {
        return new RxLifecycle(owner);
    }

    public <T> Observable.Transformer<T, T> bindOnDestroy() {
        return observable -> observable.takeUntil(destroyed);
    }
}
