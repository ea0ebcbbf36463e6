/*
 * Supplies ExchangeModel objects for dependency injection: create keeps three providers, and every
 * get() builds a new model from a repository manager, then fills its gson and application fields.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExchangeModel on every get() and sets its gson and application fields.
 */
public final class ExchangeModelFactory implements Factory<ExchangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores providers, not their values,
   * so each get() asks them again.
   */
  private ExchangeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExchangeModel get() {
    ExchangeModel instance = new ExchangeModel(repositoryManagerProvider.get());
    // Set only after the constructor returns, so both fields are null during construction.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ExchangeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExchangeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
