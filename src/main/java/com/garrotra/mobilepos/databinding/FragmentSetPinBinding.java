/*
 * Exposes twenty-two views of fragment_set_pin through one typed binding: eleven buttons (btn0 to
 * btn9 and btnClear), a constraint layout, an edit text, an image, a progress bar, a switch, three
 * text views and three plain views. Inflate overloads reach ViewDataBinding.inflateInternal with
 * the layout id, and bind overloads adopt an existing root. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned only in the
 * protected constructor.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_set_pin. Instances come from inflate or bind.
 */
public abstract class FragmentSetPinBinding extends ViewDataBinding {
  /**
   * btn0 to btn9 are separate fields with no array behind them, so code that handles all ten must
   * reference each field.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ConstraintLayout clPasscode;

  /**
   * Holds only the field reference; text typed into it is read from the EditText by the caller and
   * is not held by this binding.
   */
  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final SwitchCompat switchUser;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView txtChangePassword;

  /**
   * view1 to view3 are typed as plain View, so any widget-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The twenty-two view parameters are stored in order; eleven of them are Buttons, so passing
   * them in the wrong order would still compile but wire the wrong buttons.
   */
  protected FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnClear, ConstraintLayout clPasscode, EditText etPin, ImageView imgBack, ProgressBar progressLogin, SwitchCompat switchUser, TextView tvHeading, TextView tvSelectText, TextView txtChangePassword, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.clPasscode = clPasscode;
    this.etPin = etPin;
    this.imgBack = imgBack;
    this.progressLogin = progressLogin;
    this.switchUser = switchUser;
    this.tvHeading = tvHeading;
    this.tvSelectText = tvSelectText;
    this.txtChangePassword = txtChangePassword;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component; the three-argument overload delegates here
    // with the default one.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned detached and its own layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, null, false, component);
  }

  public static FragmentSetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when the view is the root of a fragment_set_pin layout.
    return (FragmentSetPinBinding)bind(component, view, R.layout.fragment_set_pin);
  }
}
