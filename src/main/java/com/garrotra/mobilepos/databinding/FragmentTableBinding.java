/*
 * Gives typed access to the fragment_table layout, which has no views with ids, so the binding
 * exposes only its root. The inflate overloads inflate the layout and the bind overloads wrap an
 * already inflated view. Overloads without a component use DataBindingUtil's default.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_table. Instances come from inflate or bind.
 */
public abstract class FragmentTableBinding extends ViewDataBinding {
  /**
   * No view arguments: FragmentTableBindingImpl passes only the component, the root and a field
   * count of 0.
   */
  protected FragmentTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // layout params for the new view.
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, null, false, component);
  }

  public static FragmentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by fragment_table's layout id and narrows it to this type.
    return (FragmentTableBinding)bind(component, view, R.layout.fragment_table);
  }
}
