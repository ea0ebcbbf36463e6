package com.dorsaza.upos.uapi.base;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface BaseModule extends IInterface {
}
