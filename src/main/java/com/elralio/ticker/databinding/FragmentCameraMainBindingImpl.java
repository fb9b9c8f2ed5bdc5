/*
 * Concrete binding for fragment_camera_main that finds five views once, holds one cameraModel
 * variable and tracks whether a bind pass is pending. mapBindings fills a six-slot array from the
 * root using sViewsWithIds, and the private constructor passes slots 3, 4, 1, 2 and 5 to the
 * parent in its parameter order. setVariable routes BR.cameraModel to setCameraModel, which only
 * keeps the model. invalidateAll and executeBindings set and clear mDirtyFlags under
 * synchronized(this), and executeBindings reads no model value.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

public class FragmentCameraMainBindingImpl extends FragmentCameraMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root FrameLayout; fl_main_sfv takes slot
        // 1.
        sViewsWithIds.put(R.id.fl_main_sfv, 1);
        sViewsWithIds.put(R.id.iv_main_camera_front_flash_background, 2);
        sViewsWithIds.put(R.id.fl_camera_control, 3);
        sViewsWithIds.put(R.id.fl_camera_top, 4);
        sViewsWithIds.put(R.id.tv_main_camera_count_down, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCameraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCameraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a FragmentContainerView and slots 1 and 4 FrameLayouts, or these casts
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup, then invalidateAll requests the first
        // bind pass.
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
        boolean variableSet = true;
        // Example: setVariable(BR.cameraModel, model) stores model and returns true; any other id
        // returns false and stores nothing.
        if (BR.cameraModel == variableId) {
            // A non-null value of another class makes this cast throw ClassCastException; null is
            // accepted.
            setCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel CameraModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mCameraModel = CameraModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
