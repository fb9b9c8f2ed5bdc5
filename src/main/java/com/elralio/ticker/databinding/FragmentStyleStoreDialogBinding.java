/*
 * Abstract binding for the fragment_style_store_dialog layout, holding final references to its
 * views and declaring two bindable variables, an image URL and a CameraOptionViewModel. The views
 * form three parallel save slots (first, second, third), each with a container, save and load
 * areas with images, and text for date, name, number and load and save names, plus an exit image.
 * A subclass supplies the setters and fills the views through the constructor. The static inflate
 * and bind methods tie the class to its layout resource and return the subclass as this type.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

/**
 * Subclasses must implement setImageUrl and setCameraModel; the getters here only return what
 * those setters have stored.
 */
public abstract class FragmentStyleStoreDialogBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it matches the inflated layout
     * for the binding's whole life.
     */
    @NonNull
    public final ImageView ivBeautySavemarkExit;

    @NonNull
    public final ImageView ivBeautySavemarkFirstSlotLoadImage;

    @NonNull
    public final ImageView ivBeautySavemarkFirstSlotSaveImage;

    @NonNull
    public final ImageView ivBeautySavemarkSecondSlotLoadImage;

    @NonNull
    public final ImageView ivBeautySavemarkSecondSlotSaveImage;

    @NonNull
    public final ImageView ivBeautySavemarkThirdSlotLoadImage;

    @NonNull
    public final ImageView ivBeautySavemarkThirdSlotSaveImage;

    @NonNull
    public final LinearLayout llBeautySavemarkFirstSlot;

    @NonNull
    public final LinearLayout llBeautySavemarkSecondSlot;

    @NonNull
    public final LinearLayout llBeautySavemarkThirdSlot;

    @NonNull
    public final RelativeLayout rlBeautySavemarkFirstSlotLoad;

    @NonNull
    public final RelativeLayout rlBeautySavemarkFirstSlotSave;

    @NonNull
    public final RelativeLayout rlBeautySavemarkSecondSlotLoad;

    @NonNull
    public final RelativeLayout rlBeautySavemarkSecondSlotSave;

    @NonNull
    public final RelativeLayout rlBeautySavemarkThirdSlotLoad;

    @NonNull
    public final RelativeLayout rlBeautySavemarkThirdSlotSave;

    @NonNull
    public final TextView tvBeautySavemarkFirstSlotDate;

    @NonNull
    public final TextView tvBeautySavemarkFirstSlotLoadName;

    @NonNull
    public final TextView tvBeautySavemarkFirstSlotName;

    @NonNull
    public final TextView tvBeautySavemarkFirstSlotNumber;

    @NonNull
    public final TextView tvBeautySavemarkFirstSlotSaveName;

    @NonNull
    public final TextView tvBeautySavemarkSecondSlotDate;

    @NonNull
    public final TextView tvBeautySavemarkSecondSlotLoadName;

    @NonNull
    public final TextView tvBeautySavemarkSecondSlotName;

    @NonNull
    public final TextView tvBeautySavemarkSecondSlotNumber;

    @NonNull
    public final TextView tvBeautySavemarkSecondSlotSaveName;

    @NonNull
    public final TextView tvBeautySavemarkThirdSlotDate;

    @NonNull
    public final TextView tvBeautySavemarkThirdSlotLoadName;

    @NonNull
    public final TextView tvBeautySavemarkThirdSlotName;

    @NonNull
    public final TextView tvBeautySavemarkThirdSlotNumber;

    @NonNull
    public final TextView tvBeautySavemarkThirdSlotSaveName;

    /**
     * Protected so the subclass setter can store the value; getImageUrl returns null until that
     * happens.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Read back by getCameraModel; null until setCameraModel has stored a value.
     */
    @Bindable
    protected CameraOptionViewModel mCameraModel;

    /**
     * Views are assigned strictly by position, and many parameters share a type, so a caller that
     * passes two ImageViews or TextViews in the wrong order compiles and silently swaps them.
     */
    protected FragmentStyleStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBeautySavemarkExit, ImageView ivBeautySavemarkFirstSlotLoadImage,
        ImageView ivBeautySavemarkFirstSlotSaveImage, ImageView ivBeautySavemarkSecondSlotLoadImage,
        ImageView ivBeautySavemarkSecondSlotSaveImage, ImageView ivBeautySavemarkThirdSlotLoadImage,
        ImageView ivBeautySavemarkThirdSlotSaveImage, LinearLayout llBeautySavemarkFirstSlot,
        LinearLayout llBeautySavemarkSecondSlot, LinearLayout llBeautySavemarkThirdSlot,
        RelativeLayout rlBeautySavemarkFirstSlotLoad, RelativeLayout rlBeautySavemarkFirstSlotSave,
        RelativeLayout rlBeautySavemarkSecondSlotLoad, RelativeLayout rlBeautySavemarkSecondSlotSave,
        RelativeLayout rlBeautySavemarkThirdSlotLoad, RelativeLayout rlBeautySavemarkThirdSlotSave,
        TextView tvBeautySavemarkFirstSlotDate, TextView tvBeautySavemarkFirstSlotLoadName,
        TextView tvBeautySavemarkFirstSlotName, TextView tvBeautySavemarkFirstSlotNumber,
        TextView tvBeautySavemarkFirstSlotSaveName, TextView tvBeautySavemarkSecondSlotDate,
        TextView tvBeautySavemarkSecondSlotLoadName, TextView tvBeautySavemarkSecondSlotName,
        TextView tvBeautySavemarkSecondSlotNumber, TextView tvBeautySavemarkSecondSlotSaveName,
        TextView tvBeautySavemarkThirdSlotDate, TextView tvBeautySavemarkThirdSlotLoadName,
        TextView tvBeautySavemarkThirdSlotName, TextView tvBeautySavemarkThirdSlotNumber,
        TextView tvBeautySavemarkThirdSlotSaveName) {
        // _localFieldCount is the number of observable slots the subclass will register, passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBeautySavemarkExit = ivBeautySavemarkExit;
        this.ivBeautySavemarkFirstSlotLoadImage = ivBeautySavemarkFirstSlotLoadImage;
        this.ivBeautySavemarkFirstSlotSaveImage = ivBeautySavemarkFirstSlotSaveImage;
        this.ivBeautySavemarkSecondSlotLoadImage = ivBeautySavemarkSecondSlotLoadImage;
        this.ivBeautySavemarkSecondSlotSaveImage = ivBeautySavemarkSecondSlotSaveImage;
        this.ivBeautySavemarkThirdSlotLoadImage = ivBeautySavemarkThirdSlotLoadImage;
        this.ivBeautySavemarkThirdSlotSaveImage = ivBeautySavemarkThirdSlotSaveImage;
        this.llBeautySavemarkFirstSlot = llBeautySavemarkFirstSlot;
        this.llBeautySavemarkSecondSlot = llBeautySavemarkSecondSlot;
        this.llBeautySavemarkThirdSlot = llBeautySavemarkThirdSlot;
        this.rlBeautySavemarkFirstSlotLoad = rlBeautySavemarkFirstSlotLoad;
        this.rlBeautySavemarkFirstSlotSave = rlBeautySavemarkFirstSlotSave;
        this.rlBeautySavemarkSecondSlotLoad = rlBeautySavemarkSecondSlotLoad;
        this.rlBeautySavemarkSecondSlotSave = rlBeautySavemarkSecondSlotSave;
        this.rlBeautySavemarkThirdSlotLoad = rlBeautySavemarkThirdSlotLoad;
        this.rlBeautySavemarkThirdSlotSave = rlBeautySavemarkThirdSlotSave;
        this.tvBeautySavemarkFirstSlotDate = tvBeautySavemarkFirstSlotDate;
        this.tvBeautySavemarkFirstSlotLoadName = tvBeautySavemarkFirstSlotLoadName;
        this.tvBeautySavemarkFirstSlotName = tvBeautySavemarkFirstSlotName;
        this.tvBeautySavemarkFirstSlotNumber = tvBeautySavemarkFirstSlotNumber;
        this.tvBeautySavemarkFirstSlotSaveName = tvBeautySavemarkFirstSlotSaveName;
        this.tvBeautySavemarkSecondSlotDate = tvBeautySavemarkSecondSlotDate;
        this.tvBeautySavemarkSecondSlotLoadName = tvBeautySavemarkSecondSlotLoadName;
        this.tvBeautySavemarkSecondSlotName = tvBeautySavemarkSecondSlotName;
        this.tvBeautySavemarkSecondSlotNumber = tvBeautySavemarkSecondSlotNumber;
        this.tvBeautySavemarkSecondSlotSaveName = tvBeautySavemarkSecondSlotSaveName;
        this.tvBeautySavemarkThirdSlotDate = tvBeautySavemarkThirdSlotDate;
        this.tvBeautySavemarkThirdSlotLoadName = tvBeautySavemarkThirdSlotLoadName;
        this.tvBeautySavemarkThirdSlotName = tvBeautySavemarkThirdSlotName;
        this.tvBeautySavemarkThirdSlotNumber = tvBeautySavemarkThirdSlotNumber;
        this.tvBeautySavemarkThirdSlotSaveName = tvBeautySavemarkThirdSlotSaveName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setCameraModel(@Nullable CameraOptionViewModel cameraModel);
    @Nullable
    public CameraOptionViewModel getCameraModel() {
        return mCameraModel;
    }

    @NonNull
    public static FragmentStyleStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStyleStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStyleStoreDialogBinding>inflateInternal(inflater, R.layout.fragment_style_store_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStyleStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStyleStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStyleStoreDialogBinding>inflateInternal(inflater, R.layout.fragment_style_store_dialog, null, false, component);
    }

    @NonNull
    public static FragmentStyleStoreDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStyleStoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must have come from
        // fragment_style_store_dialog.
        return (FragmentStyleStoreDialogBinding)bind(component, view, R.layout.fragment_style_store_dialog);
    }
}
