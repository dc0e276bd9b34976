/*
 * Supplies the Android Context held by HandoffClientModule. get() delegates to the static
 * provideContext, which calls the module each time and throws NullPointerException on null.
 * Callers that want a single Context must cache it, as the component does with DoubleCheck.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HandoffClientModule_ProvideContextFactory implements Factory<Context> {
  private final HandoffClientModule module;

  public HandoffClientModule_ProvideContextFactory(HandoffClientModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static HandoffClientModule_ProvideContextFactory create(HandoffClientModule module) {
    return new HandoffClientModule_ProvideContextFactory(module);
  }

  public static Context provideContext(HandoffClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
