/*
 * Turns any error that reaches the global response-error listener into a short Chinese message and
 * shows it in a snackbar, after logging the raw message under the Catch-Error tag. The order of
 * the checks picks the message: host lookup failure, then timeout, then HTTP status, then JSON or
 * parse failures. Any other throwable falls back to the unknown-error text.
 */
package com.sellabex.pos.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 全局错误处理
 */
public class ResponseErrorHandler implements ResponseErrorListener {
    /**
     * Maps 500, 404, 403 and 307 to fixed texts, and any other status, such as 401, shows the
     * response's own reason phrase from e.message().
     */
    private String httpErrorMessage(HttpException e) {
        String message = "";
        if (e.code() == 500) {
            message = "服务器发生错误";
        } else if (e.code() == 404) {
            message = "请求地址不存在";
        } else if (e.code() == 403) {
            message = "请求被服务器拒绝";
        } else if (e.code() == 307) {
            message = "请求被重定向到其他页面";
        } else {
            message = e.message();
        }
        return message;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        timber.log.Timber.tag("Catch-Error").w(t.getMessage());
        String handledMessage="未知错误";
        //根据不同的错误类型给出对应的提示
        if (t instanceof UnknownHostException) {
            handledMessage = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            handledMessage = "请求网络超时";
        } else if (t instanceof HttpException) {
            handledMessage = httpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException ||
                t instanceof ParseException ||
                t instanceof JSONException ||
                t instanceof JsonIOException) {
            handledMessage = "数据解析错误";
        }
        com.jess.arms.utils.ArmsUtils.snackbarText(handledMessage);
    }
}
