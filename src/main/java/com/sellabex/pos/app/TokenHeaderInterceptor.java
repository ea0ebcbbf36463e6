/*
 * Adds the stored authorization header to every outgoing request before it is sent and returns
 * responses unchanged.
 */
package com.sellabex.pos.app;

import android.content.Context;

import com.sellabex.pos.app.util.TokenHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements com.jess.arms.http.GlobalHttpHandler {

    private Context context;

    public TokenHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Builds from chain.request() rather than the passed request, and header replaces any
        // existing authorization value. With no saved token, the value is an empty string.
        return chain.request().newBuilder()
                .header("authorization", TokenHelper.getAuthorizationHeader(context)) //重新构建添加公共请求头
                .build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //不对 response 进行操作, 原样返回
        return response;
    }
}
