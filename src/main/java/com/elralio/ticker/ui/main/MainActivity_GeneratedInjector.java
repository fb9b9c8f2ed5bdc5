/*
 * Declares a single void method that receives a MainActivity to populate.
 */
package com.elralio.ticker.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
