/*
 * Connects the photo management layout's views to the typed fields of its binding base class, with
 * no variables or expressions to evaluate. A static table gives each view id a slot in an array
 * that the mapper fills from the inflated tree, and the private constructor casts each slot into
 * the matching base-class field. Rebinding is tracked by one dirty-flag word: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings tests it, and executeBindings only clears it
 * because nothing is written to the views.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public class FragmentPhotoManagementBindingImpl extends FragmentPhotoManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is the root, so numbering starts at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_photo_close, 1);
        sViewsWithIds.put(R.id.rl_select_photo_albums, 2);
        sViewsWithIds.put(R.id.tv_select_photo_albums, 3);
        sViewsWithIds.put(R.id.rl_select_photo_management, 4);
        sViewsWithIds.put(R.id.tv_select_photo_management, 5);
        sViewsWithIds.put(R.id.rv_select_photo_photo, 6);
        sViewsWithIds.put(R.id.btn_select_delete_photo, 7);
        sViewsWithIds.put(R.id.picture_ad_layout, 8);
        sViewsWithIds.put(R.id.ad_image_view, 9);
        sViewsWithIds.put(R.id.close_image_button, 10);
        sViewsWithIds.put(R.id.cl_select_album, 11);
        sViewsWithIds.put(R.id.rv_select_album, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the highest slot, 12, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 7 holds
        // btn_select_delete_photo and is passed as a Button, so changing that view's type in the
        // layout makes this cast throw. The zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root,
        // which is how a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is stored, and true is returned for every id.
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
            // With no expressions, a pass only resets the flags, so hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
