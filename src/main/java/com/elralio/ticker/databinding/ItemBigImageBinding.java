/*
 * Gives typed access to the single image view of the item_big_image layout through inflate
 * overloads, which build the tree, and bind overloads, which wrap an existing one. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to their siblings,
 * which name this layout's id to the ViewDataBinding base. A subclass resolves the image view and
 * passes it to the protected constructor.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ItemBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrectionImage;

  /**
   * Stores the image view a subclass has resolved; the local field count goes to the base
   * unchanged.
   */
  protected ItemBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCorrectionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrectionImage = ivCorrectionImage;
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot leaves the tree detached, and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBigImageBinding>inflateInternal(inflater, R.layout.item_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigImageBinding>inflateInternal(inflater, R.layout.item_big_image, null, false, component);
  }

  public static ItemBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the existing view tree is expected to come from.
    return (ItemBigImageBinding)bind(component, view, R.layout.item_big_image);
  }
}
