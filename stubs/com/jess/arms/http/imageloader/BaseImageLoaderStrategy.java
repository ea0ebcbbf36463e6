package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms' BaseImageLoaderStrategy: the type of the configured strategy.
 */
public interface BaseImageLoaderStrategy {
}
