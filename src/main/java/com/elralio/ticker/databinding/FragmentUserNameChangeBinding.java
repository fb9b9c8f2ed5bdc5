/*
 * Gives typed access to the five views of the fragment_user_name_change layout: a back image, a
 * name edit field, a reset text, a warning text and a save button. Callers get an instance by
 * inflating the layout through an inflate overload or by wrapping an existing view tree with bind.
 * Each overload without a component argument hands DataBindingUtil.getDefaultComponent() to its
 * sibling, which passes this layout's id to the ViewDataBinding base. A subclass looks up the
 * views and passes them to the protected constructor, which keeps them in final public fields that
 * callers read directly.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentUserNameChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView rlChangeNameBack;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText statusEditText;

  @NonNull
  public final TextView warningTextView;

  /**
   * Stores views a subclass has already looked up; _localFieldCount tells the ViewDataBinding base
   * how many observable local fields it must track.
   */
  protected FragmentUserNameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resetButton,
      ImageView rlChangeNameBack,
      Button saveButton,
      EditText statusEditText,
      TextView warningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.rlChangeNameBack = rlChangeNameBack;
    this.saveButton = saveButton;
    this.statusEditText = statusEditText;
    this.warningTextView = warningTextView;
  }

  @NonNull
  public static FragmentUserNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserNameChangeBinding>inflateInternal(inflater, R.layout.fragment_user_name_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserNameChangeBinding>inflateInternal(inflater, R.layout.fragment_user_name_change, null, false, component);
  }

  public static FragmentUserNameChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNameChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the existing view tree is expected to come from.
    return (FragmentUserNameChangeBinding)bind(component, view, R.layout.fragment_user_name_change);
  }
}
