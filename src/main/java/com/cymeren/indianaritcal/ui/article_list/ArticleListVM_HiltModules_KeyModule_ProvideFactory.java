/*
 * Supplies the ArticleListVM key string through one shared factory. create returns the holder's
 * single instance, and both get and the static provide read KeyModule.provide, throwing if it
 * returns null.
 */
package com.cymeren.indianaritcal.ui.article_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleListVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ArticleListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
