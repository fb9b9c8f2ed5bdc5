/*
 * Drives a camera-options screen from a CameraOptionViewModel and four of its LiveData values:
 * take mode, target mode, control mode and camera ratio. Setting the model, or a change in any
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and re-reads only the inputs whose bits are set. It re-registers
 * their observers and writes visibilities, tints, a background colour, an icon and two label
 * colours. Bits 0x1–0x8 track the four LiveData slots, 0x10 a new model and 0x20 a full
 * invalidation; higher bits live only in the local copy.
 */
package com.elralio.ticker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;
import com.elralio.ticker.base.ui.BaseBindingAdapterKt;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public class FragmentBeautyMakeupBindingImpl extends FragmentBeautyMakeupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes slots 11–18, in the 19-slot array that mapBindings builds, for views found by id.
     * Slots 0–10 hold the views this class writes to, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.styleCancelButton, 11);
        sViewsWithIds.put(R.id.v_beauty_center, 12);
        sViewsWithIds.put(R.id.rv_beauty_contents, 13);
        sViewsWithIds.put(R.id.iv_beauty_control_base_camera, 14);
        sViewsWithIds.put(R.id.iv_beauty_edit_text, 15);
        sViewsWithIds.put(R.id.iv_beauty_edit_back, 16);
        sViewsWithIds.put(R.id.iv_beauty_edit_save, 17);
        sViewsWithIds.put(R.id.click_block_screen, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 is not exposed by the base class; its visibility follows the PHOTO target mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;

    public FragmentBeautyMakeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must exceed 18, the largest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyMakeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields. Their indices 0–3 are the ids passed to updateLiveDataRegistration
        // and matched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (View) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[12]
            );
        // mapBindings has already found these eleven views, so their layout tags are reset to
        // null.
        this.bottomCameraControl.setTag(null);
        this.brandImageButton.setTag(null);
        this.contentArea.setTag(null);
        this.ivBeautyCameraOverVideo.setTag(null);
        this.ivBeautyTurnBack.setTag(null);
        this.llBeautyControlSelectMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.rlBeautyReset.setTag(null);
        this.tvBeautyBeauty.setTag(null);
        this.tvBeautyMakeup.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // invalidateAll sets 0x20. Every section mask in executeBindings except 0x1010000 includes
        // that bit, and 0x1010000 is set during the pass itself. So the first pass computes and
        // writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-invalidation bit.
                mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewmodel returns false and changes nothing. A value of the wrong
        // type for viewmodel fails at the cast.
        boolean variableSet = true;
        // 7 is the binding id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            setViewmodel((CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CameraOptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x32, 0x3c and 0x38. So the next pass re-reads all
            // four LiveData values from the new model and moves each observer registration to
            // them.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration: 0 takeMode,
        // 1 targetMode, 2 controlMode, 3 cameraRatio. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTakeMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
            case 1 :
                return onChangeViewmodelTargetMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
            case 2 :
                return onChangeViewmodelControlMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.Mode>) object, fieldId);
            case 3 :
                return onChangeViewmodelCameraRatio((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTakeMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> Viewmodel, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates arrive, sets bit 0x1
        // and returns true. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTargetMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule as above, marking bit 0x2 for targetMode.
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelControlMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.Mode> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule, marking bit 0x4 for controlMode.
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCameraRatio(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule, marking bit 0x8 for cameraRatio.
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost. Branch bits are ORed only
        // into the local copy, so later masks can tell which side of each condition was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<CameraOptionViewModel.TARGET> viewmodelTakeMode = null;
        CameraOptionViewModel.TARGET viewmodelTakeModeGetValue = null;
        boolean viewmodelTakeModeTARGETCAMERA = false;
        int viewmodelTakeModeTARGETCAMERAViewVISIBLEViewGONE = 0;
        MutableLiveData<CameraOptionViewModel.TARGET> viewmodelTargetMode = null;
        CameraOptionViewModel.TARGET viewmodelTargetModeGetValue = null;
        boolean viewmodelTargetModeTARGETPHOTO = false;
        boolean viewmodelTargetModeTARGETCAMERA = false;
        int viewmodelTargetModeTARGETPHOTOViewVISIBLEViewGONE = 0;
        int viewmodelTargetModeTARGETCAMERAViewVISIBLEViewGONE = 0;
        MutableLiveData<CameraOptionViewModel.Mode> viewmodelControlMode = null;
        CameraOptionViewModel.Mode viewmodelControlModeGetValue = null;
        boolean viewmodelControlModeModeBEAUTY = false;
        boolean viewmodelControlModeModePRODUCT = false;
        MutableLiveData<CameraOptionViewModel.CameraRatio> viewmodelCameraRatio = null;
        CameraOptionViewModel.CameraRatio viewmodelCameraRatioGetValue = null;
        boolean viewmodelLiteMode = false;
        int viewmodelLiteModeContentAreaColor = 0;
        int viewmodelLiteModeBrandImageButtonColor = 0;
        int viewmodelLiteModeRlBeautyResetColor = 0;
        Drawable viewmodelLiteModeIvBeautyTurnBackDrawable = null;
        int viewmodelLiteModeTvBeautyBeautyColor = 0;
        int viewmodelLiteModeTvBeautyMakeupColor = 0;
        int viewmodelControlModeTvBeautyBeautyColor = 0;
        int viewmodelControlModeTvBeautyMakeupColor = 0;
        CameraOptionViewModel viewmodel = mViewmodel;

        // 0x3f covers bits 0x1–0x20. If none is set, no input is read and every later mask test
        // also fails, so the pass writes nothing.
        if ((dirtyFlags & 0x3fl) != 0) {


            // 0x31 means a take-mode change, a new model or a full invalidation.
            if ((dirtyFlags & 0x31l) != 0) {

                    // With a null model, takeMode stays null. The registration in slot 0 is then
                    // dropped and the CAMERA test is false, which hides ivBeautyCameraOverVideo.
                    if (viewmodel != null) {
                        // read viewmodel.takeMode
                        viewmodelTakeMode = viewmodel.getTakeMode();
                    }
                    updateLiveDataRegistration(0, viewmodelTakeMode);


                    if (viewmodelTakeMode != null) {
                        // read viewmodel.takeMode.getValue()
                        viewmodelTakeModeGetValue = viewmodelTakeMode.getValue();
                    }


                    // read viewmodel.takeMode.getValue() == TARGET.CAMERA
                    viewmodelTakeModeTARGETCAMERA = (viewmodelTakeModeGetValue) == (CameraOptionViewModel.TARGET.CAMERA);
                // Records the CAMERA outcome in branch bits 0x8000000 (true) or 0x4000000 (false).
                if ((dirtyFlags & 0x31l) != 0) {
                    if(viewmodelTakeModeTARGETCAMERA) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
                    // read viewmodel.takeMode.getValue() == TARGET.CAMERA ? View.VISIBLE : View.GONE
                    viewmodelTakeModeTARGETCAMERAViewVISIBLEViewGONE = ((viewmodelTakeModeTARGETCAMERA) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 means a target-mode change, a new model or a full invalidation. Both tests read
            // the same value, so a null value makes both false and hides all three dependent
            // views.
            if ((dirtyFlags & 0x32l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.targetMode
                        viewmodelTargetMode = viewmodel.getTargetMode();
                    }
                    updateLiveDataRegistration(1, viewmodelTargetMode);


                    if (viewmodelTargetMode != null) {
                        // read viewmodel.targetMode.getValue()
                        viewmodelTargetModeGetValue = viewmodelTargetMode.getValue();
                    }


                    // read viewmodel.targetMode.getValue() == TARGET.PHOTO
                    viewmodelTargetModeTARGETPHOTO = (viewmodelTargetModeGetValue) == (CameraOptionViewModel.TARGET.PHOTO);
                    // read viewmodel.targetMode.getValue() == TARGET.CAMERA
                    viewmodelTargetModeTARGETCAMERA = (viewmodelTargetModeGetValue) == (CameraOptionViewModel.TARGET.CAMERA);
                if ((dirtyFlags & 0x32l) != 0) {
                    // PHOTO sets 0x8000, otherwise 0x4000. CAMERA sets 0x2000, otherwise 0x1000.
                    if(viewmodelTargetModeTARGETPHOTO) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }
                if ((dirtyFlags & 0x32l) != 0) {
                    if(viewmodelTargetModeTARGETCAMERA) {
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x1000l;
                    }
                }
                    // read viewmodel.targetMode.getValue() == TARGET.PHOTO ? View.VISIBLE : View.GONE
                    viewmodelTargetModeTARGETPHOTOViewVISIBLEViewGONE = ((viewmodelTargetModeTARGETPHOTO) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.targetMode.getValue() == TARGET.CAMERA ? View.VISIBLE : View.GONE
                    viewmodelTargetModeTARGETCAMERAViewVISIBLEViewGONE = ((viewmodelTargetModeTARGETCAMERA) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x3c adds the ratio bit 0x8 to the control-mode mask because an unselected label
            // takes its colour from lite mode, and lite mode depends on the ratio.
            if ((dirtyFlags & 0x3cl) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.controlMode
                        viewmodelControlMode = viewmodel.getControlMode();
                    }
                    updateLiveDataRegistration(2, viewmodelControlMode);


                    if (viewmodelControlMode != null) {
                        // read viewmodel.controlMode.getValue()
                        viewmodelControlModeGetValue = viewmodelControlMode.getValue();
                    }


                    // read viewmodel.controlMode.getValue() == Mode.BEAUTY
                    viewmodelControlModeModeBEAUTY = (viewmodelControlModeGetValue) == (CameraOptionViewModel.Mode.BEAUTY);
                    // read viewmodel.controlMode.getValue() == Mode.PRODUCT
                    viewmodelControlModeModePRODUCT = (viewmodelControlModeGetValue) == (CameraOptionViewModel.Mode.PRODUCT);
                if ((dirtyFlags & 0x3cl) != 0) {
                    // Example: with BEAUTY selected, this sets 0x20000 and the not-PRODUCT bit
                    // 0x1000000. The section below tests 0x1010000 to decide which unselected
                    // label needs a lite-mode colour.
                    if(viewmodelControlModeModeBEAUTY) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
                if ((dirtyFlags & 0x3cl) != 0) {
                    if(viewmodelControlModeModePRODUCT) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }
            }
            // 0x38 means a ratio change, a new model or a full invalidation.
            if ((dirtyFlags & 0x38l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cameraRatio
                        viewmodelCameraRatio = viewmodel.getCameraRatio();
                    }
                    updateLiveDataRegistration(3, viewmodelCameraRatio);


                    if (viewmodelCameraRatio != null) {
                        // read viewmodel.cameraRatio.getValue()
                        viewmodelCameraRatioGetValue = viewmodelCameraRatio.getValue();
                    }


                    // With no model, lite mode stays false. With a model but no cameraRatio
                    // LiveData, isLiteMode receives null.
                    if (viewmodel != null) {
                        // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue())
                        viewmodelLiteMode = viewmodel.isLiteMode(viewmodelCameraRatioGetValue);
                    }
                // Every bit in 0x38 is also in 0x3c, so the control-mode section above has already
                // run and the 0x1000000 and 0x10000 tests here see this pass's result.
                if ((dirtyFlags & 0x38l) != 0) {
                    if(viewmodelLiteMode) {
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                            dirtyFlags |= 0x200000l;
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x100000l;
                            dirtyFlags |= 0x400000l;
                    }
                }
                if ((dirtyFlags & 0x1000000l) != 0) {
                    if(viewmodelLiteMode) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
                if ((dirtyFlags & 0x10000l) != 0) {
                    if(viewmodelLiteMode) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @color/black_000000_30per : @color/white_ffffff
                    viewmodelLiteModeContentAreaColor = ((viewmodelLiteMode) ? (getColorFromResource(this.contentArea, R.color.black_000000_30per)) : (getColorFromResource(this.contentArea, R.color.white_ffffff)));
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @color/white_ffffff : @color/transper
                    viewmodelLiteModeBrandImageButtonColor = ((viewmodelLiteMode) ? (getColorFromResource(this.brandImageButton, R.color.white_ffffff)) : (getColorFromResource(this.brandImageButton, R.color.transper)));
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @color/white_ffffff : @color/transper
                    viewmodelLiteModeRlBeautyResetColor = ((viewmodelLiteMode) ? (getColorFromResource(this.rlBeautyReset, R.color.white_ffffff)) : (getColorFromResource(this.rlBeautyReset, R.color.transper)));
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @drawable/ico_camscene_turnback_wh : @drawable/ico_camscene_turnback
                    viewmodelLiteModeIvBeautyTurnBackDrawable = ((viewmodelLiteMode) ? (AppCompatResources.getDrawable(this.ivBeautyTurnBack.getContext(), (R.drawable.ico_camscene_turnback_wh))) : (AppCompatResources.getDrawable(this.ivBeautyTurnBack.getContext(), (R.drawable.ico_camscene_turnback))));
            }
        }
        // the non-selected menu texts depend on the lite mode as well
        if ((dirtyFlags & 0x1010000l) != 0) {

                // Reached when control mode left BEAUTY or PRODUCT unselected. Lite mode is read
                // again because the 0x38 section is skipped when, for example, only controlMode
                // changed (bit 0x4). The unselected label still needs a lite-mode colour in that
                // case.
                if (viewmodel != null) {
                    // read viewmodel.cameraRatio
                    viewmodelCameraRatio = viewmodel.getCameraRatio();
                }
                updateLiveDataRegistration(3, viewmodelCameraRatio);


                if (viewmodelCameraRatio != null) {
                    // read viewmodel.cameraRatio.getValue()
                    viewmodelCameraRatioGetValue = viewmodelCameraRatio.getValue();
                }


                if (viewmodel != null) {
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue())
                    viewmodelLiteMode = viewmodel.isLiteMode(viewmodelCameraRatioGetValue);
                }
            // The same branch bits as above, now set from the value just read.
            if ((dirtyFlags & 0x38l) != 0) {
                if(viewmodelLiteMode) {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x200l;
                        dirtyFlags |= 0x200000l;
                        dirtyFlags |= 0x800000l;
                }
                else {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x100l;
                        dirtyFlags |= 0x100000l;
                        dirtyFlags |= 0x400000l;
                }
            }
            if ((dirtyFlags & 0x1000000l) != 0) {
                if(viewmodelLiteMode) {
                        dirtyFlags |= 0x800l;
                }
                else {
                        dirtyFlags |= 0x400l;
                }
            }
            if ((dirtyFlags & 0x10000l) != 0) {
                if(viewmodelLiteMode) {
                        dirtyFlags |= 0x80000l;
                }
                else {
                        dirtyFlags |= 0x40000l;
                }
            }
            // Example: with BEAUTY selected and lite mode false, 0x1000000 is set, so the makeup
            // label gets grey_80898d here. 0x10000 is clear, so the beauty label's lite colour
            // stays 0 and is replaced by pink below.
            if ((dirtyFlags & 0x1000000l) != 0) {
                // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @color/white_ffffff : @color/grey_80898d
                viewmodelLiteModeTvBeautyMakeupColor = getColorFromResource(this.tvBeautyMakeup, (viewmodelLiteMode) ? (R.color.white_ffffff) : (R.color.grey_80898d));
            }
            if ((dirtyFlags & 0x10000l) != 0) {
                // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue()) ? @color/white_ffffff : @color/grey_80898d
                viewmodelLiteModeTvBeautyBeautyColor = getColorFromResource(this.tvBeautyBeauty, (viewmodelLiteMode) ? (R.color.white_ffffff) : (R.color.grey_80898d));
            }
        }

        // The selected label gets pink_ff9ad4. The other uses the lite-mode colour computed above,
        // which is only set when that label's not-selected bit is on. A null control mode selects
        // neither label, so both use lite-mode colours.
        if ((dirtyFlags & 0x3cl) != 0) {
                // read viewmodel.controlMode.getValue() == Mode.BEAUTY ? @color/pink_ff9ad4 : lite mode color
                viewmodelControlModeTvBeautyBeautyColor = ((viewmodelControlModeModeBEAUTY) ? (getColorFromResource(this.tvBeautyBeauty, R.color.pink_ff9ad4)) : (viewmodelLiteModeTvBeautyBeautyColor));
                // read viewmodel.controlMode.getValue() == Mode.PRODUCT ? @color/pink_ff9ad4 : lite mode color
                viewmodelControlModeTvBeautyMakeupColor = ((viewmodelControlModeModePRODUCT) ? (getColorFromResource(this.tvBeautyMakeup, R.color.pink_ff9ad4)) : (viewmodelLiteModeTvBeautyMakeupColor));
        }
        // View writes use the same masks as the reads, so a pass touches only views whose inputs
        // may have changed. For example, a ratio change alone (0x8) updates the 0x38 and 0x3c
        // groups and leaves all visibilities as they are.
        if ((dirtyFlags & 0x32l) != 0) {

            this.bottomCameraControl.setVisibility(viewmodelTargetModeTARGETCAMERAViewVISIBLEViewGONE);
            this.llBeautyControlSelectMenu.setVisibility(viewmodelTargetModeTARGETCAMERAViewVISIBLEViewGONE);
            // CAMERA and PHOTO are tests on one value, so the camera controls and this container
            // are never visible together.
            this.mboundView10.setVisibility(viewmodelTargetModeTARGETPHOTOViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38l) != 0) {

            BaseBindingAdapterKt.applyTintColor(this.brandImageButton, viewmodelLiteModeBrandImageButtonColor);
            // convertColorToDrawable wraps the colour int in a ColorDrawable so it can serve as
            // the background.
            ViewBindingAdapter.setBackground(this.contentArea, Converters.convertColorToDrawable(viewmodelLiteModeContentAreaColor));
            ImageViewBindingAdapter.setImageDrawable(this.ivBeautyTurnBack, viewmodelLiteModeIvBeautyTurnBackDrawable);
            BaseBindingAdapterKt.applyTintColor(this.rlBeautyReset, viewmodelLiteModeRlBeautyResetColor);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            // The overlay follows takeMode, not targetMode, so the two modes can differ.
            this.ivBeautyCameraOverVideo.setVisibility(viewmodelTakeModeTARGETCAMERAViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cl) != 0) {

            // Both labels are rewritten together whenever control mode or the ratio may have
            // changed.
            this.tvBeautyBeauty.setTextColor(viewmodelControlModeTvBeautyBeautyColor);
            this.tvBeautyMakeup.setTextColor(viewmodelControlModeTvBeautyMakeupColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
