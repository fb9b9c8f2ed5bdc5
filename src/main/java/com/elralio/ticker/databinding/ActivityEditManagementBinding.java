/*
 * Typed view holder for the activity_edit_management layout, with one field: the fragment
 * container flEditManager. The inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and those without a component fill in DataBindingUtil's default. bind wraps an
 * existing root view.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elralio.ticker.R;

public abstract class ActivityEditManagementBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flEditManager;

  /**
   * The Impl passes zero for _localFieldCount, since nothing in the layout is observed.
   */
  protected ActivityEditManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView flEditManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEditManager = flEditManager;
  }

  @NonNull
  public static ActivityEditManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditManagementBinding>inflateInternal(inflater, R.layout.activity_edit_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditManagementBinding>inflateInternal(inflater, R.layout.activity_edit_management, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_edit_management.
   */
  public static ActivityEditManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on unchanged to the base bind, together with the layout id.
   */
  @Deprecated
  public static ActivityEditManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditManagementBinding)bind(component, view, R.layout.activity_edit_management);
  }
}
