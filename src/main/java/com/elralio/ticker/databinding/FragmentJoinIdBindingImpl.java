/*
 * Concrete binding for fragment_join_id that finds its five views once and tracks whether a bind
 * pass is pending. mapBindings fills a six-slot array from the root LinearLayout using
 * sViewsWithIds, and the private constructor reorders slots 5, 2, 1, 4 and 3 into the parent's
 * parameter order. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears
 * it, and both lock on this. No variable or observable is bound, so a bind pass changes no view.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public class FragmentJoinIdBindingImpl extends FragmentJoinIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the listed order from 1: ll_create_id is slot 1 and
        // btn_confirm_and_phone_authentication slot 5; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_create_id, 1);
        sViewsWithIds.put(R.id.et_create_id, 2);
        sViewsWithIds.put(R.id.v_create_id_underline, 3);
        sViewsWithIds.put(R.id.tv_create_id_warning, 4);
        sViewsWithIds.put(R.id.btn_confirm_and_phone_authentication, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJoinIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJoinIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button is first in the parent's parameters, so bindings[5] leads; slot 3 needs no
        // narrowing because the parent takes a plain View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view for later lookup, then invalidateAll requests the
        // first bind pass.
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
            // Nonzero means a bind pass is owed; it stays so until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered, a field change never triggers a rebind.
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
