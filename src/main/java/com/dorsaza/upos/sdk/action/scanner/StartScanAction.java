/*
 * Starts a scan on the remote scanner for a given scan type. Results come back through a new
 * ScanResultCallback that wraps the supplied listener. A RemoteException is logged and rethrown as
 * CallServiceException.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.scanner.ScanListener;

public class StartScanAction extends Action {
    /**
     * Passed to startScan as given; no range check happens here.
     */
    private int scanType;
    private ScanListener listener;

    public StartScanAction(int scanType,ScanListener listener){
        this.scanType = scanType;
        this.listener = listener;
    }
    @Override
    public void execute(String id) throws CallServiceException {
        try {
            // Each execute builds a fresh callback, so every start registers its own wrapper
            // around the same listener.
            MainAction.getInstance().getService().getScanner().startScan(scanType,new ScanResultCallback(listener));
        } catch (RemoteException e) {
            Log.e("StartScanAction","startscan with remote exception",e);
            throw new CallServiceException();
        }
    }
}
