/*
 * Binds the fragment_video_record_timer layout by looking up its views once and storing them in
 * the parent's fields. mapBindings fills an array using the slots in sViewsWithIds, with slot 0
 * for the root ConstraintLayout, and the private constructor casts each slot to its widget type.
 * setVariable passes BR.cameraModel on to setCameraModel, which keeps the model in mCameraModel.
 * executeBindings never reads that model and raises no dirty bit for it, so setting it changes no
 * view.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.BR;
import com.elralio.ticker.R;

public class FragmentVideoRecordTimerBindingImpl extends FragmentVideoRecordTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the full-frame container, slot 2 the record-time text and slot 3 the progress
        // bar; the private constructor casts by these numbers.
        sViewsWithIds.put(R.id.video_recording_fullframe, 1);
        sViewsWithIds.put(R.id.tv_beauty_camera_record_time, 2);
        sViewsWithIds.put(R.id.recording_progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoRecordTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoRecordTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the progress bar
        // from slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every view dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; setting cameraModel does not add another.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.cameraModel; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.cameraModel == variableId) {
            // A non-null object of another type under this id throws ClassCastException here.
            setCameraModel((com.elralio.ticker.datamodel.CameraOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraModel(@Nullable com.elralio.ticker.datamodel.CameraOptionViewModel CameraModel) {
        // Stores the reference only; it neither sets a dirty bit nor calls requestRebind.
        this.mCameraModel = CameraModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no expression reads mCameraModel, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
