/*
 * Builds the object graph for CashierOrderListActivity. The builder takes an AppComponent and an
 * OrderListContract.View2, and build refuses to continue unless both are set. initialize then
 * wires wrapper providers for app-wide services, a memoized model, a memoized list of
 * OrderRecordEntity, an OrderRecordAdapter built on that list, and a memoized presenter fed with
 * all of them. inject reads the presenter and the adapter and sets both on the activity, so the
 * activity and the presenter share the cached list and adapter of this component.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.di.module.OrderRecordAdapterProvider;
import com.sellabex.pos.di.module.OrderRecordListProvider;
import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.sellabex.pos.mvp.model.CashierOrderListModel;
import com.sellabex.pos.mvp.model.CashierOrderListModelFactory;
import com.sellabex.pos.mvp.presenter.CashierOrderListPresenter;
import com.sellabex.pos.mvp.presenter.CashierOrderListPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.CashierOrderListActivity;
import com.sellabex.pos.mvp.ui.activity.CashierOrderListActivityInjector;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;
import com.google.gson.Gson;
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
 * 收银员点单列表组件实现
 */
public final class CashierOrderListComponentImpl implements CashierOrderListComponent {
    /**
     * Service wrappers that look up their value on the AppComponent at each get rather than at
     * construction.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized, so the list model is built once per component from the repository manager, Gson
     * and Application wrappers.
     */
    private Provider<CashierOrderListModel> cashierOrderListModelProvider;
    /**
     * Always hands back the view given to the builder.
     */
    private Provider<OrderListContract.View2> cashierOrderListViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppDataProvider appDataProvider;
    /**
     * The same record list is reachable from the adapter and the presenter because both receive
     * this one cached provider.
     */
    private Provider<List<OrderRecordEntity>> orderRecordListProvider;
    private Provider<OrderRecordAdapter> orderRecordAdapterProvider;
    /**
     * Memoized, so every get for this component returns one presenter.
     */
    private Provider<CashierOrderListPresenter> cashierOrderListPresenterProvider;

    /**
     * Only Builder.build calls this, and only after both required inputs are confirmed non-null.
     */
    private CashierOrderListComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * The expected chain is builder(), appComponent(c), view(v), build(), then inject on the
     * activity.
     */
    public static CashierOrderListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order is significant: orderRecordListProvider must be assigned before the adapter line, and
     * both before the presenter line, because each factory receives the field's value at that
     * moment. No AppComponent method is called while this runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get runs the model factory; every later get returns the cached model.
        this.cashierOrderListModelProvider =
                DoubleCheck.provider(CashierOrderListModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        this.cashierOrderListViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        // The list factory's first result is kept for the life of this component.
        this.orderRecordListProvider =
                DoubleCheck.provider(OrderRecordListProvider.getInstance());
        // Built on the memoized list provider, so the adapter and presenter see one list object.
        this.orderRecordAdapterProvider =
                DoubleCheck.provider(OrderRecordAdapterProvider.create(orderRecordListProvider));
        // The presenter factory receives the provider fields themselves, so anything it obtains
        // through them matches what inject sets on the activity.
        this.cashierOrderListPresenterProvider = DoubleCheck.provider(CashierOrderListPresenterFactory.create(
                (Provider) cashierOrderListModelProvider,
                cashierOrderListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appDataProvider,
                orderRecordListProvider,
                orderRecordAdapterProvider));
    }

    @Override
    public void inject(CashierOrderListActivity activity) {
        injectCashierOrderListActivity(activity);
    }

    /**
     * Getting the presenter first may already build the adapter through the shared provider; the
     * following adapter get then returns that same instance.
     */
    private CashierOrderListActivity injectCashierOrderListActivity(CashierOrderListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, cashierOrderListPresenterProvider.get());
        CashierOrderListActivityInjector.setOrderRecordAdapter(instance,
                orderRecordAdapterProvider.get());
        return instance;
    }

    /**
     * Setters can be called in any order and replace earlier values; the component reads these
     * fields only once, during initialize.
     */
    private static final class Builder implements CashierOrderListComponent.Builder {
        private AppComponent appComponent;
        private OrderListContract.View2 view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull turns a null argument into NullPointerException at once, so build's
            // null test only catches a missing call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(OrderListContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CashierOrderListComponent build() {
            // For example, builder().appComponent(c).build() without view throws
            // IllegalStateException with the OrderListContract.View2 canonical name in its
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OrderListContract.View2.class.getCanonicalName() + " must be set");
            }
            return new CashierOrderListComponentImpl(this);
        }
    }

    /**
     * Each wrapper class below forwards get to one AppComponent accessor and rejects a null
     * result.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.repositoryManager() is turned into a NullPointerException at get time.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only when the model is first made, since the model provider is memoized.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get asks appComponent.application() again.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A null from rxErrorHandler() is reported when the presenter is first created, not at build.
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
     * Returns the AppManager from appComponent.appManager(); null throws NullPointerException on
     * get.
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
