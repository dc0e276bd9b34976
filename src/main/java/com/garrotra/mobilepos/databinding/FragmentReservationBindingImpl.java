/*
 * Builds the fragment_reservation binding, whose root is the swipe-refresh container, from an
 * inflated view tree. The public constructor maps twelve id-bearing children plus the root into an
 * array, and the private one casts each entry to the type of the parent's field. After
 * construction the binding clears the root tag, registers on the root and invalidates. From then
 * on invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance
 * lock without ever touching a view.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete fragment_reservation binding. It has no variables or observed fields, so binding never writes to a
 * view.
 */
public class FragmentReservationBindingImpl extends FragmentReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The children take indices 1 to 12; swipeRefreshLayout has no entry because, as the root,
        // it lands at index 0.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardBooking, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardBookingHistory, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardFilter, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constBottom, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.imgDropDown, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivMenu, 6);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.recyclerView, 7);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCartEditTitle, 8);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvNewReservation, 9);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvNewReservationHistory, 10);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtDate, 11);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPendingOrder, 12);
    }

    public FragmentReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve mapped children plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not index order: bindings[0] is passed
        // eighth, for swipeRefreshLayout, while indices 1 to 7 and 8 to 12 fill the slots around
        // it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // This has the same effect as clearing the tag on bindings[0], reached through the field
        // because the root is stored there.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and here that pass only clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
