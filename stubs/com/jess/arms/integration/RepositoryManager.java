package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' RepositoryManager: builds Retrofit from the configured options (every
 * call runs on the io scheduler; the GlobalHttpHandler sees each request and response) and hands
 * out its services.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        GlobalHttpHandler handler = config.globalHttpHandler();
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
            Response response = chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
            return handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
        });
        // Unlike MVPArms, which skips unset configuration callbacks, each one here is called
        // unconditionally.
        config.okhttpConfiguration().configOkhttp(application, okBuilder);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(okBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson));
        config.retrofitConfiguration().configRetrofit(application, builder);
        // The returned RxCache is dropped; MVPArms uses it when the callback returns one.
        config.rxCacheConfiguration().configRxCache(application, new RxCache.Builder());
        mRetrofit = builder.build();
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // A new service per call, with no per-class cache as MVPArms keeps.
        return mRetrofit.create(service);
    }
}
