/*
 * Declares a single void method that receives an EditManageActivity to populate.
 */
package com.elralio.ticker.ui.edit;

public interface EditManageActivity_GeneratedInjector {
  void injectEditManageActivity(EditManageActivity editManageActivity);
}
