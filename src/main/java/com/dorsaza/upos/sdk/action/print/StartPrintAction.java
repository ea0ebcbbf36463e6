/*
 * Starts printing on the service's display and passes a PrintCallback that relays the result code
 * to the given listener. The print result arrives later through that callback, so result stays
 * null.
 */
package com.dorsaza.upos.sdk.action.print;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.print.PrintListener;

public class StartPrintAction extends Action {
    private PrintListener listener;

    public StartPrintAction(PrintListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute(String param) throws CallServiceException {
        try {
            // PrinterManager passes a ListenerAdapter here, so the listener is called on the main
            // thread.
            MainAction.getInstance().getService().getDisplay().startPrint(new PrintCallback(this, listener));
        } catch (RemoteException e) {
            Log.e("StartPrintAction","startprint with remote exception",e);
            throw new CallServiceException();
        }
    }
}
