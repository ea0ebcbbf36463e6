package com.dorsaza.upos.uapi.device.general;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface GeneralDevice extends IInterface {
}
