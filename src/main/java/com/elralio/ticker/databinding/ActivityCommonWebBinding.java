/*
 * Typed view holder for the activity_common_web layout, exposing its web view, close text and
 * header title as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a root that is already inflated. Overloads without a component use
 * DataBindingUtil's default. The layout has no variables, so binding amounts to view lookup.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView baseWebView;

  @NonNull
  public final TextView webviewClose;

  @NonNull
  public final TextView webviewHeaderTitle;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes zero.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView baseWebView,
      TextView webviewClose,
      TextView webviewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
    this.webviewClose = webviewClose;
    this.webviewHeaderTitle = webviewHeaderTitle;
  }

  /**
   * The given root supplies layout params for the inflated root, and with attachToRoot true it
   * also becomes its parent.
   */
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the XML root's layout params are dropped, and the result is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_common_web layout.
   */
  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
