/*
 * Declares the one method that injects a CameraFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
