/*
 * Dagger members injector that sets OnboardingActivity's preferences field to a PreferenceStore
 * from the provider, rejecting a null activity with NullPointerException.
 */
package com.telnetro.bruynzeelkeukens.onboarding;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

public final class OnboardingActivityMembersInjector
    implements dagger.MembersInjector<OnboardingActivity> {
  private final javax.inject.Provider<PreferenceStore> provider;

  public OnboardingActivityMembersInjector(
      javax.inject.Provider<PreferenceStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<OnboardingActivity> create(
      javax.inject.Provider<PreferenceStore> provider) {
    return new OnboardingActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection; sharing of the store depends on the provider's
    // scope.
    instance.preferences = provider.get();
  }
}
