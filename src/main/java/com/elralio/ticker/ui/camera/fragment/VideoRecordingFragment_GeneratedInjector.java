/*
 * Declares the one method that injects a VideoRecordingFragment's dependencies.
 */
package com.elralio.ticker.ui.camera.fragment;

public interface VideoRecordingFragment_GeneratedInjector {
  void injectVideoRecordingFragment(VideoRecordingFragment videoRecordingFragment);
}
