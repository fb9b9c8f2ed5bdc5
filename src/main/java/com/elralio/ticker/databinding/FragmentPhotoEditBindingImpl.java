/*
 * Concrete binding for the photo edit layout. A static table maps fourteen view ids to slots,
 * mapBindings fills a fifteen-slot array from the inflated tree, and the constructor casts the
 * slots into the parent's fields by position while keeping the root ConstraintLayout here.
 * mDirtyFlags, guarded by the instance lock, records a pending pass: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables or
 * observed fields exist, so a pass only resets the flag.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public class FragmentPhotoEditBindingImpl extends FragmentPhotoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout needs no included binding layouts resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1, because slot 0 is the root; the fourteen ids therefore need 15
        // slots.
        sViewsWithIds.put(R.id.gl_correction_selected_picture, 1);
        sViewsWithIds.put(R.id.rl_correction_top_edit_mode, 2);
        sViewsWithIds.put(R.id.tv_correction_top_edit_mode_cancel, 3);
        sViewsWithIds.put(R.id.tv_correction_top_edit_mode_title, 4);
        sViewsWithIds.put(R.id.btn_correction_top_edit_mode_save, 5);
        sViewsWithIds.put(R.id.tv_beauty_camera_effect_area, 6);
        sViewsWithIds.put(R.id.tv_beauty_camera_effect, 7);
        sViewsWithIds.put(R.id.tv_beauty_camera_effect_sub, 8);
        sViewsWithIds.put(R.id.option_guide_line, 9);
        sViewsWithIds.put(R.id.rl_beauty_control_view, 10);
        sViewsWithIds.put(R.id.iv_beauty_contrast_on_off, 11);
        sViewsWithIds.put(R.id.sb_beauty_contrast_control, 12);
        sViewsWithIds.put(R.id.tv_beauty_contrast, 13);
        sViewsWithIds.put(R.id.fl_image_edit_control, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of FragmentPhotoEditBinding's constructor, not
        // slot order. For example, the first argument is slot 5
        // (btn_correction_top_edit_mode_save) as a Button, the second is slot 14
        // (fl_image_edit_control) as a FragmentContainerView, and the third is slot 1
        // (gl_correction_selected_picture) as a GLSurfaceView. If a view's type changes, its cast
        // here must change too, or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.opengl.GLSurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind on the same root finds it.
        setRootTag(root);
        // Runs after all fields are set, so the first requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit this binding uses; any nonzero value means work is
                // pending.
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
        boolean variableSet = true;
            // Accepts any id and value without storing it, because no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's locked write, so a set and a clear
        // cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
