/*
 * Looks up a same-process CardReader registered under the interface's class name; a null input, a
 * remote binder or an object of another type all give null.
 */
package com.dorsaza.upos.uapi.device.reader.card;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder back into a CardReader. Only a local reader is returned; the SDK never
 * uses card readers, so there is no proxy.
 */
public final class CardReaderStub {
    private CardReaderStub() {}

    public static CardReader asInterface(IBinder obj) {
        IInterface ii = obj != null ? obj.queryLocalInterface(CardReader.class.getName()) : null;
        return ii instanceof CardReader ? (CardReader) ii : null;
    }
}
