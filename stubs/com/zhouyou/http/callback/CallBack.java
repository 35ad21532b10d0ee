// Stand-in for EasyHttp's CallBack (com.zhouyou.http): told, on the main thread, when a request
// starts, its answer turned into T (or its error), and when it has ended.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class CallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The type that the subclass gives for T (String when it gives none). */
    public Type getType() {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> type = getClass();
        while (type != null && type != CallBack.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                type = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = type.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    resolved.put(variables[i], resolved.containsKey(argument) ? resolved.get(argument) : argument);
                }
            } else {
                type = (Class<?>) superType;
            }
        }
        Type result = resolved.get(CallBack.class.getTypeParameters()[0]);
        return result == null || result instanceof TypeVariable ? String.class : result;
    }
}
