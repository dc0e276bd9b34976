/*
 * Connects the Terminal SDK's remote-reader operations to a separate reader app in handoff mode:
 * each operation becomes a typed request that handoffRpcClient sends to
 * AidlServices.ReaderService.HandoffService. Blocking operations create a CompletableDeferred,
 * hand it to a response listener, call makeRequest with a request-type string and a body from
 * jackRabbitApiRequestFactory, and then wait in runBlocking until the listener completes the
 * deferred. Collection operations return without waiting and report through the
 * onPaymentCollected/onDataCollected and onFailure callbacks their listener holds. The service is
 * bound only in discoverReaders, activation stores the session token for later requests, and
 * disconnectReader clears the update listener and unbinds. On legacy reader versions, collection
 * first launches the payment app's activity for result from the current POS activity, and
 * finishReaderActivity closes it again with the same request code.
 */
package com.stripe.stripeterminal.handoffclient

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.currency.Amount
import com.stripe.jvmcore.crpcclient.CrpcClient
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResult
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CancelCollectDataRequest
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.proto.api.sdk.CollectDataRequest
import com.stripe.proto.api.sdk.ConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.ConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentResponse
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.ReaderCollectedData
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentOfflineDetails
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineId
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.toOfflineBehaviorProto
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.makers.PaymentMethodDataMaker
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter.toProtoAllowRedisplay
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter.toProtoOfflineDetails
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import com.stripe.proto.model.rest.PaymentIntent as RestPaymentIntent
import com.stripe.proto.model.rest.SetupIntent as RestSetupIntent

/**
 * Handoff-mode controller. The logger is only passed to the parent class. readerAidlServer is the
 * service that discoverReaders binds, readerPackageName is the package the handoff Intent targets,
 * and mainDispatcher is where startReader launches that Intent.
 */
internal class HandoffReaderController(
    private val handoffRpcClient: HandoffRpcClient,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val remoteReaderRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
    private val currentActivityTracker: CurrentActivityTracker,
    private val callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
    private val mainDispatcher: CoroutineContext,
    private val loggerFactory: LoggerFactory,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val terminalStatusManager: TerminalStatusManager,
    private val readerVersionCheckProvider: ReaderVersionCheckProvider,
    private val readerAidlServer: AidlServers.Reader,
    private val readerPackageName: AppPackageName.Reader,
) : RemoteReaderController(logger) {

    /**
     * The throw is the whole body, so every call fails with UNSUPPORTED_OPERATION and no request
     * is sent; the Nothing-typed throw still satisfies the declared return type.
     */
    override fun collectInputs(kmpCollectInputsParameters: KmpCollectInputsParameters): KmpCollectInputsResult =
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Collect inputs not supported in handoff mode",
        )

    /**
     * Fails in the same way as collectInputs, with the same message, so cancelling an input
     * collection is never forwarded to the reader app.
     */
    override fun cancelCollectInputs(): Unit =
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Collect inputs not supported in handoff mode",
        )

    /**
     * Activates the reader by sending ACTIVATE_TERMINAL with the connection token and the
     * failIfInUse flag from the connection configuration, then blocks until the reply arrives.
     */
    override fun onActivateReader(
        reader: Reader,
        connectionToken: String,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateTerminalResponse {
        getLogger().i("onActivateReader", "reader" to reader)

        // ActivateReaderListener completes this deferred, normally or with an exception, once the
        // reader app responds.
        val deferred = CompletableDeferred<ActivateTerminalResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "ACTIVATE_TERMINAL",
            jackRabbitApiRequestFactory.activateTerminal(
                connectionToken,
                connectionConfiguration.failIfInUse,
            ),
            ActivateReaderListener(
                deferred,
                ActivateTerminalResponse.ADAPTER,
                loggerFactory,
            ),
        )

        // Blocks the calling thread until the listener finishes. The session_token from the reply
        // goes to the request context provider before the response is returned. The cast requires
        // the injected provider to be a RemoteReaderRequestContextProvider; any other
        // implementation throws ClassCastException at this point.
        return runBlocking { deferred.awaitActivateResponse() }
            .also { intentResponse ->
                (remoteReaderRequestContextProvider as RemoteReaderRequestContextProvider)
                    .setToken(intentResponse.session_token)
            }
    }

    /**
     * The deferred holds the raw CreatePaymentIntentResponse, yet the method returns a
     * PaymentIntent, so awaitCreatePaymentIntent turns the response into the SDK model while the
     * caller stays blocked.
     */
    override fun onCreatePaymentIntent(
        paymentIntentParameters: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
    ): PaymentIntent {
        val deferred = CompletableDeferred<CreatePaymentIntentResponse>()
        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "CREATE_JACK_RABBIT_PAYMENT_INTENT",
            body = jackRabbitApiRequestFactory.createPaymentIntent(
                paymentIntentParameters,
                createConfiguration,
            ),
            listener = CreatePaymentIntentListener(
                deferred,
                CreatePaymentIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCreatePaymentIntent() }
    }

    override fun createSetupIntent(
        setupIntentParameters: SetupIntentParameters,
        createConfiguration: CreateConfiguration,
    ): SetupIntent {
        // Follows the same pattern as payment intent creation: the parameters and create
        // configuration go to the factory, and awaitCreateSetupIntent turns the raw response into
        // a SetupIntent.
        getLogger().i("createSetupIntent")

        val deferred = CompletableDeferred<CreateSetupIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CREATE_JACK_RABBIT_SETUP_INTENT",
            jackRabbitApiRequestFactory.createSetupIntent(
                setupIntentParameters,
                createConfiguration,
            ),
            listener = CreateSetupIntentListener(
                deferred,
                CreateSetupIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCreateSetupIntent() }
    }

    /**
     * Uses the same factory body as cancelCollectPaymentMethod. Only the request type,
     * CANCEL_REFUND_COLLECT, and the listener class set a refund cancel apart from a payment
     * cancel.
     */
    override fun cancelCollectInteracRefundMethod() {
        getLogger().i("cancelCollectInteracRefundMethod")

        val deferred = CompletableDeferred<CancelCollectPaymentMethodResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_REFUND_COLLECT",
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            CancelCollectInteracRefundListener(
                deferred,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelCollectInteracRefund() }
    }

    /**
     * Blocks until the reader app answers CANCEL_COLLECT. The function returns Unit, so whatever
     * awaitCancelCollectPaymentMethod produces is dropped and only a thrown exception reaches the
     * caller.
     */
    override fun cancelCollectPaymentMethod() {
        getLogger().i("cancelCollectPaymentMethod")

        val deferred = CompletableDeferred<CancelCollectPaymentMethodResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_COLLECT",
            jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            CancelCollectPaymentMethodListener(
                deferred,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelCollectPaymentMethod() }
    }

    /**
     * Uses its own factory body, cancelSetupIntentPaymentMethod, and the request type
     * CANCEL_SETUP_INTENT_COLLECT, so setup-intent collection is cancelled apart from payment
     * collection.
     */
    override fun cancelCollectSetupIntentPaymentMethod() {
        getLogger().i("cancelCollectSetupIntentPaymentMethod")

        val deferred = CompletableDeferred<CancelCollectPaymentMethodResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_SETUP_INTENT_COLLECT",
            jackRabbitApiRequestFactory.cancelSetupIntentPaymentMethod(),
            CancelCollectSetupIntentPaymentMethodListener(
                deferred,
                CancelCollectPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelCollectSetupIntentPaymentMethod() }
    }

    /**
     * Always throws UNSUPPORTED_OPERATION, so the reader display can't be cleared in this mode.
     */
    override fun clearReaderDisplay() {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Clear reader display isn't yet supported with this type of reader",
        )
    }

    /**
     * Sends CONFIRM_REFUND with the refund parameters, the collected payment method and the
     * reason. The listener here is an inline object that converts the reply itself, so the
     * deferred carries a finished Refund instead of a raw response.
     */
    override fun confirmInteracRefund(
        refundParams: RefundParameters,
        paymentMethod: PaymentMethod,
        reason: String,
    ): Refund {
        getLogger().i("confirmInteracRefund")

        val deferred = CompletableDeferred<Refund>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CONFIRM_REFUND",
            jackRabbitApiRequestFactory.confirmInteracRefund(
                refundParams,
                paymentMethod,
                reason,
            ),
            object : HandoffAidlRpcListener<ConfirmInteracRefundResponse>(
                ConfirmInteracRefundResponse.ADAPTER,
                loggerFactory,
            ) {
                override fun handleResponseContent(result: ConfirmInteracRefundResponse) {
                    // finishReaderActivity returns false only when no current POS activity is
                    // tracked. In that case the reader app's answer is dropped and the caller gets
                    // a MISSING_PREREQUISITE exception, even if the refund succeeded.
                    if (finishReaderActivity()) {
                        // toResult splits the response into Error or Success, and the when covers
                        // both. For example, a Success completes the deferred with its refund,
                        // which runBlocking then returns to the caller.
                        result.toResult().let { convertedResult ->
                            when (convertedResult) {
                                is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Error ->
                                    deferred.completeExceptionally(convertedResult.exception)
                                is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Success ->
                                    deferred.complete(convertedResult.refund)
                            }
                        }
                    } else {
                        deferred.completeExceptionally(createMissingActivityException())
                    }
                }

                // On a transport or reader error, tries to close the payment app activity, ignores
                // the Boolean it returns, and then fails the deferred with the same
                // TerminalException.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    deferred.completeExceptionally(e)
                }
            },
        )

        // await throws the exception the deferred was completed with, so both the Error branch and
        // a missing activity surface as exceptions from this call.
        return runBlocking { deferred.await() }
    }

    override fun cancelConfirmInteracRefund(callback: Callback) {
        getLogger().i("cancelConfirmInteracRefund")

        val deferred = CompletableDeferred<CancelConfirmInteracRefundResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_REFUND",
            jackRabbitApiRequestFactory.cancelConfirmInteracRefund(),
            CancelConfirmInteracRefundListener(
                deferred,
                CancelConfirmInteracRefundResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelConfirmInteracRefund() }
    }

    override fun confirmPayment(
        paymentIntent: PaymentIntent,
        amountSurcharge: Long?,
        returnUrl: String?,
    ): PaymentIntent {
        // Only the intent id is logged, not the whole PaymentIntent.
        getLogger().i("confirmPayment", "paymentIntent" to paymentIntent.id)

        val deferred = CompletableDeferred<ConfirmPaymentResponse>()

        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "CONFIRM_PAYMENT",
            body = jackRabbitApiRequestFactory.confirmPayment(
                id = paymentIntent.id,
                paymentMethod = paymentIntent.paymentMethodData?.let {
                    // Chooses the payment method sent with the confirm. A non-card method wins
                    // over the IP card method when both are present, and null is sent when
                    // paymentMethodData is absent. For example, data holding only ipPaymentMethod
                    // sends that IP method.
                    it.nonCardPaymentMethod ?: it.ipPaymentMethod
                },
                amountSurcharge = amountSurcharge,
                returnUrl = returnUrl,
                offlineDetails = paymentIntent.offlineDetails?.toProtoOfflineDetails(),
            ),
            listener = ConfirmPaymentListener(
                this,
                paymentIntent,
                deferred,
                ConfirmPaymentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitConfirmPayment() }
    }

    override fun cancelConfirmPaymentIntent(callback: Callback) {
        getLogger().i("cancelConfirmPaymentIntent")

        val deferred = CompletableDeferred<CancelConfirmPaymentIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_PAYMENT_INTENT",
            jackRabbitApiRequestFactory.cancelConfirmPaymentIntent(),
            CancelConfirmPaymentIntentListener(
                deferred,
                CancelConfirmPaymentIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelConfirmPaymentIntent() }
    }

    /**
     * Only closes the payment app activity on legacy versions and ignores whether an activity was
     * found; no request goes to the reader app.
     */
    override fun finishConfirmPayment() {
        finishReaderActivity()
    }

    /**
     * Sends CONFIRM_SETUP_INTENT with the intent id and any offline details converted to proto,
     * and handles the reply inline in the same way as confirmInteracRefund.
     */
    override fun confirmSetupIntent(
        setupIntent: SetupIntent,
    ): SetupIntent {
        getLogger().i("confirmSetupIntent")

        val deferred = CompletableDeferred<SetupIntent>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CONFIRM_SETUP_INTENT",
            jackRabbitApiRequestFactory.confirmSetupIntent(
                id = setupIntent.id,
                offlineDetails = setupIntent.offlineDetails?.toProtoOfflineDetails(),
            ),
            object : HandoffAidlRpcListener<ConfirmSetupIntentResponse>(
                ConfirmSetupIntentResponse.ADAPTER,
                loggerFactory,
            ) {
                override fun handleResponseContent(result: ConfirmSetupIntentResponse) {
                    // If no activity is tracked, the reply is discarded and the caller gets the
                    // MISSING_PREREQUISITE exception instead.
                    if (finishReaderActivity()) {
                        result.toResult().let { convertedResult ->
                            when (convertedResult) {
                                is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Error ->
                                    deferred.completeExceptionally(convertedResult.exception)
                                is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Success ->
                                    deferred.complete(convertedResult.setupIntent)
                            }
                        }
                    } else {
                        deferred.completeExceptionally(createMissingActivityException())
                    }
                }

                // This handler completes the deferred before trying to finish the activity, the
                // reverse of the order in confirmInteracRefund's handler.
                override fun handleException(e: TerminalException) {
                    deferred.completeExceptionally(e)
                    finishReaderActivity()
                }
            },
        )

        return runBlocking { deferred.await() }
    }

    override fun cancelConfirmSetupIntent(callback: Callback) {
        getLogger().i("cancelConfirmSetupIntent")

        val deferred = CompletableDeferred<CancelConfirmSetupIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_CONFIRM_SETUP_INTENT",
            jackRabbitApiRequestFactory.cancelConfirmSetupIntent(),
            CancelConfirmSetupIntentListener(
                deferred,
                CancelConfirmSetupIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelConfirmSetupIntent() }
    }

    /**
     * Registers a fresh HandoffRpcCallbackListener from the provider on every connect, so update
     * events from HandoffService reach the listener created for this connection.
     */
    override fun connectReader(reader: Reader, disconnectCallback: () -> Unit) {
        getLogger().i("connectReader", "reader" to reader)

        handoffRpcClient.setUpdateListener(
            AidlServices.ReaderService.HandoffService,
            callbackListenerFactory.get(),
        )
    }

    /**
     * Clears the update listener before unbinding, so no update is routed to the old listener once
     * the service binding is gone.
     */
    override fun disconnectReader() {
        getLogger().i("disconnectReader")

        handoffRpcClient.clearUpdateListener(
            AidlServices.ReaderService.HandoffService,
        )
        handoffRpcClient.unbindFromService()
    }

    /**
     * Binds to the reader app's service and then asks it to discover readers for the connection
     * token and optional location.
     */
    override fun discoverReaders(
        connectionToken: String,
        location: String?,
        timeoutInSeconds: Int,
    ): List<Reader> {
        getLogger().i(
            "discoverReaders",
            "location" to location,
            "readerAidlServer" to readerAidlServer,
        )

        // This is the only place in this class that binds the service. The injected
        // AidlServers.Reader is cast to the AidlServers type that bindToService takes.
        handoffRpcClient.bindToService(readerAidlServer as AidlServers)

        val deferred = CompletableDeferred<DiscoverReadersResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "DISCOVER_READERS",
            jackRabbitApiRequestFactory.discoverReaders(connectionToken, location),
            DiscoverReadersListener(
                deferred,
                DiscoverReadersResponse.ADAPTER,
                loggerFactory,
            ),
        )

        // Blocks for the reply and converts each discovered reader. Entries for which
        // ReaderMaker.fromDiscoveredReader returns null are dropped by mapNotNull, so the list can
        // be shorter than the reader app's, or empty.
        return runBlocking { deferred.awaitDiscoverReaders() }
            .discoveredReaders
            .mapNotNull {
                ReaderMaker.fromDiscoveredReader(it)
            }
    }

    /**
     * Always throws UNSUPPORTED_OPERATION, so no cart can be shown on the reader in this mode.
     */
    override fun setReaderDisplay(
        cart: Cart,
    ) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Set reader display isn't yet supported with this type of reader",
        )
    }

    override fun setReaderSettings(params: ReaderSettingsParameters): ReaderSettings {
        // The request runs inside assertReaderSettingsIsSupported, and that call's value is
        // returned, so the method returns whatever the block produces, here the awaited
        // ReaderSettings.
        return assertReaderSettingsIsSupported {
            getLogger().i("setReaderSettings")

            val deferred = CompletableDeferred<SetReaderSettingsResponse>()

            handoffRpcClient.makeRequest(
                requestTarget = AidlServices.ReaderService.HandoffService,
                requestType = "SET_READER_SETTINGS",
                body = jackRabbitApiRequestFactory.setReaderSettings(params),
                listener = SetReaderSettingsListener(
                    deferred,
                    this,
                    SetReaderSettingsResponse.ADAPTER,
                    loggerFactory,
                ),
            )

            runBlocking { deferred.awaitSetReaderSettings() }
        }
    }

    override fun getReaderSettings(): ReaderSettings {
        // Works like setReaderSettings but sends GET_READER_SETTINGS with no parameters, and also
        // passes the controller to its listener.
        return assertReaderSettingsIsSupported {
            getLogger().i("getReaderSettings")

            val deferred = CompletableDeferred<GetReaderSettingsResponse>()

            handoffRpcClient.makeRequest(
                AidlServices.ReaderService.HandoffService,
                "GET_READER_SETTINGS",
                jackRabbitApiRequestFactory.getReaderSettings(),
                listener = GetReaderSettingsListener(
                    deferred,
                    this,
                    GetReaderSettingsResponse.ADAPTER,
                    loggerFactory,
                ),
            )

            runBlocking { deferred.awaitGetReaderSettings() }
        }
    }

    /**
     * Starts card collection without blocking for the result. Each nullable model parameter is
     * converted to proto only when present, so a null offlineDetails, offlineBehavior or
     * allowRedisplay is sent as null.
     */
    @Suppress("LongParameterList")
    override fun startPaymentCollection(
        amount: Amount,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
        enableCustomerCancellation: Boolean,
        paymentIntent: RestPaymentIntent?,
        requestDynamicCurrencyConversion: Boolean,
        offlineBehavior: OfflineBehavior?,
        surchargeNotice: String?,
        allowRedisplay: AllowRedisplay?,
    ) {
        getLogger().i(
            "startPaymentCollection",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "enableCustomerCancellation" to enableCustomerCancellation,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
        )

        // Runs before the request is sent, so a missing POS activity throws MISSING_PREREQUISITE
        // and nothing reaches the reader app. On legacy versions this is also where the payment
        // app activity is launched.
        startReader()

        // No deferred is used. StartPaymentCollectionListener also gets intentId,
        // updatePaymentIntent and the offline settings, and reports the outcome only through
        // onPaymentCollected or onFailure, so this method returns once the request has been handed
        // to the client.
        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "COLLECT_PAYMENT_METHOD",
            body = jackRabbitApiRequestFactory.collectPaymentMethod(
                amount = amount,
                skipTipping = skipTipping,
                manualEntry = manualEntry,
                updatePaymentIntent = updatePaymentIntent,
                intentId = intentId,
                tipEligibleAmount = tipEligibleAmount,
                computedPriorities = computedPriorities,
                stripeAccountId = stripeAccountId,
                offlineDetails = offlineDetails?.toProtoOfflineDetails(),
                enableCustomerCancellation = enableCustomerCancellation,
                paymentIntent = paymentIntent,
                requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
                offlineBehavior = offlineBehavior?.toOfflineBehaviorProto(),
                surchargeNotice = surchargeNotice,
                allowRedisplay = allowRedisplay?.toProtoAllowRedisplay(),
            ),
            listener = StartPaymentCollectionListener(
                this@HandoffReaderController,
                intentId,
                updatePaymentIntent,
                offlineDetails,
                offlineBehavior,
                onPaymentCollected,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )
    }

    /**
     * Unlike the start* collection methods, this one doesn't call startReader, so it neither
     * launches the payment app activity nor checks that a POS activity exists before sending
     * RESUME_COLLECT_PAYMENT_METHOD.
     */
    override fun resumeCollectPaymentMethod(
        intentId: String,
        offlineDetails: OfflineDetails?,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) {
        getLogger().i(
            "resumeCollectPaymentMethod",
            "intentId" to intentId,
            "offlineDetails" to offlineDetails,
        )

        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "RESUME_COLLECT_PAYMENT_METHOD",
            body = jackRabbitApiRequestFactory.resumeCollectPaymentMethod(
                id = intentId,
                offlineDetails = offlineDetails?.toProtoOfflineDetails(),
            ),
            listener = ResumeCollectPaymentMethodListener(
                onPaymentCollected,
                this,
                offlineDetails,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )
    }

    override fun startInteracRefund(
        amount: Amount,
        chargeId: String?,
        paymentIntentId: String?,
        enableCustomerCancellation: Boolean,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) {
        // The log includes the refund amount, the charge and payment intent ids, and the
        // cancellation flag.
        getLogger().i(
            "startInteracRefund",
            "chargeId" to chargeId,
            "paymentIntentId" to paymentIntentId,
            "amount" to amount,
            "enableCustomerCancellation" to enableCustomerCancellation,
        )

        // Must run before COLLECT_REFUND_PAYMENT_METHOD, so that on legacy versions the payment
        // app is in front when the refund card is read.
        startReader()

        // Both chargeId and paymentIntentId are passed to the factory as given, even when null.
        // The collected method comes back through StartInteracRefundListener's callbacks.
        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "COLLECT_REFUND_PAYMENT_METHOD",
            body = jackRabbitApiRequestFactory.collectInteracRefundMethod(
                amount = amount,
                paymentIntentId = paymentIntentId,
                chargeId = chargeId,
                enableCustomerCancellation = enableCustomerCancellation,
            ),
            listener = StartInteracRefundListener(
                onPaymentCollected,
                this,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )
    }

    override fun startSetupIntentPaymentCollection(
        intentId: String?,
        enableCustomerCancellation: Boolean,
        manualEntry: Boolean,
        offlineDetails: SetupIntentOfflineDetails?,
        offlineBehavior: OfflineBehavior?,
        allowRedisplay: AllowRedisplay?,
        setupIntent: RestSetupIntent,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) {
        getLogger().i(
            "startSetupIntentPaymentCollection",
            "intentId" to intentId,
            "enableCustomerCancellation" to enableCustomerCancellation,
        )

        // Launches the payment app on legacy versions and throws if no POS activity is tracked,
        // before COLLECT_SETUP_INTENT_PAYMENT_METHOD is sent.
        startReader()

        // The REST setupIntent is passed as is, while the offline and redisplay options are
        // converted to proto only when they are non-null.
        handoffRpcClient.makeRequest(
            requestTarget = AidlServices.ReaderService.HandoffService,
            requestType = "COLLECT_SETUP_INTENT_PAYMENT_METHOD",
            body = jackRabbitApiRequestFactory.collectSetupIntentPaymentMethod(
                intentId = intentId,
                enableCustomerCancellation = enableCustomerCancellation,
                manualEntry = manualEntry,
                offlineDetails = offlineDetails?.toProtoOfflineDetails(),
                offlineBehavior = offlineBehavior?.toOfflineBehaviorProto(),
                allowRedisplay = allowRedisplay?.toProtoAllowRedisplay(),
                setupIntent = setupIntent,
            ),
            listener = StartSetupIntentPaymentCollectionListener(
                onPaymentCollected,
                this,
                onFailure,
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory,
            ),
        )
    }

    /**
     * The id sent comes from requireOnlineId rather than from paymentIntent.id directly. The call
     * blocks until awaitCancelPaymentIntent produces the returned PaymentIntent.
     */
    override fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent {
        getLogger().i("cancelPaymentIntent")

        val deferred = CompletableDeferred<CancelPaymentIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_PAYMENT_INTENT",
            jackRabbitApiRequestFactory.cancelPaymentIntent(paymentIntent.requireOnlineId()),
            CancelPaymentIntentListener(
                deferred,
                CancelPaymentIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelPaymentIntent() }
    }

    /**
     * Sends the online id together with the cancellation parameters and returns the SetupIntent
     * produced by awaitCancelSetupIntent.
     */
    override fun cancelSetupIntent(
        intent: SetupIntent,
        params: SetupIntentCancellationParameters,
    ): SetupIntent {
        getLogger().i("cancelSetupIntent")

        val deferred = CompletableDeferred<CancelSetupIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_SETUP_INTENT",
            jackRabbitApiRequestFactory.cancelSetupIntent(
                id = intent.requireOnlineId(),
                cancellationParameters = params,
            ),
            CancelSetupIntentListener(
                deferred,
                CancelSetupIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelSetupIntent() }
    }

    /**
     * Sends ON_PAYMENT_INTENT_UPDATED with a factory-built body and blocks until the reader app
     * acknowledges it. The function returns Unit, so only a thrown failure is visible to the
     * caller.
     */
    override fun onPaymentMethodCollectedForPaymentIntent() {
        val deferred = CompletableDeferred<OnPaymentMethodCollectedForPaymentIntentResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "ON_PAYMENT_INTENT_UPDATED",
            jackRabbitApiRequestFactory.onPaymentMethodCollectedForPaymentIntent(),
            OnPaymentMethodCollectedForPaymentIntentListener(
                deferred,
                OnPaymentMethodCollectedForPaymentIntentResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitOnPaymentMethodCollectedForPaymentIntent() }
    }

    /**
     * Answered locally from TerminalStatusManager, with no RPC to the reader app.
     */
    override fun getConnectedReader(): Reader? {
        return terminalStatusManager.getConnectedReader()
    }

    /**
     * Builds CollectDataRequest directly instead of through the request factory, and reports the
     * outcome asynchronously through onDataCollected or onFailure.
     */
    override fun collectData(
        type: CollectDataRequest.CollectDataType,
        enableCustomerCancellation: Boolean,
        onDataCollected: (ReaderCollectedData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) {
        getLogger().i(
            "collectData",
            "type" to type,
            "enableCustomerCancellation" to enableCustomerCancellation,
        )

        startReader()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "COLLECT_DATA",
            CollectDataRequest(type, enableCustomerCancellation),
            object : HandoffAidlRpcListener<QueryCollectDataResponse>(
                QueryCollectDataResponse.ADAPTER,
                loggerFactory,
            ) {
                override fun handleResponseContent(result: QueryCollectDataResponse) {
                    // Finishes the activity and ignores the Boolean, so the collected data or the
                    // error is still delivered when no activity is tracked. The confirm methods
                    // treat that case as a failure instead.
                    finishReaderActivity()
                    result.toResult().let { convertedResult ->
                        when (convertedResult) {
                            is QueryCollectDataResponseExtensions.QueryCollectDataResponseResult.Success ->
                                onDataCollected(convertedResult.collectedData)
                            is QueryCollectDataResponseExtensions.QueryCollectDataResponseResult.Error ->
                                onFailure(convertedResult.exception)
                        }
                    }
                }

                // Any error from the reader app or the transport closes the activity and is passed
                // unchanged to onFailure.
                override fun handleException(e: TerminalException) {
                    finishReaderActivity()
                    onFailure(e)
                }
            },
        )
    }

    /**
     * Sends an empty CancelCollectDataRequest and blocks until the reader app acknowledges it.
     */
    override fun cancelCollectData() {
        getLogger().i("cancelCollectData")

        val deferred = CompletableDeferred<CancelCollectDataResponse>()

        handoffRpcClient.makeRequest(
            AidlServices.ReaderService.HandoffService,
            "CANCEL_COLLECT_DATA",
            CancelCollectDataRequest(),
            CancelCollectDataListener(
                deferred,
                CancelCollectDataResponse.ADAPTER,
                loggerFactory,
            ),
        )

        return runBlocking { deferred.awaitCancelCollectData() }
    }
    /**
     * Uses the currently tracked POS activity and throws MISSING_PREREQUISITE when there is none,
     * even on non-legacy versions where no activity would be launched.
     */
    private fun startReader() {
        startReader(getCurrentPosActivity() ?: throw createMissingActivityException())
    }

    /**
     * Public overload that accepts an explicit Activity. It hands off to the payment app only when
     * readerVersionCheckProvider reports a legacy version and otherwise does nothing.
     */
    fun startReader(activity: Activity) {
        if (!readerVersionCheckProvider.isLegacyVersion()) return

        // Runs on mainDispatcher and blocks the caller until the activity has been started. The
        // debug log records the activity's lifecycle flags and whether the block really runs on
        // the main looper.
        runBlocking(mainDispatcher) {
            getLogger().d(
                "startReader",
                "componentName" to activity.componentName,
                "isMainThread" to (Looper.myLooper() == Looper.getMainLooper()),
                "isFinishing" to activity.isFinishing,
                "isDestroyed" to activity.isDestroyed,
                "isActivityTransitionRunning" to
                    activity.isActivityTransitionRunning,
                "isChangingConfigurations" to
                    activity.isChangingConfigurations,
                "isChild" to activity.isChild,
                *if (Build.VERSION.SDK_INT >= 31) {
                    // Activity.isUiContext exists only from API 31, so on older devices an empty
                    // array is spread and the key is left out of the log.
                    arrayOf("isUiContext" to activity.isUiContext)
                } else {
                    arrayOf()
                },
            )

            // An explicit Intent naming the reader package's MainActivity, so the handoff action
            // is delivered to that app only.
            val intent = Intent("com.stripe.stripeterminal.handoffclient.HANDOFF_TO_PAYMENT_APP")
                .setClassName(readerPackageName.value, "com.stripe.reader.MainActivity")

            // Uses PAYMENT_APP_REQUEST_CODE so that finishReaderActivity can later close this
            // activity with finishActivity.
            activity.startActivityForResult(intent, PAYMENT_APP_REQUEST_CODE)
        }
    }

    /**
     * Returns true whenever a POS activity is tracked, whether or not the version is legacy;
     * finishActivity is only called for legacy versions. For example, a non-legacy reader with a
     * tracked activity gives true with nothing finished, and no activity gives false.
     */
    fun finishReaderActivity(): Boolean =
        getCurrentPosActivity()?.let { activity ->
            readerVersionCheckProvider.isLegacyVersion().also {
                getLogger().i("Will finish activity with requestCode 1? $it")
            }.let {
                if (it) activity.finishActivity(PAYMENT_APP_REQUEST_CODE)
            }
            true
        } ?: false

    /**
     * Builds the MISSING_PREREQUISITE error used whenever getCurrentPosActivity returns null. Its
     * message points to TerminalApplicationDelegate::onCreate as the setup step that comes before
     * initTerminal.
     */
    private fun createMissingActivityException() =
        TerminalException(
            TerminalErrorCode.MISSING_PREREQUISITE,
            "Reference to the app's current Activity is missing. " +
                "Did you call TerminalApplicationDelegate::onCreate before calling initTerminal? " +
                "See https://stripe.com/docs/terminal/payments/setup-integration?terminal-sdk-platform=android#initialize " +
                "for more details.",
        )

    /**
     * Reads the tracker's current activity reference on every call and logs an error when it is
     * empty, so each missing-activity failure also leaves a log entry.
     */
    internal fun getCurrentPosActivity(): Activity? =
        currentActivityTracker.currentActivityRef.get().also {
            if (it == null) {
                getLogger().e("HandoffReaderController::getCurrentActivity returned null")
            }
        }

    /**
     * Member extension that builds IP payment method data from a reader reply. A missing
     * payment_method becomes an empty PaymentMethod(), and when isOffline is true the
     * payment_intent is left out. For example, an offline reply gives data with a null REST
     * intent.
     */
    fun QueryPaymentMethodResponse.newIpData(
        isOffline: Boolean,
    ): PaymentMethodData = PaymentMethodDataMaker.newIpData(
        paymentMethod = payment_method ?: PaymentMethod(),
        restPaymentIntent = if (isOffline) null else payment_intent,
    )

    companion object {
        // The request code shared by startActivityForResult in startReader and finishActivity in
        // finishReaderActivity; both must use the same value for the launched activity to be
        // closed.
        const val PAYMENT_APP_REQUEST_CODE = 1
    }
}
