/*
 * Assembles the dependencies of a MemberInfoActivity and injects its presenter. Callers go through
 * builder(), set an AppComponent and a SyncContract.View2, then call build(). build validates both
 * before the private constructor runs initialize. That method links uncached providers for
 * app-level services to a single MemberInfoModel and a single MemberInfoPresenter per component.
 * The presenter is only created when inject first asks for it, and it is then placed on the
 * activity.
 */
package com.sellabex.pos.di;

import android.app.Application;

import com.sellabex.pos.mvp.contract.SyncContract;
import com.sellabex.pos.mvp.model.MemberInfoModel;
import com.sellabex.pos.mvp.model.MemberInfoModelFactory;
import com.sellabex.pos.mvp.presenter.MemberInfoPresenter;
import com.sellabex.pos.mvp.presenter.MemberInfoPresenterModule;
import com.sellabex.pos.mvp.ui.activity.MemberInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMemberInfoActivityComponent implements MemberInfoActivityComponent {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MemberInfoModel> memberInfoModelProvider;

  private Provider<SyncContract.View2> memberInfoContractView;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MemberInfoPresenter> memberInfoPresenterProvider;

  /**
   * Private, so build is the only way in, and the checks there come first.
   */
  private DaggerMemberInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so two components built from separate builders share no
   * model or presenter.
   */
  public static MemberInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The providers are created in dependency order, because the factory calls capture the provider
   * references as they are at that moment. A provider still unassigned here would be passed as
   * null. Nothing is fetched from the AppComponent yet.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =new GsonProvider(builder.appComponent);

    this.applicationProvider =new ApplicationProvider(builder.appComponent);

    // The model factory receives the repository manager, Gson and Application providers.
    // DoubleCheck makes the first get construct the model and every later get return it unchanged.
    this.memberInfoModelProvider =
    DoubleCheck.provider(MemberInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view set on the builder so that it can be handed around as a Provider. Every get
    // returns that same object.
    this.memberInfoContractView = InstanceFactory.create(builder.memberInfoContractView);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Six inputs go to the presenter factory, with the model passed through a raw Provider cast
    // that skips compile-time checking of its type argument. The DoubleCheck wrapper means
    // repeated inject calls on this component reuse one presenter.
    this.memberInfoPresenterProvider =DoubleCheck.provider(MemberInfoPresenterModule.create((Provider) memberInfoModelProvider, memberInfoContractView,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A get on the presenter provider builds the presenter on the first call.
   * BaseActivity_MembersInjector then stores it as the activity's mPresenter.
   */
  private MemberInfoActivity injectMemberInfoActivity(MemberInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, memberInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MemberInfoActivity activity) {
    injectMemberInfoActivity(activity);
  }

  /**
   * Holds the AppComponent and view until build. The named setters, the bind methods and view all
   * funnel into two fields, and a null argument is rejected with NullPointerException at the
   * moment it is passed.
   */
  private static final class Builder implements MemberInfoActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SyncContract.View2 memberInfoContractView;

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. It
     * checks the AppComponent first, so with both missing the message names the AppComponent.
     */
    @Override
    public MemberInfoActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (memberInfoContractView == null) {
        throw new IllegalStateException(SyncContract.View2.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerMemberInfoActivityComponent(this);
    }

    public Builder memberInfoContractView(SyncContract.View2 view) {
      this.memberInfoContractView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The bind and view methods only delegate, so whichever runs last sets the stored view.
     */
    @Override
    public MemberInfoActivityComponent.Builder bindMemberInfoContractView(SyncContract.View2 view) {
      return memberInfoContractView(view);
    }
    @Override
    public MemberInfoActivityComponent.Builder bindAppComponent(com.jess.arms.di.component.AppComponent builder) {
      return appComponent(builder);
    }

    @Override
    public Builder view(SyncContract.View2 view) {
      return memberInfoContractView(view);
    }
  }

  /**
   * Has no cache, so each get calls application() again. A null from the app component becomes a
   * NullPointerException here.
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
   * Asks appManager() on every get and keeps nothing. A null result throws with the message below.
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
   * Reads gson() on every get, with the same null rule as the other providers.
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
   * Reads imageLoader() per get, under the same null rule.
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
   * Calls repositoryManager() again on each get. Sharing across calls depends on the AppComponent.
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
   * Reads rxErrorHandler() on every get, with the same null rule.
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
