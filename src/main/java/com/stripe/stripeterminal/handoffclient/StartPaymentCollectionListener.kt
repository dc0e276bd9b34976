/*
 * Receives the reply to startPaymentCollection for one intent and routes it to callbacks, logging
 * the request context either way. On success, it logs at info level with the decoded result, then
 * has the controller build PaymentMethodData for onPaymentCollected. On failure, it logs at error
 * level, closes the reader activity, then calls onFailure.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * Internal class for handling the result of [HandoffReaderController].startPaymentCollection
 */
internal class StartPaymentCollectionListener(
    private val controller: HandoffReaderController,
    private val intentId: String,
    private val updatePaymentIntent: Boolean,
    private val offlineDetails: OfflineDetails?,
    private val offlineBehavior: OfflineBehavior,
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    protoAdapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(protoAdapter, loggerFactory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // The logged pairs repeat the constructor arguments, so each log line can be tied to its
        // intent and offline setup.
        controller.logger.i(
            "startPaymentCollection - handleResponseContent",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
            "result" to result
        )

        // True only when offlineDetails is non-null; offlineBehavior is logged but does not reach
        // the controller here.
        onPaymentCollected(controller.newIpData(result, offlineDetails != null))
    }

    override fun handleException(e: TerminalException) {
        controller.logger.e(
            "startPaymentCollection - handleException",
            e,
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior
        )
        // Runs before onFailure, so the failure callback sees the reader activity already
        // finished.
        controller.finishReaderActivity()
        onFailure(e)
    }
}
