/*
 * Provides the tvBeautySavemarkLoadSuccessText TextView of the dialog_style_restore layout through
 * a binding object. The object is made by inflating that layout or by binding a view that was
 * inflated from it. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the ones that accept a component, and each ends in ViewDataBinding with
 * R.layout.dialog_style_restore.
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

public abstract class DialogStyleRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeautySavemarkLoadSuccessText;

  /**
   * The single TextView is passed in by the subclass after lookup by id; _localFieldCount is zero
   * there because nothing is observed.
   */
  protected DialogStyleRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeautySavemarkLoadSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeautySavemarkLoadSuccessText = tvBeautySavemarkLoadSuccessText;
  }

  @NonNull
  public static DialogStyleRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<DialogStyleRestoreBinding>inflateInternal(inflater, R.layout.dialog_style_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogStyleRestoreBinding>inflateInternal(inflater, R.layout.dialog_style_restore, null, false, component);
  }

  public static DialogStyleRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout makes this cast throw, because R.layout.dialog_style_restore
    // decides the binding type.
    return (DialogStyleRestoreBinding)bind(component, view, R.layout.dialog_style_restore);
  }
}
