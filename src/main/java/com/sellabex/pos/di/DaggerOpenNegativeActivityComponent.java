/*
 * Wires and injects the presenter of an OpenNegativeActivity. A Builder from builder() must
 * receive an AppComponent and a ConfigContract.View2 before build(), which checks both and then
 * runs initialize. initialize chains uncached providers over the AppComponent into a single
 * OpenNegativeModel and a single OpenNegativePresenter, both held by DoubleCheck for the life of
 * the component. inject creates the presenter on first use and stores it on the activity.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ConfigContract;
import com.sellabex.pos.mvp.model.OpenNegativeModel;
import com.sellabex.pos.mvp.model.OpenNegativeModel_Factory;
import com.sellabex.pos.mvp.presenter.OpenNegativePresenter;
import com.sellabex.pos.mvp.presenter.OpenNegativePresenterFactory;
import com.sellabex.pos.mvp.ui.activity.OpenNegativeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one model and one presenter. Building a second component gives fresh ones,
 * while the app-level services still come from the shared AppComponent.
 */
public final class DaggerOpenNegativeActivityComponent implements OpenNegativeActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<OpenNegativeModel> openNegativeModelProvider;

  private Provider<ConfigContract.View2> openNegativeContractView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<OpenNegativePresenter> openNegativePresenterProvider;

  private DaggerOpenNegativeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static OpenNegativeActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before any factory call that reads it. This is why the three model
   * inputs come first and the presenter provider comes last. No AppComponent method runs during
   * this method, only later when get is called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =new GsonProvider(builder.appComponent);

    this.applicationProvider =new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes the factory's product, so the first get creates the OpenNegativeModel
    // and later gets return the same object.
    this.openNegativeModelProvider =
    DoubleCheck.provider(OpenNegativeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The InstanceFactory returns the builder's view on every get. It cannot be null here because
    // build checks it first.
    this.openNegativeContractView = InstanceFactory.create(builder.openNegativeContractView);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The raw Provider cast passes the model provider to the factory without compile-time checking
    // of its type argument. DoubleCheck ensures every inject on this component receives the same
    // presenter.
    this.openNegativePresenterProvider =DoubleCheck.provider(OpenNegativePresenterFactory.create((Provider) openNegativeModelProvider, openNegativeContractView,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Gets the presenter, which builds it on the first call, and assigns it as the activity's
   * mPresenter through BaseActivity_MembersInjector.
   */
  private OpenNegativeActivity injectOpenNegativeActivity(OpenNegativeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, openNegativePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OpenNegativeActivity activity) {
    injectOpenNegativeActivity(activity);
  }

  /**
   * Gathers the AppComponent and the view. Null arguments throw NullPointerException as soon as
   * they are passed, and a repeated setter call replaces the earlier value.
   */
  private static final class Builder implements OpenNegativeActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ConfigContract.View2 openNegativeContractView;

    /**
     * Reports the first missing input, checking the AppComponent before the view, as an
     * IllegalStateException carrying the type's canonical name.
     */
    @Override
    public OpenNegativeActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (openNegativeContractView == null) {
        throw new IllegalStateException(ConfigContract.View2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerOpenNegativeActivityComponent(this);
    }

    public Builder openNegativeContractView(ConfigContract.View2 view) {
      this.openNegativeContractView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The bind and view methods delegate to the named setters and add no checks of their own.
     */
    @Override
    public OpenNegativeActivityComponent.Builder bindOpenNegativeContractView(ConfigContract.View2 view) {
      return openNegativeContractView(view);
    }
    @Override
    public OpenNegativeActivityComponent.Builder bindAppComponent(com.jess.arms.di.component.AppComponent builder) {
      return appComponent(builder);
    }

    @Override
    public Builder view(ConfigContract.View2 view) {
      return openNegativeContractView(view);
    }
  }

  /**
   * Calls application() on each get with no caching. A null result throws NullPointerException with this
   * message.
   */
  private static class ApplicationProvider  implements Provider<Application>{
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appManager() afresh on every get and throws with the message below if it returns null.
   */
  private static class AppManagerProvider  implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads gson() on each get, under the same null check.
   */
  private static class GsonProvider  implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads imageLoader() per get, with the same null rule.
   */
  private static class ImageLoaderProvider  implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls repositoryManager() on every get. Whether the result is shared depends on the
   * AppComponent.
   */
  private static class RepositoryManagerProvider  implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern, reading rxErrorHandler() on every get.
   */
  private static class RxErrorHandlerProvider  implements Provider<RxErrorHandler>{
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
