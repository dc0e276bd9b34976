/*
 * Exposes the next button, progress bar and business list of fragment_select_business through a
 * typed binding. The inflate overloads all reach ViewDataBinding.inflateInternal with the layout
 * id, and the bind overloads adopt an existing root. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The three fields are final and are set only through the
 * protected constructor, which the concrete subclass calls.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_select_business. Instances come from inflate or bind.
 */
public abstract class FragmentSelectBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar progressBusiness;

  @NonNull
  public final RecyclerView rvBusinessList;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the subclass
   * passes 0.
   */
  protected FragmentSelectBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ProgressBar progressBusiness, RecyclerView rvBusinessList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.progressBusiness = progressBusiness;
    this.rvBusinessList = rvBusinessList;
  }

  @NonNull
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // view is also added to the parent.
    return ViewDataBinding.<FragmentSelectBusinessBinding>inflateInternal(inflater, R.layout.fragment_select_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBusinessBinding>inflateInternal(inflater, R.layout.fragment_select_business, null, false, component);
  }

  public static FragmentSelectBusinessBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a fragment_select_business layout
    // for the downcast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectBusinessBinding)bind(component, view, R.layout.fragment_select_business);
  }
}
