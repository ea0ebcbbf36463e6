package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MVPArms' IntelligentCache: a map-backed Cache (the AppComponent's extras).
 */
public class IntelligentCache<V> implements Cache<String, V> {
    /**
     * Unbounded and never evicts; MVPArms keeps the non-Keep keys in a size-limited LRU cache.
     */
    private final Map<String, V> mMap = new HashMap<>();

    /**
     * The key under which a value is kept for the whole life of the app.
     */
    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return "Keep=" + key;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
