package io.rx_cache2.internal;

/**
 * Stand-in for RxCache's RxCache: only the Builder type and one option are used; no cache is made.
 */
public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
