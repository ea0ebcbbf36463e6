/*
 * Asks the service's display object to initialise the printer and keeps its return value as
 * result; PrinterManager treats 0 as success.
 */
package com.dorsaza.upos.sdk.action.print;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class InitPrinterAction extends Action {
    @Override
    public void execute(String param) throws CallServiceException {
        try {
            // Needs a MainAction instance with a connected service; PrinterManager checks for
            // LOGINED before creating this action.
            this.result = MainAction.getInstance().getService().getDisplay().initPrinter();
        } catch (RemoteException e) {
            Log.e("InitPrinterAction","initprinter with remote exception",e);
            throw new CallServiceException();
        }
    }
}
