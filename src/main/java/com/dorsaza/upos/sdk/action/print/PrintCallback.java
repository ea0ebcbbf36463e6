/*
 * Print-listener subclass that forwards each print result code to the SDK PrintListener it wraps;
 * the owner action is only stored.
 */
package com.dorsaza.upos.sdk.action.print;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.print.PrintListener;
import com.dorsaza.upos.uapi.device.printer.OnPrintListener;

class PrintCallback extends OnPrintListener {
    final StartPrintAction owner;
    private PrintListener listener;

    public PrintCallback(StartPrintAction owner, PrintListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onPrintResult(int ret) throws RemoteException {
        listener.onPrintResult(ret);
    }
}
