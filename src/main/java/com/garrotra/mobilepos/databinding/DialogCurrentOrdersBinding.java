/*
 * Gives typed access to the views of the dialog_current_orders layout, plus static ways to obtain
 * such an object. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_current_orders, and each bind overload ends in ViewDataBinding.bind with the
 * same id, so every path ties the instance to that one layout. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). Once built, the object holds
 * only final view references.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in dialog_current_orders. Instances come from inflate or bind.
 */
public abstract class DialogCurrentOrdersBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned once in the constructor, in parameter order. A
   * subclass must pass views in exactly that order, or a view lands in the wrong field of the same
   * type, for example among the three RecyclerView or nine TextView fields.
   */
  @NonNull
  public final ConstraintLayout clCurrentOrders;

  @NonNull
  public final ConstraintLayout clOrderHistory;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackCurrentOrder;

  @NonNull
  public final LinearLayout llDateSelection;

  @NonNull
  public final NestedScrollView nsCurrentOrders;

  @NonNull
  public final RecyclerView rvCurrentDelivery;

  @NonNull
  public final RecyclerView rvCurrentTables;

  @NonNull
  public final RecyclerView rvCurrentTakeaway;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAllOrderHistory;

  @NonNull
  public final TextView tvCartEditTitle;

  @NonNull
  public final TextView tvCurrentDelivery;

  @NonNull
  public final TextView tvCurrentTables;

  @NonNull
  public final TextView tvCurrentTakeaway;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View viewCurrentOrder;

  @NonNull
  public final View viewOrderHistory;

  /**
   * Protected, so only a subclass creates instances: it finds the views and passes them in, and
   * the first three arguments go straight to ViewDataBinding.
   */
  protected DialogCurrentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCurrentOrders, ConstraintLayout clOrderHistory, ConstraintLayout constraint, ConstraintLayout constraint1, Guideline guideline, ImageView ivBackCurrentOrder, LinearLayout llDateSelection, NestedScrollView nsCurrentOrders, RecyclerView rvCurrentDelivery, RecyclerView rvCurrentTables, RecyclerView rvCurrentTakeaway, SwipeRefreshLayout swipeRefreshLayout, TextView text1, TextView text2, TextView tvAllOrderHistory, TextView tvCartEditTitle, TextView tvCurrentDelivery, TextView tvCurrentTables, TextView tvCurrentTakeaway, TextView tvSelectedDate, TextView txtNoData, View viewCurrentOrder, View viewOrderHistory) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentOrders = clCurrentOrders;
    this.clOrderHistory = clOrderHistory;
    this.constraint = constraint;
    this.constraint1 = constraint1;
    this.guideline = guideline;
    this.ivBackCurrentOrder = ivBackCurrentOrder;
    this.llDateSelection = llDateSelection;
    this.nsCurrentOrders = nsCurrentOrders;
    this.rvCurrentDelivery = rvCurrentDelivery;
    this.rvCurrentTables = rvCurrentTables;
    this.rvCurrentTakeaway = rvCurrentTakeaway;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAllOrderHistory = tvAllOrderHistory;
    this.tvCartEditTitle = tvCartEditTitle;
    this.tvCurrentDelivery = tvCurrentDelivery;
    this.tvCurrentTables = tvCurrentTables;
    this.tvCurrentTakeaway = tvCurrentTakeaway;
    this.tvSelectedDate = tvSelectedDate;
    this.txtNoData = txtNoData;
    this.viewCurrentOrder = viewCurrentOrder;
    this.viewOrderHistory = viewOrderHistory;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked warning is suppressed because inflateInternal's generic result is taken as
    // this type.
    return ViewDataBinding.<DialogCurrentOrdersBinding>inflateInternal(inflater, R.layout.dialog_current_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static DialogCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogCurrentOrdersBinding>inflateInternal(inflater, R.layout.dialog_current_orders, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_current_orders instead of inflating a new one.
   */
  public static DialogCurrentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base call returns a binding of another type.
    return (DialogCurrentOrdersBinding)bind(component, view, R.layout.dialog_current_orders);
  }
}
