package com.jess.arms.c;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the fork's tool-library init: keeps the app context for the other helpers.
 */
public final class u {
    private static Context sContext;

    private u() {
    }

    public static void a(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
