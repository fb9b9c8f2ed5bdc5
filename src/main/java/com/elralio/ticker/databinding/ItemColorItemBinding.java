package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ItemColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMakeupColorsImage;

  @NonNull
  public final RelativeLayout rlMakeupColorsImageParent;

  protected ItemColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMakeupColorsImage,
      RelativeLayout rlMakeupColorsImageParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMakeupColorsImage = ivMakeupColorsImage;
    this.rlMakeupColorsImageParent = rlMakeupColorsImageParent;
  }

  @NonNull
  public static ItemColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorItemBinding>inflateInternal(inflater, R.layout.item_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorItemBinding>inflateInternal(inflater, R.layout.item_color_item, null, false, component);
  }

  public static ItemColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorItemBinding)bind(component, view, R.layout.item_color_item);
  }
}
