/*
 * Fills the SharedPreferenceManager field of an ArticleDetailActivity. The constructor or create
 * stores a provider, and each injectMembers call asks it for an instance and hands it to the
 * static setter. Code that already has an instance can call the setter directly.
 */
package com.cymeren.indianaritcal.ui.articledetail;

import com.cymeren.indianaritcal.utils.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

//  This class should only be instantiated by Dagger.
public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ArticleDetailActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // get runs on every call, so whether detail screens share one manager depends on the
    // provider's scoping.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(ArticleDetailActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Sets the field from another class, which works only while ArticleDetailActivity keeps it
    // non-private.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
