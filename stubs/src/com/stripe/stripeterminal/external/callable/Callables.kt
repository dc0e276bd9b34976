// Stand-in for the Stripe Terminal SDK's callback interfaces (the 4.x API the app calls is not
// served): only those that the app implements or passes, with the members it calls or overrides.
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

/** Stops a running discovery or collection; the callback hears whether it was still running. */
interface Cancelable {
    /**
     * There is no isCompleted here, which the Stripe Terminal SDK's Cancelable offers to tell
     * whether the command has finished.
     */
    fun cancel(callback: Callback)
}

interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

interface MobileReaderListener {
    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {}
    fun onReportReaderSoftwareUpdateProgress(progress: Float) {}
    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {}
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {}
    fun onRequestReaderInput(options: ReaderInputOptions) {}
    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {}
    fun onReportReaderEvent(event: ReaderEvent) {}
    fun onReportLowBatteryWarning() {}
    fun onBatteryLevelUpdate(batteryLevel: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {}
}

interface TapToPayReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}
}

interface HandoffReaderListener
