package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' RepositoryManager: builds Retrofit from the configured options on the
 * first request (every call runs on the io scheduler; the GlobalHttpHandler sees each request
 * and response) and caches one proxy per service.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        this.mApplication = application;
        this.mConfig = config;
        this.mGson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object proxy = mServices.get(service);
        if (proxy == null) {
            proxy = retrofit().create(service);
            mServices.put(service, proxy);
        }
        return service.cast(proxy);
    }

    private Retrofit retrofit() {
        if (mRetrofit != null) {
            return mRetrofit;
        }
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = mConfig.globalHttpHandler();
        if (handler != null) {
            okBuilder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request != null ? request : chain.request());
                return handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
            });
        }
        if (mConfig.okhttpConfiguration() != null) {
            mConfig.okhttpConfiguration().configOkhttp(mApplication, okBuilder);
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mConfig.baseUrl())
                .client(okBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (mConfig.retrofitConfiguration() != null) {
            mConfig.retrofitConfiguration().configRetrofit(mApplication, builder);
        }
        if (mConfig.rxCacheConfiguration() != null) {
            mConfig.rxCacheConfiguration().configRxCache(mApplication, new RxCache.Builder());
        }
        mRetrofit = builder.build();
        return mRetrofit;
    }
}
