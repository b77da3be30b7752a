/*
 * Holds the application and hands out its application context, which outlives any single activity,
 * for use as the injected Context.
 */
package com.telnetro.bruynzeelkeukens.di;

import android.content.Context;

import com.telnetro.bruynzeelkeukens.BRKApplication;

public final class ApplicationContextProvider {

  private final BRKApplication application;

  public ApplicationContextProvider(BRKApplication application) {
    this.application = application;
  }

  public final Context getContext() {
    return application.getApplicationContext();
  }
}
