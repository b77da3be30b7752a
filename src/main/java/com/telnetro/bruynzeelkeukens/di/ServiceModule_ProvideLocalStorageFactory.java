/*
 * Dagger factory for AnalyticsTracker. Each get() takes a Context from its provider and calls
 * ServiceModule.provideLocalStorage, producing a new tracker per call.
 */
package com.telnetro.bruynzeelkeukens.di;

import android.content.Context;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLocalStorageFactory implements Factory<AnalyticsTracker> {

  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideLocalStorageFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // A null from the module method throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideLocalStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<AnalyticsTracker>.
   */
  public static Factory<AnalyticsTracker> create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideLocalStorageFactory(module, contextProvider);
  }
}
