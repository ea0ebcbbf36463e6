package com.dorsaza.upos.uapi.emv;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface Emv extends IInterface {
}
