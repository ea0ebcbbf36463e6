/*
 * Callback receiving a scan result code and its raw data bytes.
 */
package com.dorsaza.upos.sdk.scanner;

public interface ScanListener {
    void onScanResult(int code,byte[] data);
}
