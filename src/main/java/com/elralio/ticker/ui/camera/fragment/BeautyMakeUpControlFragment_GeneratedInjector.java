/*
 * Declares the one method that injects a BeautyMakeUpControlFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface BeautyMakeUpControlFragment_GeneratedInjector {
  void injectBeautyMakeUpControlFragment(BeautyMakeUpControlFragment beautyMakeUpControlFragment);
}
