/*
 * Declares the injector for the cashier order list and its builder; each setter returns the
 * builder for chaining, taking the app component and an OrderListContract.View2 before build().
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.sellabex.pos.mvp.ui.activity.CashierOrderListActivity;

/**
 * Injects CashierOrderListActivity; built by CashierOrderListComponentImpl.
 */
public interface CashierOrderListComponent {
    void inject(CashierOrderListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OrderListContract.View2 view);

        CashierOrderListComponent build();
    }
}
