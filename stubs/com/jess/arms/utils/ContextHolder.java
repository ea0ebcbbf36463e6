package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the fork's tool-library init: keeps the app context for the other helpers.
 */
public final class ContextHolder {
    private static Context sContext;

    private ContextHolder() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
