/*
 * Turns the shared Retrofit instance into the ApiService implementation, whose calls go through
 * Retrofit's HTTP client.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.data.ApiService;

import retrofit2.Retrofit;

public final class ApiClientModule {

  public final ApiService provideApiClient(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }
}
