/*
 * Wires the purchase-order detail screen by hand. The constructor builds providers only, linking
 * AppComponent accessors into PurchaseOrderDetailModelFactory, and then that model, the view and
 * the shared services into PurchaseOrderDetailPresenterFactory. builder() exposes it through
 * ComponentBuilder, and inject() fills the activity's mPresenter.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.ScanContract;
import com.sellabex.pos.mvp.model.PurchaseOrderDetailModelFactory;
import com.sellabex.pos.mvp.presenter.PurchaseOrderDetailPresenter;
import com.sellabex.pos.mvp.presenter.PurchaseOrderDetailPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the PurchaseOrderDetailActivity presenter (ScanContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class PurchaseOrderDetailComponent {
    private final Provider<PurchaseOrderDetailPresenter> presenterProvider;

    private PurchaseOrderDetailComponent(AppComponent app, ScanContract.View2 view) {
        Provider model = PurchaseOrderDetailModelFactory.create(app::repositoryManager, app::gson, app::application);
        // Creating providers here does no work yet; the model and presenter are built on the first
        // get(), and DoubleCheck then keeps that result.
        presenterProvider = DoubleCheck.provider(PurchaseOrderDetailPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * Both appComponent and view must be given; build() throws IllegalStateException for either
     * one left unset.
     */
    public static ComponentBuilder<ScanContract.View2, PurchaseOrderDetailComponent> builder() {
        return new ComponentBuilder<>(PurchaseOrderDetailComponent::new);
    }

    public void inject(PurchaseOrderDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
