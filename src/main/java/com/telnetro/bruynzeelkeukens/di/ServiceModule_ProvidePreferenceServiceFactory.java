/*
 * Dagger factory for PreferenceStore. Every get() draws a Context from its provider and calls
 * ServiceModule.providePreferenceService, which builds a new PreferenceStore each time, so this
 * factory caches nothing.
 */
package com.telnetro.bruynzeelkeukens.di;

import android.content.Context;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePreferenceServiceFactory
    implements Factory<PreferenceStore> {

  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidePreferenceServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.providePreferenceService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidePreferenceServiceFactory(module, contextProvider);
  }
}
