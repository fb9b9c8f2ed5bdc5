/*
 * Abstract view binding for the settings screen layout R.layout.fragment_setting_main. It holds
 * the layout's id-bearing views as public final fields, plus one bindable UserDataViewModel that
 * the layout's expressions read. The static inflate and bind factories build an instance from a
 * LayoutInflater or from an already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, so every
 * creation path ends in ViewDataBinding.inflateInternal or bind. A concrete subclass stores the
 * model, marks it dirty and refreshes the views.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.UserDataViewModel;

public abstract class FragmentSettingMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView ivLoginImage;
    @NonNull
    public final ImageView ivMyInfoBack;
    @NonNull
    public final ImageView ivSettingPhoto;
    @NonNull
    public final LinearLayout llMyInfoBar;
    @NonNull
    public final LinearLayout llMyInfoCamera;
    @NonNull
    public final LinearLayout llSettingLogin;
    @NonNull
    public final LinearLayout llSettingTikerSetting;
    @NonNull
    public final TextView myInfoTextView;
    @NonNull
    public final RelativeLayout rlSettingNotLogin;
    @NonNull
    public final ConstraintLayout rlSettingPush;
    @NonNull
    public final ConstraintLayout rlSettingRegulation;
    @NonNull
    public final ConstraintLayout rlSettingTikerInstagram;
    @NonNull
    public final ConstraintLayout rlSettingTikerReview;
    @NonNull
    public final ConstraintLayout rlSettingUserPersonalData;
    @NonNull
    public final Switch swSettingGrid;
    @NonNull
    public final TextView swSettingGridTitle;
    @NonNull
    public final Switch swSettingWatermark;
    @NonNull
    public final TextView swSettingWatermarkTitle;
    @NonNull
    public final TextView textView20;
    /**
     * Set only through setMUserModel in the subclass and read by getMUserModel; it stays null
     * until a model is assigned.
     */
    @Bindable
    protected UserDataViewModel mMUserModel;

    /**
     * The subclass passes the views in this exact parameter order, already cast to their widget
     * types, and passes as _localFieldCount the number of observable fields it will watch (the
     * Impl passes 1). The base constructor must run first, so the fields are assigned after super.
     */
    protected FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView7, ImageView ivLoginImage, ImageView ivMyInfoBack,
        ImageView ivSettingPhoto, LinearLayout llMyInfoBar, LinearLayout llMyInfoCamera,
        LinearLayout llSettingLogin, LinearLayout llSettingTikerSetting, TextView myInfoTextView,
        RelativeLayout rlSettingNotLogin, ConstraintLayout rlSettingPush,
        ConstraintLayout rlSettingRegulation, ConstraintLayout rlSettingTikerInstagram,
        ConstraintLayout rlSettingTikerReview, ConstraintLayout rlSettingUserPersonalData,
        Switch swSettingGrid, TextView swSettingGridTitle, Switch swSettingWatermark,
        TextView swSettingWatermarkTitle, TextView textView20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.ivLoginImage = ivLoginImage;
        this.ivMyInfoBack = ivMyInfoBack;
        this.ivSettingPhoto = ivSettingPhoto;
        this.llMyInfoBar = llMyInfoBar;
        this.llMyInfoCamera = llMyInfoCamera;
        this.llSettingLogin = llSettingLogin;
        this.llSettingTikerSetting = llSettingTikerSetting;
        this.myInfoTextView = myInfoTextView;
        this.rlSettingNotLogin = rlSettingNotLogin;
        this.rlSettingPush = rlSettingPush;
        this.rlSettingRegulation = rlSettingRegulation;
        this.rlSettingTikerInstagram = rlSettingTikerInstagram;
        this.rlSettingTikerReview = rlSettingTikerReview;
        this.rlSettingUserPersonalData = rlSettingUserPersonalData;
        this.swSettingGrid = swSettingGrid;
        this.swSettingGridTitle = swSettingGridTitle;
        this.swSettingWatermark = swSettingWatermark;
        this.swSettingWatermarkTitle = swSettingWatermarkTitle;
        this.textView20 = textView20;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setMUserModel(@Nullable UserDataViewModel mUserModel);

    /**
     * Returns the last model given to setMUserModel, or null if none was set or null was passed.
     */
    @Nullable
    public UserDataViewModel getMUserModel() {
        return mMUserModel;
    }

    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any component-scoped adapters set on
        // DataBindingUtil apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, null, false, component);
    }

    public static FragmentSettingMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_setting_main layout, or binding fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static FragmentSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding for this layout id; the cast holds because
        // that id maps to this binding type.
        return (FragmentSettingMainBinding)bind(component, view, R.layout.fragment_setting_main);
    }
}
