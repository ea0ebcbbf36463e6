/*
 * Sends a scanner configuration Bundle to the remote device service. A binder RemoteException is
 * logged and rethrown as the SDK's CallServiceException.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class InitScannerAction extends Action {
    /**
     * Stored as given at construction and passed unchanged on every execute call.
     */
    private Bundle config;

    public InitScannerAction(Bundle config) {
        this.config = config;
    }

    @Override
    public void execute(String id) throws CallServiceException {
        try {
            // The scanner is looked up through MainAction's service on each call; ScannerManager
            // checks the instance and its login state before building this action.
            MainAction.getInstance().getService().getScanner().initScanner(config);
        } catch (RemoteException e) {
            Log.e("InitScannerAction", "initscanner with remote exception", e);
            throw new CallServiceException();
        }
    }
}
