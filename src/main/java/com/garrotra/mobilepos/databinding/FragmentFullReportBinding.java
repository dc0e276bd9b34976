/*
 * Gives typed access to the three views of fragment_full_report: btnPrint, progressReport and
 * rvReports. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_full_report, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds one reference per view with an id in fragment_full_report. Instances come from inflate or bind.
 */
public abstract class FragmentFullReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ProgressBar progressReport;

  @NonNull
  public final RecyclerView rvReports;

  /**
   * Protected, so a subclass looks up the three views and passes them here in field order.
   */
  protected FragmentFullReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrint, ProgressBar progressReport, RecyclerView rvReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.progressReport = progressReport;
    this.rvReports = rvReports;
  }

  @NonNull
  public static FragmentFullReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFullReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullReportBinding>inflateInternal(inflater, R.layout.fragment_full_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFullReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the four-argument form with null and
    // false.
    return ViewDataBinding.<FragmentFullReportBinding>inflateInternal(inflater, R.layout.fragment_full_report, null, false, component);
  }

  public static FragmentFullReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_full_report; the cast throws ClassCastException
    // if another binding type comes back.
    return (FragmentFullReportBinding)bind(component, view, R.layout.fragment_full_report);
  }
}
