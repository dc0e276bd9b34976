/*
 * Wires the handoff client objects from a required HandoffClientModule and an optional
 * BuildValuesModule. It exposes three entry points: the reader controller, the connection token
 * provider and the logger factory. Builder collects the modules, and build() hands them to
 * HandoffClientComponentImpl, whose initialize() creates one provider per binding in dependency
 * order. Bindings wrapped in DoubleCheck or SingleCheck are built on the first get() and then
 * shared by every later request from the same component; the others call the module again each
 * time.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import android.content.Context;

import com.stripe.core.aidlrpc.AidlServers;
import com.stripe.core.aidlrpc.AppPackageName;
import com.stripe.core.aidlrpc.dagger.AidlRpcModule_ProvideReaderAidlServer$aidlrpc_releaseFactory;
import com.stripe.core.aidlrpc.dagger.AidlRpcModule_ProvideReaderAppPackageName$aidlrpc_releaseFactory;
import com.stripe.core.aidlrpcclient.AidlConnectionListener;
import com.stripe.core.aidlrpcclient.AidlServiceConnection;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$device_releaseFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$device_releaseFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.handoffclient.HandoffConnectionTokenProviderImpl;
import com.stripe.stripeterminal.handoffclient.HandoffReaderController;
import com.stripe.stripeterminal.handoffclient.HandoffRpcCallbackListener;
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient;
import com.stripe.stripeterminal.handoffclient.ReaderVersionCheckProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.wirecrpc.AidlWireClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Only reachable through builder(), because the constructor is private, so every component starts
 * from a fresh Builder.
 */
public final class DaggerHandoffClientComponent {
  private DaggerHandoffClientComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HandoffClientModule handoffClientModule;

    private BuildValuesModule buildValuesModule;

    private Builder() {}

    /**
     * Required before build(); checkNotNull rejects a null module here with a NullPointerException
     * instead of letting build() fail later.
     */
    public Builder handoffClientModule(HandoffClientModule handoffClientModule) {
      this.handoffClientModule = Preconditions.checkNotNull(handoffClientModule);
      return this;
    }

    /**
     * Optional: if this is never called, build() substitutes a default BuildValuesModule, so
     * callers only need it to supply their own build values.
     */
    public Builder buildValuesModule(BuildValuesModule buildValuesModule) {
      this.buildValuesModule = Preconditions.checkNotNull(buildValuesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sdkIntModule(SdkIntModule sdkIntModule) {
      // The argument is discarded, but a null still throws NullPointerException here.
      Preconditions.checkNotNull(sdkIntModule);
      return this;
    }

    public HandoffClientComponent build() {
      // Throws IllegalStateException naming HandoffClientModule when handoffClientModule(...) was
      // never called, since most bindings read from that module.
      Preconditions.checkBuilderRequirement(handoffClientModule, HandoffClientModule.class);
      if (buildValuesModule == null) {
        this.buildValuesModule = new BuildValuesModule();
      }
      // Each build() returns a new component, so cached bindings are per component: building twice
      // gives two separate AidlServiceConnection and AidlWireClient instances.
      return new HandoffClientComponentImpl(handoffClientModule, buildValuesModule);
    }
  }

  /**
   * Holds one Provider per binding, and initialize() assigns all of them. Nothing may read these
   * fields before the constructor returns.
   */
  private static final class HandoffClientComponentImpl implements HandoffClientComponent {
    private final HandoffClientComponentImpl handoffClientComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<CrpcClient.CrpcRequestContextProvider> provideCrpcRequestContextProvider;

    private Provider<AidlConnectionListener> provideAidlConnectionListener$handoffclient_publishProvider;

    private Provider<AidlServiceConnection> provideReaderAidlServiceConnectionProvider;

    private Provider<LoggerFactory> provideLoggerFactoryProvider;

    private Provider<AidlWireClient> provideReaderAidlRpcClientProvider;

    private Provider<HandoffRpcClient> provideHandoffRpcClient$handoffclient_publishProvider;

    private Provider<TerminalStatusManager> provideTerminalStatusManagerProvider;

    private Provider<HandoffRpcCallbackListener> provideHandoffRpcCallbackListener$handoffclient_publishProvider;

    private Provider<ReaderVersionCheckProvider> provideReaderAppVersionProvider$handoffclient_publishProvider;

    private Provider<HandoffConnectionTokenProviderImpl> provideHandoffConnectionTokenProvider$handoffclient_publishProvider;

    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$device_releaseProvider;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$device_releaseProvider;

    private Provider<AppPackageName.Reader> provideReaderAppPackageName$aidlrpc_releaseProvider;

    private Provider<AidlServers.Reader> provideReaderAidlServer$aidlrpc_releaseProvider;

    private final HandoffClientModule handoffClientModule;

    private HandoffClientComponentImpl(HandoffClientModule handoffClientModuleParam,
        BuildValuesModule buildValuesModuleParam) {
      // The module is kept because the entry points call its static provide methods directly for
      // unscoped bindings, without going through a provider.
      this.handoffClientModule = handoffClientModuleParam;
      initialize(handoffClientModuleParam, buildValuesModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HandoffClientModule handoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam) {
      // Order matters here. Each create() receives providers assigned on earlier lines, so a
      // provider must be set before any line that passes it; moving a line up would capture null
      // and fail on the first get(). DoubleCheck caches the first result under a lock, so the
      // module supplies Context only once.
      this.provideContextProvider = DoubleCheck.provider(HandoffClientModule_ProvideContextFactory.create(handoffClientModuleParam));
      // Not wrapped, so every get() asks the module again for a CrpcRequestContextProvider.
      this.provideCrpcRequestContextProvider = HandoffClientModule_ProvideCrpcRequestContextProviderFactory.create(handoffClientModuleParam);
      this.provideAidlConnectionListener$handoffclient_publishProvider = DoubleCheck.provider(HandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory.create(handoffClientModuleParam));
      // The service connection takes the cached listener provider, so it shares the one listener
      // instance.
      this.provideReaderAidlServiceConnectionProvider = DoubleCheck.provider(HandoffClientModule_ProvideReaderAidlServiceConnectionFactory.create(handoffClientModuleParam, provideAidlConnectionListener$handoffclient_publishProvider));
      this.provideLoggerFactoryProvider = HandoffClientModule_ProvideLoggerFactoryFactory.create(handoffClientModuleParam);
      // The reader AIDL client combines context, request context, service connection and logger
      // factory. It is cached, so the same client backs the HandoffRpcClient built on the next
      // line.
      this.provideReaderAidlRpcClientProvider = DoubleCheck.provider(HandoffClientModule_ProvideReaderAidlRpcClientFactory.create(handoffClientModuleParam, provideContextProvider, provideCrpcRequestContextProvider, provideReaderAidlServiceConnectionProvider, provideLoggerFactoryProvider));
      this.provideHandoffRpcClient$handoffclient_publishProvider = DoubleCheck.provider(HandoffClientModule_ProvideHandoffRpcClient$handoffclient_publishFactory.create(handoffClientModuleParam, provideReaderAidlRpcClientProvider));
      this.provideTerminalStatusManagerProvider = DoubleCheck.provider(HandoffClientModule_ProvideTerminalStatusManagerFactory.create(handoffClientModuleParam));
      // Unscoped: getHandoffReaderController passes this Provider itself rather than a value, so
      // each get() asks the module for a new listener, while the TerminalStatusManager given to it
      // stays one cached instance.
      this.provideHandoffRpcCallbackListener$handoffclient_publishProvider = HandoffClientModule_ProvideHandoffRpcCallbackListener$handoffclient_publishFactory.create(handoffClientModuleParam, provideTerminalStatusManagerProvider);
      this.provideReaderAppVersionProvider$handoffclient_publishProvider = DoubleCheck.provider(HandoffClientModule_ProvideReaderAppVersionProvider$handoffclient_publishFactory.create(handoffClientModuleParam, provideContextProvider));
      // SingleCheck also caches but without a lock, so concurrent first calls may run the
      // BuildValuesModule method more than once.
      this.provideHardwareManufacturerFactory$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturerFactory$device_releaseFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturer$device_releaseFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$device_releaseProvider));
      // The data flows in a chain: the manufacturer factory yields the HardwareManufacturer,
      // AidlRpcModule turns that into the reader AppPackageName, and the next line turns the
      // package name into the AidlServers.Reader used by both entry points.
      this.provideReaderAppPackageName$aidlrpc_releaseProvider = DoubleCheck.provider(AidlRpcModule_ProvideReaderAppPackageName$aidlrpc_releaseFactory.create(provideHardwareManufacturer$device_releaseProvider));
      this.provideReaderAidlServer$aidlrpc_releaseProvider = DoubleCheck.provider(AidlRpcModule_ProvideReaderAidlServer$aidlrpc_releaseFactory.create(provideReaderAppPackageName$aidlrpc_releaseProvider));
      // Assigned last because it needs the HandoffRpcClient and reader server providers created
      // above. It is cached, so getHandoffConnectionTokenProvider returns the same instance each
      // time.
      this.provideHandoffConnectionTokenProvider$handoffclient_publishProvider = DoubleCheck.provider(HandoffClientModule_ProvideHandoffConnectionTokenProvider$handoffclient_publishFactory.create(handoffClientModuleParam, provideHandoffRpcClient$handoffclient_publishProvider, provideReaderAidlServer$aidlrpc_releaseProvider, provideLoggerFactoryProvider));
    }

    @Override
    public HandoffReaderController getHandoffReaderController() {
      // Unscoped: every call builds a new HandoffReaderController. The RPC client, status manager,
      // version provider, reader server and package name come from cached providers and are shared
      // across calls. The request factory, request context provider, activity tracker and logger
      // factory are fetched from the module again on each call.
      return HandoffClientModule_ProvideHandoffReaderController$handoffclient_publishFactory.provideHandoffReaderController$handoffclient_publish(handoffClientModule, provideHandoffRpcClient$handoffclient_publishProvider.get(), HandoffClientModule_ProvideJackrabbitApiRequestFactoryFactory.provideJackrabbitApiRequestFactory(handoffClientModule), HandoffClientModule_ProvideCrpcRequestContextProviderFactory.provideCrpcRequestContextProvider(handoffClientModule), HandoffClientModule_ProvideCurrentActivityTrackerFactory.provideCurrentActivityTracker(handoffClientModule), provideHandoffRpcCallbackListener$handoffclient_publishProvider, provideTerminalStatusManagerProvider.get(), provideReaderAppVersionProvider$handoffclient_publishProvider.get(), provideReaderAidlServer$aidlrpc_releaseProvider.get(), provideReaderAppPackageName$aidlrpc_releaseProvider.get(), HandoffClientModule_ProvideLoggerFactoryFactory.provideLoggerFactory(handoffClientModule));
    }

    @Override
    public HandoffConnectionTokenProviderImpl getHandoffConnectionTokenProvider() {
      return provideHandoffConnectionTokenProvider$handoffclient_publishProvider.get();
    }

    @Override
    public LoggerFactory getLoggerFactory() {
      // Not cached: each call asks the module again, so whether callers share one LoggerFactory
      // depends on the module.
      return HandoffClientModule_ProvideLoggerFactoryFactory.provideLoggerFactory(handoffClientModule);
    }
  }
}
