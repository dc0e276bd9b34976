/*
 * Fills the dashboard binding. A static table assigns 66 view ids to slots 1 through 66 of a
 * 67-entry array, mapBindings populates that array from the inflated tree, and the private
 * constructor casts each slot into its matching superclass parameter, with the root
 * SwipeRefreshLayout at slot 0. After wiring, the constructor tags the root with this binding and
 * forces a rebind. invalidateAll, hasPendingBindings and executeBindings coordinate through one
 * synchronized flag word, and because there are no variables or observed fields, a rebind only
 * clears that word.
 */
package com.garrotra.mobilepos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Null because the dashboard layout pulls in no sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to bindings-array indexes. Adding a view means adding an entry here,
     * raising the array size in the public constructor and adding a cast in the private one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progressHome takes slot 1 and reaches the superclass's ProgressBar parameter as
        // bindings[1].
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.progressHome, 1);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivMenu, 2);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvRestaurantName, 3);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvDashBoard, 4);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.llDateSelection, 5);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvSelectedDate, 6);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardView1, 8);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.newOrderView, 9);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvOrder, 10);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardView2, 11);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view2, 12);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivSales, 13);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constAll, 14);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvAll, 15);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewAll, 16);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constCard, 17);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCard, 18);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewCard, 19);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constCash, 20);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCash, 21);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewCash, 22);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvPound, 23);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardView3, 24);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view3, 25);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivPopular, 26);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvPopItems, 27);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvWeek, 28);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rl1, 29);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularName1, 30);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularQuntity1, 31);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rl2, 32);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularName2, 33);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularQuntity2, 34);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rl3, 35);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularName3, 36);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtPopularQuntity3, 37);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.cardView4, 38);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.view4, 39);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.ivSoldItem, 40);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constAllItems, 41);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvAllItems, 42);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewAllItems, 43);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constIn, 44);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvIn, 45);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewIn, 46);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constOut, 47);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvOut, 48);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewOut, 49);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvTotal, 50);
        // Slot order does not follow argument order. guideline_vertical takes slot 51 but is the
        // second Guideline argument, while guideline_horizontal at 52 feeds the first, the
        // guidelineHorizontal parameter.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.guideline_vertical, 51);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.guideline_horizontal, 52);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constraintLayout2, 53);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvCurrentOrder, 54);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtFilter, 55);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewFilter, 56);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtSeeAll, 57);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewSeeall, 58);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.txtNoData, 59);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.rvOrders, 60);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.constOrderHistory, 61);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvOrderHistory, 62);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.viewOrderHistory, 63);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.tvOrderTitle, 64);
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.date_spinner, 65);
        // chart1 at 66 is the highest slot, which fixes the array size at 67.
        sViewsWithIds.put(com.garrotra.mobilepos.R.id.chart1, 66);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot, 66, plus one. With a smaller array, the read of
        // bindings[66] below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for tvTotal: its id maps to 50, mapBindings stores that TextView at bindings[50],
        // and the cast below places it in the tvTotal parameter, so the field refers to it. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.github.mikephil.charting.charts.BarChart) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.Spinner) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[58]
            );
        // Clears the tag the root carried while it was being mapped.
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view so the library can recover it from the view.
        setRootTag(root);
        // Forces a first rebind, replacing the all-ones start value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only state this class tracks, so setting it marks everything stale.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled by the library, not executed in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still outstanding, including before the first
            // one has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so any id is accepted and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind; none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the lock with invalidateAll, so a concurrent
        // invalidation either lands before the reset and is consumed, or lands after it and stays
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
