/*
 * Builds ArticleDetailVM objects. get takes an ApiRepository from the stored provider and passes
 * it to newInstance, which calls the constructor, so every get returns a separate view model.
 */
package com.cymeren.indianaritcal.ui.articledetail;

import com.cymeren.indianaritcal.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailVM_Factory implements Factory<ArticleDetailVM> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ArticleDetailVM_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ArticleDetailVM get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static ArticleDetailVM_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new ArticleDetailVM_Factory(apiRepositoryProvider);
  }

  /**
   * Static, so callers that already hold an ApiRepository can build the view model without
   * creating a factory first.
   */
  public static ArticleDetailVM newInstance(ApiRepository apiRepository) {
    return new ArticleDetailVM(apiRepository);
  }
}
