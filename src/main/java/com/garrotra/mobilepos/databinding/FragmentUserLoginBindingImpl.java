/*
 * Binds fragment_user_login. mapBindings fills seven slots: the root at 0 and the six views with
 * ids at 1 to 6. The private constructor casts slots 1 to 6 to ConstraintLayout, RecyclerView and
 * TextView and passes them in FragmentUserLoginBinding's parameter order. A dirty-flag word under
 * this object's lock tracks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete fragment_user_login binding. It has no variables or observed fields, so binding never writes to a
 * view.
 */
public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; each number must match the cast at the same index in the private
     * constructor, for example rvUserList at 3 is cast to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constLogout, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constSettings, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rvUserList, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvSelectText, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtDate, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtTime, 6);
    }

    public FragmentUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 1 and requests the first rebind.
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
            // Pending from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
