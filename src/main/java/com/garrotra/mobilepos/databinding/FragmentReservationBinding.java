/*
 * Exposes thirteen views of fragment_reservation through one typed binding: three cards, a
 * constraint layout, two images, a recycler list, a swipe-refresh container and five text views.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with the layout id, and bind
 * overloads wrap a root that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills all fields through the protected
 * constructor, and callers can read them but cannot reassign them.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_reservation. Instances come from inflate or bind.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBooking;

  @NonNull
  public final CardView cardBookingHistory;

  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the concrete subclass this field receives bindings[0], the root view itself rather than a
   * child, so it is the same object as getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCartEditTitle;

  @NonNull
  public final TextView tvNewReservation;

  @NonNull
  public final TextView tvNewReservationHistory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPendingOrder;

  /**
   * The thirteen view parameters are stored in order; the subclass must pass them in that same
   * order, because same-typed neighbours such as the three CardViews would compile in any order.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBooking, CardView cardBookingHistory, CardView cardFilter, ConstraintLayout constBottom, ImageView imgDropDown, ImageView ivMenu, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvCartEditTitle, TextView tvNewReservation, TextView tvNewReservationHistory, TextView txtDate, TextView txtPendingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBooking = cardBooking;
    this.cardBookingHistory = cardBookingHistory;
    this.cardFilter = cardFilter;
    this.constBottom = constBottom;
    this.imgDropDown = imgDropDown;
    this.ivMenu = ivMenu;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCartEditTitle = tvCartEditTitle;
    this.tvNewReservation = tvNewReservation;
    this.tvNewReservationHistory = tvNewReservationHistory;
    this.txtDate = txtDate;
    this.txtPendingOrder = txtPendingOrder;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component; the three-argument overload delegates here
    // with the default component.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which leaves the caller to attach the
    // returned root.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the view being the root of a fragment_reservation layout.
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}
