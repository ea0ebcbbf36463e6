/*
 * Declares the purchase-order injector and its builder, PurchaseOrderInjectorBuilder, which takes
 * the app component and an AccountContract.View2 through chained setters before build() returns
 * the injector.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.AccountContract;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderActivity;

/**
 * Injects PurchaseOrderActivity; built by PurchaseOrderComponent.
 */
public interface PurchaseOrderInjector {
    void inject(PurchaseOrderActivity activity);

    interface PurchaseOrderInjectorBuilder {
        PurchaseOrderInjectorBuilder appComponent(AppComponent appComponent);

        PurchaseOrderInjectorBuilder view(AccountContract.View2 view);

        PurchaseOrderInjector build();
    }
}
