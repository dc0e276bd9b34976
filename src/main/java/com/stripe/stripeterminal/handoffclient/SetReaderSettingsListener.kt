/*
 * Completes a deferred with the reader settings returned by a set-settings RPC. The controller
 * converts the response payload, and getOrDefault supplies the value to use when that payload is
 * absent. Errors complete the deferred exceptionally, so whoever awaits it gets the exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class SetReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<SetReaderSettingsResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<SetReaderSettingsResponse>(
    protoAdapter,
    loggerFactory
) {

    override fun handleResponseContent(result: SetReaderSettingsResponse) {
        deferred.complete(
            controller.getOrDefault(
                result.response?.let {
                    controller.getReaderSettings(it)
                }
            )
        )
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
