/*
 * Turns a get-reader-settings handoff response into ReaderSettings for awaitReaderSettings, with
 * the controller converting the inner response and picking a fallback; a TerminalException instead
 * fails the deferred, which await rethrows.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class GetReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<GetReaderSettingsResponse>,
    loggerFactory: LoggerFactory,
) : HandoffAidlRpcListener<GetReaderSettingsResponse>(
    protoAdapter,
    loggerFactory,
) {
    override fun handleResponseContent(result: GetReaderSettingsResponse) {
        val response = result.response
        // A null inner response skips conversion and leaves readerSettings null, and getOrDefault
        // still yields a non-null ReaderSettings, so the deferred is completed with settings even
        // for an empty response.
        val readerSettings = response?.let { controller.getReaderSettings(response) }
        // getOrDefault is an extension declared inside the controller
        val settingsOrDefault = with(controller) { readerSettings.getOrDefault() }

        deferred.complete(settingsOrDefault)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
