/*
 * Wires the purchase-order screen: from an AppComponent and an AccountContract.View2 it builds the
 * model and presenter, then sets that presenter on a PurchaseOrderActivity. AppComponent services
 * are read lazily through wrapper providers that delegate each get() and throw on null. The model
 * and presenter are wrapped in DoubleCheck, so each is built once per component on first use. The
 * presenter is the only thing injected, and instances come only from builder().build() once both
 * inputs are set.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.AccountContract;
import com.sellabex.pos.mvp.model.PurchaseOrderModel;
import com.sellabex.pos.mvp.model.PurchaseOrderModelFactory;
import com.sellabex.pos.mvp.presenter.PurchaseOrderPresenter;
import com.sellabex.pos.mvp.presenter.PurchaseOrderPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderComponent implements PurchaseOrderInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<PurchaseOrderModel> purchaseOrderModelProvider;
    /**
     * Wraps the caller's view so every get() returns that same object.
     */
    private Provider<AccountContract.View2> purchaseOrderView;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<PurchaseOrderPresenter> purchaseOrderPresenterProvider;

    /**
     * Private so construction always passes through Builder.build() and its checks.
     */
    private PurchaseOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static PurchaseOrderInjector.PurchaseOrderInjectorBuilder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factory that captures it; reordering would hand a null
     * reference to PurchaseOrderModelFactory or PurchaseOrderPresenterFactory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized: the first get() creates the model from the repository manager, Gson and
        // Application, and later calls reuse it.
        this.purchaseOrderModelProvider =
                DoubleCheck.provider(
                        PurchaseOrderModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.purchaseOrderView = InstanceFactory.create(builder.purchaseOrderView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is built on its first get(), which also pulls the memoized model; later
        // gets return the same presenter.
        this.purchaseOrderPresenterProvider =
                DoubleCheck.provider(
                        PurchaseOrderPresenterFactory.create(
                                (Provider) purchaseOrderModelProvider,
                                purchaseOrderView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Only the presenter is set, through the base activity's member injector. A second activity
     * injected by this component would share that presenter.
     */
    private PurchaseOrderActivity injectPurchaseOrder(PurchaseOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, purchaseOrderPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PurchaseOrderActivity activity) {
        injectPurchaseOrder(activity);
    }

    /**
     * Delegates each get() to AppComponent.repositoryManager() without caching; a null result
     * throws NullPointerException with the message.
     */
    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation, for Gson.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation, for the Application used by model and presenter.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation, for the RxErrorHandler.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation, for the ImageLoader.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation, for the AppManager.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs. The setters chain and may be called in any order before
     * build().
     */
    private static final class Builder implements PurchaseOrderInjector.PurchaseOrderInjectorBuilder {
        private AppComponent appComponent;

        private AccountContract.View2 purchaseOrderView;

        @Override
        public Builder view(AccountContract.View2 view) {
            // A null view fails immediately with NullPointerException.
            this.purchaseOrderView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PurchaseOrderInjector build() {
            // If appComponent(...) was never called, build() throws IllegalStateException naming
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Same guard for the view, so InstanceFactory never receives null.
            if (purchaseOrderView == null) {
                throw new IllegalStateException(
                        AccountContract.View2.class.getCanonicalName() + " must be set");
            }
            return new PurchaseOrderComponent(this);
        }
    }
}
