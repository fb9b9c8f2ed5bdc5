/*
 * Abstract binding for the fragment_camera_main layout that holds five of its views, a bindable
 * CameraOptionViewModel reference and static factories. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each
 * uses DataBindingUtil's default component unless one is passed in, and a concrete subclass
 * supplies setCameraModel.
 */
package com.elralio.ticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public abstract class FragmentCameraMainBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView flCameraControl;
    @NonNull
    public final FrameLayout flCameraTop;
    @NonNull
    public final FrameLayout flMainSfv;
    @NonNull
    public final ImageView ivMainCameraFrontFlashBackground;
    @NonNull
    public final TextView tvMainCameraCountDown;
    @Bindable
    protected CameraOptionViewModel mCameraModel;

    protected FragmentCameraMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView flCameraControl
        , FrameLayout flCameraTop
        , FrameLayout flMainSfv
        , ImageView ivMainCameraFrontFlashBackground
        , TextView tvMainCameraCountDown
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCameraControl = flCameraControl;
        this.flCameraTop = flCameraTop;
        this.flMainSfv = flMainSfv;
        this.ivMainCameraFrontFlashBackground = ivMainCameraFrontFlashBackground;
        this.tvMainCameraCountDown = tvMainCameraCountDown;
    }

    public abstract void setCameraModel(@Nullable CameraOptionViewModel cameraModel);

    @Nullable
    public CameraOptionViewModel getCameraModel() {
        // Returns null until a model has been assigned.
        return mCameraModel;
    }

    @NonNull
    public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return ViewDataBinding.<FragmentCameraMainBinding>inflateInternal(inflater, R.layout.fragment_camera_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCameraMainBinding>inflateInternal(inflater, R.layout.fragment_camera_main, null, false, component);
    }
    public static FragmentCameraMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCameraMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against fragment_camera_main, and the result is cast to
        // this type.
        return (FragmentCameraMainBinding)bind(component, view, R.layout.fragment_camera_main);
    }
}
