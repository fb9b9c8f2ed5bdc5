/*
 * Gives typed access to the views of the fragment_camera_control_base layout and to a bindable
 * CameraOptionViewModel. Instances come from the static inflate and bind methods, which hand the
 * layout id to ViewDataBinding; it builds the concrete subclass, and that subclass passes the
 * located views into the protected constructor. The model is kept in mViewModel, read through
 * getViewModel and written through the abstract setViewModel that the subclass provides.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

/**
 * Callers work with this abstract type, while the subclass behind it decides which views update
 * when the model changes.
 */
public abstract class FragmentCameraControlBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraControlPanel;

  @NonNull
  public final Guideline cameramodeGuideLine;

  @NonNull
  public final ImageView eventIconCircleImage;

  @NonNull
  public final ImageView ivBeautyCameraBaseCamera;

  @NonNull
  public final ImageView ivBeautyCameraBeauty;

  @NonNull
  public final ImageView ivBeautyCameraCorrection;

  @NonNull
  public final ImageView ivBeautyCameraFilter;

  @NonNull
  public final ImageView ivBeautyCameraOverVideo;

  @NonNull
  public final ImageView ivBeautyCameraStyle;

  @NonNull
  public final LinearLayout llCorrectionMenuBeauty;

  @NonNull
  public final LinearLayout llCorrectionMenuFilter;

  @NonNull
  public final LinearLayout llCorrectionMenuMakeup;

  @NonNull
  public final LinearLayout llCorrectionMenuStyle;

  @NonNull
  public final RelativeLayout rlBeautyCameraBeauty;

  @NonNull
  public final RelativeLayout rlBeautyCameraCamsceneView;

  @NonNull
  public final RelativeLayout rlBeautyCameraFilter;

  @NonNull
  public final RelativeLayout rlBeautyCameraStyle;

  @NonNull
  public final RelativeLayout rlEditMode;

  @NonNull
  public final TextView tvBeautyCameraBeauty;

  @NonNull
  public final TextView tvBeautyCameraCorrection;

  @NonNull
  public final TextView tvBeautyCameraFilter;

  @NonNull
  public final TextView tvBeautyCameraSelected;

  @NonNull
  public final TextView tvBeautyCameraStyle;

  @NonNull
  public final TextView tvBeautyCameraUnselectedLeft;

  @NonNull
  public final TextView tvBeautyCameraUnselectedRight;

  @NonNull
  public final View vBeautyCameraBar;

  /**
   * Null until setViewModel stores a model; nothing here ever replaces it.
   */
  @Bindable
  protected CameraOptionViewModel mViewModel;

  /**
   * The views must arrive in exactly this parameter order, each already of its declared type;
   * _localFieldCount is the number of observable values the subclass watches.
   */
  protected FragmentCameraControlBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cameraControlPanel, Guideline cameramodeGuideLine,
      ImageView eventIconCircleImage, ImageView ivBeautyCameraBaseCamera,
      ImageView ivBeautyCameraBeauty, ImageView ivBeautyCameraCorrection,
      ImageView ivBeautyCameraFilter, ImageView ivBeautyCameraOverVideo,
      ImageView ivBeautyCameraStyle, LinearLayout llCorrectionMenuBeauty,
      LinearLayout llCorrectionMenuFilter, LinearLayout llCorrectionMenuMakeup,
      LinearLayout llCorrectionMenuStyle, RelativeLayout rlBeautyCameraBeauty,
      RelativeLayout rlBeautyCameraCamsceneView, RelativeLayout rlBeautyCameraFilter,
      RelativeLayout rlBeautyCameraStyle, RelativeLayout rlEditMode, TextView tvBeautyCameraBeauty,
      TextView tvBeautyCameraCorrection, TextView tvBeautyCameraFilter,
      TextView tvBeautyCameraSelected, TextView tvBeautyCameraStyle,
      TextView tvBeautyCameraUnselectedLeft, TextView tvBeautyCameraUnselectedRight,
      View vBeautyCameraBar) {
    // The superclass is set up with the root view and that count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraControlPanel = cameraControlPanel;
    this.cameramodeGuideLine = cameramodeGuideLine;
    this.eventIconCircleImage = eventIconCircleImage;
    this.ivBeautyCameraBaseCamera = ivBeautyCameraBaseCamera;
    this.ivBeautyCameraBeauty = ivBeautyCameraBeauty;
    this.ivBeautyCameraCorrection = ivBeautyCameraCorrection;
    this.ivBeautyCameraFilter = ivBeautyCameraFilter;
    this.ivBeautyCameraOverVideo = ivBeautyCameraOverVideo;
    this.ivBeautyCameraStyle = ivBeautyCameraStyle;
    this.llCorrectionMenuBeauty = llCorrectionMenuBeauty;
    this.llCorrectionMenuFilter = llCorrectionMenuFilter;
    this.llCorrectionMenuMakeup = llCorrectionMenuMakeup;
    this.llCorrectionMenuStyle = llCorrectionMenuStyle;
    this.rlBeautyCameraBeauty = rlBeautyCameraBeauty;
    this.rlBeautyCameraCamsceneView = rlBeautyCameraCamsceneView;
    this.rlBeautyCameraFilter = rlBeautyCameraFilter;
    this.rlBeautyCameraStyle = rlBeautyCameraStyle;
    this.rlEditMode = rlEditMode;
    this.tvBeautyCameraBeauty = tvBeautyCameraBeauty;
    this.tvBeautyCameraCorrection = tvBeautyCameraCorrection;
    this.tvBeautyCameraFilter = tvBeautyCameraFilter;
    this.tvBeautyCameraSelected = tvBeautyCameraSelected;
    this.tvBeautyCameraStyle = tvBeautyCameraStyle;
    this.tvBeautyCameraUnselectedLeft = tvBeautyCameraUnselectedLeft;
    this.tvBeautyCameraUnselectedRight = tvBeautyCameraUnselectedRight;
    this.vBeautyCameraBar = vBeautyCameraBar;
  }

  public CameraOptionViewModel getViewModel() {
    // Hands back the stored reference without a check, so callers must handle null.
    return mViewModel;
  }

  /**
   * Abstract, so how a new model marks views for rebinding is decided by the subclass.
   */
  public abstract void setViewModel(CameraOptionViewModel viewModel);

  @NonNull
  public static FragmentCameraControlBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it takes the component from
    // DataBindingUtil.getDefaultComponent and continues on the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraControlBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_camera_control_base; when attachToRoot is false, root serves only
    // for layout parameters and the view comes back unattached.
    return ViewDataBinding.<FragmentCameraControlBaseBinding>inflateInternal(inflater, R.layout.fragment_camera_control_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraControlBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at all, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraControlBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout parameters of the top element are not generated, so the caller
    // supplies them when adding the view.
    return ViewDataBinding.<FragmentCameraControlBaseBinding>inflateInternal(inflater, R.layout.fragment_camera_control_base, null, false, component);
  }

  public static FragmentCameraControlBaseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraControlBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only when the view came from fragment_camera_control_base, since the
    // superclass picks the binding class by that layout id.
    return (FragmentCameraControlBaseBinding)bind(component, view, R.layout.fragment_camera_control_base);
  }
}
