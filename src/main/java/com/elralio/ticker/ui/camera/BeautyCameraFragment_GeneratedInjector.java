/*
 * Declares the one method that injects a BeautyCameraFragment's dependencies.
 */
package com.elralio.ticker.ui.camera;

public interface BeautyCameraFragment_GeneratedInjector {
  void injectBeautyCameraFragment(BeautyCameraFragment beautyCameraFragment);
}
