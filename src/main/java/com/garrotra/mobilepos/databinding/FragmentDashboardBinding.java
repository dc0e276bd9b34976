/*
 * Declares the typed handle for the dashboard layout. It holds one final field per view with an
 * id, each set once by a protected constructor, plus static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dashboard, and bind goes through ViewDataBinding.bind with the same layout id.
 * The concrete FragmentDashboardBindingImpl supplies the view references and the rebind
 * bookkeeping.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.garrotra.mobilepos.R;

/**
 * Abstract so that view lookup and rebind state live in FragmentDashboardBindingImpl, which hands
 * every view to the protected constructor.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Each field holds whatever reference the subclass casts from its bindings array, and the final
   * modifier keeps it fixed for the binding's lifetime.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  /**
   * This is the charting library's bar chart, already inflated as part of the layout and not
   * created here.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final ConstraintLayout constAll;

  @NonNull
  public final ConstraintLayout constAllItems;

  @NonNull
  public final ConstraintLayout constCard;

  @NonNull
  public final ConstraintLayout constCash;

  @NonNull
  public final ConstraintLayout constIn;

  @NonNull
  public final ConstraintLayout constOrderHistory;

  @NonNull
  public final ConstraintLayout constOut;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Field names are camelCase forms of the layout ids. dateSpinner comes from date_spinner, and
   * the two guideline fields come from guideline_horizontal and guideline_vertical.
   */
  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivSales;

  @NonNull
  public final ImageView ivSoldItem;

  @NonNull
  public final LinearLayout llDateSelection;

  @NonNull
  public final View newOrderView;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final ConstraintLayout rl3;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * The layout's root view. The subclass takes it from bindings slot 0, not from its id table.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllItems;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCurrentOrder;

  @NonNull
  public final TextView tvDashBoard;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderHistory;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPopItems;

  @NonNull
  public final TextView tvPound;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPopularName1;

  @NonNull
  public final TextView txtPopularName2;

  @NonNull
  public final TextView txtPopularName3;

  @NonNull
  public final TextView txtPopularQuntity1;

  @NonNull
  public final TextView txtPopularQuntity2;

  @NonNull
  public final TextView txtPopularQuntity3;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewAllItems;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewCash;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewIn;

  @NonNull
  public final View viewOrderHistory;

  @NonNull
  public final View viewOut;

  @NonNull
  public final View viewSeeall;

  /**
   * Parameters are matched by position, and the subclass passes them in exactly this order. Two
   * swapped TextView arguments would still compile, so this list must change only together with
   * the subclass's call.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4, BarChart chart1,
      ConstraintLayout constAll, ConstraintLayout constAllItems, ConstraintLayout constCard,
      ConstraintLayout constCash, ConstraintLayout constIn, ConstraintLayout constOrderHistory,
      ConstraintLayout constOut, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, Spinner dateSpinner, Guideline guidelineHorizontal,
      Guideline guidelineVertical, ImageView ivMenu, ImageView ivPopular, ImageView ivSales,
      ImageView ivSoldItem, LinearLayout llDateSelection, View newOrderView, ProgressBar progressHome,
      ConstraintLayout rl1, ConstraintLayout rl2, ConstraintLayout rl3, RecyclerView rvOrders,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAll, TextView tvAllItems, TextView tvCard,
      TextView tvCash, TextView tvCurrentOrder, TextView tvDashBoard, TextView tvIn, TextView tvOrder,
      TextView tvOrderHistory, TextView tvOrderTitle, TextView tvOut, TextView tvPopItems,
      TextView tvPound, TextView tvRestaurantName, TextView tvSelectedDate, TextView tvTotal,
      TextView tvWeek, TextView txtFilter, TextView txtNoData, TextView txtPopularName1,
      TextView txtPopularName2, TextView txtPopularName3, TextView txtPopularQuntity1,
      TextView txtPopularQuntity2, TextView txtPopularQuntity3, TextView txtSeeAll, View view2,
      View view3, View view4, View viewAll, View viewAllItems, View viewCard, View viewCash,
      View viewFilter, View viewIn, View viewOrderHistory, View viewOut, View viewSeeall) {
    // _localFieldCount sizes the base class's table of observed fields; the dashboard subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference once; the final fields cannot be pointed elsewhere
    // afterwards.
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.chart1 = chart1;
    this.constAll = constAll;
    this.constAllItems = constAllItems;
    this.constCard = constCard;
    this.constCash = constCash;
    this.constIn = constIn;
    this.constOrderHistory = constOrderHistory;
    this.constOut = constOut;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.dateSpinner = dateSpinner;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivMenu = ivMenu;
    this.ivPopular = ivPopular;
    this.ivSales = ivSales;
    this.ivSoldItem = ivSoldItem;
    this.llDateSelection = llDateSelection;
    this.newOrderView = newOrderView;
    this.progressHome = progressHome;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvAllItems = tvAllItems;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvCurrentOrder = tvCurrentOrder;
    this.tvDashBoard = tvDashBoard;
    this.tvIn = tvIn;
    this.tvOrder = tvOrder;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOut = tvOut;
    this.tvPopItems = tvPopItems;
    this.tvPound = tvPound;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTotal = tvTotal;
    this.tvWeek = tvWeek;
    this.txtFilter = txtFilter;
    this.txtNoData = txtNoData;
    this.txtPopularName1 = txtPopularName1;
    this.txtPopularName2 = txtPopularName2;
    this.txtPopularName3 = txtPopularName3;
    this.txtPopularQuntity1 = txtPopularQuntity1;
    this.txtPopularQuntity2 = txtPopularQuntity2;
    this.txtPopularQuntity3 = txtPopularQuntity3;
    this.txtSeeAll = txtSeeAll;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewAll = viewAll;
    this.viewAllItems = viewAllItems;
    this.viewCard = viewCard;
    this.viewCash = viewCash;
    this.viewFilter = viewFilter;
    this.viewIn = viewIn;
    this.viewOrderHistory = viewOrderHistory;
    this.viewOut = viewOut;
    this.viewSeeall = viewSeeall;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard and lets the binding machinery build the
    // concrete instance. The generic call is why the unchecked warning is suppressed.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent with attachToRoot false, so the root's layout parameters
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dashboard layout; the binding is found or
   * created through the default component.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dashboard binding, and the base result is cast to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
