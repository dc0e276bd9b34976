/*
 * Settles a CompletableDeferred<PaymentIntent> from a confirm-payment response, in one RPC or two.
 * A successful confirm whose intent is REQUIRES_ACTION is not returned. Instead, a
 * HANDLE_PAYMENT_INTENT_NEXT_ACTIONS request goes out through the controller's handoffRpcClient,
 * and an anonymous listener completes the same deferred with the next-actions outcome. Other
 * successes and any confirm error settle the deferred at once. The controller supplies the logger,
 * the logger factory, the request factory, the RPC client and finishReaderActivity.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.toTerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import kotlinx.coroutines.CompletableDeferred

/**
 * paymentIntent is the intent sent for confirmation. Its id, not the response's, is logged and
 * used to build the next-actions request, so the id must be non-null whenever the response is
 * REQUIRES_ACTION.
 */
internal class ConfirmPaymentListener(
    private val controller: HandoffReaderController,
    private val paymentIntent: PaymentIntent,
    private val deferred: CompletableDeferred<PaymentIntent>,
    adapter: ProtoAdapter<ConfirmPaymentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<ConfirmPaymentResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: ConfirmPaymentResponse) {
        // Logs the raw response with the intent id before branching, so the log holds the response
        // even when it ends in a failed deferred.
        controller.logger.i(
            "confirmPayment - handleResponseContent",
            "paymentIntent" to paymentIntent.id,
            "result" to result
        )

        when (val confirmPaymentResult = with(ConfirmPaymentResponseExtensions) { result.toResult() }) {
            is ConfirmPaymentResponseResult.Error -> {
                // An error in the confirm response fails the deferred without any next-actions
                // request.
                deferred.completeExceptionally(confirmPaymentResult.exception)
            }
            is ConfirmPaymentResponseResult.Success -> {
                // Example: Success with status REQUIRES_ACTION does not complete the deferred
                // here. The waiter stays suspended until the nested listener settles it. Any other
                // status takes the else branch below.
                if (confirmPaymentResult.paymentIntent.status ==
                    PaymentIntentStatus.REQUIRES_ACTION
                ) {
                    // The intent still needs action: ask the handoff service to handle the next actions
                    controller.handoffRpcClient.makeRequest(
                        AidlServices.ReaderService.HandoffService,
                        "HANDLE_PAYMENT_INTENT_NEXT_ACTIONS",
                        controller.jackRabbitApiRequestFactory.handlePaymentIntentNextActions(
                            paymentIntent.id!!
                        ),
                        object : HandoffAidlRpcListener<QueryPaymentIntentNextActionsResponse>(
                            QueryPaymentIntentNextActionsResponse.ADAPTER,
                            controller.loggerFactory
                        ) {
                            override fun handleResponseContent(result: QueryPaymentIntentNextActionsResponse) {
                                // Fields are checked in order. A returned payment_intent wins over
                                // any error field. Next comes decline_response.error, then
                                // next_actions_error. If none is present, the deferred fails with
                                // UNEXPECTED_SDK_ERROR so the waiter still gets an outcome.
                                if (result.payment_intent != null) {
                                    // The proto intent is converted to the SDK model with
                                    // ProtoConverter and returned without another status check.
                                    deferred.complete(with(ProtoConverter) { result.payment_intent!!.toSdkPaymentIntent() })
                                } else {
                                    if (result.decline_response?.error != null) {
                                        // ProtoConverter turns the decline error into a
                                        // TerminalException. A decline takes precedence over
                                        // next_actions_error.
                                        deferred.completeExceptionally(with(ProtoConverter) { result.decline_response?.error.toTerminalException() })
                                    } else if (result.next_actions_error != null) {
                                        deferred.completeExceptionally(result.next_actions_error!!.toTerminalException())
                                    } else {
                                        deferred.completeExceptionally(
                                            TerminalException(
                                                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                                "Next actions response had no payment intent and no error"
                                            )
                                        )
                                    }
                                }
                            }

                            // A failure of the next-actions RPC fails the same deferred. Unlike
                            // the outer handleException, this path does not log and does not call
                            // finishReaderActivity.
                            override fun handleException(e: TerminalException) {
                                deferred.completeExceptionally(e)
                            }
                        }
                    )
                } else {
                    // Any status other than REQUIRES_ACTION ends the flow after the single confirm
                    // RPC.
                    deferred.complete(confirmPaymentResult.paymentIntent)
                }
            }
        }
    }

    override fun handleException(e: TerminalException) {
        controller.logger.e(
            "confirmPayment - handleException",
            e,
            "paymentIntent" to paymentIntent.id
        )
        // finishReaderActivity runs before completeExceptionally, so it has already been called by
        // the time the waiter can resume with the exception.
        controller.finishReaderActivity()
        deferred.completeExceptionally(e)
    }
}
