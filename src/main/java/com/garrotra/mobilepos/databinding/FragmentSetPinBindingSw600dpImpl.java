/*
 * Binds the fragment_set_pin views to FragmentSetPinBinding in the same way as
 * FragmentSetPinBindingImpl, with identical slot numbers, casts and dirty-flag handling; the two
 * classes differ only in name. mapBindings fills a 23-slot array from root, and the private
 * constructor casts slots 1 to 22 into the base class's fields. A single flags word under this
 * object's lock marks a rebind as pending, from construction until executeBindings clears it.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete fragment_set_pin binding. It has no variables or observed fields, so binding never writes to a
 * view.
 */
public class FragmentSetPinBindingSw600dpImpl extends FragmentSetPinBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to index in the slot array; index 0 belongs to the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings[i] casts below: btn0 at 1 becomes the first
        // Button argument, and a renumbered entry would fill the wrong field or fail its cast.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn0, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn1, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn2, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn3, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn4, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn5, 6);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn6, 7);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn7, 8);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn8, 9);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btn9, 10);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.btnClear, 11);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.clPasscode, 12);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.etPin, 13);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.imgBack, 14);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.progressLogin, 15);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.switchUser, 16);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvHeading, 17);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvSelectText, 18);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtChangePassword, 19);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view1, 20);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view2, 21);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view3, 22);
    }

    public FragmentSetPinBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to report; the casts follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared on the line above; setRootTag stores this binding on root so
        // it can be found from that view.
        setRootTag(root);
        // Moves the flags from all ones to 1 and requests the first rebind; hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; with no included layouts, no child
            // bindings need checking.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; nothing is then written to a view,
            // so the pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
