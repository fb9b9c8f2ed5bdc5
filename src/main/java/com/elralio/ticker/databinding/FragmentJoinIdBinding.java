/*
 * Gives typed access to five views of the fragment_join_id layout: a Button, an EditText, a
 * LinearLayout, a TextView and a plain View. Instances come from the inflate and bind overloads;
 * each short one passes DataBindingUtil.getDefaultComponent() to a deprecated twin that takes the
 * component explicitly and calls ViewDataBinding with R.layout.fragment_join_id. The concrete
 * subclass looks the views up and hands them to the constructor, which stores them in final
 * fields.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentJoinIdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmAndPhoneAuthentication;

  @NonNull
  public final EditText etCreateId;

  @NonNull
  public final LinearLayout llCreateId;

  @NonNull
  public final TextView tvCreateIdWarning;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCreateIdUnderline;

  /**
   * Parameters follow field-name order; a subclass must pass each view in this position, and since
   * Button and EditText are also Views, some swaps would only fail when cast.
   */
  protected FragmentJoinIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmAndPhoneAuthentication,
      EditText etCreateId,
      LinearLayout llCreateId,
      TextView tvCreateIdWarning,
      View vCreateIdUnderline) {
    // super runs first so ViewDataBinding is ready before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAndPhoneAuthentication = btnConfirmAndPhoneAuthentication;
    this.etCreateId = etCreateId;
    this.llCreateId = llCreateId;
    this.tvCreateIdWarning = tvCreateIdWarning;
    this.vCreateIdUnderline = vCreateIdUnderline;
  }

  @NonNull
  public static FragmentJoinIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated views are not added to root; root only supplies
    // layout params.
    return ViewDataBinding.<FragmentJoinIdBinding>inflateInternal(inflater, R.layout.fragment_join_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<FragmentJoinIdBinding>inflateInternal(inflater, R.layout.fragment_join_id, null, false, component);
  }

  public static FragmentJoinIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout; the result is cast to this
    // type.
    return (FragmentJoinIdBinding)bind(component, view, R.layout.fragment_join_id);
  }
}
