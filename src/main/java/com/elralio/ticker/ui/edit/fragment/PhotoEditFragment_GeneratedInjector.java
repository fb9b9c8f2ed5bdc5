/*
 * Declares a single void method that receives a PhotoEditFragment to populate.
 */
package com.elralio.ticker.ui.edit.fragment;

public interface PhotoEditFragment_GeneratedInjector {
  void injectPhotoEditFragment(PhotoEditFragment photoEditFragment);
}
