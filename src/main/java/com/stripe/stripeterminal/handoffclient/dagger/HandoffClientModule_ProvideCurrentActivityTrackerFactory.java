/*
 * Supplies the CurrentActivityTracker from HandoffClientModule. The component calls the static
 * provideCurrentActivityTracker for each reader controller, and get() routes through the same
 * method. Nothing is cached, and a null from the module throws NullPointerException.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import com.stripe.stripeterminal.internal.common.CurrentActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HandoffClientModule_ProvideCurrentActivityTrackerFactory implements Factory<CurrentActivityTracker> {
  private final HandoffClientModule module;

  public HandoffClientModule_ProvideCurrentActivityTrackerFactory(HandoffClientModule module) {
    this.module = module;
  }

  @Override
  public CurrentActivityTracker get() {
    return provideCurrentActivityTracker(module);
  }

  public static HandoffClientModule_ProvideCurrentActivityTrackerFactory create(
      HandoffClientModule module) {
    return new HandoffClientModule_ProvideCurrentActivityTrackerFactory(module);
  }

  public static CurrentActivityTracker provideCurrentActivityTracker(HandoffClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentActivityTracker());
  }
}
