package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash-report client. The real client sends reports to a server that
 * can't be reached from here, and nothing may send traffic off this machine, so init does nothing.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
