package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ItemStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView download;

  @NonNull
  public final ProgressBar downloadingProgressBar;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView ivSelectover;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvItemText;

  protected ItemStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView download,
      ProgressBar downloadingProgressBar,
      ImageView favorite,
      ImageView ivSelectover,
      ImageView ivThumbnail,
      TextView tvItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.downloadingProgressBar = downloadingProgressBar;
    this.favorite = favorite;
    this.ivSelectover = ivSelectover;
    this.ivThumbnail = ivThumbnail;
    this.tvItemText = tvItemText;
  }

  @NonNull
  public static ItemStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleItemBinding>inflateInternal(inflater, R.layout.item_style_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleItemBinding>inflateInternal(inflater, R.layout.item_style_item, null, false, component);
  }

  public static ItemStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleItemBinding)bind(component, view, R.layout.item_style_item);
  }
}
