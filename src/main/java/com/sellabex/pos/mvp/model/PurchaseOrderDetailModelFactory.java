/*
 * Supplies PurchaseOrderDetailModel objects for dependency injection: create keeps three
 * providers, and every get() builds a fresh model from a repository manager, then fills its gson
 * and application fields.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PurchaseOrderDetailModel on every get() and sets its gson and application fields.
 */
public final class PurchaseOrderDetailModelFactory implements Factory<PurchaseOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Private, so create is the only way to obtain a factory; providers are stored rather than their
   * values, so each get() asks all three again.
   */
  private PurchaseOrderDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseOrderDetailModel get() {
    PurchaseOrderDetailModel instance = new PurchaseOrderDetailModel(repositoryManagerProvider.get());
    // Assigned after the constructor returns, so both fields are still null inside the
    // constructor.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static PurchaseOrderDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PurchaseOrderDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
