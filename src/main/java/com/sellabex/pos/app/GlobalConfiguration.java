package com.sellabex.pos.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 应用的全局配置
 */
public final class GlobalConfiguration implements com.jess.arms.b.e {

    @Override
    public void a(Context context, n.a_2 configBuilder) {
        configBuilder.a(RequestInterceptor.Level.NONE);
        configBuilder.a("http://api.shop.example")//全局的 Base_Url
                .a(new com.jess.arms.http.imageloader.glide.b_2())
                .a(new TokenHeaderInterceptor(context))//统一添加token 到请求头
                .a(new ResponseErrorHandler())
                .a((com.jess.arms.a.b.a_2.a_3) (context1, gson) -> {
                    configureGson(context1, gson);//这里可以自己自定义配置Gson的参数

                })
                .a((com.jess.arms.a.b.f.b_2) (context12, returnType) -> {
                    configureRetrofit(context12, returnType);//这里可以自己自定义配置Retrofit的参数

                })
                .a((com.jess.arms.a.b.f.a_2) (context13, builder) -> {
                    configureOkHttp(context13, builder);//这里可以自己自定义配置 OkHttpClient 的参数

                })
                .a((context14, builder) -> {
                    return configureCache(context14, builder);//这里可以自己自定义配置RxCache的参数
                });
    }


    private static void configureRetrofit(Context context, Retrofit.Builder builder) {

    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        builder.writeTimeout(10, TimeUnit.SECONDS);
    }

    private static io.rx_cache2.internal.a_2 configureCache(Context context, io.rx_cache2.internal.a_2.a_3 builder) {
        builder.a(true);
        return null;
    }

    private static void configureGson(Context context, com.google.gson.f gsonBuilder) {
        gsonBuilder
                .a()
                .b();
    }

    @Override
    public void a(Context context, List<com.jess.arms.base.a.e> list) {
        //向 Application 的生命周期中注入一些自定义逻辑
        list.add(new AppLifecycleCallbacks());
    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        list.add(new FragmentLogger());
    }
}
