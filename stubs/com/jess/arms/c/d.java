package com.jess.arms.c;

import timber.log.Timber;

/**
 * Stand-in for the fork's log helper: a debug line through Timber.
 */
public final class d {

    private d() {
    }

    public static void a(String message) {
        Timber.d(message);
    }
}
