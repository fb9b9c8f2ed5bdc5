/*
 * Connects a CameraOptionViewModel to a camera-style screen and keeps three of its LiveData values
 * reflected in the views. The public constructor maps the inflated tree into a 15-slot array,
 * passes the named views to the superclass, keeps two unnamed ConstraintLayouts, then marks
 * everything dirty. Setting the view model sets bit 0x8 in mDirtyFlags; a change in take mode,
 * camera ratio or target mode sets bit 0x1, 0x2 or 0x4. executeBindings later takes and clears
 * those bits under the lock, recomputes only the sections whose mask they hit, re-registers
 * observers and applies visibility, background and tint. mDirtyFlags is the only shared state,
 * guarded by synchronizing on this.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

/**
 * Concrete binding class; the bit masks in executeBindings and the slot numbers in onFieldChange
 * and updateLiveDataRegistration must stay in step with each other.
 */
public class FragmentStyleListBindingImpl extends FragmentStyleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have ids but no expressions are placed by mapBindings at fixed slots 7 to 14,
        // which the private constructor then reads back by index; slots 0 to 6 hold the root and
        // the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.styleCancelButton, 7);
        sViewsWithIds.put(R.id.rv_beauty_style_filter_category, 8);
        sViewsWithIds.put(R.id.rv_beauty_style_filter_items, 9);
        sViewsWithIds.put(R.id.iv_beauty_control_base_camera, 10);
        sViewsWithIds.put(R.id.iv_beauty_edit_text, 11);
        sViewsWithIds.put(R.id.iv_beauty_edit_back, 12);
        sViewsWithIds.put(R.id.iv_beauty_edit_save, 13);
        sViewsWithIds.put(R.id.click_block_screen, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public FragmentStyleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot (14) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStyleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the ids 0, 1 and 2 used by onFieldChange
        // and updateLiveDataRegistration; each cast reads the slot that mapBindings filled for
        // that view, so the indexes must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[7]
            );
        // Bound views have their tags cleared once they have been mapped into the array.
        this.bottomCameraControl.setTag(null);
        this.contentArea.setTag(null);
        this.ivBeautyCameraOverVideo.setTag(null);
        this.ivTurnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBeautyReset.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that value with 0x10,
        // which then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of each section mask (0x19, 0x1a, 0x1c),
                // so one bit is enough to make every section recompute on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from invalidateAll, setViewmodel or a
        // LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id changes nothing and returns false, while an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        // 7: binding variable id of "viewmodel"
        if (BR.viewmodel == variableId) {
            setViewmodel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel Viewmodel) {
        // Null is allowed: executeBindings then finds no LiveData, so both visibility flags
        // resolve to View.GONE and the lite-mode colors take their false branch.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new view model makes executeBindings
            // re-read take mode, camera ratio and target mode and re-point all three observers.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 take mode, 1 camera
        // ratio, 2 target mode; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTakeMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
            case 1 :
                return onChangeViewmodelCameraRatio((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio>) object, fieldId);
            case 2 :
                return onChangeViewmodelTargetMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeViewmodelTakeMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> ViewmodelTakeMode, int fieldId) {
        // Only a whole-value change (BR._all) counts; bit 0x1 then makes only the take-mode
        // section (mask 0x19) run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the camera-ratio section (mask 0x1a).
     */
    private boolean onChangeViewmodelCameraRatio(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> ViewmodelCameraRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the target-mode section (mask 0x1c).
     */
    private boolean onChangeViewmodelTargetMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> ViewmodelTargetMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elralio.ticker.datamodel.CameraOptionViewModel viewmodel = mViewmodel;
        // Defaults of 0 equal View.VISIBLE and an empty color, so each value is applied only under
        // the same mask that computed it.
        int viewmodelTakeModeViewModelTargetCAMERAIvBeautyCameraOverVideoAndroidxLifecycleMutableLiveDataViewmodelTakeModeGetValue = 0;
        boolean viewModelIsLiteMode = false;
        int colorFromResourceViewModelIsLiteModeContentAreaAndroidColorBlack_000000_30perContentAreaAndroidColorWhite_ffffff = 0;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> viewmodelTargetMode = null;
        com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET viewmodelTargetModeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> viewmodelCameraRatio = null;
        com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio viewmodelCameraRatioGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> viewmodelTakeMode = null;
        com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET viewmodelTakeModeViewModelTargetCAMERA = null;
        int viewModelIsLiteModeIvTurnBackAndroidColorWhite_ffffffIvTurnBackAndroidColorTransper = 0;
        int viewModelTargetModeCAMERAViewEVISIBLEViewGONE = 0;
        int viewModelTargetModePHOTOViewEVISIBLEViewGONE = 0;
        int viewModelIsLiteModeRlBeautyResetAndroidColorWhite_ffffffRlBeautyResetAndroidColorTransper = 0;

        // 0x1f covers bits 0 to 4; with none of them set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is take mode (0x1), view model (0x8) and full invalidation (0x10); for example,
            // a camera-ratio-only change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.takeMode
                        viewmodelTakeMode = viewmodel.getTakeMode();
                    }
                    // Points observer slot 0 at the current view model's take-mode LiveData, so
                    // later changes reach onChangeViewmodelTakeMode.
                    updateLiveDataRegistration(0, viewmodelTakeMode);


                    if (viewmodelTakeMode != null) {
                        // read viewmodel.takeMode.getValue()
                        viewmodelTakeModeViewModelTargetCAMERA = viewmodelTakeMode.getValue();
                    }


                    boolean viewmodelTakeModeViewModelTargetCAMERAJavaLangObjectNull = false;
                    boolean viewModelTargetModeCAMERAiViewmodelTakeModeViewModelTargetCAMERA = false;

                    // A missing LiveData or a null value leaves the check false, so the overlay
                    // icon becomes GONE.
                    viewmodelTakeModeViewModelTargetCAMERAJavaLangObjectNull = (viewmodelTakeModeViewModelTargetCAMERA) != (null);
                    if (viewmodelTakeModeViewModelTargetCAMERAJavaLangObjectNull) {

                        viewModelTargetModeCAMERAiViewmodelTakeModeViewModelTargetCAMERA = (viewmodelTakeModeViewModelTargetCAMERA) == (com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.CAMERA);
                    }
                // These extra bits go only into the local copy, never back into mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTargetModeCAMERAiViewmodelTakeModeViewModelTargetCAMERA) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.takeMode.getValue() == TARGET.CAMERA ? View.VISIBLE : View.GONE
                    viewmodelTakeModeViewModelTargetCAMERAIvBeautyCameraOverVideoAndroidxLifecycleMutableLiveDataViewmodelTakeModeGetValue = ((viewModelTargetModeCAMERAiViewmodelTakeModeViewModelTargetCAMERA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is camera ratio (0x2), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.cameraRatio
                        viewmodelCameraRatio = viewmodel.getCameraRatio();
                    }
                    updateLiveDataRegistration(1, viewmodelCameraRatio);


                    if (viewmodelCameraRatio != null) {
                        // read viewmodel.cameraRatio.getValue()
                        viewmodelCameraRatioGetValue = viewmodelCameraRatio.getValue();
                    }
                // isLiteMode is handed the ratio value even when that value is null; with no view
                // model the flag stays false.
                if (viewmodel != null) {
                    // read viewmodel.isLiteMode(viewmodel.cameraRatio.getValue())
                    viewModelIsLiteMode = viewmodel.isLiteMode(viewmodelCameraRatioGetValue);
                }
                // Lite mode picks one background for contentArea and one tint each for ivTurnBack
                // and rlBeautyReset; the colors are read from resources through each view's
                // context.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLiteMode) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsLiteMode ? @color/black_000000_30per : @color/white_ffffff
                    colorFromResourceViewModelIsLiteModeContentAreaAndroidColorBlack_000000_30perContentAreaAndroidColorWhite_ffffff = ((viewModelIsLiteMode) ? (getColorFromResource(contentArea, R.color.black_000000_30per)) : (getColorFromResource(contentArea, R.color.white_ffffff)));


                    // read viewModelIsLiteMode ? @color/white_ffffff : @color/transper
                    viewModelIsLiteModeRlBeautyResetAndroidColorWhite_ffffffRlBeautyResetAndroidColorTransper = ((viewModelIsLiteMode) ? (getColorFromResource(rlBeautyReset, R.color.white_ffffff)) : (getColorFromResource(rlBeautyReset, R.color.transper)));


                    // read viewModelIsLiteMode ? @color/white_ffffff : @color/transper
                    viewModelIsLiteModeIvTurnBackAndroidColorWhite_ffffffIvTurnBackAndroidColorTransper = ((viewModelIsLiteMode) ? (getColorFromResource(ivTurnBack, R.color.white_ffffff)) : (getColorFromResource(ivTurnBack, R.color.transper)));
            }
            // 0x1c is target mode (0x4), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.targetMode
                        viewmodelTargetMode = viewmodel.getTargetMode();
                    }
                    // Points observer slot 2 at the current target-mode LiveData.
                    updateLiveDataRegistration(2, viewmodelTargetMode);


                    if (viewmodelTargetMode != null) {
                        // read viewmodel.targetMode.getValue()
                        viewmodelTargetModeGetValue = viewmodelTargetMode.getValue();
                    }


                    boolean viewmodelTargetModeGetValueJavaLangObjectNull = false;
                    boolean viewModelTargetModeCAMERA = false;
                    boolean viewModelTargetModePHOTO = false;

                    // CAMERA shows bottomCameraControl and PHOTO shows mboundView6; a null value
                    // or any other TARGET hides both.
                    viewmodelTargetModeGetValueJavaLangObjectNull = (viewmodelTargetModeGetValue) != (null);
                    if (viewmodelTargetModeGetValueJavaLangObjectNull) {

                        viewModelTargetModeCAMERA = (viewmodelTargetModeGetValue) == (com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.CAMERA);
                        viewModelTargetModePHOTO = (viewmodelTargetModeGetValue) == (com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.PHOTO);
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTargetModeCAMERA) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTargetModePHOTO) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelTargetModeCAMERA ? View.VISIBLE : View.GONE
                    viewModelTargetModeCAMERAViewEVISIBLEViewGONE = ((viewModelTargetModeCAMERA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModelTargetModePHOTO ? View.VISIBLE : View.GONE
                    viewModelTargetModePHOTOViewEVISIBLEViewGONE = ((viewModelTargetModePHOTO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block uses the same mask as its compute block, so a view is only updated from
        // a value calculated in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bottomCameraControl.setVisibility(viewModelTargetModeCAMERAViewEVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelTargetModePHOTOViewEVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The resolved color int is wrapped in a ColorDrawable before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentArea, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceViewModelIsLiteModeContentAreaAndroidColorBlack_000000_30perContentAreaAndroidColorWhite_ffffff));
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.ivTurnBack, viewModelIsLiteModeIvTurnBackAndroidColorWhite_ffffffIvTurnBackAndroidColorTransper);
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.rlBeautyReset, viewModelIsLiteModeRlBeautyResetAndroidColorWhite_ffffffRlBeautyResetAndroidColorTransper);
        }
        // Visibility of the overlay icon follows take mode, not target mode.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivBeautyCameraOverVideo.setVisibility(viewmodelTakeModeViewModelTargetCAMERAIvBeautyCameraOverVideoAndroidxLifecycleMutableLiveDataViewmodelTakeModeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.takeMode
        flag 1 (0x2L): viewmodel.cameraRatio
        flag 2 (0x4L): viewmodel.targetMode
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelTargetModePHOTO ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModelTargetModePHOTO ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelIsLiteMode ? @color/white_ffffff : @color/transper
        flag 8 (0x100L): viewModelIsLiteMode ? @color/white_ffffff : @color/transper
        flag 9 (0x200L): viewModelIsLiteMode ? @color/black_000000_30per : @color/white_ffffff
        flag 10 (0x400L): viewModelIsLiteMode ? @color/black_000000_30per : @color/white_ffffff
        flag 11 (0x800L): viewModelIsLiteMode ? @color/white_ffffff : @color/transper
        flag 12 (0x1000L): viewModelIsLiteMode ? @color/white_ffffff : @color/transper
        flag 13 (0x2000L): viewModelTargetModeCAMERA ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModelTargetModeCAMERA ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodelTakeMode.getValue() == TARGET.CAMERA ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodelTakeMode.getValue() == TARGET.CAMERA ? View.VISIBLE : View.GONE
    flag mapping end*/
}
