package com.sellabex.pos.mvp.model;

import android.app.Application;

import a.a.b_2;
import com.google.gson.e;
import com.jess.arms.b.i;
import javax.a.a_2;

/**
 * Every get() builds a new OpenNegativeModel; no instance is kept between calls.
 */
public final class OpenNegativeModel_Factory implements b_2 {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<e> gsonProvider;

  private final a_2<Application> applicationProvider;

  public OpenNegativeModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public OpenNegativeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * b() only delegates to get(), so both return a fresh instance each time.
   */
  @Override
  public Object b() {
    return get();
  }

  public static OpenNegativeModel provideInstance(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    // Only the repository manager goes to the constructor. gson and application are injected
    // afterwards, so the constructor cannot use them.
    OpenNegativeModel instance = new OpenNegativeModel(repositoryManagerProvider.b());
    OpenNegativeModel_MembersInjector.injectGson(instance, gsonProvider.b());
    OpenNegativeModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  /**
   * Only stores the three providers; none is asked for a value until get().
   */
  public static OpenNegativeModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<e> gsonProvider,
      a_2<Application> applicationProvider) {
    return new OpenNegativeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
