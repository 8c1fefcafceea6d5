/*
 * Fills the SharedPreferenceManager field of a DashboardActivity. create or the constructor keeps
 * a provider, and each injectMembers call takes an instance from it and passes it to the static
 * setter. Callers that already have an instance can call the setter alone.
 */
package com.cymeren.indianaritcal.ui.dashboard;

import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

//  This class should only be instantiated by Dagger.
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public DashboardActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new DashboardActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The provider is asked again on each call, so sharing follows its scope.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(DashboardActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Direct field assignment from this class requires DashboardActivity to keep the field
    // non-private.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
