/*
 * Declares a single void method that receives a SaveCheckingActivity to populate.
 */
package com.elralio.ticker.ui.edit;

public interface SaveCheckingActivity_GeneratedInjector {
  void injectSaveCheckingActivity(SaveCheckingActivity saveCheckingActivity);
}
