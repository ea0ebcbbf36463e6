package com.dorsaza.upos.uapi.device.reader.card;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface CardReader extends IInterface {
}
