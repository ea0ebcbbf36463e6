package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the fork's activity helper: starts an activity in a fresh task and finishes all
 * the others.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startAsNewTask(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        AppManager.getAppManager().killAll();
    }
}
