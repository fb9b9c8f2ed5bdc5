/*
 * Holds typed references to three views of the fragment_join_phone_number layout: the phone number
 * field, the Button that sends the code, and a TextView used as the next control. The inflate
 * methods create that layout, and the bind methods wrap an existing tree. Overloads without a
 * component supply DataBindingUtil's default component and call their deprecated counterpart. The
 * concrete subclass, built by the ViewDataBinding helpers, passes the views into the protected
 * constructor, which stores them in final fields.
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

public abstract class FragmentJoinPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendAuthenticationCode;

  @NonNull
  public final TextView btnToDoNext;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The views arrive in the parameter order shown here, so callers must pass them positionally in
   * that same order.
   */
  protected FragmentJoinPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendAuthenticationCode,
      TextView btnToDoNext,
      EditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAuthenticationCode = btnSendAuthenticationCode;
    this.btnToDoNext = btnToDoNext;
    this.etPhoneNumber = etPhoneNumber;
  }

  @NonNull
  public static FragmentJoinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_join_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no container layout parameters and stays
    // unattached.
    return ViewDataBinding.<FragmentJoinPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_join_phone_number, null, false, component);
  }

  public static FragmentJoinPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_join_phone_number; otherwise the library
    // builds a different binding and this cast fails.
    return (FragmentJoinPhoneNumberBinding)bind(component, view, R.layout.fragment_join_phone_number);
  }
}
