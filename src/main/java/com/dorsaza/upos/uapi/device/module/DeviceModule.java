package com.dorsaza.upos.uapi.device.module;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface DeviceModule extends IInterface {
}
