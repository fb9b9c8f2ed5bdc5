package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ItemImageUnderTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeautyContents;

  @NonNull
  public final ImageView ivBeautyContentsPoint;

  @NonNull
  public final TextView tvBeautyContents;

  protected ItemImageUnderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeautyContents,
      ImageView ivBeautyContentsPoint,
      TextView tvBeautyContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeautyContents = ivBeautyContents;
    this.ivBeautyContentsPoint = ivBeautyContentsPoint;
    this.tvBeautyContents = tvBeautyContents;
  }

  @NonNull
  public static ItemImageUnderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageUnderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageUnderTextBinding>inflateInternal(inflater, R.layout.item_image_under_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageUnderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageUnderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageUnderTextBinding>inflateInternal(inflater, R.layout.item_image_under_text, null, false, component);
  }

  public static ItemImageUnderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageUnderTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageUnderTextBinding)bind(component, view, R.layout.item_image_under_text);
  }
}
