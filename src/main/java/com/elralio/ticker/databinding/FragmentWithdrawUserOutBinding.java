/*
 * Gives typed access to the four views of the fragment_withdraw_user_out layout: a back image, an
 * edit field, a cancel button and a withdraw button. An instance comes either from an inflate
 * overload, which builds the view tree, or from bind, which wraps a tree that already exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and defers
 * to its sibling, and only the sibling names this layout's id. The views are found by a subclass
 * and arrive through the protected constructor, which keeps them in final public fields.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentWithdrawUserOutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView ivWithdrawBack;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final EditText withdrawEditText;

  /**
   * Receives views a subclass has already resolved; _localFieldCount goes to the base, which uses
   * it to size its observed-field tracking.
   */
  protected FragmentWithdrawUserOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      ImageView ivWithdrawBack,
      Button withdrawButton,
      EditText withdrawEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.ivWithdrawBack = ivWithdrawBack;
    this.withdrawButton = withdrawButton;
    this.withdrawEditText = withdrawEditText;
  }

  @NonNull
  public static FragmentWithdrawUserOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawUserOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawUserOutBinding>inflateInternal(inflater, R.layout.fragment_withdraw_user_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawUserOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawUserOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawUserOutBinding>inflateInternal(inflater, R.layout.fragment_withdraw_user_out, null, false, component);
  }

  public static FragmentWithdrawUserOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawUserOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the existing view tree is expected to come from.
    return (FragmentWithdrawUserOutBinding)bind(component, view, R.layout.fragment_withdraw_user_out);
  }
}
