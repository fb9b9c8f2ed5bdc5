/*
 * Declares a single void method that receives a FullSizeAdFragment to populate.
 */
package com.elralio.ticker.ui.dialog;

public interface FullSizeAdFragment_GeneratedInjector {
  void injectFullSizeAdFragment(FullSizeAdFragment fullSizeAdFragment);
}
