/*
 * Records one payment against a locally stored order, one of its splits, or an external amount,
 * then updates the stored order to match. initPayment must run first: it copies the identifiers,
 * the amount and the caller's callback into fields that every later step reads, then starts
 * exactly one flow. Dialog flows for the card reader, keyed card, cheque and payment link run on
 * the main thread and answer through dialog listeners, while database work runs in IO coroutines
 * on the given lifecycle scope. Cash payments and card types taken without a dialog go through
 * newPayment and then storePayment, which insert the payment, add to a split's paid amount and
 * recompute the order's paid total.
 */
package com.garrotra.mobilepos.ui.new_order

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.CardReaderPrintModel
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.interface_.DialogDismissListenerWithAmount
import com.garrotra.mobilepos.model.BusinessCardReader
import com.garrotra.mobilepos.model.PaymentLink
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.payment_module.card_reader.DialogDismissDataListener
import com.garrotra.mobilepos.ui.payment_module.card_reader.SelectCardReaderDialogFragment
import com.garrotra.mobilepos.ui.payment_module.card_reader.StripeBluetoothCardReaderPaymentFragment
import com.garrotra.mobilepos.ui.payment_module.moto.PaymentViaMotoDialogFragment
import com.garrotra.mobilepos.utils.CARD_READER_PAYMENT_SUCCESS
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.RecyclerviewItemClickListener
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import com.stripe.stripeterminal.external.models.Charge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.QRGEncoder

/**
 * Takes one payment: of an order or one of its splits (from the new-order screen), or an external
 * payment that belongs to no order (_order_id 0). initPayment picks the way: cash, a card type
 * (card reader, keyed card over the phone, card machine, cheque), or a payment link. onResult
 * hears 0 when a cash, cheque or card-machine payment is stored, 100 after a keyed charge, and
 * CARD_READER_PAYMENT_SUCCESS with the receipt's CardReaderPrintModel after a card payment.
 */
class OrderPaymentManage(
    val context: Context?,
    val lifecycleCoroutineScope: LifecycleCoroutineScope?,
    val activity: Activity?
) {
    /**
     * The app singleton supplies the preferences and the database, and after a link payment it
     * also holds the QR bitmap.
     */
    private val myApp = MyApp.ourInstance
    val myPreferences: MyPreferences = myApp.myPreferences
    val appDatabase: AppDatabase = myApp.appDatabase
    /**
     * Built from activity when this object is constructed, and shown only while a payment link
     * request is pending.
     */
    var progressBarDialog: AlertDialog? = CommonFunctions.customProgressDialog(activity)
    /**
     * True when initPayment got _order_id 0; unless a link or card reader was asked for, such a
     * payment goes straight to keyed-card entry.
     */
    var isFromExternalPayment = false
    /**
     * Set only by initPayment, so any flow that reads it before then throws.
     */
    lateinit var order: Order
    /**
     * The amount of this payment; withAmount replaces it when it is not above zero, and newPayment
     * and storePayment assume it is non-null.
     */
    var totalAmount: Float? = null
    /** The order's amount still due once this payment is in; stored as its due_amount. */
    var changeAmount = 0f
    var order_id: String? = null
    var order_split_id: String? = null
    /**
     * A value above zero marks a split payment in paidAmount, payableTotal and storePayment.
     */
    var _order_split_id: Int? = null
    var _order_id: Int? = null
    var unique_id: String? = null
    /**
     * Wraps the caller's onResult; printUsingPaymentIntent reports through it and does nothing
     * while it is still null.
     */
    var onDismissClickListener: RecyclerviewItemClickListener? = null

    /**
     * Every field is set before routing, because the later flows read fields, not arguments. The
     * flags are checked in order: a payment link beats the card reader, which beats the external
     * route, and usingCard or cash apply only when none of those hold.
     */
    fun initPayment(
        order: Order, paymentMethod: PaymentMethod, amount: Float, order_id: String, order_split_id: String,
        _order_split_id: Int, unique_id: String, _order_id: Int, usingCard: Boolean, isFromPaymentLink: Boolean,
        isFromCardReaderPayment: Boolean, onResult: (type: Int, data: Any?) -> Unit
    ) {
        this.order = order
        this.totalAmount = amount
        this.order_id = order_id
        this.order_split_id = order_split_id
        this._order_split_id = _order_split_id
        this.unique_id = unique_id
        this._order_id = _order_id
        isFromExternalPayment = _order_id == 0
        // Example: a total of 50, 20 already paid and an amount of 10 leave 20 due; an amount of
        // 40 would give -10, which is clamped to 0.
        changeAmount = maxOf(0f, order.total - order.total_paid - amount)
        onDismissClickListener = RecyclerviewItemClickListener { type, data -> onResult(type, data) }
        when {
            isFromPaymentLink -> withAmount { payByLink() }
            isFromCardReaderPayment -> withAmount { payByCardReader() }
            isFromExternalPayment -> withAmount { payByMoto() }
            // Flows that start by reading the database launch on the IO dispatcher and switch to
            // Main for their dialogs.
            usingCard -> lifecycleCoroutineScope!!.launch(Dispatchers.IO) { cardTypeSelectionAfterDatabase() }
            else -> lifecycleCoroutineScope!!.launch(Dispatchers.IO) { recordCashPayment() }
        }
    }

    /** The card types that are enabled: the customer picks one, and it takes the payment. */
    suspend fun cardTypeSelectionForPayment() {
        // Each id is looked up; ids with no row are dropped by mapNotNull and disabled rows are
        // filtered out, so the dialog shows at most four entries, in this order.
        val methods = listOf("9", "10", "2", "3").mapNotNull { appDatabase.paymentMethodDao().view(it) }.filter { !it.disabled }
        withContext(Dispatchers.Main) {
            AlertDialog.Builder(context!!).setTitle("Select payment type")
                .setItems(methods.map { it.name.toNonNullString() }.toTypedArray()) { _, which ->
                    val method = methods[which]
                    // "9" opens the card reader, "10" opens keyed-card entry and "3" asks for a
                    // cheque number; the only id left, "2", is stored at once with mode "Card".
                    when (method.id) {
                        "9" -> payByCardReader()
                        "10" -> payByMoto()
                        "3" -> askChequeNumber(method)
                        else -> lifecycleCoroutineScope!!.launch(Dispatchers.IO) {
                            // Stored off the main thread, then the dismissal runs on Main.
                            storePayment(newPayment(method, "Card"))
                            withContext(Dispatchers.Main) { manualCardReaderDismiss() }
                        }
                    }
                }.show()
        }
    }

    /**
     * The receipt of a card payment for the caller to print: the card, how it was taken and the
     * outcome.
     */
    fun printUsingPaymentIntent(paymentIntent: Any, cardBrand: String, last4: String, entryMode: String, status: String, amount: String = "") {
        // Two PaymentIntent classes can arrive here, one from the Terminal SDK and one from the
        // Android SDK. Any other object yields no id, which prints through toNonNullString.
        val transactionId = when (paymentIntent) {
            is com.stripe.stripeterminal.external.models.PaymentIntent -> paymentIntent.id
            is com.stripe.android.model.PaymentIntent -> paymentIntent.id
            else -> null
        }
        // "Approved" in any letter case counts as success. An amount of "" falls back to
        // totalAmount through format2Digit, or to 0 when unset.
        val model = CardReaderPrintModel(
            paymentSuccess = status.equals("Approved", true),
            entryMode = entryMode,
            totalAmount = if (amount != "") amount else format2Digit(totalAmount ?: 0f),
            mainContent = "${cardBrand.uppercase()}\n**** **** **** $last4\n$entryMode\nTransaction: ${transactionId.toNonNullString()}\n${status.uppercase()}",
            please = "Please retain this receipt for your records",
            dateFinal = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT)
        )
        // The receipt goes back to the caller only through the listener set in initPayment.
        onDismissClickListener?.onItemClick(CARD_READER_PAYMENT_SUCCESS, model)
    }

    /** An external payment is asked for its amount first when it has none. */
    private fun withAmount(next: () -> Unit) {
        // An amount above zero goes straight on; zero or null opens the prompt first.
        if ((totalAmount ?: 0f) > 0f) return next()
        // An empty entry becomes 0 and next still runs. Commas are stripped, so "1,250.50" parses
        // as 1250.5.
        context!!.openConfirmationWithCallbackDialog("Please enter amount", "", "Cancel", "Confirm", true, true,
            callBack = {
                totalAmount = if (it.toNonNullString() == "") 0f else it.replace(",", "").toFloat()
                next()
            })
    }

    /**
     * Needs activity to be a FragmentActivity; the cast throws otherwise, including when it is
     * null.
     */
    private fun fragmentManager() = (activity as FragmentActivity).supportFragmentManager

    private fun payByCardReader() {
        SelectCardReaderDialogFragment().apply {
            arguments = bundleOf("stripe" to false)
            setDialogDismissListener(object : DialogDismissListener {
                override fun onDialogDismiss(o: Any?) {
                    // Only a BusinessCardReader result starts a payment; any other dismissal
                    // value, such as null, ends the flow with nothing stored.
                    if (o is BusinessCardReader) startCardReader(o)
                }
            })
        }.show(fragmentManager(), "select_card_reader")
    }

    private fun startCardReader(cardReader: BusinessCardReader) {
        // The reader is passed as Gson JSON, and the amount as a Float that is 0 when unset.
        val args = bundleOf(
            "card_reader" to Gson().toJson(cardReader), "amount" to (totalAmount ?: 0f),
            "discoverSelectedMethod" to cardReader.connectivity.toNonNullString()
        )
        StripeBluetoothCardReaderPaymentFragment().apply {
            arguments = args
            setDialogDismissListener(object : DialogDismissDataListener {
                override fun onDialogDismiss(data: Any?, cardName: String, cardNumber: String) {
                    if (data is com.stripe.stripeterminal.external.models.PaymentIntent) {
                        // A capture that names no card was refused by the server.
                        manageStripeCardReaderResponse(data, cardName, cardNumber, cardNumber != "")
                    } else {
                        // Any result that is not a PaymentIntent, such as an error, is shown as
                        // text before the dismissal.
                        activity?.showCustomToast(data?.toString().toNonNullString())
                        manualCardReaderDismiss()
                    }
                }
            })
        }.show(fragmentManager(), "card_reader")
    }

    private fun payByMoto() {
        // unique_id travels with the amount into keyed-card entry.
        val args = bundleOf("payment_amount" to (totalAmount ?: 0f), "unique_id" to unique_id)
        PaymentViaMotoDialogFragment().apply {
            arguments = args
            setDialogDismissListener(object : DialogDismissListenerWithAmount {
                override fun onDialogDismiss(data: Any?, amount: String) {
                    // Keyed-card entry returns either an Android SDK PaymentIntent, handled at
                    // once with the entered amount, or a Charge, handled in an IO coroutine; other
                    // values are ignored.
                    when (data) {
                        is com.stripe.android.model.PaymentIntent -> manageMotoResponse(data, amount)
                        is Charge -> lifecycleCoroutineScope!!.launch(Dispatchers.IO) { manageMotoResponse(data) }
                    }
                }
            })
        }.show(fragmentManager(), "moto")
    }

    private fun askChequeNumber(method: PaymentMethod) {
        // The text entered becomes cheque_number on a "Cheque" payment that is recorded on IO;
        // cancelling switches to Main to close the flow.
        context!!.openConfirmationWithCallbackDialog("Enter cheque number", "", "Cancel", "Confirm", true,
            callBack = { number ->
                val orderPayment = newPayment(method, "Cheque").apply { cheque_number = number }
                lifecycleCoroutineScope!!.launch(Dispatchers.IO) { recordChequePayment(orderPayment) }
            },
            cancelCallBack = { lifecycleCoroutineScope!!.launch(Dispatchers.Main) { dismissChequePaymentDialog() } })
    }

    private suspend fun recordCashPayment() {
        // Both sides pass through MyApp.df before the comparison. Example: a payable 20.00 with
        // 15.00 paid and an amount of 6.00 gives 21.00 > 20.00, so the cash is refused and nothing
        // is stored; 5.00 reaches exactly 20.00 and passes.
        if (MyApp.df.format(totalAmount!! + paidAmount()).toFloat() > MyApp.df.format(payableTotal()).toFloat()) {
            withContext(Dispatchers.Main) { showCashOverpaymentToast() }
            return
        }
        // Cash uses an inline method with id "1" rather than a database row.
        storePayment(newPayment(PaymentMethod("1", "Cash"), "Cash"))
        withContext(Dispatchers.Main) { notifyCashPaymentDismissed() }
    }

    /** What the order, or the split being paid, has had paid so far. */
    internal fun paidAmount() = if (_order_split_id!! > 0) appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id!!, _order_split_id!!)
    else appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id!!)

    /** The total of the split being paid, else of the order. */
    internal fun payableTotal() = (if (_order_split_id!! > 0) appDatabase.orderSplitDao().view(_order_split_id!!)?.total else null) ?: order.total

    /**
     * A blank order_split_id is stored as null; totalAmount, _order_id and _order_split_id must
     * already be set by initPayment.
     */
    private fun newPayment(method: PaymentMethod, mode: String) = OrderPayment(
        _order_id = _order_id!!, _order_split_id = _order_split_id!!, payment_method_id = method.id,
        payment_method_name = method.name, updater_id = myPreferences.loggedInUser?.id, order_id = order_id,
        order_split_id = if (order_split_id.toNonNullString() == "") null else order_split_id,
        mode = mode, amount = totalAmount!!, unique_id = unique_id
    )

    private fun storePayment(orderPayment: OrderPayment) {
        // The split's paid_amount gains this payment first, rounded through format2Digit; a split
        // id with no stored row is skipped.
        if (_order_split_id!! > 0) {
            appDatabase.orderSplitDao().view(_order_split_id!!)?.let {
                it.paid_amount = format2Digit(it.paid_amount + totalAmount!!).toFloat()
                appDatabase.orderSplitDao().update(it)
            }
        }
        // The insert has to come before the total is recomputed below, so that total_paid includes
        // this payment.
        appDatabase.orderPaymentDao().insert(orderPayment)
        order.updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
        order.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id!!)
        // due_amount takes changeAmount, fixed in initPayment, not a value derived from the
        // recomputed total.
        order.due_amount = changeAmount
        appDatabase.orderDao().update(order)
    }

    /** Sends the customer a link to pay the amount, from the server; its QR code goes on the next bill. */
    private fun payByLink() {
        // The phone number entered, with the amount, customer name and the selected business's
        // statement fields, all as strings, forms the request body.
        context!!.openConfirmationWithCallbackDialog("Enter customer phone number", "", "Cancel", "Send", true,
            callBack = { phone ->
                progressBarDialog?.show()
                val business = myPreferences.loggedInAdmin?.selected_business
                val body = hashMapOf(
                    "amount" to format2Digit(totalAmount ?: 0f), "phone" to phone, "name" to order.customer_name.toNonNullString(),
                    "business_id" to business?.id.toNonNullString(), "description" to business?.statement_description.toNonNullString(),
                    "descriptor" to business?.statement_descriptor.toNonNullString()
                )
                RetrofitClientInstance.getRetrofitInstance().create(InterfaceAPI::class.java).generatePaymentLink(body)
                    .enqueue(object : Callback<PaymentLink> {
                        override fun onResponse(call: Call<PaymentLink>, response: Response<PaymentLink>) {
                            // Retrofit runs enqueue callbacks on the Android main thread, so
                            // dialogs open here directly; the spinner is dismissed in both
                            // outcomes.
                            progressBarDialog?.dismiss()
                            val link = response.body()
                            // An error status has no body, so it lands here as well as a body
                            // without a link.
                            if (link?.payment_link == null) {
                                activity?.showCustomToast("The payment link could not be created")
                                return
                            }
                            // Encodes the link as a 300-pixel QR bitmap on myApp, replacing any
                            // earlier one.
                            myApp.paymentLinkBitmap = QRGEncoder(link.payment_link, null, "TEXT_TYPE", 300).getBitmap(0)
                            context.openConfirmationDialogCOMMON("Payment link sent", "${link.message.toNonNullString()}\n${link.payment_link}", "", "Okay")
                        }

                        override fun onFailure(call: Call<PaymentLink>, t: Throwable) {
                            // Any network or conversion failure gets the same connection message.
                            progressBarDialog?.dismiss()
                            activity?.showCustomToast("Please check your internet connection")
                        }
                    })
            })
    }
}
