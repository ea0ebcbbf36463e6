/*
 * Dagger factory for OpenNegativeModel. get() delegates to the static provideInstance, which
 * constructs the model with the repository manager and then sets gson and application through
 * OpenNegativeModel_MembersInjector. Both fields are filled before the model is returned, and a
 * new model is built on every get().
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class OpenNegativeModel_Factory implements Factory<OpenNegativeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OpenNegativeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public OpenNegativeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callable directly as well as from get(). Whatever each provider returns is passed on as is, so
   * a null from a provider ends up in the model's field.
   */
  public static OpenNegativeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    OpenNegativeModel instance = new OpenNegativeModel(repositoryManagerProvider.get());
    OpenNegativeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OpenNegativeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no instance is built until get() is called.
   */
  public static OpenNegativeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OpenNegativeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
