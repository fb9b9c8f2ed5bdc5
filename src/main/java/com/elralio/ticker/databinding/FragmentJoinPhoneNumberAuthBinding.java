/*
 * Holds typed references to eight views of the fragment_join_phone_number_auth layout: a phone
 * number label, four code entry fields, a countdown label, a Button and a TextView used as the
 * next control. The inflate methods build a new view tree from that layout, and the bind methods
 * wrap a tree that already exists. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling, which does the work. The ViewDataBinding helpers
 * create the concrete subclass, whose constructor hands every view to the protected constructor
 * here. No variable setter is declared, so callers only read the view fields.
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

public abstract class FragmentJoinPhoneNumberAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthenticationCode;

  @NonNull
  public final TextView btnToDoNext;

  @NonNull
  public final EditText etAuthenticationCode1;

  @NonNull
  public final EditText etAuthenticationCode2;

  @NonNull
  public final EditText etAuthenticationCode3;

  @NonNull
  public final EditText etAuthenticationCode4;

  @NonNull
  public final TextView tvAuthenticationCountdownTimer;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Each view argument is stored unchanged into its final field. _localFieldCount goes to
   * ViewDataBinding and is 0 from the subclass shown, because no observable fields are tracked.
   */
  protected FragmentJoinPhoneNumberAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuthenticationCode,
      TextView btnToDoNext,
      EditText etAuthenticationCode1,
      EditText etAuthenticationCode2,
      EditText etAuthenticationCode3,
      EditText etAuthenticationCode4,
      TextView tvAuthenticationCountdownTimer,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthenticationCode = btnAuthenticationCode;
    this.btnToDoNext = btnToDoNext;
    this.etAuthenticationCode1 = etAuthenticationCode1;
    this.etAuthenticationCode2 = etAuthenticationCode2;
    this.etAuthenticationCode3 = etAuthenticationCode3;
    this.etAuthenticationCode4 = etAuthenticationCode4;
    this.tvAuthenticationCountdownTimer = tvAuthenticationCountdownTimer;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentJoinPhoneNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // supplies layout parameters, which is the usual choice when a fragment returns the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinPhoneNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinPhoneNumberAuthBinding>inflateInternal(inflater, R.layout.fragment_join_phone_number_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinPhoneNumberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinPhoneNumberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinPhoneNumberAuthBinding>inflateInternal(inflater, R.layout.fragment_join_phone_number_auth, null, false, component);
  }

  public static FragmentJoinPhoneNumberAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinPhoneNumberAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so the view must come from
    // fragment_join_phone_number_auth for this cast to hold.
    return (FragmentJoinPhoneNumberAuthBinding)bind(component, view, R.layout.fragment_join_phone_number_auth);
  }
}
