/*
 * Builds the object graph for CashActivity. Builder collects an AppComponent and a
 * CartContract.View2, build rejects either if it is unset, and the constructor runs initialize to
 * create one provider per dependency. App-wide services are read from the AppComponent only when a
 * provider's get runs. The model, the category and product lists, their adapters and the presenter
 * are wrapped in DoubleCheck, so each is made at most once per component. inject asks for the
 * presenter and both adapters and stores them on the activity, so the activity and the presenter
 * draw on the same cached providers.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.di.module.CategoryAdapterProvider;
import com.sellabex.pos.di.module.CategoryListProvider;
import com.sellabex.pos.di.module.ProductAdapterProvider;
import com.sellabex.pos.di.module.ProductListProvider;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.contract.CartContract;
import com.sellabex.pos.mvp.model.CashModel;
import com.sellabex.pos.mvp.model.CashModelFactory;
import com.sellabex.pos.mvp.presenter.CashPresenter;
import com.sellabex.pos.mvp.presenter.CashPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.CashActivity;
import com.sellabex.pos.mvp.ui.activity.CashActivityInjector;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收银界面组件实现
 */
public final class CashComponentImpl implements CashComponent {
    /**
     * The wrapper-typed fields hold no services themselves; each calls the matching AppComponent
     * accessor on every get.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached after the first get, so the presenter and any later consumer share one CashModel per
     * component.
     */
    private Provider<CashModel> cashModelProvider;

    /**
     * Returns the exact view object handed to the builder; it is never rebuilt.
     */
    private Provider<CartContract.View2> cashViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppDataProvider appDataProvider;

    /**
     * One list per component: the category adapter and the presenter are both given this same
     * memoized provider, so both can reach the same list object.
     */
    private Provider<List<CategoryEntity>> categoryListProvider;

    private Provider<CategoryAdapter> categoryAdapterProvider;

    private Provider<List<ProductEntity>> productListProvider;

    private Provider<ProductAdapter> productAdapterProvider;

    private Provider<CashPresenter> cashPresenterProvider;

    /**
     * Private: instances come only from Builder.build, which has already checked that both inputs
     * are non-null.
     */
    private CashComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Usage order is builder().appComponent(c).view(v).build() and then inject(activity); skipping
     * a setter makes build fail.
     */
    public static CashComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory call receives the current value of the fields
     * passed to it, so a provider must be assigned before any line that passes it on. Moving the
     * presenter line above the adapter lines would hand it null providers. Nothing is fetched from
     * the AppComponent here; it is only wrapped.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck returns a provider that calls the factory on the first get and then returns
        // that same object on every later get, with locking so that concurrent first calls still
        // produce a single instance.
        this.cashModelProvider =
                DoubleCheck.provider(CashModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        this.cashViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        // Whatever the shared list factory returns on the first get is kept for the life of this
        // component.
        this.categoryListProvider =
                DoubleCheck.provider(CategoryListProvider.getInstance());
        // The adapter is built from the memoized list provider, so the list it receives is the one
        // the presenter would receive.
        this.categoryAdapterProvider =
                DoubleCheck.provider(CategoryAdapterProvider.create(categoryListProvider));
        this.productListProvider =
                DoubleCheck.provider(ProductListProvider.getInstance());
        this.productAdapterProvider =
                DoubleCheck.provider(ProductAdapterProvider.create(productListProvider));
        // The presenter factory gets the same provider objects stored in the fields above, not new
        // ones, which is what lets the model, lists and adapters be shared between the presenter
        // and the activity.
        this.cashPresenterProvider = DoubleCheck.provider(CashPresenterFactory.create(
                (Provider) cashModelProvider,
                cashViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appDataProvider,
                categoryListProvider,
                categoryAdapterProvider,
                productListProvider,
                productAdapterProvider));
    }

    @Override
    public void inject(CashActivity activity) {
        injectCashActivity(activity);
    }

    /**
     * Calling get on the presenter first may already create the model, lists and adapters; the
     * adapter gets that follow then return those cached objects. Because the cache lives in this
     * component, injecting a second activity with the same component would give it the same
     * presenter and adapters.
     */
    private CashActivity injectCashActivity(CashActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,
                cashPresenterProvider.get());
        CashActivityInjector.setCategoryAdapter(instance,
                categoryAdapterProvider.get());
        CashActivityInjector.setProductAdapter(instance,
                productAdapterProvider.get());
        return instance;
    }

    /**
     * Setters may run in any order and may be repeated, in which case the last value wins; the
     * component reads these fields only once, in initialize.
     */
    private static final class Builder implements CashComponent.Builder {
        private AppComponent appComponent;

        private CartContract.View2 view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException here, so a null is never stored, and the
            // null test in build only catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CartContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CashComponent build() {
            // For example, builder().view(v).build() with no appComponent call throws
            // IllegalStateException whose message begins with AppComponent's canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CartContract.View2.class.getCanonicalName() + " must be set");
            }
            return new CashComponentImpl(this);
        }
    }

    /**
     * Each wrapper class below keeps the AppComponent and calls one accessor on it per get, with
     * no caching of its own.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.repositoryManager() throws NullPointerException when get is called, not when
         * the component is built.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Not memoized itself; the model factory sees whatever appComponent.gson() returns when this
     * get runs.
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
     * Supplies the AppManager returned by appComponent.appManager(); a null result throws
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
