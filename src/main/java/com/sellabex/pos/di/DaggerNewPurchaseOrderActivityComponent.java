package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.HistoryContract;
import com.sellabex.pos.mvp.model.NewPurchaseOrderModel;
import com.sellabex.pos.mvp.model.NewPurchaseOrderModel_Factory;
import com.sellabex.pos.mvp.presenter.NewPurchaseOrderPresenter;
import com.sellabex.pos.mvp.presenter.NewPurchaseOrderPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.NewPurchaseOrderActivity;

import dagger.internal.DoubleCheck;
import com.sellabex.pos.di.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One NewPurchaseOrderActivity graph per instance. Its cached model and presenter live only as
 * long as this component.
 */
public final class DaggerNewPurchaseOrderActivityComponent implements NewPurchaseOrderActivityComponent {
  private ApplicationProvider applicationProvider;

  private ExtrasCacheProvider extrasCacheProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<NewPurchaseOrderModel> newPurchaseOrderModelProvider;

  private Provider<HistoryContract.View> newPurchaseOrderContractView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<NewPurchaseOrderPresenter> newPurchaseOrderPresenterProvider;

  /**
   * Only Builder.build calls this, after both required inputs are confirmed set.
   */
  private DaggerNewPurchaseOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static NewPurchaseOrderActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that take them. Moving the model line above the
   * repository, Gson or application lines, or the presenter line above any earlier line, would
   * pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =new GsonProvider(builder.appComponent);

    this.applicationProvider =new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes this a per-component singleton: the first get builds the model and later
    // calls return it.
    this.newPurchaseOrderModelProvider =
    DoubleCheck.provider(NewPurchaseOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The same view instance set on the builder is the one passed to the presenter factory.
    this.newPurchaseOrderContractView = InstanceFactory.create(builder.newPurchaseOrderContractView);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.extrasCacheProvider =
        new ExtrasCacheProvider(builder.appComponent);

    // Memoized like the model, so one presenter serves every inject through this component.
    this.newPurchaseOrderPresenterProvider =DoubleCheck.provider(NewPurchaseOrderPresenterFactory.create((Provider) newPurchaseOrderModelProvider, newPurchaseOrderContractView,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, extrasCacheProvider));
  }

  private NewPurchaseOrderActivity injectNewPurchaseOrderActivity(NewPurchaseOrderActivity instance) {
    // The presenter is obtained lazily, so it is first built at the first inject, not in build().
    com.jess.arms.base.c.a(instance, newPurchaseOrderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NewPurchaseOrderActivity activity) {
    injectNewPurchaseOrderActivity(activity);
  }

  private static final class Builder implements NewPurchaseOrderActivityComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private HistoryContract.View newPurchaseOrderContractView;

    /**
     * Both the app component and the view must be set. A missing one fails here with
     * IllegalStateException naming its type.
     */
    @Override
    public NewPurchaseOrderActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (newPurchaseOrderContractView == null) {
        throw new IllegalStateException(HistoryContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerNewPurchaseOrderActivityComponent(this);
    }

    public Builder newPurchaseOrderContractView(HistoryContract.View view) {
      // Null fails immediately with NullPointerException, so build() only sees unset fields, never
      // null ones.
      this.newPurchaseOrderContractView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPurchaseOrderActivityComponent.Builder bindNewPurchaseOrderContractView(HistoryContract.View view) {
      return newPurchaseOrderContractView(view);
    }
    @Override
    public NewPurchaseOrderActivityComponent.Builder bindAppComponent(com.jess.arms.a.a.a_2 builder) {
      return appComponent(builder);
    }
  }

  /**
   * Each get asks the app component again through a() without caching. A null result throws
   * NullPointerException with the message below.
   */
  private static class ApplicationProvider  implements Provider<Application>{
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasCacheProvider  implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtrasCacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider  implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return Preconditions.checkNotNull(appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider  implements Provider<com.jess.arms.http.imageloader.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.b_2 get() {
      return Preconditions.checkNotNull(appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern, reading c().
   */
  private static class RepositoryManagerProvider  implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider  implements Provider<RxErrorHandler>{
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
