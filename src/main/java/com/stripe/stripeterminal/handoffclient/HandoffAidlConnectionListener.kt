/*
 * Logs every AIDL disconnect. Only when the disconnect was unexpected does it tell the terminal
 * status manager, first reporting DisconnectReason.UNKNOWN and then signalling the unexpected
 * disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class HandoffAidlConnectionListener(
  private val terminalStatusManager: TerminalStatusManager,
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : AidlConnectionListener {
  override fun onDisconnect(unexpected: Boolean) {
    logger.d("onDisconnect", "unexpected" to unexpected)
    // An expected disconnect is only logged and leaves the terminal status untouched.
    if (unexpected) {
      terminalStatusManager.reportDisconnect(DisconnectReason.UNKNOWN)
      terminalStatusManager.unexpectedDisconnect()
    }
  }
}
