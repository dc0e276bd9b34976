/*
 * Runs a full-screen card payment through the Stripe Terminal SDK: it starts the Terminal, then
 * either reuses the reader that is already connected or finds and connects a new one. It then asks
 * the backend for a payment intent, collects and confirms it on the reader, and asks the backend
 * to capture it. Every step reports progress through sendMessage, which sends a local broadcast
 * that this same fragment's receiver turns into message text and spinner state. The cardReader
 * object is shared state: connecting overwrites its s_terminal_id with the live reader id, and
 * both backend calls then send that id. The arguments must be present before onViewCreated, and
 * the dismiss listener receives the captured intent, or an error text if the Terminal cannot
 * start.
 */
package com.garrotra.mobilepos.ui.payment_module.card_reader

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.HandoffReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.SimulateReaderUpdate
import com.stripe.stripeterminal.external.models.SimulatedCard
import com.stripe.stripeterminal.external.models.SimulatorConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.PaymentIntentResponse
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.BusinessCardReader
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CARD_READER_MESSAGE
import com.garrotra.mobilepos.utils.ErrorResponse
import com.garrotra.mobilepos.utils.INTERNET
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.TAPTOPAY
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.currencySymbol
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.toNonNullString

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Serves as the Terminal's listener, registered in initialize. It also acts as the mobile reader
 * listener passed to the USB and Bluetooth connection configurations, so software update, display
 * and battery events arrive here and are shown through sendMessage.
 */
class StripeBluetoothCardReaderPaymentFragment : DialogFragment(), TerminalListener,
    MobileReaderListener {

    override fun getTheme(): Int {
        return R.style.MyDialog
    }
    /**
     * Called with the captured PaymentIntent plus card brand and last four digits when a payment
     * completes. It is called with an error message and two empty strings when Terminal
     * initialization throws. Nothing is reported when it is null.
     */
    private var dialogDismissListener: DialogDismissDataListener? = null

    /**
     * Stretches the dialog window to fill the screen on every start. The `!!` calls assume the
     * fragment is shown as a dialog, so a plain embedded use would throw here.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.setLayout(width, height)
    }

    fun setDialogDismissListener(dialogDismissListener: DialogDismissDataListener?) {
        this.dialogDismissListener = dialogDismissListener
    }

    private var pbLoading        : ProgressBar?                     = null
    private var tvMessage        : TextView?                        = null
    private var chipBack         : ImageView?                       = null
    private var btnCancel        : Button?                          = null
    private var tvAmount         : TextView?                        = null
    /**
     * Read once, when the fragment is constructed, from the logged-in admin's selected business.
     * If no admin is stored, this is null, and the `!!` uses in initialize and in the parameter
     * builders would throw.
     */
    private val merchantBusinesses: Business?                       = MyApp.ourInstance.myPreferences.loggedInAdmin?.selected_business
    /**
     * Parsed from the "card_reader" argument. Its s_location_id is used for the token provider and
     * for connecting, its serial_number is used to pick among discovered readers, and its
     * connectivity selects handoff discovery.
     */
    private var cardReader       : BusinessCardReader?              = null
    var stripeReader             : Reader?                          = null
    /**
     * Amount in major currency units. generatePaymentIntentParams multiplies it by 100 before
     * sending it.
     */
    private var amount           : Float?                           = null
    private var rvReaders        : RecyclerView?                    = null
    private var llReaderView     : ConstraintLayout?                = null
    private var llLoaderView     : ConstraintLayout?                = null
    private var cardReaderAdapter: CardReaderAdapter?               = null
    var readerSelectionDisplayed : Boolean                          = false
    /**
     * Backing list handed to CardReaderAdapter. The adapter's updateReaders call refreshes what
     * the list view shows.
     */
    private val cardReaderObjects: ArrayList<Any>                   = arrayListOf()
    private var discoverSelectedMethod   : String?                  = null
    /**
     * True when discoverSelectedMethod equals TAPTOPAY, ignoring case. It takes priority over
     * every other connection type in both discovery and connection.
     */
    private var isTapToPay               : Boolean                 = false
    /**
     * Reset to false on each initialize, and set to true only when initialize disconnects a reader
     * that does not match this card reader's connectivity.
     */
    private var isTapToPayReaderDisconncetedMannuly :Boolean = false
    var readersFound: Boolean = false
    /**
     * Handle for the running discovery. The back chip cancels it when no payment intent exists
     * yet.
     */
    private var cancelableDiscovery : Cancelable?               = null
    /**
     * Set once retrievePaymentIntent succeeds. While it is non-null, the back chip asks for
     * confirmation and cancels the intent on the Terminal instead of simply closing.
     */
    private var paymentIntent: PaymentIntent?                       = null
    /**
     * When true, discovery asks for simulated readers and the simulator is configured with a
     * random update and a fixed test card.
     */
    var isSimulated = false
    var myApp: MyApp = MyApp.ourInstance
    var myPreferences: MyPreferences = myApp.myPreferences

    /**
     * Used only around the disconnect in initialize. On success it clears
     * myApp.lastConnectedReader, so no stale record links the process-wide connected reader to a
     * connectivity type.
     */
    val disConnectCallback: Callback = object : Callback {
        override fun onSuccess() {
            LogUtils.e("On success")
            myApp.lastConnectedReader = ""
        }

        override fun onFailure(e: TerminalException) {
            LogUtils.e("on failure: " + e.errorMessage)

        }
    }
    /**
     * Shared completion callback for discovery and for cancelling discovery. A failure is
     * broadcast with status 2, which stops the spinner and shows the error code and message.
     */
    val callback: Callback = object : Callback {
        override fun onSuccess() {
            LogUtils.e("On success")
        }

        override fun onFailure(e: TerminalException) {
            LogUtils.e("on failure: " + e.errorMessage)
            // trimIndent strips the common leading whitespace, so the three lines show
            // left-aligned in the message view.
            sendMessage("""Terminal Exception
                            Code:${e.errorCode}
                            ${e.errorMessage}""".trimIndent(),
                2
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.dialog_stripe_bluetooth_fragment, container, false
        )
    }


    /**
     * Unregisters the receiver added in onViewCreated. Without this step, broadcasts sent after
     * the view is gone would reach a receiver that touches destroyed views.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    /**
     * The order here matters. The Terminal lifecycle delegate and the broadcast receiver are set
     * up before any sendMessage can fire, and the arguments are parsed before initViews reads
     * amount. Views are bound before setListeners uses them, and only then does connection work
     * start. Only a malformed "card_reader" JSON is caught.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Hands the Application to the Terminal SDK's lifecycle delegate before initTerminal
            // runs further down.
            TerminalApplicationDelegate.onCreate((requireActivity().application))
            LocalBroadcastManager.getInstance(requireActivity())
               .registerReceiver(broadcastReceiver, IntentFilter(CARD_READER_MESSAGE))
            // With no arguments, cardReader stays null and amount stays null, so later
            // `cardReader!!` uses would throw.
            if(arguments !=null){
                cardReader = Gson().fromJson(
                    requireArguments().getString(
                        "card_reader"),
                    BusinessCardReader::class.java)
                // getFloat returns 0 when the key is absent.
                amount = requireArguments().getFloat("amount")

                discoverSelectedMethod = requireArguments().getString("discoverSelectedMethod","")
                isTapToPay = discoverSelectedMethod.equals(TAPTOPAY,true)
            }

            initViews(view)
            setListeners()
            // When isUbEnableStatus is false the reader is reached over Bluetooth, so permissions
            // are requested first; initialize runs on both paths.
            if(!myPreferences.isUbEnableStatus){
                requestBluetoothPermissions()
            } else{
                initialize()
            }
        }catch (e:JsonSyntaxException){
            e.printStackTrace()
        }
    }


    /**
     * Binds the views, wires the back chip and the reader list, hides the reader list until
     * discovery needs it, and turns Bluetooth on for non-USB use. It reads amount, so the
     * arguments must already be parsed.
     */
    private fun initViews(view: View) {
        pbLoading = view.findViewById(R.id.pbLoading)
        tvMessage = view.findViewById(R.id.tvMessage)
        tvMessage = view.findViewById(R.id.tvMessage)
        btnCancel = view.findViewById(R.id.btnCancel)
        tvAmount = view.findViewById(R.id.tvAmount)
        chipBack = view.findViewById(R.id.chipBack)
        // Starts each view with no intent, so the back chip closes directly until a payment intent
        // has been retrieved.
        paymentIntent=null

        // Once an intent exists, backing out asks for confirmation and cancels the intent on the
        // Terminal. The dialog closes whether the cancellation succeeds or fails. Before that
        // point, the back chip just stops discovery and closes.
        chipBack!!.setOnClickListener {
            if(paymentIntent != null) {
                requireContext().openConfirmationWithCallbackDialog(
                    "Cancel Payment",
                    "Are you sure you want to cancel the payment?",
                    "Cancel",
                    "Confirm",
                    positiveCallback = {
                        Terminal.getInstance().cancelPaymentIntent(paymentIntent!!, object :PaymentIntentCallback{
                            override fun onSuccess(paymentIntent: PaymentIntent) {
                                dismiss()
                            }

                            override fun onFailure(e: TerminalException) {
                                dismiss()
                            }

                        })
                    },
                    negativeCallback = {
                    })
            }else {
                cancelableDiscovery?.cancel(callback)
                dismiss()
            }
        }
        tvAmount?.text = "$currencySymbol${amount?.format2Digit()}"
        // The reader list and the loader share the screen. Exactly one of them is visible at a
        // time, and the code below toggles them together.
        llReaderView = view.findViewById(R.id.llReadersView)
        llLoaderView  = view.findViewById(R.id.llLoaderView)
        llReaderView!!.visibility=View.GONE
        rvReaders    = view.findViewById(R.id.rvCardReaders)
        rvReaders!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Tapping a row connects only when the row holds a Reader. It swaps the list for the
        // loader, so no second reader can be picked while connecting.
        cardReaderAdapter = CardReaderAdapter(cardReaderObjects){ i: Int, obj: Any? ->
            if(obj is Reader){
                llLoaderView!!.visibility = View.VISIBLE
                llReaderView!!.visibility = View.GONE
                connectReader(obj, cardReader!!.s_location_id.toNonNullString())
            }
        }
        rvReaders!!.adapter = cardReaderAdapter

        btnCancel!!.visibility=View.GONE

        // USB mode skips Bluetooth entirely.
        if(!myPreferences.isUbEnableStatus){
            enableBluetooth()
        }
    }

    /**
     * On Android 12 and later, when BLUETOOTH_CONNECT is denied, this only requests that
     * permission (request code 2) and leaves the adapter alone. Otherwise it looks up the adapter
     * and switches it on if it is off. Any exception is printed and swallowed.
     */
    private fun enableBluetooth() {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 2)
            } else{
                val bluetoothManager: BluetoothManager?
                var bluetoothAdapter: BluetoothAdapter? = null
                bluetoothManager = requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // From Android 12 the adapter comes from BluetoothManager; older versions use the
                // static default adapter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bluetoothAdapter = bluetoothManager.adapter
                }else {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                }
                if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled){
                    bluetoothAdapter.enable()
                }
            }

        }catch(e: Exception){
            e.printStackTrace()
        }

    }


    private fun setListeners() {
        btnCancel!!.setOnClickListener { dismiss() }
        // Tapping the status text copies it to the clipboard, which lets an error code be pasted
        // elsewhere.
        tvMessage!!.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", tvMessage!!.text.toString())
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Turns sendMessage broadcasts into UI changes on the main thread. A non-empty message
     * replaces the status text and is also copied to the clipboard. Status 2 hides the spinner,
     * which marks a final or failed step. Any other status hides the cancel button and shows the
     * spinner. For example, sendMessage("Discovering readers...", 0) sets that text and shows the
     * spinner.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            try{
                if (intent.extras != null && activity != null) {
                    activity!!.runOnUiThread {
                        val message = intent.getStringExtra("message")
                        // A broadcast without a status counts as 0, which is treated as in
                        // progress.
                        val status = intent.getIntExtra("status", 0)

                        if(!Validators.isNullOrEmpty(message) && activity!=null){
                            activity!!.runOnUiThread {
                                tvMessage!!.text = intent.getStringExtra("message")
                                val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("label", message)
                                clipboard.setPrimaryClip(clip)
                            }
                        }

                        when(status){
                            2->{
                                pbLoading!!.visibility = View.GONE
                            }
                            else->{
                                btnCancel!!.visibility = View.GONE
                                pbLoading!!.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * On Android 12 and later, a missing BLUETOOTH_SCAN or BLUETOOTH_CONNECT grant triggers a
     * request for both (request code 100), but only when no rationale is expected. initialize is
     * called right after in every case, without waiting for the permission result.
     */
    private fun requestBluetoothPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionCheck = requireActivity().checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
            val permissionCheck2 = requireActivity().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)

            if (permissionCheck != PackageManager.PERMISSION_GRANTED ||
                permissionCheck2 != PackageManager.PERMISSION_GRANTED) {

                val mayRequest = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.BLUETOOTH_SCAN)
                if (!mayRequest) {
                    Log.w(javaClass.name, "requestBluetoothPermissions() BLUETOOTH_SCAN AND BLUETOOTH_CONNECT permissions needed => requesting them...", )
                    requireActivity().requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                        100
                    )
                }
            }

        }

        initialize()
    }




    /**
     * Creates the Terminal once per process, using a token provider built from the location id and
     * the business id. If that throws, the listener receives the error and the dialog closes. It
     * then registers this fragment for Terminal events and decides whether to reuse the connected
     * reader, replace it, or start discovery.
     */
    private fun initialize(){
        try {
            if (!Terminal.isInitialized()) {
                Terminal.initTerminal(
                    requireActivity(), LogLevel.VERBOSE,
                    CustomTokenProvider(cardReader!!.s_location_id.toNonNullString(), merchantBusinesses!!.id.toNonNullString()),
                    CustomTerminalEventListener(activity)
                )
            } else {
                LogUtils.e("Terminal already initialized")
            }
        } catch (e: TerminalException) {
            dialogDismissListener?.onDialogDismiss("Location services are required in order to initialize the Terminal", "", "")
            dismiss()
            return
        }
        Terminal.getInstance().setTerminalListener(this)
            // Despite its name, this holds the connected Reader or null.
            val isConnected = Terminal.getInstance().connectedReader
            isTapToPayReaderDisconncetedMannuly = false
            if (isConnected != null) {
                // A reader is reused only when the connectivity recorded at its connection equals
                // this card reader's connectivity, ignoring case. For example, "internet" and
                // "INTERNET" match, and the payment starts at once using the connected reader's
                // id.
                if(myApp.lastConnectedReader.equals(cardReader?.connectivity.toNonNullString(),true)) {
                    requireActivity().runOnUiThread {
                        stripeReader = isConnected
                        cardReader!!.s_terminal_id = isConnected.id
                        createPaymentIntent()
                    }
                }else{
                    requireActivity().runOnUiThread {
                        isTapToPayReaderDisconncetedMannuly =true
                        // Discovery starts from both callbacks, so a failed disconnect still leads
                        // on to finding a reader.
                        Terminal.getInstance().disconnectReader(object : Callback {
                            override fun onSuccess() {
                                disConnectCallback.onSuccess()
                                discoverReaders()
                            }

                            override fun onFailure(e: TerminalException) {
                                disConnectCallback.onFailure(e)
                                discoverReaders()
                            }
                        })
                        // The record is cleared at once, before the asynchronous disconnect
                        // reports back.
                        myApp.lastConnectedReader = ""
                    }
                }
            } else {
                discoverReaders()
            }
    }




    /**
     * Picks the discovery configuration in priority order. Tap to pay comes first, then handoff
     * when connectivity equals INTERNET, then USB when isUbEnableStatus is set, and Bluetooth
     * otherwise. USB and Bluetooth pass a timeout value of 30. Results arrive through the listener
     * below, and the completion goes to the shared callback.
     */
    private fun discoverReaders() {
        LogUtils.e("Discovering Readers")
        try {
            // The simulator configuration is set before discovery starts, so the simulated readers
            // use it.
            if (isSimulated) {
                val simulatorConfig = SimulatorConfiguration(
                    SimulateReaderUpdate.RANDOM,
                    SimulatedCard("6011000990139424")
                )
                Terminal.getInstance().setSimulatorConfiguration(simulatorConfig)
            }
            // Status 0 shows the spinner while discovery runs.
            sendMessage("Discovering readers...", 0)
            var discoveryConfig : DiscoveryConfiguration
            if(isTapToPay){
               discoveryConfig = DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = isSimulated)
            }else {
                when {
                    cardReader?.connectivity.toNonNullString()
                        .equals(INTERNET, true) -> {
                        discoveryConfig = DiscoveryConfiguration.HandoffDiscoveryConfiguration()
                    }

                    myPreferences.isUbEnableStatus -> {
                        discoveryConfig =
                            DiscoveryConfiguration.UsbDiscoveryConfiguration(30, isSimulated = isSimulated)
                    }

                    else -> {
                        discoveryConfig =
                            DiscoveryConfiguration.BluetoothDiscoveryConfiguration(30, isSimulated = isSimulated)
                    }
                }
            }

            cancelableDiscovery  = Terminal.getInstance().discoverReaders(discoveryConfig,
                object : DiscoveryListener {
                    // Called each time the set of found readers changes. A single reader is
                    // connected without asking. With several readers, the first one whose serial
                    // number matches cardReader.serial_number, ignoring case, is connected: for
                    // example "abc1" matches "ABC1". If none match, the whole list is shown for a
                    // manual choice. An empty list also ends in the list view, with no rows.
                    override fun onUpdateDiscoveredReaders(list: List<Reader>) {
                        LogUtils.e("TERMINAL:::Discovery result::${list.size}")
                        // Updates that arrive after the fragment has left its activity are
                        // dropped.
                        activity?.runOnUiThread {
                            if(list.size==1) {
                                llLoaderView!!.visibility=View.VISIBLE
                                llReaderView!!.visibility=View.GONE
                                connectReader(list[0], cardReader!!.s_location_id.toNonNullString())
                            } else{
                                val filterSerialList = arrayListOf<Reader>()
                                for (i in list.indices){
                                    LogUtils.e("List:::Serial numner::${list[i].serialNumber} card reader serial number ${cardReader!!.serial_number}")
                                    // A null serial on either side never matches.
                                    if(cardReader!!.serial_number!=null && list[i].serialNumber!=null && list[i].serialNumber!!.lowercase(
                                            Locale.getDefault()) ==cardReader!!.serial_number!!.lowercase(
                                            Locale.getDefault())){
                                        filterSerialList.add(list[i])
                                    }
                                }
                                if(filterSerialList.isNotEmpty()) {
                                    llLoaderView!!.visibility = View.VISIBLE
                                    llReaderView!!.visibility = View.GONE
                                    connectReader(
                                        filterSerialList[0],
                                        cardReader!!.s_location_id.toNonNullString()
                                    )
                                }
                                else {
                                  llLoaderView!!.visibility = View.GONE
                                    llReaderView!!.visibility = View.VISIBLE
                                    cardReaderAdapter!!.updateReaders(list)
                                }
                            }
                        }
                    }
                },
                callback
            )
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Connects using the same priority as discovery: tap to pay, handoff for INTERNET
     * connectivity, USB, then Bluetooth. Every success callback does the same things. It records
     * this card reader's connectivity as lastConnectedReader, which initialize checks when
     * deciding on reuse. It stores the reader and its id, then starts createPaymentIntent on the
     * UI thread. Every failure is broadcast with status 2.
     */
    private fun connectReader(reader : Reader,locationId : String){
        try{
            sendMessage("Connecting to terminal: ${reader.serialNumber}", 0)
            val connectionConfiguration = ConnectionConfiguration.BluetoothConnectionConfiguration(
                locationId,
                autoReconnectOnUnexpectedDisconnect = false,
                this
            )
            // The tap-to-pay listener ignores disconnects, and the early return keeps the other
            // branches from running.
            if(isTapToPay){
                val config = ConnectionConfiguration.TapToPayConnectionConfiguration(locationId,
                    autoReconnectOnUnexpectedDisconnect = false,
                    object : TapToPayReaderListener{
                        override fun onDisconnect(reason: DisconnectReason) {
                        }
                    })
                Terminal.getInstance().connectReader(reader, config, object : ReaderCallback {
                    override fun onSuccess(r: Reader) {
                        myApp.lastConnectedReader = cardReader?.connectivity.toNonNullString()
                        activity!!.runOnUiThread {
                            stripeReader = r
                            cardReader!!.s_terminal_id = r.id
                            createPaymentIntent()
                        }
                    }
                    override fun onFailure(e: TerminalException) {
                        e.printStackTrace()
                        sendMessage("""
                            Terminal Exception
                            Code:${e.errorCode}
                            ${e.errorMessage}

                            """.trimIndent(),
                            2)
                    }
                })

                return
            }
            // Handoff connections take no location id.
            if(cardReader?.connectivity.toNonNullString().equals(INTERNET,true)){
                val connectionConfig = ConnectionConfiguration.HandoffConnectionConfiguration(object : HandoffReaderListener {})
                Terminal.getInstance().connectReader(reader, ConnectionConfiguration.HandoffConnectionConfiguration(object : HandoffReaderListener {}), object : ReaderCallback {
                    override fun onSuccess(r: Reader) {
                        myApp.lastConnectedReader = cardReader?.connectivity.toNonNullString()
                        activity!!.runOnUiThread {
                            stripeReader = r
                            cardReader!!.s_terminal_id = r.id
                            createPaymentIntent()
                        }
                    }
                    override fun onFailure(e: TerminalException) {
                        e.printStackTrace()
                        sendMessage("""
                            Terminal Exception
                            Code:${e.errorCode}
                            ${e.errorMessage}

                            """.trimIndent(),
                            2)
                    }
                })
            }else{
                // USB connections do not reconnect by themselves after an unexpected drop.
                if(myPreferences.isUbEnableStatus){
                    val config = ConnectionConfiguration.UsbConnectionConfiguration(locationId,
                        autoReconnectOnUnexpectedDisconnect = false,
                        this)
                    Terminal.getInstance().connectReader(reader,
                        config ,
                        object : ReaderCallback {
                            override fun onSuccess(r: Reader) {
                                myApp.lastConnectedReader = cardReader?.connectivity.toNonNullString()
                                activity!!.runOnUiThread {
                                    stripeReader = r
                                    cardReader!!.s_terminal_id = r.id
                                    createPaymentIntent()
                                }
                            }
                            override fun onFailure(e: TerminalException) {
                                e.printStackTrace()
                                sendMessage("""
                            Terminal Exception
                            Code:${e.errorCode}
                            ${e.errorMessage}

                            """.trimIndent(),
                                    2)
                            }
                        })
                } else {
                    // Bluetooth connections are the only ones set to reconnect automatically after
                    // an unexpected drop.
                    val config = ConnectionConfiguration.BluetoothConnectionConfiguration(locationId,
                        autoReconnectOnUnexpectedDisconnect = true,
                        this)
                    Terminal.getInstance().connectReader(reader,
                        config,
                        object : ReaderCallback {
                            override fun onSuccess(r: Reader) {
                                myApp.lastConnectedReader = cardReader?.connectivity.toNonNullString()
                                activity!!.runOnUiThread {
                                    stripeReader = r
                                    cardReader!!.s_terminal_id = r.id
                                    createPaymentIntent()
                                }
                            }
                            override fun onFailure(e: TerminalException) {
                                e.printStackTrace()
                                sendMessage("""
                            Terminal Exception
                            Code:${e.errorCode}
                            ${e.errorMessage}

                            """.trimIndent(),
                                    2)
                            }
                        })
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the body for the backend's payment intent call. The amount goes in minor units, the
     * currency is always GBP, and the transaction type is "merchant" when the business has no
     * s_account_id and "connect" otherwise. An amount of 12.5 becomes 1250.0, is formatted with
     * MyApp.df, then parsed back and truncated to an Int.
     */
    private fun generatePaymentIntentParams() : HashMap<String, String>{
        val params = HashMap<String, String>()
        params["amount"] = "${MyApp.df.format(amount!! * 100).toFloat().toInt()}"
        params["currency"] = "GBP"
        params["transaction_type"] = if (merchantBusinesses!!.s_account_id == null) "merchant" else "connect"
        params["business_id"] = merchantBusinesses?.id.toNonNullString()
        // After a connection this holds the live reader's id; the card reader's own id is sent
        // only when it is still null.
        if(cardReader!!.s_terminal_id!=null){
            params["s_terminal_id"] = cardReader!!.s_terminal_id.toNonNullString()
        }else{
            params["s_terminal_id"] = cardReader!!.id.toNonNullString()
        }

        return params
    }

    /**
     * Requires network access, and otherwise shows a toast and stops with no status broadcast. It
     * asks the backend for a payment intent, then retrieves that intent on the Terminal using its
     * client secret. A blank secret, a retrieval failure, or an error response ends with status 2.
     */
    private fun createPaymentIntent(){
        try{
            if (!myApp.isNetworkConnected()) {
                ToastUtils.makeToast(requireActivity(), "Please check your internet connection")
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                val retrofit = RetrofitClientInstance.getRetrofitInstance()
                val apiService = retrofit?.create(InterfaceAPI::class.java)
                val apiCall = apiService?.createPaymentIntent(generatePaymentIntentParams())
                apiCall?.enqueue(object: retrofit2.Callback<PaymentIntentResponse>{
                    override fun onResponse(
                        call: Call<PaymentIntentResponse>,
                        responseBody: Response<PaymentIntentResponse>
                    ) {
                        try {
                            val response = responseBody.body()
                            if(response!=null){
                                var paymentSecret:String?=null
                                // A missing or empty client_secret means there is nothing to hand
                                // to the Terminal, so the flow stops here.
                                if(response.paymentIntentModel?.client_secret.toNonNullString() !="") paymentSecret = response.paymentIntentModel?.client_secret.toNonNullString()
                                else{
                                    sendMessage("Something went wrong:- payment intent not found", 2)
                                    return
                                }
                                Terminal.getInstance().retrievePaymentIntent(paymentSecret, object : PaymentIntentCallback{
                                    override fun onSuccess(paymentIntent: PaymentIntent) {
                                        // Storing the intent here is what switches the back chip
                                        // to its cancel-with-confirmation behavior.
                                        this@StripeBluetoothCardReaderPaymentFragment.paymentIntent=paymentIntent
                                        sendMessage("Please present card", 0)
                                        activity!!.runOnUiThread {
                                            collectPaymentMethod(paymentIntent)
                                        }
                                    }

                                    override fun onFailure(e: TerminalException) {
                                        LogUtils.e("Error while retriving intent")
                                        e.printStackTrace()
                                        // Falls back to "Payment Failed" when the exception has no
                                        // message.
                                        sendMessage(if(e.message.toNonNullString()=="") "Payment Failed" else e.message, 2)
                                    }

                                })

                            }
                            else{
                                // A null body means an error response, so the error body is read
                                // as an ErrorResponse and its message is shown when it has one.
                                val gson = Gson()
                                val type = object : TypeToken<ErrorResponse>() {}.type
                                val errorResponse: ErrorResponse? =
                                    gson.fromJson(responseBody.errorBody()!!.charStream(), type)
                                if(errorResponse == null || errorResponse.message.toNonNullString()==""){
                                    sendMessage("Something went wrong:-", 2)
                                } else{
                                    sendMessage("Something went wrong:- ${errorResponse.message}", 2)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            sendMessage("Something went wrong ${e.message}", 2)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            sendMessage("Something went wrong ${e.message}", 2)
                        }
                    }

                    // Transport failures show a fixed text; the throwable is not shown.
                    override fun onFailure(call: Call<PaymentIntentResponse>, t: Throwable) {
                        sendMessage("Payment Failed: ", 2)
                    }
                })
            }

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Makes the connected reader wait for a card on this intent. On success the intent moves on to
     * confirmation; a failure or a thrown exception is broadcast with status 2.
     */
    fun collectPaymentMethod(paymentIntent: PaymentIntent) {
       try{
           LogUtils.e("Collecting Payment method")
           Terminal.getInstance().collectPaymentMethod(paymentIntent, object : PaymentIntentCallback{
               override fun onSuccess(paymentIntent: PaymentIntent) {
                   LogUtils.e("Processing payment intent")
                   sendMessage("Processing payment", 0)
                   processPayment(paymentIntent)
               }

               override fun onFailure(exception: TerminalException) {
                   sendMessage("Error while processing payment", 2)
                   LogUtils.e(Gson().toJson(exception))
                   LogUtils.e("Error while collecting payment method:" + exception.errorCode)
                   exception.printStackTrace()
               }

           })
       }catch (e:Exception){
           sendMessage("Something went wrong ${e.message}", 2)
           e.printStackTrace()
       }
    }

    /**
     * Confirms the collected intent on the Terminal. Only a confirmed intent is passed on to the
     * backend capture; a failure shows the Terminal's error message with status 2.
     */
    private fun processPayment(paymentIntent: PaymentIntent){
        try {
            LogUtils.e("Process payment intent")
            Terminal.getInstance().confirmPaymentIntent(paymentIntent, object :PaymentIntentCallback{
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    capturePaymentIntent(paymentIntent)
                }

                override fun onFailure(e: TerminalException) {
                    LogUtils.e(e.errorMessage)
                    LogUtils.e("Process payment error")
                    sendMessage(e.errorMessage, 2)
                }

            })
        }catch (e: Exception){
            sendMessage("Something went wrong ${e.message}", 2)
            e.printStackTrace()
        }
    }

    /**
     * Builds the capture body: the intent id, the business id, and the same terminal id choice as
     * the create call.
     */
    private fun getCapturePaymentIntentParams(payment_intent_id:String) : HashMap<String, String>{
        val params = HashMap<String, String>()
        params["payment_intent_id"] = payment_intent_id
        params["business_id"] = merchantBusinesses!!.id.toNonNullString()
        if(cardReader!!.s_terminal_id!=null){
            params["s_terminal_id"] = cardReader!!.s_terminal_id.toNonNullString()
        }else{
            params["s_terminal_id"] = cardReader!!.id.toNonNullString()
        }
        return params
    }

    /**
     * Asks the backend to capture the confirmed intent. It then digs the card brand and last four
     * digits out of the first charge, hands them to the dismiss listener, and closes the dialog. A
     * null body stops the flow with status 2, and a missing network only shows a toast.
     */
    private fun capturePaymentIntent(paymentIntent: PaymentIntent){

        try{
            if (!myApp.isNetworkConnected()) {
                ToastUtils.makeToast(requireActivity(), "Please check your internet connection")
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                val retrofit = RetrofitClientInstance.getRetrofitInstance()
                val apiService = retrofit?.create(InterfaceAPI::class.java)
                val apiCall = apiService?.capturePaymentIntent(getCapturePaymentIntentParams(paymentIntent.id.toNonNullString()))
                apiCall?.enqueue(object:retrofit2.Callback<Any>{
                    override fun onResponse(
                        call: Call<Any>,
                        responseBody: Response<Any>
                    ) {
                        try {
                            val response = responseBody.body()
                            if (response == null) {
                                sendMessage("Something went wrong ", 2)
                                return
                            }
                            // Status 1 is sent for any response with a body, before the body is examined.
                            sendMessage("Payment successful", 1)
                            var cardName = ""
                            var cardNumber = ""
                            try{
                                if(response !=null){
                                    val gson         = Gson()
                                    // The body arrives as a generic Gson-built object, so it is
                                    // serialized back to JSON text and reparsed with org.json to
                                    // walk charges.data[0].payment_method_details.card_present.
                                    val jsonObject   = gson.toJsonTree(response).asJsonObject
                                    val responseData = jsonObject.toString()
                                    val obj = JSONObject(responseData)
                                    val jsoncharges   = obj.getJSONObject("charges")
                                    val data          = jsoncharges.getJSONArray("data")
                                    // With no charges, the method returns after the success
                                    // broadcast, without notifying the listener or closing the
                                    // dialog.
                                    if(data.length()== 0){
                                        return
                                    }
                                    val data0 = data.getJSONObject(0)
                                    val paymentMethod = data0.getJSONObject("payment_method_details")
                                    val card_present  = paymentMethod.getJSONObject("card_present")
                                    // Brand and last4 are optional, and each one stays an empty
                                    // string when it is absent.
                                    if(card_present.has("brand")){
                                        cardName = card_present.getString("brand")
                                    }
                                    if(card_present.has("last4")){
                                        cardNumber = card_present.getString("last4")
                                    }
                                } else{
                                    sendMessage("Something went wrong ", 2)
                                }
                            } catch (e: JSONException){
                                sendMessage("Something went wrong ${e.message}", 2)
                                e.printStackTrace();
                            }
                            // This is also reached after a parsing error caught just above, with
                            // whatever card details were read before the error.
                            dialogDismissListener?.onDialogDismiss(paymentIntent, cardName, cardNumber)
                            // dismiss is skipped when the fragment has already been removed, where
                            // it would throw.
                            if(isAdded) dismiss()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            sendMessage("Something went wrong ${e.message}", 2)
                        }
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        sendMessage("Payment Failed: ", 2)
                    }
                })
            }

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Status 0 means progress, 1 means success and 2 means a final or failed step; the receiver
     * only tells 2 apart from the rest. A null message is left out of the intent, so the shown
     * text stays unchanged. If the fragment is detached, requireActivity throws and the broadcast
     * is dropped.
     */
    fun sendMessage(message: String?, status: Int){
        try{
            // Intent to create extra information to pass to our activities via Broadcasts.
            val pushNotification = Intent(CARD_READER_MESSAGE)
            pushNotification.putExtra("status", status)
            // Put a message in the body of the notification and broadcast it.
            LogUtils.e("TERMINAL::$message")
            if (message != null) {
                pushNotification.putExtra("message", message)
            }

            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(pushNotification)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The Terminal reader update callbacks below only report progress as status 0 messages.
     */
    override fun onStartInstallingUpdate(
        update: ReaderSoftwareUpdate,
        cancelable: Cancelable?
    ) {
        sendMessage("Update installing", 0)
    }

    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
        // The fraction is scaled to a percentage before formatting: 0.5 becomes 50 and is then
        // formatted with MyApp.df.
        sendMessage("Updating ${MyApp.df.format(progress * 100)}%", 0)
    }

    override fun onFinishInstallingUpdate(
        update: ReaderSoftwareUpdate?,
        e: TerminalException?
    ) {
        // Shown whether the update finished cleanly or with an exception; the exception is not
        // shown.
        sendMessage("Finishing Updating",0)
    }

    override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
        sendMessage("Update available", 0)
    }

    /**
     * Input requests from the reader are ignored here; the prompt the user sees is "Please present
     * card", sent before collection.
     */
    override fun onRequestReaderInput(options: ReaderInputOptions) {
    }

    /**
     * Shows the reader's display request by its string form on a second line.
     */
    override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
        sendMessage("Message\n$message",0)
    }

    /**
     * Reader events such as card insertion and removal are not shown.
     */
    override fun onReportReaderEvent(event: ReaderEvent) {
    }

    /**
     * Shown as status 0, so the spinner stays visible and the payment flow carries on.
     */
    override fun onReportLowBatteryWarning() {
        sendMessage("Low battery please recharge the reader",0)
    }

    /**
     * Battery level updates are ignored.
     */
    override fun onBatteryLevelUpdate(
        batteryLevel: Float,
        batteryStatus: BatteryStatus,
        isCharging: Boolean
    ) {
    }

}
