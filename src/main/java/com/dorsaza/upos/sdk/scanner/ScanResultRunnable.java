/*
 * Carries one scan result to the main thread and hands it to the owner's wrapped listener when
 * run.
 */
package com.dorsaza.upos.sdk.scanner;

class ScanResultRunnable implements Runnable {
    final MainThreadScanListener owner;
    private final int code;
    private final byte[] data;

    ScanResultRunnable(MainThreadScanListener owner, int code, byte[] data) {
        this.owner = owner;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        // The data array is delivered as the same reference that was stored.
        owner.listener.onScanResult(code, data);
    }
}
