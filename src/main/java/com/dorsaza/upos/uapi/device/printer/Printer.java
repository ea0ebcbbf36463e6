package com.dorsaza.upos.uapi.device.printer;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface Printer extends IInterface {
}
