package com.garrotra.mobilepos.printer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import android.os.RemoteException
import android.text.Html
import android.util.Log
import com.garrotra.mobilepos.data.model.Addon
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderDetail
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderProductDetail
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.WAITING
import com.garrotra.mobilepos.utils.toNonNullString
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.Callable
import woyou.aidlservice.jiuiv5.IWoyouService

/**
 * Binds to the printer service on construction, but the binder arrives later through
 * onServiceConnected, so calls made straight after construction find no service.
 *
 * Prints one order on the device printer through AidlUtil. The layout comes from an ordered list
 * of PrintStyle entries, each naming one receipt block by key.
 *
 * Every print call forces woyouService with !!. While it is null, printOrder throws on its first
 * command and prints nothing.
 *
 * This class prints an order through AidlUtil section by section. Each section is switched on and
 * styled by its PrintStyle in PrintStructure.
 */
class SunmiPrinter(context: Context) {

    /**
     * Holds the printer binder once onServiceConnected has run and goes back to null on
     * disconnect. CutPaper and printBitmap return quietly while it is null. The three
     * woyouService-driven order printers instead hit a NullPointerException on their first !!
     * call, and their own catch blocks absorb it.
     */
    var woyouService: IWoyouService? = null
    /**
     * Application singleton used throughout: findSetting for the block-bill flag, myPreferences
     * for the logged-in admin and user, appDatabase for add-on lookups, and subAddonStatus and
     * paymentLinkBitmap for add-on and payment-link printing.
     */
    var myApp = MyApp.ourInstance
    /**
     * Read once when the printer object is built, so later changes to the print_block_bill setting
     * are not seen unless this field is reassigned. In printOrderEpos and
     * printOrderEposFoodHubSeqeunce, customer copies print block separators only when its value
     * equals "yes", ignoring case; kitchen copies do not consult it.
     */
    var printBlockBill: SiteSetting? = myApp.findSetting("print_block_bill")

    /**
     * The same connection object is passed to both bindService and unbindService, so it must
     * remain this instance for unBindService to release the binding made in startService.
     */
    var connService: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the field lets the null checks in CutPaper and printBitmap notice that the
            // service is gone.
            woyouService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // asInterface wraps the raw binder in the IWoyouService proxy. Every later
            // woyouService call is a remote call that may throw RemoteException.
            woyouService = IWoyouService.Stub.asInterface(service)
        }
    }


    private val context: Context

    /**
     * Construction immediately starts and binds the printer service. Binding completes
     * asynchronously, so woyouService is still null when the constructor returns.
     */
    init {
        this.context = context
        startService(context)
    }

    /**
     * Releases the binding made at construction. Android's unbindService throws
     * IllegalArgumentException if connService is not currently bound through the given context,
     * for example on a second call.
     */
    fun unBindService(context: Context) {
        context.unbindService(connService)
    }

    /**
     * Builds an explicit intent from a package and an action name, which Android requires when
     * binding to a service in another app.
     */
    private fun startService(context: Context) {
        val intent = Intent()
        intent.setPackage("woyou.aidlservice.jiuiv5")
        intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
        // startService keeps the service running independently of this client. bindService with
        // BIND_AUTO_CREATE then attaches connService, and the binder arrives later through
        // onServiceConnected.
        context.startService(intent)
        context.bindService(intent, connService, Context.BIND_AUTO_CREATE)
    }

    fun openCashDrawer(): Unit {
        AidlUtil.getInstance().openCashDrawer()
    }

    /**
     * Unlike the order printers, this checks the binder first and only logs when it is missing, so
     * an unconnected printer never causes an exception here.
     */
    fun CutPaper() {
        if (woyouService == null) {
            Log.e("SUNMI_PRINTER_LOG", "Printer Not Connected")
            return
        }
        try {
            // Feeds four blank lines and then sends the cut. A RemoteException from either call is
            // only printed, so a dead service leaves the paper uncut and the caller is not told.
            woyouService!!.lineWrap(4, null)
            woyouService!!.cutPaper(null)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    
    /**
     * Prints an image centred through the bound service and feeds two lines after it. When the
     * service is null the method returns silently; remote failures and any other exception are
     * printed and swallowed. The centre alignment set here is not reset before returning.
     */
    fun printBitmap(bitmap: Bitmap?) {
        try {
            if (woyouService == null) {
                return
            }

            try {
                woyouService!!.setAlignment(1, null)
                woyouService!!.printBitmap(bitmap, null)
                woyouService!!.lineWrap(2, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    
    /**
     * Prints a card-terminal slip in a fixed order through the AidlUtil singleton rather than
     * woyouService. The order is: optional logo and header lines, an optional reprint title, the
     * title, the amount block, the body, the date and the footers. Alignment 1 centres and 0
     * left-aligns. On success the method records the print in preferences and cuts the paper. Any
     * exception is printed and swallowed, which leaves a partly printed slip and no saved flag.
     */
    fun printCardReaderReceipt(
        bm: Bitmap?,
        rePrintTitle: String?,
        title: String?,
        header: String?,
        header1: String?,
        headerAlignment: Int,
        actual_amount: String?,
        tip_amount: String?,
        grand_total: String?,
        main_content: String?,
        please: String?,
        final_date: String?,
        footer: String?,
        footer1: String?,
        myPreferences: MyPreferences

    ) {

        try {
            // The logo is optional; a null bitmap is skipped and no placeholder line is printed.
            if (bm != null) {
                AidlUtil.getInstance().printBitmap(bm)
            }

            // Both header lines are skipped when null or empty and use the caller's
            // headerAlignment; the later lines use fixed alignments.
            if (!Validators.isNullOrEmpty(header)) {
                AidlUtil.getInstance().printText(
                    header,
                    32,
                    true,
                    false,
                    headerAlignment
                )
            }
            if (!Validators.isNullOrEmpty(header1)) {
                AidlUtil.getInstance().printText(
                    header1,
                    32,
                    true,
                    false,
                    headerAlignment
                )
            }

            // A reprint title is printed above the normal title only when one is given, at size 40
            // and centred.
            if (!Validators.isNullOrEmpty(rePrintTitle)) {
                AidlUtil.getInstance().printText(
                    rePrintTitle,
                    40,
                    true,
                    false,
                    1
                )
            }

            // The title, body, prompt, date and footer lines are sent whatever their value, so
            // empty optional fields still reach AidlUtil.
            AidlUtil.getInstance().printText(title, 40, true, false, 1)

            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            // Separate amount and tip lines appear only when a tip string is present. Without a
            // tip, only the grand total line shows an amount.
            if (!(Validators.isNullOrEmpty(tip_amount))) {
                AidlUtil.getInstance().printText(actual_amount, 36, true, false, 1)
                AidlUtil.getInstance().printText(tip_amount, 36, true, false, 1)
            }

            // The grand total is the largest text on the slip, at size 52 and centred.
            AidlUtil.getInstance().printText(grand_total, 52, true, false,1)
            // The body text and the date are left-aligned (0), while the prompt between them is
            // centred.
            AidlUtil.getInstance().printText(main_content, 26, true, false,0)
            AidlUtil.getInstance().printText(please, 26, true, false,1)
            AidlUtil.getInstance().printText(final_date, 26, true, false, 0)
            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            AidlUtil.getInstance().printText(footer, 32, true, false,1)
            AidlUtil.getInstance().printText(footer1, 32, true, false,1)
            // The print flag is saved before the cut, so it is already true even if CutPaper
            // fails.
            setPrint(myPreferences, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Persists the printed flag through MyPreferences.saveIsPrintBill. Every call in this class
     * passes true, and each call comes just before the final paper cut.
     */
    private fun setPrint(myPreferences: MyPreferences, toPrint: Boolean) {
        myPreferences.saveIsPrintBill(toPrint)
    }

    
    /**
     * Prints a fixed-layout payment slip through AidlUtil: optional logo, header, title, the
     * amount rewritten with a GBP suffix, the body, the date, the prompt and the footers. It then
     * saves the print flag and cuts. Unlike printCardReaderReceipt, the header is printed even
     * when empty and there is no tip breakdown. Exceptions are printed and swallowed.
     */
    fun printMotoReceipt(
        bm: Bitmap?,
        title: String?,
        header: String?,
        headerAlignment: Int,
        amount: String,
        main_content: String,
        date_final: String?,
        please: String?,
        footer: String?,
        footer1: String?,
        myPreferences: MyPreferences
    ) {
        try {
            if (bm != null) {
                AidlUtil.getInstance().printBitmap(bm)
            }
            AidlUtil.getInstance().printText(header, 32, true, false,headerAlignment)
            AidlUtil.getInstance().printText(title, 40, true, false, 1)
            // This first separator is printed at size 30 without bold; the lower one uses size 24
            // with bold.
            AidlUtil.getInstance().printText(
                "--------------------------------",
                30,
                false,
                false,
                1
            )
            // Strip the pound sign and line breaks so the amount can be printed with a currency code
            val totalCost: String =
                amount.replace("\u00A3", "").replace("\n", "")

            // Example: an amount made of the pound sign, 12.50 and a newline becomes "12.50" after
            // the replacements and is printed as "12.50 GBP" at size 52, centred.
            val toPrintTotal = "$totalCost" + " GBP"

            AidlUtil.getInstance().printText(toPrintTotal, 52, true, false,1)
            // Every " :" in the body becomes ": ", so a line such as "Auth Code :1234" prints as
            // "Auth Code: 1234". The body is printed left-aligned at size 22.
            AidlUtil.getInstance().printText(main_content.replace(" :", ": "), 22, true, false, 0)
            // Here the date comes before the prompt, the reverse of printCardReaderReceipt, and
            // both are centred.
            AidlUtil.getInstance().printText(date_final, 26, true, false,1)
            AidlUtil.getInstance().printText(please, 26, true, false,1)
            AidlUtil.getInstance().printText("--------------------------------", 24,true,false,1)
            AidlUtil.getInstance().printText(footer, 32, true, false,1)
            AidlUtil.getInstance().printText(footer1, 32, true, false,1)
            setPrint(myPreferences = myPreferences, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prints an online order by walking listPrintStructure in order, so the list decides which
     * blocks appear and in what sequence. Each entry's key picks a block, and its style, size and
     * alignment fields shape that block's text. Text goes through AidlUtil; the closing feed and
     * cut go straight to woyouService. For a kitchen copy the method waits briefly and calls
     * itself again with onlineOrderPrintCount reduced by one, until one copy is left, and only
     * then runs nextMethod; a customer copy runs nextMethod once. The same continuation also runs
     * when printing throws.
     */
    fun printOrderFoodHub(
        listPrintStructure: MutableList<PrintStyle>,
        printSettings: MutableList<PrintSetting>?, tiffintomBitmap: Bitmap?, businessLogo: Bitmap?,
        orderDetail: OrderDetail, kitchenCopy: Boolean,  orderTiffinTomLogo:Boolean,
        onlineOrderPrintCount: String, nextMethod: Callable<Void>
    ) {
        // Plain, left-aligned defaults used only for the blank line printed after the logo; size
        // 0f is passed to AidlUtil unchanged.
        val bold = false
        val underline = false
        val size = 0f
        val ALIGN_LEFT = 0 // 左对齐
        val ALIGN_CENTER = 1 // 居中对齐
        val ALIGN_RIGHT = 2
        var OrderType = -1//0 - no type, 1 - delivery, 2 - pickup, -1 - any other type
        if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            OrderType = 0
        } else if ("delivery".equals(orderDetail.order_type, true)) {
            OrderType = 1
        } else if ("pickup".equals(orderDetail.order_type, true)) {
            OrderType = 2
        }
        try {
            // Only one logo is printed: tiffintomBitmap when orderTiffinTomLogo is false,
            // otherwise businessLogo. Whichever is present is followed by a blank line.
            if (!orderTiffinTomLogo){
                if (tiffintomBitmap != null) {
                    AidlUtil.getInstance().printBitmap(tiffintomBitmap)
                    AidlUtil.getInstance().printText("\n", size, bold, underline, ALIGN_LEFT)
                }
            }else if (businessLogo != null) {
                AidlUtil.getInstance().printBitmap(businessLogo)
                AidlUtil.getInstance().printText("\n", size, bold, underline, ALIGN_LEFT)
            }

            if (!listPrintStructure.isNullOrEmpty()) {
                listPrintStructure.forEachIndexed { index, item ->
                    val magnifyPrice = item.all_separator
                    // The entry's price flag decides whether item prices are added in the items
                    // block; the totals blocks always show their amounts.
                    val priceInItems = item.price
                    val key = toNonNullString(item.key)
                    val style = item.style
                    // Style is matched exactly against "bold" and "underline"; any other value,
                    // including null, prints plain text.
                    val isbold = "bold" == style
                    val isUnderline = "underline" == style
                    val s = item.size
                    // Maps the size keyword to a font size in steps of ten: "size1" gives 40f and
                    // "size5" gives 80f, and any other value falls back to 30f. The items block
                    // wraps text only at 30f, 40f and 50f.
                    val size1: Float = when (s) {
                        "size1" -> 40f
                        "size2" -> 50f
                        "size3" -> 60f
                        "size4" -> 70f
                        "size5" -> 80f
                        else -> 30f
                    }
                    val a = item.alignment
                    // Alignment codes are 0 for left, 1 for centre and 2 for right, matching the
                    // fixed values passed elsewhere in this class. Unknown values are treated as
                    // left.
                    val Align = when (a) {
                        "left" -> ALIGN_LEFT
                        "center" -> ALIGN_CENTER
                        "right" -> ALIGN_RIGHT
                        else -> ALIGN_LEFT
                    }
                    val isSeparator=item.separator
                    // Keys without a matching branch print nothing, so an unknown key in the list
                    // is silently ignored.
                    when (key) {
                        "online_title" -> {
                            // Both sides are formatted as dd-MM-yyyy strings and compared. The
                            // order's creation time is parsed with the Zulu pattern, and the
                            // warning is printed only when that day differs from the current day
                            // reported by CommonFunctions.
                            val currentDate=CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
                            val orderDate=CommonFunctions.formatUnknownDateTime(orderDetail.created,
                                PHP_DATE_TIME_FORMAT_ZULU,"dd-MM-yyyy")
                            if (!(currentDate.equals(orderDate,true))) {
                                AidlUtil.getInstance().printText(
                                    "This Order Is Not For Today\n\n", size1, isbold, isUnderline, Align
                                )
                            }
                            // The separator is drawn even when no warning was printed, so this
                            // entry always adds a line of dashes when its separator flag is set.
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_type" -> {
                            // The label comes from CommonFunctions.getOnlineOrderType, using the
                            // code 0, 1, 2 or -1 computed above.
                            AidlUtil.getInstance().printText(
                                CommonFunctions.getOnlineOrderType(OrderType),
                                size1,
                                isbold,
                                isUnderline,
                                Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_status" -> {
                            AidlUtil.getInstance().printText(
                                "Order status" + ": " + orderDetail.status + "", size1, isbold, isUnderline, Align
                            )
                            // A failed order gets its reason here as well, so if the list also
                            // contains online_failed_reason the reason is printed twice.
                            if ("failed".equals(orderDetail.status, true)) {
                                AidlUtil.getInstance().printText(
                                    "Reason" + ": " + orderDetail.failed_reason + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_failed_reason" -> {
                            // This block prints only for failed orders, but its separator is still
                            // drawn for every other status.
                            if ("failed".equals(orderDetail.status, true)) {
                                AidlUtil.getInstance().printText(
                                    "Reason" + ": " + orderDetail.failed_reason + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_restaurant_address" -> {
                            // The business name and address come from the logged-in admin's
                            // selected business and appear only on customer copies. On a kitchen
                            // copy neither the text nor its separator is printed.
                            if (!kitchenCopy) {
                                AidlUtil.getInstance().printText(myApp.myPreferences.loggedInAdmin?.selected_business?.name + ", " + myApp.myPreferences.loggedInAdmin?.selected_business?.address + "",
                                    size1,
                                    isbold,
                                    isUnderline,
                                    Align
                                )
                                if (isSeparator) {
                                printSeparator()
                            }
                            }
                        }
                        "online_payment_method" -> {
                            // Maps the payment method, ignoring case: stripe to ONLINE, cod to
                            // COD, wallet or credit to WALLET, and paypal to PAYPAL. Any other
                            // method leaves the name empty, and the whole block, separator
                            // included, is skipped.
                            var paymentType=""
                            if ("stripe".equals(orderDetail.payment_method, true)) {
                                paymentType = "ONLINE"
                            }
                            if ("cod".equals(orderDetail.payment_method, true)) {
                                paymentType = "COD"
                            }
                            if ("wallet".equals(orderDetail.payment_method, true) ||
                                "credit".equals(orderDetail.payment_method, true)) {
                                paymentType = "WALLET"
                            }
                            if ("paypal".equals(orderDetail.payment_method, true)) {
                                paymentType = "PAYPAL"
                            }
                            if (!Validators.isNullOrEmpty(paymentType)) {
                                AidlUtil.getInstance().printText(
                                    " Payment Type : $paymentType", size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_payment_status" -> {
                            // Only a payment status of "np", in any case, prints UNPAID; every
                            // other value, including null, prints PAID.
                            AidlUtil.getInstance().printText(" ${if ("np".equals(orderDetail.payment_status, true)) "UNPAID" else "PAID"}", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_requested_for" -> {
                            // An order marked "now" prints ASAP. Otherwise the delivery time is
                            // printed, followed by delivery_date converted from yyyy-MM-dd to
                            // dd-MM-yyyy.
                            if ("now".equals(orderDetail.assoonas, true)) {
                                AidlUtil.getInstance().printText(
                                    "Requested for" + ": " + "ASAP", size1, isbold, isUnderline, Align
                                )
                            } else {
                                AidlUtil.getInstance().printText(
                                    "Requested for" + ": " + orderDetail.delivery_time + " " +
                                    CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date,"yyyy-MM-dd","dd-MM-yyyy"), size1, isbold, isUnderline, Align
                                )
                            }
                            // The confirmed time is added only for accepted orders that have a
                            // preparation value.
                            if ("accepted".equals(orderDetail.status, true) &&
                                !Validators.isNullOrEmpty(orderDetail.preparation)) {
                                    AidlUtil.getInstance().printText(
                                        "Confirmed for" + ": " + orderDetail.preparation,
                                        size1,
                                        isbold,
                                        isUnderline,
                                        Align
                                    )
                                }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_order_no" -> {
                            AidlUtil.getInstance().printText(
                                "ORDER NO"+": "+orderDetail.order_number+"", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_customer_details" -> {
                            AidlUtil.getInstance().printText(
                                orderDetail.customer_name.toString() + "", size1, isbold, isUnderline, Align
                            )
                            // The phone line is skipped when empty, while the name line always
                            // prints.
                            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                                AidlUtil.getInstance().printText(
                                    orderDetail.customer_phone.toString() + "" , size1, isbold, isUnderline, Align
                                )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_delivery_address" -> {
                            // Only delivery orders (code 1) print an address; for other types
                            // neither the address nor its separator appears.
                            if (OrderType == 1) {
                                val finialAddress = orderDetail.address.toString() + "\n"
                                val word: Array<String> =
                                    finialAddress.split("[\\\\s,]+".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                val appendAddress = StringBuilder()
                                for (i in word.indices) {
                                    appendAddress.append(word[i] + "\n")
                                }
                                if (!Validators.isNullOrEmpty(finialAddress)) {
                                    // The printed text is the full address string with the newline
                                    // added above.
                                    AidlUtil.getInstance().printText(
                                        "" + finialAddress, size1, isbold, isUnderline, Align
                                    )
                                    if (isSeparator) {
                                        printSeparator()
                                    }
                                }
                            }
                        }
                        "online_comment" -> {
                            // Comments, like delivery instructions below, print together with
                            // their separator only when the order has text for them.
                            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                                AidlUtil.getInstance().printText(
                                    "Comments" + ": " + orderDetail.order_description, size1, isbold, isUnderline,Align)
                                if (isSeparator) {
                                   printSeparator()
                                }
                            }
                        }
                        "online_delivery_instruction" -> {
                            if (!Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                                AidlUtil.getInstance().printText(
                                    "Delivery Instructions" + ": " + orderDetail.delivery_instruction, size1, isbold, isUnderline,Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_order_date" -> {
                            // The date or ASAP line appears only for delivery and pickup orders,
                            // but the separator below is drawn for every order type.
                            if (OrderType > 0) {
                                if ("now".equals(orderDetail.assoonas, true))
                                    AidlUtil.getInstance().printText(
                                        "ASAP", size1, isbold, isUnderline, Align
                                    ) else
                                    AidlUtil.getInstance().printText(
                                        orderDetail.delivery_time + " " +
                                                CommonFunctions.formatUnknownDateTime(
                                                    orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy") +"\n", size1, isbold, isUnderline, Align
                                    )
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_items" -> {
                            // Per-item state: nameOfProduct is rebuilt for each item, str holds
                            // the print block of the previous items, count drives the between-item
                            // separators, and index1 counts items from 1.
                            var nameOfProduct=""
                            var str: String? = null
                            var count=0
                            var index1 = 0
                            for (productDetail in orderDetail.cart_view) {
                                count++
                                ++index1
                                // The first item seeds the block id, so no separator is drawn
                                // before it.
                                if (str == null) {
                                    str = productDetail.print_block_id
                                }
                                // A separator is printed whenever an item has a non-null
                                // print_block_id that differs from the running one. Items with a
                                // null block id neither trigger a separator nor change the running
                                // id.
                                if (productDetail.print_block_id != null && str != productDetail.print_block_id) {
                                    str = productDetail.print_block_id
                                    if (orderDetail.cart_view.size - 1 == index1);

                                    printSeparator()
                                }
                                // Kitchen copies use the short name when it is not empty; customer
                                // copies always use menu_name.
                                val s1= if (kitchenCopy) if (!Validators.isNullOrEmpty(productDetail.short_name)) productDetail.short_name
                                else productDetail.menu_name else productDetail.menu_name

                                val quantity = productDetail.quantity
                                // Prices appear only when the entry's price flag is on, and they
                                // are formatted with MyApp.df.
                                val price = if (priceInItems) {
                                    MyApp.df.format(productDetail.total_price)
                                } else ""

                                // Builds the quantity prefix. One digit gets a leading space and
                                // "x ", so 2 becomes " 2x " and 12 becomes "12x "; this keeps
                                // names aligned for one- and two-digit quantities. Three digits
                                // give "123x ", four give "1234x", and longer quantities print
                                // with no suffix.
                                val qty = if ( quantity.toString().length<=1 ){
                                    " $quantity"+"x "
                                }else if ( quantity.toString().length<=2 ){
                                    "$quantity"+"x "
                                }else if ( quantity.toString().length<=3 ){
                                    "$quantity"+"x "
                                }else if ( quantity.toString().length<=4 ){
                                    "$quantity"+"x"
                                }else{
                                    "$quantity"
                                }

                                // Sizes of 60f and above print this unwrapped prefix and name,
                                // with no price.
                                var printItem = qty + s1
                                    // Sizes 30f, 40f and 50f wrap the name word by word and fix
                                    // the price at the end of the first line. finalPrice has two
                                    // leading spaces to separate it from the name.
                                    if (size1 == 30f || size1 == 40f || size1 == 50f) {
                                        val finalPrice = "  $price"
                                        val split =
                                            s1.split(" ")
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                        nameOfProduct = qty
                                        // Characters per line for each font size: 38 at 30f, 28 at
                                        // 40f and 23 at 50f. whileMAxLength = max * mulTime grows
                                        // by this amount per line, so the limit is measured
                                        // against the whole accumulated string, earlier lines
                                        // included.
                                        val max = if (size1 == 30f) {
                                            38

                                        } else if (size1 == 40f) {
                                            28
                                        } else {
                                            23
                                        }

                                        var firstMaxLength = max * 1

                                        var whileMAxLength = firstMaxLength
                                        var mulTime = 1
                                        run {
                                            split.forEachIndexed { index, st ->
                                                Log.e("finalPrice", "finalPrice $finalPrice" + "string to apend ${st.length}")

                                                // While the accumulated text is under the limit, a
                                                // word that would overflow together with the price
                                                // ends the current line. The first line is padded so
                                                // the price ends at the limit; later lines are
                                                // padded to the limit with no price.
                                                if (nameOfProduct.length < whileMAxLength) {
                                                    if ((nameOfProduct + " " + st + finalPrice).length > whileMAxLength) {

                                                        val lastSetLength = whileMAxLength - nameOfProduct.length

                                                        // mulTime == 1 means the first line, which is the
                                                        // only line that carries the price.
                                                        if (mulTime == 1) {
                                                            val myLength = lastSetLength - finalPrice.length
                                                            for (i in 0 until myLength) {
                                                                nameOfProduct = "$nameOfProduct "
                                                            }
                                                            nameOfProduct =
                                                                nameOfProduct + finalPrice  // we append here
                                                            mulTime++
                                                        } else {
                                                            mulTime++
                                                            for (i in 0 until lastSetLength) {
                                                                nameOfProduct = "$nameOfProduct "
                                                            }
                                                        }

                                                        // The trimIndent literal strips the common leading
                                                        // indentation and keeps a trailing line break, so
                                                        // the next word starts on a new line. The loop after
                                                        // it indents that line with as many spaces as the
                                                        // quantity prefix has characters.
                                                        nameOfProduct =
                                                            ("\n                                            " + nameOfProduct + "\n                                            \n                                            ").trimIndent()
                                                        whileMAxLength = max * mulTime
                                                        for (i in 0 until qty.length)
                                                            nameOfProduct =
                                                                "$nameOfProduct "
                                                    }
                                                } else {
                                                    // If the text is already at or past the limit, a new
                                                    // line is started without padding and is again
                                                    // indented by the prefix length.
                                                    mulTime++
                                                    whileMAxLength = max * mulTime
                                                    nameOfProduct =
                                                        ("\n                                        " + nameOfProduct + "\n                                        \n                                        ").trimIndent()
                                                    for (i in 0 until qty.length)
                                                        nameOfProduct =
                                                            "$nameOfProduct "
                                                }
                                                // Every word is added after a space, so the name
                                                // starts one space after the prefix; for example, "
                                                // 2x " plus "Large" gives " 2x  Large".
                                                nameOfProduct = "$nameOfProduct $st"

                                                // When the last word still fits on the first line,
                                                // the line is padded so the price ends at the limit.
                                                // Example at 30f (limit 38) with quantity 2, "Large
                                                // Pepperoni Pizza" and price text "12.50": " 2x
                                                // Large Pepperoni Pizza" is 26 characters, so 38 -
                                                // 26 - 7 gives 5 spaces, and "  12.50" then ends
                                                // exactly at column 38.
                                                if (split.size == index + 1 && mulTime == 1) {
                                                    if (nameOfProduct.length < whileMAxLength) {

                                                        if (mulTime == 1) {
                                                            var myLength =
                                                                whileMAxLength - nameOfProduct.length
                                                            if (mulTime == 1) {
                                                                myLength =
                                                                    myLength - finalPrice.length
                                                                for (i in 0 until myLength) {
                                                                    nameOfProduct =
                                                                        "$nameOfProduct "
                                                                }
                                                                nameOfProduct =
                                                                    nameOfProduct + finalPrice
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        printItem = nameOfProduct
                                    }

                                AidlUtil.getInstance().printText(
                                    printItem, size1, isbold, isUnderline, Align
                                )

                                // Add-ons arrive as one comma-separated string. Each part is given
                                // a " - " prefix and laid out by getSubaddonWithPadOnline at 16
                                // characters for kitchen copies and 20 otherwise. A failure in
                                // this block is logged under Addon_Error.
                                if (!Validators.isNullOrEmpty(productDetail.subaddons_name)) {
                                    try {
                                        val strSize = toNonNullString(productDetail.subaddons_name).split(",")
                                        for (part in strSize) {
                                            val pad = if (kitchenCopy) 16 else 20
                                            val strs =
                                                getSubaddonWithPadOnline(
                                                    " - $part",
                                                    pad
                                                )
                                            AidlUtil.getInstance().printText(
                                                toNonNullString(strs), size1, isbold, isUnderline, Align
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e("Addon_Error", e.message!!)
                                    }
                                }
                                // With all_separator set, a separator follows every item except
                                // the last, because count equals the list size only after the
                                // final item.
                                if (magnifyPrice) {
                                    if (orderDetail.cart_view.size > count) {
                                        printSeparator()
                                    }
                                }
                            }
                            // The entry's own separator closes the whole items block.
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_sub_total" -> {
                            // formatTotal pads the gap between the label and the amount so the
                            // amount ends at the line width for this size. MyApp.currencySymbol is
                            // placed before the formatted value.
                            AidlUtil.getInstance().printText(
                                formatTotal(
                                    size1, "SubTotal:", MyApp.currencySymbol + MyApp.df.format(orderDetail.order_sub_total)
                                ), size1, isbold, isUnderline, Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_offer" -> {
                            // The offer, loyalty, tip, delivery and service lines appear only for
                            // amounts above zero, and their separators appear only with them.
                            if (orderDetail.offer_amount > 0f){
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Offer:", MyApp.currencySymbol + MyApp.df.format(orderDetail.offer_amount)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_loyalty" -> {
                            if (orderDetail.reward_offer > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Loyalty Point Discount:", MyApp.currencySymbol + MyApp.df.format(orderDetail.reward_offer)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_driver_tip" -> {
                            if (orderDetail.driver_tip > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Driver Tip:", MyApp.currencySymbol + MyApp.df.format(orderDetail.driver_tip)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_delivery_charge" -> {
                            if (orderDetail.delivery_charge > 0f) {
                                AidlUtil.getInstance().printText(
                                    formatTotal(
                                        size1, "Delivery Charge:", MyApp.currencySymbol + MyApp.df.format(orderDetail.delivery_charge)),
                                    size1, isbold, isUnderline, Align
                                )
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                        "online_service_charge" -> {
                            if (orderDetail.service_charge > 0f) {
                                // A positive service charge is still hidden when
                                // service_charge_status is "no", in any case.
                                if (!"no".equals(orderDetail.service_charge_status, true)){
                                    AidlUtil.getInstance().printText(
                                        formatTotal(
                                            size1, "Service Charge:", MyApp.currencySymbol + MyApp.df.format(orderDetail.service_charge)),
                                        size1, isbold, isUnderline, Align
                                    )
                                    if (isSeparator) {
                                        printSeparator()
                                    }
                                }
                            }
                        }
                        "online_grand_total" -> {
                            // The grand total always prints, even at zero. Its label has two
                            // trailing spaces, which formatTotal counts as part of the label
                            // length.
                            AidlUtil.getInstance().printText(
                                formatTotal(
                                    size1, "Total:  ", MyApp.currencySymbol + MyApp.df.format(orderDetail.order_grand_total) + ""),
                                size1, isbold, isUnderline, Align
                            )
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_receipt_time" -> {
                            // Receipt time is the device's time at printing, formatted as
                            // dd/MM/yyyy hh:mm a, not a timestamp from the order.
                            AidlUtil.getInstance().printText(
                                "Receipt Time:", size1, isbold, isUnderline, Align)
                            AidlUtil.getInstance().printText(
                                CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a")+
                                            "", size1, isbold, isUnderline, Align)
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_site" -> {
                            AidlUtil.getInstance().printText(
                                "orders.example sent you order\n", size1, isbold, isUnderline, Align)

                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                        "online_footer" -> {
                            // The closing thanks line is printed on customer copies only.
                            if (!kitchenCopy) {
                                AidlUtil.getInstance().printText("Thanks!", size1, isbold, isUnderline, Align)
                                if (isSeparator) {
                                    printSeparator()
                                }
                            }
                        }
                    }
                }
            }

            //lineWrap(n)控制打印纸行
            woyouService!!.lineWrap(2, null)
                //executeCut
                woyouService!!.sendRAWData(ESCUtil.cutPaper(), null)
        // Copy loop for kitchen tickets: while the count is above 1, the method waits 100 ms
        // through functionThatDelay and calls itself with the count reduced by one. A count of "3"
        // therefore prints three tickets before nextMethod runs once. The recursion happens inside
        // this try block, so each nested call handles its own failures.
        if (kitchenCopy) {
            if (!Validators.isNullOrEmpty(onlineOrderPrintCount) &&
                onlineOrderPrintCount.toInt() > 1) {
                CommonFunctions.functionThatDelay(100L)
                printOrderFoodHub(
                    listPrintStructure,
                    printSettings,
                    tiffintomBitmap,
                    businessLogo,
                    orderDetail,
                    kitchenCopy,
                    orderTiffinTomLogo,
                    (onlineOrderPrintCount.toInt()-1).toString(),
                    nextMethod
                )
            } else {
                nextMethod.call()
            }
        } else {
            nextMethod.call()
        }
        } catch (ex: Exception) {
            // Any failure above lands here. That includes a null woyouService at the closing feed,
            // after the text has already been sent through AidlUtil. The same copy logic then
            // runs, so remaining copies and nextMethod are still attempted. If
            // onlineOrderPrintCount is not numeric, toInt throws again here, the inner catch only
            // prints the trace, and nextMethod is not called.
            println(ex)
            try {
                if (kitchenCopy) {
                    if (!Validators.isNullOrEmpty(onlineOrderPrintCount) &&
                            onlineOrderPrintCount.toInt() > 1) {
                            CommonFunctions.functionThatDelay(100L)
                            printOrderFoodHub(
                                listPrintStructure,
                                printSettings,
                                tiffintomBitmap,
                                businessLogo,
                                orderDetail,
                                kitchenCopy,
                                orderTiffinTomLogo,
                                (onlineOrderPrintCount.toInt()-1).toString(),
                                nextMethod
                            )
                    } else {
                        nextMethod.call()
                    }
                } else {
                    nextMethod.call()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Pads the gap between title and value so the value ends at the line width for the given text size
    private fun formatTotal(widthSize: Float, titleOfTotal: String, totalValue: String): String {
        // The line width is 38 characters for 30f and 28 for every other size, and the gap is
        // whatever is left after the label and the value. When those are already longer than the
        // width, the loop runs zero times and no padding is added. Example at 30f: "SubTotal:" (9
        // characters) and a 6-character value leave 23 spaces, giving a 38-character line.
        val lengthForSize = (if (widthSize == 30f) 38 else 28) - (titleOfTotal.length + totalValue.length)
        val finalTitle = StringBuilder(titleOfTotal)
        for (space in 0 until lengthForSize) {
            finalTitle.append(" ")
        }
        finalTitle.append(totalValue)
        return finalTitle.toString()
    }

    /**
     * Prints an online order in a fixed section order, with each section switched on by the
     * visibility of its PrintStyle in structure; style, size and alignment are not read. It drives
     * woyouService directly. Font size, alignment and bold stay set on the printer between calls,
     * so a section that sets only one of them inherits the others from the section before it.
     * After feeding three lines and sending the cut, kitchen copies repeat through recursion until
     * onlineOrderPrintCount reaches 1, and then nextMethod runs. Failures follow the same
     * continuation path.
     */
    fun printOrder(
        structure: PrintStructure,
        printSettings: List<PrintSetting>?,
        tiffintomBitmap: Bitmap?,
        businessLogo: Bitmap?,
        orderDetail: OrderDetail,
        kitchenCopy: Boolean,
        orderTiffinTomLogo: Boolean,
        onlineOrderPrintCount: String,
        nextMethod: Callable<Void>
    ) {

        // Uses the same type codes as printOrderFoodHub: 0 for an empty type, 1 for delivery, 2
        // for pickup and -1 for anything else, compared ignoring case.
        val order_type_value = if (Validators.isNullOrEmpty(orderDetail.order_type)) {
            0
        } else if (orderDetail.order_type.equals("delivery", true)) {
            1
        } else if (orderDetail.order_type.equals("pickup", true)) {
            2
        } else {
            -1
        }

        try {
            // Bold is switched on before anything else and stays on until the first boldOff sent
            // by a later section, such as the comments or customer details.
            woyouService!!.sendRAWData(
                ESCUtil.boldOn(),
                null
            )
            // The logo is chosen as in printOrderFoodHub, centred and followed by a newline.
            if (!orderTiffinTomLogo) {

                if (tiffintomBitmap != null) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printBitmap(tiffintomBitmap, null)
                    woyouService!!.printText("\n", null)
                }
            } else {
                if (businessLogo != null) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printBitmap(businessLogo, null)
                    woyouService!!.printText("\n", null)
                }
            }

            // Each structure entry here is forced with !!, so a missing style throws a
            // NullPointerException that stops printing and goes to the catch. online_items is the
            // exception: it uses a safe call, so a missing style just hides the items.
            if (structure.online_title!!.visibility) {

                val today_date2 = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
                val order_timezone_date = CommonFunctions.formatUnknownDateTime(orderDetail.created, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy")

                // The not-for-today warning is printed centred at 40 only when the creation day
                // differs from today; visibility alone prints nothing.
                if( !today_date2.equals(order_timezone_date, true)) {
                    woyouService!!.setFontSize(40f, null);
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printText("This Order Is Not For Today\n\n", null)
                }


            }
            if (structure.online_site!!.visibility) {

                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null)
                woyouService!!.printText("foodorders.example sent you order\n\n", null)
            }
            // The order type label is centred at 36 and followed by a separator. Html.fromHtml
            // turns the trailing <br> into a line break, so the dashes end their own line.
            if (structure.online_order_type!!.visibility) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(36f, null)
                    woyouService!!.printText(
                        CommonFunctions.getOnlineOrderType(order_type_value) + "\n",
                        null
                    )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(30f, null)
                var separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            // Only the font size is set here, so the order number keeps the centre alignment left
            // by earlier sections, or whatever alignment the printer already had if none of those
            // sections ran.
            if (structure.online_order_no!!.visibility) {
                woyouService!!.setFontSize(36f, null)
                woyouService!!.printText(
                    "ORDER NO: " + orderDetail.order_number.toString() + "\n",
                    null
                )
            }
            // ASAP or the requested time appears only for delivery and pickup orders, but the
            // separator prints whenever the date section is visible.
            if (structure.online_order_date!!.visibility) {
                // order date time
                if (order_type_value > 0) {
                    if (orderDetail.assoonas.equals("now", true)) {
                        woyouService!!.printText("ASAP" + "\n", null)
                    } else {

                        woyouService!!.printText(
                            orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                                orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"
                            ) + "\n", null
                        )
                    }
                }

                woyouService!!.setFontSize(30f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            // Kitchen copies start the items at size 40, but each item line below resets the size
            // to 36 for kitchen copies and 30 otherwise.
            if (structure.online_items?.visibility == true) {
                if (kitchenCopy) {
                    woyouService!!.setFontSize(40f, null)
                } else {
                    woyouService!!.setFontSize(30f, null)
                }
                woyouService!!.setAlignment(0, null)
                // block_count counts items from 1. maxPrint becomes true when a block change
                // happens on the item whose count equals the list size minus one, and it then
                // suppresses the closing separator after the items. Example: with four items, a
                // block change on the third item sets maxPrint.
                var block_id: String? = null
                var block_count: Int = 0
                var maxPrint = false
                // items
                for (item in orderDetail.cart_view) {
                    block_count = block_count + 1
                    if (block_id == null) {
                        block_id = item.print_block_id
                    }
                    if (item.print_block_id != null) {
                        if (block_id != item.print_block_id) {
                            block_id = item.print_block_id
                            if (orderDetail.cart_view.size - 1 == block_count) {
                                maxPrint = true
                            }
                            // This separator is sent through AidlUtil by printSeparator, not
                            // through woyouService like the rest of this method.
                            printSeparator()
                        }
                    }
                    val short_name =
                        if (kitchenCopy && !Validators.isNullOrEmpty(item.short_name)) item.short_name else item.menu_name
                    val qnty = item.quantity.toString()
                    // Here prices depend only on the copy type: customer copies show them and
                    // kitchen copies never do.
                    val price = if (!kitchenCopy) {
                        MyApp.df.format(item.total_price)
                    } else
                        ""
                    // Names are padded or wrapped to 20 characters on kitchen copies and 28 on
                    // customer copies, with the price after the padded name.
                    val item_string = getProductNameWithPad(
                        short_name, price, if (kitchenCopy) 20 else 28
                    ).toNonNullString()
                    val head_final = ""

                    var if_head_final = head_final
                    // This quantity prefix has no "x", unlike printOrderFoodHub: " 2 ", "12 ",
                    // "123 ", "1234", and longer quantities unchanged. head_final is empty, so the
                    // prefix is just the quantity.
                    if (qnty.length <= 1) {
                        if_head_final = "$head_final $qnty "

                    } else if (qnty.length <= 2) {
                        if_head_final = "$head_final" + qnty + " "
                    } else if (qnty.length <= 3) {
                        if_head_final = "$head_final" + qnty + " "

                    } else if (qnty.length <= 4) {
                        if_head_final = "$head_final" + qnty

                    } else {
                        if_head_final = head_final + qnty
                    }

                    // Product Name and Price Row
                    val item_string1 =  if_head_final + item_string + "\n"
                    woyouService!!.setAlignment(0, null)
                    // Item lines print left-aligned, at 36 on kitchen copies and 30 on customer
                    // copies.
                    var fontSize = 30
                    if (kitchenCopy) {
                        fontSize = 36
                    }
                    woyouService!!.setFontSize(fontSize.toFloat(), null)
                    woyouService!!.printText(item_string1, null)

                    // Each comma-separated add-on is laid out by getSubaddonWithPadOnline: at 16
                    // characters and font 36 for kitchen copies, and at 20 characters and font 30
                    // otherwise. This method adds no " - " prefix.
                    if (!Validators.isNullOrEmpty(item.subaddons_name)) {
                        try {

                            val parts =
                                item.subaddons_name.toNonNullString().split(",")
                            for (p in parts) {
                                // Product Addons Row
                                var fontsizeValue = 30
                                var charInline = 20
                                if(kitchenCopy)
                                {
                                    fontsizeValue = 36
                                    charInline = 16
                                }
                                val print_item =
                                    getSubaddonWithPadOnline(p.toNonNullString(), charInline)
                                woyouService!!.setAlignment(0, null)
                                woyouService!!.setFontSize(fontsizeValue.toFloat(), null)
                                woyouService!!.printText(
                                    print_item.toNonNullString(),
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            Log.e("Addon_Error", e.message!!)
                        }
                    }
                }
                // The closing dashes are skipped when maxPrint was set during the loop.
                if (!maxPrint) {
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(30f, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText("" + Html.fromHtml(separator_str), null)
                }
            }

            // Totals are left-aligned at 32. Each is a label padded to 25 characters, followed by
            // the currency symbol and the formatted amount; for example, "SubTotal:" is followed
            // by 16 spaces. When the subtotal is visible, the charge lines below inherit this size
            // and alignment.
            if (structure.online_sub_total!!.visibility) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    padRightSpaces("SubTotal:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.order_sub_total
                    ) + "\n", null
                )
            }
            // Each charge line needs both its visibility and an amount above zero, and the service
            // charge is also hidden when its status is "no".
            if (structure.online_delivery_charge!!.visibility && orderDetail.delivery_charge > 0) {
                woyouService!!.printText(
                    padRightSpaces("Delivery Charge:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.delivery_charge
                    ) + "\n", null
                )
            }
            if (structure.online_service_charge!!.visibility && orderDetail.service_charge > 0 && !"no".equals(orderDetail.service_charge_status, true)) {
                woyouService!!.printText(
                    padRightSpaces("Service Charge:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.service_charge
                    ) + "\n", null
                )
            }
            if (structure.online_driver_tip!!.visibility && orderDetail.driver_tip > 0) {
                woyouService!!.printText(
                    padRightSpaces("Driver Tip:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.driver_tip
                    ) + "\n", null
                )
            }
            if (structure.online_loyalty!!.visibility && orderDetail.reward_offer > 0) {
                woyouService!!.printText(
                    padRightSpaces("Loyalty Point Discount:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.reward_offer
                    ) + "\n", null
                )
            }
            if (structure.online_offer!!.visibility && orderDetail.offer_amount > 0) {
                woyouService!!.printText(
                    padRightSpaces("Offer:", 25) + MyApp.currencySymbol + MyApp.df.format(
                        orderDetail.offer_amount
                    ) + "\n", null
                )
            }
            // Surcharges print whenever the order has them, with no structure switch. Their names
            // are padded to 16 characters, and only positive amounts appear.
            if (orderDetail.surcharges != null) {
                if (!orderDetail.surcharges.isNullOrEmpty()) {
                    for (surcharge in orderDetail.surcharges) {
                        if (surcharge.surcharge_amount > 0) {
                            woyouService!!.printText(
                                padRightSpaces(
                                    surcharge.surcharge_name, 16
                                ) + MyApp.currencySymbol + MyApp.df.format(surcharge.surcharge_amount) + "\n",
                                null
                            )
                        }
                    }
                }
            }
            // The total is printed larger, at 36, and the size then drops back to 30 for the
            // separator.
            if (structure.online_grand_total!!.visibility) {
                woyouService!!.setFontSize(36f, null)
                woyouService!!.printText(
                    padRightSpaces(
                        "Total:  ",
                        25
                    ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.order_grand_total) + "\n",
                    null
                )
                woyouService!!.setFontSize(30f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            // Comments print bold, at 40 on kitchen copies and 32 otherwise. When the description
            // is empty, only the left alignment is applied and nothing is printed.
            if (structure.online_comment!!.visibility) {
                woyouService!!.setAlignment(0, null)

                if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                    woyouService!!.sendRAWData(
                        ESCUtil.boldOn(),
                        null
                    )
                    woyouService!!.setFontSize(
                        if (kitchenCopy) {
                            40f
                        } else {
                            32f
                        },
                        null
                    )
                    woyouService!!.printText(
                        "Comments: " + orderDetail.order_description + "\n",
                        null
                    )
                    woyouService!!.sendRAWData(
                        ESCUtil.boldOff(),
                        null
                    )
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.setFontSize(26f, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText(
                        "" + Html.fromHtml(separator_str),
                        null
                    )
                }

            }

            // Delivery instructions need both visibility and text, and bold is switched off again
            // before the centred separator.
            if (structure.online_delivery_instruction!!.visibility && !Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    "Delivery Instructions: " + orderDetail.delivery_instruction + "\n",
                    null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }
            // The customer name always prints when this section is visible, even if it is empty;
            // the phone line needs a value.
            if (structure.online_customer_details!!.visibility) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.printText(
                    "Cust Name: " + orderDetail.customer_name + "\n",
                    null
                )

                if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                    woyouService!!.printText(
                        "Cust No: " + orderDetail.customer_phone + "\n",
                        null
                    )
                }
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(30f, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }


            // Only delivery orders print the address, which is sent as "Del. address: " followed
            // by the whole address string and its added newline.
            if (structure.online_delivery_address!!.visibility && order_type_value == 1) {

                var address: String = orderDetail.address + "\n"

                val regex = "[\\\\s,]+".toRegex()
                val words: List<String> = regex.split(address).dropLastWhile { it.isEmpty() }
                var addressString: String = ""
                for (i in words) {
                    addressString += i + "\n";
                }
                woyouService!!.setFontSize(32f, null)

                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Del. address: " + address, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
                woyouService!!.setFontSize(26f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }

            // The requested time prints for every type except -1, so order_type_value 0 (an empty
            // type) still gets a "Requested for" line.
            if (structure.online_requested_for!!.visibility && order_type_value >= 0) {
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null)
                val text = "Requested for: "

                woyouService!!.setAlignment(0, null)
                woyouService!!.printText(
                    text,
                    null
                )
                // The label and the value are sent as two printText calls on the same line; the
                // value ends with the newline.
                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP" + "\n", null)
                } else {

                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy"
                        ) + "\n", null
                    )
                }

                woyouService!!.setFontSize(26f, null)
                woyouService!!.setAlignment(1, null)
                var separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
                woyouService!!.setAlignment(0, null)
                // For accepted orders with a preparation value, a confirmed time is added with its
                // own separator; the status comparison ignores case.
                if (orderDetail.status.equals("accepted", true) && !Validators.isNullOrEmpty(orderDetail.preparation))
                {
                    woyouService!!.setFontSize(36f, null)
                    val text2 = "Confirmed for: "
                    woyouService!!.setAlignment(0, null)
                    woyouService!!.printText(text2, null)
                    woyouService!!.printText(orderDetail.preparation + "\n", null)
                    woyouService!!.setFontSize(26f, null)
                    woyouService!!.setAlignment(1, null)
                    val separator_str: String =
                        "--------------------------------<br>"
                    woyouService!!.printText(
                        "" + Html.fromHtml(separator_str),
                        null
                    )
                }
            }

            if (structure.online_payment_status!!.visibility) {

                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null)
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                // Only "np", in any case, prints Unpaid; anything else prints Paid.
                woyouService!!.printText(
                    "Order " + (if (orderDetail.payment_status.equals("np", ignoreCase = true)) "Unpaid" else "Paid") + "\n", null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )

            }

            if (structure.online_payment_method!!.visibility) {
                woyouService!!.setFontSize(26f, null)
                // Uses the same payment mapping as printOrderFoodHub, but an unknown method still
                // prints the " Payment Type : " label with an empty name.
                var paymentName: String = ""
                if (orderDetail.payment_method.equals("stripe", true))
                    paymentName = "ONLINE"
                if (orderDetail.payment_method.equals("cod", true))
                    paymentName = "COD"
                if (orderDetail.payment_method.equals("wallet", true) || orderDetail.payment_method.equals("credit", true))
                    paymentName = "WALLET"
                if (orderDetail.payment_method.equals("paypal", true))
                    paymentName = "PAYPAL"

                woyouService!!.printText(" Payment Type : " + paymentName + "\n", null)
                woyouService!!.setFontSize(30f, null)
                woyouService!!.setAlignment(1, null)
                val separator_str: String =
                    "--------------------------------<br>"
                woyouService!!.printText("" + Html.fromHtml(separator_str), null)
            }

            if (structure.online_receipt_time!!.visibility) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(32f, null)
                // Receipt time is the current device time, printed bold at 32 under its label.
                woyouService!!.printText("Receipt Time:" + "\n", null)
                woyouService!!.printText(
                    CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n",
                    null
                )
                woyouService!!.sendRAWData(
                    ESCUtil.boldOff(),
                    null
                )
            }
            if (structure.online_order_status!!.visibility) {
                woyouService!!.printText("Order status: " + orderDetail.status + "\n", null)


                // The failure reason is printed here and again by the online_failed_reason section
                // when both are visible.
                if (orderDetail.status.equals("failed", true)) {
                    woyouService!!.printText("Reason: " + orderDetail.failed_reason + "\n", null)
                }
            }
            if (structure.online_restaurant_address!!.visibility) {
                woyouService!!.sendRAWData(
                    ESCUtil.boldOn(),
                    null
                )
                woyouService!!.setFontSize(28f, null)
                // selected_business is forced with !!, so a missing admin or business throws here
                // and sends control to the catch before the footer, feed and cut.
                woyouService!!.printText(
                    myApp.myPreferences.loggedInAdmin?.selected_business!!.name
                        .toString() + ", " + myApp.myPreferences.loggedInAdmin?.selected_business!!.address.toString() + "\n"
                        , null
                )
            }
            if (structure.online_failed_reason!!.visibility) {
                if (orderDetail.status.equals("failed", true))
                    woyouService!!.printText("Reason: " + orderDetail.failed_reason + "\n", null)
            }

            if (structure.online_footer!!.visibility) {

                woyouService!!.printText("Thanks!" + "\n", null)
            }
            // Three blank lines are fed before the raw cut command is sent.
            woyouService!!.lineWrap(3, null)
            woyouService!!.sendRAWData(
                ESCUtil.cutPaper(),
                null
            )
            // Kitchen copies repeat with the count reduced by one after a 100 ms delay until it
            // reaches 1, and then nextMethod runs once; customer copies run nextMethod directly.
            if (kitchenCopy) {
                if (!Validators.isNullOrEmpty(onlineOrderPrintCount) && onlineOrderPrintCount.toInt() > 1) {
                    CommonFunctions.functionThatDelay(100)
                    printOrder(
                        structure,
                        printSettings,
                        tiffintomBitmap,
                        businessLogo,
                        orderDetail,
                        kitchenCopy,
                        orderTiffinTomLogo,
                        (onlineOrderPrintCount.toInt() - 1).toString(),
                        nextMethod
                    )
                } else {
                    nextMethod.call()
                }
            }
            else {
                nextMethod.call()
            }
        } catch (e: Exception) {
            println(e)
            // On any failure the same copy logic runs, so remaining kitchen copies and nextMethod
            // are still attempted. An exception on that path is only printed.
            try {
                if (kitchenCopy) {
                    if (!Validators.isNullOrEmpty(onlineOrderPrintCount) && onlineOrderPrintCount.toInt() > 1) {
                        CommonFunctions.functionThatDelay(100)
                        printOrder(
                            structure,
                            printSettings,
                            tiffintomBitmap,
                            businessLogo,
                            orderDetail,
                            kitchenCopy,
                            orderTiffinTomLogo,
                            (onlineOrderPrintCount.toInt() - 1).toString(),
                            nextMethod
                        )
                    } else {
                        nextMethod.call()
                    }
                } else {
                    nextMethod.call()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        }
    }


    //fill spaces on the right up to n characters
    fun padRightSpaces(str: String?, n: Int): String {
        // Left-justifies str in a field n characters wide using the %-ns format, padding with
        // spaces on the right. Longer strings are returned unshortened, and a null str is
        // formatted as "null". Example: padRightSpaces("Offer:", 10) gives "Offer:" followed by
        // four spaces.
        return String.format("%1\$-" + n + "s", str)
    }

    public fun padLeftSpace(str: String?, n: Int): String? {
        // Right-justifies str in an n-character field by padding on the left; longer strings are
        // returned unshortened.
        return String.format("%1\$" + n + "s", str)
    }

    /**
     * Prints an online order with a fixed layout and no structure switches: every section prints,
     * subject only to the data checks inside it. It uses tiffintomBitmap as the only logo, talks
     * to woyouService directly, prints one copy and calls no continuation. Any exception,
     * including a null service on the first command, is printed and ends the receipt early.
     */
    fun printOrder(tiffintomBitmap: Bitmap?, orderDetail: OrderDetail, kitchenCopy: Boolean) {
        // 0 = no order type, 1 = delivery, 2 = pickup, -1 = any other type
        val order_type: Int
        try {
            order_type = when {
                Validators.isNullOrEmpty(orderDetail.order_type) ->
                    0

                orderDetail.order_type.equals("delivery", true) ->
                    1

                orderDetail.order_type.equals("pickup", true) ->
                    2

                else -> -1
            }
            (woyouService)!!.sendRAWData(ESCUtil.boldOn(), null);
            // Bold is already on for the whole receipt at this point, from the raw command sent
            // just above.
            if (tiffintomBitmap != null) {
                woyouService!!.setAlignment(1, null);
                woyouService!!.printBitmap(tiffintomBitmap, null)
                woyouService!!.printText("\n", null)
            }


            val orderDate: String? =
                CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy")
            val requestedDate: String? = CommonFunctions.formatUnknownDateTime(
                orderDetail.created,
                PHP_DATE_TIME_FORMAT_ZULU,
                "dd-MM-yyyy"
            )
            // The warning appears when the creation day, parsed with the Zulu pattern, differs
            // from today's date formatted the same way.
            if (!orderDate.equals(requestedDate, true)) {
                woyouService!!.setFontSize(40f, null)
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText("This Order Is Not For Today\n\n", null)
            }
            woyouService!!.setAlignment(1, null)

            // Two blank lines separate the header from the fixed notice printed at size 26.
            woyouService!!.setFontSize(26f, null)
            woyouService!!.printText(
                "\n\n", null
            )
            woyouService!!.printText(
                "Takeaway.example sent you order\n\n", null
            )
            woyouService!!.setAlignment(1, null)

            // The order type label is printed centred at 36 and followed by a dashed line at 30.
            woyouService!!.setFontSize(36f, null);
            woyouService!!.printText(
                CommonFunctions.getOnlineOrderType(order_type) + "\n",
                null
            );

            woyouService!!.setAlignment(1, null);
            woyouService!!.setFontSize(30f, null);
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            );
            woyouService!!.setFontSize(36f, null)
            woyouService!!.printText(
                "ORDER NO: " + orderDetail.order_number + "\n",
                null
            )
            // The date or ASAP line is printed only for delivery and pickup orders.
            if (order_type > 0) {
                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP\n", null)
                } else {
                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        ) + "\n",
                        null
                    )
                }
            }
            woyouService!!.setFontSize(30f, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            // This sets the starting item font, but each item line below sets its own size again.
            if (kitchenCopy) woyouService!!.setFontSize(40f, null) else woyouService!!.setFontSize(
                30f,
                null
            )


            woyouService!!.setAlignment(0, null);

            // Each cart line prints the quantity prefix and the padded name, plus the price on
            // customer copies, followed by its add-ons.
            for (orderProductDetail: OrderProductDetail in orderDetail.cart_view) {

                // if orderProductDetail.short_name is not null and not empty and kitchenCopy is true then show the cart short_name
                // kitchenCopy is for kitchen
                val productName: String =
                    if (kitchenCopy && !Validators.isNullOrEmpty(orderProductDetail.short_name)) orderProductDetail.short_name
                    else orderProductDetail.menu_name
                val quantity: String = orderProductDetail.quantity.toString()
                val totalPrice: String = orderProductDetail.total_price.toString()
                val formattedPrice: String =
                    if (!kitchenCopy) MyApp.df.format(
                        orderProductDetail.total_price
                    ).toString() else ""

                val productName1 = toNonNullString(
                    getProductNameWithPad(
                        productName,
                        formattedPrice,
                        if (kitchenCopy) 20 else 28
                    )
                )

                val requestedQuantity: String
                // Quantity prefix without "x": " 2 ", "12 ", "123 ", "1234", and longer quantities
                // unchanged.
                if (quantity.length <= 1) {
                    requestedQuantity = " $quantity "
                } else if (quantity.length <= 2) {
                    requestedQuantity = "$quantity "
                } else if (quantity.length <= 3) {
                    requestedQuantity = "$quantity "
                } else if (quantity.length <= 4) {
                    requestedQuantity = "$quantity"
                } else {
                    requestedQuantity = quantity
                }


                val printItem: String? = requestedQuantity + productName1 + "\n"

                val fontSize = if (kitchenCopy) 36 else 30
                woyouService!!.setAlignment(0, null);
                woyouService!!.setFontSize(
                    fontSize.toFloat(),
                    null
                );
                woyouService!!.printText(printItem, null)

                // Add-ons are comma-separated, and getSubaddonWithPadOnline lays out each part at
                // 16 characters for kitchen copies and 20 otherwise.
                if (!Validators.isNullOrEmpty(orderProductDetail.subaddons_name)) try {
                    val subaddons: List<String>? =
                        orderProductDetail.subaddons_name.split(",")
                    for (subaddon: String? in subaddons!!) {
                        val addonFontSize = if (kitchenCopy) 36 else 30
                        val addonChatactersInLine =
                            if (kitchenCopy) 16 else 20
                        val printedItem = getSubaddonWithPadOnline(
                            toNonNullString(subaddon),
                            addonChatactersInLine
                        )
                        woyouService!!.setAlignment(0, null);
                        woyouService!!.setFontSize(
                            addonFontSize.toFloat(),
                            null
                        );
                        woyouService!!.printText(toNonNullString(printedItem), null)
                    }
                } catch (e: Exception) {
                    Log.e("Addon_Error", e.message!!)
                }
            }
            woyouService!!.setAlignment(1, null)
            woyouService!!.setFontSize(30f, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )
            // The subtotal always prints. The charge lines below appear only for amounts above
            // zero, and the service charge is also hidden when its status is "no".
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null)
            woyouService!!.printText(
                padRightSpaces("SubTotal:", 25) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.order_sub_total
                ) + "\n",
                null
            )

            if (orderDetail.delivery_charge > 0) woyouService!!.printText(
                padRightSpaces(
                    "Delivery Charge:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.delivery_charge
                ) + "\n", null
            )

            if (orderDetail.offer_amount > 0) woyouService!!.printText(
                padRightSpaces("Offer:", 25) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.offer_amount
                ) + "\n", null
            )

            if (orderDetail.service_charge > 0.0 && !"no".equals(
                    orderDetail.service_charge_status,
                    true
                )
            ) woyouService!!.printText(
                padRightSpaces(
                    "Service Charge:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.service_charge
                ) + "\n",
                null
            )

            if (orderDetail.driver_tip > 0) woyouService!!.printText(
                padRightSpaces(
                    "Driver Tip:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.driver_tip) + "\n", null
            )
            if (orderDetail.reward_offer > 0) woyouService!!.printText(
                padRightSpaces(
                    "Loyalty Point Discount:",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(
                    orderDetail.reward_offer
                ) + "\n", null
            )


            // The total is printed at 36 and always appears.
            woyouService!!.setFontSize(36f, null);
            woyouService!!.printText(
                padRightSpaces(
                    "Total:  ",
                    25
                ) + MyApp.currencySymbol + MyApp.df.format(orderDetail.order_grand_total) + "\n",
                null
            );

            woyouService!!.setFontSize(30f, null);
            woyouService!!.setAlignment(1, null)
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            woyouService!!.setAlignment(0, null)

            // Comments and delivery instructions each print bold with their own separator, only
            // when present; comments use 40 on kitchen copies.
            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setFontSize(if (kitchenCopy) 40f else 32f, null)
                woyouService!!.printText("Comments: " + orderDetail.order_description + "\n", null)
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null);
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )
            }
            if (!Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setFontSize(32f, null)
                woyouService!!.printText(
                    "Delivery Instructions: " + orderDetail.delivery_instruction + "\n",
                    null
                )
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.setFontSize(26f, null);
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )
            }

            // The customer name always prints in bold at 32; the phone line is added only when
            // present.
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null);
            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            woyouService!!.printText("Cust Name: " + orderDetail.customer_name + "\n", null)

            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) woyouService!!.printText(
                "Cust No: " + orderDetail.customer_phone + "\n",
                null
            )
            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.setAlignment(1, null)
            woyouService!!.setFontSize(30f, null);
            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            // Delivery orders print "Del. address: " followed by the address and its added
            // newline.
            if (order_type == 1) {
                val address = orderDetail.address + "\n"

                val separator = "[\\\\s,]+".toRegex()

                // on below line we are splitting our string to list
                val addresswithNixline =
                    address.split(separator).dropLastWhile { it.isEmpty() }.toTypedArray()

                val stringBuilder = StringBuilder()
                // now we will iterate our array and
                // append sub string to string builder.
                for (i in addresswithNixline) {
                    stringBuilder.append(i).append("\n")
                }


                woyouService!!.setFontSize(32f, null)
                woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Del. address: " + address, null)
                woyouService!!.sendRAWData(ESCUtil.boldOff(), null);

                woyouService!!.setFontSize(26f, null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )


            }
            // Requested-for is printed for every type code except -1, with ASAP for orders marked
            // "now".
            if (order_type >= 0) {

                woyouService!!.setAlignment(0, null)
                woyouService!!.setFontSize(36f, null);
                woyouService!!.setAlignment(0, null)
                woyouService!!.printText("Requested for: ", null)

                if (orderDetail.assoonas.equals("now", true)) {
                    woyouService!!.printText("ASAP\n", null)
                } else {
                    woyouService!!.printText(
                        orderDetail.delivery_time.toString() + " " + CommonFunctions.formatUnknownDateTime(
                            orderDetail.delivery_date,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        ) + "\n",
                        null
                    )
                }
                woyouService!!.setFontSize(26f, null);
                woyouService!!.setAlignment(1, null)
                woyouService!!.printText(
                    Html.fromHtml("--------------------------------<br>").toString(),
                    null
                )

                woyouService!!.setAlignment(0, null)
                // Confirmed-for needs an accepted status and a preparation value.
                if (orderDetail.status.equals("accepted", true)) if (!Validators.isNullOrEmpty(orderDetail.preparation)) {
                    woyouService!!.setFontSize(36f, null);
                    woyouService!!.setAlignment(0, null)
                    woyouService!!.printText("Confirmed for: ", null)
                    woyouService!!.printText(orderDetail.preparation + "\n", null)
                    woyouService!!.setFontSize(26f, null);
                    woyouService!!.setAlignment(1, null)
                    woyouService!!.printText(
                        Html.fromHtml("--------------------------------<br>").toString(),
                        null
                    )
                }
            }
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(36f, null);
            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            // Only "np", in any case, gives Unpaid.
            woyouService!!.printText(
                "Order " + (if (orderDetail.payment_status.equals(
                        "np",
                        true
                    )
                ) "Unpaid" else "Paid") + "\n", null
            )
            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.setFontSize(26f, null);

            var paymentName = ""

            // Unknown methods leave paymentName empty, and the label prints on its own.
            if (orderDetail.payment_method.equals("stripe", true)) paymentName = "ONLINE"
            if (orderDetail.payment_method.equals("cod", true)) paymentName = "COD"
            if (orderDetail.payment_method.equals("wallet", true) || orderDetail.payment_method.equals(
                    "credit",
                    true
                )
            ) paymentName = "WALLET"
            if (orderDetail.payment_method.equals("paypal", true)) paymentName = "PAYPAL"

            woyouService!!.printText(" Payment Type : $paymentName\n", null)

            woyouService!!.setFontSize(30f, null);
            woyouService!!.setAlignment(1, null)

            woyouService!!.printText(
                Html.fromHtml("--------------------------------<br>").toString(),
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);
            woyouService!!.setAlignment(0, null)
            woyouService!!.setFontSize(32f, null)

            // The receipt time is the current device time.
            woyouService!!.printText("Receipt Time:\n", null)
            woyouService!!.printText(
                CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n",
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOff(), null);
            woyouService!!.printText(
                "Order status: " + orderDetail.status + "\n",
                null
            )
            // This status check is an exact comparison, so only a lowercase "failed" adds the
            // reason line.
            if (orderDetail.status.equals("failed")) woyouService!!.printText(
                "Reason: " + orderDetail.failed_reason + "\n",
                null
            )

            woyouService!!.sendRAWData(ESCUtil.boldOn(), null);

            woyouService!!.setFontSize(28f, null);

            // myApp and selected_business are forced with !!, so a missing business throws here,
            // before the thanks line and the cut.
            woyouService!!.printText(
                myApp!!.myPreferences.loggedInAdmin?.selected_business!!.name
                    .toString() + ", " + myApp!!.myPreferences.loggedInAdmin?.selected_business!!.address + "\n",
                null
            )
            woyouService!!.printText("Thanks!\n", null)
            // Feeds three lines and then sends the raw cut command.
            woyouService!!.lineWrap(3, null);

            woyouService!!.sendRAWData(ESCUtil.cutPaper(), null);
        } catch (e: Exception) {
            println(e)
        }

    }

    /**
     * Prints an in-house order from an Order object in a fixed section order. For each section it
     * reads a PrintStyle from structure and turns its style into bold or underline, its size
     * keyword into 30f to 80f, and its alignment into 0, 1 or 2. A section prints only when its
     * style is visible and its data and copy-type rules allow. The style of the last printed
     * section is kept in isbold, isUnderline, size and alignment and reused to space the
     * payment-link image. Output goes through AidlUtil and ends with the print flag saved and a
     * cut; exceptions are logged and swallowed.
     */
    fun printOrderEpos(
        tiffintomLogo: Bitmap?,
        title: String?,
        ticket_header: String?,
        headerAlignment: Int,
        dateTimeMode: String?,
        printTotalInPrint: Boolean,
        orderDetail: Order,
        structure: PrintStructure,
        footerA: String?,
        footerB: String?,
        orderTypeHeading: String?,
        settingMap: HashMap<String, String>,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount: Float
    ) {
        // Style of the most recently printed section; reused when spacing the payment link
        var alignment = 0
        var size = 0f
        var isbold = false
        var isUnderline = false
        val orderTypeId: Int
        // This conversion runs before the try block, so a non-numeric order_type_id throws out to
        // the caller. The numeric id controls sections below: 1 for table and diners, 3 for the
        // address, and above 1 for the order type line.
        orderTypeId = if (Validators.isNullOrEmpty(orderDetail.order_type_id)) 0 else toNonNullString(
            orderDetail.order_type_id
        ).toInt()
        try {
            // The logo and the ticket header are printed only on customer copies.
            if (!kitchenCopy && tiffintomLogo != null) AidlUtil.getInstance().printBitmap(
                tiffintomLogo
            )
            if (!Validators.isNullOrEmpty(ticket_header) && !kitchenCopy) {
                AidlUtil.getInstance().printText(ticket_header, 30f, true, false, headerAlignment)
            }
            // header_order_type is forced with !! before kitchenCopy is checked, so a missing
            // style throws for customer copies too.
            val headerOrderTypeStyle: PrintStyle = structure.header_order_type!!
            if (headerOrderTypeStyle.visibility && kitchenCopy) {
                var headerOrderTypeBold = false
                var headerOrderTypeUnderLine = false
                // A style can select only one of bold or underline; any other value leaves both
                // off.
                if (headerOrderTypeStyle.style == "bold") headerOrderTypeBold =
                    true else if (headerOrderTypeStyle.style == "underline") headerOrderTypeUnderLine =
                    true

                var headerOrderTypeSize = 30f
                // Size keywords map as in the other printers: size1 to size5 give 40f to 80f, and
                // anything else gives 30f.
                if (headerOrderTypeStyle.size == "size1") headerOrderTypeSize =
                    40f else if (headerOrderTypeStyle.size == "size2") headerOrderTypeSize =
                    50f else if (headerOrderTypeStyle.size == "size3") headerOrderTypeSize =
                    60f else if (headerOrderTypeStyle.size == "size4") headerOrderTypeSize =
                    70f else if (headerOrderTypeStyle.size == "size5") headerOrderTypeSize = 80f
                var sizeOfHeader = 0
                // Holds the alignment code passed to printText: 1 for centre, 0 for left, 2 for
                // right, and 0 for unknown values.
                if (headerOrderTypeStyle.alignment == "center") sizeOfHeader =
                    1 else if (headerOrderTypeStyle.alignment == "left") sizeOfHeader =
                    0 else if (headerOrderTypeStyle.alignment == "right") sizeOfHeader = 2

                // The heading is wrapped in "** " and " **" only when the caller provides one; the
                // style is recorded in the shared variables either way.
                if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                    AidlUtil.getInstance().printText(
                        "** $orderTypeHeading **",
                        headerOrderTypeSize,
                        headerOrderTypeBold,
                        headerOrderTypeUnderLine,
                        sizeOfHeader
                    )
                }
                isbold = headerOrderTypeBold
                isUnderline = headerOrderTypeUnderLine
                size = headerOrderTypeSize
                alignment = sizeOfHeader
            }

            // footer_table_number and footer_order_number are used here near the top for kitchen
            // copies and again in the footer further down. A kitchen copy with these styles
            // visible therefore shows the table and order numbers twice.
            val footerTableNumberStyle = structure.footer_table_number
            if (footerTableNumberStyle != null && footerTableNumberStyle.visibility && kitchenCopy) {
                var footerNumberBold = false
                var footerNumberUnderLine = false
                if (footerTableNumberStyle.style == "bold") footerNumberBold =
                    true else if (footerTableNumberStyle.style == "underline") footerNumberUnderLine =
                    true

                var footerNumberSize = 30f
                if (footerTableNumberStyle.size == "size1") footerNumberSize =
                    40f else if (footerTableNumberStyle.size == "size2") footerNumberSize =
                    50f else if (footerTableNumberStyle.size == "size3") footerNumberSize =
                    60f else if (footerTableNumberStyle.size == "size4") footerNumberSize =
                    70f else if (footerTableNumberStyle.size == "size5") footerNumberSize =
                    80f
                var intFooterNumberSize = 0
                if (footerTableNumberStyle.alignment == "center") intFooterNumberSize =
                    1 else if (footerTableNumberStyle.alignment == "left") intFooterNumberSize =
                    0 else if (footerTableNumberStyle.alignment == "right") intFooterNumberSize = 2

                // A dashed line comes before the table number, and both are skipped when the order
                // has no table number.
                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance().printText(
                        "--------------------------------",
                        30f,
                        false,
                        false,
                        1
                    )
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number,
                        footerNumberSize,
                        footerNumberBold,
                        footerNumberUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = footerNumberBold
                isUnderline = footerNumberUnderLine
                size = footerNumberSize
                alignment = intFooterNumberSize
            }

            val footerOrderNumberStyle = structure.footer_order_number
            if (footerOrderNumberStyle != null && footerOrderNumberStyle.visibility && kitchenCopy) {
                var footerNumberBold = false
                var footerNumberUnderLine = false
                if (footerOrderNumberStyle.style == "bold") footerNumberBold =
                    true else if (footerOrderNumberStyle.style == "underline") footerNumberUnderLine =
                    true

                var footerNumberSize = 30f
                if (footerOrderNumberStyle.size == "size1") footerNumberSize =
                    40f else if (footerOrderNumberStyle.size == "size2") footerNumberSize =
                    50f else if (footerOrderNumberStyle.size == "size3") footerNumberSize =
                    60f else if (footerOrderNumberStyle.size == "size4") footerNumberSize =
                    70f else if (footerOrderNumberStyle.size == "size5") footerNumberSize =
                    80f
                var intFooterNumberSize = 0
                if (footerOrderNumberStyle.alignment == "center") intFooterNumberSize =
                    1 else if (footerOrderNumberStyle.alignment == "left") intFooterNumberSize =
                    0 else if (footerOrderNumberStyle.alignment == "right") intFooterNumberSize = 2

                // display_order_id is preferred; when it is empty, _id is printed unless it is 0.
                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    if (orderDetail._id != 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id,
                            footerNumberSize,
                            footerNumberBold,
                            footerNumberUnderLine,
                            intFooterNumberSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id,
                        footerNumberSize,
                        footerNumberBold,
                        footerNumberUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = footerNumberBold
                isUnderline = footerNumberUnderLine
                size = footerNumberSize
                alignment = intFooterNumberSize
            }

            // header_customer_name is forced with !! before its visibility is checked.
            val customerNameStyle: PrintStyle = structure.header_customer_name!!

            if (customerNameStyle.visibility) {
                // equals on a possibly null style returns false for null, so both flags stay off
                // when no style is set.
                var customerNameBold: Boolean = customerNameStyle.style.equals("bold")
                var customerNameUnderLine: Boolean = customerNameStyle.style.equals("underline")

                var customerNameSize = 30f
                if (customerNameStyle.size == "size1") customerNameSize =
                    40f else if (customerNameStyle.size == "size2") customerNameSize =
                    50f else if (customerNameStyle.size == "size3") customerNameSize =
                    60f else if (customerNameStyle.size == "size4") customerNameSize =
                    70f else if (customerNameStyle.size == "size5") customerNameSize = 80f
                var intFooterNumberSize = 0
                if (customerNameStyle.alignment == "center") intFooterNumberSize =
                    1 else if (customerNameStyle.alignment == "left") intFooterNumberSize =
                    0 else if (customerNameStyle.alignment == "right") intFooterNumberSize = 2

                // The customer name is printed only when order_type_id equals COLLECTION or
                // WAITING, ignoring case, and a name is present. The footer customer name section
                // uses the same style and can print the name again.
                if ((orderDetail.order_type_id.equals(COLLECTION, true) || orderDetail.order_type_id.equals(WAITING, true)) && !Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        orderDetail.customer_name,
                        customerNameSize,
                        customerNameBold,
                        customerNameUnderLine,
                        intFooterNumberSize
                    )
                }
                isbold = customerNameBold
                isUnderline = customerNameUnderLine
                size = customerNameSize
                alignment = intFooterNumberSize
            }

            // This dashed line always prints, on both copies, after the header sections.
            AidlUtil.getInstance()
                .printText("--------------------------------", 30f, false, false, 0)
            // ticket title
            val titleStyle = structure.title!!

            // The title appears only on kitchen copies, followed by its own separator.
            if (titleStyle.visibility && kitchenCopy) {
                var titleBold = false
                var titleUnderLine = false
                if (titleStyle.style == "bold") titleBold =
                    true else if (titleStyle.style == "underline") titleUnderLine = true

                var titleSize = 30f
                if (titleStyle.size == "size1") titleSize =
                    40f else if (titleStyle.size == "size2") titleSize =
                    50f else if (titleStyle.size == "size3") titleSize =
                    60f else if (titleStyle.size == "size4") titleSize =
                    70f else if (titleStyle.size == "size5") titleSize = 80f
                var sizeOfTitle = 0
                if (titleStyle.alignment == "center") sizeOfTitle =
                    1 else if (titleStyle.alignment == "left") sizeOfTitle =
                    0 else if (titleStyle.alignment == "right") sizeOfTitle = 2

                if (!Validators.isNullOrEmpty(title)) {
                    AidlUtil.getInstance()
                        .printText(title, titleSize, titleBold, titleUnderLine, sizeOfTitle)
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = titleBold
                isUnderline = titleUnderLine
                size = titleSize
                alignment = sizeOfTitle
            }
            // order no
            val orderNumberStyle = structure.order_no!!
            // Kitchen copies add a separator after the order number. When display_order_id is
            // empty, _id is printed here only if it is positive, while the header and footer
            // order-number sections print any non-zero _id.
            if (orderNumberStyle.visibility) {
                var orderNumberBold = false
                var orderNumberUnderLine = false
                if (orderNumberStyle.style == "bold") orderNumberBold =
                    true else if (orderNumberStyle.style == "underline") orderNumberUnderLine = true

                var orderNumberSize = 30f
                if (orderNumberStyle.size == "size1") orderNumberSize =
                    40f else if (orderNumberStyle.size == "size2") orderNumberSize =
                    50f else if (orderNumberStyle.size == "size3") orderNumberSize =
                    60f else if (orderNumberStyle.size == "size4") orderNumberSize =
                    70f else if (orderNumberStyle.size == "size5") orderNumberSize = 80f
                var intOrderNumberSize = 0
                if (orderNumberStyle.alignment == "center") intOrderNumberSize =
                    1 else if (orderNumberStyle.alignment == "left") intOrderNumberSize =
                    0 else if (orderNumberStyle.alignment == "right") intOrderNumberSize = 2
                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    if (orderDetail._id > 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id,
                            orderNumberSize,
                            orderNumberBold,
                            orderNumberUnderLine,
                            intOrderNumberSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id,
                        orderNumberSize,
                        orderNumberBold,
                        orderNumberUnderLine,
                        intOrderNumberSize
                    )
                }
                if (kitchenCopy) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = orderNumberBold
                isUnderline = orderNumberUnderLine
                size = orderNumberSize
                alignment = intOrderNumberSize
            }
            // order no END

            // table no and no of diners
            val tableAndDinersStyle = structure.table_no!!
            // Both styles are forced with !!, so a missing table or diners style stops the receipt
            // even for other order types.
            val nooOfDinersStyleDetail = structure.no_of_diners!!
            // Three cases, all only for order type 1. With both styles visible: a table line (when
            // the number is set), a diners line (when guests are set) and a separator. With only
            // the table style: the table line and separator always. With only the diners style:
            // the diners line and separator only when guests are set.
            if (tableAndDinersStyle.visibility && nooOfDinersStyleDetail.visibility && orderTypeId == 1) {
                var tablenoOfDinersDetailBold = false
                var tablenoOfDinersUnderLine = false
                if (tableAndDinersStyle.style == "bold") tablenoOfDinersDetailBold =
                    true else if (tableAndDinersStyle.style.equals("underline")) tablenoOfDinersUnderLine =
                    true

                var tablenoOfDinersDetailSize = 30f
                if (tableAndDinersStyle.size == "size1") tablenoOfDinersDetailSize =
                    40f else if (tableAndDinersStyle.size == "size2") tablenoOfDinersDetailSize =
                    50f else if (tableAndDinersStyle.size == "size3") tablenoOfDinersDetailSize =
                    60f else if (tableAndDinersStyle.size == "size4") tablenoOfDinersDetailSize =
                    70f else if (tableAndDinersStyle.size == "size5") tablenoOfDinersDetailSize =
                    80f
                var intOfDinersDetailSize = 0
                if (tableAndDinersStyle.alignment == "center") intOfDinersDetailSize =
                    1 else if (tableAndDinersStyle.alignment == "left") intOfDinersDetailSize =
                    0 else if (tableAndDinersStyle.alignment == "right") intOfDinersDetailSize =
                    2
                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number,
                        tablenoOfDinersDetailSize,
                        tablenoOfDinersDetailBold,
                        tablenoOfDinersUnderLine,
                        intOfDinersDetailSize
                    )
                }

                // The diners line uses its own style, so the table and diners lines can differ in
                // size and alignment.
                var dinersBold = false
                var dinersUnderline = false
                if (nooOfDinersStyleDetail.style == "bold") dinersBold =
                    true else if (nooOfDinersStyleDetail.style == "underline") dinersUnderline =
                    true

                var dinersSize = 30f
                if (nooOfDinersStyleDetail.size == "size1") dinersSize =
                    40f else if (nooOfDinersStyleDetail.size == "size2") dinersSize =
                    50f else if (nooOfDinersStyleDetail.size == "size3") dinersSize =
                    60f else if (nooOfDinersStyleDetail.size == "size4") dinersSize =
                    70f else if (nooOfDinersStyleDetail.size == "size5") dinersSize = 80f

                var intDinersSize = 0
                if (nooOfDinersStyleDetail.alignment == "center") intDinersSize =
                    1 else if (nooOfDinersStyleDetail.alignment == "left") intDinersSize =
                    0 else if (nooOfDinersStyleDetail.alignment == "right") intDinersSize = 2

                if (!Validators.isNullOrEmpty(orderDetail.no_guest)) {
                    AidlUtil.getInstance().printText(
                        "   No of Diners: " + orderDetail.no_guest,
                        dinersSize,
                        dinersBold,
                        dinersUnderline,
                        intDinersSize
                    )
                }
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = dinersBold
                isUnderline = dinersUnderline
                size = dinersSize
                alignment = intDinersSize
            } else if (tableAndDinersStyle.visibility && orderTypeId == 1) {
                var tablenoOfDinersDetailBold = false
                var tablenoOfDinersUnderLine = false
                if (tableAndDinersStyle.style == "bold") tablenoOfDinersDetailBold =
                    true else if (tableAndDinersStyle.style.equals("underline")) tablenoOfDinersUnderLine =
                    true

                var tablenoOfDinersDetailSize = 30f
                if (tableAndDinersStyle.size == "size1") tablenoOfDinersDetailSize =
                    40f else if (tableAndDinersStyle.size == "size2") tablenoOfDinersDetailSize =
                    50f else if (tableAndDinersStyle.size == "size3") tablenoOfDinersDetailSize =
                    60f else if (tableAndDinersStyle.size == "size4") tablenoOfDinersDetailSize =
                    70f else if (tableAndDinersStyle.size == "size5") tablenoOfDinersDetailSize =
                    80f
                var intOfDinersDetailSize = 0
                if (tableAndDinersStyle.alignment == "center") intOfDinersDetailSize =
                    1 else if (tableAndDinersStyle.alignment == "left") intOfDinersDetailSize =
                    0 else if (tableAndDinersStyle.alignment == "right") intOfDinersDetailSize =
                    2

                AidlUtil.getInstance().printText(
                    "Table No: " + orderDetail.table_number,
                    tablenoOfDinersDetailSize,
                    tablenoOfDinersDetailBold,
                    tablenoOfDinersUnderLine,
                    intOfDinersDetailSize
                )
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = tablenoOfDinersDetailBold
                isUnderline = tablenoOfDinersUnderLine
                size = tablenoOfDinersDetailSize
                alignment = intOfDinersDetailSize
            } else if (nooOfDinersStyleDetail.visibility && orderTypeId == 1) {
                var dinersBold = false
                var dinersUnderline = false
                if (nooOfDinersStyleDetail.style == "bold") dinersBold =
                    true else if (nooOfDinersStyleDetail.style == "underline") dinersUnderline =
                    true

                var dinersSize = 30f
                if (nooOfDinersStyleDetail.size == "size1") dinersSize =
                    40f else if (nooOfDinersStyleDetail.size == "size2") dinersSize =
                    50f else if (nooOfDinersStyleDetail.size == "size3") dinersSize =
                    60f else if (nooOfDinersStyleDetail.size == "size4") dinersSize =
                    70f else if (nooOfDinersStyleDetail.size == "size5") dinersSize = 80f

                var intDinersSize = 0
                if (nooOfDinersStyleDetail.alignment == "center") intDinersSize =
                    1 else if (nooOfDinersStyleDetail.alignment == "left") intDinersSize =
                    0 else if (nooOfDinersStyleDetail.alignment == "right") intDinersSize = 2

                if (!Validators.isNullOrEmpty(orderDetail.no_guest)) {
                    AidlUtil.getInstance().printText(
                        "No of Diners: " + orderDetail.no_guest,
                        dinersSize,
                        dinersBold,
                        dinersUnderline,
                        intDinersSize
                    )
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = dinersBold
                isUnderline = dinersUnderline
                size = dinersSize
                alignment = intDinersSize
            }
            // table no and no of diners END

            // order date and time
            var orderDate: String? = null
            var orderTime: String? = null
            var receiptTime: String? = null

            // Timestamps containing "Z" are parsed with the Zulu pattern and all others with
            // PHP_DATE_TIME_FORMAT. The date comes out as dd-MM-yyyy and the time as hh:mm a.
            if (!Validators.isNullOrEmpty(orderDetail.created_at)) {
                if (toNonNullString(orderDetail.created_at).contains("Z")) {
                    orderDate = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy"
                    )
                    orderTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT_ZULU,
                        "hh:mm a"
                    )
                } else {
                    orderDate = CommonFunctions.formatUnknownDateTime(
                        orderDetail.created_at,
                        PHP_DATE_TIME_FORMAT,
                        "dd-MM-yyyy"
                    )
                    orderTime =
                        CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "hh:mm a")
                }
            }

            // The receipt date comes from updated_at, not from the print time. It stays null when
            // updated_at is empty, and the receipt time section is then skipped.
            if (!Validators.isNullOrEmpty(orderDetail.updated_at)) {
                if (toNonNullString(orderDetail.updated_at).contains("Z")) {
                    receiptTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.updated_at,
                        PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy hh:mm a"
                    )
                } else {
                    receiptTime = CommonFunctions.formatUnknownDateTime(
                        orderDetail.updated_at,
                        PHP_DATE_TIME_FORMAT, "dd-MM-yyyy hh:mm a"
                    )
                }
            }


            // order_date and order_time are read without !!, so a missing style just skips its
            // section.
            val orderDateStyleDetail = structure.order_date
            if (orderDateStyleDetail!= null && orderDateStyleDetail.visibility) {
                var orderDateBold = false
                var orderDateUnderLine = false
                if (orderDateStyleDetail.style == "bold") orderDateBold =
                    true else if (orderDateStyleDetail.style == "underline") orderDateUnderLine =
                    true

                var orderDateSize = 30f
                if (orderDateStyleDetail.size == "size1") orderDateSize =
                    40f else if (orderDateStyleDetail.size == "size2") orderDateSize =
                    50f else if (orderDateStyleDetail.size == "size3") orderDateSize =
                    60f else if (orderDateStyleDetail.size == "size4") orderDateSize =
                    70f else if (orderDateStyleDetail.size == "size5") orderDateSize = 80f
                var intOrderDateSize = 0
                if (orderDateStyleDetail.alignment == "center") intOrderDateSize =
                    1 else if (orderDateStyleDetail.alignment == "left") intOrderDateSize =
                    0 else if (orderDateStyleDetail.alignment == "right") intOrderDateSize =
                    2

                // When the time section is visible, the date line has no separator, because the
                // time line that follows adds one.
                if (!Validators.isNullOrEmpty(orderDate)) {
                     if (structure.order_time != null && structure.order_time!!.visibility) {
                         AidlUtil.getInstance().printText(
                             "Date :" + orderDate + " ",
                             orderDateSize,
                             orderDateBold,
                             orderDateUnderLine,
                             intOrderDateSize
                         )
                    }else{
                         AidlUtil.getInstance().printText(
                             "Date :" + orderDate + " ",
                             orderDateSize,
                             orderDateBold,
                             orderDateUnderLine,
                             intOrderDateSize
                         )
                         AidlUtil.getInstance().printText(
                             "--------------------------------",
                             30f,
                             false,
                             false,
                             0
                         )
                    }
                }
                isbold = orderDateBold
                isUnderline = orderDateUnderLine
                size = orderDateSize
                alignment = intOrderDateSize
            }

            val orderTimeStyleDetail = structure.order_time
            if (orderTimeStyleDetail != null && orderTimeStyleDetail.visibility) {
                var orderTimeBold = false
                var orderTimeUnderLine = false
                if (orderTimeStyleDetail.style == "bold") orderTimeBold =
                    true else if (orderTimeStyleDetail.style == "underline") orderTimeUnderLine =
                    true

                var orderTimeSize = 30f
                if (orderTimeStyleDetail.size == "size1") orderTimeSize =
                    40f else if (orderTimeStyleDetail.size == "size2") orderTimeSize =
                    50f else if (orderTimeStyleDetail.size == "size3") orderTimeSize =
                    60f else if (orderTimeStyleDetail.size == "size4") orderTimeSize =
                    70f else if (orderTimeStyleDetail.size == "size5") orderTimeSize = 80f
                var intOrderTimeSize = 0
                if (orderTimeStyleDetail.alignment == "center") intOrderTimeSize =
                    1 else if (orderTimeStyleDetail.alignment == "left") intOrderTimeSize =
                    0 else if (orderTimeStyleDetail.alignment == "right") intOrderTimeSize =
                    2

                if (!Validators.isNullOrEmpty(orderTime)) {
                    AidlUtil.getInstance().printText(
                        "Time :" + orderTime,
                        orderTimeSize,
                        orderTimeBold,
                        orderTimeUnderLine,
                        intOrderTimeSize
                    )
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
                isbold = orderTimeBold
                isUnderline = orderTimeUnderLine
                size = orderTimeSize
                alignment = intOrderTimeSize
            }

            // order date and time END
            // order type
            if (orderTypeId > 1) {
                if (!kitchenCopy) {
                    if (!Validators.isNullOrEmpty(orderDetail.order_type)) {
                        AidlUtil.getInstance().printText(
                            "Order Type: " + orderDetail.order_type,
                            30f,
                            false,
                            false,
                            0
                        )
                    }
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }


            // items_header is forced with !! here and again for the add-on heading, so a missing
            // style stops the receipt.
            val itemHeaderStyle = structure.items_header!!
            var itemTableHeaderBold = false
            var itemTableHeaderUnderLine = false
            if (itemHeaderStyle.visibility) {

                if (itemHeaderStyle.style == "bold") itemTableHeaderBold =
                    true else if (itemHeaderStyle.style == "underline") itemTableHeaderUnderLine =
                    true

                var itemTableHeaderSize = 30f
                if (itemHeaderStyle.size == "size1") itemTableHeaderSize =
                    40f else if (itemHeaderStyle.size == "size2") itemTableHeaderSize =
                    50f else if (itemHeaderStyle.size == "size3") itemTableHeaderSize =
                    60f else if (itemHeaderStyle.size == "size4") itemTableHeaderSize =
                    70f else if (itemHeaderStyle.size == "size5") itemTableHeaderSize = 80f
                var intItemTableHeaderSize = 0
                if (itemHeaderStyle.alignment == "center") intItemTableHeaderSize =
                    1 else if (itemHeaderStyle.alignment == "left") intItemTableHeaderSize =
                    0 else if (itemHeaderStyle.alignment == "right") intItemTableHeaderSize =
                    2

                // The column header is a fixed "Qty Name" with no price column.
                AidlUtil.getInstance().printText(
                    "Qty Name",
                    itemTableHeaderSize,
                    itemTableHeaderBold,
                    itemTableHeaderUnderLine,
                    intItemTableHeaderSize
                )
                isbold = itemTableHeaderBold
                isUnderline = itemTableHeaderUnderLine
                size = itemTableHeaderSize
                alignment = intItemTableHeaderSize
            }

            // items
            val itemStyle = structure.items!!
            // items is forced with !!. Its style values can be overwritten by the add-on heading
            // inside the loop.
            if (itemStyle.visibility) {
                var itemsBold = false
                var itemsUnderLine = false
                if (itemStyle.style == "bold") itemsBold =
                    true else if (itemStyle.style == "underline") itemsUnderLine = true

                var itemsSize = 30f
                if (itemStyle.size == "size1") itemsSize =
                    40f else if (itemStyle.size == "size2") itemsSize =
                    50f else if (itemStyle.size == "size3") itemsSize =
                    60f else if (itemStyle.size == "size4") itemsSize =
                    70f else if (itemStyle.size == "size5") itemsSize = 80f

                var intItemsSize = 0
                if (itemStyle.alignment == "center") intItemsSize =
                    1 else if (itemStyle.alignment == "left") intItemsSize =
                    0 else if (itemStyle.alignment == "right") intItemsSize = 2

                // blockId and previousIsMisc hold the previous item's block and misc flag, so the
                // loop can draw a separator at each block change.
                var blockId: String? = null
                var previousIsMisc = false
                for (productDetail in orderDetail.order_items!!) {
                    var productName: String?
                    var productQtyString: String
                    var price = ""

                    if (kitchenCopy && !Validators.isNullOrEmpty(productDetail.product_short_name)) {
                        productName = productDetail.product_short_name
                    } else if (kitchenCopy) {
                        productName = productDetail.product_name
                    } else {
                        productName = productDetail.product_name
                    }

                    // Kitchen copies print sent_to_kitchen_quantity_for_local_use when it is
                    // non-zero and fall back to the full quantity; customer copies always print
                    // quantity.
                    when (kitchenCopy) {
                        true -> {
                            val qty =
                                if (productDetail.sent_to_kitchen_quantity_for_local_use == 0) {
                                    productDetail.quantity
                                } else productDetail.sent_to_kitchen_quantity_for_local_use
                            productQtyString = qty.toString()
                        }

                        else -> productQtyString = productDetail.quantity.toString()
                    }

                    if (!kitchenCopy) {
                        price = MyApp.df.format(productDetail.total)
                    }

                    var itemNamewithPad = ""
                    // Names are padded or wrapped to 25 characters on kitchen copies and 28 on
                    // customer copies.
                    if (kitchenCopy) {
                        itemNamewithPad =
                            toNonNullString(getProductNameWithPad(toNonNullString(productName), price, 25))
                    } else {
                        itemNamewithPad =
                            toNonNullString(getProductNameWithPad(toNonNullString(productName), price, 28))
                    }
                    // Quantity prefix: " 2 ", "12 ", "123 ", "1234", and longer quantities
                    // unchanged.
                    if (productQtyString.length <= 1) {
                        productQtyString = " $productQtyString "
                    } else if (productQtyString.length <= 2) {
                        productQtyString = "$productQtyString "
                    } else if (productQtyString.length <= 3) {
                        productQtyString = "$productQtyString "
                    } else if (productQtyString.length <= 4) {
                        productQtyString = "" + productQtyString
                    }
                    // A change to a different block id, compared ignoring case, prints a centred
                    // separator: always on kitchen copies, and on customer copies only when
                    // print_block_bill is "yes". When the previous item had no block id, a kitchen
                    // copy instead draws a separator where a misc item is followed by a non-misc
                    // one.
                    if (blockId != null) {
                        if (!blockId.equals(productDetail.block_id, true)) {
                            if (!kitchenCopy) {
                                if (printBlockBill?.value != null && printBlockBill?.value.equals(
                                        "yes", true
                                    )
                                ) {
                                    AidlUtil.getInstance()
                                        .printText(
                                            "--------------------------------",
                                            30f,
                                            false,
                                            false,
                                            1
                                        )
                                }
                            } else {
                                AidlUtil.getInstance()
                                    .printText("--------------------------------", 30f, false, false, 1)
                            }
                        }
                    } else if (previousIsMisc && !productDetail.misc && kitchenCopy) {
                        AidlUtil.getInstance()
                            .printText("--------------------------------", 30f, itemsBold, itemsUnderLine, 1)
                    }
                    var printItem: String? = ""
                    if (!kitchenCopy) {
                        // Trimming removes only leading and trailing blanks. With a price, the
                        // padded gap before the price stays; without one, the trailing padding
                        // disappears.
                        printItem = productQtyString + itemNamewithPad.trim { it <= ' ' }
                        AidlUtil.getInstance()
                            .printText(printItem, itemsSize, itemsBold, itemsUnderLine, intItemsSize)
                        // Special instructions print bold at 30 and left-aligned, whatever the
                        // items style.
                        if (!Validators.isNullOrEmpty(productDetail.special_instruction)) {
                            AidlUtil.getInstance().printText(
                                "   Instruction: " + productDetail.special_instruction,
                                30f,
                                true,
                                false,
                                0
                            )
                        }
                    } else {
                        printItem = productQtyString + itemNamewithPad.trim { it <= ' ' }
                        AidlUtil.getInstance()
                            .printText(printItem, itemsSize, itemsBold, itemsUnderLine, intItemsSize)
                        if (!Validators.isNullOrEmpty(productDetail.special_instruction)) {
                            AidlUtil.getInstance().printText(
                                "   Instruction: " + productDetail.special_instruction,
                                30f,
                                true,
                                false,
                                0
                            )
                        }
                    }

                    if (productDetail.order_item_addons != null && productDetail.order_item_addons!!
                            .isNotEmpty()
                    ) {
                        // The heading "Choose Your Base:" prints only when items_subaddon is
                        // visible, but its size, style and alignment come from items_header.
                        if (structure.items_subaddon!!.visibility) {
                            val itemHeadingStyle = structure.items_header!! // for product subaddon headings

                            var subAddonBold = false
                            var subAddonUnderLine = false
                            if (itemHeadingStyle.style == "bold") subAddonBold =
                                true else if (itemHeadingStyle.style == "underline") subAddonUnderLine =
                                true

                            var subAddonSize = 30f
                            if (itemHeadingStyle.size == "size1") subAddonSize =
                                40f else if (itemHeadingStyle.size == "size2") subAddonSize =
                                50f else if (itemHeadingStyle.size == "size3") subAddonSize =
                                60f else if (itemHeadingStyle.size == "size4") subAddonSize =
                                70f else if (itemHeadingStyle.size == "size5") subAddonSize = 80f
                            var intSubAddonSize = 0
                            if (itemHeadingStyle.alignment == "center") intSubAddonSize =
                                1 else if (itemHeadingStyle.alignment == "left") intSubAddonSize =
                                0 else if (itemHeadingStyle.alignment == "right") intSubAddonSize =
                                2

                            AidlUtil.getInstance()
                                .printText(
                                    "Choose Your Base:",
                                    subAddonSize,
                                    subAddonBold,
                                    subAddonUnderLine,
                                    intSubAddonSize
                                )
                            // the subaddon heading style stays in use for the following items
                            itemsBold = subAddonBold
                            itemsUnderLine = subAddonUnderLine
                            itemsSize = subAddonSize
                            intItemsSize = intSubAddonSize
                        }
                        for (orderItemAddon in productDetail.order_item_addons!!) {
                            // An add-on whose addon_id returns a non-empty list from the add-on
                            // DAO is skipped unless myApp.subAddonStatus is on. This lookup runs
                            // once for every add-on.
                            val addonDao = myApp.appDatabase.addonDao()
                            val addonHeader = addonDao.list(orderItemAddon.addon_id)
                            if (addonHeader != null && addonHeader.size > 0 && !myApp.subAddonStatus) continue
                            val productQty = orderItemAddon.quantity.toString()
                            val productName = "" + orderItemAddon.addon_name

                            // Add-on prices show only on customer copies, and only when both price
                            // and total are above zero.
                            val price =
                                if (kitchenCopy
                                    || orderItemAddon.price <= 0.00f
                                    || orderItemAddon.total <= 0.00f
                                ) ""
                                else MyApp.df.format(orderItemAddon.total)

                            var itemNamewithPad = ""
                            if (kitchenCopy) {
                                itemNamewithPad = toNonNullString(getProductNameWithPad(productName, price, 25))
                            } else {
                                itemNamewithPad = toNonNullString(getProductNameWithPad(productName, price, 28))
                            }
                            // The quantity prefix is added only for quantities above 1, so a
                            // single add-on prints as the trimmed name alone.
                            val printItem = (if (orderItemAddon.quantity > 1) {
                                (if (productQty.length <= 1) {
                                    " $productQty "
                                } else if (productQty.length <= 2) {
                                    "$productQty "
                                } else if (productQty.length <= 3) {
                                    "$productQty "
                                } else if (productQty.length <= 4) {
                                    "" + productQty
                                } else {
                                    productQty
                                }) + itemNamewithPad.trim { it <= ' ' }
                            } else {
                                itemNamewithPad.trim { it <= ' ' }
                            })
                            val f = 30f

                            // Add-on lines always print bold at 30 and left-aligned, whatever the
                            // items style.
                            AidlUtil.getInstance().printText(printItem, f, true, false, 0)
                        }
                    }

                    // An ingredient marked with becomes "  N Extra name", and one marked without
                    // gets a "No " prefix; one flagged both becomes "No   N Extra name".
                    // getSubaddonWithPad trims each and pads it to 30 behind three spaces, so
                    // "Cheese" with quantity 2 becomes three spaces, "2 Extra Cheese" and padding.
                    // order_item_ingredients is forced with !!.
                    for (orderItemIngredient in productDetail.order_item_ingredients!!) {
                        var ingredientName = toNonNullString(orderItemIngredient.ingredient_name)
                        if (orderItemIngredient.with) {
                            ingredientName = "  " + orderItemIngredient.quantity + " Extra " + ingredientName
                        }
                        if (orderItemIngredient.without) {
                            ingredientName = "No $ingredientName"
                        }
                        val subdomainPrintText = toNonNullString(getSubaddonWithPad(ingredientName, 30))

                        AidlUtil.getInstance().printText(subdomainPrintText, 30f, true, false, 0)
                    }
                    // Storing the misc flag and block id after the item lets the next iteration
                    // compare against them.
                    previousIsMisc = productDetail.misc
                    blockId = productDetail.block_id
                }

                // The items section always ends with a separator.
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = itemsBold
                isUnderline = itemsUnderLine
                size = itemsSize
                alignment = intItemsSize
            }
            // items END

            // subtotal, discount, service charge and total
            if (printTotalInPrint) {
                // Totals appear only when printTotalInPrint is set, and the subtotal is printed
                // even at zero.
                val subtotalStyleDetail = structure.subtotal!!

                if (subtotalStyleDetail.visibility) {
                    var subtotalBold: Boolean = subtotalStyleDetail.style.equals("bold")
                    var subtotalUnderLine: Boolean = subtotalStyleDetail.style.equals("underline")


                    var subtotalSize = 30f
                    if (subtotalStyleDetail.size == "size1") subtotalSize =
                        40f else if (subtotalStyleDetail.size == "size2") subtotalSize =
                        50f else if (subtotalStyleDetail.size == "size3") subtotalSize =
                        60f else if (subtotalStyleDetail.size == "size4") subtotalSize =
                        70f else if (subtotalStyleDetail.size == "size5") subtotalSize = 80f

                    var subtotalAlignment = 0
                    if (subtotalStyleDetail.alignment == "center") subtotalAlignment =
                        1 else if (subtotalStyleDetail.alignment == "left") subtotalAlignment =
                        0 else if (subtotalStyleDetail.alignment == "right") subtotalAlignment = 2

                    AidlUtil.getInstance().printText(
                        "SubTotal :" + MyApp.df.format(orderDetail.sub_total),
                        subtotalSize,
                        subtotalBold,
                        subtotalUnderLine,
                        subtotalAlignment
                    )
                    isbold = subtotalBold
                    isUnderline = subtotalUnderLine
                    size = subtotalSize
                    alignment = subtotalAlignment
                }

                val gratuityStyleDetail = structure.gratuity!!

                if (gratuityStyleDetail.visibility) {
                     var gratuityBold: Boolean = gratuityStyleDetail.style.equals("bold")
                     var gratuityUnderLine: Boolean = gratuityStyleDetail.style.equals("underline")


                     var gratuitySize = 30f
                    if (gratuityStyleDetail.size == "size1") gratuitySize =
                        40f else if (gratuityStyleDetail.size == "size2") gratuitySize =
                        50f else if (gratuityStyleDetail.size == "size3") gratuitySize =
                        60f else if (gratuityStyleDetail.size == "size4") gratuitySize =
                        70f else if (gratuityStyleDetail.size == "size5") gratuitySize = 80f

                    var gratuityAlignment = 0
                    if (gratuityStyleDetail.alignment == "center") gratuityAlignment =
                        1 else if (gratuityStyleDetail.alignment == "left") gratuityAlignment =
                        0 else if (gratuityStyleDetail.alignment == "right") gratuityAlignment = 2

                    // The gratuity, discount, delivery and service lines print only for amounts
                    // above zero, yet their style is recorded whenever the section is visible.
                    if (orderDetail.gratuity > 0){
                        AidlUtil.getInstance().printText(
                            "Gratuity :" + MyApp.df.format(orderDetail.gratuity),
                            gratuitySize,
                            gratuityBold,
                            gratuityUnderLine,
                            gratuityAlignment
                        )
                    }
                    isbold = gratuityBold
                    isUnderline = gratuityUnderLine
                    size = gratuitySize
                    alignment = gratuityAlignment
                }

                val discountStyleDetail = structure.discount!!

                if (discountStyleDetail.visibility) {
                     var discountBold: Boolean = discountStyleDetail.style.equals("bold")
                     var discountUnderLine: Boolean = discountStyleDetail.style.equals("underline")


                    var discountSize = 30f
                    if (discountStyleDetail.size == "size1") discountSize =
                        40f else if (discountStyleDetail.size == "size2") discountSize =
                        50f else if (discountStyleDetail.size == "size3") discountSize =
                        60f else if (discountStyleDetail.size == "size4") discountSize =
                        70f else if (discountStyleDetail.size == "size5") discountSize = 80f

                    var discountAlignment = 0
                    if (discountStyleDetail.alignment == "center") discountAlignment =
                        1 else if (discountStyleDetail.alignment == "left") discountAlignment =
                        0 else if (discountStyleDetail.alignment == "right") discountAlignment = 2
                    if (orderDetail.discount > 0){
                        AidlUtil.getInstance().printText(
                            "Discount :" + MyApp.df.format(orderDetail.discount),
                            discountSize,
                            discountBold,
                            discountUnderLine,
                            discountAlignment
                        )
                    }
                    isbold = discountBold
                    isUnderline = discountUnderLine
                    size = discountSize
                    alignment = discountAlignment
                }

                val deliveryChargeStyleDetail = structure.delivery_charge!!

                if (deliveryChargeStyleDetail.visibility) {
                     var deliveryChargeBold: Boolean = deliveryChargeStyleDetail.style.equals("bold")
                     var deliveryChargeUnderLine: Boolean = deliveryChargeStyleDetail.style.equals("underline")


                     var deliveryChargeSize = 30f
                    if (deliveryChargeStyleDetail.size == "size1") deliveryChargeSize =
                        40f else if (deliveryChargeStyleDetail.size == "size2") deliveryChargeSize =
                        50f else if (deliveryChargeStyleDetail.size == "size3") deliveryChargeSize =
                        60f else if (deliveryChargeStyleDetail.size == "size4") deliveryChargeSize =
                        70f else if (deliveryChargeStyleDetail.size == "size5") deliveryChargeSize = 80f

                     var deliveryChargeAlignment = 0
                    if (deliveryChargeStyleDetail.alignment == "center") deliveryChargeAlignment =
                        1 else if (deliveryChargeStyleDetail.alignment == "left") deliveryChargeAlignment =
                        0 else if (deliveryChargeStyleDetail.alignment == "right") deliveryChargeAlignment =
                        2
                    if (orderDetail.delivery_charge > 0){
                        AidlUtil.getInstance().printText(
                            "Delivery charge :" + MyApp.df.format(orderDetail.delivery_charge),
                            deliveryChargeSize,
                            deliveryChargeBold,
                            deliveryChargeUnderLine,
                            deliveryChargeAlignment
                        )
                    }
                    isbold = deliveryChargeBold
                    isUnderline = deliveryChargeUnderLine
                    size = deliveryChargeSize
                    alignment = deliveryChargeAlignment
                }

                val serviceChargeStyleDetail = structure.service_charge!!

                if (serviceChargeStyleDetail.visibility) {
                     var serviceChargeBold: Boolean = serviceChargeStyleDetail.style.equals("bold")
                     var serviceChargeUnderLine: Boolean = serviceChargeStyleDetail.style.equals("underline")


                    var serviceChargeSize = 30f
                    if (serviceChargeStyleDetail.size == "size1") serviceChargeSize =
                        40f else if (serviceChargeStyleDetail.size == "size2") serviceChargeSize =
                        50f else if (serviceChargeStyleDetail.size == "size3") serviceChargeSize =
                        60f else if (serviceChargeStyleDetail.size == "size4") serviceChargeSize =
                        70f else if (serviceChargeStyleDetail.size == "size5") serviceChargeSize = 80f

                    var serviceChargeAlignment = 0
                    if (serviceChargeStyleDetail.alignment == "center") serviceChargeAlignment =
                        1 else if (serviceChargeStyleDetail.alignment == "left") serviceChargeAlignment =
                        0 else if (serviceChargeStyleDetail.alignment == "right") serviceChargeAlignment =
                        2
                    if (orderDetail.service_charge > 0){
                        AidlUtil.getInstance().printText(
                            "Service charge :" + MyApp.df.format(orderDetail.service_charge),
                            serviceChargeSize,
                            serviceChargeBold,
                            serviceChargeUnderLine,
                            serviceChargeAlignment
                        )
                    }
                    isbold = serviceChargeBold
                    isUnderline = serviceChargeUnderLine
                    size = serviceChargeSize
                    alignment = serviceChargeAlignment
                }

                val grandTotalStyleDetail = structure.grand_total!!

                if (grandTotalStyleDetail.visibility) {
                     var grandTotalBold: Boolean = grandTotalStyleDetail.style.equals("bold")
                     var grandTotalUnderLine: Boolean = grandTotalStyleDetail.style.equals("underline")


                     var grandTotalSize = 30f
                    if (grandTotalStyleDetail.size == "size1") grandTotalSize =
                        40f else if (grandTotalStyleDetail.size == "size2") grandTotalSize =
                        50f else if (grandTotalStyleDetail.size == "size3") grandTotalSize =
                        60f else if (grandTotalStyleDetail.size == "size4") grandTotalSize =
                        70f else if (grandTotalStyleDetail.size == "size5") grandTotalSize = 80f

                     var grandTotalAlignment = 0
                    if (grandTotalStyleDetail.alignment == "center") grandTotalAlignment =
                        1 else if (grandTotalStyleDetail.alignment == "left") grandTotalAlignment =
                        0 else if (grandTotalStyleDetail.alignment == "right") grandTotalAlignment =
                        2
                    // The printed total subtracts voucherPaymentDoneAmount from the order total,
                    // so a total of 25 with 5 already paid by voucher prints 20, formatted by
                    // MyApp.df. It prints even when the result is zero or negative.
                    AidlUtil.getInstance().printText(
                        ("Total : " + MyApp.df.format(orderDetail.total - voucherPaymentDoneAmount)),
                        grandTotalSize,
                        grandTotalBold,
                        grandTotalUnderLine,
                        grandTotalAlignment
                    )
                    isbold = grandTotalBold
                    isUnderline = grandTotalUnderLine
                    size = grandTotalSize
                    alignment = grandTotalAlignment
                }

                // The closing separator depends on visibility alone, so it prints even when every
                // visible amount was zero and skipped. All six styles are forced with !!.
                val anyVisibility =
                    structure.subtotal!!.visibility || structure.discount!!.visibility || structure.delivery_charge!!.visibility || structure.service_charge!!.visibility || structure.gratuity!!.visibility || structure.grand_total!!.visibility

                if (anyVisibility) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }
            // subtotal, discount, service charge and total END

            // payment detail
            val paymentDetailHeaderStyleDetail = structure.payment_detail_header

            // The payment header prints whenever its style is visible, even for an order with no
            // payments.
            if (paymentDetailHeaderStyleDetail != null && paymentDetailHeaderStyleDetail.visibility) {
                var paymentDetailHeaderBold = false
                var paymentDetailHeaderUnderLine = false
                if (paymentDetailHeaderStyleDetail.style == "bold") paymentDetailHeaderBold =
                    true else if (paymentDetailHeaderStyleDetail.style == "underline") paymentDetailHeaderUnderLine =
                    true

                var paymentDetailHeaderSize = 30f
                if (paymentDetailHeaderStyleDetail.size == "size1") paymentDetailHeaderSize =
                    40f else if (paymentDetailHeaderStyleDetail.size == "size2") paymentDetailHeaderSize =
                    50f else if (paymentDetailHeaderStyleDetail.size == "size3") paymentDetailHeaderSize =
                    60f else if (paymentDetailHeaderStyleDetail.size == "size4") paymentDetailHeaderSize =
                    70f else if (paymentDetailHeaderStyleDetail.size == "size5") paymentDetailHeaderSize =
                    80f
                var intPaymentDetailHeaderSize = 0
                if (paymentDetailHeaderStyleDetail.alignment == "center") intPaymentDetailHeaderSize =
                    1 else if (paymentDetailHeaderStyleDetail.alignment == "left") intPaymentDetailHeaderSize =
                    0 else if (paymentDetailHeaderStyleDetail.alignment == "right") intPaymentDetailHeaderSize =
                    2

                AidlUtil.getInstance().printText(
                    "Payment Details: ",
                    paymentDetailHeaderSize,
                    paymentDetailHeaderBold,
                    paymentDetailHeaderUnderLine,
                    intPaymentDetailHeaderSize
                )
                isbold = paymentDetailHeaderBold
                isUnderline = paymentDetailHeaderUnderLine
                size = paymentDetailHeaderSize
                alignment = intPaymentDetailHeaderSize
            }

            // When payments are present, each prints on its own line. Cash uses the
            // cash_payment_type setting as its label, vouchers use a fixed "Paid Via Voucher" text
            // ending in a newline, and every other method uses the card_payment_type setting. If
            // the detail style is missing or hidden, only a separator prints.
            if (orderDetail.order_payments != null && orderDetail.order_payments!!.size > 0) {
                val paymentDetailStyleDetail = structure.payment_detail

                if (paymentDetailStyleDetail != null && paymentDetailStyleDetail.visibility) {
                    var paymentDetailBold = false
                    var paymentDetailUnderLine = false
                    if (paymentDetailStyleDetail.style == "bold") paymentDetailBold =
                        true else if (paymentDetailStyleDetail.style == "underline") paymentDetailUnderLine =
                        true

                    var paymentDetailSize = 30f
                    if (paymentDetailStyleDetail.size == "size1") paymentDetailSize =
                        40f else if (paymentDetailStyleDetail.size == "size2") paymentDetailSize =
                        50f else if (paymentDetailStyleDetail.size == "size3") paymentDetailSize =
                        60f else if (paymentDetailStyleDetail.size == "size4") paymentDetailSize =
                        70f else if (paymentDetailStyleDetail.size == "size5") paymentDetailSize =
                        80f
                    var intPaymentDetailSize = 0
                    if (paymentDetailStyleDetail.alignment == "center") intPaymentDetailSize =
                        1 else if (paymentDetailStyleDetail.alignment == "left") intPaymentDetailSize =
                        0 else if (paymentDetailStyleDetail.alignment == "right") intPaymentDetailSize =
                        2

                    for (orderPayment in orderDetail.order_payments!!) {
                        var paymentDetailToPrint = ""
                        if (orderPayment.payment_method_name.equals("cash", true)) {
                            paymentDetailToPrint =
                                (settingMap["cash_payment_type"]).toString() + " Payment : " + MyApp.df.format(
                                    orderPayment.amount
                                )
                        } else if (orderPayment.payment_method_name.equals("Voucher", true)) {
                            paymentDetailToPrint =
                                "Paid Via Voucher: " + MyApp.df.format(orderPayment.amount) + "\n"
                        } else {
                            paymentDetailToPrint =
                                settingMap["card_payment_type"] + " Payment : " + MyApp.df.format(
                                    orderPayment.amount
                                )
                        }
                        AidlUtil.getInstance().printText(
                            paymentDetailToPrint,
                            paymentDetailSize,
                            paymentDetailBold,
                            paymentDetailUnderLine,
                            intPaymentDetailSize
                        )
                    }
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                    isbold = paymentDetailBold
                    isUnderline = paymentDetailUnderLine
                    size = paymentDetailSize
                    alignment = intPaymentDetailSize
                } else {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                }
            }
            // payment detail END

            // serve by
            val serveByStyle = structure.serve_by!!

            if (serveByStyle.visibility) {
                var serveByBold = false
                var serveByUnderLine = false
                if (serveByStyle.style == "bold") serveByBold =
                    true else if (serveByStyle.style == "underline") serveByUnderLine = true

                var serveBySize = 30f
                if (serveByStyle.size == "size1") serveBySize =
                    40f else if (serveByStyle.size == "size2") serveBySize =
                    50f else if (serveByStyle.size == "size3") serveBySize =
                    60f else if (serveByStyle.size == "size4") serveBySize =
                    70f else if (serveByStyle.size == "size5") serveBySize = 80f
                var intServeBySize = 0
                if (serveByStyle.alignment == "center") intServeBySize =
                    1 else if (serveByStyle.alignment == "left") intServeBySize =
                    0 else if (serveByStyle.alignment == "right") intServeBySize = 2


                // The server name is the username of the user currently logged in on this device,
                // not a value stored with the order.
                val loggedInUser: User? = myApp.myPreferences.loggedInUser
                val toprint = "Served By: " + toNonNullString(loggedInUser?.username)
                AidlUtil.getInstance()
                    .printText(toprint, serveBySize, serveByBold, serveByUnderLine, intServeBySize)
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = serveByBold
                isUnderline = serveByUnderLine
                size = serveBySize
                alignment = intServeBySize
            }
            // serve by END

            // customer detail
            val customerDetailStyle = structure.customer_detail

            // The name and mobile number print when present, and order type 3 adds an address
            // built from house number, street, state, country and postcode. customer is forced
            // with !!, so an order without a customer object stops the receipt here.
            if (customerDetailStyle != null && customerDetailStyle.visibility) {
                var customerDetailBold = false
                var customerDetailUnderLine = false
                if (customerDetailStyle.style == "bold") customerDetailBold =
                    true else if (customerDetailStyle.style == "underline") customerDetailUnderLine =
                    true

                var customerDetailSize = 30f
                if (customerDetailStyle.size == "size1") customerDetailSize =
                    40f else if (customerDetailStyle.size == "size2") customerDetailSize =
                    50f else if (customerDetailStyle.size == "size3") customerDetailSize =
                    60f else if (customerDetailStyle.size == "size4") customerDetailSize =
                    70f else if (customerDetailStyle.size == "size5") customerDetailSize = 80f

                var intCustomerDetailSize = 0
                if (customerDetailStyle.alignment == "center") intCustomerDetailSize =
                    1 else if (customerDetailStyle.alignment == "left") intCustomerDetailSize =
                    0 else if (customerDetailStyle.alignment == "right") intCustomerDetailSize =
                    2

                if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        "Cust Name:" + orderDetail.customer_name,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }
                if (!Validators.isNullOrEmpty(orderDetail.customer!!.mobile)) {
                    AidlUtil.getInstance().printText(
                        "Cust No:" + orderDetail.customer?.mobile,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }
                var fulladdress = ""
                if (orderTypeId == 3) {
                    fulladdress =
                        "Address : " + orderDetail.customer?.house_no + "," + orderDetail.customer?.street + ", " + orderDetail.customer?.state + ", " + orderDetail.customer?.country + ", " + orderDetail.customer?.postcode
                    AidlUtil.getInstance().printText(
                        fulladdress,
                        customerDetailSize,
                        customerDetailBold,
                        customerDetailUnderLine,
                        intCustomerDetailSize
                    )
                }

                // The closing separator prints if a name, a mobile number or an address was
                // available.
                if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                } else {
                    if (!Validators.isNullOrEmpty(orderDetail.customer?.mobile) || !Validators.isNullOrEmpty(fulladdress)) {
                        AidlUtil.getInstance()
                            .printText("--------------------------------", 30f, false, false, 0)

                    }
                }
                isbold = customerDetailBold
                isUnderline = customerDetailUnderLine
                size = customerDetailSize
                alignment = intCustomerDetailSize
            }
            // customer detail END

            // payment status
            val paymentStatusStyle = structure.payment_status

            if (paymentStatusStyle != null && paymentStatusStyle.visibility) {
                var paymentStatusBold = false
                var paymentStatusUnderLine = false
                if (paymentStatusStyle.style == "bold") paymentStatusBold =
                    true else if (paymentStatusStyle.style == "underline") paymentStatusUnderLine =
                    true

                var paymentStatusSize = 30f
                if (paymentStatusStyle.size == "size1") paymentStatusSize =
                    40f else if (paymentStatusStyle.size == "size2") paymentStatusSize =
                    50f else if (paymentStatusStyle.size == "size3") paymentStatusSize =
                    60f else if (paymentStatusStyle.size == "size4") paymentStatusSize =
                    70f else if (paymentStatusStyle.size == "size5") paymentStatusSize = 80f

                var intPaymentStatusSize = 0
                if (paymentStatusStyle.alignment == "center") intPaymentStatusSize =
                    1 else if (paymentStatusStyle.alignment == "left") intPaymentStatusSize =
                    0 else if (paymentStatusStyle.alignment == "right") intPaymentStatusSize =
                    2
                // orderPaymentStatus compares total with total_paid. A result of -1, 1 or 0
                // selects the unpaid, paid or partial title from settingMap; any other result
                // prints no status line, but the separator still prints.
                if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == -1
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["unpaid_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                } else if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == 1
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["paid_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                } else if (CommonFunctions.orderPaymentStatus(
                        orderDetail.total,
                        orderDetail.total_paid
                    ) == 0
                ) {
                    AidlUtil.getInstance().printText(
                        "Payment Status: " + settingMap["partial_payment_title"],
                        paymentStatusSize,
                        paymentStatusBold,
                        paymentStatusUnderLine,
                        intPaymentStatusSize
                    )
                }

                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
                isbold = paymentStatusBold
                isUnderline = paymentStatusUnderLine
                size = paymentStatusSize
                alignment = intPaymentStatusSize
            }
            // payment status END

            // comment
            if (!Validators.isNullOrEmpty(orderDetail.comment)) {
                AidlUtil.getInstance().printText(
                    "Comment: " + orderDetail.comment,
                    (if (kitchenCopy) 40 else 30).toFloat(),
                    false,
                    false,
                    0
                )
                AidlUtil.getInstance()
                    .printText("--------------------------------", 30f, false, false, 0)
            }
            // comment END

            // delivery time stamp
            if (!Validators.isNullOrEmpty(orderDetail.delivery_collection_time_slot)) {
                AidlUtil.getInstance().printText(
                    "Requested Time" + orderDetail.delivery_collection_time_slot,
                    40f,
                    true,
                    false,
                    0
                )
            }
            // delivery time stamp END

            // order type
            val footerOrderTypeStyle = structure.footer_order_type

            // The footer order type repeats the header heading, with the same "** " wrapping, on
            // kitchen copies only.
            if (footerOrderTypeStyle != null && footerOrderTypeStyle.visibility && kitchenCopy) {
                var footerOrderTypeBold = false
                var footerOrderTypeUnderLine = false
                if (footerOrderTypeStyle.style == "bold") footerOrderTypeBold =
                    true else if (footerOrderTypeStyle.style == "underline") footerOrderTypeUnderLine =
                    true

                var orderTypeSize = 30f
                if (footerOrderTypeStyle.size == "size1") orderTypeSize =
                    40f else if (footerOrderTypeStyle.size == "size2") orderTypeSize =
                    50f else if (footerOrderTypeStyle.size == "size3") orderTypeSize =
                    60f else if (footerOrderTypeStyle.size == "size4") orderTypeSize =
                    70f else if (footerOrderTypeStyle.size == "size5") orderTypeSize = 80f
                var intOrderTypeSize = 0
                if (footerOrderTypeStyle.alignment == "center") intOrderTypeSize =
                    1 else if (footerOrderTypeStyle.alignment == "left") intOrderTypeSize =
                    0 else if (footerOrderTypeStyle.alignment == "right") intOrderTypeSize =
                    2
                if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                    AidlUtil.getInstance().printText(
                        "** $orderTypeHeading **",
                        orderTypeSize,
                        footerOrderTypeBold,
                        footerOrderTypeUnderLine,
                        intOrderTypeSize
                    )
                }
                isbold = footerOrderTypeBold
                isUnderline = footerOrderTypeUnderLine
                size = orderTypeSize
                alignment = intOrderTypeSize
            }

            val footerTableNumber = structure.footer_table_number
            if (footerTableNumber != null && footerTableNumber.visibility && kitchenCopy) {
                var footerTableNoBold = false
                var footerTableNoUnderLine = false
                if (footerTableNumber.style == "bold") footerTableNoBold =
                    true else if (footerTableNumber.style == "underline") footerTableNoUnderLine =
                    true

                var footerTableNoSize = 30f
                if (footerTableNumber.size == "size1") footerTableNoSize =
                    40f else if (footerTableNumber.size == "size2") footerTableNoSize =
                    50f else if (footerTableNumber.size == "size3") footerTableNoSize =
                    60f else if (footerTableNumber.size == "size4") footerTableNoSize =
                    70f else if (footerTableNumber.size == "size5") footerTableNoSize = 80f
                var intFooterTableNoSize = 0
                if (footerTableNumber.alignment == "center") intFooterTableNoSize =
                    1 else if (footerTableNumber.alignment == "left") intFooterTableNoSize =
                    0 else if (footerTableNumber.alignment == "right") intFooterTableNoSize =
                    2

                // The table number has dashes before it and a newline after it; both are skipped
                // when there is no table number.
                if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                    AidlUtil.getInstance()
                        .printText("--------------------------------", 30f, false, false, 0)
                    AidlUtil.getInstance().printText(
                        "Table No: " + orderDetail.table_number + "\n",
                        footerTableNoSize,
                        footerTableNoBold,
                        footerTableNoUnderLine,
                        intFooterTableNoSize
                    )
                }
                isbold = footerTableNoBold
                isUnderline = footerTableNoUnderLine
                size = footerTableNoSize
                alignment = intFooterTableNoSize
            }
            // order type END

            // footer order number
            val footerOrderNumber = structure.footer_order_number

            if (footerOrderNumber != null && footerOrderNumber.visibility && kitchenCopy) {
                var footerOrderNoBold = false
                var footerOrderNoUnderLine = false
                if (footerOrderNumber.style == "bold") footerOrderNoBold =
                    true else if (footerOrderNumber.style == "underline") footerOrderNoUnderLine =
                    true

                var footerOrderNoSize = 30f
                if (footerOrderNumber.size == "size1") footerOrderNoSize =
                    40f else if (footerOrderNumber.size == "size2") footerOrderNoSize =
                    50f else if (footerOrderNumber.size == "size3") footerOrderNoSize =
                    60f else if (footerOrderNumber.size == "size4") footerOrderNoSize =
                    70f else if (footerOrderNumber.size == "size5") footerOrderNoSize =
                    80f
                var intFooterOrderNoSize = 0
                if (footerOrderNumber.alignment == "center") intFooterOrderNoSize =
                    1 else if (footerOrderNumber.alignment == "left") intFooterOrderNoSize =
                    0 else if (footerOrderNumber.alignment == "right") intFooterOrderNoSize =
                    2
                // Same fallback as the header version: display_order_id first, otherwise any
                // non-zero _id.
                if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                    if (orderDetail._id != 0) {
                        AidlUtil.getInstance().printText(
                            "Order No: " + orderDetail._id + "\n",
                            footerOrderNoSize,
                            footerOrderNoBold,
                            footerOrderNoUnderLine,
                            intFooterOrderNoSize
                        )
                    }
                } else {
                    AidlUtil.getInstance().printText(
                        "Order No: " + orderDetail.display_order_id + "\n",
                        footerOrderNoSize,
                        footerOrderNoBold,
                        footerOrderNoUnderLine,
                        intFooterOrderNoSize
                    )
                }
                isbold = footerOrderNoBold
                isUnderline = footerOrderNoUnderLine
                size = footerOrderNoSize
                alignment = intFooterOrderNoSize
            }

            // footer order number END

            // footer customer name
            val footerCustomerNameStyle = structure.header_customer_name

            // This footer name reuses the header_customer_name style, so when that style is
            // visible the name can appear twice on either copy. Unlike the header check, these
            // comparisons are case-sensitive.
            if (footerCustomerNameStyle != null && footerCustomerNameStyle.visibility) {
                var footerCustomerNameBold = false
                var footerCustomerNameUnderLine = false
                if (footerCustomerNameStyle.style == "bold") footerCustomerNameBold =
                    true else if (footerCustomerNameStyle.style == "underline") footerCustomerNameUnderLine =
                    true

                var footerCustomerNameSize = 30f
                if (footerCustomerNameStyle.size == "size1") footerCustomerNameSize =
                    40f else if (footerCustomerNameStyle.size == "size2") footerCustomerNameSize =
                    50f else if (footerCustomerNameStyle.size == "size3") footerCustomerNameSize =
                    60f else if (footerCustomerNameStyle.size == "size4") footerCustomerNameSize =
                    70f else if (footerCustomerNameStyle.size == "size5") footerCustomerNameSize = 80f
                var intFooterCustomerNameSize = 0
                if (footerCustomerNameStyle.alignment == "center") intFooterCustomerNameSize =
                    1 else if (footerCustomerNameStyle.alignment == "left") intFooterCustomerNameSize =
                    0 else if (footerCustomerNameStyle.alignment == "right") intFooterCustomerNameSize =
                    2

                if ((orderDetail.order_type_id.equals(COLLECTION) || orderDetail.order_type_id.equals(WAITING)) && !Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    AidlUtil.getInstance().printText(
                        orderDetail.customer_name,
                        footerCustomerNameSize,
                        footerCustomerNameBold,
                        footerCustomerNameUnderLine,
                        intFooterCustomerNameSize
                    )
                }
                isbold = footerCustomerNameBold
                isUnderline = footerCustomerNameUnderLine
                size = footerCustomerNameSize
                alignment = intFooterCustomerNameSize
            }
            // footer customer name END

            // receipt time
            val receiptTimeSTyle = structure.receipt_time

            // Receipt time prints only when updated_at produced a value.
            if (receiptTimeSTyle!=null && receiptTimeSTyle.visibility && !Validators.isNullOrEmpty(receiptTime)) {
                var receiptTimeBold = false
                var receiptUnderLine = false
                if (receiptTimeSTyle.style == "bold") receiptTimeBold =
                    true else if (receiptTimeSTyle.style == "underline") receiptUnderLine = true

                var receiptTimeSize = 30f
                if (receiptTimeSTyle.size == "size1") receiptTimeSize =
                    40f else if (receiptTimeSTyle.size == "size2") receiptTimeSize =
                    50f else if (receiptTimeSTyle.size == "size3") receiptTimeSize =
                    60f else if (receiptTimeSTyle.size == "size4") receiptTimeSize =
                    70f else if (receiptTimeSTyle.size == "size5") receiptTimeSize = 80f
                var intReceiptTimeSize = 0
                if (receiptTimeSTyle.alignment == "center") intReceiptTimeSize =
                    1 else if (receiptTimeSTyle.alignment == "left") intReceiptTimeSize =
                    0 else if (receiptTimeSTyle.alignment == "right") intReceiptTimeSize =
                    2
                AidlUtil.getInstance().printText(
                    "Receipt Date :" + receiptTime,
                    receiptTimeSize,
                    receiptTimeBold,
                    receiptUnderLine,
                    intReceiptTimeSize
                )
                isbold = receiptTimeBold
                isUnderline = receiptUnderLine
                size = receiptTimeSize
                alignment = intReceiptTimeSize
            }
            // receipt time END

            // footer
            val footerStyle = structure.footer

            var footerFontBold = false
            var footerFontUnderline = false

            if (footerStyle != null && footerStyle.visibility) {

                if (footerStyle.style == "bold") footerFontBold =
                    true else if (footerStyle.style == "underline") footerFontUnderline = true

                var footerTableStyleSize = 30f
                if (footerStyle.size == "size1") footerTableStyleSize =
                    40f else if (footerStyle.size == "size2") footerTableStyleSize =
                    50f else if (footerStyle.size == "size3") footerTableStyleSize =
                    60f else if (footerStyle.size == "size4") footerTableStyleSize =
                    70f else if (footerStyle.size == "size5") footerTableStyleSize = 80f
                var intFooterTableStyleSize = 0
                if (footerStyle.alignment == "center") intFooterTableStyleSize =
                    1 else if (footerStyle.alignment == "left") intFooterTableStyleSize =
                    0 else if (footerStyle.alignment == "right") intFooterTableStyleSize = 2

                // Each footer line prints only when provided, and both use the footer style.
                if (!Validators.isNullOrEmpty(footerA)) {
                    AidlUtil.getInstance().printText(
                        footerA,
                        footerTableStyleSize,
                        footerFontBold,
                        footerFontUnderline,
                        intFooterTableStyleSize
                    )
                }
                if (!Validators.isNullOrEmpty(footerB)) {
                    AidlUtil.getInstance().printText(
                        footerB,
                        footerTableStyleSize,
                        footerFontBold,
                        footerFontUnderline,
                        intFooterTableStyleSize
                    )
                }
                isbold = footerFontBold
                isUnderline = footerFontUnderline
                size = footerTableStyleSize
                alignment = intFooterTableStyleSize
            }
            // footer END
            if (!kitchenCopy && myApp.paymentLinkBitmap != null) {
                AidlUtil.getInstance().printText("\n\n", size, isbold, isUnderline, alignment)
                AidlUtil.getInstance().printBitmap(myApp.paymentLinkBitmap)
            }
            // myPreferences is forced with !!, so a null value throws here, before the cut, and
            // the catch only logs it.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()
        } catch (e: java.lang.Exception) {
            // The full stack trace is logged under PRINT:: before the exception is printed; the
            // caller is not told about the failure.
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
        }
    }

    /**
     * Marks a block boundary. When isBlockName is set and the item has a block name, it prints the
     * text from myApp.getBlockText(37, name) bold and centred at 30; otherwise it prints a plain
     * centred line of dashes.
     */
    private fun printBlockText(productDetail: OrderItem, isBlockName: Boolean) {
        if (!Validators.isNullOrEmpty(productDetail.block_name) && isBlockName) {
            AidlUtil.getInstance().printText(
                myApp.getBlockText(
                    37,
                    toNonNullString(productDetail.block_name)
                ) + "\n",
                30f,
                true,
                false,
                1
            )
        } else {
            AidlUtil.getInstance()
                .printText("--------------------------------", 30f, false, false, 1)
        }
    }

    /**
     * Prints an order receipt by walking the print structure and printing each configured section.
     */
    fun printOrderEposFoodHubSeqeunce(
        listPrintStructure: List<PrintStyle>,
        tiffintomLogo: Bitmap?,
        title: String?,
        ticket_header: String?,
        headerAlignment: Int,
        dateTimeMode: String?,
        printTotalInPrint: Boolean,
        orderDetail: Order,
        structure: PrintStructure,
        footerA: String?,
        footerB: String?,
        orderTypeHeading: String?,
        settingMap: HashMap<String, String>,
        kitchenCopy: Boolean,
        myPreferences: MyPreferences?,
        voucherPaymentDoneAmount :Float
    ) {
        // order_type_id is forced with !! and converted before the try block, so a non-numeric id
        // throws to the caller. The codes below are 1 for table and diners, 3 for the delivery
        // address, and above 1 for the order type line.
        val orderType = if (Validators.isNullOrEmpty(orderDetail.order_type_id)) 0 else orderDetail.order_type_id!!.toInt()
        // Text style state carries over between sections and is reused after the loop
        var isbold = false
        var isUnderline = false
        var widthSize = 0.0f
        var alignment = 0
        try {
            var orderDate: String? = null
            var orderTime: String? = null
            val receiptDate: String?

            //region generate order date time
            if (!Validators.isNullOrEmpty(orderDetail.created_at)) {
                // Timestamps containing "Z" use the Zulu pattern. Both branches give the date as
                // dd-MM-yyyy and the time as hh:mm a, and the receipt date from updated_at as
                // dd-MM-yyyy hh:mm a.
                if (orderDetail.created_at!!.contains("Z")) {
                    orderDate = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy")
                    orderTime = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a")
                } else {
                    orderDate = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "dd-MM-yyyy")
                    orderTime = CommonFunctions.formatUnknownDateTime(orderDetail.created_at, PHP_DATE_TIME_FORMAT, "hh:mm a")
                }
            }
            if (!Validators.isNullOrEmpty(orderDetail.updated_at)) {
                receiptDate = if (orderDetail.updated_at!!.contains("Z")) {
                    CommonFunctions.formatUnknownDateTime(orderDetail.updated_at, PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy hh:mm a")
                } else {
                    CommonFunctions.formatUnknownDateTime(orderDetail.updated_at, PHP_DATE_TIME_FORMAT, "dd-MM-yyyy hh:mm a")
                }
            } else {
                receiptDate = null
            }
            //endregion

            for (ePosPrint in listPrintStructure) {
                // price starts empty for every entry, so a totals line whose amount is zero is
                // skipped instead of reusing an earlier value.
                var price: String? = ""
                val printOrderInfo = ePosPrint.key
                val priceInItems = ePosPrint.price
                val all_separator = ePosPrint.all_separator
                val isBlockName = ePosPrint.block_name
                // Style, size and alignment are recomputed from each entry, replacing whatever an
                // earlier entry or the items block left.
                if (ePosPrint.style == "bold") {
                    isbold = true
                    isUnderline = false
                } else if (ePosPrint.style == "underline") {
                    isUnderline = true
                    isbold = false
                } else {
                    isbold = false
                    isUnderline = false
                }

                widthSize = when (ePosPrint.size) {
                    "size1" -> 40.0f
                    "size2" -> 50.0f
                    "size3" -> 60.0f
                    "size4" -> 70.0f
                    "size5" -> 80.0f
                    else -> 30.0f
                }
                // Anything other than "center" or "right" aligns left.
                alignment = if (ePosPrint.alignment == "center") {
                    1
                } else if (ePosPrint.alignment == "right") {
                    2
                } else {
                    0
                }
                var isSeparator = ePosPrint.separator

                when (printOrderInfo) {

                    "table_no" -> {
                        // The table number is printed only for order type 1, and the trimIndent
                        // literal reduces to "Table No: " plus the number and a line break. Its
                        // separator is drawn only when the no_of_diners style is hidden;
                        // no_of_diners is forced with !!.
                        if (orderType == 1) {
                            AidlUtil.getInstance().printText(
                                ("\n" +
                                    "                                Table No: " + orderDetail.table_number + "\n" +
                                    "                                \n" +
                                    "                                ").trimIndent(), widthSize, isbold, isUnderline, alignment)
                            if (!structure.no_of_diners!!.visibility) {
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "order_no" -> {
                        // Prints the bare number without a label: display_order_id when set,
                        // otherwise _id if it is positive.
                        if (Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                            if (orderDetail._id > 0) {
                                AidlUtil.getInstance().printText(""+orderDetail._id, widthSize, isbold, isUnderline, alignment)
                            }
                        } else {
                            AidlUtil.getInstance().printText(""+orderDetail.display_order_id, widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                    "serve_by" -> {
                        // The username of the logged-in user is printed whenever this entry is in
                        // the list.
                        val loggedInUser: User? = myApp.myPreferences.loggedInUser
                        val toprint = "Served By: " + loggedInUser?.username
                        AidlUtil.getInstance().printText(toprint, widthSize, isbold, isUnderline, alignment)

                        if (isSeparator) printSeparator()
                    }

                    "logo" -> {
                        // The logo entry prints, with its separator, only on customer copies that
                        // have a bitmap.
                        if (!kitchenCopy && tiffintomLogo != null){
                            AidlUtil.getInstance().printBitmap(tiffintomLogo)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "ticket_header" -> {
                        // The ticket header ignores the entry's style and always prints bold at 30
                        // with the caller's alignment.
                        if (!Validators.isNullOrEmpty(ticket_header) && !kitchenCopy) {
                            AidlUtil.getInstance().printText(ticket_header, 30.0f, true, false,headerAlignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "header_order_type", "footer_order_type" -> {
                        // Both order-type keys print the same upper-cased heading, so "collection"
                        // becomes "COLLECTION", on kitchen copies only.
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderTypeHeading)) {
                                AidlUtil.getInstance().printText("" + orderTypeHeading!!.uppercase(Locale.getDefault()) + "", widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }

                        }
                    }

                    "receipt_time"->{
                        // The receipt date, parsed from updated_at above, prints only when
                        // present.
                        if (!Validators.isNullOrEmpty(receiptDate)) {
                            AidlUtil.getInstance().printText("Receipt Date :$receiptDate", widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "order_date" -> {
                        // When order_time is visible the date line skips its separator, so the
                        // time line that follows provides it.
                        if (!Validators.isNullOrEmpty(orderDate)){
                            if (structure.order_time != null && structure.order_time!!.visibility){
                                AidlUtil.getInstance().printText("Date :$orderDate ", widthSize, isbold, isUnderline, alignment)
                            }else{
                                AidlUtil.getInstance().printText("Date :$orderDate ", widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "order_time" -> {
                        if (!Validators.isNullOrEmpty(orderTime)) {
                            AidlUtil.getInstance().printText("Time :"+orderTime, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "order_type" -> {
                        // The order type line needs a type id above 1 and non-empty order_type
                        // text.
                        if (orderType > 1 && !Validators.isNullOrEmpty(orderDetail.order_type)) {
                            AidlUtil.getInstance().printText("Order Type: "+orderDetail.order_type, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "no_of_diners" -> {
                        // The diners line prints for order type 1 even when no_guest is empty.
                        if (orderType == 1) {
                            AidlUtil.getInstance().printText("   No of Diner: " + orderDetail.no_guest, widthSize, isbold, isUnderline, alignment)
                            if (isSeparator) printSeparator()
                        }
                    }

                    "footer_table_number" -> {
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderDetail.table_number)) {
                                AidlUtil.getInstance().printText("Table No: " + orderDetail.table_number, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "footer_order_number" -> {
                        // display_order_id is preferred, with a non-zero _id as the fallback.
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(orderDetail.display_order_id)) {
                                AidlUtil.getInstance().printText("Order No: " + orderDetail.display_order_id, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            } else {
                                if (orderDetail._id != 0) {
                                    AidlUtil.getInstance().printText("Order No: " + orderDetail._id, widthSize, isbold, isUnderline, alignment)
                                    if (isSeparator) printSeparator()
                                }
                            }
                        }
                    }

                    "title" -> {
                        // The title prints only on kitchen copies.
                        if (kitchenCopy) {
                            if (!Validators.isNullOrEmpty(title)) {
                                AidlUtil.getInstance().printText(title, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()

                            }
                        }
                    }

                    "customer_detail" -> {
                        // Prints the name when present, a formatAddress line for order type 3, and
                        // then the mobile number; customer is forced with !!. The separator
                        // follows only if at least one of these had a value.
                        var fulladdress: String?=null
                        if (!Validators.isNullOrEmpty(orderDetail.customer_name))
                            AidlUtil.getInstance().printText("" + orderDetail.customer_name, widthSize, isbold, isUnderline, alignment)
                        if (orderType == 3) {
                            fulladdress = formatAddress(orderDetail)
                            AidlUtil.getInstance().printText(fulladdress, widthSize, isbold, isUnderline, alignment)
                        }
                        if (!Validators.isNullOrEmpty(orderDetail.customer!!.mobile))
                            AidlUtil.getInstance().printText(""+orderDetail.customer!!.mobile, widthSize, isbold, isUnderline, alignment)
                        if (!Validators.isNullOrEmpty(orderDetail.customer_name) || !Validators.isNullOrEmpty(orderDetail.customer!!.mobile) || !Validators.isNullOrEmpty(fulladdress)) {
                            if (isSeparator) printSeparator()
                        }
                    }

                    "header_customer_name" -> {
                        // Only COLLECTION or WAITING orders with a name get this line, and the
                        // comparison is case-sensitive.
                        if (orderDetail.order_type_id == COLLECTION || orderDetail.order_type_id == WAITING) {
                            if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                                AidlUtil.getInstance().printText(orderDetail.customer_name, widthSize, isbold, isUnderline, alignment)
                                if (isSeparator) printSeparator()
                            }
                        }
                    }

                    "items_header" -> {
                        // The items header prints whenever its entry is in the list.
                        AidlUtil.getInstance().printText("Qty Name", widthSize, isbold, isUnderline, alignment)
                        if (isSeparator) printSeparator()
                    }

                    "items" -> {
                        // index counts items from 1 for the all_separator check; lastItemWasMisc
                        // and blockId remember the previous item for block separators.
                        var index = 0
                        var lastItemWasMisc = false
                        var blockId: String? = null
                        for (productDetail in orderDetail.order_items!!) {

                            // The items style is read again from structure.items at the start of
                            // each item, because the add-on code below overwrites the shared style
                            // variables. The items entry's own style fields are not used for item
                            // lines.
                            if (structure.items!!.style == "bold") {
                                isbold = true
                                isUnderline = false
                            } else if (structure.items!!.style == "underline") {
                                isbold = false
                                isUnderline = true
                            } else {
                                isbold = false
                                isUnderline = false
                            }
                            widthSize = when (structure.items!!.size) {
                                "size1" -> 40.0f
                                "size2" -> 50.0f
                                "size3" -> 60.0f
                                "size4" -> 70.0f
                                "size5" -> 80.0f
                                else -> 30.0f
                            }

                            alignment = if (structure.items!!.alignment == "center") {
                                1
                            } else if (structure.items!!.alignment == "right") {
                                2
                            } else {
                                0
                            }
                            index++
                            var productName: String? = if (kitchenCopy){
                                // Kitchen copies use the short name when it is present.
                                if (!Validators.isNullOrEmpty(productDetail.product_short_name))
                                    productDetail.product_short_name
                                else
                                    productDetail.product_name

                            } else {
                                productDetail.product_name
                            }

                            productName = toNonNullString(productName)
                            // Kitchen copies print the quantity already sent to the kitchen when
                            // it is non-zero, and otherwise the full quantity.
                            var productQty: String = if (kitchenCopy) {
                                if (productDetail.sent_to_kitchen_quantity_for_local_use == 0)
                                productDetail.quantity.toString()
                                else
                                    productDetail.sent_to_kitchen_quantity_for_local_use.toString()
                            }
                            else {
                                productDetail.quantity.toString()
                            }
                            // Here item prices follow the entry's price flag, not the copy type.
                            price = if (priceInItems) {
                                MyApp.df.format(productDetail.total)
                            } else {
                                ""
                            }
                            val productQtyOriginal = productQty

                            // The padded name uses 28 characters on both copies, and it is used
                            // unchanged only for sizes above 50f.
                            val itemName = getProductNameWithPad(productName, price!!,28)
                            // Quantity prefix with "x": " 2x ", "12x ", "123x ", "1234x", and the
                            // bare quantity from five digits on.
                            productQty = if (productQty.length <= 1) {
                                " $productQty"+"x "
                            } else if (productQty.length <= 2) {
                                "$productQty"+"x "
                            } else if (productQty.length <= 3) {
                                "$productQty"+"x "
                            } else if (productQty.length <= 4) {
                                "$productQty"+"x"
                            } else {
                                productQtyOriginal
                            }
                            //region block name Print
                            if (!all_separator) {
                                if (blockId != null) {
                                    if (!blockId.equals(productDetail.block_id, ignoreCase = true)) {
                                        if (!kitchenCopy) {
                                            if (printBlockBill != null && printBlockBill!!.value != null) {
                                                if (printBlockBill!!.value.equals("yes", ignoreCase = true)) {
                                                    printBlockText(productDetail, isBlockName)
                                                }
                                            }
                                        } else {
                                            printBlockText(productDetail, isBlockName)
                                        }
                                    }
                                } else if (lastItemWasMisc && !productDetail.misc && kitchenCopy) {
                                    printBlockText(productDetail, isBlockName)
                                }
                            }
                            //endregion

                            var finalTitleToPrint = "$productQty${itemName!!.trim { it <= ' ' }}"

                            // region Calculate space of number lines
                            if (widthSize == 30.0f || widthSize == 40.0f || widthSize == 50.0f) {
                                val finalPrice = "  $price"
                                finalTitleToPrint = toNonNullString(calculteNumberOfLines(productName, finalPrice, widthSize, productQty))
                            }
                            //endregion

                            AidlUtil.getInstance().printText(finalTitleToPrint, widthSize, isbold, isUnderline, alignment)

                            //region special_instruction
                            var specialInstruction = "   Instruction: " + productDetail.special_instruction
                            // Instructions print bold at 30 and left-aligned when present.
                            if (!Validators.isNullOrEmpty(productDetail.special_instruction)){
                                AidlUtil.getInstance().printText(specialInstruction, 30.0f, true, false,0)
                            }
                            //endregion

                            //region Used for Subaddon Printing
                            if (productDetail.order_item_addons != null && productDetail.order_item_addons!!.isNotEmpty()) {
                                // Add-on lines take their style, size and alignment from
                                // items_subaddon, and these values stay in the shared variables
                                // until the next item resets them.
                                when (structure.items_subaddon!!.style) {
                                    "bold" -> {
                                        isbold = true
                                        isUnderline = false
                                    }

                                    "underline" -> {
                                        isUnderline = true
                                        isbold = false
                                    }
                                    else -> {
                                        isbold = false
                                        isUnderline = false
                                    }
                                }
                                widthSize = when (structure.items_subaddon!!.size) {
                                    "size1" -> 40.0f
                                    "size2" -> 50.0f
                                    "size3" -> 60.0f
                                    "size4" -> 70.0f
                                    "size5" -> 80.0f
                                    else -> 30.0f
                                }

                                alignment = if (structure.items_subaddon!!.alignment == "center") {
                                    1
                                } else if (structure.items_subaddon!!.alignment == "right") {
                                    2
                                } else {
                                    0
                                }

                                // The heading needs the subaddon style to be visible, but the
                                // add-ons themselves print either way.
                                if (structure.items_subaddon!!.visibility) {
                                    AidlUtil.getInstance().printText("Choose Your Base:", widthSize, isbold, isUnderline, alignment)
                                }

                                for (orderItemAddon in productDetail.order_item_addons!!) {

                                    val addonHeader: List<Addon>? = myApp.appDatabase.addonDao().list(orderItemAddon.addon_id)
                                    // addonHeader is forced with !!. Add-ons whose id has entries
                                    // in the add-on table are skipped while myApp.subAddonStatus
                                    // is off; when it is on and no quantity prefix or price
                                    // applies, they print without a prefix.
                                    val removeFirstAddon = addonHeader!!.isNotEmpty() && !myApp.subAddonStatus
                                    if (removeFirstAddon) continue
                                    productQty = orderItemAddon.quantity.toString()
                                    var productName2: String? = orderItemAddon.addon_name+""

                                    // Add-on prices show only on customer copies with a positive
                                    // price and total.
                                    if (!kitchenCopy && orderItemAddon.price > 0 && orderItemAddon.total > 0) {
                                        price = MyApp.df.format(orderItemAddon.total)
                                    } else {
                                        price = ""
                                    }
                                    // The padded name is 25 characters on kitchen copies and 28
                                    // otherwise, and it is used only for the larger sizes handled
                                    // next.
                                    if (kitchenCopy) {
                                        productName2 = getProductNameWithPad(productName2!!, price!!, 25)
                                    } else {
                                        productName2 = getProductNameWithPad(productName2!!, price!!, 28)
                                    }

                                    // Prefixes: "  -   " for a single add-on in the wrapped layout
                                    // and "  - 3x" for quantity 3; in the unwrapped layout, "- 1x
                                    // " for a single add-on and "- 3x " for quantity 3.
                                    val space = "  -   "
                                    val space2 = "  - "+productQty+"x"
                                    val space3 = "- 1x "
                                    val space4 = "- "+productQty+"x "

                                    val addonPrintTextProcessed: String
                                    // Larger sizes print the padded name on one line without line calculation
                                    if (!(widthSize == 30.0f || widthSize == 40.0f || widthSize == 50.0f)) {
                                        // Quantities above 1 show the quantity in the prefix.
                                        // Header add-ons shown because subAddonStatus is on get no
                                        // prefix, and the rest get "- 1x ".
                                        addonPrintTextProcessed = if (orderItemAddon.quantity > 1) {
                                            space4 + productName2!!.trim { it <= ' ' }
                                        } else if (addonHeader.isNotEmpty() && myApp.subAddonStatus) {
                                            "" + productName2!!.trim { it <= ' ' }
                                        } else {
                                            space3 + productName2!!.trim { it <= ' ' }
                                        }
                                        AidlUtil.getInstance().printText(addonPrintTextProcessed, widthSize, isbold, isUnderline, alignment)
                                        continue
                                    }

                                    // At 30f to 50f the add-on name is wrapped by
                                    // calculteNumberOfLines, with the price from formatter (two
                                    // decimals) when it is shown. Example at 30f: "Extra Cheese"
                                    // with total 1.5 and the "  -   " prefix gives "  -    Extra
                                    // Cheese", then 13 spaces, then "  1.50", 38 characters in
                                    // all.
                                    addonPrintTextProcessed = if (!kitchenCopy && orderItemAddon.price > 0 && orderItemAddon.total > 0) {
                                        if (orderItemAddon.quantity > 1) {
                                            toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), formatter.format(orderItemAddon.total), widthSize, space2))
                                        } else {
                                            toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), formatter.format(orderItemAddon.total), widthSize, space))
                                        }
                                    } else if (orderItemAddon.quantity > 1) {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, space2))
                                    } else if (addonHeader.isNotEmpty() && myApp.subAddonStatus) {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, ""))
                                    } else {
                                        toNonNullString(calculteNumberOfLines(toNonNullString(orderItemAddon.addon_name), "", widthSize, space))
                                    }
                                    AidlUtil.getInstance().printText(addonPrintTextProcessed + "", widthSize, isbold, isUnderline, alignment)
                                }
                            }
                            //endregion

                            //region Used for Ingredient Printing
                            for (orderItemIngredient in productDetail.order_item_ingredients!!) {
                                // Ingredient text follows the same with/without rules as
                                // printOrderEpos and is laid out at 30 characters, printed bold at
                                // 30, on both copy types.
                                var ingredImentName: String? = toNonNullString(orderItemIngredient.ingredient_name)

                                if (orderItemIngredient.with) ingredImentName = "  " + orderItemIngredient.quantity + " Extra " + ingredImentName
                                if (orderItemIngredient.without) ingredImentName = "No $ingredImentName"
                                if (!kitchenCopy) {
                                    val subAddon = getSubaddonWithPad(ingredImentName!!,30)
                                    AidlUtil.getInstance().printText(subAddon, 30.0f, true, false,0)
                                } else {
                                    val subAddon = getSubaddonWithPad(ingredImentName!!,30)
                                    AidlUtil.getInstance().printText(subAddon, 30.0f, true, false,0)
                                }
                            }
                            //endregion

                            lastItemWasMisc = productDetail.misc
                            blockId = productDetail.block_id

                            // With all_separator, dashes follow every item except the last,
                            // because index reaches the list size only on the final item.
                            if (all_separator && orderDetail.order_items!!.size > index) {
                                AidlUtil.getInstance().printText("--------------------------------", 30.0f, false, false,0)
                            }
                            // When block names are shown and items are not all separated, each
                            // item is followed by a blank line.
                            if (!all_separator && isBlockName) {
                                AidlUtil.getInstance().printText("" + "\n", 30.0f, false, false,0)
                            }
                        }
                        // The entry's separator closes the items section.
                        if (isSeparator) {
                            printSeparator()
                        }
                    }

                    "subtotal", "discount", "delivery_charge", "service_charge", "grand_total", "gratuity" -> {
                        // All six totals keys share this branch and print only when
                        // printTotalInPrint is set. Each picks a label and, for amounts above
                        // zero, a formatted price; the subtotal always gets a price, and
                        // grand_total subtracts voucherPaymentDoneAmount. The separator is drawn
                        // even when no amount line was printed.
                        if (printTotalInPrint) {
                            var titleOfTotal = ""
                            if (printOrderInfo.equals("gratuity", ignoreCase = true)) {
                                if (orderDetail.gratuity > 0) {
                                    price = MyApp.df.format(orderDetail.gratuity)
                                }
                                titleOfTotal = "GRATUITY"
                            } else if (printOrderInfo.equals("discount", ignoreCase = true)) {
                                if (orderDetail.discount > 0) {
                                    price = MyApp.df.format(orderDetail.discount)
                                }
                                titleOfTotal = "DISCOUNT"
                            } else if (printOrderInfo.equals("grand_total", ignoreCase = true)) {
                                if (orderDetail.total > 0) {
                                    price = MyApp.df.format(orderDetail.total - voucherPaymentDoneAmount)

                                }
                                titleOfTotal = "TOTAL"
                            } else if (printOrderInfo.equals("service_charge", ignoreCase = true)) {
                                if (orderDetail.service_charge > 0) {
                                    price = MyApp.df.format(orderDetail.service_charge)
                                }
                                titleOfTotal = "SERVICE CHARGE"
                            } else if (printOrderInfo.equals("delivery_charge", ignoreCase = true)) {
                                if (orderDetail.delivery_charge > 0) {
                                    price = MyApp.df.format(orderDetail.delivery_charge)
                                }
                                titleOfTotal = "DELIVERY CHARGE"
                            } else if (printOrderInfo.equals("subtotal", ignoreCase = true)) {
                                price = MyApp.df.format(orderDetail.sub_total)
                                titleOfTotal = "SUB TOTAL"
                            }

                            // Prices of four to seven characters are left-padded to eight; for
                            // example, "12.50" (five characters) gets three spaces. formatTotal
                            // then spreads the label and price across the line: at 30f, "SUB
                            // TOTAL" (9) and "   12.50" (8) leave 21 spaces.
                            if (!Validators.isNullOrEmpty(price)) {
                                val productQtyOriginal2 = price!!
                                val length = productQtyOriginal2.length
                                var paddedPrice: String? = null
                                if (length <= 7 && length > 2) {
                                    if (length == 4) {
                                        paddedPrice = "    $productQtyOriginal2"
                                    }
                                    if (length == 5) {
                                        paddedPrice = "   $productQtyOriginal2"
                                    }
                                    if (length == 6) {
                                        paddedPrice = "  $productQtyOriginal2"
                                    }
                                    if (length == 7) {
                                        paddedPrice = " $productQtyOriginal2"
                                    }
                                } else {
                                    paddedPrice = formatter.format(orderDetail.sub_total)
                                }
                                val finalTitleToPrint = formatTotal(widthSize, titleOfTotal, paddedPrice!!)
                                AidlUtil.getInstance().printText(finalTitleToPrint, widthSize, isbold, isUnderline, alignment)
                            }
                            if (isSeparator) printSeparator()
                        }
                    }

                    "payment_status" -> {
                        // The status title comes from settingMap and is upper-cased. Each key is
                        // forced with !!, so a missing title throws and ends the receipt. Results
                        // other than -1, 1 or 0 print only the separator.
                        val orderStatus = CommonFunctions.orderPaymentStatus(orderDetail.total, orderDetail.total_paid)

                        if (orderStatus == -1) { //Unpaid
                            AidlUtil.getInstance().printText(""+settingMap["unpaid_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        } else if (orderStatus == 1) { //Paid
                            AidlUtil.getInstance().printText(""+settingMap["paid_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        } else if (orderStatus == 0) { //Partial
                            AidlUtil.getInstance().printText(""+settingMap["partial_payment_title"]!!.uppercase(Locale.getDefault()), widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                    "payment_detail_header" -> {
                        // The payment header has no separator handling of its own.
                        AidlUtil.getInstance().printText("Payment Details: ", widthSize, isbold, isUnderline, alignment)
                    }

                    "payment_detail" -> {
                        // Payment lines follow the same rules as in printOrderEpos. The voucher
                        // literal reduces through trimIndent to "Paid Via Voucher: " plus the
                        // amount and a line break. The separator prints only when there is at
                        // least one payment.
                        if (orderDetail.order_payments != null && orderDetail.order_payments!!.size > 0) {
                            for (orderPayment in orderDetail.order_payments!!) {
                                val amount = orderPayment.amount
                                val payMentMethodName = orderPayment.payment_method_name
                                val paymentDetailToPrint: String
                                paymentDetailToPrint = if (payMentMethodName.equals("cash", ignoreCase = true)) {
                                    "" + settingMap["cash_payment_type"] + " Payment : " + MyApp.df.format(amount)
                                } else if(payMentMethodName.equals("Voucher", ignoreCase = true)){
                                    ("\n" +
                                            "     Paid Via Voucher: " + MyApp.df.format(amount) + "\n" +
                                            "     \n" +
                                            "     ").trimIndent()

                                } else {
                                    "" + settingMap["card_payment_type"] + " Payment : " + MyApp.df.format(amount)
                                }
                                AidlUtil.getInstance().printText(paymentDetailToPrint, widthSize, isbold, isUnderline, alignment)
                            }
                            if (isSeparator) {
                                printSeparator()
                            }
                        }
                    }

                    "footer" -> {
                        // Both footer lines use the entry's style and are skipped when empty.
                        if (!Validators.isNullOrEmpty(footerA)) {
                            AidlUtil.getInstance().printText(footerA, widthSize, isbold, isUnderline, alignment)
                        }
                        if (!Validators.isNullOrEmpty(footerB)) {
                            AidlUtil.getInstance().printText(footerB, widthSize, isbold, isUnderline, alignment)
                        }
                        if (isSeparator) printSeparator()
                    }

                }


            }
            // The comment and the requested time are printed after the configured sections,
            // whether or not the list mentions them.
            if (!Validators.isNullOrEmpty(orderDetail.comment)) {
                AidlUtil.getInstance().printText("Comment: " + orderDetail.comment, if (kitchenCopy) 40.0f else 30.0f, false, false, 0)
                val separator = "--------------------------------"
                AidlUtil.getInstance().printText(separator, 30.0f, false, false, 0)
            }

            if (!Validators.isNullOrEmpty(orderDetail.delivery_collection_time_slot)){
                AidlUtil.getInstance().printText("Requested Time"+orderDetail.delivery_collection_time_slot, 40.0f, true, false, 0)
            }


            // The payment-link spacing uses the style left by the last entry, or by the add-on
            // style if the items block ran last.
            if (!kitchenCopy && myApp.paymentLinkBitmap != null) {
                AidlUtil.getInstance().printText("\n\n", widthSize, isbold, isUnderline, alignment)
                AidlUtil.getInstance().printBitmap(myApp.paymentLinkBitmap)
            }


            // myPreferences is forced with !!, so a null value throws before the cut and is only
            // logged.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()

        } catch (e: Exception) {
            LogUtils.e("PRINT::", Log.getStackTraceString(e))
            println(e)
        }

    }

    /**
     * Two-decimal pattern used by the sequence printer for add-on prices in wrapped lines; for
     * example, 1.5 formats as "1.50". DecimalFormat rounds half-even by default and uses the
     * default locale's decimal separator.
     */
    var formatter: DecimalFormat = DecimalFormat("0.00")


    /**
     * Wraps a name after a prefix so that the price ends at the line width on the first line. The
     * width is 38 for 30f, 28 for 40f and 22 for any other size, including 50f. Words are added
     * one at a time. When a word plus the price would pass the width, the current line is padded
     * (with the price on the first line only), and the next line is indented by as many spaces as
     * the prefix has. The width is compared with the whole accumulated string, earlier lines
     * included.
     */
    private fun calculteNumberOfLines(
        productName: String,
        price: String,
        size: Float,
        qty: String
    ): String {
        var lengthForSize = 22

        var endString = qty
        // Splitting on single spaces keeps the empty tokens between doubled spaces, except
        // trailing ones, and each of them still adds a space.
        val stringList = productName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val finalPrice = "  $price"
        var index = 0
        var multiplyLength = 1

        if (size == 30f) {
            lengthForSize = 38
        } else if (size == 40f) {
            lengthForSize = 28
        }
        for (string in stringList) {
            index++
            Log.e("finalPrice", "finalPrice " + finalPrice + "string to apend " + string.length)

            // The limit is multiplyLength times the width, so it grows with each line.
            if (endString.length < multiplyLength * lengthForSize) {
                val tempString = endString + " " + string + finalPrice
                if (tempString.length > multiplyLength * lengthForSize) {
                    var emptySpaceLength = (multiplyLength * lengthForSize) - (endString.length)
                    // Only the first line reserves room for the price; if the padding count is
                    // negative, the loop adds nothing.
                    if (multiplyLength == 1) {
                        emptySpaceLength = emptySpaceLength.minus(finalPrice.length)
                        for (i in 0 until emptySpaceLength) {
                            endString += " "
                        }
                        endString += finalPrice
                    } else {
                        for (i in 0 until emptySpaceLength) {
                            endString += " "
                        }
                    }
                    // The raw string with trimIndent starts a new line after the current text, and
                    // the loop below indents it by the prefix length.
                    multiplyLength++
                    endString = """
                    $endString
                    
                    """.trimIndent()
                    for (i in 0 until qty.length)
                        endString += " "

                }

            } else {
                // Text that is already past the limit starts a new line without any padding.
                multiplyLength++
                endString = """
                $endString
                
                """.trimIndent()
                for (i in 0 until qty.length)
                    endString += " "

            }
            endString = "$endString $string"
            // When the last word still fits on the first line, spaces are added so the price ends
            // exactly at the width. Example at 40f (width 28) with prefix " 2x ", name "Chips" and
            // price "3.00": " 2x  Chips" is 10 characters, 28 - 10 - 6 gives 12 spaces, and "
            // 3.00" ends at column 28.
            if (stringList.size == index && multiplyLength == 1 && endString.length < (multiplyLength * lengthForSize) && multiplyLength == 1) {
                var emptySpaceLength = (multiplyLength * lengthForSize) - (endString.length)
                emptySpaceLength = emptySpaceLength.minus(finalPrice.length)
                for (i in 0 until emptySpaceLength) {
                    endString += " "
                }
                endString += finalPrice
            }
        }
        // An empty name returns only the prefix, without the price, because the loop never runs.
        return endString
    }

    /**
     * Prints 32 dashes at size 30, plain and left-aligned, through AidlUtil; the order printers
     * use it for their configurable separators.
     */
    fun printSeparator() {
        AidlUtil.getInstance().printText("--------------------------------", 30f, false, false, 0)
    }

   /**
    * Lays out one add-on for the online printers. When the text contains a colon, only the part
    * after the first colon is used, so " - Size: Large" keeps just "Large". Text that fits is
    * trimmed, padded to i behind three spaces and ended with a newline; longer text is cut into
    * i-character chunks, each on its own indented line. Example with i 20: three spaces, "Large"
    * and 15 spaces, then a newline.
    */
   private fun getSubaddonWithPadOnline(
        part: String,
        i: Int
    ): String {
        val stringBuilder = StringBuilder()
        if (part.contains(":")) {
            val parts = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The fit test measures the text before trimming, so a leading space counts toward the
            // limit.
            if (parts[1].length <= i) {
                val endString = parts[1].trim { it <= ' ' }
                stringBuilder.append("   ").append(padRightSpaces(endString, i)).append("\n")
            } else {
                val parts1 = getParts(parts[1], i)
                for (string in parts1) {
                    // Full-width chunks are only trimmed; a shorter chunk, which can only be the
                    // last, is trimmed and padded.
                    if (string.length >= i)
                        stringBuilder.append("   ").append(string.trim { it <= ' ' }).append("\n")
                    else {
                        stringBuilder.append("   ").append(padRightSpaces(string.trim({ it <= ' ' }), i)).append("\n")
                    }
                }
            }
        } else {
            if (part.length <= i) {
                stringBuilder.append("   ").append(padRightSpaces(part.trim { it <= ' ' }, i)).append("\n")
            } else {
                val parts1 = getParts(part, i)
                for (string in parts1) {
                    if (string.length >= i)
                        stringBuilder.append("   ").append(string.trim { it <= ' ' }).append("\n")
                    else {
                        stringBuilder.append("   ").append(padRightSpaces(string.trim({ it <= ' ' }), i)).append("\n")
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Cuts a string into consecutive pieces of partitionSize characters, with the last piece
     * shorter if needed; an empty string gives an empty list. Example: "abcdefg" with size 3 gives
     * "abc", "def" and "g".
     */
    private fun getParts(string: String, partitionSize: Int): List<String> {
        val parts: MutableList<String> = ArrayList()
        val len = string.length
        var i = 0
        while (i < len) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)))
            i += partitionSize
        }
        return parts
    }

    /**
     * Pads a name to charactersInLine and follows it with a space and the price. A longer name is
     * cut into chunks of that width: the first full chunk carries the price and every full chunk
     * ends with a newline, while a shorter last chunk gets three spaces of indent and padding but
     * no newline. Example with width 28: "Chips" and "2.50" give "Chips", 23 spaces, then " 2.50".
     */
    private fun getProductNameWithPad(
        productName: String, price: String, charactersInLine: Int
    ): String {
        var itemName = ""
        var includeNPrint = false
        return if (productName.length > charactersInLine) {
            val stringBuilder = StringBuilder()
            val parts = getParts(productName, charactersInLine)
            for (string in parts) {
                if (string.length >= charactersInLine) {
                    stringBuilder.append(string)
                    if (!includeNPrint) {
                        stringBuilder.append(" ").append(price)
                        includeNPrint = true
                    }
                    stringBuilder.append("\n")
                } else {
                    stringBuilder.append("   ").append(
                        padRightSpaces(string, charactersInLine)
                    )
                }
            }
            itemName = stringBuilder.toString()
            itemName
        } else {
            itemName =
                padRightSpaces(productName, charactersInLine) + " " + price
            itemName
        }
    }

    /**
     * Lays out an ingredient or add-on like getSubaddonWithPadOnline, but without a final newline.
     * After a colon only the following text is used; text that fits is trimmed and padded to
     * charatersInLine behind three spaces, and longer text is split into chunks joined by
     * newlines. With the sample in the body, " double sauce" fits in 30 and becomes three spaces
     * plus "double sauce" padded to 30, 33 characters in all.
     */
    private fun getSubaddonWithPad(part: String, charatersInLine: Int): String {
        // part = "food: double sauce"
        var subaddon = ""
        if (part.contains(":")) {
            val parts1 = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (parts1[1].length <= charatersInLine) {
                subaddon = "   "
                subaddon += padRightSpaces(parts1[1].trim { it <= ' ' }, charatersInLine)
            } else {
                val sb = StringBuilder()
                val parts = getParts(parts1[1], charatersInLine)!!
                val appendTill = parts.size
                for ((i, string) in parts.withIndex()) {
                    if (string.length >= charatersInLine) {
                        sb.append("   ")
                        sb.append(string.trim { it <= ' ' })
                    } else {
                        sb.append("   ")
                        sb.append(padRightSpaces(string.trim { it <= ' ' }, charatersInLine))
                    }
                    if (i < appendTill - 1) {
                        sb.append("\n")
                    }
                }
                subaddon = sb.toString()
            }
        } else {
            if (part.length <= charatersInLine) {
                subaddon = "   "
                subaddon += padRightSpaces(part.trim { it <= ' ' }, charatersInLine)
            } else {
                val sb = StringBuilder()
                val parts = getParts(part, charatersInLine)!!
                val appendTill = parts.size
                for ((i, string) in parts.withIndex()) {
                    if (string.length >= charatersInLine) {
                        sb.append("   ")
                        sb.append(string.trim { it <= ' ' })
                    } else {
                        sb.append("   ")
                        sb.append(padRightSpaces(string.trim { it <= ' ' }, charatersInLine))
                    }
                    if (i < appendTill - 1) {
                        sb.append("\n")
                    }
                }
                subaddon = sb.toString()
            }
        }
        return "$subaddon"
    }

    /**
     * Joins the house number and street, or uses the street alone when there is no house number,
     * and then adds the city and postcode. customer is forced with !!, so an order without one
     * throws.
     */
    private fun formatAddress(orderDetail: Order): String {
        var fulladdress: String =if (Validators.isNullOrEmpty(orderDetail.customer!!.house_no))orderDetail.customer!!.street.toString().trimIndent() else orderDetail.customer!!.house_no + " " + orderDetail.customer!!.street
        // The postcode is only appended when a city is present
        if (!Validators.isNullOrEmpty(orderDetail.customer!!.city)) {
            fulladdress = fulladdress + " " + orderDetail.customer!!.city
            if (!Validators.isNullOrEmpty(orderDetail.customer!!.postcode)) {
                fulladdress = fulladdress + " " + orderDetail.customer!!.postcode
            }
        }
        return fulladdress
    }

    /**
     * Prints a reservation slip through AidlUtil: optional logo, header, optional title, customer
     * name and phone, reservation date and time, diners, deposit details for bookings that are not
     * online, optional special instructions and the two footers. It then saves the print flag and
     * cuts. Separators here are 37 dashes rather than 32. Exceptions are printed and swallowed.
     */
    fun printReservation(tiffintomLogo:Bitmap?,
                         title:String?,
                         ticket_header:String?,
                         headerAlignment:Int,
                         reservation:Reservation,
                         footerA:String?,footerB:String?,
                         myPreferences: MyPreferences?
    ){
        try {
            if (tiffintomLogo!=null) {
                AidlUtil.getInstance().printBitmap(tiffintomLogo)
            }
            AidlUtil.getInstance().printText(ticket_header, 32, true, false, headerAlignment)
            if (!Validators.isNullOrEmpty(title)){
            AidlUtil.getInstance().printText(title,40, true, false, 1)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            AidlUtil.getInstance().printText("Customer Name: " +reservation.customer_name, 32, false, false, 0)
            if (!Validators.isNullOrEmpty(reservation.telephone)) {
                AidlUtil.getInstance().printText("Customer Number  : "+reservation.telephone, 32, false, false, 0)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)

            //Reservation Date and Time
            if (reservation.reservation_date_time.toNonNullString().lowercase().contains("z")){
                // A timestamp containing "z" in either case is parsed with the Zulu pattern; any
                // other is read as yyyy-MM-dd HH:mm:ss. Both give the date as dd/MM/yyyy and the
                // time as hh:mm a.
                AidlUtil.getInstance().printText("Reservation Date : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,Constants.PHP_DATE_TIME_FORMAT_ZULU,"dd/MM/yyyy"),32,false,false,0)
                AidlUtil.getInstance().printText("Reservation Time : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,Constants.PHP_DATE_TIME_FORMAT_ZULU,"hh:mm a"),32,false,false,0)
            }else{
                AidlUtil.getInstance().printText("Reservation Date : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy"),32,false,false,0)
                AidlUtil.getInstance().printText("Reservation Time : "+ CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time,"yyyy-MM-dd HH:mm:ss","hh:mm a"),32,false,false,0)
            }
            AidlUtil.getInstance().printText(" Diners     : " +reservation.diners, 32, false, false, 0)
            // Deposit lines are skipped for online reservations. For other bookings the deposit
            // amount always prints, and the deposit type only when it is set.
            if (!reservation.online_reservation){
                if (!Validators.isNullOrEmpty(reservation.deposit_type)) {
                    AidlUtil.getInstance().printText("Deposit Type     : " +reservation.deposit_type, 32, false, false, 0)
                }
                AidlUtil.getInstance().printText("Deposit Amount   : " +reservation.deposit_amount, 32, false, false, 0)
            }
            AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            if (!Validators.isNullOrEmpty(reservation.special_instruction)){
                AidlUtil.getInstance().printText("Special Instructions : "+reservation.special_instruction,32,false,false,0)
                AidlUtil.getInstance().printText("-------------------------------------", 30, false, false, 1)
            }
            // The footers print even when null or empty, unlike the optional title.
            AidlUtil.getInstance().printText(footerA, 32, true, false, 1)
            AidlUtil.getInstance().printText(footerB, 32, true, false, 1)
            // myPreferences is forced with !!, so a null value throws before the cut and the catch
            // only prints the trace.
            setPrint(myPreferences!!, true)
            AidlUtil.getInstance().CutPaper()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
