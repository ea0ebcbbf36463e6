package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms' ImageLoader: injected and stored by the app, never called.
 */
public class ImageLoader {
}
