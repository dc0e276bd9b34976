/*
 * Exposes five views of fragment_register_device through one typed binding: a button, an edit
 * text, a linear layout, a progress bar and a text view. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads attach to a root that
 * already exists. Calls without a component fall back to DataBindingUtil.getDefaultComponent().
 * The fields are final and are set only by the protected constructor, which the subclass calls.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_register_device. Instances come from inflate or bind.
 */
public abstract class FragmentRegisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final ProgressBar progressBusiness;

  @NonNull
  public final TextView tvMessage;

  /**
   * The argument order must match the order in which the subclass passes cast entries of its
   * bindings array, because each parameter is stored straight into the field of the same position.
   */
  protected FragmentRegisterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditText etDeviceName, LinearLayout llMainLayout, ProgressBar progressBusiness, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etDeviceName = etDeviceName;
    this.llMainLayout = llMainLayout;
    this.progressBusiness = progressBusiness;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component; the three-argument overload reaches
    // here with the default one.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so layout params from a parent are not applied
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentRegisterDeviceBinding>inflateInternal(inflater, R.layout.fragment_register_device, null, false, component);
  }

  public static FragmentRegisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_register_device layout.
    return (FragmentRegisterDeviceBinding)bind(component, view, R.layout.fragment_register_device);
  }
}
