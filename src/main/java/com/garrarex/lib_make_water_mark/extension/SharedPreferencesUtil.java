/*
 * Wraps one SharedPreferences file behind a process-wide singleton for storing and reading simple
 * values. getInstance creates the instance once, and the constructor that runs picks the file: the
 * given name, or the package name. Writes go through putData, removeData and clearData, each of
 * which builds its own editor and calls apply. The typed getters read with a default supplied by
 * the caller.
 */
package com.garrarex.lib_make_water_mark.extension;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class SharedPreferencesUtil {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Static and assigned by the one constructor that runs; every later call reads and writes this
     * same file.
     */
    private static SharedPreferences sSharedPreferences;

    private SharedPreferencesUtil(Context context, @NonNull String name) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // The Context is used only here to open the file and is not kept in any field.
        sSharedPreferences = weakReference.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferencesUtil(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        sSharedPreferences = weakReference.get()
                .getSharedPreferences(weakReference.get().getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 创建单例 便于使用
     */
    public static SharedPreferencesUtil getInstance(@NonNull Context context, @NonNull String name) {
        // name matters only when the instance is first made; a later call with another name still
        // gets the first file.
        if (mSharedPreferencesUtil == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (mSharedPreferencesUtil == null) {
                    mSharedPreferencesUtil = new SharedPreferencesUtil(context, name);
                }
            }
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 创建单例 便于使用
     */
    public static SharedPreferencesUtil getInstance(@NonNull Context context) {
        // Shares the singleton with the named overload, so if that one ran first this returns the
        // named file, not the package-name file.
        if (mSharedPreferencesUtil == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (mSharedPreferencesUtil == null) {
                    mSharedPreferencesUtil = new SharedPreferencesUtil(context);
                }
            }
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 存储数据，支持String、Boolean、Integer、Long，其他类型不存储
     */
    public synchronized void putData(String key, Object value) {
        // Any other type, including null, falls through every branch and nothing is written.
        if (value instanceof String) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a getter called right after sees the new value.
            sSharedPreferences.edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            sSharedPreferences.edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            sSharedPreferences.edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Long) {
            sSharedPreferences.edit().putLong(key, (Long) value).apply();
        }
    }

    /**
     * 删除某个key对应的值
     */
    public synchronized void removeData(String key) {
        sSharedPreferences.edit().remove(key).apply();
    }

    /**
     * 清除所有数据
     */
    public synchronized void clearData() {
        sSharedPreferences.edit().clear().apply();
    }

    /**
     * Getters are not synchronized; they read through the shared SharedPreferences object and
     * return defValue when the key is absent.
     */
    public String getString(String key, String defValue) {
        return sSharedPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sSharedPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sSharedPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sSharedPreferences.getBoolean(key, defValue);
    }
}
