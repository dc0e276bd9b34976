package com.stripe.stripeterminal.handoffclient.dagger

import android.content.Context
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.core.aidlrpc.dagger.AidlRpcModule
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.core.device.SerialSupplier
import com.stripe.jvmcore.crpcclient.CrpcClient
import com.stripe.jvmcore.dagger.Aidl
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.Main
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.offlinemode.readerevent.ReaderEventContracts
import com.stripe.jvmcore.offlinemode.repositories.OfflineStatusDetailsListener
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.stripeterminal.handoffclient.DefaultReaderVersionCheckProvider
import com.stripe.stripeterminal.handoffclient.HandoffAidlConnectionListener
import com.stripe.stripeterminal.handoffclient.HandoffConnectionTokenProviderImpl
import com.stripe.stripeterminal.handoffclient.HandoffReaderController
import com.stripe.stripeterminal.handoffclient.HandoffRpcCallbackListener
import com.stripe.stripeterminal.handoffclient.HandoffRpcClient
import com.stripe.stripeterminal.handoffclient.ReaderVersionCheckProvider
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator
import com.stripe.wirecrpc.AidlWireClient
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Some constructor values, such as appScope, mainDispatcher, featureFlagsRepository and the
 * offline, reader-event and activator listeners, are not bound on their own. They are only handed
 * to the controller and callback listener built below.
 */
@Module(includes = [AidlRpcModule::class])
internal class HandoffClientModule(
    private val context: Context,
    private val apiRequestFactory: ApiRequestFactory,
    private val remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider,
    private val currentActivityTracker: CurrentActivityTracker,
    private val terminalStatusManager: TerminalStatusManager,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val readerEventsListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    @AppScope private val appScope: CoroutineScope,
    @Main private val mainDispatcher: CoroutineDispatcher,
    private val loggerFactory: LoggerFactory,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val serialSupplier: SerialSupplier
) {

    @Provides
    fun provideLoggerFactory() = loggerFactory

    /**
     * Binds the application context rather than the context given to the constructor. The
     * singleton AIDL client and version check provider built from it therefore never keep a
     * shorter-lived context, such as an Activity, alive.
     */
    @Provides
    @Singleton
    @ForApplication
    fun provideContext(): Context = context.applicationContext

    @Provides
    fun provideApiRequestFactory(): ApiRequestFactory = apiRequestFactory

    @Provides
    fun provideJackrabbitApiRequestFactory(): JackRabbitApiRequestFactory {
        return jackRabbitApiRequestFactory
    }

    /**
     * Unlike the other bindings, the IO dispatcher comes straight from Dispatchers.IO and not from
     * the constructor.
     */
    @Provides
    @IO
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Aidl
    fun provideCrpcRequestContextProvider(): CrpcClient.CrpcRequestContextProvider {
        return remoteReaderRequestContextProvider
    }

    @Provides
    fun provideCurrentActivityTracker(): CurrentActivityTracker {
        return currentActivityTracker
    }

    @Provides
    @Singleton
    fun provideTerminalStatusManager(): TerminalStatusManager {
        return terminalStatusManager
    }

    /**
     * A singleton, so the single AidlServiceConnection below reports connection changes through
     * one listener that updates terminalStatusManager.
     */
    @Provides
    @Singleton
    internal fun provideAidlConnectionListener(): AidlConnectionListener {
        return HandoffAidlConnectionListener(
            terminalStatusManager,
            loggerFactory.create(HandoffAidlConnectionListener::class),
        )
    }

    /**
     * The "HandoffClient" string is passed as-is to AidlServiceConnection together with the shared
     * listener.
     */
    @Provides
    @Singleton
    fun provideReaderAidlServiceConnection(readerConnectionListener: AidlConnectionListener): AidlServiceConnection {
        return AidlServiceConnection(readerConnectionListener, "HandoffClient")
    }

    @Provides
    @Singleton
    fun provideReaderAidlRpcClient(
        @ForApplication context: Context,
        @Aidl crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        aidlServiceConnection: AidlServiceConnection,
        loggerFactory: LoggerFactory
    ): AidlWireClient =
        AidlRpcClient(
            context,
            crpcRequestContextProvider,
            aidlServiceConnection,
            loggerFactory
        )

    /**
     * Not scoped, so each injection creates a new controller, though all of them share the
     * singleton HandoffRpcClient. Callback listeners arrive as a Provider, and their binding is
     * unscoped too, so each get() on it builds a fresh HandoffRpcCallbackListener. The
     * controller's logger is created here from the injected LoggerFactory.
     */
    @Provides
    internal fun provideHandoffReaderController(
        handoffRpcClient: HandoffRpcClient,
        jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
        @Aidl remoteReaderRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        currentActivityTracker: CurrentActivityTracker,
        callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
        terminalStatusManager: TerminalStatusManager,
        readerVersionCheckProvider: ReaderVersionCheckProvider,
        readerAidlServer: AidlServers.Reader,
        readerPackageName: AppPackageName.Reader,
        loggerFactory: LoggerFactory
    ): HandoffReaderController {
        return HandoffReaderController(
            handoffRpcClient = handoffRpcClient,
            jackRabbitApiRequestFactory = jackRabbitApiRequestFactory,
            remoteReaderRequestContextProvider = remoteReaderRequestContextProvider,
            currentActivityTracker = currentActivityTracker,
            callbackListenerProvider = callbackListenerFactory,
            mainDispatcher = mainDispatcher,
            loggerFactory = loggerFactory,
            logger = loggerFactory.create(HandoffReaderController::class),
            terminalStatusManager = terminalStatusManager,
            readerVersionCheckProvider = readerVersionCheckProvider,
            readerAidlServer = readerAidlServer,
            readerPackageName = readerPackageName
        )
    }

    /**
     * A singleton that reuses the same HandoffRpcClient and reader AIDL server as the controller,
     * so token requests travel over the same wire client.
     */
    @Provides
    @Singleton
    internal fun provideHandoffConnectionTokenProvider(
        handoffRpcClient: HandoffRpcClient,
        readerAidlServer: AidlServers.Reader,
        loggerFactory: LoggerFactory
    ): HandoffConnectionTokenProviderImpl {
        return HandoffConnectionTokenProviderImpl(
            handoffRpcClient = handoffRpcClient,
            readerAidlServer = readerAidlServer,
            loggerFactory = loggerFactory
        )
    }

    /**
     * Each call builds a new listener, but every one of them launches work in the shared appScope.
     * Their coroutines therefore last as long as that scope, not as long as the listener.
     */
    @Provides
    internal fun provideHandoffRpcCallbackListener(
        terminalStatusManager: TerminalStatusManager
    ): HandoffRpcCallbackListener {
        return HandoffRpcCallbackListener(
            terminalStatusManager = terminalStatusManager,
            offlineStatusDetailsListener = offlineStatusDetailsListener,
            logger = loggerFactory.create(HandoffRpcCallbackListener::class),
            readerEventsListener = readerEventsListener,
            readerActivator = readerActivator,
            scope = appScope,
            featureFlagsRepository = featureFlagsRepository,
        )
    }

    /**
     * Only one HandoffRpcClient exists per component. It wraps the singleton AidlWireClient, so
     * every user of it talks over one AIDL service connection.
     */
    @Provides
    @Singleton
    internal fun provideHandoffRpcClient(
        readerAidlWireClient: AidlWireClient
    ): HandoffRpcClient {
        return HandoffRpcClient(
            wireClient = readerAidlWireClient,
            logger = loggerFactory.create(HandoffRpcClient::class)
        )
    }

    /**
     * The version check provider is built once with the application context.
     */
    @Provides
    @Singleton
    internal fun provideReaderAppVersionProvider(
        @ForApplication context: Context
    ): ReaderVersionCheckProvider {
        return DefaultReaderVersionCheckProvider(context)
    }

    @Provides
    @Singleton
    internal fun provideSerialSupplier(): SerialSupplier {
        return serialSupplier
    }
}
