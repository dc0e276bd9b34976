/*
 * Gives typed access to the six views with ids in the fragment_user_login layout: two
 * ConstraintLayouts, a RecyclerView and three TextViews. The inflate overloads inflate the layout,
 * and the bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default. Each view field is final and is set once in the constructor.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_user_login. Instances come from inflate or bind.
 */
public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constLogout;

  @NonNull
  public final ConstraintLayout constSettings;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * FragmentUserLoginBindingImpl passes mapping slots 1 to 6 in the order of these parameters, so
   * reordering them here must be matched there.
   */
  protected FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constLogout, ConstraintLayout constSettings, RecyclerView rvUserList, TextView tvSelectText, TextView txtDate, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constLogout = constLogout;
    this.constSettings = constSettings;
    this.rvUserList = rvUserList;
    this.tvSelectText = tvSelectText;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentUserLoginBinding>inflateInternal(inflater, R.layout.fragment_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no parent layout params from inflation.
    return ViewDataBinding.<FragmentUserLoginBinding>inflateInternal(inflater, R.layout.fragment_user_login, null, false, component);
  }

  public static FragmentUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by view and fragment_user_login's layout id, then narrows it to this
    // type.
    return (FragmentUserLoginBinding)bind(component, view, R.layout.fragment_user_login);
  }
}
