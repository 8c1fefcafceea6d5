/*
 * Registers DashboardVM with the view-model multibindings under its fully qualified class name.
 * BindsModule adds the instance to a map of ViewModel keyed by that string, and KeyModule adds the
 * same string to a set of keys.
 */
package com.cymeren.indianaritcal.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardVM_HiltModules {
  private DashboardVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cymeren.indianaritcal.ui.dashboard.DashboardVM")
    public abstract ViewModel binds(DashboardVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the @StringKey on binds; both bindings refer to the same view model
      // by it.
      return "com.cymeren.indianaritcal.ui.dashboard.DashboardVM";
    }
  }
}
