/*
 * Declares the main screen's injector and its builder, which offers two setter names for each
 * input: appComponent and bindAppComponent take the AppComponent, while view and
 * bindMainContractView take a DailySummaryContract.View2.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.sellabex.pos.mvp.ui.activity.MainActivity;

/**
 * Injects MainActivity; built by DaggerMainActivityComponent.
 */
public interface MainActivityComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(DailySummaryContract.View2 view);

        Builder bindMainContractView(DailySummaryContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        MainActivityComponent build();
    }
}
