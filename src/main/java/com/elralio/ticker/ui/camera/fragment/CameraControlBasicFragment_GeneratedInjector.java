/*
 * Declares the one method that injects a CameraControlBasicFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface CameraControlBasicFragment_GeneratedInjector {
  void injectCameraControlBasicFragment(CameraControlBasicFragment cameraControlBasicFragment);
}
