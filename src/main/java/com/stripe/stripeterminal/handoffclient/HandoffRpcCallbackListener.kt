/*
 * Receives reader callbacks through an AIDL binder stub. It decodes the bytes either as an
 * RpcRequest wrapping an OnReaderUpdate or as a bare OnReaderUpdate. Each field of the update is
 * then passed to the status, offline, event, activation and feature-flag collaborators. onUpdate
 * chooses the format, process(RpcRequest) builds the encoded RpcResponse, and
 * process(OnReaderUpdate) starts the dispatch on the shared coroutine scope and returns an empty
 * payload at once. The only mutable state is activateJob, which stops reader activation from being
 * started again while one is still running.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.jvmcore.offlinemode.readerevent.ReaderEventContracts
import com.stripe.jvmcore.offlinemode.repositories.OfflineStatusDetailsListener
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.OnReaderUpdate
import com.stripe.proto.api.sdk.TerminalHeartbeatResponse
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

internal class HandoffRpcCallbackListener(
    private val coroutineScope: CoroutineScope,
    private val terminalStatusManager: TerminalStatusManager,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerEventListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : AidlRpcUpdateListener.Stub() {
    /**
     * Holds the activation launched for a REQUIRED token status, so that overlapping updates start
     * at most one running activation at a time.
     */
    private var activateJob: Job? = null

    /**
     * A null input returns an empty array without any decoding. If the legacy decode in the catch
     * branch also fails, its IOException is not caught here and leaves onUpdate.
     */
    override fun onUpdate(bytes: ByteArray?): ByteArray = bytes?.let {
        try {
            val request = RpcRequest.ADAPTER.decode(it)
            // Legacy bytes can decode as an RpcRequest with no content, so empty content is
            // treated as a mismatch and the bytes are decoded again as OnReaderUpdate.
            if (request.content.size == 0) throw IOException("Empty request body")
            logger.i("Handoff client received RPC Request callback")
            process(request)
        } catch (t: IOException) {
            // Not an RpcRequest with content: decode the bytes as a bare OnReaderUpdate
            logger.e("Handoff client received Legacy callback", t = t)
            process(OnReaderUpdate.ADAPTER.decode(it))
        }
    } ?: ByteArray(0)

    private fun process(request: RpcRequest): ByteArray {
        // Only the method "OnReaderUpdate" is handled. The id is echoed from the request, and the
        // content is the inner result, which is always empty because the dispatch runs
        // asynchronously.
        val rpcResponse = when (request.method) {
            "OnReaderUpdate" -> RpcResponse(
                id = request.id,
                result = RpcEC.RPC_OK,
                status = ApplicationEC.OK,
                content = process(OnReaderUpdate.ADAPTER.decode(request.content)).toByteString()
            )
            else -> {
                // Any other method gets a BAD_REQUEST response carrying only the id, with no
                // status or content.
                logger.e("Unknown RPC callback", "method" to request.method)
                RpcResponse(
                    id = request.id,
                    result = RpcEC.BAD_REQUEST,
                )
            }
        }
        return rpcResponse.encode()
    }

    private fun process(onReaderUpdate: OnReaderUpdate): ByteArray {
        // Launched without waiting, so the response returns before any collaborator runs, and
        // failures inside this block never reach the response.
        coroutineScope.launch {
            // Every field is optional and checked on its own, so one update can trigger several
            // actions, and they run in this order.
            onReaderUpdate.card_status_changed?.card_status?.also {
                when (it) {
                    OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_INSERTED -> {
                        terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_INSERTED)
                    }
                    OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_REMOVED -> {
                        terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_REMOVED)
                    }
                    else -> logger.w(
                        msg = "encountered unknown card status",
                        params = arrayOf(
                            "cardStatus" to it,
                            "onReaderUpdate" to onReaderUpdate,
                        )
                    )
                }
            }
            onReaderUpdate.offline_status_details_changed?.let {
                offlineStatusDetailsListener.saveStats(
                    it.offline_stats,
                    it.network_status,
                )
            }
            onReaderUpdate.reader_event?.let {
                readerEventListener.onReaderEvent(it)
            }
            onReaderUpdate.token_status_changed?.let {
                if (it.token_status == TerminalHeartbeatResponse.ConnectionTokenStatus.REQUIRED) {
                    // The `!= true` check treats a job that was never launched (null) the same as
                    // a finished one, so a new activation starts. While a job is still active,
                    // further REQUIRED statuses are ignored.
                    if (activateJob?.isActive != true) {
                        activateJob = coroutineScope.launch {
                            // With no connected reader, the job completes without activating
                            // anything.
                            terminalStatusManager.connectedReader?.let { reader ->
                                readerActivator.activateReader(reader)
                            }
                        }
                    }
                }
            }
            onReaderUpdate.reader_feature_flags_bytes
                ?.let { flagBytes ->
                    runCatching {
                        ReaderFeatureFlags.ADAPTER.decode(flagBytes)
                    }
                        .onSuccess(featureFlagsRepository::putFeatureFlags)
                        .onFailure { logger.e("Failed to decode ReaderFeatureFlags", t = it) }
                }
        }
        // The payload is empty whatever the update contains.
        return ByteArray(0)
    }
}
