/*
 * Dagger members injector that sets PhotoDetailActivity's dossierManager field to a
 * DossierRepository from the provider, rejecting a null activity with NullPointerException.
 */
package com.telnetro.bruynzeelkeukens.photos;

import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

public final class PhotoDetailActivityMembersInjector
    implements dagger.MembersInjector<PhotoDetailActivity> {
  private final javax.inject.Provider<DossierRepository> provider;

  public PhotoDetailActivityMembersInjector(
      javax.inject.Provider<DossierRepository> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<PhotoDetailActivity> create(
      javax.inject.Provider<DossierRepository> provider) {
    return new PhotoDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PhotoDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection; sharing depends on the provider's scope.
    instance.dossierManager = provider.get();
  }
}
