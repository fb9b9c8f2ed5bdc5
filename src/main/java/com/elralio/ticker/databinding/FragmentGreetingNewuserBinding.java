/*
 * Gives typed access to two views of the fragment_greeting_newuser layout, the llBackToTicker
 * LinearLayout and the tvSignUpCompleteName TextView. Instances come from the inflate and bind
 * overloads; each short one passes DataBindingUtil.getDefaultComponent() to a deprecated twin that
 * takes the component explicitly and calls ViewDataBinding with
 * R.layout.fragment_greeting_newuser. The concrete subclass must pass both views to the
 * constructor, which keeps them in final fields.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentGreetingNewuserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackToTicker;

  @NonNull
  public final TextView tvSignUpCompleteName;

  /**
   * Parameters are in field-name order, LinearLayout first, regardless of where the views sit in
   * the layout.
   */
  protected FragmentGreetingNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackToTicker,
      TextView tvSignUpCompleteName) {
    // super runs before the fields are set so ViewDataBinding is fully constructed first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackToTicker = llBackToTicker;
    this.tvSignUpCompleteName = tvSignUpCompleteName;
  }

  @NonNull
  public static FragmentGreetingNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetingNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the views are not added to root, which only lends layout params.
    return ViewDataBinding.<FragmentGreetingNewuserBinding>inflateInternal(inflater, R.layout.fragment_greeting_newuser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreetingNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetingNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view must be attached by the caller.
    return ViewDataBinding.<FragmentGreetingNewuserBinding>inflateInternal(inflater, R.layout.fragment_greeting_newuser, null, false, component);
  }

  public static FragmentGreetingNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreetingNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to expect; the result is cast to this type.
    return (FragmentGreetingNewuserBinding)bind(component, view, R.layout.fragment_greeting_newuser);
  }
}
