/*
 * Exposes typed references to the views of the fragment_photo_edit layout, plus static entry
 * points that produce the binding. inflate creates the views from the layout, and bind attaches to
 * a view tree that was already inflated; both use the default binding component unless one is
 * given. The protected constructor stores each view passed in by a concrete subclass.
 */
package com.elralio.ticker.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elralio.ticker.R;

/**
 * Abstract because the concrete subclass supplies the mapped views and the binding logic; callers
 * reach the views through these final fields.
 */
public abstract class FragmentPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCorrectionTopEditModeSave;

  @NonNull
  public final FragmentContainerView flImageEditControl;

  @NonNull
  public final GLSurfaceView glCorrectionSelectedPicture;

  @NonNull
  public final ImageView ivBeautyContrastOnOff;

  @NonNull
  public final Guideline optionGuideLine;

  @NonNull
  public final ConstraintLayout rlBeautyControlView;

  @NonNull
  public final ConstraintLayout rlCorrectionTopEditMode;

  @NonNull
  public final SeekBar sbBeautyContrastControl;

  @NonNull
  public final TextView tvBeautyCameraEffect;

  @NonNull
  public final LinearLayout tvBeautyCameraEffectArea;

  @NonNull
  public final TextView tvBeautyCameraEffectSub;

  @NonNull
  public final TextView tvBeautyContrast;

  @NonNull
  public final TextView tvCorrectionTopEditModeCancel;

  @NonNull
  public final TextView tvCorrectionTopEditModeTitle;

  /**
   * _localFieldCount is passed straight to the superclass, and each view argument must be the one
   * mapped for the matching field, since the constructor only assigns them in order.
   */
  protected FragmentPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCorrectionTopEditModeSave, FragmentContainerView flImageEditControl,
      GLSurfaceView glCorrectionSelectedPicture, ImageView ivBeautyContrastOnOff,
      Guideline optionGuideLine, ConstraintLayout rlBeautyControlView,
      ConstraintLayout rlCorrectionTopEditMode, SeekBar sbBeautyContrastControl,
      TextView tvBeautyCameraEffect, LinearLayout tvBeautyCameraEffectArea,
      TextView tvBeautyCameraEffectSub, TextView tvBeautyContrast,
      TextView tvCorrectionTopEditModeCancel, TextView tvCorrectionTopEditModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrectionTopEditModeSave = btnCorrectionTopEditModeSave;
    this.flImageEditControl = flImageEditControl;
    this.glCorrectionSelectedPicture = glCorrectionSelectedPicture;
    this.ivBeautyContrastOnOff = ivBeautyContrastOnOff;
    this.optionGuideLine = optionGuideLine;
    this.rlBeautyControlView = rlBeautyControlView;
    this.rlCorrectionTopEditMode = rlCorrectionTopEditMode;
    this.sbBeautyContrastControl = sbBeautyContrastControl;
    this.tvBeautyCameraEffect = tvBeautyCameraEffect;
    this.tvBeautyCameraEffectArea = tvBeautyCameraEffectArea;
    this.tvBeautyCameraEffectSub = tvBeautyCameraEffectSub;
    this.tvBeautyContrast = tvBeautyContrast;
    this.tvCorrectionTopEditModeCancel = tvCorrectionTopEditModeCancel;
    this.tvCorrectionTopEditModeTitle = tvCorrectionTopEditModeTitle;
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to R.layout.fragment_photo_edit, so this binding type is only ever
    // produced for that layout.
    return ViewDataBinding.<FragmentPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned
    // binding's root view itself.
    return ViewDataBinding.<FragmentPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_photo_edit, null, false, component);
  }

  /**
   * Use when the layout is already inflated; no new views are created.
   */
  public static FragmentPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_photo_edit, which is the
    // layout id passed here.
    return (FragmentPhotoEditBinding)bind(component, view, R.layout.fragment_photo_edit);
  }
}
