package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface MagReader extends IInterface {
}
