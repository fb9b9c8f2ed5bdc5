/*
 * Declares the one method that injects a CameraTopPanelFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface CameraTopPanelFragment_GeneratedInjector {
  void injectCameraTopPanelFragment(CameraTopPanelFragment cameraTopPanelFragment);
}
