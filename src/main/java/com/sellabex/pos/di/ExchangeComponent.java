/*
 * Wires the exchange screen by hand, in the same shape as the other screen components. Providers
 * from AppComponent accessors feed ExchangeModelFactory, its model feeds ExchangePresenterFactory
 * together with the view, and inject() places the cached presenter in the activity's mPresenter
 * field.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.StartupContract;
import com.sellabex.pos.mvp.model.ExchangeModelFactory;
import com.sellabex.pos.mvp.presenter.ExchangePresenter;
import com.sellabex.pos.mvp.presenter.ExchangePresenterFactory;
import com.sellabex.pos.mvp.ui.activity.ExchangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the ExchangeActivity presenter (StartupContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class ExchangeComponent {
    private final Provider<ExchangePresenter> presenterProvider;

    private ExchangeComponent(AppComponent app, StartupContract.View2 view) {
        Provider model = ExchangeModelFactory.create(app::repositoryManager, app::gson, app::application);
        presenterProvider = DoubleCheck.provider(ExchangePresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * Set appComponent and view on the returned builder before build(): a missing one makes
     * build() throw IllegalStateException, and a null one makes the setter throw.
     */
    public static ComponentBuilder<StartupContract.View2, ExchangeComponent> builder() {
        return new ComponentBuilder<>(ExchangeComponent::new);
    }

    public void inject(ExchangeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
