/*
 * Exposes the views of the fragment_pull_data layout through a typed binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind overloads
 * wrap a root that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view field through the
 * protected constructor, so callers only read it.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_pull_data. Instances come from inflate or bind.
 */
public abstract class FragmentPullDataBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it points at the same TextView for the life of
   * the binding.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding before storing the
   * view; FragmentPullDataBindingImpl passes 0 as the count.
   */
  protected FragmentPullDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentPullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPullDataBinding>inflateInternal(inflater, R.layout.fragment_pull_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPullDataBinding>inflateInternal(inflater, R.layout.fragment_pull_data, null, false, component);
  }

  public static FragmentPullDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPullDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPullDataBinding)bind(component, view, R.layout.fragment_pull_data);
  }
}
