/*
 * Runs a card payment that is not tied to an order. The screen offers MOTO, card-reader and
 * pay-by-link entry; each clears totalAmount and passes an empty Order and PaymentMethod to
 * OrderPaymentManage. A CARD_READER_PAYMENT_SUCCESS result is stored locally, sent to the server
 * when approved, and printed on the default printer, which is chosen by its model name. Printing
 * is a chain: the merchant copy first, then the customer copy, each printed at once or after a
 * confirmation dialog depending on the business's auto-print flags. totalAmount is shared state
 * read by the payment call, the stored record and every receipt.
 */
package com.garrotra.mobilepos.ui.external_payment

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.CardReaderPrintModel
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.databinding.FragmentExternalPaymentBinding
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.OrderExternalPayment
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.printer.CS20PrintHelper
import com.garrotra.mobilepos.printer.SunmiPrinter
import com.garrotra.mobilepos.printer.ZoneRichPrinter
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.OrderPaymentManage
import com.garrotra.mobilepos.utils.*
import com.garrotra.mobilepos.utils.MyPreferences
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The back arrow is routed through View.OnClickListener. The payment buttons use
 * setSafeOnClickListener lambdas instead.
 */
class ExternalPaymentFragment : BaseFragment<FragmentExternalPaymentBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_external_payment
    /**
     * The three printer helpers stay null until setupUI creates them. They are dereferenced with
     * !!, so printing needs setupUI to have run first.
     */
    private var zoneRichPrinter: ZoneRichPrinter? = null
    private var cs20PrintHelper: CS20PrintHelper? = null
    private var sunmiPrinter: SunmiPrinter? = null
    lateinit var myPreferences: MyPreferences
    /**
     * Read once in setupUI. When it is null, a successful payment is recorded but no receipt is
     * printed and the screen is not left automatically.
     */
    private var defaultPrinter: Printer? = null
    /**
     * Assigned only when an admin is logged in. Otherwise it stays unset, and the first read in a
     * print method throws. Inside the print methods' try blocks that throw ends in the "Unable to
     * print receipt" toast.
     */
    lateinit var selectedBusiness: Business
    /**
     * 0 is the default, 1 is center and 2 is right. It goes to the ZoneRich and Sunmi receipts
     * only; the CS20 calls pass "" in that argument position.
     */
    private var headerAlignment = 0
    /**
     * A new instance is made for each initPayment call. It is set back to null as soon as its
     * result callback fires.
     */
    var orderPaymentManage: OrderPaymentManage? = null
    /**
     * Holds the amount as text and may contain thousands commas. An empty string is treated as
     * 0.0f wherever it is parsed.
     */
    var totalAmount: String = ""
    /**
     * Both values are taken from the application singleton when the fragment is constructed, so
     * MyApp.ourInstance must already exist by then.
     */
    var myApp: MyApp = MyApp.ourInstance
    var appDatabase: AppDatabase = myApp.appDatabase

    override fun setupUI() {
        // Only the exact, case-sensitive values "right" and "center" change the alignment. For
        // example, "Center" or a missing setting leaves it at 0. The two checks cannot both match,
        // so their order does not matter.
        val printerTicketSettings = myApp.findSetting("ticket_header_type")
        if (printerTicketSettings != null) {
            if (printerTicketSettings.value.equals("right"))
                headerAlignment = 2
        }
        if (printerTicketSettings != null) {
            if (printerTicketSettings.value.equals("center"))
                headerAlignment = 1
        }

        // The helpers are rebuilt on each setupUI call, and defaultPrinter is re-read, so a
        // printer change takes effect the next time the view is set up.
        zoneRichPrinter = ZoneRichPrinter(requireActivity())
        cs20PrintHelper = CS20PrintHelper()
        sunmiPrinter = SunmiPrinter(requireActivity())
        myPreferences = myApp.myPreferences
        defaultPrinter = myPreferences.getDefaultPrinter(false)
        if (myPreferences.loggedInAdmin != null)
            selectedBusiness = myPreferences.loggedInAdmin!!.selected_business!!
        // Listeners are attached last because every payment-result path reads the printers,
        // preferences and business assigned above.
        setClickListener()
    }


    private fun setClickListener() {

        // The DAO lookup runs on the IO dispatcher. The visibility update is switched back to Main
        // because views must only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val paymentMethod = appDatabase.paymentMethodDao().view("10")
            withContext(Dispatchers.Main) {
                setClickListenerMotoVisibility(paymentMethod)
            }
        }

        // MOTO starts with an empty amount, so initPayment passes 0.0f. The real amount is taken
        // from the payment result later.
        viewDataBinding!!.txtMoto.setSafeOnClickListener {
            totalAmount = ""
            initPayment(false)
        }


        // The amount typed into the dialog arrives as it and becomes totalAmount before the
        // payment starts. For example, "1,250.50" is parsed to 1250.5f. Cancelling the dialog
        // leaves the screen without starting a payment.
        viewDataBinding!!.txtCardReader.setSafeOnClickListener {
            totalAmount = ""
            requireContext().openConfirmationWithCallbackDialog(
                "Please enter amount",
                "",
                "Cancel",
                "Confirm",
                true,
                true,
                callBack = {
                    totalAmount = it
                    initPayment(true)
                },
                cancelCallBack = {
                    goBack()
                }
            )
        }

        // Pay-by-link also starts with an empty amount (0.0f). It differs from MOTO only in the
        // isFromPaymentLink flag.
        viewDataBinding!!.txtPayByLink.setSafeOnClickListener {
            totalAmount = ""
            initPayment(isFromCardReaderPayment = false, isFromPaymentLink = true)
        }

        viewDataBinding!!.imgBack.setOnClickListener(this)

    }


    override fun onClick(view: View?) {

        val id = view?.id

        // Only the back arrow is registered with this listener, so any other id is ignored.
        if (id == R.id.imgBack) {
            findNavController().popBackStack()
        }
    }

    /**
     * Prints one receipt on the ZoneRich printer. A title containing "merchant" starts the
     * merchant round: the receipt prints at once or after a confirmation dialog, and then
     * printMerchantCopy decides on the customer copy. Any other title is the final round: it
     * prints and leaves the screen.
     */
    private fun printCardReaderZonrich(
        title: String,
        cardReaderPrintModel: CardReaderPrintModel
    ) {
        // Any exception during printing is logged and shown to the user. The flow then goes back
        // without the customer-copy step.
        try {
            // The printer connection is opened on every pass, so the customer-copy round
            // reconnects too. A null printer or ip throws here and is caught below, which skips
            // both receipts.
            zoneRichPrinter!!.connectPrinter(defaultPrinter!!.ip!!)
            // The title is lowercased before matching. "Merchant Copy" becomes "merchant copy" and
            // matches; "Customer Copy" does not, which is how the recursive customer round ends
            // the chain.
            if (title.lowercase(Locale.getDefault()).contains("merchant")) {
                // Auto-print applies when the flag is "true" in any case or exactly "1". For
                // example, "TRUE" prints at once, while "yes", "0" or null show the dialog.
                if (selectedBusiness.auto_merchant_print != null && (selectedBusiness.auto_merchant_print.equals(
                        "true",
                        ignoreCase = true
                    ) || selectedBusiness.auto_merchant_print.equals("1"))
                ) {
                    zoneRichPrinter!!.printCardReaderReceipt(
                        myApp.businessLogo,
                        "",
                        title,
                        selectedBusiness.header_a.toNonNullString(),
                        selectedBusiness.header_b.toNonNullString(),
                        headerAlignment,
                        totalAmount,
                        "",
                        totalAmount,
                        cardReaderPrintModel.mainContent,
                        cardReaderPrintModel.please,
                        cardReaderPrintModel.dateFinal,
                        selectedBusiness.footer_a.toNonNullString(),
                        selectedBusiness.footer_b.toNonNullString(),
                        myApp.myPreferences
                    )
                    // Runs synchronously after the merchant receipt, so on this auto path its work
                    // is still covered by the surrounding try.
                    printMerchantCopy(title, cardReaderPrintModel)
                } else {
                    // The callbacks run after the user answers, outside this try block. Cancel
                    // skips both the merchant and the customer copy, because the customer decision
                    // lives inside the confirm callback.
                    requireContext().openConfirmationWithCallbackDialog(
                        "Is Merchant Copy required?",
                        "",
                        "Cancel",
                        "Confirm",
                        callBack = {
                            zoneRichPrinter!!.printCardReaderReceipt(
                                myApp.businessLogo,
                                "",
                                title,
                                selectedBusiness.header_a.toNonNullString(),
                                selectedBusiness.header_b.toNonNullString(),
                                headerAlignment,
                                totalAmount,
                                "",
                                totalAmount,
                                cardReaderPrintModel.mainContent,
                                cardReaderPrintModel.please,
                                cardReaderPrintModel.dateFinal,
                                selectedBusiness.footer_a.toNonNullString(),
                                selectedBusiness.footer_b.toNonNullString(),
                                myApp.myPreferences
                            )
                            printMerchantCopy(title, cardReaderPrintModel)
                        },
                        cancelCallBack = {
                            goBack()
                        }
                    )
                }


            } else {
                // This is the final round of the chain. Leaving the screen here closes the flow
                // after the customer copy.
                zoneRichPrinter!!.printCardReaderReceipt(
                    myApp.businessLogo,
                    "",
                    title,
                    selectedBusiness.header_a.toNonNullString(),
                    selectedBusiness.header_b.toNonNullString(),
                    headerAlignment,
                    totalAmount,
                    "",
                    totalAmount,
                    cardReaderPrintModel.mainContent,
                    cardReaderPrintModel.please,
                    cardReaderPrintModel.dateFinal,
                    selectedBusiness.footer_a.toNonNullString(),
                    selectedBusiness.footer_b.toNonNullString(),
                    myApp.myPreferences
                )
                goBack()
            }

        } catch (e: Exception) {
            // The error is logged and shown, and the flow still leaves the screen, so a printer
            // failure never strands the user on this fragment.
            e.printStackTrace()
            Toast.makeText(requireContext(), "Unable to print receipt", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }

    /**
     * Does the same merchant-then-customer chain as the ZoneRich method, but through
     * cs20PrintHelper. There is no connect step, no header alignment and no preferences argument.
     * Titles containing "merchant" branch on auto_merchant_print; any other title prints and
     * leaves.
     */
    private fun printCardReaderCs30(
        title: String,
        cardReaderPrintModel: CardReaderPrintModel
    ) {
        try {
            if (title.lowercase(Locale.getDefault()).contains("merchant")) {
                if (selectedBusiness.auto_merchant_print != null && (selectedBusiness.auto_merchant_print.equals(
                        "true",
                        ignoreCase = true
                    ) || selectedBusiness.auto_merchant_print.equals("1"))
                ) {
                    cs20PrintHelper!!.printCardReaderReceipt(
                        myApp.businessLogo,
                        "",
                        title,
                        selectedBusiness.header_a.toNonNullString(),
                        selectedBusiness.header_b,
                        "",
                        totalAmount,
                        "",
                        totalAmount,
                        cardReaderPrintModel.mainContent,
                        cardReaderPrintModel.please,
                        cardReaderPrintModel.dateFinal,
                        selectedBusiness.footer_a,
                        selectedBusiness.footer_b
                    )
                    // The customer-copy decision follows the merchant receipt, as in the ZoneRich
                    // chain.
                    printMerchantCs30Copy(title, cardReaderPrintModel)
                } else {
                    // The confirm callback runs after the dialog closes and is not covered by this
                    // try. Cancel ends the flow without any receipt.
                    requireContext().openConfirmationWithCallbackDialog(
                        "Is Merchant Copy required?",
                        "",
                        "Cancel",
                        "Confirm",
                        callBack = {
                            cs20PrintHelper!!.printCardReaderReceipt(
                                myApp.businessLogo,
                                "",
                                title,
                                selectedBusiness.header_a.toNonNullString(),
                                selectedBusiness.header_b.toNonNullString(),
                                "",
                                totalAmount,
                                "",
                                totalAmount,
                                cardReaderPrintModel.mainContent,
                                cardReaderPrintModel.please,
                                cardReaderPrintModel.dateFinal,
                                selectedBusiness.footer_a.toNonNullString(),
                                selectedBusiness.footer_b.toNonNullString()
                            )
                            printMerchantCs30Copy(title, cardReaderPrintModel)

                        },
                        cancelCallBack = {
                            goBack()
                        }
                    )

                }
            } else {
                // This is the final, customer round of the CS20 chain. It prints once and leaves
                // the screen.
                cs20PrintHelper!!.printCardReaderReceipt(
                    myApp.businessLogo,
                    "",
                    title,
                    selectedBusiness.header_a,
                    selectedBusiness.header_b,
                    "",
                    totalAmount,
                    "",
                    totalAmount,
                    cardReaderPrintModel.mainContent,
                    cardReaderPrintModel.please,
                    cardReaderPrintModel.dateFinal,
                    selectedBusiness.footer_a,
                    selectedBusiness.footer_b
                )
                goBack()
            }
        } catch (e: Exception) {
            // Any failure in the synchronous part of this round shows the toast and leaves the
            // screen.
            e.printStackTrace()
            Toast.makeText(requireContext(), "Unable to print receipt", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }

    /**
     * Decides on the customer copy after a CS20 merchant receipt. With auto_customer_print set to
     * "true" (any case) or "1" it recurses at once; otherwise it asks first. The recursive call
     * carries the title "Customer Copy", which lacks "merchant", so it prints once and leaves.
     * There is no try here: on the auto path, exceptions reach the caller's catch.
     */
    private fun printMerchantCs30Copy(
        title: String,
        cardReaderPrintModel: CardReaderPrintModel
    ) {
        if (title.lowercase(Locale.getDefault()).contains("merchant")) {
            if (selectedBusiness.auto_customer_print != null && (selectedBusiness.auto_customer_print.equals(
                    "true",
                    ignoreCase = true
                ) || selectedBusiness.auto_customer_print.equals("1"))
            ) {
                // The recursion goes only one level deep, because the new title sends
                // printCardReaderCs30 into its final branch.
                printCardReaderCs30("Customer Copy", cardReaderPrintModel)
            } else {
                requireContext().openConfirmationWithCallbackDialog(
                    "Is Customer Copy required?",
                    "",
                    "Cancel",
                    "Confirm",
                    callBack = {
                        printCardReaderCs30("Customer Copy", cardReaderPrintModel)
                    },
                    cancelCallBack = {
                        goBack()
                    }
                )
            }
        } else {
            // A title without "merchant" means no customer round is due, so the flow just leaves.
            goBack()
        }
    }

    /**
     * Does the same merchant-then-customer chain on the Sunmi printer, passing headerAlignment and
     * preferences as the ZoneRich method does. No connection is opened here before printing.
     */
    private fun printCardReaderSunmi(
        title: String,
        cardReaderPrintModel: CardReaderPrintModel
    ) {
        try {
            if (title.lowercase(Locale.getDefault()).contains("merchant")) {
                if (selectedBusiness.auto_merchant_print != null && (selectedBusiness.auto_merchant_print.equals(
                        "true",
                        ignoreCase = true
                    ) || selectedBusiness.auto_merchant_print.equals("1"))
                ) {
                    sunmiPrinter!!.printCardReaderReceipt(
                        myApp.businessLogo,
                        "",
                        title,
                        selectedBusiness.header_a.toNonNullString(),
                        selectedBusiness.header_b,
                        headerAlignment,
                        totalAmount,
                        "",
                        totalAmount,
                        cardReaderPrintModel.mainContent,
                        cardReaderPrintModel.please,
                        cardReaderPrintModel.dateFinal,
                        selectedBusiness.footer_a,
                        selectedBusiness.footer_b,
                        myApp.myPreferences
                    )
                    // The customer copy is decided right after the automatic merchant receipt,
                    // inside this try.
                    printMerchantSunmiCopy(title, cardReaderPrintModel)
                } else {
                    // Confirm prints the merchant receipt and then moves on to the customer
                    // decision. Cancel leaves without printing either copy.
                    requireContext().openConfirmationWithCallbackDialog(
                        "Is Merchant Copy required?",
                        "",
                        "Cancel",
                        "Confirm",
                        callBack = {
                            sunmiPrinter!!.printCardReaderReceipt(
                                myApp.businessLogo,
                                "",
                                title,
                                selectedBusiness.header_a.toNonNullString(),
                                selectedBusiness.header_b.toNonNullString(),
                                headerAlignment,
                                totalAmount,
                                "",
                                totalAmount,
                                cardReaderPrintModel.mainContent,
                                cardReaderPrintModel.please,
                                cardReaderPrintModel.dateFinal,
                                selectedBusiness.footer_a.toNonNullString(),
                                selectedBusiness.footer_b.toNonNullString(),
                                myApp.myPreferences
                            )
                            printMerchantSunmiCopy(title, cardReaderPrintModel)
                        },
                        cancelCallBack = {
                            goBack()
                        }
                    )
                }
            } else {
                // This is the final round for titles without "merchant", reached by the recursive
                // customer-copy call.
                sunmiPrinter!!.printCardReaderReceipt(
                    myApp.businessLogo,
                    "",
                    title,
                    selectedBusiness.header_a,
                    selectedBusiness.header_b,
                    headerAlignment,
                    totalAmount,
                    "",
                    totalAmount,
                    cardReaderPrintModel.mainContent,
                    cardReaderPrintModel.please,
                    cardReaderPrintModel.dateFinal,
                    selectedBusiness.footer_a,
                    selectedBusiness.footer_b,
                    myApp.myPreferences
                )
                goBack()

            }
        } catch (e: Exception) {
            // Print errors are logged, shown as a toast, and end the flow by leaving the screen.
            e.printStackTrace()
            Toast.makeText(requireContext(), "Unable to print receipt", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }


    /**
     * Decides on the Sunmi customer copy using the same "true"/"1" rule on auto_customer_print.
     * When that applies it recurses without asking; otherwise it asks first. Cancelling the prompt
     * leaves the screen without a customer copy.
     */
    private fun printMerchantSunmiCopy(
        title: String,
        cardReaderPrintModel: CardReaderPrintModel
    ) {
        if (title.lowercase(Locale.getDefault()).contains("merchant")) {
            if (selectedBusiness.auto_customer_print != null && (selectedBusiness.auto_customer_print.equals(
                    "true",
                    ignoreCase = true
                ) || selectedBusiness.auto_customer_print.equals("1"))
            ) {
                printCardReaderSunmi("Customer Copy", cardReaderPrintModel)
            } else {
                requireContext().openConfirmationWithCallbackDialog(
                    "Is Customer Copy required?",
                    "",
                    "Cancel",
                    "Confirm",
                    callBack = {
                        printCardReaderSunmi("Customer Copy", cardReaderPrintModel)
                    },
                    cancelCallBack = {
                        goBack()
                    }
                )
            }
        } else {
            goBack()
        }
    }

    /**
     * Decides on the customer copy for the ZoneRich chain. Despite the name, the receipt printed
     * here is the "Customer Copy", and it goes through printCardReaderZonrich, which reconnects
     * before printing.
     */
    private fun printMerchantCopy(title: String, cardReaderPrintModel: CardReaderPrintModel) {
        if (title.lowercase(Locale.getDefault()).contains("merchant")) {
            if (selectedBusiness.auto_customer_print != null && (selectedBusiness.auto_customer_print.equals(
                    "true",
                    ignoreCase = true
                ) || selectedBusiness.auto_customer_print.equals("1"))
            ) {
                // The recursive round prints the customer receipt and then leaves, because its
                // title has no "merchant".
                printCardReaderZonrich("Customer Copy", cardReaderPrintModel)
            } else {
                requireContext().openConfirmationWithCallbackDialog(
                    "Is Customer Copy required?",
                    "",
                    "Cancel",
                    "Confirm",
                    callBack = {
                        printCardReaderZonrich("Customer Copy", cardReaderPrintModel)
                    },
                    cancelCallBack = {
                        goBack()
                    }
                )
            }
        } else {
            goBack()
        }
    }

    /**
     * Shared exit for every end of the printing chain: the last receipt, a cancelled dialog, or a
     * print error.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Starts a payment through a fresh OrderPaymentManage bound to this fragment's lifecycleScope.
     * Only a CARD_READER_PAYMENT_SUCCESS result leads to recording and printing. Any other result
     * type only clears orderPaymentManage.
     */
    private fun initPayment(
        isFromCardReaderPayment: Boolean,
        isFromPaymentLink: Boolean = false
    ) {
        orderPaymentManage = OrderPaymentManage(
            requireContext(),
            lifecycleScope,
            requireActivity()
        )
        // Commas are stripped before parsing, so "1,250.50" becomes 1250.5f and "" becomes 0.0f.
        // Text that is not a number makes toFloat throw before the payment starts. The
        // order-related arguments are fixed empty or zero values, and usingCard is true.
        orderPaymentManage?.initPayment(
            Order(),
            PaymentMethod(),
            if (totalAmount.toNonNullString() == "") 0.0f else totalAmount.replace(",", "")
                .toFloat(),
            "",
            "",
            0,
            "",
            0,
            usingCard = true,
            isFromPaymentLink,
            isFromCardReaderPayment = isFromCardReaderPayment,
        ) { type, data ->
            orderPaymentManage = null
            if (type == CARD_READER_PAYMENT_SUCCESS) {
                // For this result type the data is cast straight to CardReaderPrintModel. Any
                // other object there would throw ClassCastException.
                val cardReaderPayment = data as CardReaderPrintModel
                // For MOTO entry the amount comes back from the payment result, because the MOTO
                // button starts with an empty totalAmount. The stored payment and the receipt
                // printing below read totalAmount.
                if (cardReaderPayment.entryMode.toNonNullString() == "MOTO") {
                    totalAmount = cardReaderPayment.totalAmount.toNonNullString()
                }
                // Recording starts before printing, but on a background coroutine. It reads
                // totalAmount when it runs, after the MOTO update above.
                callExternalPaymentApi(cardReaderPayment.paymentSuccess)

                // The printer is picked by lowercased substrings of the model name, checked in
                // order. For example, "Sunmi T2" contains "t2" and goes to Sunmi, while a name
                // matching none of the patterns prints nothing and stays on this screen.
                if (defaultPrinter != null)
                    if (defaultPrinter!!.printer_model_name != null) {
                        if (defaultPrinter!!.printer_model_name.toNonNullString()
                                .lowercase(Locale.ROOT).contains("88 h")
                        )
                            printCardReaderZonrich("Merchant Copy", cardReaderPayment)
                        else if (defaultPrinter!!.printer_model_name!!.lowercase(Locale.ROOT)
                                .contains("t2")
                            || defaultPrinter!!.printer_model_name!!.lowercase(Locale.ROOT)
                                .contains("sunmi")
                        )
                            printCardReaderSunmi("Merchant Copy", cardReaderPayment)
                        else if (defaultPrinter!!.printer_model_name!!.lowercase(
                                Locale.ROOT
                            ).contains("pos-80") || defaultPrinter!!.printer_model_name!!.lowercase(
                                Locale.ROOT
                            ).contains("pos 80")
                            || defaultPrinter!!.printer_model_name!!.lowercase(Locale.ROOT)
                                .contains("yoke4")
                        )
                            // Names containing "pos-80", "pos 80" or "yoke4" use the CS20 helper
                            // chain.
                            printCardReaderCs30("Merchant Copy", cardReaderPayment)
                    }
            }
        }
    }

    /**
     * Stores every result as an OrderExternalPayment with status APPROVED or DECLINED on the IO
     * dispatcher. The record is written to the local database before any network work.
     */
    private fun callExternalPaymentApi(paymentSuccess: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val orderExternalPayment = OrderExternalPayment()
            orderExternalPayment.payment_method_name = "External Card Reader Payment"
            orderExternalPayment.payment_method_id = EXTERNAL_CARD_READER_PAYMENT
            // Uses the same parsing as initPayment: commas are removed and an empty amount becomes
            // 0.0f.
            orderExternalPayment.amount =
                if (totalAmount.toNonNullString() == "") 0.0f else totalAmount.replace(
                    ",",
                    ""
                ).toFloat()
            // Left null when no user is logged in.
            orderExternalPayment.updater_id = myPreferences.loggedInUser?.id
            orderExternalPayment.payment_status =
                if (paymentSuccess) APPROVED else DECLINED
            // The insert happens for approved and declined results alike, so the local table holds
            // declines that the server never receives.
            appDatabase.orderExternalPaymentDao().insert(orderExternalPayment)

            // Only approved payments are reported to the server
            if (paymentSuccess) {
                // If retrofitInstance is null, the safe calls skip the request and only the local
                // record remains. The response is handled by ExternalPaymentCallback.
                RetrofitClientInstance.retrofitInstance?.create(InterfaceAPI::class.java)
                    ?.callExternalPaymentApi(
                        orderExternalPayment
                    )?.enqueue(ExternalPaymentCallback())
            }
        }
    }

}
