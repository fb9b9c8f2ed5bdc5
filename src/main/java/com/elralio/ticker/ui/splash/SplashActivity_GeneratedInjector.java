/*
 * Declares the method the component implements to inject this activity's fields.
 */
package com.elralio.ticker.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
