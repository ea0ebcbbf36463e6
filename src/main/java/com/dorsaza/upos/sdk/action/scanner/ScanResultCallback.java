/*
 * Adapts the service-side ScanCallback to an SDK ScanListener, passing each result code and data
 * array straight through.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.scanner.ScanListener;
import com.dorsaza.upos.uapi.device.scanner.ScanCallback;

class ScanResultCallback extends ScanCallback {
    public ScanResultCallback(ScanListener listener){
        this.listener = listener;
    }
    private ScanListener listener;
    @Override
    public void onScanResult(int code, byte[] data) throws RemoteException {
        // ScannerManager rejects a null listener before any callback wrapping it is built.
        listener.onScanResult(code,data);
    }
}
