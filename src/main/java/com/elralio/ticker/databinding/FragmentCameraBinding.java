/*
 * Holds typed references to the views of the fragment_camera layout and to the
 * CameraOptionViewModel bound to it, so callers reach views through fields instead of id lookups.
 * Every static inflate and bind factory ends in ViewDataBinding, which inflates or wraps the
 * layout and returns the concrete subclass that fills these fields through the protected
 * constructor. The model is read through getMCameraModel and written through the abstract
 * setMCameraModel, whose implementation stores it in mMCameraModel and schedules a rebind of the
 * views that depend on it.
 */
package com.elralio.ticker.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Abstract so that callers depend only on the view fields and model accessors, while the update
 * logic lives in FragmentCameraBindingImpl.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Guideline countGuideLine;

  @NonNull
  public final View gridCol1;

  @NonNull
  public final View gridCol2;

  @NonNull
  public final ConstraintLayout gridGuidLineArea;

  @NonNull
  public final View gridRaw1;

  @NonNull
  public final View gridRaw2;

  @NonNull
  public final ImageView ivBeautyContrastOnOff;

  @NonNull
  public final View localCameraShootEffect;

  @NonNull
  public final ImageView localCameraShootTemp;

  @NonNull
  public final GLSurfaceView localCameraSurface;

  @NonNull
  public final Guideline optionGuideLine;

  @NonNull
  public final ImageView productOutLinkImage;

  @NonNull
  public final ConstraintLayout rlBeautyControlView;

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
  public final TextView tvMainCameraCountDown;

  /**
   * Null until setMCameraModel is called; while it is null the implementation hides
   * productOutLinkImage and gives the effect area a top margin of 0.
   */
  @Bindable
  protected CameraOptionViewModel mMCameraModel;

  /**
   * Views must arrive already located and cast, in this parameter order; _localFieldCount is the
   * number of observable values the subclass watches, which is 2 in FragmentCameraBindingImpl.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline countGuideLine, View gridCol1, View gridCol2, ConstraintLayout gridGuidLineArea,
      View gridRaw1, View gridRaw2, ImageView ivBeautyContrastOnOff, View localCameraShootEffect,
      ImageView localCameraShootTemp, GLSurfaceView localCameraSurface, Guideline optionGuideLine,
      ImageView productOutLinkImage, ConstraintLayout rlBeautyControlView,
      SeekBar sbBeautyContrastControl, TextView tvBeautyCameraEffect,
      LinearLayout tvBeautyCameraEffectArea, TextView tvBeautyCameraEffectSub,
      TextView tvBeautyContrast, TextView tvMainCameraCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countGuideLine = countGuideLine;
    this.gridCol1 = gridCol1;
    this.gridCol2 = gridCol2;
    this.gridGuidLineArea = gridGuidLineArea;
    this.gridRaw1 = gridRaw1;
    this.gridRaw2 = gridRaw2;
    this.ivBeautyContrastOnOff = ivBeautyContrastOnOff;
    this.localCameraShootEffect = localCameraShootEffect;
    this.localCameraShootTemp = localCameraShootTemp;
    this.localCameraSurface = localCameraSurface;
    this.optionGuideLine = optionGuideLine;
    this.productOutLinkImage = productOutLinkImage;
    this.rlBeautyControlView = rlBeautyControlView;
    this.sbBeautyContrastControl = sbBeautyContrastControl;
    this.tvBeautyCameraEffect = tvBeautyCameraEffect;
    this.tvBeautyCameraEffectArea = tvBeautyCameraEffectArea;
    this.tvBeautyCameraEffectSub = tvBeautyCameraEffectSub;
    this.tvBeautyContrast = tvBeautyContrast;
    this.tvMainCameraCountDown = tvMainCameraCountDown;
  }

  /**
   * Returns the stored reference without a check, so the result may be null.
   */
  public CameraOptionViewModel getMCameraModel() {
    return mMCameraModel;
  }

  /**
   * FragmentCameraBindingImpl stores the model, sets dirty bit 0x4, notifies BR.mCameraModel and
   * requests a rebind.
   */
  public abstract void setMCameraModel(CameraOptionViewModel mCameraModel);

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the binding component registered with DataBindingUtil, then follows the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_camera, adding it to root only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned root view is detached, and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_camera, because the
    // superclass picks the binding class by that layout id.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
