/*
 * Wires the buy-order screen by hand. The constructor turns AppComponent methods into providers,
 * feeds them through the model factory into the presenter factory, and caches the result.
 * builder() exposes a ComponentBuilder over the private constructor, and inject() sets the
 * activity's mPresenter.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.PrintContract;
import com.sellabex.pos.mvp.model.BuyOrderModelFactory;
import com.sellabex.pos.mvp.presenter.BuyOrderPresenter;
import com.sellabex.pos.mvp.presenter.BuyOrderPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.BuyOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the BuyOrderActivity presenter (PrintContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class BuyOrderComponent {
    private final Provider<BuyOrderPresenter> presenterProvider;

    private BuyOrderComponent(AppComponent app, PrintContract.View2 view) {
        Provider model = BuyOrderModelFactory.create(app::repositoryManager, app::gson, app::application);
        presenterProvider = DoubleCheck.provider(BuyOrderPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * appComponent and view must both be set before build(), which otherwise throws
     * IllegalStateException; build() then calls the private constructor.
     */
    public static ComponentBuilder<PrintContract.View2, BuyOrderComponent> builder() {
        return new ComponentBuilder<>(BuyOrderComponent::new);
    }

    public void inject(BuyOrderActivity activity) {
        // Repeat calls, even for another activity instance, hand over the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
