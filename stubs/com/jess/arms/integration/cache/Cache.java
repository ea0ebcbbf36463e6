package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

/**
 * Stand-in for MVPArms' Cache: a key-value store.
 */
public interface Cache<K, V> {

    /**
     * MVPArms' Cache also has size, remove, containsKey, keySet and clear.
     */
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
