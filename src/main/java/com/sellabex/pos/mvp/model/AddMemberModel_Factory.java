package com.sellabex.pos.mvp.model;

import android.app.Application;

import a.a.b_2;
import com.google.gson.e;
import com.jess.arms.b.i;
import javax.a.a_2;

/**
 * Every get() builds a new AddMemberModel; no instance is kept.
 */
public final class AddMemberModel_Factory implements b_2 {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<e> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AddMemberModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public AddMemberModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * b() only delegates to get(), so both return a fresh instance each time.
   */
  @Override
  public Object b() {
    return get();
  }

  public static AddMemberModel provideInstance(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    // Only the repository manager goes to the constructor. gson and application are set
    // afterwards, so they are still null while the constructor runs.
    AddMemberModel instance = new AddMemberModel(repositoryManagerProvider.b());
    AddMemberModel_MembersInjector.injectGson(instance, gsonProvider.b());
    AddMemberModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  /**
   * Only stores the three providers; none is asked for a value until get().
   */
  public static AddMemberModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    return new AddMemberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
