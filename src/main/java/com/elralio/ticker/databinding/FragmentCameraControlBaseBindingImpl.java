/*
 * Keeps the camera control panel's views in step with a CameraOptionViewModel. The view model's
 * three LiveData fields, cameraRatio, takeMode and targetMode, are observed under local field ids
 * 0, 1 and 2. A change to any of them, a new view model or invalidateAll sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and recomputes only the
 * colors, drawables, text and visibilities that depend on the dirty inputs, then writes them to
 * the views. Lite mode, which the view model decides from the camera ratio, swaps white icons and
 * text in for grey ones.
 */
package com.elralio.ticker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;
import com.elralio.ticker.datamodel.CameraOptionViewModel;

public class FragmentCameraControlBaseBindingImpl extends FragmentCameraControlBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed, mapped to binding slots 16 to 27; mapBindings fills
        // slots 0 to 15 from the layout's other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_edit_mode, 16);
        sViewsWithIds.put(R.id.rl_beauty_camera_style, 17);
        sViewsWithIds.put(R.id.rl_beauty_camera_camscene_view, 18);
        sViewsWithIds.put(R.id.iv_beauty_camera_base_camera, 19);
        sViewsWithIds.put(R.id.rl_beauty_camera_beauty, 20);
        sViewsWithIds.put(R.id.rl_beauty_camera_filter, 21);
        sViewsWithIds.put(R.id.v_beauty_camera_bar, 22);
        sViewsWithIds.put(R.id.cameramode_guide_line, 23);
        sViewsWithIds.put(R.id.ll_correction_menu_style, 24);
        sViewsWithIds.put(R.id.ll_correction_menu_beauty, 25);
        sViewsWithIds.put(R.id.ll_correction_menu_filter, 26);
        sViewsWithIds.put(R.id.ll_correction_menu_makeup, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown only while targetMode is PHOTO; the root mboundView0 gets no bound values of its own.
     */
    @NonNull
    private final ConstraintLayout mboundView15;

    public FragmentCameraControlBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one for each index 0 through 27 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCameraControlBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three LiveData registrations numbered 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[23]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[22]
            );
        this.cameraControlPanel.setTag(null);
        this.eventIconCircleImage.setTag(null);
        this.ivBeautyCameraBeauty.setTag(null);
        this.ivBeautyCameraCorrection.setTag(null);
        this.ivBeautyCameraFilter.setTag(null);
        this.ivBeautyCameraOverVideo.setTag(null);
        this.ivBeautyCameraStyle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.tvBeautyCameraBeauty.setTag(null);
        this.tvBeautyCameraCorrection.setTag(null);
        this.tvBeautyCameraFilter.setTag(null);
        this.tvBeautyCameraSelected.setTag(null);
        this.tvBeautyCameraStyle.setTag(null);
        this.tvBeautyCameraUnselectedLeft.setTag(null);
        this.tvBeautyCameraUnselectedRight.setTag(null);
        setRootTag(root);
        // The first pass starts from bit 0x10 only, which falls inside each of the 0x19, 0x1a,
        // 0x1b and 0x1c masks, so every block runs and every view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x10 alone already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any input bit still waiting for executeBindings to clear it counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 6 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside 0x19, 0x1a, 0x1b and 0x1c, so a new model causes all three
            // LiveData fields to be read again and re-registered, and all views to be rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraRatio((MutableLiveData<CameraOptionViewModel.CameraRatio>) object, fieldId);
            case 1 :
                return onChangeViewModelTakeMode((MutableLiveData<CameraOptionViewModel.TARGET>) object, fieldId);
            case 2 :
                return onChangeViewModelTargetMode((MutableLiveData<CameraOptionViewModel.TARGET>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCameraRatio(MutableLiveData<CameraOptionViewModel.CameraRatio> ViewModelCameraRatio, int fieldId) {
        // Only a whole-object change counts; any other field id is ignored and returns false, so
        // no rebind is marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeMode(MutableLiveData<CameraOptionViewModel.TARGET> ViewModelTakeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Take mode changes map to bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetMode(MutableLiveData<CameraOptionViewModel.TARGET> ViewModelTargetMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Target mode changes map to bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CameraOptionViewModel viewModel = mViewModel;
        // Every value starts at a default, and each is written to a view only under the same mask
        // that computed it, so a skipped block leaves nothing stale on screen.
        MutableLiveData<CameraOptionViewModel.CameraRatio> viewModelCameraRatio = null;
        CameraOptionViewModel.CameraRatio viewModelCameraRatioValue = null;
        boolean viewModelIsLiteMode = false;
        MutableLiveData<CameraOptionViewModel.TARGET> viewModelTakeMode = null;
        CameraOptionViewModel.TARGET viewModelTakeModeValue = null;
        boolean takeModeIsCamera = false;
        boolean takeModeIsPhoto = false;
        MutableLiveData<CameraOptionViewModel.TARGET> viewModelTargetMode = null;
        CameraOptionViewModel.TARGET viewModelTargetModeValue = null;
        boolean targetModeIsCamera = false;
        boolean targetModeIsPhoto = false;
        int cameraControlPanelBackgroundColor = 0;
        int tvBeautyCameraBeautyTextColor = 0;
        int tvBeautyCameraCorrectionTextColor = 0;
        int tvBeautyCameraFilterTextColor = 0;
        int tvBeautyCameraSelectedTextColor = 0;
        int tvBeautyCameraStyleTextColor = 0;
        Drawable ivBeautyCameraBeautyDrawable = null;
        Drawable ivBeautyCameraCorrectionDrawable = null;
        Drawable ivBeautyCameraFilterDrawable = null;
        Drawable ivBeautyCameraStyleDrawable = null;
        String tvBeautyCameraSelectedText = null;
        int ivBeautyCameraOverVideoVisibility = 0;
        int tvBeautyCameraUnselectedLeftVisibility = 0;
        int tvBeautyCameraUnselectedRightVisibility = 0;
        int cameraControlPanelVisibility = 0;
        int mboundView15Visibility = 0;
        int tvBeautyCameraUnselectedLeftLiteColor = 0;
        int tvBeautyCameraUnselectedRightLiteColor = 0;
        int tvBeautyCameraUnselectedLeftTextColor = 0;
        int tvBeautyCameraUnselectedRightTextColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Camera ratio block: runs for a ratio change (0x1), a new view model (0x8) or
            // invalidateAll (0x10), but not for a take mode or target mode change alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cameraRatio
                    viewModelCameraRatio = viewModel.getCameraRatio();
                }
                // Registering under id 0 is what routes later ratio changes to
                // onChangeViewModelCameraRatio and bit 0x1.
                updateLiveDataRegistration(0, viewModelCameraRatio);
                if (viewModelCameraRatio != null) {
                    // read viewModel.cameraRatio.getValue()
                    viewModelCameraRatioValue = viewModelCameraRatio.getValue();
                }
                // With no view model, viewModelIsLiteMode stays false and the grey resources and
                // white panel are chosen.
                if (viewModel != null) {
                    // read viewModel.isLiteMode(viewModel.cameraRatio)
                    viewModelIsLiteMode = viewModel.isLiteMode(viewModelCameraRatioValue);
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelIsLiteMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLiteMode) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(viewModelIsLiteMode) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Lite mode picks white text and the _wh icons over a translucent black panel;
                // otherwise grey text, the plain icons and a white panel.
                tvBeautyCameraStyleTextColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraStyle, R.color.white_ffffff)) : (getColorFromResource(tvBeautyCameraStyle, R.color.grey_80898d)));
                ivBeautyCameraFilterDrawable = AppCompatResources.getDrawable(ivBeautyCameraFilter.getContext(), ((viewModelIsLiteMode) ? (R.drawable.ico_camscene_filter_wh) : (R.drawable.ico_camscene_filter)));
                cameraControlPanelBackgroundColor = ((viewModelIsLiteMode) ? (getColorFromResource(cameraControlPanel, R.color.black_000000_30per)) : (getColorFromResource(cameraControlPanel, R.color.white_ffffff)));
                tvBeautyCameraSelectedTextColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraSelected, R.color.white_ffffff)) : (getColorFromResource(tvBeautyCameraSelected, R.color.grey_80898d)));
                ivBeautyCameraBeautyDrawable = ((viewModelIsLiteMode) ? (AppCompatResources.getDrawable(ivBeautyCameraBeauty.getContext(), R.drawable.ico_camscene_beauty_wh)) : (AppCompatResources.getDrawable(ivBeautyCameraBeauty.getContext(), R.drawable.ico_camscene_beauty)));
                ivBeautyCameraStyleDrawable = ((viewModelIsLiteMode) ? (AppCompatResources.getDrawable(ivBeautyCameraStyle.getContext(), R.drawable.ico_camscene_style_wh)) : (AppCompatResources.getDrawable(ivBeautyCameraStyle.getContext(), R.drawable.ico_camscene_style)));
                tvBeautyCameraCorrectionTextColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraCorrection, R.color.white_ffffff)) : (getColorFromResource(tvBeautyCameraCorrection, R.color.grey_80898d)));
                tvBeautyCameraBeautyTextColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraBeauty, R.color.white_ffffff)) : (getColorFromResource(tvBeautyCameraBeauty, R.color.grey_80898d)));
                ivBeautyCameraCorrectionDrawable = AppCompatResources.getDrawable(ivBeautyCameraCorrection.getContext(), ((viewModelIsLiteMode) ? (R.drawable.ico_camscene_revise_wh) : (R.drawable.ico_camscene_revise)));
                tvBeautyCameraFilterTextColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraFilter, R.color.white_ffffff)) : (getColorFromResource(tvBeautyCameraFilter, R.color.grey_80898d)));
            }
            // Take mode block: its 0x1b mask also includes the ratio bit, because the unselected
            // label colors depend on both take mode and lite mode.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeMode
                    viewModelTakeMode = viewModel.getTakeMode();
                }
                updateLiveDataRegistration(1, viewModelTakeMode);
                if (viewModelTakeMode != null) {
                    // read viewModel.takeMode.getValue()
                    viewModelTakeModeValue = viewModelTakeMode.getValue();
                }
                // A null take mode makes both flags false, so the selected label reads as picture,
                // both unselected labels stay visible and the over-video icon is hidden.
                takeModeIsCamera = (viewModelTakeModeValue) == (CameraOptionViewModel.TARGET.CAMERA);
                takeModeIsPhoto = (viewModelTakeModeValue) == (CameraOptionViewModel.TARGET.PHOTO);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(takeModeIsCamera) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Bit 0x80000000 is set whenever the mode is not CAMERA, meaning the right label
                // needs its lite color; bit 0x80 below does the same for the left label when the
                // mode is not PHOTO.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(takeModeIsCamera) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(takeModeIsPhoto) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(takeModeIsPhoto) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // In CAMERA mode the selected label shows the video string, the over-video icon
                // appears and the right label is gone; in PHOTO mode the left label is gone
                // instead.
                if((dirtyFlags & 0x1aL) != 0) {
                    tvBeautyCameraUnselectedRightVisibility = ((takeModeIsCamera) ? (View.GONE) : (View.VISIBLE));
                    tvBeautyCameraSelectedText = tvBeautyCameraSelected.getResources().getString(((takeModeIsCamera) ? (R.string.video) : (R.string.picture)));
                    ivBeautyCameraOverVideoVisibility = ((takeModeIsCamera) ? (View.VISIBLE) : (View.GONE));
                    tvBeautyCameraUnselectedLeftVisibility = ((takeModeIsPhoto) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Target mode block: runs for 0x4, 0x8 or 0x10 only.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.targetMode
                    viewModelTargetMode = viewModel.getTargetMode();
                }
                updateLiveDataRegistration(2, viewModelTargetMode);
                if (viewModelTargetMode != null) {
                    // read viewModel.targetMode.getValue()
                    viewModelTargetModeValue = viewModelTargetMode.getValue();
                }
                targetModeIsCamera = (viewModelTargetModeValue) == (CameraOptionViewModel.TARGET.CAMERA);
                targetModeIsPhoto = (viewModelTargetModeValue) == (CameraOptionViewModel.TARGET.PHOTO);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(targetModeIsCamera) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(targetModeIsPhoto) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // The control panel shows only for CAMERA and mboundView15 only for PHOTO; any
                // other or null target hides both.
                cameraControlPanelVisibility = ((targetModeIsCamera) ? (View.VISIBLE) : (View.GONE));
                mboundView15Visibility = ((targetModeIsPhoto) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the unselected labels need the lite-mode colors only while they are not highlighted
        if ((dirtyFlags & 0x80000080L) != 0) {
            // Ratio and lite mode are read again here because a take-mode-only change (0x2) skips
            // the ratio block and leaves viewModelIsLiteMode false; for example dirty 0x2 with
            // PHOTO sets 0x80000000, so this block runs and only the right label gets a lite
            // color.
            if (viewModel != null) {
                // read viewModel.cameraRatio
                viewModelCameraRatio = viewModel.getCameraRatio();
            }
            updateLiveDataRegistration(0, viewModelCameraRatio);
            if (viewModelCameraRatio != null) {
                // read viewModel.cameraRatio.getValue()
                viewModelCameraRatioValue = viewModelCameraRatio.getValue();
            }
            if (viewModel != null) {
                // read viewModel.isLiteMode(viewModel.cameraRatio)
                viewModelIsLiteMode = viewModel.isLiteMode(viewModelCameraRatioValue);
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelIsLiteMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLiteMode) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(viewModelIsLiteMode) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Only a label not hidden by the current take mode gets its half-transparent white or
            // grey color; the other stays 0 and is never used.
            if((dirtyFlags & 0x80L) != 0) {
                tvBeautyCameraUnselectedLeftLiteColor = getColorFromResource(tvBeautyCameraUnselectedLeft, ((viewModelIsLiteMode) ? (R.color.white_ffffff_50per) : (R.color.grey_80898d_50per)));
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                tvBeautyCameraUnselectedRightLiteColor = ((viewModelIsLiteMode) ? (getColorFromResource(tvBeautyCameraUnselectedRight, R.color.white_ffffff_50per)) : (getColorFromResource(tvBeautyCameraUnselectedRight, R.color.grey_80898d_50per)));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The side hidden by the take mode gets the transper color and the other side its lite
            // color; with a null take mode both 0x80 and 0x80000000 are set, so both sides take
            // lite colors.
            tvBeautyCameraUnselectedLeftTextColor = ((takeModeIsPhoto) ? (getColorFromResource(tvBeautyCameraUnselectedLeft, R.color.transper)) : (tvBeautyCameraUnselectedLeftLiteColor));
            tvBeautyCameraUnselectedRightTextColor = ((takeModeIsCamera) ? (getColorFromResource(tvBeautyCameraUnselectedRight, R.color.transper)) : (tvBeautyCameraUnselectedRightLiteColor));
        }
        // Writes follow the masks that guarded the computations, so a target-mode-only change
        // (0x4) passes only the 0x1c check and touches just three visibilities.
        if ((dirtyFlags & 0x19L) != 0) {
            // The panel color is turned into a drawable because it is applied as a background.
            ViewBindingAdapter.setBackground(this.cameraControlPanel, Converters.convertColorToDrawable(cameraControlPanelBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraBeauty, ivBeautyCameraBeautyDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraCorrection, ivBeautyCameraCorrectionDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraFilter, ivBeautyCameraFilterDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivBeautyCameraStyle, ivBeautyCameraStyleDrawable);
            this.tvBeautyCameraBeauty.setTextColor(tvBeautyCameraBeautyTextColor);
            this.tvBeautyCameraCorrection.setTextColor(tvBeautyCameraCorrectionTextColor);
            this.tvBeautyCameraFilter.setTextColor(tvBeautyCameraFilterTextColor);
            this.tvBeautyCameraSelected.setTextColor(tvBeautyCameraSelectedTextColor);
            this.tvBeautyCameraStyle.setTextColor(tvBeautyCameraStyleTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivBeautyCameraOverVideo.setVisibility(ivBeautyCameraOverVideoVisibility);
            TextViewBindingAdapter.setText(this.tvBeautyCameraSelected, tvBeautyCameraSelectedText);
            this.tvBeautyCameraUnselectedLeft.setVisibility(tvBeautyCameraUnselectedLeftVisibility);
            this.tvBeautyCameraUnselectedRight.setVisibility(tvBeautyCameraUnselectedRightVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cameraControlPanel.setVisibility(cameraControlPanelVisibility);
            // The event icon shares the panel's visibility, so both appear only in CAMERA target
            // mode.
            this.eventIconCircleImage.setVisibility(cameraControlPanelVisibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Written under 0x1b because these colors depend on both take mode and lite mode.
            this.tvBeautyCameraUnselectedLeft.setTextColor(tvBeautyCameraUnselectedLeftTextColor);
            this.tvBeautyCameraUnselectedRight.setTextColor(tvBeautyCameraUnselectedRightTextColor);
        }
    }
    // dirty flag: 0x1 cameraRatio, 0x2 takeMode, 0x4 targetMode, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
