package com.jess.arms.c;

import android.content.Context;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;

/**
 * Stand-in for the fork's toast helper (info, success, error), shown with the app context kept by u.
 */
public final class t {

    private t() {
    }

    public static void b(String message) {
        show(message);
    }

    public static void c(String message) {
        show(message);
    }

    public static void d(String message) {
        show(message);
    }

    private static void show(String message) {
        Context context = u.getContext();
        if (context != null) {
            ArmsUtils.runOnMainThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
