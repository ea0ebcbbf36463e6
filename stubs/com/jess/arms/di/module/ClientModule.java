package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' ClientModule: only its configuration callbacks are used
 * (RepositoryManager applies them).
 */
public final class ClientModule {

    /**
     * Unlike MVPArms' Dagger module, this stub provides no Retrofit, OkHttp or RxCache.
     */
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
