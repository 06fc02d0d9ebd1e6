/*
 * Stores integer album settings, such as the two passwords, in the private preferences file
 * "sp_yc".
 */
package com.torvato.module_lzqyincanghome.utils;

import android.content.Context;
import android.content.SharedPreferences;

//相册设置(密码等)
public class SP_yc {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_yc", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs(context).edit().putInt(key, value).apply();
    }
}
