/*
 * Builds the per-activity graph for a NewPurchaseOrderActivity and injects its presenter. The
 * expected order is builder(), then the AppComponent and the HistoryContract.View2 setters, then
 * build(), then inject(activity). build refuses to proceed unless both are present. initialize
 * then links uncached providers over the AppComponent to a cached NewPurchaseOrderModel and a
 * cached NewPurchaseOrderPresenter. inject pulls the presenter, created lazily on first use, and
 * sets it on the activity.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.HistoryContract;
import com.sellabex.pos.mvp.model.NewPurchaseOrderModel;
import com.sellabex.pos.mvp.model.NewPurchaseOrderModel_Factory;
import com.sellabex.pos.mvp.presenter.NewPurchaseOrderPresenter;
import com.sellabex.pos.mvp.presenter.NewPurchaseOrderPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.NewPurchaseOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are set once by initialize and are never reassigned, so every inject on one
 * instance sees the same wiring.
 */
public final class DaggerNewPurchaseOrderActivityComponent implements NewPurchaseOrderActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<NewPurchaseOrderModel> newPurchaseOrderModelProvider;

  private Provider<HistoryContract.View2> newPurchaseOrderContractView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<NewPurchaseOrderPresenter> newPurchaseOrderPresenterProvider;

  private DaggerNewPurchaseOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder typed as the component's Builder interface. The concrete Builder is
   * private, so callers can reach it only through that interface.
   */
  public static NewPurchaseOrderActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the repository manager, Gson and Application providers
   * feed the model factory. Those, plus the view, error handler, image loader and app manager,
   * feed the presenter factory. Moving a factory call above one of its inputs would pass a null
   * provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =new GsonProvider(builder.appComponent);

    this.applicationProvider =new ApplicationProvider(builder.appComponent);

    // NewPurchaseOrderModel_Factory gets providers rather than values. DoubleCheck turns the
    // result into one model per component, created on the first get.
    this.newPurchaseOrderModelProvider =
    DoubleCheck.provider(NewPurchaseOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view given to the builder is wrapped unchanged, and each get yields that same object.
    // Null cannot reach this point because build checks it.
    this.newPurchaseOrderContractView = InstanceFactory.create(builder.newPurchaseOrderContractView);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The model provider is cast to a raw Provider to fit the factory's parameter, which skips
    // compile-time checking of its type argument. The DoubleCheck wrapper gives one presenter per
    // component, shared by every activity this component injects.
    this.newPurchaseOrderPresenterProvider =DoubleCheck.provider(NewPurchaseOrderPresenterFactory.create((Provider) newPurchaseOrderModelProvider, newPurchaseOrderContractView,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call here creates the presenter through the cached provider.
   * BaseActivity_MembersInjector then stores it in the activity's mPresenter.
   */
  private NewPurchaseOrderActivity injectNewPurchaseOrderActivity(NewPurchaseOrderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, newPurchaseOrderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NewPurchaseOrderActivity activity) {
    injectNewPurchaseOrderActivity(activity);
  }

  /**
   * Keeps the two inputs until build. Every setter path, named, bind or view, stores through a
   * checkNotNull, so null arguments fail immediately with NullPointerException rather than at
   * build.
   */
  private static final class Builder implements NewPurchaseOrderActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private HistoryContract.View2 newPurchaseOrderContractView;

    /**
     * An input that was never set yields IllegalStateException with that type's canonical name.
     * The AppComponent is checked first.
     */
    @Override
    public NewPurchaseOrderActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newPurchaseOrderContractView == null) {
        throw new IllegalStateException(HistoryContract.View2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerNewPurchaseOrderActivityComponent(this);
    }

    public Builder newPurchaseOrderContractView(HistoryContract.View2 view) {
      this.newPurchaseOrderContractView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Thin delegates. Calling bindNewPurchaseOrderContractView and then view leaves the second
     * view stored.
     */
    @Override
    public NewPurchaseOrderActivityComponent.Builder bindNewPurchaseOrderContractView(HistoryContract.View2 view) {
      return newPurchaseOrderContractView(view);
    }
    @Override
    public NewPurchaseOrderActivityComponent.Builder bindAppComponent(com.jess.arms.di.component.AppComponent builder) {
      return appComponent(builder);
    }

    @Override
    public Builder view(HistoryContract.View2 view) {
      return newPurchaseOrderContractView(view);
    }
  }

  /**
   * Each get asks the app component again through application() without caching. A null result throws
   * NullPointerException with the message below.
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
   * Calls appManager() on each get with no caching. A null result throws with the message below.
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
   * Reads gson() again on every get, under the same null rule.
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
   * Calls imageLoader() per get, with the same null handling.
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
   * Same uncached pattern, reading repositoryManager().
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
   * Reads rxErrorHandler() on each get and rejects null in the same way.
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
