/*
 * Defines the scanner binder contract: Stub.Proxy parcels initScanner, startScan and stopScan on
 * the app side, Stub.onTransact unparcels them on the service side, and Stub.asInterface picks the
 * local object or a Proxy. Both sides must agree on transaction codes and argument order. Scan
 * results are never carried in a reply; they reach the app only through the ScanCallback binder
 * handed to startScan, which the service calls oneway.
 */
package com.dorsaza.upos.uapi.device.scanner;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The device's scanner (getScanner()). Wire, descriptor = this interface's name:
 * 1 initScanner(Bundle as int flag + Bundle); 2 startScan(int, callback binder); 3 stopScan().
 * Every reply carries only the exception header.
 */
public interface Scanner extends IInterface {
    void initScanner(Bundle config) throws RemoteException;

    void startScan(int scanType, ScanCallback callback) throws RemoteException;

    void stopScan() throws RemoteException;

    /** Service side. */
    abstract class Stub extends Binder implements Scanner {
        /**
         * enforceInterface checks this token on every call; a mismatch with Proxy's token throws
         * SecurityException.
         */
        static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.scanner.Scanner";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** App side: the local object, or a proxy for a remote one. */
        public static Scanner asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface ii = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the Stub itself and skip parceling; others get a Proxy over
            // the binder.
            return ii instanceof Scanner ? (Scanner) ii : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case FIRST_CALL_TRANSACTION:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int says whether a Bundle follows, so 0 yields null and any
                    // non-zero value reads the Bundle.
                    initScanner(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case FIRST_CALL_TRANSACTION + 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads scanType before the callback binder, matching Proxy.startScan; a null
                    // binder gives a null callback.
                    startScan(data.readInt(), ScanCallback.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case FIRST_CALL_TRANSACTION + 2:
                    data.enforceInterface(DESCRIPTOR);
                    stopScan();
                    // The reply holds only the exception header, which Proxy still reads so a
                    // service-side failure is rethrown in the app.
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements Scanner {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void initScanner(Bundle config) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A presence flag of 1 or 0 precedes the Bundle, so onTransact can tell null
                    // from an empty Bundle.
                    if (config != null) {
                        data.writeInt(1);
                        config.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact blocks until the service replies, since flags is 0 rather than
                    // oneway.
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startScan(int scanType, ScanCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(scanType);
                    // Sends the callback's own binder, which the service wraps through
                    // ScanCallback.asInterface.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                // Parcels are recycled in finally on every path, including a thrown
                // RemoteException.
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
