/*
 * Produces a DashboardActivity from the current Activity through a DashboardDiProvider module. get
 * asks the stored provider for the Activity and passes it, together with the module, to the static
 * bindActivity. That method delegates to the module's own bindActivity and throws if the result is
 * null.
 */
package com.cymeren.indianaritcal.ui.dashboard;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardDiProvider_BindActivityFactory implements Factory<DashboardActivity> {
  /**
   * Kept because bindActivity is called on this module instance rather than statically.
   */
  private final DashboardDiProvider module;

  private final Provider<Activity> activityProvider;

  public DashboardDiProvider_BindActivityFactory(DashboardDiProvider module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardActivity get() {
    return bindActivity(module, activityProvider.get());
  }

  public static DashboardDiProvider_BindActivityFactory create(DashboardDiProvider module,
      Provider<Activity> activityProvider) {
    return new DashboardDiProvider_BindActivityFactory(module, activityProvider);
  }

  /**
   * Rejects a null from the module here, so the object that receives the result never gets null.
   */
  public static DashboardActivity bindActivity(DashboardDiProvider instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.bindActivity(activity));
  }
}
