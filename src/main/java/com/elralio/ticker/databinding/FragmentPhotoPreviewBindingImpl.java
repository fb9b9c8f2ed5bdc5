/*
 * Fills the photo preview binding's view fields from the inflated layout and tracks whether a
 * rebind is pending, with no variables or expressions behind it. A static table gives each view id
 * an array slot, the mapper fills that array from the view tree, and the private constructor
 * passes the slots to the base class in its parameter order. After that, only the dirty-flag word
 * changes: invalidateAll sets one bit and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public class FragmentPhotoPreviewBindingImpl extends FragmentPhotoPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_correction_back, 1);
        sViewsWithIds.put(R.id.tv_correction_photo_position, 2);
        sViewsWithIds.put(R.id.iv_correction_share_photo, 3);
        sViewsWithIds.put(R.id.iv_correction_delete_photo, 4);
        sViewsWithIds.put(R.id.vp_correction_image, 5);
        sViewsWithIds.put(R.id.ll_correction_menu, 6);
        sViewsWithIds.put(R.id.ll_correction_menu_style, 7);
        sViewsWithIds.put(R.id.ll_correction_menu_beauty, 8);
        sViewsWithIds.put(R.id.ll_correction_menu_filter, 9);
        sViewsWithIds.put(R.id.ll_correction_menu_makeup, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: ten mapped views at 1 to 10 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each index is chosen by id. For example, the
        // second parameter, ivCorrectionDeletePhoto, is slot 4 because iv_correction_delete_photo
        // was given 4 above. No observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which only clears the flag because executeBindings writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and ignored, so success is reported without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
