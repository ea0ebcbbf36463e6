package com.jess.arms.c;

import com.jess.arms.utils.ArmsUtils;

/**
 * Stand-in for the fork's toast helper (info, success, error), shown with the app context kept by u.
 */
public final class t {

    private t() {
    }

    public static void b(String message) {
        ArmsUtils.toast(u.getContext(), message);
    }

    public static void c(String message) {
        ArmsUtils.toast(u.getContext(), message);
    }

    public static void d(String message) {
        ArmsUtils.toast(u.getContext(), message);
    }
}
