/*
 * Dagger members injector that sets MyKitchenPhotoOverviewActivity's dossierManager field to a
 * DossierRepository from the provider, rejecting a null activity with NullPointerException.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.photos;

import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

public final class MyKitchenPhotoOverviewActivityMembersInjector
    implements dagger.MembersInjector<MyKitchenPhotoOverviewActivity> {
  private final javax.inject.Provider<DossierRepository> provider;

  public MyKitchenPhotoOverviewActivityMembersInjector(
      javax.inject.Provider<DossierRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<MyKitchenPhotoOverviewActivity> create(
      javax.inject.Provider<DossierRepository> provider) {
    return new MyKitchenPhotoOverviewActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyKitchenPhotoOverviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.dossierManager = provider.get();
  }
}
