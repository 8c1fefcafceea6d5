/*
 * Builds ArticleListVM objects. get takes an ApiRepository from the stored provider and passes it
 * to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.cymeren.indianaritcal.ui.article_list;

import com.cymeren.indianaritcal.network.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListVM_Factory implements Factory<ArticleListVM> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ArticleListVM_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ArticleListVM get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static ArticleListVM_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new ArticleListVM_Factory(apiRepositoryProvider);
  }

  /**
   * Static, so callers that already hold an ApiRepository can build the view model without a
   * factory object.
   */
  public static ArticleListVM newInstance(ApiRepository apiRepository) {
    return new ArticleListVM(apiRepository);
  }
}
