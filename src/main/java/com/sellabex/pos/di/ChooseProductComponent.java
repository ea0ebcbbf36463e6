/*
 * Wires the product-choosing screen by hand. AppComponent accessors become providers,
 * ChoooseProductModelFactory turns them into a model provider, and ChoooseProductPresenterFactory
 * combines that with the view and shared services; the result is cached. Because the constructor
 * is private, builder() and inject() are the only entry points.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.MemberContract;
import com.sellabex.pos.mvp.model.ChoooseProductModelFactory;
import com.sellabex.pos.mvp.presenter.ChoooseProductPresenter;
import com.sellabex.pos.mvp.presenter.ChoooseProductPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.ChoooseProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the ChoooseProductActivity presenter (MemberContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class ChooseProductComponent {
    private final Provider<ChoooseProductPresenter> presenterProvider;

    private ChooseProductComponent(AppComponent app, MemberContract.View2 view) {
        Provider model = ChoooseProductModelFactory.create(app::repositoryManager, app::gson, app::application);
        // The view goes in through InstanceFactory, which always returns that same object.
        presenterProvider = DoubleCheck.provider(ChoooseProductPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static ComponentBuilder<MemberContract.View2, ChooseProductComponent> builder() {
        return new ComponentBuilder<>(ChooseProductComponent::new);
    }

    public void inject(ChoooseProductActivity activity) {
        // get() may build the presenter here, so errors from the model or presenter factories
        // surface on this call.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
