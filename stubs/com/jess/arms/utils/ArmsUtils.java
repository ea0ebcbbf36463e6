package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for MVPArms' ArmsUtils: messages and activity starts on the foreground activity
 * (else the Application), and the AppComponent lookup. A Toast stands for the Snackbar.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void snackbarText(String text) {
        toast(foregroundContext(), text);
    }

    /**
     * Shows a short toast on the main thread; nothing without a context.
     */
    public static void toast(Context context, String text) {
        if (context != null) {
            runOnMainThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void startActivity(Intent intent) {
        Context context = foregroundContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        runOnMainThread(() -> context.startActivity(intent));
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(foregroundContext(), activityClass));
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = Preconditions.checkNotNull(context).getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The Application does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * Runs the action now on the main thread, or posts it there from any other thread.
     */
    private static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static Context foregroundContext() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        return activity != null ? activity : AppManager.getAppManager().getApplication();
    }
}
