package com.dorsaza.upos.uapi.card.common;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface Card extends IInterface {
}
