/*
 * Builds DashboardVM objects. get takes an ApiRepository from the stored provider and passes it to
 * newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.cymeren.indianaritcal.ui.dashboard;

import com.cymeren.indianaritcal.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardVM_Factory implements Factory<DashboardVM> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public DashboardVM_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DashboardVM get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static DashboardVM_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new DashboardVM_Factory(apiRepositoryProvider);
  }

  /**
   * Static, so a caller holding an ApiRepository can build the view model without a factory
   * object.
   */
  public static DashboardVM newInstance(ApiRepository apiRepository) {
    return new DashboardVM(apiRepository);
  }
}
