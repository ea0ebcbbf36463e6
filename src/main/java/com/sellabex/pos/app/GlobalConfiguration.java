/*
 * Supplies the framework's global setup. applyOptions fills the GlobalConfigModule builder with
 * the base URL, image loader, token header handler, error listener and per-library configuration
 * callbacks. The three inject methods add this package's Application, Activity and Fragment
 * lifecycle hooks to the lists the framework dispatches to. The lambdas only forward to the
 * private static configure methods, which receive the Gson, Retrofit, OkHttp and RxCache builders
 * when the framework builds those clients.
 */
package com.sellabex.pos.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 应用的全局配置
 */
public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder configBuilder) {
        // HTTP request and response logging is turned off entirely.
        configBuilder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The base URL comes from the JVM system property pos.baseUrl when it is set, and
        // otherwise from the default given here.
        configBuilder.baseurl(System.getProperty("pos.baseUrl", "https://api.shop.example"))//全局的 Base_Url
                .imageLoaderStrategy(new com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy())
                .globalHttpHandler(new TokenHeaderInterceptor(context))//统一添加token 到请求头
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((context1, gson) -> {
                    configureGson(context1, gson);//这里可以自己自定义配置Gson的参数

                })
                .retrofitConfiguration((context12, returnType) -> {
                    configureRetrofit(context12, returnType);//这里可以自己自定义配置Retrofit的参数

                })
                .okhttpConfiguration((context13, builder) -> {
                    configureOkHttp(context13, builder);//这里可以自己自定义配置 OkHttpClient 的参数

                })
                .rxCacheConfiguration((context14, builder) -> {
                    return configureCache(context14, builder);//这里可以自己自定义配置RxCache的参数
                });
    }


    private static void configureRetrofit(Context context, Retrofit.Builder builder) {

    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        // Only the write timeout is changed, and the other timeouts keep whatever the builder
        // already holds.
        builder.writeTimeout(10, TimeUnit.SECONDS);
    }

    private static io.rx_cache2.internal.RxCache configureCache(Context context, io.rx_cache2.internal.RxCache.Builder builder) {
        // Lets RxCache serve expired cached data when the loader can't supply fresh data.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    private static void configureGson(Context context, com.google.gson.GsonBuilder gsonBuilder) {
        // Null fields are written to JSON instead of being dropped, and maps with complex keys are
        // serialized as arrays of key-value pairs instead of through the key's toString.
        gsonBuilder
                .serializeNulls()
                .enableComplexMapKeySerialization();
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> list) {
        //向 Application 的生命周期中注入一些自定义逻辑
        list.add(new AppLifecycleCallbacks());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        list.add(new FragmentLogger());
    }
}
