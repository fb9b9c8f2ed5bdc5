/*
 * Holds typed references to twelve views of the fragment_photo_management layout: two
 * RecyclerViews, close controls, a delete Button, album and management headers, an ad ImageView
 * inside a FrameLayout, and the ConstraintLayout and RelativeLayouts that hold them. The inflate
 * methods create the layout, and the bind methods wrap an existing tree. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * the ViewDataBinding helpers. Those helpers create the concrete subclass, which supplies every
 * view to the protected constructor. No variable setter is declared, so callers only read the view
 * fields.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elralio.ticker.R;

public abstract class FragmentPhotoManagementBinding extends ViewDataBinding {
  /**
   * The ImageView placed in the ad area, pictureAdLayout.
   */
  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final Button btnSelectDeletePhoto;

  /**
   * Container for the album selection area, paired with rvSelectAlbum.
   */
  @NonNull
  public final ConstraintLayout clSelectAlbum;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView ivSelectPhotoClose;

  @NonNull
  public final FrameLayout pictureAdLayout;

  @NonNull
  public final RelativeLayout rlSelectPhotoAlbums;

  @NonNull
  public final RelativeLayout rlSelectPhotoManagement;

  /**
   * Two RecyclerViews follow: rvSelectAlbum for the album list and rvSelectPhotoPhoto for the
   * photo grid. Neither has an adapter set here, so the fragment must attach one.
   */
  @NonNull
  public final RecyclerView rvSelectAlbum;

  @NonNull
  public final RecyclerView rvSelectPhotoPhoto;

  @NonNull
  public final TextView tvSelectPhotoAlbums;

  @NonNull
  public final TextView tvSelectPhotoManagement;

  /**
   * Twelve views are passed positionally in the order shown, and each is stored into the final
   * field of the same name. A subclass passing them in another order would put views into the
   * wrong fields or fail on the type.
   */
  protected FragmentPhotoManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImageView,
      Button btnSelectDeletePhoto,
      ConstraintLayout clSelectAlbum,
      ImageButton closeImageButton,
      ImageView ivSelectPhotoClose,
      FrameLayout pictureAdLayout,
      RelativeLayout rlSelectPhotoAlbums,
      RelativeLayout rlSelectPhotoManagement,
      RecyclerView rvSelectAlbum,
      RecyclerView rvSelectPhotoPhoto,
      TextView tvSelectPhotoAlbums,
      TextView tvSelectPhotoManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
    this.btnSelectDeletePhoto = btnSelectDeletePhoto;
    this.clSelectAlbum = clSelectAlbum;
    this.closeImageButton = closeImageButton;
    this.ivSelectPhotoClose = ivSelectPhotoClose;
    this.pictureAdLayout = pictureAdLayout;
    this.rlSelectPhotoAlbums = rlSelectPhotoAlbums;
    this.rlSelectPhotoManagement = rlSelectPhotoManagement;
    this.rvSelectAlbum = rvSelectAlbum;
    this.rvSelectPhotoPhoto = rvSelectPhotoPhoto;
    this.tvSelectPhotoAlbums = tvSelectPhotoAlbums;
    this.tvSelectPhotoManagement = tvSelectPhotoManagement;
  }

  @NonNull
  public static FragmentPhotoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where the layout id is tied to this binding type for inflation with
    // a parent.
    return ViewDataBinding.<FragmentPhotoManagementBinding>inflateInternal(inflater, R.layout.fragment_photo_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentPhotoManagementBinding>inflateInternal(inflater, R.layout.fragment_photo_management, null, false, component);
  }

  public static FragmentPhotoManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from fragment_photo_management, since the library chooses the binding by
    // that layout id; otherwise the cast throws.
    return (FragmentPhotoManagementBinding)bind(component, view, R.layout.fragment_photo_management);
  }
}
