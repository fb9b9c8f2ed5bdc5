/*
 * Concrete binding for fragment_account_setting that finds its twelve views once and tracks
 * whether a bind pass is pending. mapBindings walks the tree from the root and, guided by
 * sViewsWithIds, places each listed view in a slot of a thirteen-entry array; the private
 * constructor reorders those slots into the parent's parameter order. invalidateAll sets
 * mDirtyFlags and asks for a rebind, executeBindings clears the flags, and both lock on this. No
 * variable or observable is bound, so a bind pass only clears the flags.
 */
package com.elralio.ticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elralio.ticker.R;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the listed order, starting at 1 because slot 0 is the root; for
        // example rl_account_manager_back goes to slot 1.
        sViewsWithIds.put(R.id.rl_account_manager_back, 1);
        sViewsWithIds.put(R.id.change_profile_layout, 2);
        sViewsWithIds.put(R.id.iv_setting_photo, 3);
        sViewsWithIds.put(R.id.iv_setting_login_type_image, 4);
        sViewsWithIds.put(R.id.tv_setting_login_type_text, 5);
        sViewsWithIds.put(R.id.id_text_view, 6);
        sViewsWithIds.put(R.id.user_name_layout, 7);
        sViewsWithIds.put(R.id.name_text_view, 8);
        sViewsWithIds.put(R.id.phone_layout, 9);
        sViewsWithIds.put(R.id.phone_text_view, 10);
        sViewsWithIds.put(R.id.rl_setting_logout, 11);
        sViewsWithIds.put(R.id.withdraw_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match the parent's alphabetical parameters:
        // changeProfileLayout takes bindings[2], idTextView bindings[6], and rlAccountManagerBack,
        // eighth in the list, bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view for later lookup; invalidateAll then requests the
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
            if (mDirtyFlags != 0) {
                // Nonzero means a bind pass is still owed; it stays true until executeBindings
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so a change never asks for a
        // rebind.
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
