/*
 * Declares the open-negative screen's injector and its builder, which offers paired setters for
 * each input: appComponent and bindAppComponent take the AppComponent, while view and
 * bindOpenNegativeContractView take a ConfigContract.View2.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.ConfigContract;
import com.sellabex.pos.mvp.ui.activity.OpenNegativeActivity;

/**
 * Injects OpenNegativeActivity; built by DaggerOpenNegativeActivityComponent.
 */
public interface OpenNegativeActivityComponent {
    void inject(OpenNegativeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ConfigContract.View2 view);

        Builder bindOpenNegativeContractView(ConfigContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        OpenNegativeActivityComponent build();
    }
}
