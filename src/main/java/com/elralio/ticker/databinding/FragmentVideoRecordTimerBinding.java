/*
 * Gives typed access to three views of the fragment_video_record_timer layout: a full-frame
 * container, a record-time text and a progress bar. It also holds one bindable variable, a
 * CameraOptionViewModel. The inflate and bind overloads without a component argument hand
 * DataBindingUtil.getDefaultComponent() to their siblings, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A subclass looks up the views and
 * passes them to the protected constructor, and it implements setCameraModel, which decides how
 * the model is stored; getCameraModel reads the stored field back.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public abstract class FragmentVideoRecordTimerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar recordingProgressBar;

  @NonNull
  public final TextView tvBeautyCameraRecordTime;

  @NonNull
  public final FrameLayout videoRecordingFullframe;

  @Bindable
  protected CameraOptionViewModel mCameraModel;

  /**
   * Keeps views already resolved by a subclass; the local field count is passed unchanged to the
   * ViewDataBinding base.
   */
  protected FragmentVideoRecordTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar recordingProgressBar,
      TextView tvBeautyCameraRecordTime,
      FrameLayout videoRecordingFullframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingProgressBar = recordingProgressBar;
    this.tvBeautyCameraRecordTime = tvBeautyCameraRecordTime;
    this.videoRecordingFullframe = videoRecordingFullframe;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and whether it leads to a
   * rebind.
   */
  public abstract void setCameraModel(@Nullable CameraOptionViewModel cameraModel);

  @Nullable
  public CameraOptionViewModel getCameraModel() {
    // Returns null until a model has been set, and null again after null is set.
    return mCameraModel;
  }

  @NonNull
  public static FragmentVideoRecordTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoRecordTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRecordTimerBinding>inflateInternal(inflater, R.layout.fragment_video_record_timer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoRecordTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoRecordTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRecordTimerBinding>inflateInternal(inflater, R.layout.fragment_video_record_timer, null, false, component);
  }

  public static FragmentVideoRecordTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRecordTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the existing view tree is expected to come from.
    return (FragmentVideoRecordTimerBinding)bind(component, view, R.layout.fragment_video_record_timer);
  }
}
