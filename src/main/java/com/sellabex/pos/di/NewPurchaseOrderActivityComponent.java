/*
 * Declares the new-purchase-order screen's injector and its builder, which offers paired setters
 * for each input: appComponent and bindAppComponent take the AppComponent, while view and
 * bindNewPurchaseOrderContractView take a HistoryContract.View2.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.HistoryContract;
import com.sellabex.pos.mvp.ui.activity.NewPurchaseOrderActivity;

/**
 * Injects NewPurchaseOrderActivity; built by DaggerNewPurchaseOrderActivityComponent.
 */
public interface NewPurchaseOrderActivityComponent {
    void inject(NewPurchaseOrderActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(HistoryContract.View2 view);

        Builder bindNewPurchaseOrderContractView(HistoryContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        NewPurchaseOrderActivityComponent build();
    }
}
