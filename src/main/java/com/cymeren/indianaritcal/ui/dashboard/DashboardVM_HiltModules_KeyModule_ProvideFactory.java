/*
 * Supplies the DashboardVM key string through one shared factory. create returns the holder's
 * single instance, and get and the static provide both read KeyModule.provide, throwing if it
 * returns null.
 */
package com.cymeren.indianaritcal.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE only on the first call to create, and class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final DashboardVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardVM_HiltModules_KeyModule_ProvideFactory();
  }
}
