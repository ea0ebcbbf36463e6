/*
 * Wires the login screen by hand, in the same form as the screen components in the di package, and
 * reuses their ComponentBuilder. Providers from AppComponent accessors feed LoginModelFactory,
 * that model and the view feed LoginPresenterFactory, and the cached presenter is put in the
 * activity's mPresenter field.
 */
package com.sellabex.pos.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.di.ComponentBuilder;
import com.sellabex.pos.mvp.contract.LoginContract;
import com.sellabex.pos.mvp.model.LoginModelFactory;
import com.sellabex.pos.mvp.presenter.LoginPresenter;
import com.sellabex.pos.mvp.presenter.LoginPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the LoginActivity presenter (LoginContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class DaggerLoginComponent {
    private final Provider<LoginPresenter> presenterProvider;

    private DaggerLoginComponent(AppComponent app, LoginContract.View2 view) {
        Provider model = LoginModelFactory.create(app::repositoryManager, app::gson, app::application);
        // The view passes through InstanceFactory unchanged; DoubleCheck makes the LoginPresenter
        // on the first get() and returns that same one afterwards.
        presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static ComponentBuilder<LoginContract.View2, DaggerLoginComponent> builder() {
        return new ComponentBuilder<>(DaggerLoginComponent::new);
    }

    public void inject(LoginActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
