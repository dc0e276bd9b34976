/*
 * Decodes the raw bytes of a completed AIDL RPC into an RpcResponse and converts it into a typed
 * result with the subclass's proto adapter. It then sends the result to one of two abstract hooks.
 * Application errors, RPC errors and throws while handling a successful payload all become a
 * TerminalException passed to handleException, and only a decoded success reaches
 * handleResponseContent. Subclasses supply the adapter for their response type M and implement
 * both hooks.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.jvmcore.crpcclient.CrpcResponse
import com.stripe.jvmcore.crpcclient.toResponseType
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ActivateReaderInvalidOfflineConnectionTokenException

/**
 * M must match the type the adapter decodes, because the success payload is cast to M without a
 * check.
 */
internal abstract class HandoffAidlRpcListener<M : Message<M, *>>(
  private val protoAdapter: ProtoAdapter<M>,
  loggerFactory: LoggerFactory
) : AidlRpcListener.Stub() {

  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
    loggerFactory.create(HandoffAidlRpcListener::class)

  @Suppress("UNCHECKED_CAST")
  override fun onComplete(completeBytes: ByteArray) {
    logger.d("onComplete")
    val rpcResponse = RpcResponse.ADAPTER.decode(completeBytes)
    when (val result = rpcResponse.toResponseType(protoAdapter)) {
      is CrpcResponse.ApplicationError -> {
        // Cancellation is checked first, so a cancelled call maps to CANCELED whatever its code.
        // SERVER_ERROR maps to STRIPE_API_CONNECTION_ERROR. Every other code becomes
        // READER_COMMUNICATION_ERROR carrying the code and message, passed with the raw result
        // through ActivateReaderInvalidOfflineConnectionTokenException's helper. Only the
        // non-cancellation branches are logged as errors, because the also call hangs on the inner
        // when.
        val exception = when {
          result.isCancellation -> {
            TerminalException(
              TerminalErrorCode.CANCELED,
              "Payment was canceled"
            )
          }
          else -> when {
            result.code == ApplicationEC.SERVER_ERROR -> {
              TerminalException(
                TerminalErrorCode.STRIPE_API_CONNECTION_ERROR,
                "Could not connect to Stripe. Please retry."
              )
            }
            else -> ActivateReaderInvalidOfflineConnectionTokenException
              .addInvalidOfflineConnectionTokenExceptionCauseIfNeeded(
                TerminalException(
                  TerminalErrorCode.READER_COMMUNICATION_ERROR,
                  "RPC application error ${result.code} with message ${result.message}"
                ),
                result
            )
          }.also { logger.e("onComplete - CrpcResponse.ApplicationError", it) }
        }
        handleException(exception)
      }
      is CrpcResponse.RpcError -> {
        // The transport-level cause is kept on the exception.
        val exception = TerminalException(
          TerminalErrorCode.READER_COMMUNICATION_ERROR,
          "RPC error ${result.code} with message ${result.message}",
          cause = result.cause
        ).also { logger.e("onComplete - CrpcResponse.RpcError", it) }
        handleException(exception)
      }
      is CrpcResponse.Success<*> -> {
        // Any exception from the subclass hook becomes UNEXPECTED_SDK_ERROR and still reaches
        // handleException. The success line is logged only if the hook returns normally.
        try {
          handleResponseContent(result.response as M)
          logger.i("onComplete - CrpcResponse.Success")
        } catch (e: Exception) {
          logger.e("onComplete - CrpcResponse.Success unexpected exception handling response", e)
          handleException(
            TerminalException(
              TerminalErrorCode.UNEXPECTED_SDK_ERROR,
              "Unexpected error when handling response",
              cause = e
            )
          )
        }
      }
    }
  }

  abstract fun handleResponseContent(result: M)

  abstract fun handleException(e: TerminalException)
}
