/*
 * Every hook is empty, so subclasses override only the ones they need. ISAPI.enqueue drives the
 * order and uses getType to parse the answer.
 */
package com.wj.camera.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Told the outcome of a device request whose JSON answer is read as {@code T}; every call comes on
 * the main thread: onStart, then onSuccess or onError, then onFinish.
 */
public abstract class JsonCallback<T> {

    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onError(int code, String message) {
    }

    public void onFinish() {
    }

    /** The type the answer is read as: the subclass's type argument. */
    public Type getType() {
        // Climbs to the first parameterized superclass, so anonymous new
        // JsonCallback<ResponseStatus>(){} yields ResponseStatus; a chain without a type argument
        // fails.
        Type superclass = getClass().getGenericSuperclass();
        while (!(superclass instanceof ParameterizedType) && superclass instanceof Class) {
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
