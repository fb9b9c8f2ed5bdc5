/*
 * Declares the one method that injects a MakeUpProductItemListFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface MakeUpProductItemListFragment_GeneratedInjector {
  void injectMakeUpProductItemListFragment(MakeUpProductItemListFragment makeUpProductItemListFragment);
}
