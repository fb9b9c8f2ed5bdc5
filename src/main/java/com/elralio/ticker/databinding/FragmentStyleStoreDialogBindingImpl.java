/*
 * Fills the three saved-slot text pairs of the style store dialog from a camera view model and
 * recomputes only the slots whose inputs changed. setCameraModel marks the model dirty and
 * requests a rebind. Each slot's LiveData list is watched as a local field, and a change in one
 * reaches onFieldChange, which sets only that slot's bit. executeBindings copies and clears the
 * dirty word under the lock. Then, for each slot with a matching bit, it reads that slot's
 * LiveData, registers it, asks the model for a result list through storeStyleName, and writes
 * elements 0 and 1 to the slot's Name and Date views.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

public class FragmentStyleStoreDialogBindingImpl extends FragmentStyleStoreDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_beauty_savemark_exit, 7);
        sViewsWithIds.put(R.id.ll_beauty_savemark_first_slot, 8);
        sViewsWithIds.put(R.id.tv_beauty_savemark_first_slot_number, 9);
        sViewsWithIds.put(R.id.rl_beauty_savemark_first_slot_save, 10);
        sViewsWithIds.put(R.id.iv_beauty_savemark_first_slot_save_image, 11);
        sViewsWithIds.put(R.id.tv_beauty_savemark_first_slot_save_name, 12);
        sViewsWithIds.put(R.id.rl_beauty_savemark_first_slot_load, 13);
        sViewsWithIds.put(R.id.iv_beauty_savemark_first_slot_load_image, 14);
        sViewsWithIds.put(R.id.tv_beauty_savemark_first_slot_load_name, 15);
        sViewsWithIds.put(R.id.ll_beauty_savemark_second_slot, 16);
        sViewsWithIds.put(R.id.tv_beauty_savemark_second_slot_number, 17);
        sViewsWithIds.put(R.id.rl_beauty_savemark_second_slot_save, 18);
        sViewsWithIds.put(R.id.iv_beauty_savemark_second_slot_save_image, 19);
        sViewsWithIds.put(R.id.tv_beauty_savemark_second_slot_save_name, 20);
        sViewsWithIds.put(R.id.rl_beauty_savemark_second_slot_load, 21);
        sViewsWithIds.put(R.id.iv_beauty_savemark_second_slot_load_image, 22);
        sViewsWithIds.put(R.id.tv_beauty_savemark_second_slot_load_name, 23);
        sViewsWithIds.put(R.id.ll_beauty_savemark_third_slot, 24);
        sViewsWithIds.put(R.id.tv_beauty_savemark_third_slot_number, 25);
        sViewsWithIds.put(R.id.rl_beauty_savemark_third_slot_save, 26);
        sViewsWithIds.put(R.id.iv_beauty_savemark_third_slot_save_image, 27);
        sViewsWithIds.put(R.id.tv_beauty_savemark_third_slot_save_name, 28);
        sViewsWithIds.put(R.id.rl_beauty_savemark_third_slot_load, 29);
        sViewsWithIds.put(R.id.iv_beauty_savemark_third_slot_load_image, 30);
        sViewsWithIds.put(R.id.tv_beauty_savemark_third_slot_load_name, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStyleStoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 32 slots: the root at 0, six text views at 1 to 6, and 25 id-only views at 7
        // to 31. Slots 1 to 6 are missing from the id table; the mapper fills them from the views'
        // layout tags, which the constructor clears below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStyleStoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three saved-slot LiveData fields are observed as local fields 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six text views are the only ones executeBindings writes to; their mapping tags are
        // cleared, just as the root's is.
        this.tvBeautySavemarkFirstSlotDate.setTag(null);
        this.tvBeautySavemarkFirstSlotName.setTag(null);
        this.tvBeautySavemarkSecondSlotDate.setTag(null);
        this.tvBeautySavemarkSecondSlotName.setTag(null);
        this.tvBeautySavemarkThirdSlotDate.setTag(null);
        this.tvBeautySavemarkThirdSlotName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidateAll flag, and every slot mask includes it, so the
                // first pass computes all three slots.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only cameraModel and imageUrl are recognised; any other id leaves the binding unchanged
        // and returns false.
        if (BR.cameraModel == variableId) {
            setCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel CameraModel) {
        // Setting the same model again still marks it dirty, so the dialog can refresh the slots
        // after a save by reassigning it.
        this.mCameraModel = CameraModel;
        synchronized(this) {
            // Bit 0x8 is part of all three slot masks, so a new model recomputes every slot on the
            // next pass. notifyPropertyChanged then reports the cameraModel property to anyone
            // observing this binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cameraModel);
        // requestRebind schedules the pass instead of running it here, so views update later or on
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0, 1
        // and 2 for the three slot lists. A true result makes the base class schedule a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraModelUserStoreStyleListItem1((androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>>) object, fieldId);
            case 1 :
                return onChangeCameraModelUserStoreStyleListItem2((androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>>) object, fieldId);
            case 2 :
                return onChangeCameraModelUserStoreStyleListItem3((androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraModelUserStoreStyleListItem1(androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> CameraModelUserStoreStyleListItem1, int fieldId) {
        // Only a whole-object change (BR._all) marks slot 1 dirty with bit 0x1; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelUserStoreStyleListItem2(androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> CameraModelUserStoreStyleListItem2, int fieldId) {
        // The same rule applies for slot 2, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraModelUserStoreStyleListItem3(androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> CameraModelUserStoreStyleListItem3, int fieldId) {
        // The same rule applies for slot 3, using bit 0x4.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits that survive for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three slots use the same instance even if
        // setCameraModel runs during the pass.
        com.elralio.ticker.datamodel.CameraOptionViewModel cameraModel = mCameraModel;
        java.util.ArrayList<java.lang.String> cameraModelUserStoreStyleNameList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> cameraModelUserStoreStyleListItem1 = null;
        java.util.List<java.lang.String> cameraModelStoreStyleName1 = null;
        java.lang.String cameraModelStoreStyleName1Get0 = null;
        java.lang.String cameraModelStoreStyleName1Get1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> cameraModelUserStoreStyleListItem2 = null;
        java.util.List<java.lang.String> cameraModelStoreStyleName2 = null;
        java.lang.String cameraModelStoreStyleName2Get0 = null;
        java.lang.String cameraModelStoreStyleName2Get1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.elralio.ticker.datamodel.data.beauty.EffectDataTable>> cameraModelUserStoreStyleListItem3 = null;
        java.util.List<java.lang.String> cameraModelStoreStyleName3 = null;
        java.lang.String cameraModelStoreStyleName3Get0 = null;
        java.lang.String cameraModelStoreStyleName3Get1 = null;

        // 0x1f is the union of all five flags, so this block runs whenever anything is dirty. The
        // name list is read each time but never registered for changes, so changing it alone
        // schedules no pass.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (cameraModel != null) {
                // read cameraModel.userStoreStyleNameList
                cameraModelUserStoreStyleNameList = cameraModel.getUserStoreStyleNameList();
            }
            // 0x19 combines slot 1's LiveData bit (0x1), the model bit (0x8) and invalidateAll
            // (0x10). For example, if only slot 2's list changes, the flags are 0x2: 0x2 & 0x19 is
            // 0, so slot 1 is skipped, while 0x2 & 0x1a is 0x2, so slot 2 is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (cameraModel != null) {
                        // read cameraModel.userStoreStyleListItem1
                        cameraModelUserStoreStyleListItem1 = cameraModel.getUserStoreStyleListItem1();
                    }
                    // Registering as local field 0 ties this LiveData to onFieldChange case 0.
                    // Passing a different object moves the registration to it and passing null
                    // drops it, so the binding follows whichever list the model currently returns.
                    updateLiveDataRegistration(0, cameraModelUserStoreStyleListItem1);

                    // read cameraModel.storeStyleName(cameraModel.userStoreStyleListItem1.getValue(), cameraModel.userStoreStyleNameList[0])
                    // An unsaved slot (null list) or a missing name leaves both texts empty.
                    java.lang.String name1 = getFromList(cameraModelUserStoreStyleNameList, 0);
                    if (cameraModel != null && cameraModelUserStoreStyleListItem1 != null && name1 != null) {
                        cameraModelStoreStyleName1 = cameraModel.storeStyleName(cameraModelUserStoreStyleListItem1.getValue(), name1);
                    }
                    // getFromList returns null for a null list or an index past the end. So a
                    // one-element result from storeStyleName fills only the Name text and leaves
                    // the Date text null.
                    cameraModelStoreStyleName1Get0 = getFromList(cameraModelStoreStyleName1, 0);
                    cameraModelStoreStyleName1Get1 = getFromList(cameraModelStoreStyleName1, 1);
            }
            // 0x1a is slot 2's bit 0x2 plus the model and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (cameraModel != null) {
                        // read cameraModel.userStoreStyleListItem2
                        cameraModelUserStoreStyleListItem2 = cameraModel.getUserStoreStyleListItem2();
                    }
                    // Local field 1 matches onFieldChange case 1.
                    updateLiveDataRegistration(1, cameraModelUserStoreStyleListItem2);

                    // read cameraModel.storeStyleName(cameraModel.userStoreStyleListItem2.getValue(), cameraModel.userStoreStyleNameList[1])
                    // An unsaved slot (null list) or a missing name leaves both texts empty.
                    java.lang.String name2 = getFromList(cameraModelUserStoreStyleNameList, 1);
                    if (cameraModel != null && cameraModelUserStoreStyleListItem2 != null && name2 != null) {
                        cameraModelStoreStyleName2 = cameraModel.storeStyleName(cameraModelUserStoreStyleListItem2.getValue(), name2);
                    }
                    cameraModelStoreStyleName2Get0 = getFromList(cameraModelStoreStyleName2, 0);
                    cameraModelStoreStyleName2Get1 = getFromList(cameraModelStoreStyleName2, 1);
            }
            // 0x1c is slot 3's bit 0x4 plus the model and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (cameraModel != null) {
                        // read cameraModel.userStoreStyleListItem3
                        cameraModelUserStoreStyleListItem3 = cameraModel.getUserStoreStyleListItem3();
                    }
                    // Local field 2 matches onFieldChange case 2.
                    updateLiveDataRegistration(2, cameraModelUserStoreStyleListItem3);

                    // read cameraModel.storeStyleName(cameraModel.userStoreStyleListItem3.getValue(), cameraModel.userStoreStyleNameList[2])
                    // An unsaved slot (null list) or a missing name leaves both texts empty.
                    java.lang.String name3 = getFromList(cameraModelUserStoreStyleNameList, 2);
                    if (cameraModel != null && cameraModelUserStoreStyleListItem3 != null && name3 != null) {
                        cameraModelStoreStyleName3 = cameraModel.storeStyleName(cameraModelUserStoreStyleListItem3.getValue(), name3);
                    }
                    cameraModelStoreStyleName3Get0 = getFromList(cameraModelStoreStyleName3, 0);
                    cameraModelStoreStyleName3Get1 = getFromList(cameraModelStoreStyleName3, 1);
            }
        }
        // The writes use the same masks as the reads above, so a view is written only in a pass
        // that recomputed its value, and skipped slots keep their current text.
        if ((dirtyFlags & 0x19L) != 0) {

            // Element 1 of the slot's result goes to the Date view and element 0 to the Name view;
            // a null here means storeStyleName gave no result or too few elements.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkFirstSlotDate, cameraModelStoreStyleName1Get1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkFirstSlotName, cameraModelStoreStyleName1Get0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This uses the same element order as slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkSecondSlotDate, cameraModelStoreStyleName2Get1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkSecondSlotName, cameraModelStoreStyleName2Get0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This uses the same element order as slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkThirdSlotDate, cameraModelStoreStyleName3Get1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautySavemarkThirdSlotName, cameraModelStoreStyleName3Get0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraModel.userStoreStyleListItem1
        flag 1 (0x2L): cameraModel.userStoreStyleListItem2
        flag 2 (0x4L): cameraModel.userStoreStyleListItem3
        flag 3 (0x8L): cameraModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
