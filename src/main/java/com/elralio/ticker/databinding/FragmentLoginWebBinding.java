/*
 * Wraps the fragment_login_web layout and exposes its single WebView as loginWebviewArea. The
 * inflate methods build the layout, and the bind methods attach to an existing view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated variant. The
 * concrete subclass, created through the ViewDataBinding helpers, passes the WebView into the
 * protected constructor.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentLoginWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView loginWebviewArea;

  /**
   * The WebView is stored in a final field; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView loginWebviewArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebviewArea = loginWebviewArea;
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters for the inflated FrameLayout
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWebBinding>inflateInternal(inflater, R.layout.fragment_login_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root carries no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentLoginWebBinding>inflateInternal(inflater, R.layout.fragment_login_web, null, false, component);
  }

  public static FragmentLoginWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_login_web, or the library yields another binding type and the
    // cast throws.
    return (FragmentLoginWebBinding)bind(component, view, R.layout.fragment_login_web);
  }
}
