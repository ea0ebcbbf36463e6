/*
 * Wires the store-choosing screen by hand. The constructor links the app component's repository
 * manager, Gson and application into a model provider, then joins that with the view, error
 * handler, image loader and app manager into a presenter provider. Callers go through builder()
 * and inject(), since the constructor is private.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.TenantContract;
import com.sellabex.pos.mvp.model.ChooseStoreModelFactory;
import com.sellabex.pos.mvp.presenter.ChooseStorePresenter;
import com.sellabex.pos.mvp.presenter.ChooseStorePresenterFactory;
import com.sellabex.pos.mvp.ui.activity.ChooseStoreActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the ChooseStoreActivity presenter (TenantContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class ChooseStoreComponent {
    private final Provider<ChooseStorePresenter> presenterProvider;

    private ChooseStoreComponent(AppComponent app, TenantContract.View2 view) {
        Provider model = ChooseStoreModelFactory.create(app::repositoryManager, app::gson, app::application);
        // Services are passed as method references, so the AppComponent is queried only when a
        // model or presenter is actually built.
        presenterProvider = DoubleCheck.provider(ChooseStorePresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static ComponentBuilder<TenantContract.View2, ChooseStoreComponent> builder() {
        return new ComponentBuilder<>(ChooseStoreComponent::new);
    }

    public void inject(ChooseStoreActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
