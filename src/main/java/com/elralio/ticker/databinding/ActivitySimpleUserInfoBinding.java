/*
 * Exposes the simple user info layout as a typed binding with five public views: an age EditText,
 * a confirm Button, female and male Buttons, and a privacy TextView. A subclass finds these views
 * and passes them to the protected constructor, which stores each one in a final field. Each
 * static inflate overload without a component argument adds DataBindingUtil's default component
 * and then calls ViewDataBinding.inflateInternal with R.layout.activity_simple_user_info. bind
 * attaches the binding to a view tree that is already inflated.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ActivitySimpleUserInfoBinding extends ViewDataBinding {
  /**
   * This EditText is found under R.id.age_edit_text. Any text read from it has not been checked
   * here.
   */
  @NonNull
  public final EditText ageEditText;

  /**
   * This is the Button found under R.id.confirm_button.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * This is the Button found under R.id.female_button.
   */
  @NonNull
  public final Button femaleButton;

  /**
   * This is the Button found under R.id.male_button.
   */
  @NonNull
  public final Button maleButton;

  /**
   * This is the TextView found under R.id.privacy_text_view.
   */
  @NonNull
  public final TextView privacyTextView;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the ids, so the
   * subclass passes its array slots rearranged.
   */
  protected ActivitySimpleUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ageEditText,
      Button confirmButton,
      Button femaleButton,
      Button maleButton,
      TextView privacyTextView) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEditText = ageEditText;
    this.confirmButton = confirmButton;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.privacyTextView = privacyTextView;
  }

  @NonNull
  public static ActivitySimpleUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding through the default component means every inflate path reaches one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root for layout parameters and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySimpleUserInfoBinding>inflateInternal(inflater, R.layout.activity_simple_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left detached. The caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivitySimpleUserInfoBinding>inflateInternal(inflater, R.layout.activity_simple_user_info, null, false, component);
  }

  public static ActivitySimpleUserInfoBinding bind(@NonNull View view) {
    // Use this when the views already exist, for example after setContentView with this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id from the given view. The cast returns
    // it as this abstract type.
    return (ActivitySimpleUserInfoBinding)bind(component, view, R.layout.activity_simple_user_info);
  }
}
