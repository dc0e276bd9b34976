/*
 * Turns the reply to resuming payment-method collection into callbacks. On success, the controller
 * converts the response into PaymentMethodData, which goes to onPaymentCollected. On failure, the
 * reader activity is closed first and the exception then goes to onFailure.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * Handles the result of [HandoffReaderController].resumeCollectPaymentMethod.
 */
internal class ResumeCollectPaymentMethodListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val offlineDetails: OfflineDetails?,
    private val onFailure: (TerminalException) -> Unit,
    protoAdapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(protoAdapter, loggerFactory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // The second argument is true only when offlineDetails is non-null.
        onPaymentCollected(controller.newIpData(result, offlineDetails != null))
    }

    override fun handleException(e: TerminalException) {
        controller.finishReaderActivity()
        onFailure(e)
    }
}
