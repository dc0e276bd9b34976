/*
 * Gives typed access to the five views of fragment_login_sdp: a button, two EditText fields, a
 * progress bar and a text view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_login_sdp, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_login_sdp. Instances come from inflate or bind.
 */
public abstract class FragmentLoginSdpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView tvSignup;

  /**
   * Protected, so a subclass passes the views. etEmail and etPassword share a type, so swapping
   * them would compile but read the wrong field.
   */
  protected FragmentLoginSdpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etEmail, EditText etPassword, ProgressBar progressLogin, TextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progressLogin = progressLogin;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static FragmentLoginSdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentLoginSdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSdpBinding>inflateInternal(inflater, R.layout.fragment_login_sdp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentLoginSdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the four-argument form with null and
    // false.
    return ViewDataBinding.<FragmentLoginSdpBinding>inflateInternal(inflater, R.layout.fragment_login_sdp, null, false, component);
  }

  public static FragmentLoginSdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSdpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_login_sdp; the cast throws ClassCastException if
    // another binding type is returned.
    return (FragmentLoginSdpBinding)bind(component, view, R.layout.fragment_login_sdp);
  }
}
