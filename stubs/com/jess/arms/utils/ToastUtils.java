package com.jess.arms.utils;

/**
 * Stand-in for the fork's toast helper (info, success, error), shown with the app context kept by ContextHolder.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void info(String message) {
        ArmsUtils.toast(ContextHolder.getContext(), message);
    }

    public static void success(String message) {
        ArmsUtils.toast(ContextHolder.getContext(), message);
    }

    public static void error(String message) {
        ArmsUtils.toast(ContextHolder.getContext(), message);
    }
}
