/*
 * Collects card details for a card-not-present payment and charges the amount passed in, using
 * Stripe, in a full-height dialog docked to the screen's end edge. A pay click that passes
 * validation runs createStripeCall, then createPaymentMethod, where Stripe turns the card into a
 * payment method, then createPaymentIntent, where the app's backend returns a client secret. From
 * there, either performStripePayment confirms the intent and the result comes back through
 * onActivityResult and PaymentResultCallback, or, when autoConfirm is set, the intent is only
 * retrieved. A successful result on either path reaches managePaymentResponse, which reports the
 * intent and formatted amount to the dismiss listener and closes the dialog. cardParams,
 * paymentMethodId, totalAmount and the chosen Stripe keys are filled by earlier steps and read by
 * later ones, so the steps must run in this order.
 */
package com.garrotra.mobilepos.ui.payment_module.moto

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.stripeterminal.external.models.Charge
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.PaymentIntentResponse
import com.garrotra.mobilepos.interface_.DialogDismissListenerWithAmount
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.ccwatchers.CreditCardEditText
import com.garrotra.mobilepos.ui.ccwatchers.OtherCardTextWatcher
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.ErrorResponse
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MoneyTextWatcher
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.toNonNullString

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callers pass the amount as the Float argument "payment_amount". If arguments exist but the key
 * is missing, getFloat yields 0f, which fails the "greater than 0" check in isValid.
 */
class PaymentViaMotoDialogFragment : DialogFragment() {
    /**
     * Built in initViews with the publishable key chosen there. createPaymentMethod,
     * retrievePaymentIntent, confirmPayment and onPaymentResult all go through this one instance.
     */
    var stripe: Stripe? = null
    var progressBarDialog: AlertDialog? = null
    var btnPay: Button? = null
    private var edtAmount: EditText? = null
    /**
     * Set only by isValid once every check passes, and read by createStripeCall to build the
     * payment method.
     */
    var cardParams: CardParams? = null
    /**
     * Filled in by the createPaymentMethod success callback. generatePaymentIntentParams sends it
     * to the backend, and performStripePayment confirms with it.
     */
    var paymentMethodId: String? = null
    /**
     * Copied from payment_amount by the amount watcher and by createStripeCall. It is the base for
     * the minor-unit amount sent to the backend.
     */
    var totalAmount = 0f
    /**
     * Holds the elapsedRealtime of the last accepted pay click. Starting at 0 lets the first click
     * through once the device has been up longer than MIN_CLICK_INTERVAL.
     */
    var lastClickTime: Long = 0
    private var dialogDismissListener: DialogDismissListenerWithAmount? = null
    /**
     * Starts as the argument value and is overwritten by the amount field's watcher on every text
     * change.
     */
    private var payment_amount: Float? = null
    private var etHolderName: EditText? = null
    private var etCardNumber: CreditCardEditText? = null
    private var etExpDate: EditText? = null
    private var etCvv: EditText? = null

    /**
     * When true, the backend is sent auto_confirm "1" and the app only retrieves the intent
     * instead of confirming it on the device.
     */
    var autoConfirm = false
    private var selectedBusiness: Business? = null
    private var description: String? = null
    private var descriptor: String? = null
    /**
     * Chosen together with the publishable key in initViews and sent to the backend in
     * generatePaymentIntentParams.
     */
    private var stripe_secret_key: String? = null

    private var viewStart: View? = null
    private var chipBack: ImageView? = null

    /**
     * A pay click within 5000 ms of the last accepted one does not start another payment.
     */
    val MIN_CLICK_INTERVAL: Long = 5000L
    private val myApp: MyApp
    private val myPreferences: MyPreferences

    /**
     * Reads the application singleton at construction, so MyApp.ourInstance and its preferences
     * must exist before this fragment is created.
     */
    init {
        this.myApp = MyApp.ourInstance
        this.myPreferences = myApp.myPreferences
    }

    /**
     * The listener receives the final PaymentIntent, or a Charge, together with the amount
     * formatted by MyApp.df.
     */
    fun setDialogDismissListener(dialogDismissListener: DialogDismissListenerWithAmount?) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun getTheme(): Int {
        return R.style.MyRightDialog
    }

    /**
     * The dialog window exists only once the dialog has been created, so sizing and gravity are
     * set here rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Back presses and outside taps can't close the dialog mid-payment. It closes through
            // chipBack or after a result.
            dialog!!.setCancelable(false)
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Dock the dialog to the end edge of the screen
            dialog!!.window!!.setGravity(Gravity.END)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_place_order_moto_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            viewStart = view.findViewById(R.id.viewStart)
            if (arguments != null) {
                // Read before initViews, which formats payment_amount with a non-null assertion.
                payment_amount = requireArguments().getFloat("payment_amount")
                val uniqueId = toNonNullString(requireArguments().getString("unique_id", ""))
                if (uniqueId != "") {

                }
            }
            // Views must be bound before setListeners, which dereferences them with non-null
            // assertions.
            initViews(view)
            setListeners()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the Stripe keys, creates the Stripe client, binds the views and shows or locks the
     * amount. Any exception is printed and the dialog stays open.
     */
    private fun initViews(view: View) {
        try {
            var stripePublicKey: String

            selectedBusiness = myPreferences.loggedInAdmin?.selected_business
            val stripeMode = selectedBusiness?.stripe_mode
            progressBarDialog = CommonFunctions.customProgressDialog(activity)
            description = selectedBusiness?.statement_description
            descriptor = selectedBusiness?.statement_descriptor

            // The platform keys in the companion object are used only when the business has a
            // non-empty account id, connect_service is true and the platform key is non-empty.
            // Otherwise the business's own keys are used.
            if (!Validators.isNullOrEmpty(selectedBusiness!!.s_account_id)
                && selectedBusiness!!.connect_service == true
                && !Validators.isNullOrEmpty(STRIPE_PUBLIC_KEY)
            ) {
                stripe = Stripe(requireActivity(), STRIPE_PUBLIC_KEY)
                stripePublicKey = STRIPE_PUBLIC_KEY
                stripe_secret_key = STRIPE_SECRET_KEY
                descriptor = selectedBusiness?.statement_descriptor
            } else {
                // The comparison ignores case, so "LIVE" selects the live keys, while null or any
                // other mode falls through to the test keys.
                if ("live".equals(stripeMode, ignoreCase = true)) {
                    stripe = Stripe(requireActivity(), selectedBusiness?.stripe_public_key_live!!)
                    stripePublicKey = selectedBusiness?.stripe_public_key_live!!
                    stripe_secret_key = selectedBusiness?.stripe_private_key_live
                } else {
                    stripe = Stripe(requireActivity(), selectedBusiness?.stripe_public_key_test!!)
                    stripe_secret_key = selectedBusiness?.stripe_private_key_test
                    stripePublicKey = selectedBusiness?.stripe_public_key_test!!
                }
            }
            // Initialised with the same publishable key as the Stripe instance above, so both use
            // one account.
            PaymentConfiguration.init(requireActivity(), stripePublicKey)
            etExpDate = view.findViewById(R.id.etExpDate)
            etCardNumber = view.findViewById(R.id.etCardNumber)
            etCvv = view.findViewById(R.id.etCvv)
            edtAmount = view.findViewById(R.id.edtAmount)
            etHolderName = view.findViewById(R.id.etCardHolderName)
            val btnAmount = view.findViewById<AppCompatTextView>(R.id.btnTotalAmount)
            btnPay = view.findViewById(R.id.btnPay)
            chipBack = view.findViewById(R.id.chipBack)
            // The amount is formatted once, and the same text feeds the total label and the amount
            // field.
            val payAmount = MyApp.df.format(payment_amount!!)
            btnAmount.text = MyApp.currencySymbol + payAmount
            // Registered before the watcher below, so it handles each edit first. The next watcher
            // strips commas before parsing.
            if (edtAmount != null) edtAmount!!.addTextChangedListener(MoneyTextWatcher(edtAmount!!))
            edtAmount?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(arg0: Editable) {
                    // Removing commas lets grouped text such as "1,250.00" parse to 1250.0.
                    val textVal = edtAmount?.text.toString().replace(",", "")
                    payment_amount = textVal.toFloat()
                    totalAmount = payment_amount ?: 0f
                    btnAmount.text = MyApp.currencySymbol + MyApp.df.format(payment_amount!!)
                }

                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            })
            // When the passed-in amount formats to non-empty text, the field is locked so the
            // charged amount cannot be edited here.
            if (toNonNullString(payAmount) != "") {
                edtAmount?.setEnabled(false)
                edtAmount?.setFocusable(false)
                edtAmount?.setFocusableInTouchMode(false)
            }
            // Setting the text fires both watchers, which re-parse it into payment_amount and
            // totalAmount and refresh the label.
            edtAmount?.setText(payAmount)
            // Pay starts disabled. The card-field watchers enable it once isFilled is true.
            btnPay!!.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        try {
            // Back closes the dialog when the card fields are incomplete, or when they are filled
            // and pay is enabled. While pay is disabled during processing with filled fields, back
            // does nothing.
            chipBack!!.setOnClickListener {
                if (!isFilled) {
                    dismiss()
                } else if (btnPay!!.isEnabled) {
                    dismiss()
                }
            }
            etCardNumber!!.addTextChangedListener(OtherCardTextWatcher(etCardNumber, null))
            etCardNumber!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // A length of 19, for example 16 digits in four groups with three spaces,
                    // moves focus to the holder name. Each change also re-checks whether pay can
                    // be enabled.
                    if (s.length == 19) etHolderName?.requestFocus()
                    btnPay!!.isEnabled = isFilled
                }
            })
            // Formats the expiry as MM/YY while typing. Each setText call below re-enters this
            // watcher with the new text.
            etExpDate!!.addTextChangedListener(object : TextWatcher {
                var previousLength = 0
                var previousText: String = ""

                // Keeps the text from before the edit so an invalid month can be rolled back to
                // it.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    previousLength = etExpDate!!.text.toString().length
                    previousText = s.toString()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var newText = s.toString()

                    if (s.length == 1) {
                        // A single first digit above 1 can only start a month 0X, so "5" becomes
                        // "05/" with the caret at 3.
                        if (newText.toInt() > 1) {
                            etExpDate!!.setText("0" + newText + "/")
                            etExpDate!!.setSelection(newText.length + 2)
                        } else if (newText.length == 2 && start == 1) {
                            etExpDate!!.setText("$newText/")
                            etExpDate!!.setSelection(newText.length + 1)
                        } else if (newText.length == 2 && before == 1) {
                            newText = newText.substring(0, 1)
                            etExpDate!!.setText(newText)
                            etExpDate!!.setSelection(newText.length)
                        }
                    } else {

                        // A two-character month above 12 is rejected. For example, typing "3"
                        // after "1" gives "13", which is restored to "1".
                        if (s.length == 2 && newText.toInt() > 12) {
                            etExpDate!!.setText(previousText)
                            etExpDate!!.setSelection(etExpDate!!.text.toString().length)
                            return
                        }
                        // The second month digit typed at position 1 gets a slash appended, so
                        // "12" becomes "12/" with the caret at 3.
                        if (newText.length == 2 && start == 1) {
                            etExpDate!!.setText("$newText/")
                            etExpDate!!.setSelection(newText.length + 1)
                        } else if (newText.length == 2 && before == 1) {
                            newText = newText.substring(0, 1)
                            etExpDate!!.setText(newText)
                            etExpDate!!.setSelection(newText.length)
                        }
                    }
                    // Five characters is a complete "MM/YY", so focus moves on to the CVV.
                    if (etExpDate!!.text.toString().length == 5) etCvv!!.requestFocus()
                }

                override fun afterTextChanged(editable: Editable) {
                    btnPay!!.isEnabled = isFilled
                }
            })

            etCvv!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    btnPay!!.isEnabled = isFilled
                }
            })
            // The button is disabled at once to block double taps, and re-enabled only when
            // validation fails. Reading isValid also builds cardParams.
            btnPay!!.setOnClickListener {
                it?.isEnabled = false
                if (isValid) {
                    val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                    // For example, with the last accepted click at 100000 ms, a click at 103000 ms
                    // gives a difference of 3000, which is not above 5000, so no payment starts.
                    if (elapsedRealtime - lastClickTime > MIN_CLICK_INTERVAL) {
                        CommonFunctions.hideKeyboard(requireActivity(), btnPay!!)
                        lastClickTime = elapsedRealtime
                        createStripeCall()
                    }
                } else {
                    it?.isEnabled = true
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks only that the card number, expiry and CVV are non-empty. Format checks happen in
     * isValid.
     */
    private val isFilled: Boolean
        get() = !Validators.isNullOrEmpty(etCardNumber!!.text.toString())
                && !Validators.isNullOrEmpty(etExpDate!!.text.toString())
                && !Validators.isNullOrEmpty(etCvv!!.text.toString())


    /**
     * Runs the checks in order, shows a snack for the first one that fails and returns false. On
     * success it stores cardParams as a side effect.
     */
    private val isValid: Boolean
        get() {
            val exp = etExpDate!!.text.toString()
            // Trailing empty parts are dropped, so "08/27" gives ["08","27"], while "08/" gives
            // ["08"] and triggers "Please enter expiry year".
            val data = exp.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (Validators.isNullOrEmpty(edtAmount!!.text.toString())) {
                ToastUtils.makeSnackToast(activity, "Please enter amount")
                return false
            } else if ((payment_amount != null) && (payment_amount!! <= 0.0f)) {
                ToastUtils.makeSnackToast(activity, "Amount must be greater than 0")
                return false
            } else if (!isNumberChar(data[0])) {
                ToastUtils.makeSnackToast(activity, "Invalid expiry month")
                return false
            } else if (data.size == 1) {
                ToastUtils.makeSnackToast(activity, "Please enter expiry year")
                return false
            } else if (data.size > 1 && !isNumberChar(data[1])) {
                ToastUtils.makeSnackToast(activity, "Invalid expiry year")
                return false
            } else if (Validators.isNullOrEmpty(etCvv!!.text.toString())) {
                ToastUtils.makeSnackToast(activity, "Please enter card cvv")
                return false
            }
            // Spaces are removed from the card number and month and year become ints. For example,
            // "08/27" gives month 8 and year 27.
            cardParams = CardParams(etCardNumber!!.text.toString().replace(" ", ""), data[0].toInt(), data[1].toInt(), etCvv!!.text.toString())
            return true
        }

    /**
     * Matches when the text contains at least one digit anywhere: "a1" passes and "ab" fails.
     */
    private fun isNumberChar(string: String): Boolean {
        return Regex(".*\\d.*").matches(string)
    }

    /**
     * Freezes totalAmount, shows the progress dialog and starts creating the payment method. Only
     * businesses with an account id and connect_service true go on.
     */
    private fun createStripeCall() {
        try {
            totalAmount = payment_amount!!
            if (activity != null) {
                requireActivity().runOnUiThread {
                    progressBarDialog!!.show()
                }
            }
            val params = PaymentMethodCreateParams.createCard(cardParams!!)
            if (cardParams == null) {
                ToastUtils.makeSnackToast(activity, "Invalid Details")
                return
            }
            // Otherwise the button is re-enabled and the progress dialog closed without any
            // payment. This check tests only for null, while initViews also rejects an empty
            // account id.
            if (selectedBusiness!!.s_account_id != null
                && selectedBusiness!!.connect_service == true
            ) {
                createPaymentMethod(params)
            } else {
                btnPay?.isEnabled = true
                progressBarDialog?.dismiss()
            }
        } catch (e: Exception) {
            btnPay?.isEnabled = true
            e.printStackTrace()
        }
    }

    /**
     * Asks Stripe to create a payment method from the card. On success its id is stored and
     * createPaymentIntent runs; on error the button is re-enabled and the message shown.
     */
    private fun createPaymentMethod(params: PaymentMethodCreateParams) {
        try {
            stripe!!.createPaymentMethod(
                params,
                callback = object : ApiResultCallback<PaymentMethod> {
                    override fun onSuccess(result: PaymentMethod) {
                        try {
                            paymentMethodId = result.id
                            createPaymentIntent()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Exception) {
                        try {
                            btnPay?.isEnabled = true
                            e.printStackTrace()
                            LogUtils.e(e.message)
                            if (activity != null) {
                                // The progress dialog and toast are touched only on the UI thread
                                // and only while the fragment is attached.
                                activity!!.runOnUiThread {
                                    progressBarDialog!!.dismiss()
                                    ToastUtils.makeToast(activity, e.message)
                                }
                            }
                        } catch (exception: Exception) {
                            btnPay?.isEnabled = true
                            exception.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            btnPay?.isEnabled = true
            e.printStackTrace()
        }
    }

    /**
     * Builds the form for the backend's create-intent call. Every value is a string, and nulls
     * become empty strings through toNonNullString.
     */
    private fun generatePaymentIntentParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // Converts to minor units: 12.5 times 100 is 1250.0, which is formatted with MyApp.df,
        // parsed back and truncated, so text like "1250.00" gives 1250.
        val stripeAmount = MyApp.df.format(totalAmount * 100).toFloat().toInt()

        params["amount"] = stripeAmount.toString() + ""
        // The currency is always GBP, whatever the business.
        params["currency"] = "GBP"
        // "connect" or "merchant" follows connect_service. The non-null assertion requires it to
        // be set.
        params["transaction_type"] = if (selectedBusiness!!.connect_service!!) "connect" else "merchant"
        params["stripe_secrete_key"] = toNonNullString(stripe_secret_key)
        params["business_id"] = toNonNullString(selectedBusiness!!.id)
        params["payment_method_id"] = toNonNullString(paymentMethodId)
        // Tells the backend whether to confirm the intent itself, which matches the branch taken
        // in createPaymentIntent.
        params["auto_confirm"] = if (autoConfirm) "1" else "0"
        return params
    }

    /**
     * Reports a Charge rather than a PaymentIntent to the listener, with the same amount
     * formatting, then closes the dialog.
     */
    private fun manageChargeResponse(charge: Charge) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                progressBarDialog!!.dismiss()
                dialogDismissListener?.onDialogDismiss(
                    charge,
                    if (payment_amount == null) "0.00" else MyApp.df.format(payment_amount!!)
                )
                dismiss()
            }
        }
    }

    /**
     * Internal so PaymentResultCallback can call it. It runs on the UI thread, reports the intent
     * and the amount ("0.00" when payment_amount is null), then dismisses.
     */
    internal fun managePaymentResponse(paymentIntent: PaymentIntent) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                btnPay?.isEnabled = true
                progressBarDialog!!.dismiss()
                dialogDismissListener?.onDialogDismiss(
                    paymentIntent,
                    if (payment_amount == null) "0.00" else MyApp.df.format(payment_amount!!)
                )
                dismiss()
            }
        }
    }

    /**
     * Asks the backend for a payment intent and then confirms or retrieves it with the returned
     * client secret. Offline, it only shows a toast.
     */
    private fun createPaymentIntent() {
        try {
            if (isNetworkConnected(myApp)) {
                progressBarDialog!!.show()
                // The Retrofit call is built on the IO dispatcher and sent with enqueue, so the
                // result arrives asynchronously in the callback below.
                lifecycleScope.launch(context = Dispatchers.IO) {
                    val call = RetrofitClientInstance.getRetrofitInstance()?.create(InterfaceAPI::class.java
                    )?.createPaymentIntent(generatePaymentIntentParams())
                    call?.enqueue(object : Callback<PaymentIntentResponse?> {
                        override fun onResponse(call: Call<PaymentIntentResponse?>, response: Response<PaymentIntentResponse?>) {
                            try {
                                val responseModel = response.body()
                                // A null body, as on an error status, falls to the else branch,
                                // which parses the error body.
                                if (response.body() != null) {
                                    val paymentModel = response.body()!!.paymentIntentModel
                                    // The flow continues only when the backend returns a non-empty
                                    // client secret.
                                    if (toNonNullString(paymentModel?.client_secret) != "") {
                                        val paymentSecret = toNonNullString(paymentModel!!.client_secret)
                                        // Without auto-confirm the device confirms the intent with
                                        // the stored payment method. With it, the backend has
                                        // already confirmed, so the intent is only retrieved to
                                        // read its final state.
                                        if (!autoConfirm) {
                                            performStripePayment(paymentSecret)
                                        } else {
                                            if (activity != null) {
                                                requireActivity().runOnUiThread {
                                                    progressBarDialog!!.show()
                                                }
                                            }
                                            stripe!!.retrievePaymentIntent(
                                                paymentSecret,
                                                callback = object : ApiResultCallback<PaymentIntent> {
                                                    override fun onSuccess(result: PaymentIntent) {
                                                        managePaymentResponse(result)
                                                    }

                                                    override fun onError(e: Exception) {
                                                        if (activity != null) {
                                                            requireActivity().runOnUiThread {
                                                                btnPay?.isEnabled = true
                                                                progressBarDialog!!.dismiss()
                                                            }
                                                        }
                                                    }
                                                })
                                        }
                                    }
                                } else {
                                    btnPay?.isEnabled = true
                                    val type1 = object : TypeToken<ErrorResponse?>() {}.type
                                    // The error body is parsed with Gson. Malformed JSON throws
                                    // JsonParseException, which the catch below turns into a
                                    // generic toast.
                                    val errorResponse = Gson().fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type1)
                                    if (errorResponse != null && toNonNullString(
                                            errorResponse
                                                .message
                                        ) != ""
                                    ) {
                                        if (activity != null) {
                                            requireActivity().runOnUiThread {
                                                progressBarDialog!!
                                                    .dismiss()
                                                ToastUtils.makeToast(
                                                    activity,
                                                    errorResponse.message
                                                        .toString()
                                                )
                                            }
                                        }
                                    } else {
                                        if (activity != null) {
                                            requireActivity().runOnUiThread {
                                                progressBarDialog!!
                                                    .dismiss()
                                                ToastUtils.makeToast(
                                                    activity,
                                                    "Something went wrong:-"
                                                )
                                            }
                                        }
                                    }
                                }
                            } catch (e: JsonParseException) {
                                btnPay?.isEnabled = true
                                if (activity != null) {
                                    requireActivity().runOnUiThread {
                                        progressBarDialog!!.dismiss()
                                        ToastUtils.makeToast(
                                            activity,
                                            "Something went wrong!"
                                        )
                                    }
                                }
                                e.printStackTrace()
                            }
                        }

                        // A transport failure re-enables pay and closes the progress dialog
                        // without any message.
                        override fun onFailure(call: Call<PaymentIntentResponse?>, t: Throwable) {
                            btnPay?.isEnabled = true
                            progressBarDialog!!.dismiss()
                        }
                    })
                }
            } else {
                ToastUtils.makeToast(
                    requireActivity(),
                    "Please check your internet connection"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming with the fragment as host means any result, such as one from an authentication
     * screen, comes back through onActivityResult below.
     */
    internal fun performStripePayment(paymentIntentSecret: String) {
        if (activity != null) {
            requireActivity().runOnUiThread {
                progressBarDialog!!.show()
            }
        }
        val confirmParams = ConfirmPaymentIntentParams
            .createWithPaymentMethodId(paymentMethodId!!, paymentIntentSecret)
        this.stripe!!.confirmPayment(this, confirmParams)
    }

    /**
     * Resets the button and progress dialog first, then hands the result to Stripe, which checks
     * the request code and calls PaymentResultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", "datadatadatadata $resultCode requestCode $requestCode")
        if (btnPay != null) btnPay?.isEnabled = true
        if (progressBarDialog != null) progressBarDialog?.dismiss()
        data?.let {
            stripe!!.onPaymentResult(requestCode, it, PaymentResultCallback(this))
        }
    }

    /**
     * Holds the fragment weakly so a pending Stripe result doesn't keep a closed dialog alive.
     * Constructing it shows the progress dialog again while the result resolves.
     */
    class PaymentResultCallback(activity: PaymentViaMotoDialogFragment) : ApiResultCallback<PaymentIntentResult> {
        private val activityRef: WeakReference<PaymentViaMotoDialogFragment>

        init {
            this.activityRef = WeakReference(activity)

            val activity = activityRef.get()
            // The progress dialog is shown only while the host activity exists and isn't
            // finishing.
            if (activity!!.activity != null && !activity.requireActivity().isFinishing) {
                activity.progressBarDialog!!.show()
            }
        }

        /**
         * Does nothing if the fragment has already been collected. Otherwise it reports the
         * intent, then plays the success sound.
         */
        override fun onSuccess(result: PaymentIntentResult) {
            val activity = activityRef.get() ?: return
            val paymentIntent = result.intent
            activity.managePaymentResponse(paymentIntent)
            activity.myApp.startPaymentSuccessSound()
        }

        /**
         * Closes the progress dialog if the host is still running, plays the failure sound and
         * shows Stripe's error message.
         */
        override fun onError(e: Exception) {
            val activity = activityRef.get() ?: return
            e.printStackTrace()
            if (activity.activity != null && !activity.requireActivity().isFinishing) {
                activity.progressBarDialog!!.dismiss()
            }
            activity.myApp.startPaymentFailedSound()
            ToastUtils.makeToast(activity.activity, "Payment request failed " + e.message)
        }
    }

    /**
     * Platform keys used only on the Connect path chosen in initViews.
     */
    companion object {
        private const val STRIPE_PUBLIC_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY"
        private const val STRIPE_SECRET_KEY = "YOUR_STRIPE_SECRET_KEY"
    }
}
