/*
 * Gives typed access to twelve views of the fragment_account_setting layout: three LinearLayouts,
 * three ImageViews and six TextViews. Construction goes through the inflate and bind overloads;
 * each short one passes DataBindingUtil.getDefaultComponent() to a deprecated twin taking the
 * component explicitly, which calls into ViewDataBinding with R.layout.fragment_account_setting.
 * Field names do not always match their types: withdrawLayout and rlSettingLogout are TextViews
 * and rlAccountManagerBack is an ImageView, so code using them must treat them by these types.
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

import com.elralio.ticker.R;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeProfileLayout;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView ivSettingLoginTypeImage;

  @NonNull
  public final ImageView ivSettingPhoto;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView rlAccountManagerBack;

  @NonNull
  public final TextView rlSettingLogout;

  @NonNull
  public final TextView tvSettingLoginTypeText;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView withdrawLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used in the
   * subclass; a caller must pass each view in exactly this position, as several share a type and a
   * swap would compile.
   */
  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeProfileLayout,
      TextView idTextView,
      ImageView ivSettingLoginTypeImage,
      ImageView ivSettingPhoto,
      TextView nameTextView,
      LinearLayout phoneLayout,
      TextView phoneTextView,
      ImageView rlAccountManagerBack,
      TextView rlSettingLogout,
      TextView tvSettingLoginTypeText,
      LinearLayout userNameLayout,
      TextView withdrawLayout) {
    // The views are set after super so ViewDataBinding is fully set up before any field is
    // written.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeProfileLayout = changeProfileLayout;
    this.idTextView = idTextView;
    this.ivSettingLoginTypeImage = ivSettingLoginTypeImage;
    this.ivSettingPhoto = ivSettingPhoto;
    this.nameTextView = nameTextView;
    this.phoneLayout = phoneLayout;
    this.phoneTextView = phoneTextView;
    this.rlAccountManagerBack = rlAccountManagerBack;
    this.rlSettingLogout = rlSettingLogout;
    this.tvSettingLoginTypeText = tvSettingLoginTypeText;
    this.userNameLayout = userNameLayout;
    this.withdrawLayout = withdrawLayout;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take root's layout
    // params.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view must be attached by the caller.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can match the view to this layout; the result is
    // cast to this type.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
