/*
 * Supplies BuyOrderListModel objects for dependency injection: create keeps three providers, and
 * every get() builds a fresh model from a repository manager, then fills its gson and application
 * fields.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BuyOrderListModel on every get() and sets its gson and application fields.
 */
public final class BuyOrderListModelFactory implements Factory<BuyOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Private, so create is the only entry point; providers are stored rather than their values, so
   * each get() asks all three again.
   */
  private BuyOrderListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyOrderListModel get() {
    BuyOrderListModel instance = new BuyOrderListModel(repositoryManagerProvider.get());
    // Assigned after the constructor returns, so both fields are still null inside the
    // constructor.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BuyOrderListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BuyOrderListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
