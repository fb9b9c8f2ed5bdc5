/*
 * Gives typed access to the three views of the fragment_full_size_ad layout: the detailMove
 * TextView and two ImageViews. Instances come from the inflate and bind overloads; each short one
 * hands DataBindingUtil.getDefaultComponent() to a deprecated twin that takes the component
 * explicitly and calls ViewDataBinding with R.layout.fragment_full_size_ad. The concrete subclass
 * looks the views up and passes them to the constructor, which keeps them in final fields.
 */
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

public abstract class FragmentFullSizeAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailMove;

  @NonNull
  public final ImageView fullsizeAdImage;

  @NonNull
  public final ImageView fullsizeCloseImage;

  /**
   * A subclass must pass the views in this order; the two ImageViews share a type, so swapping
   * them would still compile.
   */
  protected FragmentFullSizeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailMove,
      ImageView fullsizeAdImage,
      ImageView fullsizeCloseImage) {
    // super runs first so ViewDataBinding is set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMove = detailMove;
    this.fullsizeAdImage = fullsizeAdImage;
    this.fullsizeCloseImage = fullsizeCloseImage;
  }

  @NonNull
  public static FragmentFullSizeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullSizeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated views are not added to root; root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFullSizeAdBinding>inflateInternal(inflater, R.layout.fragment_full_size_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullSizeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullSizeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFullSizeAdBinding>inflateInternal(inflater, R.layout.fragment_full_size_ad, null, false, component);
  }

  public static FragmentFullSizeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullSizeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout; the result is cast to this
    // type.
    return (FragmentFullSizeAdBinding)bind(component, view, R.layout.fragment_full_size_ad);
  }
}
