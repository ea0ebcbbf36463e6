/*
 * Wires the settlement screen by hand. AppComponent methods become providers,
 * SettlementModelFactory makes the model from the repository manager, Gson and application, and
 * SettlementPresenterFactory joins it with the view and shared services. builder() goes through
 * ComponentBuilder, and inject() writes the single cached presenter into mPresenter.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.CashierContract;
import com.sellabex.pos.mvp.model.SettlementModelFactory;
import com.sellabex.pos.mvp.presenter.SettlementPresenter;
import com.sellabex.pos.mvp.presenter.SettlementPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.SettlementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the SettlementActivity presenter (CashierContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class SettlementComponent {
    private final Provider<SettlementPresenter> presenterProvider;

    private SettlementComponent(AppComponent app, CashierContract.View2 view) {
        Provider model = SettlementModelFactory.create(app::repositoryManager, app::gson, app::application);
        presenterProvider = DoubleCheck.provider(SettlementPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * The returned builder rejects null inputs at once and refuses to build until both are set.
     */
    public static ComponentBuilder<CashierContract.View2, SettlementComponent> builder() {
        return new ComponentBuilder<>(SettlementComponent::new);
    }

    public void inject(SettlementActivity activity) {
        // Every inject on this component hands over the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
