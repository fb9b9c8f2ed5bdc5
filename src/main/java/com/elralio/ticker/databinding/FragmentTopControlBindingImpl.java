/*
 * Pushes LiveData values from a user model and a camera model into the top control bar views: the
 * login panels, the settings panel, the timer icon and text, the ratio and camera icons, and the
 * touch-shooting icon and text. A bit mask, mDirtyFlags, records what has changed. Model setters
 * set bits directly, and LiveData callbacks set them through onFieldChange. requestRebind then
 * leads to executeBindings, which takes and clears the mask, recomputes only the sections whose
 * bits are set and writes their views. Each LiveData is observed under a fixed slot from 0 to 4,
 * and that slot must match between updateLiveDataRegistration and onFieldChange. The mask starts
 * at 0x100, so a full bind runs before any change arrives.
 */
package com.elralio.ticker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;
import com.elralio.ticker.datamodel.UserDataViewModel;

public class FragmentTopControlBindingImpl extends FragmentTopControlBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 11 are views
     * that mapBindings locates by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 25 follow the tagged views, and together with them fill the 26 entries that
        // mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upside_triangle, 12);
        sViewsWithIds.put(R.id.iv_login_image, 13);
        sViewsWithIds.put(R.id.tv_login_title, 14);
        sViewsWithIds.put(R.id.tv_login_describe, 15);
        sViewsWithIds.put(R.id.iv_login_photo, 16);
        sViewsWithIds.put(R.id.tv_login_name, 17);
        sViewsWithIds.put(R.id.ll_photo_timer, 18);
        sViewsWithIds.put(R.id.ll_touch_shooting_photo, 19);
        sViewsWithIds.put(R.id.ll_savemark, 20);
        sViewsWithIds.put(R.id.ll_photo_setting, 21);
        sViewsWithIds.put(R.id.sw_auto_save_title, 22);
        sViewsWithIds.put(R.id.sw_auto_save, 23);
        sViewsWithIds.put(R.id.sw_high_resolution_title, 24);
        sViewsWithIds.put(R.id.sw_high_resolution, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 26-entry array with the tagged views and the ids
     * listed in sViewsWithIds.
     */
    public FragmentTopControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTopControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed, matching cases 0 to 4 of onFieldChange.
        // Each cast relies on its array index holding the view type the layout declares; for
        // example bindings[4] is the camera switch ImageView and bindings[1] is the top board
        // ConstraintLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Switch) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // The tags used to find the bound views are cleared once the views are held in fields; the
        // twelve views cleared here are exactly slots 0 to 11.
        this.ivBeautyCameraCameraSwitch.setTag(null);
        this.ivBeautyCameraPictureOption.setTag(null);
        this.ivBeautyCameraRatio.setTag(null);
        this.ivBeautyCameraTopBoard.setTag(null);
        this.ivPhotoTimerTime.setTag(null);
        this.ivTouchShootingPhotoOnoff.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLogin.setTag(null);
        this.rlNotLogin.setTag(null);
        this.settingPanelLayer.setTag(null);
        this.tvPhotoTimerText.setTag(null);
        this.tvTouchShootingPhotoText.setTag(null);
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full pass by setting bit 0x100 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed because 0x100 falls inside every section mask (0x130,
                // 0x14f, 0x141, 0x142, 0x144, 0x148), so all sections run and finer bits add
                // nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter or LiveData change that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These BR ids must stay in line with the ids passed to notifyPropertyChanged in the
        // setters. An unknown id returns false so the caller can try another binding.
        if (BR.mUserModel == variableId) {
            setMUserModel((com.elralio.ticker.datamodel.UserDataViewModel) variable);
        }
        else if (BR.mCameraModel == variableId) {
            setMCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 reruns only the login section (mask 0x130), where the new model's loginState is
     * registered in slot 4 and the observer on the old model's LiveData is dropped.
     */
    public void setMUserModel(@Nullable com.elralio.ticker.datamodel.UserDataViewModel MUserModel) {
        this.mMUserModel = MUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding first, then schedules an executeBindings
        // pass.
        notifyPropertyChanged(BR.mUserModel);
        super.requestRebind();
    }
    public void setMCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel MCameraModel) {
        // Bit 0x40 is part of all four camera masks (0x141, 0x142, 0x144, 0x148), so a new camera
        // model refreshes every camera-driven view and re-registers slots 0 to 3.
        this.mMCameraModel = MCameraModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mCameraModel);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Only stores the value for getImageUrl; no dirty bit is set and no rebind is requested.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings. An
        // unknown slot returns false, and the base class requests a rebind only when this returns
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeMCameraModelUserSettingClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMCameraModelTimerMode((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeMCameraModelCameraRatio((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio>) object, fieldId);
            case 3 :
                return onChangeMCameraModelTouchTakeMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMUserModelLoginState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCameraModelUserSettingClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCameraModelUserSettingClicked, int fieldId) {
        // Only fieldId 0 sets the bit, and that is the id the library passes when a LiveData value
        // changes; bit 0x1 selects just the settings-panel section (mask 0x141).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMCameraModelTimerMode(androidx.lifecycle.MutableLiveData<java.lang.Long> MCameraModelTimerMode, int fieldId) {
        // Bit 0x2 selects just the timer section (mask 0x142).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMCameraModelCameraRatio(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> MCameraModelCameraRatio, int fieldId) {
        // Bit 0x4 selects just the ratio section (mask 0x144), which also restyles the camera
        // switch, picture option and top board.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMCameraModelTouchTakeMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCameraModelTouchTakeMode, int fieldId) {
        // Bit 0x8 selects just the touch-shooting section (mask 0x148).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMUserModelLoginState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MUserModelLoginState, int fieldId) {
        // Bit 0x10 selects just the login section (mask 0x130).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are copied to locals, so a setter running mid-pass cannot split one pass
        // across two models.
        UserDataViewModel mUserModel = mMUserModel;
        CameraOptionViewModel mCameraModel = mMCameraModel;
        // These defaults stand whenever a section is skipped or its model is null; for example, a
        // null LiveData unboxes to false or 0 below.
        MutableLiveData<Boolean> mUserModelLoginState = null;
        boolean mUserModelLoginStateValue = false;
        int rlLoginVisibility = 0;
        int rlNotLoginVisibility = 0;
        MutableLiveData<Boolean> mCameraModelUserSettingClicked = null;
        boolean mCameraModelUserSettingClickedValue = false;
        int settingPanelLayerVisibility = 0;
        MutableLiveData<Long> mCameraModelTimerMode = null;
        long mCameraModelTimerModeValue = 0;
        boolean mCameraModelTimerModeOff = false;
        int mCameraModelTimerImage = 0;
        int tvPhotoTimerTextColor = 0;
        MutableLiveData<CameraOptionViewModel.CameraRatio> mCameraModelCameraRatio = null;
        CameraOptionViewModel.CameraRatio mCameraModelCameraRatioValue = null;
        boolean mCameraModelCameraRatioNotFull = false;
        int ratioImageValue = 0;
        int ivBeautyCameraRatioTint = 0;
        int ivBeautyCameraTopBoardColor = 0;
        Drawable ivBeautyCameraPictureOptionDrawable = null;
        Drawable ivBeautyCameraCameraSwitchDrawable = null;
        MutableLiveData<Boolean> mCameraModelTouchTakeMode = null;
        boolean mCameraModelTouchTakeModeValue = false;
        int tvTouchShootingPhotoTextColor = 0;
        int ivTouchShootingPhotoOnoffImage = 0;

        // 0x130 combines 0x100 (invalidate all), 0x20 (user model replaced) and 0x10 (loginState
        // changed).
        if ((dirtyFlags & 0x130L) != 0) {
                if (mUserModel != null) {
                    // read mUserModel.loginState
                    mUserModelLoginState = mUserModel.getLoginState();
                }
            // When the model or its LiveData is absent, null is registered, which removes any
            // previous observer in slot 4.
            updateLiveDataRegistration(4, mUserModelLoginState);

            // safeUnbox turns a missing value into false, so a null model or unset state shows
            // rlNotLogin and hides rlLogin.
            mUserModelLoginStateValue = ViewDataBinding.safeUnbox(mUserModelLoginState != null ? mUserModelLoginState.getValue() : null);
            if((dirtyFlags & 0x130L) != 0) {
                if(mUserModelLoginStateValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x130L) != 0) {
                if(!mUserModelLoginStateValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // Both visibilities come from one boolean, so exactly one of the two login panels is
            // VISIBLE after each pass.
            rlLoginVisibility = ((mUserModelLoginStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            rlNotLoginVisibility = ((mUserModelLoginStateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14f covers invalidate all, a new camera model and the four camera LiveData bits; each
        // camera section below then checks its own narrower mask.
        if ((dirtyFlags & 0x14fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    if (mCameraModel != null) {
                        // read mCameraModel.userSettingClicked
                        mCameraModelUserSettingClicked = mCameraModel.getUserSettingClicked();
                    }
                updateLiveDataRegistration(0, mCameraModelUserSettingClicked);

                mCameraModelUserSettingClickedValue = ViewDataBinding.safeUnbox(mCameraModelUserSettingClicked != null ? mCameraModelUserSettingClicked.getValue() : null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(mCameraModelUserSettingClickedValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                settingPanelLayerVisibility = ((mCameraModelUserSettingClickedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (mCameraModel != null) {
                        // read mCameraModel.timerMode
                        mCameraModelTimerMode = mCameraModel.getTimerMode();
                    }
                updateLiveDataRegistration(1, mCameraModelTimerMode);

                // A null timerMode value unboxes to 0, which counts as off.
                mCameraModelTimerModeValue = ViewDataBinding.safeUnbox(mCameraModelTimerMode != null ? mCameraModelTimerMode.getValue() : null);
                // Example: timerMode 0 counts as off and gives grey_80898d text, while any other
                // value, such as 3, gives white_ffffff.
                mCameraModelTimerModeOff = mCameraModelTimerModeValue == 0;
                if((dirtyFlags & 0x142L) != 0) {
                    if(mCameraModelTimerModeOff) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // With no camera model the image id stays 0 and is passed unchanged to
                // loadImageFromResourceID.
                if (mCameraModel != null) {
                    // read mCameraModel.getTimerImage(timerMode)
                    mCameraModelTimerImage = mCameraModel.getTimerImage(mCameraModelTimerModeValue);
                }
                tvPhotoTimerTextColor = ((mCameraModelTimerModeOff) ? (getColorFromResource(tvPhotoTimerText, R.color.grey_80898d)) : (getColorFromResource(tvPhotoTimerText, R.color.white_ffffff)));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (mCameraModel != null) {
                        // read mCameraModel.cameraRatio
                        mCameraModelCameraRatio = mCameraModel.getCameraRatio();
                    }
                updateLiveDataRegistration(2, mCameraModelCameraRatio);

                if (mCameraModelCameraRatio != null) {
                    mCameraModelCameraRatioValue = mCameraModelCameraRatio.getValue();
                }
                // A null ratio value also differs from RatioFull, so an unset ratio gets the
                // not-full styling.
                mCameraModelCameraRatioNotFull = mCameraModelCameraRatioValue != CameraOptionViewModel.CameraRatio.RatioFull;
                if((dirtyFlags & 0x144L) != 0) {
                    if(mCameraModelCameraRatioNotFull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // ratioImage receives the raw value, null included.
                if (mCameraModel != null) {
                    // read mCameraModel.ratioImage(cameraRatio)
                    ratioImageValue = mCameraModel.ratioImage(mCameraModelCameraRatioValue);
                }
                // Not full gives a white_ffffff_80per board, a TRANSPARENT tint and the plain
                // option and rotation icons; RatioFull gives a transper board, a WHITE tint and
                // the _wh icons.
                ivBeautyCameraTopBoardColor = getColorFromResource(ivBeautyCameraTopBoard, mCameraModelCameraRatioNotFull ? R.color.white_ffffff_80per : R.color.transper);
                ivBeautyCameraRatioTint = ((mCameraModelCameraRatioNotFull) ? (android.graphics.Color.TRANSPARENT) : (android.graphics.Color.WHITE));
                ivBeautyCameraPictureOptionDrawable = ((mCameraModelCameraRatioNotFull) ? (AppCompatResources.getDrawable(this.ivBeautyCameraPictureOption.getContext(), R.drawable.ico_camscene_option)) : (AppCompatResources.getDrawable(this.ivBeautyCameraPictureOption.getContext(), R.drawable.ico_camscene_option_wh)));
                ivBeautyCameraCameraSwitchDrawable = AppCompatResources.getDrawable(this.ivBeautyCameraCameraSwitch.getContext(), mCameraModelCameraRatioNotFull ? R.drawable.ico_camscene_rotationcam : R.drawable.ico_camscene_rotationcam_wh);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (mCameraModel != null) {
                        // read mCameraModel.touchTakeMode
                        mCameraModelTouchTakeMode = mCameraModel.getTouchTakeMode();
                    }
                updateLiveDataRegistration(3, mCameraModelTouchTakeMode);

                // An unset touchTakeMode unboxes to false, giving the touch_off icon and
                // grey_80898d text.
                mCameraModelTouchTakeModeValue = ViewDataBinding.safeUnbox(mCameraModelTouchTakeMode != null ? mCameraModelTouchTakeMode.getValue() : null);
                if((dirtyFlags & 0x148L) != 0) {
                    if(mCameraModelTouchTakeModeValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                tvTouchShootingPhotoTextColor = getColorFromResource(tvTouchShootingPhotoText, mCameraModelTouchTakeModeValue ? R.color.white_ffffff : R.color.grey_80898d);
                ivTouchShootingPhotoOnoffImage = mCameraModelTouchTakeModeValue ? R.drawable.icon_camoption_touch : R.drawable.icon_camoption_touch_off;
            }
        }

        // Each view is written only under the same mask that computed its value; outside that mask
        // the locals still hold 0 or null and would blank the view.
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraCameraSwitch, ivBeautyCameraCameraSwitchDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraPictureOption, ivBeautyCameraPictureOptionDrawable);
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.loadImageFromResourceID(this.ivBeautyCameraRatio, ratioImageValue);
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.ivBeautyCameraRatio, ivBeautyCameraRatioTint);
            // The color int is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBeautyCameraTopBoard, androidx.databinding.adapters.Converters.convertColorToDrawable(ivBeautyCameraTopBoardColor));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Timer icon and text color are updated together, so they always reflect the same
            // timerMode value.
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.loadImageFromResourceID(this.ivPhotoTimerTime, mCameraModelTimerImage);
            this.tvPhotoTimerText.setTextColor(tvPhotoTimerTextColor);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.loadImageFromResourceID(this.ivTouchShootingPhotoOnoff, ivTouchShootingPhotoOnoffImage);
            this.tvTouchShootingPhotoText.setTextColor(tvTouchShootingPhotoTextColor);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Written only when the login section ran, so camera-only changes leave the panels as
            // they are.
            this.rlLogin.setVisibility(rlLoginVisibility);
            this.rlNotLogin.setVisibility(rlNotLoginVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Written only under 0x141, so a timer or ratio change never toggles the settings
            // panel.
            this.settingPanelLayer.setVisibility(settingPanelLayerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x100L;
    /* flag mapping
        0x1L: mCameraModel.userSettingClicked
        0x2L: mCameraModel.timerMode
        0x4L: mCameraModel.cameraRatio
        0x8L: mCameraModel.touchTakeMode
        0x10L: mUserModel.loginState
        0x20L: mUserModel
        0x40L: mCameraModel
        0x100L: invalidate all
    flag mapping end*/
}
