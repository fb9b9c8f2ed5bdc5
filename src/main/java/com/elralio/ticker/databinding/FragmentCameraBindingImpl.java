/*
 * Keeps the fragment_camera views in step with a CameraOptionViewModel: it shows or hides the
 * product link image from the model's productOutLink value and sets the top margin of the effect
 * text area from its cameraRatio value. Each change is recorded as a bit in mDirtyFlags (model
 * replaced, one of the two LiveData changed, or full refresh), and executeBindings later runs only
 * the updates those bits select. Both LiveData are re-registered as local fields 0 and 1 whenever
 * their branch runs, and their change callbacks come back through onFieldChange to set bits 0x1
 * and 0x2.
 */
package com.elralio.ticker.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; slots 0 to 2 are not listed, and those three
     * views are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_camera_surface, 3);
        sViewsWithIds.put(R.id.local_camera_shoot_effect, 4);
        sViewsWithIds.put(R.id.local_camera_shoot_temp, 5);
        sViewsWithIds.put(R.id.grid_guid_line_area, 6);
        sViewsWithIds.put(R.id.grid_col_1, 7);
        sViewsWithIds.put(R.id.grid_col_2, 8);
        sViewsWithIds.put(R.id.grid_raw_1, 9);
        sViewsWithIds.put(R.id.grid_raw_2, 10);
        sViewsWithIds.put(R.id.tv_beauty_camera_effect, 11);
        sViewsWithIds.put(R.id.tv_beauty_camera_effect_sub, 12);
        sViewsWithIds.put(R.id.count_guide_line, 13);
        sViewsWithIds.put(R.id.tv_main_camera_count_down, 14);
        sViewsWithIds.put(R.id.option_guide_line, 15);
        sViewsWithIds.put(R.id.rl_beauty_control_view, 16);
        sViewsWithIds.put(R.id.sb_beauty_contrast_control, 17);
        sViewsWithIds.put(R.id.tv_beauty_contrast, 18);
        sViewsWithIds.put(R.id.iv_beauty_contrast_on_off, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits are 0x1 productOutLink changed, 0x2 cameraRatio changed, 0x4 model replaced and 0x8
     * full refresh; starting at -1L marks everything dirty until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19, the highest being 19 for iv_beauty_contrast_on_off.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches productOutLink and local field 1 watches cameraRatio, hence the
        // count 2; the casts follow the superclass parameter order, e.g. bindings[13] is the count
        // guideline and comes first.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.opengl.GLSurfaceView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (SeekBar) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were needed only to locate the views, so they are cleared once the fields
        // hold them.
        this.mboundView0.setTag(null);
        this.productOutLinkImage.setTag(null);
        this.tvBeautyCameraEffectArea.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Forces a first full pass before any model is set, so the image starts GONE and the
        // margin starts at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 lies inside both masks 0xd and 0xe, so on its own
                // it already selects every update.
                mDirtyFlags = 0x8L;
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
        // Only BR.mCameraModel is accepted; any other id changes nothing and returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 3: id of the mCameraModel variable
        if (BR.mCameraModel == variableId) {
            setMCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel MCameraModel) {
        this.mMCameraModel = MCameraModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model recomputes the visibility and the
            // margin alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mCameraModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMCameraModelProductOutLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMCameraModelCameraRatio((androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCameraModelProductOutLink(androidx.lifecycle.MutableLiveData<java.lang.String> MCameraModelProductOutLink, int fieldId) {
        // 0: change of the whole value
        if (fieldId == BR._all) {
            synchronized(this) {
                // Only 0x1 is set, so the next pass redoes the visibility branch but not the
                // margin.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCameraModelCameraRatio(androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> MCameraModelCameraRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 lies only in mask 0xe, so only the margin is recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValueProductOutLinkImageAndroidViewViewVISIBLEProductOutLinkImageAndroidViewViewGONE = 0;
        int mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValueTextMarginTopTvBeautyCameraEffectAreaAndroidxLinearLayoutLayoutMCameraModelCameraRatio = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mCameraModelProductOutLink = null;
        boolean mCameraModelHasProductLinkMcameraModelAndroidxLiveDataLiveDataGetValue = false;
        java.lang.String mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio> mCameraModelCameraRatio = null;
        // The model is read once, so both branches use the same object even if setMCameraModel
        // runs meanwhile.
        com.elralio.ticker.datamodel.CameraOptionViewModel mCameraModel = mMCameraModel;
        com.elralio.ticker.datamodel.CameraOptionViewModel.CameraRatio mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8; with flags 0x2 alone this branch is skipped and the image
            // keeps its current visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mCameraModel != null) {
                        // read mCameraModel.productOutLink
                        mCameraModelProductOutLink = mCameraModel.getProductOutLink();
                    }
                    // When there is no model or no LiveData this passes null, which drops the
                    // previous observer, so an old model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, mCameraModelProductOutLink);


                    if (mCameraModelProductOutLink != null) {
                        // read mCameraModel.productOutLink.getValue()
                        mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValue = mCameraModelProductOutLink.getValue();
                    }
                    // With a null model hasProductLink is never called and the flag stays false,
                    // which gives GONE.
                    if (mCameraModel != null) {
                        // read mCameraModel.hasProductLink(mCameraModel.productOutLink.getValue())
                        mCameraModelHasProductLinkMcameraModelAndroidxLiveDataLiveDataGetValue = mCameraModel.hasProductLink(mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValue);
                    }
                // Records the chosen case in the local copy of the flags: 0x20 when there is a
                // link, 0x10 when there is none.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(mCameraModelHasProductLinkMcameraModelAndroidxLiveDataLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read mCameraModel.hasProductLink(mCameraModel.productOutLink.getValue()) ? VISIBLE : GONE
                    mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValueProductOutLinkImageAndroidViewViewVISIBLEProductOutLinkImageAndroidViewViewGONE = ((mCameraModelHasProductLinkMcameraModelAndroidxLiveDataLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2, 0x4 or 0x8; with flags 0x1 alone this branch is skipped and the margin
            // is left as it was.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (mCameraModel != null) {
                        // read mCameraModel.cameraRatio
                        mCameraModelCameraRatio = mCameraModel.getCameraRatio();
                    }
                    updateLiveDataRegistration(1, mCameraModelCameraRatio);


                    if (mCameraModelCameraRatio != null) {
                        // read mCameraModel.cameraRatio.getValue()
                        mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValue = mCameraModelCameraRatio.getValue();
                    }
                    // The ratio passed in is null when the LiveData is absent or holds no value;
                    // with a null model the margin stays 0.
                    if (mCameraModel != null) {
                        // read mCameraModel.textMarginTop(mCameraModel.cameraRatio.getValue())
                        mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValueTextMarginTopTvBeautyCameraEffectAreaAndroidxLinearLayoutLayoutMCameraModelCameraRatio = mCameraModel.textMarginTop(mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValue);
                    }
            }
        }
        // View writes come after all reads and outside the lock; e.g. flags 0x4 update both views,
        // while 0x1 updates only the image.
        if ((dirtyFlags & 0xdL) != 0) {

            this.productOutLinkImage.setVisibility(mCameraModelProductOutLinkMcameraModelAndroidxLiveDataLiveDataGetValueProductOutLinkImageAndroidViewViewVISIBLEProductOutLinkImageAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The margin value goes through the setLayoutMarginTopPixel adapter in
            // BaseBindingAdapterKt instead of being set on the view directly.
            com.elralio.ticker.base.ui.BaseBindingAdapterKt.setLayoutMarginTopPixel(this.tvBeautyCameraEffectArea, mCameraModelCameraRatioMcameraModelAndroidxLiveDataLiveDataGetValueTextMarginTopTvBeautyCameraEffectAreaAndroidxLinearLayoutLayoutMCameraModelCameraRatio);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mCameraModel.productOutLink
        flag 1 (0x2L): mCameraModel.cameraRatio
        flag 2 (0x4L): mCameraModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mCameraModel.hasProductLink(mCameraModel.productOutLink.getValue()) ? VISIBLE : GONE
        flag 5 (0x20L): mCameraModel.hasProductLink(mCameraModel.productOutLink.getValue()) ? VISIBLE : GONE
    flag mapping end*/
}
