/*
 * Builds the HandoffConnectionTokenProviderImpl from HandoffClientModule out of three inputs: the
 * HandoffRpcClient, the reader AIDL server and a LoggerFactory. The constructor only stores their
 * providers. get() resolves all three at call time and passes the values to the static method,
 * which hands them to the module and rejects a null result with NullPointerException. The
 * component wraps this factory in DoubleCheck, so construction happens once per component.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import com.stripe.core.aidlrpc.AidlServers;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.handoffclient.HandoffConnectionTokenProviderImpl;
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandoffClientModule_ProvideHandoffConnectionTokenProvider$handoffclient_publishFactory implements Factory<HandoffConnectionTokenProviderImpl> {
  private final HandoffClientModule module;

  // The inputs are held as providers rather than values, so nothing resolves until get(). This
  // lets initialize() create the factory before any of its inputs has been built.
  private final Provider<HandoffRpcClient> handoffRpcClientProvider;

  private final Provider<AidlServers.Reader> readerAidlServerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public HandoffClientModule_ProvideHandoffConnectionTokenProvider$handoffclient_publishFactory(
      HandoffClientModule module, Provider<HandoffRpcClient> handoffRpcClientProvider,
      Provider<AidlServers.Reader> readerAidlServerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.handoffRpcClientProvider = handoffRpcClientProvider;
    this.readerAidlServerProvider = readerAidlServerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public HandoffConnectionTokenProviderImpl get() {
    // Each get() pulls values from all three providers at that moment. Cached providers return
    // their shared object, and an unwrapped one such as the logger factory provider asks its
    // module again.
    return provideHandoffConnectionTokenProvider$handoffclient_publish(module, handoffRpcClientProvider.get(), readerAidlServerProvider.get(), loggerFactoryProvider.get());
  }

  public static HandoffClientModule_ProvideHandoffConnectionTokenProvider$handoffclient_publishFactory create(
      HandoffClientModule module, Provider<HandoffRpcClient> handoffRpcClientProvider,
      Provider<AidlServers.Reader> readerAidlServerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new HandoffClientModule_ProvideHandoffConnectionTokenProvider$handoffclient_publishFactory(module, handoffRpcClientProvider, readerAidlServerProvider, loggerFactoryProvider);
  }

  public static HandoffConnectionTokenProviderImpl provideHandoffConnectionTokenProvider$handoffclient_publish(
      HandoffClientModule instance, HandoffRpcClient handoffRpcClient,
      AidlServers.Reader readerAidlServer, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandoffConnectionTokenProvider$handoffclient_publish(handoffRpcClient, readerAidlServer, loggerFactory));
  }
}
