/*
 * Fills the SharedPreferenceManager field of a SplashActivity. The constructor or create stores a
 * provider, and each injectMembers call asks that provider for an instance and hands it to the
 * static setter. Code that already holds an instance can call the setter directly.
 */
package com.cymeren.indianaritcal.ui;

import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

//  This class should only be instantiated by Dagger.
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A fresh get runs on every call, so whether activities share one manager depends on how the
    // provider is scoped.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(SplashActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Assigns the field directly from outside the class, so SplashActivity must keep it
    // non-private.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
