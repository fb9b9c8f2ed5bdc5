/*
 * Exposes the result save confirmation layout as a typed binding with six public views: a picture
 * ImageView, three TextViews, a VideoView, and the FrameLayout that holds the VideoView. A
 * subclass finds these views and hands them to the protected constructor, which stores each one in
 * a final field. The static inflate overloads without a component argument add DataBindingUtil's
 * default component and then call ViewDataBinding.inflateInternal with
 * R.layout.activity_result_save_confirm. bind does the same for a view tree that is already
 * inflated.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ActivityResultSaveConfirmBinding extends ViewDataBinding {
  /**
   * This view is found under R.id.iv_beauty_save_selected_picture and is typed as an ImageView.
   */
  @NonNull
  public final ImageView ivBeautySaveSelectedPicture;

  /**
   * The field is typed as a TextView, not a layout container, because the subclass casts the view
   * found under R.id.rl_beauty_save_delete to TextView.
   */
  @NonNull
  public final TextView rlBeautySaveDelete;

  /**
   * This is the TextView found under R.id.rl_beauty_save_save_button.
   */
  @NonNull
  public final TextView rlBeautySaveSaveButton;

  /**
   * This is the TextView found under R.id.rl_beauty_save_sns.
   */
  @NonNull
  public final TextView rlBeautySaveSns;

  /**
   * This VideoView sits inside vvTutorialVideoFrame in the layout table.
   */
  @NonNull
  public final VideoView vvTutorialVideo;

  /**
   * This is the FrameLayout found under R.id.vv_tutorial_video_frame.
   */
  @NonNull
  public final FrameLayout vvTutorialVideoFrame;

  /**
   * The parameters follow the order of the fields, not the order of the ids in the subclass table,
   * so the subclass reorders its array slots to match.
   */
  protected ActivityResultSaveConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeautySaveSelectedPicture,
      TextView rlBeautySaveDelete,
      TextView rlBeautySaveSaveButton,
      TextView rlBeautySaveSns,
      VideoView vvTutorialVideo,
      FrameLayout vvTutorialVideoFrame) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeautySaveSelectedPicture = ivBeautySaveSelectedPicture;
    this.rlBeautySaveDelete = rlBeautySaveDelete;
    this.rlBeautySaveSaveButton = rlBeautySaveSaveButton;
    this.rlBeautySaveSns = rlBeautySaveSns;
    this.vvTutorialVideo = vvTutorialVideo;
    this.vvTutorialVideoFrame = vvTutorialVideoFrame;
  }

  @NonNull
  public static ActivityResultSaveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call goes through the deprecated overload with the default component, so every inflate
    // path ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultSaveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root for layout parameters and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityResultSaveConfirmBinding>inflateInternal(inflater, R.layout.activity_result_save_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultSaveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultSaveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left unattached. Layout parameters from the root
    // element therefore get no parent to resolve against.
    return ViewDataBinding.<ActivityResultSaveConfirmBinding>inflateInternal(inflater, R.layout.activity_result_save_confirm, null, false, component);
  }

  public static ActivityResultSaveConfirmBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, to get typed access to its six views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultSaveConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id from the given view. The cast returns
    // it as this abstract type.
    return (ActivityResultSaveConfirmBinding)bind(component, view, R.layout.activity_result_save_confirm);
  }
}
