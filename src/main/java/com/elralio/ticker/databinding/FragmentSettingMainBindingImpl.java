/*
 * Concrete settings binding that keeps its views in step with a UserDataViewModel using a bit mask
 * of dirty flags. setMUserModel and the loginState LiveData callback set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under a lock and recomputes
 * only what they cover. loginState switches between the logged-in rows and the not-logged-in
 * panel, and loadAppVersion() supplies the text of mboundView4. Every read and write of
 * mDirtyFlags is synchronized on this, because changes can arrive from other threads while a pass
 * runs.
 */
package com.elralio.ticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

public class FragmentSettingMainBindingImpl extends FragmentSettingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills, covering slots 5 to
        // 21. Slots 0 to 4 are missing here because those views carry binding expressions and are
        // found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_info_back, 5);
        sViewsWithIds.put(R.id.ll_my_info_bar, 6);
        sViewsWithIds.put(R.id.myInfoTextView, 7);
        sViewsWithIds.put(R.id.iv_login_image, 8);
        sViewsWithIds.put(R.id.iv_setting_photo, 9);
        sViewsWithIds.put(R.id.textView20, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.ll_my_info_camera, 12);
        sViewsWithIds.put(R.id.sw_setting_grid_title, 13);
        sViewsWithIds.put(R.id.sw_setting_grid, 14);
        sViewsWithIds.put(R.id.sw_setting_watermark_title, 15);
        sViewsWithIds.put(R.id.sw_setting_watermark, 16);
        sViewsWithIds.put(R.id.rl_setting_push, 17);
        sViewsWithIds.put(R.id.rl_setting_tiker_review, 18);
        sViewsWithIds.put(R.id.rl_setting_tiker_instagram, 19);
        sViewsWithIds.put(R.id.rl_setting_regulation, 20);
        sViewsWithIds.put(R.id.rl_setting_user_personal_data, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 of the bindings array, the text view that receives the app version string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 22 entries, slots 0 to 21, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the loginState LiveData watched in slot 0. The casts must
        // follow the base constructor's parameter order, and each index must match the slot given
        // in sViewsWithIds or by the view's tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags of the views that were located by tag, once they have been
        // captured into fields.
        this.llSettingLogin.setTag(null);
        this.llSettingTikerSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlSettingNotLogin.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh flag, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null, meaning a full refresh. Both masks tested in
                // executeBindings, 0x7 and 0x6, include it, so the visibility and the version text
                // are both recomputed.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // mUserModel is the only variable this binding accepts; any other id returns false, so
        // callers can tell it was ignored.
        if (BR.mUserModel == variableId) {
            // A value of another type throws ClassCastException here.
            setMUserModel((com.elralio.ticker.datamodel.UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMUserModel(@Nullable com.elralio.ticker.datamodel.UserDataViewModel MUserModel) {
        this.mMUserModel = MUserModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed. It falls in both masks, so loginState is
            // registered again and the version is read again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable mUserModel property on this binding.
        notifyPropertyChanged(BR.mUserModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...); no other slot
        // exists, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMUserModelLoginState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMUserModelLoginState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MUserModelLoginState, int fieldId) {
        // LiveData changes arrive with BR._all. Flag 0x1 is covered only by mask 0x7, so a login
        // change updates visibility without calling loadAppVersion() again. Returning true tells
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mUserModelLoadAppVersion = null;
        int androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONE = 0;
        com.elralio.ticker.datamodel.UserDataViewModel mUserModel = mMUserModel;
        java.lang.Boolean mUserModelLoginStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mUserModelLoginState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateGetValue = false;
        int mUserModelLoginStateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONEMUserModelLoginStateGetValueJavaLangBooleanFalse1 = false;

        // True for a loginState change, a new model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mUserModel != null) {
                    // read mUserModel.loginState
                    mUserModelLoginState = mUserModel.getLoginState();
                }
            // Points observation slot 0 at the current model's LiveData; if the model is null,
            // null is passed and the old LiveData is no longer watched.
            updateLiveDataRegistration(0, mUserModelLoginState);


            if (mUserModelLoginState != null) {
                // read mUserModel.loginState.getValue()
                mUserModelLoginStateGetValue = mUserModelLoginState.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(mUserModel.loginState.getValue())
            androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mUserModelLoginStateGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mUserModel.loginState.getValue())
            androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONEMUserModelLoginStateGetValueJavaLangBooleanFalse1 = !androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateGetValue;
            // These bits record which branch was taken, in the local copy only; they are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONEMUserModelLoginStateGetValueJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
            mUserModelLoginStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateGetValue) ? (0x0) : (0x8));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONEMUserModelLoginStateGetValueJavaLangBooleanFalse1) ? (0x0) : (0x8));
        }
        // Only a new model or a full refresh (mask 0x6) re-reads the version; a login change alone
        // does not.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mUserModel != null) {
                    // read mUserModel.loadAppVersion()
                    mUserModelLoadAppVersion = mUserModel.loadAppVersion();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loginState true gives 0 for llSettingLogin and llSettingTikerSetting and 8
            // for rlSettingNotLogin, so exactly one of the two groups is shown.
            this.llSettingLogin.setVisibility(mUserModelLoginStateViewVISIBLEViewGONE);
            this.llSettingTikerSetting.setVisibility(mUserModelLoginStateViewVISIBLEViewGONE);
            this.rlSettingNotLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMUserModelLoginStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When there is no model, the version stays null and null is handed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mUserModelLoadAppVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUserModel.loginState
        flag 1 (0x2L): mUserModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(mUserModel.loginState.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
