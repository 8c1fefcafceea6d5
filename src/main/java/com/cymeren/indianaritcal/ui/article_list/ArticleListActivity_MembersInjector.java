/*
 * Fills the SharedPreferenceManager field of an ArticleListActivity. The constructor or create
 * keeps a provider, and each injectMembers call takes one instance from it and passes it to the
 * static setter. Callers holding an instance can use the setter on its own.
 */
package com.cymeren.indianaritcal.ui.article_list;

import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

//  This class should only be instantiated by Dagger.
public final class ArticleListActivity_MembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ArticleListActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ArticleListActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    // The provider is queried again on each call, so sharing of the manager follows the provider's
    // scope.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(ArticleListActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Writes the field from this class, so ArticleListActivity must not make it private.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
