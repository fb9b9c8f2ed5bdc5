/*
 * Gives typed access to the three views of the item_album_list layout: a thumbnail image, an album
 * name text and an album count text. The inflate overloads build the view tree from this layout,
 * and the bind overloads wrap a tree that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to their siblings. A subclass resolves
 * the views and passes them to the protected constructor, which keeps them in final public fields.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumThumbnail;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Takes views already found by a subclass; the local field count is handed unchanged to the
   * ViewDataBinding base.
   */
  protected ItemAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumThumbnail,
      TextView tvAlbumCount,
      TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumThumbnail = ivAlbumThumbnail;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumName = tvAlbumName;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumListBinding>inflateInternal(inflater, R.layout.item_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumListBinding>inflateInternal(inflater, R.layout.item_album_list, null, false, component);
  }

  public static ItemAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which layout the existing view tree is expected to come from.
    return (ItemAlbumListBinding)bind(component, view, R.layout.item_album_list);
  }
}
