/*
 * Declares the method a component calls to inject dependencies into a SplashActivity.
 */
package com.cymeren.indianaritcal.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
