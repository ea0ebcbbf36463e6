/*
 * Looks up a same-process EngineCallback registered under the interface's class name; a null
 * input, a remote binder or a non-matching object gives null.
 */
package com.dorsaza.upos.uapi.engine;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder back into an EngineCallback. Only a local callback is returned; the SDK
 * never registers one, so there is no proxy.
 */
public final class EngineCallbackStub {
    private EngineCallbackStub() {}

    public static EngineCallback asInterface(IBinder obj) {
        IInterface ii = obj != null ? obj.queryLocalInterface(EngineCallback.class.getName()) : null;
        return ii instanceof EngineCallback ? (EngineCallback) ii : null;
    }
}
