/*
 * Dagger factory that supplies Context by calling ApplicationContextProvider.getContext() on every
 * get(), caching nothing itself.
 */
package com.telnetro.bruynzeelkeukens.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextProvider_Factory implements Factory<Context> {

  private final ApplicationContextProvider contextProvider;

  public ApplicationContextProvider_Factory(ApplicationContextProvider contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // checkNotNull throws a NullPointerException with this message if getContext() returns null,
    // so injected code never receives a null Context.
    return Preconditions.checkNotNull(
        contextProvider.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationContextProvider contextProvider) {
    return new ApplicationContextProvider_Factory(contextProvider);
  }
}
