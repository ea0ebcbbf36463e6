package com.dorsaza.upos.uapi.device.modem;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface Modem extends IInterface {
}
