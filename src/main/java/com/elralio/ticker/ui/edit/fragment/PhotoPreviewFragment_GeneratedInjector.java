/*
 * Declares a single void method that receives a PhotoPreviewFragment to populate.
 */
package com.elralio.ticker.ui.edit.fragment;

public interface PhotoPreviewFragment_GeneratedInjector {
  void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment);
}
