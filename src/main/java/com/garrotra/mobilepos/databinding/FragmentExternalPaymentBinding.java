/*
 * Gives typed access to the four views of fragment_external_payment: one ImageView and three
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_external_payment, and every bind overload ends in ViewDataBinding.bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_external_payment. Instances come from inflate or bind.
 */
public abstract class FragmentExternalPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtCardReader;

  @NonNull
  public final TextView txtMoto;

  @NonNull
  public final TextView txtPayByLink;

  /**
   * Protected, so a subclass supplies the views. The three TextView parameters share a type, so
   * passing them out of order would compile but fill the wrong fields.
   */
  protected FragmentExternalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView txtCardReader, TextView txtMoto, TextView txtPayByLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtCardReader = txtCardReader;
    this.txtMoto = txtMoto;
    this.txtPayByLink = txtPayByLink;
  }

  @NonNull
  public static FragmentExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExternalPaymentBinding>inflateInternal(inflater, R.layout.fragment_external_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExternalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the four-argument form with null and
    // false.
    return ViewDataBinding.<FragmentExternalPaymentBinding>inflateInternal(inflater, R.layout.fragment_external_payment, null, false, component);
  }

  public static FragmentExternalPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast throws ClassCastException if
    // another binding type is returned.
    return (FragmentExternalPaymentBinding)bind(component, view, R.layout.fragment_external_payment);
  }
}
