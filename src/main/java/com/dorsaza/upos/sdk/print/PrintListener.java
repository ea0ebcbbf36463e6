package com.dorsaza.upos.sdk.print;

/**
 * Receives the asynchronous print result.
 */
public interface PrintListener {
    /**
     * Receives a print result code; PrinterManager delivers it on the main thread.
     */
    public void onPrintResult(int ret);
}
