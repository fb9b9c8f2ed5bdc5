/*
 * Holds typed references to four views of the fragment_login_list layout: a back ImageView and
 * three LinearLayout rows named for Google, Kakaotalk and Naver. The inflate methods create the
 * layout, and the bind methods wrap an existing view. Any overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated form. The concrete subclass,
 * created by the ViewDataBinding helpers, feeds the found views into the protected constructor.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class FragmentLoginListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final LinearLayout rlLoginGoogle;

  @NonNull
  public final LinearLayout rlLoginKakaotalk;

  @NonNull
  public final LinearLayout rlLoginNaver;

  /**
   * Each view is kept in a final field, so the references stay fixed for the life of the binding.
   */
  protected FragmentLoginListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginBack,
      LinearLayout rlLoginGoogle,
      LinearLayout rlLoginKakaotalk,
      LinearLayout rlLoginNaver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginBack = ivLoginBack;
    this.rlLoginGoogle = rlLoginGoogle;
    this.rlLoginKakaotalk = rlLoginKakaotalk;
    this.rlLoginNaver = rlLoginNaver;
  }

  @NonNull
  public static FragmentLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true attaches the inflated tree to root right away; passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginListBinding>inflateInternal(inflater, R.layout.fragment_login_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller gets an unattached root and must add it to a
    // container itself.
    return ViewDataBinding.<FragmentLoginListBinding>inflateInternal(inflater, R.layout.fragment_login_list, null, false, component);
  }

  public static FragmentLoginListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from fragment_login_list for the library to build this type; otherwise
    // the cast fails.
    return (FragmentLoginListBinding)bind(component, view, R.layout.fragment_login_list);
  }
}
