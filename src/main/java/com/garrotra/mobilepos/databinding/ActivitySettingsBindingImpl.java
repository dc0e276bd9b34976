/*
 * Supplies the concrete activity_settings binding. A static table maps each view id to a slot
 * number. mapBindings walks the root, puts each matching view into an array at its slot, and the
 * private constructor passes slots 1 to 6 to the parent's fields. All binding state is one
 * dirty-flag word guarded by this object's lock: invalidateAll sets it and requests a rebind,
 * while executeBindings only reads and clears it.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete activity_settings binding. It has no variables or observed fields, so binding never writes to a
 * view.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root view, so the ids here take slots 1 to 6. That is why the array passed
     * to mapBindings has length 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constFactoryReset, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constSettings, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.imgBack, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.progressSetting, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtEraseAllOrder, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtFactoryReset, 6);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root once and returns the views found, in the order
        // of the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root ties it to this binding, so later lookups from the view can return this
        // same instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag the layout uses, because no variables or expressions
                // exist to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass was requested that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true, although nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so an invalidateAll racing with
            // this pass is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
