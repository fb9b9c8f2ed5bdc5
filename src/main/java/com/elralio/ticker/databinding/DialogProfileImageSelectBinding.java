/*
 * Exposes the cancelButton, chooseDefaultButton and chooseInAlbumButton TextViews of the
 * dialog_profile_image_select layout. Instances come from the inflate overloads, which build the
 * hierarchy, or from the bind overloads, which wrap an existing view. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it. Every path uses R.layout.dialog_profile_image_select when it reaches ViewDataBinding.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class DialogProfileImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView chooseDefaultButton;

  @NonNull
  public final TextView chooseInAlbumButton;

  /**
   * The parameters are ordered cancel, default, album, not in the order the ids are numbered in
   * the subclass, so the subclass has to supply them in this order.
   */
  protected DialogProfileImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView chooseDefaultButton,
      TextView chooseInAlbumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.chooseDefaultButton = chooseDefaultButton;
    this.chooseInAlbumButton = chooseInAlbumButton;
  }

  @NonNull
  public static DialogProfileImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation: true adds the new view to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<DialogProfileImageSelectBinding>inflateInternal(inflater, R.layout.dialog_profile_image_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the result detached.
    return ViewDataBinding.<DialogProfileImageSelectBinding>inflateInternal(inflater, R.layout.dialog_profile_image_select, null, false, component);
  }

  public static DialogProfileImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_profile_image_select can be cast to this type here.
    return (DialogProfileImageSelectBinding)bind(component, view, R.layout.dialog_profile_image_select);
  }
}
