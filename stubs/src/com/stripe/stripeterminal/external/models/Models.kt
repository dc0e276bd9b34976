// Stand-in for the Stripe Terminal SDK's models (the 4.x API the app calls is not served): the
// types and members that the app names. Readers and payment intents are filled by the Terminal
// stand-in from the simulated reader and from Stripe's API on stubs/server.
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.HandoffReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import org.json.JSONObject

enum class BatteryStatus { UNKNOWN, CRITICAL, LOW, NOMINAL }
enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }
enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }
enum class DisconnectReason { UNKNOWN, DISCONNECT_REQUESTED }
enum class ReaderDisplayMessage { INSERT_CARD, INSERT_OR_SWIPE_CARD, REMOVE_CARD, TRY_ANOTHER_CARD }
enum class ReaderEvent { CARD_INSERTED, CARD_REMOVED }
enum class SimulateReaderUpdate { UPDATE_AVAILABLE, NONE, REQUIRED, RANDOM }
enum class PaymentIntentStatus { REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, REQUIRES_CAPTURE, PROCESSING, CANCELED, SUCCEEDED }
enum class TerminalErrorCode { CONNECTION_TOKEN_PROVIDER_ERROR, NOT_CONNECTED_TO_READER, CANCELED, DECLINED_BY_STRIPE_API, STRIPE_API_ERROR }

class ReaderInputOptions
class ReaderSoftwareUpdate

class TerminalException(val errorCode: TerminalErrorCode, val errorMessage: String, cause: Throwable? = null) :
    Exception(errorMessage, cause)

/** A reader; the stand-in reports the simulated one, and gives it an id once connected. */
class Reader(val id: String? = null, val serialNumber: String? = null, val label: String? = null)

/** The card that the simulated reader reads when a payment method is collected. */
class SimulatedCard(val testCardNumber: String)

class SimulatorConfiguration(
    val update: SimulateReaderUpdate = SimulateReaderUpdate.NONE,
    val simulatedCard: SimulatedCard = SimulatedCard("4242424242424242"),
)

class Charge(val id: String, val status: String)

class PaymentIntent(val id: String, val amount: Long, val currency: String?, val status: PaymentIntentStatus?, internal val clientSecret: String) {
    /** The number that the simulated reader read for this intent. */
    internal var cardNumber: String? = null

    companion object {
        internal fun fromJson(json: JSONObject, clientSecret: String) = PaymentIntent(
            json.getString("id"), json.optLong("amount"), json.optString("currency"),
            PaymentIntentStatus.entries.firstOrNull { it.name.equals(json.optString("status"), true) }, clientSecret
        )
    }
}

sealed class DiscoveryConfiguration(val kind: String) {
    class BluetoothDiscoveryConfiguration(val timeout: Int = 0, val isSimulated: Boolean = false) : DiscoveryConfiguration("Bluetooth")
    class UsbDiscoveryConfiguration(val timeout: Int = 0, val isSimulated: Boolean = false) : DiscoveryConfiguration("USB")
    class TapToPayDiscoveryConfiguration(val isSimulated: Boolean = false) : DiscoveryConfiguration("Tap to Pay")
    class HandoffDiscoveryConfiguration : DiscoveryConfiguration("Handoff")
}

sealed class ConnectionConfiguration(val locationId: String?) {
    class BluetoothConnectionConfiguration(locationId: String, val autoReconnectOnUnexpectedDisconnect: Boolean = false, val bluetoothReaderListener: MobileReaderListener) : ConnectionConfiguration(locationId)
    class UsbConnectionConfiguration(locationId: String, val autoReconnectOnUnexpectedDisconnect: Boolean = false, val usbReaderListener: MobileReaderListener) : ConnectionConfiguration(locationId)
    class TapToPayConnectionConfiguration(locationId: String, val autoReconnectOnUnexpectedDisconnect: Boolean = false, val tapToPayReaderListener: TapToPayReaderListener) : ConnectionConfiguration(locationId)
    class HandoffConnectionConfiguration(val handoffReaderListener: HandoffReaderListener? = null) : ConnectionConfiguration(null)
}
