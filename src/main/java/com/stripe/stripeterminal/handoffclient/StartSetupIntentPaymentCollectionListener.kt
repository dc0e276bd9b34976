/*
 * Handles the reply to starting setup-intent payment collection. On success, the controller turns
 * the response into PaymentMethodData for onPaymentCollected. On error, the reader activity is
 * closed and the exception then goes to onFailure.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * Handles the result of [HandoffReaderController].startSetupIntentPaymentCollection.
 */
internal class StartSetupIntentPaymentCollectionListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    protoAdapter: ProtoAdapter<QueryPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(protoAdapter, loggerFactory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // Always passes false as the offline flag, because this listener takes no offline details.
        onPaymentCollected(controller.newIpData(result, false))
    }

    override fun handleException(e: TerminalException) {
        controller.finishReaderActivity()
        onFailure(e)
    }
}
