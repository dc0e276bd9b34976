/*
 * Gives typed access to the six views with ids in the activity_settings layout. The static inflate
 * overloads create that layout and return its binding, while bind wraps a view tree that has
 * already been inflated. The overloads without a component pass DataBindingUtil's default
 * component, and those that take one are deprecated. The protected constructor only stores the
 * views that a subclass has already found by id and cast, as ActivitySettingsBindingImpl does.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in activity_settings. Instances come from inflate or bind.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like the five view fields that follow.
   */
  @NonNull
  public final ConstraintLayout constFactoryReset;

  @NonNull
  public final ConstraintLayout constSettings;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressSetting;

  @NonNull
  public final TextView txtEraseAllOrder;

  @NonNull
  public final TextView txtFactoryReset;

  /**
   * _localFieldCount is the number of observed fields to track. ActivitySettingsBindingImpl passes
   * 0 because this layout observes none.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constFactoryReset, ConstraintLayout constSettings, ImageView imgBack, ProgressBar progressSetting, TextView txtEraseAllOrder, TextView txtFactoryReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constFactoryReset = constFactoryReset;
    this.constSettings = constSettings;
    this.imgBack = imgBack;
    this.progressSetting = progressSetting;
    this.txtEraseAllOrder = txtEraseAllOrder;
    this.txtFactoryReset = txtFactoryReset;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root as
    // its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings and returns the binding created for it.
    // The return type only fits a layout whose binding class is this one.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_settings layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
