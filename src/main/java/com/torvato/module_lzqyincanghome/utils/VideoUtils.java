package com.torvato.module_lzqyincanghome.utils;

import java.util.Locale;

public class VideoUtils {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on; e.g. 65000 gives "01:05". */
    public static String convertDurationToString(long duration) {
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
