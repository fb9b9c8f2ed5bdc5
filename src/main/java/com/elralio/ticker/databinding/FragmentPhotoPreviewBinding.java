/*
 * Declares the typed view fields of the photo preview layout and the static ways to get a binding
 * for it. The inflate overloads create the views and the binding in one step, and bind wraps views
 * that already exist. Both hand this layout's resource id to the base library. Overloads without a
 * component argument pass DataBindingUtil's default component, and the component-taking ones are
 * deprecated. Each field is final and is set only in the constructor.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elralio.ticker.R;

public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrectionBack;

  @NonNull
  public final ImageView ivCorrectionDeletePhoto;

  @NonNull
  public final ImageView ivCorrectionSharePhoto;

  @NonNull
  public final LinearLayout llCorrectionMenu;

  @NonNull
  public final LinearLayout llCorrectionMenuBeauty;

  @NonNull
  public final LinearLayout llCorrectionMenuFilter;

  @NonNull
  public final LinearLayout llCorrectionMenuMakeup;

  @NonNull
  public final LinearLayout llCorrectionMenuStyle;

  @NonNull
  public final TextView tvCorrectionPhotoPosition;

  @NonNull
  public final ViewPager2 vpCorrectionImage;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass must pass each
   * view cast to the type declared here. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCorrectionBack,
      ImageView ivCorrectionDeletePhoto,
      ImageView ivCorrectionSharePhoto,
      LinearLayout llCorrectionMenu,
      LinearLayout llCorrectionMenuBeauty,
      LinearLayout llCorrectionMenuFilter,
      LinearLayout llCorrectionMenuMakeup,
      LinearLayout llCorrectionMenuStyle,
      TextView tvCorrectionPhotoPosition,
      ViewPager2 vpCorrectionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrectionBack = ivCorrectionBack;
    this.ivCorrectionDeletePhoto = ivCorrectionDeletePhoto;
    this.ivCorrectionSharePhoto = ivCorrectionSharePhoto;
    this.llCorrectionMenu = llCorrectionMenu;
    this.llCorrectionMenuBeauty = llCorrectionMenuBeauty;
    this.llCorrectionMenuFilter = llCorrectionMenuFilter;
    this.llCorrectionMenuMakeup = llCorrectionMenuMakeup;
    this.llCorrectionMenuStyle = llCorrectionMenuStyle;
    this.tvCorrectionPhotoPosition = tvCorrectionPhotoPosition;
    this.vpCorrectionImage = vpCorrectionImage;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the new tree is added to root; when false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new views are not attached and get no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, null, false, component);
  }

  /**
   * This is for a view already inflated from this layout; the cast in the delegate assumes the
   * view came from fragment_photo_preview.
   */
  public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoPreviewBinding)bind(component, view, R.layout.fragment_photo_preview);
  }
}
