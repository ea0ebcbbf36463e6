package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler's RxErrorHandler: pairs the context with the app's error listener.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    /**
     * The library's RxErrorHandler has no public constructor and is built only through
     * RxErrorHandler.builder().
     */
    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public Context getContext() {
        return mContext;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }
}
