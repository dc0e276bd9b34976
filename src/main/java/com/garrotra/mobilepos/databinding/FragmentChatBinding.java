/*
 * Gives typed access to the two views of fragment_chat, ivMenu and recyclerViewMessages. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_chat, and every
 * bind overload ends in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds one reference per view with an id in fragment_chat. Instances come from inflate or bind.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  /**
   * Protected, so a subclass finds the two views and passes them here in field order.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenu, RecyclerView recyclerViewMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.recyclerViewMessages = recyclerViewMessages;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the four-argument form with null and
    // false.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_chat; the cast fails with ClassCastException if
    // another binding type comes back.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
