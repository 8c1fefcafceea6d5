/*
 * Registers ArticleDetailVM with the view-model multibindings under its fully qualified class
 * name. BindsModule places the instance in a map of ViewModel keyed by that string, and KeyModule
 * contributes the same string to a set of keys.
 */
package com.cymeren.indianaritcal.ui.articledetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleDetailVM_HiltModules {
  private ArticleDetailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cymeren.indianaritcal.ui.articledetail.ArticleDetailVM")
    public abstract ViewModel binds(ArticleDetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, because both bindings name the same view
      // model by this text.
      return "com.cymeren.indianaritcal.ui.articledetail.ArticleDetailVM";
    }
  }
}
