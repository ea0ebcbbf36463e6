package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * Stand-in for MVPArms' IRepositoryManager: hands out the Retrofit services.
 */
public interface IRepositoryManager {

    /**
     * MVPArms' interface also has obtainCacheService, clearAllCache and getContext.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
