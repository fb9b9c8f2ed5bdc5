/*
 * Holds typed references to nineteen views of the fragment_makeup_product_list layout and one
 * bindable variable, mCameraModel, of type CameraOptionViewModel. The views include two
 * RecyclerViews, shape and color Buttons, a brand ImageButton, several ImageViews and the layouts
 * grouping them. The inflate methods create that layout, and the bind methods wrap an existing
 * tree. Overloads without a component use DataBindingUtil's default component. Code sets the
 * variable through setCameraModel, which is abstract here, so how the model reaches the views
 * depends on the subclass. getCameraModel only returns what that setter stored.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public abstract class FragmentMakeupProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCameraControl;

  @NonNull
  public final LinearLayout bottomControlArea;

  @NonNull
  public final ImageButton brandImageButton;

  @NonNull
  public final Button colorButton;

  @NonNull
  public final ImageView ivBeautyCameraOverVideo;

  @NonNull
  public final ImageView ivBeautyControlBaseCamera;

  @NonNull
  public final ImageView ivBeautyControlShapesContentsHide;

  @NonNull
  public final ImageView ivBeautyControlShapesContentsSoftlyHide;

  @NonNull
  public final ImageView ivBeautyEditBack;

  @NonNull
  public final ImageView ivBeautyEditSave;

  /**
   * Typed as TextView despite the iv prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivBeautyEditText;

  @NonNull
  public final ImageView ivBeautyTurnBack;

  @NonNull
  public final LinearLayout llBeautyControlShapescolorsBar;

  /**
   * Typed as ImageView despite the rl prefix.
   */
  @NonNull
  public final ImageView rlBeautyReset;

  @NonNull
  public final RecyclerView rvBeautyContents;

  @NonNull
  public final RecyclerView rvBeautyControlShapescolorsContents;

  @NonNull
  public final Button shapeButton;

  @NonNull
  public final LinearLayout shapeColorSelectLayout;

  @NonNull
  public final TextView tvChoosedCategory;

  @Bindable
  protected CameraOptionViewModel mCameraModel;

  /**
   * Nineteen views are passed in, in the order shown, and each is stored into the final field of
   * the same name. The parameter order must stay in step with whichever subclass calls this
   * constructor.
   */
  protected FragmentMakeupProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCameraControl,
      LinearLayout bottomControlArea,
      ImageButton brandImageButton,
      Button colorButton,
      ImageView ivBeautyCameraOverVideo,
      ImageView ivBeautyControlBaseCamera,
      ImageView ivBeautyControlShapesContentsHide,
      ImageView ivBeautyControlShapesContentsSoftlyHide,
      ImageView ivBeautyEditBack,
      ImageView ivBeautyEditSave,
      TextView ivBeautyEditText,
      ImageView ivBeautyTurnBack,
      LinearLayout llBeautyControlShapescolorsBar,
      ImageView rlBeautyReset,
      RecyclerView rvBeautyContents,
      RecyclerView rvBeautyControlShapescolorsContents,
      Button shapeButton,
      LinearLayout shapeColorSelectLayout,
      TextView tvChoosedCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCameraControl = bottomCameraControl;
    this.bottomControlArea = bottomControlArea;
    this.brandImageButton = brandImageButton;
    this.colorButton = colorButton;
    this.ivBeautyCameraOverVideo = ivBeautyCameraOverVideo;
    this.ivBeautyControlBaseCamera = ivBeautyControlBaseCamera;
    this.ivBeautyControlShapesContentsHide = ivBeautyControlShapesContentsHide;
    this.ivBeautyControlShapesContentsSoftlyHide = ivBeautyControlShapesContentsSoftlyHide;
    this.ivBeautyEditBack = ivBeautyEditBack;
    this.ivBeautyEditSave = ivBeautyEditSave;
    this.ivBeautyEditText = ivBeautyEditText;
    this.ivBeautyTurnBack = ivBeautyTurnBack;
    this.llBeautyControlShapescolorsBar = llBeautyControlShapescolorsBar;
    this.rlBeautyReset = rlBeautyReset;
    this.rvBeautyContents = rvBeautyContents;
    this.rvBeautyControlShapescolorsContents = rvBeautyControlShapescolorsContents;
    this.shapeButton = shapeButton;
    this.shapeColorSelectLayout = shapeColorSelectLayout;
    this.tvChoosedCategory = tvChoosedCategory;
  }

  /**
   * Implemented by the concrete subclass, which writes mCameraModel and triggers any bindings the
   * layout defines. A null argument is allowed by the annotation.
   */
  public abstract void setCameraModel(@Nullable CameraOptionViewModel cameraModel);

  @Nullable
  public CameraOptionViewModel getCameraModel() {
    // Returns null until a model has been set, so callers must check before use.
    return mCameraModel;
  }

  @NonNull
  public static FragmentMakeupProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; the fragment then returns the
    // binding's root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupProductListBinding>inflateInternal(inflater, R.layout.fragment_makeup_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeupProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentMakeupProductListBinding>inflateInternal(inflater, R.layout.fragment_makeup_product_list, null, false, component);
  }

  public static FragmentMakeupProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeupProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_makeup_product_list, or the library builds another binding
    // type and the cast fails.
    return (FragmentMakeupProductListBinding)bind(component, view, R.layout.fragment_makeup_product_list);
  }
}
