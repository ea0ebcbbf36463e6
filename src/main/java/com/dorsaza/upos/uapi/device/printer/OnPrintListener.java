/*
 * Serves as both ends of the print callback: an app-side subclass is itself the Binder whose
 * onTransact unpacks code 1 into onPrintResult, and asInterface wraps a received binder so the
 * service can call onPrintResult on it as if it were local. Because the wrapper sends oneway, the
 * service's call returns without waiting for the app and gets no exception back from the app's
 * handler.
 */
package com.dorsaza.upos.uapi.device.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Print-result callback passed from the app to the service. The app's subclass is the binder that
 * receives the result; the service calls back through asInterface. Wire: code 1 (oneway),
 * onPrintResult(int).
 */
public abstract class OnPrintListener extends Binder implements IInterface {
    static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.printer.OnPrintListener";

    public OnPrintListener() {
        // Lets asInterface in the same process find this listener directly, so local calls skip
        // parceling.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onPrintResult(int ret) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Service side: the local listener, or one that forwards each result to the remote binder. */
    public static OnPrintListener asInterface(final IBinder remote) {
        if (remote == null) return null;
        IInterface ii = remote.queryLocalInterface(DESCRIPTOR);
        if (ii instanceof OnPrintListener) return (OnPrintListener) ii;
        return new OnPrintListener() {
            @Override
            public void onPrintResult(int ret) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ret);
                    // With a null reply and FLAG_ONEWAY, transact returns without waiting for the
                    // app to run onPrintResult.
                    remote.transact(FIRST_CALL_TRANSACTION, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        };
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == FIRST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
            // Nothing is written to reply, matching the oneway sender that supplies none.
            onPrintResult(data.readInt());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
