/*
 * Exposes four views of the profile image change layout as typed fields and offers static inflate
 * and bind entry points for it. Each entry point resolves to the base library with this layout's
 * resource id, and overloads without a component argument use DataBindingUtil's default component.
 * The concrete subclass supplies the views through the protected constructor.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentProfileImageChangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout changeLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView rlChangeProfileImageBack;

  @NonNull
  public final Button saveButton;

  /**
   * The fields are final and assigned only here, so the subclass must pass views of matching
   * types, for example a Button for saveButton.
   */
  protected FragmentProfileImageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout changeLayout,
      ImageView profileImageView,
      ImageView rlChangeProfileImageBack,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLayout = changeLayout;
    this.profileImageView = profileImageView;
    this.rlChangeProfileImageBack = rlChangeProfileImageBack;
    this.saveButton = saveButton;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; when false, root is used only for
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileImageChangeBinding>inflateInternal(inflater, R.layout.fragment_profile_image_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the tree has no parent and is not attached.
    return ViewDataBinding.<FragmentProfileImageChangeBinding>inflateInternal(inflater, R.layout.fragment_profile_image_change, null, false, component);
  }

  public static FragmentProfileImageChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component is passed through to the base bind together with this layout's id.
   */
  @Deprecated
  public static FragmentProfileImageChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileImageChangeBinding)bind(component, view, R.layout.fragment_profile_image_change);
  }
}
