/*
 * Builds the fragment_login_sdp binding from an inflated root. mapBindings collects the views
 * named in the id table into an array, and the private constructor casts slots 1 to 5 into the
 * base fields. A dirty-flag long under the object's lock records whether a rebind is pending.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete fragment_login_sdp binding. It has no variables or observed fields, so binding never writes to a
 * view.
 */
public class FragmentLoginSdpBindingImpl extends FragmentLoginSdpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; btnLogin, etEmail, etPassword, progressLogin and tvSignup take slots
        // 1 to 5 in that order, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btnLogin, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.etEmail, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.etPassword, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.progressLogin, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvSignup, 5);
    }

    public FragmentLoginSdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flags to all ones, leaving 0x1 and requesting a
        // rebind.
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
        // Takes any id and value, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings report false; no view is
            // changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
