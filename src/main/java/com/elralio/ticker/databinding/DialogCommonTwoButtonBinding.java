/*
 * Gives typed access to the three TextViews of the dialog_common_two_button layout, a body text
 * and two buttons, and builds that access either by inflating the layout or by wrapping a view
 * that is already inflated. Every inflate and bind overload ends in ViewDataBinding with the same
 * layout id, so a changed id has to be changed in all of them together. Each overload without a
 * component argument fills it in from DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one.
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

public abstract class DialogCommonTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommonTextDlgBodyText;

  @NonNull
  public final TextView tvCommonTextDlgCancel;

  @NonNull
  public final TextView tvCommonTextDlgConfirm;

  /**
   * The implementing subclass finds the three views by id and passes them in here, with zero for
   * _localFieldCount because this layout observes no fields.
   */
  protected DialogCommonTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommonTextDlgBodyText,
      TextView tvCommonTextDlgCancel,
      TextView tvCommonTextDlgConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonTextDlgBodyText = tvCommonTextDlgBodyText;
    this.tvCommonTextDlgCancel = tvCommonTextDlgCancel;
    this.tvCommonTextDlgConfirm = tvCommonTextDlgConfirm;
  }

  @NonNull
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is also added to root;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCommonTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_common_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<DialogCommonTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_common_two_button, null, false, component);
  }

  public static DialogCommonTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_common_two_button, because the layout id
    // decides which binding class is created.
    return (DialogCommonTwoButtonBinding)bind(component, view, R.layout.dialog_common_two_button);
  }
}
