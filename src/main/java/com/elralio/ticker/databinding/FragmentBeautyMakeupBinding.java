/*
 * Exposes the seventeen views of the fragment_beauty_makeup layout as final fields and holds a
 * bindable CameraOptionViewModel. A subclass supplies setViewmodel and the code that pushes model
 * values into the views. Callers get an instance through inflate or bind. These pass this layout's
 * id to the ViewDataBinding helpers and cast the result, so callers never name the concrete
 * subclass. Overloads without a component argument fall back to DataBindingUtil's default
 * component; the overloads that take one are deprecated.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

abstract public class FragmentBeautyMakeupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCameraControl;
    @NonNull
    public final android.widget.ImageButton brandImageButton;
    @NonNull
    public final View clickBlockScreen;
    @NonNull
    public final android.widget.LinearLayout contentArea;
    @NonNull
    public final android.widget.ImageView ivBeautyCameraOverVideo;
    @NonNull
    public final android.widget.ImageView ivBeautyControlBaseCamera;
    @NonNull
    public final android.widget.ImageView ivBeautyEditBack;
    @NonNull
    public final android.widget.ImageView ivBeautyEditSave;
    @NonNull
    public final android.widget.TextView ivBeautyEditText;
    @NonNull
    public final android.widget.ImageView ivBeautyTurnBack;
    @NonNull
    public final android.widget.LinearLayout llBeautyControlSelectMenu;
    @NonNull
    public final android.widget.ImageView rlBeautyReset;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeautyContents;
    @NonNull
    public final android.widget.Button styleCancelButton;
    @NonNull
    public final android.widget.TextView tvBeautyBeauty;
    @NonNull
    public final android.widget.TextView tvBeautyMakeup;
    @NonNull
    public final View vBeautyCenter;
    /**
     * Read by getViewmodel. FragmentBeautyMakeupBindingImpl.setViewmodel writes it, marks it dirty
     * and requests the rebind that applies it to the views.
     */
    @Bindable
    protected CameraOptionViewModel mViewmodel;
    /**
     * The subclass passes the views it found in the inflated tree. _localFieldCount is how many
     * observable slots the base class reserves: four in FragmentBeautyMakeupBindingImpl, one per
     * observed LiveData.
     */
    protected FragmentBeautyMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomCameraControl, android.widget.ImageButton brandImageButton
        , View clickBlockScreen, android.widget.LinearLayout contentArea, android.widget.ImageView ivBeautyCameraOverVideo
        , android.widget.ImageView ivBeautyControlBaseCamera, android.widget.ImageView ivBeautyEditBack
        , android.widget.ImageView ivBeautyEditSave, android.widget.TextView ivBeautyEditText
        , android.widget.ImageView ivBeautyTurnBack, android.widget.LinearLayout llBeautyControlSelectMenu
        , android.widget.ImageView rlBeautyReset, androidx.recyclerview.widget.RecyclerView rvBeautyContents
        , android.widget.Button styleCancelButton, android.widget.TextView tvBeautyBeauty, android.widget.TextView tvBeautyMakeup
        , View vBeautyCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCameraControl = bottomCameraControl;
        this.brandImageButton = brandImageButton;
        this.clickBlockScreen = clickBlockScreen;
        this.contentArea = contentArea;
        this.ivBeautyCameraOverVideo = ivBeautyCameraOverVideo;
        this.ivBeautyControlBaseCamera = ivBeautyControlBaseCamera;
        this.ivBeautyEditBack = ivBeautyEditBack;
        this.ivBeautyEditSave = ivBeautyEditSave;
        this.ivBeautyEditText = ivBeautyEditText;
        this.ivBeautyTurnBack = ivBeautyTurnBack;
        this.llBeautyControlSelectMenu = llBeautyControlSelectMenu;
        this.rlBeautyReset = rlBeautyReset;
        this.rvBeautyContents = rvBeautyContents;
        this.styleCancelButton = styleCancelButton;
        this.tvBeautyBeauty = tvBeautyBeauty;
        this.tvBeautyMakeup = tvBeautyMakeup;
        this.vBeautyCenter = vBeautyCenter;
    }
    /**
     * Null is accepted. In FragmentBeautyMakeupBindingImpl a null model leaves every LiveData
     * unread, so the visibility and mode tests evaluate as false.
     */
    public abstract void setViewmodel(@Nullable CameraOptionViewModel viewmodel);
    /**
     * Returns the model most recently set, or null if none has been set.
     */
    @Nullable
    public CameraOptionViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Same as the deprecated four-argument form, with the component taken from
     * DataBindingUtil.getDefaultComponent(). That component is null unless the app has installed
     * one.
     */
    @NonNull
    public static FragmentBeautyMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.fragment_beauty_makeup.
        return (FragmentBeautyMakeupBinding)inflateInternal(inflater, R.layout.fragment_beauty_makeup, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBeautyMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyMakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate a detached tree, so the caller must add
        // getRoot() to a parent itself.
        return (FragmentBeautyMakeupBinding)inflateInternal(inflater, R.layout.fragment_beauty_makeup, null, false, component);
    }
    @NonNull
    public static FragmentBeautyMakeupBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated from fragment_beauty_makeup, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyMakeupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build for this view.
        return (FragmentBeautyMakeupBinding)bind(component, view, R.layout.fragment_beauty_makeup);
    }
}
