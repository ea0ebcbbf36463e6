/*
 * Builds the object graph for CashierOrderActivity from an AppComponent and a
 * PaymentContract.View2 given to the builder. initialize creates the providers in dependency
 * order: app-wide service wrappers first, then the memoized model, the order-item list, the detail
 * adapter built on that list, and finally the presenter, which receives all of them. inject pulls
 * the presenter and the detail adapter and sets them on the activity. Because the list, adapter
 * and presenter are cached per component, every consumer that reads them through these providers
 * sees one shared instance.
 */
package com.sellabex.pos.di;

import com.sellabex.pos.di.module.OrderItemAdapterProvider;
import com.sellabex.pos.di.module.OrderItemListProvider;
import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.sellabex.pos.mvp.model.CashierOrderModel;
import com.sellabex.pos.mvp.model.CashierOrderModelFactory;
import com.sellabex.pos.mvp.presenter.CashierOrderPresenter;
import com.sellabex.pos.mvp.presenter.CashierOrderPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.CashierOrderActivity;
import com.sellabex.pos.mvp.ui.activity.CashierOrderActivityInjector;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收银员订单组件实现
 */
public final class CashierOrderComponentImpl implements CashierOrderComponent {
    /**
     * These wrappers defer every service lookup until get, so building the component never touches
     * the AppComponent's services.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized: one CashierOrderModel per component, made from the repository manager, Gson and
     * Application wrappers on the first get.
     */
    private Provider<CashierOrderModel> cashierOrderModelProvider;
    /**
     * Returns the view object passed to the builder each time.
     */
    private Provider<PaymentContract.View2> cashierOrderViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppDataProvider appDataProvider;
    /**
     * Single cached list shared by the detail adapter and the presenter.
     */
    private Provider<List<OrderItemEntity>> orderItemListProvider;
    /**
     * Holds a CashierOrderDetailAdapter even though the factory is named for order items; it is
     * the adapter set on the activity.
     */
    private Provider<CashierOrderDetailAdapter> orderItemAdapterProvider;
    private Provider<CashierOrderPresenter> cashierOrderPresenterProvider;

    /**
     * Reached only through Builder.build, after both inputs have passed the null checks.
     */
    private CashierOrderComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Call appComponent and view, then build, then inject; build throws if either setter was
     * skipped.
     */
    public static CashierOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A field passed to a factory must already be assigned, since the factory keeps the value it
     * receives; for example, the adapter line needs orderItemListProvider to be set first, or it
     * would wrap null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping in DoubleCheck means the model factory runs once; later gets return the cached
        // model.
        this.cashierOrderModelProvider =
                DoubleCheck.provider(CashierOrderModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        this.cashierOrderViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        // The first get fixes the list for this component; the adapter and presenter then share
        // it.
        this.orderItemListProvider =
                DoubleCheck.provider(OrderItemListProvider.getInstance());
        // The adapter factory receives the memoized list provider, so the adapter's list is the
        // same object the presenter can obtain.
        this.orderItemAdapterProvider =
                DoubleCheck.provider(OrderItemAdapterProvider.create(orderItemListProvider));
        // Eight providers are passed in this order; the presenter itself is memoized, so inject
        // and any other get receive the same presenter.
        this.cashierOrderPresenterProvider = DoubleCheck.provider(CashierOrderPresenterFactory.create(
                (Provider) cashierOrderModelProvider,
                cashierOrderViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appDataProvider,
                orderItemListProvider,
                orderItemAdapterProvider));
    }

    @Override
    public void inject(CashierOrderActivity activity) {
        injectCashierOrderActivity(activity);
    }

    /**
     * The presenter is fetched before the adapter, so if the presenter creation already triggered
     * the adapter, the later get returns that cached adapter rather than a new one.
     */
    private CashierOrderActivity injectCashierOrderActivity(CashierOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, cashierOrderPresenterProvider.get());
        CashierOrderActivityInjector.setCashierOrderDetailAdapter(instance,
                orderItemAdapterProvider.get());
        return instance;
    }

    /**
     * Each setter stores only a non-null value, and the last call wins.
     */
    private static final class Builder implements CashierOrderComponent.Builder {
        private AppComponent appComponent;
        private PaymentContract.View2 view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected with NullPointerException at the setter, before build ever runs.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PaymentContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CashierOrderComponent build() {
            // A setter that was never called leaves its field null, which build reports as
            // IllegalStateException naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PaymentContract.View2.class.getCanonicalName() + " must be set");
            }
            return new CashierOrderComponentImpl(this);
        }
    }

    /**
     * Each wrapper class calls its AppComponent accessor on every get and keeps nothing between
     * calls.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.repositoryManager() fails with NullPointerException on each get call, not when
         * the component is built.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is requested only when the model is first created, because the model provider is
     * memoized.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves both the model factory and the presenter factory; each get calls
     * appComponent.application() again.
     */
    private static class ApplicationProvider implements Provider<android.app.Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public android.app.Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A null from rxErrorHandler() surfaces as NullPointerException at the first presenter
     * creation, not at build.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager from appComponent.appManager(); a null result throws
     * NullPointerException on get.
     */
    private static class AppDataProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
