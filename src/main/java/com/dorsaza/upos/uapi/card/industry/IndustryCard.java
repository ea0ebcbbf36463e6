package com.dorsaza.upos.uapi.card.industry;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface IndustryCard extends IInterface {
}
