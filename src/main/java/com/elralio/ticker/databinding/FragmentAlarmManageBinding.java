/*
 * Gives typed access to the four views of the fragment_alarm_manage layout: an ImageView, a Switch
 * and two TextViews. Instances come from the inflate and bind overloads; each short one supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated twin that takes the component explicitly
 * and calls ViewDataBinding with R.layout.fragment_alarm_manage. Despite their prefix,
 * swSettingPushSubtitle and swSettingPushTitle are TextViews; only swSettingPush is a Switch.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentAlarmManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRegulationBack;

  @NonNull
  public final Switch swSettingPush;

  @NonNull
  public final TextView swSettingPushSubtitle;

  @NonNull
  public final TextView swSettingPushTitle;

  /**
   * A subclass must pass the views in this order; the two TextViews share a type, so swapping
   * subtitle and title would still compile.
   */
  protected FragmentAlarmManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRegulationBack,
      Switch swSettingPush,
      TextView swSettingPushSubtitle,
      TextView swSettingPushTitle) {
    // super runs first so ViewDataBinding is set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRegulationBack = ivRegulationBack;
    this.swSettingPush = swSettingPush;
    this.swSettingPushSubtitle = swSettingPushSubtitle;
    this.swSettingPushTitle = swSettingPushTitle;
  }

  @NonNull
  public static FragmentAlarmManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the views are not added to root, which only lends its layout
    // params.
    return ViewDataBinding.<FragmentAlarmManageBinding>inflateInternal(inflater, R.layout.fragment_alarm_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the layout gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAlarmManageBinding>inflateInternal(inflater, R.layout.fragment_alarm_manage, null, false, component);
  }

  public static FragmentAlarmManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view holds; the result is cast to this
    // type.
    return (FragmentAlarmManageBinding)bind(component, view, R.layout.fragment_alarm_manage);
  }
}
