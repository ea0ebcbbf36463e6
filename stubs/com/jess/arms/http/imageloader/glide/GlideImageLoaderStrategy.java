package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Stand-in for MVPArms' GlideImageLoaderStrategy: configured by the app, never called (no Glide).
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
