/*
 * Serves as both ends of the scan callback: an app-side subclass is the Binder whose onTransact
 * unpacks code 1 into onScanResult, while asInterface wraps a received binder so the service can
 * report results as if calling locally. The wrapper sends oneway, so the service neither waits for
 * nor hears about the app's handling.
 */
package com.dorsaza.upos.uapi.device.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Scan-result callback passed from the app to the service. The app's subclass is the binder that
 * receives the result; the service calls back through asInterface. Wire: code 1 (oneway),
 * onScanResult(int code, byte[] data), data written with writeByteArray (null kept).
 */
public abstract class ScanCallback extends Binder implements IInterface {
    static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.scanner.ScanCallback";

    public ScanCallback() {
        // Registers under DESCRIPTOR so a same-process asInterface returns this object without
        // parceling.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onScanResult(int code, byte[] data) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Service side: the local callback, or one that forwards each result to the remote binder. */
    public static ScanCallback asInterface(final IBinder remote) {
        if (remote == null) return null;
        IInterface ii = remote.queryLocalInterface(DESCRIPTOR);
        if (ii instanceof ScanCallback) return (ScanCallback) ii;
        return new ScanCallback() {
            @Override
            public void onScanResult(int code, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // Written after code, the order onTransact reads them; the length prefix keeps
                    // an empty array distinct from null.
                    data.writeByteArray(bytes);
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
            // readInt must come before createByteArray because arguments are read in the order
            // they were written.
            onScanResult(data.readInt(), data.createByteArray());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
