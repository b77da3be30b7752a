package com.telnetro.bruynzeelkeukens.onboarding;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

/**
 * Fills the preferences field of an existing OnboardingActivity from the provider that was passed
 * in at construction.
 */
public final class OnboardingActivityMembersInjector
    implements a.a_2<OnboardingActivity> {
  private final javax.a.a_2<PreferenceStore> provider;

  public OnboardingActivityMembersInjector(
      javax.a.a_2<PreferenceStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<OnboardingActivity> create(
      javax.a.a_2<PreferenceStore> provider) {
    return new OnboardingActivityMembersInjector(provider);
  }

  @Override
  public void a(OnboardingActivity instance) {
    // A null instance throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = provider.b();
  }
}
