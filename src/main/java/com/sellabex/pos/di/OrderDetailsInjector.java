/*
 * Declares the order-details injector and its builder, OrderDetailsInjectorBuilder, which takes
 * the app component and an OrderCartContract.View2 through chained setters before build() returns
 * the injector.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.sellabex.pos.mvp.ui.activity.OrderDetailsActivity;

/**
 * Injects OrderDetailsActivity; built by OrderDetailsComponent.
 */
public interface OrderDetailsInjector {
    void inject(OrderDetailsActivity activity);

    interface OrderDetailsInjectorBuilder {
        OrderDetailsInjectorBuilder appComponent(AppComponent appComponent);

        OrderDetailsInjectorBuilder view(OrderCartContract.View2 view);

        OrderDetailsInjector build();
    }
}
