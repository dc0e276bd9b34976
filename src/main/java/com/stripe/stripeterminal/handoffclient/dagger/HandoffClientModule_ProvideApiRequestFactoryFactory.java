/*
 * Supplies the ApiRequestFactory from HandoffClientModule. get() and the static
 * provideApiRequestFactory both call the module on every use. checkNotNullFromProvides turns a
 * null return into a NullPointerException instead of passing it on to the caller.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HandoffClientModule_ProvideApiRequestFactoryFactory implements Factory<ApiRequestFactory> {
  private final HandoffClientModule module;

  public HandoffClientModule_ProvideApiRequestFactoryFactory(HandoffClientModule module) {
    this.module = module;
  }

  @Override
  public ApiRequestFactory get() {
    return provideApiRequestFactory(module);
  }

  public static HandoffClientModule_ProvideApiRequestFactoryFactory create(
      HandoffClientModule module) {
    return new HandoffClientModule_ProvideApiRequestFactoryFactory(module);
  }

  public static ApiRequestFactory provideApiRequestFactory(HandoffClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRequestFactory());
  }
}
