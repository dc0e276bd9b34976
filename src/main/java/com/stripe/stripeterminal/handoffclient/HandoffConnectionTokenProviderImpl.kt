/*
 * Fetches a connection token from the reader over the handoff AIDL RPC. Each call binds the client
 * to the reader server, then sends CREATE_CONNECTION_TOKEN with a fresh Listener. That Listener
 * forwards either the token or a wrapped error to the caller's callback. A throw while binding or
 * sending is reported through the same Listener.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreateConnectionTokenRequest
import com.stripe.proto.api.sdk.CreateConnectionTokenResponse
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class HandoffConnectionTokenProviderImpl(
  private val handoffRpcClient: HandoffRpcClient,
  private val readerAidlServer: AidlServers.Reader,
  private val loggerFactory: LoggerFactory
) : ConnectionTokenProvider {

  override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
    // The listener is built before the try so that the catch can report through it.
    val listener = Listener(callback, loggerFactory)
    try {
      handoffRpcClient.bindToService(readerAidlServer)
      handoffRpcClient.makeRequest(
        AidlServices.ReaderService.HandoffService,
        "CREATE_CONNECTION_TOKEN",
        CreateConnectionTokenRequest(),
        listener
      )
    } catch (e: Throwable) {
      listener.onFailure(e)
    }
  }

  /**
   * Errors reach the callback wrapped in a ConnectionTokenException whose cause is the
   * TerminalException.
   */
  class Listener(
    private val callback: ConnectionTokenCallback,
    loggerFactory: LoggerFactory
  ) : HandoffAidlRpcListener<CreateConnectionTokenResponse>(
    CreateConnectionTokenResponse.ADAPTER, loggerFactory
  ) {
    override fun handleResponseContent(result: CreateConnectionTokenResponse) {
      callback.onSuccess(result.connection_token)
    }

    override fun handleException(e: TerminalException) {
      callback.onFailure(ConnectionTokenException(
        "Unable to create connection token for device",
        e
      ))
    }

    /**
     * Maps a synchronous throw into a TerminalException. One caused by AidlRpcException becomes
     * UNSUPPORTED_OPERATION, and other TerminalExceptions pass through unchanged. Any other
     * Throwable becomes UNEXPECTED_SDK_ERROR, using its message or, if that is null, a fixed
     * fallback text.
     */
    internal fun onFailure(t: Throwable) {
      if (t is TerminalException) {
        if (t.cause is AidlRpcException) {
          // Sending the initial request will throw an exception for AIDL RPC failures.
          handleException(
            TerminalException(
              TerminalErrorCode.UNSUPPORTED_OPERATION,
              "HandoffConnectionTokenProvider is supported only when running on a Stripe reader",
              cause = t.cause
            )
          )
        } else {
          handleException(t)
        }
      } else {
        handleException(
          TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            t.message ?: "Call to createConnectionToken failed",
            cause = t
          )
        )
      }
    }
  }
}
