package com.torvato.module_lzqyincanghome.utils;

import android.os.SystemClock;

//防止连续点击
public class ClickLimitUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** False for a click within MIN_INTERVAL ms of the last one let through. */
    public static boolean isClickable() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
