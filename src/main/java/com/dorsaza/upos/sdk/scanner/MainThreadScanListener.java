/*
 * Relays scan results to a wrapped ScanListener on the Android main thread by posting one
 * ScanResultRunnable per result.
 */
package com.dorsaza.upos.sdk.scanner;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScanListener implements ScanListener {

    /**
     * Package-private so that ScanResultRunnable can reach the wrapped listener.
     */
    ScanListener listener;

    public MainThreadScanListener(ScanListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private Handler handler;

    @Override
    public void onScanResult(int code, byte[] data) {
        // Returns at once; the wrapped listener runs later on the main looper.
        handler.post(new ScanResultRunnable(this, code, data));
    }
}
