package com.dorsaza.upos.uapi.device.info;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface DeviceInfo extends IInterface {
}
