/*
 * Every method goes through preferences, which opens the one private file named by
 * AppConstant.SP_NAME. saveData picks the typed setter from the value's class and commits. getData
 * picks the typed getter from the default's class. The other helpers fix the context to the
 * application, or fix the type or the default.
 */
package com.business.opportunities.employees.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

/**
 * Reads and writes the app's preferences (the same file as {@link MyApplication#getPref()}), keeping
 * the type of each value: the type of the default decides which kind is read.
 */
public class SharePreUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // Any other type, such as a Double, is stored as its toString text; a null value
            // removes the key.
            editor.putString(key, data == null ? null : data.toString());
        }
        // commit writes synchronously, so a read right after it sees the value.
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getData(Context context, String key, T defValue) {
        SharedPreferences sp = preferences(context);
        if (defValue instanceof Integer) {
            // Example: a default of 0 reads with getInt; a key saved as another type makes the
            // preferences getter throw ClassCastException.
            return (T) (Object) sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return (T) (Object) sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return (T) (Object) sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return (T) (Object) sp.getLong(key, (Long) defValue);
        }
        // A null or String default reads a string; a default of any other type fails this cast
        // with ClassCastException.
        return (T) (Object) sp.getString(key, (String) defValue);
    }

    public static void saveStringData(String key, String value) {
        saveData(MyApplication.getAppContext(), key, value);
    }

    public static String getStringData(String key) {
        return getStringData(MyApplication.getAppContext(), key);
    }

    public static String getStringData(Context context, String key) {
        // Missing keys give an empty string here, while getBooleanData gives false and getIntData
        // gives 0.
        return preferences(context).getString(key, "");
    }

    public static void saveBooleanData(String key, boolean value) {
        saveData(MyApplication.getAppContext(), key, value);
    }

    public static boolean getBooleanData(String key) {
        return preferences(MyApplication.getAppContext()).getBoolean(key, false);
    }

    public static int getIntData(String key) {
        return preferences(MyApplication.getAppContext()).getInt(key, 0);
    }

    public static void clearAll() {
        preferences(MyApplication.getAppContext()).edit().clear().commit();
    }

    public static void saveStringData(Context context, String key, String value) {
        saveData(context, key, value);
    }
}
