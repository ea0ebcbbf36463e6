/*
 * Asks the remote scanner to stop scanning. It follows the same log-and-rethrow pattern as the
 * init and start actions when the binder call fails.
 */
package com.dorsaza.upos.sdk.action.scanner;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class StopScanAction extends Action {
    @Override
    public void execute(String id) throws CallServiceException {
        try {
            // Holds no state, so ScannerManager creates a new instance for each stop.
            MainAction.getInstance().getService().getScanner().stopScan();
        } catch (RemoteException e) {
            Log.e("StopScanAction", "stopscan with remote exception", e);
            throw new CallServiceException();
        }
    }
}
