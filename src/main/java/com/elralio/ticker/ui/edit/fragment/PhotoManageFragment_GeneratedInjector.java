/*
 * Declares a single void method that receives a PhotoManageFragment to populate.
 */
package com.elralio.ticker.ui.edit.fragment;

public interface PhotoManageFragment_GeneratedInjector {
  void injectPhotoManageFragment(PhotoManageFragment photoManageFragment);
}
