/*
 * Connects the current-orders dialog layout to typed view references. A static table assigns 22
 * view ids to slots, the constructor has the base binding fill a 23-slot array from the inflated
 * tree, and each slot is cast and passed to the superclass. Slot 0 holds the root
 * SwipeRefreshLayout. The rebind methods share one lock-guarded flag word, and since the class
 * keeps no variables or observed fields, a rebind only clears that word.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCurrentOrdersBindingImpl extends DialogCurrentOrdersBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indexes into the bindings array. The root is
     * absent because it always sits at index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id txtNoData lands in bindings[1], which the private constructor
        // passes as its last TextView argument.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtNoData, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constraint, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivBackCurrentOrder, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCartEditTitle, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constraint1, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.clCurrentOrders, 6);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.text1, 7);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewCurrentOrder, 8);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.clOrderHistory, 9);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.text2, 10);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewOrderHistory, 11);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.guideline, 12);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.llDateSelection, 13);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvSelectedDate, 14);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.nsCurrentOrders, 15);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCurrentTables, 16);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rvCurrentTables, 17);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCurrentDelivery, 18);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rvCurrentDelivery, 19);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCurrentTakeaway, 20);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rvCurrentTakeaway, 21);
        // The highest slot is 22, so the array needs 23 entries, matching the size given to
        // mapBindings below.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvAllOrderHistory, 22);
    }

    public DialogCurrentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and stores each id-matched view at its slot. The array
        // is built inside the this(...) call so that it exists before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogCurrentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are tracked. The arguments are
        // positional: each cast must match the type and order of the superclass constructor, or
        // the wrong view is wired or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Drops the tag the root view carried while it was being mapped.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this class uses. This
                // also replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the all-ones start value also reports work until
            // the first rebind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so nothing is stored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen under the same lock that invalidateAll uses, so a flag set
        // from another thread in between is not lost. With no bound expressions, clearing the
        // flags is the whole rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
