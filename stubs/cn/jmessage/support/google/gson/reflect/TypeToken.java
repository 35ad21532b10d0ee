// Stand-in for the Gson TypeToken that JMessage carries (cn.jmessage.support): the type that a
// subclass gives, for Gson.
package cn.jmessage.support.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
