/*
 * Exposes the use-safety alert dialog layout as a typed binding with one public view, the OK
 * TextView. DialogAlertUseSafetyBindingImpl supplies it through the protected constructor. The
 * static inflate overloads without a component argument add DataBindingUtil's default component
 * and call ViewDataBinding.inflateInternal with R.layout.dialog_alert_use_safety. bind wraps a
 * dialog view that is already inflated.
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

public abstract class DialogAlertUseSafetyBinding extends ViewDataBinding {
  /**
   * This field is typed as a TextView, not a Button, because the subclass casts the view found
   * under R.id.ok_button to TextView.
   */
  @NonNull
  public final TextView okButton;

  protected DialogAlertUseSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static DialogAlertUseSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component sends all three-argument calls to one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertUseSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root for layout parameters and attaches the view only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogAlertUseSafetyBinding>inflateInternal(inflater, R.layout.dialog_alert_use_safety, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertUseSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertUseSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached with no parent. The caller passes binding.getRoot() to the
    // dialog itself.
    return ViewDataBinding.<DialogAlertUseSafetyBinding>inflateInternal(inflater, R.layout.dialog_alert_use_safety, null, false, component);
  }

  public static DialogAlertUseSafetyBinding bind(@NonNull View view) {
    // Use this when the dialog's view is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertUseSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id from the view. The cast returns it as
    // this abstract type.
    return (DialogAlertUseSafetyBinding)bind(component, view, R.layout.dialog_alert_use_safety);
  }
}
