/*
 * Exposes the tutorial guide layout as a typed binding with two public views: the root
 * FrameLayout, as flScreenArea, and a VideoView inside it. A subclass supplies both views through
 * the protected constructor. The static inflate overloads without a component argument forward to
 * deprecated overloads with DataBindingUtil's default component, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_tutorial_guide. bind creates the binding
 * for views that are already inflated.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ActivityTutorialGuideBinding extends ViewDataBinding {
  /**
   * This is the root FrameLayout of the layout itself, not a child view, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final FrameLayout flScreenArea;

  /**
   * This is the VideoView found under R.id.vv_tutorial_video inside flScreenArea.
   */
  @NonNull
  public final VideoView vvTutorialVideo;

  /**
   * The parameter order (screen area, then video) matches the subclass's slot order 0, then 1.
   */
  protected ActivityTutorialGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScreenArea,
      VideoView vvTutorialVideo) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flScreenArea = flScreenArea;
    this.vvTutorialVideo = vvTutorialVideo;
  }

  @NonNull
  public static ActivityTutorialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload goes through the default component, so every inflate path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses root for layout parameters and attaches the inflated FrameLayout only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityTutorialGuideBinding>inflateInternal(inflater, R.layout.activity_tutorial_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left unattached. The caller must place flScreenArea,
    // which is the root, into a parent.
    return ViewDataBinding.<ActivityTutorialGuideBinding>inflateInternal(inflater, R.layout.activity_tutorial_guide, null, false, component);
  }

  public static ActivityTutorialGuideBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id from the given view. The cast returns
    // it as this abstract type.
    return (ActivityTutorialGuideBinding)bind(component, view, R.layout.activity_tutorial_guide);
  }
}
