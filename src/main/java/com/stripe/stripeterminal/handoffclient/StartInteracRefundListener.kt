/*
 * Handles the reply to starting an Interac refund. On success, the controller turns the response
 * into PaymentMethodData, which goes to onPaymentCollected. On failure, the reader activity is
 * closed before onFailure is called with the exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class StartInteracRefundListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    protoAdapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(protoAdapter, loggerFactory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // Always passes false as the offline flag, since this listener holds no offline details,
        // unlike the payment-collection listeners.
        onPaymentCollected(controller.newIpData(result, false))
    }

    override fun handleException(e: TerminalException) {
        controller.finishReaderActivity()
        onFailure(e)
    }
}
