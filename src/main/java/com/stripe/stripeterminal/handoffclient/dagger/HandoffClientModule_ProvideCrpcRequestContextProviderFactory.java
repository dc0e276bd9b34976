/*
 * Supplies the CrpcClient.CrpcRequestContextProvider from HandoffClientModule. get() forwards to
 * the static method, which the component also calls directly when it builds a reader controller.
 * Neither path caches, so each call reaches the module, and a null result throws
 * NullPointerException.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandoffClientModule_ProvideCrpcRequestContextProviderFactory implements Factory<CrpcClient.CrpcRequestContextProvider> {
  private final HandoffClientModule module;

  public HandoffClientModule_ProvideCrpcRequestContextProviderFactory(HandoffClientModule module) {
    this.module = module;
  }

  @Override
  public CrpcClient.CrpcRequestContextProvider get() {
    return provideCrpcRequestContextProvider(module);
  }

  public static HandoffClientModule_ProvideCrpcRequestContextProviderFactory create(
      HandoffClientModule module) {
    return new HandoffClientModule_ProvideCrpcRequestContextProviderFactory(module);
  }

  public static CrpcClient.CrpcRequestContextProvider provideCrpcRequestContextProvider(
      HandoffClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrpcRequestContextProvider());
  }
}
