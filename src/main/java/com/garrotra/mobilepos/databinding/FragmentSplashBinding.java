/*
 * Gives typed access to the fragment_splash layout. The inflate overloads inflate it and the bind
 * overloads attach to a view already inflated from it; each returns the binding type for that
 * layout with progressSplash filled in. Overloads without a component pass on DataBindingUtil's
 * default component.
 */
package com.garrotra.mobilepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotra.mobilepos.R;

/**
 * Holds one reference per view with an id in fragment_splash. Instances come from inflate or bind.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressSplash;

  /**
   * FragmentSplashBindingImpl calls this with slot 1 of its mapping; the field is final and is set
   * only here.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSplash = progressSplash;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_splash's layout id; the cast narrows it to
    // this type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
