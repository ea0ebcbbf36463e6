/*
 * Wires the order-details screen. It builds one object graph from an AppComponent and a View2,
 * then fills an OrderDetailsActivity with its presenter and its adapter. Shared services come
 * lazily from the AppComponent through small wrapper providers: the repository manager, Gson,
 * Application, error handler, image loader and app manager. The model, the order-detail list, the
 * adapter and the presenter are each wrapped in DoubleCheck, so within one component each is built
 * on its first get() and then reused. Instances come only from builder(), whose build() fails
 * until both inputs are set.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.di.module.OrderDetailAdapterProvider;
import com.sellabex.pos.di.module.OrderDetailListProvider;
import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.sellabex.pos.mvp.model.OrderDetailsModel;
import com.sellabex.pos.mvp.model.OrderDetailsModel_Factory;
import com.sellabex.pos.mvp.presenter.OrderDetailsPresenter;
import com.sellabex.pos.mvp.presenter.OrderDetailsPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.OrderDetailsActivity;
import com.sellabex.pos.mvp.ui.activity.OrderDetailsActivityInjector;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The public entry points are builder() and inject(); everything else is wiring held in the fields
 * below.
 */
public final class OrderDetailsComponent implements OrderDetailsInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<OrderDetailsModel> orderDetailsModelProvider;
    /**
     * Wraps the caller-supplied view; InstanceFactory hands back that same object on every get().
     */
    private Provider<OrderCartContract.View2> orderDetailsView;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized list passed to both the adapter factory and the presenter factory, so both hold the
     * same List object and an item added through one is visible through the other.
     */
    private Provider<List<OrderDetailEntity>> orderDetailEntitiesProvider;
    private Provider<OrderDetailAdapter> orderDetailAdapterProvider;
    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    /**
     * Private so an instance only comes from Builder.build(), after its null checks have passed.
     */
    private OrderDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static OrderDetailsInjector.OrderDetailsInjectorBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters: create() captures provider references as they are at that moment, so each
     * field must be assigned before the factory that uses it. Moving the presenter assignment
     * above orderDetailAdapterProvider would pass it a null provider, which fails on its first
     * get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes. The first get() runs the model factory with the three
        // AppComponent-backed providers, and later calls return that same model.
        this.orderDetailsModelProvider =
                DoubleCheck.provider(
                        OrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.orderDetailsView = InstanceFactory.create(builder.orderDetailsView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // getInstance() returns a shared factory whose get() makes a fresh empty list each time;
        // DoubleCheck makes this component keep the first list it gets.
        this.orderDetailEntitiesProvider =
                DoubleCheck.provider(OrderDetailListProvider.getInstance());
        // The adapter receives the memoized list rather than a new one. The adapter is itself
        // memoized, so the activity and the presenter get the same adapter.
        this.orderDetailAdapterProvider =
                DoubleCheck.provider(OrderDetailAdapterProvider.create(orderDetailEntitiesProvider));
        // Nothing here is built yet; the model, view, list and adapter are resolved on the
        // presenter's first get().
        this.orderDetailsPresenterProvider =
                DoubleCheck.provider(
                        OrderDetailsPresenterFactory.create(
                                (Provider) orderDetailsModelProvider,
                                orderDetailsView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                orderDetailEntitiesProvider,
                                orderDetailAdapterProvider));
    }

    /**
     * The presenter is set through the base activity's member injector and the adapter through the
     * activity's own injector. Both come from memoized providers, so a second activity injected by
     * this same component would receive the same presenter and adapter.
     */
    private OrderDetailsActivity injectOrderDetails(OrderDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenterProvider.get());
        OrderDetailsActivityInjector.setOrderDetailAdapter(instance, orderDetailAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
        injectOrderDetails(activity);
    }

    /**
     * Adapts AppComponent.repositoryManager() to Provider. Each get() asks the component again and
     * caches nothing itself, and a null result throws NullPointerException with the given message.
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
     * Same delegation as RepositoryManagerProvider, for the component's Gson.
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
     * Same delegation, for the Application; used by both the model and the presenter.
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
     * Same delegation, for the RxErrorHandler passed to the presenter.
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
     * Same delegation, for the ImageLoader passed to the presenter.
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
     * Same delegation, for the AppManager passed to the presenter.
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
     * Collects the two required inputs. The setters can be called in either order and return this
     * for chaining.
     */
    private static final class Builder implements OrderDetailsInjector.OrderDetailsInjectorBuilder {
        private AppComponent appComponent;

        private OrderCartContract.View2 orderDetailsView;

        @Override
        public Builder view(OrderCartContract.View2 view) {
            // A null view is rejected here with NullPointerException instead of surfacing later in
            // build().
            this.orderDetailsView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderDetailsInjector build() {
            // Catches a setter that was never called: build() without appComponent(...) throws
            // IllegalStateException naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Same check for the view, which InstanceFactory needs as a real object.
            if (orderDetailsView == null) {
                throw new IllegalStateException(
                        OrderCartContract.View2.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailsComponent(this);
        }
    }
}
