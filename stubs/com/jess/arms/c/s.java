package com.jess.arms.c;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the fork's time helper.
 */
public final class s {

    private s() {
    }

    /** The current time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }

    /** The given time as "yyyy-MM-dd HH:mm:ss". */
    public static String a(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String b() {
        return a(a());
    }
}
