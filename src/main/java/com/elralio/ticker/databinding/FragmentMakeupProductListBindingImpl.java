/*
 * Keeps the makeup product list views in step with a CameraOptionViewModel. The constructor maps
 * the inflated views into slots, hands them to the superclass, clears their tags and marks
 * everything dirty. Setting the model, or a change in any of its six watched LiveData fields, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the model fields whose bits are set, and pushes visibility, colour,
 * tint and text-size values onto the views. Each LiveData field has a fixed local id from 0 to 5,
 * and that id ties together its registration, its onFieldChange case and its dirty bit.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

/**
 * Concrete binding for the makeup product list layout; all view updates run through
 * executeBindings, which is driven by the mDirtyFlags bits described in the flag mapping at the
 * end of the class.
 */
public class FragmentMakeupProductListBindingImpl extends FragmentMakeupProductListBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 13 to 20 in the bindings
     * array, so mapBindings can still place them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rv_beauty_contents goes to slot 16, which the private constructor
        // casts to a RecyclerView.
        sViewsWithIds.put(R.id.rv_beauty_control_shapescolors_contents, 13);
        sViewsWithIds.put(R.id.iv_beauty_control_shapes_contents_softly_hide, 14);
        sViewsWithIds.put(R.id.iv_beauty_control_shapes_contents_hide, 15);
        sViewsWithIds.put(R.id.rv_beauty_contents, 16);
        sViewsWithIds.put(R.id.iv_beauty_control_base_camera, 17);
        sViewsWithIds.put(R.id.iv_beauty_edit_text, 18);
        sViewsWithIds.put(R.id.iv_beauty_edit_back, 19);
        sViewsWithIds.put(R.id.iv_beauty_edit_save, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayout at slot 12 is kept privately because only this class drives it: its
     * visibility follows the PHOTO target mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;

    /**
     * mapBindings walks the view tree into a 21-slot array; the size must cover the highest slot
     * in use, 20.
     */
    public FragmentMakeupProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMakeupProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange; each cast index must match the slot that
        // mapping gave that view, or the superclass fields get the wrong views.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark these bound views, now that mapping has found
        // them.
        this.bottomCameraControl.setTag(null);
        this.bottomControlArea.setTag(null);
        this.brandImageButton.setTag(null);
        this.colorButton.setTag(null);
        this.ivBeautyCameraOverVideo.setTag(null);
        this.ivBeautyTurnBack.setTag(null);
        this.llBeautyControlShapescolorsBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.rlBeautyReset.setTag(null);
        this.shapeButton.setTag(null);
        this.shapeColorSelectLayout.setTag(null);
        this.tvChoosedCategory.setTag(null);
        // setRootTag associates the root view with this binding, and invalidateAll then sets the
        // invalidate-all bit so the first executeBindings reads every field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 lies inside every group mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this one bit alone makes all six groups
                // recompute.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set; only executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.cameraModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the cameraModel variable
        if (BR.cameraModel == variableId) {
            setCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel CameraModel) {
        // The field is stored before bit 0x40 is set. That bit is in every group mask, so a new
        // model makes the next pass re-read all six LiveData fields and register observers on the
        // new model's instances.
        this.mCameraModel = CameraModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cameraModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that field; an unknown
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraModelMakeUpSubTabAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCameraModelMakeUpColorMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCameraModelTargetMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
            case 3 :
                return onChangeCameraModelTakeMode((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET>) object, fieldId);
            case 4 :
                return onChangeCameraModelCameraRatio((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio>) object, fieldId);
            case 5 :
                return onChangeCameraModelMakeUpSubPallet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraModelMakeUpSubTabAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraModelMakeUpSubTabAvailable, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the field dirty;
        // returning true reports that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects only the sub-tab group (mask 0xc1) in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelMakeUpColorMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraModelMakeUpColorMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 recomputes both colour and shape button text colour and size, since
                    // the two depend on the same value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelTargetMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> CameraModelTargetMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 recomputes the visibility of bottomCameraControl and of the layout
                    // at slot 12 together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelTakeMode(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> CameraModelTakeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 affects only ivBeautyCameraOverVideo's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelCameraRatio(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> CameraModelCameraRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 recomputes all five lite-mode colours at once.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelMakeUpSubPallet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraModelMakeUpSubPallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 affects only the visibility of the shapes/colours bar.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being written sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cameraModelMakeUpColorModeGetV = null;
        int cameraModelTargetModeCameraViewVISIBLEViewGONE = 0;
        int cameraModelTargetModePhotoViewVISIBLEViewGONE = 0;
        boolean cameraModelTargetModeGetVCamera = false;
        boolean cameraModelTargetModeGetVPhoto = false;
        int cameraModelTakeModeCameraViewVISIBLEViewGONE = 0;
        boolean cameraModelTakeModeGetVCamera = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGetNot = false;
        int colorButtonTextColor = 0;
        float colorButtonTextSize = 0.0f;
        int shapeButtonTextColor = 0;
        float shapeButtonTextSize = 0.0f;
        int rlBeautyResetTintColor = 0;
        int brandImageButtonTintColor = 0;
        int ivBeautyTurnBackTintColor = 0;
        int bottomControlAreaBackgroundColor = 0;
        int tvChoosedCategoryTextColor = 0;
        com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio cameraModelCameraRatioGetV = null;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> cameraModelCameraRatio = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraModelMakeUpColorMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraModelMakeUpSubPallet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraModelMakeUpSubTabAvailable = null;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> cameraModelTakeMode = null;
        boolean cameraModelIsLiteModeCameraModelCameraRatioGetV = false;
        int cameraModelMakeUpSubPalletViewVISIBLEViewGONE = 0;
        int cameraModelMakeUpSubTabAvailableViewVISIBLEViewGONE = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubTabAvailableGet = false;
        java.lang.Boolean cameraModelMakeUpSubTabAvailableGetV = null;
        java.lang.Boolean cameraModelMakeUpSubPalletGetV = null;
        com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET cameraModelTakeModeGetV = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubPalletGet = false;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET> cameraModelTargetMode = null;
        // The model is read once into a local so the whole pass uses a single instance, even if
        // setCameraModel runs meanwhile.
        com.elralio.ticker.datamodel.CameraOptionViewModel cameraModel = mCameraModel;
        com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET cameraModelTargetModeGetV = null;

        // 0xff covers all eight flags in the mapping; the high bits ORed into dirtyFlags further
        // down are never part of these tests.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this group runs on invalidate-all, on a new model, or
            // when makeUpSubTabAvailable changes.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.makeUpSubTabAvailable
                        cameraModelMakeUpSubTabAvailable = cameraModel.getMakeUpSubTabAvailable();
                    }
                    // Registration is redone on each pass so that, after a model swap, id 0
                    // observes the new model's LiveData; with no model it is given null.
                    updateLiveDataRegistration(0, cameraModelMakeUpSubTabAvailable);


                    // A missing LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so the layout ends up GONE.
                    if (cameraModelMakeUpSubTabAvailable != null) {
                        // read CameraModel.makeUpSubTabAvailable.getValue()
                        cameraModelMakeUpSubTabAvailableGetV = cameraModelMakeUpSubTabAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpSubTabAvailable.getValue())
                    androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubTabAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(cameraModelMakeUpSubTabAvailableGetV);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubTabAvailableGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpSubTabAvailable.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                cameraModelMakeUpSubTabAvailableViewVISIBLEViewGONE = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubTabAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // makeUpColorMode drives the two buttons in opposite ways: true gives colorButton
            // pink_ff9ad4 at font_size_16 and shapeButton grey_80898d at font_size_14; false or
            // null swaps them.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.makeUpColorMode
                        cameraModelMakeUpColorMode = cameraModel.getMakeUpColorMode();
                    }
                    updateLiveDataRegistration(1, cameraModelMakeUpColorMode);


                    if (cameraModelMakeUpColorMode != null) {
                        // read CameraModel.makeUpColorMode.getValue()
                        cameraModelMakeUpColorModeGetV = cameraModelMakeUpColorMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue())
                    androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet = androidx.databinding.ViewDataBinding.safeUnbox(cameraModelMakeUpColorModeGetV);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue()) ? @color/pink_ff9ad4 : @color/grey_80898d
                colorButtonTextColor = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet) ? (getColorFromResource(colorButton, R.color.pink_ff9ad4)) : (getColorFromResource(colorButton, R.color.grey_80898d)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue())
                androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGetNot = !androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet;
                // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue()) ? @dimen/font_size_16 : @dimen/font_size_14
                colorButtonTextSize = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGet) ? (colorButton.getResources().getDimension(R.dimen.font_size_16)) : (colorButton.getResources().getDimension(R.dimen.font_size_14)));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGetNot) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue()) ? @dimen/font_size_16 : @dimen/font_size_14
                shapeButtonTextSize = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGetNot) ? (shapeButton.getResources().getDimension(R.dimen.font_size_16)) : (shapeButton.getResources().getDimension(R.dimen.font_size_14)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpColorMode.getValue()) ? @color/pink_ff9ad4 : @color/grey_80898d
                shapeButtonTextColor = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpColorModeGetNot) ? (getColorFromResource(shapeButton, R.color.pink_ff9ad4)) : (getColorFromResource(shapeButton, R.color.grey_80898d)));
            }
            // targetMode is compared by identity with the enum constants: CAMERA shows
            // bottomCameraControl, PHOTO shows the layout at slot 12, and any other value or null
            // hides both.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.targetMode
                        cameraModelTargetMode = cameraModel.getTargetMode();
                    }
                    updateLiveDataRegistration(2, cameraModelTargetMode);


                    if (cameraModelTargetMode != null) {
                        // read CameraModel.targetMode.getValue()
                        cameraModelTargetModeGetV = cameraModelTargetMode.getValue();
                    }


                    // read CameraModel.targetMode.getValue() == CameraModel.TARGET.CAMERA
                    cameraModelTargetModeGetVCamera = (cameraModelTargetModeGetV == com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.CAMERA);
                    // read CameraModel.targetMode.getValue() == CameraModel.TARGET.PHOTO
                    cameraModelTargetModeGetVPhoto = (cameraModelTargetModeGetV == com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.PHOTO);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(cameraModelTargetModeGetVCamera) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(cameraModelTargetModeGetVPhoto) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read CameraModel.targetMode.getValue() == CameraModel.TARGET.CAMERA ? android.view.View.VISIBLE : android.view.View.GONE
                cameraModelTargetModeCameraViewVISIBLEViewGONE = ((cameraModelTargetModeGetVCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CameraModel.targetMode.getValue() == CameraModel.TARGET.PHOTO ? android.view.View.VISIBLE : android.view.View.GONE
                cameraModelTargetModePhotoViewVISIBLEViewGONE = (cameraModelTargetModeGetVPhoto ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // takeMode holds the same TARGET enum; only CAMERA makes ivBeautyCameraOverVideo
            // visible.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.takeMode
                        cameraModelTakeMode = cameraModel.getTakeMode();
                    }
                    updateLiveDataRegistration(3, cameraModelTakeMode);


                    if (cameraModelTakeMode != null) {
                        // read CameraModel.takeMode.getValue()
                        cameraModelTakeModeGetV = cameraModelTakeMode.getValue();
                    }


                    // read CameraModel.takeMode.getValue() == CameraModel.TARGET.CAMERA
                    cameraModelTakeModeGetVCamera = (cameraModelTakeModeGetV == com.elralio.ticker.datamodel.CameraOptionViewModel.TARGET.CAMERA);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(cameraModelTakeModeGetVCamera) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read CameraModel.takeMode.getValue() == CameraModel.TARGET.CAMERA ? android.view.View.VISIBLE : android.view.View.GONE
                cameraModelTakeModeCameraViewVISIBLEViewGONE = ((cameraModelTakeModeGetVCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The current ratio value is passed to the model's isLiteMode. The result is false
            // when there is no model, and it picks all five colours below.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.cameraRatio
                        cameraModelCameraRatio = cameraModel.getCameraRatio();
                    }
                    updateLiveDataRegistration(4, cameraModelCameraRatio);


                    if (cameraModelCameraRatio != null) {
                        // read CameraModel.cameraRatio.getValue()
                        cameraModelCameraRatioGetV = cameraModelCameraRatio.getValue();
                    }
                    // isLiteMode is called even when the ratio LiveData or its value is null; how
                    // it treats null is left to the model.
                    if (cameraModel != null) {
                        // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue())
                        cameraModelIsLiteModeCameraModelCameraRatioGetV = cameraModel.isLiteMode(cameraModelCameraRatioGetV);
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(cameraModelIsLiteModeCameraModelCameraRatioGetV) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue()) ? @color/white_ffffff : @color/transper
                rlBeautyResetTintColor = ((cameraModelIsLiteModeCameraModelCameraRatioGetV) ? (getColorFromResource(rlBeautyReset, R.color.white_ffffff)) : (getColorFromResource(rlBeautyReset, R.color.transper)));
                // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue()) ? @color/white_ffffff : @color/transper
                brandImageButtonTintColor = ((cameraModelIsLiteModeCameraModelCameraRatioGetV) ? (getColorFromResource(brandImageButton, R.color.white_ffffff)) : (getColorFromResource(brandImageButton, R.color.transper)));
                // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue()) ? @color/black_000000_30per : @color/white_ffffff
                bottomControlAreaBackgroundColor = ((cameraModelIsLiteModeCameraModelCameraRatioGetV) ? (getColorFromResource(bottomControlArea, R.color.black_000000_30per)) : (getColorFromResource(bottomControlArea, R.color.white_ffffff)));
                // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue()) ? @color/white_ffffff : @color/grey_80898d
                tvChoosedCategoryTextColor = ((cameraModelIsLiteModeCameraModelCameraRatioGetV) ? (getColorFromResource(tvChoosedCategory, R.color.white_ffffff)) : (getColorFromResource(tvChoosedCategory, R.color.grey_80898d)));
                // read CameraModel.isLiteMode(CameraModel.cameraRatio.getValue()) ? @color/white_ffffff : @color/transper
                ivBeautyTurnBackTintColor = ((cameraModelIsLiteModeCameraModelCameraRatioGetV) ? (getColorFromResource(ivBeautyTurnBack, R.color.white_ffffff)) : (getColorFromResource(ivBeautyTurnBack, R.color.transper)));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, so the sub pallet bar is recomputed on invalidate-all, a
            // new model, or a makeUpSubPallet change.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (cameraModel != null) {
                        // read CameraModel.makeUpSubPallet
                        cameraModelMakeUpSubPallet = cameraModel.getMakeUpSubPallet();
                    }
                    updateLiveDataRegistration(5, cameraModelMakeUpSubPallet);


                    if (cameraModelMakeUpSubPallet != null) {
                        // read CameraModel.makeUpSubPallet.getValue()
                        cameraModelMakeUpSubPalletGetV = cameraModelMakeUpSubPallet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpSubPallet.getValue())
                    androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubPalletGet = androidx.databinding.ViewDataBinding.safeUnbox(cameraModelMakeUpSubPalletGetV);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubPalletGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CameraModel.makeUpSubPallet.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                cameraModelMakeUpSubPalletViewVISIBLEViewGONE = ((androidxDataBindingViewDataBindingSafeUnboxCameraModelMakeUpSubPalletGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under the same mask that computed its value. A mismatch would push
        // the default locals instead: 0 equals View.VISIBLE, and 0 is a fully transparent colour.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivBeautyCameraOverVideo.setVisibility(cameraModelTakeModeCameraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The background colour is wrapped in a ColorDrawable by Converters; the three tints
            // go through the project's applyTintColor adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomControlArea, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomControlAreaBackgroundColor));
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.brandImageButton, brandImageButtonTintColor);
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.ivBeautyTurnBack, ivBeautyTurnBackTintColor);
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.applyTintColor(this.rlBeautyReset, rlBeautyResetTintColor);
            this.tvChoosedCategory.setTextColor(tvChoosedCategoryTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bottomCameraControl.setVisibility(cameraModelTargetModeCameraViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(cameraModelTargetModePhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.colorButton.setTextColor(colorButtonTextColor);
            this.shapeButton.setTextColor(shapeButtonTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The sizes come from getDimension, so they are already in pixels when handed to the
            // text-size adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.colorButton, colorButtonTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.shapeButton, shapeButtonTextSize);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.llBeautyControlShapescolorsBar.setVisibility(cameraModelMakeUpSubPalletViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.shapeColorSelectLayout.setVisibility(cameraModelMakeUpSubTabAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraModel.makeUpSubTabAvailable
        flag 1 (0x2L): cameraModel.makeUpColorMode
        flag 2 (0x4L): cameraModel.targetMode
        flag 3 (0x8L): cameraModel.takeMode
        flag 4 (0x10L): cameraModel.cameraRatio
        flag 5 (0x20L): cameraModel.makeUpSubPallet
        flag 6 (0x40L): cameraModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
