package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' App: an Application that hands out the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
