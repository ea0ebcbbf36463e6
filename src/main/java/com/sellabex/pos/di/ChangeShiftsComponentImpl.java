/*
 * Builds the object graph for ChangeShiftsActivity from an AppComponent and a
 * TurnoverContract.View2. After build checks that both were supplied, initialize wraps the
 * app-wide services, memoizes the model built from three of them, and memoizes a presenter fed
 * with the model, the view and four service wrappers. inject only sets the presenter on the
 * activity; no list or adapter is wired here.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TurnoverContract;
import com.sellabex.pos.mvp.model.ChangeShiftsModel;
import com.sellabex.pos.mvp.model.ChangeShiftsModelFactory;
import com.sellabex.pos.mvp.presenter.ChangeShiftsPresenter;
import com.sellabex.pos.mvp.presenter.ChangeShiftsPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.ChangeShiftsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 交接班组件实现
 */
public final class ChangeShiftsComponentImpl implements ChangeShiftsComponent {
    /**
     * Wrappers look services up on the AppComponent on each get, so building this component does
     * not call those accessors.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized: one ChangeShiftsModel per component, made on the first get.
     */
    private Provider<ChangeShiftsModel> changeShiftsModelProvider;
    /**
     * Returns the view passed to the builder; no copy is made.
     */
    private Provider<TurnoverContract.View2> changeShiftsViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppDataProvider appDataProvider;
    /**
     * Memoized, so inject and any later get receive the same presenter.
     */
    private Provider<ChangeShiftsPresenter> changeShiftsPresenterProvider;

    /**
     * Reached only from Builder.build after both inputs are checked.
     */
    private ChangeShiftsComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Call appComponent(c) and view(v), then build(), then inject(activity); build fails if a
     * setter was skipped.
     */
    public static ChangeShiftsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model provider must be assigned before the presenter line, because the presenter factory
     * keeps the field value it is passed; swapping them would hand it null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck runs the model factory on the first get and returns the cached model
        // afterwards, with locking for concurrent first calls.
        this.changeShiftsModelProvider =
                DoubleCheck.provider(ChangeShiftsModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        this.changeShiftsViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        // Six providers are passed in this order; the model comes from the memoized field, so the
        // presenter gets the single cached model.
        this.changeShiftsPresenterProvider = DoubleCheck.provider(ChangeShiftsPresenterFactory.create(
                (Provider) changeShiftsModelProvider,
                changeShiftsViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appDataProvider));
    }

    @Override
    public void inject(ChangeShiftsActivity activity) {
        injectChangeShiftsActivity(activity);
    }

    /**
     * The presenter get is the first point where the model and the AppComponent services are
     * actually requested.
     */
    private ChangeShiftsActivity injectChangeShiftsActivity(ChangeShiftsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, changeShiftsPresenterProvider.get());
        return instance;
    }

    /**
     * Setters accept values in any order, and a repeated call replaces the earlier value.
     */
    private static final class Builder implements ChangeShiftsComponent.Builder {
        private AppComponent appComponent;
        private TurnoverContract.View2 view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, so build's own checks only catch a
            // setter never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TurnoverContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChangeShiftsComponent build() {
            // For example, builder().view(v).build() with no appComponent throws
            // IllegalStateException naming AppComponent's canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TurnoverContract.View2.class.getCanonicalName() + " must be set");
            }
            return new ChangeShiftsComponentImpl(this);
        }
    }

    /**
     * Each wrapper class forwards get to one AppComponent accessor and rejects a null result, with
     * no caching.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.repositoryManager() throws NullPointerException when get runs, not at build
         * time.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model factory, so it is read once per component when the model is first
     * made.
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
     * Given to both the model and presenter factories; each get calls appComponent.application()
     * again.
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
     * A null from rxErrorHandler() appears as NullPointerException when the presenter is first
     * created.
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
     * Returns the AppManager from appComponent.appManager(); a null result throws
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
