/*
 * Declares the cashier-order screen's injector and a chained builder that takes the app component
 * and a PaymentContract.View2 before build() returns the injector for CashierOrderActivity.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.sellabex.pos.mvp.ui.activity.CashierOrderActivity;

/**
 * Injects CashierOrderActivity; built by CashierOrderComponentImpl.
 */
public interface CashierOrderComponent {
    void inject(CashierOrderActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PaymentContract.View2 view);

        CashierOrderComponent build();
    }
}
