/*
 * Posts each status value to the Android main thread as a StatusRunnable, where the wrapped
 * StatusListener receives it.
 */
package com.dorsaza.upos.sdk.status;

import android.os.Handler;
import android.os.Looper;

public class MainThreadStatusListener implements StatusListener {

    /**
     * Package-private so that StatusRunnable can reach the wrapped listener.
     */
    StatusListener listener;

    private Handler handler;

    public MainThreadStatusListener(StatusListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStatus(int status) {
        // Returns at once; delivery happens later on the main looper.
        handler.post(new StatusRunnable(this, status));
    }
}
