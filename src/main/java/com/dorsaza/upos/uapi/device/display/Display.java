/*
 * Defines the print-surface binder contract in both directions: Stub.onTransact unpacks each call
 * on the service side and dispatches to the abstract methods, while Stub.Proxy packs the same
 * arguments on the app side and sends them through the remote binder. Stub.asInterface chooses
 * between the two, so callers in the same process skip parceling. Transaction codes and argument
 * order must match exactly between Proxy and onTransact. startPrint's reply holds no value, which
 * leaves the passed OnPrintListener as the only result channel in this interface.
 */
package com.dorsaza.upos.uapi.device.display;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaza.upos.uapi.device.printer.OnPrintListener;

/**
 * The device's print surface (getDisplay()). Wire, descriptor = this interface's name:
 * 1 initPrinter() -> int; 2 setPrnScript(String script, String option) -> int;
 * 3 startPrint(listener binder). Every reply starts with the exception header.
 */
public interface Display extends IInterface {
    int initPrinter() throws RemoteException;

    int setPrnScript(String script, String option) throws RemoteException;

    void startPrint(OnPrintListener listener) throws RemoteException;

    /** Service side. */
    abstract class Stub extends Binder implements Display {
        /**
         * Proxy writes this token and enforceInterface checks it; a mismatch between the two sides
         * makes every transaction fail with a SecurityException.
         */
        static final String DESCRIPTOR = "com.dorsaza.upos.uapi.device.display.Display";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it and asInterface skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /** App side: the local object, or a proxy for a remote one. */
        public static Display asInterface(IBinder obj) {
            if (obj == null) return null;
            // Non-null only when the binder lives in this process and was attached with
            // DESCRIPTOR; a remote binder gives null and is wrapped in Proxy.
            IInterface ii = obj.queryLocalInterface(DESCRIPTOR);
            return ii instanceof Display ? (Display) ii : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case FIRST_CALL_TRANSACTION: {
                    // Rejects data whose interface token differs, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int ret = initPrinter();
                    // The exception header must come before the result because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                }
                case FIRST_CALL_TRANSACTION + 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads script, then option, the order Proxy.setPrnScript writes them; null
                    // strings survive the trip.
                    int ret = setPrnScript(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                }
                case FIRST_CALL_TRANSACTION + 2:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null listener; a remote one is wrapped, so each
                    // onPrintResult goes back as a oneway transaction.
                    startPrint(OnPrintListener.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall to Binder's default handling, which also answers the
            // interface-descriptor query.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements Display {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy, so writeStrongBinder and death links
                // use the real target.
                return remote;
            }

            @Override
            public int initPrinter() throws RemoteException {
                // Both parcels come from Android's pool and go back in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows an exception the service wrote into the header instead of reading a
                    // result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setPrnScript(String script, String option) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(script);
                    data.writeString(option);
                    remote.transact(FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startPrint(OnPrintListener listener) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder crosses; passing null sends a null binder that
                    // the stub turns back into null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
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
