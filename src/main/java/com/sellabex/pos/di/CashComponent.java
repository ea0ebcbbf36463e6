/*
 * Declares the cash screen's injector and a chained builder taking the app component and a
 * CartContract.View2; build() returns the injector for CashActivity.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.CartContract;
import com.sellabex.pos.mvp.ui.activity.CashActivity;

/**
 * Injects CashActivity; built by CashComponentImpl.
 */
public interface CashComponent {
    void inject(CashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CartContract.View2 view);

        CashComponent build();
    }
}
