package com.jess.arms.utils;

import timber.log.Timber;

/**
 * Stand-in for the fork's log helper: a debug line through Timber.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void debug(String message) {
        Timber.d(message);
    }
}
