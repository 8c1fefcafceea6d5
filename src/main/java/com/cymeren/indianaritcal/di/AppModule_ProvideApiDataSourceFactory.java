/*
 * Builds an ApiDataSource through the module method and fetches its three dependencies from
 * providers on each get call. The static create and provideApiDataSource methods let the same
 * construction be used with or without a factory instance.
 */
package com.cymeren.indianaritcal.di;

import android.content.Context;

import com.cymeren.indianaritcal.network.ApiDataSource;
import com.cymeren.indianaritcal.network.ApiServices;
import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiDataSourceFactory implements Factory<ApiDataSource> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiDataSourceFactory(Provider<ApiServices> apiServicesProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiDataSource get() {
    // The providers are asked in argument order: services, then preferences, then context. Each is
    // asked again on every call, so whether the result is shared depends on what those providers
    // return.
    return provideApiDataSource(apiServicesProvider.get(), sharedPreferenceManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideApiDataSourceFactory create(
      Provider<ApiServices> apiServicesProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApiDataSourceFactory(apiServicesProvider, sharedPreferenceManagerProvider, contextProvider);
  }

  public static ApiDataSource provideApiDataSource(ApiServices apiServices,
      SharedPreferenceManager sharedPreferenceManager, Context context) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiDataSource(apiServices, sharedPreferenceManager, context));
  }
}
