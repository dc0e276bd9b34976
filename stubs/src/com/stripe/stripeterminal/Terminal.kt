// Stand-in for the Stripe Terminal SDK's Terminal (the 4.x API the app calls is not served; the
// served 6.x has another API and needs Stripe's servers and a reader). There is no card reader
// here: discovery finds one simulated reader, which reads the card of the simulator settings that
// the app gives (SimulatorConfiguration), else a test Visa card. Connection tokens come from the
// app's ConnectionTokenProvider; payment intents are retrieved, confirmed and cancelled on Stripe's
// API as stubs/server serves it.
package com.stripe.stripeterminal

import android.content.Context
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulatorConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.stubapi.StripeApi

class Terminal private constructor(private val tokenProvider: ConnectionTokenProvider, private var listener: TerminalListener) {
    var connectedReader: Reader? = null
        private set
    private var simulatorConfiguration = SimulatorConfiguration()
    private var token: String? = null

    fun setTerminalListener(listener: TerminalListener) {
        this.listener = listener
    }

    fun setSimulatorConfiguration(configuration: SimulatorConfiguration) {
        simulatorConfiguration = configuration
    }

    /**
     * Discovery ends at once after a single report of one simulated reader, whatever the
     * configuration asks; in the Stripe Terminal SDK discovery keeps reporting readers until it is
     * canceled or a reader connects.
     */
    fun discoverReaders(configuration: DiscoveryConfiguration, discoveryListener: DiscoveryListener, callback: Callback): Cancelable =
        run(callback::onFailure) {
            discoveryListener.onUpdateDiscoveredReaders(
                listOf(Reader(serialNumber = "SIMULATOR-${configuration.kind.uppercase().replace(' ', '-')}", label = "Simulated ${configuration.kind} reader"))
            )
            callback.onSuccess()
        }

    fun connectReader(reader: Reader, configuration: ConnectionConfiguration, callback: ReaderCallback) {
        run(callback::onFailure) {
            listener.onConnectionStatusChange(ConnectionStatus.CONNECTING)
            token = fetchToken()
            val connected = Reader("tmr_" + reader.serialNumber.orEmpty().lowercase(), reader.serialNumber, reader.label)
            connectedReader = connected
            listener.onConnectionStatusChange(ConnectionStatus.CONNECTED)
            callback.onSuccess(connected)
        }
    }

    fun disconnectReader(callback: Callback) {
        run(callback::onFailure) {
            connectedReader = null
            listener.onConnectionStatusChange(ConnectionStatus.NOT_CONNECTED)
            callback.onSuccess()
        }
    }

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        run(callback::onFailure) {
            val id = clientSecret.substringBefore("_secret_")
            callback.onSuccess(PaymentIntent.fromJson(api("GET", "v1/payment_intents/$id", mapOf("client_secret" to clientSecret)), clientSecret))
        }
    }

    /** The simulated reader reads its card for the intent. */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable =
        run(callback::onFailure) {
            connectedReader ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is connected")
            listener.onPaymentStatusChange(PaymentStatus.WAITING_FOR_INPUT)
            paymentIntent.cardNumber = simulatorConfiguration.simulatedCard.testCardNumber
            listener.onPaymentStatusChange(PaymentStatus.READY)
            callback.onSuccess(paymentIntent)
        }

    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        run(callback::onFailure) {
            val number = paymentIntent.cardNumber ?: throw TerminalException(TerminalErrorCode.STRIPE_API_ERROR, "No payment method was collected")
            listener.onPaymentStatusChange(PaymentStatus.PROCESSING)
            val json = api("POST", "v1/payment_intents/${paymentIntent.id}/confirm",
                mapOf("client_secret" to paymentIntent.clientSecret, "card_present_number" to number))
            listener.onPaymentStatusChange(PaymentStatus.READY)
            callback.onSuccess(PaymentIntent.fromJson(json, paymentIntent.clientSecret))
        }
    }

    fun cancelPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        run(callback::onFailure) {
            callback.onSuccess(PaymentIntent.fromJson(
                api("POST", "v1/payment_intents/${paymentIntent.id}/cancel", mapOf("client_secret" to paymentIntent.clientSecret)), paymentIntent.clientSecret))
        }
    }

    private fun fetchToken(): String {
        var result: String? = null
        var failure: ConnectionTokenException? = null
        tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
            override fun onSuccess(token: String) { result = token }
            override fun onFailure(e: ConnectionTokenException) { failure = e }
        })
        // The provider must call back before fetchConnectionToken returns; one that answers later
        // on another thread leaves result null and the connect fails, whereas the Stripe Terminal
        // SDK waits for the callback.
        return result ?: throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
            failure?.message ?: "No connection token", failure)
    }

    private fun api(method: String, path: String, form: Map<String, String>) = try {
        StripeApi.call(method, path, token ?: fetchToken().also { token = it }, form)
    } catch (e: StripeApi.Failure) {
        throw TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, e.message.orEmpty(), e)
    } catch (e: java.io.IOException) {
        throw TerminalException(TerminalErrorCode.STRIPE_API_ERROR, e.message.orEmpty(), e)
    }

    /** Runs SDK work off the caller's thread; a cancel before it starts reports CANCELED. */
    private fun run(onFailure: (TerminalException) -> Unit, work: () -> Unit): Cancelable {
        var canceled = false
        var started = false
        StripeApi.worker.execute {
            synchronized(this) { if (canceled) return@execute; started = true }
            try {
                work()
            } catch (e: TerminalException) {
                onFailure(e)
            } catch (e: RuntimeException) {
                onFailure(TerminalException(TerminalErrorCode.STRIPE_API_ERROR, e.message.orEmpty(), e))
            }
        }
        return object : Cancelable {
            override fun cancel(callback: Callback) {
                // A command counts as canceled only if its work has not yet begun; once started it
                // runs to the end and the cancel fails, whereas the Stripe Terminal SDK can still
                // cancel a collection that is waiting for a card.
                val stopped = synchronized(this@Terminal) { if (!started) canceled = true; canceled }
                if (stopped) {
                    onFailure(TerminalException(TerminalErrorCode.CANCELED, "The command was canceled"))
                    callback.onSuccess()
                } else callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "The command has already completed"))
            }
        }
    }

    companion object {
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized() = instance != null

        /**
         * The context and logLevel arguments are ignored here; the Stripe Terminal SDK uses them
         * for its setup and to choose its logging.
         */
        @JvmStatic
        fun initTerminal(context: Context, logLevel: LogLevel, tokenProvider: ConnectionTokenProvider, listener: TerminalListener) {
            check(instance == null) { "Terminal is already initialized" }
            instance = Terminal(tokenProvider, listener)
        }

        @JvmStatic
        fun getInstance(): Terminal = instance ?: throw IllegalStateException("Terminal is not initialized")
    }
}
