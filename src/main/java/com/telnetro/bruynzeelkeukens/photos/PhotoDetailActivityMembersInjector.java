package com.telnetro.bruynzeelkeukens.photos;

import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * Fills the dossierManager field of an existing PhotoDetailActivity from the provider supplied at
 * construction.
 */
public final class PhotoDetailActivityMembersInjector
    implements a.a_2<PhotoDetailActivity> {
  private final javax.a.a_2<DossierRepository> provider;

  public PhotoDetailActivityMembersInjector(
      javax.a.a_2<DossierRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<PhotoDetailActivity> create(
      javax.a.a_2<DossierRepository> provider) {
    return new PhotoDetailActivityMembersInjector(provider);
  }

  @Override
  public void a(PhotoDetailActivity instance) {
    // A null instance throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dossierManager = provider.b();
  }
}
