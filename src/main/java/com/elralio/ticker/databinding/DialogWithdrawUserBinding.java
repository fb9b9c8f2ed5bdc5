/*
 * Gives typed access to the cancel and OK text views of the dialog_withdraw_user layout and builds
 * instances of itself from that layout. Each short inflate or bind overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated twin that takes the component explicitly,
 * and those twins do the work through ViewDataBinding. A concrete subclass must find both views
 * and hand them to the constructor, which keeps them in final fields.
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

public abstract class DialogWithdrawUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; both views must already be looked up by
   * the caller.
   */
  protected DialogWithdrawUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogWithdrawUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated views are not added to root, though root still
    // supplies their layout params.
    return ViewDataBinding.<DialogWithdrawUserBinding>inflateInternal(inflater, R.layout.dialog_withdraw_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, so the
    // caller must attach it.
    return ViewDataBinding.<DialogWithdrawUserBinding>inflateInternal(inflater, R.layout.dialog_withdraw_user, null, false, component);
  }

  public static DialogWithdrawUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view should hold; the result is cast to
    // this type.
    return (DialogWithdrawUserBinding)bind(component, view, R.layout.dialog_withdraw_user);
  }
}
