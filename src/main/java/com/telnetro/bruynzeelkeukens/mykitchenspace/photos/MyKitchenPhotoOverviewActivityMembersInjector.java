package com.telnetro.bruynzeelkeukens.mykitchenspace.photos;

import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * Fills the dossierManager field of an already constructed MyKitchenPhotoOverviewActivity from the
 * provider given at construction.
 */
public final class MyKitchenPhotoOverviewActivityMembersInjector
    implements a.a_2<MyKitchenPhotoOverviewActivity> {
  private final javax.a.a_2<DossierRepository> provider;

  public MyKitchenPhotoOverviewActivityMembersInjector(
      javax.a.a_2<DossierRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<MyKitchenPhotoOverviewActivity> create(
      javax.a.a_2<DossierRepository> provider) {
    return new MyKitchenPhotoOverviewActivityMembersInjector(provider);
  }

  @Override
  public void a(MyKitchenPhotoOverviewActivity instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dossierManager = provider.b();
  }
}
