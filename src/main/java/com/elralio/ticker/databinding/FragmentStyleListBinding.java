/*
 * Abstract view binding for the style list layout R.layout.fragment_style_list. It exposes the
 * layout's id-bearing views as public final fields, including the two RecyclerViews and the camera
 * and edit controls, and holds one bindable CameraOptionViewModel. Instances come only from the
 * static factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies
 * setViewmodel.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public abstract class FragmentStyleListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomCameraControl;
    @NonNull
    public final View clickBlockScreen;
    @NonNull
    public final LinearLayout contentArea;
    @NonNull
    public final ImageView ivBeautyCameraOverVideo;
    @NonNull
    public final ImageView ivBeautyControlBaseCamera;
    @NonNull
    public final ImageView ivBeautyEditBack;
    @NonNull
    public final ImageView ivBeautyEditSave;
    @NonNull
    public final TextView ivBeautyEditText;
    @NonNull
    public final ImageView ivTurnBack;
    @NonNull
    public final ImageView rlBeautyReset;
    @NonNull
    public final RecyclerView rvBeautyStyleFilterCategory;
    @NonNull
    public final RecyclerView rvBeautyStyleFilterItems;
    @NonNull
    public final Button styleCancelButton;
    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; null until a model is
     * set.
     */
    @Bindable
    protected CameraOptionViewModel mViewmodel;

    /**
     * The views arrive already cast and in this fixed parameter order, and _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass will watch. super must run before
     * the final fields are assigned.
     */
    protected FragmentStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomCameraControl, View clickBlockScreen, LinearLayout contentArea,
        ImageView ivBeautyCameraOverVideo, ImageView ivBeautyControlBaseCamera,
        ImageView ivBeautyEditBack, ImageView ivBeautyEditSave, TextView ivBeautyEditText,
        ImageView ivTurnBack, ImageView rlBeautyReset, RecyclerView rvBeautyStyleFilterCategory,
        RecyclerView rvBeautyStyleFilterItems, Button styleCancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCameraControl = bottomCameraControl;
        this.clickBlockScreen = clickBlockScreen;
        this.contentArea = contentArea;
        this.ivBeautyCameraOverVideo = ivBeautyCameraOverVideo;
        this.ivBeautyControlBaseCamera = ivBeautyControlBaseCamera;
        this.ivBeautyEditBack = ivBeautyEditBack;
        this.ivBeautyEditSave = ivBeautyEditSave;
        this.ivBeautyEditText = ivBeautyEditText;
        this.ivTurnBack = ivTurnBack;
        this.rlBeautyReset = rlBeautyReset;
        this.rvBeautyStyleFilterCategory = rvBeautyStyleFilterCategory;
        this.rvBeautyStyleFilterItems = rvBeautyStyleFilterItems;
        this.styleCancelButton = styleCancelButton;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind of any views that
     * depend on it.
     */
    public abstract void setViewmodel(@Nullable CameraOptionViewModel viewmodel);

    @Nullable
    public CameraOptionViewModel getViewmodel() {
        // Returns the last model given to setViewmodel, or null.
        return mViewmodel;
    }

    @NonNull
    public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters registered on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return ViewDataBinding.<FragmentStyleListBinding>inflateInternal(inflater, R.layout.fragment_style_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves attaching the view to the caller.
        return ViewDataBinding.<FragmentStyleListBinding>inflateInternal(inflater, R.layout.fragment_style_list, null, false, component);
    }

    public static FragmentStyleListBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_style_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static FragmentStyleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the inherited bind picks its binding class from the layout id
        // given here.
        return (FragmentStyleListBinding)bind(component, view, R.layout.fragment_style_list);
    }
}
