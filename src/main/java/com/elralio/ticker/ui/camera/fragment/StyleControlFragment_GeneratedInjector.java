/*
 * Declares the one method that injects a StyleControlFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface StyleControlFragment_GeneratedInjector {
  void injectStyleControlFragment(StyleControlFragment styleControlFragment);
}
