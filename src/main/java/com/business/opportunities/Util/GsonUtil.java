/*
 * Thin static wrappers over Gson that turn any object into JSON or parse JSON into a given Type or
 * Class, creating a new Gson instance on each call.
 */
package com.business.opportunities.Util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    public static String toString(Object o){
        return new Gson().toJson(o);
    }

    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
