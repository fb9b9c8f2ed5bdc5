/*
 * Exposes the views of the dialog_style_store_title layout: etBeautySavemarkSaveEditEdit, an
 * EditText, and three TextViews named cancel, name warning and confirm. Callers either inflate the
 * layout through the inflate overloads or wrap an existing view with bind. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. All of them
 * reach ViewDataBinding with R.layout.dialog_style_store_title, so the field types and order here
 * must match what the subclass finds and passes.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class DialogStyleStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBeautySavemarkSaveEditEdit;

  @NonNull
  public final TextView tvBeautySavemarkSaveEditCancel;

  @NonNull
  public final TextView tvBeautySavemarkSaveEditNameWarning;

  @NonNull
  public final TextView tvMyBeautySavemarkSaveEditConfirm;

  /**
   * The parameters are ordered edit, cancel, warning, confirm, which differs from the slot
   * numbering in the subclass; the subclass reorders its array to match.
   */
  protected DialogStyleStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBeautySavemarkSaveEditEdit,
      TextView tvBeautySavemarkSaveEditCancel,
      TextView tvBeautySavemarkSaveEditNameWarning,
      TextView tvMyBeautySavemarkSaveEditConfirm) {
    // Passes zero observed fields up from the subclass; there is nothing in this layout for the
    // base class to listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeautySavemarkSaveEditEdit = etBeautySavemarkSaveEditEdit;
    this.tvBeautySavemarkSaveEditCancel = tvBeautySavemarkSaveEditCancel;
    this.tvBeautySavemarkSaveEditNameWarning = tvBeautySavemarkSaveEditNameWarning;
    this.tvMyBeautySavemarkSaveEditConfirm = tvMyBeautySavemarkSaveEditConfirm;
  }

  @NonNull
  public static DialogStyleStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged: true appends the hierarchy to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<DialogStyleStoreTitleBinding>inflateInternal(inflater, R.layout.dialog_style_store_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, which is the form to use when a dialog sets the root as
    // its own content.
    return ViewDataBinding.<DialogStyleStoreTitleBinding>inflateInternal(inflater, R.layout.dialog_style_store_title, null, false, component);
  }

  public static DialogStyleStoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleStoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_style_store_title.
    return (DialogStyleStoreTitleBinding)bind(component, view, R.layout.dialog_style_store_title);
  }
}
