/*
 * Builds AddMemberModel instances for Dagger from three held providers. get() delegates to the
 * static provideInstance, which constructs the model with the repository manager and then writes
 * gson and application into its fields through AddMemberModel_MembersInjector. Both fields are
 * therefore set before any caller receives the model.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class AddMemberModel_Factory implements Factory<AddMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddMemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public AddMemberModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Nothing is cached: every call creates a new AddMemberModel and calls each provider's get()
   * exactly once, in the order repository manager, Gson, Application.
   */
  public static AddMemberModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    AddMemberModel instance = new AddMemberModel(repositoryManagerProvider.get());
    AddMemberModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddMemberModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddMemberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
