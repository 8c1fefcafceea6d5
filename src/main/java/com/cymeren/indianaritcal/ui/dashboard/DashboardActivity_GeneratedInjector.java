/*
 * Declares the method a component calls to inject dependencies into a DashboardActivity.
 */
package com.cymeren.indianaritcal.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
