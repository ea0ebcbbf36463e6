/*
 * Builds the objects a MainActivity needs and gives it its presenter. A caller gets a Builder from
 * builder(), supplies an AppComponent and a DailySummaryContract.View2, and calls build(), which
 * checks both and runs initialize once. initialize wires providers that read application-wide
 * services from the AppComponent, one cached MainModel made from three of them, and one cached
 * MainPresenter made from the model, the view and four services. inject then fetches that
 * presenter and stores it on the activity, so the model and presenter are not created until the
 * first inject.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.sellabex.pos.mvp.model.MainModel;
import com.sellabex.pos.mvp.model.MainModelFactory;
import com.sellabex.pos.mvp.presenter.MainPresenter;
import com.sellabex.pos.mvp.presenter.MainPresenterModule;
import com.sellabex.pos.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<DailySummaryContract.View2> mainContractView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked, so initialize always
   * sees a non-null AppComponent and view.
   */
  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static MainActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a factory call reads it. The three
   * app-level providers therefore come before the model provider, and all six inputs come before
   * the presenter provider. Only providers are passed in here, so no AppComponent method runs
   * until some get is called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =new GsonProvider(builder.appComponent);

    this.applicationProvider =new ApplicationProvider(builder.appComponent);

    // DoubleCheck wraps the factory so that the first get builds the MainModel and every later get
    // on this component returns that same object.
    this.mainModelProvider =
    DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the view object the builder received on every get. build has already
    // rejected a missing view, so it is never null here.
    this.mainContractView = InstanceFactory.create(builder.mainContractView);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The raw Provider cast lets the MainModel provider pass for the factory's model parameter
    // without the compiler checking its type argument. DoubleCheck keeps one presenter per
    // component, so injecting two activities with the same component gives both the same
    // presenter.
    this.mainPresenterProvider =DoubleCheck.provider(MainPresenterModule.create((Provider) mainModelProvider, mainContractView,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Takes the cached presenter from the provider and sets it as the activity's mPresenter through
   * BaseActivity_MembersInjector. The same activity is returned.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Collects the two required inputs. A setter rejects null at once with a NullPointerException,
   * while build throws IllegalStateException for an input that was never set. Setting an input
   * twice keeps the last value.
   */
  private static final class Builder implements MainActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private DailySummaryContract.View2 mainContractView;

    @Override
    public MainActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (mainContractView == null) {
        throw new IllegalStateException(DailySummaryContract.View2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * bindMainContractView and view both delegate here, so all three write the same field.
     */
    public Builder mainContractView(DailySummaryContract.View2 view) {
      this.mainContractView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainActivityComponent.Builder bindMainContractView(DailySummaryContract.View2 view) {
      return mainContractView(view);
    }
    @Override
    public MainActivityComponent.Builder bindAppComponent(com.jess.arms.di.component.AppComponent builder) {
      return appComponent(builder);
    }

    @Override
    public Builder view(DailySummaryContract.View2 view) {
      return mainContractView(view);
    }
  }

  /**
   * Calls application() on every get without caching. A null result throws NullPointerException with this
   * message instead of being injected.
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
   * Same pattern as ApplicationProvider, reading appManager() on each get.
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
   * Same uncached pattern for gson(). A null result fails with the message below instead of
   * reaching the model factory.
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
   * Reads imageLoader() on each get, with the same null check.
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
   * Reads repositoryManager() on each get. Whether callers share one manager depends on the
   * AppComponent, not on this class.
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
   * Reads rxErrorHandler() on each get, with the same null rule.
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
