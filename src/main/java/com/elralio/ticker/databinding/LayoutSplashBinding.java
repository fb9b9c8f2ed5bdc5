/*
 * Holds the splash layout's two views as typed fields: a Lottie animation view and a
 * ConstraintLayout exposed as progressBar. The inflate overloads without a component call the ones
 * that take DataBindingUtil.getDefaultComponent(), and those fix the layout to
 * R.layout.layout_splash. bind wraps a view that is already inflated.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elralio.ticker.R;

public abstract class LayoutSplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvSplashAnimation;

  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Subclasses pass the views they found in the inflated layout; both fields are final, so they
   * are set only here.
   */
  protected LayoutSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lvSplashAnimation, ConstraintLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSplashAnimation = lvSplashAnimation;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<LayoutSplashBinding>inflateInternal(inflater, R.layout.layout_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to the
    // hierarchy.
    return ViewDataBinding.<LayoutSplashBinding>inflateInternal(inflater, R.layout.layout_splash, null, false, component);
  }

  public static LayoutSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for layout_splash on this view and casts it to the splash
    // type.
    return (LayoutSplashBinding)bind(component, view, R.layout.layout_splash);
  }
}
