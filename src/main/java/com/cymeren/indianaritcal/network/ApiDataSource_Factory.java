/*
 * Creates ApiDataSource objects by calling the constructor directly, with values taken from three
 * providers. The module-based factory in the di package instead goes through the module method and
 * adds a null check.
 */
package com.cymeren.indianaritcal.network;

import android.content.Context;

import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDataSource_Factory implements Factory<ApiDataSource> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public ApiDataSource_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiDataSource get() {
    // Each call to get asks all three providers again and builds a new ApiDataSource, so this
    // factory keeps no instance between calls.
    return newInstance(apiServicesProvider.get(), sharedPreferenceManagerProvider.get(), contextProvider.get());
  }

  public static ApiDataSource_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new ApiDataSource_Factory(apiServicesProvider, sharedPreferenceManagerProvider, contextProvider);
  }

  public static ApiDataSource newInstance(ApiServices apiServices,
      SharedPreferenceManager sharedPreferenceManager, Context context) {
    // The result of new cannot be null, so this path needs no null check, unlike the module path.
    return new ApiDataSource(apiServices, sharedPreferenceManager, context);
  }
}
