/*
 * Supplies the ArticleDetailVM key string through one shared factory. create returns the holder's
 * single instance, and get and the static provide both read KeyModule.provide, throwing when it
 * yields null.
 */
package com.cymeren.indianaritcal.ui.articledetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleDetailVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE only when create first touches it, and class initialization
   * keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
