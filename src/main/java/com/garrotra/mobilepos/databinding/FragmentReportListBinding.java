/*
 * Exposes the back image and the report list of fragment_report_list through a typed binding.
 * Inflate overloads reduce to ViewDataBinding.inflateInternal with the layout id, and bind
 * overloads wrap an existing root. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called by the concrete
 * subclass, is the only place the view fields are set.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_report_list. Instances come from inflate or bind.
 */
public abstract class FragmentReportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds only the RecyclerView reference; no adapter or layout manager is set anywhere in this
   * binding.
   */
  @NonNull
  public final RecyclerView rvReports;

  protected FragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvReports = rvReports;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated layout is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, null, false, component);
  }

  public static FragmentReportListBinding bind(@NonNull View view) {
    // Resolves with the default component; the view passed should be the root of a
    // fragment_report_list layout for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportListBinding)bind(component, view, R.layout.fragment_report_list);
  }
}
