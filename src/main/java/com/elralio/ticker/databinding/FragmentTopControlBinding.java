/*
 * Holds typed references to the views of the fragment_top_control layout and three bindable
 * variables (a user model, a camera model and an image URL) whose values feed those views. Callers
 * get an instance from the inflate or bind factories, which go through ViewDataBinding to the
 * concrete binding for that layout. The abstract setters are implemented in that subclass, where
 * they record what changed and schedule view updates. The getters read the protected fields
 * directly, so each returns the last stored value, or null before any setter has run.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;
import com.elralio.ticker.datamodel.UserDataViewModel;

/**
 * Declares the view fields and variable accessors that callers work with; the concrete subclass
 * supplies the setters and the work that pushes variable values into the views.
 */
public abstract class FragmentTopControlBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each stays tied to the same
   * view object for the life of the binding.
   */
  @NonNull
  public final ImageView ivBeautyCameraCameraSwitch;

  @NonNull
  public final ImageView ivBeautyCameraPictureOption;

  @NonNull
  public final ImageView ivBeautyCameraRatio;

  @NonNull
  public final ConstraintLayout ivBeautyCameraTopBoard;

  @NonNull
  public final ImageView ivLoginImage;

  @NonNull
  public final ImageView ivLoginPhoto;

  @NonNull
  public final ImageView ivPhotoTimerTime;

  @NonNull
  public final ImageView ivTouchShootingPhotoOnoff;

  @NonNull
  public final LinearLayout llPhotoSetting;

  @NonNull
  public final LinearLayout llPhotoTimer;

  @NonNull
  public final LinearLayout llSavemark;

  @NonNull
  public final LinearLayout llTouchShootingPhoto;

  @NonNull
  public final ConstraintLayout rlLogin;

  @NonNull
  public final RelativeLayout rlNotLogin;

  @NonNull
  public final ConstraintLayout settingPanelLayer;

  @NonNull
  public final Switch swAutoSave;

  @NonNull
  public final TextView swAutoSaveTitle;

  @NonNull
  public final Switch swHighResolution;

  @NonNull
  public final TextView swHighResolutionTitle;

  @NonNull
  public final TextView tvLoginDescribe;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPhotoTimerText;

  @NonNull
  public final TextView tvTouchShootingPhotoText;

  @NonNull
  public final ImageView upsideTriangle;

  /**
   * Assigned by the subclass setter and returned by getImageUrl; it stays null until a value is
   * given.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Supplies the login state that decides which of rlLogin and rlNotLogin is shown.
   */
  @Bindable
  protected UserDataViewModel mMUserModel;

  /**
   * Supplies the settings-panel, timer, ratio and touch-shooting state that is drawn into the top
   * bar views.
   */
  @Bindable
  protected CameraOptionViewModel mMCameraModel;

  /**
   * The view arguments are assigned to fields by position, so their order must match the field
   * each one fills; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentTopControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeautyCameraCameraSwitch, ImageView ivBeautyCameraPictureOption,
      ImageView ivBeautyCameraRatio, ConstraintLayout ivBeautyCameraTopBoard,
      ImageView ivLoginImage, ImageView ivLoginPhoto, ImageView ivPhotoTimerTime,
      ImageView ivTouchShootingPhotoOnoff, LinearLayout llPhotoSetting, LinearLayout llPhotoTimer,
      LinearLayout llSavemark, LinearLayout llTouchShootingPhoto, ConstraintLayout rlLogin,
      RelativeLayout rlNotLogin, ConstraintLayout settingPanelLayer, Switch swAutoSave,
      TextView swAutoSaveTitle, Switch swHighResolution, TextView swHighResolutionTitle,
      TextView tvLoginDescribe, TextView tvLoginName, TextView tvLoginTitle,
      TextView tvPhotoTimerText, TextView tvTouchShootingPhotoText, ImageView upsideTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeautyCameraCameraSwitch = ivBeautyCameraCameraSwitch;
    this.ivBeautyCameraPictureOption = ivBeautyCameraPictureOption;
    this.ivBeautyCameraRatio = ivBeautyCameraRatio;
    this.ivBeautyCameraTopBoard = ivBeautyCameraTopBoard;
    this.ivLoginImage = ivLoginImage;
    this.ivLoginPhoto = ivLoginPhoto;
    this.ivPhotoTimerTime = ivPhotoTimerTime;
    this.ivTouchShootingPhotoOnoff = ivTouchShootingPhotoOnoff;
    this.llPhotoSetting = llPhotoSetting;
    this.llPhotoTimer = llPhotoTimer;
    this.llSavemark = llSavemark;
    this.llTouchShootingPhoto = llTouchShootingPhoto;
    this.rlLogin = rlLogin;
    this.rlNotLogin = rlNotLogin;
    this.settingPanelLayer = settingPanelLayer;
    this.swAutoSave = swAutoSave;
    this.swAutoSaveTitle = swAutoSaveTitle;
    this.swHighResolution = swHighResolution;
    this.swHighResolutionTitle = swHighResolutionTitle;
    this.tvLoginDescribe = tvLoginDescribe;
    this.tvLoginName = tvLoginName;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPhotoTimerText = tvPhotoTimerText;
    this.tvTouchShootingPhotoText = tvTouchShootingPhotoText;
    this.upsideTriangle = upsideTriangle;
  }

  /**
   * Implemented by the subclass; getImageUrl returns whatever this stored.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public UserDataViewModel getMUserModel() {
    return mMUserModel;
  }

  @Nullable
  public CameraOptionViewModel getMCameraModel() {
    return mMCameraModel;
  }

  public abstract void setMUserModel(@Nullable UserDataViewModel mUserModel);

  public abstract void setMCameraModel(@Nullable CameraOptionViewModel mCameraModel);

  /**
   * Uses the default binding component; attachToRoot has the LayoutInflater meaning of adding the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_top_control and returns the binding class that is registered for
    // that layout id.
    return ViewDataBinding.<FragmentTopControlBinding>inflateInternal(inflater, R.layout.fragment_top_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout params to the inflated root.
    return ViewDataBinding.<FragmentTopControlBinding>inflateInternal(inflater, R.layout.fragment_top_control, null, false, component);
  }

  @NonNull
  public static FragmentTopControlBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_top_control, because the base bind
    // picks the binding class by that layout id.
    return (FragmentTopControlBinding)bind(component, view, R.layout.fragment_top_control);
  }
}
