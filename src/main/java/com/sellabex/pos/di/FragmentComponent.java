/*
 * Wires the buy-order list fragment by hand. AppComponent accessors become providers for
 * BuyOrderListModelFactory, whose model joins the view and shared services in
 * BuyOrderListPresenterFactory, and the presenter is cached. Unlike the activity components, it
 * injects through BaseFragment_MembersInjector, so it sets a fragment's mPresenter.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.ReportContract;
import com.sellabex.pos.mvp.model.BuyOrderListModelFactory;
import com.sellabex.pos.mvp.presenter.BuyOrderListPresenter;
import com.sellabex.pos.mvp.presenter.BuyOrderListPresenterFactory;
import com.sellabex.pos.mvp.ui.fragment.BuyOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the BuyOrderListFragment presenter (ReportContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class FragmentComponent {
    private final Provider<BuyOrderListPresenter> presenterProvider;

    /**
     * The constructor only creates providers; nothing is built until inject() first asks for the
     * presenter.
     */
    private FragmentComponent(AppComponent app, ReportContract.View2 view) {
        Provider model = BuyOrderListModelFactory.create(app::repositoryManager, app::gson, app::application);
        presenterProvider = DoubleCheck.provider(BuyOrderListPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static ComponentBuilder<ReportContract.View2, FragmentComponent> builder() {
        return new ComponentBuilder<>(FragmentComponent::new);
    }

    /**
     * A fragment recreated against the same component receives the same presenter instance, not a
     * new one.
     */
    public void inject(BuyOrderListFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }
}
