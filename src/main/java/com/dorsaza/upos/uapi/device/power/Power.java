package com.dorsaza.upos.uapi.device.power;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface Power extends IInterface {
}
